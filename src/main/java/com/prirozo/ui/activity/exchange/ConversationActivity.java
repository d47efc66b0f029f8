/*
 * Screen that reads its title and target id from the launching URI, sets up the toolbar and
 * requests user info through ConversationPresenter. initView fills the fields from the intent data
 * and from values saved in SPUtils. doBussiness then uses those fields to send one encrypted info
 * request for each user involved. The success and failure callbacks are empty, so the responses
 * are not shown here.
 */
package com.prirozo.ui.activity.exchange;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.InfoBean;
import com.prirozo.mvp.presenter.ConversationPresenter;
import com.prirozo.mvp.view.ConversationView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;

import java.util.HashMap;

public class ConversationActivity extends BaseActivity<ConversationView, ConversationPresenter> implements ConversationView {

    private ConversationPresenter presenter;
    private String title;
    private String targetId;
    private String userId;
    private String token;

    @Bind(R.id.collection_toolbar)
    AmallToolBar collectionToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(ConversationActivity.this);//初始化注解框架
    }
    /**
     * Left empty and does not call super, so the system back action does not close this screen;
     * the toolbar back listener's finish() is the way out.
     */
    @Override
    public void onBackPressed() {

    }
    @Override
    public void initView(Bundle savedInstanceState, View view) {
        presenter=getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        // Requires the launching intent to carry a data URI, because title and targetId come from
        // its query parameters.
        title=getIntent().getData().getQueryParameter("title");
        targetId=getIntent().getData().getQueryParameter("targetId");
        userId= SPUtils.getInstance().getString("userId");

        collectionToolbar.setTitles(title);

        collectionToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void doBussiness(Context mContext) {
        // Customer service only needs the own user's info, otherwise also the target's
        int count=2;
        if("在线客服".equals(title)){
            count=1;
        }else{
            count=2;
        }
        // Pass 0 asks for the logged-in userId and pass 1 for targetId. A title equal to the fixed
        // literal gives count 1 and a single request; any other title, including null, gives two
        // requests.
        for(int i=0;i<count;i++){

            HashMap<String, String> map=new HashMap<>();
            if(i==0){
                map.put("userId",userId);
            }else{
                map.put("userId",targetId);
            }
            String resultString= JSONObject.toJSONString(map);
            // The map is serialized to JSON, for example {"userId":"42"}, and encrypted with
            // AesEncryptionUtil; the result travels as key next to the plain token.
            String key= AesEncryptionUtil.encrypt(resultString);
            HashMap<String, String> mapData=new HashMap<>();
            mapData.put("token",token);
            mapData.put("key",key);
            // Each pass hands its own request from workerApis to the presenter, so each response
            // arrives separately through getUserInfoSuccess or requestFailed.
            presenter.getUserInfo(workerApis.getInfo(mapData));

        }

    }

    @Override
    public void getUserInfoSuccess(InfoBean model) {

    }

    @Override
    public void requestFailed(Throwable mView) {

    }

    @Override
    public ConversationPresenter createPresenter() {
        return new ConversationPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_conversation;
    }

    @Override
    public View bindView() {
        return null;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);

    }
}
