/*
 * Writes cadastral points, cadastral polygons and survey points into the model space of the given
 * CAD database, each kind on its own layer with text labels. It can then strip everything else
 * from the drawing and save it as DXF or DWG. Construction opens the layer table for write and
 * resolves the three layers, reusing any with a matching name. Each export method records the
 * handle of every entity it appends in keepObjectList. removeOriginalObjects erases whatever that
 * list lacks, so it only keeps exported content when called after the exports and before
 * saveToFile.
 */
package com.garnovex.daldelin.map.wfs.export

import android.graphics.Color
import android.util.Log
import androidx.annotation.ColorInt
import androidx.annotation.WorkerThread
import com.garnovex.cadx.BlockTableRecord
import com.garnovex.cadx.CmColor
import com.garnovex.cadx.ColorMethod
import com.garnovex.cadx.Database
import com.garnovex.cadx.Db3dPolylineEntity
import com.garnovex.cadx.DbEntity
import com.garnovex.cadx.DbObjectId
import com.garnovex.cadx.DbPointEntity
import com.garnovex.cadx.DbTextEntity
import com.garnovex.cadx.DbVertex3dEntity
import com.garnovex.cadx.DwgVersion
import com.garnovex.cadx.GePoint3d
import com.garnovex.cadx.LayerTable
import com.garnovex.cadx.LayerTableRecord
import com.garnovex.cadx.OpenMode
import com.garnovex.cadx.ResBuf
import com.garnovex.cadx.SaveType
import com.garnovex.cadx.ScContext
import com.garnovex.cadx.ScFunction
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.util.format
import com.garnovex.library.util.StringUtil
import java.util.HashMap

/**
 * Holds the layer ids and the handles of appended entities for the life of one export, so a single
 * instance must do both the exporting and the removal.
 */
class CadastralMapExporter(private val database: Database) {

    companion object {
        private const val TAG = "CadastralMapExporter"

        /**
         * These names are matched case-insensitively against existing layers, after
         * removeLeadingAsterisk is applied to the stored name.
         */
        private const val CADASTRAL_POINT_LAYER_NAME = "cadastral_points"

        private const val CADASTRAL_POLYGON_LAYER_NAME = "cadastral_polygons"

        private const val SURVEY_POINT_LAYER_NAME = "survey_point"

    }

    private val layerTableId = database.layerTableId

    private val cadastralPointColor = createColor(Color.RED)

    private val cadastralPolygonColor = createColor(Color.BLUE)

    private val surveyPointColor = createColor(Color.RED)

    /**
     * Caches name-to-id lookups. It is declared before the layer properties because Kotlin runs
     * property initializers in order, and getOrCreateLayer reads this map while they are being
     * set.
     */
    private val layerMap: HashMap<String, DbObjectId> = hashMapOf()

    /**
     * This must be initialized before the three layer properties below, since getOrCreateLayer
     * adds records to it and findLayerIdByName scans it.
     */
    private val layerTable = LayerTable.cast(layerTableId.safeOpen(OpenMode.kForWrite))

    private val cadastralPointLayer =
        getOrCreateLayer(CADASTRAL_POINT_LAYER_NAME, cadastralPointColor)

    private val cadastralPolygonLayer =
        getOrCreateLayer(CADASTRAL_POLYGON_LAYER_NAME, cadastralPolygonColor)

    private val surveyPointLayer = getOrCreateLayer(SURVEY_POINT_LAYER_NAME, surveyPointColor)

    /**
     * Handle values of every entity that appendEntity actually added. Model-space entities whose
     * handle is not listed are erased by removeOriginalObjects.
     */
    private val keepObjectList = mutableListOf<Long>()

    /**
     * Null means labels keep the database's default text style.
     */
    private val textStyleId: DbObjectId? = loadTextStyleId()

    private fun keepHandle(id: DbObjectId) {
        keepObjectList.add(id.handle.`val`())
    }

    /**
     * A null entity, or a null id from appendDbEntity, is skipped and its handle is not recorded,
     * so that entity would not be protected from removal.
     */
    private fun appendEntity(block: BlockTableRecord, entity: DbEntity?) {
        if (entity == null) return
        val id = block.appendDbEntity(entity) ?: return
        keepHandle(id)
    }

    /**
     * Drops alpha and stores explicit RGB, e.g. Color.BLUE becomes (0, 0, 255) with method
     * kByColor.
     */
    private fun createColor(@ColorInt colorValue: Int): CmColor {
        return CmColor().apply {
            setColorMethod(ColorMethod.kByColor)
            setRGB(
                Color.red(colorValue).toShort(),
                Color.green(colorValue).toShort(),
                Color.blue(colorValue).toShort()
            )
        }
    }

    /**
     * Maps east to x, north to y and elevation to z.
     */
    private fun toPoint3d(item: SurveyBaseItem): GePoint3d {
        return GePoint3d(item.east, item.north, item.high)
    }

    /**
     * Produces name, code, north, east, high separated by commas. A null code leaves an empty
     * field, as in "P7,,north,east,high", with each number passed through format(3).
     */
    private fun buildSurveyText(item: SurveyBaseItem): String {
        return "${item.pointName},${item.code ?: ""},${
            item.north.format(3)
        },${item.east.format(3)},${item.high.format(3)}"
    }

    /**
     * An existing layer is returned unchanged, so its color is not reset to cmColor. Only a new
     * record gets the color and goes into the cache.
     */
    private fun getOrCreateLayer(layerName: String, cmColor: CmColor): DbObjectId {
        findLayerIdByName(layerName)?.let {
            return it
        }

        val layerRecord = LayerTableRecord.create()
        layerRecord.name = layerName
        layerRecord.setColor(cmColor)
        val newId = layerTable.add(layerRecord)
        layerMap[layerName] = newId
        return newId
    }

    /**
     * Checks the cache first, then opens each layer record in turn and stops at the first name
     * match, releasing every record it opened.
     */
    private fun findLayerIdByName(layerName: String): DbObjectId? {
        Log.d(TAG, "getCadLayerIdByName: layerName = $layerName")
        val tempLayerId = layerMap[layerName]
        if (tempLayerId != null) {
            return tempLayerId
        }

        val allLayerId = layerTable.all

        Log.d(TAG, "getCadLayerIdByName:allLayerId.size = ${allLayerId.size} ")

        allLayerId.let {
            var foundLayerId: DbObjectId? = null
            run {
                for (j in 0 until it.size) {
                    val layerId = it[j]
                    val layerRecord = LayerTableRecord.open(
                        layerId, OpenMode.kForWrite
                    )
                    if (layerName.equals(StringUtil.removeLeadingAsterisk(layerRecord.name), true)) {
                        foundLayerId = layerRecord.objectId()
                    }
                    layerRecord.xmitPropagateModify()
                    layerRecord.release()
                    if (foundLayerId != null) {
                        // Leaves the loop once a match is found; that record has already been
                        // released above.
                        return@run
                    }
                }
            }
            // Only hits are cached, so a name that is not found is scanned again on the next call.
            foundLayerId?.let { found ->
                layerMap[layerName] = found
            }
            return foundLayerId
        }
    }

    /**
     * The style is looked up through ScFunction.getCurrentDatabase() rather than the constructor's
     * database. Any other language value yields null.
     */
    private fun loadTextStyleId(): DbObjectId? {
        val language = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLanguage()
        // These language settings use the 宋体 text style
        if (listOf(0, 1, 14).contains(language)) {
            return ScFunction.getCurrentDatabase().getTextStyleId("宋体", "宋体.ttf")
        }
        return null
    }

    @WorkerThread
    fun exportPoints(pointList: List<ExportPoint>) {
        Log.d(TAG, "exportPoints: pointList = ${pointList.size}")
        // These are context-wide system variables. If exportSurveyPoints runs later, its PDMODE
        // value replaces this one for all points.
        ScContext.setSysVar("PDMODE", ResBuf.newIntRb(32))
        ScContext.setSysVar("PDSIZE", ResBuf.newDoubleRb(1.0))
        val modelSpaceId = database.modelSpaceId
        val modelSpace = BlockTableRecord.cast(modelSpaceId.safeOpen(OpenMode.kForWrite))
        // Counts created entities, two per point, and is incremented even when appendEntity
        // skipped one.
        var count = 0
        for (exportPoint in pointList) {
            // 绘制点
            val dbPoint = DbPointEntity.create()
            dbPoint.setPosition(exportPoint.position)
            dbPoint.setLayer(cadastralPointLayer)
            dbPoint.setColor(cadastralPointColor)
            appendEntity(modelSpace, dbPoint)
            // Released right after appending. appendEntity has already stored its handle, which is
            // all that later code needs.
            dbPoint.release()
            count++
            // 绘制文本
            val text = DbTextEntity.create()
            text.setTextString(exportPoint.name)
            textStyleId?.let {
                text.setTextStyle(it)
            }
            text.setPosition(exportPoint.position)
            // All three export methods use the same fixed label height of 3.0.
            text.setHeight(3.0)
            text.setLayer(cadastralPointLayer)
            appendEntity(modelSpace, text)
            text.release()
            count++
        }

        modelSpace.release()
        Log.d(TAG, "exportPoints: count = $count")
    }

    @WorkerThread
    fun exportPolygons(list: List<ExportPolygon>) {
        Log.d(TAG, "exportPolygons: list = ${list.size}")
        val modelSpaceId = database.modelSpaceId
        var count = 0
        val modelSpace = BlockTableRecord.cast(modelSpaceId.safeOpen(OpenMode.kForWrite))
        for (polygon in list) {
            // Each polygon becomes one 3D polyline plus one label. The counter rises by two per
            // polygon.
            val entity = Db3dPolylineEntity.create()
            entity.setColor(cadastralPolygonColor)
            entity.setLayer(cadastralPolygonLayer)
            polygon.geometry.coordinates.forEach { coordinate ->
                val point = GePoint3d()
                // The index syntax calls GePoint3d's set operator as set(y, x, 0.0), e.g.
                // coordinate x=500, y=300 gives set(300, 500, 0.0), so every vertex has z = 0.
                point[coordinate.y, coordinate.x] = 0.0
                val dbVertex = DbVertex3dEntity.create()
                dbVertex.setPosition(point)
                entity.appendVertex(dbVertex)
                dbVertex.release()
            }
            appendEntity(modelSpace, entity)
            entity.release()
            count++

            val text = DbTextEntity.create()
            text.setTextString(polygon.name)
            textStyleId?.let {
                text.setTextStyle(it)
            }
            // The label sits at the polygon's interior point, with its two values passed in the same
            // swapped order as the vertices.
            val point = polygon.geometry.interiorPoint
            val position = GePoint3d()
            position[point.y, point.x] = 0.0
            text.setPosition(position)
            text.setHeight(3.0)
            text.setLayer(cadastralPolygonLayer)
            appendEntity(modelSpace, text)
            text.release()
            count++
        }

        modelSpace.release()
        Log.d(TAG, "exportPolygons: count = $count")
    }

    @WorkerThread
    fun exportSurveyPoints(list: List<SurveyBaseItem>) {
        Log.d(TAG, "exportSurveyPoints: list = ${list.size}")
        var count = 0

        // Uses a different PDMODE than exportPoints, and whichever method ran last decides the
        // value in effect when the file is saved.
        ScContext.setSysVar("PDMODE", ResBuf.newIntRb(35))
        ScContext.setSysVar("PDSIZE", ResBuf.newDoubleRb(1.0))

        val modelSpaceId = database.modelSpaceId
        val modelSpace = BlockTableRecord.cast(modelSpaceId.safeOpen(OpenMode.kForWrite))
        list.forEach { item ->
            val point = toPoint3d(item)
            val draw = DbPointEntity.create()
            draw.setPosition(point)
            draw.setLayer(surveyPointLayer)
            appendEntity(modelSpace, draw)
            count++
            draw.release()

            val text = DbTextEntity.create()
            text.setTextString(buildSurveyText(item))
            textStyleId?.let {
                text.setTextStyle(it)
            }
            text.setPosition(point)
            text.setHeight(3.0)
            text.setLayer(surveyPointLayer)
            appendEntity(modelSpace, text)
            count++
            text.release()
        }

        modelSpace.release()
        Log.d(TAG, "exportSurveyPoints: count = $count")
    }

    @WorkerThread
    fun removeOriginalObjects() {
        val modelSpaceObjectId = database.modelSpaceId
        val modelSpaceRecord =
            BlockTableRecord.cast(modelSpaceObjectId.safeOpen(OpenMode.kForWrite))

        val iterator = modelSpaceRecord.newIterator()
        var count = 0
        var count1 = 0
        // count1 counts every visited entry, including skipped ones, while count counts only the
        // erased entities.
        while (!iterator.done()) {
            val modelId: DbObjectId? = iterator.objectId()
            count1++
            if (modelId == null || modelId.isNull || modelId.isErased) {
                iterator.step()
                continue
            }

            if (keepObjectList.contains(modelId.handle.`val`())) {
                iterator.step()
                continue
            }

            // Opens the entity by the iterator's current id. Erasing it marks it erased, so later
            // passes skip it through the isErased check.
            val iteratorEntity = DbEntity.open(iterator.objectId(), OpenMode.kForWrite)
            iteratorEntity.erase(true)
            iteratorEntity.release()

            count++
            iterator.step()
        }
        iterator.release()
        modelSpaceRecord.release()

        Log.d(TAG, "removeOriginObject: count = $count")
        Log.d(TAG, "removeOriginObject: count1 = $count1")

        val layerRecords = mutableListOf<DbObjectId>()
        val layerTable = LayerTable.cast(layerTableId.safeOpen(OpenMode.kForWrite))

        // Layers are kept by handle, not by name, so only the three layers resolved at
        // construction survive. Every other layer record except layer 0 is erased.
        val keepLayerList = listOf(
            cadastralPointLayer.handle.`val`(),
            cadastralPolygonLayer.handle.`val`(),
            surveyPointLayer.handle.`val`(),
        )
        // Ids are copied before the table is released, and all records are inspected before any
        // are erased, so the table is not modified while it is being scanned.
        val allLayerId = layerTable.all
        val records = allLayerId.size
        layerTable.release()
        for (i in 0 until records) {
            val layerId = allLayerId[i]
            val record = LayerTableRecord.open(layerId, OpenMode.kForWrite)
            // Layer "0" is kept by name, and the three export layers are kept by handle.
            if (!keepLayerList.contains(record.objectId().handle.`val`()) && record.name != "0") {
                layerRecords.add(record.objectId())
            }
            record.release()
        }

        Log.d(TAG, "removeOriginObject: 删除的图层对象 = ${layerRecords.size}")

        // Erasure happens in a second pass over the collected ids.
        layerRecords.forEach {
            val layerRecord = LayerTableRecord.open(it, OpenMode.kForWrite)
            layerRecord.erase(true)
            layerRecord.release()
        }

    }

    @WorkerThread
    fun saveToFile(filePath: String, exportType: ExportCadFileType): Boolean {
        // DXF is written only for ExportCadFileType.Dxf; every other type is saved as DWG, always
        // with the kDHL_1021 version constant.
        database.writeToFile(
            filePath,
            (if (exportType == ExportCadFileType.Dxf) SaveType.kDxf else SaveType.kDwg),
            DwgVersion.kDHL_1021
        )
        // Returns true whenever writeToFile returns without throwing, because no result from it is
        // checked.
        return true
    }

}
