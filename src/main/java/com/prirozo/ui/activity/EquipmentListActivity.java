/*
 * Shows one order's collection details and the items attached to it. initView reads the order id,
 * status code, delivery type and contact data from the launching Intent, fills the header, sets up
 * one list for facilities and one for materials, and asks the presenter for the item lists. For
 * delivery type "1" the contact data comes from the Intent; for any other type it is requested
 * through the presenter and shown when getShangJiaSuccess arrives. getEquipmentListSuccess fills
 * both lists and hides the header of any list that comes back empty.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.adapter.CLList2Adapter;
import com.prirozo.adapter.SBListAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.ModfQD;
import com.prirozo.mvp.model.ShangJiaAddress;
import com.prirozo.mvp.presenter.EquipmentListPresenter;
import com.prirozo.mvp.view.EquipmentListView;
import com.prirozo.utils.ImmUtils;

import java.util.List;

/**
 * The activity is both the view the presenter reports to and the holder of the bound widgets.
 */
public class EquipmentListActivity extends BaseActivity<EquipmentListView,EquipmentListPresenter>
        implements EquipmentListView {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tital_Layout)
    RelativeLayout titalLayout;
    @Bind(R.id.lines_images)
    ImageView linesImages;
    @Bind(R.id.tid_text)
    TextView tidText;
    @Bind(R.id.text_status)
    TextView textStatus;
    @Bind(R.id.tv_get_method)
    TextView tvGetMethod;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_sb)
    TextView tvSb;
    @Bind(R.id.rlv_sb_list)
    RecyclerView rlvSbList;
    @Bind(R.id.tv_cl)
    TextView tvCl;
    @Bind(R.id.rlv_cl_list)
    RecyclerView rlvClList;
    /**
     * These strings arrive as Intent extras in initView; address, tel and name are overwritten by
     * getShangJiaSuccess when the details are fetched from the server.
     */
    private String tid;
    private String jdStatus;
    private String addressType;
    private String address;
    private String tel;
    private String name;
    private SBListAdapter sbListAdapter;
    private CLList2Adapter clList2Adapter;

    /**
     * Cached from getPresenter in initView, so it is null until initView has run.
     */
    private EquipmentListPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_equipment_list;
    }

    @Override
    public void initView(Bundle saveInstanceState, View rootView) {
        // The presenter is taken first because the self-pickup branch below already calls it.
        mPresenter= getPresenter();
        ImmUtils.setStatusBar(this,true,false);
        tid = getIntent().getStringExtra("tid");
        jdStatus = getIntent().getStringExtra("jdStatus");
        addressType = getIntent().getStringExtra("addressType");
        address = getIntent().getStringExtra("address");
        tel = getIntent().getStringExtra("tel");
        name = getIntent().getStringExtra("name");

        // Only the exact string "1" selects the warehouse-delivery branch, which shows the contact
        // data passed in the Intent; every other value fetches the details for tid.
        if (addressType.equals("1")) {
            tvGetMethod.setText("仓库配送");
            tvAddress.setText(address);
            tvPhone.setText(tel);
            tvPerson.setText(name);
        } else {
            tvGetMethod.setText("上门自取");
            mPresenter.getShangjia(tid);
        }

        tidText.setText("订单号:"+tid);
        // Codes 2 through 5 all show the same in-progress label; a code outside 0 to 6 matches no
        // case and leaves textStatus unchanged.
        switch (jdStatus){
            case "0":
                textStatus.setText("待派工");
                break;
            case "1":
                textStatus.setText("待进场");
                break;
            case "2":
                textStatus.setText("正在施工");
                break;
            case "3":
                textStatus.setText("正在施工");
                break;
            case "4":
                textStatus.setText("正在施工");
                break;
            case "5":
                textStatus.setText("正在施工");
                break;
            case "6":
                textStatus.setText("已完工");
                break;
        }

        sbListAdapter = new SBListAdapter(this);
        rlvSbList.setLayoutManager(new LinearLayoutManager(this));
        rlvSbList.setAdapter(sbListAdapter);
        // Nested scrolling is turned off for both lists, so neither RecyclerView dispatches nested
        // scroll events of its own.
        rlvSbList.setNestedScrollingEnabled(false);

        rlvClList.setNestedScrollingEnabled(false);
        clList2Adapter = new CLList2Adapter(this);
        rlvClList.setLayoutManager(new LinearLayoutManager(this));
        rlvClList.setAdapter(clList2Adapter);

        // Requested for both delivery types, and only after both adapters exist, because
        // getEquipmentListSuccess hands data straight to them.
        mPresenter.getEquipmentList(tid);
    }

    @Override
    public EquipmentListPresenter createPresenter() {
        return new EquipmentListPresenter();
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    /**
     * Any request failure shows the same network-error toast, whichever of the two requests
     * failed.
     */
    @Override
    public void requestFailes(Throwable throwable) {
        Toast.makeText(this, "请求失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View bindView() {
        return null;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Both adapters receive their lists even when empty, so rows from an earlier response are
     * replaced. For example, zero facilities and three materials hide tvSb and show tvCl.
     */
    @Override
    public void getEquipmentListSuccess(ModfQD modfQD) {
        List<ModfQD.MapBean.FacilityBean> sbList = modfQD.getMap().getFacility();
        List<ModfQD.MapBean.MaterialsBean> clList = modfQD.getMap().getMaterials();
        clList2Adapter.setData(clList);
        sbListAdapter.setData(sbList);
        if (sbList.size()==0){
            tvSb.setVisibility(View.GONE);
        }else {
            tvSb.setVisibility(View.VISIBLE);
        }
        if (clList.size()==0){
            tvCl.setVisibility(View.GONE);
        }else {
            tvCl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Answer to getShangjia, which is only requested for non-"1" orders. The fields are updated
     * along with the views, so they match what is shown.
     */
    @Override
    public void getShangJiaSuccess(ShangJiaAddress shangJiaAddress) {
        address = shangJiaAddress.getMap().getAddress();
        tel = shangJiaAddress.getMap().getTel();
        // The name is read as a field, while address and tel use getters.
        name = shangJiaAddress.getMap().name;

        tvAddress.setText(address);
        tvPhone.setText(tel);
        tvPerson.setText(name);
    }
}
