// Stand-in for the city picker library's pick listener: a city picked, a location asked for, or
// the picker cancelled.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
