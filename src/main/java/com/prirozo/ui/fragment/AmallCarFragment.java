/*
 * Shopping-cart screen that loads the signed-in user's cart and a list of recommended goods. The
 * user can select whole stores or single goods, and the total price, item count and a comma-joined
 * list of cart ids follow those selections. Requests go through the presenter, and the results
 * come back through the AmallCarView callbacks below. Each request serializes its parameters to
 * JSON, encrypts that text with AesEncryptionUtil and sends it as a key, with the token added for
 * cart calls. Selection flags live on the beans in shopData, which ShopCarAdapter shares, and
 * selection changes end with calculatePrice so that settle and delete read the current ids.
 */
package com.prirozo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.shopcar.ShopCarAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.AmallTJBean;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.car.AmallCarBean;
import com.prirozo.mvp.model.prodetail.SureOrderBean;
import com.prirozo.mvp.presenter.AmallCarPresenter;
import com.prirozo.mvp.view.AmallCarView;
import com.prirozo.ui.activity.order.SureOrderActivity;
import com.prirozo.ui.activity.setting.member.AddressActivity;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.LogUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.CommentDialog;
import com.prirozo.view.EmptyLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

//购物车
public class AmallCarFragment extends BaseFragment<AmallCarView, AmallCarPresenter>
        implements AmallCarView, ShopCarAdapter.CheckGroupInterface {

    @Bind(R.id.compile_text)
    TextView compileText;
    @Bind(R.id.car_recycle)
    RecyclerView carRecycle;
    @Bind(R.id.all_select_text)
    TextView allSelectText;
    @Bind(R.id.goods_price)
    TextView goodsPrice;
    @Bind(R.id.settlement_text)
    TextView settlementText;
    @Bind(R.id.all_cb_gcheck)
    CheckBox allCbGcheck;//全选选框
    @Bind(R.id.choice_all_linear)
    LinearLayout choiceAllLinear;
    @Bind(R.id.price_linear)
    LinearLayout priceLinear;
    @Bind(R.id.cancel_text)
    TextView cancelText;
    @Bind(R.id.amall_car_linear)
    LinearLayout amallCarLinear;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.rlv_jiesuan)
    RelativeLayout rlvJiesuan;
    @Bind(R.id.tv_rmb)
    TextView tvRMB;

    /**
     * Cached from getPresenter in initView; the request methods rely on it being set.
     */
    private AmallCarPresenter presenter;
    private ShopCarAdapter shopCarAdapter;
    /**
     * Read once in initView, so a changed stored value only takes effect when the view is
     * recreated. The value "off" makes onResume show the maintenance view and skip all loading.
     */
    private String amallMaintain;//维护状态
    /**
     * Set to this fragment's class on each non-maintenance resume. It is passed to CommentDialog
     * and later compared with the class carried by the AmallCommonOneCallback event.
     */
    private Class<?> instance;
    /**
     * The same list instance the adapter renders, so edits to its beans show after
     * notifyDataSetChanged. It is replaced wholesale when a cart response succeeds.
     */
    private List<AmallCarBean.MapBean.ShopDataBean> shopData;//店铺和商品
    /**
     * Shared by reference with every ShopCarAdapter created here, which is why recommendations are
     * refilled in place rather than reassigned.
     */
    private List<AmallTJBean.ListBean> commList = new ArrayList<>();//推荐商品列表
    private String cityCode;
    private String token;
    /**
     * The intended select-all state. Click handlers flip it before doChoiceAll applies it, and
     * checkGroup and checkChild recompute it from the store flags.
     */
    private boolean isChoiceAll;
    /**
     * Rebuilt by calculatePrice as the selected cart ids joined by commas, or an empty string when
     * nothing is selected. The event handler can also overwrite it before deleting.
     */
    private String choiceCarId;//选中的购物车id
    /**
     * The sum of the quantities of selected goods, not the number of selected lines: quantities 3
     * and 1 give 4, shown as 结算(4).
     */
    private int buyGoodsNum;//购买商品的数量
    /**
     * True means normal mode, with price and settle showing; false means edit mode, with delete
     * showing. The value is handed to each new adapter.
     */
    private boolean isCompile = true;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int bindLayout() {
        return R.layout.amall_car_layout;
    }

    @Override
    public void initView(Bundle state, View view) {

        presenter = getPresenter();

        emptyLayout.bindView(amallCarLinear);

        amallMaintain = SPUtils.getInstance().getString("AmallMaintain");
    }

    @Override
    public void doBusiness(Context context) {

    }

    @Override
    public void onResume() {
        // Maintenance mode short-circuits everything below, including both the cart and the
        // recommendation requests.
        if (amallMaintain.equals("off")) {
            emptyLayout.showMaintainView();
        } else {
            instance = AmallCarFragment.class;

            // City and token are read again on every resume, so a login or city change made
            // elsewhere is picked up when the user returns.
            cityCode = SPUtils.getInstance().getString("citycode");
            token = SPUtils.getInstance().getString("appToken");

            carRecycle.setLayoutManager(new LinearLayoutManager(mActivity));

            // Without a token the cart is not requested. An existing list is emptied and the
            // footer recalculated to 0 and 结算(0); on first show, an empty adapter is created with
            // the shared recommendation list.
            if (token == null || token.equals("")) {
                if (shopCarAdapter != null) {
                    shopData.clear();
                    shopCarAdapter.notifyDataSetChanged();
                    calculatePrice();
                } else {
                    shopData = new ArrayList<>();
                    shopCarAdapter = new ShopCarAdapter(mContext, shopData, commList);
                    carRecycle.setAdapter(shopCarAdapter);
                }
            } else {
                getDatas();
            }

            // Recommendations are requested whether or not the user is signed in, and select-all
            // is cleared on every resume.
            getRecommendDatas();
            allCbGcheck.setChecked(false);
            isChoiceAll = false;
        }
        super.onResume();
    }

    //获取购物车数据
    public void getDatas() {

        // Clears the current items before the request, so stale goods are not shown while it is in
        // flight; a successful response replaces shopData anyway.
        if (shopData != null) {
            shopData.clear();
            if (shopCarAdapter != null) {
                shopCarAdapter.notifyDataSetChanged();
            }
        }

        // Only cityCode goes into the encrypted key; the token is placed as is in the outer map.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("cityCode", cityCode);
        String shopCarMap = JSONObject.toJSONString(map1);
        String shopCarKey = AesEncryptionUtil.encrypt(shopCarMap);

        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", shopCarKey);

        presenter.getShopCarData(workerApis.getShopCar(map));
    }

    //获取推荐商品
    public void getRecommendDatas() {

        // Unlike the cart calls, this sends only the encrypted key, with no token.
        HashMap<String, String> map = new HashMap<>();
        map.put("cityCode", cityCode);
        String recommend_map = JSONObject.toJSONString(map);
        String recommend_key = AesEncryptionUtil.encrypt(recommend_map);

        presenter.getRecommendData(workerApis.getHotsGoods(recommend_key));
    }

    //删除选中的购物车商品
    public void deleteCart() {

        // Sends whatever choiceCarId holds: either the selection built by calculatePrice or the
        // ids taken from the event handler. The result arrives in cancelCarGoodsSuccess.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("cartId", choiceCarId);
        String cancel_map = JSONObject.toJSONString(map1);
        String cancel_key = AesEncryptionUtil.encrypt(cancel_map);

        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", cancel_key);

        presenter.deleteCarGoods(workerApis.deleteCarGoods(map));
    }

    @Override
    public AmallCarPresenter createPresenter() {
        return new AmallCarPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fields are filled from the view the superclass returns; until this runs, every @Bind
        // field is null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so any callback that arrives later must not use
        // them.
        ButterKnife.unbind(this);
    }

    @Override
    public void getShopCarDataSuccess(AmallCarBean carBean) {
        // Status is compared as the string "200"; any other status takes the failure branch.
        if (carBean.getStatus().equals("200")) {
            // The settle and price bar is hidden for an empty cart and shown otherwise.
            if (carBean.getMap().getShopData().size() == 0) {
                rlvJiesuan.setVisibility(View.GONE);
            } else {
                rlvJiesuan.setVisibility(View.VISIBLE);
            }
            // A fresh adapter is built for every successful load, so the check callback and the
            // current edit mode must be set on it again before it is attached.
            shopData = carBean.getMap().getShopData();
            shopCarAdapter = new ShopCarAdapter(mContext, shopData, commList);
            shopCarAdapter.setCheckGroupInterface(this);
            shopCarAdapter.setAdapterListener(isCompile);
            carRecycle.setAdapter(shopCarAdapter);
            // Recalculates from the new list, so the total, the count and choiceCarId match what
            // is now displayed.
            calculatePrice();
        } else {
            // A failure without a token is silent: the list is emptied or an empty adapter is
            // created. With a token, the server message is shown.
            if (token == null || token.equals("")) {
                if (shopCarAdapter != null) {
                    shopData.clear();
                } else {
                    shopData = new ArrayList<>();
                    shopCarAdapter = new ShopCarAdapter(mContext, shopData, commList);
                    carRecycle.setAdapter(shopCarAdapter);
                }
            } else {
                ToastUtils.getInstance().showToast(carBean.getMessage());
            }
        }
    }

    //购物车商品加或减数量成功
    @Override
    public void addOrInCreaseCarGoodsNumSuccess(PublicBean bean, int groupPosition, int childPosition, int cartNum) {
        if (bean.getStatus().equals("200")) {
            // The positions are those captured when doInOrDecrease sent the request. cartNum
            // replaces the stored quantity only after the server confirms; for example, a count of
            // 2 raised to 3 stays 2 on failure.
            shopData.get(groupPosition).getGoodsData().get(childPosition).setCartNumber(cartNum);
            shopCarAdapter.notifyDataSetChanged();
            calculatePrice();
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    //删除购物车商品成功
    @Override
    public void cancelCarGoodsSuccess(PublicBean bean) {
        if (bean.getStatus().equals("200")) {
            // The whole cart is reloaded rather than rows being removed locally, and the reload
            // also refreshes the total through getShopCarDataSuccess.
            getDatas();
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    //获取推荐商品成功
    @Override
    public void getRecommendDataSuccess(AmallTJBean tjBean) {
        if (tjBean.getStatus().equals("200")) {
            // Cleared and refilled in place so the adapter, which holds this same list, sees the
            // new goods.
            commList.clear();
            commList.addAll(tjBean.getList());
            if (shopCarAdapter != null) {
                shopCarAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.getInstance().showToast(tjBean.getMessage());
        }
    }

    //返回判断默认地址
    @Override
    public void judegDefaultAddress(SureOrderBean bean) {
        if (bean.getStatus().equals("200")) {
            SureOrderBean.MapBean map = bean.getMap();
            // A null address stops checkout with a dialog. The dialog gets this fragment's class,
            // the same value the AmallCommonOneCallback handler compares against before it opens
            // the address screen.
            if (map.getUAddress() == null) {//无默认地址
                new CommentDialog(mActivity, "", "您尚未设置默认地址！", instance);
            } else {
                // Otherwise the server's order map is passed under "sureorder" to the order
                // confirmation screen.
                Intent sureOrderIntent = new Intent(mActivity, SureOrderActivity.class);
                sureOrderIntent.putExtra("sureorder", map);
                startActivity(sureOrderIntent);
            }
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    //购物车请求失败
    @Override
    public void getShopCarFailed(Throwable t) {
        // Failures reported here are only logged; no toast is shown and the screen is left
        // unchanged.
        LogUtils.e("Throwable t::" + t.getMessage());
    }

    //选中或反选店铺及其全部商品
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // A store checkbox sets the store and all of its goods to the same state.
        shopData.get(groupPosition).setGroupChoice(isChecked);
        for (int i = 0; i < shopData.get(groupPosition).getGoodsData().size(); i++) {
            shopData.get(groupPosition).getGoodsData().get(i).setChildChoice(isChecked);
        }

        // Select-all is then derived from the store flags, so checking the last unchecked store
        // turns it on.
        isChoiceAll = isAllChoice();
        allCbGcheck.setChecked(isChoiceAll);
        shopCarAdapter.notifyDataSetChanged();

        calculatePrice();
    }

    //增加或减少商品一个的数量
    @Override
    public void doInOrDecrease(int groupPosition, int childPosition, String cartId, int cartNum) {
        // cartNum is the target quantity, not a step. It is sent as "num" and, on success, written
        // back as the item's count.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("cartId", cartId);
        map1.put("num", String.valueOf(cartNum));
        String usermap = JSONObject.toJSONString(map1);
        String userkey = AesEncryptionUtil.encrypt(usermap);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", userkey);
        // The positions are forwarded so the success callback can find the bean to update.
        presenter.doIncreaseGoodsNumber(workerApis.changeCartNum(map), groupPosition, childPosition, cartNum);
    }

    //选中或反选单个商品
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        shopData.get(groupPosition).getGoodsData().get(childPosition).setChildChoice(isChecked);

        // A store counts as selected only when all of its goods are; with two goods and one
        // unchecked, the store flag becomes false.
        boolean isChoice = true;
        for (int i = 0; i < shopData.get(groupPosition).getGoodsData().size(); i++) {
            if (!shopData.get(groupPosition).getGoodsData().get(i).isChildChoice()) {
                isChoice = false;
            }
        }
        shopData.get(groupPosition).setGroupChoice(isChoice);

        isChoiceAll = isAllChoice();
        allCbGcheck.setChecked(isChoiceAll);
        shopCarAdapter.notifyDataSetChanged();

        calculatePrice();
    }

    /**
     * 判断是否都选中了
     */
    public boolean isAllChoice() {
        // Returns true for an empty store list, because no store fails the check; the loop stops
        // at the first unselected store.
        boolean isChoice = true;
        for (int i = 0; i < shopData.size(); i++) {
            if (!shopData.get(i).isGroupChoice()) {
                isChoice = false;
                break;
            }
        }
        return isChoice;
    }

    /**
     * 全选或者反选
     */
    public void doChoiceAll() {
        // Applies isChoiceAll, which the caller must set first, to every store and every good.
        // With no stores, the checkbox is forced off and nothing is recalculated.
        if (shopData != null && shopData.size() > 0) {
            for (int i = 0; i < shopData.size(); i++) {
                shopData.get(i).setGroupChoice(isChoiceAll);
                for (int j = 0; j < shopData.get(i).getGoodsData().size(); j++) {
                    shopData.get(i).getGoodsData().get(j).setChildChoice(isChoiceAll);
                }
            }
            allCbGcheck.setChecked(isChoiceAll);
            shopCarAdapter.notifyDataSetChanged();
            calculatePrice();
        } else {
            allCbGcheck.setChecked(false);
        }
    }

    /**
     * 计算总价格
     */
    public void calculatePrice() {
        // Reset first, so a selection that becomes empty leaves the count at 0 and choiceCarId as
        // an empty string.
        choiceCarId = null;
        buyGoodsNum = 0;
        BigDecimal currentMonery = BigDecimal.ZERO;//记录购物车价格
        List<String> cartIds = new ArrayList<>();//购物车id数组
        StringBuffer sb = new StringBuffer();
        //计算价格总和
        for (int i = 0; i < shopData.size(); i++) {
            for (int j = 0; j < shopData.get(i).getGoodsData().size(); j++) {
                AmallCarBean.MapBean.ShopDataBean.GoodsDataBean currentData = shopData.get(i).getGoodsData().get(j);
                // Only selected goods add to the count, the id list and the total.
                if (currentData.isChildChoice()) {
                    buyGoodsNum += currentData.getCartNumber();
                    cartIds.add(currentData.getCartId());
                    BigDecimal count = BigDecimal.valueOf(currentData.getCartNumber());
                    // Goods whose flag is "is" read the attr-prefixed fields and all others read
                    // the plain ones; both branches apply the same pricing rule.
                    if (currentData.getIsAttr().equals("is")) {//规格商品
                        if (currentData.getAttrIsTypeFlag().equals("0")) {//0,预售未到开团时间
                            // Prices arrive as strings and must parse as numbers; a non-numeric
                            // value throws NumberFormatException.
                            currentMonery = currentMonery.add(new BigDecimal(currentData.getAttrPrice()).multiply(count));
                        } else {//1为团购或预售到达开团时间
                            // The activity group price is used only when the type flag is neither
                            // "0" nor "3" and the group status is not "0"; every other case uses
                            // the regular price. For example, with quantity 2, regular price
                            // "12.5" and group price "10", flag "1" with status "1" adds 20, while
                            // flag "3" adds 25.
                            if (currentData.getAttrGroupStatus().equals("0")) {//0注团
                                currentMonery = currentMonery.add(new BigDecimal(currentData.getAttrPrice()).multiply(count));
                            } else {//1开团
                                if (currentData.getAttrIsTypeFlag().equals("3")) {//为3时候按原价
                                    currentMonery = currentMonery.add(new BigDecimal(currentData.getAttrPrice()).multiply(count));
                                } else {
                                    currentMonery = currentMonery.add(new BigDecimal(currentData.getActivity().getGroupPrice()).multiply(count));
                                }
                            }
                        }
                    } else {//非规格商品
                        if (currentData.getIsTypeFlag().equals("0")) {//0,预售未到开团时间
                            currentMonery = currentMonery.add(new BigDecimal(currentData.getGoodsPrice()).multiply(count));
                        } else {//1为团购或预售到达开团时间
                            if (currentData.getGroupStatus().equals("0")) {//0注团
                                currentMonery = currentMonery.add(new BigDecimal(currentData.getGoodsPrice()).multiply(count));
                            } else {//1开团
                                // Same as the attribute branch: flag "3" falls back to the regular
                                // price even after the group has opened.
                                if (currentData.getIsTypeFlag().equals("3")) {
                                    currentMonery = currentMonery.add(new BigDecimal(currentData.getGoodsPrice()).multiply(count));
                                } else {
                                    currentMonery = currentMonery.add(new BigDecimal(currentData.getActivity().getGroupPrice()).multiply(count));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Exact sum, e.g. 12.5×2 + 3×1 = 28.0, shown as "28.0".
        goodsPrice.setText(currentMonery.doubleValue() + "");

        // The label is rewritten on every recalculation, including in edit mode, where the button
        // is hidden.
        settlementText.setText("结算(" + buyGoodsNum + ")");

        //提取购物车id
        for (int i = 0; i < cartIds.size(); i++) {
            // No comma follows the last id, so ids "a", "b", "c" become "a,b,c". No selection
            // gives an empty string, which settle and delete treat as nothing selected.
            if (i == cartIds.size() - 1) {
                sb.append(cartIds.get(i));
            } else {
                sb.append(cartIds.get(i) + ",");
            }
        }
        choiceCarId = sb.toString();
    }

    @OnClick({R.id.all_cb_gcheck, R.id.all_select_text, R.id.settlement_text, R.id.cancel_text, R.id.compile_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_cb_gcheck:
                // The checkbox and its text label share one path: flip the intended state, then
                // apply it.
                isChoiceAll = !isChoiceAll;
                doChoiceAll();
                break;
            case R.id.all_select_text:
                isChoiceAll = !isChoiceAll;
                doChoiceAll();
                break;
            case R.id.settlement_text:
                //结算
                if (choiceCarId != null && !choiceCarId.equals("")) {
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("cityCode", cityCode);
                    map1.put("cartIds", choiceCarId);
                    String jiesuan_map = JSONObject.toJSONString(map1);
                    String settlementKey = AesEncryptionUtil.encrypt(jiesuan_map);

                    presenter.getSureOrder(workerApis.getSureOrder(token, settlementKey));
                } else {
                    ToastUtils.getInstance().showToast("请选择商品");
                }
                break;
            case R.id.cancel_text:
                //删除
                if (choiceCarId != null && !choiceCarId.equals("")) {
                    deleteCart();
                } else {
                    ToastUtils.getInstance().showToast("请选择需要删除商品");
                }
                break;
            case R.id.compile_text:
                //编辑
                if (isCompile) {
                    isCompile = false;
                    compileText.setText("完成");
                    priceLinear.setVisibility(View.GONE);
                    cancelText.setVisibility(View.VISIBLE);
                    settlementText.setVisibility(View.GONE);
                } else {
                    isCompile = true;
                    compileText.setText("编辑");
                    priceLinear.setVisibility(View.VISIBLE);
                    cancelText.setVisibility(View.GONE);
                    settlementText.setVisibility(View.VISIBLE);
                }
                if (shopCarAdapter != null) {
                    shopCarAdapter.setAdapterListener(isCompile);
                }
                break;
        }
    }

    @Subscriber(tag = "AmallCommonOneCallback")
    public void setAmallCommonOneCallback(LoginEventBusBean eventBusBean) {
        // The event's id overwrites choiceCarId, so a non-empty id deletes those cart ids instead
        // of the current selection.
        choiceCarId = eventBusBean.getId();
        Class instance = eventBusBean.getCls();
        if (choiceCarId != null && !choiceCarId.equals("")) {
            deleteCart();
        } else {
            // Otherwise all selections are cleared. With a non-empty cart, doChoiceAll runs
            // calculatePrice, which resets choiceCarId to an empty string, so even a null id
            // reaches the class check below. With an empty cart, a null id opens nothing.
            isChoiceAll = false;
            doChoiceAll();

            if ("".equals(choiceCarId)) {
                // Compares with the field set in onResume; the local variable above shadows it.
                if (instance == this.instance) {
                    Intent intent = new Intent(mActivity, AddressActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

}
