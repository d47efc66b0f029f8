/*
 * Shows a paged list of information-pool entries filtered by city and area, and turns picked
 * entries into a settlement order. The presenter fetches pages through getInfoPoolData and answers
 * through requestSuccess or requestFaileds. Every filter change, pull-to-refresh or refresh event
 * resets page to 1 and sets isRefresh, so the next response replaces allList instead of appending
 * to it. The inner adapter renders allList directly and records each row's checked state in
 * deleteMap by position. The settle button reads deleteMap to build a comma-joined id string for
 * generateOrder.
 */
package com.prirozo.ui.activity.Informationpool;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.GenerateInfoOrderBean;
import com.prirozo.mvp.model.InfoPoolBean;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.homefragment.DomainListBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.InformationPoolActivityPresenter;
import com.prirozo.mvp.view.InformationPoolActivityView;
import com.prirozo.ui.activity.homefragment.CityActivity;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.ListPopWindow;
import com.prirozo.view.MyRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * @Description: 信息池
 */

public class InformationPoolActivity extends BaseActivity<InformationPoolActivityView, InformationPoolActivityPresenter> implements InformationPoolActivityView {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_more_select)
    TextView tvMoreSelect;
    @Bind(R.id.rlv_no_search)
    RelativeLayout rlvNoSearch;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_address)
    ImageView ivAddress;
    @Bind(R.id.rl_address)
    RelativeLayout rlAddress;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.iv_area)
    ImageView ivArea;
    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.xlv_information_pool)
    MyRecyclerView xlvInformationPool;
    @Bind(R.id.ll_select)
    LinearLayout llSelect;
    @Bind(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @Bind(R.id.ll_jiesuan)
    LinearLayout llJiesuan;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_quanxuan)
    TextView tvQuanXuan;
    /**
     * Drop-down of area options. Its contents are rebuilt from every successful response.
     */
    private ListPopWindow listPopupWindow;
    private WindowManager.LayoutParams params;
    private String token;
    private String cityName = "";
    /**
     * Flips together with the 多选/取消 label. When true, the checkboxes and the bottom bar are shown.
     */
    private boolean isSelelctAll = false;//标记是否处于多选状态
    /**
     * 1-based page index sent with every request. Load-more raises it, and a failed load-more
     * lowers it back.
     */
    private int page = 1;
    private List<InfoPoolBean.MapBean.PriceNameListBean> priceNameList;
    private List<InfoPoolBean.MapBean.PriceNameListBean> allPriceNameList = new ArrayList<>();
    private InformationPoolActivityPresenter mPresenter;
    private String areaId = "";
    /**
     * All rows loaded so far across pages. The adapter holds this same list instance, so changes
     * here show after notifyDataSetChanged.
     */
    private List<InfoPoolBean.ListBean> allList = new ArrayList<>();
    private InformationPoolAdapter informationPoolAdapter;
    /**
     * Tells requestSuccess whether to replace allList and deleteMap (true) or to append the new
     * page (false).
     */
    private boolean isRefresh = false;
    private List<String> selectPosition = new ArrayList<>();
    private String cid = "";
    private String areaName;
    private String cityCode;
    private String citySpelling;
    private String citycode;
    /**
     * Rebuilt on each settle tap from deleteMap, holding the checked positions as strings.
     */
    private List<String> deleteList = new ArrayList<>();//选中的条目
    /**
     * Checked state keyed by row position in allList, filled as rows are first bound. It is
     * cleared only when a refresh response arrives.
     */
    private HashMap<Integer, Boolean> deleteMap = new HashMap<Integer, Boolean>();

    /**
     * Reads the stored app token once, sets up the popup and the list, then requests page 1 with
     * no area and no city filter.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        mPresenter = getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        listPopupWindow = new ListPopWindow(this);
        listPopupWindow.setBackgroundDrawable(null);
        listPopupWindow.setOutsideTouchable(true);
        listPopupWindow.setFocusable(true);

        informationPoolAdapter = new InformationPoolAdapter();
        xlvInformationPool.setLayoutManager(new LinearLayoutManager(InformationPoolActivity.this));
        xlvInformationPool.setAdapter(informationPoolAdapter);
        //获取列表
        mPresenter.getInfoPoolData(token, page, areaId, "", cityName);
        // Undoes the dimming and header highlight that the rl_area click applies when it opens the
        // popup.
        listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getWindow().getAttributes().alpha = 1;
                xlvInformationPool.setAlpha(1);
                tvArea.setTextColor(Color.parseColor("#2A3D59"));
                ivArea.setImageResource(R.mipmap.lb_sx_wx);
            }
        });
        xlvInformationPool.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 and marks the response as a replacement.
                isRefresh = true;
                page = 1;
                mPresenter.getInfoPoolData(token, page, areaId, "", cityName);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page and appends it. If the request fails,
                // requestFaileds steps page back so the same page is asked for again.
                isRefresh = false;
                page = page + 1;
                mPresenter.getInfoPoolData(token, page, areaId, "", cityName);
            }
        });
    }


    @Override
    public InformationPoolActivityPresenter createPresenter() {
        return new InformationPoolActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler to this activity after super.onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_information_pool;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    /**
     * One handler serves all six clickable views, switched on view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_more_select, R.id.rl_address, R.id.rl_area, R.id.ll_select_all, R.id.ll_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_more_select:
                // The flag and the label flip together. While the label reads 取消, pull-to-refresh
                // and load-more are off, so the row positions that deleteMap uses as keys keep
                // pointing at the same entries.
                isSelelctAll = !isSelelctAll;
                if (tvMoreSelect.getText().toString().equals("多选")) {
                    tvMoreSelect.setText("取消");
                    xlvInformationPool.setPullRefreshEnabled(false);
                    xlvInformationPool.setLoadingMoreEnabled(false);
                } else {
                    xlvInformationPool.setPullRefreshEnabled(true);
                    xlvInformationPool.setLoadingMoreEnabled(true);
                    tvMoreSelect.setText("多选");
                }
                //设置选择框是否显示
                if (isSelelctAll) {
                    informationPoolAdapter.setShowCB(true);
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    informationPoolAdapter.setShowCB(false);
                    llBottom.setVisibility(View.GONE);
                }

                break;
            case R.id.rl_address:
                // Opens the city picker with the isInfo and isAll extras. No result is awaited
                // here.
                Intent intent = new Intent(this, CityActivity.class);
                intent.putExtra("isInfo", true);
                intent.putExtra("isAll", true);
                startActivity(intent);
                break;
            case R.id.rl_area:
                // Tapping the area header toggles the drop-down. Opening it dims the list to 0.2
                // alpha and highlights the header, and onDismiss reverts both.
                if (listPopupWindow.isShowing()) {
                    listPopupWindow.dismiss();
                } else {
                    listPopupWindow.showAsDropDown(llSelect);
                    xlvInformationPool.setAlpha((float) 0.2);
                    tvArea.setTextColor(Color.parseColor("#FF7414"));
                    ivArea.setImageResource(R.mipmap.lb_sx_dq);
                }
                break;
            case R.id.ll_select_all:
                // While the label reads 全选, a tap checks every loaded row and switches the label
                // to 取消. Otherwise the tap unchecks them all.
                if (tvQuanXuan.getText().toString().equals("全选")) {
                    tvQuanXuan.setText("取消");
                    informationPoolAdapter.setSelectAll(true);
                } else {
                    tvQuanXuan.setText("全选");
                    informationPoolAdapter.setSelectAll(false);
                }
                break;
            case R.id.ll_jiesuan:
                String tids = "";
                deleteList.clear();
                // Collects the positions whose stored state is true. HashMap iteration order
                // decides the order of ids in the request.
                for (Map.Entry<Integer, Boolean> entry : deleteMap.entrySet()) {
                    if (entry.getValue()) {
                        deleteList.add(entry.getKey() + "");
                    }
                }
                // With nothing checked, a toast asks the user to tick entries and no order is
                // requested.
                if (deleteList.size() == 0) {
                    ToastUtils.getInstance().showToast("请勾选要结算的条目!");
                    return;
                }
                for (int i = 0; i < deleteList.size(); i++) {
                    int index = Integer.parseInt(deleteList.get(i));
                    // Positions beyond the loaded rows are skipped. Each id is prefixed with a
                    // comma, so checked positions 0 and 2 holding ids a and c give ",a,c".
                    if (index < allList.size()) {
                        String s = allList.get(index).getId();
                        tids = tids + "," + s;
                    }
                }
                mPresenter.generateOrder(token, tids);
                break;
        }
    }

    //刷新界面
    @Subscriber(tag = "refreshInfoPool")
    private void FinishAdd(LoginEventBusBean loginBean) {
        // Resets the selection UI: the select-all label, paging and every checked state go back to
        // their defaults. Multi-select is left only if it was on, and then page 1 is reloaded as a
        // replacement.
        tvQuanXuan.setText("全选");
        xlvInformationPool.setPullRefreshEnabled(true);
        xlvInformationPool.setLoadingMoreEnabled(true);
        informationPoolAdapter.setSelectAll(false);
        if (tvMoreSelect.getText().toString().equals("取消")) {
            tvMoreSelect.setText("多选");
            // Flipping rather than assigning false keeps the flag in step with the label, since it
            // is true whenever the label reads 取消.
            isSelelctAll = !isSelelctAll;
            informationPoolAdapter.setShowCB(false);
            llBottom.setVisibility(View.GONE);
        }
        page = 1;
        isRefresh = true;
        mPresenter.getInfoPoolData(token, page, areaId, "", cityName);
    }

    @Subscriber(tag = "allcity")
    private void FinishAdd1(publicBean bean) {
        // Clears the city filter and shows 全部城市. The empty cityName is the same value used for the
        // first request.
        cityName = "";
        tvAddress.setText("全部城市");
        page = 1;
        isRefresh = true;
        mPresenter.getInfoPoolData(token, page, areaId, "", cityName);
    }

    @Subscriber(tag = "infomation")
    private void DomainList(DomainListBean.ListBean bean) {
        // Takes the picked city's name as the list filter and shows it in the header, then reloads
        // from page 1.
        cityName = bean.getCityName();
        cityCode = bean.getCityCode();
        citySpelling = bean.getCitySpelling();
        tvAddress.setText(cityName);
        page = 1;
        isRefresh = true;
        mPresenter.getInfoPoolData(token, page, areaId, "", cityName);
    }

    @Subscriber(tag = "selectArea")
    private void selectArea(publicBean bean) {
        // The area id comes from the bean's message field and its display name from object. The id
        // is then sent with every later page request.
        areaId = bean.getMessage();
        areaName = bean.getObject();
        tvArea.setText(areaName);
        page = 1;
        isRefresh = true;
        mPresenter.getInfoPoolData(token, page, areaId, "", cityName);
    }


    @Override
    public void requestSuccess(InfoPoolBean infoPoolBean) {
        // Both indicators are stopped whichever action started the request.
        xlvInformationPool.refreshComplete();
        xlvInformationPool.loadMoreComplete();
        priceNameList = infoPoolBean.getMap().getPriceNameList();
        //在面积列表前加入"全部面积"选项
        allPriceNameList.clear();
        // The head entry has an empty id, the same value areaId starts with. The whole popup list
        // is rebuilt on every page, not only on the first.
        InfoPoolBean.MapBean.PriceNameListBean head = new InfoPoolBean.MapBean.PriceNameListBean();
        head.setId("");
        head.setName("全部面积");
        allPriceNameList.add(head);
        allPriceNameList.addAll(priceNameList);
        listPopupWindow.setData(allPriceNameList);
        List<InfoPoolBean.ListBean> list = infoPoolBean.getList();
        // A refresh discards the old rows and their checked states, since the keys in deleteMap
        // are positions in allList.
        if (isRefresh) {
            allList.clear();
            deleteMap.clear();
        }
        allList.addAll(list);
        //加载更多时，当无更多数据时是否隐藏加载更多布局
        if (infoPoolBean.getObject().getCurrentPage() >= infoPoolBean.getObject().getTotalPage()) {
            // Example: currentPage 3 of totalPage 3 turns load-more off, while 2 of 3 leaves it
            // on.
            xlvInformationPool.setLoadingMoreEnabled(false);
        } else {
            xlvInformationPool.setLoadingMoreEnabled(true);
        }
        // Hands the adapter allList itself, not a copy.
        informationPoolAdapter.setData(allList);
    }

    //生成结算订单
    @Override
    public void generateOrderSuccess(GenerateInfoOrderBean generateInfoOrderBean) {
        // Only status 200 opens the settlement screen with the order's tid and sumMoney. Any other
        // status does nothing here.
        if (generateInfoOrderBean.getStatus().equals("200")) {
            //前往结算界面
            Intent intent = new Intent(InformationPoolActivity.this, InfoJieSuanActivity.class);
            intent.putExtra("tid", generateInfoOrderBean.getMap().getTid());
            intent.putExtra("sumMoney", generateInfoOrderBean.getMap().getSumMoney());
            startActivity(intent);
        }
    }

    /**
     * Stops the indicators. A failed load-more steps page back, so page 3 failing returns to 2 and
     * the next load-more asks for 3 again. A failed refresh leaves page at 1.
     */
    @Override
    public void requestFaileds(Throwable e) {
        xlvInformationPool.refreshComplete();
        xlvInformationPool.loadMoreComplete();
        if (!isRefresh && page > 1) {
            page = page - 1;
        }
    }


    /**
     * 信息池adapter
     */
    private class InformationPoolAdapter extends RecyclerView.Adapter {
        /**
         * When true, rows show the checkbox and hide the buy button.
         */
        private boolean showCB;
        /**
         * NoData marks the single placeholder row, and HavaData (2) marks real rows.
         */
        private static final int NoData = 1;//标记没有数据的时候
        private static final int HavaData = NoData + 1;//有数据的时候
        /**
         * Becomes the same instance as allList once setData runs.
         */
        private List<InfoPoolBean.ListBean> list = new ArrayList<>();
        /**
         * Default checked state for rows first bound after setSelectAll.
         */
        private boolean isSelectAll;//标记是否是全选状态

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates list_no_data for the placeholder type and item_infomation_select for real
            // rows.
            RecyclerView.ViewHolder holder = null;
            if (viewType == NoData) {
                holder = new NoDataViewHolder(LayoutInflater.from(InformationPoolActivity.this).inflate(R.layout.list_no_data, parent, false));
            } else {
                holder = new ViewHolder(LayoutInflater.from(InformationPoolActivity.this).inflate(R.layout.item_infomation_select, parent, false));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The placeholder holder has nothing to bind.
            if (holder instanceof ViewHolder) {
                //设置控件是否显示
                if (showCB) {
                    ((ViewHolder) holder).ivSelect.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tvBuy.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) holder).ivSelect.setVisibility(View.GONE);
                    ((ViewHolder) holder).tvBuy.setVisibility(View.VISIBLE);
                }
                ((ViewHolder) holder).tvName.setText(list.get(position).getName());
                ((ViewHolder) holder).tvTel.setText("手机号码:" + list.get(position).getTel());
                ((ViewHolder) holder).tvAddress.setText("地址:" + list.get(position).getAddress());
                ((ViewHolder) holder).tvArea.setText("房屋面积:" + list.get(position).getPricename());
                ((ViewHolder) holder).tvNote.setText("备注: 无");
                // A row seen for the first time takes the current select-all default. Existing
                // entries keep what the user chose.
                if (deleteMap.get(position) == null) {
                    deleteMap.put(position, isSelectAll);
                }
                // The listener is replaced on every bind because holders are reused. Setting it
                // before setChecked makes that call record into this row's position, not into the
                // position the holder showed before.
                final ViewHolder finalHolder = (ViewHolder) holder;
                ((ViewHolder) holder).ivSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        deleteMap.put(position, isChecked);
                        if (deleteMap.get(position) == null) {
                            deleteMap.put(position, false);
                        }
                        // The checkbox background swaps between the yes and no images to show its
                        // state.
                        if (finalHolder.ivSelect.isChecked()) {
                            finalHolder.ivSelect.setBackground(getResources().getDrawable(R.mipmap.info_select_yes));
                        } else {
                            finalHolder.ivSelect.setBackground(getResources().getDrawable(R.mipmap.info_select_no));
                        }
                    }
                });
                ((ViewHolder) holder).ivSelect.setChecked(deleteMap.get(position));
                // A priceType of "2" shows the maiduan icon, and any other non-null value shows
                // the biaozhun icon. A null priceType leaves the icon unchanged.
                if (list.get(position).getPriceType() != null) {
                    if (list.get(position).getPriceType().equals("2")) {
                        ((ViewHolder) holder).ivType.setImageResource(R.mipmap.maiduan);
                    } else {
                        ((ViewHolder) holder).ivType.setImageResource(R.mipmap.biaozhun);
                    }
                }
                ((ViewHolder) holder).tvBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Orders a single entry directly, sending its id alone without the leading
                        // comma the settle button adds.
                        mPresenter.generateOrder(token, list.get(position).getId());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // An empty list still reports one row, so the no-data placeholder is shown.
            if (list.size() == 0) {
                return 1;
            } else {
                return list.size();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The type depends only on whether the list is empty, so all real rows share one type.
            if (list.size() == 0) {
                return NoData;
            } else {
                return HavaData;
            }
        }

        /**
         * Keeps the caller's list without copying it and redraws every row.
         */
        public void setData(List<InfoPoolBean.ListBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            private CheckBox ivSelect;
            private TextView tvName;
            private ImageView ivType;
            private TextView tvTel;
            private TextView tvAddress;
            private TextView tvArea;
            private TextView tvNote;
            private TextView tvBuy;

            public ViewHolder(View itemView) {
                super(itemView);
                ivSelect = (CheckBox) itemView.findViewById(R.id.iv_select);
                tvName = (TextView) itemView.findViewById(R.id.tv_name);
                ivType = (ImageView) itemView.findViewById(R.id.iv_type);
                tvTel = (TextView) itemView.findViewById(R.id.tv_tel);
                tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
                tvArea = (TextView) itemView.findViewById(R.id.tv_area);
                tvNote = (TextView) itemView.findViewById(R.id.tv_note);
                tvBuy = (TextView) itemView.findViewById(R.id.tv_buy);
            }
        }

        private class NoDataViewHolder extends RecyclerView.ViewHolder {
            public NoDataViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Writes the state for every loaded position and keeps it as the default for rows bound
         * later, then redraws so each checkbox picks up its entry.
         */
        public void setSelectAll(boolean selectAll) {
            isSelectAll = selectAll;
            for (int i = 0; i < list.size(); i++) {
                deleteMap.put(i, selectAll);
            }
            notifyDataSetChanged();
        }

        //设置是否显示选择框
        public void setShowCB(boolean showCB) {
            // Redraws every row so the switch between checkbox and buy button applies at once.
            this.showCB = showCB;
            notifyDataSetChanged();
        }
    }
}
