/*
 * Shows an invitation screen for one project passed in the Intent. The share link is built from
 * the tuangouUrl extra with the project id put in, drawn into ivShare as a bitmap by ZxingUtils,
 * and shared through the toolbar's right button. The rule text shows the project's getDwprice
 * value in red. doBussiness is empty, so no presenter work is done.
 */
package com.prirozo.ui.activity.findhome;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.findhome.SchemeInfoBean;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.AmallShareUtils;
import com.prirozo.utils.ZxingUtils;
import com.prirozo.view.AmallToolBar;

public class JionGroupActivity extends BaseActivity {
    /**
     * Read from the "model" extra; the displayed count and the shared title, image and description
     * all come from it.
     */
    private SchemeInfoBean.ObjectBean.ProjectListBean model;
    private String tuangouUrl;
    private String rule,  newRule;
    private String shareUrl;
    @Override
    public int bindLayout() {
        return R.layout.activity_jion_group;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        model = (SchemeInfoBean.ObjectBean.ProjectListBean) getIntent().getSerializableExtra("model");
        tuangouUrl = getIntent().getStringExtra("tuangouUrl");
        // Each occurrence of the literal text projectId in the URL becomes the model's id; a URL
        // ending in id=projectId with id 42 becomes id=42.
        shareUrl = tuangouUrl.replace("projectId",model.getId() +"");
        AmallToolBar schemeToolbar = contentView.findViewById(R.id.scheme_toolbar);
        TextView tvRule = contentView.findViewById(R.id.tv_rule);
        ImageView ivShare = contentView.findViewById(R.id.iv_share);
        TextView tvPersonNum = contentView.findViewById(R.id.tv_person_num);
        tvPersonNum.setText(model.getNum());
        schemeToolbar.setTitles("我要团购价");
        schemeToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        schemeToolbar.setRightBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AmallShareUtils.Builder()
                        .setActivity(mActivity)
                        .setTitle(model.getName())
                        .setImageurl(model.getImages())
                        .setLinked(shareUrl)
                        .setDesc(model.getName())
                        .build();
            }
        });


        ivShare.setImageBitmap(ZxingUtils.createBitmap(shareUrl));

        rule = "活动规则：<br> 1、邀请好友扫一扫二维码，参加团购，每新增一位有效人数立减<font color='#FF0000'>666</font>元。<br> 2、可点击右上角分享按钮，邀请好友参加。<br> 3、确定人数后，返回商品详情点击“立即购买”生成订单并支付订金，此方案团购结束。";
        // Every 666 in the rule is replaced by the getDwprice text, which sits inside the red font
        // tag. Html.fromHtml then renders the br line breaks and that colour.
        newRule = rule.replace("666", model.getDwprice());
        tvRule.setText(Html.fromHtml(newRule));
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public BasePresenter createPresenter() {
        // A presenter must be supplied here, but this screen makes no calls through the returned
        // PublicPresenter.
        return new PublicPresenter();
    }
}
