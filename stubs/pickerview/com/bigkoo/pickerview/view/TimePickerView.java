// Stand-in for the time picker library's picker: on the platform's DatePickerDialog (when year,
// month or day is shown) then TimePickerDialog (when hour or minute is shown), starting from now.
// Fields that are not shown keep the current time's values; seconds are 0 unless shown. The
// listener gets the chosen Date and the last picker view; cancelling either dialog calls nothing.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    public void show() {
        if (!type[5]) {
            calendar.set(Calendar.SECOND, 0);
        }
        calendar.set(Calendar.MILLISECOND, 0);
        if (type[0] || type[1] || type[2]) {
            new DatePickerDialog(context, (view, year, month, day) -> {
                calendar.set(year, month, day);
                pickTime(view);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } else {
            pickTime(null);
        }
    }

    private void pickTime(View last) {
        if (type[3] || type[4]) {
            new TimePickerDialog(context, (view, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                listener.onTimeSelect(calendar.getTime(), view);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show();
        } else {
            listener.onTimeSelect(calendar.getTime(), last);
        }
    }
}
