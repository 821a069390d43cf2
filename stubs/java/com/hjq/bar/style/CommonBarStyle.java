// Stand-in for hjq TitleBar (com.hjq.bar): the look a TitleBar takes from its default style (TitleBar.setDefaultStyle).
// A null drawable means none. This bar has no right title, so the two right-title values are not used by it.
package com.hjq.bar.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public abstract class CommonBarStyle {

    public abstract Drawable getTitleBarBackground(Context context);

    public abstract Drawable getBackButtonDrawable(Context context);

    public abstract ColorStateList getTitleColor(Context context);

    public abstract ColorStateList getLeftTitleColor(Context context);

    public abstract ColorStateList getRightTitleColor(Context context);

    public abstract Drawable getLineDrawable(Context context);

    public abstract Drawable getLeftTitleBackground(Context context);

    public abstract Drawable getRightTitleBackground(Context context);
}
