package com.garnovex.daldelin.base

import com.garnovex.daldelin.main.StationSettings

/**
 * A menu built as pages (the keyboard unit's tabs): buildMenu adds the pages, onMenuClick opens
 * an item. The pages are the provider's groups.
 */
abstract class MenuBuilder : BaseMenuProvider() {
    val pages: ArrayList<StationSettings> = ArrayList()

    abstract fun buildMenu()

    abstract fun onMenuClick(menuEventId: Int, activity: BaseActivity)

    override fun buildMenuItems() {
        pages.clear()
        buildMenu()
        groups.clear()
        groups.addAll(pages)
    }

    override fun dispatchMenuEvent(menuEventId: Int, activity: BaseActivity) {
        onMenuClick(menuEventId, activity)
    }
}
