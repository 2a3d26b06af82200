/*
 * Extends ToolbarSubMenu so that only the brightness entry gets its own top icon view. Pressing
 * that icon shows ExposeButtonPopup anchored to it, and the type string the popup returns goes
 * unchanged through handleSelect to commandRunnable. The top item is a record with an empty name
 * carrying the brightness label and icon.
 */
package com.garnovex.bradelio.manager

import android.content.Context
import android.view.View
import com.garnovex.daldelin.commonview.toolbar.ToolbarItemView
import com.garnovex.daldelin.commonview.toolbar.ToolbarSubMenu
import com.garnovex.bradelio.R
import com.garnovex.bradelio.cover.CameraBtnType
import com.garnovex.bradelio.view.ExposeButtonPopup
import app.entity.NamedRecord

/**
 * The photo survey toolbar's exposure menu: it takes over the brightness button, whose press opens
 * ExposeButtonPopup (auto, increase, reduce); a choice goes to the toolbar's command runnable as
 * its button type (CameraBtnType.exposeAuto/Increase/ReduceType).
 */
class PhotoSurveyExposeBtnManager(context: Context) : ToolbarSubMenu(context) {
    override fun createTopFakeTooBarItem(): NamedRecord {
        return NamedRecord("", R.string.adjust_brightness, R.drawable.icon_toolbar_brightness)
    }

    override fun dismissPop() {
        ExposeButtonPopup.dismiss()
    }

    override fun createTopIconView(btnItem: NamedRecord): View {
        return ToolbarItemView(context, btnItem, { v ->
            ExposeButtonPopup.setListener(object : ExposeButtonPopup.ExposeMenuListener {
                override fun onSelectMenu(type: String) {
                    handleSelect(type)
                }
            })
            ExposeButtonPopup.show(context, v)
        })
    }

    override fun initTypeList() {
        // With no sub-button types, the top button is hidden.
        if (subBtnTypeList.isEmpty()) {
            topLevelBtnView?.visibility = View.GONE
        }
    }

    override fun handleSelect(type: String) {
        commandRunnable?.run(type)
    }

    /**
     * Left empty, so no selected item is highlighted.
     */
    override fun setSelectedIndex() {
    }

    override fun needCreateTopIconView(btnItem: NamedRecord): Boolean {
        // Only the brightness button gets this custom top view.
        return btnItem.name == CameraBtnType.brightnessType
    }
}
