/*
 * Shows one product's detail page and runs the actions offered on it. initView reads the goods id,
 * agent flag and agent attribute id from the launching intent. It then asks the presenter for the
 * goods detail and, with an AES-encrypted JSON key, for the agent goods record. Results come back
 * through the ProDetailView callbacks: requestSuccess fills the banner, prices, attribute tags and
 * HTML tabs, and requestAgentSuccess fills the agent price panel. Those callbacks store mMap,
 * goods, attrId and the share prices in fields that onViewClicked and SelectShuXingDialog later
 * read for cart, order, group, coupon, favourite and share requests. Picking an attribute on the
 * page or in the dialog reruns setAttrData and setPublicData, so attrId and the shown prices
 * follow that attribute.
 */
package com.prirozo.ui.activity.prodetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.MyPagerAdapter2;
import com.prirozo.adapter.prodetail.CouponlistRecycleAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.AgentShareUrlBean;
import com.prirozo.mvp.model.AppleAgentGoodsByIdBean;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.prodetail.CouponListBean;
import com.prirozo.mvp.model.prodetail.GoodsDetailBean;
import com.prirozo.mvp.model.prodetail.MoreGroupInfoBean;
import com.prirozo.mvp.model.prodetail.SureOrderBean;
import com.prirozo.mvp.model.prodetail.VerifyOfferBean;
import com.prirozo.mvp.presenter.ProDetailPresenter;
import com.prirozo.mvp.view.ProDetailView;
import com.prirozo.ui.activity.ShopCarActivity;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.order.SureOrderActivity;
import com.prirozo.ui.activity.service.ServiceDetailsActivity;
import com.prirozo.ui.activity.setting.member.AddressActivity;
import com.prirozo.ui.activity.store.StoreInfoActivity;
import com.prirozo.ui.fragment.prodetail.ProDetailFragment;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AgreementDialog;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.LogUtils;
import com.prirozo.utils.RushBuyCountDownTimerView;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.ZxingUtils;
import com.prirozo.view.AddressPopupWindows;
import com.prirozo.view.AgentShareDialog;
import com.prirozo.view.BoomView;
import com.prirozo.view.CommentDialog;
import com.prirozo.view.ConsultDialog;
import com.prirozo.view.GroupDialog;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;

/**
 * Implements ProDetailView so the presenter can deliver results here. It implements
 * AddressPopupWindows.AddressSelectListener to receive the province, city and district codes
 * needed for an appointment, and GroupDialog's listener so the group dialog can place a group
 * order through doMoreGroupInfoPlay.
 */
public class ProDetailActivity extends BaseActivity<ProDetailView, ProDetailPresenter> implements ProDetailView, AddressPopupWindows.AddressSelectListener, GroupDialog.MoreGroupInfoListenerInterface {
    @Bind(R.id.boomview)
    BoomView boomview;
    /**
     * Mirrors the favourite star. It is set from the detail response's isCollect in setPublicData
     * and by AddCollectSuccess and cancelCollectionGoods, and it decides whether a tap on
     * collect_Layout cancels or adds.
     */
    private boolean isCollection;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.clickCount)
    TextView mClickCount;
    @Bind(R.id.goodsno)
    TextView mGoodsno;
    @Bind(R.id.flag_price)
    TextView mFlagPrice;
    @Bind(R.id.ll_flag_price)
    LinearLayout ll_flag_price;
    @Bind(R.id.goodsPrice)
    TextView mGoodsPrice;
    @Bind(R.id.prepayPrice)
    TextView mPrepayPrice;
    @Bind(R.id.contentTwo_tital)
    TextView mContentTwoTital;
    @Bind(R.id.contentTwo_location_text)
    TextView mContentTwoLocationText;
    @Bind(R.id.contentTwo_appointment)
    TextView mContentTwoAppointment;
    @Bind(R.id.isCollect)
    ImageView mIsCollect;
    @Bind(R.id.collect_Layout)
    RelativeLayout mCollectLayout;
    @Bind(R.id.flag_image)
    ImageView mFlagImage;
    @Bind(R.id.isTypeFlag_image)
    ImageView mIsTypeFlagImage;
    @Bind(R.id.banner)
    Banner mBanner;
    @Bind(R.id.flowLayout)
    TagFlowLayout mFlowLayout;
    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.shopcart)
    LinearLayout mShopcart;
    @Bind(R.id.addshopcart)
    TextView mAddshopcart;
    @Bind(R.id.buynow)
    TextView mBuynow;
    @Bind(R.id.couponList_Layout)
    RelativeLayout mCouponListLayout;
    @Bind(R.id.couponList_image)
    ImageView mCouponListImage;
    @Bind(R.id.group_addshopcart)
    TextView mGroupAddshopcart;
    @Bind(R.id.group_buynow)
    TextView mGroupBuynow;
    @Bind(R.id.ll_back)
    LinearLayout mBack;
    @Bind(R.id.share_image)
    ImageView mShareImage;
    @Bind(R.id.explain)
    TextView mExplain;
    @Bind(R.id.proDetailContentOneLayout)
    LinearLayout mProDetailContentOneLayout;
    @Bind(R.id.proDetailContentTwoLayout)
    LinearLayout mProDetailContentTwoLayout;
    @Bind(R.id.bottom_Layout)
    LinearLayout mBottomLayout;
    @Bind(R.id.group_purchase_Layout)
    LinearLayout mGroupPurchaseLayout;
    @Bind(R.id.contentTwo_location)
    LinearLayout mContentTwoLocation;
    @Bind(R.id.telephone)
    EditText mTelephone;
    @Bind(R.id.timerView)
    RushBuyCountDownTimerView mTimerView;
    @Bind(R.id.add)
    TextView add;
    @Bind(R.id.num)
    EditText mNum;
    @Bind(R.id.sub)
    TextView sub;
    @Bind(R.id.one_agreement)
    LinearLayout mOneAgreement;
    @Bind(R.id.two_agreement)
    LinearLayout mTwoAgreement;
    @Bind(R.id.ll_select_shuxing)
    LinearLayout llSelectShuXing;
    @Bind(R.id.online_ser_Layout)
    LinearLayout mOnlineSerLayout;
    @Bind(R.id.public_buy_Layout)
    LinearLayout mPublicBuyLayout;
    @Bind(R.id.group_buy_Layout)
    LinearLayout mGroupBuyLayout;
    @Bind(R.id.shopcar_num_text)
    TextView shopcarNumText;
    @Bind(R.id.service)
    RelativeLayout mService;
    @Bind(R.id.shangjia)
    LinearLayout shangjia;
    @Bind(R.id.isAttr_Layout)
    LinearLayout mIsAttrLayout;
    @Bind(R.id.tv_jx_address)
    TextView tvJxAddress;
    @Bind(R.id.tv_qigou_num)
    TextView tvQiGouNum;
    @Bind(R.id.tv_banner_position)
    TextView tv_banner_position;
    @Bind(R.id.nest)
    NestedScrollView nest;
    @Bind(R.id.ll_nest)
    LinearLayout llNest;
    @Bind(R.id.amall_lines_image)
    ImageView amallLinesImage;
    @Bind(R.id.iv_ziying)
    ImageView ivZiYing;
    @Bind(R.id.view_bg)
    View viewBg;

    @Bind(R.id.shopcart_image)
    ImageView mShopcartImage;
    @Bind(R.id.ll_buy_goods_num)
    LinearLayout llBuyGoodsNum;
    @Bind(R.id.ll_agent)
    LinearLayout llAgent;
    @Bind(R.id.tv_share)
    TextView tvShare;
    /**
     * Cached from getPresenter in initView. Every network request of this page and of
     * SelectShuXingDialog goes through it.
     */
    private ProDetailPresenter mPresenter;
    /**
     * Goods id taken from the agent attribute record in requestAgentSuccess and sent with the
     * agent deal-price request from tv_share. It is kept apart from mGoodsId, which comes from the
     * intent.
     */
    private String goodsId;
    private ProDetailFragment mProDetailFragment_one;
    private ProDetailFragment mProDetailFragment_two;
    private ProDetailFragment mProDetailFragment_three;
    private ProDetailFragment mProDetailFragment_four;
    private ProDetailFragment mProDetailFragment_five;
    private CouponlistRecycleAdapter mCouponlistRecycleAdapter;

    /**
     * Goods id from the "goodsId" intent extra. It is the id sent with detail, cart, order,
     * coupon, favourite, offer and appointment requests.
     */
    private String mGoodsId;
    /**
     * Region codes delivered by transAddressInfo. They stay empty until the user picks an address,
     * and the appointment button sends nothing while any of the three is empty.
     */
    private String mPCode = "";
    private String mCCode = "";
    private String mDCode = "";
    private String imgList;
    private AddressPopupWindows addressPopupWindows;
    /**
     * Banner image URLs, cleared and rebuilt by setAttrData and setGoodsData. The page indicator
     * divides by its size, so it must match the images handed to the banner.
     */
    private List<String> bannerlist;
    private GoodsDetailBean.MapBean mMap;
    /**
     * Attribute names in the same order as mMap.getGoodsAttrList(), so a tag position i maps to
     * goodsAttrList.get(i). The same list object is handed to SelectShuXingDialog, so both tag
     * views show the same names.
     */
    private ArrayList<String> mFlowlist;
    private List<String> labtital;
    private List<Fragment> fragments;
    private String labcontent5;
    private String installNotice;
    /**
     * Id of the attribute now applied, set in setAttrData and reset to empty for goods without
     * attributes. It goes with cart, order, group and offer requests, so a stale value would order
     * the wrong variant.
     */
    private String attrId = "";
    private String citycode;
    private int carNum;
    /**
     * Kept so getSureOrderSuccess can dismiss the group dialog once a 200 order response arrives.
     */
    private GroupDialog mGroupDialog;
    /**
     * Coupon last tapped in the coupon dialog. addCouponSuccess stamps its userId so a second tap
     * shows the already-claimed toast.
     */
    private CouponListBean mItem;
    private String userType;
    private TagAdapter<String> goodsAttr_adapter;
    private SelectShuXingDialog selectShuXingDialog;
    /**
     * Position of the attribute last chosen inside SelectShuXingDialog, starting at 0. Each new
     * dialog view preselects this tag.
     */
    private int selectShuXing;
    private String selectName;

    /**
     * Minimum purchase quantity from the detail response. The page's minus button will not go
     * below it, and cart and buy send nothing for a smaller quantity.
     */
    private int upSaleNumber;
    private String isDealer;
    private GoodsDetailBean.MapBean.GoodsBean goods;

    /**
     * Class token passed to CommentDialog. setAmallCommonOneCallback compares an event's class
     * with it, so only events tied to this page open AddressActivity.
     */
    private Class<?> instance;
    private boolean isFirstClick = true;
    /**
     * Set to "1" just before the attribute dialog is opened from ll_select_shuxing. The dialog
     * then shows its cart and buy buttons instead of the single confirm button.
     */
    private String status = "";
    /**
     * Checked by the dialog's confirm button: "shopcar" makes confirm add to the cart, and any
     * other value makes it request an order.
     */
    private String fromWhere = "";

    /**
     * Reads the stored city code, user type and token. It starts both detail requests and prepares
     * the banner and the tag adapter. The adapter starts over the empty mFlowlist, which
     * requestSuccess fills later before calling notifyDataChanged.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        MobclickAgent.onEvent( this, "goods_detail" );
        ImmUtils.setGoodsDetailsStatusBar( this, true, false );
        citycode = SPUtils.getInstance().getString( "citycode" );
        userType = SPUtils.getInstance().getString( "userType" );
        instance = ProDetailActivity.class;
        token = SPUtils.getInstance().getString( "appToken" );


        Intent intent = getIntent();
        // attrIdAgent is null when the launcher sent no "attrId" extra; it is passed on as is to
        // both requests below.
        mGoodsId = intent.getStringExtra( "goodsId" );
        isAgent = intent.getBooleanExtra("isAgent", false);
        attrIdAgent = intent.getStringExtra("attrId");


        mPresenter = getPresenter();
        mPresenter.getGoodsDetail( mGoodsId, token, attrIdAgent );
        // Builds {"attrId": attrIdAgent} as JSON, AES-encrypts it and sends it as the key of the
        // agent goods request, whose reply reaches requestAgentSuccess.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("attrId", attrIdAgent);
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
        mPresenter.appleAgentGoodsByAttrId(token, key);
        // Created before initbanner and before any response, because setAttrData and setGoodsData
        // clear and refill this list in place.
        bannerlist = new ArrayList<>();
        initbanner( mBanner );
        mFlowlist = new ArrayList<String>();

        goodsAttr_adapter = new TagAdapter<String>( mFlowlist ) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Each tag is a fresh TextView from prodetail_textflow with the attribute name as
                // its text.
                TextView tv = (TextView) getLayoutInflater().inflate( R.layout.prodetail_textflow,
                        mFlowLayout, false );
                tv.setText( o );
                return tv;
            }
        };

        mFlowLayout.setAdapter( goodsAttr_adapter );
    }

    /**
     * Sets the banner style and indicator gravity constants as passed, a Glide-backed image
     * loader, the default page transform and autoplay every 2000 ms. Images are set later by
     * setAttrData or setGoodsData.
     */
    private void initbanner(Banner banner) {
        banner.setBannerStyle( 1 );

        banner.setImageLoader( new ImageLoader() {


            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {

                // The path is an entry of bannerlist, an image URL string, which Glide loads
                // straight into the banner page.
                Glide.with( context )
                        .load( path )
                        .into( imageView );

            }
        } );

        banner.setBannerAnimation( Transformer.Default );

        banner.setDelayTime( 2000 );
        banner.isAutoPlay( true );
        banner.setIndicatorGravity( 6 );

    }

    /**
     * Paired with onPause so the analytics agent records the time spent on this page.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // A sign-in made from this page takes effect on the return.
        token = SPUtils.getInstance().getString( "appToken" );
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public ProDetailPresenter createPresenter() {
        return new ProDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        ButterKnife.bind( this );
    }

    /**
     * Layout resource the base activity inflates for this page.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_pro_detail;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context context) {
    }

    /**
     * One handler for all the listed ids. It reads the token again from SPUtils into a local that
     * shadows the field, so every branch below sees the login state at the moment of the tap.
     */
    @OnClick({R.id.share_image, R.id.ll_back, R.id.one_agreement, R.id.two_agreement,
            R.id.addshopcart, R.id.buynow, R.id.couponList_image, R.id.group_buynow,
            R.id.group_addshopcart, R.id.add, R.id.sub, R.id.contentTwo_location,
            R.id.contentTwo_appointment, R.id.collect_Layout, R.id.shopcart, R.id.service,
            R.id.online_ser_Layout, R.id.ll_select_shuxing, R.id.isTypeFlag_image, R.id.shangjia, R.id.tv_share})
    public void onViewClicked(View view) {
        String token = SPUtils.getInstance().getString( "appToken" );

        switch (view.getId()) {

            case R.id.add:
                // A cleared quantity box is left as it is, as the cart and buy buttons leave it.
                if (!"".equals( mNum.getText().toString().trim() )) {
                    // Adds one to the typed quantity, for example "3" becomes "4"; no upper limit
                    // is applied here.
                    int i = Integer.parseInt( mNum.getText().toString().trim() ) + 1;
                    mNum.setText( i + "" );
                }

                break;

            case R.id.share_image:
                // Sharing needs the detail response; before it arrives a loading toast is shown
                // instead.
                if (mMap != null) {
                    // Inflates a share card that is never attached to the window. It is filled
                    // with the goods image, price, title and QR code and handed to
                    // AgentShareDialog.
                    View shareView = LayoutInflater.from( this ).inflate( R.layout.frist_layout, null, false );
                    ImageView ivGoodsImg = (ImageView) shareView.findViewById( R.id.iv_goods_img );
                    Glide.with( this ).load( goods.getImgOriginal() ).placeholder(R.mipmap.amall_place_img).dontAnimate().into( ivGoodsImg );
                    ImageView ivQrCode = (ImageView) shareView.findViewById( R.id.iv_qr_code );
                    TextView tvTitle = (TextView) shareView.findViewById( R.id.tv_title );
                    TextView tvGoodsPrice = (TextView) shareView.findViewById( R.id.tv_goods_price );
                    TextView tvShichangPrice = (TextView) shareView.findViewById( R.id.tv_shichang_price );
                    TextView tvTvShichang = (TextView) shareView.findViewById( R.id.tv_tv_shichang );
                    TextView tvType = (TextView) shareView.findViewById( R.id.tv_type );
                    tvType.setVisibility( View.GONE );
                    // sharegoodsPrice and shareMarketPrice were stored by setAttrData or
                    // setGoodsData, so the card shows the prices of the attribute now applied.
                    tvGoodsPrice.setText( sharegoodsPrice );

                    // The market price row appears only for a real value. For example "199" shows
                    // "¥199" struck through, while null, "0" or "0.00" hide both market price
                    // views.
                    if (shareMarketPrice != null && !shareMarketPrice.equals( "0" ) && !shareMarketPrice.equals( "0.00" )) {
                        tvShichangPrice.setVisibility( View.VISIBLE );
                        tvTvShichang.setVisibility( View.VISIBLE );

                        tvShichangPrice.setText( "¥" + shareMarketPrice );
                    }else{
                        tvShichangPrice.setVisibility( View.GONE );
                        tvTvShichang.setVisibility( View.GONE );
                    }
                    tvTitle.setText( shareTitle );
                    // Encodes the goods share URL from the detail response into a 400 by 400 QR
                    // bitmap.
                    ivQrCode.setImageBitmap( ZxingUtils.Create2DCode( mMap.getShareUrl(), 400, 400 ) );
                    tvShichangPrice.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG );

                    // The dialog is created in onResourceReady, so it opens only once Glide has
                    // delivered the goods bitmap and the card image is in place.
                    Glide.with( this ).load( goods.getImgOriginal() ).asBitmap().into( new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            ivGoodsImg.setImageBitmap( resource );
                            AgentShareDialog agentShareDialog = new AgentShareDialog( ProDetailActivity.this,
                                    shareTitle, shareTitle, goods.getImgOriginal(), mMap.getShareUrl(), shareView );
                            agentShareDialog.show();
                        }

                    } );

                } else {
                    ToastUtils.getInstance().showToast( "数据加载中！" );
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.isTypeFlag_image:
                // Offer verification needs a login. Its answer arrives in verifyOfferSuccess,
                // which either opens AddOfferActivity or asks for a default address.
                if (token.isEmpty()) {
                    startActivity( new Intent( mActivity, LoginActivity.class ) );
                } else {
                    mPresenter.getVerifyOffer( token, mGoodsId, attrId );
                }

                break;
            case R.id.tv_share:
                // Reads the agent's deal price. An empty box shows a toast and returns without a
                // request.
                realAgentPrice = etChengJiaoJia.getText().toString().trim();
                if (realAgentPrice.equals("")) {
                    Toast.makeText(this,"请输入实际成交价!",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The deal price must be at least the larger of agentPrice and lowLevelPrice. With
                // agentPrice "100" and lowLevelPrice "120" the floor is 120: entering 110 shows
                // the refusal toast and entering 130 sends the request.
                realAgentFloatPrice = Float.parseFloat(realAgentPrice);
                float v = Math.max(Float.parseFloat(agentPrice), Float.parseFloat(lowLevelPrice));
                if (realAgentFloatPrice>=v){
                    // Sends city code, selected attrId, the agent record's goodsId and salePrice
                    // as encrypted JSON. salePrice is the float as text, so 130 is sent as
                    // "130.0".
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("cityCode",citycode);
                    hashMap.put("attrId",attrId);
                    hashMap.put("goodsId",goodsId);
                    hashMap.put("salePrice",""+realAgentFloatPrice);
                    String encrypts = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
                    mPresenter.appApplyAgentGoods(token,encrypts);
                }else {
                    Toast.makeText(this,"成交价不能低于代理人价!",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.shangjia:
                // The seller user type is compared with one fixed string: a match opens
                // StoreInfoActivity, anything else opens ServiceDetailsActivity. Both receive the
                // goods' shopId as "id".
                if (mMap.getGoods().getSellerUserType().equals( "b3ddbc502e307665f346cbd6e52cc10e" )) {
                    Intent intent = new Intent( mActivity, StoreInfoActivity.class );
                    intent.putExtra( "id", mMap.getGoods().shopId );
                    startActivity( intent );
                } else {
                    Intent intent = new Intent( mActivity, ServiceDetailsActivity.class );
                    intent.putExtra( "id", mMap.getGoods().shopId );
                    startActivity( intent );
                }
                break;
            case R.id.service:
            case R.id.online_ser_Layout:
                // Both consult entries open ConsultDialog with the seller telephone from the
                // detail response when logged in, otherwise LoginActivity.
                if (token != null && !token.equals( "" )) {
                    new ConsultDialog( mActivity, true, mMap.sellerTel, true );
                } else {
                    startActivity( new Intent( mActivity, LoginActivity.class ) );
                }

                break;
            case R.id.shopcart:
                // The cart page opens without a login check, unlike the add and buy buttons.
                MobclickAgent.onEvent( this, "goodsCart" );
                startActivity( new Intent( mActivity, ShopCarActivity.class ) );
                break;
            case R.id.addshopcart:
                if (token.isEmpty()) {
                    startActivity( new Intent( mActivity, LoginActivity.class ) );
                } else {
                    // Adds to the cart only when the box is not empty and holds at least the
                    // minimum quantity. With a minimum of 2, a box holding 1 sends nothing and
                    // shows no message.
                    if (!"".equals( mNum.getText().toString().trim() )) {
                        Integer uthe_number = Integer.valueOf( mNum.getText().toString().trim() );
                        if (uthe_number >= mMap.getGoods().getUpSaleNumber()) {
                            // On reply, addShoppingCartSuccess shows the message and refreshes the
                            // cart badge.
                            mPresenter.addShoppingCart( token, mGoodsId, attrId, uthe_number + "" );
                        }

                    }
                }

                break;
            case R.id.buynow:
                MobclickAgent.onEvent( this, "goodsBuy" );
                if (token.isEmpty()) {
                    startActivity( new Intent( mActivity, LoginActivity.class ) );
                } else {
                    if (!"".equals( mNum.getText().toString().trim() )) {

                        Integer uthe_number = Integer.valueOf( mNum.getText().toString().trim() );
                        // Buy-now asks the presenter to confirm an order with an empty last
                        // argument. getSureOrderSuccess then opens SureOrderActivity or asks for a
                        // default address.
                        String cityCode = SPUtils.getInstance().getString( "citycode" );
                        if (uthe_number >= mMap.getGoods().getUpSaleNumber()) {
                            mPresenter.getSureOrder( token, mGoodsId, attrId, uthe_number + "", cityCode, "" );
                        }

                    }

                }

                break;
            case R.id.group_addshopcart:
                if (token.isEmpty()) {
                    startActivity( new Intent( mActivity, LoginActivity.class ) );
                } else if (!"".equals( mNum.getText().toString().trim() )) {
                    String cityCode = SPUtils.getInstance().getString( "citycode" );
                    Integer uthe_number = Integer.valueOf( mNum.getText().toString().trim() );

                    mPresenter.getSureOrder( token, mGoodsId, attrId, uthe_number + "", cityCode, "noCar" );
                }

                break;
            case R.id.group_buynow:
                if (token.isEmpty()) {
                    startActivity( new Intent( mActivity, LoginActivity.class ) );
                } else {
                    // Fetches the open groups first. getMoreGroupInfoSuccess shows GroupDialog,
                    // and the order is placed later through doMoreGroupInfoPlay.
                    mPresenter.getmoreGroupInfo( token, mGoodsId, attrId );
                }

                break;
            case R.id.couponList_image:
                if (token.isEmpty()) {
                    startActivity( new Intent( mActivity, LoginActivity.class ) );
                } else {
                    // The coupon dialog opens only when the detail response holds at least one
                    // coupon; otherwise the tap does nothing.
                    if (mMap != null && mMap.getCouponList() != null && mMap.getCouponList().size() > 0) {
                        final List<CouponListBean> couponList = mMap.getCouponList();
                        AgreementDialog agreementDialog = new AgreementDialog( mActivity );
                        View view2 = LayoutInflater.from( mActivity ).inflate(
                                R.layout.dialog_couponlist, null );
                        RecyclerView recyclerView = (RecyclerView) view2.findViewById( R.id.recyclerView );

                        // The adapter is kept in a field so addCouponSuccess can refresh the list
                        // after a claim.
                        mCouponlistRecycleAdapter = new CouponlistRecycleAdapter(
                                R.layout.coupon_center_child_layout, couponList );

                        recyclerView.setLayoutManager( new LinearLayoutManager( mActivity ) );
                        recyclerView.setAdapter( mCouponlistRecycleAdapter );

                        mCouponlistRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                mItem = couponList.get(position);
                                // A null userId on a coupon means it is not yet claimed, so a
                                // request is sent. A set userId only shows the already-claimed
                                // toast.
                                if (mItem.getUserId() == null) {
                                    String couponId = mItem.getCouponId();
                                    mPresenter.addCoupon(token, mGoodsId, couponId);
                                } else {
                                    ToastUtils.getInstance().showToast("您已经领过了！");
                                }
                            }
                        });
                        agreementDialog.showCouponListDialog( view2 );
                    }
                }

                break;
            case R.id.one_agreement:
            case R.id.two_agreement:
                // Both agreement links open the same agreement dialog.
                AgreementDialog agreementDialog = new AgreementDialog(mActivity);
                agreementDialog.showDialog();
                break;
            case R.id.ll_select_shuxing:
                // The dialog exists only for goods with attributes, because requestSuccess creates
                // it in that branch. For other goods this tap does nothing.
                if (selectShuXingDialog != null) {
                    status = "1";
                    selectShuXingDialog.showDialog();
                }

                break;
            case R.id.sub:
                // Subtracts one only while the value is above the minimum. With a minimum of 3,
                // "4" becomes "3" and "3" stays.
                if(!"".equals( mNum.getText().toString().trim() ) && Integer.parseInt(mNum.getText().toString().trim())>upSaleNumber){
                    int j = Integer.parseInt(mNum.getText().toString().trim()) - 1;
                    mNum.setText( j + "" );
                }

                break;
            case R.id.contentTwo_location:

                // A new address popup is made on every tap, and this activity is its listener, so
                // the choice arrives in transAddressInfo.
                addressPopupWindows = new AddressPopupWindows( mActivity );
                addressPopupWindows.showPopWindow( mContentTwoLocation );
                addressPopupWindows.setAddressSelectListener( this );

                break;
            case R.id.contentTwo_appointment:

                String mobile = mTelephone.getText().toString();
                // The number must be 11 digits starting with one of the prefixes in the pattern.
                // Fixed-line numbers or numbers with spaces or a country code fail with the
                // invalid-number toast.
                if (mobile.matches( "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|(147))\\d{8}$" )) {
                    // All three region codes must have been set by transAddressInfo before the
                    // appointment is sent.
                    if (!mPCode.isEmpty() && !mCCode.isEmpty() && !mDCode.isEmpty()) {
                        mPresenter.getAppointment( mobile, mGoodsId, mPCode, mCCode, mDCode );
                    } else {
                        ToastUtils.getInstance().showToast( "请选择您所在的城市！" );
                    }
                } else {
                    ToastUtils.getInstance().showToast( "您输入的手机号不合法！" );
                }


                break;
            case R.id.collect_Layout:
                if (token.isEmpty()) {
                    startActivity( new Intent( mActivity, LoginActivity.class ) );
                } else {
                    // When already a favourite, it builds encrypted {"id": mGoodsId} and wraps it
                    // with the token in a map for the cancel call; the reply goes to
                    // cancelCollectionGoods. Otherwise it requests the add and plays the boom
                    // animation at once, before the reply.
                    if (isCollection) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("id", mGoodsId);
                        String encrypts = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
                        HashMap<String, String> hashMap1 = new HashMap<>();
                        hashMap1.put("token", token);
                        hashMap1.put("key", encrypts);
                        mPresenter.setCancelGoods(workerApis.setCancelCollections(hashMap1));
                    } else {
                        mPresenter.getAddCollect( token, mGoodsId );
                        boomview.startAnim();
                    }
                }
                break;
            default:
                break;

        }
    }


    /**
     * Failures are only logged, so the user sees no message when a request fails.
     */
    @Override
    public void requestFailes(Throwable e) {
        LogUtils.e( e.getMessage() );
    }

    @Override
    public void AppointmentSuccess(PublicBean publicBean) {
        ToastUtils.getInstance().showToast( publicBean.getMessage() );

    }

    /**
     * Turns the star yellow and sets isCollection on any reply delivered here. The cancel
     * callback, in contrast, checks for status "200".
     */
    @Override
    public void AddCollectSuccess(PublicBean publicBean) {
        mIsCollect.setImageResource( R.mipmap.spxq_sc_yellow );
        isCollection = true;
        ToastUtils.getInstance().showToast( "收藏成功" );
    }

    @Override
    public void addCouponSuccess(PublicBean bean) {
        ToastUtils.getInstance().showToast(bean.getMessage());
        // Stamps the claimed coupon with the stored user id and redraws the list, so the coupon
        // then counts as claimed in the click handler.
        mItem.setUserId(SPUtils.getInstance().getString("userId"));
        mCouponlistRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * Flag "true" opens AddOfferActivity with attrId, price, the response object and the goods id.
     * Flag "false" shows a dialog about the missing default address; other flag values do nothing.
     */
    @Override
    public void verifyOfferSuccess(VerifyOfferBean bean) {
        VerifyOfferBean.MapBean map = bean.getMap();
        String flag = map.getFlag();
        if (flag.equals("true")) {
            String price = map.getPrice();
            String object = bean.getObject();
            Intent intent = new Intent(mActivity, AddOfferActivity.class);
            intent.putExtra("attrId", attrId);
            intent.putExtra("price", price);
            intent.putExtra("object", object);
            intent.putExtra("goodsId", mGoodsId);
            startActivity(intent);
        } else if (flag.equals("false")) {
            // instance is passed so a follow-up event can be matched in setAmallCommonOneCallback,
            // which opens AddressActivity.
            new CommentDialog(mActivity, "", "您尚未设置默认地址！", instance);
        }


    }

    @Override
    public void addShoppingCartSuccess(PublicBean shopCartBaseBean) {
        ToastUtils.getInstance().showToast( shopCartBaseBean.getMessage() );
        String token = SPUtils.getInstance().getString( "appToken" );
        // Re-queries the goods count so requestSuccessCount updates the cart badge after the add.
        mPresenter.getGoodsCount( mGoodsId, token );

    }

    @Override
    public void getSureOrderSuccess(SureOrderBean bean) {
        Log.i( "mao", bean.getMessage() );
        Log.i( "mao", bean.getStatus() );
        // A 200 reply with no user address shows the missing-address dialog; with an address, the
        // order map goes to SureOrderActivity. Either way an open group dialog is dismissed, and
        // any other status shows the server message.
        if (bean.getStatus().equals( "200" )) {
            SureOrderBean.MapBean map = bean.getMap();
            if (map.getUAddress() == null) {
                new CommentDialog(mActivity, "", "您尚未设置默认地址！", instance);
            } else {
                Intent intent = new Intent(mActivity, SureOrderActivity.class);
                intent.putExtra("sureorder", map);
                startActivity(intent);
            }
            if (mGroupDialog != null) {
                mGroupDialog.dismiss();
            }
        } else {
            ToastUtils.getInstance().showToast( bean.getMessage() );
        }

    }

    @Override
    public void cancelCollectionGoods(PublicBean bean) {
        // Only status "200" turns the star grey and clears isCollection; other replies leave the
        // state as it was.
        if (bean.getStatus().equals( "200" )) {
            mIsCollect.setImageResource( R.mipmap.spxq_sc_gray );
            isCollection = false;
            ToastUtils.getInstance().showToast( "取消收藏" );
        }
    }

    @Override
    public void getMoreGroupInfoSuccess(MoreGroupInfoBean bean) {
        MoreGroupInfoBean.MapBean map = bean.getMap();
        // Builds the group dialog from the group info and the detail map. It registers this
        // activity so the dialog's action calls doMoreGroupInfoPlay.
        mGroupDialog = new GroupDialog(mActivity, map, mMap);
        mGroupDialog.setMoreGroupInfoClicklistener(this);
        mGroupDialog.show();
    }

    /**
     * Joins the group with the current quantity and an empty last argument. Unlike buy-now, no
     * minimum-quantity check is applied; an empty quantity box sends nothing.
     */
    @Override
    public void doMoreGroupInfoPlay() {
        if ("".equals( mNum.getText().toString().trim() )) {
            return;
        }
        String cityCode = SPUtils.getInstance().getString( "citycode" );
        Integer uthe_number = Integer.valueOf( mNum.getText().toString().trim() );
        String token = SPUtils.getInstance().getString( "appToken" );
        mPresenter.getSureOrder( token, mGoodsId, attrId, uthe_number + "", cityCode, "" );
    }

    private boolean isAgent;
    /**
     * Agent goods record from requestAgentSuccess. getShareUrlSuccess reads its attribute name,
     * price and market price, so that reply must come after this one.
     */
    private AppleAgentGoodsByIdBean item1;
    @Bind(R.id.tv_shuxing)
    TextView tvShuXing;
    /**
     * Agent price text from the agent record, parsed as a float to get the minimum deal price and
     * the profit.
     */
    private String agentPrice;
    @Bind(R.id.et_chengjiaojia)
    EditText etChengJiaoJia;
    private String attrName;
    private String attPrice;
    @Bind(R.id.tv_shuijin)
    TextView tvShuiJin;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    private String attrIdAgent;
    private String shareTitle;
    @Bind(R.id.tv_lirun)
    TextView tvLiRun;
    /**
     * Second floor for the deal price. It is "0.0" when the agent record has none, so with
     * non-negative prices max(agentPrice, lowLevelPrice) falls back to agentPrice.
     */
    private String lowLevelPrice;
    private AgentShareUrlBean agentShareUrlBean;
    private String agentGoodsShareUrl;
    /**
     * Market and selling prices of the applied attribute or goods, written by setAttrData and
     * setGoodsData and shown on the share card.
     */
    private String shareMarketPrice;
    private String sharegoodsPrice;
    /**
     * Token read in initView and again in each onResume. The dialog's buttons and the
     * favourite-cancel path inside onViewClicked read the shadowing local instead.
     */
    private String token;
    private String realAgentPrice;
    @Bind(R.id.tv_agent_price)
    TextView tvAgentPrice;
    private String marketPrice;
    /**
     * Last accepted deal price from tv_share. getShareUrlSuccess shows the larger of it and the
     * attribute price.
     */
    private float realAgentFloatPrice;
    /**
     * Shows the detail reply. It chooses the agent or buyer layout, shows seller, agreement,
     * quantity, city, cart badge and prepay rows, and then takes one of three paths. Activity
     * goods get the second content layout, goods with attributes get tags and the dialog, and
     * plain goods go to setGoodsData. It ends by building the tab pages for attribute 0.
     */
    @Override
    public void requestSuccess(final GoodsDetailBean bean) {
        if (bean.getStatus().equals( "200" )) {
            // With agentFlag the agent panel replaces share, favourite, the quantity row and the
            // background view; without it the reverse.
            if (bean.getMap().agentFlag) {
                llAgent.setVisibility(View.VISIBLE);
                mShareImage.setVisibility(View.INVISIBLE);
                mCollectLayout.setVisibility(View.INVISIBLE);
                llBuyGoodsNum.setVisibility(View.GONE);
                viewBg.setVisibility(View.GONE);
            } else {
                mCollectLayout.setVisibility(View.VISIBLE);
                llAgent.setVisibility(View.GONE);
                mShareImage.setVisibility(View.VISIBLE);
                llBuyGoodsNum.setVisibility(View.VISIBLE);
                viewBg.setVisibility(View.VISIBLE);
            }
            // This fixed seller type string differs from the one tested in the shangjia click
            // handler; a match here hides the seller entry entirely.
            if (bean.getMap().getGoods().getSellerUserType().equals( "b3ddbc502e307665f346cbd6e52cc10f" )) {
                shangjia.setVisibility( View.GONE );
            } else {
                shangjia.setVisibility( View.VISIBLE );
            }

            // Stored before the helpers below run, because setAttrData, setPublicData and the
            // click handlers read mMap.
            mMap = bean.getMap();
            if (mMap.getIsjianli().equals( "1" )) {
                mOneAgreement.setVisibility( View.VISIBLE );
            } else {
                mOneAgreement.setVisibility( View.GONE );
            }
            // The quantity box starts at the minimum. A minimum of 2 shows "2" in the box and 2 in
            // the label, and sub then stops at 2.
            upSaleNumber = bean.getMap().getGoods().getUpSaleNumber();
            tvQiGouNum.setText( "数量  （起购数量: " + upSaleNumber + "）" );
            mNum.setText( bean.getMap().getGoods().getUpSaleNumber() + "" );
            if ("".equals( mMap.cityName )) {
                tvJxAddress.setVisibility( View.GONE );
            } else {
                tvJxAddress.setVisibility( View.VISIBLE );
                tvJxAddress.setText( mMap.cityName );
            }
            carNum = bean.getMap().getCartSize();
            // A zero cart size hides the badge with INVISIBLE, which keeps its space in the
            // layout.
            if (carNum == 0) {
                shopcarNumText.setVisibility( View.INVISIBLE );
            } else {
                shopcarNumText.setVisibility( View.VISIBLE );
                shopcarNumText.setText( carNum + "" );
            }
            // payType "1" shows the prepay price that setAttrData or setGoodsData writes.
            if (mMap.getGoods().payType.equals( "1" )) {
                mPrepayPrice.setVisibility( View.VISIBLE );
            } else {
                mPrepayPrice.setVisibility( View.GONE );
            }

            goods = mMap.getGoods();
            isDealer = goods.isDealer;
            if (isDealer.equals("1")) {
                ivZiYing.setVisibility(View.VISIBLE);
            } else {
                ivZiYing.setVisibility(View.GONE);
            }
            String activityName = goods.getActivityName();
            // A non-empty activity name switches to the second content layout with the appointment
            // form. In this path no attribute is applied, so attrId is not set from this reply.
            if (activityName != null && !activityName.equals( "" )) {
                mBottomLayout.setVisibility( View.GONE );
                mProDetailContentTwoLayout.setVisibility( View.VISIBLE );
                mProDetailContentOneLayout.setVisibility( View.GONE );
                mContentTwoTital.setText( goods.getTitle() );
                mGroupPurchaseLayout.setVisibility( View.GONE );
                mPublicBuyLayout.setVisibility( View.VISIBLE );
                mGroupBuyLayout.setVisibility( View.GONE );
            } else {
                // User type "2" hides the bottom buy bar in the non-activity path.
                if (userType.equals( "2" )) {
                    mBottomLayout.setVisibility( View.GONE );
                } else {
                    mBottomLayout.setVisibility( View.VISIBLE );
                }
                mProDetailContentOneLayout.setVisibility( View.VISIBLE );
                mProDetailContentTwoLayout.setVisibility( View.GONE );
                if (mMap != null && mMap.getCouponList() != null && mMap.getCouponList().size() != 0) {
                    mCouponListLayout.setVisibility( View.VISIBLE );
                } else {
                    mCouponListLayout.setVisibility( View.GONE );
                }
                String isAttr = goods.getIsAttr();
                // With attributes, the first one is applied by default. This needs a non-empty
                // goodsAttrList, since get(0) runs before any check.
                if (isAttr.equals( "is" )) {

                    final List<GoodsDetailBean.MapBean.GoodsAttrListBean> goodsAttrList = mMap.getGoodsAttrList();
                    GoodsDetailBean.MapBean.GoodsAttrListBean goodsAttrListBean = goodsAttrList.get( 0 );
                    final String thirdCalues;
                    // A null or empty third clause becomes "", which makes setAttrData show the
                    // attribute's own explain text.
                    if (goods.getThirdClause() == null || goods.getThirdClause().equals( "" )) {
                        thirdCalues = "";
                    } else {
                        thirdCalues = goods.getThirdClause();
                    }
                    // The dialog gets mFlowlist before the loop below fills it; since it is the
                    // same list object, the dialog still shows all names.
                    selectShuXingDialog = new SelectShuXingDialog(mActivity, mFlowlist, goodsAttrList, mMap, goods, thirdCalues);
                    setAttrData( mMap, goodsAttrListBean, thirdCalues );

                    for (GoodsDetailBean.MapBean.GoodsAttrListBean goodsAttrListBean1 : goodsAttrList) {

                        mFlowlist.add( goodsAttrListBean1.getAttrName() );
                    }
                    // Preselects the first tag and shows its name, matching the attribute that
                    // setAttrData just applied.
                    tvShuXing.setText( mFlowlist.get( 0 ) );
                    goodsAttr_adapter.setSelectedList( 0 );
                    goodsAttr_adapter.notifyDataChanged();
                    // A page tag selection reapplies that attribute's prices and banner and
                    // rebuilds the tabs for its index.
                    mFlowLayout.setOnSelectListener( new TagFlowLayout.OnSelectListener() {
                        @Override
                        public void onSelected(Set<Integer> selectPosSet) {
                            List<Integer> setInts = new ArrayList<>( selectPosSet );
                            for (int i = 0; i < setInts.size(); i++) {
                                Integer setInt = setInts.get( i );
                                GoodsDetailBean.MapBean.GoodsAttrListBean goodsAttrListBean = goodsAttrList.get( setInt );
                                setAttrData( mMap, goodsAttrListBean, thirdCalues );
                                setPublicData( mMap, goods, setInt );
                            }
                        }
                    } );


                } else if (isAttr.equals( "no" )) {
                    // Goods without attributes clear attrId and hide the attribute row, and
                    // setGoodsData then uses goods-level prices and images.
                    attrId = "";
//                  头部banner图和信息
                    mIsAttrLayout.setVisibility( View.GONE );
                    setGoodsData( mMap, goods );
                }
            }
            // This runs after the activity and user-type branches, so for the bottom bar this
            // setting is the one that remains.
            if (bean.getMap().agentFlag) {
                mBottomLayout.setVisibility( View.GONE );
            } else {
                mBottomLayout.setVisibility( View.VISIBLE );
            }
//             填充商品详情部分
            setPublicData( mMap, goods, 0 );
        } else {
            ToastUtils.getInstance().showToast( bean.getMessage() );
        }
    }

    private void getShareUrl() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cityCode", citycode);
        hashMap.put("attrId", attrIdAgent);
        hashMap.put("goodsId", mGoodsId);
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));

        mPresenter.appApplyAgentGoods(token, key);
    }

    /**
     * On status 200 it builds an off-screen share card from the reply's image and title plus
     * item1's attribute name and prices. It encodes the reply object as the QR code and opens the
     * share dialog once the image bitmap is loaded. Other statuses show the server message.
     */
    @Override
    public void getShareUrlSuccess(final AgentShareUrlBean bean) {
        if (bean.getStatus().equals("200")) {
            View view = LayoutInflater.from( this ).inflate( R.layout.frist_layout, null, false );
            final ImageView ivGoodsImg = (ImageView) view.findViewById( R.id.iv_goods_img );
            Glide.with( this ).load( bean.getMap().getImg() ).placeholder(R.mipmap.amall_place_img).dontAnimate().into( ivGoodsImg );
            ImageView ivQrCode = (ImageView) view.findViewById( R.id.iv_qr_code );
            TextView tvTitle = (TextView) view.findViewById( R.id.tv_title );
            TextView tvGoodsPrice = (TextView) view.findViewById( R.id.tv_goods_price );
            final TextView tvShichangPrice = (TextView) view.findViewById( R.id.tv_shichang_price );
            TextView tvTvShichang = (TextView) view.findViewById( R.id.tv_tv_shichang );
            TextView tvType = (TextView) view.findViewById( R.id.tv_type );
            tvType.setText(item1.getMap().getAttr().getAttrName());
            // Shows the larger of the attribute price and the accepted deal price as a float
            // string. For example, price 99 with an entered 120 shows "120.0".
            tvGoodsPrice.setText("" + Math.max(Float.parseFloat("" + item1.getMap().getAttr().getPrice()), realAgentFloatPrice));

            // A market price of "0" or "0.00" hides both market views; otherwise it is shown as
            // "¥" plus the value, struck through.
            if (item1.getMap().getAttr().getMarketPrice().equals( "0" ) || item1.getMap().getAttr().getMarketPrice().equals( "0.00" )) {
                tvShichangPrice.setVisibility( View.GONE );
                tvTvShichang.setVisibility( View.GONE );
            }else{
                tvShichangPrice.setVisibility( View.VISIBLE );
                tvTvShichang.setVisibility( View.VISIBLE );
                tvShichangPrice.setText( "¥" + item1.getMap().getAttr().getMarketPrice() );
            }

            tvTitle.setText( bean.getMap().getTitle() );
            ivQrCode.setImageBitmap( ZxingUtils.Create2DCode( bean.getObject(), 400, 400 ) );
            tvShichangPrice.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG );

            Glide.with( this ).load( bean.getMap().getImg() ).asBitmap().into( new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    ivGoodsImg.setImageBitmap( resource );
                    AgentShareDialog agentShareDialog = new AgentShareDialog(ProDetailActivity.this,
                            bean.getMap().getTitle(), bean.getMap().getDesc(),bean.getMap().getImg(),
                            bean.getObject(), view);
                    agentShareDialog.show();
                }

            } );

        }else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }

    }

    /**
     * On status 200 it stores the record, prefills the deal-price box with the attribute price and
     * moves the cursor to its end. It also sets the price label and tips and shows tax and profit
     * for the current box. Non-200 replies are ignored.
     */
    @Override
    public void requestAgentSuccess(final AppleAgentGoodsByIdBean item) {
        if (item.getStatus().equals("200")) {
            item1 = item;
            agentPrice = item.getMap().getAttr().getAgentPrice();
            etChengJiaoJia.setText(item.getMap().getAttr().getPrice());
            etChengJiaoJia.setSelection(etChengJiaoJia.getText().length());
            goodsId = item.getMap().getAttr().getGoodsId();
            // When the record has a lower-level price, the label uses one wording and that price
            // is kept as a floor. Otherwise the label uses the other wording and the floor is
            // "0.0".
            if (item.getMap().getLowLevelPrice() != null) {
                lowLevelPrice = item.getMap().getLowLevelPrice();
                tvAgentPrice.setText("合伙人价: ¥" + item.getMap().getAttr().getAgentPrice());
            } else {
                lowLevelPrice = "0.0";
                tvAgentPrice.setText("代理人价: ¥" + item.getMap().getAttr().getAgentPrice());
            }
            float agentPriceFloat = Float.parseFloat(agentPrice);
            float lowLevelPriceFloat = Float.parseFloat(lowLevelPrice);
            // The tip shows the same floor that tv_share enforces. With agent price 80 and
            // lower-level price 90 it reads 90.0.
            float v = Math.max(agentPriceFloat, lowLevelPriceFloat);
            tvTips.setText("1.若未编辑成交价，默认为线上价分享 \n2.成交价不得低于代理人价¥" + v);

            if (etChengJiaoJia.getText().toString().trim().equals("")) {
                tvShuiJin.setText("0");
                tvLiRun.setText("0");
            } else {
                // Profit is the deal price minus the agent price, and tax is that profit times
                // feeDouble, both shown to two decimals. With 120, 100 and a fee of 0.06 this
                // gives tax 1.20 and profit 20.00. A deal price below the agent price shows "0"
                // for both.
                double v1 = Double.parseDouble(etChengJiaoJia.getText().toString().trim());
                double v2 = Double.parseDouble(item.getMap().getAttr().getAgentPrice());
                if (v1>=v2) {
                    double shuiJin = (v1 - v2) * item.getMap().feeDouble;
                    tvShuiJin.setText(String.format("%.2f",shuiJin) + "");
                    tvLiRun.setText(String.format("%.2f",v1-v2)+"");
                } else {
                    tvShuiJin.setText("0");
                    tvLiRun.setText("0");
                }
            }

            // Recomputes tax and profit with the same rule after every edit of the deal-price box.
            etChengJiaoJia.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (etChengJiaoJia.getText().toString().trim().equals("")) {
                        tvShuiJin.setText("0");
                        tvLiRun.setText("0");
                    } else {
                        double v1 = Double.parseDouble(etChengJiaoJia.getText().toString().trim());
                        double v2 = Double.parseDouble(item.getMap().getAttr().getAgentPrice());
                        if (v1>=v2) {
                            double shuiJin = (v1 - v2) * item.getMap().feeDouble;
                            tvShuiJin.setText(String.format("%.2f",shuiJin) + "");
                            tvLiRun.setText(String.format("%.2f",v1-v2)+"");
                        } else {
                            tvShuiJin.setText("0");
                            tvLiRun.setText("0");
                        }
                    }

                }
            });

        }
    }

    /**
     * Updates only the cart badge from the count reply, hiding it at zero like requestSuccess.
     */
    @Override
    public void requestSuccessCount(GoodsDetailBean bean) {
        carNum = bean.getMap().getCartSize();
        if (carNum == 0) {
            shopcarNumText.setVisibility( View.INVISIBLE );
        } else {
            shopcarNumText.setVisibility( View.VISIBLE );
            shopcarNumText.setText( carNum + "" );
        }
    }

    /**
     * Applies one attribute to the page. It resets the buy layouts to normal purchase and records
     * the attribute's id, name and prices. It rebuilds the banner, sets the struck-through
     * original price, chooses the main price and flag image from isTypeFlag and groupStatus, and
     * sets the explain text.
     */
    private void setAttrData(GoodsDetailBean.MapBean mMap, GoodsDetailBean.MapBean.GoodsAttrListBean
            GoodsAttrListBean, String thirdCalues) {
        mGroupPurchaseLayout.setVisibility( View.GONE );
        mPublicBuyLayout.setVisibility( View.VISIBLE );
        mGroupBuyLayout.setVisibility( View.GONE );

        attrId = GoodsAttrListBean.getId();
        attrName = GoodsAttrListBean.getAttrName();
        attPrice = GoodsAttrListBean.getPrice();

        marketPrice = GoodsAttrListBean.getMarketPrice();

        bannerlist.clear();
        String attrImg = GoodsAttrListBean.getAttrImg();
        List<GoodsDetailBean.MapBean.GoodsImgListBean> goodsImgList = mMap.getGoodsImgList();
        // The attribute image comes first, followed by all goods images. One attribute image and 3
        // goods images give 4 pages and "1/4". With no attribute image the list stays empty,
        // autoplay stops and the label reads "1/0".
        if (attrImg != null && !attrImg.isEmpty()) {
            bannerlist.add( attrImg );
            for (int i = 0; i < goodsImgList.size(); i++) {

                bannerlist.add( goodsImgList.get( i ).getImgUrl() );
            }
            mBanner.setImages( bannerlist );
            mBanner.start();

        } else {
            mBanner.update( bannerlist );
            mBanner.stopAutoPlay();
        }
        tv_banner_position.setText( "1/" + bannerlist.size() );


        String groupStatus = GoodsAttrListBean.getGroupStatus();
        // A missing type flag becomes "", so the equals tests below can run on it.
        String isTypeFlag = GoodsAttrListBean.getIsTypeFlag() == null ? "" : GoodsAttrListBean.getIsTypeFlag();
        String marketPrice = GoodsAttrListBean.getMarketPrice();

        String price = GoodsAttrListBean.getPrice();
        // A real market price is shown struck through. Otherwise, for types "1" and "2" with an
        // active group, the normal price becomes the struck-through original. In every other case
        // the label and shareMarketPrice keep their earlier values.
        if (marketPrice != null && !marketPrice.equals( "0" ) && !marketPrice.equals( "0.00" )) {
            ll_flag_price.setVisibility( View.VISIBLE );
            mFlagPrice.setVisibility( View.VISIBLE );
            mFlagPrice.setText( marketPrice );

            shareMarketPrice = marketPrice;

        } else {
            if ((isTypeFlag.equals( "1" ) || isTypeFlag.equals( "2" )) && GoodsAttrListBean.getGroupStatus().equals( "1" )) {
                ll_flag_price.setVisibility( View.VISIBLE );
                mFlagPrice.setVisibility( View.VISIBLE );
                mFlagPrice.setText( GoodsAttrListBean.getPrice() );

                shareMarketPrice = GoodsAttrListBean.getPrice();
            }
        }

        mFlagPrice.getPaint().setAntiAlias( true );//抗锯齿
        // setFlags replaces all paint flags, so anti-alias is set again together with the
        // strike-through.
        mFlagPrice.getPaint().setFlags( Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG );
        // Type "4" shows the image that opens offer verification and uses the normal price. Flags
        // not handled below, such as "5", leave the price text as it was.
        if (isTypeFlag.equals( "4" )) {
            mIsTypeFlagImage.setVisibility( View.VISIBLE );
            mFlagImage.setVisibility( View.GONE );

            sharegoodsPrice = GoodsAttrListBean.getPrice();

            mGoodsPrice.setText( price );
            mPrepayPrice.setText( "订金 ¥ " + GoodsAttrListBean.getAttrPrepayPrice() );
        } else {
            if (isTypeFlag.equals( "0" ) || isTypeFlag == null || isTypeFlag.equals( "" )) {
                mIsTypeFlagImage.setVisibility( View.GONE );
                mFlagImage.setVisibility( View.GONE );

                sharegoodsPrice = GoodsAttrListBean.getPrice();

                mGoodsPrice.setText( price );
                mPrepayPrice.setText( "订金 ¥ " + GoodsAttrListBean.getAttrPrepayPrice() );

            } else if (isTypeFlag.equals( "1" )) {
                // 1团购

                mIsTypeFlagImage.setVisibility( View.GONE );
                // Type "1": an inactive group uses the normal price. An active one uses the
                // promotion group price with the cpxq_tgj tag image.
                if (groupStatus.equals( "0" )) {

                    mFlagImage.setVisibility( View.GONE );

                    sharegoodsPrice = GoodsAttrListBean.getPrice();

                    mGoodsPrice.setText( price );
                    mPrepayPrice.setText( "订金 ¥" + GoodsAttrListBean.getAttrPrepayPrice() );

                } else if (groupStatus.equals( "1" )) {
                    GoodsDetailBean.MapBean.GoodsAttrListBean.PromotionGoodsBeanX groupAttr = GoodsAttrListBean.getPromotionGoods();

                    sharegoodsPrice = groupAttr.getGroupPrice();

                    mGoodsPrice.setText( groupAttr.getGroupPrice() );
                    mPrepayPrice.setText( "订金 ¥" + GoodsAttrListBean.getAttrPrepayPrice() );

                    mFlagImage.setVisibility( View.VISIBLE );
                    mFlagImage.setImageResource( R.mipmap.cpxq_tgj );

                }

            } else if (isTypeFlag.equals( "2" )) {

                mIsTypeFlagImage.setVisibility( View.GONE );
                // Type "2" works like type "1", but the active case shows the cpxq_thj image.
                if (groupStatus.equals( "0" )) {

                    mFlagImage.setVisibility( View.GONE );

                    sharegoodsPrice = GoodsAttrListBean.getPrice();

                    mGoodsPrice.setText( price );
                    mPrepayPrice.setText( "订金" + " ¥" + GoodsAttrListBean.getAttrPrepayPrice() );

                } else if (groupStatus.equals( "1" )) {
                    GoodsDetailBean.MapBean.GoodsAttrListBean.PromotionGoodsBeanX groupAttr = GoodsAttrListBean.getPromotionGoods();

                    sharegoodsPrice = groupAttr.getGroupPrice();

                    mGoodsPrice.setText( groupAttr.getGroupPrice() );
                    mPrepayPrice.setText( "订金 ¥ " + GoodsAttrListBean.getAttrPrepayPrice() );

                    mFlagImage.setVisibility( View.VISIBLE );
                    mFlagImage.setImageResource( R.mipmap.cpxq_thj );

                }

            } else if (isTypeFlag.equals( "6" )) {
//           拼团

                if (groupStatus.equals( "0" )) {

                    mGroupPurchaseLayout.setVisibility( View.GONE );
                    mPublicBuyLayout.setVisibility( View.VISIBLE );
                    mGroupBuyLayout.setVisibility( View.GONE );

                    sharegoodsPrice = price;

                    mGoodsPrice.setText( price );
                    mPrepayPrice.setText( "订金 ¥ " + GoodsAttrListBean.getAttrPrepayPrice() );


                } else if (groupStatus.equals( "1" )) {
                    GoodsDetailBean.MapBean.GoodsAttrListBean.PromotionGoodsBeanX groupAttr = GoodsAttrListBean.getPromotionGoods();
                    mGroupPurchaseLayout.setVisibility( View.VISIBLE );
                    mPublicBuyLayout.setVisibility( View.GONE );
                    mGroupBuyLayout.setVisibility( View.VISIBLE );

                    sharegoodsPrice = groupAttr.getGroupPrice();

                    mGoodsPrice.setText( groupAttr.getGroupPrice() );
                    mPrepayPrice.setText( "订金 ¥ " + GoodsAttrListBean.getAttrPrepayPrice() );


                    mGroupAddshopcart.setText( "单独购买" );
                    mGroupBuynow.setText( "立即拼团" );
                    long createTime = groupAttr.getCreateTime();

                    LogUtils.e( "long createTime:" + createTime );

                    mTimerView.addTime( createTime );
                    mTimerView.start();
                }

            } else if (isTypeFlag.equals( "3" )) {

                mIsTypeFlagImage.setVisibility( View.GONE );

                // Type "3" works like type "2": the promotion price and the cpxq_thj image apply
                // only while groupStatus is "1".
                if (groupStatus.equals( "0" )) {
                    mFlagImage.setVisibility( View.GONE );

                    sharegoodsPrice = price;

                    mGoodsPrice.setText( price );
                    mPrepayPrice.setText( "订金 ¥ " + GoodsAttrListBean.getAttrPrepayPrice() );

                } else if (groupStatus.equals( "1" )) {

                    GoodsDetailBean.MapBean.GoodsAttrListBean.PromotionGoodsBeanX rushBuyAttr = GoodsAttrListBean.getPromotionGoods();

                    sharegoodsPrice = rushBuyAttr.getGroupPrice();

                    mGoodsPrice.setText( rushBuyAttr.getGroupPrice() );
                    mPrepayPrice.setText( "订金 ¥ " + GoodsAttrListBean.getAttrPrepayPrice() );

                    mFlagImage.setVisibility( View.VISIBLE );
                    mFlagImage.setImageResource( R.mipmap.cpxq_thj );

                }

            }


        }
        // A non-empty third clause replaces the attribute's explain text.
        if (thirdCalues.equals( "" )) {

            mExplain.setText( GoodsAttrListBean.getExplain() );
        } else {
            mExplain.setText( thirdCalues );
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner's autoplay as the activity goes away.
        mBanner.stopAutoPlay();
    }

    /**
     * Sets the favourite state, title, consult count and goods number, then rebuilds the tab
     * titles and pages. Fragments are created once and reused, and a tab is added only when its
     * content exists, with the phone variant preferred. Tabs follow a fixed order: details,
     * specifications, service, equipment list and FAQ. For example, a material bill, no install
     * notice, isBom "0" and a free-service text give 3 tabs.
     */
    private void setPublicData(GoodsDetailBean.MapBean mMap, GoodsDetailBean.MapBean.GoodsBean goods, int setInt) {

        String isCollect = mMap.getIsCollect();
        // Only "is" and "no" change the star; any other value leaves isCollection as it was.
        if (isCollect.equals( "is" )) {
            mIsCollect.setImageResource( R.mipmap.spxq_sc_yellow );
            isCollection = true;
        } else if (isCollect.equals( "no" )) {
            mIsCollect.setImageResource( R.mipmap.spxq_sc_gray );
            isCollection = false;
        }


        shareTitle = goods.getTitle();
        mTitle.setText( goods.getTitle() );
        mClickCount.setText( "已咨询：" + goods.getClickCount() );
        mGoodsno.setText( "套餐编号：" + goods.getGoodsno() );

        labtital = new ArrayList<>();

        fragments = new ArrayList<>();

        if (mProDetailFragment_one == null) {
            mProDetailFragment_one = new ProDetailFragment();
        }

        fragments.add( mProDetailFragment_one );

        String labcontent1 = goods.getGoodsContentPhone();


        // The details tab is always added, falling back to the goods description when the phone
        // content is null or empty.
        if (labcontent1 == null || labcontent1.isEmpty()) {
            labcontent1 = goods.getGoodsDesc();
        }


        labtital.add( "商品详情" );
        String labcontent2 = goods.getMaterialBillPhone();
        if (labcontent2 == null || labcontent2.isEmpty()) {
            labcontent2 = goods.getMaterialBill();
            if (labcontent2 == null || labcontent2.isEmpty()) {
                labcontent2 = "";
            } else {
                labtital.add( "规格型号" );
                if (mProDetailFragment_two == null) {
                    mProDetailFragment_two = new ProDetailFragment();
                }
                fragments.add( mProDetailFragment_two );
            }
        } else {
            labtital.add( "规格型号" );
            if (mProDetailFragment_two == null) {
                mProDetailFragment_two = new ProDetailFragment();
            }
            fragments.add( mProDetailFragment_two );
        }
        String labcontent3 = goods.getInstallNoticePhone();
        if (labcontent3 == null || labcontent3.isEmpty()) {
            labcontent3 = goods.getInstallNotice();
            if (labcontent3 == null || labcontent3.isEmpty()) {
                labcontent3 = "";
            } else {
                labtital.add( "服务详情" );
                if (mProDetailFragment_three == null) {
                    mProDetailFragment_three = new ProDetailFragment();
                }
                fragments.add( mProDetailFragment_three );
            }
        } else {
            labtital.add( "服务详情" );
            if (mProDetailFragment_three == null) {
                mProDetailFragment_three = new ProDetailFragment();
            }
            fragments.add( mProDetailFragment_three );
        }

        // setInt must be a valid index of goodsAttrList. The equipment tab appears only when that
        // attribute's isBom is "1", and its HTML is the attribute's bomH5.
        String isBom = mMap.getGoodsAttrList().get( setInt ).isBom;

        if (isBom != null && mMap.getGoodsAttrList().get( setInt ).isBom.equals( "1" )) {
            labcontent5 = "";
            installNotice = mMap.getGoodsAttrList().get( setInt ).bomH5;
            labtital.add( "设备清单" );
            if (mProDetailFragment_five == null) {
                mProDetailFragment_five = new ProDetailFragment();
            }
            fragments.add( mProDetailFragment_five );
            labcontent5 = installNotice;
        }


        String labcontent4 = goods.getFreeService();
        if (labcontent4 == null || labcontent4.isEmpty()) {
            labcontent4 = "";
        } else {
            labtital.add( "FAQ&售后" );
            if (mProDetailFragment_four == null) {
                mProDetailFragment_four = new ProDetailFragment();
            }
            fragments.add( mProDetailFragment_four );
        }
        // A new pager adapter is set on every call. The offscreen limit equals the page count, so
        // all tab pages stay loaded.
        MyPagerAdapter2 pagerAdapter = new MyPagerAdapter2( getSupportFragmentManager(), labtital, fragments );
        mViewPager.setAdapter( pagerAdapter );
        mTabLayout.setupWithViewPager( mViewPager );
        mViewPager.setOffscreenPageLimit( fragments.size() );
        // The banner indicator shows the one-based page over the list size, for example page index
        // 2 of 4 reads "3/4".
        mBanner.setOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tv_banner_position.setText( (position + 1) + "/" + bannerlist.size() );
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        } );

        // HTML goes to every fragment already created, including ones left out of the current tab
        // list. The equipment page is refreshed only when the current attribute is a BOM one.
        if (mProDetailFragment_one != null) {
            mProDetailFragment_one.setHtmlData( labcontent1 );
        }
        if (mProDetailFragment_two != null) {
            mProDetailFragment_two.setHtmlData( labcontent2 );
        }
        if (mProDetailFragment_three != null) {
            mProDetailFragment_three.setHtmlData( labcontent3 );
        }

        if (mProDetailFragment_four != null) {
            mProDetailFragment_four.setHtmlData( labcontent4 );
        }

        if (mProDetailFragment_five != null) {
            String isbom1 = mMap.getGoodsAttrList().get( setInt ).isBom;
            if ("1".equals( isbom1 )) {
                mProDetailFragment_five.setHtmlData( labcontent5 );
            }
        }


    }


    /**
     * Fills the page for goods without attributes from goods-level images and prices. It follows
     * the same type and group rules as setAttrData but handles no type "3". It also does not touch
     * the market-price row's container or the banner position label.
     */
    private void setGoodsData(GoodsDetailBean.MapBean mMap, GoodsDetailBean.MapBean.GoodsBean goods) {
        mGroupPurchaseLayout.setVisibility( View.GONE );
        mPublicBuyLayout.setVisibility( View.VISIBLE );
        mGroupBuyLayout.setVisibility( View.GONE );
        List<GoodsDetailBean.MapBean.GoodsImgListBean> goodsImgList = mMap.getGoodsImgList();
        bannerlist.clear();
        // With no goods images the banner gets an empty list and autoplay stops.
        if (goodsImgList.size() > 0) {

            for (GoodsDetailBean.MapBean.GoodsImgListBean goodsImgListBean : goodsImgList) {
                bannerlist.add( goodsImgListBean.getImgUrl() );
            }
            mBanner.setImages( bannerlist );
            mBanner.start();
        } else {
            mBanner.update( bannerlist );
            mBanner.stopAutoPlay();
        }

        String isTypeFlag = goods.getIsTypeFlag();
        String marketPrice = goods.getMarketPrice();
        String goodsPrice = goods.getGoodsPrice();
        // Only the market price text is set here. For types "1" and "2" with an active group, the
        // goods price is used as the struck-through original.
        if (marketPrice != null && !marketPrice.equals( "0" ) && !marketPrice.equals( "0.00" )) {
            mFlagPrice.setVisibility( View.VISIBLE );
            mFlagPrice.setText( marketPrice );

            shareMarketPrice = marketPrice;

        } else {
            if ((isTypeFlag.equals( "1" ) || isTypeFlag.equals( "2" )) && goods.getGroupStatus().equals( "1" )) {
                mFlagPrice.setText( goodsPrice );
                shareMarketPrice = goodsPrice;
            }
        }

        mFlagPrice.getPaint().setAntiAlias( true );
        mFlagPrice.getPaint().setFlags( Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG );
        if (isTypeFlag.equals( "4" )) {
            mIsTypeFlagImage.setVisibility( View.VISIBLE );
            mFlagImage.setVisibility( View.GONE );

            sharegoodsPrice = goodsPrice;

            mGoodsPrice.setText( "" + goodsPrice );
            mPrepayPrice.setText( "订金 ¥ " + goods.getPrepayPrice() );
        } else if (isTypeFlag.equals( "0" )) {

            mFlagImage.setVisibility( View.GONE );

            sharegoodsPrice = goodsPrice;

            mGoodsPrice.setText( "" + goodsPrice );
            mPrepayPrice.setText( "订金 ¥ " + goods.getPrepayPrice() );


        } else if (isTypeFlag.equals( "1" )) {
            // 1团购

            String groupStatus = goods.getGroupStatus();
            if (groupStatus.equals( "0" )) {

                mFlagImage.setVisibility( View.GONE );

                sharegoodsPrice = goodsPrice;

                mGoodsPrice.setText( "" + goodsPrice );
                mPrepayPrice.setText( "订金 ¥ " + goods.getPrepayPrice() );

            } else if (groupStatus.equals( "1" )) {
                GoodsDetailBean.MapBean.GoodsBean.PromotionGoodsBean groupGoods = goods.getPromotionGoods();

                sharegoodsPrice = groupGoods.getGroupPrice();

                mGoodsPrice.setText( groupGoods.getGroupPrice() + "" );
                mPrepayPrice.setText( "订金 ¥ " + goods.getPrepayPrice() );

                mFlagImage.setVisibility( View.VISIBLE );
                mFlagImage.setImageResource( R.mipmap.cpxq_tgj );

            }

        } else if (isTypeFlag.equals( "2" )) {
            String groupStatus = goods.getGroupStatus();
            if (groupStatus.equals( "0" )) {

                mFlagImage.setVisibility( View.GONE );

                sharegoodsPrice = goods.getGoodsPrice();

                mGoodsPrice.setText( goods.getGoodsPrice() + "" );
                mPrepayPrice.setText( "订金 ¥ " + goods.getPrepayPrice() );

            } else if (groupStatus.equals( "1" )) {
                GoodsDetailBean.MapBean.GoodsBean.PromotionGoodsBean rushBuyGoods = goods.getPromotionGoods();

                sharegoodsPrice = rushBuyGoods.getGroupPrice();

                mGoodsPrice.setText( rushBuyGoods.getGroupPrice() + "" );
                mPrepayPrice.setText( "订金 ¥ " + goods.getPrepayPrice() );

                mFlagImage.setVisibility( View.VISIBLE );
                mFlagImage.setImageResource( R.mipmap.cpxq_thj );

            }
        } else if (isTypeFlag.equals( "6" )) {
            String groupStatus = goods.getGroupStatus();
            if (groupStatus.equals( "0" )) {

                mGroupPurchaseLayout.setVisibility( View.GONE );
                mPublicBuyLayout.setVisibility( View.VISIBLE );
                mGroupBuyLayout.setVisibility( View.GONE );

                sharegoodsPrice = goodsPrice + "";

                mGoodsPrice.setText( goodsPrice + "" );
                mPrepayPrice.setText( "订金 ¥ " + goods.getPrepayPrice() );

            } else if (groupStatus.equals( "1" )) {
                GoodsDetailBean.MapBean.GoodsBean.PromotionGoodsBean promotionGoodsBean = goods.getPromotionGoods();

                mGroupPurchaseLayout.setVisibility( View.VISIBLE );
                mPublicBuyLayout.setVisibility( View.GONE );
                mGroupBuyLayout.setVisibility( View.VISIBLE );


                sharegoodsPrice = promotionGoodsBean.getGroupPrice() + "";

                mGoodsPrice.setText( promotionGoodsBean.getGroupPrice() + "" );
                mPrepayPrice.setText( "订金 ¥ " + goods.getPrepayPrice() );


                // Group buttons include both prices, for example goods price 199 and group price
                // 159 give "¥199" over "单独购买" and "¥159" over "立即拼团".
                mGroupAddshopcart.setText( "¥" + goodsPrice + "\n单独购买" );
                mGroupBuynow.setText( "¥" + promotionGoodsBean.getGroupPrice() + "\n立即拼团" );
                long createTime = promotionGoodsBean.getCreateTime();
                mTimerView.addTime( createTime );
                mTimerView.start();
            }

        }
        // The third clause, when non-empty, replaces the goods explain text.
        if (goods.getThirdClause() == null || goods.getThirdClause().equals( "" )) {

            mExplain.setText( goods.getExplain() );
        } else {
            mExplain.setText( goods.getThirdClause() );
        }

    }

    @Override
    public void transAddressInfo(String s, String pCode, String cCode, String dCode) {
        // Shows the chosen address and keeps its three codes for the appointment request.
        mContentTwoLocationText.setText( s );
        mPCode = pCode;
        mCCode = cCode;
        mDCode = dCode;
    }

    @Subscriber(tag = "AmallCommonOneCallback")
    public void setAmallCommonOneCallback(final LoginEventBusBean event) {
        String data = event.getId();
        Class<?> cls = event.getCls();
        // Opens AddressActivity only for an event with an empty id whose class is this activity's
        // token, so events tied to other pages are ignored.
        if (data.equals( "" ) && cls == instance) {
            startActivity( new Intent( mActivity, AddressActivity.class ) );

        }
    }


    /**
     * Bottom-sheet attribute picker. It holds the same name list and attribute data as the page
     * and, as an inner class, calls the outer setAttrData, setPublicData, presenter and fields.
     * One Dialog is kept, and each showDialog inflates fresh content into it.
     */
    private class SelectShuXingDialog {
        private Activity mContext;
        private ArrayList<String> shuXinglist;
        private TagAdapter goodsAttr_adapter;
        private List<GoodsDetailBean.MapBean.GoodsAttrListBean> goodsAttrList;
        private GoodsDetailBean.MapBean mMap;
        private GoodsDetailBean.MapBean.GoodsBean goods;
        private String thirdCalues;
        private Dialog dialog;

        /**
         * Only stores its arguments and creates the Dialog with ActionSheetDialogStyle; nothing is
         * shown until showDialog.
         */
        public SelectShuXingDialog(BaseActivity mActivity, ArrayList<String> mFlowlist,
                                   List<GoodsDetailBean.MapBean.GoodsAttrListBean> goodsAttrList, GoodsDetailBean.MapBean mMap, GoodsDetailBean.MapBean.GoodsBean goods, String thridCalues) {
            mContext = mActivity;
            shuXinglist = mFlowlist;
            this.goodsAttrList = goodsAttrList;
            this.mMap = mMap;
            this.goods = goods;
            thirdCalues = thridCalues;
            dialog = new Dialog( mContext, R.style.ActionSheetDialogStyle );

        }

        /**
         * Sets new content with a close button, anchors the window to the bottom at full screen
         * width, shows it and then wires the new views.
         */
        public void showDialog() {
            View view = LayoutInflater.from( mContext ).inflate( R.layout.dialog_select_shuxing, null );
            view.findViewById( R.id.close ).setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            } );
            dialog.setContentView( view );
//        窗口的一些设置

            Window window = dialog.getWindow();
            window.setGravity( Gravity.BOTTOM );
            WindowManager.LayoutParams params = window.getAttributes();
            Display d = window.getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
            params.width = d.getWidth();
            window.setAttributes( params );

            dialog.show();
            initView( view );
        }

        /**
         * Local sub, add and mNum shadow the outer fields, so the dialog keeps its own quantity
         * apart from the page's box. attrId, token and mPresenter still come from the activity.
         */
        private void initView(View view) {
            final TagFlowLayout flowLayout = (TagFlowLayout) view.findViewById( R.id.flowLayout );
            TextView tvSelectSure = view.findViewById( R.id.tv_select_sure );
            TextView sub = (TextView) view.findViewById(R.id.sub);
            TextView add = (TextView) view.findViewById(R.id.add);
            final EditText mNum = (EditText) view.findViewById(R.id.num);
            TextView addshopcart = (TextView) view.findViewById(R.id.addshopcart);
            TextView buynow = (TextView) view.findViewById(R.id.buynow);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            LinearLayout llPublichBuy = view.findViewById(R.id.public_buy_Layout);
            sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog's minus stops at 1 rather than at the minimum. Cart and buy below
                    // still need at least the minimum, so with a minimum of 3 a quantity of 2
                    // sends nothing.
                    if(!"".equals( mNum.getText().toString().trim() ) && Integer.parseInt(mNum.getText().toString().trim())>1){
                        int j = Integer.parseInt(mNum.getText().toString().trim()) - 1;
                        mNum.setText( j + "" );
                    }

                }
            });

            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"".equals( mNum.getText().toString().trim() )) {
                        int i = Integer.parseInt(mNum.getText().toString().trim()) + 1;
                        mNum.setText( i + "" );
                    }
                }
            });
            // Same rules as the page's cart and buy buttons, but with the dialog's quantity and
            // the attribute applied last.
            addshopcart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // token here is the field read in initView and again on each resume, not
                    // re-read from SPUtils as in onViewClicked.
                    if (token.isEmpty()) {
                        startActivity( new Intent( mActivity, LoginActivity.class ) );
                    } else {
                        if (!"".equals( mNum.getText().toString().trim() )) {
                            Integer uthe_number = Integer.valueOf( mNum.getText().toString().trim() );
                            if (uthe_number >= mMap.getGoods().getUpSaleNumber()) {
                                mPresenter.addShoppingCart( token, mGoodsId, attrId, uthe_number + "" );
                            }

                        }
                    }
                }
            });
            buynow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (token.isEmpty()) {
                        startActivity( new Intent( mActivity, LoginActivity.class ) );
                    } else {
                        if (!"".equals( mNum.getText().toString().trim() )) {

                            Integer uthe_number = Integer.valueOf( mNum.getText().toString().trim() );
                            String cityCode = SPUtils.getInstance().getString( "citycode" );
                            if (uthe_number >= mMap.getGoods().getUpSaleNumber()) {
                                mPresenter.getSureOrder( token, mGoodsId, attrId, uthe_number + "", cityCode, "" );
                            }

                        }

                    }
                }
            });
            // status "1" shows cart and buy buttons; any other value shows only the confirm
            // button.
            if (status.equals("1")) {
                llPublichBuy.setVisibility(View.VISIBLE);
                tvSelectSure.setVisibility(View.GONE);
            } else {
                llPublichBuy.setVisibility(View.GONE);
                tvSelectSure.setVisibility(View.VISIBLE);
            }


            // A new adapter over the shared name list is made on each open, and the earlier choice
            // is preselected.
            goodsAttr_adapter = new TagAdapter<String>( shuXinglist ) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) mContext.getLayoutInflater().inflate( R.layout.prodetail_textflow,
                            flowLayout, false );
                    tv.setText( o );
                    return tv;
                }
            };

            flowLayout.setAdapter( goodsAttr_adapter );
            // The price label starts with the first attribute's price and changes once a tag is
            // chosen.
            tvPrice.setText("¥" + goodsAttrList.get(0).getPrice());
            goodsAttr_adapter.setSelectedList( selectShuXing );
            goodsAttr_adapter.notifyDataChanged();
            flowLayout.setOnSelectListener( new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    List<Integer> setInts = new ArrayList<>( selectPosSet );
                    for (int i = 0; i < setInts.size(); i++) {
                        Integer setInt = setInts.get( i );
                        selectShuXing = setInt;
                        selectName = shuXinglist.get(setInt);
                        tvShuXing.setText(selectName);
                        GoodsDetailBean.MapBean.GoodsAttrListBean goodsAttrListBean = goodsAttrList.get( setInt );
                        tvPrice.setText("¥" + goodsAttrListBean.getPrice());
                        setAttrData( mMap, goodsAttrListBean, thirdCalues );
                        setPublicData( mMap, goods, setInt );
                    }
                }
            } );

            tvSelectSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm adds to the cart when fromWhere is "shopcar" and requests an order
                    // otherwise, under the same login and minimum rules. The dialog is dismissed
                    // afterwards even when nothing was sent.
                    if (fromWhere.equals("shopcar")) {
                        if (token.isEmpty()) {
                            startActivity( new Intent( mActivity, LoginActivity.class ) );
                        } else {
                            if (!"".equals( mNum.getText().toString().trim() )) {
                                Integer uthe_number = Integer.valueOf( mNum.getText().toString().trim() );
                                if (uthe_number >= mMap.getGoods().getUpSaleNumber()) {
                                    mPresenter.addShoppingCart( token, mGoodsId, attrId, uthe_number + "" );
                                }

                            }
                        }
                    } else {
                        if (token.isEmpty()) {
                            startActivity( new Intent( mActivity, LoginActivity.class ) );
                        } else {
                            if (!"".equals( mNum.getText().toString().trim() )) {

                                Integer uthe_number = Integer.valueOf( mNum.getText().toString().trim() );
                                String cityCode = SPUtils.getInstance().getString( "citycode" );
                                if (uthe_number >= mMap.getGoods().getUpSaleNumber()) {
                                    mPresenter.getSureOrder( token, mGoodsId, attrId, uthe_number + "", cityCode, "" );
                                }

                            }

                        }
                    }
                    SelectShuXingDialog.this.dismiss();
                }
            });
        }

        public void showCouponListDialog(View view) {

            view.findViewById( R.id.close ).setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            } );
            dialog.setContentView( view );
//        窗口的一些设置

            Window window = dialog.getWindow();
            window.setGravity( Gravity.BOTTOM );
            WindowManager.LayoutParams params = window.getAttributes();
            Display d = window.getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
            params.y = 0;
            params.width = d.getWidth();
            window.setAttributes( params );

            dialog.show();
        }

        /**
         * Closes the dialog if it exists; the dialog is created in the constructor.
         */
        public void dismiss() {
            if (dialog!=null) {
                dialog.dismiss();
            }
        }
    }
}
