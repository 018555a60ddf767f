// Stand-in for the province/city/district picker: a dialog that lists the provinces of the bundled
// com/lljjcoder/city_data.json (read from the class path), then the cities of the chosen province,
// then its districts. Tabs at the top show the path chosen so far; a tab goes back to its level.
// Choosing a district dismisses the dialog and calls onSelected with the three levels; the cancel
// button, back or a touch outside calls onCancel.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows all three levels in one dialog. showLevel puts the province, city or district names of the
 * current level into the one list adapter, then relabels the three tabs, with the current tab in
 * red and later tabs blank. Gson parses the province data once from a class-path JSON file into a
 * static list that every picker shares. Choosing at level 0 or 1 stores that choice and moves down
 * a level; choosing at level 2 dismisses the dialog and reports all three choices. A tab only
 * moves back to an earlier level. init must come first, since it supplies the context.
 */
public class JDCityPicker {
    private static List<ProvinceBean> provinces;

    private Context context;
    private OnCityItemClickListener listener;
    private AlertDialog dialog;
    private final TextView[] tabs = new TextView[3];
    private ArrayAdapter<String> adapter;
    private int level;
    private ProvinceBean province;
    private CityBean city;

    public void init(Context context) {
        this.context = context;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout tabRow = new LinearLayout(context);
        for (int i = 0; i < tabs.length; i++) {
            int tabLevel = i;
            tabs[i] = new TextView(context);
            tabs[i].setPadding(pad, pad, pad, pad);
            tabs[i].setOnClickListener(v -> {
                if (tabLevel < level) {
                    showLevel(tabLevel);
                }
            });
            tabRow.addView(tabs[i]);
        }
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> choose(position));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(tabRow);
        root.addView(list);
        dialog = new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(root)
                .setNegativeButton("取消", (d, which) -> d.cancel())
                .setOnCancelListener(d -> listener.onCancel())
                .create();
        showLevel(0);
        dialog.show();
    }

    private void choose(int position) {
        if (level == 0) {
            province = provinces().get(position);
            showLevel(1);
        } else if (level == 1) {
            city = province.getCityList().get(position);
            showLevel(2);
        } else {
            DistrictBean district = city.getDistrictList().get(position);
            dialog.dismiss();
            listener.onSelected(province, city, district);
        }
    }

    private void showLevel(int newLevel) {
        level = newLevel;
        List<String> names = new ArrayList<>();
        if (level == 0) {
            for (ProvinceBean p : provinces()) {
                names.add(p.getName());
            }
        } else if (level == 1) {
            for (CityBean c : province.getCityList()) {
                names.add(c.getName());
            }
        } else {
            for (DistrictBean d : city.getDistrictList()) {
                names.add(d.getName());
            }
        }
        adapter.clear();
        adapter.addAll(names);
        String[] chosen = {level > 0 ? province.getName() : "", level > 1 ? city.getName() : "", ""};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setText(i < level ? chosen[i] : i == level ? "请选择" : "");
            tabs[i].setTextColor(i == level ? Color.RED : Color.BLACK);
        }
    }

    private static synchronized List<ProvinceBean> provinces() {
        if (provinces == null) {
            try (Reader reader = new InputStreamReader(JDCityPicker.class.getClassLoader()
                    .getResourceAsStream("com/lljjcoder/city_data.json"), "UTF-8")) {
                provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() { }.getType());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return provinces;
    }
}
