/*
 * Abstract base fragment for MVP screens with lazy loading. onCreate restores the hidden state,
 * creates and attaches the presenter and builds WorkerApis. onCreateView inflates and binds the
 * layout, and onViewCreated runs initData with the activity intent extras and then initView.
 * doBusiness runs once, when lazyLoad finds the fragment visible, initialized and not loaded yet;
 * setUserVisibleHint and onActivityCreated both try it. onDestroyView detaches the presenter and
 * unbinds the views and EventBus.
 */
package com.prirozo.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.prirozo.net.RetrofitRequest;
import com.prirozo.net.RxJavaRequest;
import com.prirozo.net.WorkerApis;
import com.prirozo.utils.ToastUtils;

import org.simple.eventbus.EventBus;

/**
 * fragment基类，所有的子类必须继承BasePresenter泛型
 *
 */

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>>
    extends Fragment implements BaseView {

  private P presenter;
  protected View contentView;
  protected BaseActivity mActivity;
  public Context mContext;
  protected BaseFragment mFragment;

  /**
   * These three flags gate lazyLoad; all must allow loading before doBusiness runs.
   */
  private boolean isVisible = false;
  //标志位，View是否已经初始化完成。
  private boolean isInitView = false;
  //是否是第一次加载
  private boolean isFirstLoad = true;
  public RetrofitRequest retrofitRequest = new RetrofitRequest();
  public RxJavaRequest rxJavaRequest = new RxJavaRequest();

  /**
   * 绑定layout
   */
  public abstract int bindLayout();

  /**
   * 初始化视图
   */
  public abstract void initView(final Bundle savedInstanceState, View contentView);

  public abstract void initData(Bundle bundle);

  public abstract void doBusiness(Context mContext);

  public WorkerApis workerApis;

//优化核心，判断当前Fragment是否可见
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    //判断是否可见
    if (getUserVisibleHint()) {
      isVisible = true;
      // The hint may become true before the view exists; lazyLoad then returns and
      // onActivityCreated tries again.
      lazyLoad();
    } else {
      isVisible = false;
    }
  }
  //只在其最终解析得到他的Activity上调用一次。
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reapplies the hidden state saved by onSaveInstanceState, so a recreated fragment keeps the
    // visibility it had.
    if (savedInstanceState != null) {
      boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
      FragmentTransaction ft = getFragmentManager().beginTransaction();
      if (isSupportHidden) {
        ft.hide(this);
      } else {
        ft.show(this);
      }
      ft.commit();
    }

    if (null == presenter) {
      presenter = createPresenter();
    }
    if (null == presenter) {
      throw new NullPointerException("presenter 不能为null");
    }
    mFragment = this;
    mContext = getContext();
    // The host activity must be a BaseActivity, or this cast throws.
    mActivity = (BaseActivity) getActivity();
    //关联fragment
    presenter.attachView(mActivity, (V) this,rxJavaRequest);

    //关联网络请求接口
    workerApis = retrofitRequest.getRetrofit().create(WorkerApis.class);
    EventBus.getDefault().register(this);
  }
//必须实现的回调，和Activity一样
  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // A retained instance survives configuration changes, so onCreate does not run again then. A
    // view made again takes the current activity and attaches the presenter anew.
    setRetainInstance(true);
    if (null != contentView) {
      mContext = getContext();
      mActivity = (BaseActivity) getActivity();
      presenter.attachView(mActivity, (V) this, rxJavaRequest);
    }
    contentView = inflater.inflate(bindLayout(), null);
    // The layout was inflated with no parent, so its root gets match-parent params set here by
    // hand.
    ViewGroup.LayoutParams params =
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    contentView.setLayoutParams(params);
    ButterKnife.bind(this, contentView);
    EventBus.getDefault().register(this);
    return contentView;
  }

  //紧随onCreateView()之后的回调，已经拿到contentView
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The extras come from the host activity's intent, not from the fragment arguments, and are
    // null when that intent has none.
    initData(getActivity().getIntent().getExtras());
    initView(savedInstanceState, contentView);
    // Set only after initView so lazyLoad never starts business logic on half-built views.
    isInitView = true;
  }



  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    lazyLoad();
  }

  /**
   * 如果Fragment可见进行数据加载
   */
  private void lazyLoad() {
    // isVisible becomes true only through setUserVisibleHint, so doBusiness needs that call. For
    // example, a page whose hint arrives before its view is ready returns here the first time and
    // loads from onActivityCreated.
    if (!isFirstLoad || !isVisible || !isInitView) {
      return;
    }
    doBusiness(mActivity);
    // Cleared after the first load, so later visibility changes do not run doBusiness again.
    isFirstLoad = false;
  }

  /**
   * toast 提示
   */
  public void showtoast(String msg) {
    ToastUtils.getInstance().showToast(msg);
  }

  /**
   * create presenter
   */
  public abstract P createPresenter();

  public P getPresenter() {
    return presenter;
  }
//下面均为生命周期方法

  //Fragment被回收，或者是Activity在回收前去回收它的Fragment时，都会调用此方法
  private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The saved flag is read back in onCreate to hide or show the restored fragment.
    outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
  }

  //每次对应的Activity被销毁，Fragment就会调用此方法，释放资源
  @Override public void onDestroyView() {
    // The presenter is detached with the view; onCreateView attaches it again if the view is
    // rebuilt.
    if (null != presenter) presenter.detachView();
    ButterKnife.unbind(this);
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  private static final String TAG = "BaseFragment";
}
