/*
 * Rewrites a geometry's points in list order: deletes its stored points, renumbers the given ones
 * from the remaining maximum order, and reinserts them as new rows.
 */
package com.renvalor.daldelin_general.tools.area

import com.garnovex.library.database.greendao.SimpleGeometryPoint
import com.garnovex.library.util.getFirstNotNull

class UpdateGeometryPointOrderAction(private val list: List<SimpleGeometryPoint>, private val model: SimpleGeometryViewModel) {
    suspend operator fun invoke() {
        if (list.isEmpty()) return
        val geometryId = list.getFirstNotNull()?.geometryId ?: return
        // Deleting first keeps the reinserted points from sitting beside their old rows.
        model.deleteGeometryPointList(geometryId)
        var newOrder = model.getMaxPointOrderValue(geometryId)
        list.forEach {
            it.apply {
                this.pointOrder = ++newOrder
                pointId = null
            }
        }
        model.mGreenDaoManager.simpleGeometryPointDao.insertInTx(list)
        model.updateSimpleGeometryModifyTime(geometryId)
    }
}
