/*
 * Lets the user rate a repair order and send the rating. initView reads the stored token and the
 * order id from the launching intent, then asks the presenter for the tag texts. getTeDianSuccess
 * turns those texts into selectable tags and hooks up the star label. Tapping success checks the
 * rating, joins the chosen tag texts, encrypts the fields as JSON and submits them. A "200" reply
 * closes the screen and posts a "refreshData" event.
 */
package com.prirozo.ui.activity.repair;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.repair.TeDianBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.repair.AddRepairCommentPresenter;
import com.prirozo.mvp.view.repair.AddRepairCommentView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.EventBus;

/**
 * 文件描述：工单评价
 */
public class AddRepairCommentActivity  extends BaseActivity<AddRepairCommentView, AddRepairCommentPresenter> implements AddRepairCommentView{

    @Bind(R.id.cancal)
    TextView mCancal;
    @Bind(R.id.success)
    TextView mSuccess;
    @Bind(R.id.ratingBar)
    RatingBar mRatingBar;
    @Bind(R.id.start_text)
    TextView mStartText;
    @Bind(R.id.flowLayout)
    TagFlowLayout mFlowLayout;
    @Bind(R.id.comment_et)
    EditText mCommentEt;
    /**
     * Raw tag texts from the last getTeDianSuccess reply.
     */
    private List<String> list;
    /**
     * Tag items shown in mFlowLayout. A tag's position in the layout is its index here, and
     * onViewClicked relies on this to map selected positions back to texts.
     */
    private List<PublicBean> flowDatas;
    private TagAdapter<PublicBean> mTagAdapter;
    /**
     * 特点的id
     */
    private String mTid;
    private AddRepairCommentPresenter mPresenter;
    private String token;
    /**
     * Comma-joined texts of the selected tags, rebuilt on each submit.
     */
    private String message="";

    /**
     * Id of the order being rated, from the "id" extra; CommonFragment passes the list item's id
     * under that key.
     */
    private String id;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        token = SPUtils.getInstance().getString("appToken");
        id = getIntent().getStringExtra("id");
        ImmUtils.setStatusBar(this,true,false);
        list = new ArrayList<>();
        mPresenter = getPresenter();
        // The tag list is requested as soon as the screen starts, and the tag layout stays empty
        // until the reply arrives.
        mPresenter.getTeDian(workerApis.getTeDian());
        flowDatas=new ArrayList<>();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_add_repair_comment;
    }
    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }
    @Override
    public AddRepairCommentPresenter createPresenter() {
        return new AddRepairCommentPresenter();
    }

    @Override
    public void requestFailes(Throwable e) {
        // Shows one generic toast for any failed request and leaves the screen open.
        ToastUtils.getInstance().showToast("网络请求失败，请稍后重试！");
    }


    @OnClick({R.id.cancal, R.id.success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancal:
                finish();
                break;
            case R.id.success:

                String userId = SPUtils.getInstance().getString("userId");
                String commont = mCommentEt.getText().toString().trim();
                // The cast truncates, so 4.5 stars counts as 4 and half a star counts as 0. A
                // rating below one full star is therefore rejected with a toast before anything is
                // sent.
                int numStars = (int) mRatingBar.getRating();
                if (numStars == 0) {
                    ToastUtils.getInstance().showToast("请进行星级评价！");
                    return;
                }
                Set<Integer> selectedList = mFlowLayout.getSelectedList();
                List<Integer> ids = new ArrayList<Integer>(selectedList);
                // Reset first so that a second submit does not append to the earlier text.
                // Example: selected positions 0 and 2 over tags "A", "B", "C" give "A,C", in the
                // order the set yields them. No selection leaves it empty.
                message = "";
                for (Integer i : ids) {
                    if (message.isEmpty()){
                        message =flowDatas.get(i).getMessage();
                        continue;
                    }
                   message = message+","+flowDatas.get(i).getMessage();
                }

                String token = SPUtils.getInstance().getString("appToken");

                Map<String, String> parmar = new HashMap<>();
                parmar.put("id", id);
                // Stars and comment share one field. For example, 4 stars with "ok" gives "4,ok",
                // and an empty comment gives "4,".
                parmar.put("evaluate",numStars+","+commont);
                parmar.put("feature",message);
                String json = JSONObject.toJSONString(parmar);
                // All three fields travel as one encrypted JSON string, e.g.
                // {"id":…,"evaluate":"4,ok","feature":"A,C"} before encryption.
                String data = AesEncryptionUtil.encrypt(json);
                mPresenter.getAddRepairComment(workerApis.getAddRepairCommentData(token,data));
                break;
            default:
                break;
        }
    }

   //星级评价
    @Override
    public void addProjectPingLunSuccess(publicBean bean) {
        // Only status "200" closes the screen; any other status leaves it open with no message.
        if(bean.getStatus().equals("200")){
            finish();
            // Posted under the tag "refreshData", which CommonFragment's refreshData subscriber
            // uses to reload its order list.
            EventBus.getDefault().post(new LoginEventBusBean(), "refreshData");
        }
    }


    @Override
    public void getTeDianSuccess(TeDianBean bean) {
        list = bean.getList();
        for (int i = 0; i<list.size(); i++){
            // Each tag gets a number counting from 1, so the text at index 0 becomes item 1.
            PublicBean publicBean = new PublicBean(list.get(i),i+1);
            flowDatas.add(publicBean);
        }

        mTagAdapter = new TagAdapter<PublicBean>(flowDatas) {

            @Override
            public View getView(FlowLayout parent, int position, PublicBean bean) {
                // Inflated against mFlowLayout for its layout params but not attached, because the
                // tag layout adds the returned view itself.
                TextView textView = (TextView) getLayoutInflater().inflate(R.layout.rapidselectionflow, mFlowLayout, false);
                textView.setText(bean.getMessage());
                return textView;
            }
        };
        mFlowLayout.setAdapter(mTagAdapter);
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<Integer> ids = new ArrayList<Integer>(selectPosSet);
                for (int i = 0; i < ids.size(); i++) {
                    Integer position = ids.get(i);
                }
            }
        });
//添加星级评价的事件监听
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Truncated as in onViewClicked. Values outside 1 to 5, such as 0, keep whatever
                // label is already showing.
                int numStars = (int) rating;
                switch (numStars) {
                    case 1:
                        mStartText.setText("非常差");
                        break;
                    case 2:
                        mStartText.setText("差");
                        break;
                    case 3:
                        mStartText.setText("一般");
                        break;
                    case 4:
                        mStartText.setText("满意");
                        break;
                    case 5:
                        mStartText.setText("非常满意");
                        break;
                }
            }
        });
    }


}
