/*
 * A CardView whose corner radius is set after construction from a device flag: 0 dp when
 * DeviceFlags.isAirborneFullKeyBoard() is true, otherwise 3 dp.
 */
package com.garnovex.customwidget.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import androidx.cardview.widget.CardView
import com.garnovex.library.common.DeviceFlags

class CustomCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {

    init {
        if(!isInEditMode){
            val radius = (if (DeviceFlags.isAirborneFullKeyBoard()) 0 else 3).dpToPx()
            // Posted, so the radius is assigned later from the message queue rather than during
            // construction; the layout editor preview skips this entirely.
            post {
                this.radius = radius
            }
        }

    }

}

/**
 * Uses the system display metrics, not the view's context; for example 3 at density 2.0 gives 6f
 * px.
 */
fun Int.dpToPx(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics
)
