/*
 * Receives a FirUpdateBean from one request, and the result of an LSSOwn load as either the object
 * or an error message.
 */
package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.bean.FirUpdateBean;
import com.belsatra.huoladuosiji.model.LSSOwn;
import com.belsatra.huoladuosiji.ui.view.base.BaseView;

public interface MainView extends BaseView {

    void successBanBen(FirUpdateBean bean);

    void successown(LSSOwn own);

    void errorown(String msg);
}
