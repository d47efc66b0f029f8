/*
 * Fragment that only inflates fragment_info_up_load: initView, initData and doBusiness are empty,
 * and it uses the generic PublicPresenter. The library screen's uploaded tab is an
 * InformationLibraryConmmomFragment with flag "2", not this class.
 */
package com.prirozo.ui.activity.Informationpool;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prirozo.R;
import com.prirozo.base.BaseFragment;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;

/**
 *上传fragment
 */

public class InformationLibraryUpLoadFragment extends BaseFragment{

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_info_up_load;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

    }
}
