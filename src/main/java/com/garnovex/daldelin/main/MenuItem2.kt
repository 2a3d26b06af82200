package com.garnovex.daldelin.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One main-menu entry: icon, title and the MainMenuEnum ordinal it fires (also its id in the
 * stored menu order). hidden is set by MenuOrderManager from the user's hide list.
 */
data class MenuItem2(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val menuEventId: Int,
    var hidden: Boolean = false
) {
    val id: Int
        get() = menuEventId
}
