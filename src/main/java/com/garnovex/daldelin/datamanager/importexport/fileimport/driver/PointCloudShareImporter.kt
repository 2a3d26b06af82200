/*
 * Imports points from a JSON file. Gson parses the file into a PointCloudShareBean, and its items
 * are then written to three GreenDao tables. Base items go in first with their ids cleared, and
 * the key each insert writes back is copied into the item's ext entry and its optional bradeLio
 * entry before those are inserted. That ordering must be kept. A parse failure returns false, and
 * an exception during any insertion is caught and also returns false.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver

import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.PointCloudShareBean
import java.io.File

class PointCloudShareImporter : ImporterBase() {

    companion object {
        private const val TAG = "CloudSharePointJson"
    }

    /**
     * 格式转换
     * @param filePath 需要转换的文件
     * @return 成功与否的标识
     */
    @WorkerThread
    override fun importWithParams(filePath: String?, params: ImporterBase.ImportParams?): Boolean {
        if (filePath == null) {
            return false
        }
        // params must be non-null, although this method does not otherwise use it.
        if (TextUtils.isEmpty(filePath) || params == null) {
            return false
        }
        // When parsing yields null, let is skipped and null == true evaluates to false.
        return parseShareJsonForPoints(filePath)?.let {
            try {
                insertToDatabase(it)
                true
            } catch (e: Exception) {
                false
            }
        } == true
    }

    @WorkerThread
    private fun insertToDatabase(bean: PointCloudShareBean) {
        val surveyBaseitemList = mutableListOf<SurveyBaseItem>()
        bean.items.forEach {
            val surveyBaseItem = it.surveyBaseItem
            // Clearing the id makes the insert assign a fresh key instead of reusing the one from
            // the shared file.
            surveyBaseItem.surveyBaseId = null
            surveyBaseitemList.add(surveyBaseItem)
        }
        val baseItemDao =
            GreenDaoManager.getInstance().surveyBaseItemDao
        val extItemDao =
            GreenDaoManager.getInstance().getSurveyExtItemDao()
        val bradeLioSurveyExitItemDao =
            GreenDaoManager.getInstance().bradeLioSurveyExitItemDao
        // Inserts run in batches of 200 per transaction, so 450 items give 200, 200 and 50.
        // Batches already committed stay in place if a later one throws.
        surveyBaseitemList.chunked(200).forEach {
            baseItemDao.insertInTx(it)
        }
        bean.items.forEach {
            // This reads the key written back by the base insert, so it only works after the loop
            // above has run.
            it.surveyExtItem.surveyBaseId = it.surveyBaseItem.surveyBaseId
            it.bradeLioSurveyExitItem?.surveyBaseId = it.surveyBaseItem.surveyBaseId
        }
        bean.items.map {
            it.surveyExtItem
        }.chunked(200).forEach {
            extItemDao.insertInTx(it)
        }

        bean.items.map {
            it.bradeLioSurveyExitItem
        }.filterNotNull().chunked(200).forEach {
            bradeLioSurveyExitItemDao.insertInTx(it)
        }
    }

    @WorkerThread
    private fun parseShareJsonForPoints(filePath: String?): PointCloudShareBean? {
        if (filePath == null) {
            return null
        }
        val file = File(filePath)
        // A missing file, a directory or an empty file returns null before any read.
        if (file.exists().not() || file.isDirectory || file.length() == 0L) {
            return null
        }

        val bean = if (file.exists() && file.length() > 0) {
            try {
                val jsonString = file.readText()
                Gson().fromJson(jsonString, PointCloudShareBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        if (bean == null) {
            return null
        }
        return bean
    }
}
