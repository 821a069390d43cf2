package com.belsatra.huoladuosiji.utils;

import android.content.Context;

import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.orhanobut.hawk.Hawk;

/**
 * The older login store used by the Lss screens and the presenters. It is a view of the live session in
 * {@link UserUtil}, so a login on either stack serves the screens of both.
 */
public class LssUserUtil {

    public LssUserUtil(Context context) {
    }

    /**
     * Null when nobody is logged in.
     */
    public ResponseBean<LoginBean> getUser() {
        LoginBean loginBean = UserUtil.getInstance().getLoginBean();
        return loginBean == null ? null : new ResponseBean<>(loginBean);
    }

    public void putUser(ResponseBean<LoginBean> user) {
        UserUtil.getInstance().putLoginBean(user.getResult());
    }

    public void removeUserInfo() {
        UserUtil.getInstance().removeLogin();
    }

    public void removeOwnInfo() {
        Hawk.delete("userBean");
        UserUtil.getInstance().initUserUtil();
    }
}
