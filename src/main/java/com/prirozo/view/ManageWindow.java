/*
 * A small focusable popup with one action label that reports a repair item's id back to its owner.
 * The constructor stores the manager flag and the id, reads the saved app token and builds the
 * content view. The flag decides both the label text and the boolean passed to the callback. The
 * owner registers a RepairStatusCallback and calls showLocation to place the popup below a view.
 */
package com.prirozo.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirozo.R;
import com.prirozo.utils.DipUtilsDp;
import com.prirozo.utils.SPUtils;

public class ManageWindow extends PopupWindow {


    private Context mContext;
    private TextView text_manager;

    private boolean isManager=false;

    private View contentView;

    private String id;

    private  String token;
    /**
     * Must be set through setRepairStatusCallback before the label is tapped, because the click
     * handler calls it without a null check.
     */
    public RepairStatusCallback repairStatusCallback;


    public interface RepairStatusCallback {

        void playDealRepair(boolean isDelete, String id);
    }

    public ManageWindow(Context context, boolean isManager, String id) {
        mContext=context;
        this.isManager=isManager;
        this.id=id;
        token= SPUtils.getInstance().getString("appToken");
        initView();
    }

    public void initView(){
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = LayoutInflater.from(mContext).inflate(R.layout.repairlist_delete_popup, null);
        setContentView(contentView);
        // 44 dp by 106 dp, converted to pixels for the current screen.
        setHeight(DipUtilsDp.dip2px(mContext, 44));
        setWidth(DipUtilsDp.dip2px(mContext, 106));

        setTouchable(true);
        setOutsideTouchable(true);
        update();
        // Being focusable and outside-touchable, with a background set, lets a tap outside close
        // the popup.
        setFocusable(true);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.manager_bg));

        text_manager=(TextView)contentView.findViewById(R.id.text_manager);
        // Managers see the delete-order label; everyone else sees the cancel-repair label.
        if (isManager){
            text_manager.setText("删除订单");
        }else {
            text_manager.setText("取消报修");
        }
        text_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isManager){
                    // isDelete is true only for managers. The popup does not dismiss itself here,
                    // so closing it is left to the callback's owner.
                    repairStatusCallback.playDealRepair(true,id);

                }else {
                    repairStatusCallback.playDealRepair(false,id);

                }
            }
        });
    }


    /**
     * 显示popupWindow
     *
     *
     */
    public void showLocation(View source) {

        // Shifted 16 dp right of the anchor's left edge and placed flush with its bottom.
        showAsDropDown(source, DipUtilsDp.dip2px(mContext, 16), 0);

    }

    public void setRepairStatusCallback(RepairStatusCallback repairStatusCallback){
        this.repairStatusCallback=repairStatusCallback;
    }
}
