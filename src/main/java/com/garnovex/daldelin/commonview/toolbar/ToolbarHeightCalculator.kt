/*
 * Computes how many pixels of a map view's height are usable: it removes the view's vertical
 * padding, a fixed 5dp bottom margin, the heights of any visible extra views and any extra pixel
 * amounts, all in one stateless function.
 */
package com.garnovex.daldelin.commonview.toolbar

import android.view.View
import com.garnovex.daldelin.R

/**
 * Toolbar 相关的高度计算工具
 *
 * 负责动态计算和管理地图区域的实际可用高度。
 */
object ToolbarHeightCalculator {

    const val WFS_CONTAINER_ITEM_HEIGHT_DP = 88

    /**
     * 动态计算地图区域的实际可用高度
     *
     * @param mapAreaView 地图区域视图
     * @param spaceTakingView 可选的占用空间的视图，仅可见的视图参与扣减
     * @param spaceTakingHeight 可选的占用空间的高度（px）
     * @return 计算后的实际可用高度（px）
     */
    @JvmStatic
    @JvmOverloads
    fun computeMapAreaHeight(
        mapAreaView: View,
        spaceTakingView: List<View?>? = null,
        spaceTakingHeight: List<Int>? = null
    ): Int {
        // 计算底部5dp的padding高度
        val bottom5PaddingHeight = mapAreaView.context.resources.getDimensionPixelSize(R.dimen.sthlib_ui_dp_5)

        // Reads the laid-out height, which is 0 before layout; e.g. 1000px with 20px top and
        // bottom padding and 5dp as 15px leaves 945px, and the result is not clamped at zero.
        val mapAreaHeight = mapAreaView.height - mapAreaView.paddingTop - mapAreaView.paddingBottom - bottom5PaddingHeight

        // 通过条件视图列表一次性扣减
        val conditionalViewsTotal = spaceTakingView
            ?.filter { it?.visibility == View.VISIBLE }
            ?.sumOf { it!!.height }
            ?: 0

        // 通过条件高度列表一次性扣减
        val conditionalHeightsTotal = spaceTakingHeight
            ?.sumOf { height -> height }
            ?: 0

        return mapAreaHeight
            .minus(conditionalViewsTotal)
            .minus(conditionalHeightsTotal)
    }
}
