/*
 * Customizes the title bar look by overriding CommonBarStyle hooks. It sets an orange background,
 * a white back arrow and white title texts, and returns no line or title-button backgrounds.
 */
package com.belsatra.huoladuosiji.other;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.hjq.bar.TitleBarSupport;
import com.hjq.bar.style.CommonBarStyle;
import com.belsatra.huoladuosiji.R;

public  class TitleBarStyle extends CommonBarStyle {

    @Override
    public Drawable getTitleBarBackground(Context context) {
        // Color.rgb(255, 139, 9) packs to opaque 0xFFFF8B09. A fresh ColorDrawable is built on
        // each call.
        return new ColorDrawable(Color.rgb(255, 139, 9));
    }

    @Override
    public Drawable getBackButtonDrawable(Context context) {
        return TitleBarSupport.getDrawable(context, R.drawable.bar_arrows_left_white);
    }


    @Override
    public ColorStateList getTitleColor(Context context) {
        // ColorStateList.valueOf yields one color for every state, so titles stay white when
        // pressed or disabled.
        return ColorStateList.valueOf(Color.WHITE);
    }

    @Override
    public ColorStateList getLeftTitleColor(Context context) {
        return ColorStateList.valueOf(Color.WHITE);
    }

    @Override
    public ColorStateList getRightTitleColor(Context context) {
        return ColorStateList.valueOf(Color.WHITE);
    }

    @Override
    public Drawable getLineDrawable(Context context) {
        return null;
    }



    @Override
    public Drawable getLeftTitleBackground(Context context) {
        return null;
    }

    @Override
    public Drawable getRightTitleBackground(Context context) {
        return null;
    }


}
