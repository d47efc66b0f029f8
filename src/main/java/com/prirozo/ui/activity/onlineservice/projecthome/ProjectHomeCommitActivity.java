/*
 * Shows a comment already left on a project: the star rating, a word for that star value, the
 * comment text and the service tags. initView reads the "tid" extra and the stored app token, and
 * doBussiness then calls getDatas, which encrypts the tid and sends it with the token through the
 * presenter. getCommentSuccess fills the views only when the status is "200", and turns the
 * comma-separated service indices into labels that initService lays out as tags. getDatas uses tid
 * and token, so initView must run before doBussiness.
 */
package com.prirozo.ui.activity.onlineservice.projecthome;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.zx.PCommentBean;
import com.prirozo.mvp.presenter.ProjectCommentPresenter;
import com.prirozo.mvp.view.ProjectCommentView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectHomeCommitActivity extends BaseActivity<ProjectCommentView,ProjectCommentPresenter> implements ProjectCommentView {


    @Bind(R.id.project_toolbar)
    AmallToolBar projectToolbar;
    @Bind(R.id.ratingBar)
    RatingBar ratingBar;
    @Bind(R.id.start_text)
    TextView startText;
    @Bind(R.id.comment_et)
    TextView commentEt;
    @Bind(R.id.flowLayout)
    FlowLayout flowLayout;
    /**
     * The server sends 1-based positions into this array, so reordering it changes which tag is
     * shown. AddProjectCommentActivity offers these tags.
     */
    static final String[] serviceType={"着装整齐","工艺规范","文明施工","进度合理","标识明确"};
    /**
     * Holds one TextView per tag; initService makes a new array sized to its list on each call.
     */
    private TextView[] textView;
    /**
     * Read from SPUtils under "appToken" and sent unencrypted beside the encrypted key.
     */
    private String token;
    /**
     * The "tid" intent extra; getStringExtra gives null when the extra is absent.
     */
    private String tid;
    private ProjectCommentPresenter presenter;
    @Override
    public void initView(Bundle savedInstanceState, View parentView) {

        presenter=getPresenter();
        tid=getIntent().getStringExtra("tid");
        token= SPUtils.getInstance().getString("appToken");
        projectToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    @Override
    public void doBussiness(Context mContext) {
        getDatas();
    }

    /**
     * Puts tid into a map, serialises it to JSON, e.g. {"tid":"123"}, and encrypts that string
     * with AesEncryptionUtil to form "key". The request map sent to workerApis.getPComment holds
     * only "token" and "key".
     */
    public void getDatas(){
        HashMap<String,Object>map=new HashMap<>();
        map.put("tid",tid);
        String key=AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String,String>myMap=new HashMap<>();
        myMap.put("token",token);
        myMap.put("key",key);
        Log.i("mao",key);
        presenter.getProjectComment(workerApis.getPComment(myMap));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ProjectHomeCommitActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_project_home_commit;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public ProjectCommentPresenter createPresenter() {
        return new ProjectCommentPresenter();
    }

    @Override
    public void getCommentSuccess(PCommentBean pCommentBean) {
        // A status other than "200" changes no view.
        if (pCommentBean.getStatus().equals("200")){
            // star is a string: parseFloat sets the bar and parseInt picks the word, so "4" gives
            // rating 4.0 and the word 满意. A value outside 1 to 5 leaves startText unchanged.
            ratingBar.setRating(Float.parseFloat(pCommentBean.getObject().getStar()));
            commentEt.setText(pCommentBean.getObject().getContext());
            switch (Integer.parseInt(pCommentBean.getObject().getStar())){
                case 1:
                    startText.setText("非常差");
                    break;
                case 2:
                    startText.setText("差");
                    break;
                case 3:
                    startText.setText("一般");
                    break;
                case 4:
                    startText.setText("满意");
                    break;
                case 5:
                    startText.setText("非常满意");
                    break;
            }
            // service holds 1-based indices into serviceType, comma separated
            String[] service=pCommentBean.getObject().getService().split(",");
            List<String> list=new ArrayList<>();
            // Each entry must be an integer from 1 to 5, since 1 is subtracted to index
            // serviceType; "1,3" gives indices 0 and 2, i.e. 着装整齐 and 文明施工, in that order.
            for (int i=0;i<service.length;i++){
                list.add(serviceType[Integer.parseInt(service[i])-1]);
            }
            initService(list);
        }
    }
    /**
     * Makes one single-line, centred TextView per label, with white 13sp text and the attrs_yes_ng
     * background, and appends it to flowLayout in list order. Margins and padding are plain pixel
     * values, not dp.
     */
    public void initService(List<String>strings){
        textView=new TextView[strings.size()];
        for (int i=0;i<strings.size();i++){
            textView[i]=new TextView(ProjectHomeCommitActivity.this);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            params.leftMargin = 20;
            params.rightMargin = 20;
            params.topMargin = 20;
            textView[i].setLayoutParams(params);
            textView[i].setText(strings.get(i));
            textView[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView[i].setTextColor(Color.parseColor("#ffffff"));
            textView[i].setGravity(Gravity.CENTER);
            textView[i].setSingleLine(true);
            textView[i].setPadding(20,15,20,15);
            textView[i].setBackgroundResource(R.drawable.attrs_yes_ng);
            flowLayout.addView(textView[i]);
        }
    }

    /**
     * Shows the throwable's message as a toast.
     */
    @Override
    public void requestFailed(Throwable throwable) {
        ToastUtils.getInstance().showToast(throwable.getMessage());
    }
}
