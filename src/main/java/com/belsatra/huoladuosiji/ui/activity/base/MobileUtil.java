package com.belsatra.huoladuosiji.ui.activity.base;

/**
 * Mainland mobile numbers: 11 digits starting with 1.
 */
public class MobileUtil {

    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
