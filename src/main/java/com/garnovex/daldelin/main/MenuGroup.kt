package com.garnovex.daldelin.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One tab of the main menu: its icon and title in the bottom bar and the items on its page.
 */
open class MenuGroup(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
    val items: ArrayList<MenuItem2> = ArrayList()

    fun getMenuItems(): List<MenuItem2> = items
}
