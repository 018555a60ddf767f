/*
 * Drawer filter panel whose submit button passes the goods type id, urgency, money range and date
 * choice to a PopuData callback, then closes the panel. onCreate first builds parallel label and
 * id arrays from the goods type list, then binds the views. The label picker writes the chosen id
 * into the id field, which submit reads. reset restores the default choices without submitting.
 */
package com.lm.goodslala.driver.wiget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lm.goodslala.driver.R;
import com.lm.goodslala.driver.home.entity.GoodsTypeEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

public class HomePopu extends DrawerPopupView {
    TextView tvGoodsType;
    RadioButton rbGrabTrue;
    RadioButton rbGrabFalse;
    EditText etMoneyStart;
    EditText etMoneyEnd;
    RadioButton rbDateToday;
    RadioButton rbDateTomorow;
    private RadioGroup rg;
    private RadioGroup rg2;
    /**
     * Parallel to gooodsTypeId: the label at an index belongs to the id at the same index, so a
     * pick at position 2 sends gooodsTypeId[2].
     */
    private String[] gooodsType;
    private String[] gooodsTypeId;
    /**
     * Stays empty until a label is picked, even though the first label is shown from the start;
     * submitting without a pick sends an empty type.
     */
    private String id = "";
    private List<GoodsTypeEntity> list;
    private PopuData popuData;

    public HomePopu(@NonNull Context context, List<GoodsTypeEntity> list, PopuData popuData) {
        super(context);
        this.list = list;
        this.popuData = popuData;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_home2;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the first label is shown below, since that step reads gooodsType[0].
        initGoodsType();
        tvGoodsType = (TextView) findViewById(R.id.tv_goods_type);
        rg = (RadioGroup) findViewById(R.id.rg);
        rg2 = (RadioGroup) findViewById(R.id.rg2);
        rbGrabTrue = (RadioButton) findViewById(R.id.rb_grab_true);
        rbGrabFalse = (RadioButton) findViewById(R.id.rb_grab_false);
        etMoneyStart = (EditText) findViewById(R.id.et_money_start);
        etMoneyEnd = (EditText) findViewById(R.id.et_money_end);
        rbDateToday = (RadioButton) findViewById(R.id.rb_date_today);
        rbDateTomorow = (RadioButton) findViewById(R.id.rb_date_tomorow);
        // Setting a listener makes the container clickable, so taps on it are consumed there
        // instead of passing through.
        findViewById(R.id.ll_all).setOnClickListener(view -> {
        });
        findViewById(R.id.tv_submit).setOnClickListener(view -> {
            // The money fields are sent trimmed and may be empty strings; no range check is made
            // here.
            popuData.getData(id, getUrgent(), etMoneyStart.getText().toString().trim(), etMoneyEnd.getText().toString().trim(), getDate());
            dismiss();
        });
        findViewById(R.id.tv_reset).setOnClickListener(view -> {
            reset();
        });

        tvGoodsType.setText(gooodsType[0]);
        tvGoodsType.setOnClickListener(view -> {
            new XPopup.Builder(getContext()).atView(view)
                    .asAttachList(gooodsType, null,
                            (position, text) -> {
                                tvGoodsType.setText(text);
                                id = gooodsTypeId[position];
                            }
                    ).show();
        });
    }

    /**
     * A null or empty list yields one entry: the all label with an empty id. Otherwise 3 types
     * give arrays of length 3, and since each array is exactly the list size, toArray fills it in
     * place.
     */
    private void initGoodsType() {
        if (list == null || list.size() < 1) {
            gooodsType = new String[1];
            gooodsTypeId = new String[1];
            gooodsType[0] = "全部";
            gooodsTypeId[0] = "";
            return;
        }
        int j = list.size();
        gooodsType = new String[j];
        gooodsTypeId = new String[j];
        List<String> titleList = new ArrayList<>();
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < j; i++) {
            titleList.add(list.get(i).getTitle());
            idList.add(list.get(i).getId());
        }
        titleList.toArray(gooodsType);
        idList.toArray(gooodsTypeId);
    }

    private void reset() {
        rbGrabTrue.setChecked(true);
        etMoneyStart.setText("");
        etMoneyEnd.setText("");
        rbDateToday.setChecked(false);
        rbDateTomorow.setChecked(false);
        // Unchecking a button leaves the group reporting it as checked; this clears the group.
        rg2.clearCheck();
    }

    /**
     * Reads the current check in rg: rb_grab_true gives "1", and any other state, including
     * nothing checked, gives "2".
     */
    private String getUrgent() {
        String[] urgent = {"1"};
        if (rg.getCheckedRadioButtonId() == R.id.rb_grab_true) {
            urgent[0] = "1";
        } else {
            urgent[0] = "2";
        }
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_grab_true) {
                urgent[0] = "1";
            } else {
                urgent[0] = "2";
            }
        });
        return urgent[0];
    }

    /**
     * Maps the check in rg2 to "1" for today, "2" for tomorrow, and an empty string when none is
     * checked, as after reset.
     */
    private String getDate() {
        String[] date = {""};
        if (rg2.getCheckedRadioButtonId() == R.id.rb_date_today) {
            date[0] = "1";
        } else if (rg2.getCheckedRadioButtonId() == R.id.rb_date_tomorow) {
            date[0] = "2";
        } else {
            date[0] = "";
        }
        rg2.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_date_today) {
                date[0] = "1";
            } else {
                date[0] = "2";
            }
        });
        return date[0];
    }

    public interface PopuData {
        void getData(String type, String urgent, String startMoney, String endMoney, String dispatchTime);
    }
}
