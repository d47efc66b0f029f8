/*
 * Shows the details of one repair order. initView reads the saved token and the order id from the
 * launching Intent, sets up a three-column image grid and calls getData, which sends the id as
 * encrypted JSON through the presenter. requestSuccess receives the order bean and fills in the
 * contact, address, product and image fields. Then, depending on the order status, it either
 * lights a four-step progress timeline from the order's history list, with getList1 to getList4
 * each writing one step's HTML text, or parses the stored evaluation into a star rating, a comment
 * and a tag cloud. ButterKnife binds the views in onCreate, and the back button finishes the
 * activity.
 */
package com.prirozo.ui.activity.repair;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.adapter.repair.RepairImage1Adapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.repair.RepairOrderListDetailsBean;
import com.prirozo.mvp.presenter.repair.RepairOrderListDetailsPresenter;
import com.prirozo.mvp.view.repair.RepairOrderListDetailsView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.PhoneDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements RepairOrderListDetailsView, whose requestSuccess and requestFailes are the entry
 * points for the loaded order and for request errors.
 */
public class RepairOrderListDetailsActivity extends BaseActivity<RepairOrderListDetailsView, RepairOrderListDetailsPresenter> implements RepairOrderListDetailsView {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tital_Layout)
    RelativeLayout titalLayout;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_repair_product)
    TextView tvRepairProduct;
    @Bind(R.id.tv_fault_description)
    TextView tvFaultDescription;
    @Bind(R.id.gridView)
    RecyclerView gridView;
    @Bind(R.id.iv_daifenpei)
    ImageView ivDaifenpei;
    @Bind(R.id.tv_daifenpei)
    TextView tvDaifenpei;
    @Bind(R.id.iv_jiedan)
    ImageView ivJiedan;
    @Bind(R.id.tv_jiedan)
    TextView tvJiedan;
    @Bind(R.id.iv_jiesuan)
    ImageView ivJiesuan;
    @Bind(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @Bind(R.id.iv_wangong)
    ImageView ivWangong;
    @Bind(R.id.tv_wangong)
    TextView tvWangong;
    @Bind(R.id.ll_hava_evaluation)
    LinearLayout llHavaEvaluation;
    @Bind(R.id.rating_bar)
    RatingBar ratingBar;
    @Bind(R.id.tv_rating)
    TextView tvRating;
    @Bind(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @Bind(R.id.tv_other_speak)
    TextView tvOtherSpeak;
    @Bind(R.id.ll_no_evaluation)
    LinearLayout llNoEvaluation;
    @Bind(R.id.view_tojiedan)
    View viewToJiedan;
    @Bind(R.id.view_tojiesuan)
    View viewToJieSuan;
    @Bind(R.id.view_towangong)
    View viewToWanGong;
    @Bind(R.id.tv_repair_bid)
    TextView tv_repair_bid;

    /**
     * Presenter taken from BaseActivity in initView; getData needs it set before it runs.
     */
    private RepairOrderListDetailsPresenter mc;
    /**
     * Read from SPUtils under "appToken" and sent along with the details request.
     */
    private String token;
    /**
     * Order id from the Intent extra "id"; it is null when the extra is missing, and the request
     * then carries that null.
     */
    private String id;
    private RepairImage1Adapter repairImageAdapter;
    /**
     * Image entries split from the order's images string; requestSuccess appends to this list and
     * hands the whole list to the grid adapter.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Tag texts split from the order's feature string, used as the data of the TagFlowLayout
     * adapter.
     */
    private List<String> flowDatas = new ArrayList<>();
    /**
     * Parts of the evaluation string: star is the rating number as text and context is the
     * optional comment. Both start empty.
     */
    private String star = "";
    private String context = "";
    private String tid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Order matters here: mc, token and id are all set before getData at the end reads them.
     */
    @Override
    public void initView(Bundle savedInstanceState, View mContextView) {
        mc = getPresenter();
        token = SPUtils.getInstance().getString("appToken");
        id = getIntent().getStringExtra("id");
        ImmUtils.setStatusBar(this, true, false);
        repairImageAdapter = new RepairImage1Adapter(this, this);
        // Three columns. Returning false from canScrollVertically stops the grid from scrolling on
        // its own.
        gridView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        gridView.setAdapter(repairImageAdapter);
        getData();
    }

    /**
     * Builds {"id": id} with fastjson and encrypts that JSON with AesEncryptionUtil. It then
     * passes what workerApis.getRepairOrderListDetailsData returns for the token and the encrypted
     * text to mc.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String json = JSONObject.toJSONString(map);
        String en_json = AesEncryptionUtil.encrypt(json);
        mc.getOrderListDetailsData(workerApis.getRepairOrderListDetailsData(token, en_json));
    }

    /**
     * Expects getObject and getList to be non-null. The size of the history list is the number of
     * reached steps, from 1 to 4, and it is only consulted when the status is not 5.
     */
    @Override
    public void requestSuccess(RepairOrderListDetailsBean repairOrderListDetailsBean) {
        RepairOrderListDetailsBean.ObjectBean object = repairOrderListDetailsBean.getObject();
        List<RepairOrderListDetailsBean.ListBean> repairList = repairOrderListDetailsBean.getList();
        tvName.setText(object.getName());
        tvPhone.setText(object.getTel());
        tvTime.setText(object.getRepairTime());
        // The address parts are joined with no separator; a null part appears as the text "null",
        // by Java string concatenation.
        tvAddress.setText(object.getProvince() + object.getCity() + object.district + object.getAddress());
        tvRepairProduct.setText(object.goods);
        tvFaultDescription.setText(object.context);
        tv_repair_bid.setText("报修单号: " + object.tid);
        String images = object.images;
        // The grid is left alone when images is null or empty. Otherwise each comma-separated part
        // becomes one grid item, e.g. "a.jpg,b.jpg" adds two entries.
        if (images != null && !images.equals("")) {
            String[] split = images.split(",");
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                list.add(s);
            }
            repairImageAdapter.setData(list);
        }
        // A status other than 5 shows llHavaEvaluation, hides llNoEvaluation and colours the
        // timeline. Status 5 does the opposite and fills the rating views.
        if (object.getStatus() != 5) {
            llHavaEvaluation.setVisibility(View.VISIBLE);
            llNoEvaluation.setVisibility(View.GONE);
            // The history size picks how many steps are lit: icons up to that step get jindu_liang
            // and later ones get jindu_an. Each connector leading into a lit step is drawn in
            // #FFF18F3A, the rest in #F2F2F2. For size 2, the first two icons are lit, only
            // viewToJiedan is coloured, getList1 and getList2 write their texts, and the last two
            // steps get a fixed label. A size of 0 or above 4 matches no branch and leaves the
            // timeline as the layout defines it.
            if (repairOrderListDetailsBean.getList().size() == 1) {
                ivDaifenpei.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_liang));
                ivJiedan.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_an));
                ivJiesuan.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_an));
                ivWangong.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_an));

                viewToJiedan.setBackgroundColor(Color.parseColor("#F2F2F2"));
                viewToJieSuan.setBackgroundColor(Color.parseColor("#F2F2F2"));
                viewToWanGong.setBackgroundColor(Color.parseColor("#F2F2F2"));

                // Step texts are written only for entries the list holds, so no getList method
                // reads past its end.
                getList1(repairList);
                tvJiedan.setText("待更新");
                tvJiesuan.setText("待更新");
                tvWangong.setText("待更新");

            } else if (repairOrderListDetailsBean.getList().size() == 2) {
                ivDaifenpei.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_liang));
                ivJiedan.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_liang));
                ivJiesuan.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_an));
                ivWangong.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_an));

                viewToJiedan.setBackgroundColor(Color.parseColor("#FFF18F3A"));
                viewToJieSuan.setBackgroundColor(Color.parseColor("#F2F2F2"));
                viewToWanGong.setBackgroundColor(Color.parseColor("#F2F2F2"));

                getList1(repairList);
                getList2(repairList);
                tvJiesuan.setText("待更新");
                tvWangong.setText("待更新");


            } else if (repairOrderListDetailsBean.getList().size() == 3) {
                ivDaifenpei.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_liang));
                ivJiedan.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_liang));
                ivJiesuan.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_liang));
                ivWangong.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_an));

                viewToJiedan.setBackgroundColor(Color.parseColor("#FFF18F3A"));
                viewToJieSuan.setBackgroundColor(Color.parseColor("#FFF18F3A"));
                viewToWanGong.setBackgroundColor(Color.parseColor("#F2F2F2"));

                getList1(repairList);
                getList2(repairList);
                getList3(repairList);
                tvWangong.setText("待更新");
            } else if (repairOrderListDetailsBean.getList().size() == 4) {
                ivDaifenpei.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_liang));
                ivJiedan.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_liang));
                ivJiesuan.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_liang));
                ivWangong.setImageDrawable(getResources().getDrawable(R.mipmap.jindu_liang));

                viewToJiedan.setBackgroundColor(Color.parseColor("#FFF18F3A"));
                viewToJieSuan.setBackgroundColor(Color.parseColor("#FFF18F3A"));
                viewToWanGong.setBackgroundColor(Color.parseColor("#FFF18F3A"));

                getList1(repairList);
                getList2(repairList);
                getList3(repairList);
                getList4(repairList);
            }
        } else {
            llHavaEvaluation.setVisibility(View.GONE);
            llNoEvaluation.setVisibility(View.VISIBLE);
            String evaluate = object.evaluate;
            // Splits "star,comment". With two parts, the first is the rating and the second the
            // comment. With one part, or more than two, only the first is kept and the comment is
            // empty. For example, "4,Quick fix" gives star "4" and context "Quick fix". evaluate
            // must be non-null, and the loop assigns the same values on every pass.
            String[] split = evaluate.split(",");
            for (int i = 0; i < split.length; i++) {
                if (split.length == 2) {
                    star = split[0];
                    context = split[1];
                } else {
                    star = split[0];
                    context = "";
                }
            }
            // star must be numeric text, or Float.parseFloat throws NumberFormatException. An
            // empty evaluate splits to one empty part, leaves star as "" and fails here.
            ratingBar.setRating(Float.parseFloat(star));
            tvOtherSpeak.setText(context);

            // feature must be non-null. An empty feature leaves flowLayout without an adapter and
            // flowDatas untouched.
            String feature = object.feature;
            if (!feature.equals("")) {
                String[] split1 = feature.split(",");
                for (int i = 0; i < split1.length; i++) {
                    flowDatas.add(split1[i]);
                }
                // Each tag is a TextView inflated from rapidselectionflow. flowLayout is passed as
                // parent only for layout parameters, with attachToRoot false, and the returned
                // view is handed to the TagFlowLayout.
                TagAdapter<String> adapter = new TagAdapter<String>(flowDatas) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.rapidselectionflow,
                                flowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                flowLayout.setAdapter(adapter);
            }
            // The label needs star to be a whole number, since Integer.parseInt throws on text
            // like "4.5" that parseFloat accepted. Whole numbers outside 1 to 5 leave tvRating
            // unchanged.
            switch (Integer.parseInt(star)) {
                case 1:
                    tvRating.setText("非常差");
                    break;
                case 2:
                    tvRating.setText("差");
                    break;
                case 3:
                    tvRating.setText("一般");
                    break;
                case 4:
                    tvRating.setText("满意");
                    break;
                case 5:
                    tvRating.setText("非常满意");
                    break;
            }
        }
    }

    /**
     * Reads only entry 0 and renders its time, name, order number, product and prepaid amount.
     * Html.fromHtml turns the br tag into a line break and the font tag into coloured text.
     */
    private void getList1(List<RepairOrderListDetailsBean.ListBean> repairList) {
        String s1 = repairList.get(0).getCreateTime() +
                "<br>" + repairList.get(0).getName() +
                " 新建报修订单，报修单号：" +
                repairList.get(0).getTid() +
                ", 报修产品：" +
                repairList.get(0).getGoods() +
                ",已支付预付款：<font color='#F18F3A'> ¥" +
                repairList.get(0).prepayPrice + "</font>";
        tvDaifenpei.setText(Html.fromHtml(s1));


    }

    /**
     * Needs at least two entries. The time, worker name and worker phone come from entry 1, while
     * the name and order number come from entry 0.
     */
    private void getList2(List<RepairOrderListDetailsBean.ListBean> repairList) {
        String s2 = "<font color ='#5B5E7B'>维修师傅已接单</font><br><br>" +
                repairList.get(1).getCreateTime() +
                "<br>" + repairList.get(0).getName() +
                " 报修单 " +
                repairList.get(0).getTid() +
                " 已被接单，维修人员：" +
                repairList.get(1).getBuilderName() + ",联系电话: <font color='#1E90FF'>" +
                repairList.get(1).getBuilderTel() + "</font>";
        tvJiedan.setText(Html.fromHtml(s2));

        // The phone dialog is attached only when entry 1 has a phone number. The listener reads
        // repairList at click time, so it uses the list passed to this call.
        if(repairList.get(1).getBuilderTel() != null){
            tvJiedan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PhoneDialog(mActivity, repairList.get(1).getBuilderTel(), true);
                }
            });
        }
    }

    /**
     * Needs at least three entries and reads everything from entry 2: the total sumMoney, the
     * prepaid prepayPrice and the remaining balanceMoney, each wrapped in the #F18F3A font colour.
     */
    private void getList3(List<RepairOrderListDetailsBean.ListBean> repairList) {
        String s3 = "<font color ='#5B5E7B'>维修师傅已报价</font><br><br>" +
                repairList.get(2).getCreateTime() +
                "<br>" + repairList.get(2).getName() +
                " 报修单 " +
                repairList.get(2).getTid() +
                ",总金额为: <font color='#F18F3A'>¥" +
                repairList.get(2).sumMoney +
                "</font>,已支付预付款: <font color='#F18F3A'>¥" +
                repairList.get(2).prepayPrice +
                "</font>,余款为: <font color = '#F18F3A'>¥" +
                repairList.get(2).balanceMoney + "</font>";
        tvJiesuan.setText(Html.fromHtml(s3));

    }

    /**
     * Needs four entries; it shows the same three amounts as getList3, but taken from entry 3, for
     * the final step.
     */
    private void getList4(List<RepairOrderListDetailsBean.ListBean> repairList) {
        String s4 = repairList.get(3).getCreateTime() +
                "<br>" + repairList.get(3).getName() +
                " 报修单 " +
                repairList.get(3).getTid() +
                ",已完结,总金额为: <font color='#F18F3A'>¥" +
                repairList.get(3).sumMoney +
                "</font>,预付款支付: <font color='#F18F3A'>¥" +
                repairList.get(3).prepayPrice +
                "</font>,余款支付: <font color = '#F18F3A'>¥" +
                repairList.get(3).balanceMoney + "</font>";
        tvWangong.setText(Html.fromHtml(s4));

    }

    @Override
    public RepairOrderListDetailsPresenter createPresenter() {
        return new RepairOrderListDetailsPresenter();
    }

    /**
     * Errors are ignored: the views keep whatever the layout and initView gave them.
     */
    @Override
    public void requestFailes(Throwable throwable) {

    }

    @Override
    public int bindLayout() {
        // Layout resource that must contain every id bound by ButterKnife above.
        return R.layout.activity_repair_details;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * No work here; loading starts from initView.
     */
    @Override
    public void doBussiness(Context mContext) {

    }

    /**
     * Attached to the back view by the ButterKnife binder, behind its debouncing click listener;
     * closes this screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

}
