// Stand-in for XPopup (com.lxj.xpopup): the loading popup, a spinner and "加载中" built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * The spinner and its fixed 加载中 text are built in code. This stub takes no title, unlike XPopup,
 * whose Builder.asLoading can take one.
 */
public class LoadingPopupView extends CenterPopupView {

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        int padding = dp(20);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(padding, padding, padding, padding);
        box.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText("加载中");
        text.setPadding(padding / 2, 0, 0, 0);
        box.addView(text);
        addView(box);
    }
}
