/*
 * The outcome of one request, reported as successCyxl or errorCyxl, each with a message.
 */
package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.ui.view.base.BaseView;

public interface LssXinZengChangYongDiZhiView extends BaseView {

    void successCyxl(String msg);

    void errorCyxl(String msg);
}
