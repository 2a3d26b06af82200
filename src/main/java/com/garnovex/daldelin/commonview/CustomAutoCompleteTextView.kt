package com.garnovex.daldelin.commonview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * The point name / code input of the survey screens: suggests from its adapter as soon as it is
 * focused (no typed prefix needed) and reads and writes its text as a plain value.
 */
class CustomAutoCompleteTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    init {
        threshold = 1
    }

    override fun enoughToFilter(): Boolean = true

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused && adapter != null && windowToken != null) showDropDown()
    }

    fun getValue(): String = text?.toString() ?: ""

    fun setValue(value: String?) {
        setText(value ?: "", false)
    }

    fun isEmpty(): Boolean = getValue().isEmpty()
}
