/*
 * Shows a paged list of agent goods that the user narrows with three drop-down filters and
 * removable filter chips. Filter picks, pull-to-refresh, load-more, chip closes and reset update
 * the filter codes (mClassifyCatCode, mBrand, mLayoutCode, mIsTypeFlag) and mPage, then ask the
 * presenter for that page. Results come back through requestSuccess or requestFailes:
 * requestSuccess adopts the server's page numbers, replaces or appends rows, and on page 1 reloads
 * the drop-down options. amallGLBeanList and amallGLBeanMap together hold the active chips that
 * setFlowLayout draws. initView must run before any of these callbacks, since it builds the lists,
 * adapters and chip area they use.
 */
package com.prirozo.ui.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.prirozo.adapter.AgentClassifyRecyclerViewAdapter;
import com.prirozo.adapter.AgentGirdDropDownAdapter;
import com.prirozo.adapter.AgentListBrandDropDownAdapter;
import com.prirozo.adapter.AgentListLayoutDropDownAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.AgentGoodsListBean;
import com.prirozo.mvp.model.AmallGLBean;
import com.prirozo.mvp.presenter.AgentClassifyPresenter;
import com.prirozo.mvp.view.AgentClassifyView;
import com.prirozo.ui.activity.homefragment.SearchActivity;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.utils.DipUtilsDp;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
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

public class AgentClassifyActivity extends BaseActivity<AgentClassifyView, AgentClassifyPresenter> implements AgentClassifyView {

    @Bind(R.id.ll_back)
    LinearLayout mBack;
    @Bind(R.id.customerservice)
    ImageView mCustomerservice;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    /**
     * Tab titles, also the text a tab returns to when its filter is cleared; with isShow and
     * isAgent false it holds three titles, one per popup list, in the order category, brand,
     * layout.
     */
    private String[] headers;
    /**
     * Drop-down panels, added in the same order as headers.
     */
    private List<View> popupViews = new ArrayList<>();
    private AgentGirdDropDownAdapter CatCodeListAdapter;
    /**
     * Category options; index 0 is a placeholder entry that requestSuccess puts first to mean no
     * filter, so real categories start at index 1.
     */
    private List<AgentGoodsListBean.MapBean.CatCodeListBean> CatCodeListData;
    private AgentListBrandDropDownAdapter BrandListAdapter;
    private List<AgentGoodsListBean.MapBean.BrandIdListBean> BrandListData;
    private AgentListLayoutDropDownAdapter layoutListAdapter;
    private List<AgentGoodsListBean.MapBean.LayoutCodeListBean> layoutListData;
    private List<AgentGoodsListBean.MapBean.LayoutCodeListBean> activelistData;
    /**
     * Set in initView from getPresenter(); every load goes through its getAgentGoods call with the
     * token, the four filter codes and the page number.
     */
    private AgentClassifyPresenter mPresenter;
    /**
     * mClassifyCatCode is the category code sent with requests; classifyCatCode is the value it
     * falls back to when the category filter is cleared, and starts empty.
     */
    private String mClassifyCatCode = "", classifyName, classifyCatCode = "";
    private String mBrand = "";
    private String mLayoutCode = "";
    private String mIsTypeFlag = "";
    private String token;
    private AgentClassifyRecyclerViewAdapter mClassifyRecyclerViewAdapter;
    /**
     * Page last requested or received, starting at 1; requestSuccess overwrites it with the page
     * the server reports.
     */
    private int mPage = 1;
    private List<AgentGoodsListBean.ListBean> list;
    private String mClassifyName, mLayoutName, mBrandName;
    /**
     * Chooses how requestSuccess refreshes brand options: when true, an empty brand list from the
     * server leaves the old options; when false, it clears them.
     */
    private boolean first_brand = true;
    private RecyclerView recyclerView;
    private String position;
    private int mPosition = 0;
    /**
     * Active filter chips keyed by filter name, each holding the filter's code and its display
     * name.
     */
    private Map<String, AmallGLBean> amallGLBeanMap = new HashMap<>();
    /**
     * Keys of amallGLBeanMap in chip display order; a re-picked filter is removed and appended, so
     * its chip moves to the end.
     */
    private List<String> amallGLBeanList = new ArrayList<>();
    private FlowLayout flowLayout;
    private RelativeLayout selector_view;
    private TextView cz_btn_text;
    private View commonView;
    private SmartRefreshLayout smartRefreshLayout;
    private boolean isShow = false;

    /**
     * Page count from the last successful response, starting at 0; load-more sends no request
     * beyond it.
     */
    private int totalPage;

    private String agentFlag;

    private List<AgentGoodsListBean.MapBean.BrandIdListBean> brandList;

    /**
     * 判断是否是代理
     * **/
    private boolean isAgent = false;

    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * Tells the response handlers which indicator to stop: true for the first load and
     * pull-to-refresh, false for load-more.
     */
    private boolean isRefresh = true;

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_classify;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * Builds the screen: reads the token and intent, chooses tab titles, creates the three option
     * panels with their pick handlers, then wraps the chip area and the refreshable list into the
     * drop-down menu.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        // Read here for the first request and again in onResume.
        token = SPUtils.getInstance().getString("appToken");
        Intent intent = getIntent();
        position = intent.getStringExtra("position");
        // headers must be set before setDropDownMenu uses it below, and its order fixes the
        // indexes the tab-text calls rely on: 0 category, 1 brand, 2 layout.
        if (isShow) {
            headers = new String[]{"户型", "活动"};
        } else {
            if (isAgent) {
                headers = new String[]{"类别", "品牌", "户型"};
            } else {
                headers = new String[]{"系统", "品牌", "户型"};
            }
        }
        if(isAgent){
            agentFlag = "1";
            mCustomerservice.setVisibility(View.GONE);
        }else{
            agentFlag = "";
            mCustomerservice.setVisibility(View.GONE);
        }
        mClassifyName = intent.getStringExtra("ClassifyName");
        mTitle.setText("代理货架");
        mPresenter = getPresenter();
        // Both codes start empty, so the first request carries no category filter.
        mClassifyCatCode = classifyCatCode;
        // Seeds a chip for each filter that already has a display name, so the first setFlowLayout
        // call shows it.
        if (classifyName != null && !classifyName.equals("")) {
            amallGLBeanMap.put("mClassifyCatCode", new AmallGLBean(mClassifyCatCode, classifyName));
            amallGLBeanList.add("mClassifyCatCode");
        }
        if (mBrandName != null && !mBrandName.equals("")) {
            amallGLBeanMap.put("mBrand", new AmallGLBean(mBrand, mBrandName));
            amallGLBeanList.add("mBrand");
        }
        if (mLayoutName != null && !mLayoutName.equals("")) {
            amallGLBeanMap.put("mLayoutCode", new AmallGLBean(mLayoutCode, mLayoutName));
            amallGLBeanList.add("mLayoutCode");
        }
        // The three panels start with empty lists; requestSuccess fills them from the first page
        // of results.
        CatCodeListData = new ArrayList<>();
        final ListView CatCodeListV = new ListView(this);
        CatCodeListAdapter = new AgentGirdDropDownAdapter(this, CatCodeListData);
        CatCodeListV.setDividerHeight(0);
        CatCodeListV.setAdapter(CatCodeListAdapter);
        BrandListData = new ArrayList<>();
        final ListView BrandListV = new ListView(this);
        BrandListV.setDividerHeight(0);
        BrandListAdapter = new AgentListBrandDropDownAdapter(this, BrandListData);
        BrandListV.setAdapter(BrandListAdapter);
        layoutListData = new ArrayList<>();
        final ListView layoutListV = new ListView(this);
        layoutListV.setDividerHeight(0);
        layoutListAdapter = new AgentListLayoutDropDownAdapter(this, layoutListData);
        layoutListV.setAdapter(layoutListAdapter);
        popupViews.clear();
        if (isShow) {
            popupViews.add(layoutListV);
        } else {
            if (isAgent) {
                popupViews.add(CatCodeListV);
                popupViews.add(BrandListV);
                popupViews.add(layoutListV);
            } else {
                popupViews.add(CatCodeListV);
                popupViews.add(BrandListV);
                popupViews.add(layoutListV);
            }
        }
        // Category pick: index 0 is the placeholder, so it clears the filter back to
        // classifyCatCode; any other index sets the code, records a chip and asks for page 1. For
        // example, picking index 2 sends the code of CatCodeListData.get(2) and shows its name as
        // the tab text.
        CatCodeListV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CatCodeListAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[0] : CatCodeListData.get(position).getName());
                mDropDownMenu.closeMenu();
                // The chip is removed first and re-added only for a real pick, so the key list
                // never holds it twice.
                amallGLBeanMap.remove("mClassifyCatCode");
                amallGLBeanList.remove("mClassifyCatCode");
                if (position != 0) {
                    mClassifyCatCode = CatCodeListData.get(position).getCatCode();
                    // first_brand goes back to true, so the next page-1 response may refresh the
                    // brand options while keeping the old ones if it returns none.
                    first_brand = true;
                    mPosition = position;
                    amallGLBeanMap.put("mClassifyCatCode", new AmallGLBean(mClassifyCatCode, CatCodeListData.get(position).getName()));
                    amallGLBeanList.add("mClassifyCatCode");
                } else {
                    mClassifyCatCode = classifyCatCode;
                    first_brand = true;
                }
                setFlowLayout();
                mPage = 1;
                mPresenter.getAgentGoods(token,mClassifyCatCode,mBrand,mLayoutCode,mIsTypeFlag,mPage);

            }
        });
        // Brand pick works like the category pick, but index 0 clears mBrand to an empty string
        // and a real pick sends the brand's id as the code.
        BrandListV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BrandListAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[1] : BrandListData.get(position).getName());
                mDropDownMenu.closeMenu();
                amallGLBeanMap.remove("mBrand");
                amallGLBeanList.remove("mBrand");
                if (position != 0) {
                    mBrand = BrandListData.get(position).getId();
                    amallGLBeanMap.put("mBrand", new AmallGLBean(mBrand, BrandListData.get(position).getName()));
                    amallGLBeanList.add("mBrand");
                } else {
                    mBrand = "";
                }
                setFlowLayout();
                mPage = 1;
                mPresenter.getAgentGoods(token,mClassifyCatCode,mBrand,mLayoutCode,mIsTypeFlag,mPage);
            }
        });
        layoutListV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                layoutListAdapter.setCheckItem(position);
                // With isShow the layout panel is the only tab, so its title is headers[0];
                // otherwise it is the third tab and uses headers[2].
                if (isShow) {
                    mDropDownMenu.setTabText(position == 0 ? headers[0] : layoutListData.get(position).getName());
                } else {
                    mDropDownMenu.setTabText(position == 0 ? headers[2] : layoutListData.get(position).getName());
                }
                mDropDownMenu.closeMenu();
                amallGLBeanMap.remove("mLayoutCode");
                amallGLBeanList.remove("mLayoutCode");
                if (position != 0) {
                    // Layout options are matched by their code rather than an id.
                    mLayoutCode = layoutListData.get(position).getCode();
                    amallGLBeanMap.put("mLayoutCode", new AmallGLBean(mLayoutCode, layoutListData.get(position).getName()));
                    amallGLBeanList.add("mLayoutCode");
                } else {
                    mLayoutCode = "";
                }
                setFlowLayout();
                mPage = 1;
                mPresenter.getAgentGoods(token,mClassifyCatCode,mBrand,mLayoutCode,mIsTypeFlag,mPage);
            }
        });
        // List content: the recycler view sits inside the refresh layout, below the chip area, and
        // the whole column goes to DropDownMenu as the content under the tabs.
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Starts with no data; rows arrive through requestSuccess.
        mClassifyRecyclerViewAdapter = new AgentClassifyRecyclerViewAdapter(R.layout.agent_goods_list, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mClassifyRecyclerViewAdapter);

        emptyLayout.bindView(recyclerView);
        //筛选view
        commonView = View.inflate(mActivity, R.layout.goods_selecter_layout, null);
        commonView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        commonView.setVisibility(View.GONE);
        selector_view = (RelativeLayout) commonView.findViewById(R.id.selector_view);
        cz_btn_text = (TextView) commonView.findViewById(R.id.cz_btn_text);
        // The reset button shows only when neither isShow nor isAgent is set.
        if (isShow) {
            cz_btn_text.setVisibility(View.GONE);
        } else {
            if (isAgent) {
                cz_btn_text.setVisibility(View.GONE);
            } else {
                cz_btn_text.setVisibility(View.VISIBLE);
            }
        }
        flowLayout = (FlowLayout) commonView.findViewById(R.id.flow_layout);
        // First draw of the chips; it must follow the lookups of flowLayout and selector_view
        // above, since setFlowLayout uses both.
        setFlowLayout();
        cz_btn_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetSelector();
            }
        });
        smartRefreshLayout = new SmartRefreshLayout(this);
        smartRefreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        smartRefreshLayout.addView(recyclerView);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        linearLayout.addView(commonView);
        linearLayout.addView(smartRefreshLayout);
        //向DropDownMenu中添加筛选菜单和内容View
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, linearLayout);
        // Pull-to-refresh reloads page 1 with the current filters; isRefresh makes the response
        // stop the refresh indicator rather than the load-more one.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                mPage = 1;
                mPresenter.getAgentGoods(token,mClassifyCatCode,mBrand,mLayoutCode,mIsTypeFlag,mPage);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isRefresh = false;
                // The page is advanced before the check, and no request goes out past the last
                // page. For example, with totalPage 3 on page 3, mPage becomes 4, nothing is sent,
                // mPage goes back to 3 and the indicator is stopped. requestSuccess later
                // overwrites mPage with the page the server reports.
                mPage++;
                if (mPage <= totalPage) {
                    mPresenter.getAgentGoods(token, mClassifyCatCode, mBrand, mLayoutCode, mIsTypeFlag, mPage);
                } else {
                    mPage--;
                    smartRefreshLayout.finishLoadmore();
                }
            }
        });
        // Opens the product detail screen for the tapped row, passing its id as attrId, its goods
        // id, both as strings, and an agent flag set to true.
        mClassifyRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                AgentGoodsListBean.ListBean listBeanx = (AgentGoodsListBean.ListBean) adapter.getItem(i);
                Intent intent = new Intent(mActivity, ProDetailActivity.class);
                intent.putExtra("attrId", "" + listBeanx.getId());
                intent.putExtra("goodsId", "" + listBeanx.getGoodsId());
                intent.putExtra("isAgent",true);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Re-reads the stored token so requests made after returning to this screen use its
        // current value.
        token = SPUtils.getInstance().getString("appToken");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void doBussiness(Context mContext) {
        // Initial load: page 1 with the filter codes still at their starting values.
        mPresenter.getAgentGoods(token,mClassifyCatCode,mBrand,mLayoutCode,mIsTypeFlag,mPage);
    }

    @Override
    public AgentClassifyPresenter createPresenter() {
        return new AgentClassifyPresenter();
    }

    @OnClick({R.id.ll_back, R.id.customerservice})
    public void onViewClicked(View view) {
        // Back closes the screen; the customer-service icon opens the search screen.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.customerservice:
                startActivity(new Intent(mActivity, SearchActivity.class));
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires onViewClicked through the companion ViewBinder.
        ButterKnife.bind(this);
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open drop-down and only leaves the screen when none is showing.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Handles one page of results: stops whichever indicator isRefresh names, adopts the server's
     * page numbers, shows the rows and, on page 1, reloads the drop-down options.
     */
    @Override
    public void requestSuccess(AgentGoodsListBean goodsListBean) {
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadmore();
        }
        list = goodsListBean.getList();
        // Taking the page numbers from the server lets load-more continue from what was actually
        // returned.
        mPage = goodsListBean.getObject().getCurrentPage();
        totalPage = goodsListBean.getObject().getTotalPage();
        emptyLayout.showSuccess();
        setFlowLayout();
        // Page 1 with rows replaces the list; every other case appends, so a later page lands
        // under the earlier rows. For example, page 2 with 10 rows adds 10 rows below page 1.
        if (mPage == 1 && list.size() > 0) {
            mClassifyRecyclerViewAdapter.setNewData(list);
        } else {
            mClassifyRecyclerViewAdapter.addData(list);
        }
        // An empty page 1 clears the rows and shows the classify_empty view instead; the append
        // above added nothing in that case.
        if (mPage == 1 && list.size() <= 0) {
            final View emptyView = getLayoutInflater().inflate(R.layout.classify_empty, (ViewGroup) recyclerView.getParent(), false);
            mClassifyRecyclerViewAdapter.setNewData(null);
            mClassifyRecyclerViewAdapter.setEmptyView(emptyView);
        }
        // Options reload only from page-1 responses; category and layout lists are rebuilt as the
        // placeholder at index 0 followed by the server entries, and stay as they were when the
        // server sends none.
        if (goodsListBean.getObject() != null && goodsListBean.getObject().getCurrentPage() == 1) {
            AgentGoodsListBean.MapBean mapBean = goodsListBean.getMap();
            List<AgentGoodsListBean.MapBean.CatCodeListBean> catCodeList = mapBean.getCatCodeList();
            if (catCodeList != null && catCodeList.size() > 0) {
                CatCodeListData.clear();
                AgentGoodsListBean.MapBean.CatCodeListBean catCodeListBean = new AgentGoodsListBean.MapBean.CatCodeListBean();
                catCodeListBean.setName("不限");
                CatCodeListData.add(catCodeListBean);
                CatCodeListData.addAll(catCodeList);
                CatCodeListAdapter.notifyDataSetChanged();
            }
            //只让第一次的时候请求品牌数据  后面的要进行联动
            if (first_brand) {
                List<AgentGoodsListBean.MapBean.BrandIdListBean> brandIdList = mapBean.getBrandIdList();
                if (brandIdList != null && brandIdList.size() > 0) {
                    BrandListData.clear();
                    AgentGoodsListBean.MapBean.BrandIdListBean brandIdListBean = new AgentGoodsListBean.MapBean.BrandIdListBean();
                    brandIdListBean.setName("不限");
                    BrandListData.add(brandIdListBean);
                    BrandListData.addAll(brandIdList);
                    BrandListAdapter.notifyDataSetChanged();
                }

            } else {
                // With first_brand false the brand options follow the response exactly: a null or
                // empty brand list clears them, leaving the panel without even the placeholder.
                if(!first_brand){
                    brandList = mapBean.getBrandIdList();
                    if (brandList != null && brandList.size() > 0) {
                        BrandListData.clear();
                        AgentGoodsListBean.MapBean.BrandIdListBean brandIdListBean = new AgentGoodsListBean.MapBean.BrandIdListBean();
                        brandIdListBean.setName("不限");
                        BrandListData.add(brandIdListBean);
                        BrandListData.addAll(brandList);
                        BrandListAdapter.notifyDataSetChanged();
                    }else{
                        BrandListData.clear();
                    }
                }
            }
            List<AgentGoodsListBean.MapBean.LayoutCodeListBean> layoutCodeList = mapBean.getLayoutCodeList();
            if (layoutCodeList != null && layoutCodeList.size() > 0) {
                layoutListData.clear();
                AgentGoodsListBean.MapBean.LayoutCodeListBean layoutCodeListBean = new AgentGoodsListBean.MapBean.LayoutCodeListBean();
                layoutCodeListBean.setName("不限");
                layoutListData.add(layoutCodeListBean);
                layoutListData.addAll(layoutCodeList);
                layoutListAdapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void requestFailes(Throwable throwable) {
        // Stops the active indicator and shows the error message; a failed load-more undoes its
        // page step, so a failed request for page 3 leaves mPage at 2, and the mPage > 1 guard
        // keeps it from dropping below 1.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadmore();
            if (mPage > 1) {
                mPage--;
            }
        }
        ToastUtils.getInstance().showToast(throwable.getMessage());
    }

    /**
     * Rebuilds every chip from amallGLBeanList in list order and shows the chip area only while at
     * least one key is listed.
     */
    public void setFlowLayout() {
        flowLayout.removeAllViews();
        if (amallGLBeanList.size() > 0) {
            selector_view.setVisibility(View.VISIBLE);
        } else {
            selector_view.setVisibility(View.GONE);
        }
        for (int i = 0; i < amallGLBeanList.size(); i++) {
            final View mView = View.inflate(mActivity, R.layout.goods_ruler_layout, null);
            ViewGroup.MarginLayoutParams mViewParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            // Each chip gets 16dp right and top margins, converted to pixels for this screen's
            // density.
            mViewParams.rightMargin = DipUtilsDp.dip2px(mActivity, 16.0F);
            mViewParams.topMargin = DipUtilsDp.dip2px(mActivity, 16.0F);
            mView.setLayoutParams(mViewParams);
            TextView rules_name_text = (TextView) mView.findViewById(R.id.rules_name_text);
            ImageView rules_close_image = (ImageView) mView.findViewById(R.id.rules_close_image);
            rules_name_text.setText(amallGLBeanMap.get(amallGLBeanList.get(i)).getOneName());
            // 按筛选键而不是下标处理，删除其他标签后下标会失效
            final String currKey = amallGLBeanList.get(i);
            rules_close_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing a chip clears that one filter, returns its panel to the placeholder
                    // and its tab to the header title, and requests page 1 with that filter sent
                    // as an empty string.
                    mPage = 1;
                    if (currKey.equals("mClassifyCatCode")) {
                        mClassifyCatCode = classifyCatCode;
                        CatCodeListAdapter.setCheckItem(0);
                        mDropDownMenu.setTabPosition(0);
                        mDropDownMenu.setTabText(headers[0]);
                        mDropDownMenu.closeTabPosition();
                        first_brand = true;
                        mPresenter.getAgentGoods(token,"",mBrand,mLayoutCode,mIsTypeFlag,mPage);
                    } else if (currKey.equals("mBrand")) {
                        mBrand = "";
                        BrandListAdapter.setCheckItem(0);
                        mDropDownMenu.setTabPosition(2);
                        mDropDownMenu.setTabText(headers[1]);
                        mDropDownMenu.closeTabPosition();
                        mPresenter.getAgentGoods(token,mClassifyCatCode,"",mLayoutCode,mIsTypeFlag,mPage);
                    } else if (currKey.equals("mLayoutCode")) {
                        mLayoutCode = "";
                        layoutListAdapter.setCheckItem(0);
                        mDropDownMenu.setTabPosition(4);
                        mDropDownMenu.setTabText(headers[2]);
                        mDropDownMenu.closeTabPosition();
                        mPresenter.getAgentGoods(token,mClassifyCatCode,mBrand,"",mIsTypeFlag,mPage);
                    } else {
                        mIsTypeFlag = "";
                        mDropDownMenu.setTabPosition(6);
                        mDropDownMenu.setTabText(headers[3]);
                        mDropDownMenu.closeTabPosition();
                        mPresenter.getAgentGoods(token,mClassifyCatCode,mBrand,mLayoutCode,"",mPage);
                    }
                    // Only this chip's view and key are removed, without redrawing the others; the
                    // chip area is then hidden once it has no chips left.
                    flowLayout.removeView(mView);
                    amallGLBeanList.remove(currKey);
                    if (flowLayout.getChildCount() > 0) {
                        selector_view.setVisibility(View.VISIBLE);
                    } else {
                        selector_view.setVisibility(View.GONE);
                    }
                }
            });
            flowLayout.addView(mView);
        }
    }

    /**
     * Clears all four filter codes, returns each panel and tab title to its default, removes every
     * chip and reloads page 1 with no filters.
     */
    public void resetSelector() {
        mClassifyCatCode = "";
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
        flowLayout.removeAllViews();
        amallGLBeanList.clear();
        selector_view.setVisibility(View.GONE);
        mDropDownMenu.closeTabPosition();
        mPage = 1;
        mPresenter.getAgentGoods(token,mClassifyCatCode,mBrand,mLayoutCode,mIsTypeFlag,mPage);
    }

}
