/*
 * Holds one monitoring project row for Room. Room builds it with the no-argument constructor, and
 * the secondary constructor fills in the names, linked ids and counters of a new project. The
 * alias properties and get/set functions give screens other names for the same column fields. They
 * have no field of their own, so a write through stationId, isCurrent, isInUse or name changes the
 * value that stationID, isUsing or projectName hold. updateTime and isStartPointNot carry @Ignore,
 * so they are never stored and come back at their defaults when a project is loaded.
 */
package com.garnovex.bradelio.monitor.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A monitoring project (table monitorProject, columns as MonitorProjectDaoImpl binds them): its
 * limit setting, station, loop and learn-point group. isCurrent is the isUsing column.
 */
@Entity(tableName = "monitorProject")
class MonitorProject() {
    /**
     * Null for a project not yet inserted; Room fills it with the generated key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var projectName: String? = null
    var projectCreator: String? = null
    var projectMark: String? = null
    var limitID: String? = null
    var stationID: String? = null
    var loopID: String? = null
    var groupId: String? = null
    var currentObserveMethod = 0
    var currentMeasBack = 0
    var currentReMeasureFailCountLimit = 0
    var currentReLimitFailCountLimit = 0
    var isUsing = false
    var isSettingLearn = false

    /**
     * Kept out of the table, so it is null on every project read back from the database.
     */
    @Ignore
    var updateTime: String? = null
    /** Learn points sorted with the start point left where it is (LearnPointGroupManager). */
    @Ignore
    var isStartPointNot = false

    /**
     * Leaves id null and both isUsing and isSettingLearn false, so a project built here is unsaved
     * and not in use until a caller sets them.
     */
    constructor(
        projectName: String?, projectCreator: String?, projectMark: String?, limitID: String?,
        stationID: String?, loopID: String?, groupId: String?, currentObserveMethod: Int,
        currentMeasBack: Int, currentReMeasureFailCountLimit: Int, currentReLimitFailCountLimit: Int
    ) : this() {
        this.projectName = projectName
        this.projectCreator = projectCreator
        this.projectMark = projectMark
        this.limitID = limitID
        this.stationID = stationID
        this.loopID = loopID
        this.groupId = groupId
        this.currentObserveMethod = currentObserveMethod
        this.currentMeasBack = currentMeasBack
        this.currentReMeasureFailCountLimit = currentReMeasureFailCountLimit
        this.currentReLimitFailCountLimit = currentReLimitFailCountLimit
    }

    /**
     * These aliases only forward to the column fields, so stationId and stationID can never
     * disagree.
     */
    var stationId: String?
        get() = stationID
        set(value) { stationID = value }
    var limitId: String?
        get() = limitID
        set(value) { limitID = value }
    var loopId: String?
        get() = loopID
        set(value) { loopID = value }
    /**
     * isCurrent, isInUse and setInUse all reach isUsing, so marking a project current through any
     * of them is the same write.
     */
    var isCurrent: Boolean
        get() = isUsing
        set(value) { isUsing = value }
    var name: String?
        get() = projectName
        set(value) { projectName = value }
    /**
     * isSaved is another name for isSettingLearn.
     */
    var isSaved: Boolean
        get() = isSettingLearn
        set(value) { isSettingLearn = value }

    // The project settings page's names: the note and creator columns, and whether it is in use.
    fun getNote() = projectMark
    fun setNote(note: String?) { projectMark = note }
    fun getCreator() = projectCreator
    fun setCreator(creator: String?) { projectCreator = creator }
    fun isInUse() = isUsing
    fun setInUse(inUse: Boolean) { isUsing = inUse }
}
