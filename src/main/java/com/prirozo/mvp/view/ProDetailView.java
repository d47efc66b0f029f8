/*
 * Callbacks for a goods detail screen: detail and count data, agent goods, collect state, group
 * and order info, offer checks, appointments, cart, coupons and a share URL.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.AgentShareUrlBean;
import com.prirozo.mvp.model.AppleAgentGoodsByIdBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.prodetail.GoodsDetailBean;
import com.prirozo.mvp.model.prodetail.MoreGroupInfoBean;
import com.prirozo.mvp.model.prodetail.SureOrderBean;
import com.prirozo.mvp.model.prodetail.VerifyOfferBean;

public interface ProDetailView extends BaseView {
    void requestSuccess(GoodsDetailBean bean);
    /**
     * Takes the same GoodsDetailBean type as requestSuccess, so the implementer tells the two
     * results apart only by which method is called.
     */
    void requestSuccessCount(GoodsDetailBean bean);
    void requestAgentSuccess(AppleAgentGoodsByIdBean bean);
    void AddCollectSuccess(PublicBean bean);
    void cancelCollectionGoods(PublicBean bean);
    /**
     * The only failure callback in this interface.
     */
    void requestFailes(Throwable e);

    void getMoreGroupInfoSuccess(MoreGroupInfoBean bean);
    void getSureOrderSuccess(SureOrderBean bean);

    void verifyOfferSuccess(VerifyOfferBean bean);
    void AppointmentSuccess(PublicBean bean);
    void addShoppingCartSuccess(PublicBean bean);
    void addCouponSuccess(PublicBean bean);
    void getShareUrlSuccess(AgentShareUrlBean bean);

}
