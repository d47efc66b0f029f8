/*
 * Callbacks for the balance detail list: its data bean or a failure.
 */
package com.prirozo.mvp.view.wallet;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.wallet.YuEDetailsBean;

public interface YuEDetailsActivtiyView extends BaseView {
    //请求成功
    void requestSuccess(YuEDetailsBean yuEDetailsBean);
    //请求失败
    void requestFailes(Throwable throwable);
}
