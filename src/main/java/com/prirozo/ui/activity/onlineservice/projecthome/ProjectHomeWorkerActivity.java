/*
 * Shows the members of one project: the owner, the service shop, an optional lead builder, a list
 * of project workers and a list of team members. initView reads the project id "tid" from the
 * launching Intent and asks the presenter for the member data. It also builds two RecyclerViews
 * over empty lists. When the presenter calls back with projectHomeWorkerSuccess, the result is
 * kept in map. That method fills the header views, shows or hides section titles and appends both
 * lists to their adapters. Clicks on rows and list items open detail, user or service screens,
 * based on the ids held in map.
 */
package com.prirozo.ui.activity.onlineservice.projecthome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirozo.R;
import com.prirozo.adapter.ProjectHomeWorkerTuanDuiAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.ui.activity.onlineservice.ProjectUserActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.BListBean;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectMemberBean;
import com.prirozo.ui.activity.onlineservice.projecthome.presenter.ProjectHomeWorkerPresenter;
import com.prirozo.ui.activity.onlineservice.projecthome.view.ProjectHomeWorkerView;
import com.prirozo.ui.activity.service.ServiceDetailsActivity;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.CircleTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ProjectHomeWorkerActivity extends BaseActivity<ProjectHomeWorkerView, ProjectHomeWorkerPresenter>
        implements ProjectHomeWorkerView {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.yz_name)
    CircleTextView yzName;
    @Bind(R.id.server_name)
    CircleTextView serverName;
    @Bind(R.id.server_text)
    TextView serverText;
    @Bind(R.id.zj_name)
    CircleTextView zjName;
    @Bind(R.id.zj_text)
    TextView zjText;
    @Bind(R.id.worker_recyclerView)
    RecyclerView workerRecyclerView;
    @Bind(R.id.user_linear)
    LinearLayout userLinear;
    @Bind(R.id.server_linear)
    LinearLayout serverLinear;
    @Bind(R.id.zj_linear)
    LinearLayout zjLinear;
    @Bind(R.id.workerTuanDui_recyclerView)
    RecyclerView workerTuanDuiRecyclerView;
    @Bind(R.id.tv_sgtd)
    TextView tv_sgtd;
    @Bind(R.id.tv_zj_tou)
    TextView tv_zj_tou;
    @Bind(R.id.tv_xiangmujingli)
    TextView tv_xiangmujingli;

    /**
     * This holds the project id taken from the "tid" Intent extra. It is null if the extra is
     * absent, and it is passed unchanged to the presenter.
     */
    private String mTid;
    private ProjectHomeWorkerPresenter mPresenter;
    private ProjectHomeWorkerAdapter mProjectHomeWorkerAdapter;
    private ArrayList<BListBean> mWorkerdatas;
    /**
     * map stays null until the first successful response. onViewClicked(View) relies on that to
     * ignore header taps made before the data has loaded.
     */
    private ProjectMemberBean.MapBean map;
    private ProjectHomeWorkerTuanDuiAdapter mProjectHomeWorkerTuanDuiAdapter;
    private ArrayList<ProjectMemberBean.MapBean.GroupUsers> mWorkerTuanDuidatas;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ImmUtils.setStatusBar(this, true, false);
        mTid = getIntent().getStringExtra("tid");
        mPresenter = getPresenter();
        // The request is started before the lists and adapters below are created. The response is
        // handled later in projectHomeWorkerSuccess, which writes into those lists.
        mPresenter.getProjectMember(mTid);
        mWorkerdatas = new ArrayList<>();
        mProjectHomeWorkerAdapter = new ProjectHomeWorkerAdapter(R.layout.worker_item, mWorkerdatas);
        workerRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        workerRecyclerView.setAdapter(mProjectHomeWorkerAdapter);
        // Each item's id is passed as the "id" extra to the worker detail screen. The team list
        // below does the same with its own item type.
        mProjectHomeWorkerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BListBean item = (BListBean) adapter.getItem(position);
                String id = item.getId();
                Intent intent = new Intent(mActivity, ProjectHomeWorkerDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        // Nested scrolling is turned off so this list scrolls with its parent instead of on its
        // own.
        workerTuanDuiRecyclerView.setNestedScrollingEnabled(false);
        mWorkerTuanDuidatas = new ArrayList<>();
        mProjectHomeWorkerTuanDuiAdapter = new ProjectHomeWorkerTuanDuiAdapter(R.layout.worker_item, mWorkerTuanDuidatas);
        workerTuanDuiRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        workerTuanDuiRecyclerView.setAdapter(mProjectHomeWorkerTuanDuiAdapter);
        mProjectHomeWorkerTuanDuiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectMemberBean.MapBean.GroupUsers item = (ProjectMemberBean.MapBean.GroupUsers) adapter.getItem(position);
                String id = item.getId();
                Intent intent = new Intent(mActivity, ProjectHomeWorkerDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);       //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public ProjectHomeWorkerPresenter createPresenter() {
        return new ProjectHomeWorkerPresenter();
    }

    /**
     * The shop and lead-builder objects are read without a null check, while the user object is
     * checked. An empty groupUsers or bList hides its section title.
     */
    @Override
    public void projectHomeWorkerSuccess(ProjectMemberBean o) {
        map = o.getMap();
        List<BListBean> bList = map.getBList();
        List<ProjectMemberBean.MapBean.GroupUsers> groupUsers = map.getGroupUsers();
        if (groupUsers.size() == 0) {
            tv_sgtd.setVisibility(View.GONE);
        } else {
            tv_sgtd.setVisibility(View.VISIBLE);
        }
        ProjectMemberBean.MapBean.UserBean user = map.getUser();
        if (user != null) {
            yzName.setText(user.getAccount() == null ? "" : user.getAccount());
        } else {
            yzName.setText("");
        }
        // Each of the three header circles gets its own background value (2, 1, 3) so they look
        // different.
        yzName.setCirclebg(2);
        ProjectMemberBean.MapBean.ShopBean shop = map.getShop();
        serverName.setText(shop.getSellerName() == null ? "" : shop.getSellerName());
        serverName.setCirclebg(1);
        serverText.setText(shop.getSellerName());
        ProjectMemberBean.MapBean.ZjBuilderBean zjBuilder = map.getZjBuilder();
        // A lead builder with no name hides both its row and its title. zjName is then set to ""
        // rather than null.
        if (zjBuilder.getName() == null) {
            zjLinear.setVisibility(View.GONE);
            tv_zj_tou.setVisibility(View.GONE);
        } else {
            zjLinear.setVisibility(View.VISIBLE);
            tv_zj_tou.setVisibility(View.VISIBLE);
        }
        if (bList.size() == 0) {
            tv_xiangmujingli.setVisibility(View.GONE);
        } else {
            tv_xiangmujingli.setVisibility(View.VISIBLE);
        }
        zjName.setText(zjBuilder.getName() == null ? "" : zjBuilder.getName());
        zjName.setCirclebg(3);
        zjText.setText(zjBuilder.getName());

        // New items are added after the existing ones without clearing first. A second successful
        // response would show every member twice.
        mWorkerdatas.addAll(bList);
        mWorkerTuanDuidatas.addAll(groupUsers);
        mProjectHomeWorkerAdapter.notifyDataSetChanged();
        mProjectHomeWorkerTuanDuiAdapter.notifyDataSetChanged();
    }

    /**
     * The failure text comes straight from the exception's message, shown as a toast.
     */
    @Override
    public void requestFailes(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields and @OnClick handlers are only set once this call has run.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_project_home_worker;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * For the three header rows, the id of the clicked view chooses which screen to open.
     */
    @OnClick({R.id.user_linear, R.id.server_linear, R.id.zj_linear})
    public void onViewClicked(View view) {
        if (map == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.user_linear:
                Intent userIntent = new Intent(mActivity, ProjectUserActivity.class);
                // When the response had no user, a toast is shown, but ProjectUserActivity still
                // opens, just without the "account" extra.
                if (map.getUser() == null) {
                    ToastUtils.getInstance().showToast("当前用户不存在");
                } else {
                    userIntent.putExtra("account", map.getUser().getAccount());
                }
                startActivity(userIntent);
                break;
            // The shop's seller id and name are passed as the "id" and "name" extras.
            case R.id.server_linear:
                Intent intent = new Intent(mActivity, ServiceDetailsActivity.class);
                intent.putExtra("id", map.getShop().getSellerId());
                intent.putExtra("name", map.getShop().getSellerName());
                startActivity(intent);
                break;
            case R.id.zj_linear:
                // The lead builder opens the same detail screen as the list items, keyed by the
                // builder's id.
                Intent zj_intent = new Intent(mActivity, ProjectHomeWorkerDetailActivity.class);
                zj_intent.putExtra("id", map.getZjBuilder().getId());
                startActivity(zj_intent);
                break;
        }
    }

    /**
     * This is an inner class, so it can reach the activity. It shows each project worker's name
     * twice: as a plain label and inside a circle.
     */
    public class ProjectHomeWorkerAdapter extends BaseQuickAdapter<BListBean, BaseViewHolder> {

        public ProjectHomeWorkerAdapter(int layoutResId, @Nullable List<BListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BListBean item) {
            CircleTextView circle_name = helper.getView(R.id.circle_name);
            TextView workerName = helper.getView(R.id.workerName);
            workerName.setText(item.getName());
            circle_name.setText(item.getName());
            // The circle also receives the worker's account through setLastNum, alongside the name
            // shown in it.
            circle_name.setLastNum(item.getAccount());
        }
    }
}
