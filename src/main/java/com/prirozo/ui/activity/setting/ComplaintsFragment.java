/*
 * Runs a shop complaint form. The user types a shop name, picks a region in an AddressPopupWindows
 * popup, writes the complaint, gives a phone number and submits. The request sent on opening and
 * each submission both go through ComplaintsFragmentPresenter.complaints, with the stored app
 * token and an AES-encrypted JSON body. Replies come back through requestSuccess or requestFailes.
 * Region codes picked in the popup are kept in pCode, cCode and dCode until a submit reads them.
 */
package com.prirozo.ui.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.ComplaintsFragmentPresenter;
import com.prirozo.mvp.view.ComplaintsFragmentView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AddressPopupWindows;

import java.util.HashMap;

/**
 * 门店投诉
 */
public class ComplaintsFragment extends BaseFragment<ComplaintsFragmentView, ComplaintsFragmentPresenter> implements ComplaintsFragmentView, AddressPopupWindows.AddressSelectListener {

    @Bind(R.id.et_shop_name)
    EditText etShopName;
    @Bind(R.id.tv_shop_address)
    TextView tvShopAddress;
    @Bind(R.id.rlv_select_address)
    RelativeLayout rlvSelectAddress;
    @Bind(R.id.et_complaints)
    EditText etComplaints;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;

    private ComplaintsFragmentPresenter mPresenter;
    private AddressPopupWindows addressPopupWindows;
    /**
     * Stays empty until transAddressInfo runs. A submit needs the address text, which is set in
     * that same call, so a submit never sends these empty.
     */
    private String pCode = "";
    private String cCode = "";
    private String dCode = "";
    /**
     * Read once in initView from SPUtils under appToken and reused for every submit.
     */
    private String token;
    /** Set by 提交, so that only the answer to the filled form is acknowledged, not initView's. */
    private boolean sent;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The opening request carries only an empty tid. sent is still false, so its reply changes
        // nothing on screen.
        mPresenter =getPresenter();
        token=SPUtils.getInstance().getString("appToken");

        HashMap<String,Object> params = new HashMap<>();
        params.put("tid","");
        String s = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));

        mPresenter.complaints(token,s);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_complaints;
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public ComplaintsFragmentPresenter createPresenter() {
        return new ComplaintsFragmentPresenter();
    }

    @Override
    public void requestSuccess(publicBean bean) {
        // Resets the flag and clears all four inputs, including the address text, so the next
        // complaint needs a region picked again. pCode, cCode and dCode keep their old values
        // until then.
        if (sent) {
            sent = false;
            ToastUtils.getInstance().showToast("投诉已提交");
            etShopName.setText("");
            tvShopAddress.setText("");
            etComplaints.setText("");
            etPhone.setText("");
        }
    }

    @Override
    public void requestFailes(Throwable e) {
        // On failure the form stays filled so the user can submit again.
        if (sent) {
            sent = false;
            ToastUtils.getInstance().showToast("投诉提交失败，请稍后重试");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are null until this bind runs; onDestroyView unbinds and nulls them again.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.rlv_select_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlv_select_address:
                // A new popup is created on every tap, and this fragment is registered as its
                // listener so a chosen region arrives in transAddressInfo.
                addressPopupWindows = new AddressPopupWindows(mActivity);
                addressPopupWindows.showPopWindow(view);
                addressPopupWindows.setAddressSelectListener(this);
                break;
            case R.id.tv_submit:
                String shopName = etShopName.getText().toString().trim();
                String complaints = etComplaints.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // Text inputs are trimmed, so a phone of three spaces becomes "" and only the
                // toast is shown. The address text is not trimmed but is only filled by a region
                // choice.
                if (shopName.equals("") || tvShopAddress.getText().toString().equals("") || complaints.equals("") || phone.equals("")) {
                    ToastUtils.getInstance().showToast("请填写完整的投诉信息");
                    return;
                }
                HashMap<String,Object> params = new HashMap<>();
                params.put("shopName", shopName);
                params.put("pCode", pCode);
                params.put("cCode", cCode);
                params.put("dCode", dCode);
                params.put("content", complaints);
                params.put("tel", phone);
                // Set just before the call so the next requestSuccess or requestFailes treats its
                // reply as this submission's result.
                sent = true;
                mPresenter.complaints(token, AesEncryptionUtil.encrypt(JSONObject.toJSONString(params)));
                break;
        }
    }

    @Override
    public void transAddressInfo(String province, String provinceCode, String city, String area) {
        // Only the province name is shown; the city and area arguments are stored as given into
        // cCode and dCode.
        tvShopAddress.setText(province);
        pCode = provinceCode;
        cCode = city;
        dCode = area;
    }

}
