package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.LssSettingView;

/**
 * 设置界面
 */

public class LssSettingPresenter  extends BasePresenterImp<LssSettingView> {
}
