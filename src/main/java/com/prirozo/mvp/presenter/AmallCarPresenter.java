/*
 * Relays shopping-cart requests to the view. The caller builds each rx Observable, and every
 * method hands it to the shared request helper from BasePresenter together with an RxCallback tied
 * to mActivity. A successful response is parsed into a per-call bean and passed to a matching view
 * method. Every failure, whatever the call, goes to getShopCarFailed. Nothing is sent when
 * getRxJavaRequest() returns null, and results are dropped when the view is already gone, so in
 * either case the caller gets no callback.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.AmallTJBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.car.AmallCarBean;
import com.prirozo.mvp.model.prodetail.SureOrderBean;
import com.prirozo.mvp.view.AmallCarView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class AmallCarPresenter extends BasePresenter<AmallCarView> {
    //获取购物车
    public void getShopCarData(Observable observerable) {
        // This check wraps all the work: if the helper is null, the Observable is never handed off
        // here and the view hears nothing.
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observerable, new RxCallback<AmallCarBean>(mActivity) {
                @Override
                public void onSuccess(AmallCarBean amallCarBean) {
                    // The response can arrive after the view detaches; the null check drops it
                    // instead of calling into a missing view.
                    if (getMvpView() != null) {
                        getMvpView().getShopCarDataSuccess(amallCarBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().getShopCarFailed(e);
                    }
                }
            });
        }

    }

    //修改购物车商品数量
    public void doIncreaseGoodsNumber(Observable observerable, int groupPosition, int childPosition, int goodsNum) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observerable, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView() != null) {
                        // groupPosition, childPosition and goodsNum are captured by the callback
                        // and echoed back unchanged, so the view learns which cart row to update
                        // (for example group 0, child 2, new count 3). The presenter checks none
                        // of them.
                        getMvpView().addOrInCreaseCarGoodsNumSuccess(publicBean, groupPosition, childPosition, goodsNum);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        // This uses the cart failure handler, so to the view a failed quantity
                        // change looks the same as a failed cart load.
                        getMvpView().getShopCarFailed(e);
                    }
                }
            });
        }

    }

    //取消购物车商品
    public void deleteCarGoods(Observable observerable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observerable, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView() != null) {
                        getMvpView().cancelCarGoodsSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().getShopCarFailed(e);
                    }
                }
            });
        }

    }

    //获取推荐商品
    public void getRecommendData(Observable oberable) {
        if (getRxJavaRequest() != null) {
            // Unlike the three cart calls above, this callback is built with the extra true
            // argument, as is the one in getSureOrder.
            getRxJavaRequest().getRequestDatas(oberable, new RxCallback<AmallTJBean>(mActivity, true) {
                @Override
                public void onSuccess(AmallTJBean amallTJBean) {
                    if (getMvpView() != null) {
                        getMvpView().getRecommendDataSuccess(amallTJBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().getShopCarFailed(e);
                    }
                }
            });
        }

    }

    //获取确认订单信息并判断默认地址
    public void getSureOrder(Observable obserable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(obserable, new RxCallback<SureOrderBean>(mActivity, true) {
                @Override
                public void onSuccess(SureOrderBean sureOrderBean) {
                    if (getMvpView() != null) {
                        // The order-confirmation reply is handed whole to judegDefaultAddress; the
                        // presenter reads nothing from it.
                        getMvpView().judegDefaultAddress(sureOrderBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().getShopCarFailed(e);
                    }
                }
            });
        }

    }
}
