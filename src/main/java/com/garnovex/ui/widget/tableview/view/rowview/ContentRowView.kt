package com.garnovex.ui.widget.tableview.view.rowview

import android.content.Context
import android.util.AttributeSet

/** A row of the scrolling (non-fixed) columns; cells are plain text as BaseRowView builds them. */
class ContentRowView : BaseRowView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
}
