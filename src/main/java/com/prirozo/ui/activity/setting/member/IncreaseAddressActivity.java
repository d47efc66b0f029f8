/*
 * Form screen that either creates a new address or edits a saved one, chosen by the isFrom intent
 * extra. initView reads the extras and the stored token, hooks a watcher on all four inputs that
 * turns the toolbar save text active only when none is empty, and sets the save handler;
 * doBussiness, in edit mode, fetches the saved address. Region codes come only from the popup
 * opened by onViewClicked. Each request sends the token plus a JSON "key" of the fields encrypted
 * by AesEncryptionUtil through the presenter, whose results arrive in the three success callbacks
 * or increaseAddressFailed.
 */
package com.prirozo.ui.activity.setting.member;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.AddressDetailsBean;
import com.prirozo.mvp.presenter.IncreaseAddressPresenter;
import com.prirozo.mvp.view.IncreaseAddressView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.LogUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AddressPopupWindows;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class IncreaseAddressActivity extends BaseActivity<IncreaseAddressView, IncreaseAddressPresenter> implements IncreaseAddressView {
    @Bind(R.id.address_toolbar)
    AmallToolBar addressToolbar;
    @Bind(R.id.user_name_edit)
    EditText userNameEdit;
    @Bind(R.id.user_phone_edit)
    EditText userPhoneEdit;
    @Bind(R.id.address_text)
    TextView addressText;
    @Bind(R.id.details_address_edit)
    EditText detailsAddressEdit;
    /**
     * True puts the screen in edit mode: the save sends the id and calls modifyAddress, and
     * doBussiness loads the saved address; false, the default when the extra is missing, creates a
     * new one.
     */
    private boolean isFrom;
    private String adId;
    private String token;
    /**
     * These three codes are assigned only in the popup callback, so they stay null until the user
     * picks a region, even in edit mode where the region text shown is loaded from the server.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private IncreaseAddressPresenter presenter;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        presenter = getPresenter();
        ImmUtils.setStatusBar(this, true, false);
        isFrom = getIntent().getBooleanExtra("isFrom", false);
        adId = getIntent().getStringExtra("adId");
        // Read once here; every request this screen makes reuses this value.
        token = SPUtils.getInstance().getString("appToken");
        HashMap<String, String> map = new HashMap<>();
        map.put("id", adId);
        AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));

        //新增地址输入框监听
        userNameEdit.addTextChangedListener(new AddressTextWatcher());
        // One watcher per input, each rechecking all four fields, so typing in any of them or
        // setting text from code, including the server load, updates the save button.
        userPhoneEdit.addTextChangedListener(new AddressTextWatcher());
        detailsAddressEdit.addTextChangedListener(new AddressTextWatcher());
        addressText.addTextChangedListener(new AddressTextWatcher());

        // Save starts greyed out; AddressTextWatcher switches it to the active colour once all
        // four fields have text.
        addressToolbar.setRightStatus(false, getResources().getColor(R.color.color_C3C3CC));
        //返回
        addressToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //保存
        addressToolbar.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = userPhoneEdit.getText().toString();
                String name = userNameEdit.getText().toString();
                String address = detailsAddressEdit.getText().toString();
                // Only the length is checked before sending: "1380013800" (10 characters) shows
                // the toast and sends nothing, while any 11 characters go through.
                if (phone.length() == 11) {
                    HashMap<String, String> map = new HashMap<>();
                    // The id goes into the payload only in edit mode, marking which saved address
                    // to update.
                    if (isFrom) {
                        map.put("id", adId);
                    }
                    map.put("contextName", name);
                    map.put("province", provinceCode);
                    map.put("city", cityCode);
                    map.put("district", districtCode);
                    map.put("address", address);
                    map.put("mobile", phone);
                    LogUtils.e("123  address::" + address + " provinceCode:" + provinceCode + "  cityCode:" + cityCode + "   districtCode:" + districtCode);
                    // The fields travel as one encrypted JSON string under "key", next to the
                    // plain token, the same shape doBussiness uses.
                    String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                    HashMap<String, String> addressMap = new HashMap<>();
                    addressMap.put("token", token);
                    addressMap.put("key", key);
                    if (isFrom) {
                        presenter.modifyAddress(workerApis.modifyAddress(addressMap));
                    } else {
                        presenter.addNewAddress(workerApis.addNewAddress(addressMap));
                    }
                } else {
                    ToastUtils.getInstance().showToast("请输入正确手机号码");
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the call in onPause so the analytics agent records when this screen is shown
        // and hidden.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {
        // Uses isFrom, adId and token assigned in initView, so it must run after that; in add mode
        // it does nothing.
        if (isFrom) {
            HashMap<String, String> map = new HashMap<>();
            map.put("id", adId);
            String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
            HashMap<String, String> addressMap = new HashMap<>();
            addressMap.put("token", token);
            addressMap.put("key", key);
            presenter.getAddressInfo(workerApis.getAddressInfo(addressMap));
        }
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_increase_address;
    }

    @Override
    public IncreaseAddressPresenter createPresenter() {
        return new IncreaseAddressPresenter();
    }

    @Override
    public void getAddressInfoSuccess(AddressDetailsBean bean) {
        // Status is compared as the string "200"; any other value only shows the server's message
        // and leaves the form empty.
        if (bean.getStatus().equals("200")) {
            userNameEdit.setText(bean.getObject().getContextName());
            userPhoneEdit.setText(bean.getObject().getMobile());
            String province = bean.getObject().getProvince();
            String city = bean.getObject().getCity();
            String area = bean.getObject().getDistrict();
            // The region line is the three names joined with no separator, e.g. "A"+"B"+"C" gives
            // "ABC"; the codes are not filled from this response.
            String address = province + city + area;
            addressText.setText(address);
            detailsAddressEdit.setText(bean.getObject().getAddress());
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void addNewAddressSuccess(PublicBean bean) {
        // Closes the screen, then posts on the "AddressInfoChange" tag so subscribers can reload
        // their address data.
        if (bean.getStatus().equals("200")) {
            finish();
            EventBus.getDefault().post(new LoginEventBusBean(), "AddressInfoChange");
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void modifyAddressSuccess(PublicBean bean) {
        if (bean.getStatus().equals("200")) {
            finish();
            EventBus.getDefault().post(new LoginEventBusBean(), "AddressInfoChange");
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void increaseAddressFailed(Throwable e) {
        // Covers failures of all three requests; the toast shows the throwable's message.
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @OnClick(R.id.address_text)
    public void onViewClicked(View v) {
        // A new popup is built on every click; its callback both shows the chosen region and
        // stores the codes the save handler sends.
        AddressPopupWindows window = new AddressPopupWindows(mActivity);
        window.setAddressSelectListener(new AddressPopupWindows.AddressSelectListener() {
            @Override
            public void transAddressInfo(String addressInfo, String province, String city, String area) {
                addressText.setText(addressInfo);
                provinceCode = province;
                cityCode = city;
                districtCode = area;
            }
        });
        window.showPopWindow(v);
    }

    //新增地址文本输入框监听
    class AddressTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String username = userNameEdit.getText().toString();
            String phoneNumber = userPhoneEdit.getText().toString();
            String detailsAddress = detailsAddressEdit.getText().toString();
            String address = addressText.getText().toString();
            // All four must be non-empty for the save to turn active; whitespace counts as text,
            // so a name of " " passes.
            if (!username.equals("") && !phoneNumber.equals("") && !detailsAddress.equals("") && !address.equals("")) {
                addressToolbar.setRightStatus(true, getResources().getColor(R.color.color_FF7414));
            } else {
                addressToolbar.setRightStatus(false, getResources().getColor(R.color.color_C3C3CC));
            }
        }
    }
}
