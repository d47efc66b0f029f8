/*
 * Connects the project member screen's views to the activity. `bind` finds each of five required
 * views by resource id in the source and casts it into the same-named field of the target: the
 * toolbar, three `ProjectMemberView` entries and the member `RecyclerView`. `unbind` sets those
 * fields back to null. The description string passed with each call names the field, so a failed
 * lookup or cast points to it.
 */
package com.prirozo.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.ProjectMemberView;

public class ShopProjectMemberActivity$$ViewBinder<T extends ShopProjectMemberActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.members_of_the_project_toolbar, "field 'membersOfTheProjectToolbar'");
    target.membersOfTheProjectToolbar = finder.castView(view, R.id.members_of_the_project_toolbar, "field 'membersOfTheProjectToolbar'");
    view = finder.findRequiredView(source, R.id.buyer_view, "field 'buyerView'");
    target.buyerView = finder.castView(view, R.id.buyer_view, "field 'buyerView'");
    view = finder.findRequiredView(source, R.id.lineshop_view, "field 'lineshopView'");
    target.lineshopView = finder.castView(view, R.id.lineshop_view, "field 'lineshopView'");
    view = finder.findRequiredView(source, R.id.zjy_view, "field 'zjyView'");
    target.zjyView = finder.castView(view, R.id.zjy_view, "field 'zjyView'");
    view = finder.findRequiredView(source, R.id.recycle_member, "field 'recycleMember'");
    target.recycleMember = finder.castView(view, R.id.recycle_member, "field 'recycleMember'");
  }

  /**
   * Clears exactly the five fields `bind` assigned.
   */
  @Override public void unbind(T target) {
    target.membersOfTheProjectToolbar = null;
    target.buyerView = null;
    target.lineshopView = null;
    target.zjyView = null;
    target.recycleMember = null;
  }
}
