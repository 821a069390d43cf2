/*
 * Supplies the image picker library's tip hook by showing each message it passes as a short Toast
 * in the given context.
 */
package com.belsatra.huoladuosiji.ui.widget.imagepicker;

import android.content.Context;
import android.widget.Toast;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * 图片选择器的提示：选择超过上限、图片读取失败时提示用户
 */
public class CustomImgPickerPresenter implements IPickerPresenter {

    @Override
    public void tip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
