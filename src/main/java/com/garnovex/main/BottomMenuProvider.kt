/*
 * Builds the four bottom menu groups (project, instrument, measure, tool) from the item lists
 * MainMenuHelper supplies. Menu clicks are routed back to MainMenuHelper as a MainMenuEnum value.
 */
package com.garnovex.main

import com.garnovex.daldelin.R
import com.garnovex.library.common.AppContextHelper
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseMenuProvider
import com.garnovex.daldelin.base.MainMenuEnum
import com.garnovex.daldelin.main.MenuGroup

/**
 * 底部菜单。
 */
class BottomMenuProvider : BaseMenuProvider() {
    override fun buildMenuItems() {
        // Clearing first makes repeated calls rebuild the groups instead of appending duplicates.
        groups.clear()
        groups.add(
            MenuGroup(R.drawable.icon_main_bottom_prj,R.string.main_bottom_project).also { g ->
                g.items.addAll(MainMenuHelper.getInstance().getProjectMenus().map { it.copy() })
            })
        // Only the instrument list needs the application context.
        groups.add(
            MenuGroup(R.drawable.selector_main_bottom_radio_device,R.string.main_bottom_instrument).also { g ->
                g.items.addAll(MainMenuHelper.getInstance().getInstrumentMenus(AppContextHelper.application).map { it.copy() })
            })
        groups.add(
            MenuGroup(R.drawable.selector_main_bottom_radio_survey,R.string.main_bottom_measure).also { g ->
                g.items.addAll(MainMenuHelper.getInstance().getMeasureMenus().map { it.copy() })
            })
        groups.add(
            MenuGroup(R.drawable.selector_main_bottom_radio_tools,R.string.main_bottom_tool).also { g ->
                g.items.addAll(MainMenuHelper.getInstance().getToolMenus().map { it.copy() })
            })
    }

    override fun dispatchMenuEvent(menuEventId: Int, activity: BaseActivity) {
        // menuEventId is used as an index into MainMenuEnum.values(), so it must be an ordinal; an
        // out-of-range id throws ArrayIndexOutOfBoundsException.
        MainMenuHelper.getInstance().handleMenuEvent(MainMenuEnum.values()[menuEventId], activity)
    }
}
