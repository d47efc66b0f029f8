/*
 * Hosts the main screen: five fragments (home, classification, cart, me, supervisor) share one
 * container, and tabs switch between them by hiding every tracked fragment and showing one, each
 * created lazily on first use. Bottom-tab icons come from a remote config:
 * requestBottomIconSuccess sets titles and hands image URLs to returnBitMap, which downloads them
 * on a pool thread and posts them to MyHandler, which fills selectIn and selectOff and repaints
 * the tabs. onViewClicked, onNewIntent, tansToActivity and initBottomTab repeat the same repaint
 * loop with a different highlighted slot. onResume hides views for userType "2" and sends users
 * without a stored token to LoginActivity.
 */
package com.prirozo.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.AppManagerBean;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.MainActivityPresenter;
import com.prirozo.mvp.view.MainActivityView;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.fragment.AmallCarFragment;
import com.prirozo.ui.fragment.AmallClassificationFragment;
import com.prirozo.ui.fragment.AmallHomeFragment;
import com.prirozo.ui.fragment.AmallMeFragment;
import com.prirozo.ui.fragment.AmallSupervisorFragment;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.PermissionUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ThreadPoolManager;
import com.prirozo.utils.ToastUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity<MainActivityView, MainActivityPresenter> implements MainActivityView {

    @Bind(R.id.amall_home_text)
    TextView amallHomeText;
    @Bind(R.id.amall_msg_text)
    TextView amallMsgText;
    @Bind(R.id.amall_car_text)
    TextView amallCarText;
    @Bind(R.id.amall_me_text)
    TextView amallMeText;
    @Bind(R.id.amall_lines_image)
    ImageView amallLinesImage;
    @Bind(R.id.amall_visor_image)
    ImageView amallVisorImage;
    @Bind(R.id.amall_visor_text)
    TextView amall_visor_text;
    /**
     * Guards the login redirect in onResume; the finishApp event clears it so a finishing activity
     * does not open LoginActivity.
     */
    private boolean isFinishApp = true;
    /**
     * Each fragment field also marks "already added": null means create, add and show, non-null
     * means only show. onAttachFragment fills these for fragments the fragment manager restores.
     */
    private AmallHomeFragment homeFragment;
    private AmallClassificationFragment msgFragment;
    private AmallCarFragment carFragment;
    private AmallMeFragment meFragment;
    private AmallSupervisorFragment amallSupervisorFragment;
    /**
     * Checked before startAnimation and before tansToActivity's closeAnimation; closeAnimation
     * sets it back to false.
     */
    private boolean isAnimator;
    private float translationY;
    private float density;
    private int withHeight;
    private List<Bitmap> allBitMap = new ArrayList<>();
    private String isToMyGD;
    private String token;
    /**
     * Downloaded icon bitmaps as delivered by MyHandler; list index i matches config entry i and
     * slot i of txtId and textView.
     */
    private List<Bitmap> selectInList, selectOffList;
    /**
     * Five slots each, filled by MyHandler; null until the first download completes, and every
     * repaint loop is skipped while null, so the tabs keep their layout icons until then.
     */
    private Bitmap[] selectIn;
    private Bitmap[] selectOff;
    /**
     * Tab ids in bar order; index 2 is the center image, which every repaint loop skips. Must stay
     * aligned with textView and with the order of the icon config.
     */
    private int[] txtId = new int[]{R.id.amall_home_text,R.id.amall_msg_text,R.id.amall_lines_image,R.id.amall_car_text,R.id.amall_me_text};
    /**
     * Parallel to txtId; slot 2 gets a detached placeholder TextView because the center tab is an
     * ImageView, which keeps the indices aligned.
     */
    private TextView[] textView = new TextView[5];
    private MainActivityPresenter mPrensenter;
    /**
     * Built with the no-argument Handler constructor while the activity is constructed on the main
     * thread, so its messages are handled there and the bitmap results reach the views on the UI
     * thread.
     */
    private final MyHandler mHandler = new MyHandler(this);

    /**
     * Starts the bottom-icon request, fills the textView slots, shows the home tab and paints the
     * home label in the selected color until the icons arrive.
     */
    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        ImmUtils.setHomeStatusBar(this, false, true);
        // getAppManager starts the icon request whose result this class consumes in
        // requestBottomIconSuccess.
        mPrensenter = getPresenter();
        mPrensenter.getAppManager();
        textView[0] = amallHomeText;
        textView[1] = amallMsgText;
        textView[2] = new TextView(this);
        textView[3] = amallCarText;
        textView[4] = amallMeText;
        // homeFragment can already be set by onAttachFragment after recreation; then it is only
        // shown, not added a second time.
        if (homeFragment == null) {
            homeFragment = new AmallHomeFragment();
            addFragment(homeFragment);
            showFragment(homeFragment);
        } else {
            showFragment(homeFragment);
        }
        textView[0].setTextColor(Color.parseColor("#f46444"));
    }

    @Override
    public void doBussiness(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Captures fragments as the fragment manager attaches them, including ones it restores after
     * recreation, so the lazy null checks reuse them instead of adding duplicates to the
     * container. A field that is already set is kept.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {

        if (homeFragment == null && fragment instanceof AmallHomeFragment) {
            homeFragment = (AmallHomeFragment) fragment;
        }
        if (msgFragment == null && fragment instanceof AmallClassificationFragment) {
            msgFragment = (AmallClassificationFragment) fragment;
        }
        if (carFragment == null && fragment instanceof AmallCarFragment) {
            carFragment = (AmallCarFragment) fragment;
        }
        if (meFragment == null && fragment instanceof AmallMeFragment) {
            meFragment = (AmallMeFragment) fragment;
        }
        if (amallSupervisorFragment == null && fragment instanceof AmallSupervisorFragment) {
            amallSupervisorFragment = (AmallSupervisorFragment) fragment;
        }
        super.onAttachFragment(fragment);
    }

    // show一个fragment，hide其他所有的fragment
    public void showFragment(Fragment fragment) {
        // Every non-null tracked fragment, the target included, is hidden and the target is then
        // shown in the same transaction, so among the five only the given one stays visible.
        // commitAllowingStateLoss lets this run from event or handler callbacks after state is
        // saved without throwing, but such a change is not kept in the saved state.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (null != homeFragment) {
            transaction.hide(homeFragment);
        }
        if (null != msgFragment) {
            transaction.hide(msgFragment);
        }
        if (null != carFragment) {
            transaction.hide(carFragment);
        }
        if (null != meFragment) {
            transaction.hide(meFragment);
        }
        if (null != amallSupervisorFragment) {
            transaction.hide(amallSupervisorFragment);
        }

        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    // 向Activity中添加一个Fragment
    public void addFragment(Fragment fragment) {
        // Adds to the amalllinear container with no tag and no back stack entry; add alone does
        // not hide the others, so callers always follow with showFragment, whose transaction is
        // applied after this one.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.amalllinear, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Switches the content fragment for the tapped tab, creating it on first use, and sets the
     * status bar mode (only home passes true as the third argument). It then plays the scale
     * animation on the tapped view and repaints the tab icons.
     */
    @OnClick({R.id.amall_home_text, R.id.amall_msg_text, R.id.amall_lines_image, R.id.amall_car_text, R.id.amall_me_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.amall_home_text:
                ImmUtils.setStatusBar(this, false, true);
                if (homeFragment == null) {
                    homeFragment = new AmallHomeFragment();
                    addFragment(homeFragment);
                    showFragment(homeFragment);
                } else {
                    showFragment(homeFragment);
                }
                startAnimation2(amallHomeText);
                break;
            case R.id.amall_msg_text:
                ImmUtils.setStatusBar(this, false, false);
                if (msgFragment == null) {
                    msgFragment = new AmallClassificationFragment();
                    addFragment(msgFragment);
                    showFragment(msgFragment);
                } else {
                    showFragment(msgFragment);
                }
                startAnimation2(amallMsgText);
                break;
            case R.id.amall_car_text:
                ImmUtils.setStatusBar(this, false, false);
                if (carFragment == null) {
                    carFragment = new AmallCarFragment();
                    addFragment(carFragment);
                    showFragment(carFragment);
                } else {
                    showFragment(carFragment);
                }
                startAnimation2(amallCarText);
                break;
            case R.id.amall_me_text:
                ImmUtils.setStatusBar(this, false, false);
                if (meFragment == null) {
                    meFragment = new AmallMeFragment();
                    addFragment(meFragment);
                    showFragment(meFragment);
                } else {
                    showFragment(meFragment);
                }
                startAnimation2(amallMeText);
                break;
            case R.id.amall_lines_image:
                ImmUtils.setStatusBar(this, false, false);
                // Analytics event recorded only when the center tab is opened.
                MobclickAgent.onEvent(this, "supervision_after_sale");
                if (amallSupervisorFragment == null) {
                    amallSupervisorFragment = new AmallSupervisorFragment();
                    addFragment(amallSupervisorFragment);
                    showFragment(amallSupervisorFragment);
                } else {
                    showFragment(amallSupervisorFragment);
                }
                if (!isAnimator) {
                    startAnimation();
                }
                break;
        }

        // Repaint loop: every side tab gets its selectIn icon and grey text, and the one whose id
        // matches gets selectOff and the orange text. Example: tapping amall_car_text matches
        // txtId[3], so textView[3] turns #f46444 with selectOff[3]. Tapping the center image
        // matches txtId[2], which is skipped, so all four side tabs end up grey.
        if (null != selectIn) {
            for (int i = 0; i < selectIn.length; i++) {
                Drawable drawable = bitmap2Drawable(selectOff[i]);
                Drawable drawable2 = bitmap2Drawable(selectIn[i]);
                // setCompoundDrawables draws with the bounds already set on the drawable, so each
                // one is sized to a 22dp square here; without setBounds its bounds would be empty.
                drawable.setBounds(0, 0, DensityUtil.dp2px(22), DensityUtil.dp2px(22));
                drawable2.setBounds(0, 0, DensityUtil.dp2px(22), DensityUtil.dp2px(22));
                if (i != 2) {
                    textView[i].setCompoundDrawables(null, drawable2, null, null);
                    textView[i].setTextColor(Color.parseColor("#4D4D4D"));
                    if (view.getId() == txtId[i]) {
                        textView[i].setTextColor(Color.parseColor("#f46444"));
                        textView[i].setCompoundDrawables(null, drawable, null, null);
                    }
                }
            }
        }
    }

    /**
     * Plays the home_sca1 view animation on the tapped label; a view animation leaves the layout
     * position unchanged.
     */
    public void startAnimation2(TextView textView) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.home_sca1);
        textView.startAnimation(animation);
    }

    /**
     * Same animation on the center image, used when the supervisor tab opens.
     */
    public void startAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.home_sca1);
        amallLinesImage.startAnimation(animation);
    }

    /**
     * Animates the center image back to translationY and to unit scale on both axes, all in
     * parallel over 200 ms, and clears isAnimator.
     */
    public void closeAnimation() {
        isAnimator = false;
        ObjectAnimator animator = ObjectAnimator.ofFloat(amallLinesImage, "translationY", translationY);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(amallLinesImage, "scaleX", 1);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(amallLinesImage, "scaleY", 1);
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.play(animator).with(animator2).with(animator3);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    /**
     * Reloads the token and user type, resets the tab slots and shows home. It then switches to
     * the supervisor tab when the stored flag equals "isGd", or otherwise falls back to
     * transToHomeActivity. Android calls onResume after this, so for userType "2" onResume's
     * visibility settings take over.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        token = SPUtils.getInstance().getString("appToken");
        // The flag is overwritten right after it is read, so a later intent opens the supervisor
        // tab only if the flag is stored again.
        String isToGD = SPUtils.getInstance().getString("");
        SPUtils.getInstance().put("", "");
        if (SPUtils.getInstance().getString("userType").equals("2")) {
            amallLinesImage.setVisibility(View.GONE);
            amallVisorImage.setVisibility(View.VISIBLE);
            amall_visor_text.setVisibility(View.VISIBLE);
            amallCarText.setVisibility(View.GONE);
        } else {
            amallLinesImage.setVisibility(View.VISIBLE);
            amallVisorImage.setVisibility(View.VISIBLE);
            amall_visor_text.setVisibility(View.VISIBLE);
            amallCarText.setVisibility(View.VISIBLE);
        }
        textView[0] = amallHomeText;
        textView[1] = amallMsgText;
        textView[2] = new TextView(this);
        textView[3] = amallCarText;
        textView[4] = amallMeText;
        // Home is shown first even on the supervisor path; the following showFragment call then
        // hides it again.
        if (homeFragment == null) {
            homeFragment = new AmallHomeFragment();
            addFragment(homeFragment);
            showFragment(homeFragment);
        } else {
            showFragment(homeFragment);
        }
        if ("isGd".equals(isToGD)) {
            if (amallSupervisorFragment == null) {
                amallSupervisorFragment = new AmallSupervisorFragment();
                addFragment(amallSupervisorFragment);
                showFragment(amallSupervisorFragment);
            } else {
                showFragment(amallSupervisorFragment);
            }
            if (!isAnimator) {
                startAnimation();
            }
            // Unlike onViewClicked, no tab is highlighted here, since the center tab has no label:
            // all four side tabs go grey with their selectIn icons.
            if (null != selectIn) {
                for (int i = 0; i < selectIn.length; i++) {
                    Drawable drawable = bitmap2Drawable(selectOff[i]);
                    Drawable drawable2 = bitmap2Drawable(selectIn[i]);
                    drawable.setBounds(0, 0, DensityUtil.dp2px(22), DensityUtil.dp2px(22));
                    drawable2.setBounds(0, 0, DensityUtil.dp2px(22), DensityUtil.dp2px(22));
                    if (i != 2) {
                        textView[i].setCompoundDrawables(null, drawable2, null, null);
                        textView[i].setTextColor(Color.parseColor("#4D4D4D"));
                    }
                }
            }
        } else {
            transToHomeActivity();
        }
    }

    /**
     * Wraps the bitmap without a Resources object; callers set explicit 22dp bounds, so the drawn
     * size does not depend on the bitmap's own density.
     */
    Drawable bitmap2Drawable(Bitmap bm) {
        return new BitmapDrawable(bm);
    }

    /**
     * For userType "2" this hides the center image, the visor views and the cart tab; any other
     * value shows them. An empty token opens LoginActivity unless the finishApp event has cleared
     * isFinishApp, and this activity stays underneath it.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        token = SPUtils.getInstance().getString("appToken");
        String isSeller = SPUtils.getInstance().getString("userType");
        Log.e("6666",isSeller);
        if (isSeller.equals("2")) {
            amallLinesImage.setVisibility(View.GONE);
            amallVisorImage.setVisibility(View.GONE);
            amall_visor_text.setVisibility(View.GONE);
            amallCarText.setVisibility(View.GONE);
        } else {
            amallLinesImage.setVisibility(View.VISIBLE);
            amallVisorImage.setVisibility(View.VISIBLE);
            amall_visor_text.setVisibility(View.VISIBLE);
            amallCarText.setVisibility(View.VISIBLE);
        }
        if (token.isEmpty()) {
            if (isFinishApp) {
                startActivity(new Intent(mActivity, LoginActivity.class));
            }
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public MainActivityPresenter createPresenter() {
        return new MainActivityPresenter();
    }

    /**
     * Handles the "finishApp" event: finishes the activity and clears isFinishApp so onResume no
     * longer redirects to login.
     */
    @Subscriber(tag = "finishApp")
    private void FinishAdd(LoginEventBusBean bean) {
        finish();
        isFinishApp = false;
    }

    /**
     * Refetches the bottom-icon config on the "amallBottomIcon" event; the download and repaint
     * path then runs again and replaces selectIn and selectOff.
     */
    @Subscriber(tag = "amallBottomIcon")
    private void amallBottomIcon(publicBean bean) {
        mPrensenter.getAppManager();
    }

    /**
     * Opens the classification tab and highlights slot 1. The position from the event reaches the
     * fragment only when it is created here; an existing msgFragment is shown as it is.
     */
    @Subscriber(tag = "AmallConsultListener")
    public void tansToActivity(LoginEventBusBean bean) {
        ImmUtils.setStatusBar(this, false, false);
        if (msgFragment == null) {
            msgFragment = new AmallClassificationFragment();
            msgFragment.setPosintion(bean.getCurrPosition());
            addFragment(msgFragment);
            showFragment(msgFragment);
        } else {
            showFragment(msgFragment);
        }
        if (isAnimator) {
            closeAnimation();
        }
        if (null != selectIn) {
            for (int i = 0; i < selectIn.length; i++) {
                Drawable drawable = bitmap2Drawable(selectOff[i]);
                Drawable drawable2 = bitmap2Drawable(selectIn[i]);
                drawable.setBounds(0, 0, DensityUtil.dp2px(22), DensityUtil.dp2px(22));
                drawable2.setBounds(0, 0, DensityUtil.dp2px(22), DensityUtil.dp2px(22));
                if (i != 2) {
                    textView[i].setCompoundDrawables(null, drawable2, null, null);
                    textView[i].setTextColor(Color.parseColor("#4D4D4D"));
                    // Slot 1, the msg tab, is fixed as selected instead of matching a clicked id.
                    if (1 == i) {
                        textView[i].setCompoundDrawables(null, drawable, null, null);
                        textView[i].setTextColor(Color.parseColor("#f46444"));
                    }
                }
            }
        }

    }

    /**
     * Forwards the result to PermissionUtils so that requests made through it receive it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Back from the visible classification tab returns to home instead of leaving. Elsewhere two
     * presses within 2000 ms exit: a press at t=10000 stores clickTime and shows the toast; a
     * press at 11500 (gap 1500) calls disConnect and finishes; a press at 12500 (gap 2500) would
     * only restart the window. clickTime starts at 0, so the first press always shows the toast.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != msgFragment && msgFragment.isVisible()) {
                transToHomeActivity();
                return true;
            } else {
                if (System.currentTimeMillis() - clickTime > 2000) {
                    clickTime = System.currentTimeMillis();
                    ToastUtils.getInstance().showToast("\u518d\u6309\u4e00\u6b21\u8fd4\u56de\u952e\u9000\u51faA\u732b\u5546\u57ce");
                    return true;
                } else {
                    disConnect();
                    finish();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private long clickTime = 0;

    /**
     * Titles come from config entries 0, 1, 3 and 4, so the list needs at least five entries;
     * entry 2 is the unlabeled center image. img1 of each entry feeds the selectIn list and img2
     * the selectOff list, in list order, and returnBitMap then downloads them.
     */
    @Override
    public void requestBottomIconSuccess(AppManagerBean appManagerBean) {
        List<String> selectIn1 = new ArrayList<>();
        List<String> selectOff1 = new ArrayList<>();
        // Reset here, but MyHandler replaces them again with the downloaded lists.
        selectInList = new ArrayList<>();
        selectOffList = new ArrayList<>();
        List<AppManagerBean.ListBean> list = appManagerBean.getList();
        amallHomeText.setText(list.get(0).getTitle());
        amallMsgText.setText(list.get(1).getTitle());
        amallCarText.setText(list.get(3).getTitle());
        amallMeText.setText(list.get(4).getTitle());
        for (int i = 0; i < list.size(); i++) {
            selectIn1.add(list.get(i).getImg1());
            selectOff1.add(list.get(i).getImg2());
        }
        returnBitMap(selectIn1, selectOff1);
    }

    /**
     * Same repaint loop with slot 0 fixed as selected, so after the icons arrive or after
     * transToHomeActivity the home tab is highlighted, whichever fragment is on screen.
     */
    private void initBottomTab() {
        if (null != selectIn) {
            for (int i = 0; i < selectIn.length; i++) {
                Drawable drawable = bitmap2Drawable(selectOff[i]);
                Drawable drawable2 = bitmap2Drawable(selectIn[i]);
                drawable.setBounds(0, 0, DensityUtil.dp2px(22), DensityUtil.dp2px(22));
                drawable2.setBounds(0, 0, DensityUtil.dp2px(22), DensityUtil.dp2px(22));
                if (i != 2) {
                    textView[i].setCompoundDrawables(null, drawable2, null, null);
                    textView[i].setTextColor(Color.parseColor("#4D4D4D"));
                    if (0 == i) {
                        textView[i].setTextColor(Color.parseColor("#f46444"));
                        textView[i].setCompoundDrawables(null, drawable, null, null);
                    }
                }
            }
        }
    }

    @Override
    public void requestFailes(Throwable e) {

    }

    /**
     * Takes what == 1 with an Object[] holding the two bitmap lists, copies them into the
     * five-slot arrays and repaints. Any other what is ignored, as is any message that arrives
     * after the weak reference has cleared.
     */
    private class MyHandler extends Handler {

        private final WeakReference<MainActivity> mActivty;

        private MyHandler(MainActivity mActivity) {
            mActivty = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainActivity innerPaySuccessActivity = mActivty.get();
            if (innerPaySuccessActivity != null) {
                switch (msg.what) {
                    case 1:
                        Object[] lists = (Object[]) msg.obj;
                        selectInList = (List<Bitmap>) lists[0];
                        selectOffList = (List<Bitmap>) lists[1];
                        // Always five slots; a list shorter than five leaves its trailing slots
                        // null.
                        selectIn = new Bitmap[5];
                        selectOff = new Bitmap[5];
                        for (int i = 0; i < selectInList.size(); i++) {
                            selectIn[i] = selectInList.get(i);
                        }
                        for (int i = 0; i < selectOffList.size(); i++) {
                            selectOff[i] = selectOffList.get(i);
                        }
                        initBottomTab();
                        break;
                }
            }
        }
    }

    /**
     * Downloads each URL with Glide's blocking get(), center-cropped to 45dp, on a
     * ThreadPoolManager thread, since get() must not run on the main thread. Both lists load fully
     * before a single message is posted; any exception is printed and no message is sent, so the
     * previous icons remain. synchronized covers only submitting the task, so concurrent calls
     * each download, and the message that arrives last wins.
     */
    public synchronized void returnBitMap(List<String> listIn, List<String> listOff) {
        //创建线程
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    List<Bitmap> inList = new ArrayList<>();
                    List<Bitmap> offList = new ArrayList<>();
                    for (int i = 0; i < listIn.size(); i++) {
                        Bitmap bitmap = Glide.with(MainActivity.this)
                                .load(listIn.get(i))
                                .asBitmap()
                                .centerCrop()
                                .into(DensityUtil.dp2px(45), DensityUtil.dp2px(45))
                                .get();
                        inList.add(bitmap);
                    }
                    for (int i = 0; i < listOff.size(); i++) {
                        Bitmap bitmap = Glide.with(MainActivity.this)
                                .load(listOff.get(i))
                                .asBitmap()
                                .centerCrop()
                                .into(DensityUtil.dp2px(45), DensityUtil.dp2px(45))
                                .get();
                        offList.add(bitmap);
                    }
                    // Index 0 holds the in list and index 1 the off list; MyHandler casts them in
                    // that order.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = new Object[]{inList, offList};
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        ThreadPoolManager.getInstance().execute(task);
    }

    /**
     * Shows home, creating it if needed, and repaints with slot 0 highlighted through
     * initBottomTab; used by back from the classification tab and by onNewIntent when it does not
     * open the supervisor tab.
     */
    public void transToHomeActivity() {
        if (null == homeFragment) {
            homeFragment = new AmallHomeFragment();
            addFragment(homeFragment);
            showFragment(homeFragment);
        } else {
            showFragment(homeFragment);
        }
        initBottomTab();
    }

    public void disConnect() {
    }
}
