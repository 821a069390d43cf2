// Stand-in for hjq TitleBar (com.hjq.bar): a 48dp bar built in code with a back view on the left (tapping it calls
// OnTitleBarListener.onLeftClick), a centred title (from android:title in the layout, or setTitle) and, when the style
// gives one, a line at the bottom, all styled by the default style set with setDefaultStyle.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.bar.style.CommonBarStyle;

/**
 * Unlike the library's bar, this one has no right view, reports taps only on its left view, and
 * reads only android:title from the layout, ignoring the bar's own attributes.
 */
public class TitleBar extends FrameLayout {

    private static CommonBarStyle sDefaultStyle;

    private final TextView mLeftView;
    private final TextView mTitleView;
    private OnTitleBarListener mListener;

    public static void setDefaultStyle(CommonBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int barHeight = dp(48);
        setMinimumHeight(barHeight);

        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(dp(12), 0, dp(12), 0);
        mLeftView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLeftClick(v);
            }
        });
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setSingleLine(true);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.CENTER));

        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        mTitleView.setText(array.getText(0));
        array.recycle();

        // setDefaultStyle must have run before any TitleBar is built, because the style is used
        // here with no fallback; the library falls back to its built-in light style when none was
        // set.
        CommonBarStyle style = sDefaultStyle;
        setBackground(style.getTitleBarBackground(context));
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(style.getBackButtonDrawable(context), null, null, null);
        mLeftView.setBackground(style.getLeftTitleBackground(context));
        mLeftView.setTextColor(style.getLeftTitleColor(context));
        mTitleView.setTextColor(style.getTitleColor(context));
        Drawable line = style.getLineDrawable(context);
        if (line != null) {
            View lineView = new View(context);
            lineView.setBackground(line);
            addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        }
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
