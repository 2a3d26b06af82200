/*
 * Room entity for one saved measurement keyed by a random UUID: frequency, depth, current, mode,
 * gain, signal strength, an optional point name and a top height. surveyBaseId holds -1 until the
 * record is linked to a survey base, and hasSurveyBaseId tests for that value. copyAsNew resets
 * the id, the link and the name while keeping the readings. topHeight is the column added by
 * migration_1_2, which defaults it to 0.0.
 */
package com.garnovex.pipeline.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garnovex.pipeline.toKhzString
import java.util.UUID

@Entity
data class SouthJZEntity(
    @PrimaryKey
    val id: UUID = UUID.randomUUID(),
    @ColumnInfo(name = "surveyBaseId")
    var surveyBaseId: Long = -1,
    @ColumnInfo(name = "frequency")
    val frequency: Double,
    @ColumnInfo(name = "depth")
    val depth: Double,
    @ColumnInfo(name = "current")
    val current: Double,
    @ColumnInfo(name = "mode")
    val mode: Int,
    @ColumnInfo(name = "gain")
    val gain: Double,
    @ColumnInfo(name = "signalStrength")
    val signalStrength: String,
    @ColumnInfo(name = "ptName")
    var ptName: String? = null,
    @ColumnInfo(name = "topHeight")
    var topHeight: Double = 0.0
) {
    // Copy with a fresh id, no survey base and an empty point name.
    fun copyAsNew(): SouthJZEntity {
        return SouthJZEntity(
            id = UUID.randomUUID(),
            surveyBaseId = -1,
            frequency = frequency,
            depth = depth,
            current = current,
            mode = mode,
            gain = gain,
            signalStrength = signalStrength,
            ptName = "",
            topHeight = topHeight
        )
    }

    fun formatFrequency(): String {
        // Passes the Double's default text to toKhzString; for example, 12.5 goes in as "12.5".
        return frequency.toString().toKhzString()
    }

    fun hasSurveyBaseId(): Boolean {
        // Compares with -1L because surveyBaseId is a Long, so the unset default is -1.
        return surveyBaseId != -1L
    }
}
