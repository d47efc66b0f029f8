/*
 * Bottom-sheet chooser like BottomDailogView, but fed by scheme order data: outlet and steward
 * lists from SchemeOrder.MapBean, plus the house type's shop name. onCreate pins the window to the
 * bottom at full width and 45% of the display height. initView then binds a
 * ChooseSchemeServerAdapter to the list. A tap reports the row position through the nested
 * listener and dismisses the dialog, while the cancel text dismisses without reporting.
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
import com.prirozo.adapter.ChooseSchemeServerAdapter;
import com.prirozo.mvp.model.order.SchemeOrder;

import java.util.List;

public class BottomSchemeDailogView extends Dialog {

    private ChooseSchemeServerAdapter chooseServerAdapter;
    private View view;

    private Activity activity;

    /**
     * Separate from BottomDailogView's listener of the same name, so callers must implement this
     * nested type.
     */
    public interface BottomDailogViewListener {
        void setServerName(int position);
    }

    private boolean isScheme = false;
    private BottomDailogViewListener bottomDailogViewListener;
    private String title;

    private List<SchemeOrder.MapBean.ServiceNetworkShopBeanX> serviceNetworkShopScheme;
    private List<SchemeOrder.MapBean.CustomerListBean> customerListBeanScheme;

    private Context context;
    private boolean netOrManager;
    /**
     * initView reads the shop name from it, so it must be non-null and have a house type, or
     * binding throws a NullPointerException.
     */
    private SchemeOrder.MapBean map;

    public BottomSchemeDailogView(BottomDailogViewListener bottomDailogViewListener, Context context, String title,
                                  List<SchemeOrder.MapBean.ServiceNetworkShopBeanX> serviceNetworkShopScheme,
                                  List<SchemeOrder.MapBean.CustomerListBean> customerListBeanScheme, boolean netOrManager,
                                  Activity activity, SchemeOrder.MapBean map) {
        super(context, R.style.MyDialog);
        this.bottomDailogViewListener = bottomDailogViewListener;
        this.title = title;
        this.serviceNetworkShopScheme = serviceNetworkShopScheme;
        this.customerListBeanScheme = customerListBeanScheme;
        this.context = context;
        this.netOrManager = netOrManager;
        this.activity = activity;
        this.map = map;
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

        // Screen height comes from the activity: with 1920 pixels the dialog gets (int)(1920 *
        // 0.45) = 864.
        Display d = activity.getWindowManager().getDefaultDisplay();
        //此处设置Dailog占屏幕 0.45
        lp.height = (int) (d.getHeight() * 0.45);
        dialogWindow.setAttributes(lp);
        // Views are looked up only after setContentView has inflated the layout.
        initView(this);

    }

    private void initView(final BottomSchemeDailogView bottomDailogView) {
        ListView listView = (ListView) findViewById(R.id.lv_choose_server);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_ceancel_dailog);
        TextView tv_choose = (TextView) findViewById(R.id.tv_choose);

        tv_choose.setText(title);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDailogView.dismiss();
            }
        });

        // The flag is passed through unchanged, and both branches read the shop name the same way.
        if (netOrManager) {
            chooseServerAdapter = new ChooseSchemeServerAdapter(context, serviceNetworkShopScheme, customerListBeanScheme, true, map.getHousetype().getShopName());
        } else {
            chooseServerAdapter = new ChooseSchemeServerAdapter(context, serviceNetworkShopScheme, customerListBeanScheme, false, map.getHousetype().getShopName());
        }
        listView.setAdapter(chooseServerAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is an index into the adapter; the caller maps it back to its own
                // data.
                bottomDailogViewListener.setServerName(position);
                bottomDailogView.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDailogView.dismiss();
            }
        });
    }

}
