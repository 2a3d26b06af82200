/*
 * Adds points to a geometry, optionally clearing its old points first, then updates its modify
 * time.
 */
package com.renvalor.daldelin_general.tools.area

import com.garnovex.library.database.greendao.SimpleGeometryPoint

class UpdateGeometryPointListAction(private val deleteOldData: Boolean, private val model: SimpleGeometryViewModel, private val geometryId: Long, private val pointList: List<SimpleGeometryPoint>) {
    suspend operator fun invoke() {
        if (deleteOldData) {
            model.deleteGeometryPointList(geometryId)
        }
        // Queried after deletion; with max 4, three points get orders 5, 6, 7.
        var index = model.getMaxPointOrderValue(geometryId)
        pointList.forEach {
            it.apply {
                this.geometryId = this@UpdateGeometryPointListAction.geometryId
                pointOrder = ++index
                // Clearing the id makes each insert create a new row.
                pointId = null
            }
        }
        model.mGreenDaoManager.simpleGeometryPointDao.insertInTx(pointList)
        model.updateSimpleGeometryModifyTime(geometryId)
    }
}
