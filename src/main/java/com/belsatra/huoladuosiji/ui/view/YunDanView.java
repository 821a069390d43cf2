package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.bean.YunDanBean;
import com.belsatra.huoladuosiji.ui.view.base.LoadMoreView;

public interface YunDanView extends LoadMoreView {

    void getYunDanListSuccess(YunDanBean yunDanBean);
}
