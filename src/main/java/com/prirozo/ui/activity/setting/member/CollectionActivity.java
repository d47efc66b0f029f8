/*
 * Shows the user's saved (favourite) goods together with a list of recommended goods for the
 * stored city. It also lets the user remove a saved item after a confirm dialog. doBussiness
 * starts two independent requests whose results can arrive in either order. collectionList and
 * commList hold the latest data and are filled in place. Each successful collection response
 * builds a new adapter from both lists. A successful cancel reloads the collection, which builds
 * the adapter again.
 */
package com.prirozo.ui.activity.setting.member;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.setting.CollectionAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.AmallTJBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.CollectionBean;
import com.prirozo.mvp.model.setting.CollectionListBean;
import com.prirozo.mvp.presenter.CollectionPresenter;
import com.prirozo.mvp.view.CollectionView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CommentDialog;
import com.prirozo.view.EmptyLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectionActivity extends BaseActivity<CollectionView, CollectionPresenter> implements CollectionView, CollectionAdapter.TransCancelCollectionIdListener {


    @Bind(R.id.collection_toolbar)
    AmallToolBar collectionToolbar;
    @Bind(R.id.collection_recycle)
    RecyclerView collectionRecycle;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;

    private String token;

    private String cityCode;

    /**
     * Recommended goods; it is filled by getRecommendDataSuccess and passed to each new
     * CollectionAdapter.
     */
    private List<AmallTJBean.ListBean> commList = new ArrayList<>();
    private List<CollectionListBean> collectionList = new ArrayList<>();

    private CollectionPresenter presenter;
    private CollectionAdapter collectionAdapter;


    @Override
    public int bindLayout() {
        return R.layout.activity_collection;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        presenter = getPresenter();
        ImmUtils.setStatusBar(this, true, false);
        emptyLayout.bindView(collectionRecycle);
        token = SPUtils.getInstance().getString("appToken");
        // The city code is read once and sent with every recommendation request.
        cityCode = SPUtils.getInstance().getString("citycode");
        collectionRecycle.setLayoutManager(new LinearLayoutManager(this));

        collectionToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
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
        emptyLayout.showLoading();
        // Both requests are started together. The first successful reply hides the loading view.
        getDatas();
        getRecommendDatas();
    }

    public void getDatas() {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("token", token);
        // The collection list request carries only the token header and no encrypted key.
        presenter.getCollectionsGoods(workerApis.getCollections(headerMap));
    }

    public void getRecommendDatas() {
        HashMap<String, String> map = new HashMap<>();
        map.put("cityCode", cityCode);
        String json = JSONObject.toJSONString(map);
        // The city code is sent as AES-encrypted JSON, for example {"cityCode":…} in encrypted
        // form, with no token.
        String format = AesEncryptionUtil.encrypt(json);
        presenter.getRecommendData(workerApis.getHotsGoods(format));
    }

    public void cancelDatas(String id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        String format = AesEncryptionUtil.encrypt(JSONObject.toJSONString(paramsMap));
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("token", token);
        headerMap.put("key", format);
        // The item id goes out encrypted under "key" with the token. The reply arrives in
        // cancelCollectionGoods.
        presenter.setCancelGoods(workerApis.setCancelCollections(headerMap));
    }

    @Override
    public CollectionPresenter createPresenter() {
        return new CollectionPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getCollectionGoods(CollectionBean bean) {
        if (bean.getStatus().equals("200")) {
            // The list is cleared before new items are added, so a reload after a cancel shows no
            // stale entries.
            collectionList.clear();
            collectionList.addAll(bean.getList());
            // A fresh adapter is built on every success. This activity is registered again as its
            // cancel listener, so deletes keep working after a reload.
            collectionAdapter = new CollectionAdapter(mActivity, collectionList, commList);
            collectionAdapter.setTransCancelCollectionIdListener(this);
            collectionRecycle.setAdapter(collectionAdapter);
            emptyLayout.showSuccess();
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void getRecommendDataSuccess(AmallTJBean bean) {
        if (bean.getStatus().equals("200")) {
            commList.clear();
            commList.addAll(bean.getList());
            // If recommendations arrive before the collection, no adapter exists yet. The filled
            // commList is then passed when getCollectionGoods builds one.
            if (collectionAdapter != null) {
                collectionAdapter.notifyDataSetChanged();
            }
            emptyLayout.showSuccess();
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void cancelCollectionGoods(PublicBean bean) {
        if (bean.getStatus().equals("200")) {
            // A successful cancel re-fetches the collection. The recommendations are not requested
            // again.
            getDatas();
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void collectionFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @Override
    public void getTransCancelCollectionId(final String cId) {
        new CommentDialog(mActivity, true, "确认删除吗?", new CommentDialog.CancelItemListener() {
            @Override
            public void cancelItem() {
                cancelDatas(cId);
            }
        });
    }


}
