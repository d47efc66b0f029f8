/*
 * Callbacks for the repair order detail screen: the loaded detail bean or the failure of the call.
 */
package com.prirozo.mvp.view.repair;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.repair.RepairOrderListDetailsBean;

public interface RepairOrderListDetailsView extends BaseView {
    //成功
    void requestSuccess(RepairOrderListDetailsBean repairOrderListDetailsBean);
    //访问接口失败
    void requestFailes(Throwable throwable);
}
