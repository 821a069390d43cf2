/*
 * Two result pairs: a YinHangKaLieBiao list loaded or failed, and tixian succeeded or failed, each
 * carrying a message.
 */
package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.model.YinHangKaLieBiao;
import com.belsatra.huoladuosiji.ui.view.base.BaseView;

public interface LssTiXianView extends BaseView {

    void getYinHangKaSuccess(YinHangKaLieBiao yinHangKaLieBiao);

    void getYinHangKaError(String msg);

    void tixianSuccess(String msg);

    void tixianerror(String msg);
}
