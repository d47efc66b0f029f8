/*
 * Wires the company home screen's views into CompanyHomeActivity and routes taps to its
 * onViewClicked handler. bind looks up each required view in the source by resource id, casts it
 * to the field's type and stores it on the target. Four of the views (back, company profile,
 * instant messaging, call) also get a click listener that passes the clicked view to
 * target.onViewClicked. unbind clears the same eleven fields, so it belongs after bind, and the
 * activity must not use those fields once it has run.
 */
package com.prirozo.ui.activity.onlineservice.companyhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class CompanyHomeActivity$$ViewBinder<T extends CompanyHomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout instead of returning null,
        // and the quoted description names the field and method in that error, so a renamed or
        // removed view fails at bind time rather than later.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // The debouncing listener collapses clicks that arrive in quick succession across the
        // bound views into one, so a fast double tap on back yields a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a handler are looked up and cast in one expression; castView raises an
        // error naming the field if the view's class does not match the field type, for example if
        // R.id.tital were an ImageView.
        target.mTital = finder.castView(finder.findRequiredView(source, R.id.tital, "field 'mTital'"), R.id.tital, "field 'mTital'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.company_profile_tv, "field 'mCompanyProfileTv' and method 'onViewClicked'");
        target.mCompanyProfileTv = finder.castView(view, R.id.company_profile_tv, "field 'mCompanyProfileTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCompanyLogoIv = finder.castView(finder.findRequiredView(source, R.id.company_logo_iv, "field 'mCompanyLogoIv'"), R.id.company_logo_iv, "field 'mCompanyLogoIv'");
        target.mName = finder.castView(finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
        target.mServiceHotline = finder.castView(finder.findRequiredView(source, R.id.servicehotline, "field 'mServiceHotline'"), R.id.servicehotline, "field 'mServiceHotline'");
        target.mOfficeHours = finder.castView(finder.findRequiredView(source, R.id.officehours, "field 'mOfficeHours'"), R.id.officehours, "field 'mOfficeHours'");
        target.mAddress = finder.castView(finder.findRequiredView(source, R.id.address, "field 'mAddress'"), R.id.address, "field 'mAddress'");
        view = finder.findRequiredView(source, R.id.instant_messaging, "field 'mInstantMessaging' and method 'onViewClicked'");
        target.mInstantMessaging = finder.castView(view, R.id.instant_messaging, "field 'mInstantMessaging'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.call_tele, "field 'mCallTele' and method 'onViewClicked'");
        target.mCallTele = finder.castView(view, R.id.call_tele, "field 'mCallTele'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views; the click listeners set
        // in bind stay attached to the views themselves.
        target.mBack = null;
        target.mTital = null;
        target.mRecyclerView = null;
        target.mCompanyProfileTv = null;
        target.mCompanyLogoIv = null;
        target.mName = null;
        target.mServiceHotline = null;
        target.mOfficeHours = null;
        target.mAddress = null;
        target.mInstantMessaging = null;
        target.mCallTele = null;
    }
}
