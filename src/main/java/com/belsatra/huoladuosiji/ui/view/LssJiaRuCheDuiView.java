package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.model.BeiYaoJiLu;
import com.belsatra.huoladuosiji.ui.view.base.LoadMoreView;

public interface LssJiaRuCheDuiView extends LoadMoreView {

    void getChangyongsijiSuccess(BeiYaoJiLu beiYaoJiLu);

    void getChangyongsijierror(String str);

    void getChangyongsijiDeleteSuccess(String message);

    void shenqingcheduisuccess(String message);

    void shenqingcheduierror(String message);
}
