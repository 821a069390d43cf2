/*
 * Queries the waybill list with OkGo instead of the Retrofit service used by the other presenters.
 * It sends the token in the X-Access-Token header and every filter as a query parameter. The reply
 * body is logged, parsed with Gson and routed to success or error on the view. The success
 * callback also receives the endpoint path string along with the parsed bean.
 */
package com.belsatra.huoladuosiji.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.bean.YunDanBean;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.network.Const;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.SelectOrderView;
import com.belsatra.huoladuosiji.utils.LogUtil;
import com.belsatra.huoladuosiji.utils.LssUserUtil;

public class SelectOrderPresenter extends BasePresenterImp<SelectOrderView> {

    public void queryList(String waybillType, String createStartTime, String createEndTime, String loadingName, String unloadName, String shipperName, String shipperPhone, String companyName, String transportationNumber) {
        // The login is read from storage on each call, and getContext needs an attached view.
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        ResponseBean<LoginBean> userUtilUser = userUtil.getUser();
        // Every filter argument is passed through as given, and type is fixed at 1.
        OkGo.<String>get(Const.BASE + "ntocc/tmsTransportNote/queryList_new")
                .headers("X-Access-Token", userUtilUser.getResult().getToken())
                .params("waybillType", waybillType)
                .params("createStartTime", createStartTime)
                .params("createEndTime", createEndTime)
                .params("loadingName", loadingName)
                .params("unloadName", unloadName)
                .params("shipperName", shipperName)
                .params("shipperPhone", shipperPhone)
                .params("companyName", companyName)
                .params("transportationNumber", transportationNumber)
                .params("type", 1)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("运单", response.body());
                        // Gson throws on a body that is not valid YunDanBean JSON. A network
                        // failure goes to onError below.
                        YunDanBean yunDanBean = new Gson().fromJson(response.body(), YunDanBean.class);
                        // Only code 200 reaches success; any other code shows the server's message
                        // through error.
                        if (yunDanBean.code == 200) {
                            view.success(yunDanBean, "ntocc/tmsTransportNote/queryList_new");
                        } else {
                            view.error(yunDanBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The response is not inspected here, so its HTTP status and body are
                        // dropped and the busy text is shown.
                        view.error("服务器繁忙");
                    }
                });
    }
}
