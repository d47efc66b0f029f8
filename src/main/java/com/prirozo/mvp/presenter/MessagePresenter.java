/*
 * Loads the paged message list and marks messages as read. getMessageData sends the token and page
 * through workerApis.getmineMessage and passes the MessageBean to mineMessageSuccess. readMessage
 * calls workerApis.getreadMessage with the token only and returns the reply together with the
 * clicked position. Both methods report errors through requestFailes.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.MessageBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.view.MessageView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class MessagePresenter extends BasePresenter<MessageView> {

    /**
     * 获取消息
     *
     * @param token
     * @param page
     */
    public void getMessageData(String token, int page) {
        if (getRxJavaRequest() != null) {
            // The page goes to the API as a plain int, without the JSON and encryption step that
            // the information presenters use.
            Observable<MessageBean> observable = workerApis.getmineMessage(token, page);
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<MessageBean>(mActivity, true) {

                @Override
                public void onSuccess(MessageBean messageBean) {
                    if (getMvpView() != null) {
                        getMvpView().mineMessageSuccess(messageBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }

    /**
     * 已读消息
     * @param token
     * @param position 当前点击的position
     */

    public void readMessage(String token,int position){
        if (getRxJavaRequest() != null) {
            // Only the token is sent, so the request names no message; the position never leaves
            // the app.
            Observable<PublicBean> observable = workerApis.getreadMessage(token);
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity) {

                @Override
                public void onSuccess(PublicBean messageBean) {
                    if (getMvpView() != null) {
                        // The position is captured by the callback and returned with the reply,
                        // which ties the answer to the list item that was clicked.
                        getMvpView().readMessageSuccess(messageBean,position);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }

}
