/*
 * A feedback screen that sends one request through FeedbackFragmentPresenter when its view is set
 * up. The request carries the stored app token and an AES-encrypted JSON body holding only an
 * empty tid. requestSuccess and requestFailes have empty bodies, so neither outcome changes
 * anything on screen.
 */
package com.prirozo.ui.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.FeedbackFragmentPresenter;
import com.prirozo.mvp.view.FeedbackFragmentView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;

/**
 * 意见反馈
 */
public class FeedbackFragment extends BaseFragment<FeedbackFragmentView, FeedbackFragmentPresenter> implements FeedbackFragmentView {

    private FeedbackFragmentPresenter mPresenter;
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The token is read from SPUtils under appToken and used only for this call.
        mPresenter = getPresenter();
        String token = SPUtils.getInstance().getString("appToken");
        HashMap<String,Object> params = new HashMap<>();
        params.put("tid","");
        String s = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
        mPresenter.feedback(token,s);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public FeedbackFragmentPresenter createPresenter() {
        return new FeedbackFragmentPresenter();
    }

    @Override
    public void requestSuccess(publicBean bean) {

    }

    @Override
    public void requestFailes(Throwable e) {

    }
}
