/*
 * Reads and soft-deletes SurveyBaseItem rows whose ModeOfCoor is 13 through the GreenDAO manager.
 * loadPointList builds a query that skips deleted rows and passes it to applyPointTypeFilter,
 * which adds DeviceOfCoor/ModeOfCoor pairs from the filter types of a service looked up through
 * ARouter. The result is kept in pointList. deletePointList fetches rows by id, flags them and
 * writes them back.
 */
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

    /**
     * Starts empty and is replaced as a whole on each loadPointList call.
     */
    private var pointList = listOf<SurveyBaseItem>()

    /**
     * Soft delete: rows stay in the table with isDelete set to true. The lookup and flagging run
     * on Default, then the transactional update and the manager refresh run on IO, one after the
     * other.
     */
    suspend fun deletePointList(ids: List<Long>) {
        withContext(Dispatchers.Default) {
            // Only ids whose row has ModeOfCoor 13 come back, so other ids are skipped without
            // error.
            val points = getPointsByIds(ids)
            val dao = GreenDaoManager.getInstance().surveyBaseItemDao
            points.forEach { it.isDelete = true }
            withContext(Dispatchers.IO) {
                dao.updateInTx(points)
            }
            withContext(Dispatchers.IO) {
                GreenDaoManager.getInstance().updateSurveyBaseItems()
            }
        }
    }

    @androidx.annotation.WorkerThread
    fun getDeletedPointList(application: Context): MutableList<SurveyBaseItem> {
        // Returns rows that are not flagged deleted, with no type filter. In SQL, notEq(true) also
        // drops rows whose IsDelete is NULL.
        val deletePoints =
            GreenDaoManager.getInstance().surveyBaseItemDao.queryBuilder()
                .where(SurveyBaseItemDao.Properties.ModeOfCoor.eq(13))
                .where(SurveyBaseItemDao.Properties.IsDelete.notEq(true)).list()
        return deletePoints
    }

    /**
     * Matches on SurveyBaseId and still returns rows that are already flagged deleted.
     */
    fun getPointsByIds(ids: List<Long>): List<SurveyBaseItem> {
        val deletePoints =
            GreenDaoManager.getInstance().surveyBaseItemDao.queryBuilder()
                .where(SurveyBaseItemDao.Properties.SurveyBaseId.`in`(ids))
                .where(SurveyBaseItemDao.Properties.ModeOfCoor.`in`(13))
                .list()
        return deletePoints
    }

    /**
     * Non-survey types pair with DeviceOfCoor 0 and survey types with DeviceOfCoor 1, and the
     * result is ANDed onto the caller's builder.
     */
    fun applyPointTypeFilter(queryBuilder: QueryBuilder<SurveyBaseItem>) {
        val filterService =
            ARouter.getInstance().build("/general/GeneralServiceProviderImp")
                .navigation() as IGeneralServiceProvider

        val filterTypes = filterService.getFilterPointTypes()
        val standardTypes =
            filterTypes.filter { !it.isSurvey }.mapTo(LinkedHashSet()) { it.mode }
        val richInfoTypes =
            filterTypes.filter { it.isSurvey }.mapTo(LinkedHashSet()) { it.mode }

        // Both types join the device-1 set even when isSurvey is false, so their mode can sit in
        // both sets.
        if (filterTypes.contains(FilterPointType.PipeLinePoint)) {
            richInfoTypes.add(FilterPointType.PipeLinePoint.mode)
        }
        if (filterTypes.contains(FilterPointType.PnPoint)) {
            richInfoTypes.add(FilterPointType.PnPoint.mode)
        }

        val modeOfCoorProperty = SurveyBaseItemDao.Properties.ModeOfCoor
        val deviceOfCoorProperty = SurveyBaseItemDao.Properties.DeviceOfCoor
        val standardDeviceCondition = deviceOfCoorProperty.eq(0)
        val richInfoDeviceCondition = deviceOfCoorProperty.eq(1)
        val standardModeCondition = modeOfCoorProperty.`in`(standardTypes)
        val richInfoModeCondition = modeOfCoorProperty.`in`(richInfoTypes)

        // Each device value (0 or 1) only admits its own set of coordinate modes
        when {
            // Only rows whose DeviceOfCoor is neither 0 nor 1 can still match.
            standardTypes.isEmpty() && richInfoTypes.isEmpty() -> {
                queryBuilder.where(deviceOfCoorProperty.notEq(0))
                queryBuilder.where(deviceOfCoorProperty.notEq(1))
            }

            standardTypes.isEmpty() -> {
                queryBuilder.where(richInfoDeviceCondition, richInfoModeCondition)
            }

            richInfoTypes.isEmpty() -> {
                queryBuilder.where(standardDeviceCondition, standardModeCondition)
            }

            else -> {
                // Example: standard {2} and rich {5} give (Device=1 AND Mode IN (5)) OR (Device=0
                // AND Mode IN (2)).
                queryBuilder.whereOr(
                    queryBuilder.and(richInfoDeviceCondition, richInfoModeCondition),
                    queryBuilder.and(standardDeviceCondition, standardModeCondition),
                )
            }
        }
    }

    /**
     * Queries synchronously on the calling thread.
     */
    fun loadPointList(application: Context) {
        val pointDao = GreenDaoManager.getInstance().surveyBaseItemDao
        val queryBuilder = pointDao.queryBuilder()
        queryBuilder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true))
        queryBuilder.where(SurveyBaseItemDao.Properties.ModeOfCoor.eq(13))
        applyPointTypeFilter(queryBuilder)
        val data: List<SurveyBaseItem> = queryBuilder.list()
        pointList = data
        // Reverses in place after the assignment, so pointList, being the same list, holds the
        // reversed order.
        Collections.reverse(data)
    }

}
