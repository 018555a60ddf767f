// Stand-in for the time picker library's time-select listener: the chosen date and the picker view
// it was chosen on.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
