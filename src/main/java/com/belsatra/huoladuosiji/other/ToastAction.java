/*
 * Default methods let any implementing class call toast(...) to show a short toast through
 * ToastUtils.
 */
package com.belsatra.huoladuosiji.other;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;

public interface ToastAction {

    /**
     * 显示吐司
     */
    default void toast(CharSequence text) {
        ToastUtils.showShort(text);
    }

    default void toast(@StringRes int id) {
        ToastUtils.showShort(id);
    }

}
