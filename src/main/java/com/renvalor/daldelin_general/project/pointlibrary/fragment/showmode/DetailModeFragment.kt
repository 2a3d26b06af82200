/*
 * Shows one tab's points in the detail layout; each load replaces the whole list, and multi-select
 * stays off.
 */
package com.renvalor.daldelin_general.project.pointlibrary.fragment.showmode

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam
import com.renvalor.daldelin_general.databinding.PointModeDetailBinding

/** The detail show mode: holds the tab's points; one point at a time, so no multi-select. */
class DetailModeFragment(param: PointLibraryParam) : BasePointShowFragment<PointModeDetailBinding>(param) {

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): PointModeDetailBinding =
        PointModeDetailBinding.inflate(inflater, container, attachToRoot)

    override fun loadPoints(pointList: List<Any>) {
        // Checked points from the previous load are dropped, so no stale selection outlives a
        // reload.
        checkedList.clear()
        allPointList.clear()
        allPointList.addAll(pointList)
        notifySelectionChanged()
    }

    override fun switchMultiMode(enable: Boolean) {
        // The requested value is ignored, and every call sets the flag to false.
        isMultiSelectMode = false
    }
}
