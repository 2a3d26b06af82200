/*
 * Base for a toolbar sub-menu: subclasses supply the list setup, selection and icon-creation
 * hooks. This class keeps the allowed sub-button names, builds one top icon view lazily, and
 * passes clicks on only for names in that list. Callers set the list through either setter, which
 * then calls initTypeList, before clicks are handled.
 */
package com.garnovex.daldelin.commonview.toolbar

import android.content.Context
import android.view.View
import com.garnovex.daldelin.base.FeatureGate
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import app.entity.NamedRecord

abstract class ToolbarSubMenu(@JvmField protected val context: Context) {
    @JvmField
    protected var commandRunnable: FeatureGate? = null
    @JvmField
    protected var subBtnTypeList: List<String> = ArrayList()
    @JvmField
    protected var topLevelBtnView: View? = null

    abstract fun setSelectedIndex()
    protected abstract fun initTypeList()
    protected abstract fun handleSelect(type: String)
    abstract fun dismissPop()
    abstract fun needCreateTopIconView(btnItem: NamedRecord): Boolean
    protected abstract fun createTopFakeTooBarItem(): NamedRecord
    protected abstract fun createTopIconView(btnItem: NamedRecord): View

    fun getTopIconView(): View? {
        if (topLevelBtnView == null) {
            // Built once from a placeholder record and cached, so later calls return the same
            // view.
            topLevelBtnView = createTopIconView(createTopFakeTooBarItem())
        }
        return topLevelBtnView
    }

    fun handleSubBtnClick(type: MapCoverItemManager.BtnType): Boolean {
        // Matches by enum constant name, the same form setSubBtnList stores.
        return handleSubBtnClick(type.name)
    }

    fun setCommandRunnable(commandRunnable: FeatureGate) {
        this.commandRunnable = commandRunnable
    }

    /** 便利函数：直接传入 BtnType 列表。 */
    fun setSubBtnList(list: List<MapCoverItemManager.BtnType>?) {
        val stringList = list?.map { it.name }
        setSubBtnNameList(stringList)
    }

    /**
     * 设置副按钮名称列表。
     */
    fun setSubBtnNameList(list: List<String>?) {
        // Null becomes an empty list, so every click returns false until a non-empty list is set.
        this.subBtnTypeList = list ?: emptyList()
        initTypeList()
    }

    fun handleSubBtnClick(type: String): Boolean {
        val has = subBtnTypeList.contains(type)
        if (has) {
            handleSelect(type)
        }
        return has
    }
}
