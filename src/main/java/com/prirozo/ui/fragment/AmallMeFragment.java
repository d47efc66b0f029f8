package com.prirozo.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.login.AmallMeBean;
import com.prirozo.mvp.model.setting.PeopleInfoBean;
import com.prirozo.mvp.model.wallet.MyWalletBean;
import com.prirozo.mvp.presenter.MeFragmentPresenter;
import com.prirozo.mvp.view.MeFragmentView;
import com.prirozo.ui.activity.Informationpool.InformationLibraryActivity;
import com.prirozo.ui.activity.Informationpool.InformationPoolActivity;
import com.prirozo.ui.activity.MessageActivity;
import com.prirozo.ui.activity.MyLuckyActivity;
import com.prirozo.ui.activity.agent.KnowTheAgentActivity;
import com.prirozo.ui.activity.agent.MyAgentActivity;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.order.MyOrderActivity;
import com.prirozo.ui.activity.setting.PeopleInfoActivity;
import com.prirozo.ui.activity.setting.member.AddressActivity;
import com.prirozo.ui.activity.setting.member.CollectionActivity;
import com.prirozo.ui.activity.setting.member.CouponActivity;
import com.prirozo.ui.activity.setting.member.SettingActivity;
import com.prirozo.ui.activity.setting.shop.ShopGroupActivity;
import com.prirozo.ui.activity.setting.shop.ShopListActivity;
import com.prirozo.ui.activity.setting.shop.ShopQuoteActivity;
import com.prirozo.ui.activity.setting.shop.ShopSaleActivity;
import com.prirozo.ui.activity.wallet.MyWalletActivity;
import com.prirozo.utils.BitmapUtils;
import com.prirozo.utils.GlideUtils;
import com.prirozo.utils.PermissionUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.CircleImageView;
import com.prirozo.view.CommonOneLayout;
import com.prirozo.view.EmptyLayout;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

/**
 * 个人中心
 */
public class AmallMeFragment extends BaseFragment<MeFragmentView, MeFragmentPresenter> implements MeFragmentView {
    /**
     * Request code for the photo picker. onActivityResult only handles a result that carries this
     * code.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    /**
     * Used as the request code for the storage and camera permission request in
     * getPermissionStatus. It shares the value 1 with RC_CHOOSE_PHOTO, but the two come back
     * through different callbacks.
     */
    public static final int ACCESS_FINE_LOCATION = 1;
    @Bind(R.id.login_text)
    TextView loginText;
    @Bind(R.id.comment_order)
    CommonOneLayout commentOrder;
    @Bind(R.id.comment_collection)
    RelativeLayout commentCollection;
    @Bind(R.id.comment_invoice)
    CommonOneLayout commentInvoice;
    @Bind(R.id.comment_address)
    CommonOneLayout commentAddress;
    @Bind(R.id.comment_setting)
    CommonOneLayout commentSetting;
    @Bind(R.id.comment_my_agent)
    CommonOneLayout commentMyAgent;
    @Bind(R.id.edit_text)
    TextView editText;
    @Bind(R.id.head_images)
    CircleImageView headImages;
    @Bind(R.id.member_linear)
    LinearLayout memberLinear;
    @Bind(R.id.common_shoplist)
    CommonOneLayout commonShoplist;
    @Bind(R.id.comment_bj)
    CommonOneLayout commentBj;
    @Bind(R.id.comment_group)
    CommonOneLayout commentGroup;
    @Bind(R.id.comment_xiaoshou)
    CommonOneLayout commentXiaoshou;
    @Bind(R.id.common_shop_news_chi)
    CommonOneLayout commonShopNewsChi;
    @Bind(R.id.common_shop_news_ku)
    CommonOneLayout commonShopNewsKu;
    @Bind(R.id.comment_apply_agent)
    CommonOneLayout commentApplyAgent;
    @Bind(R.id.shop_linear)
    LinearLayout shopLinear;
    @Bind(R.id.amall_me_linear)
    LinearLayout amallMeLinear;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.comment_message)
    RelativeLayout mCommentMessage;
    @Bind(R.id.unreadnum)
    TextView mUnreadnum;

    @Bind(R.id.tv_my_money)
    TextView tvMyMoney;
    @Bind(R.id.rl_my_money)
    RelativeLayout rlMyMoney;

    /**
     * Set only by clearLogin. It decides whether goToClass and the avatar click open their target
     * or send the user to LoginActivity.
     */
    private boolean isLogin;
    private MeFragmentPresenter presenter;
    private String token;
    /**
     * headImgUrl, tel and name are filled from the profile response and stay null until one
     * arrives with status "200". They are then passed as extras to the agent screens.
     */
    private String headImgUrl;
    private String tel;
    /**
     * 系统维护状态
     */
    private String amallMaintain;
    private boolean isFirst;
    private String name;

    @Override
    public int bindLayout() {
        return R.layout.amall_me_layout;
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The presenter is stored before the profile request below uses it.
        presenter = getPresenter();
        // Binding the empty layout to the main container lets showMaintainView swap it out in
        // onResume.
        emptyLayout.bindView(amallMeLinear);
        //让主布局获取焦点
        amallMeLinear.setFocusable(true);
        amallMeLinear.setFocusableInTouchMode(true);
        // The maintenance flag is read only here. A later change in preferences has no effect
        // until the view is created again, and onResume relies on this value being set.
        amallMaintain = SPUtils.getInstance().getString("AmallMaintain");
        token = SPUtils.getInstance().getString("appToken");
        presenter.getPeopleInfo(workerApis.setPeopleInfo(token));

    }

    @Override
    public MeFragmentPresenter createPresenter() {
        return new MeFragmentPresenter();
    }

    @Override
    public void requestFailes(Throwable e) {

    }

    @Override
    public void onResume() {
        // When the maintenance flag is "off", only the maintenance view is shown and none of the
        // four requests is sent.
        if (amallMaintain.equals("off")) {
            emptyLayout.showMaintainView();
        } else {
            // The token is read again on every resume, so a login or logout done in another screen
            // is used on return. The four requests are independent, and their callbacks may arrive
            // in any order.
            token = SPUtils.getInstance().getString("appToken");
            presenter.toClearMeHome(token);
            presenter.unreadMessage(token);
            presenter.getPeopleInfo(workerApis.setPeopleInfo(token));
            presenter.getMyWalletData(workerApis.getMyWalletData(token));
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. Fields are bound to that root here and released
        // again in onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Every id listed here must exist in the layout. comment_lucky is wired for clicks only and
     * has no field.
     */
    @OnClick({R.id.rl_my_money, R.id.head_images, R.id.edit_text, R.id.login_text, R.id.comment_order, R.id.comment_lucky,
            R.id.comment_collection, R.id.comment_invoice, R.id.comment_address, R.id.common_shop_news_chi, R.id.common_shop_news_ku,
            R.id.comment_my_agent, R.id.comment_apply_agent, R.id.comment_message,
            R.id.common_shoplist, R.id.comment_bj, R.id.comment_group, R.id.comment_xiaoshou, R.id.comment_setting})
    public void onViewClicked(View view) {
        // Most rows go through goToClass and need a login. The information pool and information
        // library rows open without any login check.
        switch (view.getId()) {
            //头像
            case R.id.head_images:
                // A logged-in user goes to the permission request and photo picker. Anyone else is
                // sent to login.
                if (isLogin) {
                    getPermissionStatus();
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;
            //编辑个人资料
            case R.id.edit_text:
                goToClass(PeopleInfoActivity.class);
                break;
            //点击登录
            case R.id.login_text:
                goToClass(PeopleInfoActivity.class);
                break;
            //我的订单
            case R.id.comment_order:
                goToClass(MyOrderActivity.class);
                break;
            //幸运购
            case R.id.comment_lucky:
                goToClass(MyLuckyActivity.class);
                break;
            //我的钱包
            case R.id.rl_my_money:
                goToClass(MyWalletActivity.class);
                break;
            //收藏
            case R.id.comment_collection:
                goToClass(CollectionActivity.class);

                break;
            //优惠券
            case R.id.comment_invoice:
                goToClass(CouponActivity.class);
                break;
            //收货地址
            case R.id.comment_address:
                goToClass(AddressActivity.class);
                break;
            //我的经纪人
            case R.id.comment_my_agent:
                // headImgUrl and name come from the last successful profile response and may still
                // be null here.
                Intent intent = new Intent(mActivity, MyAgentActivity.class);
                intent.putExtra("headImg", headImgUrl);
                intent.putExtra("tel", name);
                startActivity(intent);
                break;
            //申请经纪人
            case R.id.comment_apply_agent:
                Intent intent1 = new Intent(mActivity, KnowTheAgentActivity.class);
                intent1.putExtra("tel", tel);
                startActivity(intent1);
                break;
            //消息
            case R.id.comment_message:
                goToClass(MessageActivity.class);
                break;
            //信息池
            case R.id.common_shop_news_chi:
                startActivity(new Intent(mActivity, InformationPoolActivity.class));
                break;
            //信息库
            case R.id.common_shop_news_ku:
                startActivity(new Intent(mActivity, InformationLibraryActivity.class));
                break;
            //店铺的产品
            case R.id.common_shoplist:
                goToClass(ShopListActivity.class);
                break;
            //报价
            case R.id.comment_bj:
                goToClass(ShopQuoteActivity.class);
                break;
            //组团
            case R.id.comment_group:
                goToClass(ShopGroupActivity.class);
                break;
            //销售数据
            case R.id.comment_xiaoshou:
                goToClass(ShopSaleActivity.class);
                break;
            //设置
            case R.id.comment_setting:
                goToClass(SettingActivity.class);
                break;
        }
    }

    /**
     * Opens cls only while logged in. Otherwise LoginActivity opens, and cls is not remembered for
     * after the login.
     */
    public void goToClass(Class<?> cls) {
        if (isLogin) {
            startActivity(new Intent(mActivity, cls));
        } else {
            startActivity(new Intent(mActivity, LoginActivity.class));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * UI层通知登录成功或者退出登录
     *
     * @param b
     */
    @Override
    public void clearLogin(boolean b) {
        // isLogin is updated before any view changes, so clicks follow the new state at once.
        isLogin = b;
        if (b) {
            String name = SPUtils.getInstance().getString("userName");
            String type = SPUtils.getInstance().getString("userType");
            loginText.setText(name);
            editText.setText("点击编辑个人资料");
            // userType "1" shows the member block and the apply-agent row. "2" shows the shop
            // block and the message row. Any other value shows the member block and the my-agent
            // row.
            if (type.equals("1")) {
                memberLinear.setVisibility(View.VISIBLE);
                shopLinear.setVisibility(View.GONE);
                commentMyAgent.setVisibility(View.GONE);
                commentApplyAgent.setVisibility(View.VISIBLE);
            } else if (type.equals("2")) {
                memberLinear.setVisibility(View.GONE);
                shopLinear.setVisibility(View.VISIBLE);
                commentMyAgent.setVisibility(View.GONE);
                // Only this branch touches mCommentMessage. The other branches leave its
                // visibility as it was last set.
                mCommentMessage.setVisibility(View.VISIBLE);
                commentApplyAgent.setVisibility(View.GONE);
            } else {
                memberLinear.setVisibility(View.VISIBLE);
                shopLinear.setVisibility(View.GONE);
                commentMyAgent.setVisibility(View.VISIBLE);
                commentApplyAgent.setVisibility(View.GONE);
            }
        } else {
            // On logout the avatar goes back to the default and the shop block is hidden. The
            // agent rows and the message row keep whatever visibility they had.
            loginText.setText("点击登录");
            editText.setText("欢迎来到A猫商城～");
            headImages.setImageResource(R.mipmap.head_images);
            memberLinear.setVisibility(View.VISIBLE);
            shopLinear.setVisibility(View.GONE);
        }

    }

    /**
     * 更换头像成功
     *
     * @param amallMeBean
     */
    @Override
    public void replaceHeadSuccess(AmallMeBean amallMeBean) {
        // Status is compared as the string "200". On success the object is the new avatar URL,
        // which is cached for MyAgentActivity.
        if (amallMeBean.getStatus().equals("200")) {
            headImgUrl = amallMeBean.getObject();
            Glide.with(mActivity).load(headImgUrl).into(headImages);
        } else {
            ToastUtils.getInstance().showToast(amallMeBean.getMessage());
        }
    }

    /**
     * 更换头像失败
     */
    @Override
    public void replaceHeadFailed(Throwable throwable) {
        ToastUtils.getInstance().showToast(throwable.getMessage());
    }

    /**
     * @param pojo 未读消息回调
     */
    @Override
    public void unreadMessageSuccess(PublicBean pojo) {
        String count = pojo.getObject();
        // The badge shows counts from 1 to 99 as they are. Any count of 100 or more shows "99". A
        // count of 0 or below hides the badge. For example, 5 shows "5" and 150 shows "99". The
        // count must be decimal integer text.
        if (Integer.parseInt(count) > 0 && Integer.parseInt(count) < 100) {
            mUnreadnum.setText(count + "");
            mUnreadnum.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(count) >= 100) {
            mUnreadnum.setText("99");
            mUnreadnum.setVisibility(View.VISIBLE);
        } else {
            mUnreadnum.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestMatisse() {

    }

    @Override
    public void requestSuccess(MyWalletBean myWalletBean) {
        // The wallet amount is shown with a yuan suffix, for example 12.5 becomes "12.5元".
        tvMyMoney.setText(myWalletBean.getMap().getMoney()+"元");
    }

    @Override
    public void requestPeppleInfoSuccess(PeopleInfoBean pojo) {
        // A response that is not "200" leaves the avatar and the cached tel, name and URL
        // unchanged.
        if (pojo.getStatus().equals("200")) {
            Glide.with(mActivity)
                    .load(pojo.getObject().getHeadImg())
                    .placeholder(R.mipmap.head_images)
                    .into(headImages);
            headImgUrl = pojo.getObject().getHeadImg();
            tel = pojo.getObject().getTel();
            name = pojo.getObject().getName();
        }
    }

    /**
     * 获取危险权限
     */
    public void getPermissionStatus() {
        // Both branches build the same picker intent. Below Android M these permissions are
        // granted at install, so no request is needed there.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestPermissions(mFragment, ACCESS_FINE_LOCATION, perms, new PermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    //路径
                    File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
                    //配置
                    Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(mActivity)
                            .cameraFileDir(takePhotoDir)
                            .maxChooseCount(1)
                            .selectedPhotos(null)
                            .pauseOnScroll(false)
                            .build();
                    startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
                }

                @Override
                public void onPermissionDenied() {
                    ToastUtils.getInstance().showToast("请在系统设置中授予相关权限");
                }
            });
        } else {
            //路径
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
            //配置
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(mActivity)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(1)
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build();
            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        }
    }


    private String guessMimeType(String fileName) {
        // Falls back to application/octet-stream when the name's extension is not known to the
        // platform map. For "image.jpeg" the map normally gives image/jpeg.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTye = fileNameMap.getContentTypeFor(fileName);
        if (contentTye == null) {
            contentTye = "application/octet-stream";
        }
        return contentTye;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to PermissionUtils is what triggers the granted or denied listener
        // in getPermissionStatus.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns a code other than RESULT_OK and is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_CHOOSE_PHOTO) {
                String token = SPUtils.getInstance().getString("appToken");
                ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                // The picked image is decoded and saved again through BitmapUtils under the fixed
                // name "image.jpeg". The MIME type and the uploaded file name therefore come from
                // that name, not from the original file.
                Bitmap bitmap = BitmapFactory.decodeFile(photos.get(0));
                File file = null;
                try {
                    file = BitmapUtils.saveFile(bitmap, "image.jpeg");
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // The token is sent as a plain form part with no media type.
                RequestBody appTokenBody = RequestBody.create(null, token);
                String type = guessMimeType(file.getName());
                RequestBody requestFile = RequestBody.create(MediaType.parse(type), file);
                // "imageFile" is the form field name the upload endpoint receives the image under.
                MultipartBody.Part imageBody = MultipartBody.Part.createFormData("imageFile", file.getName(), requestFile);
                presenter.setReplaceHead(workerApis.upLoadImages(appTokenBody, imageBody));
            }
        }
    }

    /**
     * @param event 头像修改
     */
    @Subscriber(tag = "HeadChange")
    public void setHeadChange(LoginEventBusBean event) {
        // The event id is used as the image source given to GlideUtils.
        GlideUtils.loadingHeadImages(mActivity, event.getId(), headImages);
    }


    /**
     * @param event 个人信息修改
     */
    @Subscriber(tag = "PeopleInfoChange")
    public void getPeopleInfoChange(LoginEventBusBean event) {
        // The name is read from preferences, so the sender must store userName before posting this
        // event.
        String name = SPUtils.getInstance().getString("userName");
        loginText.setText(name);
    }


}
