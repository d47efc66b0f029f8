/*
 * Lists services for the stored city and opens a detail screen for the tapped service, passing its
 * id and title. initView sets the presenter, the city code, the empty-layout link and an adapter
 * with no data. doBusiness relies on those fields and issues one AES-encrypted JSON query. The
 * presenter answers with getServiceListSuccess or getServiceListFailed, and both first call
 * showSuccess on the empty layout before acting on the result.
 */
package com.prirozo.ui.fragment.serveice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.serve.ServiceListAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.serve.ServiceListBean;
import com.prirozo.mvp.presenter.ServicePresenter;
import com.prirozo.mvp.view.ServiceView;
import com.prirozo.ui.activity.service.ServiceDetailsActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;

import java.util.HashMap;

/*
异业服务
 */
public class LinesServicesFragment extends BaseFragment<ServiceView,ServicePresenter> implements ServiceView {

    @Bind(R.id.serve_recycle)
    RecyclerView serveRecycle;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private ServiceListAdapter serviceListAdapter;
    private ServicePresenter presenter;
    private String cityCode;
    @Override
    public int bindLayout() {
        return R.layout.services_fragment_lines_service_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // Captured here because doBusiness calls the presenter without a null check.
        presenter = getPresenter();
        cityCode = SPUtils.getInstance().getString("citycode");
        emptyLayout.bindView(serveRecycle);
        serviceListAdapter = new ServiceListAdapter(R.layout.serve_shop_list_layout, null);
        serveRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        serveRecycle.setAdapter(serviceListAdapter);
        serviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ServiceDetailsActivity.class);
                // The id and the title come from the same row of the adapter's current data and
                // travel as the "id" and "name" extras.
                intent.putExtra("id",serviceListAdapter.getData().get(position).getId());
                intent.putExtra("name",serviceListAdapter.getData().get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cityCode",cityCode);
        // The request has the same shape as the designer list but uses type "2" and goes to
        // getServiceList. The JSON string is AES-encrypted before it is sent.
        map.put("type","2");
        String mapStr = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        presenter.getServeList(workerApis.getServiceList(mapStr));

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public ServicePresenter createPresenter() {
        return new ServicePresenter();
    }

    @Override
    public void getServiceListSuccess(ServiceListBean mData) {
        // This runs before the status check, so the layout is reset on every response, including
        // ones with an error status.
        emptyLayout.showSuccess();
        if (mData.getStatus().equals("200")){
            if (mData.getList().size()>0){
                serviceListAdapter.setNewData(mData.getList());
            } else {
                // An empty list leaves the adapter untouched and only sets the empty view from a
                // layout resource.
                emptyLayout.setEmptyView(R.layout.empty_ty_layout);
            }
        } else {
            ToastUtils.getInstance().showToast(mData.getMessage());
        }
    }

    @Override
    public void getServiceListFailed(Throwable e) {
        // The layout is reset here as on the success path, so a failure does not leave it in its
        // earlier state.
        emptyLayout.showSuccess();
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // serveRecycle and emptyLayout stay null until this binding runs on the inflated view.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
