/*
 * Shows a person's profile for an id passed in the launching intent. initView reads the id, then
 * getData encrypts a JSON request holding it and hands it to the presenter while a progress dialog
 * is up. The presenter answers through requestSuccess or requestFailes, and both dismiss the
 * dialog. requestSuccess fills the bound views from the returned object in setInfo. The mobile
 * number kept there is what the phone button later passes to CallPhoneDiaUtil.
 */
package com.prirozo.adapter.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.Friend;
import com.prirozo.mvp.model.ScanBuilder;
import com.prirozo.mvp.presenter.MyFriendDetailsPresenter;
import com.prirozo.mvp.view.MyFriendDetailsView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.CallPhoneDiaUtil;
import com.prirozo.utils.LogUtils;
import com.prirozo.view.PublicView;
import com.maning.mndialoglibrary.MProgressDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我们的朋友
 */

public class MyFriendDetailActivity extends BaseActivity<MyFriendDetailsView, MyFriendDetailsPresenter> implements MyFriendDetailsView {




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
   @Bind(R.id.grade)
   TextView mGrade;
   @Bind(R.id.score)
   TextView mScore;
   @Bind(R.id.program_num)
   TextView mProgramNum;
   @Bind(R.id.identification)
   ImageView mIdentification;
   @Bind(R.id.server_area)
   PublicView mServerArea;
   @Bind(R.id.server_shop)
   PublicView mServerShop;
   @Bind(R.id.grade_name)
   PublicView mGradeName;
   @Bind(R.id.work_license)
   PublicView mWorkLicense;
   @Bind(R.id.platform_license)
   PublicView mPlatformLicense;
   @Bind(R.id.sex)
   PublicView mSex;
   @Bind(R.id.age)
   PublicView mAge;
   @Bind(R.id.work_time)
   PublicView mWorkTime;
   @Bind(R.id.special_pro)
   PublicView mSpecialPro;
   @Bind(R.id.score_LinearLayout)
   LinearLayout mScoreLinearLayout;

    @Bind(R.id.guViewphone)
    PublicView mGuViewphone;
    @Bind(R.id.mycertificate_Layout)
    LinearLayout mMycertificateLayout;

    /**
     * Set to the avatar URL when one is loaded; stays empty otherwise.
     */
    private String userlogo = "";
    private MyFriendDetailsPresenter mPresenter;
    private  List<Friend> userIdList = new ArrayList<>();
    private MProgressDialog mProgressDialog;
    /**
     * Null until setInfo runs, which lets onViewClicked ignore phone taps made before the details
     * arrive.
     */
    private String mMoble;
    private String mId;
    private String muserName;





    @Override
    public MyFriendDetailsPresenter createPresenter() {
        return new MyFriendDetailsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every @Bind field from the layout; without it setInfo and onViewClicked would
        // work on null fields.
        ButterKnife.bind(this);
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_friend_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mProgressDialog = new MProgressDialog.Builder(this).build();

        // getStringExtra returns null for a missing extra, and getData still sends the request
        // with that value.
        mId = getIntent().getStringExtra("id");
        // The presenter must be stored before getData, which calls it.
        mPresenter = getPresenter();
        getData();
    }


    private void getData() {
        mProgressDialog.show();

        // The request body is this map as JSON, e.g. {"id":"42"}, encrypted as one string.
        Map<String,Object> map =new HashMap<>();
        map.put("id",mId);
        LogUtils.e("mId="+mId);

        String s = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        LogUtils.e("key="+s);
        mPresenter.getMyFriendDetails(workerApis.getScanBuilder(s));
    }

    @Override
    public void requestSuccess(ScanBuilder builder) {
        mProgressDialog.dismiss();
        // The dialog is dismissed before the views are filled, so it is already closed if setInfo
        // throws.
        setInfo(builder.getObject());
    }



    private void setInfo(ScanBuilder.ObjectBean object) {
        // Fixed layout state for this screen: certificates are shown, and the score row and
        // service shop are hidden, regardless of the data.
        mMycertificateLayout.setVisibility(View.VISIBLE);
        mScoreLinearLayout.setVisibility(View.GONE);
        mServerShop.setVisibility(View.GONE);
        mServerShop.setRightText(null);

        // The avatar is loaded only for a non-empty URL; otherwise the image view keeps whatever
        // it showed.
        if (object.getImages() != null && !object.getImages().isEmpty()) {
              Glide.with(mActivity).load(object.getImages()).into(mCircleImage);//头像
              userlogo = object.getImages();
        }

        muserName = object.getName();
        mName.setText(muserName);//名字
        // e.g. a star value of 5 shows as "5分".
        mScore.setText(object.getStar() + "分");

        int stauts = object.getStauts();//认证状态
        // Only status 1 and 2 change the badge and text; other values leave them as they were,
        // while the color and size below always apply.
        if (stauts == 1){
            mIdentification.setImageResource(R.mipmap.grxx_wrz);
            mPlatformLicense.setRightText("未认证");
        }else if (stauts == 2){
            mIdentification.setImageResource(R.mipmap.grxx_yrz);
            mPlatformLicense.setRightText("已认证");
        }
        mPlatformLicense.setRightTextColor(getResources().getColor(R.color.color_FF773C));
        mPlatformLicense.setRightTextsize(15);

        mMoble = object.getMoble();
        mGuViewphone.setRightText(mMoble);

        mServerArea.setRightText(object.getProvince());//服务区域


        // Grade codes 0 to 6 set the same label in both views; any other code leaves both
        // unchanged.
        switch (object.getGrade()) {
            case 0:
                mGradeName.setRightText("未考试");
                mGrade.setText("未考试");
                break;
            case 1:
                mGradeName.setRightText("初级技工");
                mGrade.setText("初级技工");
                break;
            case 2:
                mGradeName.setRightText("中级技工");
                mGrade.setText("中级技工");
                break;
            case 3:
                mGradeName.setRightText("高级技工");
                mGrade.setText("高级技工");
                break;
            case 4:
                mGradeName.setRightText("技师");
                mGrade.setText("技师");
                break;
            case 5:
                mGradeName.setRightText("高级技师");
                mGrade.setText("高级技师");
                break;
            case 6:
                mGradeName.setRightText("项目经理");
                mGrade.setText("项目经理");
                break;
            default:
                break;
        }



        if(object.getSgzbh() != null && !object.getSgzbh().isEmpty()){//施工证编号
            mWorkLicense.setRightText(object.getSgzbh());
        }else {
            mWorkLicense.setRightText("无");
        }


        String sex = object.getSex();//性别 1-男 2-女
        // Sex is a string code; any value other than "1" or "2" leaves the row untouched.
        if("1".equals(sex)){
           mSex.setRightText("男");
        }else if("2".equals(sex)){
           mSex.setRightText("女");
        }


        //年龄
        mAge.setRightText(object.getAge());

        //工龄
        mWorkTime.setRightText(object.getSeniority()+"");

        //专业品牌
        mSpecialPro.setRightText(object.getBrand());
        // e.g. a project count of 3 shows "工程项目数量: 3".
        mProgramNum.setText("工程项目数量: " + object.getProjectNum());
    }


    @Override
    public void requestFailes(Throwable throwable) {
        mProgressDialog.dismiss();
        // The failure's message is shown as a toast once the dialog is gone.
        showtoast(throwable.getMessage());
    }

    @Override
    public void doBussiness(Context mContext) {

    }



    @OnClick({R.id.back, R.id.phone, R.id.message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.phone:
                // A call dialog is offered only once a non-empty mobile has been loaded, and it
                // receives the loaded name together with the number.
                if(mMoble != null && !mMoble.isEmpty()){
                    CallPhoneDiaUtil callPhoneDiaUtil = new CallPhoneDiaUtil(mActivity,muserName,mMoble,this);
                    callPhoneDiaUtil.show();
                }
                break;
            case R.id.message:
                break;
            default:
                break;
        }
    }
}
