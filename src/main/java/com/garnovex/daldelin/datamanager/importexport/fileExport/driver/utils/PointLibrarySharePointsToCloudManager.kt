/*
 * Exports the selected survey points into a share file and reports success as a Boolean. The
 * public suspend entry point runs on the IO dispatcher and recreates the temporary file. It then
 * collects base, extension and optional exit records by id in batches of 200 and saves them to the
 * file as one bean. Any exception, or any failed directory or file step, gives false. Base items
 * flagged as deleted are not read, and points without an extension record are left out.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils

import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.database.greendao.SurveyBaseItemDao
import com.garnovex.library.database.greendao.SurveyExtItem
import com.garnovex.library.database.greendao.SurveyExtItemDao
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem
import com.garnovex.library.database.greendao.BradeLioSurveyExitItemDao
import com.garnovex.library.util.save
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * PointLibrarySharePointsToCloudManager
 *
 * 将选中的点库数据分批查询组聚，写入分享文件内容
 */
class PointLibrarySharePointsToCloudManager {

    /**
     * 将点库数据写入分享文件内容
     *
     * @param tempFile 临时分享文件
     * @param exportList 选中的点库数据列表
     * @return 导出是否成功
     */
    suspend fun writeShareFileContent(tempFile: File, exportList: List<SurveyBaseItem>): Boolean {
        // Because Exception is caught here, a failure anywhere in the file preparation, the
        // queries or the saving returns false instead of throwing to the caller.
        return withContext(Dispatchers.IO) {
            try {
                writeFileImpl(tempFile, exportList)
            } catch (e: Exception) {
                false
            }
        }
    }

    private suspend fun writeFileImpl(tempFile: File, exportList: List<SurveyBaseItem>): Boolean {
        // A file with no parent directory cannot be prepared, so the method gives up with false.
        val parent = tempFile.parentFile ?: return false
        if (!parent.exists() && !parent.mkdirs()) return false
        // An existing file is deleted and then recreated, so the output never keeps old content;
        // if either step fails, the method returns false.
        if (tempFile.exists()) {
            val deleted = withContext(Dispatchers.IO) {
                tempFile.delete()
            }
            if (!deleted) return false
        }
        val created = withContext(Dispatchers.IO) {
            tempFile.createNewFile()
        }
        if (!created) return false

        // The ids keep the order of exportList, and this order decides the order of the chunks.
        val ids = exportList.map { it.surveyBaseId }
        val bean = buildShareBean(ids)
        // The success flag returned to the caller is whatever save reports for the built bean.
        return withContext(Dispatchers.Default) {
            tempFile.save(bean)
        }
    }

    private fun buildShareBean(surveyBaseIds: List<Long>): PointCloudShareBean {
        val items = mutableListOf<PointCloudShareBeanItem>()
        // Batching keeps each IN clause bounded. For example, 450 ids become chunks of 200, 200
        // and 50, and each chunk runs its own three queries.
        surveyBaseIds.chunked(200).forEach { chunk ->
            val baseList = querySurveyBaseItems(chunk)
            val extList = querySurveyExtItems(chunk)
            val exitList = queryBradeLioExitItems(chunk)

            // Rows are keyed by surveyBaseId, so a duplicate id keeps the last row read. The
            // LinkedHashMap keeps the base query order for the loop below.
            val baseMap = LinkedHashMap<Long?, SurveyBaseItem>()
            for (item in baseList) {
                baseMap[item.surveyBaseId] = item
            }
            val extMap = LinkedHashMap<Long?, SurveyExtItem>()
            for (item in extList) {
                extMap[item.surveyBaseId] = item
            }
            val exitMap = LinkedHashMap<Long?, BradeLioSurveyExitItem>()
            for (item in exitList) {
                exitMap[item.surveyBaseId] = item
            }

            // Only points that have both a base record and an extension record are shared
            for (surveyBaseId in baseMap.keys) {
                val base = baseMap[surveyBaseId] ?: continue
                val ext = extMap[surveyBaseId] ?: continue
                // Photo and video paths are blanked on the base entity, so the shared records
                // carry no local media paths.
                base.videoMarkPath = ""
                base.photoPath = ""
                val exit = exitMap[surveyBaseId]
                if (exit != null) {
                    // The exit record is optional and may be null in the bean item; when present,
                    // its id is cleared before packing.
                    exit.id = null
                }
                items.add(PointCloudShareBeanItem(base, ext, exit))
            }
        }
        return PointCloudShareBean(items)
    }

    private fun querySurveyBaseItems(chunk: Collection<Long>): List<SurveyBaseItem> {
        // The two where calls are combined with AND: the row must not be deleted and its id must
        // be in this chunk.
        val queryAllDB = GreenDaoManager.getInstance().surveyBaseItemDao.queryBuilder()
        queryAllDB.apply {
            queryAllDB.where(
                SurveyBaseItemDao.Properties.IsDelete.notIn(true)
            )

            queryAllDB.where(
                SurveyBaseItemDao.Properties.SurveyBaseId.`in`(chunk)
            )
        }
        val dao = GreenDaoManager.getInstance().surveyBaseItemDao
        return queryAllDB.buildCursor().query().use { cursor ->
            val list = mutableListOf<SurveyBaseItem>()
            // Each row is read as an entity from column offset 0, and use closes the cursor even
            // if reading throws.
            while (cursor.moveToNext()) list.add(dao.readEntity(cursor, 0))
            list
        }
    }

    private fun querySurveyExtItems(chunk: Collection<Long>): List<SurveyExtItem> {
        val surveyExitQuery = GreenDaoManager.getInstance().surveyExtItemDao.queryBuilder()
        surveyExitQuery.apply {
            surveyExitQuery.where(
                SurveyExtItemDao.Properties.SurveyBaseId.`in`(chunk)
            )
        }
        // Unlike the other two queries, this one loads its entities through list() rather than a
        // manual cursor.
        return surveyExitQuery.list()
    }

    private fun queryBradeLioExitItems(chunk: Collection<Long>): List<BradeLioSurveyExitItem> {
        val bradeLioSurveyExitQuery =
            GreenDaoManager.getInstance().bradeLioSurveyExitItemDao.queryBuilder()
        bradeLioSurveyExitQuery.apply {
            bradeLioSurveyExitQuery.where(
                BradeLioSurveyExitItemDao.Properties.SurveyBaseId.`in`(chunk)
            )
        }
        val dao = GreenDaoManager.getInstance().bradeLioSurveyExitItemDao
        // Same cursor pattern as the base query, with no deletion filter applied to exit records.
        return bradeLioSurveyExitQuery.buildCursor().query().use { cursor ->
            val list = mutableListOf<BradeLioSurveyExitItem>()
            while (cursor.moveToNext()) list.add(dao.readEntity(cursor, 0))
            list
        }
    }
}
