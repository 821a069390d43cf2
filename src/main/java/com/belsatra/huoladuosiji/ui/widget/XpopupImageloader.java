/*
 * Supplies images to the popup library through Glide: loadImage shows the uri's string form in a
 * view, and getImageFile downloads the source to a local file.
 */
package com.belsatra.huoladuosiji.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class XpopupImageloader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(String.valueOf(uri)).into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            // get() blocks the calling thread until the download ends; any failure is printed and
            // yields null.
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
