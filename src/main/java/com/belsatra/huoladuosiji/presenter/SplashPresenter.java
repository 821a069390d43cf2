/*
 * Picks the first screen after launch from the stored login. A stored driver whose audit status is
 * non-zero goes to MainActivity. No stored login goes straight to login. A stored login with no
 * driver info, or with audit status 0, has both its user and own info cleared before login opens.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.activity.LssLoginActivity;
import com.belsatra.huoladuosiji.ui.activity.MainActivity;
import com.belsatra.huoladuosiji.ui.view.SplashView;
import com.belsatra.huoladuosiji.utils.LssUserUtil;

public class SplashPresenter extends BasePresenterImp<SplashView> {

    public void navigate() {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        ResponseBean<LoginBean> user = userUtil.getUser();
        if (user == null) {
            view.startActivity(LssLoginActivity.class);
        } else {
            if (user.getResult().getSysDriverInfoVO() != null) {
                if (user.getResult().getSysDriverInfoVO().getAuditStatus() != 0) {
                    view.startActivity(MainActivity.class);
                    // This return keeps the clear-and-login steps below from also running.
                    return;
                }

            }
            userUtil.removeUserInfo();
            userUtil.removeOwnInfo();
            view.startActivity(LssLoginActivity.class);

        }
    }
}
