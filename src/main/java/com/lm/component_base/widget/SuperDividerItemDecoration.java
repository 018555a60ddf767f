/*
 * Reserves and paints a thin divider after the items of a RecyclerView that uses a linear layout.
 * getItemOffsets and onDraw share hasDivider, so space is reserved exactly where a divider is
 * drawn. The thickness is fixed in the constructor from the screen density, and the colour,
 * orientation and last-item flag come from a Builder. The orientation must match the list's own
 * layout orientation, because any value other than VERTICAL is treated as horizontal.
 */
package com.lm.component_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1dp divider after each item of a linear list: below items for a vertical list (orientation 1),
 * to their right for a horizontal one; after the last item only if asked.
 */
public class SuperDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;
    private final int orientation;
    private final boolean showLastDivide;

    /**
     * The colour is copied into the paint here, so later Builder changes do not affect this
     * decoration.
     */
    public SuperDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        // 1dp rounded to whole pixels, at least 1. A density of 2.75 gives 3px, and 0.75 gives
        // 1px.
        size = Math.max(1, Math.round(builder.context.getResources().getDisplayMetrics().density));
        orientation = builder.orientation;
        showLastDivide = builder.showLastDivide;
    }

    private boolean hasDivider(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        // Children with no adapter position, such as items being removed, get neither space nor a
        // divider. Without showLastDivide, a list of 5 items puts dividers after positions 0 to 3.
        return position != RecyclerView.NO_POSITION
                && (showLastDivide || position < state.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            // An empty rect makes sure no leftover offset from a recycled view remains.
            outRect.setEmpty();
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Starts right below the child's margin and follows its translation, so the
                // divider moves with item animations inside the gap getItemOffsets reserved.
                float top = child.getBottom() + lp.bottomMargin + child.getTranslationY();
                // Spans the list's width inside its horizontal padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                float left = child.getRight() + lp.rightMargin + child.getTranslationX();
                // Spans the list's height inside its vertical padding.
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int color = 0xFFEEEEEE;
        private int orientation = LinearLayoutManager.VERTICAL;
        private boolean showLastDivide;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDividerColor(@ColorRes int colorRes) {
            // The resource is resolved right away with the builder's context.
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setIsShowLastDivide(boolean show) {
            showLastDivide = show;
            return this;
        }
    }
}
