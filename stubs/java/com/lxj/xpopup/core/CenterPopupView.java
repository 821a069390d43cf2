// Stand-in for XPopup (com.lxj.xpopup): a popup in the middle of the screen whose content is the layout
// getImplLayoutId() (inflated into the popup) and whose width is getPopupWidth() when that is above 0.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    /** The content layout; 0 for a popup that builds its views in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's width in pixels; 0 leaves the dialog's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
    }

    @Override
    protected void layoutWindow(Window window) {
        if (getPopupWidth() > 0) {
            window.setLayout(getPopupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
