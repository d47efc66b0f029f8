/*
 * Lets the user pick a city, either from a sorted list with a letter index or from the located
 * city, then publishes the choice over EventBus and closes. The "isInfo" extra decides the
 * outcome. When it is true, only an "infomation" event is posted. Otherwise a "DomainListBean"
 * event is posted and the city code, name and spelling are saved through SPUtils. initView starts
 * two presenter requests whose results arrive in getDomainListSuccess and backTrackCitySuccess.
 * The location-text click reads mBackTrackCityBean, which only backTrackCitySuccess sets, and only
 * on status "200".
 */
package com.prirozo.ui.activity.homefragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.adapter.homefragment.DomainListAdapter;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.homefragment.BackTrackCityBean;
import com.prirozo.mvp.model.homefragment.DomainListBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.CityPresenter;
import com.prirozo.mvp.view.CityView;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.FancyIndexer;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

public class CityActivity extends BaseActivity<CityView, CityPresenter> implements CityView {


    @Bind(R.id.close_image)
    ImageView mCloseImage;
    @Bind(R.id.location_text)
    TextView mLocationText;
    @Bind(R.id.again_location)
    TextView mAgainLocation;
    @Bind(R.id.lv_content)
    ListView lv_content;
    @Bind(R.id.bar)
    FancyIndexer mFancyIndexer;
    @Bind(R.id.tv_all_city)
    TextView tv_all_city;
    /**
     * Read once in initView. It chooses the EventBus tag and whether the choice is also written to
     * preferences.
     */
    private boolean isInfo;
    private CityPresenter mPresenter;
    /**
     * Holds the last successful location result. It stays null until a "200" response arrives, and
     * a later failed response leaves the earlier value in place.
     */
    private BackTrackCityBean mBackTrackCityBean;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        isInfo = getIntent().getBooleanExtra("isInfo", false);
        // The all-city option is shown only when the caller passes "isAll" as true; it is hidden
        // by default.
        if (getIntent().getBooleanExtra("isAll", false)) {
            tv_all_city.setVisibility(View.VISIBLE);
        } else {
            tv_all_city.setVisibility(View.GONE);
        }
        mPresenter = getPresenter();
        // The two requests are independent, so either result may arrive first.
        mPresenter.getBackTrackCity();
        mPresenter.getDomainList();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_city;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {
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
    public CityPresenter createPresenter() {
        return new CityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void requestFailes(Throwable throwable) {
        // A failure in either request shows the throwable's message as a toast.
        ToastUtils.getInstance().showToast(throwable.getMessage());
    }

    @Override
    public void getDomainListSuccess(DomainListBean domainListBean) {
        final List<DomainListBean.ListBean> list = domainListBean.getList();
        // Sorts in place by ListBean's natural ordering. The adapter and the letter index both use
        // this sorted order, so a list position means the same row in both.
        Collections.sort(list);
        DomainListAdapter adapter = new DomainListAdapter(list, this);
        lv_content.setAdapter(adapter);
        mFancyIndexer.setOnTouchLetterChangedListener(new FancyIndexer.OnTouchLetterChangedListener() {
            @Override
            public void onTouchLetterChanged(String s) {
                // A linear scan stops at the first row whose spelling starts, upper-cased, with
                // the touched letter. For example, spelling "beijing" gives 'B', which matches a
                // touch on "B", so the list jumps to that row. If no city has that letter, the
                // selection is left unchanged.
                for (int i = 0; i < list.size(); i++) {
                    char charAt = list.get(i).getCitySpelling().toUpperCase().charAt(0);
                    if (TextUtils.equals(charAt + "", s)) {
                        lv_content.setSelection(i);
                        break;
                    }
                }
            }
        });
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, which holds the same sorted list.
                DomainListBean.ListBean item = (DomainListBean.ListBean) parent.getItemAtPosition(position);
                if (isInfo) {
                    EventBus.getDefault().post(item, "infomation");
                } else {
                    EventBus.getDefault().post(item, "DomainListBean");
                    SPUtils.getInstance().put("citycode", item.getCityCode());
                    SPUtils.getInstance().put("cityname", item.getCityName());
                    SPUtils.getInstance().put("citySpelling", item.getCitySpelling());
                }
                // Both branches end by closing the screen, so picking any city always returns to
                // the caller.
                finish();
            }
        });
    }

    @OnClick({R.id.close_image, R.id.location_text, R.id.again_location,R.id.tv_all_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_image:
                finish();
                break;
            case R.id.tv_all_city:
                // Posts an empty publicBean under "allcity"; no preferences are written on this
                // path.
                EventBus.getDefault().post(new publicBean(), "allcity");
                finish();
                break;
            case R.id.location_text:
                // The text is filled in by backTrackCitySuccess. While it is empty, a toast is
                // shown instead of posting.
                if (!mLocationText.getText().toString().isEmpty()) {
                    // Wraps the located city in a ListBean, so subscribers receive the same type
                    // as for a pick from the list.
                    DomainListBean.ListBean listBean = new DomainListBean.ListBean();
                    BackTrackCityBean.ObjectBean object = mBackTrackCityBean.getObject();
                    listBean.setCityName(object.getCityName());
                    listBean.setCitySpelling(object.getCitySpelling());
                    listBean.setCityCode(object.getCityCode());
                    if (isInfo) {
                        EventBus.getDefault().post(listBean, "infomation");
                    } else {
                        EventBus.getDefault().post(listBean, "DomainListBean");
                        SPUtils.getInstance().put("citycode", object.getCityCode());
                        SPUtils.getInstance().put("cityname", object.getCityName());
                        SPUtils.getInstance().put("citySpelling", object.getCitySpelling());
                    }
                    finish();
                } else {
                    ToastUtils.getInstance().showToast("正在定位！");
                }
                break;
            case R.id.again_location:
                // Requests the location again. The result replaces mBackTrackCityBean and the
                // shown text only on a "200" status.
                mPresenter.getBackTrackCity();
                break;
        }
    }

    @Override
    public void backTrackCitySuccess(BackTrackCityBean backTrackCityBean) {
        // Status is compared as the string "200". Any other status keeps the previous location and
        // shows a toast.
        if (backTrackCityBean.getStatus().equals("200")) {
            mBackTrackCityBean = backTrackCityBean;
            String cityName = backTrackCityBean.getObject().getCityName();
            mLocationText.setText(cityName);
        } else {
            ToastUtils.getInstance().showToast("请重新定位");
        }
    }
}
