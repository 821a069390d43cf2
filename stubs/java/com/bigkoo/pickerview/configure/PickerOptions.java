// Stand-in for Android-PickerView (com.bigkoo.pickerview): the settings a builder collects for the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentTitle;
    /** Text sizes in sp. */
    public int textSizeTitle;
    public int textSizeContent;
    public int textColorCenter;
    public Calendar date;
}
