/*
 * Delivers a loaded ShaiXuan through sxsuccess, or an error message through errorCxCc.
 */
package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.model.ShaiXuan;
import com.belsatra.huoladuosiji.ui.view.base.BaseView;

public interface ShaiXuanView extends BaseView {

    void sxsuccess(ShaiXuan shaiXuan);

    void errorCxCc(String msg);
}
