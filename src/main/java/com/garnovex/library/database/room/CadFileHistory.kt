package com.garnovex.library.database.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * One opened CAD file of a project; the columns follow SurvStarMigrations (md5 and unit since
 * version 4).
 */
@Entity
class CadFileHistory {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var filePath: String = ""
    var openTime: Long = 0
    var projectName: String = ""
    var md5: String = ""
    var unit: Int = -1
}
