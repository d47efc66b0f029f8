/*
 * Wires DesignerActivity's layout to its fields: bind looks up ten required views in source, casts
 * each to its field's type and makes the forward button call onViewClicked, and unbind nulls all
 * ten fields.
 */
package com.prirozo.ui.activity.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class DesignerActivity$$ViewBinder<T extends DesignerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup throws with the quoted description if the id is missing from source, so every
    // one of these views must exist in the layout.
    target.designToolbar = finder.castView(finder.<View>findRequiredView(source, R.id.design_toolbar, "field 'designToolbar'"), R.id.design_toolbar, "field 'designToolbar'");
    target.designerHeadImage = finder.castView(finder.<View>findRequiredView(source, R.id.designer_head_image, "field 'designerHeadImage'"), R.id.designer_head_image, "field 'designerHeadImage'");
    target.designerNameText = finder.castView(finder.<View>findRequiredView(source, R.id.designer_name_text, "field 'designerNameText'"), R.id.designer_name_text, "field 'designerNameText'");
    target.designerYearText = finder.castView(finder.<View>findRequiredView(source, R.id.designer_year_text, "field 'designerYearText'"), R.id.designer_year_text, "field 'designerYearText'");
    target.designerStyleText = finder.castView(finder.<View>findRequiredView(source, R.id.designer_style_text, "field 'designerStyleText'"), R.id.designer_style_text, "field 'designerStyleText'");
    target.designerComText = finder.castView(finder.<View>findRequiredView(source, R.id.designer_com_text, "field 'designerComText'"), R.id.designer_com_text, "field 'designerComText'");
    target.designIdeaText = finder.castView(finder.<View>findRequiredView(source, R.id.design_idea_text, "field 'designIdeaText'"), R.id.design_idea_text, "field 'designIdeaText'");
    target.fwdViewpage = finder.castView(finder.<View>findRequiredView(source, R.id.fwd_viewpage, "field 'fwdViewpage'"), R.id.fwd_viewpage, "field 'fwdViewpage'");
    View view;
    // The forward button is looked up once and reused for both the field and the listener, which
    // is why its description mentions the method too.
    view = finder.findRequiredView(source, R.id.fwd_btn, "field 'fwdBtn' and method 'onViewClicked'");
    target.fwdBtn = finder.castView(view, R.id.fwd_btn, "field 'fwdBtn'");
    // The debouncing listener lets one click through and ignores further clicks until it re-arms,
    // so a quick double tap opens a single window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fwdLinear = finder.castView(finder.<View>findRequiredView(source, R.id.fwd_linear, "field 'fwdLinear'"), R.id.fwd_linear, "field 'fwdLinear'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays attached to the button.
    target.designToolbar = null;
    target.designerHeadImage = null;
    target.designerNameText = null;
    target.designerYearText = null;
    target.designerStyleText = null;
    target.designerComText = null;
    target.designIdeaText = null;
    target.fwdViewpage = null;
    target.fwdBtn = null;
    target.fwdLinear = null;
  }
}
