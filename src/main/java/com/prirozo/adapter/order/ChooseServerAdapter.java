/*
 * Feeds a list of selectable names to an AdapterView in one of two modes fixed at construction:
 * service network shops, or customers. In shop mode an empty shop list still yields one row,
 * filled from the first entry of the separate shop data list. In customer mode each row shows a
 * customer's name followed directly by the phone number. getCount, getItem and getView all branch
 * on the same flag and list sizes, so they stay aligned.
 */
package com.prirozo.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirozo.R;
import com.prirozo.mvp.model.prodetail.SureOrderBean;

import java.util.List;

public class ChooseServerAdapter extends BaseAdapter {
    private Context context;
    /**
     * Fixed for the adapter's life; selects which list backs every row.
     */
    private boolean isServiceNetwork;
    private List<SureOrderBean.MapBean.ShopDataBean.CustomerListBean> customerListBean;
    private List<SureOrderBean.MapBean.ShopDataBean.ServiceNetworkShopBeanX> serviceNetworkShop;

    private List<SureOrderBean.MapBean.ShopDataBean> item;

    public ChooseServerAdapter(Context context,  List<SureOrderBean.MapBean.ShopDataBean.ServiceNetworkShopBeanX> serviceNetworkShopBeanX,List<SureOrderBean.MapBean.ShopDataBean.CustomerListBean> customerListBean, boolean isServiceNetworkShop,List<SureOrderBean.MapBean.ShopDataBean> item) {
        this.context = context;
        this.isServiceNetwork = isServiceNetworkShop;
        this.customerListBean = customerListBean;
        this.serviceNetworkShop = serviceNetworkShopBeanX;
        this.item = item;


    }

    @Override
    public int getCount() {
       // With no service network shops, one row is still reported, so item must hold at least one
       // entry or getView fails at index 0.
       if(isServiceNetwork){
           if(serviceNetworkShop.size() == 0){
               return 1;
           }else {

               return serviceNetworkShop.size();
           }
       }
       return customerListBean.size();
    }

    @Override
    public Object getItem(int position) {
        // Reads from the same list that getView uses for the current flag.
        if(isServiceNetwork){
            if(serviceNetworkShop.size() == 0){
                return item.get(position);
            }
            return serviceNetworkShop.get(position);
        }
        return customerListBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id, so ids stay stable only while the lists are unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row inflates the layout and caches its TextView in a holder stored as the tag;
        // recycled rows reuse that holder instead of searching again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
            holder = new ViewHolder();
            holder.tvServerName = (TextView) convertView.findViewById(R.id.tv_server_name);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        if(isServiceNetwork){
                if(serviceNetworkShop.size() != 0){
                    holder.tvServerName.setText(serviceNetworkShop.get(position).getName());
                }else {
                    holder.tvServerName.setText(item.get(position).getShopName());
                }
        }else {
            // Name and tel are joined with no separator, e.g. name "abc" and tel "123" show as
            // "abc123".
            holder.tvServerName.setText(customerListBean.get(position).getName() + customerListBean.get(position).getTel());
        }
               return convertView;
    }

    private class ViewHolder {
        TextView tvServerName;
    }
}
