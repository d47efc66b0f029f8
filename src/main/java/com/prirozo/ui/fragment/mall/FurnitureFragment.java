/*
 * Shows a count fetched from the server and lets the user sign up with a name, phone and address.
 * doBusiness requests the count through the presenter, and getMallNumSuccess writes it to the
 * label. A tap on the submit text validates the three inputs and, when they pass, sends them
 * encrypted through the presenter, whose reply arrives in addMallUserSuccess. Failures of either
 * request end in getMallFailed, which shows the error's message as a toast.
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
import java.util.Map;

/**
 * description:家具
 */
public class FurnitureFragment extends BaseFragment<MallView, MallPresenter> implements MallView {
    @Bind(R.id.num_text)
    TextView numText;
    @Bind(R.id.user_edit)
    EditText userEdit;
    @Bind(R.id.phone_edit)
    EditText phoneEdit;
    @Bind(R.id.address_edit)
    EditText addressEdit;
    /**
     * Assigned only in initView, so doBusiness and the submit tap both need initView to have run
     * before them.
     */
    private MallPresenter presenter;
    @Bind(R.id.right_take_text)
    TextView rightTakeText;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        presenter = getPresenter();
    }

    @Override
    public void doBusiness(Context mContext) {
        presenter.getMallNum(workerApis.getAllApplayNum());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int bindLayout() {
        return R.layout.mall_furniture_layout;
    }

    @Override
    public MallPresenter createPresenter() {
        return new MallPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.right_take_text)
    public void onViewClicked() {
        String userStr = userEdit.getText().toString();
        String phoneStr = phoneEdit.getText().toString();
        String addressStr = addressEdit.getText().toString();
        // Checks run in order and only the first failing one is shown: an empty name, then a phone
        // entry whose length is not exactly 11 characters (a 12-character entry fails), then an
        // empty address.
        if (userStr == null || userStr.equals("")) {
            Toast.makeText(getActivity(), "姓名不能为空", Toast.LENGTH_SHORT).show();
        } else if (phoneStr.length() != 11) {
            Toast.makeText(getActivity(), "请输入号码", Toast.LENGTH_SHORT).show();
        } else if (addressStr == null || addressStr.equals("")) {
            Toast.makeText(getActivity(), "请输入地址", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("name", userStr);
            map.put("tel", phoneStr);
            map.put("address", addressStr);
            // This screen fixes type at "4"; BathRoomFragment sends the same request with "2".
            map.put("type", "4");
            String jsonStr = JSONObject.toJSONString(map);
            // The four values are serialized to one JSON string and encrypted, and that single
            // string is the whole request argument.
            String key = AesEncryptionUtil.encrypt(jsonStr);
            presenter.getMallUser(workerApis.addNewCustomer(key));
        }
    }

    @Override
    public void getMallNumSuccess(MallNumBean mallNumBean) {
        if (mallNumBean.getStatus().equals("200")) {
            // Appending "" turns the returned value into a String before it reaches setText.
            numText.setText(mallNumBean.getObject() + "");
        } else {
            ToastUtils.getInstance().showToast(mallNumBean.getMessage());
        }
    }

    @Override
    public void addMallUserSuccess(PublicBean publicBean) {
        // Only a 200 status produces a message; the inputs keep what the user typed in every case.
        if (publicBean.getStatus().equals("200")) {
            ToastUtils.getInstance().showToast("参团成功");
        }
    }

    @Override
    public void getMallFailed(Throwable error) {
        ToastUtils.getInstance().showToast(error.getMessage());
    }
}
