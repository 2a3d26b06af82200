/*
 * Base for point-list fragments: it holds the multi-select state and reports selection changes to
 * an outside listener. Subclasses load the points and switch the mode. selectAll either fills
 * checkedList with every entry of allPointList or empties it, then calls notifySelectionChanged.
 * That call sends the all-selected flag and the checked count to the listener set by
 * attachListener. Until attachListener runs, the listener is null and notifications are dropped.
 */
package com.renvalor.daldelin_general.project.pointlibrary.fragment.showmode

import androidx.viewbinding.ViewBinding
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam
import com.renvalor.daldelin_general.project.pointlibrary.PointListEventListener

/**
 * 点视图基础fragment，用于管理多选功能，并且负责与外界对接（点的选中事件对外分发）
 * 具体点列表实现分多种类型，由子类分别实现
 */
abstract class BasePointShowFragment<VB : ViewBinding>(protected val param: PointLibraryParam) : BaseBindingFragment<VB>(){

    protected var isMultiSelectMode = false
    protected var listEventListener: PointListEventListener? = null
    /**
     * -1 means no single item is selected; getSelectedIndex returns it unchanged unless a subclass
     * overrides it.
     */
    protected var selectIndex: Int = -1

    protected val checkedList = mutableListOf<Any>()

    protected val allPointList = mutableListOf<Any>()

    abstract fun loadPoints(pointList: List<Any>)

    /**
     * 切换多选模式
     */
    abstract fun switchMultiMode(enable: Boolean)

    fun clearChecked() {
        checkedList.clear()
    }

    fun getCheckedCount(): Int = checkedList.size

    /**
     * 获取当前选中列表的副本
     */
    fun getCheckedListCopy(): ArrayList<Any> = ArrayList(checkedList)

    open fun getSelectedIndex(): Int = selectIndex

    /**
     * 全选
     */
    @androidx.annotation.CallSuper
    open fun selectAll(enable: Boolean) {
        // Outside multi-select mode the call returns early, so the listener gets no notification.
        if (!isMultiSelectMode) return
        if (enable) {
            checkedList.clear()
            checkedList.addAll(allPointList)
        } else {
            checkedList.clear()
        }
        notifySelectionChanged()
    }

    fun attachListener(listener: PointListEventListener) {
        this.listEventListener = listener
    }

    /**
     * 通知选中状态变化
     */
    fun notifySelectionChanged() {
        val selectedCount = checkedList.size
        // 是否全选
        val allSelected = selectedCount > 0 && selectedCount == allPointList.size
        listEventListener?.onSelectionChanged(allSelected, selectedCount)
    }
}
