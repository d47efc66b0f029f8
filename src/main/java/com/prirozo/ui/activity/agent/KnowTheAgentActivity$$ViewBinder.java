/*
 * Attaches the toolbar, WebView and join button of the agent introduction screen to a
 * KnowTheAgentActivity, failing the bind if any id is missing or has the wrong type. The join
 * button's debounced click calls the target's no-argument onViewClicked, and unbind nulls the
 * three fields again.
 */
package com.prirozo.ui.activity.agent;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class KnowTheAgentActivity$$ViewBinder<T extends KnowTheAgentActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		target.jiazhuangToolbar = (AmallToolBar) finder.castView((View) finder.findRequiredView(source, R.id.jiazhuang_toolbar, "field 'jiazhuangToolbar'"), R.id.jiazhuang_toolbar, "field 'jiazhuangToolbar'");
		target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
		// tvJoin is held in view so that one instance gets both the field and the click listener.
		view = (View) finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
		target.tvJoin = (TextView) finder.castView(view, R.id.tv_join, "field 'tvJoin'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind( final T target) {
		target.jiazhuangToolbar = null;
		target.webView = null;
		target.tvJoin = null;
	}

}
