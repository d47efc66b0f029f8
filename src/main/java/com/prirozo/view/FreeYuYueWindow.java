/*
 * Collects a name, phone number and address in a bottom popup half the screen tall and passes them
 * to a YuYueCallback. The constructor inflates and binds the layout, then sizes the window and
 * starts dimming the activity. The submit button checks the three fields in order and, once all
 * are filled, dismisses the window before invoking the callback. Dismissal animates the activity
 * back to full alpha.
 */
package com.prirozo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.utils.ToastUtils;

/**
 * 预约弹框
 */
public class FreeYuYueWindow extends PopupWindow {

    private int screenHeight;
    private BaseActivity activity;
    private View contentView;

    public FreeYuYueWindow(BaseActivity activity){
        this.activity = activity;
        initView();
        initAttrs();
    }
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = LayoutInflater.from(activity).inflate(R.layout.free_yuyue_layout, null);
        this.setContentView(contentView);
        ButterKnife.bind(this,contentView);
    }
    //设置屏幕的一半高度
    private void initAttrs() {
        screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // Integer half of the screen height: 1920 px gives 960 px, and 1921 px also gives 960 px.
        this.setHeight(screenHeight / 2);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可以触摸
        this.setTouchable(true);
        //设置可以触摸弹出框以外的区域
        this.setOutsideTouchable(true);
        //更新popupwindow的状态
        this.update();
        this.setFocusable(true);
        // With a background set, taps outside the focusable window dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setAnimationStyle(R.style.popwin_style);
        // Dimming starts at construction, not when showPopWindow is called.
        changeAlpha(1f, 0.5f, activity);


        //弹框消失时恢复窗口透明度
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                ButterKnife.unbind(this);
                changeAlpha(0.5f, 1f, activity);
            }
        });
    }

    /**
     * 设置窗口的背景透明度
     *
     * @param from     从多少
     * @param to       到多少
     * @param activity activity
     */
    public void changeAlpha(float from, float to, final Activity activity) {
        startAlphaAnim(from, to);
    }

    /**
     * @param from 透明值从多少
     * @param to   到多少
     */
    public void startAlphaAnim(float from, float to) {
        // Runs the same 200 ms alpha animation as the scheme popup, but the end listener clears
        // FLAG_DIM_BEHIND once the value settles.
        ValueAnimator alpha = ValueAnimator.ofFloat(from, to);
        alpha.setDuration(200);
        alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = v;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
        alpha.start();
    }

    /**
     * Toggle: shows the window at the bottom of v's window, or dismisses it if it is already
     * showing.
     */
    public void showPopWindow(View v){
        if (!this.isShowing()) {
            this.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void dimnissWindow(){
        this.dismiss();
        changeAlpha(0.5f, 1f, activity);
    }

    @Bind(R.id.yours_name_edit)
    EditText yoursNameEdit;
    @Bind(R.id.yours_phone_edit)
    EditText yoursPhoneEdit;
    @Bind(R.id.yours_address_edit)
    EditText yoursAddressEdit;
    @Bind(R.id.fwd_btn)
    TextView fwdBtn;

    @OnClick(R.id.fwd_btn)
    public void onViewClicked() {
        // Only emptiness is tested, so a field holding just spaces passes.
        String yourName = yoursNameEdit.getText().toString();
        String yourPhone = yoursPhoneEdit.getText().toString();
        String yourAddress = yoursAddressEdit.getText().toString();
        // The checks run name, then phone, then address. The first empty field shows its own toast
        // and returns, leaving the window open with the typed text.
        if (yourName.isEmpty()){
            ToastUtils.getInstance().showToast("请输入您的称呼");
            return;
        }
        if (yourPhone.isEmpty()){
            ToastUtils.getInstance().showToast("请输入您的手机号");
            return;
        }
        if (yourAddress.isEmpty()){
            ToastUtils.getInstance().showToast("请输入您的地址");
            return;
        }
        // The window is dismissed before the callback runs. A missing callback is skipped, so
        // submit still closes the window without one.
        dimnissWindow();
        if (yuYueCallback != null){
            yuYueCallback.trans(yourName, yourPhone, yourAddress);
        }
    }
    public interface YuYueCallback{
        void trans(String name, String phone, String address);
    }
    private YuYueCallback yuYueCallback;

    public void setYuYueCallback(YuYueCallback yuYueCallback) {
        this.yuYueCallback = yuYueCallback;
    }
}
