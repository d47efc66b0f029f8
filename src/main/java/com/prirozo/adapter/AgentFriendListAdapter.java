/*
 * Lists an agent's friends in a RecyclerView, or a single no-data row when the list is empty.
 * getItemCount and getItemViewType both depend on whether allList is empty, and onCreateViewHolder
 * uses that type to inflate either the friend row or the empty layout. Each filled row shows the
 * account, trade count and name, plus an identity badge chosen by parentId. setData swaps in a new
 * list and refreshes every row.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.mvp.model.AgentFriendListBean;

import java.util.ArrayList;
import java.util.List;

public class AgentFriendListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * View type 0 selects the friend row layout; NOORDER, one higher, selects the empty layout.
     */
    private final int HAVAORDER = 0;
    private final int NOORDER = HAVAORDER + 1;

    private final int FIRSTPOSITION = 2;


    private String name;
    private String tel;
    private String inviteCode;

    public AgentFriendListAdapter(Context context) {

        this.context = context;
    }

    private List<AgentFriendListBean.ListBean> allList = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == HAVAORDER) {

            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.agented_friend_list, parent, false));

        } else {

            return new NoDataViewHolder(LayoutInflater.from(context).inflate(R.layout.list_no_data1, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The no-data holder has nothing to bind, so only real rows get past this check.
        if (holder instanceof AgentFriendListAdapter.ViewHolder) {
            ViewHolder myViewHolder = (ViewHolder) holder;
            myViewHolder.tvAccount.setText(allList.get(position).getAccount());
            myViewHolder.tvOrderNumber.setText(allList.get(position).getSumTradeNum());
            // A null name is shown as an empty string instead of being passed through.
            myViewHolder.tvName.setText(allList.get(position).getName()==null ? "" :allList.get(position).getName());

            //这里是标记身份 因为parentId不为null是代理人 否则就是合伙人
            if (allList.get(position).getParentId() == null || allList.get(position).getParentId().equals("")) {
                myViewHolder.tvIdentity.setText("合伙人");
                myViewHolder.tvIdentity.setBackgroundResource(R.drawable.hehuoren_bg);
            } else {
                myViewHolder.tvIdentity.setText("代理人");
                myViewHolder.tvIdentity.setBackgroundResource(R.drawable.dailiren_bg);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list, so the no-data row is shown.
        return allList.size() == 0 ? 1 : allList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position: an empty list gives one row of type NOORDER, and a non-empty
        // list makes every row HAVAORDER.
        if (allList.size() == 0) {
            return NOORDER;

        } else {
            return HAVAORDER;
        }
    }

    /**
     * Keeps the caller's list reference, so it must not be null: getItemCount and getItemViewType
     * both call size() on it.
     */
    public void setData(List<AgentFriendListBean.ListBean> allList) {
        this.allList = allList;
        notifyDataSetChanged();
    }

    /**
     * Stores the three values and redraws all rows.
     */
    public void setMapData(String name, String tel, String inviteCode) {
        this.name = name;
        this.tel = tel;
        this.inviteCode = inviteCode;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvOrderNumber;
        private TextView tvAccount;
        private TextView tvIdentity;
        private TextView isSuc;
        private TextView tvName;

        public ViewHolder(View itemView) {

            super(itemView);
            tvOrderNumber = itemView.findViewById(R.id.tv_order_number);
            tvAccount = itemView.findViewById(R.id.tv_account);
            tvIdentity = itemView.findViewById(R.id.tv_identity);
            isSuc = itemView.findViewById(R.id.is_suc);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    private class NoDataViewHolder extends RecyclerView.ViewHolder {
        public NoDataViewHolder(View itemView) {
            super(itemView);
        }
    }


}
