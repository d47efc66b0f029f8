/*
 * One success callback taking a ScanBuilder and one failure callback taking a Throwable.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.ScanBuilder;

/**
 * 合伙人详情
 */

public interface MyFriendDetailsView extends BaseView {
    void requestSuccess(ScanBuilder bean);
    void requestFailes(Throwable e);

}
