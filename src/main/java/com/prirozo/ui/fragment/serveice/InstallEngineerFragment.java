/*
 * Shows a list of service entries of type "1" for the city code saved in SPUtils, and opens
 * ServiceManInfoActivity with the tapped entry's id. initView caches the presenter and the city
 * code and sets up the RecyclerView with an initially empty adapter. doBusiness then sends the
 * encrypted query. The ServiceView callbacks either load the returned rows, show an empty view or
 * toast a message. doBusiness reads values that only initView sets, so it relies on initView
 * having run first.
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
import com.prirozo.adapter.serve.InstallEngineerAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.serve.ServiceListBean;
import com.prirozo.mvp.presenter.ServicePresenter;
import com.prirozo.mvp.view.ServiceView;
import com.prirozo.ui.activity.service.ServiceManInfoActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;

import java.util.HashMap;

public class InstallEngineerFragment extends BaseFragment<ServiceView,ServicePresenter>implements ServiceView{

    @Bind(R.id.serve_recycle)
    RecyclerView serveRecycle;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private ServicePresenter presenter;
    /**
     * Read from the "citycode" preference in initView and sent as the query's cityCode.
     */
    private String cityCode;
    private InstallEngineerAdapter installEngineerAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
          presenter=getPresenter();
          cityCode= SPUtils.getInstance().getString("citycode");
          // emptyLayout is given the RecyclerView here; getServiceListSuccess later hands it an
          // empty view when no rows come back.
          emptyLayout.bindView(serveRecycle);
          // Starts with a null data list; rows appear only after setNewData receives a non-empty
          // response.
          installEngineerAdapter=new InstallEngineerAdapter(R.layout.service_install_engineer_layout,null);
          serveRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
          serveRecycle.setAdapter(installEngineerAdapter);
          installEngineerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
              @Override
              public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent i=new Intent(getActivity(), ServiceManInfoActivity.class);
                     // position indexes the adapter's current data, so the id sent is the one for
                     // the row that was tapped.
                     i.putExtra("id",installEngineerAdapter.getData().get(position).getId());
                     startActivity(i);
              }
          });
    }

    @Override
    public void doBusiness(Context mContext) {
          // The query holds the city code and type "1". fastjson serialises it and
          // AesEncryptionUtil encrypts it into the single parameter for getServiceList. Results
          // arrive in getServiceListSuccess or getServiceListFailed.
          HashMap<String,String> map=new HashMap<>();
          map.put("cityCode",cityCode);
          map.put("type","1");
          String text= JSONObject.toJSONString(map);
          String encyPara= AesEncryptionUtil.encrypt(text);
          presenter.getServeList(workerApis.getServiceList(encyPara));
    }

    @Override
    public int bindLayout() {
        return R.layout.services_fragment_install_engineer_layout;
    }

    @Override
    public ServicePresenter createPresenter() {
        return new ServicePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void getServiceListSuccess(ServiceListBean bean) {
          if (bean.getStatus().equals("200")){
              // Status "200" with at least one entry replaces the adapter's data. With zero
              // entries, a new empty_ty_layout view is inflated and passed to emptyLayout instead.
              if (bean.getList().size()>0){
                  installEngineerAdapter.setNewData(bean.getList());
              }else{
                  View v= LayoutInflater.from(mActivity).inflate(R.layout.empty_ty_layout,null);
                  emptyLayout.setEmptyView(v);
              }
          }else{
              // Any status other than "200" shows the server's message.
              ToastUtils.getInstance().showToast(bean.getMessage());
          }
    }

    @Override
    public void getServiceListFailed(Throwable t) {
        // Request errors show the throwable's message as a toast.
        ToastUtils.getInstance().showToast(t.getMessage());
    }

}
