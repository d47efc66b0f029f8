/*
 * Binds each order card in the order list. For every order it nests a goods list in its own
 * RecyclerView, using OnlineOrderItemAdapter. It also wires five buttons that open the worker,
 * repair, project-detail, construction-content and shop screens for that order. It then sets the
 * online icon and the address from the isonline value. Last, it applies the jdStatus value to
 * decide the status text and which buttons are visible. This status block runs after the online
 * block and can override the waiting-confirmation image it set.
 */
package com.prirozo.adapter.onlineorder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.interfaces.SelectListener;
import com.prirozo.ui.activity.onlineservice.onlineorder.TradeManageBean;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeWorkerActivity;
import com.prirozo.ui.activity.onlineservice.repairorder.RepairActivity;
import com.prirozo.ui.activity.order.SureConstructionContentActivity;
import com.prirozo.ui.activity.service.ServiceDetailsActivity;
import com.prirozo.utils.TimeUtil;
import com.prirozo.utils.ToastUtils;

import java.util.List;

//全部订单列表适配器
public class OnlineOrderRecycleAdapter extends BaseQuickAdapter<TradeManageBean.ListBean, BaseViewHolder> implements SelectListener {


    /**
     * Reassigned on every convert call, so it only refers to the nested adapter of the card bound
     * most recently. Each card's RecyclerView keeps its own adapter instance.
     */
    private OnlineOrderItemAdapter onlineOrderItemAdapter;

    public OnlineOrderRecycleAdapter(int layoutResId, @Nullable List<TradeManageBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeManageBean.ListBean item) {
        RecyclerView onlineorderItem = helper.getView(R.id.onlineorder_item);
        List<TradeManageBean.ListBean.OrderListBean> itemList = item.getOrderList();
        // A null signature flag becomes "0", which the goods adapter treats as hiding the confirm
        // button.
        if (item.getIsSignature() != null) {
            onlineOrderItemAdapter = new OnlineOrderItemAdapter(R.layout.onlineorder_goods_item, itemList, item.getIsSignature());
        } else {
            onlineOrderItemAdapter = new OnlineOrderItemAdapter(R.layout.onlineorder_goods_item, itemList, "0");
        }
        // The layout manager and nested adapter are replaced on each bind, so a recycled card
        // never shows goods from the order it held before.
        onlineorderItem.setLayoutManager(new LinearLayoutManager(mContext));
        onlineorderItem.setAdapter(onlineOrderItemAdapter);


        ImageView isOnlineIv = helper.getView(R.id.isOnlineIv);
        TextView order_num = helper.getView(R.id.order_num);
        TextView order_status = helper.getView(R.id.order_status);
        TextView order_tele = helper.getView(R.id.order_tele);
        TextView order_add = helper.getView(R.id.order_add);
        TextView order_data = helper.getView(R.id.order_data);
        TextView wddd_cksg_iv = helper.getView(R.id.wddd_cksg_iv);
        RelativeLayout wddd_sgnr_iv = helper.getView(R.id.wddd_sgnr_iv);
        TextView wddd_xiangqing = helper.getView(R.id.wddd_xiangqing);//项目详情
        TextView wddd_apply_repair = helper.getView(R.id.wddd_apply_repair);//申请维修
        ImageView ivWaitingSure = helper.getView(R.id.iv_waiting_sure);//施工内容确认图片

        wddd_cksg_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProjectHomeWorkerActivity.class);
                intent.putExtra("tid", item.getTid());
                mContext.startActivity(intent);
            }
        });

        // The repair screen gets the buyer phone, the address and the first goods title, all taken
        // from this order when the button is tapped.
        wddd_apply_repair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RepairActivity.class);
                intent.putExtra("tel", item.getBuypho());
                // Province, city and district are joined with no separator. The street part is
                // sent on its own as addressDetail.
                intent.putExtra("address", item.getProvince() + item.getCity() + item.getDistrict());
                intent.putExtra("addressDetail", item.getBuyaddress());
                // Only the first entry of the order list names the goods for the repair request.
                intent.putExtra("goodsName", item.getOrderList().get(0).getGoodsTitle());
                mContext.startActivity(intent);
            }
        });
        wddd_xiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProjectHomeActivity.class);
                intent.putExtra("tid", item.getTid());
                mContext.startActivity(intent);
            }
        });

        wddd_sgnr_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content screen opens only when the order carries construction content.
                // Otherwise a toast is shown and no screen opens.
                if (item.context != null) {
                    Intent intent = new Intent(mContext, SureConstructionContentActivity.class);
                    intent.putExtra("tid", item.getTid());
                    intent.putExtra("content", item.context);
                    intent.putExtra("clientSignatureImg", item.getClientSignatureImg());
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.getInstance().showToast("暂无服务内容!");
                }
            }
        });
        TextView lxmj = helper.getView(R.id.wddd_lxmj_iv);

        lxmj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ServiceDetailsActivity.class);
                intent.putExtra("id", item.getShopId());
                intent.putExtra("name", item.getTradeName());
                mContext.startActivity(intent);
            }
        });
        // Online "0" shows the full region address plus the address field, while "1" shows only
        // the buyer address. No other value is handled, so the icon and address keep whatever they
        // showed before.
        String isOnline = item.getIsonline();
        if (isOnline.equals("0")) {
            isOnlineIv.setImageResource(R.mipmap.service_order_online_iv);
            // This VISIBLE can be overridden: statuses "0", "2"–"5" and "6" hide the image, and
            // "1" sets it from clientSure. It stays visible only when jdStatus matches none of
            // those branches.
            ivWaitingSure.setVisibility(View.VISIBLE);
            order_add.setText("地址：" + item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress());
        } else if (isOnline.equals("1")) {
            isOnlineIv.setImageResource(R.mipmap.service_order_unline_iv);
            order_add.setText("地址：" + item.getBuyaddress());
            ivWaitingSure.setVisibility(View.GONE);
        }
        order_num.setText("订单号：" + item.getTid());

        //订单状态：0待派工，1待进场，2-5正在施工，6已完工
        String jdStatus = item.getJdStatus();
        if (jdStatus.equals("0")) {
            order_status.setText("待派工");
            wddd_sgnr_iv.setVisibility(View.GONE);
            wddd_cksg_iv.setVisibility(View.GONE);
            ivWaitingSure.setVisibility(View.GONE);
            wddd_apply_repair.setVisibility(View.GONE);
        } else if (jdStatus.equals("1")) {
            order_status.setText("待进场");
            wddd_sgnr_iv.setVisibility(View.VISIBLE);//施工内容
            wddd_cksg_iv.setVisibility(View.GONE);//查看施工人员
            wddd_apply_repair.setVisibility(View.GONE);//申请维修
            // For status "1", the waiting image shows only while clientSure is "0", meaning the
            // customer has not confirmed yet. Any other value hides it.
            if (item.clientSure.equals("0")) {
                ivWaitingSure.setVisibility(View.VISIBLE);
            } else {
                ivWaitingSure.setVisibility(View.GONE);
            }
        } else if (jdStatus.matches("^[2-5]\\d*$")) {
            order_status.setText("正在施工");
            wddd_sgnr_iv.setVisibility(View.VISIBLE);
            wddd_cksg_iv.setVisibility(View.GONE);
            ivWaitingSure.setVisibility(View.GONE);
            wddd_apply_repair.setVisibility(View.GONE);
        } else if (jdStatus.equals("6")) {
            order_status.setText("已完工");
            wddd_sgnr_iv.setVisibility(View.VISIBLE);
            wddd_cksg_iv.setVisibility(View.GONE);
            ivWaitingSure.setVisibility(View.GONE);
            // Only a finished order ("6") shows the repair button. Every other handled status
            // hides it.
            wddd_apply_repair.setVisibility(View.VISIBLE);
        }

        order_tele.setText("业主：" + item.getBuypho());
        // The creation timestamp is turned into a date string by TimeUtil.TimeStampDate before
        // display.
        order_data.setText("日期：" + TimeUtil.TimeStampDate(item.getCreateTime()));
    }

    /**
     * Required by SelectListener. The body is empty, so a position selection has no effect on this
     * adapter.
     */
    @Override
    public void selectPositon(int position) {

    }



}
