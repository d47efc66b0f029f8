/*
 * Shows one promotion category, picked by mType, as a row of selectable tags above a goods list
 * that ends in a rules footer. initView sets the header image, adapters and click handlers, and
 * asks the presenter for the promotion data. requestSuccess refills the shared tag and goods
 * lists, and the tag listener later rebuilds the goods list from mDataLists. Tapping a goods image
 * opens its detail page, or for type "3" requests an order confirmation that is handled in
 * getSureOrderSuccess. setType must be called before initView runs.
 */
package com.prirozo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.adapter.homefragment.PromotionRecycleAdapter;
import com.prirozo.base.BaseFragment;
import com.prirozo.mvp.model.homefragment.PromotionActivityBean;
import com.prirozo.mvp.model.prodetail.SureOrderBean;
import com.prirozo.mvp.presenter.PromotionPresenter;
import com.prirozo.mvp.view.PromotionView;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.ui.activity.order.SureOrderActivity;
import com.prirozo.ui.activity.prodetail.ProDetailActivity;
import com.prirozo.utils.SPUtils;
import com.prirozo.view.CommentDialog;
import com.sobot.chat.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PromotionFragment extends BaseFragment<PromotionView, PromotionPresenter> implements PromotionView {

    @Bind(R.id.flowlayout)
    TagFlowLayout mFlowlayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.activity_image)
    ImageView mActivityImage;

    private PromotionPresenter mPresenter;
    private String mType;//1团购    2特惠     3秒杀
    /**
     * Activities from the last successful response. Tag position n (n ≥ 1) maps to index n − 1
     * here, because tag 0 is the "all" entry.
     */
    private List<PromotionActivityBean.ListBean> mDataLists;

    private TagAdapter<String> mFlowlayoutAdapter;   //流式布局适配器
    private ArrayList<String> mFlowlayoutLists;        //流式布局数据源

    private PromotionRecycleAdapter mPromotionRecycleAdapter;
    /**
     * Goods currently shown. requestSuccess and the tag listener fill it in place; it is assigned
     * only once, in initView.
     */
    private List<PromotionActivityBean.ListBean.LpsGoodsBean> mPromotionList;

    @Override
    public int bindLayout() {
        return R.layout.fragment_promotion;
    }

    /**
     * Must be given "1", "2" or "3" before initView. Any other value sets no header image, no
     * footer text and no click action, and null throws at the first mType.equals.
     */
    public void setType(String type) {
        mType = type;
    }


    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Class reference passed to CommentDialog in getSureOrderSuccess.
        instance = PromotionFragment.class;

        // Each type logs its own analytics event and sets its own header image.
        if (mType.equals("1")) {
            MobclickAgent.onEvent(getActivity(), "home_group");
            mActivityImage.setImageResource(R.mipmap.tuangou_bg);
        } else if (mType.equals("2")) {
            MobclickAgent.onEvent(getActivity(), "home_specialoffer");
            mActivityImage.setImageResource(R.mipmap.tehui);
        } else if (mType.equals("3")) {
            MobclickAgent.onEvent(getActivity(), "home_secondkill");
            mActivityImage.setImageResource(R.mipmap.miaosha);
        }

        //实例化并得到业务层
        mPresenter = getPresenter();
        mPresenter.getPromotion(mType);


        //流式布局数据集合
        mFlowlayoutLists = new ArrayList<>();
        //流式布局适配器
        mFlowlayoutAdapter = new TagAdapter<String>(mFlowlayoutLists) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {

                // Passing mFlowlayout as parent with attachToRoot false gives the tag its XML
                // layout params while leaving the adding to the flow layout.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.rapidselectionflow, mFlowlayout, false);

                tv.setText(s);

                return tv;
            }
        };
        //流式布局设置适配器
        mFlowlayoutAdapter.setSelectedList(0);
        mFlowlayout.setAdapter(mFlowlayoutAdapter);
        //监听流式布局位置
        mFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<Integer> positions = new ArrayList<Integer>(selectPosSet);
                for (int i = 0; i < positions.size(); i++) {
                    Integer position = positions.get(i);

                    mPromotionList.clear();
                    if (position == 0) {
                        //数据集合
                        for (PromotionActivityBean.ListBean bean : mDataLists) {
                            if (bean.getLpsGoods() != null) {
                                mPromotionList.addAll(bean.getLpsGoods());
                            }
                        }
                    } else if (mDataLists.get(position - 1).getLpsGoods() != null) {
                        mPromotionList.addAll(mDataLists.get(position - 1).getLpsGoods());
                    }
                    mPromotionRecycleAdapter.notifyDataSetChanged();

                }
            }
        });

        //设置适配器
        mPromotionList = new ArrayList<>();
        mPromotionRecycleAdapter = new PromotionRecycleAdapter(R.layout.fragment_promotion_item, mPromotionList, mType);


        // Rules footer inflated with a null parent, so it has no layout params until they are set
        // below to full width and content height.
        View dataview = getLayoutInflater().inflate(R.layout.item_layout, null);
        TextView tv_instructions = (TextView) dataview.findViewById(R.id.tv_instructions);
        // The rules text is chosen per type; for any other type it stays as inflated.
        if (mType.equals("1")) {
            tv_instructions.setText("活动说明：\n \n 1、团购商品每个安装地址只能购一套。\n 2、团购商品加入购物车后未及时支付报名费的，若活动结束则按照正常价格处理。\n 3、团购商品合同变更政策同普通商品一致。\n 4、团购商品所获积分同普通商品一致。\n 5、团购商品不得使用现金抵用券，也不得与其它的优惠活动同时享用。\n  6、团购商品活动结束前未生成订单的无法享受团购优惠。\n 7、Example Shop（Example Co.）拥有活动最终解释权和修改权。");
        } else if (mType.equals("2")) {
            tv_instructions.setText("活动说明：\n \n 1、团购商品每个安装地址只能购一套。\n 2、团购商品加入购物车后未及时支付报名费的，若活动结束则按照正常价格处理。\n 3、团购商品合同变更政策同普通商品一致。\n 4、团购商品所获积分同普通商品一致。\n 5、团购商品不得使用现金抵用券，也不得与其它的优惠活动同时享用。\n 6、团购商品活动结束前未生成订单的无法享受团购优惠。\n 7、Example Shop（Example Co.）拥有活动最终解释权和修改权。");
        } else if (mType.equals("3")) {
            tv_instructions.setText("活动说明：\n \n 1、团购商品每个安装地址只能购一套。\n 2、团购商品加入购物车后未及时支付报名费的，若活动结束则按照正常价格处理。\n 3、团购商品合同变更政策同普通商品一致。\n 4、团购商品所获积分同普通商品一致。\n 5、团购商品不得使用现金抵用券，也不得与其它的优惠活动同时享用。\n 6、团购商品活动结束前未生成订单的无法享受团购优惠。\n 7、Example Shop（Example Co.）拥有活动最终解释权和修改权。");
        }
        dataview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mPromotionRecycleAdapter.addFooterView(dataview);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mPromotionRecycleAdapter);
        //添加每个条目的单击监听
        mPromotionRecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //内部控件的单击事件
                PromotionActivityBean.ListBean.LpsGoodsBean item = (PromotionActivityBean.ListBean.LpsGoodsBean) adapter.getItem(position);

                // Only the goods image child is handled; other child ids do nothing.
                switch (view.getId()) {
                    case R.id.type_activity_image:
                        // Types "1" and "2" open the product detail page only when isFlag is "1",
                        // passing goodsId as a string.
                        if (mType.equals("1")) {
                            if ("1".equals(item.isFlag)) {
                                Intent intent = new Intent(mContext, ProDetailActivity.class);
                                intent.putExtra("goodsId", "" + item.getGoodsId());
                                startActivity(intent);
                            }
                        } else if (mType.equals("2")) {
                            if ("1".equals(item.isFlag)) {
                                Intent intent = new Intent(mContext, ProDetailActivity.class);
                                intent.putExtra("goodsId", "" + item.getGoodsId());
                                startActivity(intent);
                            }
                        } else if (mType.equals("3")) {
                            // For type "3", an empty saved token sends the user to login. With a
                            // token and isFlag "1", an order confirmation is requested, and its
                            // reply is handled in getSureOrderSuccess.
                            String appToken = SPUtils.getInstance().getString("appToken");
                            if (appToken.isEmpty()) {
                                startActivity(new Intent(mActivity, LoginActivity.class));
                            } else {
                                if ("1".equals(item.isFlag)) {
                                    String stringExtra1 = SPUtils.getInstance().getString("citycode");
                                    String goodsAttrs = "";
                                    String isattr = item.getIsAttr();
                                    // Attributes are sent only when isAttr is "is"; otherwise
                                    // goodsAttrs stays the empty string.
                                    if (isattr.equals("is")) {
                                        goodsAttrs = item.getGoodsAttrs();
                                    }
                                    //秒杀活动type传1
                                    mPresenter.getSureOrder(appToken, item.getGoodsId(), goodsAttrs, "1", stringExtra1);
                                }
                            }

                        }
                        break;
                }
            }
        });
    }

    private Class<?> instance;

    @Override
    public PromotionPresenter createPresenter() {
        return new PromotionPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void doBusiness(Context context) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the created view fills the @Bind fields through PromotionFragment$$ViewBinder.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the bound view fields.
        ButterKnife.unbind(this);
    }

    @Override
    public void requestSuccess(PromotionActivityBean promotionActivityBean) {
        //请求成功
        List<PromotionActivityBean.ListBean> mLists = promotionActivityBean.getList();

        mFlowlayoutLists.clear();
        mPromotionList.clear();

        // "All" goes first, which offsets every later tag by one from its mDataLists index.
        mFlowlayoutLists.add("全部");
        for (PromotionActivityBean.ListBean data : mLists) {
            List<PromotionActivityBean.ListBean.LpsGoodsBean> lpsGoods = data.getLpsGoods();
            if (lpsGoods != null && lpsGoods.size() > 0) {
                // Copies each activity's start and end time, type and title onto its goods, so
                // each goods row carries its activity's data.
                for (PromotionActivityBean.ListBean.LpsGoodsBean goodsBean : lpsGoods) {
                    goodsBean.setEndTime(data.getEndTime());
                    goodsBean.setStartTime(data.getStartTime());
                    goodsBean.setHdType(data.getHdType());
                    goodsBean.setTitle(data.getTitle());
                }
            }
        }

        // A separate list of the activities, kept so the tag listener can look them up by
        // position.
        mDataLists = new ArrayList<>();
        mDataLists.clear();
        mDataLists.addAll(mLists);

        for (PromotionActivityBean.ListBean data : mLists) {
            // One tag per activity in response order, which keeps tag n matched to mDataLists
            // index n − 1.
            mFlowlayoutLists.add(data.getTitle());

            //数据集合
            if (data.getLpsGoods() != null) {
                mPromotionList.addAll(data.getLpsGoods());
            }
        }

        //让数据源定位并刷新适配器
        mFlowlayoutAdapter.notifyDataChanged();
        //刷新布局
        mPromotionRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * Failures change nothing; the previous tags and goods stay on screen.
     */
    @Override
    public void requestFailes(Throwable e) {
    }

    @Override
    public void getSureOrderSuccess(SureOrderBean sureOrderBean) {
        // Shows the server message first, whichever branch follows.
        ToastUtil.showToast(getActivity(), sureOrderBean.getMessage());
        SureOrderBean.MapBean map = sureOrderBean.getMap();


        SureOrderBean.MapBean.UAddressBean uAddress = map.getUAddress();
        // Without a default address, a CommentDialog is built with that notice and instance.
        // Otherwise the order map goes to SureOrderActivity under "sureorder".
        if (uAddress == null) {
            CommentDialog commentDialog = new CommentDialog(mActivity, "", "您尚未设置默认地址！", instance);

        } else {
            Intent intent = new Intent(mActivity, SureOrderActivity.class);
            intent.putExtra("sureorder", map);
            startActivity(intent);
        }
    }
}
