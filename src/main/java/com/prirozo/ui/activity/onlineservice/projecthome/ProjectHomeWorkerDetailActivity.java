/*
 * Detail screen for one worker, reached with the worker's id in the Intent extra "id". initView
 * passes that id to the presenter's scanBuilder, and the presenter reports back through
 * scanBuilderSuccess, which fills the bound views and stores the account phone number. Clicks on
 * back and call are read from that stored state in onViewClicked, so the call action only has a
 * number after a successful load. Views are bound by ButterKnife in onCreate, and usage analytics
 * are paused and resumed with the activity.
 */
package com.prirozo.ui.activity.onlineservice.projecthome;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectHomeWorkerDetail;
import com.prirozo.ui.activity.onlineservice.projecthome.presenter.ProjectHomeWorkerDetailPresenter;
import com.prirozo.ui.activity.onlineservice.projecthome.view.ProjectHomeWorkerDetailView;
import com.prirozo.utils.GlideUtils;
import com.prirozo.view.PhoneDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * Acts as both the screen and the view interface its presenter reports to.
 */
public class ProjectHomeWorkerDetailActivity extends BaseActivity<ProjectHomeWorkerDetailView, ProjectHomeWorkerDetailPresenter> implements ProjectHomeWorkerDetailView {


    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.image)
    ImageView mImage;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.grade)
    TextView mGrade;
    @Bind(R.id.star)
    TextView mStar;
    @Bind(R.id.projectNum)
    TextView mProjectNum;
    @Bind(R.id.stauts_image)
    ImageView mStautsImage;
    @Bind(R.id.city)
    TextView mCity;
    @Bind(R.id.sellerName)
    TextView mSellerName;
    @Bind(R.id.grade_text)
    TextView mGradeText;
    @Bind(R.id.sgzbh)
    TextView mSgzbh;
    @Bind(R.id.stauts_text)
    TextView mStautsText;
    @Bind(R.id.sex)
    TextView mSex;
    @Bind(R.id.age)
    TextView mAge;
    @Bind(R.id.seniority)
    TextView mSeniority;
    @Bind(R.id.brand)
    TextView mBrand;
    @Bind(R.id.message)
    TextView mMessage;
    @Bind(R.id.call_tele)
    TextView mCallTele;
    /**
     * Worker id read from the launching Intent; null if the extra was not supplied, and it is
     * passed on unchanged.
     */
    private String mId;

    private ProjectHomeWorkerDetailPresenter mPresenter;
    /**
     * Starts empty so the call button does nothing until scanBuilderSuccess has set the account
     * number.
     */
    private String mAccount_tel = "";

    /**
     * The analytics resume here is paired with the pause in onPause so each visit is timed.
     */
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
    /**
     * Starts the load as soon as the view is ready; the result comes back asynchronously through
     * scanBuilderSuccess or requestFailes.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        //获取id
        mId = getIntent().getStringExtra("id");
        mPresenter = getPresenter();
        mPresenter.scanBuilder(mId);
    }

    @Override
    public ProjectHomeWorkerDetailPresenter createPresenter() {
        return new ProjectHomeWorkerDetailPresenter();
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_project_home_worker_detail;
    }

    /**
     * Binding has to follow super.onCreate, because the required-view lookups fail unless the
     * layout is already the activity's content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //布局资源绑定
        ButterKnife.bind(this);
    }

    @Override
    public void requestFailes(Throwable e) {
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    /**
     * message has no action, back closes the screen, and call_tele builds a PhoneDialog with the
     * loaded account number, but only when that number is not empty.
     */
    @OnClick({R.id.message, R.id.back, R.id.call_tele})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message:
                break;
            case R.id.back:
                this.finish();
                break;
            case R.id.call_tele:
                if (!mAccount_tel.isEmpty()) {
                    PhoneDialog dialog = new PhoneDialog(mActivity, mAccount_tel);
                }
                break;
        }
    }
    private String userId;
    private String userName;
    /**
     * Copies one loaded worker record into the views; the record's object must be present, since
     * every field is read from it directly.
     */
    @Override
    public void scanBuilderSuccess(ProjectHomeWorkerDetail projectHomeWorkerDetail) {
        ProjectHomeWorkerDetail.ObjectBean objects=  projectHomeWorkerDetail.getObject();
        userId=objects.getId();
        userName=objects.getName();
        mAccount_tel=objects.getAccount();
        String imageUrl=objects.getImage();
        GlideUtils.loadingGoodsImages(mActivity,imageUrl,mImage);
        mName.setText(objects.getName());
        // Grade codes "0" to "6" map to a level label shown in both mGrade and mGradeText; any
        // other code leaves both unchanged, and a null grade throws, because switching on a null
        // String fails.
        String grade=objects.getGrade();
        switch (grade)
        {
            case "0":
                mGrade.setText("未考试");
                mGradeText.setText("未考试");
                break;
            case "1":
                mGrade.setText("初级技工");
                mGradeText.setText("初级技工");
                break;
            case "2":
                mGrade.setText("中级技工");
                mGradeText.setText("中级技工");
                break;case "3":
                mGrade.setText("高级技工");
                mGradeText.setText("高级技工");
                break;
            case "4":
                mGrade.setText("技师");
                mGradeText.setText("技师");
                break;
            case "5":
                mGrade.setText("高级技师");
                mGradeText.setText("高级技师");
                break;
            case "6":
                mGrade.setText("项目经理");
                mGradeText.setText("项目经理");
                break;

        }
        // The unit is appended as text: a star value of 4.5 shows as "4.5分", and a project count
        // of 3 as "3个工程项目".
        mStar.setText(objects.getStar()+"分");
        mProjectNum.setText(objects.getProjectNum()+"个工程项目");
        String stauts=objects.getStauts();
        // Status "1" shows the not-certified icon and text and "2" the certified ones; other
        // values keep whatever was there, and the value must not be null because equals is called
        // on it.
        if(stauts.equals("1"))
        {
            mStautsImage.setImageResource(R.mipmap.stauts_no);
            mStautsText.setText("未认证");
        }else if(stauts.equals("2"))
        {
            mStautsImage.setImageResource(R.mipmap.stauts_is);
            mStautsText.setText("已认证");
        }
        // Province and city are joined with one space, so a missing part shows as the text null.
        mCity.setText(objects.getProvince()+" "+objects.getCity());
        mSellerName.setText(objects.getSellerName());
        mSgzbh.setText(objects.getSgzbh());
        String sex=objects.getSex();
        // Sex code "1" and "2" pick the two labels; any other value leaves mSex blank, and null
        // throws on equals.
        if(sex.equals("1"))
        {
            mSex.setText("男");
        }else if(sex.equals("2"))
        {
            mSex.setText("女");
        }
        mAge.setText((objects.getAge()));
        mSeniority.setText(objects.getSeniority());
        mBrand.setText(objects.getBrand());

    }
}
