/*
 * Formats millisecond timestamps with a caller-supplied pattern, and re-formats compact yyyyMMdd
 * date strings into another pattern.
 */
package com.belsatra.huoladuosiji.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换
 */
public class DateUtils {
    public static String getDate2String(long time, String pattern) { //时间戳转换成时间
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sf.format(d);
    }

    /**
     * Parses the input as yyyyMMdd and re-formats it with pattern, so with yyyy-MM-dd an
     * eight-digit input gains two hyphens. If parsing fails, the original string is returned
     * unchanged.
     */
    public static String dateConvertion(String date, String pattern) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            Date date1 = simpleDateFormat.parse(date);
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(pattern);
            date = simpleDateFormat1.format(date1);
        } catch (ParseException ignored) {
        }
        return date;
    }
}
