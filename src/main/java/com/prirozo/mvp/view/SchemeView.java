/*
 * Delivers comment-scheme data and share data, with getCommentSchemeFailed as the only failure
 * callback.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.AgentShraeBean;
import com.prirozo.mvp.model.findhome.CommentSchemeBean;

/**
 * 方案达人
 */

public interface SchemeView extends BaseView {
    void getCommentSchemeSuccess(CommentSchemeBean bean);
    void getCommentSchemeFailed(Throwable e);
    void requestShareSuccess(AgentShraeBean bean);

}
