/*
 * Runs a camera QR scanner and, when a code is decoded, opens an in-app web page at the decoded
 * text. The scanner view's camera follows the activity: it starts in onStart, stops in onStop and
 * is released in onDestroy. initView registers this activity as the delegate that receives results
 * and camera errors. The back button closes the screen.
 */
package com.prirozo.ui.activity.onlineservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.ui.activity.AmallH5Activity;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    @Bind(R.id.zxingview)
    ZXingView mQRCodeView;
    @Bind(R.id.back)
    ImageView mBack;

    @Override
    public BasePresenter createPresenter() {
        // Nothing in this activity calls the presenter; one is returned only to satisfy
        // createPresenter.
        PublicPresenter presenter = new PublicPresenter();
        return presenter;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        ImmUtils.setStatusBar(this, true, false);
        // Without this delegate, onScanQRCodeSuccess and onScanQRCodeOpenCameraError would never
        // be called.
        mQRCodeView.setDelegate(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_scan;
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
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starting the camera, the scan frame and recognition here means they resume each time the
        // screen becomes visible again.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    @Override
    protected void onStop() {
        // The camera is stopped before super.onStop so it is released while this screen is hidden.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Frees the scanner view's resources before the activity is torn down.
        mQRCodeView.onDestroy();
        super.onDestroy();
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
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        Intent intent = new Intent(this, AmallH5Activity.class);
        // The decoded string is passed unchanged as the url extra to AmallH5Activity, with a fixed
        // title.
        intent.putExtra("url", result);
        intent.putExtra("titles", "扫码认证");
        startActivity(intent);
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds to signal that a code was read.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.getInstance().showToast("打开相机出错");
    }
}
