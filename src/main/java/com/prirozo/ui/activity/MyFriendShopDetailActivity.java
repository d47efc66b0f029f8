/*
 * Shows a seller's shop profile for the id passed in the launching intent under "userId", and lets
 * the user call the shop or open its company profile. initView creates the progress dialog and the
 * presenter before getData, which shows the dialog, puts the id into a JSON map, encrypts it and
 * hands the request to the presenter. The presenter reports back through requestSuccess or
 * requestFailes, and both dismiss the dialog. requestSuccess fills the header views and stores the
 * shop id, hotline and title that the click handler reads later. All clicks from the bound views
 * arrive at onViewClicked, which dispatches on view id.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.Friend;
import com.prirozo.mvp.model.SellerDetailBean;
import com.prirozo.mvp.presenter.MyFriendShopDetaiPresenter;
import com.prirozo.mvp.view.MyFriendShopDetailView;
import com.prirozo.ui.activity.onlineservice.companyhome.CompanyProfileActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.CallPhoneDiaUtil;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.PublicView;
import com.maning.mndialoglibrary.MProgressDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFriendShopDetailActivity extends BaseActivity<MyFriendShopDetailView, MyFriendShopDetaiPresenter> implements MyFriendShopDetailView {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.phone)
    ImageView mPhone;
    @Bind(R.id.message)
    ImageView mMessage;
    @Bind(R.id.circle_image)
    CircleImageView mCircleImage;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.program_num)
    TextView mProgramNum;
    @Bind(R.id.location)
    PublicView mLocation;
    @Bind(R.id.apply_admission)
    Button mApplyAdmission;
    @Bind(R.id.companyprofile)
    TextView mCompanyprofile;
    private List<Friend> userIdList = new ArrayList<>();

    private MProgressDialog mProgressDialog;
    /**
     * Seller id from the intent, sent as sellerId in the detail request; it is null if the extra
     * is absent.
     */
    private String mShopid;
    private MyFriendShopDetaiPresenter mPresenter;
    /**
     * Shop id from the detail response, passed on to the company profile screen; it stays null
     * until requestSuccess runs.
     */
    private String mShop_id;
    /**
     * Starts empty and requestSuccess never sets it to null, so the phone click can treat an empty
     * string as "no number".
     */
    private String mServicehotline = "";
    private String mTitle;
    private String mLogo;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_friend_shop_detail;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mProgressDialog = new MProgressDialog.Builder(this).build();
        mPresenter = getPresenter();
        Intent intent = getIntent();
        //获取传递过来的userId
        mShopid = intent.getStringExtra("userId");
        getData();
    }

    private void getData() {
        // The progress dialog is dismissed in requestSuccess and requestFailes.
        mProgressDialog.show();
        Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("sellerId", mShopid);
        // The sellerDetail call receives the AES-encrypted JSON string, not the raw map.
        String s = AesEncryptionUtil.encrypt(JSONObject.toJSONString(mHashMap));
        mPresenter.getMyFriendShopDetails(workerApis.sellerDetail(s));
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public MyFriendShopDetaiPresenter createPresenter() {
        return new MyFriendShopDetaiPresenter();
    }

    @Override
    public void requestFailes(Throwable e) {
        mProgressDialog.dismiss();
        ToastUtils.getInstance().showToast("请求失败!");
    }

    @Override
    public void requestSuccess(SellerDetailBean bean) {
        mProgressDialog.dismiss();
        SellerDetailBean.MapBean map = bean.getMap();
        SellerDetailBean.MapBean.ShopBean shop = map.getShop();
        mShop_id = shop.getId();
        int num = map.getProjectNum();
        // A missing hotline is stored as an empty string, so the phone click shows the no-phone
        // toast instead of the call dialog.
        if (shop.getServiceHotline() == null) {
            mServicehotline = "";
        } else {
            mServicehotline = shop.getServiceHotline();
        }
        mTitle = shop.getTitle();
        // Falls back to the shop name when the title is null or empty; for example, title "" and
        // name "A" shows "A".
        if (mTitle == null || mTitle.isEmpty()) {
            mTitle = shop.getName();
        }
        // The image is loaded unless it is an empty string; a null image is still passed to Glide.
        if (shop.getImage() == null || !shop.getImage().isEmpty()) {
            mLogo = shop.getImage();
            Glide.with(mActivity).load(mLogo).into(mCircleImage);
        }
        mCompanyprofile.setText(shop.getTtdesc());
        mName.setText(mTitle);
        mProgramNum.setText("工程数量: " + num);
        mLocation.setLeftText(shop.getAddress(), getResources().getColor(R.color.color_666666), 15);
        shop.getYyzzImage();
    }

    LinearLayout mCompanyProfileLayout;

    @OnClick({R.id.back, R.id.apply_admission, R.id.phone, R.id.message, R.id.location, R.id.company_profile_layout,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.apply_admission:
                break;
            case R.id.phone:
                // Before any response arrives, the hotline is still empty and the toast is shown;
                // after one, the dialog uses the title that requestSuccess set.
                if (mServicehotline != null&&!mServicehotline.isEmpty()) {
                    CallPhoneDiaUtil callPhoneDiaUtil = new CallPhoneDiaUtil(mActivity, mTitle, mServicehotline, this);
                    callPhoneDiaUtil.show();

                } else {
                    ToastUtils.getInstance().showToast("暂无电话信息!");
                }
                break;
            case R.id.message:
                break;
            case R.id.company_profile_layout:
                Intent intent = new Intent(mActivity, CompanyProfileActivity.class);
                Bundle bundle = new Bundle();
                // Concatenating with "" turns a null mShop_id into the string "null", which is
                // what gets sent if this is tapped before the details have loaded.
                bundle.putString("shopid", "" + mShop_id);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
        }
    }
}
