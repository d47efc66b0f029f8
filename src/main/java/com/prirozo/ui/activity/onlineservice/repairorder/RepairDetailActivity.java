/*
 * Shows one repair record. initView reads the record id from the "id" intent extra and fetches the
 * presenter, and doBussiness sends that id to baoxiuDetail, so it depends on initView having run
 * first. Results arrive through baoxiuDetailSuccess or through requestFailes, which toasts the
 * error message. baoxiuDetailSuccess fills the contact, time and address rows, appends one
 * inflated row per content entry, and feeds the comma-separated image list to the grid. The other
 * two RepairListView callbacks are empty here.
 */
package com.prirozo.ui.activity.onlineservice.repairorder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.adapter.cia.RepairImageAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.utils.TimeUtil;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CommonGridView;
import com.prirozo.view.CommonRepairItem;
import com.prirozo.view.PhoneDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

public class RepairDetailActivity extends BaseActivity<RepairListView, RepairListPresenter> implements RepairListView {

    @Bind(R.id.repair_toolbar)
    AmallToolBar repairToolbar;
    @Bind(R.id.repair_phone_relative)
    RelativeLayout repairPhoneRelative;
    @Bind(R.id.common_name)
    CommonRepairItem commonName;
    @Bind(R.id.common_phone)
    CommonRepairItem commonPhone;
    @Bind(R.id.common_time)
    CommonRepairItem commonTime;
    @Bind(R.id.common_address)
    CommonRepairItem commonAddress;
    @Bind(R.id.text_address_content)
    TextView textAddressContent;
    @Bind(R.id.repair_address_linear)
    LinearLayout repairAddressLinear;
    @Bind(R.id.linear_add)
    LinearLayout linearAdd;
    @Bind(R.id.repair_gridView)
    CommonGridView repairGridView;
    @Bind(R.id.scroller)
    ScrollView scroller;
    /**
     * Set from the "id" extra that RepairListActivity puts on the intent when a list item is
     * tapped; it is null if the extra is absent and is passed on unchanged.
     */
    private String mId;
    private RepairListPresenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_repair_detail;
    }


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mId = getIntent().getStringExtra("id");
        mPresenter = getPresenter();
        repairToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
        mPresenter.baoxiuDetail(mId);
    }

    @Override
    public RepairListPresenter createPresenter() {
        return new RepairListPresenter();
    }

    @Override
    public void requestFailes(Throwable e) {
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    /**
     * RepairListActivity handles this list callback; the detail screen leaves it and
     * baoxiuCancelSuccess empty.
     */
    @Override
    public void baoxiuSuccess(RepairListBean bean) {

    }

    @Override
    public void baoxiuCancelSuccess(PublicBean bean) {

    }

    @Override
    public void baoxiuDetailSuccess(RepairDetailBean bean) {
        RepairDetailBean.ObjectBean object = bean.getObject();
        // Parts are joined with no separator, e.g. province "P", city "C", district "D" become
        // "PCD"; a null part appears as the text "null".
        String adress = object.getProvince() + object.getCity() + object.getDistrict();
        commonName.setToText(object.getName());
        commonPhone.setToText(object.getTel());
        commonTime.setToText(TimeUtil.TimeStamp3Date(object.getRepairTime()));
        commonAddress.setToText(adress);
        textAddressContent.setText(object.getAddress());

        // Rows are appended to linearAdd, which is not cleared here, so a second successful
        // response adds its rows after the first set.
        for (int i = 0; i < object.getContentList().size(); i++) {
            RepairDetailBean.ObjectBean.ContentListBean contentListBean = object.getContentList().get(i);
            // Inflated with no parent, so the row's root layout params are dropped and linearAdd
            // gives it default ones when addView runs.
            View content = LayoutInflater.from(this).inflate(R.layout.repair_content_layout, null);
            CommonRepairItem item_gs = content.findViewById(R.id.common_gs);
            CommonRepairItem item_style = content.findViewById(R.id.common_style);
            CommonRepairItem item_gmdate = content.findViewById(R.id.common_gmdate);
            CommonRepairItem item_gzms = content.findViewById(R.id.common_gzms);
            // Type and brand are run together into one line with no separator.
            item_gs.setToText(contentListBean.getType() + contentListBean.getBrand());
            item_style.setToText(contentListBean.getGenre());
            item_gmdate.setToText(contentListBean.getBuyDate());
            item_gzms.setToText(contentListBean.getFaultDesc());
            linearAdd.addView(content);
        }

        // Without images the grid keeps no adapter and shows nothing. A value "a.jpg,b.jpg" splits
        // into two URLs, and Arrays.asList returns a fixed-size list backed by the split array.
        if (object.getImages() != null) {
            List<String> imageurl = Arrays.asList(object.getImages().split(","));
            RepairImageAdapter repairImageAdapter = new RepairImageAdapter(imageurl, mActivity);
            repairGridView.setAdapter(repairImageAdapter);
        }

        // Jumps back to the top after the rows and the grid have been added to the scroll content.
        scroller.smoothScrollTo(0, 0);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * RepairDetailActivity$$ViewBinder also attaches a listener on repair_phone_relative that
     * calls this method, so this is the single handler for the phone row.
     */
    @OnClick(R.id.repair_phone_relative)
    public void onViewClicked() {
        PhoneDialog phoneDialog = new PhoneDialog(mActivity, "400-555-0100", true);
    }
}
