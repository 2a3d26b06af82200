package com.garnovex.ui.widget.tableview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * Scrolls the table's non-fixed part (its column header and content rows) sideways as one piece.
 * A column header that is being resized asks it not to intercept, so the drag resizes the column
 * instead of scrolling.
 */
class TableHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr)
