/*
 * Shows the brands for a city in a three-column grid and opens the classification screen for a
 * tapped brand. initView reads the "cityCode" extra and asks the presenter for that city's brands.
 * The presenter answers through querySystemBrandSuccess, which keeps the list and builds the grid
 * adapter. onItemClick reads that kept list by position, so it depends on the success callback
 * having run; the adapter and its click listener only exist after that.
 */
package com.prirozo.ui.activity.homefragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.AllBrandViewAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.presenter.AllBrandPresenter;
import com.prirozo.mvp.view.AllBrandView;
import com.prirozo.utils.ImmUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class AllBrandActivity extends BaseActivity<AllBrandView, AllBrandPresenter> implements AllBrandView, BaseQuickAdapter.OnItemClickListener {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tital_Layout)
    RelativeLayout titalLayout;
    @Bind(R.id.rlv_all_brand)
    RecyclerView rlvAllBrand;
    /**
     * This is the same list object handed to the adapter. onItemClick indexes it with adapter
     * positions, so it must stay aligned with the adapter's data.
     */
    private List<RapidSelectionBean.ListBean> list;
    private AllBrandPresenter mPresenter;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mPresenter = getPresenter();
        ImmUtils.setStatusBar(this, true, false);
        // If the extra is missing, this is null and is passed to the query unchanged.
        String cityCode = getIntent().getStringExtra("cityCode");
        mPresenter.querySystemBrandByCode(cityCode);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_all_brand;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {
    }

    @Override
    public AllBrandPresenter createPresenter() {
        return new AllBrandPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void requestFailes(Throwable throwable) {
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void querySystemBrandSuccess(RapidSelectionBean rapidSelectionBean) {
        // The list is stored before the adapter is built, so it is already set when the first item
        // click can arrive.
        list = rapidSelectionBean.getList();
        AllBrandViewAdapter allBrandViewAdapter = new AllBrandViewAdapter(R.layout.item_all_pinpai, rapidSelectionBean.getList(), AllBrandActivity.this);
        // A span count of 3 gives three columns. For example, seven brands lay out as rows of 3, 3
        // and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AllBrandActivity.this, 3);
        rlvAllBrand.setLayoutManager(gridLayoutManager);
        rlvAllBrand.setAdapter(allBrandViewAdapter);
        // The listener is this activity, so taps are handled in onItemClick below.
        allBrandViewAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped brand's id travels as the "Brand" extra, and its name fills both
        // "ClassifyName" and "mBrandName". The other code and name extras are sent as empty
        // strings.
        String catCode = list.get(position).getId();
        String name = list.get(position).getName();
        // Records the analytics event "home_brand" with the brand name as its value.
        MobclickAgent.onEvent(AllBrandActivity.this, "home_brand", name);
        Intent intent = new Intent(AllBrandActivity.this, ClassifyActivity.class);
        intent.putExtra("ClassifyName", name);
        intent.putExtra("ClassifyCatCode", "");
        intent.putExtra("Brand", catCode);
        intent.putExtra("LayoutCode", "");
        intent.putExtra("classifyName", "");
        intent.putExtra("mBrandName", name);
        intent.putExtra("mLayoutName", "");
        // Both flags are always true when ClassifyActivity is opened from this screen.
        intent.putExtra("isShow", true);
        intent.putExtra("isFangWu", true);
        startActivity(intent);
    }
}
