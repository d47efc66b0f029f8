package com.prirozo.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.HomeHotRecyclerNewViewAdapter;
import com.prirozo.adapter.HomeHotRecyclerView2Adapter;
import com.prirozo.adapter.PinPaiAdapter;
import com.prirozo.adapter.RecommendedAddressAdapter;
import com.prirozo.adapter.homefragment.HomeGridRecyclerViewAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.config.Constant;
import com.prirozo.mvp.model.AmallVersionBean;
import com.prirozo.mvp.model.AppManagerBean;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.TuiJianBean;
import com.prirozo.mvp.model.homefragment.DomainListBean;
import com.prirozo.mvp.model.homefragment.HomeFragmentBean;
import com.prirozo.mvp.model.homefragment.HomePagePop;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.model.setting.PeopleInfoBean;
import com.prirozo.mvp.presenter.HomeFragmentPresenter;
import com.prirozo.mvp.view.HomeFragmentView;
import com.prirozo.ui.activity.MessageActivity;
import com.prirozo.ui.activity.homefragment.CityActivity;
import com.prirozo.ui.activity.homefragment.SearchActivity;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AmallLoadingUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.CommonGridView;
import com.prirozo.view.HomePagePopDailog;
import com.prirozo.view.UpdateDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 首页: the city's system grid, hot goods, brand strip, recommended entries and the paged
 * recommended goods, all loaded for the city stored under "citycode".
 */
public class AmallHomeFragment extends BaseFragment<HomeFragmentView, HomeFragmentPresenter> implements HomeFragmentView, View.OnClickListener {

    private TextView tvCity;
    private TextView tvUnread;
    private SmartRefreshLayout srlHome;

    private HomeFragmentPresenter mPresenter;
    private HomeGridRecyclerViewAdapter homeGridAdapter;
    private List<HomeFragmentBean.MapBean.HotGoodsBean> mHotGoods = new ArrayList<>();
    private HomeHotRecyclerNewViewAdapter hotGoodsAdapter;
    private PinPaiAdapter pinPaiAdapter;
    private RecommendedAddressAdapter recommendedAdapter;
    private List<TuiJianBean.ListBean> mTuiJianDatas = new ArrayList<>();
    private HomeHotRecyclerView2Adapter tuiJianAdapter;

    private String citycode;
    private String token;
    private int mPage = 1;
    /**
     * The activity popup is asked for once per fragment, with the first city loaded.
     */
    private boolean isPopAsked;

    @Override
    public int bindLayout() {
        return R.layout.amall_home_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mPresenter = getPresenter();
        tvCity = (TextView) contentView.findViewById(R.id.tv_city);
        tvUnread = (TextView) contentView.findViewById(R.id.tv_unread);
        srlHome = (SmartRefreshLayout) contentView.findViewById(R.id.srl_home);
        tvCity.setOnClickListener(this);
        contentView.findViewById(R.id.ll_home_search).setOnClickListener(this);
        contentView.findViewById(R.id.rl_home_message).setOnClickListener(this);

        RecyclerView rlvSystem = (RecyclerView) contentView.findViewById(R.id.rlv_system);
        homeGridAdapter = new HomeGridRecyclerViewAdapter(R.layout.item_home_grid, new ArrayList<HomeFragmentBean.MapBean.SystemListBean>());
        rlvSystem.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rlvSystem.setNestedScrollingEnabled(false);
        rlvSystem.setAdapter(homeGridAdapter);
        // A system entry opens the classification tab at the same position.
        homeGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoginEventBusBean bean = new LoginEventBusBean();
                bean.setCurrPosition(position);
                EventBus.getDefault().post(bean, "AmallConsultListener");
            }
        });

        RecyclerView rlvRecommend = (RecyclerView) contentView.findViewById(R.id.rlv_recommend);
        recommendedAdapter = new RecommendedAddressAdapter(getActivity());
        rlvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvRecommend.setNestedScrollingEnabled(false);
        rlvRecommend.setAdapter(recommendedAdapter);

        RecyclerView rlvPinpai = (RecyclerView) contentView.findViewById(R.id.rlv_pinpai);
        pinPaiAdapter = new PinPaiAdapter(getActivity());
        rlvPinpai.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rlvPinpai.setAdapter(pinPaiAdapter);

        CommonGridView gvHotGoods = (CommonGridView) contentView.findViewById(R.id.gv_hot_goods);
        hotGoodsAdapter = new HomeHotRecyclerNewViewAdapter(getActivity(), mHotGoods);
        gvHotGoods.setAdapter(hotGoodsAdapter);

        RecyclerView rlvTuijian = (RecyclerView) contentView.findViewById(R.id.rlv_tuijian);
        tuiJianAdapter = new HomeHotRecyclerView2Adapter(getActivity(), mTuiJianDatas);
        rlvTuijian.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvTuijian.setNestedScrollingEnabled(false);
        rlvTuijian.setAdapter(tuiJianAdapter);

        srlHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                loadHome();
            }
        });
        srlHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mPage = mPage + 1;
                mPresenter.getTuiJian(citycode, mPage);
            }
        });

        citycode = SPUtils.getInstance().getString("citycode");
        tvCity.setText(SPUtils.getInstance().getString("cityname"));
        // The city list names the stored city, or gives the first city when none is stored yet.
        mPresenter.getDomainList();
        if (!citycode.isEmpty()) {
            loadHome();
        }
        mPresenter.getAmallVersion();
    }

    /**
     * Loads every city-scoped part of the page for citycode, recommendations from page 1.
     */
    private void loadHome() {
        mPresenter.getappIndexData(citycode);
        mPresenter.querySystemBrandByCode(citycode);
        mPresenter.getAppManager("3", citycode);
        mPage = 1;
        mPresenter.getTuiJian(citycode, mPage);
        if (!isPopAsked) {
            isPopAsked = true;
            mPresenter.getHomePagePopData(citycode);
        }
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is read again on every resume, so a login on another screen is used here.
        token = SPUtils.getInstance().getString("appToken");
        if (token.isEmpty()) {
            tvUnread.setVisibility(View.GONE);
        } else {
            mPresenter.unreadMessage(token);
            mPresenter.getPeopleInfo(workerApis.setPeopleInfo(token));
        }
    }

    @Override
    public HomeFragmentPresenter createPresenter() {
        return new HomeFragmentPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_city:
                startActivity(new Intent(mContext, CityActivity.class));
                break;
            case R.id.ll_home_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.rl_home_message:
                if (SPUtils.getInstance().getString("appToken").isEmpty()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, MessageActivity.class));
                }
                break;
        }
    }

    /**
     * CityActivity has stored the chosen city already; the page reloads for it.
     */
    @Subscriber(tag = "DomainListBean")
    private void changeCity(DomainListBean.ListBean city) {
        citycode = city.getCityCode();
        tvCity.setText(city.getCityName());
        loadHome();
    }

    @Override
    public void requestSuccess(HomeFragmentBean dataBean) {
        if ("200".equals(dataBean.getStatus()) && dataBean.getMap() != null) {
            homeGridAdapter.setNewData(dataBean.getMap().getSystemList());
            mHotGoods.clear();
            if (dataBean.getMap().getHotGoods() != null) {
                mHotGoods.addAll(dataBean.getMap().getHotGoods());
            }
            hotGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDomainListSuccess(DomainListBean bean) {
        if (!"200".equals(bean.getStatus()) || bean.getList() == null || bean.getList().isEmpty()) {
            return;
        }
        for (DomainListBean.ListBean city : bean.getList()) {
            if (citycode.equals(city.getCityCode())) {
                tvCity.setText(city.getCityName());
                SPUtils.getInstance().put("cityname", city.getCityName());
                return;
            }
        }
        // No stored city, or one the backend no longer serves: the first city is taken.
        DomainListBean.ListBean city = bean.getList().get(0);
        SPUtils.getInstance().put("citycode", city.getCityCode());
        SPUtils.getInstance().put("cityname", city.getCityName());
        SPUtils.getInstance().put("citySpelling", city.getCitySpelling());
        changeCity(city);
    }

    @Override
    public void querySystemBrandSuccess(RapidSelectionBean bean) {
        if ("200".equals(bean.getStatus()) && bean.getList() != null) {
            pinPaiAdapter.setData(bean.getList());
        }
    }

    @Override
    public void requestRecommSuccess(AppManagerBean bean) {
        if ("200".equals(bean.getStatus()) && bean.getList() != null) {
            recommendedAdapter.setData(bean.getList());
        }
    }

    @Override
    public void getTuiJianSuccess(TuiJianBean bean) {
        srlHome.finishLoadmore();
        if (!"200".equals(bean.getStatus()) || bean.getList() == null) {
            return;
        }
        if (mPage == 1) {
            mTuiJianDatas.clear();
        }
        mTuiJianDatas.addAll(bean.getList());
        tuiJianAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestPopSuccess(HomePagePop bean) {
        if ("200".equals(bean.getStatus()) && bean.getMap() != null
                && bean.getMap().getAppActivityImg() != null && !bean.getMap().getAppActivityImg().isEmpty()) {
            new HomePagePopDailog(mActivity, bean).show();
        }
    }

    @Override
    public void getVersionCodeSuccess(AmallVersionBean bean) {
        if (!"200".equals(bean.getStatus()) || bean.getObject() == null) {
            return;
        }
        int localCode;
        try {
            localCode = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (bean.getObject().getVersionCode() > localCode) {
            UpdateDialog.Builder builder = new UpdateDialog.Builder(mActivity);
            builder.setTitle("发现新版本 " + bean.getObject().getVersionName());
            builder.setMessage(bean.getObject().getContent());
            builder.setCancelable(true);
            builder.setConfirmButton("立即更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    new AmallLoadingUtils(mActivity);
                }
            });
            builder.setCancelButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();
        }
    }

    @Override
    public void unreadMessageSuccess(PublicBean bean) {
        if (!"200".equals(bean.getStatus())) {
            return;
        }
        // Same badge as the Me tab: 1 to 99 as they are, 100 or more as "99", none hidden.
        int count = Integer.parseInt(bean.getObject());
        if (count > 0 && count < 100) {
            tvUnread.setText(String.valueOf(count));
            tvUnread.setVisibility(View.VISIBLE);
        } else if (count >= 100) {
            tvUnread.setText("99");
            tvUnread.setVisibility(View.VISIBLE);
        } else {
            tvUnread.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the user's merchant-service choice in Constant.isShareUserInfo; a user who has none
     * yet is sent the default.
     */
    @Override
    public void requestPeppleInfoSuccess(PeopleInfoBean peopleInfoBean) {
        if (!"200".equals(peopleInfoBean.getStatus()) || peopleInfoBean.getObject() == null) {
            return;
        }
        String isnotShare = peopleInfoBean.getObject().getIsnotShare();
        if (isnotShare == null || isnotShare.isEmpty()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("isnotShare", Constant.isShareUserInfo);
            String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
            mPresenter.setService(workerApis.setService(token, encrypt));
        } else {
            Constant.isShareUserInfo = isnotShare;
        }
    }

    @Override
    public void setServiceSuccess(publicBean bean) {
    }

    @Override
    public void requestBottomIconSuccess(AppManagerBean bean) {
    }

    @Override
    public void requestFailes(Throwable throwable) {
        if (srlHome.isLoading()) {
            mPage = mPage - 1;
        }
        srlHome.finishLoadmore();
    }
}
