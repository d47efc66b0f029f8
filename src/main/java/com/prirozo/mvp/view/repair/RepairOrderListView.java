/*
 * Callbacks for the repair order list: one success with the list bean, one failure.
 */
package com.prirozo.mvp.view.repair;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.repair.RepairOrderListBean;

public interface RepairOrderListView extends BaseView {
    //成功
    void requestSuccess(RepairOrderListBean repairOrderListBean);
    //访问接口失败
    void requestFailes(Throwable throwable);
}
