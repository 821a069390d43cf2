// Stand-in for Android-PickerView (com.bigkoo.pickerview): the date picker (year, month, day) on Android's
// DatePickerDialog. It starts at the builder's date; the chosen date keeps that calendar's time of day and goes to the
// OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {

    private final PickerOptions options;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        Calendar start = options.date;
        new DatePickerDialog(options.context, (view, year, month, dayOfMonth) -> {
            Calendar chosen = (Calendar) start.clone();
            chosen.set(year, month, dayOfMonth);
            options.timeSelectListener.onTimeSelect(chosen.getTime(), view);
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
    }
}
