/*
 * Builds two requests from the inherited workerApis for EditorAgentPriceView. One takes a goods id
 * and a token and is answered with an AppleAgentGoodsByIdBean; the other takes a goods id and an
 * agent price and is answered with an AgentShareUrlBean. Unlike the presenters here that encrypt a
 * JSON body, both pass their string arguments straight to workerApis.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.AgentShareUrlBean;
import com.prirozo.mvp.model.AppleAgentGoodsByIdBean;
import com.prirozo.mvp.view.EditorAgentPriceView;
import com.prirozo.net.RxCallback;

public class EditorAgentPricePresenter extends BasePresenter<EditorAgentPriceView> {
    /**
     * The token comes from the caller here, whereas EquipmentListPresenter reads its appToken from
     * SPUtils.
     */
    public void appleAgentGoodsByAttrId(String goodsId, String token){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(workerApis.appleAgentGoodsByAttrId(goodsId,token), new RxCallback<AppleAgentGoodsByIdBean>(mActivity,true) {
                @Override
                public void onSuccess(AppleAgentGoodsByIdBean appleAgentGoodsByIdBean) {
                    if (getMvpView()!=null){
                        getMvpView().requestSuccess(appleAgentGoodsByIdBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }


    public void appApplyAgentGoods(String goodsId,String agentPrice){
        if (getRxJavaRequest()!=null){
            // Built with the activity alone, and it shares requestFailes with the first request,
            // so a failure does not say which call it came from.
            getRxJavaRequest().getRequestDatas(workerApis.appApplyAgentGoods(goodsId,agentPrice), new RxCallback<AgentShareUrlBean>(mActivity) {
                @Override
                public void onSuccess(AgentShareUrlBean agentShareUrlBean) {
                    if (getMvpView()!=null){
                        getMvpView().getShareUrlSuccess(agentShareUrlBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }
}
