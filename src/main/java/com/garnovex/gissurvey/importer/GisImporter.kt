/*
 * Imports every layer of a shapefile into the GeoPackage workspace that is current when the
 * importer is built. importGis opens the source with OGR and hands each layer to importLayer,
 * which picks a template layer type from the geometry type, creates a uniquely named GeoPackage
 * layer, and calls updateLayerFeature. That step turns the OGR field definitions into template
 * fields and stores the new ones in the template database on the IO dispatcher. It then adds any
 * missing columns to the GeoPackage layer and copies each feature's attributes and geometry. GDAL
 * drivers are registered in init, so OGR calls can only happen after construction.
 */
package com.garnovex.gissurvey.importer

import com.garnovex.component.gdalrender.vector.OgrConverter
import com.garnovex.core.data.gpkg.GeoPackageLayer
import com.garnovex.core.data.gpkg.GeoPackageWorkspace
import com.garnovex.core.vector.Feature2
import com.garnovex.core.vector.Schema
import com.garnovex.gissurvey.GISContextGPKGManager
import com.garnovex.gissurvey.database.GISGPKGWithTemplateDBManager
import com.garnovex.gissurvey.database.dao.GISTemplateFieldDao
import com.garnovex.gissurvey.database.template.GISTemplateField
import com.garnovex.gissurvey.database.template.GISTemplateLayer
import com.garnovex.gissurvey.toVectorField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gdal.gdal.gdal
import org.gdal.ogr.Driver
import org.gdal.ogr.Feature
import org.gdal.ogr.Layer
import org.gdal.ogr.ogr
import org.gdal.ogr.ogrConstants
import java.io.File
import java.util.Calendar
import java.util.Date

class GisImporter(private val shpPath: String) {

    /**
     * Nullable because the driver lookup by name can fail; the driver getter below throws if it
     * did.
     */
    private val _driver: Driver?
    private val shpFile: File = File(shpPath)
    /**
     * Resolved lazily, so the template database manager is only fetched when fields are first
     * written.
     */
    private val gpkgDBM: GISGPKGWithTemplateDBManager by lazy {
        GISGPKGWithTemplateDBManager.get()
    }

    private val driver: Driver
        get() = _driver!!
    private val gpkManager: GISContextGPKGManager
    /**
     * Captured once at construction; later workspace switches are not seen by this importer, and
     * construction throws if no workspace is current.
     */
    private val usingWorkspace: GeoPackageWorkspace

    init {
        //初始化
        gdal.AllRegister()
        _driver = ogr.GetDriverByName("ESRI Shapefile")
        gpkManager = GISContextGPKGManager.getInstance()
        usingWorkspace = gpkManager.currentWorkspace()!!
    }

    // 将OGR Feature转换为内部Feature
    private fun convertFeature(source: Feature, schema: Schema): Feature2 {
        // 创建目标Feature，使用同一个Schema
        val target = Feature2(source.GetFID(), schema)

        // 复制属性字段
        val fieldCount = source.GetDefnRef().GetFieldCount()
        // Walks the feature's own field definitions, so the target gets one value per source
        // field, keyed by the OGR field name.
        for (i in 0 until fieldCount) {
            val fieldDefn = source.GetDefnRef().GetFieldDefn(i)
            val fieldName = fieldDefn.GetName()

            // 跳过geometry字段，由setGeometry专门处理
            if (fieldName.equals("geometry", ignoreCase = true)) {
                continue
            }

            val fieldType = fieldDefn.GetFieldType()
            val value: Any? = when (fieldType) {
                ogrConstants.OFTInteger -> {
                    try {
                        // Integers are parsed from the string form; anything that fails to parse
                        // becomes 0 instead of throwing.
                        source.GetFieldAsString(i).toInt()
                    } catch (e: Exception) {
                        0
                    }

                }

                ogrConstants.OFTReal -> source.GetFieldAsDouble(i)
                ogrConstants.OFTString -> source.GetFieldAsString(i)
                // Binary is read by field name, while the other branches read by index.
                ogrConstants.OFTBinary -> source.GetFieldAsBinary(fieldName)
                ogrConstants.OFTDateTime, ogrConstants.OFTDate, ogrConstants.OFTTime -> getFieldAsDate(
                    source,
                    i
                )

                ogrConstants.OFTInteger64 -> source.GetFieldAsInteger64(i)
                else -> {
                    if (i < 10) {
                        "convertOgrFeatureToAcme: $i  : $fieldType"
                    }
                    ""
                }
            }
            // Types outside the listed ones store an empty string.
            target.setValue(fieldName, value)
        }

        // 处理几何
        val ogrGeometry = source.GetGeometryRef()
        if (ogrGeometry != null) {
            // A geometry that fails to convert is logged and left unset, so the feature is still
            // returned without geometry.
            try {
                val jtsGeom = OgrConverter.toJtsGeometry(ogrGeometry)
                target.geometry = jtsGeom
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return target
    }

    private fun createTemplateLayer(layerType: GISContextGPKGManager.GISTemplateLayerType): GISTemplateLayer {
        //当前模版
        val template = GISTemplateLayer()
        template.setLayerType(layerType.value())
        val baseName = shpFile.nameWithoutExtension
        // Picks the first free layer name: with "roads" taken, it tries "roads_0", then "roads_1",
        // and so on, because the counter is post-incremented.
        var name = baseName
        var restry = 0
        while (usingWorkspace[name] != null) {
            name = baseName + "_" + restry++
        }
        template.updateName(name)
        return template
    }

    private suspend fun createTableWithDbfHeader(
        allFieldList: List<GISTemplateField>,
        tableId: Long
    ): List<GISTemplateField> {
        // Returns an empty list both for empty input and when no DAO session exists, so callers
        // add no columns in either case.
        if (allFieldList.isEmpty()) {
            return listOf()
        }


        val daoSession = gpkgDBM.mDaoSession
        val templateFieldDao = daoSession?.gisTemplateFieldDao ?: return listOf()
        return withContext(Dispatchers.IO) {
            //数据库中的字段
            val allField =
                templateFieldDao.queryBuilder()
                    .where(GISTemplateFieldDao.Properties.LayerId.eq(tableId))
                    .list()
            // Collects the nick names already stored for this layer id; these are used to detect
            // duplicates.
            val allNickName = mutableListOf<String>().apply {
                allField.forEach {
                    add(it.nickName)
                }
            }

            // Keeps only fields whose nick name is not yet in the database; duplicates inside
            // allFieldList itself are not filtered here.
            val addList = mutableListOf<GISTemplateField>().apply {
                allFieldList.forEach {
                    if (!allNickName.contains(it.nickName)) {
                        add(it)
                    }
                }
            }
            if (addList.isEmpty()) {
                return@withContext listOf<GISTemplateField>()
            }

            // Inserted in one transaction; the method returns only these newly added fields, which
            // updateDatasetStruct turns into columns.
            templateFieldDao.insertInTx(addList)
            "createTableWithDbfHeader: 插入后的数据数量  ${
                templateFieldDao.queryBuilder().list().size
            }"
            addList
        }
    }

    private fun toLayerType(geomType: Int): GISContextGPKGManager.GISTemplateLayerType? {
        // Only single point, line and polygon types map, in their 2D, 25D, M and ZM forms; every
        // other type returns null and the layer is skipped.
        return when (geomType) {
            ogrConstants.wkbPoint, ogrConstants.wkbPoint25D, ogrConstants.wkbPointM, ogrConstants.wkbPointZM -> GISContextGPKGManager.GISTemplateLayerType.GISPoint
            ogrConstants.wkbLineString, ogrConstants.wkbLineString25D, ogrConstants.wkbLineStringM, ogrConstants.wkbLineStringZM -> GISContextGPKGManager.GISTemplateLayerType.GISPolyLine
            ogrConstants.wkbPolygon, ogrConstants.wkbPolygon25D, ogrConstants.wkbPolygonM, ogrConstants.wkbPolygonZM -> GISContextGPKGManager.GISTemplateLayerType.GISPolygon
            else -> null
        }
    }

    private fun buildFieldList(
        dataset: Layer,
        template: GISTemplateLayer
    ): List<GISTemplateField> {
        val allFieldList = mutableListOf<GISTemplateField>()



        val featureDefn = dataset.GetLayerDefn()
        val fieldCount = featureDefn.GetFieldCount()
        // Builds one field per OGR field in definition order, so position i matches OGR field
        // index i; updateLayerFeature relies on that.
        for (i in 0 until fieldCount) {
            val fieldDefn = featureDefn.GetFieldDefn(i)
            val fieldName = fieldDefn.GetName()
            val dataType = toDataType(fieldDefn.GetFieldType())
            val addField = GISTemplateField().apply {
                layerId = template.id
                this.dataType = dataType.dbType
                this.fieldName = fieldName
                // The nick name starts equal to the field name, and createTableWithDbfHeader
                // deduplicates on it.
                this.nickName = fieldName
            }
            allFieldList.add(addField)
        }
        return allFieldList

    }

    private fun getFieldAsDate(source: Feature, i: Int): java.util.Date {
        val p = IntArray(1)
        val pnYear = p.clone()
        val pnMonth = p.clone()
        val pnDay = p.clone()
        val pnHour = p.clone()
        val pnMinute = p.clone()
        val pnSecond = FloatArray(1)
        val pnTZFlag = p.clone()
        // OGR writes each part into the first slot of its one-element array.
        source.GetFieldAsDateTime(i, pnYear, pnMonth, pnDay, pnHour, pnMinute, pnSecond, pnTZFlag)

        val calendar = Calendar.getInstance()
        // Clearing first zeroes every field not set below, so stale time parts from getInstance do
        // not leak in.
        calendar.clear()
        calendar.set(Calendar.YEAR, pnYear[0])
        // OGR months are 1-based and Calendar months are 0-based, so 3 (March) becomes 2.
        calendar.set(Calendar.MONTH, pnMonth[0] - 1)
        calendar.set(Calendar.DAY_OF_MONTH, pnDay[0])
        calendar.set(Calendar.HOUR_OF_DAY, pnHour[0])
        calendar.set(Calendar.MINUTE, pnMinute[0])
        calendar.set(Calendar.SECOND, pnSecond[0].toInt())
        // Splits fractional seconds, e.g. 12.5 gives SECOND 12 and MILLISECOND 500; the time zone
        // flag is not applied, and the default zone is used.
        calendar.set(Calendar.MILLISECOND, ((pnSecond[0] - pnSecond[0].toInt()) * 1000).toInt())
        return calendar.time
    }


    private suspend fun importLayer(layer: Layer): Int {
        val layerType = layer.GetGeomType()
        val toLayerType = toLayerType(layerType)
        if (toLayerType == null) {
            // 3 marks an unsupported geometry type, 0 a completed import; importGis does not
            // inspect either.
            return 3
        }
        val template = createTemplateLayer(toLayerType)
        gpkManager.createLayer(template, true)
        // Looks the new layer up by name after createLayer; the cast throws if the lookup returns
        // null or a different layer type.
        val dataset = usingWorkspace[template.layerName]
        updateLayerFeature(dataset as GeoPackageLayer, layer, template)
        return 0
    }


    private fun toDataType(type: Int): GdalTemplateFieldDataType {
        return when (type) {
            ogrConstants.OFTInteger -> GdalTemplateFieldDataType.Integer

            ogrConstants.OFTInteger64 -> GdalTemplateFieldDataType.Long

            ogrConstants.OFTReal -> GdalTemplateFieldDataType.Double

            // OFTRealList is stored as float; unlisted OGR types fall back to text.
            ogrConstants.OFTRealList -> GdalTemplateFieldDataType.Float

            ogrConstants.OFTDateTime, ogrConstants.OFTDate, ogrConstants.OFTTime -> GdalTemplateFieldDataType.Date

            ogrConstants.OFTString, ogrConstants.OFTBinary -> GdalTemplateFieldDataType.Text

            else -> GdalTemplateFieldDataType.Text

        }
    }

    private fun updateDatasetStruct(
        dataset: GeoPackageLayer,
        addFieldList: List<GISTemplateField>
    ) {
        if (addFieldList.isEmpty()) {
            return
        }
        // Existing columns are indexed by name so that only fields with no column of the same name
        // are added.
        val fields = dataset.schema().columns
        val fieldMap = fields.associateBy { it.name }.toMutableMap()

        val fieldList = mutableListOf<GISTemplateField>()
        addFieldList.forEach { item ->
            if (fieldMap[item.fieldName] == null) {
                //字段不存在
                fieldList.add(item)
            }
        }

        fieldList.forEach { item ->
            val field = item.toVectorField()
            dataset.addColumn(field)
        }
    }


    private suspend fun updateLayerFeature(
        dataset: GeoPackageLayer,
        ogrLayer: Layer,
        template: GISTemplateLayer
    ) {
        // Reads the OGR layer schema; of its results, only the layer name read below is used
        // afterwards in this method.
        val layerSchema = OgrConverter.readLayerSchema(ogrLayer)
        val fields = ArrayList(layerSchema.columns)
        val layerName = ogrLayer.GetName()
        "updateLayerFeature: layerName = $layerName"
        val allFieldList = buildFieldList(ogrLayer, template)
        val templateId = template.id.toLong()
        // Only fields that are new to the template database come back, so columns already in the
        // layer are not added twice.
        val addFieldList = createTableWithDbfHeader(allFieldList, templateId)
        //更新字段
        updateDatasetStruct(dataset, addFieldList)
        // Re-read after adding columns, so each Feature2 is built on a schema that includes them.
        val schema = dataset.schema()
        val featureCount = ogrLayer.GetFeatureCount()
        for (index in 0 until featureCount) {
            val feature = Feature2(schema)
            // Fetches by feature id 0 to count-1, which assumes ids are sequential from zero.
            val ogrFeature = ogrLayer.GetFeature(index)
            val fieldCount = ogrFeature.GetFieldCount()
            for (fieldIndex in 0 until fieldCount) {
                val fieldType = ogrFeature.GetFieldType(fieldIndex)
                // Only integer, real, string and 64-bit integer values are copied; dates, binaries
                // and other types are written as null.
                val value = when (fieldType) {
                    ogrConstants.OFTInteger -> ogrFeature.GetFieldAsInteger(fieldIndex)
                    ogrConstants.OFTReal -> ogrFeature.GetFieldAsDouble(fieldIndex)
                    ogrConstants.OFTString -> ogrFeature.GetFieldAsString(fieldIndex)
                    ogrConstants.OFTInteger64 -> ogrFeature.GetFieldAsInteger64(fieldIndex)
                    else -> {
                        null as Any?
                    }
                }
                if (index < 10) {
                    "updateLayerFeature: $fieldIndex ${allFieldList[fieldIndex].fieldName} :$value "
                }
                // Values are written under allFieldList[fieldIndex], so that list must line up
                // with the OGR fields by position and count.
                feature.setValue(allFieldList[fieldIndex].fieldName, value)
            }

            val oGRGeometryRef = ogrFeature.GetGeometryRef()
            val geom = OgrConverter.toJtsGeometry(oGRGeometryRef)
            feature.geometry = geom
            // Each feature is inserted on its own as soon as it is built.
            dataset.insertFeature(feature)
        }
    }


    /**
     * dbType is the string stored in a template field's dataType column.
     */
    enum class GdalTemplateFieldDataType(val dbType: String) {
        Text("text"),
        List("list"),
        Integer("integer"),
        Long("long"),
        Float("float"),
        Double("double"),
        Date("date"),
        EditList("editList"),
        Picture("picture");

        companion object {
            /**
             * Linear search over all values; an unknown string maps to Text.
             */
            fun fromDbType(type: String): GdalTemplateFieldDataType {
                values().forEach {
                    if (it.dbType == type) {
                        return it
                    }
                }
                return Text
            }
        }
    }


    /**
     * Runs on the Default dispatcher and returns false only when OGR cannot open the path;
     * otherwise it returns true whatever each layer import returns.
     */
    suspend fun importGis(): Boolean = withContext(Dispatchers.Default) {
        val dataSource = ogr.Open(shpPath) ?: return@withContext false
        try {
            val layerCount = dataSource.GetLayerCount()
            // Layers are imported one after another; an exception from one layer stops the
            // remaining layers.
            for (index in 0 until layerCount) {
                val ogrLayer = dataSource.GetLayerByIndex(index)
                importLayer(ogrLayer)
            }
        } finally {
            // Releases the native data source even when a layer import throws.
            dataSource.delete()
        }
        return@withContext true
    }


    companion object {
        private const val TAG = "GisImport"
    }
}
