/*
 * Backs the withdrawal screen: it lists the driver's bank cards and sends two withdrawal requests,
 * TiXian and TiXianQueRen, to different endpoints. Each method reads the stored login token, sends
 * it with the request through the base presenter's requestInterface, and reports to LssTiXianView.
 * Both withdrawal methods share the tixianSuccess and tixianerror callbacks, so the view cannot
 * tell from the callback which of the two finished.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.model.GongYong;
import com.belsatra.huoladuosiji.model.YinHangKaLieBiao;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.LssTiXianView;
import com.belsatra.huoladuosiji.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;

public class LssTiXianPresenter extends BasePresenterImp<LssTiXianView> {

    /**
     * 查询司机银行卡列表
     */
    public void getData() {
        // The stored user and its result must be non-null here; the same holds for both withdrawal
        // methods.
        ResponseBean<LoginBean> user = new LssUserUtil(view.getContext()).getUser();
        // Loads the driver's bank cards with the stored token.
        requestInterface(api.TmsbankCardQueryList1(user.getResult().getToken()), new Subscriber<YinHangKaLieBiao>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getYinHangKaError("服务器繁忙");
            }

            @Override
            public void onNext(YinHangKaLieBiao yinHangKaLieBiao) {
                // Code 200 passes the whole card-list reply to the view; other codes show the
                // server's message, and any failure shows a fixed busy text.
                if (yinHangKaLieBiao.code == 200) {
                    view.getYinHangKaSuccess(yinHangKaLieBiao);
                } else {
                    view.getYinHangKaError(yinHangKaLieBiao.message);
                }
            }
        });
    }

    /**
     * 提现
     * @param map
     */
    public void TiXian(Map map) {
        ResponseBean<LoginBean> user = new LssUserUtil(view.getContext()).getUser();
        // The map is forwarded unchanged to the service along with the token; failures and non-200
        // codes both go to tixianerror.
        requestInterface(api.TiXian(user.getResult().getToken(),map), new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.tixianerror("服务器繁忙");
            }

            @Override
            public void onNext(GongYong gongYong) {
                if (gongYong.code==200){
                    // The success text is fixed, not taken from the server, so TiXian and TiXianQueRen
                    // show the same message.
                    view.tixianSuccess("提现成功");
                }else {
                    view.tixianerror(gongYong.message);
                }
            }
        });
    }

    /**
     * 提现
     * @param map
     */
    public void TiXianQueRen(Map map) {
        ResponseBean<LoginBean> user = new LssUserUtil(view.getContext()).getUser();
        // Same flow as TiXian, sent to the TiXianQueRen endpoint.
        requestInterface(api.TiXianQueRen(user.getResult().getToken(),map), new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.tixianerror("服务器繁忙");
            }

            @Override
            public void onNext(GongYong gongYong) {
                if (gongYong.code==200){
                    view.tixianSuccess("提现成功");
                }else {
                    view.tixianerror(gongYong.message);
                }
            }
        });
    }

}
