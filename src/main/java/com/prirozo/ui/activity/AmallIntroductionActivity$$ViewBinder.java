/*
 * ButterKnife binder for AmallIntroductionActivity. bind looks up guide_vp and iv_ljty, which
 * findRequiredView demands be present, and casts them into the target's guideVp and ivLjty fields.
 * unbind sets both fields back to null.
 */
package com.prirozo.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.prirozo.R;

public class AmallIntroductionActivity$$ViewBinder<T extends AmallIntroductionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guide_vp, "field 'guideVp'");
    target.guideVp = (ViewPager) finder.castView(view, R.id.guide_vp, "field 'guideVp'");
    view = finder.findRequiredView(source, R.id.iv_ljty, "field 'ivLjty'");
    target.ivLjty = (ImageView) finder.castView(view, R.id.iv_ljty, "field 'ivLjty'");
  }

  @Override
  public void unbind(T target) {
    target.guideVp = null;
    target.ivLjty = null;
  }
}
