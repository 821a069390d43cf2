/*
 * GridView that measures itself at the full height of its rows instead of scrolling. Passing
 * Integer.MAX_VALUE >> 2 with AT_MOST keeps the size within the bits a MeasureSpec allows while
 * setting no practical height limit.
 */
package com.belsatra.huoladuosiji.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class AutoGridView extends GridView {

    public AutoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoGridView(Context context) {
        super(context);
    }

    public AutoGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
