/*
 * Shows a designer's profile and a swipeable page of their design cases. initView reads the
 * designer id from the intent and the city code from SPUtils, and doBussiness sends them as
 * AES-encrypted JSON through the presenter. getDesignerInfoSuccess keeps the designer object,
 * fills the text and head image through initDatas and builds one DesignCaseFragment per listed
 * case for the ViewPager. The kept designer object is shared by the share button and trans, which
 * both do nothing until it is set. FwdPageAdapter reads the same fragment list that the response
 * handler fills.
 */
package com.prirozo.ui.activity.service;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.serve.DesignerInfoBean;
import com.prirozo.mvp.presenter.DesignerInfoPresenter;
import com.prirozo.mvp.view.DesignerInfoView;
import com.prirozo.ui.fragment.serveice.DesignCaseFragment;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.AmallShareUtils;
import com.prirozo.utils.GlideUtils;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CircleImageView;
import com.prirozo.view.CustomTransformer;
import com.prirozo.view.FreeYuYueWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设计师详情
 */
public class DesignerActivity extends BaseActivity<DesignerInfoView, DesignerInfoPresenter> implements DesignerInfoView, FreeYuYueWindow.YuYueCallback {

    @Bind(R.id.design_toolbar)
    AmallToolBar designToolbar;
    @Bind(R.id.designer_head_image)
    CircleImageView designerHeadImage;
    @Bind(R.id.designer_name_text)
    TextView designerNameText;
    @Bind(R.id.designer_year_text)
    TextView designerYearText;
    @Bind(R.id.designer_style_text)
    TextView designerStyleText;
    @Bind(R.id.designer_com_text)
    TextView designerComText;
    @Bind(R.id.design_idea_text)
    TextView designIdeaText;
    @Bind(R.id.fwd_viewpage)
    ViewPager fwdViewpage;
    @Bind(R.id.fwd_btn)
    Button fwdBtn;
    @Bind(R.id.fwd_linear)
    LinearLayout fwdLinear;

    /**
     * Shared with FwdPageAdapter. Each successful reply appends its cases, and nothing here clears
     * the list.
     */
    private List<Fragment> dFragmentList = new ArrayList<>();
    private DesignerInfoPresenter presenter;
    private String cityCode;
    private String designerId;
    /**
     * Null until a reply with status "200"; initDatas, sharing and trans all read it.
     */
    private DesignerInfoBean.ObjectBean objectBean;

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        ImmUtils.setStatusBar(this, true, false);
        designerId = getIntent().getStringExtra("id");
        // Both values feed the request built in doBussiness.
        cityCode = SPUtils.getInstance().getString("citycode");
        presenter = getPresenter();
        designToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        designToolbar.setRightBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (objectBean == null) {
                    return;
                }
                // The share card uses the designer's head image as its picture.
                new AmallShareUtils.Builder().setActivity(mActivity)
                        .setTitle(objectBean.getShareUpTitle())
                        .setImageurl(objectBean.getHeadImg())
                        .setLinked(objectBean.getShareUrl())
                        .setDesc(objectBean.getShareBelowTitle())
                        .build();
            }
        });
    }

    @Override
    public void doBussiness(Context mContext) {
        Map<String, String> params = new HashMap<>();

        params.put("cityCode", cityCode);
        params.put("id", designerId);

        String param = JSONObject.toJSONString(params);
        // fastjson turns the map into JSON, which is then AES-encrypted; only the ciphertext is
        // passed to the API call.
        String aesJson = AesEncryptionUtil.encrypt(param);

        presenter.getDesignerInfo(workerApis.getDesignDetail(aesJson));
    }

    @Override
    public DesignerInfoPresenter createPresenter() {
        return new DesignerInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_designer;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void getDesignerInfoSuccess(DesignerInfoBean model) {
        // Any status other than the string "200" only shows the server message; the profile and
        // pager stay untouched.
        if (model.getStatus().equals("200")) {
            objectBean = model.getObject();
            // initDatas reads objectBean, so it has to follow the assignment above.
            initDatas();
            // Example: a reply listing three cases creates three fragments in list order, each
            // handed its case and the designer's name.
            for (int i = 0; i < model.getList().size(); i++) {
                DesignCaseFragment dFragment = new DesignCaseFragment();
                dFragment.getDatas(model.getList().get(i), objectBean.getName());
                dFragmentList.add(dFragment);
            }
            // The offscreen limit equals the page count, so all case pages stay alive while
            // swiping. ViewPager raises a limit below 1 to 1, as happens for an empty list.
            fwdViewpage.setOffscreenPageLimit(dFragmentList.size());
            fwdViewpage.setPageTransformer(false, new CustomTransformer());
            // The adapter is set after the list is filled, so getCount sees every fragment from
            // the start.
            fwdViewpage.setAdapter(new FwdPageAdapter(getSupportFragmentManager()));
        } else {
            ToastUtils.getInstance().showToast(model.getMessage());
        }
    }

    @Override
    public void applayDesignSuccess(PublicBean bean) {
        ToastUtils.getInstance().showToast(bean.getMessage());
    }

    @Override
    public void requestFaileds(Throwable ex) {
        ToastUtils.getInstance().showToast(ex.getMessage());
    }

    public void initDatas() {
        GlideUtils.loadingHeadImages(mActivity, objectBean.getHeadImg(), designerHeadImage);
        designerNameText.setText(objectBean.getName());
        designerYearText.setText(objectBean.getAgeLimit());
        designerStyleText.setText(objectBean.getDesignStyle());
        designerComText.setText(objectBean.getCompany());
        designIdeaText.setText(objectBean.getIntroduce());
    }

    @OnClick(R.id.fwd_btn)
    public void onViewClicked() {
        // Same flow as the case page: a fresh window per tap, with this activity as the callback
        // that receives the form in trans.
        FreeYuYueWindow freeYuYueWindow = new FreeYuYueWindow(mActivity);
        freeYuYueWindow.showPopWindow(fwdBtn);
        freeYuYueWindow.setYuYueCallback(this);
    }

    @Override
    public void trans(String name, String tel, String q_id) {
        // 免费设计
        if (objectBean == null) {
            // Submissions are dropped until the profile has loaded, since the request needs the
            // designer's id.
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Here designId carries the designer's own id, and q_id travels under the key "address".
        params.put("designId", objectBean.getId());
        params.put("name", name);
        params.put("tel", tel);
        params.put("address", q_id);

        String param = JSONObject.toJSONString(params);
        String aesJson = AesEncryptionUtil.encrypt(param);

        presenter.setApplayDesign(workerApis.addCustomersByDesign(aesJson));
    }

    /**
     * Pages come straight from dFragmentList. The fragment manager keeps the fragments it creates,
     * so getItem is asked once per position.
     */
    class FwdPageAdapter extends FragmentPagerAdapter {

        public FwdPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return dFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return dFragmentList.size();
        }
    }
}
