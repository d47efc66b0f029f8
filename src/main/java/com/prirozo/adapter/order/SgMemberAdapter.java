/*
 * Lists construction staff. Each row is a ProjectMemberView showing a member's name and account
 * under a fixed role label, and tapping the row opens a detail screen for that member. The adapter
 * keeps the list reference it was given, so later changes to that list show once the adapter is
 * notified.
 */
package com.prirozo.adapter.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.BListBean;
import com.prirozo.view.ProjectMemberView;

import java.util.List;

public class SgMemberAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<BListBean> bList;

    public SgMemberAdapter(Context context, List<BListBean> bList) {
        this.mContext = context;
        this.bList = bList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.sg_item_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        // The third argument is the same role label for every row; only the name and account come
        // from the bean.
        holder1.projectMemberView.setCircleText(bList.get(position).getName(), bList.get(position).getAccount(), "施工员");
        holder1.projectMemberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, MyFriendDetailActivity.class);
                Bundle bundle=new Bundle();
                // The member's id is the only extra, under the key "id". The bean is read at the
                // position captured when the row was bound.
                bundle.putString("id",bList.get(position).getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }




    @Override
    public int getItemCount() {
        // An empty list gives zero rows; otherwise there is one row per member.
        return bList.size() != 0 ? bList.size() : 0;
    }


    private class ViewHolder extends RecyclerView.ViewHolder {
        ProjectMemberView projectMemberView;


        public ViewHolder(View itemView) {
            super(itemView);
            projectMemberView = itemView.findViewById(R.id.sgry_view);
        }
    }
}
