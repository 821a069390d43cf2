// Stand-in for XPopup (com.lxj.xpopup): a popup is a view shown as the content of an Android Dialog. show() marks it
// shown at once and opens the dialog on the next main-loop turn; the first time it builds its content
// (initPopupContent), then runs onCreate and the builder's XPopupCallback.onCreated. dismiss() closes the dialog; the
// back key and a tap outside close it when the builder allows.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Dialog mDialog;
    private boolean mCreated;
    private boolean mShowing;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        if (!mShowing) {
            mShowing = true;
            mHandler.post(this::openDialog);
        }
        return this;
    }

    private void openDialog() {
        if (!mShowing) {
            return;
        }
        if (!mCreated) {
            mCreated = true;
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        if (mDialog == null) {
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this);
            mDialog.setOnDismissListener(dialog -> {
                if (mShowing) {
                    dismiss();
                }
            });
        }
        mDialog.setCancelable(popupInfo.dismissOnBackPressed);
        mDialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        mDialog.show();
        layoutWindow(mDialog.getWindow());
    }

    /** Adds the popup's views to it; runs once, before onCreate. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    /** Sizes or places the dialog window of the popup; the theme's dialog size by default. */
    protected void layoutWindow(Window window) {
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        if (mDialog != null) {
            mDialog.dismiss();
            if (popupInfo.isDestroyOnDismiss) {
                mDialog = null;
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    parent.removeView(this);
                }
            }
        }
    }

    /** Dismisses the popup (there is no keyboard or animation to wait for here). */
    public void smartDismiss() {
        dismiss();
    }

    public boolean isShow() {
        return mShowing;
    }

    public boolean isDismiss() {
        return !mShowing;
    }

    /** dp in pixels, for popups that build their views in code. */
    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
