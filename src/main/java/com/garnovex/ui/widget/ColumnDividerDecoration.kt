/*
 * Reserves dividerWidth px after every item through getItemOffsets, then onDraw fills that gap
 * with a solid rectangle, so the painted line and the reserved space always match. The gap is
 * below each row for VERTICAL and to the right of each item for any other orientation value.
 */
package com.garnovex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A solid divider of the given width (px) and colour between list items: below each row for a
 * VERTICAL list, right of each item for a HORIZONTAL one.
 */
class ColumnDividerDecoration(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val orientation: Int,
    private val dividerWidth: Int,
    dividerColor: Int
) : RecyclerView.ItemDecoration() {
    /**
     * One paint serves every drawRect call; FILL makes each divider a solid block.
     */
    private val paint = Paint().apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            // With dividerWidth 2, each row gets 2 extra px below it, the last row included.
            outRect.set(0, 0, 0, dividerWidth)
        } else {
            outRect.set(0, 0, dividerWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == RecyclerView.VERTICAL) {
                // Adding translationY keeps the divider attached to its row while item animations
                // move the row.
                val top = child.bottom + child.translationY
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + dividerWidth, paint)
            } else {
                val left = child.right + child.translationX
                c.drawRect(left, child.top.toFloat(), left + dividerWidth, child.bottom.toFloat(), paint)
            }
        }
    }
}
