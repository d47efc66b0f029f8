/*
 * Abstract base activity for the MVP screens. onCreate fixes portrait orientation, creates and
 * attaches the presenter and builds the Retrofit WorkerApis. It then takes or inflates the
 * subclass view and registers with ActivityMgr, ButterKnife and EventBus, before calling initView,
 * setStatusBar and doBussiness in that order. onDetachedFromWindow undoes the presenter,
 * ActivityMgr, ButterKnife and EventBus links. Subclasses choose immersive flags through
 * setSteepStatusBar and show or hide one shared progress dialog with showDialog and disDialog.
 */
package com.prirozo.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.net.RetrofitRequest;
import com.prirozo.net.RxJavaRequest;
import com.prirozo.net.WorkerApis;
import com.prirozo.utils.ActivityMgr;
import com.prirozo.utils.ShakeUtils;
import com.prirozo.utils.ToastUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.umeng.socialize.UMShareAPI;

import org.simple.eventbus.EventBus;

/**
 * 基类Activity
 *
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>>
    extends AppCompatActivity implements BaseView {
  /**
   * Set once by createPresenter in onCreate; onCreate throws if it stays null.
   */
  private P presenter;
  public RetrofitRequest retrofitRequest = new RetrofitRequest();
  public RxJavaRequest rxJavaRequest = new RxJavaRequest();
  private View mContextView = null;
  /**
   * These three flags are only read by setStatusBar and default to false. A subclass must call
   * setSteepStatusBar inside initView for them to take effect, because setStatusBar runs right
   * after initView.
   */
  private boolean isSetStatusBar = false;
  private boolean isSetFullScreen = false;
  private AlertDialog alertDialog3;
  private ShakeUtils mShakeUtils;

  public abstract int bindLayout();

  public abstract View bindView();

  public abstract void initView(final Bundle savedInstanceState, View contentView);

  public abstract void doBussiness(Context mContext);

  public abstract P createPresenter();

  private boolean isSetNavagitionBar = false;
  public BaseActivity mActivity;
  public WorkerApis workerApis;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Window features must be requested before any content is set, so this comes before the first
    // setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
    //禁止横屏
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.activity_base);
    //创建presenter
    if (null == presenter) {
      presenter = createPresenter();
    }
    // createPresenter must return a non-null presenter; otherwise creation fails here with a
    // NullPointerException.
    if (null == presenter) {
      throw new NullPointerException("presenter 不能为null");
    }
    mActivity = this;
    //关联activity
    presenter.attachView(mActivity, (V) this,rxJavaRequest);

    //关联网络请求接口
    workerApis = retrofitRequest.getRetrofit().create(WorkerApis.class);

    // A view from bindView takes precedence. Only when it is null is bindLayout inflated, and with
    // no parent, so the layout root's own layout params are not applied.
    View view = bindView();
    if (view == null) {
      mContextView = LayoutInflater.from(mActivity).inflate(bindLayout(), null);
    } else {
      mContextView = view;
    }

    setContentView(mContextView);
    ActivityMgr.getActivityMgr().addActivity(mActivity);
    // Binding runs after setContentView so ButterKnife can find the subclass views in the
    // installed content.
    ButterKnife.bind(this);

    EventBus.getDefault().register(this);

    // initView runs before setStatusBar so flags chosen in initView apply, and doBussiness runs
    // last, after views and presenter are ready.
    initView(savedInstanceState, mContextView);
    setStatusBar();
    doBussiness(mActivity);
  }
  /**
   * toast 提示
   */
  public void showtoast(String msg) {
    ToastUtils.getInstance().showToast(msg);
  }

  //-------------------------------------------状态栏------------------------------------------
  protected void setStatusBar() {
    // 4.4以上的设置沉浸模式
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Flags are only added here, never cleared; setTranslucentStatus is the way to turn the
      // translucent status flag off.
      if (isSetNavagitionBar) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      }
      if (isSetStatusBar) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      }
      if (isSetFullScreen) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
    }
  }

  /**
   * 设置Activity所在的布局使用沉浸式的属性
   */
  public void setSteepStatusBar(boolean isSetStatusBar, boolean isSetNavagitionBar,
      boolean isSetFullScreen) {
    this.isSetStatusBar = isSetStatusBar;
    this.isSetNavagitionBar = isSetNavagitionBar;
    this.isSetFullScreen = isSetFullScreen;
  }

  @SuppressLint("InlinedApi") public void setTranslucentStatus(boolean on) {
    Window win = getWindow();
    WindowManager.LayoutParams winParams = win.getAttributes();
    final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    // OR sets only the translucent-status bit and AND with its complement clears only that bit,
    // leaving every other window flag as it was.
    if (on) {
      winParams.flags |= bits;
    } else {
      winParams.flags &= ~bits;
    }
    win.setAttributes(winParams);
  }

  public P getPresenter() {
    return presenter;
  }

  /**
   * Cleanup is tied to the window detaching, undoing the presenter, ActivityMgr, ButterKnife and
   * EventBus links made in onCreate.
   */
  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (null != presenter) {
      presenter.detachView();
    }
    ActivityMgr.getActivityMgr().removeActivity(mActivity);
    ButterKnife.unbind(this);
    EventBus.getDefault().unregister(this);
  }

  private MProgressDialog mProgressDialog;

  public void showDialog() {
    // The dialog is built on first use and the same instance is shown again on later calls.
    if (mProgressDialog == null) {
      mProgressDialog = new MProgressDialog.Builder(this).build();
      mProgressDialog.show();
    } else {
      mProgressDialog.show();
    }
  }

  public void disDialog() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The result is also passed to UMShareAPI so share and login flows started through it receive
    // their activity results.
    super.onActivityResult(requestCode, resultCode, data);
    /** attention to this below ,must add this**/
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void onResume() {
    super.onResume();
    // Shake handling is resumed and paused with the activity only when an mShakeUtils has been
    // set.
    if (mShakeUtils != null) {
      mShakeUtils.onResume();
    }
  }

  @Override protected void onPause() {
    super.onPause();
    if (mShakeUtils != null) {
      mShakeUtils.onPause();
    }
  }
}
