package com.garnovex.bradelio.viewmodel

/**
 * One prism-search filter: the direction (horizontal and vertical angle) at which a found prism is
 * passed over, with its remark. The id is the filter's place when it was stored, from 0.
 */
data class PrismFilterItem(val id: Int, val hAngle: Double, val vAngle: Double, var remark: String)

/**
 * The prism-search filters of this session, as the filter list shows, renames and deletes them.
 */
object PrismSearchFilterViewModel {
    private val filters = ArrayList<PrismFilterItem>()

    fun getFilterList(): List<PrismFilterItem> = ArrayList(filters)

    fun updateRemark(id: Int, remark: String) {
        filters.firstOrNull { it.id == id }?.remark = remark
    }

    fun deleteByIds(ids: List<Int>) {
        filters.removeAll { it.id in ids }
    }
}
