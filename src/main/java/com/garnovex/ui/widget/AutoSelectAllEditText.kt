/*
 * An AppCompat edit text that selects all of its content on focus, through setSelectAllOnFocus at
 * construction and again via selectAll after base focus handling whenever text is non-empty.
 */
package com.garnovex.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class AutoSelectAllEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    init {
        setSelectAllOnFocus(true)
    }
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused,direction,previouslyFocusedRect)
        if (focused && text?.isNotEmpty() == true){
            selectAll()
        }
    }
}
