/*
 * Backs the point-save screen. It stores a surveyed pipe point in the point table and can link
 * that point to its previous point as a line segment with a plane length and a spatial length. It
 * writes the chosen attribute values as one new row in a table named by the pipe type. Lookup
 * methods read attribute definitions, item values and stored attribute values from the
 * PnSurveyDatabase singleton, and either return the results or publish them through LiveData that
 * the screen observes. saveLinePoint copies point.recordId into the link; savePointWithAttrs
 * assigns that id when it is null. Two name parts are combined into the full point name by a
 * mediator.
 */
package com.garnovex.pnsurvey.business.pnsurvey.save

import android.annotation.SuppressLint
import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bean.AttrBean
import com.blankj.utilcode.util.TimeUtils
import com.garnovex.pnsurvey.business.PointTypeAdd
import com.garnovex.pnsurvey.database.PnDatabaseHelper
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase
import com.garnovex.pnsurvey.utils.global.GlobalSettingsHelper
import com.garnovex.utils.GeoUtils
import com.garnovex.utils.`object`.NumberParser
import app.db.entity.AttrConfigInfo
import app.db.entity.AttrDefine
import app.db.entity.ItemDefine
import app.db.entity.LineConnect2
import app.db.entity.SPointOrgData
import measure.MeasureManager
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every database call here is a direct DAO or cursor call, so it runs synchronously on the calling
 * thread.
 */
class PnSavePointViewModel : ViewModel() {
    private val _pointTypeChangeLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    /**
     * Starts at -1, so observers read -1 until setLastPointId publishes a real point id.
     */
    private val _lastPointChangeLiveData: MutableLiveData<Long> by lazy { MutableLiveData(-1L) }
    private val _infoEntityLiveData: MutableLiveData<AttrConfigInfo> by lazy { MutableLiveData() }
    private val _lastPointListLivaData: MutableLiveData<List<SPointOrgData>> by lazy { MutableLiveData() }
    private val _pipeTypeAttrLiveData: MutableLiveData<List<AttrDefine>> by lazy { MutableLiveData() }
    private val _lineAttrLiveData: MutableLiveData<List<AttrDefine>> by lazy { MutableLiveData() }

    //点属性和管线连接线数据
    private val _pointAttrValueLiveData: MutableLiveData<ItemDefine> by lazy { MutableLiveData() }
    private val _lineAttrValueLiveData: MutableLiveData<ItemDefine> by lazy { MutableLiveData() }

    /**
     * These public views return the same MutableLiveData objects, so observers can also write to
     * them.
     */
    val pointTypeChangeLiveData: MutableLiveData<String>
        get() = _pointTypeChangeLiveData

    val lastPointChangeLiveData: MutableLiveData<Long>
        get() = _lastPointChangeLiveData

    val infoEntityLiveData: MutableLiveData<AttrConfigInfo>
        get() = _infoEntityLiveData

    val lastPointListLivaData: MutableLiveData<List<SPointOrgData>>
        get() = _lastPointListLivaData

    val pipeTypeAttrLiveData: MutableLiveData<List<AttrDefine>>
        get() = _pipeTypeAttrLiveData

    val lineAttrLiveData: MutableLiveData<List<AttrDefine>>
        get() = _lineAttrLiveData

    val pointAttrValueLiveData: MutableLiveData<ItemDefine>
        get() = _pointAttrValueLiveData

    val lineAttrValueLiveData: MutableLiveData<ItemDefine>
        get() = _lineAttrValueLiveData

    private val _pointNamePartOne: MutableLiveData<String> by lazy { MutableLiveData() }
    private val _pointNamePartTwo: MutableLiveData<String> by lazy { MutableLiveData() }
    /**
     * A MediatorLiveData only listens to its sources while it has an active observer, so the
     * joined name is not updated until something observes completePointName.
     */
    private val _completePointName = MediatorLiveData<String>()
    val completePointName: LiveData<String>
        get() = _completePointName

    init {
        // 当任一来源数据变化时更新组合结果
        _completePointName.addSource(_pointNamePartOne) { updateCompletePointName() }
        _completePointName.addSource(_pointNamePartTwo) { updateCompletePointName() }
    }

    /**
     * Puts part two before part one and treats an unset part as empty. For example, one = "12" and
     * two = "WS" give "WS12", while only two = "WS" gives "WS".
     */
    private fun updateCompletePointName() {
        val one = _pointNamePartOne.value ?: ""
        val two = _pointNamePartTwo.value ?: ""
        _completePointName.value = "$two$one"
    }


    /**
     * Fetched once when the view model is created; several methods below fetch the same singleton
     * again rather than using this field.
     */
    private val database: PnSurveyDatabase = PnSurveyDatabase.getInstance()

    //查询所有的管线属性
    fun loadLineAttrs(pipeTypeId: String) {
        val linkedAttrs = database.attrDefineDao().getByPipeType(pipeTypeId)
        // setValue must run on the main thread. loadLineAttrs and loadPipeTypeAttrs run the same
        // getByPipeType lookup and differ only in which LiveData receives the list.
        _lineAttrLiveData.value = linkedAttrs
    }

    //查询当前管线类型对应的属性
    fun loadPipeTypeAttrs(pipeTypeId: String) {
        val pipeTypes = database.attrDefineDao().getByPipeType(pipeTypeId)
        _pipeTypeAttrLiveData.value = pipeTypes
    }

    //按属性名和 id 查询属性值
    fun queryAttrValue(attrName: String, attrId: Long): ItemDefine? {
        println("queryAttrValueArray attrName = $attrName attrId = $attrId")


        // Same lookup as loadPointAttrValue and loadLineAttrValue, but the item is returned to the
        // caller instead of being published.
        val dao = PnSurveyDatabase.getInstance().itemDefineDao()
        return dao.findByKeywordAndAttrId(attrName, attrId)
    }


    /**
     * Flattens the attribute tree under parentId into one list, depth first. Each entry is added
     * after everything collected beneath it.
     */
    fun getChildAttrs(parentId: Long): List<AttrDefine> {
        val allChildren = mutableListOf<AttrDefine>()
        val appDatabase = PnSurveyDatabase.getInstance()

        collectChildAttrs(appDatabase, allChildren, parentId)
        return allChildren
    }


    //找包含子的属性
    private fun collectChildAttrs(
        appDatabase: PnSurveyDatabase,
        allChildren: MutableList<AttrDefine>,
        id: Long
    ) {
        // For each direct child, a child that has children of its own is recursed into. A
        // childless child instead contributes the attributes linked to it by getByLinkId. Either
        // way the child itself is appended afterwards. Example: parent P has childless A, linked
        // to L1 and L2, and B, whose only child C is childless and unlinked; this yields L1, L2,
        // A, C, B.
        val entities = appDatabase.attrDefineDao().getByParentId(id)
        for (entity in entities) {
            if (appDatabase.attrDefineDao().getByParentId(entity.id).isNotEmpty()) {
                // 递归处理子层级
                collectChildAttrs(appDatabase, allChildren, entity.id)
            } else {
                // 添加叶子节点
                allChildren.addAll(appDatabase.attrDefineDao().getByLinkId(entity.id))
            }
            allChildren.add(entity)
        }
    }

    // 获取点属性值
    @SuppressLint("Range")
    fun getAttrValueOfPoint(
        attr: String,
        attrName: String,
        pointNameId: Long
    ): String? {
        val sql: String
        val args: Array<Any>
        var valueResult: String? = null
        var value: Cursor? = null
        // Picks the source by whether attrName is defined for the pipe type attr. Defined names
        // are read from the table named attr by pointNameID; other names are read as a column of
        // the point row itself. The cursor is closed in every case.
        try {
            // 判断 attrName 是否存在于 AttrDefine 中
            val isAttrExists =
                database.attrDefineDao().getByAttrNameAndPipeType(attr, attrName) != null

            if (isAttrExists) {
                // 如果 attrName 存在，从 attr 表查询对应管线属性数据
                sql = "SELECT * FROM $attr WHERE pointNameID = $pointNameId"
                args = arrayOf()
            } else {
                // 如果 attrName 不存在，从 SPointOrgData 查询默认属性
                sql = "SELECT * FROM SPoint_org_data_table WHERE id = $pointNameId"
                args = arrayOf()
            }
            // 执行查询
            value = database.query(sql, args)
            // The result of moveToFirst is ignored. On an empty cursor the getString below throws,
            // and the catch returns null.
            value.moveToFirst()
            // 从查询结果中获取属性值
            val index = value.getColumnIndex(attrName)
            valueResult = value.getString(index)
        } catch (e: Exception) {
            // 未查询到属性
        } finally {
            value?.close()
        }
        return valueResult
    }


    // 获取属性表中最新一条的属性值
    @SuppressLint("Range")
    fun getLatestAttrValue(
        attr: String,
        attrName: String,
        pointNameId: Long
    ): String? {
        val sql: String
        val args: Array<Any>
        var valueResult: String? = null
        var value: Cursor? = null
        try {
            // Unlike getAttrValueOfPoint, the defined-attribute branch ignores pointNameId. It
            // reads whichever row of table attr has the largest id, whatever point that row
            // belongs to.
            val a = database.attrDefineDao().getByAttrNameAndPipeType(attr, attrName)
            // 判断 attrName 是否存在于 AttrDefine 中
            if (a != null) {
                // 如果 attrName 存在，从 attr 表查询对应管线属性数据
                sql = "SELECT * FROM $attr ORDER BY id DESC LIMIT 1"
                args = arrayOf()
            } else {
                // 如果 attrName 不存在，从 SPointOrgData 查询默认属性
                sql = "SELECT * FROM SPoint_org_data_table WHERE id = $pointNameId"
                args = arrayOf()
            }
            // 执行查询
            value = database.query(sql, args)
            value.moveToFirst()
            // 从查询结果中获取属性值
            val index = value.getColumnIndex(attrName)
            valueResult = value.getString(index)
        } catch (e: Exception) {
            // 未查询到属性
        } finally {
            value?.close()
        }
        return valueResult
    }

    fun loadLineAttrValue(attrName: String, attrId: Long) {
        println("queryAttrValueArray attrName = $attrName attrId = $attrId")
        val dao = PnSurveyDatabase.getInstance().itemDefineDao()
        val valueList = dao.findByKeywordAndAttrId(attrName, attrId)
        // setValue must run on the main thread; a null lookup result is published as null.
        _lineAttrValueLiveData.value = valueList
    }

    fun getLinkedAttrs(linkId: Long): List<AttrDefine> {
        // Returns the attributes whose link id is linkId, which is the same lookup
        // collectChildAttrs uses for childless nodes.
        return PnSurveyDatabase.getInstance().attrDefineDao().getByLinkId(linkId)

    }

    fun loadPointAttrValue(attrName: String, attrId: Long) {
        println("queryAttrValueArray attrName = $attrName attrId = $attrId")
        val dao = PnSurveyDatabase.getInstance().itemDefineDao()
        val valueList = dao.findByKeywordAndAttrId(attrName, attrId)
        // Point-side counterpart of loadLineAttrValue; observers of pointAttrValueLiveData receive
        // the item or null.
        _pointAttrValueLiveData.value = valueList

    }

    fun setLastPointId(lastPointId: Long) {
        _lastPointChangeLiveData.value = lastPointId
    }

    fun saveLinePoint(
        point: SPointOrgData,
        pointType: PointTypeAdd,
        attrList: MutableList<AttrBean>,
        pipeType: String
    ) {
        // A point whose previous name is "起点", or whose previous point is the save screen's
        // start-point entry (id 0, shown under its translated label), has no predecessor, so no
        // link, length or line attributes are written.
        if (point.lastPointName != "起点" && point.lastPointNameId != 0L) {

            val linePoint = LineConnect2()
            linePoint.pointName = point.pointName
            // The link is keyed by the saved point's recordId, so the point must already have one.
            linePoint.pointNameId = point.recordId
            linePoint.lastPointName = point.lastPointName
            linePoint.lastPointNameId = point.lastPointNameId
            //要保存的点的位置
            linePoint.pointNorthing = point.northing
            linePoint.pointEasting = point.easting
            linePoint.lng = point.lng
            linePoint.lat = point.lat
            linePoint.pipeTopHeight = point.pipeTopHeight
            linePoint.flow = point.flow
            //要保存的点的上一个点的位置
            val lastPoint = database.pointOrgDataDao().getById(point.lastPointNameId!!)
            linePoint.lastPointNorthing = lastPoint.northing
            linePoint.lastPointEasting = lastPoint.easting
            linePoint.lastLng = lastPoint.lng
            linePoint.lastLat = lastPoint.lat
            // lineLength is the 2D distance between northing and easting values; spaceLength is
            // the 3D geodetic distance from lat, lng and pipe top height. Both are passed through
            // formatLength. A failure in either is only logged, the length not yet set keeps its
            // default, and the link is still saved.
            try {
                //当前点到上一个点的距离、空间距
                linePoint.lineLength = GeoUtils.distance2D(
                    point.northing.toDouble(),
                    point.easting.toDouble(),
                    lastPoint.northing.toDouble(),
                    lastPoint.easting.toDouble()
                ).run { GlobalSettingsHelper.formatLength(this) }

                linePoint.spaceLength = GeoUtils.distance3DGeodetic(
                    point.lat.toDouble(),
                    point.lng.toDouble(),
                    point.pipeTopHeight.toDouble(),
                    lastPoint.lat.toDouble(),
                    lastPoint.lng.toDouble(),
                    lastPoint.pipeTopHeight.toDouble()
                ).run { GlobalSettingsHelper.formatLength(this) }
            } catch (exception: Exception) {
                println("add line calculate error.")
            }


            linePoint.pipeTypeId = point.pipeTypeId
            linePoint.linePipeTypeId = point.linePipeTypeId
            linePoint.location = 4
            // For PointTypeAdd.Other the link is built but nothing is written: neither the link
            // nor its attributes.
            if (pointType != PointTypeAdd.Other) {
                if (linePoint.recordId == null) {
                    val maxId = database.sLineConnectDao().getLastId()
                    // Example: if the link table's last id is 17, this link gets 18.
                    linePoint.recordId = maxId + 1L
                }
                database.sLineConnectDao().insertOrReplace(linePoint)
                //点保存管线属性值
                attrList.forEach {
                    //保存日期属性值
                    if (!it.value.isNullOrEmpty() and (it.value.isNullOrEmpty() or (it.value == "&today"))) {
                        val dateFormat = it.entity.dateFormat ?: "yyyy-MM-dd"
                        it.value = TimeUtils.getNowString(SimpleDateFormat(dateFormat, Locale.CHINA))
                    }
                }
                // The attribute row goes into the table named by pipeType and is keyed by this
                // link's recordId.
                insertLineAttrs(
                    linePoint.recordId!!,
                    attrList,
                    pipeType
                )
            }
        }
    }

    /**
     * Appends one row to calculateTableName. Its id is the table's largest id plus one, lineId
     * holds the link id, and each attribute with a value becomes a column named by its attrName.
     */
    @SuppressLint("Range")
    private fun insertLineAttrs(
        lineId: Long, attrList: List<AttrBean>,
        calculateTableName: String
    ) {
        val db = PnSurveyDatabase.getInstance()


        // Stays 0 when the id query fails, which includes an empty table, so the first row in a
        // table gets id 0.
        var id = 0L

        val sqlString =
            "SELECT id FROM $calculateTableName ORDER BY id DESC LIMIT 1"

        var value: Cursor? = null
        try {
            value = db.query(sqlString, arrayOf<Any>())
            // On an empty table moveToNext returns false and getLong throws, which lands in the
            // catch below. Otherwise a largest id of 41, for example, gives 42.
            value.moveToNext()
            val indexAttrName = value.getColumnIndex("id")
            id = value.getLong(indexAttrName) + 1L
        } catch (e: Exception) {
            val errerStr = "查询属性表id失败，$calculateTableName" + " 属性表中没有数据"
            println(errerStr)
        }

        try {
            // If the table does not exist, nothing is inserted and no error is raised.
            if (PnDatabaseHelper.getInstance().hasTable(db, calculateTableName)) {
                val attrNameStr = StringBuilder()
                val attrValueStr = StringBuilder()
                attrNameStr.append("id")
                // Every value, the ids included, is written as a quoted SQL literal. Single quotes
                // inside a value are doubled, so a'b is written as 'a''b'.
                attrValueStr.append("'").append(id).append("'")
                attrNameStr.append(",").append("lineId")
                attrValueStr.append(",").append("'").append(lineId).append("'")
                attrList.forEach {
                    val attrValue = it.value
                    // Null or empty values are left out, so those columns take whatever the table
                    // gives them by default.
                    if (!attrValue.isNullOrEmpty()) {
                        attrNameStr.append(",").append(it.entity.attrName)
                        attrValueStr.append(",").append("'").append(attrValue.replace("'", "''")).append("'")
                    }
                }
                if (attrNameStr.isNotEmpty()) {
                    val attrNameStr = attrNameStr.toString()
                    val attrValueStr = attrValueStr.toString()
                    println("insertLineAttr attrNameStr=$attrNameStr")
                    println("insertLineAttr attrValueStr=$attrValueStr")
                    val insertSql =
                        "INSERT INTO $calculateTableName ($attrNameStr) VALUES ($attrValueStr)"
                    println("insertLineAttr attrValueStr=$insertSql")
                    db.openHelper.writableDatabase.execSQL(insertSql, arrayOf())
                }
            }
        } catch (e: Exception) {
            // Insert errors are logged and rethrown to the caller. The id cursor is closed in the
            // finally block whether or not the insert succeeded.
            e.printStackTrace()
            throw e
        } finally {
            value?.close()
        }
    }

    /**
     * Builds the row the same way as insertLineAttrs, except that the owner id goes into column
     * pointNameID instead of lineId.
     */
    @SuppressLint("Range")
    private fun insertPointAttrs(pointNameId: Long, attrList: List<AttrBean>, calculateTableName: String) {
        val db = PnSurveyDatabase.getInstance()


        // Stays 0 when the id lookup fails, as on an empty table.
        var id = 0L

        val sqlString =
            "SELECT id FROM $calculateTableName ORDER BY id DESC LIMIT 1"

        var value: Cursor? = null
        try {
            value = db.query(sqlString, arrayOf<Any>())
            value.moveToNext()
            val indexAttrName = value.getColumnIndex("id")
            id = value.getLong(indexAttrName) + 1L
        } catch (e: Exception) {
            val errerStr = "查询属性表id失败，$calculateTableName" + " 属性表中没有数据"
            println(errerStr)
        }

        try {
            if (PnDatabaseHelper.getInstance().hasTable(db, calculateTableName)) {
                val attrNameStr = StringBuilder()
                val attrValueStr = StringBuilder()
                attrNameStr.append("id")
                attrValueStr.append("'").append(id).append("'")
                attrNameStr.append(",").append("pointNameID")
                attrValueStr.append(",").append("'").append(pointNameId).append("'")
                attrList.forEach {
                    val attrValue = it.value
                    if (!attrValue.isNullOrEmpty()) {
                        attrNameStr.append(",").append(it.entity.attrName)
                        attrValueStr.append(",").append("'").append(attrValue.replace("'", "''")).append("'")
                    }
                }
                if (attrNameStr.isNotEmpty()) {
                    val attrNameStr = attrNameStr.toString()
                    val attrValueStr = attrValueStr.toString()
                    println("insertLineAttr attrNameStr=$attrNameStr")
                    println("insertLineAttr attrValueStr=$attrValueStr")
                    val insertSql =
                        "INSERT INTO $calculateTableName ($attrNameStr) VALUES ($attrValueStr)"
                    println("insertLineAttr attrValueStr=$insertSql")
                    db.openHelper.writableDatabase.execSQL(insertSql, arrayOf())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            value?.close()
        }
    }


    /**
     * Saves the point, optionally records a measurement, fills date placeholders and then writes
     * the attribute row. The recordId is set on the caller's own point object.
     */
    fun savePointWithAttrs(
        point: SPointOrgData,
        pointType: PointTypeAdd,
        attrList: MutableList<AttrBean>,
        pipeType: String,
        isSjzDevice: Boolean = false,
    ) {
        // Only non-Other types get an explicit id of latest id plus one; for Other SQLite gives a
        // null id the next one, the latest, which is read back. point.id must be non-null after
        // either branch for the !! calls below.
        if (pointType == PointTypeAdd.Other) {
            database.pointOrgDataDao().insert(point)
            if (point.recordId == null) point.recordId = database.pointOrgDataDao().getLatestId()
        } else {
            if (point.recordId == null) {
                val maxId = database.pointOrgDataDao().getLatestId()
                // Example: a latest id of 57 makes this point 58.
                point.recordId = maxId + 1L
            }
            database.pointOrgDataDao().insert(point)
        }
        if(isSjzDevice){
            // Runs only when isSjzDevice is set, passing the point's id, its name and ellipsoidH
            // converted by NumberParser.
            MeasureManager.getInstance().saveMeasurement(point.recordId!!,point.pointName,NumberParser.toDoubleOrNullString(point.ellipsoidH))
        }
        //保存点属性值
        attrList.forEach {
            //保存日期属性值
            if (!it.value.isNullOrEmpty() and (it.value.isNullOrEmpty() or (it.value == "&today"))) {
                val dateFormat = it.entity.dateFormat ?: "yyyy-MM-dd"
                it.value = TimeUtils.getNowString(SimpleDateFormat(dateFormat, Locale.CHINA))
            }
        }
        // The attribute row goes into the table named pipeType and is linked to the saved point
        // through pointNameID.
        insertPointAttrs(
            point.recordId!!,
            attrList,
            pipeType
        )
    }

    fun setPointNamePartOne(value: String) {
        _pointNamePartOne.value = value
    }

    fun setPointNamePartTwo(value: String) {
        _pointNamePartTwo.value = value
    }

    fun setPointType(value: String) {
        _pointTypeChangeLiveData.value = value
    }

    fun saveAttrConfig(infoEntity: AttrConfigInfo) {
        database.attrConfigInfoDao().insertAll(listOf(infoEntity))
    }

    fun isPointNameExists(pointName: String): Boolean {
        // True whenever getByPointName returns a row for this name.
        return database.pointOrgDataDao().getByPointName(pointName) != null
    }

    fun loadLatestAttrConfig() {
        val largestDataId: AttrConfigInfo? = database.attrConfigInfoDao().getFirst()
        // postValue can be called from any thread, unlike the setValue calls above. A null result
        // from getFirst is posted as it is.
        _infoEntityLiveData.postValue(largestDataId)

    }

    fun loadLastPoints() {
        val list: List<SPointOrgData> = database.pointOrgDataDao().getByLocationNot(10)
        // Also posted with postValue, so the query can run off the main thread.
        _lastPointListLivaData.postValue(list)

    }
}
