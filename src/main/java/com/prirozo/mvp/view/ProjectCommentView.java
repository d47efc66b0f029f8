/*
 * Delivers a PCommentBean on success, or the Throwable on failure.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.zx.PCommentBean;

public interface ProjectCommentView extends BaseView {
    void getCommentSuccess(PCommentBean bean);
    void requestFailed(Throwable e);

}
