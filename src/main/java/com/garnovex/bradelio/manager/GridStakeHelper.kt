package com.garnovex.bradelio.manager

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.bradelio.R
import com.garnovex.bradelio.landscape.viewmodel.TsStakeViewModel

/**
 * The grid stakeout's parameters, as the grid parameter dialog sets them. The grid points run along
 * the reference line, from its start ([direction] 0, forward) or from its end (1, reverse), every
 * [lineGridSpacing] metres from [startingGridPoint] metres on, [alignment] metres off the line
 * (positive: to the right).
 */
object GridStakeHelper {
    var lineGridSpacing = 0.0
    var alignment = 0.0
    var startingGridPoint = 0.0
    var direction = 0

    /** Whether the grid can be staked (a spacing is set); if not, says so. */
    fun checkValue(activity: Activity): Boolean {
        if (lineGridSpacing > 0) return true
        ToastUtils.showShort(activity.getString(R.string.ts2_no_grid_spacing))
        return false
    }

    /** The grid's [index]-th point on the line from [start] to [end], as the reference to stake from. */
    fun gridPoint(start: DoubleArray, end: DoubleArray, index: Int): TsStakeViewModel.ReferenceLine {
        val along = startingGridPoint + index * lineGridSpacing
        return if (direction == 1) TsStakeViewModel.ReferenceLine(end, start, along, alignment, 0.0)
        else TsStakeViewModel.ReferenceLine(start, end, along, alignment, 0.0)
    }
}
