package com.renvalor.daldelin_general.tools.area

import com.garnovex.library.database.greendao.SimpleGeometry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SimpleGeometryViewModel.deleteGeometryList(
    list: List<SimpleGeometry>
) = withContext(Dispatchers.IO) {
    "deleteGeometryList: ${Thread.currentThread().name}"
    // Ids are taken before deleting the geometries so their points can be removed afterwards.
    val geometryIdList = list
        .map { it.geometryId }

    mGreenDaoManager.simpleGeometryDao.deleteInTx(list)
    deleteGeometryPointList(geometryIdList)
}
