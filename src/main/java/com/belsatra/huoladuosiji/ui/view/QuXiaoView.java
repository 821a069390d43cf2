/*
 * Two outcomes: a CancleOrderMessge load through getSuccess or getError, then either a success
 * with no data or an error message.
 */
package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.bean.CancleOrderMessge;
import com.belsatra.huoladuosiji.ui.view.base.BaseView;

public interface QuXiaoView extends BaseView {

    void getSuccess(CancleOrderMessge messge);

    void getError(String msg);

    void success();

    void error(String msg);
}
