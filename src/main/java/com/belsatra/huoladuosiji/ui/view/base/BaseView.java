package com.belsatra.huoladuosiji.ui.view.base;

import android.content.Context;

/**
 * What a presenter may ask of any screen. The screen bases already have both methods.
 */
public interface BaseView {

    Context getContext();

    void startActivity(Class cl);
}
