/*
 * First step of a two-screen picker. It shows systems as tags, and when one is picked it asks the
 * presenter for that system's sub-categories and shows them as a second tag group. The presenter
 * callbacks refill the lists that the two tag adapters wrap, then notify the adapters. The select
 * listeners store the chosen codes and names in fields, and the next button packs these into an
 * Intent for RapidSelectionTwoActivity. That screen posts a "RapidSelectionFinish" event when it
 * moves on, and the event closes this one.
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
import com.prirozo.mvp.presenter.RapidSelectionOnePresenter;
import com.prirozo.mvp.view.RapidSelectionOneView;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;

public class RapidSelectionOneActivity extends BaseActivity<RapidSelectionOneView, RapidSelectionOnePresenter> implements RapidSelectionOneView {


    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.system_flowlayout)
    TagFlowLayout mSystemFlowlayout;
    @Bind(R.id.classify_flowlayout)
    TagFlowLayout mClassifyFlowlayout;
    @Bind(R.id.classify_text)
    TextView mClassifyText;
    @Bind(R.id.next_text)
    TextView mNextText;
    @Bind(R.id.classify_linear)
    LinearLayout classifyLinear;
    /**
     * One presenter instance, taken from getPresenter, is shared by initView and the select
     * listeners.
     */
    private RapidSelectionOnePresenter mPresenter;
    private List<RapidSelectionBean.ListBean> mSystemLists;
    private List<RapidSelectionBean.ListBean> mClassifyLists;
    private TagAdapter<RapidSelectionBean.ListBean> mSystemListTagAdapter;
    private TagAdapter<RapidSelectionBean.ListBean> mClassifyListTagAdapter;
    /**
     * Selection state starts empty. An empty mSystemCatCode is how the next button tells that no
     * system has been picked. An empty mClassifyCatCode means the sub-category was left out.
     */
    private String mClassifyCatCode = "";
    private String mSystemName = "";
    private String mSystemCatCode = "";
    private String classifyName = "";
    /**
     * City code read from shared preferences and sent with every sub-category query.
     */
    private String citycode;

    @Override
    public int bindLayout() {
        return R.layout.activity_rapid_selection_one;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mPresenter = getPresenter();
        // The response lands in getSystemListSuccess, which fills mSystemLists and notifies its
        // adapter; both are created further down in this method.
        mPresenter.getSystemList();
        citycode = SPUtils.getInstance().getString("citycode");
        mSystemLists = new ArrayList<>();
        // The adapter wraps mSystemLists itself, so clearing and refilling that list and then
        // calling notifyDataChanged is how the tags refresh. Each tag is a TextView inflated from
        // rapidselectionflow that shows the item's name.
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
        // Same pattern for the sub-category tags, backed by mClassifyLists.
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
        // The selected positions are copied into a list so they can be read by index. Each
        // position overwrites the system name and code, so if there are several, the last one read
        // wins. Picking a system clears any earlier sub-category choice and requests that system's
        // sub-categories. An empty set, after a deselect, changes nothing.
        mSystemFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<Integer> integers = new ArrayList<>(selectPosSet);
                for (int i = 0; i < integers.size(); i++) {
                    //点击的位置
                    Integer integer = integers.get(i);
                    RapidSelectionBean.ListBean listBean = mSystemLists.get(integer);
                    mSystemName = listBean.getName();
                    mSystemCatCode = listBean.getCatCode();
                    mClassifyCatCode = "";
                    classifyName = "";
                    mPresenter.querySystemTypeByCode(listBean.getCatCode(), citycode);
                }
            }
        });

        // A sub-category pick only stores its code and name and sends no request. An empty set
        // leaves the earlier values in place.
        mClassifyFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<Integer> integers = new ArrayList<>(selectPosSet);
                for (int i = 0; i < integers.size(); i++) {
                    //点击的位置
                    Integer integer = integers.get(i);
                    RapidSelectionBean.ListBean listBean = mClassifyLists.get(integer);
                    mClassifyCatCode = listBean.getCatCode();
                    classifyName = listBean.getName();
                }
            }
        });
    }


    @Override
    public void requestFailes(Throwable ee) {

    }

    @Override
    public RapidSelectionOnePresenter createPresenter() {
        return new RapidSelectionOnePresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.back, R.id.next_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next_text:
                // An empty system code means no system tag has been picked, so a toast asks for
                // one and the screen stays.
                if (mSystemCatCode.isEmpty()){
                    ToastUtils.getInstance().showToast("请选择您需要的系统");
                }else {
                    // With no sub-category chosen, the system code stands in for it. For example,
                    // system code "A" with no sub-category sends ClassifyCatCode "A" and an empty
                    // ClassifyName. The field keeps this value until picking a system resets it.
                    if (mClassifyCatCode.isEmpty()){
                        mClassifyCatCode = mSystemCatCode;
                    }
                    Intent intent = new Intent(mActivity, RapidSelectionTwoActivity.class);
                    // These keys must match the ones RapidSelectionTwoActivity.initView reads,
                    // including the spelling "SystenCatCode".
                    intent.putExtra("ClassifyCatCode", mClassifyCatCode);
                    intent.putExtra("ClassifyName", classifyName);
                    intent.putExtra("SystemName",mSystemName);
                    intent.putExtra("SystenCatCode",mSystemCatCode);
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void getSystemListSuccess(RapidSelectionBean rapidSelectionBean) {
        // The list is cleared and filled in place so the adapter stays bound to the same object;
        // the tags redraw on notifyDataChanged.
        mSystemLists.clear();
        List<RapidSelectionBean.ListBean> list = rapidSelectionBean.getList();
        mSystemLists.addAll(list);
        mSystemListTagAdapter.notifyDataChanged();

    }

    @Override
    public void querySystemTypeSuccess(RapidSelectionBean rapidSelectionBean) {
        // The sub-category section is made visible only once a system's sub-categories have
        // arrived.
        classifyLinear.setVisibility(View.VISIBLE);
        mClassifyLists.clear();
        List<RapidSelectionBean.ListBean> list = rapidSelectionBean.getList();
        mClassifyLists.addAll(list);
        mClassifyListTagAdapter.notifyDataChanged();

    }


    /**
     * Runs when an event tagged "RapidSelectionFinish" is delivered. RapidSelectionTwoActivity
     * posts that event just before it finishes, so both picker screens close together. The call
     * inside is the no-argument Activity.finish, not this method.
     */
    @Subscriber(tag = "RapidSelectionFinish")
    private void finish(EventPublic eventPublic){
        finish();
    }

}
