/*
 * Extends BaseView: getVideoSuccess receives a VideoBean, setVideoNumSuccess a publicBean, and
 * requestFailed the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.VideoBean;
import com.prirozo.mvp.model.repair.publicBean;

public interface HomeSmallVideoView extends BaseView {
    void getVideoSuccess(VideoBean bean);

    void setVideoNumSuccess(publicBean bean);

    void requestFailed(Throwable throwable);
}
