/*
 * Shows a list of designers for the stored city and opens a detail screen for the tapped entry.
 * initView reads the city code, links the empty layout to the recycler and sets up an adapter with
 * no data. doBusiness then sends one AES-encrypted JSON query through the presenter, which answers
 * with getDegingerSuccess or requestFaileds. ButterKnife fills the view fields in onCreateView and
 * clears them in onDestroyView, so they are usable only between those two calls.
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
import com.prirozo.adapter.serve.InteriorDesignerAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.serve.DesingerBean;
import com.prirozo.mvp.presenter.InteriorDesignerPresenter;
import com.prirozo.mvp.view.InteriorDesignerView;
import com.prirozo.ui.activity.service.DesignerActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.EmptyLayout;

import java.util.HashMap;

/*
室内装修
 */
public class InteriorDesignerFragment extends BaseFragment<InteriorDesignerView,InteriorDesignerPresenter> implements InteriorDesignerView {

    @Bind(R.id.serve_recycle)
    RecyclerView serveRecycle;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private InteriorDesignerAdapter interiorDesignerAdapter;
    private InteriorDesignerPresenter presenter;
    /**
     * Read once in initView and sent by doBusiness, so initView has to run before doBusiness.
     */
    private String cityCode;
    @Override
    public int bindLayout() {
        return R.layout.services_fragment_interior_desinger_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        cityCode = SPUtils.getInstance().getString("citycode");
        emptyLayout.bindView(serveRecycle);
        presenter = getPresenter();
        // The adapter starts with no data, and rows appear only when a successful response calls
        // setNewData.
        interiorDesignerAdapter = new InteriorDesignerAdapter(R.layout.service_interior_designer_layout, null);
        serveRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        serveRecycle.setAdapter(interiorDesignerAdapter);
        interiorDesignerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), DesignerActivity.class);
                // The position indexes the adapter's current data list, and that row's id goes to
                // the detail screen as the "id" extra.
                intent.putExtra("id",interiorDesignerAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cityCode",cityCode);
        map.put("type","3");
        // The map is serialized to JSON and then AES-encrypted, and that string is the only
        // request argument. The presenter and cityCode used here both come from initView.
        String mapStr = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        presenter.getDesingerList(workerApis.getServiceDesignerList(mapStr));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public InteriorDesignerPresenter createPresenter() {
        return new InteriorDesignerPresenter();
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

    @Override
    public void getDegingerSuccess(DesingerBean mData) {
        // The status is compared as the string "200". Any other value only shows the server
        // message and leaves the list as it was.
        if (mData.getStatus().equals("200")){
            if (mData.getList().size()>0){
                interiorDesignerAdapter.setNewData(mData.getList());
            } else {
                // An empty list only sets a freshly inflated empty view. The adapter is not
                // touched, so rows from an earlier load are not cleared here.
                View empty = LayoutInflater.from(mActivity).inflate(R.layout.empty_ty_layout, null);
                emptyLayout.setEmptyView(empty);
            }
        } else {
            ToastUtils.getInstance().showToast(mData.getMessage());
        }
    }

    @Override
    public void requestFaileds(Throwable e) {
        // A failure only shows a toast with the exception message, and the list and empty layout
        // keep their state.
        ToastUtils.getInstance().showToast(e.getMessage());
    }
}
