/*
 * Shows a paged, filterable product list with drop-down filter tabs, a row of removable chips for
 * the active filters and a pull-to-refresh list whose rows open a product detail screen. Intent
 * extras decide the tab set (two tabs when isShow, three when isAgent, four otherwise) and seed
 * the starting filter values. Each filter pick, chip removal, reset or refresh sets mPage to 1 and
 * calls the presenter's getQueryGoods with the current filter fields. requestSuccess then replaces
 * or appends list rows, refills each drop-down with a "no filter" row at index 0 and rebuilds the
 * chips. amallGLBeanList gives the chip order and amallGLBeanMap gives each chip's value and label
 * by key.
 */
package com.prirozo.ui.activity.homefragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.homefragment.ClassifyRecyclerViewAdapter;
import com.prirozo.adapter.homefragment.GirdDropDownAdapter;
import com.prirozo.adapter.homefragment.ListActiveDropDownAdapter;
import com.prirozo.adapter.homefragment.ListBrandDropDownAdapter;
import com.prirozo.adapter.homefragment.ListLayoutDropDownAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.AmallGLBean;
import com.prirozo.mvp.model.HousType;
import com.prirozo.mvp.model.SystemType;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;
import com.prirozo.mvp.presenter.ClassifyPresenter;
import com.prirozo.mvp.view.ClassifyView;
import com.prirozo.ui.activity.design.DesignActivity;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.utils.DipUtilsDp;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.DropDownMenu;
import com.prirozo.view.EmptyLayout;
import com.prirozo.view.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter results come back through the ClassifyView callbacks requestSuccess, requestFailes and
 * requestHosSuccess.
 */
public class ClassifyActivity extends BaseActivity<ClassifyView, ClassifyPresenter> implements ClassifyView {
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.customerservice)
    ImageView mCustomerservice;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * Tab labels; handlers and chip removal read them by fixed index, so their order must match
     * popupViews.
     */
    private String[] headers;
    private View commonView;
    private RecyclerView recyclerView;
    /**
     * One drop-down ListView per header, in the same order, handed to mDropDownMenu together with
     * headers.
     */
    private List<View> popupViews = new ArrayList<>();
    private ClassifyRecyclerViewAdapter mClassifyRecyclerViewAdapter;
    private ClassifyPresenter mPresenter;
    /**
     * Category code sent with each query, while classifyCatCode keeps the one from the intent;
     * clearing the category restores that value instead of emptying it.
     */
    private String mClassifyCatCode = "";
    private String classifyCatCode = "";
    private String mBrand = "";
    private String mLayoutCode = "";
    private String mIsTypeFlag = "";
    /**
     * Page to request, starting at 1; requestSuccess overwrites it with the page the server
     * reports.
     */
    private int mPage = 1;
    /**
     * Stays 0 until the first response, so a load-more before then raises mPage to 2 and sends no
     * request.
     */
    private int totalPage;
    private RelativeLayout selector_view;
    private FlowLayout flowLayout;
    private TextView cz_btn_text;
    /**
     * True: the brand list is filled from the server's full brand list. False: it comes from the
     * brand list of the category at mPosition.
     */
    private boolean first_brand = true;
    /**
     * Index of the chosen category in CatCodeListData; because of the index-0 placeholder row, the
     * matching server entry is systemList index mPosition - 1.
     */
    private int mPosition = 0;
    private List<QueryGoodsBean.MapBean.BrandListBean> brandList;

    /**
     * Field binding runs after super.onCreate; code that touches bound views such as mTitle or
     * rlvFangWu needs this binding done.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_classify;
    }

    @Override
    public View bindView() {
        return null;
    }

    private String mClassifyName;
    private String mLayoutName;
    private String mBrandName;


    /**
     * "1" in agent mode and empty otherwise; it is the last argument of every getQueryGoods call.
     */
    private String agentFlag;


    /**
     * Chip key ("mClassifyCatCode", "mBrand", "mLayoutCode" or "mIsTypeFlag") mapped to the filter
     * value and its display label.
     */
    private Map<String, AmallGLBean> amallGLBeanMap = new HashMap<>();
    /**
     * Keys of the chips to show, in display order; setFlowLayout draws one chip per entry.
     */
    private List<String> amallGLBeanList = new ArrayList<>();
    private List<SystemType.ListBean> fangwuList = new ArrayList<>();
    private String classifyName;
    private boolean isShow;
    private boolean isAgent;
    private boolean isFangWu;
    private String position;

    /**
     * Reads the intent extras, then builds the four drop-down lists and their click handlers, and
     * the chip bar, refresh layout and product list under the menu.
     */
    @Override
    public void initView(Bundle savedInstanceState, View v) {
        ImmUtils.setStatusBar(this, true, false);
        Intent intent = getIntent();
        isShow = intent.getBooleanExtra("isShow", false);
        isFangWu = intent.getBooleanExtra("isFangWu", false);
        isAgent = intent.getBooleanExtra("isAgent", false);
        position = intent.getStringExtra("position");
        // The horizontal strip is filled later by requestHosSuccess.
        if (isFangWu) {
            rlvFangWu.setVisibility(View.VISIBLE);
        } else {
            rlvFangWu.setVisibility(View.GONE);
        }

        // Example: isShow false and isAgent true gives three headers, so headers[3] does not exist
        // in that mode.
        if (isShow) {
            headers = new String[]{"户型", "活动"};
        } else {
            if (isAgent) {
                headers = new String[]{"类别", "品牌", "户型"};
            } else {
                headers = new String[]{"类别", "品牌", "户型", "活动"};
            }
        }


        // Agent mode also hides the customer-service button.
        if (isAgent) {
            agentFlag = "1";
            mCustomerservice.setVisibility(View.GONE);
        } else {
            agentFlag = "";
            mCustomerservice.setVisibility(View.VISIBLE);
        }

        // getStringExtra returns null for a missing extra, so mBrand and mLayoutCode may reach
        // getQueryGoods as null instead of "".
        mClassifyName = intent.getStringExtra("ClassifyName");
        classifyCatCode = intent.getStringExtra("ClassifyCatCode");
        mBrand = intent.getStringExtra("Brand");
        mLayoutCode = intent.getStringExtra("LayoutCode");
        classifyName = intent.getStringExtra("classifyName");
        mBrandName = intent.getStringExtra("mBrandName");
        mLayoutName = intent.getStringExtra("mLayoutName");

        mTitle.setText(mClassifyName);

        mPresenter = getPresenter();
        mPresenter.getSystemType();

        // Keeps the intent code in classifyCatCode so deselecting the category can return to it.
        mClassifyCatCode = classifyCatCode;

        // A chip is seeded only when its display name came with the intent, in the order category,
        // brand, layout.
        if (!(classifyName == null || classifyName.equals(""))) {
            amallGLBeanMap.put("mClassifyCatCode", new AmallGLBean(mClassifyCatCode, classifyName));
            amallGLBeanList.add("mClassifyCatCode");
        }
        if (!(mBrandName == null || mBrandName.equals(""))) {
            amallGLBeanMap.put("mBrand", new AmallGLBean(mBrand, mBrandName));
            amallGLBeanList.add("mBrand");
        }
        if (!(mLayoutName == null || mLayoutName.equals(""))) {
            amallGLBeanMap.put("mLayoutCode", new AmallGLBean(mLayoutCode, mLayoutName));
            amallGLBeanList.add("mLayoutCode");
        }

        // Each drop-down starts with an empty list; requestSuccess fills it and notifies the
        // adapter.
        CatCodeListData = new ArrayList<>();
        final ListView catCodeListView = new ListView(this);
        CatCodeListAdapter = new GirdDropDownAdapter(this, CatCodeListData);
        catCodeListView.setDividerHeight(0);
        catCodeListView.setAdapter(CatCodeListAdapter);

        BrandListData = new ArrayList<>();
        final ListView BrandListView = new ListView(this);
        BrandListView.setDividerHeight(0);
        BrandListAdapter = new ListBrandDropDownAdapter(this, BrandListData);
        BrandListView.setAdapter(BrandListAdapter);

        layoutListData = new ArrayList<>();
        final ListView layoutListView = new ListView(this);
        layoutListView.setDividerHeight(0);
        layoutListAdapter = new ListLayoutDropDownAdapter(this, layoutListData);
        layoutListView.setAdapter(layoutListAdapter);

        activelistData = new ArrayList<>();
        final ListView activelistView = new ListView(this);
        activelistView.setDividerHeight(0);
        activelistAdapter = new ListActiveDropDownAdapter(this, activelistData);
        activelistView.setAdapter(activelistAdapter);

        // Adds lists in the order chosen for headers above; a mismatch would show one filter's
        // list under another tab.
        popupViews.clear();

        if (isShow) {
            popupViews.add(layoutListView);
            popupViews.add(activelistView);
        } else {
            if (isAgent) {

                popupViews.add(catCodeListView);
                popupViews.add(BrandListView);
                popupViews.add(layoutListView);
            } else {
                popupViews.add(catCodeListView);
                popupViews.add(BrandListView);
                popupViews.add(layoutListView);
                popupViews.add(activelistView);
            }
        }


        /** 导航栏-类别Item点击事件 */
        catCodeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 is the placeholder row, so it resets the tab label to the header instead
                // of naming an item.
                CatCodeListAdapter.setCheckItem(position);

                mDropDownMenu.setTabText(position == 0 ? headers[0] : CatCodeListData.get(position).getName());
                mDropDownMenu.closeMenu();

                // Removing before re-adding keeps each key at most once in amallGLBeanList.
                amallGLBeanMap.remove("mClassifyCatCode");
                amallGLBeanList.remove("mClassifyCatCode");

                if (position != 0) {
                    // Choosing a real category sets first_brand false and stores mPosition, so the
                    // next response loads that category's brands; the chip list is cleared to hold
                    // only the category chip.
                    mClassifyCatCode = CatCodeListData.get(position).getCatCode();
                    first_brand = false;
                    mPosition = position;
                    amallGLBeanList.clear();
                    amallGLBeanMap.put("mClassifyCatCode", new AmallGLBean(mClassifyCatCode, CatCodeListData.get(position).getName()));
                    amallGLBeanList.add("mClassifyCatCode");
                } else {
                    // The placeholder row restores the intent's category code and switches the
                    // brand list back to the full list.
                    mClassifyCatCode = classifyCatCode;
                    first_brand = true;
                }
                setFlowLayout();
                mPage = 1;
                // The brand, layout and activity filters already chosen are still sent with the
                // new category.
                mPresenter.getQueryGoods(mClassifyCatCode, mBrand, mLayoutCode, mIsTypeFlag, mPage, agentFlag);

            }
        });


        /** 导航栏-品牌Item点击事件 */
        BrandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same remove/re-add pattern as the category handler, keyed "mBrand"; index 0
                // clears the brand to "".
                BrandListAdapter.setCheckItem(position);

                mDropDownMenu.setTabText(position == 0 ? headers[1] : BrandListData.get(position).getName());
                mDropDownMenu.closeMenu();

                amallGLBeanMap.remove("mBrand");
                amallGLBeanList.remove("mBrand");

                if (position != 0) {
                    // The brand filter value is the item's id.
                    mBrand = BrandListData.get(position).getId();
                    amallGLBeanMap.put("mBrand", new AmallGLBean(mBrand, BrandListData.get(position).getName()));
                    amallGLBeanList.add("mBrand");

                } else {
                    mBrand = "";
                }

                setFlowLayout();
                mPage = 1;
                mPresenter.getQueryGoods(mClassifyCatCode, mBrand, mLayoutCode, mIsTypeFlag, mPage, agentFlag);

            }
        });

        /** 导航栏-户型Item点击事件 */
        layoutListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                layoutListAdapter.setCheckItem(position);
                // The layout tab is headers[0] in two-tab mode and headers[2] otherwise, matching
                // where layoutListView sits in popupViews.
                if (isShow) {
                    mDropDownMenu.setTabText(position == 0 ? headers[0] : layoutListData.get(position).getName());
                } else {
                    mDropDownMenu.setTabText(position == 0 ? headers[2] : layoutListData.get(position).getName());
                }
                mDropDownMenu.closeMenu();

                amallGLBeanMap.remove("mLayoutCode");
                amallGLBeanList.remove("mLayoutCode");
                if (position != 0) {
                    mLayoutCode = layoutListData.get(position).getCode();
                    amallGLBeanMap.put("mLayoutCode", new AmallGLBean(mLayoutCode, layoutListData.get(position).getName()));
                    amallGLBeanList.add("mLayoutCode");
                } else {
                    mLayoutCode = "";
                }
                setFlowLayout();
                mPage = 1;
                mPresenter.getQueryGoods(mClassifyCatCode, mBrand, mLayoutCode, mIsTypeFlag, mPage, agentFlag);

            }
        });

        /** 导航栏-活动Item点击事件 */
        activelistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                activelistAdapter.setCheckItem(position);
                // The activity tab is headers[1] in two-tab mode and headers[3] in four-tab mode.
                if (isShow) {
                    mDropDownMenu.setTabText(position == 0 ? headers[1] : activelistData.get(position).getActivityName());
                } else {
                    mDropDownMenu.setTabText(position == 0 ? headers[3] : activelistData.get(position).getActivityName());
                }
                mDropDownMenu.closeMenu();

                amallGLBeanMap.remove("mIsTypeFlag");
                amallGLBeanList.remove("mIsTypeFlag");
                if (position != 0) {
                    // The activity filter value is the item's type flag, sent as the fourth query
                    // argument.
                    mIsTypeFlag = activelistData.get(position).getIsTypeFlag();
                    amallGLBeanMap.put("mIsTypeFlag", new AmallGLBean(mIsTypeFlag, activelistData.get(position).getActivityName()));
                    amallGLBeanList.add("mIsTypeFlag");
                } else {
                    mIsTypeFlag = "";
                }
                setFlowLayout();
                mPage = 1;
                mPresenter.getQueryGoods(mClassifyCatCode, mBrand, mLayoutCode, mIsTypeFlag, mPage, agentFlag);

            }
        });


        // The menu content is built in code: the chip bar (commonView) stacked above a
        // SmartRefreshLayout that wraps the product RecyclerView.
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Starts with null data; requestSuccess supplies rows.
        mClassifyRecyclerViewAdapter = new ClassifyRecyclerViewAdapter(R.layout.homehotrecycler_item1, null, isAgent);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mClassifyRecyclerViewAdapter);
        emptyLayout.bindView(recyclerView);
        commonView = View.inflate(mActivity, R.layout.goods_selecter_layout, null);
        commonView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        commonView.setVisibility(View.GONE);
        selector_view = commonView.findViewById(R.id.selector_view);
        cz_btn_text = commonView.findViewById(R.id.cz_btn_text);

        // The reset button shows only in four-tab mode, the only mode where resetSelector's
        // headers[3] exists.
        if (isShow) {
            cz_btn_text.setVisibility(View.GONE);
        } else {
            if (isAgent) {
                cz_btn_text.setVisibility(View.GONE);
            } else {
                cz_btn_text.setVisibility(View.VISIBLE);
            }
        }


        flowLayout = commonView.findViewById(R.id.flow_layout);
        // Draws the chips seeded from the intent before any response arrives.
        setFlowLayout();
        cz_btn_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelector();
            }
        });
        SmartRefreshLayout smartRefreshLayout = new SmartRefreshLayout(this);
        smartRefreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        smartRefreshLayout.addView(recyclerView);


        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.addView(commonView);
        linearLayout.addView(smartRefreshLayout);

        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, linearLayout);
        // Refresh reloads page 1 with the current filters; finishRefresh is called right away, not
        // when the response arrives.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.getQueryGoods(mClassifyCatCode, mBrand, mLayoutCode, mIsTypeFlag, mPage, agentFlag);
                refreshLayout.finishRefresh();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // mPage is raised before the check. Example: totalPage 3 and mPage 3 gives 4, no
                // request is sent, and each further pull raises mPage again until a response
                // resets it.
                mPage++;
                if (mPage <= totalPage) {
                    mPresenter.getQueryGoods(mClassifyCatCode, mBrand, mLayoutCode, mIsTypeFlag, mPage, agentFlag);
                }
                refreshLayout.finishLoadmore();
            }
        });
        mClassifyRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // attrId goes to the detail screen only in agent mode; both ids are sent as
                // strings.
                QueryGoodsBean.ListBean listBean = (QueryGoodsBean.ListBean) adapter.getItem(position);

                Intent intent1 = new Intent(mActivity, ProDetailActivity.class);
                if (isAgent) {
                    intent1.putExtra("attrId", "" + listBean.attrId);
                }
                intent1.putExtra("goodsId", "" + listBean.getId());
                intent1.putExtra("isAgent", isAgent);
                startActivity(intent1);
            }
        });
    }

    private FangWuAdapter fangWuiAdapter;
    @Bind(R.id.rlv_fang_wu)
    RecyclerView rlvFangWu;

    /**
     * Builds a horizontal strip from the layout types, with a new adapter on each call.
     */
    @Override
    public void requestHosSuccess(HousType housType) {
        List<HousType.ListBean> list = housType.getList();

        LinearLayoutManager layout1 = new LinearLayoutManager(this);
        fangWuiAdapter = new FangWuAdapter(this, list);
        layout1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvFangWu.setLayoutManager(layout1);
        rlvFangWu.setAdapter(fangWuiAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * First query, using the filters taken from the intent and page 1.
     */
    @Override
    public void doBussiness(Context mContext) {
        mPresenter.getQueryGoods(mClassifyCatCode, mBrand, mLayoutCode, mIsTypeFlag, mPage, agentFlag);
    }

    @Override
    public ClassifyPresenter createPresenter() {
        return new ClassifyPresenter();
    }


    /**
     * Back finishes the activity; the customer-service button opens SearchActivity.
     */
    @OnClick({R.id.back, R.id.customerservice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.customerservice:
                startActivity(new Intent(mActivity, SearchActivity.class));
                break;
        }
    }

    /**
     * An open drop-down is closed first, so a second back press is needed to leave.
     */
    @Override
    public void onBackPressed() {
        //退出activity前关闭菜单
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each data list below holds a placeholder at index 0 followed by the server's entries, so
     * list index = server index + 1.
     */
    private GirdDropDownAdapter CatCodeListAdapter;
    private List<QueryGoodsBean.MapBean.SystemListBean> CatCodeListData;
    private ListBrandDropDownAdapter BrandListAdapter;
    private List<QueryGoodsBean.MapBean.BrandListBean> BrandListData;
    private ListLayoutDropDownAdapter layoutListAdapter;
    private List<QueryGoodsBean.MapBean.LayoutListBean> layoutListData;
    private ListActiveDropDownAdapter activelistAdapter;
    private List<QueryGoodsBean.MapBean.ActivityListBean> activelistData;

    /**
     * Updates the product list for the returned page, then refreshes the filter lists from the
     * response map.
     */
    @Override
    public void requestSuccess(QueryGoodsBean queryGoodsBean) {
        List<QueryGoodsBean.ListBean> data = queryGoodsBean.getList();
        // Taking the page from the server means load-more continues from the page actually
        // returned.
        mPage = queryGoodsBean.getObject().getCurrentPage();
        totalPage = queryGoodsBean.getObject().getTotalPage();
        emptyLayout.showSuccess();
        // Rebuilds the chips from amallGLBeanList on every response.
        setFlowLayout();
        // Page 1 with rows replaces the list; any other page is appended. Example: page 2 with 10
        // rows adds them after page 1.
        if (mPage == 1 && data.size() > 0) {
            mClassifyRecyclerViewAdapter.setNewData(data);
        } else {
            mClassifyRecyclerViewAdapter.addData(data);
        }
        // An empty page 1 clears the rows and shows the classify_empty view instead.
        if (mPage == 1 && data.size() <= 0) {
            View notDataView = getLayoutInflater().inflate(R.layout.classify_empty, (ViewGroup) recyclerView.getParent(), false);
            mClassifyRecyclerViewAdapter.setNewData(null);
            mClassifyRecyclerViewAdapter.setEmptyView(notDataView);
        }

        QueryGoodsBean.MapBean map = queryGoodsBean.getMap();
        List<QueryGoodsBean.MapBean.SystemListBean> systemList = map.getSystemList();
        // The category list is refreshed only when the server sends a non-empty list; otherwise
        // the previous entries stay.
        if (systemList != null && systemList.size() > 0) {
            CatCodeListData.clear();
            QueryGoodsBean.MapBean.SystemListBean systemListBean = new QueryGoodsBean.MapBean.SystemListBean();
            systemListBean.setName("不限");
            CatCodeListData.add(systemListBean);
            CatCodeListData.addAll(systemList);
            CatCodeListAdapter.notifyDataSetChanged();
        }

        // Example for a chosen category: mPosition 2 reads systemList.get(1), the second server
        // category, whose brands fill the brand drop-down.
        if (first_brand) {
            List<QueryGoodsBean.MapBean.BrandListBean> brandAllList = map.getBrandAllList();
            if (brandAllList != null && brandAllList.size() > 0) {
                BrandListData.clear();
                QueryGoodsBean.MapBean.BrandListBean brandListBean = new QueryGoodsBean.MapBean.BrandListBean();
                brandListBean.setName("不限");
                BrandListData.add(brandListBean);
                BrandListData.addAll(brandAllList);
                BrandListAdapter.notifyDataSetChanged();
            }
        } else if (!first_brand) {
            brandList = (map.getSystemList().get(mPosition - 1).getBrandList());
            if (brandList != null && brandList.size() > 0) {
                BrandListData.clear();
                QueryGoodsBean.MapBean.BrandListBean brandListBean = new QueryGoodsBean.MapBean.BrandListBean();
                brandListBean.setName("不限");
                BrandListData.add(brandListBean);
                BrandListData.addAll(brandList);
                BrandListAdapter.notifyDataSetChanged();
            } else {
                // A category with no brands empties the brand data.
                BrandListData.clear();
            }
        }

        // Layout and activity lists follow the same rule: refill with a placeholder only when
        // non-empty.
        List<QueryGoodsBean.MapBean.LayoutListBean> layoutList = map.getLayoutList();
        if (layoutList != null && layoutList.size() > 0) {
            layoutListData.clear();
            QueryGoodsBean.MapBean.LayoutListBean layoutListBean = new QueryGoodsBean.MapBean.LayoutListBean();
            layoutListBean.setName("不限");
            layoutListData.add(layoutListBean);
            layoutListData.addAll(layoutList);
            layoutListAdapter.notifyDataSetChanged();
        }

        List<QueryGoodsBean.MapBean.ActivityListBean> activityList = map.getActivityList();
        if (activityList != null && activityList.size() > 0) {
            activelistData.clear();
            QueryGoodsBean.MapBean.ActivityListBean activityListBean = new QueryGoodsBean.MapBean.ActivityListBean();
            activityListBean.setActivityName("不限");
            activelistData.add(activityListBean);
            activelistData.addAll(activityList);
            activelistAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Shows the throwable's message as a toast; the list and filters are left as they were.
     */
    @Override
    public void requestFailes(Throwable throwable) {
        ToastUtils.getInstance().showToast(throwable.getMessage());
    }

    /**
     * Rebuilds every chip from amallGLBeanList, using amallGLBeanMap for labels, and shows
     * selector_view only while at least one key is present.
     */
    public void setFlowLayout() {
        flowLayout.removeAllViews();
        if (amallGLBeanList.size() > 0) {
            selector_view.setVisibility(View.VISIBLE);
        } else {
            selector_view.setVisibility(View.GONE);
        }

        for (int i = 0; i < amallGLBeanList.size(); i++) {
            final View rulesView = View.inflate(mActivity, R.layout.goods_ruler_layout, null);//自定义View填充的布局，此处可以自己进行定义
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Right and top margins of 16 dp, converted to pixels, space the chips inside the
            // FlowLayout.
            layoutParams.rightMargin = DipUtilsDp.dip2px(mActivity, 16);
            layoutParams.topMargin = DipUtilsDp.dip2px(mActivity, 16);

            rulesView.setLayoutParams(layoutParams);
            TextView rules_name_text = rulesView.findViewById(R.id.rules_name_text);
            ImageView rules_close_image = rulesView.findViewById(R.id.rules_close_image);

            rules_name_text.setText(amallGLBeanMap.get(amallGLBeanList.get(i)).getOneName());

            // Key of this chip. Its index in amallGLBeanList is looked up again on each click.
            final String currKey = amallGLBeanList.get(i);
            rules_close_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Index is found again at click time because removing earlier chips shifts
                    // later positions.
                    int currPosition = amallGLBeanList.indexOf(currKey);
                    mPage = 1;

                    // Two-tab mode: tab positions and header indexes differ from four-tab mode
                    // because only layout and activity tabs exist.
                    if (isShow) {

                        if (amallGLBeanList.get(currPosition).equals("mClassifyCatCode")) {

                            mClassifyCatCode = classifyCatCode;
                            CatCodeListAdapter.setCheckItem(0);
                            mDropDownMenu.setTabPosition(0);
                            mDropDownMenu.setTabText(headers[0]);
                            mDropDownMenu.closeTabPosition();
                            // The field is restored to the intent code, but this request sends an
                            // empty category.
                            mPresenter.getQueryGoods("", mBrand, mLayoutCode, mIsTypeFlag, mPage, agentFlag);
                        } else if (amallGLBeanList.get(currPosition).equals("mBrand")) {

                            // The brand chip cannot be removed in this mode; returning here leaves
                            // the chip and list unchanged.
                            ToastUtils.getInstance().showToast("品牌不能删除!");
                            return;

                        } else if (amallGLBeanList.get(currPosition).equals("mLayoutCode")) {
                            mLayoutCode = "";
                            layoutListAdapter.setCheckItem(0);
                            mDropDownMenu.setTabPosition(0);
                            mDropDownMenu.setTabText(headers[0]);
                            mDropDownMenu.closeTabPosition();
                            mPresenter.getQueryGoods(mClassifyCatCode, mBrand, "", mIsTypeFlag, mPage, agentFlag);
                        } else {
                            mIsTypeFlag = "";
                            activelistAdapter.setCheckItem(0);
                            mDropDownMenu.setTabPosition(2);
                            mDropDownMenu.setTabText(headers[1]);
                            mDropDownMenu.closeTabPosition();
                            mPresenter.getQueryGoods(mClassifyCatCode, mBrand, mLayoutCode, "", mPage, agentFlag);
                        }
                    } else {

                        // Four-tab mode uses tab positions 0, 2, 4 and 6 for headers[0] to
                        // headers[3].
                        if (amallGLBeanList.get(currPosition).equals("mClassifyCatCode")) {

                            mClassifyCatCode = classifyCatCode;
                            CatCodeListAdapter.setCheckItem(0);
                            mDropDownMenu.setTabPosition(0);
                            mDropDownMenu.setTabText(headers[0]);
                            mDropDownMenu.closeTabPosition();
                            // Sends the next response's brand list back to the full brand list.
                            first_brand = true;
                            mPresenter.getQueryGoods(mClassifyCatCode, mBrand, mLayoutCode, mIsTypeFlag, mPage, agentFlag);
                        } else if (amallGLBeanList.get(currPosition).equals("mBrand")) {
                            mBrand = "";
                            BrandListAdapter.setCheckItem(0);
                            mDropDownMenu.setTabPosition(2);
                            mDropDownMenu.setTabText(headers[1]);
                            mDropDownMenu.closeTabPosition();
                            mPresenter.getQueryGoods(mClassifyCatCode, mBrand, mLayoutCode, mIsTypeFlag, mPage, agentFlag);
                        } else if (amallGLBeanList.get(currPosition).equals("mLayoutCode")) {
                            mLayoutCode = "";
                            layoutListAdapter.setCheckItem(0);
                            mDropDownMenu.setTabPosition(4);
                            mDropDownMenu.setTabText(headers[2]);
                            mDropDownMenu.closeTabPosition();
                            mPresenter.getQueryGoods(mClassifyCatCode, mBrand, mLayoutCode, mIsTypeFlag, mPage, agentFlag);
                        } else {
                            mIsTypeFlag = "";
                            activelistAdapter.setCheckItem(0);
                            mDropDownMenu.setTabPosition(6);
                            mDropDownMenu.setTabText(headers[3]);
                            mDropDownMenu.closeTabPosition();
                            mPresenter.getQueryGoods(mClassifyCatCode, mBrand, mLayoutCode, mIsTypeFlag, mPage, agentFlag);
                        }
                    }
                    // Removes the chip from the view and the key list; the map entry stays until
                    // that key is set again or resetSelector clears it.
                    flowLayout.removeView(rulesView);
                    amallGLBeanList.remove(currPosition);
                    // Visibility follows the chips actually left in the layout.
                    if (flowLayout.getChildCount() > 0) {
                        selector_view.setVisibility(View.VISIBLE);
                    } else {
                        selector_view.setVisibility(View.GONE);
                    }
                }
            });
            flowLayout.addView(rulesView);
        }
    }


    /**
     * Clears brand, layout and activity, returns the category to the intent code, resets every tab
     * label and check to index 0, clears all chips and reloads page 1. It reads headers[3], so it
     * needs four headers.
     */
    public void resetSelector() {

        mClassifyCatCode = classifyCatCode;
        mBrand = "";
        mLayoutCode = "";
        mIsTypeFlag = "";

        CatCodeListAdapter.setCheckItem(0);
        mDropDownMenu.setTabPosition(0);
        mDropDownMenu.setTabText(headers[0]);

        BrandListAdapter.setCheckItem(0);
        mDropDownMenu.setTabPosition(2);
        mDropDownMenu.setTabText(headers[1]);

        layoutListAdapter.setCheckItem(0);
        mDropDownMenu.setTabPosition(4);
        mDropDownMenu.setTabText(headers[2]);

        activelistAdapter.setCheckItem(0);
        mDropDownMenu.setTabPosition(6);
        mDropDownMenu.setTabText(headers[3]);

        mDropDownMenu.closeTabPosition();
        flowLayout.removeAllViews();

        amallGLBeanList.clear();
        amallGLBeanMap.clear();
        selector_view.setVisibility(View.GONE);

        mPage = 1;
        // Restores the full brand list for the next response.
        first_brand = true;
        mPresenter.getQueryGoods(mClassifyCatCode, mBrand, mLayoutCode, mIsTypeFlag, mPage, agentFlag);
    }

    /**
     * Feeds the horizontal strip: one name per layout type; tapping an item opens DesignActivity.
     */
    public class FangWuAdapter extends RecyclerView.Adapter {

        private Context mContext;

        private List<HousType.ListBean> list;

        public FangWuAdapter(Context context, List<HousType.ListBean> list) {
            mContext = context;
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fangwu, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvName.setText(list.get(position).getName());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DesignActivity.class);
                    // Passes the adapter position captured when the row was bound as "fwPosition".
                    intent.putExtra("fwPosition", position);
                    mContext.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Holds the name view of one strip item so onBindViewHolder can set its text.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

}
