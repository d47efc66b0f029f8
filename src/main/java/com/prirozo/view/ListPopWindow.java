/*
 * A full-width pop-up window, 600 px tall, that lists price names in a RecyclerView and reports
 * the tapped entry through EventBus. setData stores the list and passes it to the inner
 * AreaAdapter, which redraws all rows. A tap records the position, then posts a publicBean under
 * the "selectArea" tag, with the entry's id as its message and its name as its object, and
 * dismisses the window. The selected row is drawn in one text color and the others in another.
 */
package com.prirozo.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirozo.R;
import com.prirozo.mvp.model.InfoPoolBean;
import com.prirozo.mvp.model.repair.publicBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ListPopWindow extends PopupWindow  {

    private Context context;
    private List<InfoPoolBean.MapBean.PriceNameListBean> list= new ArrayList<>();
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * tap.
     */
    private int selectPosition;
    private AreaAdapter areaAdapter;

    public ListPopWindow(Context context){
        super(context);
        this.context=context;
        init(context);
    }

    private void init(Context context){
        View view=LayoutInflater.from(context).inflate(R.layout.item_area_list,null);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The height is a raw pixel count, not dp, so its physical size varies with screen
        // density.
        this.setHeight(600);
        this.setContentView(view);
        RecyclerView rlvArea = view.findViewById(R.id.rlv_area);
        rlvArea.setLayoutManager(new LinearLayoutManager(context));
        areaAdapter = new AreaAdapter();
        rlvArea.setAdapter(areaAdapter);


    }



    public void setData(List<InfoPoolBean.MapBean.PriceNameListBean> list){

        // Only the reference is stored, so the window, the adapter and the caller all share one
        // list object.
        this.list=list;
        areaAdapter.setData(list);

    }




    private class AreaAdapter extends RecyclerView.Adapter{

        private List<InfoPoolBean.MapBean.PriceNameListBean> priceNameList = new ArrayList<>();


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_area,parent,false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ViewHolder viewHolder= (ViewHolder) holder;
            viewHolder.tvArea.setText(priceNameList.get(position).getName());
            // The row color is chosen from selectPosition when the row is bound, so a row shows a
            // new selection only after it is bound again.
            if (selectPosition==position){
                viewHolder.tvArea.setTextColor(Color.parseColor("#FF7414"));
            }else {
                viewHolder.tvArea.setTextColor(Color.parseColor("#333333"));
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition=position;
                    publicBean publicBean=new publicBean();
                    // This reads the outer list, which after setData is the same object the
                    // adapter draws from.
                    publicBean.setMessage(list.get(position).getId());
                    publicBean.setObject(list.get(position).getName());
                    // Receivers must subscribe to the "selectArea" tag to get the chosen id and
                    // name.
                    EventBus.getDefault().post(publicBean,"selectArea");

                    dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            return priceNameList.size();
        }


        public void setData(List<InfoPoolBean.MapBean.PriceNameListBean> list){
            this.priceNameList=list;
            // Rebinds every row, so the texts and the highlight all refresh in one pass.
            notifyDataSetChanged();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvArea;
            public ViewHolder(View itemView) {
                super(itemView);
                tvArea = (TextView) itemView.findViewById(R.id.tv_area);
            }
        }
    }
}
