/*
 * Fetches the top-search list from a fixed endpoint that takes no arguments. It hands the result
 * or the error to the search view, and skips both when the view has detached.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.homefragment.QueryTopSearchBean;
import com.prirozo.mvp.view.SearchView;
import com.prirozo.net.RxCallback;

public class SearchPresenter extends BasePresenter<SearchView> {



    public void getQueryTopSearch() {
        // When the request helper is null the call does nothing, so the view gets no callback at
        // all.
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(workerApis.getQueryTopSearch(), new RxCallback<QueryTopSearchBean>(mActivity) {
                @Override
                public void onSuccess(QueryTopSearchBean publicBean) {
                    if (getMvpView()!=null){
                        getMvpView().requestSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(error);
                    }
                }


            });


        }
    }
}
