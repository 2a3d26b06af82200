/*
 * Draws grid dividers for a RecyclerView. The line comes from the theme's list divider drawable,
 * from a given drawable, or from the theme drawable plus a solid paint rectangle. drawHorizontal
 * puts a line under every visible child and an extra line above those in the first row.
 * drawVertical puts a line at the right edge of every child and an extra one at the left of the
 * first column. Rows and columns are worked out from the visible child index and spanCount, not
 * from adapter positions.
 */
package com.garnovex.ui.drawer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

	public final int[] ATTRS = new int[]{android.R.attr.listDivider};

	private Drawable divider;
	/**
	 * Thickness in pixels of every divider line. It stays 1 unless a constructor sets it.
	 */
	private int dividerHeight = 1;
	private Paint paint;
	private int spanCount = 3;

	public DividerItemDecoration(Context context) {
		TypedArray a = context.obtainStyledAttributes(ATTRS);
		divider = a.getDrawable(0);
		a.recycle();
	}

	public DividerItemDecoration(Context context, int dividerHeight, Drawable divider) {
		this(context);
		this.dividerHeight = dividerHeight;
		this.divider = divider;
	}

	public DividerItemDecoration(Context context, int dividerHeight, int color, int spanCount) {
		this(context);
		this.dividerHeight = dividerHeight;
		paint = new Paint();
		paint.setColor(color);
		
		// A span count of 0 falls back to 3, which keeps the divisions and remainders by spanCount
		// below from dividing by zero.
		if (spanCount == 0) {
			this.spanCount = 3;
		} else {
			this.spanCount = spanCount;
		}
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(c, parent, state);

	}

	public void drawHorizontal(Canvas c, RecyclerView parent) {
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			final int left = child.getLeft() - params.leftMargin - dividerHeight;
			final int right = child.getRight() + params.rightMargin;

			int dTop = 0;
			int dBottom = 0;

			// i / spanCount is 0 only for the first spanCount visible children. With spanCount 3,
			// children 0 to 2 also get a top line, while child 4 gets only its bottom line.
			if ( i / spanCount == 0) {
				final int top = child.getTop();
				final int bottom = top + dividerHeight;
				divider.setBounds(left, top, right, bottom);
				divider.draw(c);

				if (paint != null) {
					// When a paint exists, it is drawn after the drawable, over the same
					// rectangle.
					c.drawRect(left, top, right, bottom, paint);
				}

				dTop = child.getBottom() + params.bottomMargin;
				dBottom = dTop + dividerHeight;
			} else {
                dTop = child.getBottom() + params.bottomMargin;
                dBottom = dTop + dividerHeight;
			}

			divider.setBounds(left, dTop, right, dBottom);
			divider.draw(c);

			if (paint != null) {
				c.drawRect(left, dTop, right, dBottom, paint);
			}
		}
	}

	public void drawVertical(Canvas c, RecyclerView parent) {
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			final int top = child.getTop() - params.topMargin;
			final int bottom = child.getBottom() + params.bottomMargin;

			int dLeft = 0;
			int dRight = 0;

            // i % spanCount is 0 for the first child of each visible row. With spanCount 3,
            // children 0 and 3 get the extra left line.
            if (i % spanCount == 0) {
				final int left = child.getLeft();
				final int right = left + dividerHeight;
				divider.setBounds(left, top, right, bottom);
				divider.draw(c);

				if (paint != null) {
					c.drawRect(left, top, right, bottom, paint);
				}

				dLeft = child.getRight() + params.rightMargin;
				dRight = dLeft + dividerHeight;
			} else {
                dLeft = child.getRight() + params.rightMargin;
                dRight = dLeft + dividerHeight;
			}

			// The line shifts left by its own thickness so it ends at the right edge plus margin.
			// With right 300, margin 0 and height 2, it spans 298 to 300.
			dLeft = dLeft - dividerHeight;
			dRight = dLeft + dividerHeight;
			divider.setBounds(dLeft, top, dRight, bottom);
			divider.draw(c);

			if (paint != null) {
				c.drawRect(dLeft, top, dRight, bottom, paint);
			}
		}
	}


}
