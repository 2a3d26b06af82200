/*
 * Declares one no-argument hook, so the change event carries no filter data.
 */
package com.renvalor.daldelin_general.project.pointlibrary.filter

interface FilterCallback {
    /**
     * 监听点库筛选结果
     */
    fun onFilterChanged()
}
