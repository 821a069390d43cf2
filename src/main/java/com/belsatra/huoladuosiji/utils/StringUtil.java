package com.belsatra.huoladuosiji.utils;

/**
 * Checks of form input.
 */
public class StringUtil {

    /**
     * Null or "". Blank text is not empty; callers trim first.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Login password: 8 to 16 letters and digits, with at least one upper case letter, one lower
     * case letter and one digit.
     */
    public static boolean isPassword(String str) {
        return str != null && str.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])[0-9a-zA-Z]{8,16}$");
    }

    /**
     * Pay password: exactly 6 digits.
     */
    public static boolean isPayPassword(String str) {
        return str != null && str.matches("^[0-9]{6}$");
    }
}
