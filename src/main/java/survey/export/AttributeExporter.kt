/*
 * Collects export attributes for one pipe line record or one pipe point record into
 * caller-supplied maps. Each function follows the same steps. It indexes rows of a table named
 * after the pipe type id by record id. It loads export titles and attribute names as two parallel
 * lists. It writes fixed attributes from the entities, then adds custom columns from the matching
 * dynamic row without overwriting fixed keys. Finally it maps each title to its value. The title
 * list is appended to and then walked in step with the names gathered in the same call, so it must
 * be empty on entry.
 */
package survey.export

import android.annotation.SuppressLint
import android.database.Cursor
import android.util.LongSparseArray
import com.garnovex.library.util.AngleData
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase
import app.db.entity.LineConnect2
import app.db.entity.SPointOrgData

/**
 * 管线属性填充器 - 负责填充导出数据的属性字段
 */
class AttributeExporter {
    
    /**
     * Both fillers live in the companion object so callers invoke them on the class without
     * creating an instance.
     */
    companion object AttributeFiller {
        
        /**
         * 填充管线线属性信息
         */
        @SuppressLint("Range")
        fun fillLineAttrs(
            line: LineConnect2,
            lineAttrTitleList: ArrayList<String>,
            lineAttrTitleMap: HashMap<String, String?>,
            lineAttrMap: HashMap<String, String?>
        ) {
            val database = PnSurveyDatabase.getInstance()
            
            // 查询动态属性表数据
            val sparseArray = LongSparseArray<Int>()
            // Declared outside the try and kept open so the custom-attribute step can jump back to
            // a row later; it stays null if the query throws.
            var cursorResult: Cursor? = null
            try {
                // The pipe type id is concatenated directly as the table name, and rows come back
                // in descending lineID order.
                cursorResult = database.query("select * from " + line.linePipeTypeId + " order by lineID desc", arrayOf<Any>())
                while (cursorResult.moveToNext()) {
                    // Maps each lineID to its cursor row position. For example, the largest lineID
                    // sits at position 0. If a lineID repeats, the last row read overwrites the
                    // earlier entry.
                    sparseArray.put(cursorResult.getLong(cursorResult.getColumnIndex("lineID")), cursorResult.position)
                }
            } catch (e: Exception) {
                // A missing table lands here with a null cursor, so the custom-attribute step is
                // skipped and only fixed attributes are exported.
                e.printStackTrace()
                System.out.println("动态属性表不存在")
            }
            
            // Holds the attribute name at the same index as each title appended to
            // lineAttrTitleList; the final title lookup depends on this pairing.
            val attributeNameList = ArrayList<String>()
            // 加载线属性导出配置
            for (lineExportConfig in database.lineAttrDao().getByPipeTypeId(line.linePipeTypeId)) {
                lineAttrTitleList.add(lineExportConfig.title)
                attributeNameList.add(lineExportConfig.attrName)
            }
            
            // Current-point values such as coordinates and survey data come from this record. The
            // lastPointOrgData record supplies the previous point's depth and heights.
            val pointOrgData = database.pointOrgDataDao().getById(line.pointNameId.toLong())
            val lastPointOrgData = database.pointOrgDataDao().getById(line.lastPointNameId.toLong())
            
            // 线信息
            lineAttrMap["id"] = line.recordId.toString()
            lineAttrMap["pointName"] = line.pointName
            lineAttrMap["pointNameID"] = line.pointNameId.toString()
            lineAttrMap["lastPointName"] = line.lastPointName
            lineAttrMap["lastPointNameID"] = line.lastPointNameId.toString()
            lineAttrMap["n"] = pointOrgData.northing
            lineAttrMap["e"] = pointOrgData.easting
            lineAttrMap["h"] = pointOrgData.height
            // The latitude and longitude are rendered as decimal-degree text through AngleData
            // rather than exported as raw numbers.
            lineAttrMap["lat"] = AngleData(
                pointOrgData.lat.toDouble(), AngleData.AngleType.NONE
            ).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
            lineAttrMap["lng"] = AngleData(
                pointOrgData.lng.toDouble(), AngleData.AngleType.NONE
            ).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
            lineAttrMap["ellipH"] = pointOrgData.ellipsoidH
            lineAttrMap["status"] = pointOrgData.status
            lineAttrMap["poleH"] = pointOrgData.poleHeight
            lineAttrMap["surveyMode"] = pointOrgData.surveyMode
            lineAttrMap["buriedDepth"] = pointOrgData.buriedDepth
            lineAttrMap["sats"] = pointOrgData.satellites
            lineAttrMap["utcTime"] = pointOrgData.utcTime
            lineAttrMap["pipeTopH"] = pointOrgData.pipeTopHeight
            lineAttrMap["groundH"] = pointOrgData.groundHeight
            lineAttrMap["devType"] = pointOrgData.deviceType
            lineAttrMap["location"] = line.location.toString()
            lineAttrMap["lineLength"] = line.lineLength
            lineAttrMap["spaceLength"] = line.spaceLength
            // The "last" fields mix sources. Buried depth, ground height, ellipsoid height and
            // height come from the previous point record, while pipe top height and
            // easting/northing come from the line itself.
            lineAttrMap["lastBuriedDepth"] = lastPointOrgData.buriedDepth
            lineAttrMap["lastPipeTopH"] = line.lastPipeTopHeight
            lineAttrMap["lastPointE"] = line.lastPointEasting
            lineAttrMap["lastPointN"] = line.lastPointNorthing
            lineAttrMap["lastGroundH"] = lastPointOrgData.groundHeight
            lineAttrMap["lastEllipH"] = lastPointOrgData.ellipsoidH
            lineAttrMap["lastPointH"] = lastPointOrgData.height
            lineAttrMap["linePipeTypeId"] = line.linePipeTypeId
            lineAttrMap["flow"] = line.flow.toString()
            
            // 自定义线属性
            val attrDefineList = database.attrDefineDao().getByPipeTypeAndLocation(line.linePipeTypeId, 4)
            if (cursorResult != null && cursorResult.count > 0) {
                // This is null when the line's recordId has no row in the dynamic table, and then
                // no custom values are added.
                var rowNum = sparseArray.get(line.recordId.toLong())
                if (rowNum != null) {
                    if (cursorResult.moveToPosition(rowNum)) {
                        for (attrDefine in attrDefineList) {
                            // Fixed keys written above take precedence, so a custom column with
                            // the same name such as "flow" is ignored.
                            if (!lineAttrMap.containsKey(attrDefine.attrName)) {
                                val value = cursorResult.getString(cursorResult.getColumnIndex(attrDefine.attrName))
                                // Null cells are skipped, so the key stays absent and its title is
                                // later left out of the title map.
                                if (value != null) {
                                    lineAttrMap[attrDefine.attrName] = value
                                }
                            }
                        }
                    }
                }
            }
            
            // For each title, i picks the attribute name at the same index. For example, title
            // "Depth" paired with "buriedDepth" receives that value, and a title whose value is
            // null gets no entry.
            var i = 0
            for (title in lineAttrTitleList) {
                val value = lineAttrMap[attributeNameList[i++]]
                if (value != null) {
                    lineAttrTitleMap[title] = value
                }
            }
        }
        
        /**
         * 填充管点属性信息
         */
        @SuppressLint("Range")
        fun fillPointAttrs(
            point: SPointOrgData,
            pointAttrTitleList: ArrayList<String>,
            pointAttrTitleMap: HashMap<String, String>,
            pointAttrMap: HashMap<String, String?>
        ) {
            val database = PnSurveyDatabase.getInstance()
            
            // 查询动态属性表数据
            val sparseArray = LongSparseArray<Int>()
            var cursorResult: Cursor? = null
            try {
                // The table is found by the point's pipe type id and ordered by pointNameID,
                // mirroring the line query.
                cursorResult = database.query("select * from " + point.pipeTypeId + " order by pointNameID desc", arrayOf<Any>())
                while (cursorResult.moveToNext()) {
                    // Keys are pointNameID values, but they are later looked up with
                    // point.recordId.
                    sparseArray.put(cursorResult.getLong(cursorResult.getColumnIndex("pointNameID")), cursorResult.position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                System.out.println("动态属性表不存在")
            }
            
            val attributeNameList = ArrayList<String>()
            // 加载管点属性导出配置
            for (pointExportConfig in database.pointExportConfigDao().getByPipeTypeId(point.pipeTypeId)) {
                pointAttrTitleList.add(pointExportConfig.title)
                attributeNameList.add(pointExportConfig.attrName)
            }
            
            // 固有属性
            pointAttrMap["id"] = point.recordId.toString()
            pointAttrMap["pointName"] = point.pointName
            pointAttrMap["n"] = point.northing
            pointAttrMap["e"] = point.easting
            pointAttrMap["h"] = point.height
            pointAttrMap["lat"] = AngleData(
                point.lat.toDouble(), AngleData.AngleType.NONE
            ).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
            pointAttrMap["lng"] = AngleData(
                point.lng.toDouble(), AngleData.AngleType.NONE
            ).toStr(AngleData.AngleStyle.DecimalDegree, false, 3)
            pointAttrMap["ellipH"] = point.ellipsoidH
            pointAttrMap["status"] = point.status
            pointAttrMap["poleH"] = point.poleHeight
            pointAttrMap["surveyMode"] = point.surveyMode
            pointAttrMap["buriedDepth"] = point.buriedDepth
            pointAttrMap["sats"] = point.satellites
            pointAttrMap["utcTime"] = point.utcTime
            pointAttrMap["pipeTopH"] = point.pipeTopHeight
            pointAttrMap["groundH"] = point.groundHeight
            pointAttrMap["devType"] = point.deviceType
            pointAttrMap["pipeTypeId"] = point.pipeTypeId
            
            // 自定义管点属性
            val attrDefineList = database.attrDefineDao().getByPipeTypeAndLocation(point.pipeTypeId, 3)
            if (cursorResult != null && cursorResult.count > 0) {
                var rowNum = sparseArray.get(point.recordId.toLong())
                if (rowNum != null) {
                    // If the stored position can no longer be reached, custom values are silently
                    // omitted for this point.
                    if (cursorResult.moveToPosition(rowNum)) {
                        for (attrDefine in attrDefineList) {
                            // Fixed attributes such as "pointName" cannot be replaced by a
                            // same-named custom column.
                            if (!pointAttrMap.containsKey(attrDefine.attrName)) {
                                val value = cursorResult.getString(cursorResult.getColumnIndex(attrDefine.attrName))
                                if (value != null) {
                                    pointAttrMap[attrDefine.attrName] = value
                                }
                            }
                        }
                    }
                }
            }
            
            // This walk only lines up when the title list held nothing before this call, because i
            // indexes the names collected here.
            var i = 0
            for (pointAttrTitle in pointAttrTitleList) {
                val value = pointAttrMap[attributeNameList[i++]]
                // Titles whose attribute is missing or null are left out, so the title map may
                // have fewer entries than the title list.
                if (value != null) {
                    pointAttrTitleMap[pointAttrTitle] = value
                }
            }
        }
    }
}
