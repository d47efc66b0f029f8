/*
 * Screen for one community that pages through its comment schemes and can share a poster carrying
 * a QR code. initView reads communityId and communityName from the intent, starts the share-info
 * request and wires both toolbar buttons. doBussiness then requests the scheme list with the same
 * encrypted communityId. getCommentSchemeSuccess builds one CommentSchemeFragment per scheme for
 * the ViewPager and arms the contact button. requestShareSuccess fills the title, desc, img and
 * url fields that the share dialog reads later. Both requests go through SchemePresenter, and a
 * failed scheme request shows its message as a toast.
 */
package com.prirozo.ui.activity.findhome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.AgentShraeBean;
import com.prirozo.mvp.model.findhome.CommentSchemeBean;
import com.prirozo.mvp.presenter.SchemePresenter;
import com.prirozo.mvp.view.SchemeView;
import com.prirozo.ui.activity.FreeDesignActivity;
import com.prirozo.ui.fragment.CommentSchemeFragment;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.CallPhoneDiaUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.ZxingUtils;
import com.prirozo.view.AgentShareDialog;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CustomTransformer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentTypeActivity extends BaseActivity<SchemeView, SchemePresenter> implements SchemeView {

    private SchemePresenter presenter;
    private String communityId;
    private String communityName;
    private List<Fragment> baseFragmentList;
    private List<CommentSchemeBean.ListBean> list;

    /**
     * The share fields start empty and are replaced only by a 200 share response; while url and
     * img are empty, the share dialog falls back to other values.
     */
    private String title = "",desc = "",img = "",url = "";


    @Bind(R.id.scheme_toolbar)
    AmallToolBar schemeToolbar;
    @Bind(R.id.scheme_viewpage)
    ViewPager schemeViewpage;
    @Bind(R.id.scheme_btn)
    Button schemeBtn;
    @Bind(R.id.lianxi_btn)
    Button lianxiBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(CommentTypeActivity.this);//初始化注解框架
    }
    @Override
    public void initView(Bundle savedInstanceState, View view) {
        presenter = getPresenter();
        ImmUtils.setStatusBar(this,true,false);
        baseFragmentList = new ArrayList<>();
        communityId = getIntent().getStringExtra("communityId");
        communityName = getIntent().getStringExtra("communityName");
        // The request key is the AES-encrypted JSON of the community id, for example
        // {"communityId":"12"}; getDatas builds the same key for the scheme request.
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("communityId",communityId);
        String jsonString = JSONObject.toJSONString(paramsMap);
        String key = AesEncryptionUtil.encrypt(jsonString);
        presenter.getFindHomeShare(workerApis.communityHouseTypeShare(key));
        // communityName may be absent from the intent; in that case no title is set here, and
        // getCommentSchemeSuccess passes the same value to setTitles again.
        if (communityName!=null){
            schemeToolbar.setTitles(communityName);
        }
        schemeToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        schemeToolbar.setRightBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View dialogView = View.inflate(CommentTypeActivity.this, R.layout.agent_friend_haibao, null);
                ImageView imageView = (ImageView) dialogView.findViewById(R.id.iv_qr_code);
                String city = SPUtils.getInstance().getString("citySpelling");
                // The QR address is built from the saved city spelling, falling back to a fixed
                // default city when that value is null or empty, with communityId appended as a
                // query parameter.
                String qrStr = "https://www.store.example/store/" + (city == null || city.equals("") ? "hangzhou" : city) + "/ph/communityHouseType.html?communityId=" + communityId;
                Bitmap qrCodeBmp = ZxingUtils.Create2DCode(qrStr, 400, 400);
                imageView.setImageBitmap(qrCodeBmp);

                // If no 200 share response has filled url yet, the QR address becomes the share
                // url. The assignment persists across clicks until a later share response
                // overwrites it.
                if(url.equals("")){
                    url = qrStr;
                }
                // An empty image is replaced by the string "0" before it is handed to
                // AgentShareDialog.
                if(img.equals("")){
                    img = "0";
                }
                AgentShareDialog agentShareDialog = new AgentShareDialog(CommentTypeActivity.this,
                        title,
                        desc,
                        img,
                        url,
                        dialogView,false);
                agentShareDialog.show();
            }
        });
    }

    @Override
    public void doBussiness(Context mContext) {
        // Uses the communityId read in initView, so it relies on initView having run first.
        getDatas();
    }

    public void getDatas(){
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("communityId",communityId);
        String jsonString = JSONObject.toJSONString(paramsMap);
        String key = AesEncryptionUtil.encrypt(jsonString);
        presenter.getCommentScheme(workerApis.getCommentScheme(key));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below, so the analytics session for this screen is
        // opened on resume and closed on pause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void getCommentSchemeSuccess(CommentSchemeBean model) {
        if(model.getStatus().equals("200")){
            schemeToolbar.setTitles(communityName);
            list = model.getList();
            // One fragment is created per scheme entry; for example, three schemes give three
            // pages, each fed its entry and the community name.
            for(int i = 0 ; i<list.size();i++){
                CommentSchemeFragment fragment = new CommentSchemeFragment();
                fragment.getDatas(list.get(i),communityName);
                baseFragmentList.add(fragment);
            }
            // Keeps every page alive off screen, so swiping back and forth does not recreate the
            // scheme fragments.
            schemeViewpage.setOffscreenPageLimit(baseFragmentList.size());
            schemeViewpage.setPageTransformer(false, new CustomTransformer());
            schemeViewpage.setAdapter(new SchemePageAdapter(getSupportFragmentManager()));
            lianxiBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures this response, so the CallPhoneDiaUtil dialog always
                    // shows the customerTel from the map of the response that armed the button.
                    CallPhoneDiaUtil util = new CallPhoneDiaUtil(CommentTypeActivity.this,"提示",model.getMap().getCustomerTel(),CommentTypeActivity.this);
                    util.show();
                }
            });
        }else{
            ToastUtils.getInstance().showToast(model.getMessage());
        }
    }

    @Override
    public void requestShareSuccess(AgentShraeBean model) {
        if(model.getStatus().equals("200")){
            title = model.getMap().getTitle();
            desc = model.getMap().getDesc();
            img = model.getMap().getImage();
            url = model.getMap().getUrl();
        }
    }

    @Override
    public void getCommentSchemeFailed(Throwable mView) {
        ToastUtils.getInstance().showToast(mView.getMessage());
    }

    @Override
    public SchemePresenter createPresenter() {
        return new SchemePresenter();
    }

    /**
     * Reached through the debounced listener that the view binder installs. It records the
     * findhome_design analytics event and then opens FreeDesignActivity.
     */
    @OnClick(R.id.scheme_btn)
    public void onViewClicked() {
        MobclickAgent.onEvent(this,"findhome_design");
        Intent intent = new Intent(mActivity, FreeDesignActivity.class);
        startActivity(intent);
    }

    /**
     * getCount reads list while getItem reads baseFragmentList. Both hold one element per scheme,
     * so every position from 0 to list.size() - 1 resolves to a fragment.
     */
    class SchemePageAdapter extends FragmentPagerAdapter{

        public SchemePageAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int i) {
            return baseFragmentList.get(i);
        }
        @Override
        public int getCount() {
            return list.size();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_comment_type;
    }

    @Override
    public View bindView() {
        return null;
    }
}
