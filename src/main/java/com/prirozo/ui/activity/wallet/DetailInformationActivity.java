/*
 * Shows the details of one wallet record, fetched by the id passed in the launching intent.
 * `initView` reads the stored token, builds a JSON body holding that id, encrypts it with
 * `AesEncryptionUtil` and hands the `workerApis.recordDetail` call to the presenter. The presenter
 * answers through `requestSuccess`, which fills the text views from the first entry of the
 * returned list, or through `requestFailes`, which only shows a toast. The `isYuE` intent flag is
 * read in `initView` and later picks the unit shown after the balance.
 */
package com.prirozo.ui.activity.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.wallet.YuEDetailsBean;
import com.prirozo.mvp.presenter.DetailInformationPresenter;
import com.prirozo.mvp.view.DetailInformationView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.AmallToolBar;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class DetailInformationActivity extends BaseActivity<DetailInformationView, DetailInformationPresenter> implements DetailInformationView {


    @Bind(R.id.detail_information_toolbar)
    AmallToolBar detailInformationToolbar;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_income)
    TextView tvIncome;
    @Bind(R.id.tv_income_time)
    TextView tvIncomeTime;
    @Bind(R.id.tv_between_objects)
    TextView tvBtweenObjects;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @Bind(R.id.tv_yu_e)
    TextView tvYuE;
    private DetailInformationPresenter mPresenter;
    private String token;
    /**
     * Chooses the unit suffix for the balance line in `requestSuccess`: "元" when true, "分" when
     * false or absent, since the default is false.
     */
    private boolean isYuE;

    @Override
    public void initView(Bundle savedInstanceState, View mContainerView) {
        //状态栏设置
        ImmUtils.setStatusBar(this, true, false);

        mPresenter = getPresenter();

        // The token saved under "appToken" goes with the request, next to the encrypted body.
        token = SPUtils.getInstance().getString("appToken");


        // The body is the map serialized to JSON by fastjson and then encrypted, so the only plain
        // field sent is the token. For example, an id extra of "42" becomes {"id":"42"} before
        // encryption.
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("id", getIntent().getStringExtra("id"));
        String str = JSONObject.toJSONString(paramMap);
        String postParams = AesEncryptionUtil.encrypt(str);

        // The presenter runs the request; its outcome comes back as `requestSuccess` or
        // `requestFailes` on this activity.
        mPresenter.recordDetail(workerApis.recordDetail(token, postParams));

        // This flag is read only in `requestSuccess`, so it just has to be set before the response
        // is handled.
        isYuE = getIntent().getBooleanExtra("isYuE", false);

        detailInformationToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public DetailInformationPresenter createPresenter() {
        return new DetailInformationPresenter();
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_detail_information;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public void requestSuccess(YuEDetailsBean bean) {
        tvType.setText(bean.getList().get(0).getName() == null ? "无" : bean.getList().get(0).getName());
        // Both branches write the change amount with "元"; only the balance suffix differs between
        // them.
        if (isYuE) {
            tvIncome.setText(bean.getList().get(0).getChangeValue() + "元");
            tvYuE.setText(bean.getList().get(0).getTargetValue() + "元");
        } else {
            tvIncome.setText(bean.getList().get(0).getChangeValue() + "元");
            tvYuE.setText(bean.getList().get(0).getTargetValue() + "分");
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // `createTime` is turned into a string and parsed as a long, then formatted as epoch
        // milliseconds in the device's default time zone. For example, 0 gives the start of 1970
        // in UTC, shifted by the local offset.
        String times = simpleDateFormat.format(Long.parseLong(bean.getList().get(0).getCreateTime() + ""));
        tvIncomeTime.setText(times + "");
        tvBtweenObjects.setText(bean.getList().get(0).getTransaction());
        // The order number field shows the record's `disposeContent` value.
        tvOrderNumber.setText(bean.getList().get(0).disposeContent == null ? "无" : bean.getList().get(0).disposeContent);

        tvSerialNumber.setText(bean.getList().get(0).getId() == null ? "无" : bean.getList().get(0).getId());


    }

    @Override
    public void requestFailes(Throwable e) {
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }
}
