/*
 * Callbacks RepairListPresenter uses to deliver results: one success method per request, and
 * requestFailes when any of them fails.
 */
package com.prirozo.ui.activity.onlineservice.repairorder;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;

public interface RepairListView extends BaseView {

    void baoxiuSuccess(RepairListBean repairListBean);

    void baoxiuCancelSuccess(PublicBean repairListBean);

    void baoxiuDetailSuccess(RepairDetailBean repairDetailBean);

    void requestFailes(Throwable throwable);
}
