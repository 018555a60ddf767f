/*
 * Shows a full-width bottom sheet over a dimmed background for choosing one of three payment
 * options. Tapping a row calls setCheck, which checks that row's box and unchecks the other two.
 * The close icon and tv_ok both only dismiss the window. Unlike the other popups here, it has no
 * shared instance, so each caller creates its own.
 */
package com.lm.goodslala.driver.wiget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lm.component_base.widget.CustomPopWindow;
import com.lm.goodslala.driver.R;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class PaymentPopup {
    RelativeLayout rlBalance;
    RelativeLayout rlWx;
    RelativeLayout rlAli;
    TextView tvOk;
    CheckBox cbBalance;
    CheckBox cbWx;
    CheckBox cbAli;
    private CustomPopWindow popWindow;

    public PaymentPopup() {
    }

    public void init(Context context, View rootView) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_payment, null);
        ImageView iv = contentView.findViewById(R.id.iv_close);
        rlBalance = (RelativeLayout) contentView.findViewById(R.id.rl_balance);
        rlWx = (RelativeLayout) contentView.findViewById(R.id.rl_wx);
        rlAli = (RelativeLayout) contentView.findViewById(R.id.rl_ali);
        tvOk = (TextView) contentView.findViewById(R.id.tv_ok);

        cbBalance = (CheckBox) contentView.findViewById(R.id.cb_balance);
        cbWx = (CheckBox) contentView.findViewById(R.id.cb_wx);
        cbAli = (CheckBox) contentView.findViewById(R.id.cb_ali);
        iv.setOnClickListener((view) -> popWindow.dissmiss());
        // Row numbers map to boxes: 1 is rl_balance to cb_balance, 2 is rl_wx to cb_wx, and 3 is
        // rl_ali to cb_ali.
        rlBalance.setOnClickListener((view) -> setCheck(1));
        rlWx.setOnClickListener((view) -> setCheck(2));
        rlAli.setOnClickListener((view) -> setCheck(3));
        tvOk.setOnClickListener((view) -> popWindow.dissmiss());
        // Anchored at the bottom of the window that holds rootView, using the full parent width
        // and the content height.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3f) // 控制亮度
                .setAnimationStyle(R.style.pop_center_anim)
                .size(MATCH_PARENT, WRAP_CONTENT)
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Keeps at most one box checked by setting all three each time; setCheck(2) leaves only cb_wx
     * checked. Any other value changes nothing.
     */
    private void setCheck(int n) {
        switch (n) {
            case 1:
                cbBalance.setChecked(true);
                cbWx.setChecked(false);
                cbAli.setChecked(false);
                break;
            case 2:
                cbBalance.setChecked(false);
                cbWx.setChecked(true);
                cbAli.setChecked(false);
                break;
            case 3:
                cbBalance.setChecked(false);
                cbWx.setChecked(false);
                cbAli.setChecked(true);
                break;
        }
    }
}
