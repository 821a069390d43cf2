/*
 * Helpers for phone numbers: one asks for confirmation before opening a call, and the other masks
 * the middle of an 11-character number for display.
 */
package com.belsatra.huoladuosiji.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class PhoneUtils {

    /**
     * 拨打电话
     */
    public static void callPhone(Context context, final String phone) {
        // An empty or null number shows a toast and returns without any dialog.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        new XPopup.Builder(context)
                .asConfirm("", "拨打电话给：" + phone, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Failures to dial are caught and shown as a toast instead of propagating
                        // out of the confirm callback.
                        try {
                            com.blankj.utilcode.util.PhoneUtils.dial(phone);
                        } catch (Exception e) {
                            ToastUtils.showShort("不支持拨打电话");
                            LogUtils.e(e.getMessage());
                        }
                    }
                })
                .show();
    }


    /**
     * 加密手机号
     */
    public static String phoneEncrypt(String phone) {
        if (phone != null && phone.length() == 11)
            return phone.replaceAll("(\\w{3})\\w*(\\w{4})", "$1****$2");

        return phone;
    }
}
