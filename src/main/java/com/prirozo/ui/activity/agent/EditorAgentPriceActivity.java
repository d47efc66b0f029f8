/*
 * Screen where an agent sets the actual sale price for one goods attribute and then applies to
 * share it with a customer. initView reads the city code and token from SPUtils, encrypts a JSON
 * map holding the attrId from the intent and asks the presenter for the goods. requestSuccess
 * stores the result in list and fills the views; from then on a TextWatcher on the price field
 * recomputes the amount to pay, the fee and the profit. The share button checks the entered price
 * against the agent price before sending an encrypted apply request, and getShareUrlSuccess builds
 * a share card with a QR code and shows it in an AgentShareDialog once the goods image has loaded.
 */
package com.prirozo.ui.activity.agent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.AgentShareUrlBean;
import com.prirozo.mvp.model.AppleAgentGoodsByIdBean;
import com.prirozo.mvp.presenter.EditorAgentPricePresenter;
import com.prirozo.mvp.view.EditorAgentPriceView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.utils.ZxingUtils;
import com.prirozo.view.AgentShareDialog;

import java.util.HashMap;
import java.util.Map;

public class EditorAgentPriceActivity extends BaseActivity<EditorAgentPriceView, EditorAgentPricePresenter> implements EditorAgentPriceView {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_goods_type)
    TextView tvGoodsType;
    @Bind(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @Bind(R.id.tv_agent_price)
    TextView tvAgentPrice;
    @Bind(R.id.et_real_agent_price)
    EditText etRealAgentPrice;
    @Bind(R.id.tv_agent_person_name)
    TextView tvAgentPersonName;
    @Bind(R.id.tv_all_goods_num)
    TextView tvAllGoodsNum;
    @Bind(R.id.tv_deposit_price)
    TextView tvDepositPrice;
    @Bind(R.id.tv_all_money)
    TextView tvAllMoney;
    @Bind(R.id.tv_should_pay_money)
    TextView tvShouldPayMoney;
    @Bind(R.id.tv_share_customer)
    TextView tvShareCustomer;
    @Bind(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @Bind(R.id.ll_dingjin_pay)
    LinearLayout llDingjinPay;
    @Bind(R.id.tv_taxes_and_fees)
    TextView tvTaxesAndFees;
    @Bind(R.id.tv_profits)
    TextView tvProfits;

    /**
     * Cached from getPresenter in initView; both the goods query and the apply request go through
     * it.
     */
    private EditorAgentPricePresenter mPresenter;
    private String citycode;
    private String token;
    private String key;

    /**
     * Last goods response with status 200; null until then, which the price watcher checks before
     * reading any price.
     */
    private AppleAgentGoodsByIdBean list;
    /**
     * Agent price as text from the goods response; the share button parses it as the lowest
     * allowed sale price.
     */
    private String agentPrice;
    /**
     * Last sale price parsed by the share button.
     */
    private float realAgentFloatPrice;
    private String attrId;
    private String goodsId;
    private AgentShareDialog shareDialog;
    /**
     * Share card inflated in getShareUrlSuccess and handed to the dialog; it is never attached to
     * this activity's own layout.
     */
    private View view;

    private Bitmap bitmap;
    private Bitmap suoBitmap;

    @Override
    public int bindLayout() {
        return R.layout.activity_editor_agent_price;
    }

    @Override
    public EditorAgentPricePresenter createPresenter() {
        return new EditorAgentPricePresenter();
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView( Bundle savedInstanceState,  View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        citycode = SPUtils.getInstance().getString("citycode");
        token = SPUtils.getInstance().getString("appToken");
        attrId = getIntent().getStringExtra("attrId");
        mPresenter = getPresenter();
        Map<String, Object> map = new HashMap<>();
        map.put("attrId", attrId);
        // The request key is the JSON text of the map, e.g. {"attrId":"12"}, passed through
        // AesEncryptionUtil.encrypt; the share request encrypts its own map and leaves this field
        // as it is.
        key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        mPresenter.appleAgentGoodsByAttrId(token, key);

        etRealAgentPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before the goods response arrives are ignored, because every branch
                // below reads prices from list.
                if (list == null) {
                    return;
                }
                // A non-empty entry is first test-parsed, so text such as "." or "1.2.3" leaves
                // all three result views unchanged instead of throwing.
                if (!etRealAgentPrice.getText().toString().trim().equals("")) {
                    try {
                        Double.parseDouble(etRealAgentPrice.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Results update only when the entry is at least the agent price; a lower
                    // entry keeps the previous figures on screen.
                    if (Double.parseDouble(etRealAgentPrice.getText().toString().trim()) >= Double.parseDouble(list.getMap().getAttr().getAgentPrice())) {
                        // For pay type "1" the amount to pay is the markup plus the deposit price:
                        // with agent price 100, deposit 20 and entry 150 the view shows 150 - 100
                        // + 20 = 70.00; any other pay type shows the whole entry, 150.00.
                        if (list.getMap().getGoods().getPayType().equals("1")) {
                            tvShouldPayMoney.setText(String.format("%.2f", Double.parseDouble(etRealAgentPrice.getText().toString().trim()) - Double.parseDouble(list.getMap().getAttr().getAgentPrice()) + Double.parseDouble(list.getMap().getAttr().getAttrPrepayPrice())));
                        } else {
                            tvShouldPayMoney.setText(String.format("%.2f" , Double.parseDouble(etRealAgentPrice.getText().toString().trim())));
                        }

                        // Fee is the markup times feeDouble and profit is the plain markup: entry
                        // 150 over agent price 100 with feeDouble 0.06 gives 3.00 and 50.00.
                        tvTaxesAndFees.setText(String.format("%.2f",(Double.parseDouble(etRealAgentPrice.getText().toString().trim()) - Double.parseDouble(list.getMap().getAttr().getAgentPrice())) * list.getMap().feeDouble));
                        tvProfits.setText(String.format("%.2f" , Double.parseDouble(etRealAgentPrice.getText().toString().trim()) - Double.parseDouble(list.getMap().getAttr().getAgentPrice())));
                    }
                } else {
                    // An empty field resets fee and profit to 0 and the amount to pay to the
                    // deposit or full price, the same values requestSuccess first shows.
                    tvTaxesAndFees.setText("0");
                    tvProfits.setText("0");
                    if (list.getMap().getGoods().getPayType().equals("1")) {
                        tvShouldPayMoney.setText(list.getMap().getAttr().getAttrPrepayPrice());
                    } else {
                        tvShouldPayMoney.setText(list.getMap().getAttr().getPrice());
                    }
                }
            }
        });

    }

    @Override
    public void doBussiness( Context mContext) {

    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler through
        // EditorAgentPriceActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_share_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share_customer:
                // An empty entry stops here with a toast asking for the sale price.
                String toString = etRealAgentPrice.getText().toString().trim();
                if (toString.equals("")) {
                    Toast.makeText(this, "请输入实际成交价!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both prices are compared as floats; agentPrice is the text stored by
                // requestSuccess.
                realAgentFloatPrice = Float.parseFloat(toString);

                float agentFloatPrice = Float.parseFloat(agentPrice);
                if (realAgentFloatPrice >= agentFloatPrice) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("cityCode", citycode);
                    map.put("attrId", attrId);
                    map.put("goodsId", goodsId);
                    // The sale price is sent as the float's text, so an entry of 150 goes out as
                    // "150.0".
                    map.put("salePrice", "" + realAgentFloatPrice);
                    // This local key shadows the field, so the field still holds the goods query
                    // built in initView.
                    String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                    mPresenter.appApplyAgentGoods(token, key);
                } else {
                    // A price below the agent price is refused with a toast and nothing is sent.
                    Toast.makeText(this, "成交价不能低于代理价!", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }


    @Override
    public void requestSuccess(AppleAgentGoodsByIdBean list) {
        // Responses with any status other than "200" are ignored and leave list as it was.
        if (list.getStatus().equals("200")) {

            // list is stored before the price field is filled below, because setText triggers the
            // watcher, which returns early while list is null.
            this.list = list;
            agentPrice = list.getMap().getAttr().getAgentPrice();
            goodsId = list.getMap().getAttr().getGoodsId();

            tvShopName.setText(list.getMap().shopTitle);
            Glide.with(this).load(list.getMap().getGoods().getImgOriginal()).into(ivGoodsImg);
            tvTitle.setText(list.getMap().getGoods().getTitle());
            tvGoodsType.setText("属性: " + list.getMap().getAttr().getAttrName());
            tvAgentPrice.setText("¥ " + list.getMap().getAttr().getAgentPrice());
            tvAgentPersonName.setText(list.getMap().getAgentName());

            tvDepositPrice.setText(list.getMap().getAttr().getAttrPrepayPrice());
            tvAllMoney.setText(list.getMap().getAttr().getPrice());

            // Pay type "1" shows the deposit row and starts the amount to pay at the deposit;
            // other types hide the row and start at the full price.
            if (list.getMap().getGoods().getPayType().equals("1")) {
                tvDepositPrice.setText(list.getMap().getAttr().getAttrPrepayPrice());
                llDingjinPay.setVisibility(View.VISIBLE);
                tvShouldPayMoney.setText(list.getMap().getAttr().getAttrPrepayPrice());
            } else {
                llDingjinPay.setVisibility(View.GONE);
                tvShouldPayMoney.setText(list.getMap().getAttr().getPrice());
            }

            // Prefills the sale price with the full price, which runs the watcher once: if that
            // price is at least the agent price, fee and profit show the markup right away.
            etRealAgentPrice.setText(list.getMap().getAttr().getPrice());
            etRealAgentPrice.requestFocus();
            // Puts the cursor after the prefilled text so typing appends to it.
            etRealAgentPrice.setSelection(etRealAgentPrice.getText().length());

        }
    }

    @Override
    public void requestFailes(Throwable e) {

    }

    @Override
    public void getShareUrlSuccess( AgentShareUrlBean agentShareUrlBean) {
        // Only status "200" builds the card; otherwise the server's message is shown as a toast.
        if (agentShareUrlBean.getStatus().equals("200")) {
            // Inflated without a parent, so the card is not shown on this screen; it only reaches
            // the user through AgentShareDialog.
            view = LayoutInflater.from(this).inflate(R.layout.frist_layout, null, false);
            final ImageView ivGoodsImg = (ImageView) view.findViewById(R.id.iv_goods_img);
            Glide.with(this).load(agentShareUrlBean.getMap().getImg()).placeholder(R.mipmap.amall_place_img).dontAnimate().into(ivGoodsImg);
            ImageView ivQrCode = (ImageView) view.findViewById(R.id.iv_qr_code);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            TextView tvGoodsPrive = (TextView) view.findViewById(R.id.tv_goods_price);
            TextView tvMarketPrice = (TextView) view.findViewById(R.id.tv_shichang_price);
            TextView tvMarketDiscribe = (TextView) view.findViewById(R.id.tv_tv_shichang);
            TextView tvType = (TextView) view.findViewById(R.id.tv_type);

            // Type and price come from list, so this callback relies on requestSuccess having
            // stored the goods first.
            tvType.setText(list.getMap().getAttr().getAttrName());
            tvGoodsPrive.setText("" + list.getMap().getAttr().getPrice());

            String marketPrice = list.getMap().getAttr().getMarketPrice();
            // Only the exact strings "0" and "0.00" hide the market price and its label; any other
            // text, e.g. "199", shows as ¥199 struck through.
            if (marketPrice.equals("0") || marketPrice.equals("0.00")) {
                tvMarketPrice.setVisibility(View.GONE);
                tvMarketDiscribe.setVisibility(View.GONE);
            } else {
                tvMarketPrice.setVisibility(View.VISIBLE);
                tvMarketDiscribe.setVisibility(View.VISIBLE);
                tvMarketPrice.setText("¥" + marketPrice);
            }
            tvTitle.setText(agentShareUrlBean.getMap().getTitle());
            // The QR code is a 400 by 400 pixel bitmap of the text from getObject, the same value
            // that is passed to the dialog.
            ivQrCode.setImageBitmap(ZxingUtils.Create2DCode(agentShareUrlBean.getObject(), 400, 400));
            tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // A second load of the same image as a Bitmap gates the dialog: it is created and
            // shown only when that bitmap is ready, after the card's image has been set to it.
            Glide.with(this).load(agentShareUrlBean.getMap().getImg()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady( Bitmap resource,  GlideAnimation<? super Bitmap> glideAnimation) {
                    ivGoodsImg.setImageBitmap(resource);
                    shareDialog = new AgentShareDialog(EditorAgentPriceActivity.this, agentShareUrlBean.getMap().getTitle(), agentShareUrlBean.getMap().getDesc(), agentShareUrlBean.getMap().getImg(), agentShareUrlBean.getObject(), view);
                    shareDialog.show();
                }
            });

        } else {
            ToastUtils.getInstance().showToast(agentShareUrlBean.getMessage());
        }
    }
}
