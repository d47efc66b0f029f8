/*
 * Extends BaseView: getFreeDesignPeople and setFreeDesignSuccess each receive a PublicBean, and
 * setFreeDesignFailed receives the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;

public interface FreeDesignView extends BaseView {
    void getFreeDesignPeople(PublicBean bean);

    void setFreeDesignSuccess(PublicBean bean);

    void setFreeDesignFailed(Throwable throwable);
}
