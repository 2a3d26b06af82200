package com.garnovex.pnsurvey.database.pipeline

import android.content.Context
import com.garnovex.pipeline.database.SouthJZEntity as PipelineEntity

/**
 * This package's SouthJZDao over the pipeline database that PipeLineDatabaseManager opens: the
 * same SouthJZEntity table, so each row goes through the built pipeline DAO (the values a row
 * built from a signal carries beyond the table's columns are not stored).
 */
internal class PipeLineSouthJZDao(private val context: Context) : SouthJZDao {
    private suspend fun dao() = PipeLineDatabaseManager.openDataBase(context).southJZDao()

    override suspend fun insert(entity: SouthJZEntity): Long = dao().insert(entity.toRow())

    override suspend fun findBySurveyBaseId(surveyBaseId: Long): SouthJZEntity? =
        dao().findBySurveyBaseId(surveyBaseId)?.toEntity()

    override suspend fun findAll(): List<SouthJZEntity> = dao().findAll().map { it.toEntity() }

    override suspend fun count2(): Int = dao().countAll()

    override suspend fun update(entity: SouthJZEntity): Int = dao().update(entity.toRow())

    override suspend fun delete(entity: SouthJZEntity): Int = dao().delete(entity.toRow())

    private fun SouthJZEntity.toRow() = PipelineEntity(id, surveyBaseId, frequency, depth, current, mode, gain,
        signalStrength, ptName, topHeight)

    private fun PipelineEntity.toEntity() = SouthJZEntity(id, surveyBaseId, frequency, depth, current, mode, gain,
        signalStrength, ptName, topHeight)
}
