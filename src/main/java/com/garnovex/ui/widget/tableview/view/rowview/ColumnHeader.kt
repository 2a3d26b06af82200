/*
 * A column header row that styles itself from the header settings in config and lets one finger
 * drag column widths. A press picks the last column whose text starts left of the finger. Each
 * later move with a changed x reports the pixel change since the previous event to the listener.
 * Up or cancel ends the drag.
 */
package com.garnovex.ui.widget.tableview.view.rowview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import com.garnovex.ui.R
import com.garnovex.ui.widget.tableview.model.CellData

/**
 * @描述: 列标题
 */
open class ColumnHeader : BaseRowView {
	interface OnColumnHeaderDragListener {
		fun onColumnDrag(columnName: String, dx: Int)
	}
	
	constructor(context: Context) : super(context)
	constructor(context: Context, attr: AttributeSet) : super(context, attr)
	
	protected val TAG: String
		get() = this::class.java.simpleName
	protected val dragThreshold = resources.getDimensionPixelOffset(R.dimen.sthlib_ui_table_view_drag_threshold)
	var onColumnHeaderDragListener: OnColumnHeaderDragListener? = null
	
	private var lastX = 0f
	private var adjustingColumnName: String? = null
	
	override fun applyConfig() {
		//使用列头的样式配置
		setRowHeight(config.columnHeaderHeight)
		setBackgroundColor(config.columnHeaderBackgroundColor)
	}
	
	override fun createDivider(): Divider {
		return super.createDivider().apply {
			if (!config.isColumnHeaderDividerVisible) setBackgroundColor(Color.TRANSPARENT)
		}
	}
	
	override fun isResizable(): Boolean = config.isColumnHeaderResizable
	
	override fun getDividerWidth(): Int = config.columnHeaderDividerWidth
	override fun getDividerSize(): Float = config.columnHeaderDividerSize
	
	override fun isDraggable(): Boolean = true
	override fun extractCellText(cellData: CellData): String  = cellData.headerText
	
	open fun handleDragEvent(action: Int, x: Float, rawX: Float = 0f): Boolean? {
		when (action) {
			MotionEvent.ACTION_DOWN -> {//按下，若按在某列上则拦截滚动
				// Example: with text starting at x 0, 120 and 240, a press at 150 picks the second
				// column, because the last start left of 150 wins.
				adjustingColumnName = findColumnNameAt(x)
				if (adjustingColumnName != null) {
					// This keeps parent scrolling views from taking the gesture while a column is
					// being dragged.
					requestDisallowInterceptTouchEvent(true) // 拦截滚动手势
					lastX = x
					return true
				}
			}
			MotionEvent.ACTION_MOVE -> {//手指移动
				adjustingColumnName?.apply {
					// The difference is truncated toward zero while lastX still moves to x, so the
					// fractions dropped on each move are never reported.
					if(x != lastX) onColumnHeaderDragListener?.onColumnDrag(this, (x - lastX).toInt())
					lastX = x
				}
			}
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
				adjustingColumnName = null
				lastX = 0f
			}
		}
		// Null makes onTouchEvent fall back to default handling; only a press that lands on a
		// column returns true.
		return null
	}
	
	private fun findColumnNameAt(x: Float): String? {
		var columnName: String? = null
		for (i in 0 until childCount) {
			findContentTextView(getChildAt(i))?.let {
				if (it.x < x) {//该列左侧在按下位置之前，暂记为该列，继续往后遍历
					columnName = it.columnName
				}
			}
		}
		return columnName
	}
	
	override fun onTouchEvent(event: MotionEvent?): Boolean {
		if (event != null && event.pointerCount == 1 && config.isColumnWidthDraggable) {
			handleDragEvent(event.action, event.x, event.rawX).apply {
				if (this != null) return this
			}
		}
		return super.onTouchEvent(event)
	}
	
}
