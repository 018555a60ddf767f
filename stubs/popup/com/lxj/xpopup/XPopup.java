// Stand-in for the XPopup library's entry point: a builder for an attach list (a menu under a view),
// a confirm popup (title, text, cancel and confirm) and custom popups such as drawers.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private PopupPosition popupPosition;

        public Builder(Context context) {
            this.context = context;
        }

        /** The view an attach list opens under. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        /** A list of texts, each with the icon of the same index if there is one. */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return asCustom(new AttachListPopup(context, data, iconIds, listener));
        }

        public BasePopupView asConfirm(String title, String content, OnConfirmListener listener) {
            return asCustom(new ConfirmPopup(context, title, content, listener));
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.atView = atView;
            popup.popupPosition = popupPosition;
            return popup;
        }
    }

    private static TextView text(Context context, String text, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static class AttachListPopup extends BasePopupView {

        AttachListPopup(Context context, String[] data, int[] iconIds, OnSelectListener listener) {
            super(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < data.length; i++) {
                TextView row = text(context, data[i], dp(12));
                row.setGravity(Gravity.CENTER_VERTICAL);
                if (iconIds != null && i < iconIds.length) {
                    row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                    row.setCompoundDrawablePadding(dp(8));
                }
                int position = i;
                row.setOnClickListener(v -> {
                    listener.onSelect(position, data[position]);
                    dismiss();
                });
                list.addView(row);
            }
            addView(list);
        }

        /**
         * The list always opens just below atView, its left edge lined up with the view's; the
         * library's attach list can open above the view instead when there is too little room
         * below it.
         */
        @Override
        protected void placeWindow(Window window) {
            // Just below the anchor, in the coordinates of the app's window area.
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            Rect frame = new Rect();
            atView.getWindowVisibleDisplayFrame(frame);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = location[0];
            params.y = location[1] + atView.getHeight() - frame.top;
            window.setAttributes(params);
        }
    }

    private static class ConfirmPopup extends BasePopupView {

        ConfirmPopup(Context context, String title, String content, OnConfirmListener listener) {
            super(context);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(dp(12), dp(12), dp(12), dp(4));
            TextView titleView = text(context, title, dp(8));
            titleView.setTextSize(18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(titleView);
            box.addView(text(context, content, dp(8)));
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            TextView cancel = text(context, "取消", dp(12));
            cancel.setOnClickListener(v -> dismiss());
            TextView confirm = text(context, "确定", dp(12));
            confirm.setOnClickListener(v -> {
                dismiss();
                listener.onConfirm();
            });
            buttons.addView(cancel);
            buttons.addView(confirm);
            box.addView(buttons);
            addView(box);
        }

        @Override
        protected void placeWindow(Window window) {
            window.setLayout(screenWidthPercent(80), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
