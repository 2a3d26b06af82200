/*
 * Draws one divider per laid-out child except the adapter's last item, and reserves space only for
 * those children. getItemOffsets and onDraw both ask isLast, so the gap a child gets and the
 * divider painted into it stay in step. The divider sits inside the child's decorated bounds,
 * flush with its bottom or right edge. It follows the child's translation, so it moves with the
 * child during item animations.
 */
package com.garnovex.customwidget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A DividerItemDecoration that draws dividers only between items: the last item gets none.
 */
public class CustomDividerItemDecoration extends DividerItemDecoration {
    /**
     * onDraw branches on this value: VERTICAL gives a line across the parent's padded width, and
     * any other value gives a column down its padded height.
     */
    private final int orientation;
    /**
     * Scratch rect that each onDraw pass reuses to receive a child's decorated bounds, so drawing
     * allocates nothing per child.
     */
    private final Rect bounds = new Rect();

    public CustomDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
        this.orientation = orientation;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // Also true when there is no adapter or the child has no adapter position (NO_POSITION),
        // so such children get neither a gap nor a divider; e.g. with 5 items only position 4
        // counts as last.
        return adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            // Zero offsets on all four sides, so the last item sits flush at the end.
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable divider = getDrawable();
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        // The save and restore calls bracket the loop, leaving the canvas state as it was found.
        c.save();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == VERTICAL) {
                // Example: decorated bottom 300 and translationY 12.4 give bottom 312; with an
                // intrinsic height of 2 the divider spans 310 to 312, inside the gap
                // super.getItemOffsets added below the child.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                // Same as the vertical case, but along x: the divider ends at the decorated right
                // edge plus the rounded translationX.
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
        c.restore();
    }
}
