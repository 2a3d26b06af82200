/*
 * Holds the shared logic for point library tabs. It owns the table, list and detail display
 * fragments, keyed by PointLibShowMode, and tracks which mode is current. Subclasses supply the
 * page-specific hooks. Recalculating coordinates goes through a tip dialog, then prepareRefresh, a
 * loading dialog and refreshData, whose callback closes the loading dialog and reports how many
 * points were refreshed.
 */
package com.renvalor.daldelin_general.project.pointlibrary.fragment

import androidx.viewbinding.ViewBinding
import com.garnovex.customwidget.dialog.CommonSingleTipsDialog
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.base.CustomKeyEventListener2
import com.garnovex.daldelin.datamanager.pointlibrary.ChoiceMode
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.project.pointlibrary.fragment.showmode.DetailModeFragment
import com.renvalor.daldelin_general.project.pointlibrary.fragment.showmode.SelectablePointFragment
import com.renvalor.daldelin_general.project.pointlibrary.fragment.showmode.ShowModeCallback
import com.renvalor.daldelin_general.project.pointlibrary.fragment.showmode.TableModeFragment

/**
 * 处理各页面的公共逻辑
 * 关联显示的模式-表格、列表和详情
 */
abstract class BasePointLibTabFragment<VB : ViewBinding>(
    protected val pointLibraryParam: PointLibraryParam
) : BaseBindingFragment<VB>() {



    /**
     * Lazy creation delays reading the abstract modeConfig until first access, after the subclass
     * has initialized it, not during this class's constructor.
     */
    protected val dataFragments by lazy {
        mapOf(
            PointLibShowMode.TABLE to TableModeFragment(pointLibraryParam,modeConfig),
            PointLibShowMode.LIST to SelectablePointFragment(pointLibraryParam),
            PointLibShowMode.DETAIL to DetailModeFragment(pointLibraryParam)
        )
    }

    var currentShowMode = PointLibShowMode.TABLE
        private set
    /**
     * The !! throws if currentShowMode has no entry in dataFragments, so any mode added to
     * PointLibShowMode needs a fragment in this map.
     */
    val currentFragment get() = dataFragments[currentShowMode]!!

    open val isSelectable: Boolean get() = false

    abstract val modeConfig: ShowModeCallback

    abstract val optionsMenu: CustomKeyEventListener2?


    abstract fun updateView()

    abstract fun prepareRefresh()

    /**
     * onFinish must be called with the refreshed point count; until it is called, the loading
     * dialog from refreshDataBase stays open.
     */
    protected abstract fun refreshData(onFinish:(count: Int)->Unit)

    /**
     * 根据不同页面选择的点显示模式
     */
    abstract fun onChoiceModeChanged(mode: ChoiceMode)

    abstract val pointLibType: PointLibType


    /**
     * 刷新坐标
     */
    fun showRecalculateTip(){
        // The lambda passed to the tip dialog is what starts refreshDataBase.
        CustomTipDialog.showTipDialog(requireActivity(),R.string.re_calculate_neh_tip, {
            refreshDataBase()
        })
    }

    private fun refreshDataBase(){
        // prepareRefresh runs before the loading dialog opens, so the subclass can reset its state
        // first.
        prepareRefresh()
        showLoadingDialog(R.string.ProcessingData)

        // 刷新数据库
        this.refreshData { count ->
            hideLoadingDialog()
            // requireActivity throws if the fragment is detached by the time refreshData finishes.
            CommonSingleTipsDialog.DialogBuilder(requireActivity()).apply {
                setMessage(getString(R.string.refresh_neh_point_completed,count.toString()))
                show()
            }
        }
    }
}
