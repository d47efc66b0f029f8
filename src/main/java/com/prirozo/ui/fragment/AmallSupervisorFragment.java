/*
 * Home screen fragment that, on each resume, asks the presenter for the user's current order and
 * shows one of three panels: a repair order, a construction order, or a no-order panel. The
 * presenter answers through the TradeOrderView callbacks here. Each order callback stores the
 * order's tid in tjTid and restarts a paged recommendation list, which pull-to-refresh and
 * load-more then drive through the shared page counter. Requests carry the token read in onResume
 * plus a JSON map encrypted by AesEncryptionUtil. Clicks arrive in onViewClicked and open other
 * screens using the last loaded tradeOrder or list, so those handlers need the matching response
 * to have arrived first.
 */
package com.prirozo.ui.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.ShopProjectPlanAdapter;
import com.prirozo.adapter.WorkSpaceListBrandAdapter;
import com.prirozo.adapter.homefragment.HomeHotRecyclerViewAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.interfaces.OrderStatusListener;
import com.prirozo.mvp.model.EventBusUpLoadBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.TuiJianBean;
import com.prirozo.mvp.model.UserSureBean;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.model.order.TradeOrderBean;
import com.prirozo.mvp.model.repair.CommonFragmentBean;
import com.prirozo.mvp.model.repair.NowTradeByTime;
import com.prirozo.mvp.model.repair.WxRepairBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.TradeOrderPresenter;
import com.prirozo.mvp.view.TradeOrderView;
import com.prirozo.ui.MyMessageActivity;
import com.prirozo.ui.activity.bill.SureBillActivity;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.onlineservice.ScanActivity;
import com.prirozo.ui.activity.onlineservice.onlineorder.OnlineOrderActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeActivity;
import com.prirozo.ui.activity.onlineservice.repairorder.RepairActivity;
import com.prirozo.ui.activity.order.SureConstructionContentActivity;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.ui.activity.repair.AddRepairCommentActivity;
import com.prirozo.ui.activity.repair.RepairOrderListActivity;
import com.prirozo.ui.activity.repair.RepairOrderListDetailsActivity;
import com.prirozo.ui.activity.repair.RepairPayCompleteActivity;
import com.prirozo.ui.activity.repair.RepairSureOrderActivity;
import com.prirozo.ui.activity.service.ServiceDetailsActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AmallShareUtils;
import com.prirozo.utils.PermissionUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.WxRepairPayUtils;
import com.prirozo.utils.ZfbPayUtils;
import com.prirozo.view.EmptyLayout;
import com.prirozo.view.ProgressView;
import com.maning.mndialoglibrary.MProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sobot.chat.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 类描述：A猫监理和业主首页
 */
public class AmallSupervisorFragment extends BaseFragment<TradeOrderView, TradeOrderPresenter> implements TradeOrderView, View.OnFocusChangeListener, OrderStatusListener, BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.order_text)
    TextView mOrderText;
    @Bind(R.id.smrz_text)
    TextView mSmrzText;
    @Bind(R.id.wdxx_text)
    ImageView mWdxxText;
    @Bind(R.id.bx_text)
    TextView mBxText;
    @Bind(R.id.amall_jl_linear)
    LinearLayout amallJlLinear;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.ll_hava_order)
    LinearLayout llHavaOrder;
    @Bind(R.id.rl_no_order)
    LinearLayout rlNoOrder;
    @Bind(R.id.bxdd_text)
    TextView bxddText;
    @Bind(R.id.isOnlineIv)
    ImageView isOnlineIv;
    @Bind(R.id.wddd_sgnr_iv)
    RelativeLayout wddd_sgnr_iv;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.order_status)
    TextView orderStatus;
    @Bind(R.id.order_tele)
    TextView orderTele;
    @Bind(R.id.order_add)
    TextView orderAdd;
    @Bind(R.id.order_data)
    TextView orderData;
    @Bind(R.id.wddd_lxmj_iv)
    TextView wdddLxmjIv;
    @Bind(R.id.wddd_cksg_iv)
    TextView wddd_cksg_iv;
    @Bind(R.id.progress_status)
    ProgressView progressStatus;
    @Bind(R.id.ll_to_details)
    LinearLayout llToDetails;
    @Bind(R.id.iv_waiting_sure)
    ImageView iv_waiting_sure;
    @Bind(R.id.tv_repair_product)
    TextView tv_repair_product;
    @Bind(R.id.tv_yuyue_time)
    TextView tv_yuyue_time;
    @Bind(R.id.tv_repair_address)
    TextView tv_repair_address;
    @Bind(R.id.tv_zt)
    TextView tv_zt;
    @Bind(R.id.tv_qxdd)
    TextView tv_qxdd;
    @Bind(R.id.tv_ckjd)
    TextView tv_ckjd;
    @Bind(R.id.tv_zfyk)
    TextView tv_zfyk;
    @Bind(R.id.tv_ljpj)
    TextView tv_ljpj;
    @Bind(R.id.tv_scdd)
    TextView tv_scdd;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.ll_have_repair_order)
    LinearLayout ll_have_repair_order;
    @Bind(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @Bind(R.id.nets_scrollview)
    NestedScrollView netScrollview;
    @Bind(R.id.gongcheng_image)
    ImageView gongchengImage;
    @Bind(R.id.good_tital)
    TextView goodTital;
    @Bind(R.id.ll_gongdi_top)
    LinearLayout llGongdiTop;
    @Bind(R.id.rlv_work_space_hot)
    RecyclerView rlvWorkSpaceHot;
    @Bind(R.id.hotRecyclerView)
    RecyclerView hotRecyclerView;
    @Bind(R.id.ll_you_need)
    LinearLayout llYouNeed;
    @Bind(R.id.ll_gongcheng_img)
    LinearLayout llGongchengImg;
    @Bind(R.id.ll_sure_order)
    LinearLayout llSureOrder;
    private List<TradeOrderBean.ListBean.ShigongListBean> mDatas;
    private TradeOrderPresenter mPresenter;
    private TradeOrderBean.ListBean.ShigongListBean shigongListBean;
    /**
     * Taken from the latest edit_click_listener or add_praise event and sent with praise and
     * comment requests.
     */
    private String pid;
    /**
     * Copied from the construction order in requestSuccess. Used by the praise, comment,
     * service-content and bill requests.
     */
    private String tid;
    private String userId;
    /**
     * One-based page of the recommendation list. Refresh and each new order load reset it to 1,
     * load-more adds one before requesting, and requestFailes takes that one back.
     */
    private int page = 1;
    /**
     * Read from SPUtils once in initView, so a later change to the stored value is not seen until
     * the view is created again.
     */
    private String citycode;
    /**
     * token and userId are re-read from SPUtils on every onResume and then used by the encrypted
     * requests.
     */
    private String token;
    private MProgressDialog mProgressDialog;
    private WorkSpaceListBrandAdapter workSpaceListBrandAdapter;
    /**
     * The first shigongList entry's user type, sent with praise and comment requests. It stays
     * null until requestSuccess runs.
     */
    private String userType;
    /**
     * Tid whose recommendations are shown. It stays null until an order loads, and while it is
     * null the refresh and load-more listeners send no request.
     */
    private String tjTid;
    private HomeHotRecyclerViewAdapter mHomeHotRecyclerViewAdapter;
    /**
     * Repair orders from requestRepairListSuccess. The repair buttons and setOrderStatusChange all
     * act on list.get(0), so they need a non-empty list first.
     */
    private List<CommonFragmentBean.ListBean> list;
    private String clientSignatureImg;
    private ShopProjectPlanAdapter adapter;
    /**
     * Backing list handed to HomeHotRecyclerViewAdapter by reference. The code changes it in place
     * and calls notifyDataSetChanged rather than replacing it.
     */
    private List<TuiJianBean.ListBean> mHomeHotDatas;
    /**
     * Stored maintenance flag. Only the exact value "off" switches emptyLayout to its maintenance
     * view.
     */
    private String amallMaintain;

    /**
     * Request code passed to PermissionUtils for the scan permissions. onRequestPermissionsResult
     * hands results back to PermissionUtils unchanged.
     */
    public static final int REQUESTPERMISSIONS = 2;


    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        // Cached once so the listeners and callbacks below all share the presenter that
        // getPresenter returns.
        mPresenter = getPresenter();
        citycode = SPUtils.getInstance().getString("citycode");
        llGongdiTop.setFocusable(true);
        llGongdiTop.setFocusableInTouchMode(true);
        llGongdiTop.requestFocus();
        // Three-column vertical grid for the brand list that querySystemBrandSuccess fills.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        workSpaceListBrandAdapter = new WorkSpaceListBrandAdapter(getActivity());
        rlvWorkSpaceHot.setLayoutManager(gridLayoutManager);
        rlvWorkSpaceHot.setAdapter(workSpaceListBrandAdapter);
        //屏幕高度
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point screenPoint = new Point();
        display.getSize(screenPoint);
        // Full display height in pixels. showSoftPanel compares the visible window bottom against
        // it, and a smaller bottom means part of the window is covered.
        mScreenHeight = screenPoint.y;

        emptyLayout.bindView(amallJlLinear);
        //监听后台是否维护
        amallMaintain = SPUtils.getInstance().getString("AmallMaintain");
        if (amallMaintain.equals("off")) {
            emptyLayout.showMaintainView();
        }

        mHomeHotDatas = new ArrayList<>();
        mHomeHotRecyclerViewAdapter = new HomeHotRecyclerViewAdapter(R.layout.home_tuijian, mHomeHotDatas);
        hotRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        hotRecyclerView.setAdapter(mHomeHotRecyclerViewAdapter);
        // The list sits inside the NestedScrollView, so nested scrolling is turned off and drags
        // and flings scroll the outer view instead.
        hotRecyclerView.setNestedScrollingEnabled(false);
        mHomeHotRecyclerViewAdapter.setOnItemClickListener(this);

        //下拉刷新推荐列表
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed at once, so the refresh does not wait for the
                // recommendation response.
                srlRefresh.finishRefresh();
                page = 1;
                // The list is cleared in place, but the adapter is only notified when
                // getTuiJianSuccess runs. If tjTid is still null, no request goes out and the view
                // is not redrawn here.
                if (mHomeHotDatas != null) {
                    mHomeHotDatas.clear();
                    page = 1;
                    if (tjTid != null) {
                        mPresenter.getTuiJian(citycode, page, tjTid);
                    }
                }
            }
        });


        // Load-more starts off and is first enabled by getTuiJianSuccess, so the footer cannot ask
        // for page 2 before page 1 has arrived.
        srlRefresh.setEnableLoadmore(false);
        //上拉加载下一页推荐
        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number moves before the request. For example, page 1 becomes 2 here,
                // and a failure while loading brings it back to 1 in requestFailes.
                page = page + 1;
                if (tjTid != null) {
                    mPresenter.getTuiJian(citycode, page, tjTid);
                }
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.amall_visor_layout;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login values are re-read on every return to the fragment. The brand grid and the
        // current order are then reloaded with them.
        token = SPUtils.getInstance().getString("appToken");
        userId = SPUtils.getInstance().getString("userId");
        mPresenter.querySystemBrandByCode(citycode);
        getNowTrade();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    private void getNowTrade() {
        // Uses the token field read in onResume, so this must not run before onResume has set it.
        mPresenter.getNowTradeData(workerApis.getNowTradeByTime(token));
    }

    @Override
    public void requestNowTradeSuccess(NowTradeByTime nowTradeByTime) {
        // Only a status of "200" changes the panels; any other status leaves them as they were.
        // Within it, the map's type picks the repair panel plus getData, or the construction panel
        // plus getDatas. Any other type shows the no-order panel and hides llYouNeed.
        if (nowTradeByTime.getStatus().equals("200")) {
            if (nowTradeByTime.getMap().getType().equals("baoxiu")) {//维修
                ll_have_repair_order.setVisibility(View.VISIBLE);
                llHavaOrder.setVisibility(View.GONE);
                rlNoOrder.setVisibility(View.GONE);
                llYouNeed.setVisibility(View.VISIBLE);
                getData();
            } else if (nowTradeByTime.getMap().getType().equals("shigong")) {//施工
                ll_have_repair_order.setVisibility(View.GONE);
                llHavaOrder.setVisibility(View.VISIBLE);
                rlNoOrder.setVisibility(View.GONE);
                llYouNeed.setVisibility(View.VISIBLE);
                getDatas();
            } else {//无
                ll_have_repair_order.setVisibility(View.GONE);
                llHavaOrder.setVisibility(View.GONE);
                rlNoOrder.setVisibility(View.VISIBLE);
                llYouNeed.setVisibility(View.GONE);
            }
        }
    }

    private void getData() {
        // Asks for repair orders with an empty status filter. The map is serialized to JSON and
        // encrypted before it is sent with the token.
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "");
        String temp = JSONObject.toJSONString(map);
        final String content = AesEncryptionUtil.encrypt(temp);
        mPresenter.getCommonData(workerApis.getCommonData(token, content, 1));
    }

    @Override
    public TradeOrderPresenter createPresenter() {
        return new TradeOrderPresenter();
    }

    /**
     * 施工详情页
     *
     * @param bean
     */
    @Override
    public void requestSuccess(TradeOrderBean bean) {
        // Only the first order in the bean's list is used, so the list must hold at least one
        // entry. It becomes tradeOrder, which the construction buttons in onViewClicked read
        // later.
        tradeOrder = bean.getList().get(0);

        tjTid = bean.getList().get(0).getTid();
        // The recommendation list is reset to page 1 before it is requested for the new order's
        // tid.
        if (mHomeHotDatas != null) {
            mHomeHotDatas.clear();
            page = 1;
        }
        mPresenter.getTuiJian(citycode, page, tjTid);

        tid = tradeOrder.getTid();
        clientSignatureImg = tradeOrder.getClientSignatureImg();
        orderNum.setText("订单号:" + tradeOrder.getTid());
        String createTime = tradeOrder.getCreateTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // createTime is a string of epoch milliseconds. Long.valueOf parses it, and the formatter
        // renders it in the device time zone as year-month-day hour:minute.
        String date = simpleDateFormat.format(Long.valueOf(createTime));

        orderTele.setText("业主:" + tradeOrder.getBuypho());
        orderAdd.setText("地址:" + tradeOrder.getBuyaddress());
        orderData.setText("日期:" + date);
        String jdStatus = tradeOrder.getJdStatus();
        String isSignature = tradeOrder.getIsSignature();
        // Statuses are tested in order. "0" hides both action views and "1" shows them. The
        // pattern accepts a digit from 2 to 5 followed by any digits, so "3", "25" and "50" all
        // count as in progress. "6" means finished. A value such as "7" or "10" matches no branch
        // and leaves the previous text and visibility.
        if (jdStatus.equals("0")) {//待派工
            orderStatus.setText("待派工");
            wddd_sgnr_iv.setVisibility(View.GONE);
            wddd_cksg_iv.setVisibility(View.GONE);
        } else if (jdStatus.equals("1")) {//待进场
            wddd_sgnr_iv.setVisibility(View.VISIBLE);
            wddd_cksg_iv.setVisibility(View.VISIBLE);
            orderStatus.setText("待进场");
        } else if (jdStatus.matches("^[2-5]\\d*$")) {//正在施工
            orderStatus.setText("正在施工");
            wddd_cksg_iv.setVisibility(View.VISIBLE);
            wddd_sgnr_iv.setVisibility(View.VISIBLE);
        } else if (jdStatus.equals("6")) {
            wddd_cksg_iv.setVisibility(View.VISIBLE);
            wddd_sgnr_iv.setVisibility(View.VISIBLE);
            orderStatus.setText("已完工");
        }

        // A null isSignature leaves llSureOrder unchanged. "1" shows it, and any other value makes
        // it INVISIBLE, which keeps its space in the layout.
        if (isSignature != null) {
            if (isSignature.equals("1")) {//可以确认账单
                llSureOrder.setVisibility(View.VISIBLE);
            } else {
                llSureOrder.setVisibility(View.INVISIBLE);
            }
        }

        //工程进度
        if (tradeOrder.getOrderList().size() != 0) {
            llGongchengImg.setVisibility(View.VISIBLE);
            if (tradeOrder.getOrderList().get(0).attrImg != null) {
                Glide.with(getActivity()).load(tradeOrder.getOrderList().get(0).attrImg)
                        .placeholder(R.mipmap.amall_place_img).into(gongchengImage);
            }
            goodsTitle = tradeOrder.getOrderList().get(0).goodsTitle;
            goodTital.setText(goodsTitle);
        } else {
            llGongchengImg.setVisibility(View.GONE);
        }
        //待确认的订单
        if (tradeOrder.clientSure.equals("0")) {
            iv_waiting_sure.setVisibility(View.VISIBLE);
        } else {
            iv_waiting_sure.setVisibility(View.GONE);
        }
        //线上
        if ("0".equals(tradeOrder.getIsonline())) {
            isOnlineIv.setImageResource(R.mipmap.service_order_online_iv);
        } else {
            isOnlineIv.setImageResource(R.mipmap.service_order_unline_iv);
        }
        // Reads the first shigongList entry, so that list must also be non-empty.
        userType = tradeOrder.getShigongList().get(0).getUserType();
    }

    //维修数据接口
    @Override
    public void requestRepairListSuccess(CommonFragmentBean mRepairListBeans) {
        // list is replaced even when the response is empty, but the views below change only when
        // there is at least one repair order. Only the first one is displayed.
        list = mRepairListBeans.getList();
        if (mRepairListBeans.getList().size() != 0) {
            if (mRepairListBeans.getList().get(0).getGoods() != null) {

                tv_repair_product.setText(mRepairListBeans.getList().get(0).getGoods());
            }
            tjTid = mRepairListBeans.getList().get(0).getTid();
            if (mHomeHotDatas != null) {
                mHomeHotDatas.clear();
                page = 1;
            }
            // This is the same tid that was just stored in tjTid, sent after the recommendations
            // were reset to page 1.
            mPresenter.getTuiJian(citycode, page, mRepairListBeans.getList().get(0).getTid());
            tv_yuyue_time.setText(mRepairListBeans.getList().get(0).getRepairTime());
            // The province, city, district and address parts are joined with no separator.
            tv_repair_address.setText(mRepairListBeans.getList().get(0).getProvince() +
                    mRepairListBeans.getList().get(0).getCity() +
                    mRepairListBeans.getList().get(0).getDistrict()
                    + mRepairListBeans.getList().get(0).getAddress());
            tv_time.setText(mRepairListBeans.getList().get(0).createTime);
            // This replaces the debounced listener that the ViewBinder attached. After a repair
            // list loads, taps on the card open the details screen from here, using the bean
            // captured by this listener, and no longer go through onViewClicked.
            ll_have_repair_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RepairOrderListDetailsActivity.class);
                    intent.putExtra("id", mRepairListBeans.getList().get(0).getId());
                    mContext.startActivity(intent);
                }
            });
            // Each status shows at most one action: 2 shows tv_ckjd, 3 shows tv_zfyk, 4 shows
            // tv_ljpj, and 1 and 5 show none. tv_qxdd and tv_scdd are hidden in every case, and a
            // status outside 1 to 5 leaves the previous state.
            switch (mRepairListBeans.getList().get(0).getStatus()) {
                case 1:
                    tv_zt.setText("待分配");
                    tv_qxdd.setVisibility(View.GONE);
                    tv_ckjd.setVisibility(View.GONE);
                    tv_zfyk.setVisibility(View.GONE);
                    tv_ljpj.setVisibility(View.GONE);
                    tv_scdd.setVisibility(View.GONE);
                    break;
                case 2:
                    tv_zt.setText("已接单");
                    tv_qxdd.setVisibility(View.GONE);
                    tv_ckjd.setVisibility(View.VISIBLE);
                    tv_zfyk.setVisibility(View.GONE);
                    tv_ljpj.setVisibility(View.GONE);
                    tv_scdd.setVisibility(View.GONE);
                    break;
                case 3:
                    tv_zt.setText("已报价");
                    tv_qxdd.setVisibility(View.GONE);
                    tv_ckjd.setVisibility(View.GONE);
                    tv_zfyk.setVisibility(View.VISIBLE);
                    tv_ljpj.setVisibility(View.GONE);
                    tv_scdd.setVisibility(View.GONE);
                    break;
                case 4:
                    tv_zt.setText("待评价");
                    tv_qxdd.setVisibility(View.GONE);
                    tv_ckjd.setVisibility(View.GONE);
                    tv_zfyk.setVisibility(View.GONE);
                    tv_ljpj.setVisibility(View.VISIBLE);
                    tv_scdd.setVisibility(View.GONE);
                    break;
                case 5:
                    tv_zt.setText("已完成");
                    tv_qxdd.setVisibility(View.GONE);
                    tv_ckjd.setVisibility(View.GONE);
                    tv_zfyk.setVisibility(View.GONE);
                    tv_ljpj.setVisibility(View.GONE);
                    tv_scdd.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void AlipayTradeSuccess(publicBean bean) {
        // Passes the response's object string to ZfbPayUtils, with the source set to "repair".
        ZfbPayUtils zfbPayUtils = new ZfbPayUtils(mActivity);
        zfbPayUtils.setFrom("repair");
        zfbPayUtils.paySign(bean.getObject());
    }

    @Override
    public void WxpayTradeSuccess(WxRepairBean bean) {
        // Hands the whole response to WxRepairPayUtils, which sends the payment request.
        WxRepairPayUtils payUtils = new WxRepairPayUtils(mActivity);
        payUtils.sendRequest(bean);
    }

    @Override
    public void QbpayTradeSuccess(publicBean bean) {
        // Status "200" opens RepairPayCompleteActivity and finishes the host activity. "222" shows
        // the server message, and any other status does nothing.
        if (bean.getStatus().equals("200")) {
            Intent intent = new Intent(getActivity(), RepairPayCompleteActivity.class);
            startActivity(intent);
            getActivity().finish();
        } else if (bean.getStatus().equals("222")) {
            ToastUtil.showToast(getActivity(), bean.getMessage());
        }
    }

    @Override
    public void requestCommonSuccess(PublicBean bean) {

    }

    @Override
    public void userSureSuccess(publicBean bean) {
        // After a successful confirmation, the construction order is reloaded through getDatas so
        // the panel shows the new state.
        if (bean.getStatus().equals("200")) {
            showtoast("确认成功!");
            getDatas();
        }
    }

    @Override
    public void querySystemBrandSuccess(RapidSelectionBean rapidSelectionBean) {
        // Passes the brand list for the current city to the grid adapter.
        workSpaceListBrandAdapter.setData(rapidSelectionBean.getList());
    }

    @Override
    public void getTuiJianSuccess(TuiJianBean bean) {
        // The footer is closed before the list is touched, whether or not the page carried items.
        srlRefresh.finishLoadmore();
        List<TuiJianBean.ListBean> listBeans = bean.getList();
        // An empty first page clears the list; an empty later page keeps earlier pages. Load-more
        // is switched on after any successful response.
        if (listBeans.size() > 0) {
            mHomeHotDatas.addAll(listBeans);
        } else if (page == 1) {
            mHomeHotDatas.clear();
        }
        mHomeHotRecyclerViewAdapter.notifyDataSetChanged();
        srlRefresh.setEnableLoadmore(true);
    }

    @Override
    public void requestFailes(Throwable e) {
        // Only a failure during load-more is handled: the footer is closed and page is stepped
        // back. For example, a failed page 3 leaves page at 2, so the next load-more asks for 3
        // again. Other failures change nothing here.
        if (srlRefresh != null && srlRefresh.isLoading()) {
            srlRefresh.finishLoadmore();
            page = page - 1;
        }
    }

    @Override
    public void qbrequestFailes(Throwable e) {

    }

    /**
     * Subscribed to refresh_MatterList, but the event changes nothing.
     */
    @Subscriber(tag = "refresh_MatterList")
    public void setRefreshView(EventBusUpLoadBean bean) {
    }

    @Subscriber(tag = "edit_click_listener")
    public void getFocusClick(EventBusUpLoadBean bean) {
        // Keeps the event's view for showSoftPanel to measure and its pid for the next praise or
        // comment request.
        commentView = bean.getView();
        pid = bean.getPid();
    }

    /**
     * 点赞
     *
     * @param bean
     */
    @Subscriber(tag = "add_praise")
    public void addPraise(EventBusUpLoadBean bean) {
        // pid is set before setAddPraise so the request carries the item from this event.
        pid = bean.getPid();
        setAddPraise();
    }

    /**
     * 刷新订单数据
     *
     * @param publicBean
     */
    @Subscriber(tag = "refreshOrderData")
    public void refreshDate(publicBean publicBean) {
        // Any refreshOrderData event reloads the construction order; the event's content is
        // ignored.
        getDatas();
    }

    @Subscriber(tag = "sure_sgnr")
    private void finish(UserSureBean bean) {
        // The event bus reaches this private subscriber by reflection. It confirms the order whose
        // tid the event carries, not the fragment's own tid.
        HashMap<String, String> map = new HashMap<>();
        map.put("tid", bean.getTid());
        String temp = JSONObject.toJSONString(map);
        final String content = AesEncryptionUtil.encrypt(temp);
        mPresenter.userSureContext(workerApis.userSureByTid(token, content));
    }

    /**
     * 添加点赞
     */
    private void setAddPraise() {
        // Sends tid, pid, userId and userType as encrypted JSON. Concatenating pid with "" turns a
        // null pid into the text "null".
        HashMap<String, String> map = new HashMap<>();
        map.put("tid", tid);
        map.put("pid", pid + "");
        map.put("userId", userId);
        map.put("userType", userType);
        String temp = JSONObject.toJSONString(map);
        final String content = AesEncryptionUtil.encrypt(temp);
        mPresenter.setAddPraise(workerApis.addShigongNRPraise(token, content));
    }

    /**
     * 添加评论
     *
     * @param context
     */
    private void setCommitRequest(String context) {
        // Builds the same body as setAddPraise plus the comment text under "context". It goes
        // through the presenter's setAddPraise method, but to the comment endpoint.
        HashMap<String, String> map = new HashMap<>();
        map.put("tid", tid);
        map.put("pid", pid + "");
        map.put("context", context);
        map.put("userId", userId);
        map.put("userType", userType);
        String temp = JSONObject.toJSONString(map);
        final String content = AesEncryptionUtil.encrypt(temp);
        mPresenter.setAddPraise(workerApis.addShigongNRPingLun(token, content));
    }

    /**
     * 获取施工订单
     */
    public void getDatas() {
        // The tid, jdStatus, isConstruct and isonline filters are sent empty, and only userId is
        // filled. The encrypted JSON goes under "key" beside "token" in one parameter map, while
        // the other requests pass token and content as separate arguments.
        HashMap<String, String> map = new HashMap<>();
        map.put("tid", "");
        map.put("jdStatus", "");
        map.put("isConstruct", "");
        map.put("isonline", "");
        map.put("userId", userId);
        String temp = JSONObject.toJSONString(map);
        final String content = AesEncryptionUtil.encrypt(temp);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", content);
        mPresenter.getTradeOrder(workerApis.getTradeShow(params));
    }

    @Subscriber(tag = "cancel_commit")
    public void cancelCommit(EventBusUpLoadBean bean) {
        String publishId = bean.getPid();
        String userId = bean.getUserId();
        this.userId.equals(userId);
    }

    @Subscriber(tag = "cancel_record")
    public void cancelRecord(EventBusUpLoadBean bean) {
        String publishId = bean.getPid();
        String userId = bean.getUserId();
        this.userId.equals(userId);
    }

    /**
     * Created when the fragment is constructed, so it posts to the looper of the thread that
     * created the fragment.
     */
    private Handler handler = new Handler();
    /**
     * mShowLastHeight holds the previous visible-frame bottom sampled by showSoftPanel.
     * mScreenHeight is set in initView.
     */
    private int mShowLastHeight, mScreenHeight;
    private boolean softPanelIsShow = false;
    private View commentView;

    /**
     * 输入法控制
     */
    final Runnable showSoftPanel = new Runnable() {

        // Polls the window's visible frame. When two samples in a row give the same bottom and it
        // differs from the screen height, the frame has settled with part of it covered, so the
        // sample is reset to 0 and polling stops. Otherwise the sample is stored and, while
        // softPanelIsShow is true, checked again 10 ms later. With a screen height of 1920,
        // samples of 1100 and then 1100 end the loop. commentView must already be set by an
        // edit_click_listener event.
        @Override
        public void run() {
            Rect r = new Rect();
            getActivity().getWindow().getDecorView()
                    .getWindowVisibleDisplayFrame(r);
            final int nowHeight = r.bottom;
            if (mShowLastHeight == nowHeight
                    && nowHeight != mScreenHeight) {
                int[] location1 = new int[2];
                int[] location2 = new int[2];
                commentView.getLocationOnScreen(location2);
                int y = location2[1];
                commentView.getHeight();
                int y1 = location1[1];
                commentView.getLocationOnScreen(location2);
                mShowLastHeight = 0;
                handler.removeCallbacks(this);
            } else {
                mShowLastHeight = nowHeight;
                if (softPanelIsShow) {
                    handler.postDelayed(this, 10);
                }
            }
        }
    };
    private String goodsTitle;
    /**
     * Null until requestSuccess runs. The progress_status, ll_to_details, wddd_sgnr_iv,
     * wddd_cksg_iv and wddd_lxmj_iv clicks read it directly.
     */
    private TradeOrderBean.ListBean tradeOrder;

    /*
     * 分享施工记录
     * */
    @Subscriber(tag = "share_sgjl")
    public void ShareRecord(EventBusUpLoadBean bean) {
        String evId = bean.getPid();
        // The event's images field becomes the share image URL, and shareUrl becomes the link.
        String prodesc = bean.getImages();
        String link = bean.getShareUrl();
        showShare(link, prodesc);
    }

    private void showShare(String link, String prodesc) {
        // The title and description are the same fixed text; the image URL and link come from the
        // caller.
        AmallShareUtils amallShareUtils = new AmallShareUtils.Builder().setActivity(mActivity)
                .setTitle("A猫监理邀您查看施工记录").setImageurl(prodesc).setLinked(link)
                .setDesc("A猫监理邀您查看施工记录").build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // BaseFragment builds the view first. ButterKnife.bind then runs
        // AmallSupervisorFragment$$ViewBinder.bind on it, which fills the @Bind fields and click
        // listeners.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife.unbind nulls every bound field, so code that runs after this must not rely
        // on them.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards every permission result unchanged to PermissionUtils.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @OnClick({R.id.order_text, R.id.smrz_text, R.id.wdxx_text,
            R.id.bx_text, R.id.progress_status, R.id.bxdd_text,
            R.id.ll_have_repair_order, R.id.tv_qxdd,
            R.id.tv_ckjd, R.id.tv_zfyk, R.id.tv_ljpj,
            R.id.tv_scdd, R.id.ll_to_details, R.id.wddd_cksg_iv,
            R.id.wddd_sgnr_iv, R.id.wddd_lxmj_iv, R.id.ll_sure_order})
    public void onViewClicked(View view) {
        // A fresh token is read here instead of the field, so a login or logout since onResume is
        // reflected. The four entry buttons below send the user to LoginActivity when the token is
        // empty.
        String token = SPUtils.getInstance().getString("appToken");
        switch (view.getId()) {
            case R.id.smrz_text://扫码
                // Scanning needs camera and storage read access. If granted, ScanActivity opens;
                // if denied, a toast is shown and a settings screen is opened.
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                };
                PermissionUtils.requestPermissions(mActivity, REQUESTPERMISSIONS, permissions, new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent_SMRZ = new Intent(mActivity, ScanActivity.class);
                        startActivity(intent_SMRZ);
                    }

                    @Override
                    public void onPermissionDenied() {
                        ToastUtils.getInstance().showToast("请授予打开相机和手机存储权限");

                        // The brand name is lower-cased and matched against fixed names to pick a
                        // vendor permission screen. Any other brand gets the standard app details
                        // screen.
                        String brand = Build.BRAND;
                        if (TextUtils.equals(brand.toLowerCase(), "redmi") || TextUtils.equals(brand.toLowerCase(), "xiaomi")) {
                            gotoMiuiPermission(mContext);
                        } else if (TextUtils.equals(brand.toLowerCase(), "meizu")) {
                            gotoMeizuPermission(mContext);
                        } else if (TextUtils.equals(brand.toLowerCase(), "huawei") || TextUtils.equals(brand.toLowerCase(), "honor")) {
                            gotoHuaweiPermission(mContext);
                        } else {
                            startActivity(getAppDetailSettingIntent(mContext));
                        }
                    }
                });
                break;
            case R.id.wdxx_text:
                //查看未读消息
                if (token.isEmpty()) {
                    Intent intent_login_wdxx = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent_login_wdxx);
                } else {
                    Intent intent_MyMessage = new Intent(mActivity, MyMessageActivity.class);
                    startActivity(intent_MyMessage);
                }
                break;
            case R.id.order_text://在线订单
                if (token.isEmpty()) {
                    Intent intent_login_dd = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent_login_dd);
                } else {
                    Intent intent_OnlineOrder = new Intent(mActivity, OnlineOrderActivity.class);
                    startActivity(intent_OnlineOrder);
                }
                break;
            case R.id.bx_text://在线报修
                if (token.isEmpty()) {
                    Intent intent_login_Repair = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent_login_Repair);
                } else {
                    Intent intent_RepairOrder = new Intent(mActivity, RepairActivity.class);
                    startActivity(intent_RepairOrder);
                }
                break;
            case R.id.bxdd_text://报修订单
                if (token.isEmpty()) {
                    Intent intent_login_SX = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent_login_SX);
                } else {
                    Intent intent_RepairOrderList = new Intent(mActivity, RepairOrderListActivity.class);
                    startActivity(intent_RepairOrderList);
                }
                break;
            case R.id.progress_status://进度状态条
                // Orders with jdStatus "0" are not opened. The same check guards ll_to_details and
                // wddd_cksg_iv, which open the same screen.
                if (!tradeOrder.getJdStatus().equals("0")) {
                    Intent intent = new Intent(mContext, ProjectHomeActivity.class);
                    intent.putExtra("tid", tradeOrder.getTid());
                    mContext.startActivity(intent);
                }
                break;
            case R.id.ll_to_details://查看详情
                if (!tradeOrder.getJdStatus().equals("0")) {
                    Intent intent = new Intent(mContext, ProjectHomeActivity.class);
                    intent.putExtra("tid", tradeOrder.getTid());
                    mContext.startActivity(intent);
                }
                break;
            case R.id.wddd_sgnr_iv:
                // The content screen needs the order's context; without it, only a toast is shown.
                if (tradeOrder.context != null) {
                    Intent intent_content = new Intent(getActivity(), SureConstructionContentActivity.class);
                    intent_content.putExtra("tid", tid);
                    intent_content.putExtra("content", tradeOrder.context);
                    intent_content.putExtra("clientSignatureImg", clientSignatureImg);
                    startActivity(intent_content);
                } else {
                    ToastUtils.getInstance().showToast("暂无服务内容!");
                }
                break;
            case R.id.wddd_cksg_iv:
                if (!tradeOrder.getJdStatus().equals("0")) {
                    Intent intent = new Intent(mContext, ProjectHomeActivity.class);
                    intent.putExtra("tid", tradeOrder.getTid());
                    mContext.startActivity(intent);
                }
                break;
            case R.id.wddd_lxmj_iv://联系管家
                // Opens the service details with the order's shop id and trade name.
                Intent intent_gj = new Intent(mContext, ServiceDetailsActivity.class);
                intent_gj.putExtra("id", tradeOrder.getShopId());
                intent_gj.putExtra("name", tradeOrder.getTradeName());
                mContext.startActivity(intent_gj);
                break;
            case R.id.ll_sure_order://确认账单
                // tid and goodsTitle come from the last requestSuccess; before that, both are
                // null.
                Intent intent_sure = new Intent(mContext, SureBillActivity.class);
                intent_sure.putExtra("tid", tid);
                intent_sure.putExtra("title", goodsTitle);
                startActivity(intent_sure);
                break;
            case R.id.ll_have_repair_order://报修订单详情
                // Reached only until requestRepairListSuccess replaces this view's listener. It
                // reads the list field, not a captured bean.
                Intent intent = new Intent(mContext, RepairOrderListDetailsActivity.class);
                intent.putExtra("id", list.get(0).getId());
                mContext.startActivity(intent);
                break;
            // These two do nothing, and requestRepairListSuccess keeps both hidden in every
            // status.
            case R.id.tv_qxdd:
            case R.id.tv_scdd:
                break;
            case R.id.tv_ckjd:
                // Opens the same details screen as the repair card, for the first repair order.
                Intent intent_ckjd = new Intent(mContext, RepairOrderListDetailsActivity.class);
                intent_ckjd.putExtra("id", list.get(0).getId());
                mContext.startActivity(intent_ckjd);
                break;
            case R.id.tv_zfyk:
                // Opens the confirmation screen for the first repair order; setOrderStatusChange
                // pays with the same id.
                Intent intent_RepairSureOrder = new Intent(mContext, RepairSureOrderActivity.class);
                intent_RepairSureOrder.putExtra("id", list.get(0).getId());
                startActivity(intent_RepairSureOrder);
                break;
            case R.id.tv_ljpj:
                Intent intent_Repair = new Intent(getActivity(), AddRepairCommentActivity.class);
                intent_Repair.putExtra("id", list.get(0).getId());
                startActivity(intent_Repair);
                break;
        }
    }

    /**
     * 跳转到miui的权限管理页面
     */
    private void gotoMiuiPermission(Context mContext) {
        // Tries a vendor permission editor by its action and class name, then a second class name
        // in the same package. startActivity throws when no activity matches, and the final
        // fallback is the app details screen.
        try {
            Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            localIntent.putExtra("extra_pkgname", mContext.getPackageName());
            mContext.startActivity(localIntent);
        } catch (Exception e) {
            try {
                Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                localIntent.putExtra("extra_pkgname", mContext.getPackageName());
                mContext.startActivity(localIntent);
            } catch (Exception e1) { // 否则跳转到应用详情
                startActivity(getAppDetailSettingIntent(mContext));
            }
        }
    }

    /**
     * 跳转到魅族的权限管理系统
     */
    private void gotoMeizuPermission(Context mContext) {
        try {
            // Passes a fixed package string rather than getPackageName. Any failure to start falls
            // back to the app details screen.
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", "com.prirozo");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(getAppDetailSettingIntent(mContext));
        }
    }

    /**
     * 华为的权限管理页面
     */
    private void gotoHuaweiPermission(Context mContext) {
        try {
            Intent intent = new Intent();
            // If this component cannot be started, the exception is caught and the app details
            // screen opens instead.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(comp);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(getAppDetailSettingIntent(mContext));
        }
    }

    /**
     * 获取应用详情页面intent
     *
     * @return
     */
    private Intent getAppDetailSettingIntent(Context mContext) {
        Intent localIntent = new Intent();
        // With NEW_TASK the intent can be started from any Context. On API 9 and up the data is a
        // package URI, e.g. "package:com.prirozo".
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", mContext.getPackageName());
        }
        return localIntent;
    }

    @Override
    public void setOrderStatusChange(int payType) {
        HashMap<String, Object> map = new HashMap<>();
        // The repair id always comes from list.get(0), so a repair list must have loaded first.
        map.put("id", list.get(0).getId());
        // 0 sends nothing. 1 and 2 use their own flags and presenter calls. Every other value, for
        // example 3, is treated as a wallet payment with the flag "walletpay" and goes to the same
        // getRepairPay endpoint as 1.
        switch (payType) {
            case 0:
                break;
            case 1://支付宝支付
                map.put("flag", "allpay");
                String temp1 = JSONObject.toJSONString(map);
                final String content1 = AesEncryptionUtil.encrypt(temp1);
                mPresenter.alipayTrade(workerApis.getRepairPay(token, content1));
                break;
            case 2://微信支付
                map.put("flag", "wxpay");
                String temp2 = JSONObject.toJSONString(map);
                final String content2 = AesEncryptionUtil.encrypt(temp2);
                mPresenter.wxpayTrade(workerApis.getWxRepairPay(token, content2));
                break;
            default://钱包支付
                map.put("flag", "walletpay");
                String temp3 = JSONObject.toJSONString(map);
                final String content3 = AesEncryptionUtil.encrypt(temp3);
                mPresenter.qbpayTrade(workerApis.getRepairPay(token, content3));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter item is cast to TuiJianBean.ListBean, the element type of mHomeHotDatas. Its
        // id is sent as a string extra.
        TuiJianBean.ListBean bean = (TuiJianBean.ListBean) adapter.getItem(position);
        Intent intent = new Intent(mContext, ProDetailActivity.class);
        intent.putExtra("goodsId", bean.getId() + "");
        startActivity(intent);
    }

    private void initSearchData() {
    }

}
