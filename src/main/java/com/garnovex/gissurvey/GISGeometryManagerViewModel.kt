/*
 * Imports an ESRI shapefile and its .prj and .dbf companions into a new GeoPackage layer of the
 * current workspace, and reports an integer result code. importShpImpl drives the whole path. It
 * checks the companion files, builds a coordinate manager from the .prj WKT, picks a layer type
 * from the shape header and registers a uniquely named template layer. It then stores new DBF
 * field definitions as template fields and as layer columns, reads the geometries, fills their
 * attributes from the DBF and inserts them. Attribute filling runs as parallel coroutines over row
 * ranges, and nothing is inserted until every range is done.
 */
package com.garnovex.gissurvey

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnovex.core.data.gpkg.GeoPackageLayer
import com.garnovex.core.vector.Feature2
import com.garnovex.core.vector.FeatureTable
import com.garnovex.gissurvey.database.GISGPKGWithTemplateDBManager
import com.garnovex.gissurvey.database.dao.GISTemplateFieldDao
import com.garnovex.gissurvey.database.template.GISTemplateField
import com.garnovex.gissurvey.database.template.GISTemplateLayer
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.coordinatesystem.WKT2CoordinateReferenceSystem
import com.garnovex.southshapelib.CDbfReader
import com.garnovex.daldelin.map.backgroundlayer.shp.dbf.DbfHelper
import com.garnovex.daldelin.map.backgroundlayer.shp.replaceExtension
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import org.nocrala.tools.gis.data.esri.shapefile.ShapeFileReader
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType
import java.io.File
import java.io.FileInputStream
import java.nio.charset.Charset

class GISGeometryManagerViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val TAG = "importShp"
    }

    private val gpkManager = GISContextGPKGManager.getInstance()
    private val gpkgDBM by lazy {
        GISGPKGWithTemplateDBManager.get()
    }
    /**
     * Evaluated when the view model is constructed, so the manager's workspace must already exist;
     * a null workspace throws here and every import step shares this one workspace.
     */
    private val usingWorkspace = gpkManager.workspace!!
    /**
     * Runs the import on the main dispatcher and returns a LiveData that gets exactly one value
     * when it ends. The codes are 0 for success, 1 for a missing, empty or unparsable .prj, 2 for
     * a missing .dbf, and 3 for an unsupported shape type or any exception. Until then the
     * LiveData holds no value.
     */
    fun importShp(shpFilePath: String): LiveData<Int> {
        Logger.d(TAG, "importShp: shpFilePath = $shpFilePath")
        val runResultData = MutableLiveData<Int>()
        viewModelScope.launch(Dispatchers.Main){
            runResultData.value = importShpImpl(shpFilePath)
        }
        return runResultData
    }

    /** Imports the shapefile [name] in the folder [path]; the result code of [importShp]. */
    suspend fun importShpFile(path: String, name: String): Int = importShpImpl("$path/$name")

    private suspend fun importShpImpl(shpFilePath: String): Int {
        Logger.d(TAG, "importShpImpl: shpFilePath =  $shpFilePath")
        val shpFile = File(shpFilePath)
        // Shapefile 对应的 Prj 文件
        val prjFile = shpFile.replaceExtension("prj")
        // Shapefile 对应的 DBF 文本

        val dbfFile = shpFile.replaceExtension("dbf")
        // These checks happen before any file is opened; a directory, an absent file or a
        // zero-length .prj all give code 1.
        if (prjFile.isDirectory || !prjFile.exists() || prjFile.length() == 0L) {
            return 1
        }
        if (!dbfFile.exists()){
            return 2
        }
        return withContext(Dispatchers.IO){
            var shpStream: FileInputStream? = null
            try {
                // 获取坐标系
                val prjStr = prjFile.readText()
                // WKT that the parser cannot turn into a reference system also gives code 1,
                // before the shapefile is opened.
                val sourceCoord = WKT2CoordinateReferenceSystem.getCrsFromWkt(prjStr) ?: return@withContext 1
                // 坐标转换管理器
                val coordManager = CoordTransformManager()
                coordManager.loadCoordSys(sourceCoord)
                // shape 读取
                val shapeFileReader = ShapeFileReader(FileInputStream(shpFile).also { shpStream = it })
                val layerType = shapeTypeToLayerType(shapeFileReader)
                    ?: return@withContext 3
                val dbfFilePath = dbfFile.absolutePath
                // When detection finds nothing, UTF-8 is used for both field names and text
                // values.
                val charset = DbfHelper.detectCharset(dbfFilePath) ?: Charsets.UTF_8
                val commonFileName = dbfFile.nameWithoutExtension
                val templateLayer = GISTemplateLayer().also {
                    it.updateName(commonFileName)
                    it.layerType = layerType.value
                }
                // Must run before the lookup below, because it registers the layer under a name
                // that may have gained a numeric suffix and writes that name back into
                // templateLayer.
                saveUniqueLayer(templateLayer,commonFileName)

                // A layer that is not a GeoPackageLayer throws here and ends as code 3.
                val gpkLayer = usingWorkspace[templateLayer.layerName] as GeoPackageLayer

                // Read only after saveUniqueLayer has handed the layer to the manager; every
                // template field built below carries this id.
                val templateLayerId  = templateLayer.id.toLong()

                // 读取 dbf 文件中所有字段标题
                val allFieldList = readDbfFileHeader(dbfFilePath,templateLayerId,charset)

                // 检查数据库字段标题情况 创建新的字段结构存入数据库 并获取新增字段
                val addFieldList = createTableWithDbfHeader(allFieldList, templateLayerId)

                // 将新增字段添加到数据集中
                updateDatasetStruct(gpkLayer, addFieldList)
                Logger.d(TAG, "importShpImpl: allFieldList = ${allFieldList.size}")
                Logger.d(TAG, "importShpImpl: addFieldList = ${addFieldList.size}")

                // Geometries are read after the columns are added, so the features belong to the
                // updated layer schema.
                val features = readShapeFeatures(shapeFileReader,gpkLayer,coordManager)

                // 更新数据集
                updateDatasetContent(features,dbfFilePath,charset,allFieldList,gpkLayer)

                // 更新到文件
                gpkManager.commitChanges()
                gpkManager.flushToFile()
                return@withContext 0
            }catch (e: Exception) {
                return@withContext 3
            } finally {
                shpStream?.close()
            }

        }
    }



    /**
     * Hands the reader, the target layer and the coordinate manager from the .prj to ShapeReader,
     * which builds the feature list.
     */
    private suspend fun readShapeFeatures(
        shapeFileReader: ShapeFileReader,
        gpkLayer: FeatureTable,
        coordManager: CoordTransformManager
    ): List<Feature2> {
        val shapeReader = ShapeReader(shapeFileReader,gpkLayer,coordManager)
        return shapeReader.readShapes()
    }

    /**
     * Feature i gets the values of DBF record i, so the feature list must follow the DBF record
     * order. An empty list, or a DBF that fails to open, returns without inserting anything.
     */
    private suspend fun updateDatasetContent(
        features: List<Feature2>,
        dbfFilePath: String,
        charset: Charset,
        allFieldList: List<GISTemplateField>,
        ds: GeoPackageLayer
    ) {
        Logger.d(TAG, "updateDatasetContent: features.size = ${features.size}")
        if (features.isEmpty()) {
            return
        }
        val reader = CDbfReader()
        if (reader.openFile(dbfFilePath) == false) {
            // 打开失败
            return
        }
        Logger.d(TAG, "updateDatasetContent: dbfGetRecordCount = ${reader.recordCount}")
        // 分段读取
        withContext(Dispatchers.IO){
            val fragmentCount = 100
            // Gives one range per 100 features, rounded up; for example, 250 features give 3
            // ranges.
            val threadCount = features.chunked(fragmentCount).size
            val threadRowRanges = splitRanges(features.size,threadCount,1)
            // At most 10 ranges read the DBF at the same time, and the others wait for a permit.
            val semaphore  = Semaphore(10)
            val readResultList = mutableListOf<Deferred<Unit>>()
            threadRowRanges.forEach { dataRowRange ->
                val readResult = async {
                    semaphore.withPermit {
                        readData(features,dbfFilePath,allFieldList,charset,dataRowRange.first,dataRowRange.second)
                    }
                }
                readResultList.add(readResult)
            }
            // Every attribute is set before the first insert, so no feature is written
            // half-filled.
            readResultList.awaitAll()
            // 逐条写入，每 100 条记录一次日志
            features.forEachIndexed { index, feature ->
                if (index.mod(fragmentCount) == 0){
                    Logger.d(TAG, "updateDatasetContent: 开始 append ，index = $index")
                }
                ds.insertFeature(feature)
                if (index.mod(fragmentCount) == 0){
                    Logger.d(TAG, "updateDatasetContent: 完成 append ，index = $index")
                }

            }
        }
    }

    /**
     * 将 [0, featureSize) 按线程数划分为若干 [start, end) 区间
     */
    private fun splitRanges(featureSize: Int, threadCount: Int, dataSplitSize: Int): List<Pair<Int, Int>> {
        val integerDivide = featureSize / dataSplitSize
        val totalFragment = integerDivide * dataSplitSize
        // Takes the ceiling of the item count over threadCount, and the last range is clipped to
        // totalFragment. For example, 250 items, 3 threads and dataSplitSize 1 give 84 per range:
        // (0,84), (84,168) and (168,250). threadCount is at least 1 here because the caller
        // returns early on an empty list.
        val singleThreadDataCount =  if (integerDivide % threadCount == 0) (integerDivide / threadCount) else (integerDivide / threadCount + 1)
        val result = mutableListOf<Pair<Int,Int>>()
        for(step in 0 until threadCount) {
            val start = step * singleThreadDataCount * dataSplitSize
            val end = ((step + 1) * singleThreadDataCount * dataSplitSize).coerceAtMost(totalFragment)
            result.add(Pair(start,end))
        }
        return result
    }

    /**
     * Opens its own CDbfReader, so concurrent ranges share no reader state. It fills rows start
     * until end with every DBF column. Column index colIdx picks the entry in allFieldList, which
     * readDbfFileHeader builds in header order, and the value is set under that entry's fieldName.
     */
    private suspend fun readData(
        features: List<Feature2>,
        dbfFilePath: String,
        allFieldList: List<GISTemplateField>,
        charset: Charset,
        start: Int,
        end: Int
    ) {
        withContext(Dispatchers.IO) {
            val reader = CDbfReader()
            reader.openFile(dbfFilePath)
            val fieldCount = reader.fieldCount
            for (rowIdx in start until end) {
                val feature = features[rowIdx]
                for (colIdx in 0 until fieldCount) {
                    val gisTemplateField = allFieldList[colIdx]
                    val cellValue = readCellValue(reader,rowIdx,colIdx,charset)
                    feature.setValue(gisTemplateField.fieldName,cellValue)
                }
            }
        }

    }

    /**
     * Adds a layer column only for fields whose fieldName is not already a column, so a name
     * already in the schema leaves the schema unchanged; an empty list returns before the schema
     * is read.
     */
    private fun updateDatasetStruct(ds: GeoPackageLayer, fieldList: List<GISTemplateField>) {
        if (fieldList.isEmpty()) {
            return
        }
        val fields = ds.schema().columns
        Logger.d(TAG, "updateDatasetStruct: fields = $fields")
        val fieldMap = fields.associateBy { it.name }
        Logger.d(TAG, "updateDatasetStruct: fieldMap = $fieldMap")
        // The filtered list shadows the parameter, so only missing columns are used from here on.
        val fieldList = fieldList.filter {
            fieldMap[it.fieldName] == null
        }
        Logger.d(TAG, "updateDatasetStruct: fieldList = ${fieldList.size}")
        fieldList.forEach {
            val dsField = it.toVectorField()
            ds.addColumn(dsField)
            Logger.d(TAG, "updateDatasetStruct: addField ${dsField.description}")
        }
    }

    /**
     * Tries the layer's current name first, then commonFileName_0, _1 and so on until the
     * workspace has no layer with that name. For example, with "roads" and "roads_0" taken, the
     * layer becomes "roads_1". The layer is then added as the active template layer.
     */
    private fun saveUniqueLayer(
        templateLayer: GISTemplateLayer,
        commonFileName: String
    ) {
        var indexCount = 0
        var newLayerName = templateLayer.layerName
        while (true) {
            val layer = usingWorkspace[newLayerName]
            if (layer != null) {
                newLayerName = "${commonFileName}_${indexCount++}"
                continue
            }
            break
        }
        templateLayer.updateName(newLayerName)
        gpkManager.addTemplateLayer(templateLayer,isActive = true)
    }

    /**
     * Compares by nickName with the template fields already stored for this layer id. The missing
     * fields are inserted in one transaction, and only those are returned. An empty input or a
     * missing DAO session returns an empty list, so no column is added.
     */
    private suspend fun createTableWithDbfHeader(
        allFieldList: List<GISTemplateField>,
        templateLayerId: Long,
    ): List<GISTemplateField> {
        if (allFieldList.isEmpty()) {
            return emptyList()
        }
        val gisTemplateFieldDao = gpkgDBM.mDaoSession?.getGISTemplateFieldDao() ?: return emptyList()
        return withContext(Dispatchers.Default){
            val currentFieldList = gisTemplateFieldDao.queryBuilder().where(GISTemplateFieldDao.Properties.LayerId.eq(templateLayerId))
                .list()
            val currentFieldNames = mutableListOf<String?>().also {
                currentFieldList.forEach { field ->
                    it.add(field.getNickName())
                }
            }
            val addList = mutableListOf<GISTemplateField>().also {
                allFieldList.forEach { field ->
                    if (currentFieldNames.contains(field.nickName) == false) {
                        it.add(field)
                    }
                }
            }
            Logger.d(TAG, "createTableWithDbfHeader: addList = ${addList.size}")
            if (addList.isEmpty()) {
                return@withContext emptyList()
            }
            gisTemplateFieldDao.insertInTx(addList)
            // Counts the template fields of every layer, not only this one; the count is used only
            // for the log.
            val finallyFieldCount = gisTemplateFieldDao.queryBuilder().list().size
            Logger.d(TAG, "createTableWithDbfHeader: 插入后的数据数量  $finallyFieldCount")
            return@withContext addList
        }
    }

    /**
     * 读取DBF表的表头
     */
    private suspend fun readDbfFileHeader(dbfFilePath: String,templateLayerId: Long, charset: Charset): List<GISTemplateField> {
        // A DBF that fails to open gives an empty list. Otherwise there is one field per DBF
        // column in header order, tied to templateLayerId, with its name decoded in charset and
        // used as both nickName and fieldName.
        return withContext(Dispatchers.IO){
            Logger.d(TAG, "createGISTemplateFieldList: dbfFilePath = $dbfFilePath")
            val reader = CDbfReader()
            val fields = mutableListOf<GISTemplateField>()
            if (reader.openFile(dbfFilePath)) {
                val fieldCount = reader.fieldCount;
                Logger.d(TAG, "createGISTemplateFieldList: fieldCount = $fieldCount")
                for (fieldIdx in 0 until fieldCount) {
                    val fieldType = reader.getFieldType(fieldIdx)
                    fields.add(GISTemplateField().apply {
                        layerId = templateLayerId
                        dataType = dbfTypeToDataType(fieldType)
                        val fieldName = String(reader.getFieldName(fieldIdx), charset)
                        nickName = fieldName
                        this.fieldName = fieldName
                        Logger.d(TAG, "createGISTemplateFieldList: fieldIdx = $fieldIdx name = $fieldName")
                    })
                }
            }
            Logger.d(TAG, "readDbfFileHeader: fields.size = ${fields.size}")
            return@withContext fields
        }

    }

    /**
     * 根据类型读取指定行号的属性
     */
    private fun readCellValue(
        reader: CDbfReader,
        rowIdx: Int,
        colIdx: Int,
        charset: Charset
    ): Any? {
        // Uses the same type codes as dbfTypeToDataType: 1 is read as an integer, 2 as a double,
        // and any other type as raw bytes decoded with the detected charset.
        return when (reader.getFieldType(colIdx)) {
            1 -> reader.getAttributeInteger(rowIdx, colIdx)
            2 -> reader.getAttributeDouble(rowIdx, colIdx)
            else -> {
                val byteArr = reader.getAttributeString(rowIdx, colIdx)
                String(byteArr, charset)
            }
        }
    }

    /**
     * dbf 中的字段类型转发为 GISTemplateField 的字段类型
     */
    private fun dbfTypeToDataType(fieldType: Int): String {
        // Any type other than 1 or 2 is stored as text, which matches how readCellValue reads
        // those columns.
        return when (fieldType) {
            1 -> GISContextGPKGManager.GISTemplateFieldDataType.Number.value
            2 -> GISContextGPKGManager.GISTemplateFieldDataType.NumberDecimal.value
            else -> GISContextGPKGManager.GISTemplateFieldDataType.Text.value
        }
    }

    /**
     * MULTIPATCH is grouped with the line types. Any shape type not listed returns null, and the
     * import then ends with code 3 before any layer is created.
     */
    private fun shapeTypeToLayerType(shapeFileReader: ShapeFileReader): GISContextGPKGManager.GISTemplateLayerType? {
        when (shapeFileReader.header.shapeType) {
            ShapeType.POINT,
            ShapeType.MULTIPOINT,
            ShapeType.POINT_Z,
            ShapeType.MULTIPOINT_Z,
            ShapeType.POINT_M,
            ShapeType.MULTIPOINT_M -> {
                return GISContextGPKGManager.GISTemplateLayerType.GISPoint
            }
            ShapeType.POLYLINE,
            ShapeType.POLYLINE_Z,
            ShapeType.POLYLINE_M,
            ShapeType.MULTIPATCH -> {
                return GISContextGPKGManager.GISTemplateLayerType.GISPolyLine
            }
            ShapeType.POLYGON,
            ShapeType.POLYGON_Z,
            ShapeType.POLYGON_M -> {
                return GISContextGPKGManager.GISTemplateLayerType.GISPolygon
            }
            else -> {
                return null
            }
        }
    }

}
