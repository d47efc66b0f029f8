/*
 * Shows a count fetched from the server and a form that collects a name, an 11-character phone and
 * an address, then sends them encrypted as a new-customer request with type "3". BaseFragment's
 * hooks supply the layout and presenter. initView caches the presenter, which both doBusiness and
 * the submit click use, so both rely on initView having run first. Replies come back through the
 * MallView callbacks, which either update numText or show a toast.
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

public class KitChenWareFragment extends BaseFragment<MallView,MallPresenter>implements MallView{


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
     * Set from getPresenter in initView and null until then.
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
          // Asks for the count; the reply lands in getMallNumSuccess, or in getMallFailed on
          // error.
          presenter.getMallNum(workerApis.getAllApplayNum());

    }

    @Override
    public int bindLayout() {
        return R.layout.mall_kitchen_layout;
    }

    @Override
    public MallPresenter createPresenter() {
        return new MallPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields are filled here, from the view super returned; before this line they
        // are all null.
        ButterKnife.bind(this,v);
        return v;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void getMallNumSuccess(MallNumBean bean) {
         // Only status "200" is success; the object is turned into text by string concatenation,
         // so 42 shows as "42" and a null object as "null".
         if (bean.getStatus().equals("200")){
             numText.setText(""+bean.getObject());
         }else{
             ToastUtils.getInstance().showToast(bean.getMessage());
         }
    }

    @Override
    public void addMallUserSuccess(PublicBean bean) {
          if (bean.getStatus().equals("200")){
              ToastUtils.getInstance().showToast("参团成功");
          }
    }

    @Override
    public void getMallFailed(Throwable t) {
        // Errors from both the count request and the join request end here and show the
        // throwable's message.
        ToastUtils.getInstance().showToast(t.getMessage());
    }

    @OnClick(R.id.right_take_text)
    public void onViewClicked() {
        String name=userEdit.getText().toString();
        String tel=phoneEdit.getText().toString();
        String address=addressEdit.getText().toString();
        // Checks run name, then phone, then address; the first one that fails shows its toast and
        // returns before any request is built.
        if (name==null||name.equals("")){
            Toast.makeText(getActivity(),"姓名不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the length is checked: exactly 11 characters passes, while 10 or 12 characters are
        // rejected.
        if (tel.length()!=11){
               Toast.makeText(getActivity(),"请输入号码",Toast.LENGTH_SHORT).show();
               return;
        }
        if (address==null||address.equals("")){
            Toast.makeText(getActivity(),"请输入地址",Toast.LENGTH_SHORT).show();
            return;
        }
        // The fields become a JSON object via fastjson, which AesEncryptionUtil encrypts into the
        // single parameter for addNewCustomer; the type value is what sets this form apart from
        // MaterilsFragment's, which sends "1".
        HashMap<String,String> map=new HashMap<>();
        map.put("name",name);
        map.put("tel",tel);
        map.put("address",address);
        map.put("type","3");//厨具
        String text= JSONObject.toJSONString(map);
        String encyPara= AesEncryptionUtil.encrypt(text);
          // The outcome arrives in addMallUserSuccess or getMallFailed.
          presenter.getMallUser(workerApis.addNewCustomer(encyPara));
    }
}
