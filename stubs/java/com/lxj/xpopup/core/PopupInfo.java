// Stand-in for XPopup (com.lxj.xpopup): the options an XPopup.Builder gives the popup it makes.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {

    /** The back key closes the popup. */
    public boolean dismissOnBackPressed = true;
    /** A tap outside closes the popup. */
    public boolean dismissOnTouchOutside = true;
    /** Confirming or picking closes the popup. */
    public boolean autoDismiss = true;
    /** On dismissal the popup's dialog is dropped (a later show makes a new one). */
    public boolean isDestroyOnDismiss;
    /** The view an attached list opens below. */
    public View atView;
    public XPopupCallback xPopupCallback;
}
