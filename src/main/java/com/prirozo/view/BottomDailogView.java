/*
 * Bottom-sheet dialog that lists the service outlets or stewards of an order so the user can pick
 * one. The constructor only stores the data. onCreate places the window at the bottom, full width
 * and 45% of the screen height, then initView fills a ListView through ChooseServerAdapter.
 * Tapping a row hands its position to the listener and closes the dialog, and the caller resolves
 * that position against its own data.
 */
package com.prirozo.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.prirozo.R;
import com.prirozo.adapter.order.ChooseServerAdapter;
import com.prirozo.mvp.model.order.SchemeOrder;
import com.prirozo.mvp.model.prodetail.SureOrderBean;

import java.util.List;

public class BottomDailogView extends Dialog {

    private ChooseServerAdapter chooseServerAdapter;
    private SchemeOrder.MapBean.HousetypeBean itemScheme;
    private View view;

    private Activity activity;

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface BottomDailogViewListener {
        void setServerName(int position);
    }
    private boolean isScheme = false;
    private BottomDailogViewListener bottomDailogViewListener;
    private String title;

    private List<SureOrderBean.MapBean.ShopDataBean.ServiceNetworkShopBeanX> serviceNetworkShop;//服务网点
    private List<SureOrderBean.MapBean.ShopDataBean.CustomerListBean> customerListBean;// 管家

    private Context context;
    /**
     * Passed to the adapter as its mode flag and fixed for the dialog's life.
     */
    private boolean netOrManager;
    private List<SureOrderBean.MapBean.ShopDataBean> item;

    public BottomDailogView(BottomDailogViewListener bottomDailogViewListener, Context context, String title,
                            List<SureOrderBean.MapBean.ShopDataBean.ServiceNetworkShopBeanX> serviceNetworkShop,
                            List<SureOrderBean.MapBean.ShopDataBean.CustomerListBean> customerListBean,
                            boolean netOrManager, Activity activity,List<SureOrderBean.MapBean.ShopDataBean> item) {
        // The MyDialog style supplies the window look; the activity is kept separately because it
        // supplies the display size.
        super(context, R.style.MyDialog);
        this.bottomDailogViewListener = bottomDailogViewListener;
        this.title = title;
        this.serviceNetworkShop = serviceNetworkShop;
        this.customerListBean = customerListBean;
        this.context = context;
        this.netOrManager = netOrManager;
        this.activity = activity;
        this.item = item;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_dailog_view);//此处为绑定布局文件
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        /**
         * 设置Dialog显示位置
         */
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        /**
         *获得窗体对象WindowManager.LayoutParams
         * 设置Dialog布局大小
         */
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度

        // Height comes from the activity's display, so a 2000-pixel-high screen gives (int)(2000 *
        // 0.45) = 900 pixels; activity must be non-null here.
        Display d = activity.getWindowManager().getDefaultDisplay();
        //此处设置Dailog占屏幕 0.45
        lp.height = (int) (d.getHeight() * 0.45);
        dialogWindow.setAttributes(lp);
        // Runs after setContentView, since initView looks up views in that layout.
        initView(this);

    }

    private void initView(final BottomDailogView bottomDailogView) {
        ListView listView = (ListView) findViewById(R.id.lv_choose_server);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_ceancel_dailog);
        TextView tv_choose = (TextView) findViewById(R.id.tv_choose);

        tv_choose.setText(title);

        // Both branches build the same adapter and differ only in the boolean flag passed on.
        if (netOrManager){
            chooseServerAdapter = new ChooseServerAdapter(context,serviceNetworkShop,customerListBean,true,item);
        }else {
            chooseServerAdapter = new ChooseServerAdapter(context,serviceNetworkShop,customerListBean,false,item);
        }
        listView.setAdapter(chooseServerAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is called first and the dialog dismissed second, so the caller gets
                // the choice while the dialog is still attached.
                bottomDailogViewListener.setServerName(position);
                bottomDailogView.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling the listener.
                bottomDailogView.dismiss();
            }
        });
    }
}
