/*
 * Shows the product categories an agent can represent: a vertical category list, plus a type grid
 * and a brand grid for the selected category, switched by two tab labels with a sliding indicator
 * underneath. Startup sends an encrypted category request; its success callback fills the list and
 * requests types and brands for the first category. Event-bus messages tagged "classdata" request
 * them for another category, and messages tagged "agentBrandGoodsCustom" set the tab labels and
 * decide which grid is visible. The fields eightSystem and classPosition connect the requests to
 * their callbacks.
 */
package com.prirozo.ui.activity.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.SystemAgentListAdapter;
import com.prirozo.adapter.SystemListBrandAgentAdapter;
import com.prirozo.adapter.SystemListTypeaAgentAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.ClassListBean;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.presenter.AmallClassificationFragmentPresenter;
import com.prirozo.mvp.view.AmallClassificationFragmentView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 我可以代理的产品
 */

public class MyCanAgentGoodsActivity extends BaseActivity<AmallClassificationFragmentView, AmallClassificationFragmentPresenter> implements AmallClassificationFragmentView {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rlv_eight_class)
    RecyclerView rlvEightClass;
    @Bind(R.id.tv_goods)
    TextView tvGoods;
    @Bind(R.id.tv_brand)
    TextView tvBrand;
    @Bind(R.id.rlv_goods)
    RecyclerView rlvGoodsBrand;
    @Bind(R.id.rlv_brand)
    RecyclerView rlvBrand;
    @Bind(R.id.class_view_light)
    View classViewLight;
    private SystemAgentListAdapter systemListAdapter;
    private SystemListTypeaAgentAdapter systemListTypeAdapter;
    private SystemListBrandAgentAdapter systemListBrandAdapter;
    /**
     * Index of the selected category in eightSystem's list; the type and brand callbacks use it to
     * look up the category name.
     */
    private int classPosition = 0;
    /**
     * The category response; it must be set by getSystemListSuccess before the type or brand
     * callbacks read a category name from it.
     */
    private RapidSelectionBean eightSystem;
    private AmallClassificationFragmentPresenter mPresenter;
    private String token;
    private String citycode;
    private String isFirst;
    /**
     * Two tab labels taken from a comma-separated event id; ShowWhat compares against its first
     * entry.
     */
    private String[] split;
    private AnimationSet animationSet;
    /**
     * True while the indicator sits at its left position. It starts true, so the first tap on the
     * goods tab does not animate.
     */
    private boolean isTransform = true;

    private TranslateAnimation backTranslateAnimation;
    private final int TOLEFT = 1;
    private final int TORIGHT = 2;
    private TranslateAnimation goTranslateAnimation;
    /**
     * Set from the last tab tapped; brandGoodsCustom reads it to decide whether to slide the
     * indicator back left.
     */
    private String leftOrRight = "left";

    @Override
    public int bindLayout() {
        return R.layout.activity_my_can_agent_goods;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        // Both values are read from shared preferences; citycode goes into every type and brand
        // query.
        token = SPUtils.getInstance().getString("appToken");
        citycode = SPUtils.getInstance().getString("citycode");
        mPresenter = getPresenter();
        //获取8类目
        Map<String, Object> map = new HashMap<>();
        map.put("source", "agent");
        // Only the category request is sent as an AES-encrypted JSON string; the later type and
        // brand queries pass plain maps.
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        mPresenter.getSystemList(encrypt);
        //类型和品牌列表
        systemListTypeAdapter = new SystemListTypeaAgentAdapter(this);
        // Both grids use three columns in vertical rows and get their adapters now, so results
        // that arrive later only need setData.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvGoodsBrand.setLayoutManager(gridLayoutManager);
        rlvGoodsBrand.setAdapter(systemListTypeAdapter);
        GridLayoutManager gridLayoutBrandManager = new GridLayoutManager(this, 3);
        gridLayoutBrandManager.setOrientation(LinearLayoutManager.VERTICAL);
        systemListBrandAdapter = new SystemListBrandAgentAdapter(this);
        rlvBrand.setLayoutManager(gridLayoutBrandManager);
        rlvBrand.setAdapter(systemListBrandAdapter);
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public AmallClassificationFragmentPresenter createPresenter() {
        return new AmallClassificationFragmentPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the OnClick handler after the base class has done its own
        // setup.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_goods, R.id.tv_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_goods:
                // The indicator moves first, then the grid is chosen from the label text, and only
                // then is the side recorded.
                toLeftOrRight(TOLEFT);
                ShowWhat(tvGoods.getText().toString());
                leftOrRight = "left";
                break;
            case R.id.tv_brand:
                toLeftOrRight(TORIGHT);
                ShowWhat(tvBrand.getText().toString());
                leftOrRight = "right";
                break;
        }
    }

    //左滑或者右滑
    public void toLeftOrRight(int num) {
        // Each direction animates only when the indicator is on the other side, and then flips
        // isTransform, so repeated taps on the same tab do nothing.
        if (num == TOLEFT) {
            if (!isTransform) {
                toLeft();
                isTransform = !isTransform;
            }
        } else {
            if (isTransform) {
                toRight();
                isTransform = !isTransform;
            }
        }
    }

    //显示类型列表还是品牌列表
    private void ShowWhat(String text) {
        // Empty text changes nothing. A label equal to split[0] shows the type grid, and any other
        // label shows the brand grid, so split must already be set by brandGoodsCustom.
        if (!text.equals("")) {
            if (text.equals(split[0])) {
                rlvGoodsBrand.setVisibility(View.VISIBLE);
                rlvBrand.setVisibility(View.GONE);
            } else {
                rlvGoodsBrand.setVisibility(View.GONE);
                rlvBrand.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取8个分类成功
     */
    @Override
    public void getSystemListSuccess(RapidSelectionBean bean) {
        eightSystem = bean;
        systemListAdapter = new SystemAgentListAdapter(this, 0);
        rlvEightClass.setLayoutManager(new LinearLayoutManager(this));
        rlvEightClass.setAdapter(systemListAdapter);
        systemListAdapter.setData(bean.getList());
        HashMap<String, Object> map = new HashMap<>();
        // Assumes the category list has at least one entry; its first code matches the starting
        // classPosition of 0.
        map.put("catCode", bean.getList().get(0).getCatCode());
        map.put("cityCode", citycode);
        map.put("source", "agent");
        mPresenter.querySystemTypeByCode(map);
        // A second map is built for the brand query, so the two requests do not share one map.
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("catCode", bean.getList().get(0).getCatCode());
        map1.put("cityCode", citycode);
        map1.put("source", "agent");
        mPresenter.querySystemBrandByCode(map1);
    }

    /**
     * 根据产品code获取类型列表成功
     */
    @Override
    public void querySystemTypeSuccess(RapidSelectionBean bean) {
        // The list is passed with the current category's name, looked up through classPosition.
        systemListTypeAdapter.setData(bean.getList(), eightSystem.getList().get(classPosition).getName());
    }

    /**
     * 每个产品对应的品牌
     */
    @Override
    public void querySystemBrandSuccess(RapidSelectionBean bean) {
        systemListBrandAdapter.setData(bean.getList(), eightSystem.getList().get(classPosition).getName());
    }

    @Override
    public void requestFailes(Throwable error) {

    }

    /**
     * 切换产品传过来的数据
     */
    @Subscriber(tag = "agentBrandGoodsCustom")
    private void brandGoodsCustom(ClassListBean bean) {
        isFirst = bean.getName();
        // The id holds two labels, such as "A,B". With name "0", tvGoods shows "A", tvBrand shows
        // "B", and ShowWhat("A") shows the type grid. With any other name, the labels swap, and
        // ShowWhat("B") shows the brand grid.
        split = bean.getId().split(",");
        if (leftOrRight.equals("right")) {
            // Slides the indicator back under the first label when the brand tab was last chosen;
            // leftOrRight itself is not reset here.
            toLeftOrRight(TOLEFT);
        }
        if (isFirst.equals("0")) {
            tvGoods.setText(split[0]);
            tvBrand.setText(split[1]);
            ShowWhat(split[0]);
        } else {
            tvGoods.setText(split[1]);
            tvBrand.setText(split[0]);
            ShowWhat(split[1]);
        }
    }

    /**
     * 当点击8个类别的时候传过来的数据
     */
    @Subscriber(tag = "classdata")
    private void classdata(ClassListBean bean) {
        // The position is stored before the queries so that both success callbacks label their
        // results with this category's name.
        classPosition = bean.getPosition();
        HashMap<String, Object> map = new HashMap<>();
        map.put("catCode", bean.getId());
        map.put("cityCode", citycode);
        map.put("source", "agent");
        mPresenter.querySystemTypeByCode(map);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("catCode", bean.getId());
        map1.put("cityCode", citycode);
        map1.put("source", "agent");
        mPresenter.querySystemBrandByCode(map1);
    }

    private void toLeft() {
        // The indicator starts one of its own widths to the right and returns to 0 over 300 ms;
        // fillAfter keeps it at the end point.
        animationSet = new AnimationSet(true);
        backTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        backTranslateAnimation.setDuration(300);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(backTranslateAnimation);
        classViewLight.startAnimation(animationSet);
    }

    private void toRight() {
        animationSet = new AnimationSet(true);
        // The reverse of toLeft: from 0 to one width right, held there by fillAfter, so the two
        // animations always chain from the last resting point.
        goTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        goTranslateAnimation.setDuration(300);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(goTranslateAnimation);
        classViewLight.startAnimation(animationSet);
    }
}
