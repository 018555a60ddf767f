/*
 * Shows a centered notice popup, 320 dp wide over a dimmed background, with a colored title and a
 * fixed description. Its single OK button dismisses the popup and then calls the listener. One
 * shared instance comes from getInstance, and each init call inflates and shows a new window.
 */
package com.lm.goodslala.driver.wiget;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lm.component_base.util.utilcode.util.ConvertUtils;
import com.lm.component_base.widget.CustomPopWindow;
import com.lm.goodslala.driver.R;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class OrdersPopup {
    public static OrdersPopup popup;
    private CustomPopWindow popWindow;

    public static OrdersPopup getInstance() {
        if (popup == null) {
            popup = new OrdersPopup();
        }
        return popup;
    }

    public void init(Context context, View rootView, OnClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_orders, null);
        // popWindow is assigned later in init but read only on tap, by which time it is set.
        contentView.findViewById(R.id.tv_ok).setOnClickListener((view) -> {
            popWindow.dissmiss();
            listener.onClick();
        });
        TextView title = contentView.findViewById(R.id.tv_1);
        TextView desc = contentView.findViewById(R.id.tv_2);
        // Html.fromHtml with a flags argument exists only from API 24, so older devices use the
        // one-argument form. Both forms render the font tag, so the middle phrase shows in the
        // given color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            title.setText(Html.fromHtml("当前订单为<font color='#38A3EB'>指定车型</font>订单", Html.FROM_HTML_MODE_LEGACY));
        } else {
            title.setText(Html.fromHtml("当前订单为<font color='#38A3EB'>指定车型</font>订单"));
        }
        desc.setText("只有完成本次订单才可以再次抢单!");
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
