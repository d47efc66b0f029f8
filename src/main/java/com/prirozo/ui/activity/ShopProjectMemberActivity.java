/*
 * Shows the members of one project, identified by the "tid" intent extra. `initView` sends an
 * encrypted member request through the presenter and sets the click handlers. `requestSuccess`
 * stores the returned map, fills the owner, administrator and quality inspector entries, and lists
 * the remaining members in a `RecyclerView`. The three entry handlers read the stored map to open
 * the owner, shop or builder detail screen, and return early while it is still null. A failed
 * request only shows a short toast.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.order.MyFriendDetailActivity;
import com.prirozo.adapter.order.SgMemberAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.presenter.ShopProjectMemberPresenter;
import com.prirozo.mvp.view.ShopProjectMemberView;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.BListBean;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectMemberBean;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.ProjectMemberView;

import java.util.HashMap;
import java.util.List;

//项目成员界面
public class ShopProjectMemberActivity extends BaseActivity<ShopProjectMemberView, ShopProjectMemberPresenter> implements ShopProjectMemberView {

    @Bind(R.id.members_of_the_project_toolbar)
    AmallToolBar membersOfTheProjectToolbar;
    @Bind(R.id.buyer_view)
    ProjectMemberView buyerView;
    @Bind(R.id.lineshop_view)
    ProjectMemberView lineshopView;
    @Bind(R.id.zjy_view)
    ProjectMemberView zjyView;
    @Bind(R.id.recycle_member)
    RecyclerView recycleMember;
    private ShopProjectMemberPresenter mPresenter;
    /**
     * Latest successful response; null until `requestSuccess` runs, which is why each click
     * handler checks it first.
     */
    private ProjectMemberBean.MapBean map;
 @Override
 public void initView(Bundle savedInstanceState, View mainView) {
        mPresenter = getPresenter();
        ImmUtils.setStatusBar(this, true, false);
        // Sends the token from shared preferences and the project id from the intent.
        getData(SPUtils.getInstance().getString("appToken"),getIntent().getStringExtra("tid"));
        membersOfTheProjectToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        buyerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map == null) {
                    return;
                }
                // Passes the user's account as "buyerPhone", the extra `ShopOwnerActivity` reads
                // as the account to look up.
                Intent intent = new Intent(mActivity, ShopOwnerActivity.class);
                intent.putExtra("buyerPhone", map.getUser().getAccount());
                startActivity(intent);
            }
        });
        lineshopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map == null) {
                    return;
                }
                // Passes the shop's seller id as "userId" to the shop detail screen.
                Intent intent = new Intent(mActivity, MyFriendShopDetailActivity.class);
                intent.putExtra("userId", map.getShop().getSellerId());
                startActivity(intent);
            }
        });
        zjyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map == null) {
                    return;
                }
                // Passes the quality inspector's id as "id" to the builder detail screen.
                Intent intent = new Intent(mActivity, MyFriendDetailActivity.class);
                intent.putExtra("id", map.getZjBuilder().getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds {"tid": tid}, serialises it with fastjson, AES-encrypts the string, and hands the
     * call made with the token and that payload to the presenter.
     */
    private void getData(String token, String tid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid",tid);
        String encryp = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
        mPresenter.getProjectMember(workerApis.projectMember(token,encryp));
    }

    @Override
    public ShopProjectMemberPresenter createPresenter() {
        return new ShopProjectMemberPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_project_member;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public void requestFailes(Throwable mScoketTimeoutException) {
        // `map` is left as it was, so data from an earlier success stays on screen and clickable.
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void requestSuccess(ProjectMemberBean projectMemberBean) {
      // Stored before the views are filled, so from here on the click handlers open detail screens
      // instead of returning early.
      map = projectMemberBean.getMap();
        ProjectMemberBean.MapBean.ShopBean shop = map.getShop();
        ProjectMemberBean.MapBean.UserBean user = map.getUser();
        ProjectMemberBean.MapBean.ZjBuilderBean zjBuilder = map.getZjBuilder();
        List<BListBean> bList = map.getBList();
        // The owner entry is filled only when the account is non-null; otherwise it keeps its
        // layout content. Each entry gets a name or account first, an optional second line and its
        // role label third. The administrator and owner pass null as the second value.
        if(user.getAccount() !=null){
            buyerView.setCircleText(user.getAccount(), null,"业主");
        }
        lineshopView.setCircleText(shop.getSellerName(),null,"管理员");
        zjyView.setCircleText(zjBuilder.getName(),zjBuilder.getAccount(),"质检工程师");
        // A new adapter and vertical `LinearLayoutManager` are set on each response, so a repeated
        // response replaces the list instead of appending to it.
        SgMemberAdapter sgMemberAdapter = new SgMemberAdapter(this, bList);
        recycleMember.setLayoutManager(new LinearLayoutManager(this));
        recycleMember.setAdapter(sgMemberAdapter);



    }
}
