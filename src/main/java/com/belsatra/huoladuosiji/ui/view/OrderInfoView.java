/*
 * Shows a loaded OrderInfo or a load failure that has no message, and setBtnClick takes one string
 * from the presenter.
 */
package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.bean.OrderInfo;
import com.belsatra.huoladuosiji.ui.view.base.BaseView;

public interface OrderInfoView extends BaseView {

    void getOrderInfoSuccess(OrderInfo orderInfo);

    void getOrderInfoError();

    void setBtnClick(String string);
}
