/*
 * Shows one project, identified by the "tid" intent extra: its header, address, progress bar, a
 * horizontal list of workers, and a list of construction records, each with praise, share and
 * nested replies. initView reads the ids and asks the presenter for the project.
 * getProjectHomeSuccess fills the header and then requests the first page of records, which
 * getQueryShigongNRSuccess appends. Praise, reply and delete requests save the target record's
 * index in commentIndext before sending. Their success callbacks use it to patch the local list
 * instead of reloading it. The stage dialog and the "modifyDJ" event clear the list and request
 * page 1 again.
 */
package com.prirozo.ui.activity.onlineservice.projecthome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.AddDJ;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.ui.activity.EquipmentListActivity;
import com.prirozo.ui.activity.onlineservice.projecthome.adapter.CommentRecyclerAdapter;
import com.prirozo.ui.activity.onlineservice.projecthome.adapter.ProjectHomeWorkerAdapter;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.BListBean;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectHomeBean;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.queryShigongNRBean;
import com.prirozo.ui.activity.onlineservice.projecthome.comment.CircleViewHelper;
import com.prirozo.ui.activity.onlineservice.projecthome.comment.CommentBox;
import com.prirozo.ui.activity.onlineservice.projecthome.comment.KeyboardControlMnanager;
import com.prirozo.ui.activity.onlineservice.projecthome.presenter.ProjectHomePresenter;
import com.prirozo.ui.activity.onlineservice.projecthome.view.ProjectHomeView;
import com.prirozo.utils.AmallShareUtils;
import com.prirozo.utils.GlideUtils;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.CircleImageView;
import com.prirozo.view.ProgressView;
import com.prirozo.view.ProjectDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ProjectHomeActivity extends BaseActivity<ProjectHomeView, ProjectHomePresenter> implements ProjectHomeView {

    @Bind(R.id.image)
    CircleImageView mImage;
    @Bind(R.id.projectName)
    TextView mProjectName;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.more_image)
    ImageView mMoreImage;
    @Bind(R.id.comment_text)
    TextView mCommentText;
    @Bind(R.id.brecyclerView)
    RecyclerView mBrecyclerView;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.progress_status)
    ProgressView mProgressStatus;
    @Bind(R.id.status_text)
    TextView mStatusText;
    @Bind(R.id.comment_recyclerView)
    RecyclerView mCommentRecyclerView;
    @Bind(R.id.widget_comment)
    CommentBox mWidgetComment;
    @Bind(R.id.commit_linear)
    LinearLayout commitLinear;
    @Bind(R.id.ll_to_deta)
    LinearLayout ll_to_deta;
    @Bind(R.id.rlv_to_equipment_list)
    RelativeLayout rlvToEquipmentList;
    /**
     * mTid comes from the intent. mPid is the id of the record most recently touched in the record
     * list, used as the target of praise and reply requests.
     */
    private String mTid, mUserid, mUserType, mPid;
    /**
     * Stays null until getProjectHomeSuccess runs; modifyDJ and the equipment-list click both read
     * it.
     */
    private ProjectHomeBean.MapBean.TradeBean trade;
    private List<BListBean> mProjectHomeWorkerDatas;
    private ProjectHomeWorkerAdapter mProjectHomeWorkerAdapter;
    private CommentRecyclerAdapter mCommentRecyclerAdapter;
    /**
     * Set from the project's isPingLun flag; decides whether the evaluation button opens the view
     * screen or the add screen.
     */
    private boolean isCommit;


    private ArrayList<queryShigongNRBean.ListBean> mCommentDatas;
    /**
     * Page number sent with record queries and checked against totalPage; the code here only ever
     * sets it to 1.
     */
    private int Page = 1;
    /**
     * Keeps the sent text so the reply can be added locally once the server confirms it.
     */
    private String mCommentContent;
    /**
     * Index into mCommentDatas of the record that the next praise, reply or delete callback
     * updates; -1 until an item is touched.
     */
    private int commentIndext = -1;
    /**
     * Index of the reply to remove within that record's pjList.
     */
    private int delShigongNRPosition = -1;
    private CircleViewHelper mViewHelper;
    private ProjectHomePresenter mPresenter;



    @Override
    public int bindLayout() {
        return R.layout.activity_project_home;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the inflated layout through the generated binder.
        ButterKnife.bind(this);
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View mContextView) {
        ImmUtils.setStatusBar(this, true, false);

        mTid = getIntent().getStringExtra("tid");
        // The user id and type are read from shared preferences and sent with every praise and
        // reply request.
        mUserid = SPUtils.getInstance().getString("userId");
        mUserType = SPUtils.getInstance().getString("userType");

        mPresenter = getPresenter();
        mPresenter.getProjectHome(mTid);

        mProjectHomeWorkerDatas = new ArrayList<>();
        mBrecyclerView.setFocusableInTouchMode(false);
        mBrecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBrecyclerView.setLayoutManager(manager);
        // The adapter holds the same list instance, so later addAll plus notifyDataSetChanged is
        // enough to show new workers.
        mProjectHomeWorkerAdapter = new ProjectHomeWorkerAdapter(R.layout.projecthomeworker_item, mProjectHomeWorkerDatas);
        mBrecyclerView.setAdapter(mProjectHomeWorkerAdapter);
        // Every worker item opens the same worker screen for the whole project; the position is
        // ignored.
        mProjectHomeWorkerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ProjectHomeWorkerActivity.class);
                intent.putExtra("tid", mTid);
                startActivity(intent);
            }
        });

        mCommentRecyclerView.setFocusableInTouchMode(false);
        mCommentRecyclerView.setNestedScrollingEnabled(false);
        mCommentDatas = new ArrayList<>();
        mCommentRecyclerAdapter = new CommentRecyclerAdapter(R.layout.comment_item, mCommentDatas, this, this);
        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mCommentRecyclerView.setAdapter(mCommentRecyclerAdapter);
        mCommentRecyclerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                queryShigongNRBean.ListBean listBean = (queryShigongNRBean.ListBean) adapter.getItem(position);
                // Runs for every child click, including share, so mPid always names the last
                // record touched before a reply is sent.
                mPid = listBean.getId();

                switch (view.getId()) {
                    case R.id.isDz_iamge:
                        // Praise is sent only while isDz is "no". The position is stored so the
                        // success callback can mark that same record.
                        if (listBean.getIsDz().equals("no")) {
                            commentIndext = position;
                            mPresenter.getAddShigongNRPraise(mTid, mUserid, mUserType, mPid);
                        }
                        break;
                    case R.id.share_comment_image:
                        String images = listBean.getImages();
                        // Images are a comma-separated list and the first entry becomes the share
                        // image, e.g. "a.jpg,b.jpg" gives "a.jpg".
                        String[] split = images.split(",");
                        new AmallShareUtils.Builder()
                                .setActivity(mActivity)
                                .setTitle(listBean.getContext())
                                .setDesc(listBean.getContext())
                                .setImageurl(split[0])
                                .setLinked(listBean.getShareUrl())
                                .build();

                        break;
                    case R.id.my_comment_image:

                        // 评论
                        commentIndext = position;
                        // Opens the reply box. The send listener later replies to mPid, and the
                        // success callback appends to the record at the commentIndext set here.
                        mWidgetComment.toggleCommentBox("position", null, false);
                        break;
                }
            }
        });

        // Creates the helper once; the keyboard listener uses it to position the comment box.
        if (mViewHelper == null) {
            mViewHelper = new CircleViewHelper(this);
        }


        mWidgetComment.setOnCommentSendClickListener(onCommentSendClickListener);
        initKeyboardHeightObserver();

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

    }

    /**
     * Handles events posted with the "modifyDJ" tag by reloading page 1 across all stages. It
     * needs trade to be set already.
     */
    @Subscriber(tag = "modifyDJ")
    public void modifyDJ(AddDJ addDJ) {

        mCommentDatas.clear();
        mPresenter.getQueryShigongNR(trade.getTid(), "", 1);
    }


    @Override
    public ProjectHomePresenter createPresenter() {
        return new ProjectHomePresenter();
    }

    @Override
    public void getProjectHomeSuccess(ProjectHomeBean bean) {
        //   单个项目
        ProjectHomeBean.MapBean map = bean.getMap();
        //    相关服务（施工人员）
        List<BListBean> bList = map.getBList();
        //     数据
        trade = map.getTrade();

        GlideUtils.loadingHeadImages(mActivity, trade.getImage(), mImage);
        mProjectName.setText(trade.getProjectName());
        // Workers are appended, not replaced, so each successful load adds its list to whatever is
        // already shown.
        mProjectHomeWorkerDatas.addAll(bList);
        mProjectHomeWorkerAdapter.notifyDataSetChanged();
        String isonline = trade.getIsonline();
        // An isonline value of "1" shows the purchase address and "0" shows province, city,
        // district and street joined together. Any other value leaves the address text unchanged.
        if (isonline.equals("1")) {
            //    线上
            mAddress.setText(trade.getBuyaddress());
        } else if (isonline.equals("0")) {
            //    线下
            mAddress.setText(trade.getProvince() + trade.getCity() + trade.getDistrict() + trade.getAddress());
        }

        // Maps jdStatus to a progress step: "0"→1, "1"→2, "2" through "5"→3, "6"→4. Any other
        // value keeps step 0 with an empty label.
        String statusName = "";
        int progressNumber = 0;
        String jdStatus = trade.getJdStatus();
        if (jdStatus.equals("0")) {
            statusName = "待派工";
            progressNumber = 1;
        } else if (jdStatus.equals("1")) {
            statusName = "待进场";
            progressNumber = 2;
        } else if (jdStatus.equals("2")) {
            statusName = "正在施工";
            progressNumber = 3;
        } else if (jdStatus.equals("3")) {
            statusName = "正在施工";
            progressNumber = 3;
        } else if (jdStatus.equals("4")) {
            statusName = "正在施工";
            progressNumber = 3;
        } else if (jdStatus.equals("5")) {
            statusName = "正在施工";
            progressNumber = 3;
        } else if (jdStatus.equals("6")) {
            statusName = "已完工";
            progressNumber = 4;
        }


        // The evaluation bar is visible only when jdStatus is "6", the status that maps to step 4.
        if (jdStatus.equals("6")) {
            commitLinear.setVisibility(View.VISIBLE);
        } else {
            commitLinear.setVisibility(View.GONE);
        }

        // A null isPingLun leaves isCommit false and the button text as set in the layout.
        if (trade.getIsPingLun() != null) {
            if (trade.getIsPingLun().equals("is")) {
                isCommit = true;
                mCommentText.setText("查看评价");
            } else {
                isCommit = false;
                mCommentText.setText("评价");
            }
        }

        // The progress bar is given its step and label before its animation starts.
        mProgressStatus.setWidth(progressNumber, statusName);
        mProgressStatus.startAnim();
        // Records are requested only after trade is known; an empty stage string asks for all
        // stages.
        mPresenter.getQueryShigongNR(trade.getTid(), "", Page);
    }


@Override
public void requestFailes(Throwable e) {

}


    /**
     * Whitespace-only text is rejected with a toast. Otherwise the text is stored, the reply is
     * sent against mPid, and the box is cleared and closed. The reply appears in the list only
     * when getAddShigongNRPingLunSuccess runs.
     */
    private CommentBox.OnCommentSendClickListener onCommentSendClickListener = new CommentBox.OnCommentSendClickListener() {
        @Override
        public void onCommentSendClick(View v, String targetUserId, String targetUserName, String commentContent) {
            if (TextUtils.isEmpty(commentContent.trim())) {
                ToastUtils.getInstance().showToast("评论不能为空");
            } else {
                mCommentContent = commentContent;
                mPresenter.addShigongNRPingLun(mTid, mUserid, mUserType, mPid, commentContent);
                mWidgetComment.clearDraft();
                mWidgetComment.dismissCommentBox(true);
            }

        }
    };

    /**
     * 初始化评论栏
     */
    private void initKeyboardHeightObserver() {
        // anchorView lives in the listener so that, when the keyboard hides, the box is realigned
        // against the same view it was aligned to when the keyboard showed.
        KeyboardControlMnanager.OnKeyboardStateChangeListener listener = new KeyboardControlMnanager.OnKeyboardStateChangeListener() {
            View anchorView = null;

            @Override
            public void onKeyboardChange(int keyboardHeight, boolean isShow) {
                int commentType = mWidgetComment.getCommentType();
                if (isShow) {
                    anchorView = mViewHelper.alignCommentBoxToView(mCommentRecyclerView, mWidgetComment, commentType);
                    // Hides the evaluation button while the keyboard is up and shows it again when
                    // the keyboard hides.
                    mCommentText.setVisibility(View.GONE);
                } else {
                    mWidgetComment.dismissCommentBox(false);
                    mViewHelper.alignCommentBoxToViewWhenDismiss(mCommentRecyclerView, mWidgetComment, commentType, anchorView);
                    mCommentText.setVisibility(View.VISIBLE);
                }
            }
        };
        KeyboardControlMnanager.observerKeyboardVisibleChange(this, listener);
    }


    @Override
    public void getQueryShigongNRSuccess(queryShigongNRBean queryShigongNRBean) {
        queryShigongNRBean.ObjectBean object = queryShigongNRBean.getObject();
        // For example, if totalPage is 0 because there are no records, nothing is appended but the
        // adapter is still notified.
        int totalPage = object.getTotalPage();
        // Results for a page past totalPage are dropped. Results are appended, so callers clear
        // mCommentDatas before asking for page 1 again; the list is redrawn either way.
        if (Page <= totalPage) {
            List<queryShigongNRBean.ListBean> list = queryShigongNRBean.getList();
            mCommentDatas.addAll(list);

        }
        mCommentRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAddShigongNRPraiseSuccess(PublicBean publicBean) {
        // Uses the index saved at tap time, e.g. a record with praise 4 becomes 5 and is marked
        // "is" so it cannot be praised again from this screen.
        queryShigongNRBean.ListBean listBean = mCommentDatas.get(commentIndext);
        listBean.setIsDz("is");
        listBean.setPraise(listBean.getPraise() + 1);
        mCommentRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAddShigongNRPingLunSuccess(PublicBean publicBean) {
        // Builds the new reply locally from the stored user name and mCommentContent and appends
        // it to the record's existing pjList.
        queryShigongNRBean.ListBean listBean = mCommentDatas.get(commentIndext);
        List<queryShigongNRBean.ListBean.PjListBean> pjList = listBean.getPjList();
        queryShigongNRBean.ListBean.PjListBean pjListBean = new queryShigongNRBean.ListBean.PjListBean();
        pjListBean.setUserName(SPUtils.getInstance().getString("userName"));
        pjListBean.setContext(mCommentContent);
        pjList.add(pjListBean);
        listBean.setPjList(pjList);
        mCommentRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Public entry point for removing a reply. It saves both indexes first so
     * getDelShigongNRSuccess knows which reply of which record to drop.
     */
    public void delShigongNRPingLun(String id, int position, int commentIndext) {
        delShigongNRPosition = position;
        this.commentIndext = commentIndext;
        mPresenter.delShigongNRPingLun(id);
    }

    @Override
    public void getDelShigongNRSuccess(PublicBean publicBean) {
        queryShigongNRBean.ListBean listBean = mCommentDatas.get(commentIndext);
        List<queryShigongNRBean.ListBean.PjListBean> pjList = listBean.getPjList();
        // Removal is by index, so the list must not have been reloaded between the request and
        // this callback.
        pjList.remove(delShigongNRPosition);
        mCommentRecyclerAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back, R.id.more_image, R.id.ll_to_deta, R.id.rlv_to_equipment_list, R.id.status_text, R.id.comment_text, R.id.address})
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view. Ids without a case here do nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.more_image:
                // The popup is anchored to the tapped icon and given the project id.
                new ProjectDialog(mActivity, mTid).showPopWindow(view);
                break;
            case R.id.ll_to_deta:

                Intent intent = new Intent(this, ProjectHomeWorkerActivity.class);
                intent.putExtra("tid", mTid);
                startActivity(intent);
                break;
            case R.id.rlv_to_equipment_list:

                String tel = trade.getBuypho();
                // The display name is a fixed prefix plus the last four characters of the phone,
                // e.g. a number ending in 1234 yields the prefix followed by 1234.
                String name = "手机用户" + tel.substring(tel.length() - 4, tel.length());
                Intent intent1 = new Intent(mActivity, EquipmentListActivity.class);
                intent1.putExtra("tid", mTid);
                intent1.putExtra("jdStatus", trade.getJdStatus());
                intent1.putExtra("addressType", trade.addressType);
                intent1.putExtra("address", trade.getAddress());
                intent1.putExtra("tel", tel);
                intent1.putExtra("name", name);
                startActivity(intent1);
                break;
            case R.id.status_text:
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                View view1 = getLayoutInflater().inflate(R.layout.status_text_dialog, null);
                builder.setView(view1);
                // The dialog is kept so the radio listener can dismiss it after a choice.
                AlertDialog dialog = builder.show();
                RadioGroup startgroup = view1.findViewById(R.id.start_group);
                startgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        String projectStage = "";
                        // Maps the choice to a stage code: all→"", start_one→"2", start_two→"3",
                        // start_three→"4", start_four→"5". An unmatched id keeps "" and so queries
                        // every stage.
                        switch (checkedId) {
                            case R.id.start_all:
                                projectStage = "";
                                mStatusText.setText("全部阶段");
                                break;
                            case R.id.start_one:
                                projectStage = "2";
                                mStatusText.setText("安装内容");
                                break;
                            case R.id.start_two:
                                projectStage = "3";
                                mStatusText.setText("进场施工");
                                break;
                            case R.id.start_three:
                                projectStage = "4";
                                mStatusText.setText("施工记录");
                                break;
                            case R.id.start_four:
                                projectStage = "5";
                                mStatusText.setText("调试移交");
                                break;
                        }


                        // The list is cleared and Page reset before the request, because query
                        // results are appended to what is already there.
                        dialog.dismiss();
                        mCommentDatas.clear();
                        Page = 1;
                        mPresenter.getQueryShigongNR(mTid, projectStage, Page);
                    }
                });

                break;
            case R.id.comment_text:
                // isCommit, set from the project data, decides between viewing existing
                // evaluations and adding one; both screens get only the project id.
                if (isCommit) {
                    Intent intent2 = new Intent(mActivity, ProjectHomeCommitActivity.class);
                    intent2.putExtra("tid", mTid);
                    startActivity(intent2);
                } else {
                    Intent intent3 = new Intent(mActivity, AddProjectCommentActivity.class);
                    intent3.putExtra("tid", mTid);
                    startActivity(intent3);
                }

                break;
        }
    }
}
