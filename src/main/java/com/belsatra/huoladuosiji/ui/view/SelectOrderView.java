package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.bean.YunDanBean;
import com.belsatra.huoladuosiji.ui.view.base.BaseView;

public interface SelectOrderView extends BaseView {

    void success(YunDanBean yunDanBean, String path);

    void error(String msg);
}
