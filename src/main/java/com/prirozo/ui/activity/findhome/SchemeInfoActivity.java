/*
 * Shows the design schemes offered for one house type and lets the user pick a project, view its
 * prices and detail tabs, share a QR poster, consult, register interest, or start an order. Each
 * request is built as JSON, encrypted with AesEncryptionUtil and handed to the presenter, and the
 * SchemeInfoView callbacks below receive the replies. getSchemeSuccess stores projectList and
 * mapBean and builds the project chips; currtentSchemeInfo then renders whichever project is
 * selected. schemeIndex is the shared selection, and the chips, the share button, buying and order
 * confirmation all read projectList at that index. The share and buy handlers check that
 * projectList is non-empty before indexing it.
 */
package com.prirozo.ui.activity.findhome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.prirozo.R;
import com.prirozo.adapter.GoodsDetailsFragmentPagerAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.findhome.SchemeInfoBean;
import com.prirozo.mvp.model.order.SchemeOrder;
import com.prirozo.mvp.model.prodetail.GoodsDetailBean;
import com.prirozo.mvp.presenter.SchemeInfoPresenter;
import com.prirozo.mvp.view.SchemeInfoView;
import com.prirozo.ui.activity.FreeDesignActivity;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.order.SchemeOrderActivity;
import com.prirozo.ui.activity.setting.member.AddressActivity;
import com.prirozo.ui.fragment.SchemeGoodsDetailsFragment;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AgreementDialog;
import com.prirozo.utils.DipUtilsDp;
import com.prirozo.utils.GlideUtils;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.ZxingUtils;
import com.prirozo.view.AddressPopupWindows;
import com.prirozo.view.AgentShareDialog;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CommentDialog;
import com.prirozo.view.ConsultDialog;
import com.prirozo.view.EmptyLayout;
import com.prirozo.view.FlowLayout;
import com.prirozo.view.FreeSchemePopupWindows;
import com.prirozo.view.SlideDetailsLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 方案详情
 */
public class SchemeInfoActivity extends BaseActivity<SchemeInfoView, SchemeInfoPresenter>
        implements SchemeInfoView, AddressPopupWindows.AddressSelectListener, SlideDetailsLayout.OnSlideDetailsListener,
        FreeSchemePopupWindows.SelectManySchemeListener {
    @Bind(R.id.scheme_toolbar)
    AmallToolBar schemeToolbar;
    @Bind(R.id.scheme_image)
    ImageView schemeImage;
    @Bind(R.id.take_part_image)
    ImageView takePartImage;
    @Bind(R.id.current_price_text)
    TextView currentPriceText;
    @Bind(R.id.consult_text)
    TextView consultText;
    @Bind(R.id.scheme_name_text)
    TextView schemeNameText;
    @Bind(R.id.scheme_clause_text)
    TextView schemeClauseText;
    @Bind(R.id.refund_linear)
    LinearLayout refundLinear;
    @Bind(R.id.slide_layout)
    SlideDetailsLayout slideLayout;
    @Bind(R.id.fab_btn)
    FloatingActionButton fabBtn;
    @Bind(R.id.consult_message_text)
    ImageView consultMessageText;
    @Bind(R.id.free_scheme_text)
    TextView freeSchemeText;
    @Bind(R.id.free_select_text)
    TextView freeSelectText;
    @Bind(R.id.right_buy_text)
    TextView rightBuyText;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.schemeattr_linear)
    LinearLayout schemeattrLinear;
    @Bind(R.id.scheme_linear)
    LinearLayout schemeLinear;
    @Bind(R.id.bootom_linear)
    LinearLayout bootomLinear;
    @Bind(R.id.scheme_scroll)
    ScrollView schemeScroll;

    @Bind(R.id.pre_price_text)
    TextView prePriceText;
    @Bind(R.id.tv_11)
    TextView tv_11;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.iv_huodong)
    ImageView ivHuodong;


    /**
     * Taken from the launching intent. It is the key for the scheme request and is also sent as
     * goodsId when applying and as houseTypeId when ordering.
     */
    private String houseTypeId;
    /**
     * Class token handed to CommentDialog when the default address is missing.
     * setAmallCommonOneCallback compares an event's class against it.
     */
    private Class<?> instance;
    private SchemeInfoPresenter presenter;
    /**
     * Stays null until a status 200 response arrives. After that it holds the projects that the
     * chips, the popup and the orders index by schemeIndex.
     */
    private List<SchemeInfoBean.ObjectBean.ProjectListBean> projectList;
    /**
     * Starts as the intent extra and is replaced by the object name from the response. Its current
     * value feeds the share title.
     */
    private String houseName = "";
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private AddressPopupWindows addressPopupWindows;
    private TextView user_address_text;
    /**
     * Index of the selected project in projectList, starting at 0. Chip clicks change it, and no
     * code shown here clamps it when the list changes.
     */
    private int schemeIndex = 0;
    private FreeSchemePopupWindows freeSchemePopupWindows;


    private String communityName;
    private SelectShuXingDialog selectShuXingDialog;

    private String selectName;
    private int selectShuXing;
    private TextView tvShuXing;


    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Recreated in every currtentSchemeInfo call, so the tabs always reflect only the current
     * project.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Created once, then reused across project switches, with only its URL replaced each time.
     */
    private SchemeGoodsDetailsFragment fangAnFragment;
    private SchemeGoodsDetailsFragment sheBeiFragment;


    private String shareTitle;
    private String shareImg;
    /**
     * Whichever price is on display: the activity price if one is set, otherwise the normal price.
     * It is printed on the share poster.
     */
    private String sharePrice;
    private String houseTypeProjectDesc;

    /**
     * Carries the share and group-buy URLs from the last successful response. It is null before
     * that response arrives.
     */
    private SchemeInfoBean.MapBean mapBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_scheme_info;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        instance = SchemeInfoActivity.class;
        houseTypeId = getIntent().getStringExtra("houseTypeId");
        houseName = getIntent().getStringExtra("houseName");
        communityName = getIntent().getStringExtra("communityName");
        presenter = getPresenter();
        fabBtn.hide();
        slideLayout.setOnSlideDetailsListener(this);
        emptyLayout.bindView(schemeLinear);

        // The toolbar's back action simply closes the screen.
        schemeToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Builds a share poster for the selected project and opens the share dialog once the
        // project image has loaded.
        schemeToolbar.setRightBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SchemeInfoActivity.this, "project_share");

                // Shares only after a successful response has supplied both projects and mapBean.
                // Until then the button does nothing.
                if (projectList != null && projectList.size() > 0 && mapBean != null) {
                    String group = projectList.get(schemeIndex).getGroupprice();
                    String url;
                    // A non-empty group price selects the group-buy link instead of the plain
                    // share link.
                    if (group != null && !group.equals("")) {
                        // Splits the template on the literal text projectId and splices the
                        // project id in its place. For example, ...?id=projectId&a=1 with id 42
                        // becomes ...?id=42&a=1. The -1 limit keeps a trailing empty part, so a
                        // placeholder at the very end still yields two pieces.
                        String[] s = mapBean.getTuangouUrl().split("projectId", -1);
                        url = s[0] + projectList.get(schemeIndex).getId() + s[1];
                    } else {
                        url = mapBean.getShareUrl();
                    }

                    shareTitle = communityName + " " + houseName + "-" + projectList.get(schemeIndex).getName();
                    View view = LayoutInflater.from(SchemeInfoActivity.this).inflate(R.layout.frist_layout, null, false);
                    final ImageView ivGoodsImg = view.findViewById(R.id.iv_goods_img);
                    Glide.with(SchemeInfoActivity.this).load(shareImg).placeholder(R.mipmap.amall_place_img).dontAnimate().into(ivGoodsImg);
                    ImageView ivQrCode = view.findViewById(R.id.iv_qr_code);
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    TextView tvGoodsPrice = view.findViewById(R.id.tv_goods_price);
                    TextView tvShichangPrice = view.findViewById(R.id.tv_shichang_price);
                    TextView tvShichang = view.findViewById(R.id.tv_tv_shichang);
                    TextView tv66 = (TextView) view.findViewById(R.id.tv_type);
                    // The poster shows only the title, the current price and the QR code. The type
                    // label and the market-price views are hidden.
                    tv66.setVisibility(View.GONE);

                    tvShichangPrice.setVisibility(View.GONE);
                    tvShichang.setVisibility(View.GONE);

                    tvGoodsPrice.setText(sharePrice);
                    tvTitle.setText(communityName + houseName + "-" + projectList.get(schemeIndex).getName());
                    // Encodes the chosen URL into a 400 by 400 QR bitmap for the poster.
                    Bitmap bitmap = ZxingUtils.Create2DCode(url, 400, 400);
                    ivQrCode.setImageBitmap(bitmap);
                    tvShichangPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                    final String finalUrl = url;
                    // Loads shareImg again as a bitmap so the poster already shows the product
                    // image when the dialog opens. The dialog only appears from onResourceReady,
                    // so if the load never succeeds, no dialog is shown.
                    Glide.with(SchemeInfoActivity.this)
                            .load(shareImg)
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    ivGoodsImg.setImageBitmap(resource);
                                    new AgentShareDialog(SchemeInfoActivity.this, shareTitle, shareTitle, shareImg, finalUrl, view).show();
                                }
                            });
                }

            }
        });
        // Users whose stored userType is "2" never see the bottom action bar.
        if (SPUtils.getInstance().getString("userType").equals("2")) {
            bootomLinear.setVisibility(View.GONE);
        } else {
            bootomLinear.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {
        getDatas();
    }

    /**
     * Sends the request as an encrypted JSON object with a single houseTypeId entry.
     * getSchemeSuccess or getSchemeFailed takes the reply.
     */
    public void getDatas() {

        Map<String, String> datas = new HashMap<>();
        datas.put("houseTypeId", houseTypeId);
        String params = AesEncryptionUtil.encrypt(JSONObject.toJSONString(datas));
        presenter.getSchemeInfo(workerApis.getSchemeInfo(params));
    }

    /**
     * Registers interest using the typed phone number, the house type id as goodsId, type "2" and
     * the region codes that transAddressInfo last stored.
     */
    public void setApplay(String tel) {
        Map<String, String> datas = new HashMap<>();
        datas.put("tel", tel);
        datas.put("goodsId", houseTypeId);
        datas.put("type", "2");
        datas.put("province", provinceCode);
        datas.put("city", cityCode);
        datas.put("district", districtCode);
        String params = AesEncryptionUtil.encrypt(JSONObject.toJSONString(datas));
        presenter.setApplay(workerApis.applayScheme(params));
    }

    @Override
    public SchemeInfoPresenter createPresenter() {
        return new SchemeInfoPresenter();
    }

    @OnClick({R.id.fab_btn, R.id.scheme_image, R.id.consult_message_text,
            R.id.free_scheme_text, R.id.free_select_text, R.id.right_buy_text, R.id.refund_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Scrolls the slide layout back to its origin, closes its details panel, and returns
            // the scroll view to the top.
            case R.id.fab_btn:
                slideLayout.scrollTo(0, 0);
                slideLayout.smoothClose(true);
                schemeScroll.smoothScrollTo(0, 0);
                break;
            case R.id.scheme_image:
                break;
            case R.id.consult_message_text: {
                // Consulting needs a stored non-empty appToken. Without one, the user is sent to
                // log in instead.
                String appToken = SPUtils.getInstance().getString("appToken");
                if (appToken != null && !appToken.equals("")) {
                    new ConsultDialog(mActivity, true);
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;
            }
            case R.id.free_scheme_text:
                MobclickAgent.onEvent(SchemeInfoActivity.this, "project_design");
                startActivity(new Intent(mActivity, FreeDesignActivity.class));
                break;
            case R.id.free_select_text:
                MobclickAgent.onEvent(SchemeInfoActivity.this, " project_choose");

                // Opens a multi-project popup over the current list. Picking a project goes
                // straight to the order screen through setManyScheme.
                freeSchemePopupWindows = new FreeSchemePopupWindows(mActivity, projectList);
                freeSchemePopupWindows.showPopWindow(view);
                freeSchemePopupWindows.setSelectManySchemeListener(this);
                break;
            // Buying needs a login token and at least one project. It confirms the selected
            // project with the server before opening the order screen.
            case R.id.right_buy_text: {
                MobclickAgent.onEvent(SchemeInfoActivity.this, "project_buy");

                String appToken = SPUtils.getInstance().getString("appToken");
                if (appToken != null && !appToken.equals("")) {
                    if (projectList == null || projectList.isEmpty()) {
                        break;
                    }
                    // Only faid and houseTypeId are encrypted into key. The token travels next to
                    // key as its own entry.
                    Map<String, String> params = new HashMap<>();
                    params.put("faid", projectList.get(schemeIndex).getId());
                    params.put("houseTypeId", houseTypeId);
                    String mapParams = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
                    Map<String, String> datas = new HashMap<>();
                    datas.put("token", appToken);
                    datas.put("key", mapParams);
                    presenter.getSchemeOrder(workerApis.confirmOrder(datas));
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;
            }
            case R.id.refund_linear:
                new AgreementDialog(mActivity).showDialog();
                break;
        }
    }

    @Override
    public void currtentSchemeInfo(SchemeInfoBean.ObjectBean.ProjectListBean model) {


        // Resets the open flag each time a project is shown.
        isOpen = false;

        shareImg = model.getImages();
        GlideUtils.loadingGoodsImages(mActivity, model.getImages(), schemeImage);
        // The deposit line is shown only when payType is "1".
        tvDes.setText("订金 ¥" + model.getPrepayprice());

        //设置定金是否显示
        if (model.getPayType().equals("1")) {
            tvDes.setVisibility(View.VISIBLE);
        } else {
            tvDes.setVisibility(View.GONE);
        }

        // Only the exact string "0.0" counts as having no activity price. In that case the normal
        // price is shown alone. Otherwise, for example an activityPrice of "199" with a price of
        // "299" shows 199 as the price and 299 struck through, plus the activity badge.
        if ("0.0".equals(model.activityPrice)) {
            sharePrice = model.getPrice();
            currentPriceText.setText(model.getPrice());
            ivHuodong.setVisibility(View.GONE);

            prePriceText.setVisibility(View.GONE);
            tv_11.setVisibility(View.GONE);
        } else {
            sharePrice = model.activityPrice;
            currentPriceText.setText(model.activityPrice);

            tv_11.setVisibility(View.VISIBLE);
            prePriceText.setVisibility(View.VISIBLE);
            prePriceText.setText(model.getPrice());
            prePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ivHuodong.setVisibility(View.VISIBLE);
        }

        schemeNameText.setText(model.getName());

        houseTypeProjectDesc = model.getHouseTypeProjectDesc();


        // The tab lists start empty on every call. The fragments persist and are only given new
        // URLs.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        // Both branches add the scheme detail tab and set its URL, so this tab is always first.
        // The null check only decides whether to create the fragment.
        if (fangAnFragment == null) {
            fangAnFragment = new SchemeGoodsDetailsFragment();
            titles.add("方案详情");
            fragments.add(fangAnFragment);
            fangAnFragment.setUrl(houseTypeProjectDesc);

        } else {
            titles.add("方案详情");
            fragments.add(fangAnFragment);
            fangAnFragment.setUrl(houseTypeProjectDesc);
        }
        if (sheBeiFragment == null) {
            sheBeiFragment = new SchemeGoodsDetailsFragment();
            //设备清单
            if (model.isBom.equals("1")) {
                titles.add("设备清单");
                fragments.add(sheBeiFragment);
                sheBeiFragment.setUrl(model.bomH5);
            }
        } else {
            //设备清单
            if (model.isBom.equals("1")) {
                titles.add("设备清单");
                fragments.add(sheBeiFragment);
                sheBeiFragment.setUrl(model.bomH5);
            }
        }

        // A new adapter is set on every call, then the pager is reset to the first tab and the
        // tabs are relinked to it.
        GoodsDetailsFragmentPagerAdapter adapter = new GoodsDetailsFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);

        // The join-group image is visible only when there is an activity price, using the same
        // "0.0" test as above.
        if ("0.0".equals(model.activityPrice)) {
            takePartImage.setVisibility(View.GONE);
        } else {
            takePartImage.setVisibility(View.VISIBLE);
        }
        takePartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //跳转到参团界面
                Intent intent = new Intent(SchemeInfoActivity.this, JionGroupActivity.class);
                intent.putExtra("model", model);
                // Passes the group-buy URL from mapBean, which only a successful response sets.
                intent.putExtra("tuangouUrl", mapBean.getTuangouUrl());
                startActivity(intent);
            }
        });

        // A non-empty third-party clause takes priority, and the general explanation is the
        // fallback.
        if (model.getThirdClause() != null && !model.getThirdClause().equals("")) {
            schemeClauseText.setText(model.getThirdClause());
        } else {
            schemeClauseText.setText(model.getExplain());
        }
        // A project with a non-empty activity name gets the interest registration form.
        if (model.getActivityName() != null && !model.getActivityName().equals("")) {
            addYybmView();
        }

    }

    @Override
    public void getSchemeSuccess(SchemeInfoBean bean) {
        if (bean.getStatus().equals("200")) {
            mapBean = bean.getMap();
            houseName = bean.getObject().getName();
            schemeToolbar.setTitles(bean.getObject().getName());
            if (bean.getObject().getProjectList().size() > 0) {
                emptyLayout.showSuccess();
                projectList = bean.getObject().getProjectList();
                // Renders the project at the current schemeIndex, then builds a chip for each
                // project.
                presenter.showSchemeInfo(projectList.get(schemeIndex));
                addAttrsView();

            } else {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            }
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void addYuyueApplaySuccess(PublicBean model) {
        ToastUtils.getInstance().showToast(model.getMessage());

    }


    @Override
    public void schemeTransOrderSuccess(SchemeOrder order) {
        if (order.getStatus().equals("200")) {
            if (order.getMap().getAddress() == null) {
                new CommentDialog(mActivity, "", "您尚未设置默认地址！", instance);
            } else {
                Intent intent = new Intent(mActivity, SchemeOrderActivity.class);
                intent.putExtra("houseTypeId", houseTypeId);
                intent.putExtra("schemeId", projectList.get(schemeIndex).getId());
                startActivity(intent);
            }
        } else {
            ToastUtils.getInstance().showToast(order.getMessage());
        }
    }

    /**
     * 失败
     *
     * @param model
     */
    @Override
    public void getSchemeFailed(Throwable model) {
        ToastUtils.getInstance().showToast(model.getMessage());
    }


    /***
     * 意向报名动态添加布局
     */
    public void addYybmView() {
        if (schemeattrLinear.getChildCount() > 0) {
            bootomLinear.setVisibility(View.GONE);
            schemeattrLinear.getChildAt(0).setVisibility(View.GONE);
            View inflate = LayoutInflater.from(this).inflate(R.layout.scheme_yybm_layout, null);
            final EditText user_phone_edit = (EditText) inflate.findViewById(R.id.user_phone_edit);
            user_address_text = (TextView) inflate.findViewById(R.id.user_address_text);
            TextView applyText = (TextView) inflate.findViewById(R.id.right_applay_text);

            // Each tap builds a fresh address popup, whose choice comes back through
            // transAddressInfo.
            user_address_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addressPopupWindows = new AddressPopupWindows(mActivity);
                    addressPopupWindows.showPopWindow(view);
                    addressPopupWindows.setAddressSelectListener(SchemeInfoActivity.this);
                }
            });
            applyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Accepts only a phone number of exactly 11 characters and a non-empty address
                    // before sending the application.
                    if (user_phone_edit.getText().toString().length() != 11) {
                        ToastUtils.getInstance().showToast("手机号码不存在");
                    } else if (user_address_text.getText().toString().equals("")) {
                        ToastUtils.getInstance().showToast("地址不存在");
                    } else {
                        setApplay(user_phone_edit.getText().toString());
                    }

                }
            });
            schemeattrLinear.addView(inflate, 1);
        }

    }

    /**
     * Inserts a chip row at the top of schemeattrLinear, with one chip per project, each with 13dp
     * right and top margins.
     */
    public void addAttrsView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.scheme_attrs_layout, null);
        FlowLayout flowLayout = (FlowLayout) inflate.findViewById(R.id.flow_layout);

        schemeattrLinear.addView(inflate, 0);
        // The array keeps every chip, so a click can reset all of them before highlighting the
        // chosen one.
        final TextView[] txtView = new TextView[projectList.size()];

        for (int i = 0; i < projectList.size(); i++) {
            final int finalI = i;
            txtView[i] = (TextView) View.inflate(mActivity, R.layout.attrs_child_layout, null);

            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DipUtilsDp.dip2px(mActivity, 13);
            params.topMargin = DipUtilsDp.dip2px(mActivity, 13);
            txtView[i].setLayoutParams(params);
            txtView[i].setText(projectList.get(i).getName());
            flowLayout.addView(txtView[i]);
            txtView[schemeIndex].setBackgroundResource(R.drawable.attrs_yes_ng);
            txtView[schemeIndex].setTextColor(Color.parseColor("#FFFFFF"));
            txtView[finalI].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the new selection, gives every chip the unselected style, highlights
                    // the chosen chip, and re-renders through the presenter.
                    schemeIndex = finalI;
                    for (int j = 0; j < txtView.length; j++) {
                        txtView[j].setBackgroundResource(R.drawable.attrs_no_bg);
                        txtView[j].setTextColor(Color.parseColor("#1C2F49"));
                    }
                    txtView[schemeIndex].setBackgroundResource(R.drawable.attrs_yes_ng);
                    txtView[schemeIndex].setTextColor(Color.parseColor("#FFFFFF"));
                    presenter.showSchemeInfo(projectList.get(schemeIndex));
                }
            });
        }
    }

    @Override
    public void transAddressInfo(String detailed, String province, String city, String district) {
        user_address_text.setText(detailed);
        provinceCode = province;
        cityCode = city;
        districtCode = district;
    }


    /**
     * Set once the slide layout leaves the closed state, and reset on each project render.
     */
    private boolean isOpen;

    @Override
    public void onStatucChanged(SlideDetailsLayout.Status status) {
        if (status.equals(SlideDetailsLayout.Status.CLOSE)) {
            fabBtn.hide();
        } else {
            fabBtn.show();
            if (!isOpen) {
                isOpen = true;
            }
        }
    }

    @Override
    public void setManyScheme(String schemeId) {
        Intent intent = new Intent(mActivity, SchemeOrderActivity.class);
        intent.putExtra("houseTypeId", houseTypeId);
        intent.putExtra("schemeId", schemeId);
        startActivity(intent);
    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }
    }

    /**
     * 选择属性弹窗
     */
    private class SelectShuXingDialog {
        private Activity mContext;
        private Dialog dialog;
        private GoodsDetailBean.MapBean mMap;
        private TagAdapter goodsAttr_adapter;
        private GoodsDetailBean.MapBean.GoodsBean goods;
        private List<GoodsDetailBean.MapBean.GoodsAttrListBean> goodsAttrList;
        private ArrayList<String> shuXinglist;
        private String thirdCalues;

        /**
         * Creates the dialog with the bottom-sheet style. Its content is set only when showDialog
         * runs.
         */
        public SelectShuXingDialog(Activity mContext) {
            this.mContext = mContext;
            dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        }

        /**
         * Fills the content, pins the window to the bottom at full screen width, shows it, and
         * then builds the project chips.
         */
        public void showDialog() {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_sheme_shuxing, null);
            view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            Display display = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
            lp.height = (int) (display.getHeight() * 0.44); // 高度设置为屏幕的0.44
            lp.width = display.getWidth(); // 宽度设置为屏幕
            dialogWindow.setAttributes(lp);
            dialog.show();
            initView(view);

        }

        /**
         * Builds one chip per project, as addAttrsView does. Here a click also writes the project
         * name into tvShuXing, and the sure button closes the dialog.
         */
        private void initView(View view) {
            FlowLayout flowLayout = (FlowLayout) view.findViewById(R.id.flow_layout);
            TextView sureText = (TextView) view.findViewById(R.id.tv_select_sure);
            final TextView[] txtView = new TextView[projectList.size()];

            for (int i = 0; i < projectList.size(); i++) {
                final int finalI = i;
                txtView[i] = (TextView) View.inflate(mActivity, R.layout.attrs_child_layout, null);

                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = DipUtilsDp.dip2px(mActivity, 13);
                params.topMargin = DipUtilsDp.dip2px(mActivity, 13);
                txtView[i].setLayoutParams(params);
                txtView[i].setText(projectList.get(i).getName());
                flowLayout.addView(txtView[i]);

                txtView[finalI].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        schemeIndex = finalI;
                        tvShuXing.setText(projectList.get(schemeIndex).getName());

                        for (int j = 0; j < txtView.length; j++) {
                            txtView[j].setBackgroundResource(R.drawable.attrs_no_bg);
                            txtView[j].setTextColor(Color.parseColor("#1C2F49"));
                        }
                        txtView[schemeIndex].setBackgroundResource(R.drawable.attrs_yes_ng);
                        txtView[schemeIndex].setTextColor(Color.parseColor("#FFFFFF"));
                        presenter.showSchemeInfo(projectList.get(schemeIndex));
                    }
                });
            }
            // Highlights the currently selected project after all chips exist, so schemeIndex can
            // point at any chip in the list.
            txtView[schemeIndex].setBackgroundResource(R.drawable.attrs_yes_ng);
            txtView[schemeIndex].setTextColor(Color.parseColor("#FFFFFF"));
            sureText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }


        public void dismiss() {
            // Checks for null before dismissing.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    /**
     * 接受回调  判断弹窗点击后是否跳转到地址界面
     *
     * @param model
     */
    @Subscriber(tag = "AmallCommonOneCallback")
    public void setAmallCommonOneCallback(LoginEventBusBean model) {
        // Opens the address screen only for an event whose id is empty and whose class is this
        // activity's class token, which schemeTransOrderSuccess passes to the missing-address
        // dialog.
        if (model.getId().equals("") && model.getCls() == instance) {
            startActivity(new Intent(mActivity, AddressActivity.class));
        }
    }

}
