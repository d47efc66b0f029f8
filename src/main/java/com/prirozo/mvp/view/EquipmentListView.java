/*
 * Extends BaseView: getEquipmentListSuccess receives a ModfQD, getShangJiaSuccess a
 * ShangJiaAddress, and requestFailes the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.ModfQD;
import com.prirozo.mvp.model.ShangJiaAddress;

public interface EquipmentListView extends BaseView {
    void getEquipmentListSuccess(ModfQD qdBean);
    void requestFailes(Throwable throwable);
    void getShangJiaSuccess(ShangJiaAddress qdBean);

}
