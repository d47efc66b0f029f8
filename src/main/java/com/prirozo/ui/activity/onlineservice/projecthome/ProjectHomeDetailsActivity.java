/*
 * Shows one project's details: its tid, a word for its progress status, its completion time and
 * its content. initView reads the "tid" extra and sets up the status bar and back button.
 * doBussiness then asks the presenter for the details of that tid. getProjectHomeSuccess fills the
 * views on status "200" and otherwise shows the server's message as a toast. onResume and onPause
 * report the screen to Umeng analytics.
 */
package com.prirozo.ui.activity.onlineservice.projecthome;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.ProjectHomeDeatils;
import com.prirozo.ui.activity.onlineservice.projecthome.presenter.ProjectHomeDetailsPresenter;
import com.prirozo.ui.activity.onlineservice.projecthome.view.ProjectHomeDetailsView;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;

public class ProjectHomeDetailsActivity extends BaseActivity<ProjectHomeDetailsView,ProjectHomeDetailsPresenter> implements ProjectHomeDetailsView {


    @Bind(R.id.project_toolbar)
    AmallToolBar projectToolbar;
    @Bind(R.id.tid_text)
    TextView tidText;
    @Bind(R.id.intime_text)
    TextView intimeText;
    @Bind(R.id.over_text)
    TextView overText;
    @Bind(R.id.content_text)
    TextView contentText;
    private ProjectHomeDetailsPresenter presenter;
    /**
     * The "tid" intent extra, passed to the presenter as is; the comment screen encrypts it
     * instead.
     */
    private String tid;
    @Override
    public void initView(Bundle savedInstanceState, View parentView) {
        presenter=getPresenter();
        tid=getIntent().getStringExtra("tid");
        ImmUtils.setStatusBar(this,true,false);
        projectToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause must be called in pairs for Umeng to time the page
        // visit.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {
        presenter.getProjectHome(tid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_project_home_details;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public ProjectHomeDetailsPresenter createPresenter() {
        return new ProjectHomeDetailsPresenter();
    }

    @Override
    public void getProjectHomeSuccess(ProjectHomeDeatils projectHomeDeatils) {
        if (projectHomeDeatils.getStatus().equals("200")){
            tidText.setText(projectHomeDeatils.getMap().getTrade().getTid());
            // jdStatus codes "1" to "6" each map to a word; "1" and "4" both show 待进场, and any
            // other code leaves intimeText as laid out.
            String status=projectHomeDeatils.getMap().getTrade().getJdStatus();
            if (projectHomeDeatils.getMap().getTrade().getJdStatus().equals("1")){
                intimeText.setText("待进场");
            }else if(status.equals("2")){
                intimeText.setText("安装内容");
            }else if (status.equals("3")){
                intimeText.setText("进场施工");
            }else if (status.equals("4")){
                intimeText.setText("待进场");
            }else if (status.equals("5")){
                intimeText.setText("调试移交");
            }else if (status.equals("6")){
                intimeText.setText("已完工");
            }
            // updateTime must be a string of epoch milliseconds; it is formatted in the device's
            // default time zone even when the result is not shown.
            SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String s=formatter.format(Long.valueOf(projectHomeDeatils.getMap().getTrade().getUpdateTime()));
            // Only status "6", shown as 已完工, displays the update time as the completion time;
            // every other status shows 暂未完工.
            if (!status.equals("6")){
                overText.setText("暂未完工");
            }else {
                overText.setText(s);
            }
            contentText.setText(projectHomeDeatils.getMap().getTrade().getContext());
        }else {
            ToastUtils.getInstance().showToast(projectHomeDeatils.getMessage());
        }
    }

    /**
     * Left empty: a failed request shows nothing and leaves the views as laid out.
     */
    @Override
    public void requestFailes(Throwable throwable) {

    }
}
