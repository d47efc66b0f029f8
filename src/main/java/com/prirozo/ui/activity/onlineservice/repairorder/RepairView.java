/*
 * Results RepairPresenter delivers: the repair system data, the fee data, the submission reply,
 * and one shared requestFailed for any failed request.
 */
package com.prirozo.ui.activity.onlineservice.repairorder;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.repair.FeiYongBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.model.zx.repair.RepairSystemBean;

public interface RepairView extends BaseView {

    void getRepairSystemScuccess(RepairSystemBean repairSystemBean);

    void getFeiYongSuccess(FeiYongBean feiYongBean);
    void postRepairContentSuccess(publicBean publicBean);

    void requestFailed(Throwable e);
}
