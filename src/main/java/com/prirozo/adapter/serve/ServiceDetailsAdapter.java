/*
 * Builds a shop detail screen as a RecyclerView with exactly three rows: a header with image,
 * name, hotline, hours and a licence link; a middle row with address and description; and a footer
 * holding a nested project list. Every row reads from the ServeDetailsBean given to the
 * constructor, whose map part is cached in mapBean. getItemViewType maps each position to a type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. Taps start
 * activities through mContext, except the address tap, which goes to an optional
 * LocationPermissionCallback.
 */
package com.prirozo.adapter.serve;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.mvp.model.serve.ServeDetailsBean;
import com.prirozo.ui.activity.BusinessLicenceActivity;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.ui.activity.service.ServiceCompanyActivity;
import com.prirozo.utils.GlideUtils;

import java.util.ArrayList;

public class ServiceDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ProjectAdapter projectAdapter,projectAdapter1;
    private ProjectNoDataAdapter projectNoDataAdapteraAdapter;
    /**
     * Map part of serveDetailsBean, read once in the constructor; the header and middle rows take
     * all their shop data from its getShop().
     */
    private ServeDetailsBean.MapBean mapBean;
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder; they only need
     * to differ from each other.
     */
    public static final int HEAD_LAYOUT= 17;
    public static final int CENTER_LAYOUT= 18;
    public static final int FOOTER_LAYOUT= 19;
    private ArrayList<Integer> oneDataList;
    /**
     * Source of the project list shown in the footer, and the list that the footer's click
     * listener indexes into.
     */
    private ServeDetailsBean serveDetailsBean;
    public ServiceDetailsAdapter(Context mContext, ServeDetailsBean serveDetailsBean) {
        this.serveDetailsBean=serveDetailsBean;
        this.mContext = mContext;
        mapBean=serveDetailsBean.getMap();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class ServiceDetailsHeadHolder extends RecyclerView.ViewHolder{
        /**
         * Header row views. ButterKnife.bind in the constructor fills these fields through the
         * matching ViewBinder.
         */
        @Bind(R.id.shop_images)
        ImageView shopImages;
        @Bind(R.id.fwd_name_text)
        TextView fwdNameText;
        @Bind(R.id.fwd_address_text)
        TextView fwdAddressText;
        @Bind(R.id.fwd_free_text)
        TextView fwdFreeText;

        @Bind(R.id.tv_business_licence)
        TextView tvBusinessLicence;

        public ServiceDetailsHeadHolder(View view) {

            super(view);
            // Fills the @Bind fields from the view. onBindViewHolder reads them straight away, so
            // this must run in the constructor.
            ButterKnife.bind(this, view);
        }
    }
    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class ServiceDetailsCenterHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.address_text)
        TextView addressText;
        @Bind(R.id.info_text)
        TextView infoText;
        @Bind(R.id.address_rl)
        RelativeLayout address_rl;
        public ServiceDetailsCenterHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);

        }
    }
    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class ServiceDetailsFooterHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.project_recycle)
        RecyclerView projectRecycle;
        public ServiceDetailsFooterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than HEAD_LAYOUT and CENTER_LAYOUT falls through to the footer
        // layout. Layouts are inflated with attachToRoot false because the RecyclerView attaches
        // item views itself.
        if (viewType==HEAD_LAYOUT){
            View headView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.serve_details_head_layout,viewGroup,false);
            ServiceDetailsHeadHolder serviceDetailsHeadHolder=new ServiceDetailsHeadHolder(headView);
            return serviceDetailsHeadHolder;
        }else if (viewType==CENTER_LAYOUT){
            View centerView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.serve_details_cente_layout,viewGroup,false);
            ServiceDetailsCenterHolder serviceDetailsCenterHolder=new ServiceDetailsCenterHolder(centerView);
            return serviceDetailsCenterHolder;
        }else {
            View footerView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.serve_details_footer_layout,viewGroup,false);
            ServiceDetailsFooterHolder serviceDetailsFooterHolder=new ServiceDetailsFooterHolder(footerView);
            return serviceDetailsFooterHolder;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatch goes by holder class, not by position, so it follows whatever type
        // getItemViewType chose for that row.
        if (viewHolder instanceof ServiceDetailsHeadHolder){
            ServiceDetailsHeadHolder serviceDetailsHeadHolder=(ServiceDetailsHeadHolder) viewHolder;
            GlideUtils.loadingGoodsImages(mContext,mapBean.getShop().getImage(),serviceDetailsHeadHolder.shopImages);
            serviceDetailsHeadHolder.fwdNameText.setText(mapBean.getShop().getName());
            // Label prefixes are added before the hotline and the office hours; the fwdAddressText
            // view carries the phone line here.
            serviceDetailsHeadHolder.fwdAddressText.setText("电话："+mapBean.getShop().getServiceHotline());
            serviceDetailsHeadHolder.fwdFreeText.setText("营业："+mapBean.getShop().getOfficeHours());
            serviceDetailsHeadHolder.tvBusinessLicence.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, BusinessLicenceActivity.class);
                    // The licence image value is read when the tap happens, not at bind time, and
                    // is passed as the businessImage extra.
                    intent.putExtra("businessImage",mapBean.getShop().yyzzImage);
                    mContext.startActivity(intent);
                }
            });
        }else if (viewHolder instanceof ServiceDetailsCenterHolder){
            final ServiceDetailsCenterHolder serviceDetailsCenterHolder=(ServiceDetailsCenterHolder) viewHolder;
            serviceDetailsCenterHolder.addressText.setText(mapBean.getShop().getAddress());
            serviceDetailsCenterHolder.infoText.setText(mapBean.getShop().getTtdesc());
            serviceDetailsCenterHolder.infoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, ServiceCompanyActivity.class);
                    // The shop id is looked up at tap time and sent as the id extra to the company
                    // page.
                    intent.putExtra("id",mapBean.getShop().getId());
                    mContext.startActivity(intent);
                }
            });

            serviceDetailsCenterHolder.address_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no callback was set through setLocationPermission, the tap does nothing;
                    // otherwise the shop's address and city go to the host.
                    if (locationPermissionCallback!=null){
                        locationPermissionCallback.transLocationContent(mapBean.getShop().getAddress(),mapBean.getShop().getCity());
                    }
                }
            });

        }else {
            ServiceDetailsFooterHolder serviceDetailsFooterHolder=(ServiceDetailsFooterHolder)viewHolder;
            // For an empty project list, a one-item list makes the placeholder adapter draw its
            // layout exactly once. For example, an empty list gives oneDataList = [0], which
            // produces one placeholder row.
            if (serveDetailsBean.getList().size()==0){
                oneDataList = new ArrayList<>();
                oneDataList.add(0);
                projectNoDataAdapteraAdapter=new ProjectNoDataAdapter(R.layout.project_no_data_layout,oneDataList);
                serviceDetailsFooterHolder.projectRecycle.setLayoutManager(new GridLayoutManager(mContext,1));
                serviceDetailsFooterHolder.projectRecycle.setAdapter(projectNoDataAdapteraAdapter);
                serviceDetailsFooterHolder.projectRecycle.requestFocus();//设置recyclerview焦点
            }else {
                // Each footer bind builds a new ProjectAdapter over the same list, replacing any
                // adapter set on the nested RecyclerView before.
                projectAdapter=new ProjectAdapter(R.layout.project_layout,serveDetailsBean.getList());
                serviceDetailsFooterHolder.projectRecycle.setLayoutManager(new GridLayoutManager(mContext,1));
                serviceDetailsFooterHolder.projectRecycle.setAdapter(projectAdapter);
                serviceDetailsFooterHolder.projectRecycle.setFocusableInTouchMode(false);
                serviceDetailsFooterHolder.projectRecycle.requestFocus();//设置recyclerview焦点
                projectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, ProDetailActivity.class);
                        // position indexes the same list that ProjectAdapter shows, so a tapped
                        // row maps to its own id. Appending an empty string turns the id into a
                        // String extra.
                        intent.putExtra("goodsId",serveDetailsBean.getList().get(position).id+"");
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and 1 is the middle row. Because getItemCount is 3, only
        // position 2 reaches the footer.
        if (position==0){
            return HEAD_LAYOUT;
        }else if (position==1){
            return CENTER_LAYOUT;
        }else {
            return  FOOTER_LAYOUT;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three whatever the data; the footer's nested list carries the
        // part that varies.
        return 3;
    }

    public LocationPermissionCallback locationPermissionCallback;

    public void setLocationPermission(LocationPermissionCallback locationPermissionCallback){
        this.locationPermissionCallback = locationPermissionCallback;
    }

    public interface LocationPermissionCallback {
        void transLocationContent(String address ,String city);
    }
}
