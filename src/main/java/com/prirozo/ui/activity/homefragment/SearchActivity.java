/*
 * Search entry screen: keeps a local history of typed searches in SQLite and shows it, newest
 * first, as tags beside a second tag list of popular searches fetched through the presenter.
 * initView sets up both adapters, loads the history with queryData and asks the presenter for
 * popular searches, whose reply is applied in requestSuccess. Submitting text from the keyboard,
 * or tapping any tag, opens SearchContentActivity with the term as the "keyWords" extra and closes
 * this screen. History rows are added only by onEditorAction and removed all at once by the delete
 * button.
 */
package com.prirozo.ui.activity.homefragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.manager.RecordSQLiteOpenHelper;
import com.prirozo.mvp.model.homefragment.QueryTopSearchBean;
import com.prirozo.mvp.presenter.SearchPresenter;
import com.prirozo.mvp.view.SearchView;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SoftInputShowUtils;
import com.prirozo.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchActivity extends BaseActivity<SearchView,SearchPresenter> implements SearchView, TextView.OnEditorActionListener {
    /**
     * The helper is created with the activity as its context at construction; each database method
     * below opens the database from it.
     */
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);
    private boolean isAgent;
    /**
     * Holds the database last opened by insertData or deleteData; each of those closes it before
     * returning.
     */
    private SQLiteDatabase db;
    @Bind(R.id.cancle)
    TextView mCancle;
    @Bind(R.id.search_text)
    EditText mSearchText;
    @Bind(R.id.search_cancle)
    ImageView mSearchCancle;
    @Bind(R.id.delete_history)
    ImageView mDeleteHistory;
    @Bind(R.id.flowlayout)
    TagFlowLayout mFlowlayout;
    @Bind(R.id.hot_flowlayout)
    TagFlowLayout mHotFlowlayout;
    /**
     * Backing list of the history adapter, filled only by queryData; onEditorAction also reads it
     * to skip terms already saved.
     */
    private ArrayList<String> mFlowlist;
    /**
     * Backing list of mHotFlowAdapter, replaced on each requestSuccess.
     */
    private ArrayList<String> mHotFlowlist;
    private SearchPresenter mPresenter;
    private TagAdapter<String> mHotFlowAdapter;
    @Override
    public int bindLayout() {
        return R.layout.activity_search;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this,true,false);
         mPresenter = getPresenter();
        // The reply to this request is handled by requestSuccess, which fills the popular-search
        // tags.
        mPresenter.getQueryTopSearch();
        SoftInputShowUtils softupdate= new SoftInputShowUtils();
        softupdate.showSoftInputFromWindow(mSearchText);
         mSearchText.setOnEditorActionListener(this);
        mFlowlist = new ArrayList<>();
        mHistory_adapter = new TagAdapter<String>(mFlowlist)
        {
            @Override
            public View getView(FlowLayout parent, int position, String s)
            {
                // Each tag is a TextView inflated from textviewflow without attaching it to the
                // parent; the flow layout adds it itself.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.textviewflow,
                        mFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mFlowlayout.setAdapter(mHistory_adapter);
        // An empty keyword makes the LIKE pattern "%%", which matches every saved name, so the
        // full history is shown.
        queryData("");

        mHotFlowlist = new ArrayList<>();

        mHotFlowAdapter = new TagAdapter<String>(mHotFlowlist)
        {
            @Override
            public View getView(FlowLayout parent, int position, String s)
            {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.textviewflow,
                        mFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mHotFlowlayout.setAdapter(mHotFlowAdapter);
    }
    private TagAdapter<String> mHistory_adapter;
    public void showSoftInputFromWindow(EditText editText){
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText,0);
            }
        },100);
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
    public void doBussiness(Context context) {
        mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                // position indexes the same list the adapter draws from, so the tapped tag's text
                // becomes the search term.
                String keyWords = mFlowlist.get(position);
                Intent intent = new Intent(mActivity,SearchContentActivity.class);
                intent.putExtra("keyWords",keyWords);
                startActivity(intent);
                // finish removes this screen, so backing out of the results does not return here.
                finish();
                return true;
            }
        });

        mHotFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                String keyWords = mHotFlowlist.get(position);
                Intent intent = new Intent(mActivity,SearchContentActivity.class);
                intent.putExtra("keyWords",keyWords);
                startActivity(intent);
                finish();
                return true;
            }
        });
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves three views: cancel closes the screen, the clear icon empties the input,
     * and the delete icon wipes the history table and then reloads the now-empty list.
     */
    @OnClick({R.id.cancle, R.id.search_cancle, R.id.delete_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                finish();
                break;
            case R.id.search_cancle:
                mSearchText.setText(null);
                break;
            case R.id.delete_history:
                deleteData();
                queryData("");
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; any other action falls through to return
        // false, leaving the event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Surrounding spaces are trimmed, so "  shoes " is saved and searched as "shoes", and
            // an all-blank entry counts as empty.
            String keyWords = mSearchText.getText().toString().trim();
            if(keyWords.isEmpty()){
                ToastUtils.getInstance().showToast("搜索不能为空！");
            }else{
                // Every call of queryData here passes "", so mFlowlist holds the whole history and
                // this check keeps a term from being stored twice; searching an old term again
                // leaves its place in the list unchanged.
                if(!mFlowlist.contains(keyWords)){
                    insertData(keyWords);
                    queryData("");
                }
                Intent intent = new Intent(mActivity,SearchContentActivity.class);
                intent.putExtra("keyWords",keyWords);
                startActivity(intent);
                finish();
            }
        }
        return false;
    }

    private void queryData(String keyword) {
        mFlowlist.clear();
        // id is aliased to _id and rows come back by descending id, so the latest insert is first:
        // inserting "a" then "b" shows b, a.
        String sql="select id as _id,name from searchrecords where name like ? order by id desc ";
        // The keyword is bound as a parameter inside the %...% pattern, so it matches anywhere in
        // a saved name.
        Cursor cursor = helper.getWritableDatabase().rawQuery(sql, new String[]{"%" + keyword + "%"});
        try {
            while(cursor.moveToNext()){
                String name=cursor.getString(cursor.getColumnIndex("name"));
                mFlowlist.add(name);
            }
        } finally {
            cursor.close();
        }
        // notifyDataChanged redraws the history tags from the refilled list.
        mHistory_adapter.notifyDataChanged();
    }
    /**
     * 插入数据
     */
    private void insertData(String keyword) {
        db = helper.getWritableDatabase();
        db.execSQL("insert into searchrecords(name) values(?)", new Object[]{keyword});
        db.close();
    }
    /**
     * 删除数据
     */
    private void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from searchrecords");
        db.close();
    }

    @Override
    public void requestSuccess(QueryTopSearchBean queryTopSearchBean) {
        // Clearing first makes each reply replace the popular tags rather than append to them.
        mHotFlowlist.clear();
        List<QueryTopSearchBean.ListBean> list = queryTopSearchBean.getList();
        for(QueryTopSearchBean.ListBean bean : list){
            mHotFlowlist.add(bean.getSearchName());
        }
        mHotFlowAdapter.notifyDataChanged();
    }

    @Override
    public void requestFailes(Throwable e) {

    }
}
