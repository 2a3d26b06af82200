/*
 * Inserts the geometry when its id is null or -1, otherwise updates it, and returns the id
 * afterwards.
 */
package com.renvalor.daldelin_general.tools.area

import com.garnovex.library.database.greendao.SimpleGeometry

class SuspendSaveGeometryAction(
    private val geometry: SimpleGeometry,
    private val model: SimpleGeometryViewModel
) {
    suspend operator fun invoke(): Long? {
        if(geometry.geometryId == null || geometry.geometryId == -1L) {
            // Null lets the DAO generate the key on insert.
            geometry.geometryId = null
            //新建模式，需要主动清空geometryId
            model.mGreenDaoManager.simpleGeometryDao.insert(geometry)
        } else {
            //修改模式
            model.mGreenDaoManager.simpleGeometryDao.update(geometry)
        }
        return geometry.geometryId
    }
}
