package com.belsatra.huoladuosiji.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

public class ToolsUtil {

    /**
     * Short toast. The context is not needed by ToastUtils.
     */
    public static void toast(Context context, String msg) {
        ToastUtils.showShort(msg);
    }
}
