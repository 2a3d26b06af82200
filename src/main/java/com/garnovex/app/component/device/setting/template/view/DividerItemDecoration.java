/*
 * Draws separators between RecyclerView children. In vertical mode every item except the last
 * adapter item gets the divider drawable along its bottom edge, and the last item gets a 10dp band
 * filled with a light paint. In horizontal mode every item gets the divider along its right edge.
 * getItemOffsets reserves exactly the space that onDraw later paints into, so the two must change
 * together. The drawable is the theme's listDivider unless setDrawable replaces it; with no
 * drawable nothing is drawn and no space is reserved.
 */
package com.garnovex.app.component.device.setting.template.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.garnovex.app.component.device.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "DividerItem";

    /**
     * Single-attribute array for obtainStyledAttributes, so index 0 in the constructor is
     * listDivider.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * These reuse LinearLayout's constants, so callers can pass either class's values;
     * setOrientation rejects anything else.
     */
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private Drawable divider;
    private Paint paint;
    private int orientation;

    /**
     * Reused scratch rectangle that the draw loops fill for each child, so drawing does not
     * allocate a Rect per frame.
     */
    private final Rect bounds = new Rect();

    public DividerItemDecoration(Context context, int orientation) {
        // The TypedArray is read and recycled before setOrientation runs, so an invalid
        // orientation throws only after the attributes are released.
        final TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        // This may be null if the theme defines no listDivider; onDraw and getItemOffsets then do
        // nothing.
        divider = typedArray.getDrawable(0);
        paint = new Paint();
        paint.setAntiAlias(true);
        // Fill colour for the last-item band in drawVertical only; the divider drawable does not
        // use it.
        paint.setColor(ColorUtils.getColor(R.color.sthlib_app_color_f4f4f4));
        typedArray.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    public void setDrawable(@NonNull Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // If either is missing, no divider or last-item band is drawn; a null drawable also makes
        // getItemOffsets reserve nothing.
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left;
        final int right;
        // save and restore bracket the optional clip so it does not carry over to later drawing on
        // the same canvas.
        canvas.save();
        // When the RecyclerView clips to padding, dividers span only the padded width and are
        // clipped to the padded area; otherwise they run edge to edge.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Decorated bounds include the offset from getItemOffsets, so bounds.bottom is the
            // bottom of the reserved strip and the drawing ends at that edge.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // The adapter position decides, so the band goes under the last adapter item only,
            // matching the space reserved in getItemOffsets.
            if(parent.getChildAdapterPosition(child) != parent.getAdapter().getItemCount() - 1) {
                // Adding translationY keeps the divider attached to a child that is being
                // animated.
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                // Example: a 2px divider under a child whose decorated bottom is 300 with no
                // translation fills rows 298 to 300.
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }else{
                // the last item gets a filled block instead of the divider
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                // The band has the same SizeUtils.dp2px(10.0F) height that getItemOffsets reserves for the
                // last adapter item.
                canvas.drawRect(left, bottom - SizeUtils.dp2px(10.0F), right, bottom, paint);
            }
        }
        canvas.restore();
    }

    /**
     * This mirrors drawVertical on the other axis, but it has no last-item case: every child, the
     * last included, gets the divider at its right edge.
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top;
        final int bottom;
        canvas.save();
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Here the bounds come from the layout manager, not the RecyclerView; right plus
            // translationX gives the divider's right edge.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            final int right = bounds.right + Math.round(child.getTranslationX());
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == VERTICAL) {
            // The last adapter item reserves 10dp, the height of the band drawVertical paints
            // there; other items reserve the drawable's intrinsic height below them.
            if(parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            }else{
                outRect.set(0, 0, 0, SizeUtils.dp2px(10.0F));
            }
        } else {
            // Horizontal mode treats all items alike and reserves the divider width to the right
            // of each one.
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Nullable
    public Drawable getDrawable() {
        return divider;
    }
}
