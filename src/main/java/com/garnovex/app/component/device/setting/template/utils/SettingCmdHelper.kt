/*
 * Converts between setting widgets and RtkCommandEntity2 records in both directions. buildEntity
 * reads a widget's current value into a new entity tagged with the command string, and applyToView
 * writes an entity's paramValue back into the matching widget. A switch's checked state is stored
 * as the RTKCMDParamsEnum ON or OFF value string; parseBoolean and toParamString convert between
 * that string and a boolean.
 */
package com.garnovex.app.component.device.setting.template.utils

import android.view.View
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2
import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum
import com.garnovex.library.device.gnss.definition.RTKCMDParamsEnum
import com.garnovex.ui.widget.SettingItemEditTextBarPlus
import com.garnovex.ui.widget.SettingItemSelectDialogBar
import com.garnovex.ui.widget.SettingItemSwitchBar

class SettingCmdHelper {

    /**
     * 仅负责 View 的绑定 + 数据转换
     */
    companion object ViewCmdBinder {

        /**
         * 构建单条指令实体（设置指令用）
         *
         * @param view binding 对应的 View（如 SettingItemSwitchBar/EditTextBarPlus/SelectDialogBar 等）
         * @param cmdType 指令枚举
         */
        fun buildEntity(view: View, cmdType: RTKCMDEnum): RtkCommandEntity2 {
            val entity = RtkCommandEntity2()

            // A view of any other type leaves paramValue at the entity's default, so only command
            // is filled in.
            when (view) {
                is SettingItemEditTextBarPlus -> {
                    entity.paramValue = view.editTextString
                }
                is SettingItemSwitchBar -> {
                    entity.paramValue = if (view.isChecked) RTKCMDParamsEnum.ON.value else RTKCMDParamsEnum.OFF.value
                }
                is SettingItemSelectDialogBar -> {
                   entity.paramValue = view.value
                }
            }

            entity.command = cmdType.command
            return entity
        }

        /**
         * 通用将实体应用到 View（用于更新 UI）。
         *
         * @param view binding 对应的 View
         * @param cmdEnt 单条实体
         * @param cmdType 指令枚举，可为 null
         */
        fun applyToView(view: View, cmdEnt: RtkCommandEntity2?, cmdType: RTKCMDEnum? = null) {
            // A null entity leaves the view unchanged.
            if (cmdEnt == null) return

            when (view) {
                is SettingItemEditTextBarPlus -> view.setValue(cmdEnt.paramValue)
                is SettingItemSwitchBar -> {
                    // Any paramValue other than the exact ON value unchecks the switch, including
                    // OFF and an empty value.
                    val checked = parseBoolean(cmdEnt)
                    view.isChecked = checked
                }

                is SettingItemSelectDialogBar -> view.value = cmdEnt.paramValue
            }
        }

        /**
         * 判断实体的参数值是否为 ON，实体为 null 时返回 false
         */
        fun parseBoolean(cmdEnt: RtkCommandEntity2?): Boolean {
            if (cmdEnt == null) return false
            // This is exact string equality, so a value that differs in case or spacing counts as
            // off.
            return cmdEnt.paramValue == RTKCMDParamsEnum.ON.value
        }

        /**
         * This is the inverse of parseBoolean, so toParamString(true) gives the ON string, which
         * parseBoolean reads back as true.
         */
        fun toParamString(on: Boolean): String =
            if (on) RTKCMDParamsEnum.ON.value else RTKCMDParamsEnum.OFF.value
    }

}
