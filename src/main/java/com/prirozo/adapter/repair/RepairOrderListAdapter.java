/*
 * Lists repair orders, or shows a single empty-state row when the list has no entries. Each order
 * row shows the product, appointment time, full address and creation time, and its status code
 * picks a label and at most one visible action button. Taps on the action buttons and on the whole
 * row report the position and a fixed type string to RepairOrderListAdapterListener. The details
 * block starts RepairOrderListDetailsActivity itself, passing the order id.
 */
package com.prirozo.adapter.repair;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.mvp.model.repair.CommonFragmentBean;
import com.prirozo.ui.activity.repair.RepairOrderListDetailsActivity;

import java.util.List;

public class RepairOrderListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The caller's list is held by reference, so changes to it show only after a notify call.
     */
    private List<CommonFragmentBean.ListBean> listAll;
    private RepairOrderListAdapterListener repairOrderListAdapterListener;
    public RepairOrderListAdapter(Context context, List<CommonFragmentBean.ListBean> list,
                                   RepairOrderListAdapterListener  repairOrderListAdapterListener) {
        this.mContext = context;
        this.listAll = list;
        this.repairOrderListAdapterListener = repairOrderListAdapterListener;
    }

    /**
     * With an empty list, the one position is VIEW_TYPE_EMPTY; otherwise every position is
     * VIEW_TYPE_ITEM.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            // The empty view is inflated against the parent with attach false, so its layout
            // params come from the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view_tab, parent, false);
            return new EmpViewHolder(view);
        } else {
             View v = View.inflate(parent.getContext(), R.layout.item_repair,null);
             return new ViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final  int position) {
        // Empty-state holders have nothing to bind.
        if(holder.getItemViewType() == VIEW_TYPE_ITEM){
            final  ViewHolder viewHolder = (ViewHolder) holder;
            // A null product is shown as empty text, so a recycled row does not keep the previous
            // order's product.
            if (listAll.get(position).getGoods() != null){
                viewHolder.tvRepairProduct.setText(listAll.get(position).getGoods());
            } else {
                viewHolder.tvRepairProduct.setText("");
            }
                viewHolder.tvYuyueTime.setText(listAll.get(position).getRepairTime());
            // The address parts are joined with no separators, so province "A", city "B", district
            // "C" and address "D" show as "ABCD".
            viewHolder.tvRepairAddress.setText(listAll.get(position).getProvince()+listAll.get(position).getCity()+listAll.get(position).getDistrict()+listAll.get(position).getAddress());
            viewHolder.tv_time.setText(listAll.get(position).createTime);
            viewHolder.  llToDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RepairOrderListDetailsActivity.class);
                    // The order id travels under the extra key "id" to the details screen.
                    intent.putExtra("id",listAll.get(position).getId());
                    mContext.startActivity(intent);
                }
            });
            // Status 1 (待分配) and status 5 (已完成) show no button. Status 2 (已接单) shows tvCkjd,
            // status 3 (已报价) shows tvZfyk, and status 4 (待评价) shows tvLjpj. Any other status
            // matches no case, so the label and the button visibilities stay as the recycled view
            // last had them.
            switch (listAll.get(position).getStatus()){
                case 1:
                    viewHolder.tvZt.setText("待分配");
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvCkjd.setVisibility(View.GONE);
                    viewHolder.tvZfyk.setVisibility(View.GONE);
                    viewHolder.tvLjpj.setVisibility(View.GONE);
                    viewHolder.tvScdd.setVisibility(View.GONE);
                    break;
                case 2:
                    viewHolder.tvZt.setText("已接单");
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvCkjd.setVisibility(View.VISIBLE);
                    viewHolder.tvZfyk.setVisibility(View.GONE);
                    viewHolder.tvLjpj.setVisibility(View.GONE);
                    viewHolder.tvScdd.setVisibility(View.GONE);
                    break;
                case 3:
                    viewHolder.tvZt.setText("已报价");
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvCkjd.setVisibility(View.GONE);
                    viewHolder.tvZfyk.setVisibility(View.VISIBLE);
                    viewHolder.tvLjpj.setVisibility(View.GONE);
                    viewHolder.tvScdd.setVisibility(View.GONE);
                    break;
                case 4:
                    viewHolder.tvZt.setText("待评价");
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvCkjd.setVisibility(View.GONE);
                    viewHolder.tvZfyk.setVisibility(View.GONE);
                    viewHolder.tvLjpj.setVisibility(View.VISIBLE);
                    viewHolder.tvScdd.setVisibility(View.GONE);
                    break;
                case 5:
                    viewHolder.tvZt.setText("已完成");
                    viewHolder.tvQxdd.setVisibility(View.GONE);
                    viewHolder.tvCkjd.setVisibility(View.GONE);
                    viewHolder.tvZfyk.setVisibility(View.GONE);
                    viewHolder.tvLjpj.setVisibility(View.GONE);
                    viewHolder.tvScdd.setVisibility(View.GONE);
                    break;
            }
                // Listeners are set on every button whatever its visibility, and each captures the
                // position as it was at bind time.
                viewHolder.tvQxdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        repairOrderListAdapterListener.itemOnclickListener(position,"qxdd");
                    }
                });
            viewHolder.tvCkjd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    repairOrderListAdapterListener.itemOnclickListener(position,"ckjd");
                }
            });
            viewHolder.tvZfyk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    repairOrderListAdapterListener.itemOnclickListener(position,"zfyk");
                }
            });
            viewHolder.tvLjpj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    repairOrderListAdapterListener.itemOnclickListener(position,"ljpj");
                }
            });
            viewHolder.tvScdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    repairOrderListAdapterListener.itemOnclickListener(position,"scdd");
                }
            });
            // A tap on the whole row reports "xiangqing". This is separate from llToDetails, which
            // opens the details screen without going through the listener.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    repairOrderListAdapterListener.itemOnclickListener(position,"xiangqing");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row so the empty view can show: size 0 gives 1, and size
        // 3 gives 3.
        return listAll.size() == 0 ? 1 : listAll.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, and an empty list only ever has
        // position 0.
        if (listAll.size() == 0) return VIEW_TYPE_EMPTY;
        else return VIEW_TYPE_ITEM;
    }
    /**
     * The fields are package-private so that ButterKnife.bind, called in the constructor, can fill
     * them through the matching binder.
     */
    public  class  ViewHolder extends  RecyclerView.ViewHolder{
        @Bind(R.id.tv_repair_product)
        TextView tvRepairProduct;
        @Bind(R.id.tv_yuyue_time)
        TextView tvYuyueTime;
        @Bind(R.id.tv_repair_address)
        TextView tvRepairAddress;
        @Bind(R.id.ll_to_details)
        LinearLayout llToDetails;
        @Bind(R.id.tv_zt)
        TextView tvZt;
        @Bind(R.id.tv_qxdd)
        TextView tvQxdd;
        @Bind(R.id.tv_ckjd)
        TextView tvCkjd;
        @Bind(R.id.tv_zfyk)
        TextView tvZfyk;
        @Bind(R.id.tv_ljpj)
        TextView tvLjpj;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_scdd)
        TextView tvScdd;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
    public class EmpViewHolder extends  RecyclerView.ViewHolder{
        EmpViewHolder(View v) {
            super(v);
        }
    }
    /**
     * The type argument is one of "qxdd", "ckjd", "zfyk", "ljpj", "scdd" or "xiangqing", and the
     * position indexes the adapter's list.
     */
    public interface  RepairOrderListAdapterListener{
        void itemOnclickListener(int position,String type);
    }
}
