/*
 * Screen with a toolbar whose back button finishes it. initView takes the presenter and reads the
 * saved appToken, but doBussiness is empty, so no request starts from here. Of the
 * ConversationView callbacks, only getUserInfoSuccess reacts, and only to a non-200 status.
 */
package com.prirozo.ui.activity.exchange;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.InfoBean;
import com.prirozo.mvp.presenter.ConversationPresenter;
import com.prirozo.mvp.view.ConversationView;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;

public class ConversationListActivity extends BaseActivity<ConversationView, ConversationPresenter> implements ConversationView {

    @Bind(R.id.collection_toolbar)
    AmallToolBar collectionToolbar;

    private ConversationPresenter presenter;
    private String token;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen after super.onCreate, which is expected to have set the layout that
        // holds collection_toolbar.
        ButterKnife.bind(ConversationListActivity.this);//初始化注解框架
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        presenter=getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        collectionToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public void getUserInfoSuccess(InfoBean model) {
        // Status is compared as the string "200". Any other value, for example "500", shows the
        // response message as a toast, while a 200 response is ignored.
        if(!model.getStatus().equals("200")){
            ToastUtils.getInstance().showToast(model.getMessage());
        }
    }

    @Override
    public void requestFailed(Throwable mView) {

    }

    @Override
    public ConversationPresenter createPresenter() {
        return new ConversationPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_conversation_list;
    }

    @Override
    public View bindView() {
        return null;
    }

}
