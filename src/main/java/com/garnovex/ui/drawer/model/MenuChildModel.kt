package com.garnovex.ui.drawer.model

import androidx.annotation.DrawableRes

/** One entry of a drawer menu block: icon, name, highlight flag and what a tap does. */
class MenuChildModel @JvmOverloads constructor(
    val name: String,
    @DrawableRes val iconRes: Int,
    var clickListener: OnClickListener? = null
) {
    /** A highlighted entry is drawn white on red. */
    var isHighlighted = false

    fun interface OnClickListener {
        fun onClick(item: MenuChildModel)
    }
}
