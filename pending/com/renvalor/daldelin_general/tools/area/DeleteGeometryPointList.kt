package com.renvalor.daldelin_general.tools.area

import com.garnovex.library.database.greendao.SimpleGeometryPointDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SimpleGeometryViewModel.deleteGeometryPointList(
    idList: Collection<Long>
) = withContext(Dispatchers.IO) {
    // An empty id list returns early, so no query is built or run.
    if (idList.isEmpty()) {
        return@withContext
    }

    mGreenDaoManager.simpleGeometryPointDao
        .queryBuilder()
        .where(SimpleGeometryPointDao.Properties.GeometryId.e(idList))
        .h().g()
}
