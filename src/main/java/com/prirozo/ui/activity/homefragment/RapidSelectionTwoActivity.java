/*
 * Second step of the picker. It receives the system and sub-category chosen in
 * RapidSelectionOneActivity as Intent extras, asks the presenter for that system's brands and for
 * a layout list, and shows each as a tag group. Picking a brand tag opens ClassifyActivity at
 * once. Submit does the same but requires a brand, and tv_tiaoguo opens it with brand and layout
 * left empty. Each of these paths posts "RapidSelectionFinish" so the first screen closes, and
 * then finishes this one.
 */
package com.prirozo.ui.activity.homefragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.event.EventPublic;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.presenter.RapidSelectionTwoPresenter;
import com.prirozo.mvp.view.RapidSelectionTwoView;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;

public class RapidSelectionTwoActivity extends BaseActivity<RapidSelectionTwoView,RapidSelectionTwoPresenter> implements RapidSelectionTwoView {

    @Bind(R.id.classify_linear)
    LinearLayout classifyLinear;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.system_flowlayout)
    TagFlowLayout mSystemFlowlayout;
    @Bind(R.id.classify_text)
    TextView mClassifyText;
    @Bind(R.id.classify_flowlayout)
    TagFlowLayout mClassifyFlowlayout;
    @Bind(R.id.submit)
    TextView mSubmit;
    @Bind(R.id.tv_tiaoguo)
    TextView tv_tiaoguo;
    private RapidSelectionTwoPresenter mPresenter;
    /**
     * mClassifyCatCode, mSystemName, mSystemCatCode and classifyName are overwritten from the
     * Intent in initView. Any extra that is missing leaves its field null.
     */
    private String mClassifyCatCode = "";
    private String mSystemName;
    private String mSystemCatCode;
    private List<RapidSelectionBean.ListBean> mSystemLists;
    private List<RapidSelectionBean.ListBean> mClassifyLists;
    private TagAdapter<RapidSelectionBean.ListBean> mSystemListTagAdapter;
    private TagAdapter<RapidSelectionBean.ListBean> mClassifyListTagAdapter;
    /**
     * Brand and layout start empty. An empty mBrandId is what submit checks to tell whether a
     * brand has been picked.
     */
    private String mBrandId = "";
    private String mLayoutCode = "";
    private String classifyName = "";
    private String citycode;
    private String mBrandName = "";
    private String mLayoutName = "";


    @Override
    public int bindLayout() {
        return R.layout.activity_rapid_selection_two;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this,true,false);
        citycode = SPUtils.getInstance().getString("citycode");
        Intent intent = getIntent();
        // These keys match the ones RapidSelectionOneActivity puts, "SystenCatCode" included.
        // mClassifyCatCode already holds the system code when no sub-category was chosen there.
        mClassifyCatCode = intent.getStringExtra("ClassifyCatCode");
        mSystemName = intent.getStringExtra("SystemName");
        mSystemCatCode = intent.getStringExtra("SystenCatCode");
        classifyName = intent.getStringExtra("ClassifyName");
        mPresenter = getPresenter();
        // Both requests go out here. querySystemBrandSuccess and layoutListSuccess fill the lists
        // created below and notify their adapters.
        mPresenter.querySystemBrandByCode(mSystemCatCode,citycode);
        mPresenter.layoutList();
        mSystemLists = new ArrayList<>();
        // Each adapter wraps its list directly and inflates one rapidselectionflow TextView per
        // item, showing the item's name.
        mSystemListTagAdapter = new TagAdapter<RapidSelectionBean.ListBean>(mSystemLists) {
            @Override
            public View getView(FlowLayout parent, int position, RapidSelectionBean.ListBean s) {
                TextView mTextView = (TextView) getLayoutInflater().inflate(R.layout.rapidselectionflow, mSystemFlowlayout, false);
                mTextView.setText(s.getName());
                return mTextView;
            }
        };
        mSystemFlowlayout.setAdapter(mSystemListTagAdapter);

        mClassifyLists = new ArrayList<>();
        mClassifyListTagAdapter =  new TagAdapter<RapidSelectionBean.ListBean>(mClassifyLists) {
            @Override
            public View getView(FlowLayout parent, int position, RapidSelectionBean.ListBean s) {
                TextView mTextView = (TextView) getLayoutInflater().inflate(R.layout.rapidselectionflow, mClassifyFlowlayout, false);
                mTextView.setText(s.getName());
                return mTextView;
            }
        };
        mClassifyFlowlayout.setAdapter(mClassifyListTagAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟页面统计 onResume
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟页面统计 onPause
        MobclickAgent.onPause(this);
    }


    @Override
    public void doBussiness(Context mContext) {
        // Each selected position overwrites the brand id and name, so the last one read wins.
        // ClassifyActivity then opens right away with that brand and with whatever layout was
        // picked before. An empty set skips the loop but still opens it, using the earlier brand
        // values.
        mSystemFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<Integer> integers = new ArrayList<>(selectPosSet);
                for (int i = 0; i < integers.size(); i++) {
                    //点击的位置
                    Integer integer = integers.get(i);
                    RapidSelectionBean.ListBean listBean = mSystemLists.get(integer);
                    mBrandId = listBean.getId();
                    mBrandName = listBean.getName();
                }
                Intent intent = new Intent(mActivity, ClassifyActivity.class);
                // "ClassifyName" carries the system name, while the lower-case "classifyName"
                // carries the sub-category name; the two keys differ only by case.
                intent.putExtra("ClassifyName", mSystemName);
                intent.putExtra("ClassifyCatCode", mClassifyCatCode);
                intent.putExtra("Brand", mBrandId);
                intent.putExtra("LayoutCode", mLayoutCode);
                intent.putExtra("classifyName",classifyName);
                intent.putExtra("mBrandName",mBrandName);
                intent.putExtra("mLayoutName",mLayoutName);
                startActivity(intent);
                // Posting before finish lets the subscriber in RapidSelectionOneActivity close
                // that screen too, so both picker screens end together.
                EventBus.getDefault().post(new EventPublic(),"RapidSelectionFinish");
                finish();
            }
        });
        // A layout pick only stores the layout code and name, which the next launch of
        // ClassifyActivity sends along.
        mClassifyFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<Integer> integers = new ArrayList<>(selectPosSet);
                for (int i = 0; i < integers.size(); i++) {
                    //点击的位置
                    Integer integer = integers.get(i);
                    RapidSelectionBean.ListBean listBean = mClassifyLists.get(integer);
                    mLayoutCode = listBean.getCode();
                    mLayoutName = listBean.getName();
                }
            }
        });
    }

    @Override
    public void requestFailes(Throwable ee) {

    }

    @Override
    public RapidSelectionTwoPresenter createPresenter() {
        return new RapidSelectionTwoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.back, R.id.submit,R.id.tv_tiaoguo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // An empty brand id means no brand tag has been picked, so a toast asks for one
                // and nothing opens.
                if (mBrandId.isEmpty()){
                ToastUtils.getInstance().showToast("请选择您需要的品牌");
                }else {
                    Intent intent = new Intent(mActivity, ClassifyActivity.class);
                    intent.putExtra("ClassifyName", mSystemName);
                    intent.putExtra("ClassifyCatCode", mClassifyCatCode);
                    intent.putExtra("Brand", mBrandId);
                    intent.putExtra("LayoutCode", mLayoutCode);
                    intent.putExtra("classifyName",classifyName);
                    intent.putExtra("mBrandName",mBrandName);
                    intent.putExtra("mLayoutName",mLayoutName);
                    startActivity(intent);
                    EventBus.getDefault().post(new EventPublic(),"RapidSelectionFinish");
                    finish();
                }
                break;
            case R.id.tv_tiaoguo:
                // This branch passes on only the system name and category code and sends brand,
                // layout and both names as empty strings.
                Intent intent = new Intent(mActivity, ClassifyActivity.class);
                intent.putExtra("ClassifyName", mSystemName);
                intent.putExtra("ClassifyCatCode", mClassifyCatCode);
                intent.putExtra("Brand", "");
                intent.putExtra("LayoutCode", "");
                intent.putExtra("classifyName","");
                intent.putExtra("mBrandName","");
                intent.putExtra("mLayoutName","");
                startActivity(intent);
                EventBus.getDefault().post(new EventPublic(),"RapidSelectionFinish");
                finish();
                break;
        }
    }

    @Override
    public void querySystemBrandSuccess(RapidSelectionBean rapidSelectionBean) {
        // The list is cleared first so that a null or empty brand response leaves no tags rather
        // than stale ones from an earlier response.
        mSystemLists.clear();
        List<RapidSelectionBean.ListBean> list = rapidSelectionBean.getList();
        if (list!=null && list.size()>0) {
            mSystemLists.addAll(list);
        }
        mSystemListTagAdapter.notifyDataChanged();
    }

    @Override
    public void layoutListSuccess(RapidSelectionBean rapidSelectionBean) {
        // The layout section, classifyLinear, is hidden whenever the layout list arrives, though
        // its tags are still filled below.
        classifyLinear.setVisibility(View.GONE);
        mClassifyLists.clear();
        List<RapidSelectionBean.ListBean> list = rapidSelectionBean.getList();
        // A null layout list leaves the tags empty, as with the brand response.
        if (list != null) {
            mClassifyLists.addAll(list);
        }
        mClassifyListTagAdapter.notifyDataChanged();
    }



}
