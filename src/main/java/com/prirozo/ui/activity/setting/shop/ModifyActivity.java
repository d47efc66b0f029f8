/*
 * Lets the user enter a value for one shop order and submit it. initView reads the stored app
 * token and the orderId extra, and attaches a watcher that enables the save button only while the
 * input holds text. Save packs id and text into JSON, encrypts it and hands the request to the
 * presenter, which answers through modifyOrderSuccess or requestFailed. Restore closes without
 * saving, and clear empties the input.
 */
package com.prirozo.ui.activity.setting.shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.presenter.ShopModifyOrderPresenter;
import com.prirozo.mvp.view.ShopModifyOrderView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class ModifyActivity extends BaseActivity<ShopModifyOrderView, ShopModifyOrderPresenter> implements ShopModifyOrderView {


    @Bind(R.id.restore_text)
    TextView restoreText;
    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.save_text)
    TextView saveText;
    @Bind(R.id.clear_text)
    TextView clearText;
    @Bind(R.id.input_edit)
    EditText inputEdit;
    @Bind(R.id.noattrs_relative)
    RelativeLayout noattrsRelative;
    private ShopModifyOrderPresenter presenter;
    private String token;
    /**
     * Both this and token are read once in initView; orderId is null if the launching intent
     * carries no orderId extra.
     */
    private String orderId;

    @Override
    public int bindLayout() {
        return R.layout.activity_modify;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        presenter = getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        orderId = getIntent().getStringExtra("orderId");
        // The watcher only reacts to edits, so the save button keeps its layout-defined state
        // until the first change.
        inputEdit.addTextChangedListener(new MOdifyTextWatcher());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    /**
     * The input text is sent exactly as typed, without parsing. The JSON body travels encrypted in
     * the key parameter, while the token sits beside it in plain form.
     */
    public void getDatas() {
        HashMap map = new HashMap();
        map.put("id", orderId);
        map.put("paySumMoney", inputEdit.getText().toString());
        String params = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("key", params);
        presenter.getShopModifyOrder(workerApis.modifyShopOrder(param));
    }

    @Override
    public ShopModifyOrderPresenter createPresenter() {
        return new ShopModifyOrderPresenter() {
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * The switch keys on view id, so a new button needs both an entry in the view binder and a
     * case here.
     */
    @OnClick({R.id.save_text, R.id.restore_text, R.id.clear_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_text:
                getDatas();
                break;
            case R.id.restore_text:
                finish();
                break;
            case R.id.clear_text:
                // Setting empty text fires the watcher, which disables save again.
                inputEdit.setText("");
                break;
        }
    }

    @Override
    public void modifyOrderSuccess(PublicBean publicBean) {
        // Status is compared as the string 200. Any other status shows the server's message and
        // keeps the screen open, so the user can submit again.
        if (publicBean.getStatus().equals("200")) {
            // Subscribers registered for the ShopSaleChange tag are notified with a new
            // LoginEventBusBean before the screen closes.
            EventBus.getDefault().post(new LoginEventBusBean(), "ShopSaleChange");
            finish();
        } else {
            ToastUtils.getInstance().showToast(publicBean.getMessage());
        }
    }

    @Override
    public void requestFailed(Throwable throwable) {
        ToastUtils.getInstance().showToast(throwable.getMessage());
    }

    /**
     * Recomputes the save button from the field's content after every edit. Empty text disables it
     * with one color; any other text, even a single space, enables it with another.
     */
    class MOdifyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (inputEdit.getText().toString().equals("")) {
                saveText.setEnabled(false);
                saveText.setTextColor(Color.parseColor("#8D91AC"));
            } else {
                saveText.setEnabled(true);
                saveText.setTextColor(Color.parseColor("#FF7414"));
            }
        }
    }
}
