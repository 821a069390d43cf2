/*
 * Empty defaults let implementers override only the dialog show or hide callback they need.
 */
package com.belsatra.huoladuosiji.other;

public interface OnDialogListener {

    default void onShow() {
    }

    default void onHide() {
    }

}
