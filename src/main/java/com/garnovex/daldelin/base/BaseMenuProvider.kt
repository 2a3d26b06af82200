package com.garnovex.daldelin.base

import com.garnovex.daldelin.main.MenuGroup

/**
 * The main screen's menu: buildMenuItems fills groups (one per bottom tab, in tab order) and
 * dispatchMenuEvent opens what an item's menu event id (a MainMenuEnum ordinal) stands for.
 */
abstract class BaseMenuProvider {
    val groups: ArrayList<MenuGroup> = ArrayList()

    abstract fun buildMenuItems()

    abstract fun dispatchMenuEvent(menuEventId: Int, activity: BaseActivity)
}
