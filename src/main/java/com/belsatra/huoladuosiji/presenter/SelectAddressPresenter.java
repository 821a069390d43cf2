/*
 * Presenter for the address selection view; it adds no methods, so it offers only what
 * BasePresenterImp provides.
 */
package com.belsatra.huoladuosiji.presenter;

import com.belsatra.huoladuosiji.presenter.base.BasePresenterImp;
import com.belsatra.huoladuosiji.ui.view.SelectAddressView;

public class SelectAddressPresenter extends BasePresenterImp<SelectAddressView> {


}
