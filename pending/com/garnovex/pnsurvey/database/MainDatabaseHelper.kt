package com.garnovex.pnsurvey.database

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.database.greendao.SurveyBaseItemDao
import com.garnovex.daldelin.arouter.IGeneralServiceProvider
import com.garnovex.daldelin.datamanager.pointlibrary.FilterPointType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.greendao.query.QueryBuilder
import java.util.Collections

object MainDatabaseHelper {

    private const val TAG = "MainDatabaseHelper"

    private var pointList = listOf<SurveyBaseItem>()

    suspend fun deletePointList(ids: List<Long>) {
        withContext(Dispatchers.Default) {
            // Ids that match no row are skipped, and an empty result still reaches updateInTx and
            // the call after it.
            val points = getPointsByIds(ids)
            val dao = GreenDaoManager.getInstance().surveyBaseItemDao
            // Points are only flagged, not removed, and the flag is written back by updateInTx
            // below.
            points.forEach { it.isDelete = true }
            withContext(Dispatchers.IO) {
                dao.updateInTx(points)
            }
            // This runs only after updateInTx has returned, because withContext suspends until its
            // block completes.
            withContext(Dispatchers.IO) {
                GreenDaoManager.getInstance().updateSurveyBaseItems()
            }
        }
    }

    @androidx.annotation.i1
    fun getDeletedPointList(application: Context): MutableList<SurveyBaseItem> {
        val deletePoints =
            GreenDaoManager.getInstance().surveyBaseItemDao.queryBuilder()
                .M(SurveyBaseItemDao.Properties.ModeOfCoor.b(13))
                .M(SurveyBaseItemDao.Properties.IsDelete.l(true)).v()
        return deletePoints
    }

    fun getPointsByIds(ids: List<Long>): List<SurveyBaseItem> {
        val deletePoints =
            GreenDaoManager.getInstance().surveyBaseItemDao.queryBuilder()
                .M(SurveyBaseItemDao.Properties.SurveyBaseId.e(ids))
                .M(SurveyBaseItemDao.Properties.ModeOfCoor.f(13))
                .v()
        return deletePoints
    }

    fun applyPointTypeFilter(queryBuilder: QueryBuilder<SurveyBaseItem>) {
        // The cast throws if the route yields null or an object of another type.
        val filterService =
            ARouter.j().d("/general/GeneralServiceProviderImp")
                .navigation() as IGeneralServiceProvider

        val filterTypes = filterService.getFilterPointTypes()
        val standardTypes =
            filterTypes.filter { !it.isRichInfo() }.mapTo(LinkedHashSet()) { it.getModeOfCoor() }
        val richInfoTypes =
            filterTypes.filter { it.isRichInfo() }.mapTo(LinkedHashSet()) { it.getModeOfCoor() }

        // These two modes join richInfoTypes whenever they are selected, so a mode can sit in both
        // sets.
        if (filterTypes.contains(FilterPointType.PipeLinePoint)) {
            richInfoTypes.add(FilterPointType.PipeLinePoint.getModeOfCoor())
        }
        if (filterTypes.contains(FilterPointType.PnPoint)) {
            richInfoTypes.add(FilterPointType.PnPoint.getModeOfCoor())
        }

        val modeOfCoorProperty = SurveyBaseItemDao.Properties.ModeOfCoor
        val deviceOfCoorProperty = SurveyBaseItemDao.Properties.DeviceOfCoor
        val standardDeviceCondition = deviceOfCoorProperty.b(0)
        val richInfoDeviceCondition = deviceOfCoorProperty.b(1)
        val standardModeCondition = modeOfCoorProperty.e(standardTypes)
        val richInfoModeCondition = modeOfCoorProperty.e(richInfoTypes)

        // Each device value (0 or 1) only admits its own set of coordinate modes
        when {
            standardTypes.isEmpty() && richInfoTypes.isEmpty() -> {
                queryBuilder.M(deviceOfCoorProperty.l(0))
                queryBuilder.M(deviceOfCoorProperty.l(1))
            }

            // In every branch, device value 1 goes with richInfoTypes and device value 0 goes with
            // standardTypes.
            standardTypes.isEmpty() -> {
                queryBuilder.M(richInfoDeviceCondition, richInfoModeCondition)
            }

            richInfoTypes.isEmpty() -> {
                queryBuilder.M(standardDeviceCondition, standardModeCondition)
            }

            else -> {
                queryBuilder.N(
                    queryBuilder.b(richInfoDeviceCondition, richInfoModeCondition),
                    queryBuilder.b(standardDeviceCondition, standardModeCondition),
                )
            }
        }
    }

    fun loadPointList(application: Context) {
        val pointDao = GreenDaoManager.getInstance().surveyBaseItemDao
        val queryBuilder = pointDao.queryBuilder()
        queryBuilder.M(SurveyBaseItemDao.Properties.IsDelete.l(true))
        queryBuilder.M(SurveyBaseItemDao.Properties.ModeOfCoor.b(13))
        applyPointTypeFilter(queryBuilder)
        val data: List<SurveyBaseItem> = queryBuilder.v()
        // pointList holds the same list object, so the in-place reverse below leaves it in reverse
        // query order.
        pointList = data
        Collections.reverse(data)
    }

}
