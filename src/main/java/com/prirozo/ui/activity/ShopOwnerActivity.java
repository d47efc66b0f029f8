/*
 * Shows one owner's details for a phone number passed in the starting intent. `initView` reads
 * that phone and the stored app token, sets the back button to finish, and calls `getData`, which
 * encrypts the lookup and hands the request to the presenter. `requestSuccess` fills the name,
 * phone and a sex icon into the bound views, but only when the status is "200". `requestFailes`
 * does nothing, so a failed lookup leaves the layout unchanged. `onCreate` binds the annotated
 * views with ButterKnife after the base class setup.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.order.BuyerBean;
import com.prirozo.mvp.presenter.ShopOwnerPresenter;
import com.prirozo.mvp.view.ShopOwnerView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;

import java.util.HashMap;

//业主信息activity
public class ShopOwnerActivity extends BaseActivity<ShopOwnerView, ShopOwnerPresenter> implements ShopOwnerView {
    @Bind(R.id.owner_toolbar)
    AmallToolBar ownerToolbar;
    @Bind(R.id.buyer_text)
    ImageView buyerText;
    @Bind(R.id.buyer_sex_text)
    TextView buyerSexText;
    @Bind(R.id.buyer_phone_text)
    TextView buyerPhoneText;

    /**
     * Phone number from the "buyerPhone" extra, sent as the account to look up.
     */
    private String buyerPhone;
    private String token;
    private ShopOwnerPresenter mPresenter;
    /**
     * Id and name copied from the lookup result; the name is also shown in the sex label.
     */
    private String sellId;
    private String sellName;
    @Override
    public void initView(Bundle savedInstanceState, View mainView) {
         mPresenter = getPresenter();
        buyerPhone = getIntent().getStringExtra("buyerPhone");
        token = SPUtils.getInstance().getString("appToken");
        ownerToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
    }

    /**
     * Builds the body {"account": buyerPhone}, serialises it with fastjson and AES-encrypts the
     * string. It then passes the encrypted payload with the token to the lookup call and hands
     * that call to the presenter.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account",buyerPhone);
        String encryp = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
        mPresenter.getOwnerDetails(workerApis.queryUserBybuypho(token,encryp));

    }

    @Override
    public ShopOwnerPresenter createPresenter() {
        return  new ShopOwnerPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_owner;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public void requestFailes(Throwable mScoketTimeoutException) {

    }

    @Override
    public void requestSuccess(BuyerBean buyerBean) {


        // Any status other than "200" leaves the views as laid out.
        if(buyerBean.getStatus().equals("200")){
            BuyerBean.ObjectBean object = buyerBean.getObject();
                sellId = object.getId();
                sellName = object.getName();
                // This local hides the field, so the phone shown is the account the server
                // returned, not the one from the intent.
                String buyerPhone = object.getAccount();
                String buyerSex = object.getSex();
                // Sex "1" puts the boy icon and "2" the girl icon to the left of the label; any
                // other value shows no icon. Bounds must be set to the drawable's minimum size
                // because `setCompoundDrawables` draws nothing for a drawable without bounds.
                if(buyerSex.equals("1")){
                    Drawable drawable= getResources().getDrawable(R.mipmap.boy);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    buyerSexText.setCompoundDrawables(drawable,null,null,null);
                }else if(buyerSex.equals("2")){
                    Drawable drawable= getResources().getDrawable(R.mipmap.girl);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    buyerSexText.setCompoundDrawables(drawable,null,null,null);
                }
                buyerSexText.setText(sellName);
                // Adds the "(业主)" suffix, e.g. account "123" is shown as "123(业主)".
                buyerPhoneText.setText(buyerPhone + "(业主)");

        }

    }
}
