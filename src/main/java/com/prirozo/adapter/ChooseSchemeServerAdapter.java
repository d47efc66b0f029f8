/*
 * Feeds a list of choices to a ListView-style widget: service points or customers, depending on
 * isServiceShop, which is fixed at construction. In service mode an empty service list still
 * yields one row, whose item is shopName and whose text falls back to a fixed label when shopName
 * is null. In customer mode each row shows the name and phone, and an empty customer list gives no
 * rows. getCount, getItem and getView all branch on the same flag and emptiness checks, so a
 * change to one must be matched in the others.
 */
package com.prirozo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirozo.R;
import com.prirozo.mvp.model.order.SchemeOrder;

import java.util.List;

/**
 * @projectName：prirozo
 * @package：com.prirozo.adapter
 * @description：选择服务点的适配器
 */
public class ChooseSchemeServerAdapter extends BaseAdapter {

    private Context context;
    //是否是服务点
    private boolean isServiceShop;

    //服务点的集合
    private List<SchemeOrder.MapBean.ServiceNetworkShopBeanX> serviceNetworkShopScheme;
    //客户的集合
    private List<SchemeOrder.MapBean.CustomerListBean> customerListBeanScheme;
    //服务点名字
    private String shopName;

    /**
     *
     * @param context
     * @param serviceNetworkShopScheme      // 服务点的集合
     * @param customerListBeanScheme        // 客户的集合
     * @param isServiceShop                 // 是否是服务点
     * @param shopName
     */
    public ChooseSchemeServerAdapter(Context context, List<SchemeOrder.MapBean.ServiceNetworkShopBeanX> serviceNetworkShopScheme
            , List<SchemeOrder.MapBean.CustomerListBean> customerListBeanScheme
            , boolean isServiceShop
            , String shopName) {
        this.context = context;
        this.isServiceShop = isServiceShop;
        this.serviceNetworkShopScheme = serviceNetworkShopScheme;
        this.customerListBeanScheme = customerListBeanScheme;
        this.shopName = shopName;
    }

    @Override
    public int getCount() {

        // Only the list for the active mode is read here and in getItem and getView, so the other
        // list may be null.
        if (isServiceShop) {
            if (serviceNetworkShopScheme.size() == 0) {
                return 1;
            }
            return serviceNetworkShopScheme.size();
        } else {

            return customerListBeanScheme.size();
        }
    }

    @Override
    public Object getItem(int position) {

        // Callers get a String in the empty service case and a bean otherwise, so they must check
        // the type.
        if (isServiceShop) {

            if (serviceNetworkShopScheme.size() == 0) {
                return shopName;
            }
            return serviceNetworkShopScheme.get(position);
        } else {

            return customerListBeanScheme.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view carries its ViewHolder in its tag, so findViewById runs only when a row
        // is first inflated.
        if (convertView == null) {
            //导入布局并赋值给convertView
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_order, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvServerName = convertView.findViewById(R.id.tv_server_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (isServiceShop) {
            if (serviceNetworkShopScheme.size() == 0) {
                if (shopName == null) {
                    viewHolder.tvServerName.setText("A猫分站直供");
                } else {
                    viewHolder.tvServerName.setText(shopName);
                }

            } else {
                viewHolder.tvServerName.setText(serviceNetworkShopScheme.get(position).getName());
            }
        } else {
            // Name and phone are joined with no separator; for example name "A" and tel "123" give
            // "A123".
            viewHolder.tvServerName.setText(customerListBeanScheme.get(position).getName() + customerListBeanScheme.get(position).getTel());

        }

        return convertView;
    }

    private class ViewHolder {
        TextView tvServerName;
    }
}
