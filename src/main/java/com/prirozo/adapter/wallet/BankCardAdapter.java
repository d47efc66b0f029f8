/*
 * Lists the user's bank cards from a list that setData replaces wholesale, showing each card
 * number only by its last four characters. When isBack is set, tapping a row posts a
 * BankPositionEventBusBean with that card's name, number and sort on the default EventBus and then
 * finishes the BankCardActivity, so the choice reaches subscribers rather than a direct callback.
 * The unbind label on every row, in either mode, reports the row's position through
 * UnbundlingBankCardListener and leaves the removal to the listener.
 */
package com.prirozo.adapter.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.mvp.model.wallet.BankCardActivityBean;
import com.prirozo.mvp.model.wallet.BankPositionEventBusBean;
import com.prirozo.ui.activity.wallet.BankCardActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BankCardAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private BankCardActivity bankCardActivity;
    private boolean isBack;
    private UnbundlingBankCardListener unbundlingBankCardListener;
    /**
     * Starts empty so getItemCount is 0 before setData; setData then swaps in the caller's list
     * object itself.
     */
    private List<BankCardActivityBean.ListBean> bankCardActivityBean = new ArrayList<>();

    public BankCardAdapter(BankCardActivity bankCardActivity,UnbundlingBankCardListener unbundlingBankCardListener, Context mContext, boolean isBack) {
        this.bankCardActivity = bankCardActivity;
        this.mContext = mContext;
        this.isBack = isBack;
        this.unbundlingBankCardListener = unbundlingBankCardListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_bank_card, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Kept for both click handlers, which look the card up by this index when tapped.
        holder.position = i;
        holder.tvBankName.setText(bankCardActivityBean.get(i).getCardName());
        String bankNum = bankCardActivityBean.get(i).getCardNo();
        // Keeps the last four characters, e.g. "6222021234567890" gives "7890"; a number shorter
        // than four characters makes substring throw.
        String bankNewNum = bankNum.substring(bankNum.length() - 4);
        // The prefix label, the four characters and the card type run together with no separators.
        holder.tvBankCardNum.setText("尾号" + bankNewNum + bankCardActivityBean.get(i).getCardType());
    }

    @Override
    public int getItemCount() {
        return bankCardActivityBean.size();
    }

    /**
     * Keeps the caller's list and redraws every row; later changes to that list show only after
     * another notify.
     */
    public void setData(List<BankCardActivityBean.ListBean> bankCardActivityBean) {
        this.bankCardActivityBean = bankCardActivityBean;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvBankName;

        private TextView tvBankCardNum;

        private TextView tvUnbundling;

        private int position;

        public ViewHolder(View itemView) {
            super(itemView);

            tvBankName = itemView.findViewById(R.id.tv_bank_name);
            tvBankCardNum = itemView.findViewById(R.id.tv_bank_card_num);
            tvUnbundling = itemView.findViewById(R.id.tv_unbundling);

            if (isBack) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the list at tap time by the position stored at bind, so the list
                        // must match what was last bound.
                        EventBus.getDefault().post(new BankPositionEventBusBean(bankCardActivityBean.get(position).getCardName() ,bankCardActivityBean.get(position).getCardNo(),bankCardActivityBean.get(position).getSort()));
                        // The event is posted before finishing, so the chosen card is sent out as
                        // this screen closes.
                        bankCardActivity.finish();
                    }
                });
            }

            // Attached whether or not isBack is set, so cards can be unbound in picker mode too.
            tvUnbundling.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unbundlingBankCardListener.UnbundlingBankCard(position);
                }
            });
        }
    }

    public interface UnbundlingBankCardListener{
        void UnbundlingBankCard(int position);
    }
}
