package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.LssMyQianBaoView;

/**
 * 钱包
 */

public class LssQianBaoPresenter extends BasePresenterImp<LssMyQianBaoView> {

}
