/*
 * Shows a category screen: a vertical list of top-level categories and, under two switchable tab
 * labels, a three-column grid of either sub-categories or brands for the chosen category. initView
 * asks the presenter for the category list; getSystemListSuccess fills the list and queries both
 * grids for the entry at currPosition, and the two query callbacks fill the grids with the entry
 * at classPosition. Event-bus subscribers reload the grids when a category is picked, relabel the
 * tabs, or jump to a given category. Tab clicks slide an indicator bar and swap which grid is
 * visible. eightSystem is the shared state that the later callbacks and subscribers read once the
 * first list has arrived.
 */
package com.prirozo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.SystemListAdapter;
import com.prirozo.adapter.SystemListBrandAdapter;
import com.prirozo.adapter.SystemListTypeAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.ClassListBean;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.presenter.AmallClassificationFragmentPresenter;
import com.prirozo.mvp.view.AmallClassificationFragmentView;
import com.prirozo.ui.activity.homefragment.SearchActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

public class AmallClassificationFragment extends BaseFragment<AmallClassificationFragmentView, AmallClassificationFragmentPresenter> implements AmallClassificationFragmentView {

    @Bind(R.id.et_home_search)
    TextView etHomeSearch;
    @Bind(R.id.rlv_search)
    RelativeLayout rlvSearch;
    @Bind(R.id.rlv_eight_class)
    RecyclerView rlvEightClass;
    @Bind(R.id.tv_goods)
    TextView tvGoods;
    @Bind(R.id.tv_brand)
    TextView tvBrand;
    @Bind(R.id.class_view_light)
    View classViewLight;
    @Bind(R.id.ll_to_search)
    LinearLayout llToSearch;
    private String citycode;
    private String token;
    /**
     * Encrypted request body built once in initView and reused whenever tansToActivity refetches
     * the category list.
     */
    private String key;
    private GridLayoutManager gridLayoutManager;
    private SystemListTypeAdapter systemListTypeAdapter;
    @Bind(R.id.rlv_goods)
    RecyclerView rlvGoodsBrand;
    @Bind(R.id.rlv_brand)
    RecyclerView rlvBrand;

    private GridLayoutManager gridLayoutManagerBrand; // 品牌布局排列方式
    private SystemListAdapter systemListAdapter;     //品类适配器
    private SystemListBrandAdapter systemListBrandAdapter; //品牌适配器
    /**
     * Index into eightSystem's list whose name and code are handed to the grid adapters; set by
     * the classdata event, tansToActivity and setPosintion.
     */
    private int classPosition = 0;
    /**
     * Index of the category used for the initial grid queries and passed to SystemListAdapter when
     * it is constructed; it stays 0 unless setPosintion or tansToActivity changes it.
     */
    private int currPosition;
    /**
     * True while the indicator sits on the left tab. toLeftOrRight animates only when the
     * requested side differs from this, so repeated taps on the same tab do not replay the slide.
     */
    private boolean isTransform = true;

    private final int TOLEFT = 1;
    private final int TORIGHT = 2;

    /**
     * The last category list received; it stays null until getSystemListSuccess runs, and both
     * query callbacks and tansToActivity read it.
     */
    private RapidSelectionBean eightSystem;
    private AmallClassificationFragmentPresenter mPresenter;
    private AnimationSet animationSet;
    private TranslateAnimation backTranslateAnimation;
    private TranslateAnimation goTranslateAnimation;
    /**
     * The two tab labels from the brandGoodsCustom event; ShowWhat shows the sub-category grid
     * only for the label equal to split[0].
     */
    private String[] split;
    /**
     * The value "0" puts split[0] on the left tab; any other value swaps the two labels.
     */
    private String isFirst;
    /**
     * brandGoodsCustom reads this to slide the indicator back to the left before it relabels the
     * tabs.
     */
    private String leftOrRight = "left"; // 默认进入是向左的
    private String catName = "";

    @Override
    public int bindLayout() {
        return R.layout.fragment_amall_classification;
    }


    @Override
    public void initView(Bundle bundle, View v) {
        // The city code read here is sent with every sub-category and brand query.
        token = SPUtils.getInstance().getString("appToken");
        citycode = SPUtils.getInstance().getString("citycode");
        mPresenter = getPresenter();
        HashMap<String, String> eightdata = new HashMap<>();
        eightdata.put("source", "");
        // The list request body is a JSON map with an empty source, serialised by fastjson and
        // then AES-encrypted.
        key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(eightdata));
        mPresenter.getSystemList(key);
        systemListTypeAdapter = new SystemListTypeAdapter(getActivity());
        // Three-column vertical grid for the sub-category results.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlvGoodsBrand.setLayoutManager(gridLayoutManager);
        rlvGoodsBrand.setAdapter(systemListTypeAdapter);

        // A second layout manager is needed because a RecyclerView LayoutManager can be attached
        // to only one RecyclerView at a time.
        gridLayoutManagerBrand = new GridLayoutManager(getActivity(), 3);
        gridLayoutManagerBrand.setOrientation(GridLayoutManager.VERTICAL);
        systemListBrandAdapter = new SystemListBrandAdapter(getActivity());
        rlvBrand.setLayoutManager(gridLayoutManagerBrand);
        rlvBrand.setAdapter(systemListBrandAdapter);


        // The adapter receives currPosition at construction, so a value set through setPosintion
        // before this point reaches it.
        systemListAdapter = new SystemListAdapter(getActivity(), currPosition);
        rlvEightClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvEightClass.setAdapter(systemListAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void requestFailes(Throwable error) {

    }

    @Override
    public AmallClassificationFragmentPresenter createPresenter() {
        return new AmallClassificationFragmentPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context context) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are bound on the view returned by the base class, and onDestroyView releases them
        // again with unbind.
        View view = super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so no handler may touch them after the view is
        // destroyed.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_goods, R.id.tv_brand, R.id.et_home_search,R.id.ll_to_search})
    public void onViewClicked(View view) {
        // A tab tap first slides the indicator, then shows the grid that matches the tapped label,
        // then records the side. Both search views open SearchActivity.
        switch (view.getId()) {
            case R.id.tv_goods:
                toLeftOrRight(TOLEFT);
                // The label text decides which grid is shown, because ShowWhat compares it with
                // split[0].
                ShowWhat(tvGoods.getText().toString());
                leftOrRight = "left";
                break;
            case R.id.tv_brand:
                toLeftOrRight(TORIGHT);
                ShowWhat(tvBrand.getText().toString());
                leftOrRight = "right";
                break;
            case R.id.et_home_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.ll_to_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Example: with isTransform true (indicator on the left), TOLEFT does nothing, while TORIGHT
     * slides right and sets isTransform to false; a second TORIGHT after that does nothing.
     */
    public void toLeftOrRight(int toleftOrRight) {
        if (toleftOrRight == TOLEFT) {
            if (!isTransform) {
                toLeft();
                isTransform = !isTransform; //取反
            }


        } else if (isTransform) {

            toRight();
            isTransform = !isTransform; //取反
        }


    }

    /**
     * Shows the sub-category grid when the label equals split[0] and the brand grid otherwise; an
     * empty label leaves both grids as they are.
     */
    private void ShowWhat(String id) {
        if (!id.equals("")) {
            if (id.equals(split[0])) {
                rlvGoodsBrand.setVisibility(View.VISIBLE);
                rlvBrand.setVisibility(View.GONE);

            } else {
                rlvGoodsBrand.setVisibility(View.GONE);
                rlvBrand.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * 指示条移回左边
     */
    private void toLeft() {
        animationSet = new AnimationSet(true);
        // Horizontal move from one bar-width to the right back to the bar's own position; both
        // offsets are measured relative to the bar's size.
        backTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);

        backTranslateAnimation.setDuration(300);
        // Fill-after keeps the bar at its end offset once the 300 ms slide finishes, because a
        // view animation does not change the view's layout position.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(backTranslateAnimation);

        classViewLight.startAnimation(animationSet);
    }

    /**
     * 指示条移到右边
     */
    private void toRight() {
        animationSet = new AnimationSet(true);
        // The mirror of toLeft: a slide from the bar's own position to one bar-width to the right.
        goTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);


        goTranslateAnimation.setDuration(300);
        animationSet.setFillAfter(true);

        animationSet.addAnimation(goTranslateAnimation);

        classViewLight.startAnimation(animationSet);
    }


    @Override
    public void getSystemListSuccess(final RapidSelectionBean data) {
        // Stored so the later query callbacks and tansToActivity can read category names and codes
        // by index.
        eightSystem = data;
        systemListAdapter.setData(data.getList());

        // 初始进去找到所有默认的品类
        HashMap<String, String> querySystemType = new HashMap<>();
        // Both initial queries use the category at currPosition; only the sub-category request
        // carries the empty source entry.
        querySystemType.put("catCode", data.getList().get(currPosition).getCatCode());
        querySystemType.put("cityCode", citycode);
        querySystemType.put("source", "");
        mPresenter.querySystemTypeByCode(querySystemType);


        // 初始进去找到所有默认的品牌独有的
        HashMap<String, String> querySystemById = new HashMap<>();
        querySystemById.put("catCode", data.getList().get(currPosition).getCatCode());
        querySystemById.put("cityCode", citycode);
        mPresenter.querySystemBrandByCode(querySystemById);


    }

    @Override
    public void querySystemTypeSuccess(RapidSelectionBean data) {
        // The adapter takes the selected category's name and code from eightSystem at
        // classPosition, not from the response.
        systemListTypeAdapter.setData(data.getList(), eightSystem.getList().get(classPosition).getName(), eightSystem.getList().get(classPosition).getCatCode());
    }

    @Override
    public void querySystemBrandSuccess(RapidSelectionBean data) {
        systemListBrandAdapter.setData(data.getList(), eightSystem.getList().get(classPosition).getName(), eightSystem.getList().get(classPosition).getCatCode());
    }



    @Subscriber(tag = "classdata")
    private void classdata(ClassListBean data) {
        // classPosition is set before the requests, so both callbacks label their grids with this
        // category.
        classPosition = data.getPosition();
        // 更据选择的品类和地址，查询品类
        HashMap<String, String> querySystemTypes = new HashMap<>();
        // The event's id field carries the category code that both queries use.
        querySystemTypes.put("catCode", data.getId());
        querySystemTypes.put("cityCode", citycode);
        querySystemTypes.put("source", "");
        mPresenter.querySystemTypeByCode(querySystemTypes);



        // 更据选择的品类和地址，查询品牌
        HashMap<String, String> querySystemBy = new HashMap<>();
        querySystemBy.put("catCode", data.getId());
        querySystemBy.put("cityCode", citycode);
        mPresenter.querySystemBrandByCode(querySystemBy);

    }

    /**
     * 处理自定义转到的区域和精选品类
     *
     * @param data
     */
    @Subscriber(tag = "brandGoodsCustom")
    private void brandGoodsCustom(ClassListBean data) {
        // The event's name field holds the ordering flag, and its id field holds two
        // comma-separated labels; for example "A,B" splits into [A, B].
        isFirst = data.getName();
        split = data.getId().split(",");
        // Relabelling starts from the left tab, so the indicator slides back first if the right
        // tab was the last one chosen.
        if (leftOrRight.equals("right")){
            toLeftOrRight(TOLEFT);
        }
        // Example with split [A, B]: flag "0" gives tabs A|B and the sub-category grid, because A
        // equals split[0]. Any other flag gives B|A and the brand grid, because ShowWhat(B) does
        // not match split[0].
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


    @Subscriber(tag = "AmallConsultListener")
    public void tansToActivity(LoginEventBusBean main) {
        // Both indices move to the event's position before the refetch, so the refetch's queries
        // and their callbacks use the new category.
        currPosition = main.getCurrPosition();
        classPosition = main.getCurrPosition();
        mPresenter.getSystemList(key);
        systemListAdapter.setPosition(main.getCurrPosition());
        // The brand adapter's code comes from the list already held in eightSystem, not from the
        // refetch just requested.
        systemListBrandAdapter.setPosition(eightSystem.getList().get(main.getCurrPosition()).getCatCode());
    }

    /**
     * Moves both indices together; if this runs before initView, the value also reaches
     * SystemListAdapter's constructor.
     */
    public void setPosintion(int powintion) {
        currPosition = powintion;
        classPosition = powintion;
    }
}
