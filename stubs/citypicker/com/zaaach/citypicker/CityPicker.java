// Stand-in for the city picker library's CityPicker: a dialog listing the located city (first row)
// and the hot cities given to it. Picking a row dismisses the dialog and calls
// OnPickListener.onPick with the row index (0 = located city, hot cities from 1); tapping the
// located row before a fix calls onLocate; the cancel button, back or a touch outside calls
// onCancel. from(activity) makes a new handle each time, so locateComplete(city, state) updates the
// picker that is showing in that activity. The app passes state 132 once its location fix has
// delivered the city, so 132 means "located"; any other state shows the location as failed.
package com.zaaach.citypicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CityPicker {
    private static final int LOCATE_SUCCESS = 132;
    private static final Map<Activity, CityPicker> SHOWING = new WeakHashMap<>();

    private final Activity activity;
    private boolean animation;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener listener;
    private AlertDialog dialog;
    private TextView locatedRow;
    private LocatedCity locatedCity;

    private CityPicker(Activity activity) {
        this.activity = activity;
    }

    public static CityPicker from(Activity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.addView(row("当前定位", true));
        locatedRow = row("点击定位当前城市", false);
        locatedRow.setOnClickListener(v -> {
            if (locatedCity != null) {
                pick(0, locatedCity);
            } else {
                locatedRow.setText("正在定位…");
                listener.onLocate();
            }
        });
        list.addView(locatedRow);
        list.addView(row("热门城市", true));
        for (int i = 0; i < hotCities.size(); i++) {
            HotCity city = hotCities.get(i);
            int position = i + 1;
            TextView item = row(city.getName(), false);
            item.setOnClickListener(v -> pick(position, city));
            list.addView(item);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        dialog = new AlertDialog.Builder(activity)
                .setTitle("选择城市")
                .setView(scroll)
                .setNegativeButton("取消", (d, which) -> d.cancel())
                .setOnCancelListener(d -> listener.onCancel())
                .setOnDismissListener(d -> {
                    if (SHOWING.get(activity) == this) {
                        SHOWING.remove(activity);
                    }
                })
                .create();
        if (animation) {
            dialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        SHOWING.put(activity, this);
        dialog.show();
    }

    public void locateComplete(LocatedCity city, int state) {
        CityPicker shown = SHOWING.get(activity);
        if (shown != null) {
            activity.runOnUiThread(() -> shown.located(city, state));
        }
    }

    private void located(LocatedCity city, int state) {
        locatedCity = state == LOCATE_SUCCESS ? city : null;
        locatedRow.setText(locatedCity != null ? city.getName() : "定位失败，点击重试");
    }

    private void pick(int position, City city) {
        dialog.dismiss();
        listener.onPick(position, city);
    }

    private TextView row(String text, boolean header) {
        float density = activity.getResources().getDisplayMetrics().density;
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(header ? 13 : 16);
        view.setTextColor(header ? Color.GRAY : Color.BLACK);
        int h = (int) (16 * density);
        int v = (int) ((header ? 6 : 12) * density);
        view.setPadding(h, v, h, v);
        return view;
    }
}
