/*
 * Shows a single fixed Alipay account row in a RecyclerView and, when built with isBack set, turns
 * that row into a picker. Binding only records the row's position, and nothing here fills the
 * name, number or image views. In picker mode a click reports the stored position through
 * getAcountMessageListener and then finishes the hosting AliPayActivity, so the listener must act
 * before the screen closes.
 */
package com.prirozo.adapter.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.ui.activity.wallet.AliPayActivity;
import com.prirozo.view.CircleImageView;

public class AliPayAdapter extends RecyclerView.Adapter {

    /**
     * Set only in the constructor and read when each holder is created, so it decides once whether
     * rows get a click handler.
     */
    private boolean isBack;

    private Context mContext;

    private getAcountMessageListener getAcountMessageListener;

    /**
     * Finished right after the listener is called, so the row click ends this screen.
     */
    private AliPayActivity aliPayActivity;

    public AliPayAdapter(AliPayActivity aliPayActivity, getAcountMessageListener getAcountMessageListener, Context context,boolean isBack) {
        this.aliPayActivity = aliPayActivity;
        this.mContext = context;
        this.isBack = isBack;
        this.getAcountMessageListener = getAcountMessageListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_alipay, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The click handler reads this field; with a single item it is always 0.
        holder.position = i;
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever data exists; the row's views keep whatever the layout defines.
        return 1;
    }

    private class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tvAlipayName;

        private TextView tvAlipayNum;

        private CircleImageView civPayImage;

        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            civPayImage = itemView.findViewById(R.id.civ_pay_image);

            tvAlipayNum = itemView.findViewById(R.id.tv_alipay_num);

            tvAlipayName = itemView.findViewById(R.id.tv_alipay_name);

            // Without isBack the row gets no click listener at all, so tapping it does nothing.
            if (isBack){

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAcountMessageListener.getAcountMessage(position);
                        aliPayActivity.finish();
                    }
                });
            }
        }
    }

    /**
     * Callback for the picker click; index is the bound position, which is 0 for the single row.
     */
    public interface getAcountMessageListener{
        void getAcountMessage(int index);
    }
}
