/*
 * Wraps a PopupWindow that is configured once through PopupWindowBuilder, whose create() copies
 * the content view, size, dim settings and animation style into the constructor. Callers chain
 * builder setters, call create(), then showAtLocation, which shows the popup and optionally dims
 * the screen behind it by updating the popup window's layout params through the WindowManager.
 * dissmiss closes it. Each builder holds only the values; no PopupWindow exists until create().
 */
package com.lm.component_base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A focusable popup around a content view, closed by a touch outside; optionally it darkens the
 * screen behind it while shown.
 */
public class CustomPopWindow {

    private final Context context;
    private final PopupWindow popupWindow;
    private final boolean backgroundDark;
    private final float bgDarkAlpha;

    private CustomPopWindow(PopupWindowBuilder builder) {
        context = builder.context;
        backgroundDark = builder.backgroundDark;
        bgDarkAlpha = builder.bgDarkAlpha;
        // The final true makes the popup focusable, so it takes input and key events while shown.
        popupWindow = new PopupWindow(builder.view, builder.width, builder.height, true);
        // A transparent background together with outside-touchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // The builder's default of -1 asks PopupWindow for its default animation.
        popupWindow.setAnimationStyle(builder.animationStyle);
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        if (backgroundDark) {
            // The popup's own window dims everything behind it; the screen keeps bgDarkAlpha of its
            // brightness.
            View root = popupWindow.getContentView().getRootView();
            // The cast holds only once showAtLocation has attached the popup to a window, so this
            // must run after that call.
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // With the default 0.7 this sets dimAmount to 0.3. An alpha of 1 gives 0 and leaves
            // the screen undimmed.
            lp.dimAmount = 1f - bgDarkAlpha;
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, lp);
        }
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        /**
         * WRAP_CONTENT by default, so the popup sizes to its content unless size() is called.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean backgroundDark;
        private float bgDarkAlpha = 0.7f;
        private int animationStyle = -1;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        /** Width and height in px, or WRAP_CONTENT / MATCH_PARENT. */
        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            this.backgroundDark = dark;
            return this;
        }

        /** Brightness kept behind the popup, 0 (black) to 1. */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            this.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int styleRes) {
            this.animationStyle = styleRes;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
