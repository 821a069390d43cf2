/*
 * Two separate request outcomes, fankui and sc, each reported as success or error with a message.
 */
package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.ui.view.base.BaseView;

public interface LssYiJianFanKuiView extends BaseView {

    void successfankui(String msg);

    void errorfankui(String msg);

    void successsc(String msg);

    void errorsc(String msg);
}
