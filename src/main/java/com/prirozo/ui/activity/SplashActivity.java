/*
 * Runs the app's launch screen: it drops a duplicate launcher entry, asks the presenter for app
 * data whose first image fills the ad view, and gates entry on a user agreement dialog. Once the
 * agreement is stored as accepted in SPUtils, requestPermission asks for a fixed set of runtime
 * permissions on Android 6.0 and later and, granted or denied, records first launch and calls
 * gotoAmallHomePage. That method starts a Timer that opens MainActivity after 2.5 seconds and
 * finishes this activity, while onDestroy cancels the timer. Permission results are forwarded to
 * PermissionUtils, which received the listener in requestPermission.
 */
package com.prirozo.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.config.Constant;
import com.prirozo.mvp.model.AppManagerBean;
import com.prirozo.mvp.presenter.SplashActivityPresenter;
import com.prirozo.mvp.view.SplashActivityView;
import com.prirozo.ui.activity.login.AmallItemActivity;
import com.prirozo.utils.AmallHomeGoToClass;
import com.prirozo.utils.PermissionUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.SpannableStringBuilderMySelf;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

/*
 * 动态权限
 * */
public class SplashActivity extends BaseActivity<SplashActivityView, SplashActivityPresenter> implements SplashActivityView {
    /**
     * Request code handed to PermissionUtils for the whole permission batch, not just location.
     */
    public static final int ACCESS_FINE_LOCATION = 0x002;
    private String token;
    private String isFirstLoadIn;

    private String ryToken;
    private SplashActivityPresenter mPresenter;
    @Bind(R.id.iv_ad)
    ImageView ivAd;
    private String isNeedShowUserAuthorization;
    private TextView tvUserAuth;
    private TextView tvSure;
    private TextView tvNoSure;
    private SpannableStringBuilderMySelf spannable;
    private Timer timer;


    @Override
    public void initView(Bundle savedInstanceState, View parentView) {
        // A launcher MAIN intent on an activity that is not the task root means other activities
        // already sit below it in this task; finishing avoids a second splash, and the return
        // skips all setup below.
        if(!isTaskRoot()
                && getIntent() != null
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)){
            finish();
            return;
        }
        mPresenter = getPresenter();
        mPresenter.getAppManager();
        token = SPUtils.getInstance().getString("appToken");
        setSteepStatusBar(true,true,true);
        showUserAuthorization();
    }

    //展示用户协议
    private void showUserAuthorization() {
        // A non-empty stored value means the agreement was accepted earlier, because the Agree
        // button stores one; null or empty shows the dialog, and permissions wait until the user
        // agrees.
        isNeedShowUserAuthorization = SPUtils.getInstance().getString("isNeedShowUserAuthorization");
        if (isNeedShowUserAuthorization!=null && !isNeedShowUserAuthorization.equals("")){
            requestPermission();

        }else {
            new UserAuthorizationDialog(this).show();

        }


    }

    /**
     * Modal agreement dialog that neither the back key nor an outside touch can close, so the
     * Agree button is the only way forward.
     */
    private class UserAuthorizationDialog extends Dialog{

        public UserAuthorizationDialog(@NonNull Context context) {
            super(context, R.style.MyDialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.user_authorization);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // params.width is 80% of the display width in pixels, e.g. 1080 gives (int) 864.0 =
            // 864.
            Display display = this.getWindow().getWindowManager().getDefaultDisplay();
            Window window = this.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (display.getWidth()*0.8);
            // Calls the activity's private initView overload; it has to run after setContentView
            // so findViewById can find the dialog's views.
            initView(this);

        }


    }

    /**
     * Builds the clickable agreement text and hooks up both buttons; the views go into activity
     * fields, so they refer to the most recently created dialog.
     */
    private void initView(UserAuthorizationDialog view) {
            tvUserAuth = (TextView)view.findViewById(R.id.tv_user_auth);
            tvSure = (TextView)view.findViewById(R.id.tv_sure);
            tvNoSure = (TextView)view.findViewById(R.id.tv_no_sure);



        // LinkMovementMethod makes the ClickableSpans in the text respond to taps; without it the
        // two titles would not react.
        tvUserAuth.setMovementMethod(LinkMovementMethod.getInstance());
        spannable = new SpannableStringBuilderMySelf();
         spannable.append("　　感谢您信任并使用A猫商城 APP。我们依据最新的法律法规、监管政策要求，更新了");
         // An empty h5 makes this span open AmallItemActivity instead of a web page; see
         // TextViewClick.onClick.
         spannable.append("《A猫商城服务条款》",new  TextViewClick(mActivity,"A猫商城服务条款",""),0);
               spannable.append("及");
               // The privacy link points at a page under Constant.h5Apis with a source=app query.
               spannable.append("《A猫商城隐私政策》",new  TextViewClick(mActivity,"A猫商城隐私政策", Constant.h5Apis+"amallPrivacyAgreement.html?source=app"),0);
               spannable.append("，特向您推送本提示，请您仔细阅读并充分理解相关条款。\n" +
                       "　　您点击【同意】，即表示您已阅读并同意以上协议及政策，A猫商城 将尽全力保障您的合法权益并继续为您提供优质的服务；如您点击【不同意】，将可能导致无法继续使用 A猫商城 APP 相关服务。");
        // No extra spacing is added, and line height is multiplied by 1.5.
        tvUserAuth.setLineSpacing(1.0f, 1.5f);
       tvUserAuth.setText(spannable);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing a non-empty marker before dismissing makes showUserAuthorization skip
                // the dialog on later launches.
                SPUtils.getInstance().put("isNeedShowUserAuthorization","userAuthorization");
                view.dismiss();
                requestPermission();
            }
        });
        tvNoSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disagree only shows a toast; the dialog stays open because it cannot be
                // cancelled.
                ToastUtils.getInstance().showToast("需要点击同意后，才可以使用A猫商城APP提供的服务");
            }
        });

    }

    //设置富文本的点击事件
    public class TextViewClick extends ClickableSpan {
        /**
         * Opaque ARGB blue used for the link text.
         */
        private static final int DEFAUTE_COLOR = 0xFF1588F5;
        private Context mContext;
        private String title;
        private String h5;
        public TextViewClick(Context context, String title,String h5){

            this.mContext = context;
             this.title = title;
             this.h5 = h5;
        }

        @Override
        public void onClick(View widget) {
            // h5 must be non-null, since equals is called on it directly; empty opens the in-app
            // terms screen, and any other value goes to AmallHomeGoToClass.spliteUrl with the
            // title.
            if (h5.equals("")){
                Intent intent = new Intent(mContext, AmallItemActivity.class);
                mContext.startActivity(intent);
            }else {
                AmallHomeGoToClass.spliteUrl(mContext,h5,title);
            }
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the default link styling first, and the color and underline are then
            // overridden.
            super.updateDrawState(ds);
            ds.setColor(DEFAUTE_COLOR);
            ds.setUnderlineText(false); //去掉下划线
        }
    }

    @Override
    protected void onResume() {
        ryToken = SPUtils.getInstance().getString("rongToken");
        if (ryToken.equals("")){

        }

        super.onResume();
        // Umeng session timing, paired with MobclickAgent.onPause below.
        MobclickAgent.onResume(this);//统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void requestPermission() {

        // Storage, camera, location, phone state and call permissions are requested together under
        // one request code.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,Manifest.permission.CALL_PHONE};
        // Below Android 6.0 permissions are granted at install, so the else branch goes straight
        // on without a request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestPermissions(mActivity, ACCESS_FINE_LOCATION, permissions, new PermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // The flag only matters for being written once; both branches end in
                    // gotoAmallHomePage.
                    isFirstLoadIn = SPUtils.getInstance().getString("isFirstLoadIn");
                    if (isFirstLoadIn != null && !isFirstLoadIn.equals("")) {
                        gotoAmallHomePage();

                    } else {
                        //进入安装APP时的进入App的标识
                        SPUtils.getInstance().put("isFirstLoadIn", "isLoad");
                        gotoAmallHomePage();
                    }
                }

                @Override
                public void onPermissionDenied() {
                    // Same path as the granted case, so refusing permissions does not block entry
                    // to the app.
                    isFirstLoadIn = SPUtils.getInstance().getString("isFirstLoadIn");
                    if (isFirstLoadIn != null && !isFirstLoadIn.equals("")) {
                        gotoAmallHomePage();

                    } else {
                        //进入安装APP时的进入App的标识
                        SPUtils.getInstance().put("isFirstLoadIn", "isLoad");
                        gotoAmallHomePage();
                    }
                }
            });
            return;
        } else {
            // Pre-6.0 path: the same first-launch flag check as the listener callbacks.
            isFirstLoadIn = SPUtils.getInstance().getString("isFirstLoadIn");
            if (isFirstLoadIn != null && !isFirstLoadIn.equals("")) {
                gotoAmallHomePage();

            } else {
                //进入安装APP时的进入App的标识
                SPUtils.getInstance().put("isFirstLoadIn", "isLoad");
                gotoAmallHomePage();
            }
        }
    }

    public void gotoAmallHomePage(){
                // The Timer is kept in a field so onDestroy can cancel a pending jump if the
                // activity is destroyed first.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's own thread 2500 ms after scheduling, then finishes
                        // the splash so back does not return to it.
                        Intent intent = new Intent(mActivity,MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 2500);


    }

    @Override
    public int bindLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public SplashActivityPresenter createPresenter() {
        return new SplashActivityPresenter();
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards every result to PermissionUtils, to which requestPermission gave its listener.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public void requestSuccess(AppManagerBean homepageBannerBean) {
        // Status is compared as the string "200"; the list must then be non-empty, as get(0) is
        // read without a check, and its img1 is loaded into ivAd, disk-cached and center-cropped.
        if (homepageBannerBean.getStatus().equals("200")){
            Glide.with(this).load(homepageBannerBean.getList().get(0).getImg1())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .centerCrop()
                    .into(ivAd);
        }

    }

    @Override
    public void requestFailes(Throwable e) {

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills ivAd through SplashActivity$$ViewBinder once the superclass's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops MainActivity from being opened after this screen is gone, e.g. when the
        // user backs out during the 2.5 s wait.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
