/*
 * Collects the rest of an agent registration on top of details passed in through the launching
 * Intent. It lets the user request a verification code for a phone number, and on Next it first
 * has the presenter verify the invite code. Only a verification result with status "200" leads to
 * the registration request itself, which carries an AES-encrypted JSON map and the stored bitmap
 * written out as a JPEG multipart part. A successful registration binds the push ID, stores the
 * returned session fields in SPUtils and opens MainActivity. A 90-second countdown on the
 * send-code view blocks repeat code requests until it ends or the activity is destroyed.
 */
package com.prirozo.ui.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.config.Constant;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.login.LoginBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.AgentRegisterThreePresenter;
import com.prirozo.mvp.view.AgentRegisterThreeView;
import com.prirozo.ui.activity.MainActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AmallHomeGoToClass;
import com.prirozo.utils.BitMapUtil;
import com.prirozo.utils.BitmapUtils;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.ToastUtilsGeneral;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AgentCertificationTwoActivity
        extends BaseActivity<AgentRegisterThreeView, AgentRegisterThreePresenter>
        implements AgentRegisterThreeView {

    @Bind(R.id.setting_toolbar)
    AmallToolBar ivBack;
    @Bind(R.id.et_invite_code)
    EditText etInviteCode;
    @Bind(R.id.et_tel)
    EditText etTel;
    @Bind(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    @Bind(R.id.et_yz_code)
    EditText etYzCode;
    @Bind(R.id.tv_send_code)
    TextView tvSendCode;
    @Bind(R.id.iv_register_yes_no)
    CheckBox ivRegisterYesNo;
    @Bind(R.id.tv_register_agreement)
    TextView tvRegisterAgreement;
    @Bind(R.id.btn_next)
    Button btnNext;

    private String from;
    /**
     * Copied from the launching Intent in initView. An absent extra leaves its field null, and
     * verifyAgentCode puts these values into the registration map unchanged.
     */
    private String name, pCode, cCode, dCode, address, prefessional, tel;
    /**
     * Keeps the running send-code countdown so that countTime and onDestroy can cancel it. It
     * stays null until the first successful code request.
     */
    private CountDownTimer countDownTimer;
    private AgentRegisterThreePresenter mPresenter;
    /**
     * The push registration ID, read once in initView and sent as the token in jPush.
     */
    private String registrationID;
    /**
     * Rebuilt on each successful verification, just before the registration request that carries
     * it.
     */
    private MultipartBody.Part idcardImageFile;
    /**
     * Read in initView and written to a fresh JPEG file each time verification succeeds.
     */
    private Bitmap idCardBitmap;

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_cer_two;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this,true,false);
        ivBack.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        registrationID = JPushInterface.getRegistrationID(mActivity);
        mPresenter = getPresenter();
        name = getIntent().getStringExtra("name");
        pCode = getIntent().getStringExtra("pCode");
        cCode = getIntent().getStringExtra("cCode");
        dCode = getIntent().getStringExtra("dCode");
        address = getIntent().getStringExtra("address");
        // The extra key here is "prefes", which differs from the field name.
        prefessional = getIntent().getStringExtra("prefes");
        tel = getIntent().getStringExtra("tel");

        // A phone number passed in pre-fills the field. Otherwise the field starts empty.
        if (tel != null) {
            etTel.setText(tel);
        }
        idCardBitmap = BitMapUtil.getBitmapFromFile("idCardBitmap");

        // Checking the box makes Next clickable and switches both views to their active drawables,
        // and unchecking reverses this. The Next handler still tests isChecked itself, so the
        // agreement rule holds whatever the button's clickable state.
        ivRegisterYesNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    btnNext.setClickable(true);
                    btnNext.setBackground(getResources().getDrawable(R.drawable.register_btn_light_bg));
                    ivRegisterYesNo.setBackground(getResources().getDrawable(R.mipmap.register_select_yes));
                } else {
                    ivRegisterYesNo.setBackground(getResources().getDrawable(R.mipmap.register_select_no));
                    btnNext.setClickable(false);
                    btnNext.setBackground(getResources().getDrawable(R.drawable.register_btn_gray_bg));
                }
            }
        });
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public void loading() {

    }

    @Override
    public void requestFaile(Throwable e) {

    }

    @Override
    public void requestFailes(Throwable e, int i) {

    }

    @Override
    public AgentRegisterThreePresenter createPresenter() {
        return new AgentRegisterThreePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @Bind fields and installs the debouncing click listeners that route to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_register_yes_no, R.id.tv_send_code, R.id.tv_register_agreement, R.id.btn_next})
    public void onViewClicked(View view) {
        // No case handles the checkbox id, so its clicks do nothing here. Its state change is
        // handled by the listener set in initView.
        switch (view.getId()) {
            case R.id.tv_register_agreement:
                // Opens the agreement page, built from the configured H5 base URL with an app
                // source parameter.
                AmallHomeGoToClass.spliteUrl(this,
                        Constant.h5Apis + "aagetnPdgHelp.html?source=app", "A猫商城销售代理人服务协议");
                break;
            //下一步
            case R.id.btn_next:
                // The encrypted invite-code payload is built before the checks run, so it is
                // created even when a check fails and no request is sent.
                HashMap hashMap1 = new HashMap();
                hashMap1.put("agentCode", etInviteCode.getText().toString().trim());
                String aesData1 = JSONObject.toJSONString(hashMap1);
                String encrypt1 = AesEncryptionUtil.encrypt(aesData1);
                // The checks run in this order: agreement box, then a non-empty invite code, then
                // a non-blank verification code. Only when all three pass is the invite code sent
                // for verification.
                if (ivRegisterYesNo.isChecked()) {
                    if (etInviteCode.getText().toString().equals("")) {
                        ToastUtilsGeneral.show(this, "请输入代理人邀请码!", 0);
                    } else if (etYzCode.getText().toString().trim().equals("")) {
                        ToastUtilsGeneral.show(this, "请输入验证码!", 0);
                    } else {
                        mPresenter.verifyAgentCode(workerApis.verifyAgentCode(encrypt1));
                    }
                } else {
                    ToastUtilsGeneral.show(this, "您未同意勾选《A猫商城销售代理人服务协议》!", 0);

                }
                break;
            //获取验证码
            case R.id.tv_send_code:
                // Requests a code for the trimmed phone text without any local empty or format
                // check.
                HashMap map = new HashMap();
                map.put("account", etTel.getText().toString().trim());
                String aesData = JSONObject.toJSONString(map);
                String encrypt = AesEncryptionUtil.encrypt(aesData);
                mPresenter.setOpinionPhone(workerApis.setPhoneCode(encrypt), 1);
                break;
        }
    }

    @Override
    public void getPhoneCode(publicBean phone) {
        // Only status "200" starts the countdown. Any other status shows the server message and
        // leaves the send view clickable.
        if (phone.getStatus().equals("200")) {
            countTime();
        } else {
            ToastUtils.getInstance().showToast(phone.getMessage());
        }
    }

    @Override
    public void opinionPhone(publicBean phone) {

    }

    @Override
    public void verifyAgentCode(publicBean bean) {
        // The invite code was accepted, so the full registration map is built. tel, account and
        // serviceHotline all take the same trimmed phone text, and sbmCode repeats the invite
        // code.
        if (bean.getStatus().equals("200")) {
            Random random = new Random();
            //代理人注册
            HashMap map1 = new HashMap();
            map1.put("province", pCode);
            map1.put("city", cCode);
            map1.put("region", dCode);
            map1.put("sbmCode", etInviteCode.getText().toString().trim());
            map1.put("tel", etTel.getText().toString().trim());
            map1.put("code", etYzCode.getText().toString().trim());
            map1.put("account", etTel.getText().toString().trim());
            map1.put("title", name);
            map1.put("serviceHotline", etTel.getText().toString().trim());
            map1.put("address", address);
            map1.put("needToken", "1");
            map1.put("profession", prefessional);
            try {
                // The file name is the current millisecond time followed directly by a random
                // number from 0 to 99: time 1234 and draw 7 give "12347.jpeg". If saving throws
                // IOException, a toast asks for a retry and the method returns before any
                // registration request is made.
                File sourceFile = BitmapUtils.saveFile(idCardBitmap,
                        String.valueOf(System.currentTimeMillis()) + random.nextInt(100) + ".jpeg");
                RequestBody build = RequestBody.create(MediaType.parse(guessMimeType(sourceFile.getPath())), sourceFile);
                idcardImageFile = MultipartBody.Part.createFormData("idcardImageFile", sourceFile.getName(), build);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtilsGeneral.show(this, "身份证图片保存失败，请重试!", 0);
                return;
            }
            String s1 = JSONObject.toJSONString(map1);
            String encrypt2 = AesEncryptionUtil.encrypt(s1);
            // The encrypted map and the image part go out together in one request.
            mPresenter.registerAgent(workerApis.agentMSRegisterUser(encrypt2,idcardImageFile));
        } else {
            ToastUtilsGeneral.show(this, bean.getMessage(), 0);
        }
    }

    @Override
    public void registerAgentSuccess(LoginBean bean) {
        // On status "200" the push binding is requested before the session fields are stored, and
        // MainActivity is started after that. This activity is not finished here. Any other status
        // shows the server message with duration flag 1.
        if (bean.getStatus().equals("200")) {
            MobclickAgent.onProfileSignIn(bean.getMap().getUserId());
            if (bean.getMap().getRongToken() != null) {
                if (!bean.getMap().getRongToken().equals("")) {
                }
            }
            jPush(bean.getMap().getUserId(), bean.getMap().getUserType());
            // appToken, rongToken, userId, userType and userName are each taken from the response
            // map as they are and stored under their own key.
            SPUtils.getInstance().put("appToken", bean.getMap().getAppToken());
            SPUtils.getInstance().put("rongToken", bean.getMap().getRongToken());
            SPUtils.getInstance().put("userId", bean.getMap().getUserId());
            SPUtils.getInstance().put("userType", bean.getMap().getUserType());
            SPUtils.getInstance().put("userName", bean.getMap().getUserName());
            startActivity(new Intent(this,MainActivity.class));
        } else {
            ToastUtilsGeneral.show(this, bean.getMessage(), 1);

        }
    }

    @Override
    public void registerJPushSuccess(PublicBean bean) {

    }

    @Override
    public void registerAgentPhone(publicBean bean) {

    }


    /**
     * Any running timer is cancelled first, so two timers never update the send view at the same
     * time.
     */
    public void countTime() {
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        //首次参数是需要倒计时的时间，第二个参数是倒计时的什么时候执行，
        countDownTimer = new CountDownTimer(1000 * 90, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //每1s执行一次
                String s = millisUntilFinished / 1000 + "s";
                tvSendCode.setClickable(false);
                tvSendCode.setText(s);
                tvSendCode.setBackground(getResources().getDrawable(R.drawable.getcode_gray));
            }

            @Override
            public void onFinish() {
                tvSendCode.setClickable(true);
                tvSendCode.setText("获取");
                tvSendCode.setBackground(getResources().getDrawable(R.drawable.getcode_light));
            }
        }.start();
    }

    /**
     * Looks the path up in the platform's file-name map. When the map returns null, it falls back
     * to application/octet-stream.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    //将userId传递给极光推送，方便发送推送信息到指定用户与App通信绑定
    public void jPush(String userId, String userType) {
        // Sends userId, userType, a fixed type "1" and the registration ID read in initView as one
        // encrypted map.
        HashMap map = new HashMap();
        map.put("userId", userId);
        map.put("userType", userType);
        map.put("type", "1");
        map.put("token", registrationID);
        String json = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(json);
        mPresenter.jPushID(workerApis.jPush(encrypt));
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops pending ticks from updating tvSendCode after the activity is torn
        // down.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
