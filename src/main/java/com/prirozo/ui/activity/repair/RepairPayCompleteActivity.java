/*
 * Shows the screen reached after a repair order is created or paid, with a highlighted hint and
 * three ways out. Leaving by the back icon or the Back key posts a LoginEventBusBean under the
 * "finishAdd" tag before finishing, the tag RepairSureOrderActivity.FinishAdd handles by closing
 * itself. The two buttons open the home screen or the repair order list and finish this screen.
 */
package com.prirozo.ui.activity.repair;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.ui.activity.MainActivity;
import com.prirozo.utils.ImmUtils;

import org.simple.eventbus.EventBus;

public class RepairPayCompleteActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tital_Layout)
    RelativeLayout titalLayout;
    @Bind(R.id.tv_return_home)
    TextView tvReturnHome;
    @Bind(R.id.tv_to_repair_order_list)
    TextView tvToRepairOrderList;
    @Bind(R.id.tv_bianse)
    TextView tvBianSe;

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_repair_pay_complete;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        // The text reads "The order has been generated, please check it in repair orders"; the
        // span covers characters 8 to 11 (end 12 is exclusive), i.e. 报修订单, "repair orders",
        // coloured #FFFF7414, where the leading FF makes it fully opaque.
        SpannableString spannableString = new SpannableString("订单已生成，请在报修订单中查看");
        ForegroundColorSpan what = new ForegroundColorSpan(Color.parseColor("#FFFF7414"));
        spannableString.setSpan(what, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBianSe.setText(spannableString);
    }

    @Override
    public void doBussiness(Context mContext) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and the click routing for onViewClicked once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tv_return_home, R.id.tv_to_repair_order_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                EventBus.getDefault().post(new LoginEventBusBean(), "finishAdd");
                finish();
                break;
            case R.id.tv_return_home:
                // Each exit finishes this screen so it does not stay behind the newly opened one.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.tv_to_repair_order_list:
                startActivity(new Intent(this, RepairOrderListActivity.class));
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key takes the same path as the back icon, posting "finishAdd" and finishing;
        // the event is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new LoginEventBusBean(), "finishAdd");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
