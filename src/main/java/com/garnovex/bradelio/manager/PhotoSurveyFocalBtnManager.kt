/*
 * A toolbar submenu is topped by a focal-length setting button. Tapping it shows the shared
 * MapButtonPopup, and the type picked there goes through handleSelect to commandRunnable. When the
 * submenu is initialised it hides the top button if it has no sub types, and otherwise fires the
 * first type at once. Whether a button item gets a top icon depends on the current connection mode
 * in ConnectConfigManager.
 */
package com.garnovex.bradelio.manager

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.daldelin.commonview.toolbar.ToolbarItemView
import com.garnovex.daldelin.commonview.toolbar.ToolbarSubMenu
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.garnovex.bradelio.R
import com.garnovex.bradelio.cover.CameraBtnType
import com.garnovex.bradelio.view.MapButtonPopup
import com.garnovex.library.configure.ConnectConfigManager
import app.entity.NamedRecord

class PhotoSurveyFocalBtnManager @JvmOverloads constructor(
    context: Context,
) : ToolbarSubMenu(context) {
    override fun createTopFakeTooBarItem(): NamedRecord {
        return NamedRecord("", R.string.focal_length_setting, R.drawable.icon_toolbar_focal_setting)
    }

    override fun dismissPop() {
        MapButtonPopup.dismiss()
    }

    override fun createTopIconView(fakeBtnItem: NamedRecord): View {
        return ToolbarItemView(context, fakeBtnItem, { v ->
            MapButtonPopup.setListener(object : MapButtonPopup.MapMenuListener {
                override fun onSelectMenu(type: String) {
                    handleSelect(type)
                }
            })
            MapButtonPopup.show(context, v)
        })
    }

    override fun initTypeList() {
        if (subBtnTypeList.isEmpty()) {
            topLevelBtnView?.visibility = View.GONE
            return
        }
        val btnList = mutableListOf<NamedRecord>()
        for (type in subBtnTypeList) {
            val item = MapCoverItemManager.buttonItems[type]
            if (item != null) {
                btnList.add(item)
            }
        }
        // The first sub type is run as a command right away. With types ["a","b"], "a" fires
        // without any user tap.
        handleSelect(subBtnTypeList[0])
    }

    /**
     * If commandRunnable is null, the selection is dropped with no error.
     */
    override fun handleSelect(type: String) {
        commandRunnable?.run(type)
    }

    override fun setSelectedIndex() {
        ToastUtils.showShort("setSelectedIndex")
    }

    override fun needCreateTopIconView(btnItem: NamedRecord): Boolean {
        // Bluetooth mode checks the item name against the bluetooth camera types, and every other
        // mode checks it against the wireless types.
        return if (ConnectConfigManager.isBluetooth()) {
            CameraBtnType.getBluetoothTypes().contains(btnItem.name)
        } else {
            CameraBtnType.getWirelessTypes().contains(btnItem.name)
        }
    }
}
