package com.garnovex.daldelin.main

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The main screen's bottom bar: one tab per menu group (icon over title). Exactly one tab is
 * checked; checking a tab (by touch or setCheckedPosition) tells the listener.
 */
class MainBottomTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnTabCheckedListener {
        fun onTabChecked(position: Int)
    }

    private var listener: OnTabCheckedListener? = null
    var checkedPosition = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setOnTabCheckedListener(listener: OnTabCheckedListener?) {
        this.listener = listener
    }

    fun setGroups(groups: List<MenuGroup>) {
        removeAllViews()
        groups.forEachIndexed { index, group ->
            val tab = TextView(context)
            tab.gravity = Gravity.CENTER
            tab.setText(group.titleRes)
            tab.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, group.iconRes), null, null)
            tab.setOnClickListener { setCheckedPosition(index) }
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        checkedPosition = -1
        if (groups.isNotEmpty()) setCheckedPosition(0)
    }

    /** Checks the tab at position; a position without a tab is ignored. */
    fun setCheckedPosition(position: Int) {
        if (position !in 0 until childCount) return
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            tab.isSelected = i == position
            tab.setTextColor(if (i == position) Color.parseColor("#1E88E5") else Color.DKGRAY)
        }
        if (position != checkedPosition) {
            checkedPosition = position
            listener?.onTabChecked(position)
        }
    }
}
