/*
 * Shows a centered confirm popup, 320 dp wide over a dimmed background, that asks whether to open
 * navigation. One shared instance is created on the first getInstance call. Each init call
 * inflates a fresh layout, wires its buttons, and builds and shows a new window stored in
 * popWindow.
 */
package com.lm.goodslala.driver.wiget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lm.component_base.util.utilcode.util.ConvertUtils;
import com.lm.component_base.widget.CustomPopWindow;
import com.lm.goodslala.driver.R;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class NavitationPopup {
    public static NavitationPopup popup;
    private CustomPopWindow popWindow;

    public static NavitationPopup getInstance() {
        if (popup == null) {
            popup = new NavitationPopup();
        }
        return popup;
    }

    public void init(Context context, View rootView, OnClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_navitation, null);
        // Both buttons dismiss the popup; only OK calls the listener.
        contentView.findViewById(R.id.tv_ok).setOnClickListener((view) -> {
            // popWindow is read at tap time, so it is already assigned by the end of init; the
            // listener runs only after the window is dismissed.
            popWindow.dissmiss();
            listener.onClick();
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener((view) -> {
            popWindow.dissmiss();
        });
        TextView title = contentView.findViewById(R.id.tv_1);
        title.setText("抢单成功,是否进入导航页面");
        // The width is 320 dp converted to pixels, and the height wraps the content.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3f) // 控制亮度
                .setAnimationStyle(R.style.pop_center_anim)
                .size(ConvertUtils.dp2px(320), WRAP_CONTENT)
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    public interface OnClickListener {
        void onClick();
    }
}
