/*
 * Shows a paged list of repair orders for one status and runs the actions offered on each order.
 * getData encrypts the status as JSON and asks the presenter for the current page. requestSuccess
 * merges the reply into listAll, which the adapter displays, and requestFailes winds back the
 * paging state. Adapter callbacks open detail, payment or comment screens or confirm a delete.
 * setOrderStatusChange sends a payment request for the order last picked for payment, and the
 * replies go to the Alipay, WeChat Pay or wallet handlers.
 */
package com.prirozo.ui.activity.repair;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.repair.RepairOrderListAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.interfaces.OrderStatusListener;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.repair.CommonFragmentBean;
import com.prirozo.mvp.model.repair.WxRepairBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.repair.CommonFragmentPresenter;
import com.prirozo.mvp.view.repair.CommonFragmentView;
import com.prirozo.ui.activity.order.MyOrderActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.WxRepairPayUtils;
import com.prirozo.utils.ZfbPayUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sobot.chat.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 文件描述：全部订单和 待支付、、维修中、。。。
 */


public class CommonFragment extends BaseFragment<CommonFragmentView, CommonFragmentPresenter> implements CommonFragmentView, RepairOrderListAdapter.RepairOrderListAdapterListener, OrderStatusListener {
    @Bind(R.id.xrlv_repair)
    XRecyclerView xrlvRepair;

    /**
     * Status filter sent with every request, empty by default. setStatus must run before initView,
     * because initView sends the first request at once.
     */
    private String status = "";
    private int page = 1;
    private String token;
    private CommonFragmentPresenter mPresenter;
    private RepairOrderListAdapter repairOrderListAdapter;

    /**
     * Owned here and shared with the adapter as the same instance. It is only changed in place, so
     * notifyDataSetChanged sees every change.
     */
    private List<CommonFragmentBean.ListBean> listAll = new ArrayList<>();
    /**
     * Tells requestSuccess whether to replace listAll or append to it. Refresh sets it and
     * load-more clears it; the first load keeps the false default and appends to the empty list.
     */
    private boolean isRefresh = false;
    /**
     * True while a load-more request is out. Cancel and payment failures reach requestFailes too,
     * and they leave the page number as it is.
     */
    private boolean isLoadingMore = false;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        token = SPUtils.getInstance().getString("appToken");
        mPresenter = getPresenter();
        getData();
        repairOrderListAdapter = new RepairOrderListAdapter(getActivity(), listAll, this);
        xrlvRepair.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrlvRepair.setAdapter(repairOrderListAdapter);

        xrlvRepair.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefresh = true;
                getData();
                // The spinner is stopped as soon as the request is sent; requestSuccess and
                // requestFailes stop it again when the reply lands.
                xrlvRepair.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                isRefresh = false;
                // The page number goes up before the request is sent. requestFailes sets it back
                // when a load-more fails.
                page++;
                isLoadingMore = true;
                getData();
                xrlvRepair.loadMoreComplete();
            }
        });

    }

    private void getData() {
        Map<String, String> parmars = new HashMap<>();
        parmars.put("status", status);
        String json = JSONObject.toJSONString(parmars);
        String data1 = AesEncryptionUtil.encrypt(json);

        // The token and page number go as separate arguments next to the encrypted status.
        mPresenter.getCommonData(workerApis.getCommonData(token, data1, page));
    }

    @Override
    public CommonFragmentPresenter createPresenter() {
        return new CommonFragmentPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_common;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills xrlvRepair through CommonFragment$$ViewBinder; the unbind in onDestroyView nulls
        // it again.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void requestSuccess(CommonFragmentBean bean) {

        List<CommonFragmentBean.ListBean> list = bean.getList();
        if (isRefresh) {
            listAll.clear();
        }
        // Pages past the last one are dropped. With a total of 3 pages, a reply for page 4 adds
        // nothing, although a refresh has still cleared the list first.
        if (page <= bean.getObject().getTotalPage()) {

            listAll.addAll(list);
        }
        isLoadingMore = false;
        repairOrderListAdapter.notifyDataSetChanged();
        xrlvRepair.refreshComplete();
        xrlvRepair.loadMoreComplete();
    }

    @Override
    public void requestFailes(Throwable e) {
        // Example: a failed load-more for page 3 sets page back to 2, so the next load-more asks
        // for page 3 again. A failed refresh or first load leaves page at 1.
        if (isLoadingMore && page > 1) {
            page--;
        }
        isLoadingMore = false;
        xrlvRepair.refreshComplete();
        xrlvRepair.loadMoreComplete();
    }

    @Override
    public void requestCancelSuccess(publicBean bean) {
        // Only "200" shows the message and reloads the list; other statuses are ignored here.
        if (bean.getStatus().equals("200")) {
            showtoast(bean.getMessage());
            xrlvRepair.refresh();

        }
    }

    @Override
    public void AlipayTradeSuccess(publicBean bean) {
        // Hands the reply's object to ZfbPayUtils, tagged "repair", for the Alipay payment.
        ZfbPayUtils zfbPayUtils = new ZfbPayUtils(mActivity);
        zfbPayUtils.setFrom("repair");
        zfbPayUtils.paySign(bean.getObject());
    }

    @Override
    public void WxpayTradeSuccess(WxRepairBean repairBean) {
        WxRepairPayUtils wxRepairPayUtils = new WxRepairPayUtils(mActivity);
        wxRepairPayUtils.sendRequest(repairBean);
    }

    @Override
    public void QbpayTradeSuccess(publicBean bean) {
//      用户钱包支付
        if (bean.getStatus().equals("200")) { //支付成功
            startActivity(new Intent(getActivity(), MyOrderActivity.class));
            getActivity().finish();
        } else if (bean.getStatus().equals("222")) {  //返回异常
            ToastUtil.showToast(getActivity(), bean.getMessage());
        }
    }


    @Override
    public void itemOnclickListener(int position, String type) {
        // type is the action code the adapter sends for the row at position, which indexes
        // listAll; codes not listed here are ignored.
        switch (type) {
            case "scdd":
                break;
            case "qxdd":
                // Nothing is sent until the user confirms; the negative button only dismisses the
                // dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage("确定删除订单吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The id is read from listAll when the confirm button is tapped, not when
                        // the dialog opens.
                        deleteOrder(listAll.get(position).getId());
                    }
                });
                builder.setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();


                break;
            case "ckjd":
                Intent intent = new Intent(mContext, RepairOrderListDetailsActivity.class);
                intent.putExtra("id", listAll.get(position).getId());
                startActivity(intent);
                break;
            case "zfyk":
                // Remembered so that setOrderStatusChange, called later through
                // OrderStatusListener, knows which order to pay.
                payPosition = position;
                Intent intent1 = new Intent(mContext, RepairSureOrderActivity.class);
                intent1.putExtra("id", listAll.get(position).getId());
                startActivity(intent1);


                break;
            case "ljpj":

                Intent intent2 = new Intent(getActivity(), AddRepairCommentActivity.class);
                intent2.putExtra("id", listAll.get(position).getId());
                startActivity(intent2);
                break;
            case "xiangqing": //跳转到详情页面
                Intent goIntent = new Intent(mContext, RepairOrderListDetailsActivity.class);
                goIntent.putExtra("id", listAll.get(position).getId());
                startActivity(goIntent);
                break;
        }
    }

    /**
     * Index into listAll of the order chosen for payment; it is 0 until a "zfyk" action sets it.
     */
    private int payPosition;

    //删除订单请求
    private void deleteOrder(String id) {
        Map<String, String> parmars = new HashMap<>();

        parmars.put("id", id);
        String json = JSONObject.toJSONString(parmars);
        String data = AesEncryptionUtil.encrypt(json);

        mPresenter.getCancelOrder(workerApis.getDeleteOrder(token, data));
    }

    @Override
    public void setOrderStatusChange(int position) {
        Map<String, String> parmars = new HashMap<>();
        parmars.put("id", listAll.get(payPosition).getId());
        switch (position) {
            case 0:
                break;
            case 1:
                parmars.put("flag", "allpay");
                String json1 = JSONObject.toJSONString(parmars);
                String data1 = AesEncryptionUtil.encrypt(json1);
                mPresenter.alipayTrade(workerApis.getRepairPay(token, data1));
                break;
            case 2:
                parmars.put("flag", "wxpay");
                String json2 = JSONObject.toJSONString(parmars);
                String data2 = AesEncryptionUtil.encrypt(json2);
                mPresenter.wxpayTrade(workerApis.getWxRepairPay(token, data2));
                break;
            default:
//                用户钱包支付
                parmars.put("flag", "walletpay");
                String json3 = JSONObject.toJSONString(parmars);
                String data3 = AesEncryptionUtil.encrypt(json3);
                // Uses the same getRepairPay endpoint as Alipay; only the flag and the presenter
                // method differ.
                mPresenter.qbpayTrade(workerApis.getRepairPay(token, data3));
                break;

        }
    }

    @Override
    public void qbrequestFailes(Throwable e) {

    }

    //收到 refreshData 事件后刷新列表
    @Subscriber(tag = "refreshData")
    private void refreshData(LoginEventBusBean bean) {
        xrlvRepair.refresh();
    }

}
