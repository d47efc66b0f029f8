/*
 * Shows a server-provided count and a name, phone and address form whose submit sends an encrypted
 * new-customer request with type "1". The presenter is created by createPresenter and cached in
 * initView. doBusiness and onViewClicked both call through that cached presenter, so they depend
 * on initView having run. The MallView callbacks report results by updating numText or showing
 * toasts. Views are bound on the base view in onCreateView and released in onDestroyView.
 */
package com.prirozo.ui.fragment.mall;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.mall.MallNumBean;
import com.prirozo.mvp.presenter.MallPresenter;
import com.prirozo.mvp.view.MallView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ToastUtils;

import java.util.HashMap;

public class MaterilsFragment extends BaseFragment<MallView,MallPresenter>implements MallView{

    @Bind(R.id.num_text)
    TextView numText;
    @Bind(R.id.user_edit)
    EditText userEdit;
    @Bind(R.id.phone_edit)
    EditText phoneEdit;
    @Bind(R.id.address_edit)
    EditText addressEdit;
    @Bind(R.id.right_take_text)
    TextView rightTakeText;
    /**
     * Null until initView stores the value from getPresenter.
     */
    private MallPresenter presenter;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
         presenter=getPresenter();
    }

    @Override
    public void doBusiness(Context mContext) {
           // Requests the count; getMallNumSuccess or getMallFailed receives the answer.
           presenter.getMallNum(workerApis.getAllApplayNum());
    }

    @Override
    public int bindLayout() {
        return R.layout.mall_materils_layout;
    }

    @Override
    public MallPresenter createPresenter() {
        return new MallPresenter();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater,container,savedInstanceState);
        // Binding after super.onCreateView fills the annotated fields from that view; they stay
        // null until this line runs.
        ButterKnife.bind(this,v);
        return v;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the fragment's view is destroyed.
        ButterKnife.unbind(this);
    }
    @Override
    public void getMallNumSuccess(MallNumBean bean) {
          // With status "200" the object is shown via string concatenation, so an object of 7
          // becomes "7"; otherwise the server's message is toasted.
          if (bean.getStatus().equals("200")){
               numText.setText(""+bean.getObject());
          }else{
              ToastUtils.getInstance().showToast(bean.getMessage());
          }
    }

    @Override
    public void addMallUserSuccess(PublicBean bean) {
          // Confirms success with a fixed toast only on status "200"; other statuses give no
          // feedback.
          if (bean.getStatus().equals("200")){
              ToastUtils.getInstance().showToast("参团成功");
          }
    }

    @Override
    public void getMallFailed(Throwable t) {
        // Both requests share this error path, which toasts the throwable's message.
        ToastUtils.getInstance().showToast(t.getMessage());
    }

    @OnClick(R.id.right_take_text)
    public void onViewClicked() {
        String name=userEdit.getText().toString();
        String tel=phoneEdit.getText().toString();
        String address=addressEdit.getText().toString();
        // Validation stops at the first failing field in the order name, phone, address, showing
        // that field's toast and sending nothing.
        if (name==null||name.equals("")){
            Toast.makeText(getActivity(),"姓名不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        // The phone passes only with exactly 11 characters; the characters themselves are not
        // checked.
        if (tel.length()!=11){
            Toast.makeText(getActivity(),"请输入号码",Toast.LENGTH_SHORT).show();
            return;
        }
        if (address==null||address.equals("")){
            Toast.makeText(getActivity(),"请输入地址",Toast.LENGTH_SHORT).show();
            return;
        }
        // Same request shape as KitChenWareFragment's, but with type "1". The map is serialised by
        // fastjson, encrypted by AesEncryptionUtil and passed as the only argument to
        // addNewCustomer.
        HashMap<String,String> map=new HashMap<>();
        map.put("name",name);
        map.put("tel",tel);
        map.put("address",address);
        map.put("type","1");
        String text= JSONObject.toJSONString(map);
        String encyPara= AesEncryptionUtil.encrypt(text);
        // The reply is routed to addMallUserSuccess or getMallFailed.
        presenter.getMallUser(workerApis.addNewCustomer(encyPara));

    }
}
