/*
 * Detail page for one information-library entry, chosen by the "id" extra of the launching Intent.
 * initView requests the details with the stored token and that id, then sets up the list. The
 * result comes back in requestSuccess, which turns the entry's fields into a string map and passes
 * it, with the item list, to the adapter.
 */
package com.prirozo.ui.activity.Informationpool;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.adapter.InformationLibraryDetialsAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.InfoLibDetailsBean;
import com.prirozo.mvp.presenter.InformationLibraryDetailsPresenter;
import com.prirozo.mvp.view.InformationLibraryDetailsView;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;

/**
 * 信息库详情页
 */

public class InformationLibraryDetailsActivity extends BaseActivity<InformationLibraryDetailsView, InformationLibraryDetailsPresenter> implements InformationLibraryDetailsView {
    private InformationLibraryDetailsPresenter mPresenter;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.xrlv_info_lib)
    XRecyclerView xrlvInfoLib;
    @Bind(R.id.rlv_no_search)
    RelativeLayout rlvNoSearch;
    private InformationLibraryDetialsAdapter adapter;
    private String token;
    private String id;

    @Override
    public int bindLayout() {
        return R.layout.activity_information_library_details;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        //沉浸式状态栏
        ImmUtils.setStatusBar(this, true, false);
        token = SPUtils.getInstance().getString("appToken");
        id = getIntent().getStringExtra("id");
        mPresenter = getPresenter();
        // requestSuccess uses adapter, which is only created on the next lines, so the response
        // has to arrive after initView has finished.
        mPresenter.getInfoLibDetails(token, id);
        adapter = new InformationLibraryDetialsAdapter(this);
        xrlvInfoLib.setLayoutManager(new LinearLayoutManager(this));
        xrlvInfoLib.setAdapter(adapter);
    }

    /**
     * Failures are ignored, and the list stays empty.
     */
    @Override
    public void requestFaileds(Throwable e) {

    }

    @Override
    public InformationLibraryDetailsPresenter createPresenter() {
        return new InformationLibraryDetailsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 获取详情页信息
     * @param infoLibDetailsBean
     */
    @Override
    public void requestSuccess(InfoLibDetailsBean infoLibDetailsBean) {
        // Any status other than "200" leaves the list empty and shows nothing to the user.
        if (infoLibDetailsBean.getStatus().equals("200")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("name", infoLibDetailsBean.getObject().getName());
            map.put("tel", infoLibDetailsBean.getObject().getTel());
            // Address, price name and remark fall back to "无" when null; name and tel are stored
            // as returned, even when null. The key strings, including "remake", reach the adapter
            // exactly as written here.
            map.put("address", infoLibDetailsBean.getObject().getAddress() == null ? "无" : infoLibDetailsBean.getObject().getAddress());
            map.put("pricename", infoLibDetailsBean.getObject().pricename == null ? "无" : infoLibDetailsBean.getObject().pricename);
            map.put("remake", infoLibDetailsBean.getObject().getRemark() == null ? "无" : infoLibDetailsBean.getObject().getRemark());
            adapter.setData(infoLibDetailsBean.getList(), map);
        }
    }
}
