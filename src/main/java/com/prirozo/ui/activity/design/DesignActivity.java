/*
 * Runs a free-design sign-up screen where the user ticks system types, housing types and optional
 * brands, enters a name, phone and address, and submits everything as one encrypted JSON payload.
 * The screen also shows a sign-up count, a notice banner, a video row and a paged recommendation
 * grid. initView builds the adapters and asks the presenter for system types; requestSysSuccess
 * fills the two checkbox grids and only then requests brands, notices, videos and the first
 * recommendation page, whose callbacks fill the other widgets. Selections are kept by list index
 * in sysDeleteMap and housDeleteMap, and brand choices as the comma string mBrandidname plus
 * listBrand. The inner adapters and the brand dialog write straight into these activity fields,
 * and onViewClicked reads them all when the submit button is pressed.
 */
package com.prirozo.ui.activity.design;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.DesignRecyclerViewAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.HousType;
import com.prirozo.mvp.model.NewsTypeListBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.SystemType;
import com.prirozo.mvp.model.TuiJianBean;
import com.prirozo.mvp.model.VideoBean;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.DesignPresenter;
import com.prirozo.mvp.view.DesignView;
import com.prirozo.mvp.view.ITextBannerItemClickListener;
import com.prirozo.ui.activity.HomeDecorateNoticeActivity;
import com.prirozo.ui.activity.HomeSmallVideoActivity;
import com.prirozo.ui.activity.MyVideoViewActivity;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AddressPopupWindows;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CommitRepairDialog;
import com.prirozo.view.TextBannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 免费 设计
 */
public class DesignActivity extends BaseActivity<DesignView, DesignPresenter> implements DesignView, AddressPopupWindows.AddressSelectListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * These annotated views are filled by ButterKnife.bind in onCreate and stay null until it
     * runs.
     */
    @Bind(R.id.design_toolbar)
    AmallToolBar designToolbar;
    @Bind(R.id.user_name_edit)
    EditText userNameEdit;
    @Bind(R.id.user_phone_edit)
    EditText userPhoneEdit;
    @Bind(R.id.user_address_text)
    TextView userAddressText;
    @Bind(R.id.design_btn)
    Button designBtn;
    @Bind(R.id.applay_num_text)
    TextView applayNumText;
    @Bind(R.id.one_hint)
    TextView oneHint;
    private AddressPopupWindows addressPopupWindows;
    /**
     * citycode is passed to the brand, video and recommendation requests and is also sent as
     * cityCode on submit. token goes out with the submission.
     */
    private String citycode,token;
    private DesignPresenter presenter;
    /**
     * These are set only by the address picker callback, so they stay null until an address is
     * chosen; they are then sent as province, city and districe. cityCode here is a different
     * field from citycode above.
     */
    private String provinceCode, cityCode, districtCode;
    /**
     * The 1-based page of the recommendation list; each load-more adds one before it requests.
     */
    private int page = 1;
    private TagFlowLayout system_flowlayout;
    private TagAdapter mSystemListTagAdapter;
    /**
     * Brand names shown under the yes checkbox. After the dialog's confirm this is the very list
     * held by brandRecyclerViewAdapter, so clearing it also empties that grid.
     */
    private List<String> listBrand;
    /**
     * Brands for the current city, set by querySystemBrandSuccess. It is null until then, and in
     * that case the brand dialog is not shown.
     */
    private List<RapidSelectionBean.ListBean> brandList;
    private String[] brandList1;
    private List<SystemType.ListBean> systemTypelist;
    @Bind(R.id.rlv_system_type)
    RecyclerView rlvSystemType;
    @Bind(R.id.rlv_brand)
    RecyclerView rlvBrand;
    private SystemTypeRecyclerViewAdapter systemTypeRecyclerViewAdapter;
    private List<SystemType.ObjectBean> housTypelist;
    private BrandRecyclerViewAdapter brandRecyclerViewAdapter;
    private HousingTypeRecyclerViewAdapter housingTypeRecyclerViewAdapter;
    @Bind(R.id.rlv_housing_types)
    RecyclerView rlvHousingTypes;
    @Bind(R.id.cb_select_yes)
    CheckBox cbSelectYes;
    @Bind(R.id.cb_select_no)
    CheckBox cbSelectNo;
    /**
     * Maps a system-type list index to its checked state. SystemTypeRecyclerViewAdapter seeds
     * missing indices with false and updates an entry on each toggle.
     */
    private HashMap<Integer, Boolean> sysDeleteMap = new HashMap<>(); //记录体系选中状态
    private List<Integer> sysDeleteList;  //保存选择的体系
    /**
     * Comma-joined names of the selected systems. It is rebuilt at each submit and is empty when
     * no system is selected.
     */
    private String sysDeleteName = "";  //体系名称保存字符串
    /**
     * Maps a housing-type list index to its checked state. HousingTypeRecyclerViewAdapter rewrites
     * it on bind so that only index fwPosition starts as true.
     */
    private HashMap<Integer, Boolean> housDeleteMap = new HashMap<>();//记录户型选中状态
    private List<Integer> housDeleteList; //保存选择的户型
    private String housDeleteName = "";//户型名称保存字符串
    @Bind(R.id.user_address_edit)
    EditText userAddressEdit;
    /**
     * Selected brand names, each followed by a comma, for example "A,B,"; an empty string means no
     * brand. It is sent as brands exactly as stored.
     */
    private String mBrandidname = "";
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.rlv_to_video)
    RelativeLayout rlvToVideo;
    @Bind(R.id.rlv_video)
    RecyclerView rlvVideo;
    private VideoAdapter videoAdapter;
    @Bind(R.id.hotRecyclerView)
    RecyclerView hotRecyclerView;
    private DesignRecyclerViewAdapter designRecyclerViewAdapter;
    private List<TuiJianBean.ListBean> mHomeHotDatas;
    @Bind(R.id.tv_banner)
    TextBannerView tvBanner;
    @Bind(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @Bind(R.id.tv_tuijian)
    TextView tvTuijian;
    /**
     * The housing-type index preselected in the grid, taken from the fwPosition extra. The default
     * of -1 matches no index, so without the extra nothing is preselected.
     */
    private int fwPosition;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        // Both values are read once here and kept in fields for the life of this activity.
        citycode = SPUtils.getInstance().getString("citycode");//当前城市Code
        token = SPUtils.getInstance().getString("appToken");//唯一标识
        fwPosition = getIntent().getIntExtra("fwPosition", -1);//获取服务跳转位置，用于设置户型默认选中项
        presenter = getPresenter();
        // Both fields use the same watcher class, but the button's state depends only on the phone
        // field being non-empty.
        userNameEdit.addTextChangedListener(new DesignTextWatcher());//输入框监听器控制按钮状态
        userPhoneEdit.addTextChangedListener(new DesignTextWatcher());//输入框监听器控制按钮状态
        // This is the only data request started here. Brands, notices, videos and recommendations
        // are requested from requestSysSuccess, so they all wait for this response.
        presenter.getSystemType();//获取体系数据
        hotRecyclerView.setNestedScrollingEnabled(false);
        designToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh just ends its animation at once; no data is reloaded.
                srlRefresh.finishRefresh();//下拉刷新终止动画
            }
        });
        // Load-more stays off until requestTuiJianSuccess turns it on, so it cannot fire before
        // the first page has arrived.
        srlRefresh.setEnableLoadmore(false);//控制是否开启及关闭上拉加载
        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {//上拉加载刷新
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {//加载更多获取推荐数据
                // page is raised before the request, and requestTuiJianSuccess appends the
                // returned items after those already shown.
                page = page + 1;
                presenter.getTuiJianData(citycode, page);
            }
        });
        // All three grids use three columns. The system and housing adapters get their data in
        // requestSysSuccess, and the brand adapter gets its data after the dialog's confirm.
        systemTypeRecyclerViewAdapter = new SystemTypeRecyclerViewAdapter(this);
        GridLayoutManager systemManager = new GridLayoutManager(this, 3);//创建布局管理
        rlvSystemType.setLayoutManager(systemManager);//设置布局管理器
        rlvSystemType.setAdapter(systemTypeRecyclerViewAdapter);
        housingTypeRecyclerViewAdapter = new HousingTypeRecyclerViewAdapter(this);
        GridLayoutManager housingManager = new GridLayoutManager(this, 3);//创建布局管理
        rlvHousingTypes.setLayoutManager(housingManager);//设置布局管理器
        rlvHousingTypes.setAdapter(housingTypeRecyclerViewAdapter);
        brandRecyclerViewAdapter = new BrandRecyclerViewAdapter(this);
        GridLayoutManager brandManager = new GridLayoutManager(this, 3);//创建布局管理
        rlvBrand.setLayoutManager(brandManager);//设置布局管理器
        rlvBrand.setAdapter(brandRecyclerViewAdapter);

        //图片
        Drawable design_yes = getResources().getDrawable(R.mipmap.design_yes);
        // setCompoundDrawables draws using each drawable's bounds, so the bounds are set once here
        // to the minimum size. Both checkbox listeners below reuse these two drawables.
        design_yes.setBounds(0, 0, design_yes.getMinimumWidth(), design_yes.getMinimumHeight());
        Drawable design_no = getResources().getDrawable(R.mipmap.design_no);
        design_no.setBounds(0, 0, design_no.getMinimumWidth(), design_no.getMinimumHeight());
        cbSelectYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Yes and no act as a pair: checking one unchecks the other. That setChecked call
                // fires the other box's listener, which resets its icon and, for yes, also clears
                // the brand choice.
                if (cbSelectYes.isChecked()) {
                    rlvBrand.setVisibility(View.VISIBLE);
                    cbSelectYes.setCompoundDrawables(null, null, design_yes, null);
                    cbSelectNo.setCompoundDrawables(null, null, design_no, null);
                    cbSelectNo.setChecked(false);//当前取消勾选,并换图片
                    //弹出选择框
                    SelectBrandDialog dialog = new SelectBrandDialog(DesignActivity.this, brandList);
                    // The dialog is created every time yes is checked but shown only once
                    // brandList has loaded. Before that, checking yes only makes the empty brand
                    // grid visible.
                    if (null != brandList) {
                        dialog.show();
                    }
                } else {
                    rlvBrand.setVisibility(View.GONE);
                    if (null != listBrand) {
                        // After a confirm, listBrand is the adapter's own list, so clearing it and
                        // notifying empties the grid. mBrandidname is reset so that no brands are
                        // submitted.
                        listBrand.clear();
                    }
                    mBrandidname = "";
                    brandRecyclerViewAdapter.notifyDataSetChanged();
                    cbSelectYes.setCompoundDrawables(null, null, design_no, null);
                }
            }
        });
        cbSelectNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cbSelectNo.isChecked()) {
                    rlvBrand.setVisibility(View.GONE);
                    if (null != listBrand) {
                        listBrand.clear();
                    }
                    brandRecyclerViewAdapter.notifyDataSetChanged();
                    cbSelectYes.setCompoundDrawables(null, null, design_no, null);
                    cbSelectNo.setCompoundDrawables(null, null, design_yes, null);
                    cbSelectYes.setChecked(false);//当前取消勾选,并换图片
                } else {
                    cbSelectNo.setCompoundDrawables(null, null, design_no, null);
                }
            }
        });//横向调整
        // Videos scroll in a single horizontal row.
        LinearLayoutManager videoManager = new LinearLayoutManager(this);
        videoAdapter = new VideoAdapter(this);
        videoManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvVideo.setLayoutManager(videoManager);//设置布局管理器
        rlvVideo.setAdapter(videoAdapter);
        //视频专区
        rlvToVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DesignActivity.this, HomeSmallVideoActivity.class));
            }
        });

        // The adapter is given mHomeHotDatas itself, so requestTuiJianSuccess changes this list in
        // place and then only needs notifyDataSetChanged.
        mHomeHotDatas = new ArrayList<>();
        designRecyclerViewAdapter = new DesignRecyclerViewAdapter(R.layout.homehotrecycler_item_new, mHomeHotDatas);
        //创建布局管理
        GridLayoutManager hotManager = new GridLayoutManager(this, 2);
        // The recommendations use a two-column grid, and item clicks go to onItemClick.
        hotRecyclerView.setLayoutManager(hotManager);
        hotRecyclerView.setAdapter(designRecyclerViewAdapter);
        designRecyclerViewAdapter.setOnItemClickListener(this);
    }

    /**
     * 地址选择器回调
     * @param address
     * @param provinceCode
     * @param cityCode
     * @param districtCode
     */
    @Override
    public void transAddressInfo(String address, String provinceCode, String cityCode, String districtCode) {
        // Only the shown text and the three codes are kept; the codes are read again at submit.
        userAddressText.setText(address);
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause, so the page view is counted between the
        // two calls.
        MobclickAgent.onResume(this);//用户数据统计（页面查看）
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 获取免费设计报名人数
     * @param publicBean
     */
    @Override
    public void getFreeDesignPeople(PublicBean publicBean) {
        // The status is compared as the string "200"; any other status shows the server message
        // instead of the count.
        if (publicBean.getStatus().equals("200")) {
            // The object is turned into text by concatenation, so a value of 35 shows as "35".
            applayNumText.setText("" + publicBean.getObject());
        } else {
            ToastUtils.getInstance().showToast(publicBean.getMessage());
        }
    }
    /**
     * 提交免费设计数据接口返回
     * @param publicBean
     */
    @Override
    public void setFreeDesignSuccess(publicBean publicBean) {
        // On success the button is restyled, relabeled and disabled, so it cannot be pressed again
        // until an edit re-enables it through DesignTextWatcher. The CommitRepairDialog gets an
        // empty close callback, so closing it leaves this activity open.
        if (publicBean.getStatus().equals("200")) {
            designBtn.setBackgroundResource(R.drawable.sys_no_bg);
            designBtn.setTextColor(Color.parseColor("#C3C3CC"));
            designBtn.setText("您已成功报名");
            designBtn.setEnabled(false);
            String design_title = getResources().getString(R.string.design_title);
            String design_title_two = getResources().getString(R.string.design_title_two);
            new CommitRepairDialog(mActivity, design_title, design_title_two, new CommitRepairDialog.CloseCurrentActivity() {
                @Override
                public void closeActivity(boolean isFinish) {
                }
            });
        } else {
            ToastUtils.getInstance().showToast(publicBean.getMessage());
        }
    }
    /**
     * 提交未成功
     * @param throwable
     */
    @Override
    public void setFreeDesignFailed(Throwable throwable) {
        // Any failure only shows its message as a toast; the form keeps what was entered.
        ToastUtils.getInstance().showToast(throwable.getMessage());
    }
    /**
     * 体系回调
     * @param systemType
     */
    @Override
    public void requestSysSuccess(SystemType systemType) {
        // These four requests are sent only after the system types arrive, so every other section
        // depends on this response. page is still 1 here because load-more is not yet enabled.
        presenter.querySystemBrandByCode(citycode);//品牌
        presenter.getHomeNoticeData();//公告
        presenter.getVideo(citycode);//获取视频数据
        presenter.getTuiJianData(citycode, page);//获取推荐
        // getList feeds the system-type grid and getObject feeds the housing-type grid. The submit
        // code later indexes these same lists by the selected positions.
        systemTypelist = systemType.getList();
        housTypelist = systemType.getObject();
        systemTypeRecyclerViewAdapter.setData(systemTypelist);
        housingTypeRecyclerViewAdapter.setData(housTypelist);
    }
    /**
     * 户型回调
     * @param housType
     */
    @Override
    public void requestHosSuccess(HousType housType) {
        housType.getList();
    }
    /**
     * 品牌回调
     * @param rapidSelectionBean
     */
    @Override
    public void querySystemBrandSuccess(RapidSelectionBean rapidSelectionBean) {
        // The list is only stored here; the brand dialog reads it when the yes checkbox is
        // checked.
        brandList = rapidSelectionBean.getList();
    }

    /**
     * 获取视频回调
     * @param videoBean
     */
    @Override
    public void getVideoSuccess(VideoBean videoBean) {
        // An empty list hides both the video row and its entry link; the adapter still receives
        // the empty list.
        if (videoBean.getList().size() == 0) {
            rlvVideo.setVisibility(View.GONE);
            rlvToVideo.setVisibility(View.GONE);
        } else {
            rlvVideo.setVisibility(View.VISIBLE);
            rlvToVideo.setVisibility(View.VISIBLE);
        }
        videoAdapter.setData(videoBean.getList());
    }
    /**
     * 推荐回调数据
     * @param tuiJianBean
     */
    @Override
    public void requestTuiJianSuccess(final TuiJianBean tuiJianBean) {
        // finishLoadmore ends the loading animation whether or not a load-more was in progress.
        srlRefresh.finishLoadmore();
        List<TuiJianBean.ListBean> list = tuiJianBean.getList();
        // A non-empty page is appended. An empty first page clears the list; an empty later page
        // leaves the items loaded so far in place.
        if (list.size() > 0) {
            mHomeHotDatas.addAll(list);
        } else if (page == 1) {
            mHomeHotDatas.clear();
        }
        // The heading is hidden when nothing has been loaded; this method does not show it again.
        if (mHomeHotDatas.size() == 0) {
            tvTuijian.setVisibility(View.GONE);
        }
        designRecyclerViewAdapter.notifyDataSetChanged();
        // Load-more is enabled after the first response, whatever that response contained.
        srlRefresh.setEnableLoadmore(true);//是否启用上拉加载功能
    }
    /**
     * 公告展示回调
     * @param newsTypeListBean
     */
    @Override
    public void requestHomeNoticeSuccess(final NewsTypeListBean newsTypeListBean) {
        // Banner entries are the titles in list order, so a clicked banner position indexes back
        // into the same list to find its id.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < newsTypeListBean.getList().size(); i++) {
            list.add(newsTypeListBean.getList().get(i).getTitle());
        }
        tvBanner.setDatas(list);
        tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String data, int position) {
                Intent intent = new Intent(DesignActivity.this, HomeDecorateNoticeActivity.class);
                // The listener uses the newsTypeListBean it captured; a later notice response
                // replaces the listener together with the data.
                intent.putExtra("id", newsTypeListBean.getList().get(position).getNewsTypeId());
                startActivity(intent);
            }
        });
    }


    @Override
    public DesignPresenter createPresenter() {
        return new DesignPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate. findRequiredView fails for any id not yet present
        // among the activity's views, so the layout from bindLayout must be in place by then.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_design;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {
    }

    @OnClick({R.id.user_address_text, R.id.design_btn})
    public void onViewClicked(View view) {
        // Both ids reach this method through the ButterKnife listeners, which forward every click
        // here.
        switch (view.getId()) {
            case R.id.user_address_text:
                // A new picker is made on every tap. Its choice comes back through
                // transAddressInfo because this activity registers itself as the listener.
                addressPopupWindows = new AddressPopupWindows(mActivity);
                addressPopupWindows.showPopWindow(view);
                addressPopupWindows.setAddressSelectListener(this);
                break;
            case R.id.design_btn:
                // The phone check looks only at length: an empty field shows a prompt toast,
                // exactly 11 characters submits, and any other length, such as 10 or 12, shows an
                // invalid-number toast. Name and address are not required.
                String s = userPhoneEdit.getText().toString();
                //点击获取方案执行
                sysDeleteList = new ArrayList<>();//体系
                housDeleteList = new ArrayList<>();//户型
                if (s.length() == 0) {
                    ToastUtils.getInstance().showToast("请输入您的手机号码！");
                } else if (s.length() == 11) {
                    //收集选中的体系
                    for (Map.Entry<Integer, Boolean> entry : sysDeleteMap.entrySet()) {
                        // Every index whose value is true is taken, in map iteration order. For
                        // example, {0=true, 1=false, 2=true} gives [0, 2].
                        if (entry.getValue()) { //把value=true的key取出来放到一个list里面
                            sysDeleteList.add(entry.getKey());
                        }
                    }
                    // The name is reset before joining so an earlier submit's names do not remain;
                    // with nothing selected it stays empty.
                    sysDeleteName = "";
                    // The first selected name starts the string and each later one is added after
                    // a comma. For indices [0, 2] and names A, B, C the result is "A,C".
                    for (int i = 0; i < sysDeleteList.size(); i++) {
                        if (sysDeleteList.size() == 1) {
                            sysDeleteName = systemTypelist.get(sysDeleteList.get(0)).getName();//体系
                        } else if (i == 0) {
                            sysDeleteName = systemTypelist.get(sysDeleteList.get(0)).getName();//体系
                        } else {
                            sysDeleteName = sysDeleteName + "," + systemTypelist.get(sysDeleteList.get(i)).getName();//体系
                        }
                    }
                    //收集选中的户型
                    for (Map.Entry<Integer, Boolean> entry : housDeleteMap.entrySet()) {
                        if (entry.getValue()) { //把value=true的key取出来放到一个list里面
                            housDeleteList.add(entry.getKey());
                        }
                    }
                    housDeleteName = "";
                    // Housing types are joined the same way, using housTypelist. The indices come
                    // from housDeleteMap and must be valid positions in that list.
                    for (int i = 0; i < housDeleteList.size(); i++) {
                        if (housDeleteList.size() == 1) {
                            housDeleteName = housTypelist.get(housDeleteList.get(0)).getName();
                        } else if (i == 0) {
                            housDeleteName = housTypelist.get(housDeleteList.get(0)).getName();
                        } else {
                            housDeleteName = housDeleteName + "," + housTypelist.get(housDeleteList.get(i)).getName();
                        }
                    }

                    // Keys are used as they stand, including districe and horusType. The three
                    // address codes are null until an address has been picked.
                    Map<String, String> objectMap = new HashMap<String, String>();
                    objectMap.put("name", userNameEdit.getText().toString().trim());//名称
                    objectMap.put("tel", s);//电话
                    objectMap.put("province", provinceCode);//地址
                    objectMap.put("city", cityCode);
                    // Both city values are sent: cityCode from the address picker and citycode
                    // read in initView.
                    objectMap.put("cityCode", citycode);
                    objectMap.put("districe", districtCode);
                    objectMap.put("desc", userAddressEdit.getText().toString().trim());//详细地址
                    objectMap.put("systemType", sysDeleteName);//体系
                    objectMap.put("brands", mBrandidname);//品牌
                    objectMap.put("horusType", housDeleteName);//户型

                    //加密
                    String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(objectMap));
                    // The map is serialized to a JSON string and encrypted with AesEncryptionUtil.
                    // The result goes, with the token, to workerApis.saveCandidateInfo, and that
                    // call is handed to the presenter.
                    presenter.requestFreeDesign(workerApis.saveCandidateInfo(token, encrypt));
                } else {
                    ToastUtils.getInstance().showToast("手机号不合法");
                }
                break;
        }
    }

    /**
     * This watcher is attached to both name and phone. After any edit it restores the button
     * label, and once the phone field holds any text it restyles and enables the button.
     */
    class DesignTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String userName = userNameEdit.getText().toString();
            String userPhone = userPhoneEdit.getText().toString();
            designBtn.setText("获取方案");
            if (!userPhone.equals("")) {//只需填写手机号即可获取
                designBtn.setBackgroundResource(R.drawable.sys_yes_bg);
                designBtn.setTextColor(Color.parseColor("#FFFFFF"));
                designBtn.setEnabled(true);
                designBtn.setText("获取方案");
            }
        }
    }
//报名体系
    public class SystemTypeRecyclerViewAdapter extends RecyclerView.Adapter {
        /**
         * Holds the list given to setData; positions in this list are the keys of sysDeleteMap.
         */
        private List<SystemType.ListBean> systemTypeList = new ArrayList<>();
        private Context mContext;

        public SystemTypeRecyclerViewAdapter(Context context) {
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SystemTypeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_system_brand, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            final SystemTypeViewHolder viewHolder = (SystemTypeViewHolder) holder;
            viewHolder.systemCheckBox.setText(systemTypeList.get(position).getName());
            // Only indices not yet in the map are set to false, so a recorded choice survives when
            // its row is bound again.
            for (int i = 0; i < systemTypeList.size(); i++) {
                if (!sysDeleteMap.containsKey(i)) {
                    sysDeleteMap.put(i, false);//初始化选中状态
                }
            }
            // The listener captures this bind's position and stores the new state in sysDeleteMap.
            // It then shows the checked or unchecked icon and text colour.
            viewHolder.systemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    sysDeleteMap.put(position, b);                  //将CheckBox的选中状况记录下来
                    if (sysDeleteMap.get(position) == null) {
                        sysDeleteMap.put(position, false);          //如果为空，就是没有选中
                    }
                    if (viewHolder.systemCheckBox.isChecked()) {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.design_yes);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        //第一个是left  第二个是top  第三个是right  第四个是bootom
                        viewHolder.systemCheckBox.setCompoundDrawables(null, null, drawable, null);
                        viewHolder.systemCheckBox.setTextColor(Color.parseColor("#FF7531"));//颜色控制
                    } else {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.design_no);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        //第一个是left  第二个是top  第三个是right  第四个是bootom
                        viewHolder.systemCheckBox.setCompoundDrawables(null, null, drawable, null);
                        viewHolder.systemCheckBox.setTextColor(Color.parseColor("#5B5E7B"));//颜色控制
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // setData may pass null, which then counts as zero rows.
            return systemTypeList == null ? 0 : systemTypeList.size();
        }

        public void setData(List<SystemType.ListBean> systemTypeList) {
            this.systemTypeList = systemTypeList;
            notifyDataSetChanged();
        }
    }

    public class SystemTypeViewHolder extends RecyclerView.ViewHolder {
        private CheckBox systemCheckBox;

        public SystemTypeViewHolder(View itemView) {
            super(itemView);
            systemCheckBox = (CheckBox) itemView.findViewById(R.id.cb_select);
        }
    }

    /**
     * The same check grid as the system types, but backed by housDeleteMap and the item_hous_brand
     * layout. It reuses SystemTypeViewHolder, since both row layouts hold one cb_select checkbox.
     */
    private class HousingTypeRecyclerViewAdapter extends RecyclerView.Adapter {
        private List<SystemType.ObjectBean> housTypeList = new ArrayList<>();
        private Context mContext;

        public HousingTypeRecyclerViewAdapter(Context context) {
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SystemTypeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hous_brand, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final SystemTypeViewHolder viewHolder = (SystemTypeViewHolder) holder;
            int length = housTypeList.get(position).getName().length();
            // Names are padded with tabs by length so short labels line up: a 2-character name
            // gets four tabs, a 3-character name two tabs, and any other length one tab.
            switch (length) {
                case 2:
                    viewHolder.systemCheckBox.setText(housTypeList.get(position).getName() + "\t\t\t\t");
                    break;
                case 3:
                    viewHolder.systemCheckBox.setText(housTypeList.get(position).getName() + "\t\t");
                    break;
                default:
                    viewHolder.systemCheckBox.setText(housTypeList.get(position).getName() + "\t");
            }
            /**
             * 添加默认选择项
             */
            for (int i = 0; i < housTypeList.size(); i++) {
                // Each bind sets index fwPosition to true and every other index to false; with
                // fwPosition at -1 all rows start unchecked.
                if (i == fwPosition) {//传过来如果有
                    housDeleteMap.put(i, true);//默认选中
                } else {
                    housDeleteMap.put(i, false);//默认不选中
                }
            }
            /**
             * 默认选择项
             */
            if (position == fwPosition) {//传过来如果有
                housDeleteMap.put(position, true);
            }
            // The listener is attached before setChecked below, so the initial state also runs
            // through it and gets the matching icon and colour.
            viewHolder.systemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    housDeleteMap.put(position, b);                  //将CheckBox的选中状况记录下来
                    if (housDeleteMap.get(position) == null) {
                        housDeleteMap.put(position, false);          //如果为空，就是没有选中
                    }
                    if (viewHolder.systemCheckBox.isChecked()) {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.design_yes);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        //第一个是left  第二个是top  第三个是right  第四个是bootom
                        viewHolder.systemCheckBox.setCompoundDrawables(null, null, drawable, null);
                        viewHolder.systemCheckBox.setTextColor(Color.parseColor("#FF7531"));//颜色控制
                    } else {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.design_no);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        //第一个是left  第二个是top  第三个是right  第四个是bootom
                        viewHolder.systemCheckBox.setCompoundDrawables(null, null, drawable, null);
                        viewHolder.systemCheckBox.setTextColor(Color.parseColor("#5B5E7B"));//颜色控制
                    }
                }
            });
            // After the loop above, housDeleteMap holds every index, so get never returns null
            // here.
            viewHolder.systemCheckBox.setChecked(housDeleteMap.get(position));//定义CheckBox的状态
        }

        @Override
        public int getItemCount() {
            return housTypeList == null ? 0 : housTypeList.size();
        }

        public void setData(List<SystemType.ObjectBean> housTypeList) {
            this.housTypeList = housTypeList;
            notifyDataSetChanged();
        }
    }

    /**
     * A modal brand picker over brandList. Brands are shown as tags in a TagFlowLayout, each
     * change of selection rebuilds mBrandidname, and confirm turns that string into listBrand for
     * the brand grid.
     */
    public class SelectBrandDialog extends Dialog {
        private Context context;
        private String title;
        private String phoneNumber;
        private List<RapidSelectionBean.ListBean> mSystemLists;

        public SelectBrandDialog(Context context, List<RapidSelectionBean.ListBean> mSystemLists) {
            super(context, R.style.MyDialog);
            this.context = context;
            this.mSystemLists = mSystemLists;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.select_pinpai);
            setCancelable(true);
            setCanceledOnTouchOutside(false);
            // The window is sized from the display. For a 1080 x 1920 display the height becomes
            // 1440 and the width 864, each truncated to an int.
            Display d = getWindow().getWindowManager().getDefaultDisplay();  //获取屏幕宽、高用
            Window dialogWindow = getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.height = (int) (d.getHeight() * 0.75); // 高度设置为屏幕的0.75
            lp.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
            initView(this);
        }

        private void initView(final SelectBrandDialog dialog) {
            TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
            TextView tv_sure = (TextView) dialog.findViewById(R.id.tv_sure);
            // system_flowlayout and mSystemListTagAdapter are activity fields, so each new dialog
            // overwrites them.
            system_flowlayout = (TagFlowLayout) dialog.findViewById(R.id.system_flowlayout);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Each tag is inflated from rapidselectionflow as a TextView that shows the brand
            // name.
            mSystemListTagAdapter = new TagAdapter<RapidSelectionBean.ListBean>(mSystemLists) {
                @Override
                public View getView(FlowLayout parent, int position, RapidSelectionBean.ListBean mSystemList) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.rapidselectionflow,
                            system_flowlayout, false);
                    tv.setText(mSystemList.getName());
                    return tv;
                }
            };
            system_flowlayout.setAdapter(mSystemListTagAdapter);
            system_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {

                    // The string is rebuilt from scratch for the whole current selection, and each
                    // name ends with a comma. Positions {0, 2} give "A,C," for brands A, B, C. The
                    // positions index brandList, the same list this dialog was built from.
                    mBrandidname = "";
                    List<Integer> list = new ArrayList<Integer>(selectPosSet);
                    for (int i = 0; i < list.size(); i++) {
                        RapidSelectionBean.ListBean mMerchantsBankCard = brandList.get(list.get(i));
                        mBrandidname = mBrandidname + mMerchantsBankCard.getName() + ",";
                    }
                }
            });
            // On confirm, mBrandidname is split on commas. split drops trailing empty strings and
            // the loop skips empty pieces, so "A,C," becomes [A, C] and an empty string becomes an
            // empty list.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*
                     * 确定后将拼接的String拆分成列表传递给适配器
                     */
                    brandList1 = mBrandidname.split(",");
                    listBrand = new ArrayList<>();
                    for (int i = 0; i < brandList1.length; i++) {
                        if (!brandList1[i].isEmpty()) {
                            listBrand.add(brandList1[i]);
                        }
                    }
                    // listBrand itself is handed to the adapter, so later clears of listBrand act
                    // on the grid.
                    brandRecyclerViewAdapter.setData(listBrand);
                    dialog.dismiss();
                }
            });
        }
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_brand_name;

        public BrandViewHolder(View itemView) {
            super(itemView);
            tv_brand_name = (TextView) itemView.findViewById(R.id.tv_brand_name);
        }
    }
    //品牌recycler
    private class BrandRecyclerViewAdapter extends RecyclerView.Adapter {
        /**
         * The brand names shown in the grid; after setData this is the activity's listBrand.
         */
        private List<String> list = new ArrayList<>();
        private Context context;

        public BrandRecyclerViewAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BrandViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
            brandViewHolder.tv_brand_name.setText(list.get(position));//数据展示
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a brand removes it at the position from its last bind and rebuilds
                    // mBrandidname from what is left, so removing B from [A, B, C] gives "A,C,".
                    // The full refresh then rebinds every row with fresh positions.
                    list.remove(position);
                    mBrandidname = "";
                    for (String name : list) {
                        mBrandidname = mBrandidname + name + ",";
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * 设置品牌数据，向recyclerView里添加数据
         *
         * @param list
         */
        public void setData(List<String> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items come from mHomeHotDatas through the BaseQuickAdapter, and the id is passed as the
        // string extra goodsId.
        TuiJianBean.ListBean item = (TuiJianBean.ListBean) adapter.getItem(position);
        Intent intent = new Intent(this, ProDetailActivity.class);//前往商品详情
        intent.putExtra("goodsId", item.getId() + "");
        startActivity(intent);
    }

    /**
     * Shows horizontal video thumbnails; tapping one opens MyVideoViewActivity with url, title,
     * vid and img extras.
     */
    public class VideoAdapter extends RecyclerView.Adapter {
        private List<VideoBean.ListBean> list = new ArrayList<>();
        private int realPosition = 0;
        private Context context;
        private ViewHolder viewHolder;

        public VideoAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // viewHolder is a field, so it always refers to the most recently bound row; the click
            // listener below uses position, not this field.
            viewHolder = (ViewHolder) holder;
            // Glide loads the item's image into the row's ivLog view.
            Glide.with(context).load(list.get(position).getImage()).into(viewHolder.ivLog);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyVideoViewActivity.class);
                    intent.putExtra("url", list.get(position).getVideoUrl());
                    intent.putExtra("title", list.get(position).getTitle());
                    // id and image are concatenated with an empty string so that they travel as
                    // String extras.
                    intent.putExtra("vid", list.get(position).getId() + "");
                    intent.putExtra("img", list.get(position).getImage() + "");
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * 设置视频数据并刷新
         *
         * @param list
         */
        public void setData(List<VideoBean.ListBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    /**
     * The row holder for VideoAdapter, holding its single ivLog image.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivLog;

        public ViewHolder(View itemView) {
            super(itemView);
            ivLog = (ImageView) itemView.findViewById(R.id.iv_log);
        }
    }
}
