/*
 * A FrameLayout whose background is one of two shape drawables, chosen by
 * DeviceFlags.isAirborneFullKeyBoard().
 */
package com.garnovex.customwidget.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.garnovex.customwidget.R
import com.garnovex.library.common.DeviceFlags

class CustomCornerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        if (!isInEditMode) {
            val resId = if (DeviceFlags.isAirborneFullKeyBoard())
                R.drawable.shape_bg_colorfill4_corner_0dp_storke_1dp_color_line_3
            else
                R.drawable.shape_bg_colorfill4_corner_4dp_storke_1dp_color_line_3
            // Applied later from the message queue, so it replaces any background set from XML
            // attributes during construction; the layout editor preview keeps the XML one.
            post {
                setBackgroundResource(resId)
            }
        }
    }

}
