package com.garnovex.daldelin.commonview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView that stays where the user scrolled it when a child takes focus (an edit field,
 * a key press on a keyboard unit) instead of jumping to bring the focused child into view.
 */
class UnFocusableScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect?): Int = 0
}
