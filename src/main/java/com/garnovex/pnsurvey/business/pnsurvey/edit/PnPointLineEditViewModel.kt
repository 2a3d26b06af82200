/*
 * Creates and edits survey lines between two stored points, and writes the attribute values that
 * go with lines and points into a table named after the pipe type. A new or edited line takes its
 * end data from point records and gets a 2D length, plus a 3D length when both pipe-top heights
 * are present; it is then saved through the line DAO. Attribute values are written with raw SQL,
 * with each value passed as a bind argument. Load methods publish results through the LiveData
 * fields, which the UI observes. If a line already links the chosen pair, the add and update
 * methods post true to lineAlreadyExistLiveData and write nothing.
 */
package com.garnovex.pnsurvey.business.pnsurvey.edit

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bean.AttrBean
import com.garnovex.pnsurvey.database.PnDatabaseHelper
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase
import com.garnovex.utils.GeoUtils
import app.db.entity.AttrDefine
import app.db.entity.ItemDefine
import app.db.entity.LineConnect2
import app.db.entity.SPointOrgData

class PnPointLineEditViewModel : ViewModel() {
    /**
     * Holds the line being edited. loadLineData posts it.
     */
    val lineLiveData by lazy { MutableLiveData<LineConnect2>() }
    /**
     * Holds the points that loadLineData offers as end points, from getByIdNotAndLinePipeType.
     */
    val pointListLiveData by lazy { MutableLiveData<List<SPointOrgData>>() }
    /**
     * Holds attribute definitions for a pipe type and location. loadLinesByPipeType posts them.
     */
    val attrListLiveData by lazy { MutableLiveData<List<AttrDefine>>() }
    /**
     * Filled with setValue in loadAttrValue, so that method must be called on the main thread.
     */
    val attrValueLiveData by lazy { MutableLiveData<ItemDefine>() }
    /**
     * Only ever posted as true, by addLine or updateLine when the pair of points already has a
     * line. This class never resets it to false.
     */
    val lineAlreadyExistLiveData by lazy { MutableLiveData<Boolean>() }

    @SuppressLint("Range")
    private fun insertLineAttr(lineID: Long, attrBeanList: List<AttrBean>, pipeTypeId: String) {
        val db = PnSurveyDatabase.getInstance()
        try {
            val dbHelper = PnDatabaseHelper()
            val tableName: String = pipeTypeId
            // The table name is the pipe type id itself. If no such table exists, nothing is
            // written and no error is raised.
            if (dbHelper.tableExists(db, tableName)) {

                var execSql = "SELECT id FROM $tableName ORDER BY id DESC LIMIT 1"

                var cursor = db.query(execSql, emptyArray())
                // The new row id is the highest existing id plus one. For example, if the highest
                // id is 41, the new row gets id 42; the first row of an empty table gets id 1.
                val maxID: Long = cursor.use { if (it.moveToNext()) it.getLong(it.getColumnIndex("id")) + 1 else 1 }

                val attrNameStr = StringBuilder()
                val attrValueStr = StringBuilder()
                // attribute values are passed as bind arguments
                val attrValueArgs = ArrayList<Any?>()

                // Example: with maxID 42, lineID 7 and one filled attribute named diameter with
                // value 300, this builds INSERT INTO t (id,lineId,diameter) VALUES ('42','7',?)
                // with bind args [300].
                attrNameStr.append("id")
                attrValueStr.append("'").append(maxID).append("'")

                attrNameStr.append(",").append("lineId")
                attrValueStr.append(",").append("'").append(lineID).append("'")

                for (attrBean in attrBeanList) {
                    // Null or empty values add no column, so those columns keep their table
                    // defaults.
                    if (!attrBean.value.isNullOrEmpty()) {
                        attrNameStr.append(",").append(attrBean.entity.attrName)
                        attrValueStr.append(",").append("?")
                        attrValueArgs.add(attrBean.value)
                    }
                }

                // attrNameStr always holds at least id,lineId at this point, so this check always
                // passes. A row is inserted even when every attribute value is empty.
                if (attrNameStr.toString().isNotEmpty()) {
                    println("insertLineAttr attrNameStr=$attrNameStr")
                    println("insertLineAttr attrValueStr=$attrValueStr")

                    execSql = "INSERT INTO $tableName (${attrNameStr}) VALUES (${attrValueStr})"
                    println("insertLineAttr attrValueStr=$execSql")
                    db.openHelper.writableDatabase.execSQL(execSql, attrValueArgs.toTypedArray())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
        }
    }

    /**
     * Walks the attribute tree depth first. A child that has its own children is recursed into. A
     * leaf child first adds the definitions linked to it by linkId. Each child is appended after
     * its descendants. Example: parent P has a leaf A and a child B with leaf C; the list becomes
     * links(A), A, links(C), C, B.
     */
    private fun collectAllChildren(db: PnSurveyDatabase, allChildrenAttrList: MutableList<AttrDefine>, parentId: Long) {
        val children = db.attrDefineDao().getByParentId(parentId)
        for (child in children) {
            // This check runs its own children query, and the recursive call queries the same
            // children again.
            if (db.attrDefineDao()
                    .getByParentId(child.id).isNotEmpty()
            ) {
                collectAllChildren(db, allChildrenAttrList, child.id)
            } else {
                allChildrenAttrList.addAll(db.attrDefineDao().getByLinkId(child.id))
            }
            allChildrenAttrList.add(child)
        }
    }

    /**
     * Updates the attribute row whose pointNameID equals pointID in the pipe-type table. Errors
     * are printed and swallowed. If no row matches, nothing changes, and no row is inserted here.
     */
    private fun updatePointAttrs(pointID: Long, attrBeanList: List<AttrBean>, pipeTypeId: String) {
        val db = PnSurveyDatabase.getInstance()
        try {
            val dbHelper = PnDatabaseHelper()
            val tableName: String = pipeTypeId
            if (dbHelper.tableExists(db, tableName)) {
                val attrs = StringBuilder()
                // attribute values are passed as bind arguments
                val attrArgs = ArrayList<Any?>()
                for (attrBean in attrBeanList) {
                    if (!attrBean.value.isNullOrEmpty()) {
                        // Each filled value adds ",name=?", and the leading comma is cut off
                        // below. Example: values for a and b give ",a=?,b=?", which becomes
                        // "a=?,b=?".
                        attrs.append(",").append(attrBean.entity.attrName).append("=").append("?")
                        attrArgs.add(attrBean.value)
                    }
                }

                if (attrs.toString().isNotEmpty()) {
                    val strAttr = attrs.substring(1, attrs.length)
                    println("updateLineAttr attrStr=$strAttr")
                    val lineAttrSql = "UPDATE $tableName SET $strAttr WHERE pointNameID = $pointID"
                    println("updateLineAttr lineAttrSql=$lineAttrSql")
                    db.openHelper.writableDatabase.execSQL(lineAttrSql, attrArgs.toTypedArray())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * pointIdList must have at least two entries. Index 0 is the start point, index 1 is the end
     * point, and any later entries are ignored.
     */
    fun addLine(pointIdList: List<Long>, attrBeanList: List<AttrBean>, pipeType: String) {
        val db = PnSurveyDatabase.getInstance()
        val lineCount = db.sLineConnectDao().countBetweenPoints(pointIdList[0], pointIdList[1])
        if (lineCount > 0) {
            lineAlreadyExistLiveData.postValue(true)
        } else {
            val firstPoint = db.pointOrgDataDao().getById(pointIdList[0])
            val lastPoint = db.pointOrgDataDao().getById(pointIdList[1])
            println("updateAddLine,firstPoint pointID=${firstPoint.recordId} pointName=${firstPoint.pointName}")
            println("updateAddLine,lastPoint pointID=${lastPoint.recordId} pointName=${lastPoint.pointName}")
            // The new line id is the DAO's last id plus one. The same value becomes the lineId of
            // the attribute row.
            val recordID = db.sLineConnectDao().getLastId() + 1
            val lineConnect = LineConnect2()
            lineConnect.recordId = recordID
            lineConnect.pointName = firstPoint.pointName
            lineConnect.pointNameId = firstPoint.recordId
            lineConnect.pointNorthing = firstPoint.northing
            lineConnect.pointEasting = firstPoint.easting
            lineConnect.lng = firstPoint.lng
            lineConnect.lat = firstPoint.lat
            lineConnect.pipeTopHeight = firstPoint.pipeTopHeight
            lineConnect.pipeTypeId = firstPoint.pipeTypeId
            lineConnect.lastPointName = lastPoint.pointName
            lineConnect.lastPointNameId = lastPoint.recordId
            lineConnect.lastPointNorthing = lastPoint.northing
            lineConnect.lastPointEasting = lastPoint.easting
            lineConnect.lastLng = lastPoint.lng
            lineConnect.lastLat = lastPoint.lat
            lineConnect.lastPipeTopHeight = lastPoint.pipeTopHeight
            // Location 4 is the same value that loadLineData passes when it loads attribute
            // definitions for lines.
            lineConnect.location = 4
            lineConnect.linePipeTypeId = pipeType
            // Both lengths are stored as strings made with toString on the distance result.
            lineConnect.lineLength = GeoUtils.distance2D(
                firstPoint.northing.toDouble(),
                firstPoint.easting.toDouble(),
                lastPoint.northing.toDouble(),
                lastPoint.easting.toDouble()
            ).toString()
            // The 3D length is computed only when both pipe-top heights are non-empty. Otherwise
            // spaceLength keeps the default of a new LineConnect2.
            if (!firstPoint.pipeTopHeight.isNullOrEmpty() && !lastPoint.pipeTopHeight.isNullOrEmpty()) {
                lineConnect.spaceLength = GeoUtils.distance3D(
                    firstPoint.northing.toDouble(), firstPoint.easting.toDouble(),
                    firstPoint.pipeTopHeight.toDouble(),
                    lastPoint.northing.toDouble(), lastPoint.easting.toDouble(),
                    lastPoint.pipeTopHeight.toDouble()
                ).toString()
            }

            // The line is saved before its attributes. If insertLineAttr throws, the line record
            // stays saved and the exception reaches the caller.
            db.sLineConnectDao().insertOrReplace(lineConnect)

            insertLineAttr(recordID, attrBeanList, pipeType)

        }
    }

    /**
     * Posts attribute definitions for the given pipe type and location. Nothing is returned.
     */
    fun loadLinesByPipeType(pipeTypeId: String, location: Int) {
        val list = PnSurveyDatabase.getInstance().attrDefineDao().getByPipeTypeAndLocation(pipeTypeId, location)
        attrListLiveData.postValue(list)
    }

    /**
     * Posts the line, the candidate end points and the location-4 attribute definitions, in that
     * order. Each post runs as its own query.
     */
    fun loadLineData(lineId: Long, pointNameId: Long, linePipeTypeId: String) {
        val db = PnSurveyDatabase.getInstance()
        lineLiveData.postValue(db.sLineConnectDao().getById(lineId))
        pointListLiveData.postValue(db.pointOrgDataDao().getByIdNotAndLinePipeType(pointNameId, linePipeTypeId))

        loadLinesByPipeType(linePipeTypeId, 4)
    }

    /**
     * Returns the lookup directly, or null when nothing matches, without touching any LiveData.
     */
    fun queryAttrValue(attrName: String, attrId: Long): ItemDefine? {
        println("queryAttrValueArray attrName = $attrName attrId = $attrId")
        return PnSurveyDatabase.getInstance().itemDefineDao().findByKeywordAndAttrId(attrName, attrId)
    }

    /**
     * Runs the same lookup as queryAttrValue but publishes the result, which may be null, with
     * setValue.
     */
    fun loadAttrValue(attrName: String, attrId: Long) {
        println("queryAttrValueArray attrName = $attrName attrId = $attrId")
        val attrValue: ItemDefine? =
            PnSurveyDatabase.getInstance().itemDefineDao().findByKeywordAndAttrId(attrName, attrId)
        attrValueLiveData.setValue(attrValue)
    }

    /**
     * Returns the flattened post-order list built by collectAllChildren. The list is empty when
     * parentId has no children.
     */
    fun getChildrenList(parentId: Long): List<AttrDefine> {
        val allChildrenAttrList: MutableList<AttrDefine> = mutableListOf()

        val db = PnSurveyDatabase.getInstance()
        collectAllChildren(db, allChildrenAttrList, parentId)

        return allChildrenAttrList
    }

    /**
     * Runs the same linkId lookup that collectAllChildren applies to leaf children.
     */
    fun getLinkedPoints(linkId: Long): List<AttrDefine> {
        val db = PnSurveyDatabase.getInstance()
        return db.attrDefineDao().getByLinkId(linkId)
    }

    /**
     * Updates the attribute row whose lineID equals lineId. Since SQLite column names ignore case,
     * this matches the lineId column that insertLineAttr fills. Empty values are skipped, and
     * nothing runs if none are filled.
     */
    fun updateLineAttrs(
        lineId: Long,
        attrBeanList: List<AttrBean>,
        pipeType: String
    ) {
        val db = PnSurveyDatabase.getInstance()
        try {
            val dbHelper = PnDatabaseHelper()
            val tableName: String = pipeType
            if (dbHelper.tableExists(db, tableName)) {
                val attrs = StringBuilder()
                // attribute values are passed as bind arguments
                val attrArgs = ArrayList<Any?>()
                for (attrBean in attrBeanList) {
                    if (!attrBean.value.isNullOrEmpty()) {
                        attrs.append(",").append(attrBean.entity.attrName).append("=").append("?")
                        attrArgs.add(attrBean.value)
                    }
                }

                if (attrs.toString().isNotEmpty()) {
                    val strAttr = attrs.substring(1, attrs.length)
                    println("updateLineAttr attrStr=$strAttr")
                    val lineAttrSql = "UPDATE $tableName SET $strAttr WHERE lineID = $lineId"
                    println("updateLineAttr lineAttrSql=$lineAttrSql")
                    db.openHelper.writableDatabase.execSQL(lineAttrSql, attrArgs.toTypedArray())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces only the end point of an existing line. The start point fields come from line as
     * given. The duplicate check pairs the line's start with the new end point.
     */
    fun updateLine(line: LineConnect2, lastPointId: Long) {
        val db = PnSurveyDatabase.getInstance()
        val lastPoint = db.pointOrgDataDao().getById(lastPointId)
        val lineCount =
            db.sLineConnectDao().countBetweenPoints(line.pointNameId, lastPoint.recordId)
        if (lineCount > 0) {
            lineAlreadyExistLiveData.postValue(true)
        } else {
            //计算线的平距
            line.lastPointName = lastPoint.pointName
            line.lastPointNameId = lastPoint.recordId
            line.lastPointEasting = lastPoint.easting
            line.lastPointNorthing = lastPoint.northing
            line.lastLat = lastPoint.lat
            line.lastLng = lastPoint.lng
            line.lastPipeTopHeight = lastPoint.pipeTopHeight
            // Recomputes the lengths from the line's stored start coordinates and the new end
            // point.
            line.lineLength = GeoUtils.distance2D(
                line.pointNorthing.toDouble(),
                line.pointEasting.toDouble(),
                lastPoint.northing.toDouble(),
                lastPoint.easting.toDouble()
            ).toString()
            // If either height is missing, spaceLength keeps whatever value line already had.
            if (!line.pipeTopHeight.isNullOrEmpty() && !lastPoint.pipeTopHeight.isNullOrEmpty()) {
                line.spaceLength = GeoUtils.distance3D(
                    line.pointNorthing.toDouble(),
                    line.pointEasting.toDouble(),
                    line.pipeTopHeight.toDouble(),
                    lastPoint.northing.toDouble(),
                    lastPoint.easting.toDouble(),
                    lastPoint.pipeTopHeight.toDouble()
                ).toString()
            }

            db.sLineConnectDao().update(line)
        }
    }

    /**
     * Writes buriedDepth on the point record, then updates the remaining attributes in the
     * pipe-type table. The caller's list is changed, because its first type-1 entry is removed.
     */
    fun savePointAttrs(pointId: Long, attrBeanList: MutableList<AttrBean>, pipeType: String) {
        val db = PnSurveyDatabase.getInstance()
        val pointOrgData = db.pointOrgDataDao().getById(pointId)
        // the first attribute of type 1 is stored on the point itself, not in the attribute table
        var attrBeanObjCount: AttrBean = AttrBean()
        for (attrBeanObj in attrBeanList) {
            if (attrBeanObj.type == 1) {
                // The break straight after remove stops the loop before the iterator moves on,
                // which avoids ConcurrentModificationException.
                attrBeanList.remove(attrBeanObj)
                attrBeanObjCount = attrBeanObj
                break
            }
        }
        pointOrgData.buriedDepth = attrBeanObjCount.value
        db.pointOrgDataDao().update(pointOrgData)
        // The remaining attributes are matched to the point by pointNameID.
        updatePointAttrs(pointId, attrBeanList, pipeType)
    }
}
