/*
 * Static facade over one disk cache opened under the fixed DIRSRC directory name. The typed put
 * and get methods pass straight through to it, clearAll empties it, and getCacheSize turns its
 * size into a text label for display. All methods share the single static cache instance created
 * when the class loads.
 */
package com.belsatra.huoladuosiji.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import com.blankj.utilcode.util.CacheDiskUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class CacheUtils {
    /**
     * Decimal units (1000, not 1024), used only by getCacheSize.
     */
    public static final double KB = 1000d;
    public static final double MB = 1000d * 1000d;
    public static final String DIRSRC = "ntocc_shipper";

    public static CacheDiskUtils cache = CacheDiskUtils.getInstance(DIRSRC);


    public static String getCacheSize() {
        double size = Double.parseDouble(cache.getCacheSize() + "");
        double s = size / KB;
        // Switches to MB once the KB figure reaches four integer digits, because "%.2f" of 999.99
        // is six characters and of 1000.00 is seven. For example, 1,500,000 gives 1500.00 KB,
        // which is too long, so the result is 1.50MB, while 500,000 stays 500.00KB.
        if (String.format("%.2f", s).length() > 6) {
            s = size / MB;
            return String.format("%.2f", s) + "MB";
        } else {
            return String.format("%.2f", s) + "KB";
        }
    }

    public static void clearAll() {
        cache.clear();
    }

    public static void putString(String key, String value) {
        cache.put(key, value);
    }

    public static void putJson(String key, JSONObject value) {
        cache.put(key, value);
    }

    public static void putBitmap(String key, Bitmap value) {
        cache.put(key, value);
    }

    public static void putDrawable(String key, Drawable value) {
        cache.put(key, value);
    }

    public static void putParcelable(String key, Parcelable value) {
        cache.put(key, value);
    }

    public static void putSerializable(String key, Serializable value) {
        cache.put(key, value);
    }

    public static String getString(String key) {
        return cache.getString(key);
    }

    public static JSONObject getJson(String key) {
        return cache.getJSONObject(key);
    }

    public static Bitmap getBitmap(String key) {
        return cache.getBitmap(key);
    }

    public static Drawable getDrawable(String key) {
        return cache.getDrawable(key);
    }

    public static <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        return cache.getParcelable(key, creator);
    }

    public static Object getSerializable(String key) {
        return cache.getSerializable(key);
    }
}
