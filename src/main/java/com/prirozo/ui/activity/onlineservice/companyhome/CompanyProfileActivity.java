/*
 * Looks up the views in initView, hooks the toolbar's back button to finish, and asks the
 * presenter for the shop details straight away. The reply comes back in companyHomeSuccess, which
 * checks it and fills logo, name, motto, description, hours, hotlines, address and an optional
 * licence image; a failed request only shows a toast. Umeng page tracking is paired across
 * onResume and onPause.
 */
package com.prirozo.ui.activity.onlineservice.companyhome;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.serve.ServeDetailsBean;
import com.prirozo.utils.GlideUtils;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;

/**
 * 公司简介: the shop named by the "shopid" extra, from the same shop details as CompanyHomeActivity.
 */
public class CompanyProfileActivity extends BaseActivity<CompanyHomeView, CompanyHomePresenter> implements CompanyHomeView {

    private ImageView ivLogo;
    private TextView tvName;
    private TextView tvMotto;
    private TextView tvDesc;
    private TextView tvOfficeHours;
    private TextView tvHotline;
    private TextView tvNationwideTel;
    private TextView tvAddress;
    private TextView tvLicenceTitle;
    private ImageView ivLicence;

    @Override
    public int bindLayout() {
        return R.layout.activity_company_profile;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        AmallToolBar toolBar = (AmallToolBar) contentView.findViewById(R.id.profile_toolbar);
        ivLogo = (ImageView) contentView.findViewById(R.id.iv_company_logo);
        tvName = (TextView) contentView.findViewById(R.id.tv_company_name);
        tvMotto = (TextView) contentView.findViewById(R.id.tv_service_motto);
        tvDesc = (TextView) contentView.findViewById(R.id.tv_company_desc);
        tvOfficeHours = (TextView) contentView.findViewById(R.id.tv_office_hours);
        tvHotline = (TextView) contentView.findViewById(R.id.tv_service_hotline);
        tvNationwideTel = (TextView) contentView.findViewById(R.id.tv_nationwide_tel);
        tvAddress = (TextView) contentView.findViewById(R.id.tv_company_address);
        tvLicenceTitle = (TextView) contentView.findViewById(R.id.tv_licence_title);
        ivLicence = (ImageView) contentView.findViewById(R.id.iv_licence);
        toolBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getStringExtra returns null when the "shopid" extra is missing, and that null is passed
        // to the presenter unchanged.
        getPresenter().getServeDetails(getIntent().getStringExtra("shopid"));
    }

    @Override
    public void doBussiness(Context mContext) {
    }

    @Override
    public CompanyHomePresenter createPresenter() {
        return new CompanyHomePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics page session covers only the time this
        // screen is in front.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void companyHomeSuccess(ServeDetailsBean response) {
        // A non-"200" status, a missing map or a missing shop all stop here with the server's
        // message, leaving the views as the layout set them.
        if (!"200".equals(response.getStatus()) || response.getMap() == null || response.getMap().getShop() == null) {
            ToastUtils.getInstance().showToast(response.getMessage());
            return;
        }
        ServeDetailsBean.MapBean.ShopBean shop = response.getMap().getShop();
        GlideUtils.loadingGoodsImages(mActivity, shop.getImage(), ivLogo);
        tvName.setText(shop.getName());
        // Motto and description are set without text(); TextView shows a null text as empty.
        tvMotto.setText(shop.getServiceMotto());
        tvDesc.setText(shop.getTtdesc());
        // Labels keep their prefix even when the value is null: text() turns null into "", so a
        // missing hotline shows "服务热线：" alone.
        tvOfficeHours.setText("营业时间：" + text(shop.getOfficeHours()));
        tvHotline.setText("服务热线：" + text(shop.getServiceHotline()));
        tvNationwideTel.setText("全国热线：" + text(shop.getNationwideTel()));
        // Address parts are joined with no separator; province "A", null city, region "B" and
        // address "C" give "地址：ABC", not "地址：AnullBC".
        tvAddress.setText("地址：" + text(shop.getProvince()) + text(shop.getCity()) + text(shop.getRegion()) + text(shop.getAddress()));
        // The business licence shows only when the shop has uploaded one.
        if (shop.yyzzImage != null && !shop.yyzzImage.isEmpty()) {
            tvLicenceTitle.setVisibility(View.VISIBLE);
            ivLicence.setVisibility(View.VISIBLE);
            GlideUtils.loadingGoodsImages(mActivity, shop.yyzzImage, ivLicence);
        } else {
            // Hidden explicitly, so neither the title nor an empty image box shows, whatever
            // visibility the layout gives them.
            tvLicenceTitle.setVisibility(View.GONE);
            ivLicence.setVisibility(View.GONE);
        }
    }

    /**
     * Needed because string concatenation would print a null as the word "null".
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void requestFailes(Throwable e) {
        // A failed request only shows the exception's message as a toast; the views stay as laid
        // out.
        ToastUtils.getInstance().showToast(e.getMessage());
    }
}
