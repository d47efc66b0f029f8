/*
 * Shows one store's details in a scrolling list whose toolbar fades in as the user scrolls.
 * initView reads the city code from shared preferences and the store id from the launching intent,
 * then wires the toolbar's back, phone and goods buttons. doBussiness sends both values,
 * encrypted, through the presenter, which answers through getStoreInfoSuccess or
 * getStoreInfoFailed. A success builds the adapter and stores the hotline used by the phone
 * button. The list calls onScrolled with its scroll offset, which sets the toolbar icons and
 * background opacity.
 */
package com.prirozo.ui.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.store.StoreInfoAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.store.StoreInfoBean;
import com.prirozo.mvp.presenter.StoreInfoPresenter;
import com.prirozo.mvp.view.StoreInfoView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.DipUtilsDp;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.PhoneDialog;
import com.prirozo.view.ScrollRecycleView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class StoreInfoActivity extends BaseActivity<StoreInfoView, StoreInfoPresenter> implements StoreInfoView, ScrollRecycleView.ScrollRecycleViewListener {
    @Bind(R.id.store_toolbar)
    AmallToolBar storeToolbar;
    @Bind(R.id.store_recycle)
    ScrollRecycleView storeRecycle;
    private String cityCode;
    private String storeId;
    private StoreInfoPresenter presenter;
    /**
     * Service hotline from the last successful response; it is null until then, so the phone
     * button passes null before the data arrives.
     */
    private String phone;
    private StoreInfoAdapter storeInfoAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_store_info;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        presenter = getPresenter();
        ImmUtils.setStatusBar(this, true, false);
        // Read from the "citycode" preference key and sent with the request in doBussiness.
        cityCode = SPUtils.getInstance().getString("citycode");
        storeId = getIntent().getStringExtra("id");
        storeRecycle.setLayoutManager(new LinearLayoutManager(this));
        storeRecycle.setScrollRecycleViewListener(this);
        storeToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        storeToolbar.setRightBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PhoneDialog(mActivity, phone);
            }
        });
        storeToolbar.setRightTwoBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the goods list for the same store, passing its id under the same "id"
                // extra this activity was started with.
                Intent intent = new Intent(mActivity, StoreGoodsActivity.class);
                intent.putExtra("id", storeId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {
        Map<String, String> map = new HashMap<>();
        map.put("cityCode", cityCode);
        map.put("id", storeId);
        // The map is turned into JSON with fastjson and then encrypted; the resulting string is
        // the only argument of the store info call.
        String sc = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        presenter.getStoreInfo(workerApis.getStoreInfo(sc));
    }

    @Override
    public StoreInfoPresenter createPresenter() {
        return new StoreInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        ButterKnife.bind(this);
    }


    @Override
    public void getStoreInfoSuccess(StoreInfoBean storeInfoBean) {
        // The status is compared as the string "200"; any other value shows the server's message
        // and leaves the list and phone as they were.
        if (storeInfoBean.getStatus().equals("200")) {
            storeInfoAdapter = new StoreInfoAdapter(mActivity, storeInfoBean.getMap());
            storeRecycle.setAdapter(storeInfoAdapter);
            phone = storeInfoBean.getMap().getShop().getServiceHotline();
        } else {
            ToastUtils.getInstance().showToast(storeInfoBean.getMessage());
        }
    }

    @Override
    public void getStoreInfoFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @Override
    public void onScrolled(int scrolly) {
        // The fade runs over the first 126 dp of scroll, converted to pixels for this screen.
        int height = DipUtilsDp.dip2px(mActivity, 126);
        if (scrolly == 0) {
            storeToolbar.setLeftImage(R.mipmap.arrows_white_left_img);
            storeToolbar.setRightImage(R.mipmap.phone_white_img);
            storeToolbar.setRightTwoImage(R.mipmap.search_white_img);
            storeToolbar.setBackGround(10);
        } else if (scrolly > 0 && scrolly <= height) {
            // Example: at a density of 3 the threshold is 378 px. A scroll of 189 px gives scale
            // 0.5 and alpha 137.5, and a scroll of 378 px gives 265, which the clamp caps at 255.
            float scale = (float) scrolly / height;
            float alpha = (255 * scale) + 10;
            if (alpha > 255) {
                alpha = 255;
            }
            storeToolbar.setBackGround(alpha);
        } else {
            storeToolbar.setLeftImage(R.mipmap.arrows_left_img);
            storeToolbar.setRightImage(R.mipmap.phone_balck_img);
            storeToolbar.setRightTwoImage(R.mipmap.search_black_img);
            storeToolbar.setBackGround(255);
        }
    }
}
