/*
 * Shows a service company's home page: logo, name, hotline, hours, address, profile text and a
 * two-column grid of its news items. initView reads the shop id from the launching intent, asks
 * CompanyHomePresenter for the details and builds the empty grid. The presenter later calls
 * companyHomeSuccess, which fills the list and header fields, or requestFailes, which shows a
 * toast. The shop id and the hotline are kept in fields so the profile and call buttons in
 * onViewClicked can use them after the response has arrived.
 */
package com.prirozo.ui.activity.onlineservice.companyhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.onlineorder.CompanyHomeRecycleAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.serve.ServeDetailsBean;
import com.prirozo.ui.activity.service.ProjectInfoActivity;
import com.prirozo.ui.activity.service.ServiceCompanyActivity;
import com.prirozo.utils.GlideUtils;
import com.prirozo.view.ItemDivider;
import com.prirozo.view.PhoneDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CompanyHomeActivity extends BaseActivity<CompanyHomeView, CompanyHomePresenter> implements CompanyHomeView {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tital)
    TextView mTital;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.company_profile_tv)
    TextView mCompanyProfileTv;
    @Bind(R.id.company_logo_iv)
    ImageView mCompanyLogoIv;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.servicehotline)
    TextView mServiceHotline;
    @Bind(R.id.officehours)
    TextView mOfficeHours;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.instant_messaging)
    TextView mInstantMessaging;
    @Bind(R.id.call_tele)
    TextView mCallTele;

    private CompanyHomePresenter mPresenter;
    private String mShopId;
    private String mTelephone;
    /**
     * Backing list handed to the adapter in initView; companyHomeSuccess appends to this same list
     * so the adapter sees new items without being replaced.
     */
    private List<ServeDetailsBean.MapBean.NewsListBean> mCompanyHomeDatas;
    private CompanyHomeRecycleAdapter mCompanyHomeRecycleAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind locates the companion CompanyHomeActivity$$ViewBinder class and fills
        // the bound fields and click handlers from the activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The caller must pass the shop id under the extra key "id"; if it is absent this is null
        // and is still sent to the presenter.
        mShopId = getIntent().getStringExtra("id");
        mPresenter = getPresenter();
        // The request goes out before the list and adapter below exist, so companyHomeSuccess
        // depends on initView having finished by the time the response is delivered.
        mPresenter.getServeDetails(mShopId);

        mCompanyHomeDatas = new ArrayList<>();
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.setNestedScrollingEnabled(false);
        mCompanyHomeRecycleAdapter = new CompanyHomeRecycleAdapter(R.layout.companyhome_item, mCompanyHomeDatas);
        // Two columns: items 0 and 1 share the first row, 2 and 3 the second, and so on.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(16));
        mRecyclerView.setAdapter(mCompanyHomeRecycleAdapter);

        mCompanyHomeRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's item at the tapped position is a news bean, and its own id, not
                // the shop id, is what ProjectInfoActivity receives under "id".
                ServeDetailsBean.MapBean.NewsListBean item = (ServeDetailsBean.MapBean.NewsListBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, ProjectInfoActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session start, paired with the onPause call below so each visible period of
        // this screen is recorded.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public CompanyHomePresenter createPresenter() {
        return new CompanyHomePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_company_home;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context context) {


    }

    @Override
    public void requestFailes(Throwable e) {
        // A failed details request only shows a short toast; the screen keeps what it already
        // shows and nothing is retried.
        Toast.makeText(mActivity, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.back, R.id.company_profile_tv, R.id.instant_messaging, R.id.call_tele})
    public void onViewClicked(View view) {
        // Ids without a case here fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.company_profile_tv:
                Intent intent = new Intent(mActivity, ServiceCompanyActivity.class);
                // The profile page gets the same shop id this screen was opened with, not a value
                // from the response.
                intent.putExtra("id", mShopId);
                startActivity(intent);

                break;

            case R.id.call_tele:
                // mTelephone stays null until companyHomeSuccess has stored the hotline, so a tap
                // before the response hands the dialog a null number.
                PhoneDialog phoneDialog = new PhoneDialog(mActivity, mTelephone);
                break;
        }
    }

    @Override
    public void companyHomeSuccess(ServeDetailsBean bean) {
        ServeDetailsBean.MapBean map = bean.getMap();
        List<ServeDetailsBean.MapBean.NewsListBean> newsList = map.getNewsList();
        // addAll appends, so a second successful response would list the news items twice;
        // notifyDataSetChanged then redraws the whole grid.
        mCompanyHomeDatas.addAll(newsList);
        mCompanyHomeRecycleAdapter.notifyDataSetChanged();

        ServeDetailsBean.MapBean.ShopBean shop = map.getShop();
        GlideUtils.loadingGoodsImages(mActivity, shop.getImage(), mCompanyLogoIv);
        mName.setText(shop.getName());

        // The hotline is both kept for the call button and shown with its prefix label.
        mTelephone = shop.getServiceHotline();
        mServiceHotline.setText("电话：" + shop.getServiceHotline());
        mOfficeHours.setText("营业：" + shop.getOfficeHours());
        // The leading empty string forces string concatenation, so a null part shows as the text
        // null, e.g. province "A" with city null gives "Anull" followed by the rest.
        mAddress.setText("" + shop.getProvince() + shop.getCity() + shop.getRegion() + shop.getAddress());

        // This view shows the shop's description text, while tapping it opens the full company
        // page.
        mCompanyProfileTv.setText(shop.getTtdesc());
    }
}
