/*
 * Holds one stored survey reading that belongs to a survey base through surveyBaseId, with -1
 * meaning it is not attached to any base yet. Room does not store the @Ignore fields, so they
 * exist only in memory. The helpers format the frequency, check whether the reading is attached,
 * and clone it as an unattached record.
 */
package com.garnovex.pnsurvey.database.pipeline

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.garnovex.pnsurvey.extension.formatKhz
import java.util.UUID

/**
 * Room names the table after the class because no tableName is given.
 */
@Entity
data class SouthJZEntity(
    @PrimaryKey val id: UUID = UUID.randomUUID(),
    @ColumnInfo(name = "surveyBaseId") var surveyBaseId: Long = -1,
    @ColumnInfo(name = "frequency") val frequency: Double = 0.0,
    @ColumnInfo(name = "depth") val depth: Double = 0.0,
    @ColumnInfo(name = "current") val current: Double = 0.0,
    @ColumnInfo(name = "mode") val mode: Int = 0,
    @ColumnInfo(name = "gain") val gain: Double = 0.0,
    @ColumnInfo(name = "signalStrength") val signalStrength: String = "",
    @ColumnInfo(name = "ptName") var ptName: String? = null,
    @ColumnInfo(name = "topHeight") var topHeight: Double = 0.0,
    // A pipe point built from a locator signal (handlePipeMessage): its local position and the
    // signal's values; not columns of the SouthJZEntity table.
    @Ignore val localX: Double = 0.0,
    @Ignore val localY: Double = 0.0,
    @Ignore val gaoChengvalue: Double = 0.0,
    @Ignore val qiangGucvalue: Double = 0.0,
    @Ignore val zhongXingcvalue: String = "",
    @Ignore val xianBiaoDingWei: String = ""
) {
    fun frequencyText(): String {
        return frequency.toString().formatKhz()
    }

    fun hasSurveyBaseId(): Boolean {
        // The -1 default marks a reading that is not attached to a survey base.
        return surveyBaseId != -1L
    }

    fun copyWithNewId(): SouthJZEntity {
        // The fresh UUID keeps the clone's primary key from clashing with the source row's key.
        // The reset surveyBaseId makes hasSurveyBaseId return false. ptName becomes "" rather than
        // null, and every other field, including the @Ignore ones, is copied unchanged.
        return copy(id = UUID.randomUUID(), surveyBaseId = -1, ptName = "")
    }
}
