/*
 * A ViewPager whose swiping can be switched off by the caller. Touches reach ViewPager's handling
 * only when monitoring is off and the pager is not resting idle on the page set by
 * setNotScrollPosition.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SkinControlScrollViewpager extends ViewPager {

	/**
	 * -1 matches no page, so nothing is blocked by default.
	 */
	private int notScrollPosition = -1;
	/**
	 * 0 is the idle scroll state; only the listener added by the two-argument constructor updates
	 * it.
	 */
	private int scrollState = 0;
	private boolean isMonitoring = false;

	public SkinControlScrollViewpager(Context context) {
		super(context);
	}

	public SkinControlScrollViewpager(Context context, AttributeSet attrs) {
		super(context, attrs);

		addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
				scrollState = state;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
			}
		});
	}

	public void setNotScrollPosition(int position) {
		notScrollPosition = position;
	}
	
	public void setIsMonitoring(boolean isMonitoring) {
		this.isMonitoring = isMonitoring;
	}
	
	public boolean isMonitoring() {
		return isMonitoring;
	}

	private boolean shouldNoScroll() {
		// Requiring the idle state lets a swipe already under way finish even on the blocked page.
		return getCurrentItem() == notScrollPosition && scrollState == 0;
	}

	@Override
	public boolean arrowScroll(int direction) {
		// Delegates unchanged, so keyboard arrow paging ignores both flags.
		return super.arrowScroll(direction);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false here lets child views receive the events, and ViewPager never starts a
		// drag.
		if (!shouldNoScroll() && !isMonitoring) {
			return super.onInterceptTouchEvent(ev);
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!shouldNoScroll() && !isMonitoring) {
			return super.onTouchEvent(ev);
		}
		return false;
	}
}
