/*
 * Callbacks for the wallet overview: wallet data or a failure.
 */
package com.prirozo.mvp.view.wallet;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.wallet.MyWalletBean;

public interface MyWalletActivityView extends BaseView {
    //请求成功
    void requestSuccess(MyWalletBean myWalletBean);
    //请求失败
    void requestFailes(Throwable throwable);
}
