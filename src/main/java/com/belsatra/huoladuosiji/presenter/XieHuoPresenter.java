/*
 * Sends unload and confirm-unload requests, each with the caller's token and field map, and
 * reports the outcome to the view. Both methods share the success and error callbacks, so the view
 * receives the same result shape for either step.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.bean.Res;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.XieHuoView;

import java.util.Map;

import rx.Subscriber;

public class XieHuoPresenter extends BasePresenterImp<XieHuoView> {
    //卸货
    public void unloadOrder(String powerToken, Map map) {
        // Unload. Errors go to view.error, and success carries no data to the view.
        requestInterface(api.unloadOrder(powerToken, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(Res unloadMessage) {
                if (unloadMessage.code == 200) {
                    view.success();
                } else {
                    view.error(unloadMessage.message);
                }
            }
        });
    }

    //确认卸货
    public void confirmUnloadOrder(String powerToken, Map map) {
        // Handles the reply the same way as unloadOrder; only the API call differs. A 200 reply
        // calls success(), and any other code shows the server's message.
        requestInterface(api.confirmUnloadOrder(powerToken, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(Res unloadMessage) {
                if (unloadMessage.code == 200) {
                    view.success();
                } else {
                    view.error(unloadMessage.message);
                }
            }
        });
    }
}
