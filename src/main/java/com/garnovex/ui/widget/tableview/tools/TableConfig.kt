package com.garnovex.ui.widget.tableview.tools

import android.content.res.TypedArray
import android.graphics.Color
import com.garnovex.ui.R
import com.garnovex.ui.widget.tableview.model.RowData

/**
 * Look and behaviour of a TableView, shared by its headers and row views. Sizes are px.
 * columnWidths maps a column name to its current width.
 */
class TableConfig {
    val columnWidths = LinkedHashMap<String, Int>()

    var fixedColumnCount = 1
    var isAutoFit = false
    /** 1: widths are measured from the row contents; otherwise the saved widths are used. */
    var measureMode = 1
    var isMultiSelect = false
    var isColumnWidthDraggable = true
    var isColumnHeaderResizable = true
    var isColumnHeaderDividerVisible = true
    var headerContentCentered = false
    var onRowClickListener: ((position: Int, row: RowData) -> Unit)? = null

    var textSize = spToPx(14f)
    var rowHeight = dpToPx(40)
    /** Width given to every bound row; 0 keeps the laid-out width. */
    var rowWidth = 0
    var bottomPadding = 0
    var columnPaddingLeft = dpToPx(8)
    var columnPaddingRight = dpToPx(8)
    var dividerWidth = dpToPx(1)
    var dividerColor = Color.LTGRAY
    var clickBkgColor: Int? = Color.parseColor("#FFD6E8FF")
    var highLightColor: Int? = Color.parseColor("#FFFFF3C4")

    var columnHeaderHeight = dpToPx(40)
    var columnHeaderBackgroundColor = Color.parseColor("#FFEEEEEE")
    var columnHeaderDividerWidth = dpToPx(1)
    var columnHeaderDividerSize = 0.6f

    var checkboxIconRes = R.drawable.sthlib_ui_table_checkbox
    /** 0: the drawable's own width. */
    var checkboxWidth = 0
    var checkboxPadding = dpToPx(8)
    var iconSize = dpToPx(20)
    var iconMarginEnd = dpToPx(4)

    /** Check boxes are there to pick rows, so they work in multi-select mode. */
    val isCheckEnabled: Boolean get() = isMultiSelect

    fun applyAttributes(typedArray: TypedArray) {
        fixedColumnCount = typedArray.getInt(R.styleable.TableView_sthlib_ui_table_fixedColumnCount, fixedColumnCount)
        isAutoFit = typedArray.getBoolean(R.styleable.TableView_sthlib_ui_table_autoFit, isAutoFit)
        measureMode = typedArray.getInt(R.styleable.TableView_sthlib_ui_table_measureMode, measureMode)
    }

    fun checkBoxDrawableRes(): Int = checkboxIconRes
    fun checkBoxSize(): Int = checkboxWidth
    fun checkBoxMarginEnd(): Int = checkboxPadding
    fun showCheckBox(): Boolean = isCheckEnabled
    fun headerCheckable(): Boolean = isCheckEnabled
    fun headerHorizontalPadding(): Int = columnPaddingLeft
    fun headerPadding(): Int = columnPaddingLeft
    fun headerTextSize(): Float = textSize
    fun iconSize(): Int = iconSize
    fun iconMarginEnd(): Int = iconMarginEnd
    fun isHeaderContentCentered(): Boolean = headerContentCentered
}
