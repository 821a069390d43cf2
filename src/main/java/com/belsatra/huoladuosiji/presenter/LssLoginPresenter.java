/*
 * Binds the login screen's view to the base presenter and adds no requests of its own.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.LssLoginView;

public class LssLoginPresenter extends BasePresenterImp<LssLoginView> {
}
