/*
 * Shows one store's header and a paged list of its services. Every header value comes from the
 * launching intent's extras, not from the server. The image and name are shown at once, while the
 * phone number, content and link are kept for the phone dialog and the brand screen. The list
 * pages like the store list: the load-more callback raises currentPage, a success replaces it with
 * the server's value, and a failure lowers it. Tapping a service opens its detail screen unless
 * its type is 2.
 */
package com.prirozo.ui.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.store.StoreServiceAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.store.StoreServiceBean;
import com.prirozo.mvp.presenter.StoreServicePresenter;
import com.prirozo.mvp.view.StoreServiceView;
import com.prirozo.ui.activity.service.ServiceDetailsActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.GlideUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;
import com.prirozo.view.PhoneDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class StoreServiceActivity extends BaseActivity<StoreServiceView, StoreServicePresenter> implements StoreServiceView, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.left_images)
    ImageView leftImages;
    @Bind(R.id.right_images)
    ImageView rightImages;
    @Bind(R.id.store_image)
    ImageView storeImage;
    @Bind(R.id.store_name_text)
    TextView storeNameText;
    @Bind(R.id.store_relative)
    RelativeLayout storeRelative;
    @Bind(R.id.fh_recycle)
    RecyclerView fhRecycle;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private StoreServicePresenter presenter;
    /**
     * Id of the store whose services are listed, read from the "id" extra and sent with each page
     * request.
     */
    private String serviceId;
    private String name;
    private String image;
    private String phone;
    private StoreServiceAdapter storeServiceAdapter;
    private int currentPage = 1;
    /**
     * Zero until the first success, so a load-more request before then ends at once.
     */
    private int totalPage;
    /**
     * Not shown here; forwarded to StoreBrandActivity together with the name, image and link.
     */
    private String content;
    private String linked;

    @Override
    public int bindLayout() {
        return R.layout.activity_store_service;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        presenter = getPresenter();
        emptyLayout.bindView(fhRecycle);
        serviceId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        image = getIntent().getStringExtra("image");
        phone = getIntent().getStringExtra("phone");
        content = getIntent().getStringExtra("content");
        linked = getIntent().getStringExtra("linked");
        GlideUtils.loadingGoodsImages(this, image, storeImage);
        storeNameText.setText(name);
        // Starts empty; page 1 fills it and later pages append to it.
        storeServiceAdapter = new StoreServiceAdapter(R.layout.serve_shop_list_layout, null);
        fhRecycle.setLayoutManager(new LinearLayoutManager(this));
        fhRecycle.setAdapter(storeServiceAdapter);
        storeServiceAdapter.setOnLoadMoreListener(this, fhRecycle);
        storeServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose sType is 2 do nothing on tap; any other type opens
                // ServiceDetailsActivity with the row's id and name.
                if (storeServiceAdapter.getData().get(position).getSType() != 2) {
                    Intent intent = new Intent(mActivity, ServiceDetailsActivity.class);
                    intent.putExtra("id", storeServiceAdapter.getData().get(position).getId());
                    intent.putExtra("name", storeServiceAdapter.getData().get(position).getName());
                    startActivity(intent);
                }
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
        // No loading state is shown before the first page, unlike in the store list.
        getDatas();
    }

    public void getDatas() {
        Map<String, String> map = new HashMap<>();
        map.put("id", serviceId);
        // Only the id is encrypted; the encrypted string travels under "key" while the page number
        // is sent in plain beside it.
        String sc = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("key", sc);
        map1.put("page", String.valueOf(currentPage));
        presenter.getStoreService(workerApis.getStoreService(map1));
    }

    @Override
    public StoreServicePresenter createPresenter() {
        return new StoreServicePresenter();
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        ButterKnife.bind(this);
    }

    /**
     * The binder wires the same three ids to this method, so each case matches one clickable view.
     */
    @OnClick({R.id.left_images, R.id.right_images, R.id.store_relative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_images:
                finish();
                break;
            case R.id.right_images:
                // The phone number comes from the "phone" extra, so it is null when the caller did
                // not pass one.
                new PhoneDialog(mActivity, phone);
                break;
            case R.id.store_relative:
                Intent intent = new Intent(mActivity, StoreBrandActivity.class);
                intent.putExtra("content", content);
                intent.putExtra("name", name);
                // The image value is passed under "images", not under the "image" key this
                // activity reads.
                intent.putExtra("images", image);
                intent.putExtra("linked", linked);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getStoreServiceSuccess(StoreServiceBean storeServiceBean) {
        if (storeServiceBean.getStatus().equals("200")) {
            // The server's page number replaces the local counter, and its page count bounds later
            // load-more requests.
            currentPage = storeServiceBean.getObject().getCurrentPage();
            totalPage = storeServiceBean.getObject().getTotalPage();
            if (currentPage == 1) {
                storeServiceAdapter.setNewData(storeServiceBean.getList());
            } else {
                storeServiceAdapter.addData(storeServiceBean.getList());
                storeServiceAdapter.loadMoreComplete();
            }
            // Only an empty first page swaps in the empty view.
            if (currentPage == 1 && storeServiceBean.getList().size() <= 0) {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            }
        } else {
            ToastUtils.getInstance().showToast(storeServiceBean.getMessage());
        }
    }

    @Override
    public void getStoreServiceFailed(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
        // A failed page is requested again on retry.
        if (currentPage > 1) {
            currentPage--;
        }
        storeServiceAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with totalPage 2 and currentPage 2, the counter becomes 3, so loading is marked
        // ended and no request is sent.
        currentPage++;
        if (currentPage > totalPage) {
            if (storeServiceAdapter != null) {
                storeServiceAdapter.loadMoreEnd(false);
            }
        } else {
            getDatas();
        }
    }

}
