/*
 * Shows a centered exit confirmation popup of fixed size, 320 by 170 dp, over a dimmed background.
 * tv_cancel only dismisses it, while tv_dismiss dismisses it and finishes the activity passed as
 * context. One shared instance comes from getInstance, and each init call builds and shows a new
 * window.
 */
package com.lm.goodslala.driver.wiget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lm.component_base.util.utilcode.util.ConvertUtils;
import com.lm.component_base.widget.CustomPopWindow;
import com.lm.goodslala.driver.R;

public class RegisterExitPopup {
    public static RegisterExitPopup popup;
    private CustomPopWindow popWindow;

    public static RegisterExitPopup getInstance() {
        if (popup == null) {
            popup = new RegisterExitPopup();
        }
        return popup;
    }

    public void init(Context context, View rootView) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_exit, null);
        // popWindow is assigned at the end of init and read only on tap, so it is set by the time
        // either button runs.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener((view) -> {
            popWindow.dissmiss();
        });
        contentView.findViewById(R.id.tv_dismiss).setOnClickListener((view) -> {
            // context must be an Activity, or this tap throws ClassCastException. It dismisses the
            // popup, then finishes the activity.
            popWindow.dissmiss();
            Activity activity = (Activity) context;
            activity.finish();
        });
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3f) // 控制亮度
                .setAnimationStyle(R.style.pop_center_anim)
                .size(ConvertUtils.dp2px(320), ConvertUtils.dp2px(170))
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }
}
