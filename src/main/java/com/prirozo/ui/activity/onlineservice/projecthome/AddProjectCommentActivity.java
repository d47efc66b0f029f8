/*
 * Lets the user rate a project from one to five stars, pick service tags and write a comment, then
 * submits it through the presenter for the order id in the "tid" extra. initView builds the tag
 * list and the listeners, and onViewClicked checks the rating and sends the comment. The presenter
 * answers through addProjectPingLunSuccess, which closes the screen, or requestFailes, which shows
 * a message.
 */
package com.prirozo.ui.activity.onlineservice.projecthome;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.ui.activity.onlineservice.projecthome.presenter.AddProjectCommentPresenter;
import com.prirozo.ui.activity.onlineservice.projecthome.view.AddProjectCommentView;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AddProjectCommentActivity extends BaseActivity<AddProjectCommentView,AddProjectCommentPresenter> implements AddProjectCommentView {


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

	private TagAdapter<PublicBean> mTagAdapter;
	private AddProjectCommentPresenter mPresenter;
	private String mTid;
	@Bind(R.id.comment_et)
	EditText mCommentEt;

	@Override
	public int bindLayout() {
		return R.layout.activity_add_project_comment;
	}

	@Override
	public View bindView() {
		return null;
	}

	@Override
	public void initView(Bundle savedInstanceState, View view) {
	    // getStringExtra returns null when the extra is missing, and that null is passed to the
	    // presenter at submit time.
	    mTid = getIntent().getStringExtra("tid");

		// The review screen's tags; each tag's code is its list position plus one, so codes run
		// from 1 to 5 in this order.
		final List<PublicBean> list = new ArrayList<>();
		for (String tag : ProjectHomeCommitActivity.serviceType) {
			list.add(new PublicBean(tag, list.size() + 1));
		}

		mTagAdapter = new TagAdapter<PublicBean>(list) {
			@Override
			public View getView(FlowLayout parent, int position,  PublicBean s) {
				// Inflated with attachToRoot false because the flow layout adds each returned view
				// itself.
				TextView tv = (TextView) getLayoutInflater().inflate(R.layout.rapidselectionflow,
						mFlowLayout, false);
				tv.setText(s.getMessage());
				return tv;
			}
		};
		mFlowLayout.setAdapter(mTagAdapter);
		mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
			@Override
			public void onSelected(Set<Integer> selectPosSet) {
				List<Integer> list1 = new ArrayList(selectPosSet);

				for (int i = 0;i<list1.size();i++){
					Integer position = list1.get(i);
				}
			}
		});
		
		mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating,
					boolean fromUser) {
				
				// The cast truncates, so 3.5 stars shows the text for 3. A rating of 0 falls to
				// default and leaves the previous text showing.
				switch ((int)rating) {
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

				default:
					break;
				}
			}
		});

		// onViewClicked uses this presenter on submit, so it must be set before the user can
		// submit.
		mPresenter = getPresenter();
	}

	/** 页面统计*/
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	/** 页面统计 */
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void doBussiness(Context mContext) {
		
	}
	 /** 获得Presenter对象，必须实现 */
    @Override
    public AddProjectCommentPresenter createPresenter() {
        return new AddProjectCommentPresenter();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@OnClick({R.id.cancal, R.id.success})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.cancal:
				finish();
				break;
			case R.id.success://发表
				// The user id is read from shared preferences at submit time, not stored earlier.
				String userId = SPUtils.getInstance().getString("userId");
				String string = mCommentEt.getText().toString().trim();

				int rating =(int)mRatingBar.getRating();
				// Only a zero star rating blocks the submit; empty comment text is allowed.
				if(rating == 0){
					ToastUtils.getInstance().showToast("请进行星级评价！");
					break;
				}

				String tagStr = "";
				Set<Integer> selectedList = mFlowLayout.getSelectedList();
				List<Integer> selectedList1 = new ArrayList(selectedList);

				// Selected positions become 1-based tag codes joined with a trailing comma.
				// Positions {0, 2} give "1,3,", and no selection gives "". Order follows the set's
				// iteration order.
				for (Integer str : selectedList1){
					tagStr += (str+1) +",";
				}
				// The rating is sent as a whole number from 1 to 5.
				mPresenter.addProjectPingLun(mTid,userId,string,rating,tagStr);
				break;
		}
	}

	@Override
	public void addProjectPingLunSuccess(PublicBean publicBeans) {
		// Closes only on success; requestFailes shows a message and the screen stays open after a
		// failure.
		finish();
	}

	@Override
	public void requestFailes(Throwable p) {
		ToastUtils.getInstance().showToast("评论发表失败，请重试！");
	}
}
