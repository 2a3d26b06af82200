package com.garnovex.pnsurvey.database.pipeline

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garnovex.pnsurvey.extension.formatKhz
import java.util.UUID

@Entity
data class SouthJZEntity(
    @PrimaryKey val id: UUID = UUID.randomUUID(),
    @ColumnInfo(name = "surveyBaseId") var surveyBaseId: Long = -1,
    @ColumnInfo(name = "frequency") val frequency: Double,
    @ColumnInfo(name = "depth") val depth: Double,
    @ColumnInfo(name = "current") val current: Double,
    @ColumnInfo(name = "mode") val mode: Int,
    @ColumnInfo(name = "gain") val gain: Double,
    @ColumnInfo(name = "signalStrength") val signalStrength: String,
    @ColumnInfo(name = "ptName") var ptName: String? = null,
    @ColumnInfo(name = "topHeight") var topHeight: Double = 0.0
) {
    fun frequencyText(): String {
        return frequency.toString().formatKhz()
    }

    fun hasSurveyBaseId(): Boolean {
        // -1 is the default and marks a record not yet linked to a survey base.
        return surveyBaseId != -1L
    }

    fun copyWithNewId(): SouthJZEntity {
        // A fresh UUID keeps the copy from clashing on the primary key, and surveyBaseId goes back
        // to -1, so hasSurveyBaseId() is false until it is reassigned.
        return copy(id = UUID.randomUUID(), surveyBaseId = -1, ptName = "")
    }
}
