package com.renvalor.daldelin_general.stake.surface.edit

import com.garnovex.library.database.greendao.SurfaceStakeItem

/**
 * Shared contract of the surface stake editors; bindItem has to come before refresh and buildItem.
 */
interface SurfaceStakeEditHost {
    /** Fills the widgets from the bound item. */
    fun refresh()
    /** Writes the widget values into the item; null while any required input is missing. */
    fun buildItem(): SurfaceStakeItem?
    /** Sets the item to edit. */
    fun bindItem(item: SurfaceStakeItem)
}
