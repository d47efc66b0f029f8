/*
 * Account settings screen: onViewClicked turns taps into navigation to other screens, the system
 * notification settings, cache clearing, a logout dialog, or the merchant-service switch. The
 * switch sends an AES-encrypted JSON body {"isnotShare": "1" or "0"} through presenter.setService.
 * It then commits the value to Constant.isShareUserInfo on a "200" reply and reverts otherwise.
 * Logout starts when an event tagged "UnLoginCallback" arrives, and unLoginSuccess then clears the
 * stored session values and closes the screen. The presenter calls back through the UnLoginView
 * methods, so one failure handler serves both the logout request and the switch request.
 */
package com.prirozo.ui.activity.setting.member;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.config.Constant;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.UNLoginPresenter;
import com.prirozo.mvp.view.UnLoginView;
import com.prirozo.ui.activity.login.ForgetActivity;
import com.prirozo.ui.activity.setting.AmallRelativeActivity;
import com.prirozo.ui.activity.setting.CancellationOfAccountActivity;
import com.prirozo.ui.activity.setting.UserFeedbackWebActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AmallHomeGoToClass;
import com.prirozo.utils.CacheUtil;
import com.prirozo.utils.CommonDialog;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CommonOneLayout;
import com.prirozo.view.UnLoginDialog;
import com.sobot.chat.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

public class SettingActivity extends BaseActivity<UnLoginView, UNLoginPresenter> implements UnLoginView {

    @Bind(R.id.setting_toolbar)
    AmallToolBar settingToolbar;
    @Bind(R.id.setting_pawword)
    CommonOneLayout settingPawword;
    @Bind(R.id.setting_message)
    CommonOneLayout settingMessage;
    @Bind(R.id.setting_amall)
    CommonOneLayout settingAmall;
    @Bind(R.id.setting_yinsi)
    CommonOneLayout settingYinSi;
    @Bind(R.id.setting_unlogin)
    TextView settingUnlogin;
    @Bind(R.id.iv_open_or_guan_service)
    ImageView ivOpenOrGuanService;
    @Bind(R.id.cancellation_of_account)
    CommonOneLayout cancellationOfAccount;
    @Bind(R.id.user_feedback)
    CommonOneLayout userFeedback;
    @Bind(R.id.tv_huancun)
    TextView tvHuanCun;
    @Bind(R.id.rlt_clear)
    RelativeLayout rltClear;

    /**
     * Holds the state shown by the merchant-service switch. It starts from Constant.isShareUserInfo,
     * and toSwitch changes it when the request is sent, not when the server confirms it. A rejected
     * or failed request sets it back.
     */
    private boolean isOpen = !"0".equals(Constant.isShareUserInfo);

    private UNLoginPresenter presenter;
    /**
     * Read once in initView and reused for both the setService and unLogin requests.
     */
    private String token;
    /**
     * The last value sent to the server, "1" or "0"; it stays "" until the switch is first used,
     * and setServiceSuccess relies on it to commit or revert.
     */
    private String isShareUserInfo = "";
    private CommonDialog commonDialog;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(SettingActivity.this, true, false);
        presenter = getPresenter();
        // An empty or missing token is passed on as is; nothing here checks it.
        token = SPUtils.getInstance().getString("appToken");
        settingToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the cache size cannot be read, the error is only printed and the label keeps its
        // layout text.
        try {
            tvHuanCun.setText(CacheUtil.getTotalCacheSize(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doBussiness(Context mContext) {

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
    public int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public View bindView() {
        return null;
    }

    @OnClick({R.id.setting_pawword, R.id.setting_message, R.id.setting_yinsi, R.id.setting_amall, R.id.cancellation_of_account, R.id.user_feedback, R.id.rlt_clear, R.id.setting_unlogin, R.id.iv_open_or_guan_service})
    public void onViewClicked(View view) {
        // The cases match the nine ids in the @OnClick list and the nine listeners set up by the
        // view binder.
        switch (view.getId()) {
            case R.id.setting_pawword:
                startActivity(new Intent(mActivity, ForgetActivity.class));
                break;
            case R.id.setting_message:
                gotoNotificationSetting(SettingActivity.this);
                break;
            case R.id.setting_yinsi:
                // The privacy page URL is Constant.h5Apis followed by the page name, so it depends
                // on that base ending in a slash.
                AmallHomeGoToClass.spliteUrl(SettingActivity.this, Constant.h5Apis + "amallPrivacyAgreement.html?source=app", "示例店铺隐私政策");
                break;
            case R.id.setting_amall:
                startActivity(new Intent(mActivity, AmallRelativeActivity.class));
                break;
            case R.id.cancellation_of_account:
                startActivity(new Intent(mActivity, CancellationOfAccountActivity.class));
                break;
            case R.id.user_feedback:
                startActivity(new Intent(mActivity, UserFeedbackWebActivity.class));
                break;
            case R.id.rlt_clear:
                // The size is read again after clearing so the label shows what remains, and the
                // toast appears even if that read fails.
                CacheUtil.clearAllCache(mActivity);
                try {
                    tvHuanCun.setText(CacheUtil.getTotalCacheSize(mActivity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.showToast(SettingActivity.this, "缓存已清理");
                break;
            case R.id.setting_unlogin:
                //弹出退出登录确认框
                new UnLoginDialog(mActivity);
                break;
            case R.id.iv_open_or_guan_service:
                // Passes the current shown state; toSwitch decides the direction from this
                // argument, not from the field.
                toSwitch(isOpen);
                break;
        }
    }

    /**
     * Turning the service on sends the request at once, while turning it off first asks for
     * confirmation. For example, with isOpen false a tap sends {"isnotShare":"1"}, shows the open
     * icon and sets isOpen to true before any reply.
     */
    private void toSwitch(boolean isOpen1) {
        if (!isOpen1) {
            isShareUserInfo = "1";
            HashMap<String, String> map = new HashMap<>();
            map.put("isnotShare", isShareUserInfo);
            // The map is turned into JSON with fastjson and then AES-encrypted, so the request
            // carries only ciphertext.
            String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
            presenter.setService(workerApis.setService(token, encrypt));
            ivOpenOrGuanService.setImageResource(R.mipmap.open);
            isOpen = true;
        } else {
            //二次弹窗提醒
            CommonDialog.Builder builder = new CommonDialog.Builder(SettingActivity.this);
            builder.setTitle("关闭商家主动服务，可能会影响您享受平台商家的优质服务，您确定要关闭吗？ ");
            // The confirm slot holds "不关闭" (keep it on) and only dismisses; the switch-off runs
            // from the cancel slot labelled "关闭".
            builder.setConfirmButton("不关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCancelButton("关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The state and icon change as soon as the request is sent; setServiceSuccess
                    // or unLoginFailed set them back if it is rejected or fails.
                    SettingActivity.this.isOpen = false;
                    isShareUserInfo = "0";
                    HashMap<String, String> map = new HashMap<>();
                    map.put("isnotShare", isShareUserInfo);
                    String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                    presenter.setService(workerApis.setService(token, encrypt));
                    ivOpenOrGuanService.setImageResource(R.mipmap.guan);
                    dialog.dismiss();
                }
            });
            commonDialog = builder.create();
            // Back dismisses the dialog and leaves the service on, but a touch outside does not
            // close it.
            commonDialog.setCancelable(true);
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.show();
        }
    }

    @Subscriber(tag = "UnLoginCallback")
    public void setUnLoginCallback(LoginEventBusBean bean) {
        // Sends the logout request with the token read in initView; the event's bean is not used.
        presenter.unLogin(workerApis.unUserLogin(token));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The icon is set after ButterKnife.bind, which fills the field. It uses isOpen as set
        // from Constant.isShareUserInfo when the activity was created.
        ivOpenOrGuanService.setImageResource(isOpen ? R.mipmap.open : R.mipmap.guan);
    }

    @Override
    public UNLoginPresenter createPresenter() {
        return new UNLoginPresenter();
    }


    @Override
    public void unLoginSuccess(PublicBean bean) {
        // Only status "200" counts as logged out; any other status shows the server message and
        // keeps the session.
        if (bean.getStatus().equals("200")) {
            //退出登录
            MobclickAgent.onProfileSignOff();
            // Session keys are overwritten with empty strings instead of removed, so readers see
            // "" rather than a missing value.
            SPUtils.getInstance().put("appToken", "");
            SPUtils.getInstance().put("rongToken", "");
            SPUtils.getInstance().put("userId", "");
            SPUtils.getInstance().put("userType", "");
            SPUtils.getInstance().put("userName", "");
            finish();
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void unLoginFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
        // A failed setService lands here too, so the switch goes back to the state the server has.
        isOpen = !"0".equals(Constant.isShareUserInfo);
        ivOpenOrGuanService.setImageResource(isOpen ? R.mipmap.open : R.mipmap.guan);
    }

    @Override
    public void setServiceSuccess(publicBean bean) {
        // Commits the sent value so later screens and the revert in unLoginFailed start from it.
        if (bean.getStatus().equals("200")) {
            Constant.isShareUserInfo = isShareUserInfo;
        } else {
            // Reverts to the opposite of what was sent: a rejected "1" gives "0".equals("1") =
            // false, so the switch shows off; a rejected "0" shows it on.
            isOpen = "0".equals(isShareUserInfo);
            ivOpenOrGuanService.setImageResource(isOpen ? R.mipmap.open : R.mipmap.guan);
        }
    }

    /**
     * Picks a settings screen by Android version, using request code 1 for every branch.
     */
    public static void gotoNotificationSetting(Activity activity) {
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            // From Lollipop on, the package and uid are sent under both the Settings extra keys
            // and the plain "app_package"/"app_uid" keys, so screens that read either set get
            // them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                activity.startActivityForResult(intent, 1);
                //4.4（API等级19）
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // This branch opens the app details page for the fixed package "com.prirozo", not
                // for pkg.
                intent.setData(Uri.parse("package:" + "com.prirozo"));
                activity.startActivityForResult(intent, 1);
            } else {
                //低版本跳转系统设置页
                activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 1);
            }
        } catch (Exception e) {
            // If no activity handles the chosen intent, startActivityForResult throws
            // ActivityNotFoundException and the general settings screen is opened instead; this
            // fallback is not guarded.
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 1);
        }
    }

    @Subscriber(tag = "zhuxiao")
    public void cancelCommit(publicBean bean) {
        finish();
    }
}
