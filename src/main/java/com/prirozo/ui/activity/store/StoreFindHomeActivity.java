/*
 * Shows one store's find-home community entries in a paged list, under a header with the store
 * image and name. initView reads the store extras, fills the header and sets up the adapter.
 * doBussiness then requests the first page through getDatas. The presenter reports back through
 * getFindHomeSuccess or getFHFailed, and these keep currentPage and totalPage in step with the
 * server. onLoadMoreRequested advances currentPage and fetches again until the last page is
 * passed. Header taps finish the screen, open a phone dialog, or open StoreBrandActivity with the
 * brand extras.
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
import com.prirozo.adapter.comment.FindHomeAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.findhome.FindHomeBean;
import com.prirozo.mvp.model.setting.PCDBean;
import com.prirozo.mvp.presenter.FindHomePresenter;
import com.prirozo.mvp.view.FindHomeView;
import com.prirozo.ui.activity.findhome.CommentTypeActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.GlideUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;
import com.prirozo.view.PhoneDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 店铺内发现之家
 */
public class StoreFindHomeActivity extends BaseActivity<FindHomeView, FindHomePresenter> implements FindHomeView, BaseQuickAdapter.RequestLoadMoreListener {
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
    private FindHomeAdapter findHomeAdapter;
    /**
     * commID is the store id sent to the server; the other strings are shown in the header or
     * forwarded to other screens.
     */
    private String commID;
    private String name;
    private String image;
    private String phone;
    private String content;
    private String linked;
    private FindHomePresenter presenter;

    /**
     * totalPage stays 0 until the first successful response sets it.
     */
    private int totalPage;  //记录总页数
    /**
     * currentPage is 1-based and goes into the request's "page" parameter.
     */
    private int currentPage = 1;  //记录当前页面

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        presenter = getPresenter();
        // Links the empty-state layout to the list; getFindHomeSuccess later sets its empty view
        // when the first page has no entries.
        emptyLayout.bindView(fhRecycle);
        commID = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        image = getIntent().getStringExtra("image");
        phone = getIntent().getStringExtra("phone");
        content = getIntent().getStringExtra("content");
        linked = getIntent().getStringExtra("linked");

        GlideUtils.loadingGoodsImages(this, image, storeImage);
        storeNameText.setText(name);

        // The adapter starts with a null list; the first page is put in later through setNewData.
        findHomeAdapter = new FindHomeAdapter(R.layout.find_home_child_layout, null);
        fhRecycle.setLayoutManager(new LinearLayoutManager(this));
        fhRecycle.setAdapter(findHomeAdapter);
        // When the list scrolls to its end, the adapter calls back into onLoadMoreRequested.
        findHomeAdapter.setOnLoadMoreListener(this, fhRecycle);
        //跳转详情
        findHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens CommentTypeActivity with the tapped entry's id and name, read from the
                // adapter's data at the tapped position.
                Intent intent = new Intent(mActivity, CommentTypeActivity.class);
                intent.putExtra("communityId", findHomeAdapter.getData().get(position).getId());
                intent.putExtra("communityName", findHomeAdapter.getData().get(position).getName());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.left_images, R.id.right_images, R.id.store_relative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_images:
                finish();
                break;
            case R.id.right_images:
                // Only the constructor is called, with the store phone from the intent; no
                // reference to the dialog is kept.
                new PhoneDialog(mActivity, phone);
                break;
            case R.id.store_relative:
                // Forwards the brand story fields from this screen's intent to StoreBrandActivity
                // as extras.
                Intent intent = new Intent(mActivity, StoreBrandActivity.class);
                intent.putExtra("content",content);
                intent.putExtra("name",name);
                intent.putExtra("images",image);
                intent.putExtra("linked",linked);
                startActivity(intent);
                break;
        }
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

    public void getDatas() {
        // The store id is turned into JSON with fastjson and encrypted by AesEncryptionUtil, then
        // sent as "key". The page number goes alongside it as plain text; for page 2 the form is
        // key=<encrypted {"id":...}> and page=2.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", commID);

        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key", key);
        hashMap.put("page",String.valueOf(currentPage));

        // The workerApis call result is handed to the presenter, which answers through
        // getFindHomeSuccess or getFHFailed.
        presenter.getFindHome(workerApis.getStoreFHList(hashMap));
    }

    @Override
    public FindHomePresenter createPresenter() {
        return new FindHomePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_store_find_home;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before it is checked. With totalPage 3 and currentPage 3 it becomes
        // 4, which is greater than 3, so loadMoreEnd(false) shows the end-of-list footer and no
        // request is sent.
        currentPage++;
        if (currentPage > totalPage) {
            if (findHomeAdapter != null) {
                findHomeAdapter.loadMoreEnd(false);
            }
        } else {
            getDatas();
        }
    }

    @Override
    public void getFindHomeSuccess(FindHomeBean dataInfo) {
        // Only the status string "200" counts as success; every other status takes the error
        // branch.
        if (dataInfo.getStatus().equals("200")) {
            // Both counters are overwritten from the response, so the server's page numbering wins
            // over the local increment.
            currentPage = dataInfo.getObject().getCurrentPage();
            totalPage = dataInfo.getObject().getTotalPage();
            // Page 1 replaces the adapter data, so a reload does not duplicate entries. Later
            // pages are appended and the load-more footer is closed.
            if (currentPage == 1) {
                findHomeAdapter.setNewData(dataInfo.getList());
            } else {
                findHomeAdapter.addData(dataInfo.getList());
                findHomeAdapter.loadMoreComplete();
            }
            // The empty view appears only when the first page has no entries; an empty later page
            // just appends nothing.
            if (currentPage == 1 && dataInfo.getList().size() <= 0) {
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            }
        } else {
            ToastUtils.getInstance().showToast(dataInfo.getMessage());
            // Undoes the increment from onLoadMoreRequested, but never goes below 1, so the retry
            // asks for the same page. For example, if the page 3 request fails, currentPage drops
            // back to 2, and the next load-more asks for page 3 again.
            if (currentPage > 1) {
                currentPage--;
            }
            findHomeAdapter.loadMoreFail();
        }
    }

    @Override
    public void getFHFailed(Throwable msg) {
        // Errors that reach this callback instead of a response show the throwable's message as a
        // toast.
        ToastUtils.getInstance().showToast(msg.getMessage());
        // Steps the page back and marks the load-more footer as failed so the user can retry from it.
        if (currentPage > 1) {
            currentPage--;
        }
        findHomeAdapter.loadMoreFail();
    }

    /**
     * FindHomeView requires this callback; this screen makes no city data request, so the method
     * does nothing.
     */
    @Override
    public void getCitySectorSuccess(PCDBean dataInfo) {

    }
}
