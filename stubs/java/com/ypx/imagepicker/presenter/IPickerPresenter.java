// Stand-in for YImagePicker (com.ypx.imagepicker): the app's hook into the picker; the picker has it tell the user
// things (a pick over the limit, an image that could not be read).
package com.ypx.imagepicker.presenter;

import android.content.Context;

public interface IPickerPresenter {
    void tip(Context context, String msg);
}
