/*
 * Passes the item to the stake manager singleton so it updates the item's surface name.
 */
package com.garnovex.daldelin.stake.surface

import com.garnovex.library.database.greendao.SurfaceStakeItem

internal suspend fun loadSurfaceItemName(item: SurfaceStakeItem) {
    SurfaceStakeManager.getInstance().updateSurfaceName(item)
}
