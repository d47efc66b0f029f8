/*
 * Shows a shop-grouped shopping cart plus recommended goods, lets the user select items, and
 * checks them out or deletes them. On every resume it rereads the city code and token and asks the
 * presenter for cart and recommendation data, whose results return through the AmallCarView
 * callbacks. Selection lives in the cart beans as group and item flags, changed by the adapter
 * callbacks and by select-all. Each change ends in calculatePrice, which refreshes the total, the
 * item count and choiceCarId, the value checkout and delete send. The toolbar's right text
 * switches between checkout and edit mode.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.shopcar.ShopCarAdapter;
import com.prirozo.base.BaseActivity;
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
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CommentDialog;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ShopCarActivity extends BaseActivity<AmallCarView, AmallCarPresenter> implements AmallCarView, ShopCarAdapter.CheckGroupInterface {
    @Bind(R.id.car_recycle)
    RecyclerView carRecycle;
    @Bind(R.id.all_cb_gcheck)
    CheckBox allCbGcheck;
    @Bind(R.id.all_select_text)
    TextView allSelectText;
    @Bind(R.id.choice_all_linear)
    LinearLayout choiceAllLinear;
    @Bind(R.id.goods_price)
    TextView goodsPrice;
    @Bind(R.id.price_linear)
    LinearLayout priceLinear;
    @Bind(R.id.settlement_text)
    TextView settlementText;
    @Bind(R.id.cancel_text)
    TextView cancelText;
    @Bind(R.id.car_toolbar)
    AmallToolBar carToolbar;
    /**
     * cityCode and token are reloaded from SPUtils in onResume and go into the requests; an empty
     * token is treated as logged out in getShopCarDataSuccess.
     */
    private String cityCode;
    private String token;
    private ShopCarAdapter shopCarAdapter;
    /**
     * commList is handed to every ShopCarAdapter by reference and refilled in place, so
     * recommendations arriving before or after the cart still reach the current adapter.
     */
    private List<AmallTJBean.ListBean> commList = new ArrayList<>();
    /**
     * shopData is assigned only together with shopCarAdapter, so a non-null shopData means the
     * adapter exists too.
     */
    private List<AmallCarBean.MapBean.ShopDataBean> shopData;
    /**
     * Select-all state; toggled on clicks and recomputed from the group flags after each per-group
     * or per-item change.
     */
    private boolean isChoiceAll;
    private int buyGoodsNum;
    private AmallCarPresenter presenter;
    /**
     * Cart ids of the selected items joined by commas as built by calculatePrice, e.g. "7,9";
     * empty or null means nothing is selected.
     */
    private String choiceCarId;
    /**
     * True in checkout mode (price and settle shown, right text 编辑), false in edit mode (delete
     * shown, right text 完成).
     */
    private boolean isCompile = true;
    /**
     * Set to this class in onResume and compared with the class carried by event-bus messages.
     */
    private Class<?> instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_car;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contextView) {
        ImmUtils.setStatusBar(this, true, false);
        // The presenter is cached here; every request method below goes through this field.
        presenter = getPresenter();

        carToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        carToolbar.setRightStatus(true, getResources().getColor(R.color.color_5B5E7B));
        carToolbar.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between checkout and edit mode by swapping the price and settle views
                // for the delete view; an existing adapter is told the new mode, otherwise it gets
                // the mode when created in getShopCarDataSuccess.
                if (isCompile) {
                    isCompile = false;
                    carToolbar.setRightText("完成");
                    priceLinear.setVisibility(View.GONE);
                    cancelText.setVisibility(View.VISIBLE);
                    settlementText.setVisibility(View.GONE);

                } else {
                    isCompile = true;
                    carToolbar.setRightText("编辑");
                    priceLinear.setVisibility(View.VISIBLE);
                    cancelText.setVisibility(View.GONE);
                    settlementText.setVisibility(View.VISIBLE);
                }
                if (shopCarAdapter != null) {
                    shopCarAdapter.setAdapterListener(isCompile);
                }
            }
        });
    }

    @Override
    public void doBussiness(Context context) {

    }

    @Override
    public void onResume() {
        // Token and city code are reread on every resume before the requests that need them, so a
        // login made on another screen is picked up on return.
        instance = ShopCarActivity.class;
        cityCode = SPUtils.getInstance().getString("citycode");
        token = SPUtils.getInstance().getString("appToken");
        carRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        getDatas();
        getRecommendDatas();
        // Select-all is reset on each resume because the cart is fetched again.
        allCbGcheck.setChecked(false);
        isChoiceAll = false;
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void getDatas() {
        // Clearing the old list first empties the screen while the request runs; a set shopData
        // implies the adapter exists.
        if (shopData != null) {
            shopData.clear();
            shopCarAdapter.notifyDataSetChanged();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cityCode", cityCode);
        // Parameters travel as an AES-encrypted JSON object in key, e.g. {"cityCode":...}; the
        // token goes alongside it unencrypted.
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", key);
        presenter.getShopCarData(workerApis.getShopCar(params));
    }

    /**
     * 获取推荐商品
     */
    public void getRecommendDatas() {
        // Only the city code is sent here, with no token.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cityCode", cityCode);
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
        presenter.getRecommendData(workerApis.getHotsGoods(key));
    }

    /****
     * 删除购物车商品
     */
    public void deleteCart() {
        HashMap<String, String> hashMap = new HashMap<>();
        // choiceCarId is sent whole, so with several items selected the cartId value is their
        // comma-joined list.
        hashMap.put("cartId", choiceCarId);
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", key);
        presenter.deleteCarGoods(workerApis.deleteCarGoods(params));
    }

    /*******view 层方法******/
    @Override
    public void getShopCarDataSuccess(AmallCarBean amallCarBean) {
        // On status 200 a new adapter replaces the old one each time, wired with the check
        // callback and the current mode, and totals are recalculated for the new list.
        if (amallCarBean.getStatus().equals("200")) {
            this.shopData = amallCarBean.getMap().getShopData();
            shopCarAdapter = new ShopCarAdapter(mActivity, shopData, commList);
            shopCarAdapter.setCheckGroupInterface(this);
            shopCarAdapter.setAdapterListener(isCompile);
            carRecycle.setAdapter(shopCarAdapter);
            calculatePrice();
        } else if (token != null && !token.equals("")) {
            ToastUtils.getInstance().showToast(amallCarBean.getMessage());
        } else {
            if (shopCarAdapter != null) {
                shopData.clear();
                shopCarAdapter.notifyDataSetChanged();
                calculatePrice();
            } else {
                // This adapter gets no check callback and no mode; its empty list offers nothing
                // to select.
                shopData = new ArrayList<>();
                shopCarAdapter = new ShopCarAdapter(mActivity, shopData, commList);
                carRecycle.setAdapter(shopCarAdapter);
            }
        }
    }

    @Override
    public void getShopCarFailed(Throwable throwable) {
        ToastUtils.getInstance().showToast(throwable.getMessage());
    }

    @Override
    public void addOrInCreaseCarGoodsNumSuccess(PublicBean bean, int groupPosition, int childPosition, int quantityNum) {
        if (bean.getStatus().equals("200")) {
            // The local count changes only after the server confirms, using the quantity the
            // request was made with, so totals follow the accepted value.
            shopData.get(groupPosition).getGoodsData().get(childPosition).setCartNumber(quantityNum);
            shopCarAdapter.notifyDataSetChanged();
            calculatePrice();
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void cancelCarGoodsSuccess(PublicBean bean) {
        if (bean.getStatus().equals("200")){
            // After a successful delete the whole cart is reloaded rather than removing rows
            // locally.
            getDatas();
        }else{
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void getRecommendDataSuccess(AmallTJBean bean) {
        if (bean.getStatus().equals("200")) {
            // Clear and addAll keep the same list object the adapter holds.
            commList.clear();
            commList.addAll(bean.getList());
            if (shopCarAdapter != null) {
                shopCarAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void judegDefaultAddress(SureOrderBean bean) {
        if (bean.getStatus().equals("200")) {
            SureOrderBean.MapBean map = bean.getMap();
            // A null user address opens a dialog tagged with this class; otherwise the order
            // summary map is passed to SureOrderActivity under the extra "sureorder".
            if (map.getUAddress() == null) {
                new CommentDialog(mActivity, "", "您尚未设置默认地址！", instance);
            } else {
                Intent intent = new Intent(mActivity, SureOrderActivity.class);
                intent.putExtra("sureorder", map);
                startActivity(intent);
            }
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Checking a shop group sets every item in it to the same state, then select-all is
        // recomputed from all groups.
        shopData.get(groupPosition).setGroupChoice(isChecked);
        for (int i = 0; i < shopData.get(groupPosition).getGoodsData().size(); i++) {
            shopData.get(groupPosition).getGoodsData().get(i).setChildChoice(isChecked);
        }
        isChoiceAll = isAllChoice();
        allCbGcheck.setChecked(isChoiceAll);
        shopCarAdapter.notifyDataSetChanged();
        calculatePrice();
    }

    @Override
    public void checkChild(int childPosition, int goodPosition, boolean isChecked) {
        // Here childPosition indexes the shop group and goodPosition the item inside it.
        shopData.get(childPosition).getGoodsData().get(goodPosition).setChildChoice(isChecked);
        boolean isChoice = true;
        // The group is marked chosen only if every item is chosen: with 3 items of which 2 are
        // chosen, isChoice ends false.
        for (int i = 0; i < shopData.get(childPosition).getGoodsData().size(); i++) {
            if (!shopData.get(childPosition).getGoodsData().get(i).isChildChoice()) {
                isChoice = false;
            }

        }
        shopData.get(childPosition).setGroupChoice(isChoice);
        //是否全选
        isChoiceAll = isAllChoice();
        allCbGcheck.setChecked(isChoiceAll);
        shopCarAdapter.notifyDataSetChanged();
        calculatePrice();
    }

    @Override
    public void doInOrDecrease(int groupPosition, int childPosition, String carId, int quantityNum) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cartId", carId);
        hashMap.put("num", String.valueOf(quantityNum));
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", key);
        // The positions and requested quantity travel with the request so
        // addOrInCreaseCarGoodsNumSuccess can update the right item.
        presenter.doIncreaseGoodsNumber(workerApis.changeCartNum(params), groupPosition, childPosition, quantityNum);
    }

    public boolean isAllChoice() {
        boolean allChoice = true;
        // Returns false at the first unselected group; an empty list returns true.
        for (int i = 0; i < shopData.size(); i++) {
            if (!shopData.get(i).isGroupChoice()) {
                allChoice = false;
                return allChoice;
            }
        }

        return allChoice;
    }

    public void doChoiceAll() {
        // With no cart data only the checkbox is reset to unchecked; isChoiceAll keeps its value.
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
     * Sums the selected items. When isAttr is "is" the attr fields are used, otherwise the goods
     * fields. If the type flag is "0", the group status is "0" or the type flag is "3", the list
     * price applies; otherwise the activity group price applies. Example: "12.5" × 2 plus "3" × 1
     * shows ¥28.0 and 结算(3). new BigDecimal throws on a non-numeric price string.
     */
    public void calculatePrice() {
        // Totals start from zero on each call; choiceCarId ends as an empty string, not null, when
        // nothing is selected.
        choiceCarId = null;
        buyGoodsNum = 0;
        BigDecimal calculatePrice = BigDecimal.ZERO;
        List<String> carId = new ArrayList<>();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < shopData.size(); i++) {
            for (int j = 0; j < shopData.get(i).getGoodsData().size(); j++) {
                AmallCarBean.MapBean.ShopDataBean.GoodsDataBean goodsBean = shopData.get(i).getGoodsData().get(j);
                if (shopData.get(i).getGoodsData().get(j).isChildChoice()) {
                    buyGoodsNum += shopData.get(i).getGoodsData().get(j).getCartNumber();
                    carId.add(shopData.get(i).getGoodsData().get(j).getCartId());
                    BigDecimal count = BigDecimal.valueOf(goodsBean.getCartNumber());
                    if (goodsBean.getIsAttr().equals("is")) {
                        if (goodsBean.getAttrIsTypeFlag().equals("0")) {//普通商品
                            calculatePrice = calculatePrice.add(new BigDecimal(goodsBean.getAttrPrice()).multiply(count));
                        } else {//促销商品
                            if (goodsBean.getAttrGroupStatus().equals("0")) {//普通商品
                                calculatePrice = calculatePrice.add(new BigDecimal(goodsBean.getAttrPrice()).multiply(count));
                            } else {
                                if (goodsBean.getAttrIsTypeFlag().equals("3")) {//积分商品
                                    calculatePrice = calculatePrice.add(new BigDecimal(goodsBean.getAttrPrice()).multiply(count));
                                } else {//团购商品
                                    calculatePrice = calculatePrice.add(new BigDecimal(goodsBean.getActivity().getGroupPrice()).multiply(count));
                                }
                            }
                        }
                    } else {
                        if (goodsBean.getIsTypeFlag().equals("0")) {//普通商品
                            calculatePrice = calculatePrice.add(new BigDecimal(goodsBean.getGoodsPrice()).multiply(count));
                        } else {//促销商品
                            if (goodsBean.getGroupStatus().equals("0")) {//普通商品
                                calculatePrice = calculatePrice.add(new BigDecimal(goodsBean.getGoodsPrice()).multiply(count));
                            } else {
                                if (goodsBean.getIsTypeFlag().equals("3")) {//积分商品
                                    calculatePrice = calculatePrice.add(new BigDecimal(goodsBean.getGoodsPrice()).multiply(count));
                                } else {//团购商品
                                    calculatePrice = calculatePrice.add(new BigDecimal(goodsBean.getActivity().getGroupPrice()).multiply(count));
                                }
                            }
                        }
                    }
                }
            }
        }
        // doubleValue drops the BigDecimal scale, so a total of 28.00 shows as ¥28.0 and a zero
        // total as ¥0.0.
        goodsPrice.setText("¥" + calculatePrice.doubleValue());
        settlementText.setText("结算(" + buyGoodsNum + ")");
        // Joins ids with commas and no trailing comma: ids 7 and 9 give "7,9", one id gives "7",
        // none give "".
        for (int j = 0; j < carId.size(); j++) {
            if (j == (carId.size() - 1)) {
                buffer.append(carId.get(j));
            } else {
                buffer.append(carId.get(j) + ",");
            }
        }
        choiceCarId = buffer.toString();
    }

    @OnClick({R.id.all_cb_gcheck, R.id.all_select_text, R.id.settlement_text,R.id.cancel_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_cb_gcheck:
                // Tapping the box also flips its own checked state; doChoiceAll then sets it
                // explicitly to isChoiceAll so both stay in step.
                isChoiceAll = !isChoiceAll;
                doChoiceAll();
                break;
            case R.id.all_select_text:
                isChoiceAll = !isChoiceAll;
                doChoiceAll();
                break;
            case R.id.settlement_text:
                // Checkout needs at least one selected item; the request carries the city code and
                // the comma-joined cart ids.
                if (choiceCarId == null || choiceCarId.equals("")) {
                    ToastUtils.getInstance().showToast("请选择商品");
                } else {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("cityCode", cityCode);
                    hashMap.put("cartIds", choiceCarId);
                    String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
                    presenter.getSureOrder(workerApis.getSureOrder(token, key));
                }
                break;
            case R.id.cancel_text:
                // Delete uses the same selection and is the action shown in edit mode.
                if (choiceCarId == null || choiceCarId.equals("")){
                    ToastUtils.getInstance().showToast("请选择需要删除商品");
                }else{
                    deleteCart();
                }
                break;
        }
    }

    @Subscriber(tag = "AmallCommonOneCallback")
    public void setAmallCommonOneCallback(LoginEventBusBean bean) {
        // The event's id replaces choiceCarId, and a non-empty id is deleted straight away.
        choiceCarId = bean.getId();
        Class<?> cls = bean.getCls();
        if (choiceCarId == null || choiceCarId.equals("")) {
            isChoiceAll = false;
            doChoiceAll();
            // This reads choiceCarId after doChoiceAll, which for a non-empty cart has already
            // reset it to "" through calculatePrice; so with items in the cart a null id also
            // opens AddressActivity when the class matches.
            if ("".equals(choiceCarId)) {
                // cls must be this screen's class, the same one handed to CommentDialog in
                // judegDefaultAddress.
                if (cls == instance) {
                    startActivity(new Intent(mActivity, AddressActivity.class));
                }
            }
        } else {
            deleteCart();
        }
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public AmallCarPresenter createPresenter() {
        return new AmallCarPresenter();
    }
}
