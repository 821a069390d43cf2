// Stand-in for XPopup (com.lxj.xpopup): a list of texts opened just below the builder's atView; tapping a row hands
// it to the OnSelectListener and closes the popup when the builder's autoDismiss is on.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Each string becomes one TextView row built in code, in array order, and the window's top-left
 * corner is pinned to atView's on-screen left edge just below its bottom. This stub always opens
 * the list below atView, with no check for room there, and it leaves the window where it is when
 * no atView was given.
 */
public class AttachListPopupView extends BasePopupView {

    private final String[] mData;
    private final OnSelectListener mSelectListener;

    public AttachListPopupView(Context context, String[] data, OnSelectListener selectListener) {
        super(context);
        mData = data;
        mSelectListener = selectListener;
    }

    @Override
    protected void initPopupContent() {
        int padding = dp(14);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < mData.length; i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(mData[i]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                mSelectListener.onSelect(position, mData[position]);
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
            list.addView(row);
        }
        addView(list);
    }

    @Override
    protected void layoutWindow(Window window) {
        if (popupInfo.atView == null) {
            return;
        }
        int[] location = new int[2];
        popupInfo.atView.getLocationOnScreen(location);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = location[0];
        params.y = location[1] + popupInfo.atView.getHeight();
        window.setAttributes(params);
    }
}
