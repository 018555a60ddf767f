/*
 * Builds all its children once in the constructor from the layout attributes: the title first,
 * then a left view and a right group, each added to this FrameLayout with its own gravity so they
 * overlap on one row. On each side a custom layout wins over the built-in buttons. Every built-in
 * button goes through dispatch, which forwards only while a listener is set, so clicks before
 * setListener are lost. The title and the custom views are the only children handed to callers.
 */
package com.lm.goodslala.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.ColorUtils;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.goodslala.driver.R;

/**
 * Title bar with a back button (or a left custom view), a centred title and a right text and/or
 * image button (or a right custom view), set by the attributes in values/attrs.xml. Clicks on the
 * buttons reach the listener as actions 2 (back), 3 (right text) and 4 (right image). The background
 * is white unless the layout sets one; text is white on a dark background colour, dark grey otherwise.
 */
public class CommonTitleBar extends FrameLayout {

    private static final int ACTION_LEFT_BUTTON = 2;
    private static final int ACTION_RIGHT_TEXT = 3;
    private static final int ACTION_RIGHT_BUTTON = 4;

    private final TextView centerTextView;
    private View leftCustomView;
    private View rightCustomView;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));
        // Checked before the text colour is chosen, so a background set by the layout's
        // android:background is kept and used.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // Only a plain colour background is measured; e.g. 0xFF000000 has luminance 0 and gets
        // white text, while white (luminance 1) or any drawable that is not a ColorDrawable gets
        // 0xFF333333.
        int textColor = getBackground() instanceof ColorDrawable
                && ColorUtils.calculateLuminance(((ColorDrawable) getBackground()).getColor()) < 0.5
                ? Color.WHITE : 0xFF333333;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        int leftLayout = a.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0);
        int rightLayout = a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
        boolean showLeftButton = a.getBoolean(R.styleable.CommonTitleBar_showLeftButton, true);
        String rightText = a.getString(R.styleable.CommonTitleBar_rightText);
        int rightImage = a.getResourceId(R.styleable.CommonTitleBar_rightImage, 0);
        String centerText = a.getString(R.styleable.CommonTitleBar_centerText);
        // All attributes are copied into locals first, since a TypedArray must not be read after
        // recycle.
        a.recycle();

        centerTextView = newText(centerText, 18, textColor);
        centerTextView.setSingleLine();
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams centerLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // 72 dp on each side keeps a long title clear of the side buttons; beyond that it is cut
        // with an ellipsis at the end.
        centerLp.leftMargin = centerLp.rightMargin = dp(72);
        addView(centerTextView, centerLp);

        // A left custom layout replaces the back button entirely, so showLeftButton has no effect
        // once leftCustomView is set.
        if (leftLayout != 0) {
            leftCustomView = addCustom(leftLayout, Gravity.START | Gravity.CENTER_VERTICAL);
        } else if (showLeftButton) {
            TextView back = newText("<", 22, textColor);
            back.setContentDescription("返回");
            back.setPadding(dp(16), dp(8), dp(16), dp(8));
            back.setOnClickListener(v -> dispatch(v, ACTION_LEFT_BUTTON));
            addView(back, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        }

        if (rightLayout != 0) {
            rightCustomView = addCustom(rightLayout, Gravity.END | Gravity.CENTER_VERTICAL);
        } else if (!TextUtils.isEmpty(rightText) || rightImage != 0) {
            LinearLayout right = new LinearLayout(context);
            right.setGravity(Gravity.CENTER_VERTICAL);
            if (!TextUtils.isEmpty(rightText)) {
                TextView text = newText(rightText, 15, textColor);
                text.setPadding(dp(12), dp(8), dp(12), dp(8));
                text.setOnClickListener(v -> dispatch(v, ACTION_RIGHT_TEXT));
                right.addView(text);
            }
            if (rightImage != 0) {
                ImageView image = new ImageView(context);
                image.setImageResource(rightImage);
                image.setPadding(dp(12), dp(12), dp(12), dp(12));
                image.setOnClickListener(v -> dispatch(v, ACTION_RIGHT_BUTTON));
                right.addView(image, new LinearLayout.LayoutParams(dp(48), dp(48)));
            }
            addView(right, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    /** The view inflated from app:leftCustomView, or null. */
    public View getLeftCustomView() {
        return leftCustomView;
    }

    /** The view inflated from app:rightCustomView, or null. */
    public View getRightCustomView() {
        return rightCustomView;
    }

    private void dispatch(View v, int action) {
        if (listener != null) {
            listener.onClicked(v, action, null);
        }
    }

    private View addCustom(int layout, int gravity) {
        // Inflated with this as parent but not attached, so the layout's size and margins become
        // FrameLayout LayoutParams, which makes the cast below valid.
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.gravity = gravity;
        // Margins from the layout are kept but raised to at least 12 dp on each side.
        lp.leftMargin = Math.max(lp.leftMargin, dp(12));
        lp.rightMargin = Math.max(lp.rightMargin, dp(12));
        addView(view);
        return view;
    }

    private TextView newText(String text, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private int dp(int dp) {
        // Rounds dp to whole pixels; e.g. 48 dp at density 2.75 is 132 px, and 12 dp is 33 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** action: 2 back button, 3 right text, 4 right image button; extra is not used (null). */
    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
