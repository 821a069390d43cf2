/*
 * successDuanXin or errorDuanXin answer one request with an int or a message, and zcsuccess hands
 * back a ResponseBean wrapping a LoginBean.
 */
package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.view.base.BaseView;

public interface LssWangJiMiMaView extends BaseView {

    void successDuanXin(int i);

    void errorDuanXin(String msg);

    void zcsuccess(ResponseBean<LoginBean> bean);
}
