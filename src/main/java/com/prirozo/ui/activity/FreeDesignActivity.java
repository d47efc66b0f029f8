/*
 * Collects a name, phone number and region for a free design request and submits it. The submit
 * button is enabled only while both text fields are non-empty. The region codes come back from an
 * AddressPopupWindows through transAddressInfo. On submit the phone length and region are checked,
 * the fields are serialized to JSON, encrypted, and sent through the presenter. Results return to
 * setFreeDesignSuccess, getFreeDesignPeople or setFreeDesignFailed. doBussiness also requests the
 * applicant count that fills applayNumText.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.presenter.FreeeDesignPresenter;
import com.prirozo.mvp.view.FreeDesignView;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AddressPopupWindows;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CommitRepairDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 免费设计   提交设计需求页面
 */
public class FreeDesignActivity extends BaseActivity<FreeDesignView,FreeeDesignPresenter> implements FreeDesignView ,AddressPopupWindows.AddressSelectListener{


    @Bind(R.id.design_toolbar)
    AmallToolBar designToolbar;
    @Bind(R.id.user_name_edit)
    EditText userNameEdit;
    @Bind(R.id.user_phone_edit)
    EditText userPhoneEdit;
    @Bind(R.id.user_address_text)
    TextView userAddressText;
    @Bind(R.id.design_btn)
    Button designBtn;
    @Bind(R.id.applay_num_text)
    TextView applayNumText;
    /**
     * The region codes stay null until transAddressInfo sets them from a popup selection.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private FreeeDesignPresenter presenter;
    /**
     * A new popup is created on every tap of the address text, replacing the previous reference.
     */
    private AddressPopupWindows addressPopupWindows;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_free_design;
    }

    @Override
    public void initView(Bundle saveInstanceState, View rootView) {
        presenter = getPresenter();
        ImmUtils.setStatusBar(this, true, false);
        // Each field gets its own watcher, but every watcher checks both fields, so editing either
        // one updates the button.
        userNameEdit.addTextChangedListener(new DesignTextWatcher());
        userPhoneEdit.addTextChangedListener(new DesignTextWatcher());
        designToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Not logged in: open the login page
        designToolbar.setRightBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Treats a null or empty stored token as logged out; with a token present, tapping
                // the right button does nothing.
                String token = SPUtils.getInstance().getString("appToken");
                if (token==null||token.equals("")){
                    Intent intent = new Intent(mActivity,LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    /**
     * The count comes back in getFreeDesignPeople.
     */
    @Override
    public void doBussiness(Context mContext) {
        presenter.getFreeDesignPeople(workerApis.getFreeDesignPeople());
    }

    @Override
    public FreeeDesignPresenter createPresenter() {
        return new FreeeDesignPresenter();
    }

    @Override
    public View bindView() {
        return null;
    }

    @OnClick({R.id.user_address_text, R.id.design_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_address_text:
                addressPopupWindows =new AddressPopupWindows(mActivity);
                addressPopupWindows.showPopWindow(view);
                // The selection listener is registered right after the popup is shown, and
                // transAddressInfo then receives the chosen region.
                addressPopupWindows.setAddressSelectListener(this);
                break;
            case R.id.design_btn:
                String phone = userPhoneEdit.getText().toString();
                // Only the length is checked: exactly 11 characters passes, so a 10-character
                // entry or one with 12 characters gets the invalid-phone toast.
                if (phone.length()==11){
                    // The request is refused only while all three codes are still null, which is
                    // the state before any transAddressInfo call.
                    if (provinceCode==null&&cityCode==null&&districtCode==null){
                        ToastUtils.getInstance().showToast("地址未选择");
                    }else {
                        Map<String,String> hashMap = new HashMap<>();
                        hashMap.put("name",userNameEdit.getText().toString());
                        hashMap.put("tel",phone);
                        hashMap.put("province",provinceCode);
                        hashMap.put("city",cityCode);
                        hashMap.put("district",districtCode);
                        // The five fields are sent as one JSON object, AES-encrypted by
                        // AesEncryptionUtil, and the resulting string is passed to the request.
                        String jsonString = JSONObject.toJSONString(hashMap);
                        String encrypt = AesEncryptionUtil.encrypt(jsonString);
                        presenter.requestFreeDesign(workerApis.getFreeDesign(encrypt));
                    }
                }else {
                    ToastUtils.getInstance().showToast("手机号不合法");
                }
                break;
        }
    }

    /**
     * The popup delivers the display name plus the province, city and district codes in that
     * order.
     */
    @Override
    public void transAddressInfo(String addressName, String code, String code_two, String code_three) {
        userAddressText.setText(addressName);
        this.provinceCode = code;
        this.cityCode=code_two;
        this.districtCode=code_three;
    }

    @Override
    public void setFreeDesignSuccess(PublicBean publicBean) {
        // Status "200" means the request was accepted; any other status shows the server's message
        // instead.
        if (publicBean.getStatus().equals("200")){
            String title = getResources().getString(R.string.design_title);
            String title_two = getResources().getString(R.string.design_title_two);
            // The callback ignores its state flag, so closing the dialog always finishes the
            // activity.
            new CommitRepairDialog(mActivity, title, title_two, new CommitRepairDialog.CloseCurrentActivity() {
                @Override
                public void closeActivity(boolean state) {
                    finish();
                }
            });

        }else {
            ToastUtils.getInstance().showToast(publicBean.getMessage());
        }
    }


    @Override
    public void getFreeDesignPeople(PublicBean publicBean) {
        if (publicBean.getStatus().equals("200")) {
            // The object is turned into text by string concatenation, so a null object is shown as
            // "null".
            applayNumText.setText(publicBean.getObject()+"");
        }else {
            ToastUtils.getInstance().showToast(publicBean.getMessage());
        }
    }
    /**
     * Shows the throwable's own message, so the text depends on what failed.
     */
    @Override
    public void setFreeDesignFailed(Throwable throwable) {
        ToastUtils.getInstance().showToast(throwable.getMessage());
    }
    /**
     * An inner class, so it can read both edit fields and restyle designBtn from the outer
     * activity.
     */
    class DesignTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String nameStr = userNameEdit.getText().toString();
            String phoneStr = userPhoneEdit.getText().toString();
            // Both the enabled state and the look are switched together; a field holding only
            // spaces still counts as filled.
            if (!nameStr.equals("") && !phoneStr.equals("")) {
                designBtn.setBackgroundResource(R.drawable.sys_yes_bg);
                designBtn.setTextColor(Color.parseColor("#FFFFFF"));
                designBtn.setEnabled(true);
            } else {
                designBtn.setBackgroundResource(R.drawable.sys_no_bg);
                designBtn.setTextColor(Color.parseColor("#C3C3CC"));
                designBtn.setEnabled(false);
            }
        }
    }
}
