package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.model.YinHangKaLieBiao;
import com.belsatra.huoladuosiji.ui.view.base.BaseView;

public interface LssTiXianView extends BaseView {

    void getChangyongsijiSuccess(YinHangKaLieBiao yinHangKaLieBiao);

    void getChangyongsijierror(String msg);

    void tixianSuccess(String msg);

    void tixianerror(String msg);
}
