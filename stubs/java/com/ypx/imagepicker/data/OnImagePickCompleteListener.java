// Stand-in for YImagePicker (com.ypx.imagepicker): given the picked images (copied into files) once the pick is done.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);
}
