/*
 * Callbacks for adding a repair comment: loaded feature tags, the result of posting the comment,
 * and failures.
 */
package com.prirozo.mvp.view.repair;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.repair.TeDianBean;
import com.prirozo.mvp.model.repair.publicBean;

public interface AddRepairCommentView extends BaseView {
    //获取特点标签成功
    void getTeDianSuccess(TeDianBean teDianBean);

    //添加维修评论成功
    void addProjectPingLunSuccess(publicBean publicBean);

    //请求失败
    void requestFailes(Throwable throwable);
}
