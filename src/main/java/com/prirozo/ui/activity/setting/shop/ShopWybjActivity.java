/*
 * Lets a shop submit its own price for one product passed in through the intent extra quoteGoods.
 * Products with attributes show a checklist where each ticked row gets its own price; other
 * products show a single price field. Either way, save is enabled only when something can be sent.
 * On save, putPrice builds a flat map of ids and prices, serialises it to JSON and encrypts it. It
 * passes the result with the stored token to ShopBjPresenter, whose outcome returns through
 * putPriceSuccess or requestFailed.
 */
package com.prirozo.ui.activity.setting.shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.setting.ShopBJAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.ShopUnQuoteBean;
import com.prirozo.mvp.presenter.ShopBjPresenter;
import com.prirozo.mvp.view.ShopBjView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**商品报价
 */

public class ShopWybjActivity extends BaseActivity<ShopBjView, ShopBjPresenter> implements ShopBjView {

    @Bind(R.id.clear_text)
    TextView clearText;
    @Bind(R.id.input_edit)
    EditText inputEdit;
    @Bind(R.id.noattrs_relative)
    RelativeLayout noattrsRelative;
    @Bind(R.id.attrs_relative)
    RelativeLayout attrsRelative;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.restore_text)
    TextView restoreText;
    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.save_text)
    TextView saveText;


    private ShopBjPresenter presenter;
    private String token;
    private ShopUnQuoteBean.ListBean listBean;
    /**
     * Ticked attribute rows keyed by adapter position; an entry exists only while that row's
     * checkbox is ticked.
     */
    private HashMap<Integer, ShopUnQuoteBean.ListBean.GoodsAttrListBean> attrsMap = new HashMap<>();
    private ShopBJAdapter shopBJAdapter;

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        presenter = getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        listBean = (ShopUnQuoteBean.ListBean) getIntent().getSerializableExtra("quoteGoods");
        inputEdit.addTextChangedListener(new PriceTextWatcher());
        shopBJAdapter = new ShopBJAdapter(R.layout.shop_bj_layout, listBean.getGoodsAttrList());
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(shopBJAdapter);
        shopBJAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The checkbox state is read from the row after the tap, so the map follows what
                // the user now sees; ticking rows 0 and 2 and then unticking 0 leaves only key 2.
                CheckBox cb_check = (CheckBox) shopBJAdapter.getViewByPosition(recycleview, position, R.id.cb_check);
                if (cb_check.isChecked()) {
                    attrsMap.put(position, shopBJAdapter.getData().get(position));
                } else {
                    attrsMap.remove(position);
                }
                // Save is enabled and shown orange while at least one row is ticked, and disabled
                // and grey otherwise.
                if (attrsMap.size()>0) {
                    saveText.setEnabled(true);
                    saveText.setTextColor(Color.parseColor("#FF7414"));
                }else {
                    saveText.setEnabled(false);
                    saveText.setTextColor(Color.parseColor("#8D91AC"));

                }
            }
        });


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

    @Override
    public void doBussiness(Context mContext) {
        // An isAttr value of "is" selects the per-attribute layout, and any other value shows the
        // single price field; putPrice uses the same test.
        if (listBean.getIsAttr().equals("is")) {
            attrsRelative.setVisibility(View.VISIBLE);
        } else {
            noattrsRelative.setVisibility(View.VISIBLE);
        }

    }

    public void putPrice() {

        // Flat map that becomes the encrypted JSON payload; keys carry the item id as a suffix so
        // several attributes fit in one map.
        HashMap map = new HashMap<>();

        if (listBean.getIsAttr().equals("is")) {
            StringBuffer attrIds = new StringBuffer();
            List<Integer> clickList = new ArrayList<>();
            // Copies the positions into a list so the loop below can index them; their order
            // follows the HashMap's iteration order.
            for (Integer key : attrsMap.keySet()) {
                clickList.add(key);

            }

            for (int i = 0; i < attrsMap.size(); i++) {
                // Each ticked row's own price field is read from the RecyclerView; one empty field
                // aborts the whole save with a toast, and nothing is sent.
                EditText inputprice_edit = (EditText) shopBJAdapter.getViewByPosition(recycleview, clickList.get(i), R.id.inputprice_edit);
                if (inputprice_edit.getText().toString().equals("")) {
                    ToastUtils.getInstance().showToast("请输入报价");
                    return;
                }
                // Joins attribute ids with commas and no trailing comma, so ids 7 and 9 give
                // "7,9".
                if (i == attrsMap.size() - 1) {
                    attrIds.append(attrsMap.get(clickList.get(i)).getId());
                } else {
                    attrIds.append(attrsMap.get(clickList.get(i)).getId() + ",");
                }
                // For attribute id 7 this adds attrGoods7 with the goods id, groupPriceAttr7 with
                // the listed price and lowPriceAttr7 with the typed price.
                map.put("attrGoods" + attrsMap.get(clickList.get(i)).getId(), attrsMap.get(clickList.get(i)).getGoodsId());
                map.put("groupPriceAttr" + attrsMap.get(clickList.get(i)).getId(), attrsMap.get(clickList.get(i)).getPrice());
                map.put("lowPriceAttr" + attrsMap.get(clickList.get(i)).getId(), inputprice_edit.getText().toString());

            }
            map.put("attrIds", attrIds.toString());

        } else {
            // Without attributes the single price field is used, keyed by the product id in the
            // same suffix style.
            String price = inputEdit.getText().toString();
            if (price.equals("")) {
                ToastUtils.getInstance().showToast("请输入报价");
                return;
            }
            map.put("goodsId", listBean.getId());
            map.put("groupPrice" + listBean.getId(), listBean.getGoodsPrice());
            map.put("lowPrice" + listBean.getId(), price);
        }



        // The JSON is encrypted whole and sent as the key parameter next to the token.
        String jsonS = JSONObject.toJSONString(map);
        String key = AesEncryptionUtil.encrypt(jsonS);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("key", key);

        presenter.putPriceToShop(workerApis.getApplayQuote(params));

    }

    @Override
    public ShopBjPresenter createPresenter() {
        return new ShopBjPresenter();
    }

    public class PriceTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This watcher listens only to inputEdit; for attribute rows the checkbox listener
            // sets the same button state.
            if (inputEdit.getText().toString().equals("")) {
                saveText.setEnabled(false);
                saveText.setTextColor(Color.parseColor("#8D91AC"));
            } else {
                saveText.setEnabled(true);
                saveText.setTextColor(Color.parseColor("#FF7414"));
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.restore_text, R.id.save_text})
    public void onViewClicked(View view) {
        // Both bound buttons land here; restore closes the screen without sending anything.
        switch (view.getId()) {
            case R.id.restore_text:
                finish();
                break;
            case R.id.save_text:
                putPrice();
                break;
        }
    }

    @Override
    public void putPriceSuccess(PublicBean putPriceToShopBean) {
        // Status is compared as the string "200". On success the ShopQuoteChange event is posted
        // to subscribers of that tag before the screen closes, and any other status shows the
        // server's message and keeps the screen open.
        if (putPriceToShopBean.getStatus().equals("200")) {
            ToastUtils.getInstance().showToast("报价成功");
            EventBus.getDefault().post(new LoginEventBusBean(), "ShopQuoteChange");
            finish();
        } else {
            ToastUtils.getInstance().showToast(putPriceToShopBean.getMessage());
        }
    }

    @Override
    public void requestFailed(Throwable throwable) {
        // A failed request shows the throwable's message and leaves the screen open for another
        // try.
        ToastUtils.getInstance().showToast(throwable.getMessage());
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_wybj;
    }

    @Override
    public View bindView() {
        return null;
    }
}
