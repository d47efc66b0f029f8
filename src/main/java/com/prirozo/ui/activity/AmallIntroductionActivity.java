/*
 * Shows a swipeable guide of four full-screen images and then leads to MainActivity. initView
 * fills ImageList with one ImageView per drawable, installs a page listener and a click handler,
 * then attaches AmallGuidePageAdapter, which serves those same ImageView objects by position.
 * Selecting the last page fades in the ivLjty button over 1200 ms, and selecting any other page
 * clears the fade and hides the button. Tapping the button opens MainActivity and finishes this
 * screen.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AmallIntroductionActivity extends BaseActivity {

    /**
     * Holds one view per resList entry in the same order; the adapter and the page listener index
     * into it, so its size is the page count.
     */
    private List<ImageView> ImageList=new ArrayList<>();
    private List<Integer> resList=new ArrayList<>();
    private AlphaAnimation mHideAnimation;
    private AlphaAnimation mShowAnimation;
    private String token;

    @Bind(R.id.guide_vp)
    ViewPager guideVp;
    @Bind(R.id.iv_ljty)
    ImageView ivLjty;


    @Override
    public int bindLayout() {
        return R.layout.activity_amall_introduction;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setSteepStatusBar(true, true, true);
        token = SPUtils.getInstance().getString("appToken");
        // Must run before setAdapter, because getCount reads ImageList.
        initOtherImageView();
        guideVp.setAdapter(new AmallGuidePageAdapter());
        // A limit equal to the page count (4) keeps all four pages within range of any position,
        // so they are not destroyed while swiping.
        guideVp.setOffscreenPageLimit(ImageList.size());
    }

    private void initOtherImageView() {
        resList.add(R.mipmap.am_one);
        resList.add(R.mipmap.am_two);
        resList.add(R.mipmap.am_three);
        resList.add(R.mipmap.am_four);

        // Builds views 0 to 3, using each drawable as a background.
        for (int i = 0; i < resList.size(); i++) {
            ImageView iv = new ImageView(mActivity);
            iv.setBackgroundResource(resList.get(i));
            ImageList.add(iv);
        }

        //当新的页面被选中时调用
        guideVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With four images the last index is 3, so only position 3 shows the button.
                if (position==ImageList.size()-1){//如果是最后一个图片，按钮显示
                    ivLjty.setVisibility(View.VISIBLE);
                    AmallIntroductionActivity.this.setShowAnimation(ivLjty, 1200);
                }else {
                    // clearAnimation drops the fill-after fade so a later show starts fresh;
                    // INVISIBLE keeps the button's space in the layout.
                    ivLjty.clearAnimation();
                    ivLjty.invalidate();
                    ivLjty.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        ImageView lastIv = ImageList.get(ImageList.size() - 1);
        ivLjty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mActivity,MainActivity.class);
                // The guide is finished after MainActivity starts, so back from there does not
                // return to it.
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    /**
     * Returns early on a null view or a negative duration. Otherwise it cancels any earlier fade
     * and runs a fresh 0 to 1 alpha fade that, with fillAfter, stays fully opaque when done; a
     * duration of 1200 fades in over 1.2 s.
     */
    public void setShowAnimation(View container, int duration) {
        if (container == null) {
            return;
        }
        if (duration < 0) {
            return;
        }
        if (this.mShowAnimation != null) {
            this.mShowAnimation.cancel();
        }
        this.mShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        this.mShowAnimation.setDuration((long) duration);
        this.mShowAnimation.setFillAfter(true);
        container.startAnimation(this.mShowAnimation);
    }

    /**
     * Same as setShowAnimation but fades 1 to 0 and stays transparent afterwards, keeping its own
     * field so show and hide are cancelled separately.
     */
    public void setHideAnimation(View container, int duration) {
        if (container == null) {
            return;
        }
        if (duration < 0) {
            return;
        }
        if (this.mHideAnimation != null) {
            this.mHideAnimation.cancel();
        }
        this.mHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        this.mHideAnimation.setDuration((long) duration);
        this.mHideAnimation.setFillAfter(true);
        container.startAnimation(this.mHideAnimation);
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
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }


    /**
     * Serves prebuilt views: instantiateItem adds ImageList[position] to the pager and returns
     * that view as the page key, which isViewFromObject matches by identity. destroyItem removes
     * the view so it can be added again later, since a view can have only one parent.
     */
    class AmallGuidePageAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return ImageList.size();
        }
        //判断视图是否等于对象
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view==object;
        }
        //类似于getview方法创建view
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(ImageList.get(position));
            return ImageList.get(position);
        }
        //销毁原来的view
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
