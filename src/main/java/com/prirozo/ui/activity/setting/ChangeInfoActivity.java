/*
 * Edits one profile field. The caller passes the field key, a title and the current value as
 * intent extras, the user edits the text, and save sends the new value to the server. initView
 * fills the title and input from the extras and adjusts the input for numeric or area fields.
 * onViewClicked builds an encrypted request for the presenter. requestInfoSuccess closes the
 * screen and posts a "PeopleInfoChange" event when the status is "200".
 */
package com.prirozo.ui.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.presenter.ChangeInfoPresenter;
import com.prirozo.mvp.view.ChangeInfoView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class ChangeInfoActivity extends BaseActivity<ChangeInfoView, ChangeInfoPresenter> implements ChangeInfoView {

    @Bind(R.id.restore_text)
    TextView restoreText;
    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.save_text)
    TextView saveText;
    @Bind(R.id.input_edit)
    EditText inputEdit;
    @Bind(R.id.clear_text)
    TextView clearText;

    /**
     * Key under which the edited value is sent, for example "floorSpace"; initView also checks it
     * to choose the input type.
     */
    private String modifyType;
    /**
     * Shown as the page title, and compared against fixed titles to choose the gender conversion
     * on save and the user name update on success.
     */
    private String modifyTitle;
    private String modifyText;

    private ChangeInfoPresenter presenter;
    private String token;
    /**
     * Read from the isArea extra; it defaults to false when the extra is absent.
     */
    private boolean isArea;

    @Override
    public int bindLayout() {
        return R.layout.activity_change_info;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        presenter = getPresenter();
        modifyType = getIntent().getStringExtra("modifyType");
        modifyTitle = getIntent().getStringExtra("modifyTitle");
        modifyText = getIntent().getStringExtra("modifyText");
        isArea = getIntent().getBooleanExtra("isArea", false);
        titleText.setText(modifyTitle);
        inputEdit.setText(modifyText);
        token = SPUtils.getInstance().getString("appToken");

        // For area fields the clear button's label becomes a fixed unit character, but tapping it
        // still empties the input.
        if (isArea) {
            clearText.setText("\u33a1");
        }
        // floorSpace uses the number input type, so the keyboard offers digits only.
        if (modifyType.equals("floorSpace")) {
            inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this); //统计时长
    }

    @Override
    public ChangeInfoPresenter createPresenter() {
        return new ChangeInfoPresenter();
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.restore_text, R.id.clear_text, R.id.save_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.restore_text:
                finish();
                break;
            case R.id.clear_text:
                inputEdit.setText("");
                break;
            case R.id.save_text:
                HashMap<String, Object> newHashMap = new HashMap<>();
                // For the gender title the text must be exactly "男" or "女", which is sent as "1"
                // or "2". Anything else, including surrounding spaces, shows a toast and returns
                // without a request.
                if (modifyTitle.equals("您的性别")) {
                    if (inputEdit.getText().toString().equals("男")) {
                        newHashMap.put(modifyType, "1");
                    } else if (inputEdit.getText().toString().equals("女")) {
                        newHashMap.put(modifyType, "2");
                    } else {
                        ToastUtils.getInstance().showToast("请输入正确内容");
                        return;
                    }
                } else {
                    // Other fields are sent as typed. For example, modifyType "floorSpace" with
                    // input "120" gives {"floorSpace":"120"} before encryption.
                    newHashMap.put(modifyType, inputEdit.getText().toString());
                }
                // 敏感信息采用AES加密传输
                String paramStr = JSONObject.toJSONString(newHashMap);
                String encrypt = AesEncryptionUtil.encrypt(paramStr);
                // The request carries the token and the encrypted JSON under "key".
                // workerApis.setPeopleInfo builds the call from this map, and the call is passed
                // to presenter.inputInfo.
                HashMap<String, String> map = new HashMap<>();
                map.put("token", token);
                map.put("key", encrypt);
                presenter.inputInfo(workerApis.setPeopleInfo(map));
                break;
        }
    }

    @Override
    public void requestInfoSuccess(PublicBean publicBean) {
        // The server message is shown for every response, whether or not it succeeded.
        ToastUtils.getInstance().showToast(publicBean.getMessage());
        if (publicBean.getStatus().equals("200")) {
            // finish() only schedules the close, so the name update and the event below still run.
            finish();
            if (modifyTitle.equals("您的姓名")) {
                // Only the name field is mirrored into SPUtils, under userName, with the text
                // still in the input.
                SPUtils.getInstance().put("userName", inputEdit.getText().toString());
            }
            EventBus.getDefault().post(new LoginEventBusBean(),"PeopleInfoChange");
        }
    }

    @Override
    public void requestFail(Throwable ex) {
        // The exception's message is shown as is, with no fallback text.
        ToastUtils.getInstance().showToast(ex.getMessage());
    }

}
