/*
 * Delivers a QueryTopSearchBean on success, or the Throwable on failure.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.homefragment.QueryTopSearchBean;

public interface SearchView extends BaseView {
    void requestSuccess(QueryTopSearchBean bean);
    void requestFailes(Throwable e);
}
