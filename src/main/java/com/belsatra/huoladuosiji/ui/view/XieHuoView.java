/*
 * One action's outcome: success with no data, or error with a message.
 */
package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.ui.view.base.BaseView;

public interface XieHuoView extends BaseView {

    void success();

    void error(String msg);
}
