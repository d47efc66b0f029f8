/*
 * Third screen of agent registration. It collects an invite code and an SMS verification code,
 * then submits them together with everything gathered on earlier screens. initView copies region
 * codes, phone, password and either personal or enterprise details from the intent, and loads the
 * matching bitmaps from files; verifyAgentCode later reads all of these fields. Clicks flow
 * through onViewClicked. The code button sends an encrypted request, and getPhoneCode starts a
 * 90-second countdown when the server answers 200. Submit first asks the server to verify the
 * invite code. Only a successful verifyAgentCode builds and sends the registration payload and
 * image parts, and registerAgentPhone opens the waiting screen on success.
 */
package com.prirozo.ui.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.login.LoginBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.AgentRegisterThreePresenter;
import com.prirozo.mvp.view.AgentRegisterThreeView;
import com.prirozo.ui.activity.login.AmallItemActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.BitMapUtil;
import com.prirozo.utils.BitmapUtils;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.ToastUtilsGeneral;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//代理人注册第三步
public class AgentRegisterThreeActivity extends BaseActivity<AgentRegisterThreeView, AgentRegisterThreePresenter> implements AgentRegisterThreeView {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_invite_code)
    EditText etInviteCode;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.ed_verification_code)
    EditText edVerificationCode;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.iv_register_yes_no)
    CheckBox ivRegisterYesNo;
    @Bind(R.id.tv_register_agreement)
    TextView tvRegisterAgreement;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Cached from getPresenter in initView; every server call in this class goes through it.
     */
    private AgentRegisterThreePresenter mPresenter;
    /**
     * Region codes from the earlier step, sent unchanged as province, city and region.
     */
    private String pCode;
    private String cCode;
    private String dCode;
    private String phoneNum;
    private String yourName;//真实姓名
    private String password;
    private String myAddress;
    private String account;
    private String myselfIntroduce;
    /**
     * Rebuilt on each successful verifyAgentCode. The personal path uses only idcardImageFile, and
     * the enterprise path uses the other three.
     */
    private MultipartBody.Part idcardImageFile;
    private MultipartBody.Part logoImageFile;
    private MultipartBody.Part idcardImageFile1;
    private MultipartBody.Part imageFileBusiness;
    /**
     * At most one countdown runs: countTime cancels the old timer before creating a new one, and
     * onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    /**
     * initView loads only the bitmaps for the branch that matches type, so the other branch's
     * bitmaps stay null.
     */
    private Bitmap idCardBitmap;
    /**
     * "1" means a person and "2" an enterprise. initView loads data only for these two values,
     * while verifyAgentCode treats every value other than "1" as an enterprise.
     */
    private String type;
    private String enterName;
    private String enterPhone;
    private String enterAddress;
    private String enterIntroduce;
    private Bitmap logoBitmap;
    private Bitmap businessCardBitmap;
    private Bitmap enterIdCardBitmap;


    /**
     * Failures and loading are not shown on this screen; these callbacks do nothing.
     */
    @Override
    public void requestFaile(Throwable throwable) {

    }

    @Override
    public void requestFailes(Throwable e, int where) {

    }

    @Override
    public void loading() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ImmUtils.setStatusBar(this, true, false);
        mPresenter = getPresenter();
        // The intent must carry extras with a type value, because type.equals below is called on
        // it directly.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getString("type");    //停留在第二步选的哪个类型
        pCode = bundle.getString("pCode");  //省代码
        cCode = bundle.getString("cCode");  //城市代码
        dCode = bundle.getString("dCode");  //城区代码
        phoneNum = bundle.getString("phoneNum");    //手机号
        password = bundle.getString("password");
        // account reads the same phoneNum extra as phoneNum, so the same number reaches the server
        // as both account and tel.
        account = getIntent().getStringExtra("phoneNum");
        yourName = getIntent().getStringExtra("yourName");   //真实姓名
        if (type.equals("1")) {    //个人
            idCardBitmap = BitMapUtil.getBitmapFromFile("idCardBitmap");
            myAddress = getIntent().getStringExtra("address");  //地址
            myselfIntroduce = getIntent().getStringExtra("myselfIntroduce");    //个人简介
        } else if (type.equals("2")) { //企业
            enterName = getIntent().getStringExtra("enterName");
            enterPhone = getIntent().getStringExtra("enterPhone");
            enterAddress = getIntent().getStringExtra("enterAddress");
            enterIntroduce = getIntent().getStringExtra("enterIntroduce");
            logoBitmap = BitMapUtil.getBitmapFromFile("logoBitmap");
            enterIdCardBitmap = BitMapUtil.getBitmapFromFile("enterIdCardBitmap");
            businessCardBitmap = BitMapUtil.getBitmapFromFile("businessCardBitmap");
        }

        // The checkbox drives the submit button: checked makes it clickable with the light
        // background, and unchecked makes it unclickable and gray. onViewClicked still re-checks
        // isChecked before submitting.
        ivRegisterYesNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
                if (bl) {  //选中
                    tvSubmit.setClickable(true);
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.register_btn_light_bg));
                    ivRegisterYesNo.setBackground(getResources().getDrawable(R.mipmap.register_select_yes));
                } else {  //未选中
                    ivRegisterYesNo.setBackground(getResources().getDrawable(R.mipmap.register_select_no));
                    tvSubmit.setClickable(false);
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.register_btn_gray_bg));
                }
            }
        });

        tvPhone.setText(phoneNum);    //手机号
    }

    @Override
    public AgentRegisterThreePresenter createPresenter() {
        return new AgentRegisterThreePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_three_register;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated view fields to the layout views and hooks their clicks to
        // onViewClicked.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Receives clicks from the four views wired in the view binder and branches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_register_agreement, R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:    //返回
                finish();
                break;
            case R.id.tv_register_agreement: //代理人计划协议
                Intent intent = new Intent(this, AmallItemActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_get_code:    //获取验证码    1
                // The request body is the JSON {"account": phoneNum}, produced by fastjson and
                // then encrypted with AesEncryptionUtil before it is handed to setPhoneCode.
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("account", phoneNum);
                String push = JSONObject.toJSONString(stringObjectMap);
                String newPush = AesEncryptionUtil.encrypt(push);
                // The second argument 1 marks this as the code request; verifyAgentCode passes 2
                // for registration.
                mPresenter.setOpinionPhone(workerApis.setPhoneCode(newPush), 1);
                break;
            case R.id.tv_submit:    // 提交  第一步验证这里传的邀请码是代理人码 2
                // The encrypted agentCode payload is built from the trimmed invite code before any
                // of the checks run.
                Map<String, Object> codeMap = new HashMap<>();
                codeMap.put("agentCode", etInviteCode.getText().toString().trim());
                String code = JSONObject.toJSONString(codeMap);
                String newCode = AesEncryptionUtil.encrypt(code);
                // The checks run in order: agreement box, then a non-empty invite code, then a
                // non-empty verification code. The first failure shows its toast and nothing is
                // sent.
                if (ivRegisterYesNo.isChecked()) {  //选中的情况
                    // This test uses the untrimmed text, so an invite code of only spaces passes
                    // here but is sent as an empty agentCode.
                    if (etInviteCode.getText().toString().equals("")) {
                        ToastUtilsGeneral.show(this, "请输入代理人邀请码!", Toast.LENGTH_SHORT);
                    } else {
                        if (edVerificationCode.getText().toString().trim().equals("")) {
                            ToastUtilsGeneral.show(this, "请输入验证码!", Toast.LENGTH_SHORT);
                        } else {
                            // Only the invite code is verified here; the SMS code is sent later as
                            // "code" in the registration payload.
                            mPresenter.verifyAgentCode(workerApis.verifyAgentCode(newCode));
                        }
                    }
                } else {   //未选中的情况
                    ToastUtilsGeneral.show(this, "您未同意勾选《示例平台代理人计划协议》!", Toast.LENGTH_SHORT);

                }

                break;
        }
    }

    /**
     * Restarts the 90-second lock on the code button; getPhoneCode calls it after a successful
     * code request.
     */
    public void countTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for 90000 ms in total, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long t) {
                // Integer division truncates, so 4500 ms remaining shows as "4s".
                String time = t / 1000 + "s";
                // Each tick re-applies the unclickable state and gray background, so the lock
                // holds for the whole countdown.
                tvGetCode.setClickable(false);
                tvGetCode.setText(time);
                tvGetCode.setBackground(getResources().getDrawable(R.drawable.getcode_gray));
            }

            @Override
            public void onFinish() {
                // Unlocks the button and restores its label and light background so that a new
                // code can be requested.
                tvGetCode.setClickable(true);
                tvGetCode.setText("获取");
                tvGetCode.setBackground(getResources().getDrawable(R.drawable.getcode_light));
            }
        }.start();
    }

    @Override
    public void opinionPhone(publicBean bean) {
    }

    @Override
    public void getPhoneCode(publicBean bean) {
        // Status is compared as the string "200". Any other value shows the server's message and
        // leaves the button enabled for another try.
        if (bean.getStatus().equals("200")) {
            countTime();
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void registerAgentPhone(publicBean bean) {
        // On success the waiting screen opens; this activity is not finished, so it stays on the
        // back stack.
        if (bean.getStatus().equals("200")) {
            Intent intent = new Intent(this, AgentWaiteCompleteRegisterActivity.class);
            startActivity(intent);
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void verifyAgentCode(publicBean bean) {

        if (bean.getStatus().equals("200")) {  //成功的情况
            // Random supplies a 0–99 suffix for the names of the saved files.
            Random r = new Random();
            // The shared entries come from initView and the two text inputs; the trimmed invite
            // and verification codes are sent as sbmCode and code.
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("province", pCode);
            stringObjectMap.put("city", cCode);
            stringObjectMap.put("region", dCode);
            stringObjectMap.put("sbmCode", etInviteCode.getText().toString().trim());
            stringObjectMap.put("password", password);
            stringObjectMap.put("tel", phoneNum);
            stringObjectMap.put("code", edVerificationCode.getText().toString().trim());
            stringObjectMap.put("account", account);

            // Personal registration sends the real name as title and the person's own phone number
            // as serviceHotline.
            if (type.equals("1")) {   //个人
                stringObjectMap.put("title", yourName);  //真实姓名
                stringObjectMap.put("type", "1");  //类型 1 个人 2 企业
                stringObjectMap.put("serviceHotline", phoneNum);  //联系电话
                stringObjectMap.put("address", myAddress);  //地址
                stringObjectMap.put("ttdesc", myselfIntroduce);  //简介
                try {
                    // The file name joins the current time in milliseconds and the suffix as text.
                    // For example, 1000 ms and 7 give "10007.jpeg".
                    File file = BitmapUtils.saveFile(idCardBitmap, String.valueOf(System.currentTimeMillis()) + r.nextInt(100) + ".jpeg");
                    // The MIME type is derived from the file extension through guessMimeType.
                    RequestBody requestFile = RequestBody.create(MediaType.parse(guessMimeType(file.getPath())), file);
                    idcardImageFile = MultipartBody.Part.createFormData("idcardImageFile", file.getName(), requestFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtilsGeneral.show(this, "图片保存失败，请重试!", Toast.LENGTH_SHORT);
                    // Any save failure stops here, before the request is built or sent.
                    return;
                }

            } else {  //企业
                // Enterprise registration sends the company's name, phone, address and description
                // under the same keys the personal branch uses.
                stringObjectMap.put("title", enterName);  //公司名称
                stringObjectMap.put("type", "2");  //类型 1 个人 2 企业
                stringObjectMap.put("serviceHotline", enterPhone);  //联系电话
                stringObjectMap.put("address", enterAddress);  //地址
                stringObjectMap.put("ttdesc", enterIntroduce);  //简介
                try {
                    // The three files are saved back to back and can share a millisecond, so the
                    // random suffix is what usually separates their names.
                    File logofile = BitmapUtils.saveFile(logoBitmap, String.valueOf(System.currentTimeMillis()) + r.nextInt(100) + ".jpg");
                    File file1 = BitmapUtils.saveFile(businessCardBitmap, String.valueOf(System.currentTimeMillis()) + r.nextInt(100) + ".jpg");
                    File file2 = BitmapUtils.saveFile(enterIdCardBitmap, String.valueOf(System.currentTimeMillis()) + r.nextInt(100) + ".jpg");

                    RequestBody requestFile = RequestBody.create(MediaType.parse(guessMimeType(logofile.getPath())), logofile);
                    logoImageFile = MultipartBody.Part.createFormData("logoImageFile", logofile.getName(), requestFile);
                    // file2, from enterIdCardBitmap, becomes the idcardImageFile part, and file1,
                    // from businessCardBitmap, becomes the imageFile part.
                    RequestBody requestFile1 = RequestBody.create(MediaType.parse(guessMimeType(file2.getPath())), file2);
                    idcardImageFile1 = MultipartBody.Part.createFormData("idcardImageFile", file2.getName(), requestFile1);
                    RequestBody requestFile2 = RequestBody.create(MediaType.parse(guessMimeType(file1.getPath())), file1);
                    imageFileBusiness = MultipartBody.Part.createFormData("imageFile", file1.getName(), requestFile2);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtilsGeneral.show(this, "图片保存失败，请重试!", Toast.LENGTH_SHORT);
                    return;
                }
            }
            // Serialisation and encryption happen only after every image was saved, so a failed
            // save never sends a partial request.
            String push = JSONObject.toJSONString(stringObjectMap);
            String newPush = AesEncryptionUtil.encrypt(push);
            if (type.equals("1")) {   //个人
                // The tag 2 separates the registration call from the code request, which uses 1.
                mPresenter.setOpinionPhone(workerApis.agentMSRegisterUser(newPush, idcardImageFile), 2);    //第二个参数，区分接口
            } else {  //企业
                mPresenter.setOpinionPhone(workerApis.agentEnterpriseRegisterUser(newPush, logoImageFile, idcardImageFile1, imageFileBusiness), 2);
            }
        } else {
            // Any non-200 answer is reported as a wrong invite code, without showing the server's
            // message.
            ToastUtilsGeneral.show(this, "代理人邀请码不正确!", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void registerAgentSuccess(LoginBean bean) {
    }

    @Override
    public void registerJPushSuccess(PublicBean bean) {
    }

    /**
     * Looks up the path's extension in the platform's file-name table; an extension it doesn't
     * know falls back to application/octet-stream.
     */
    private String guessMimeType(String path) {//根据文件名推断MIME类型
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(path);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that its callbacks don't touch the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
