package com.garnovex.gissurvey

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.project.ProjectManager
import com.garnovex.core.data.gpkg.GeoPackageLayer
import com.garnovex.core.data.gpkg.GeoPackageModule
import com.garnovex.core.data.gpkg.GeoPackageWorkspace
import com.garnovex.core.transform.CoordinateTransformManager
import com.garnovex.core.vector.Column
import com.garnovex.core.vector.Feature2
import com.garnovex.core.vector.FeatureQuery
import com.garnovex.core.vector.FeatureTable
import com.garnovex.core.vector.Schema
import com.garnovex.daldelin.map.view.SurvMapView
import com.garnovex.gissurvey.database.GISGPKGWithTemplateDBManager
import com.garnovex.gissurvey.database.dao.GISTemplateLayerDao
import com.garnovex.gissurvey.database.template.GISFieldRelate
import com.garnovex.gissurvey.database.template.GISTemplateField
import com.garnovex.gissurvey.database.template.GISTemplateLayer
import com.garnovex.gissurvey.draw.GISSurveyGdalVectorLayer
import com.garnovex.gissurvey.importer.GisImporter
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.data.Coordinate
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.map.render.RendererContext
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.LineString
import org.locationtech.jts.geom.Point as JtsPoint
import org.locationtech.jts.geom.Polygon
import java.io.File

/**
 * The GIS survey's data: the project's GeoPackage (one feature table per template layer, WGS84
 * geometries with heights) and the template database beside it (layers and their attribute
 * fields), plus the collection session of the survey screen (the active layer and the features
 * being built from collected points).
 */
class GISContextGPKGManager private constructor() {

    /** Geometry kind of a template layer, stored as GISTemplateLayer.layerType. */
    enum class GISTemplateLayerType(val value: Long) {
        GISPoint(0), GISPolyLine(1), GISPolygon(2);

        fun value(): Long = value

        companion object {
            @JvmStatic
            fun fromValue(value: Long?): GISTemplateLayerType? = values().firstOrNull { it.value == value }
        }
    }

    /** Kind of a template field, stored as GISTemplateField.dataType. */
    enum class GISTemplateFieldDataType(val value: String) {
        Text("text"), List("list"), Number("number"), NumberDecimal("decimal"), Date("date"),
        EditList("editList"), Picture("picture");

        val dbType: String get() = value

        companion object {
            /** Also reads the kinds a shapefile import stores (integer, long, float, double). */
            @JvmStatic
            fun resolve(type: String?): GISTemplateFieldDataType {
                values().firstOrNull { it.value == type }?.let { return it }
                return when (type) {
                    GisImporter.GdalTemplateFieldDataType.Integer.dbType,
                    GisImporter.GdalTemplateFieldDataType.Long.dbType -> Number
                    GisImporter.GdalTemplateFieldDataType.Float.dbType,
                    GisImporter.GdalTemplateFieldDataType.Double.dbType -> NumberDecimal
                    else -> Text
                }
            }
        }
    }

    /** One feature being built: its collected points (and their point-table ids) and attributes. */
    class PendingFeature {
        val coordinates = mutableListOf<Coordinate>()
        val pointIds = mutableListOf<Long>()
        var attrs: Map<String, Any?> = emptyMap()
    }

    /** A template layer taken up in the session, with the features not yet saved to it. */
    class ActiveLayer(val templateLayer: GISTemplateLayer) {
        val pendingFeatures = mutableListOf<PendingFeature>()
    }

    /** The survey screen's collection: the active layer and the layers hung for later. */
    inner class GpkgSession {
        private val activeLayers = mutableListOf<ActiveLayer>()
        var activeLayer: ActiveLayer? = null
            private set
        private val collectState = MutableLiveData(0)

        val layers: List<ActiveLayer> get() = activeLayers

        /** Number of points collected for the active layer's features not yet saved. */
        val collectStateLive: LiveData<Int> get() = collectState

        /**
         * Makes [layer] the active layer. With [hang] the previous layer keeps its pending features
         * for later; without, they are discarded.
         */
        fun setLayerHanging(layer: GISTemplateLayer, hang: Boolean) {
            val previous = activeLayer
            if (previous != null && previous.templateLayer.id != layer.id && !hang) {
                discard(previous)
            }
            activeLayer = activeLayers.firstOrNull { it.templateLayer.id == layer.id }
                ?: ActiveLayer(layer).also { activeLayers.add(it) }
            notifyState()
        }

        /** Adds a collected point to the active layer's current feature (each point is one feature on a point layer). */
        fun addCoordinate(coordinate: Coordinate, pointId: Long) {
            val layer = activeLayer ?: return
            val isPoint = layer.templateLayer.layerType == GISTemplateLayerType.GISPoint.value
            val current = layer.pendingFeatures.lastOrNull()
            val feature = if (current == null || isPoint) PendingFeature().also { layer.pendingFeatures.add(it) } else current
            feature.coordinates.add(coordinate)
            feature.pointIds.add(pointId)
            notifyState()
        }

        /** The attributes the current feature of the active layer will be saved with. */
        fun setCurrentAttrs(attrs: Map<String, Any?>) {
            activeLayer?.pendingFeatures?.lastOrNull()?.attrs = HashMap(attrs)
        }

        fun getCurrentAttrs(): Map<String, Any?> = activeLayer?.pendingFeatures?.lastOrNull()?.attrs ?: emptyMap()

        /** Drops the active layer's unsaved features and their collected points. */
        fun discardCurrent() {
            activeLayer?.let { discard(it) }
            notifyState()
        }

        /**
         * Writes every pending feature of every session layer to its GeoPackage table. False when a
         * feature has too few points for its layer's geometry or a write fails; that feature stays
         * pending.
         */
        fun saveGeometries(): Boolean {
            var ok = true
            for (layer in activeLayers) {
                val iterator = layer.pendingFeatures.iterator()
                while (iterator.hasNext()) {
                    if (saveFeature(layer.templateLayer, iterator.next())) iterator.remove() else ok = false
                }
            }
            notifyState()
            return ok
        }

        internal fun remove(layer: GISTemplateLayer) {
            activeLayers.removeAll { it.templateLayer.id == layer.id }
            if (activeLayer?.templateLayer?.id == layer.id) activeLayer = null
            notifyState()
        }

        private fun discard(layer: ActiveLayer) {
            val ids = layer.pendingFeatures.flatMap { it.pointIds }
            if (ids.isNotEmpty()) GreenDaoManager.getInstance().gisSurveyBaseItemDao.deleteByKeyInTx(ids)
            layer.pendingFeatures.clear()
        }

        private fun notifyState() {
            collectState.postValue(activeLayer?.pendingFeatures?.sumOf { it.coordinates.size } ?: 0)
        }
    }

    /** Which template layers the session has taken up. */
    inner class LayerUsage {
        fun isInUse(layer: GISTemplateLayer): Boolean = session.layers.any { it.templateLayer.id == layer.id }
        fun remove(layer: GISTemplateLayer) = session.remove(layer)
    }

    var workspace: GeoPackageWorkspace? = null
        private set
    private var workspacePath: String? = null
    var templateLayers: List<GISTemplateLayer> = emptyList()
        private set
    var session = GpkgSession()
        private set
    val layerUsage = LayerUsage()
    private var mapView: SurvMapView? = null
    private val mapLayers = mutableListOf<GISSurveyGdalVectorLayer>()
    private val geometryFactory = GeometryFactory()

    val isReady: Boolean get() = workspace != null && templateDao() != null

    /** Id the next feature saved to the active layer gets. */
    val lastFid: Long
        get() {
            val table = session.activeLayer?.let { table(it.templateLayer) } ?: return 1
            var max = 0L
            val features = table.queryFeatures(FeatureQuery())
            while (features.hasNext()) max = maxOf(max, features.next().id)
            return max + 1
        }

    fun currentWorkspace(): GeoPackageWorkspace? = workspace

    fun getGeoPackageWorkspace(): GeoPackageWorkspace? = workspace

    fun getDatabaseHelper(): GISGPKGWithTemplateDBManager = GISGPKGWithTemplateDBManager.get()

    private fun templateDao(): GISTemplateLayerDao? = getDatabaseHelper().mDaoSession?.gisTemplateLayerDao

    private fun table(layer: GISTemplateLayer): FeatureTable? = workspace?.get(layer.layerName) as? FeatureTable

    /**
     * Opens (or creates) the GeoPackage at [path] and the template database beside it, and makes
     * sure every template layer has its table.
     */
    fun openWorkspace(context: Context, path: String): Boolean {
        if (workspace == null || workspacePath != path) {
            File(path).parentFile?.mkdirs()
            val opened = GeoPackageModule.openOrCreate(path) ?: return false
            workspace?.close()
            workspace = opened
            workspacePath = path
        }
        if (!getDatabaseHelper().open(context, File(File(path).parentFile, TEMPLATE_DB).absolutePath)) return false
        refreshTemplateLayers()
        templateLayers.forEach { ensureTable(it) }
        return workspace != null
    }

    /** Opens the current project's GIS data. */
    fun openProjectWorkspace(context: Context): Boolean =
        openWorkspace(context, ProjectManager.getInstance().gisDataPath + File.separator + "vector.gpkg")

    /** Ends the survey screen's session: its unsaved features are dropped and the map layers released. */
    fun release() {
        mapLayers.forEach { it.removeFromMap() }
        mapLayers.clear()
        session = GpkgSession()
    }

    fun setMapView(view: SurvMapView?) {
        mapView = view
    }

    fun refreshTemplateLayers() {
        val dao = templateDao()
        templateLayers = dao?.queryBuilder()?.orderAsc(GISTemplateLayerDao.Properties.ShowOrder)?.list() ?: emptyList()
    }

    /** Stores a new template layer, creates its table and, with [isActive], makes it the session's layer. */
    fun addTemplateLayer(layer: GISTemplateLayer, isActive: Boolean) {
        val dao = templateDao() ?: return
        if (layer.showOrder == null) layer.showOrder = (templateLayers.size + 1).toLong()
        dao.insertOrReplace(layer)
        refreshTemplateLayers()
        ensureTable(layer)
        if (isActive) session.setLayerHanging(layer, true)
    }

    fun createLayer(template: GISTemplateLayer, isActive: Boolean) = addTemplateLayer(template, isActive)

    /** Saves an edited template layer and brings its table's columns up to its fields. */
    fun updateTemplateLayer(layer: GISTemplateLayer) {
        templateDao()?.update(layer)
        layer.resetFields()
        refreshTemplateLayers()
        ensureTable(layer)
    }

    /** Removes a template layer with its fields and, with [dropTable], its GeoPackage table. */
    fun deleteTemplateLayer(id: Long, dropTable: Boolean): Boolean {
        val dao = templateDao() ?: return false
        val layer = dao.load(id) ?: return false
        val session = getDatabaseHelper().mDaoSession!!
        layer.fields.forEach { field ->
            session.gisFieldRelateDao.deleteInTx(field.relateFieldList)
            session.gisTemplateFieldDao.delete(field)
        }
        dao.delete(layer)
        if (dropTable && workspace?.get(layer.layerName) != null) workspace?.remove(layer.layerName)
        refreshTemplateLayers()
        return true
    }

    fun notifyLayersChanged() {
        refreshTemplateLayers()
        loadLayers()
    }

    fun getLayerTypeIcon(type: Long): Int = when (GISTemplateLayerType.fromValue(type)) {
        GISTemplateLayerType.GISPolyLine -> com.garnovex.daldelin.R.drawable.icon_gis_line
        GISTemplateLayerType.GISPolygon -> com.garnovex.daldelin.R.drawable.icon_gis_polygon
        else -> com.garnovex.daldelin.R.drawable.icon_gis_point
    }

    /** Shows each template layer's table on the map given by [setMapView]. */
    fun loadLayers() {
        val view = mapView ?: return
        mapLayers.forEach { it.removeFromMap() }
        mapLayers.clear()
        templateLayers.filter { table(it) != null }.forEach { layer ->
            GISSurveyGdalVectorLayer(layer, view).also { it.addToMap(); mapLayers.add(it) }
        }
    }

    /** Draws the points of the active layer's unsaved features. */
    fun drawLayers(context: RendererContext) {
        val canvas = context.canvas ?: return
        val converter = context.converter ?: return
        val view = mapView ?: return
        val paint = Paint().apply { color = Color.RED; isAntiAlias = true; strokeWidth = 4f }
        val features = session.activeLayer?.pendingFeatures ?: return
        for (feature in features) {
            var last: Point? = null
            for (c in feature.coordinates) {
                val p = converter.toScreenPoint(CoordinateTransformManager.transformCoordinate(
                    org.locationtech.jts.geom.Coordinate(c.longitude, c.latitude), CoordinateTransformManager.wgs84, view.crs()), Point())
                canvas.drawCircle(p.x.toFloat(), p.y.toFloat(), 8f, paint)
                last?.let { canvas.drawLine(it.x.toFloat(), it.y.toFloat(), p.x.toFloat(), p.y.toFloat(), paint) }
                last = p
            }
        }
    }

    fun findFeature(featureId: Long, tableName: String): Feature2? {
        val table = workspace?.get(tableName) as? FeatureTable ?: return null
        val features = table.queryFeatures(FeatureQuery().setIds(setOf(featureId)))
        while (features.hasNext()) {
            val feature = features.next()
            if (feature.id == featureId) return feature
        }
        return null
    }

    /** The feature's centre in the map's coordinates and a zoom level that shows it: {y, x, zoom}. */
    fun computeExtents(feature: Feature2, view: SurvMapView): DoubleArray? {
        val geometry = feature.geometry ?: return null
        val envelope = geometry.envelopeInternal
        val centre = CoordinateTransformManager.transformCoordinate(envelope.centre(), CoordinateTransformManager.wgs84, view.crs())
        val size = maxOf(envelope.width, envelope.height)
        val zoom = if (size <= 0.0) 18.0 else (Math.log(360.0 / size) / Math.log(2.0)).coerceIn(3.0, 20.0)
        return doubleArrayOf(centre.y, centre.x, zoom)
    }

    /** Nothing is held back: every feature is written as it is saved. */
    fun commitChanges() = Unit

    fun flushToFile() = Unit

    /** Copies the template database to [folder]/[fileName].db. */
    fun exportTemplates(folder: String, fileName: String): Boolean {
        val source = getDatabaseHelper().dbPath ?: return false
        return try {
            File(source).copyTo(File(folder, "$fileName.db"), overwrite = true)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Replaces the template layers with those of the template database at [path]. */
    fun importToDB(context: Context, path: String): Boolean {
        val helper = getDatabaseHelper()
        val target = helper.dbPath ?: return false
        if (File(path).canonicalPath == File(target).canonicalPath) return false
        helper.close()
        File(path).copyTo(File(target), overwrite = true)
        if (!helper.open(context, target)) return false
        refreshTemplateLayers()
        templateLayers.forEach { ensureTable(it) }
        return true
    }

    /**
     * Replaces the template layers with the default template: the sample of
     * GISContextManager.seedSampleData (a street-lamp point layer and an internal-road line layer).
     */
    fun loadDefaultTemplate(context: Context) {
        templateLayers.toList().forEach { deleteTemplateLayer(it.id, true) }
        addDefaultLayer("StreetLamp", GISTemplateLayerType.GISPoint, listOf("Voltage" to "", "Brightness" to "100"))
        addDefaultLayer("InternalRoad", GISTemplateLayerType.GISPolyLine, listOf("Width" to "5", "Type" to "Cement"))
    }

    private fun addDefaultLayer(name: String, type: GISTemplateLayerType, fields: List<Pair<String, String>>) {
        val daoSession = getDatabaseHelper().mDaoSession ?: return
        val layer = GISTemplateLayer().apply { updateName(name); layerType = type.value }
        daoSession.gisTemplateLayerDao.insert(layer)
        fields.forEach { (fieldName, default) ->
            val field = GISTemplateField(null, layer.id, fieldName, fieldName, GISTemplateFieldDataType.Text.value, "", 0)
            daoSession.gisTemplateFieldDao.insert(field)
            daoSession.gisFieldRelateDao.insert(GISFieldRelate(null, field.id, "", default, ""))
        }
        layer.resetFields()
        addTemplateLayer(layer, false)
    }

    /**
     * Writes the named layers into a GeoPackage in [folder] (named after the folder), geometries in
     * the project's plane coordinates (north as y, east as x) for [coordType] 1, or in WGS84 for 3.
     */
    fun exportLayers(layerNames: List<String>, folder: String, coordType: Int): Boolean {
        File(folder).mkdirs()
        val target = GeoPackageModule.openOrCreate(File(folder, File(folder).name + ".gpkg").absolutePath) ?: return false
        try {
            for (name in layerNames) {
                val source = workspace?.get(name) as? FeatureTable ?: return false
                val template = templateLayers.firstOrNull { it.layerName == name } ?: return false
                val crs = if (coordType == 1) CoordinateTransformManager.unknownCrs else CoordinateTransformManager.wgs84
                val out = target.createLayer(layerSchema(template, crs)) ?: return false
                val features = source.queryFeatures(FeatureQuery())
                while (features.hasNext()) {
                    val feature = features.next()
                    val copy = Feature2(out.schema())
                    out.schema().columns.forEach { column ->
                        if (column != out.schema().geometryColumn) copy.setValue(column.name, feature.get(column.name))
                    }
                    val geometry = feature.geometry.copy()
                    if (coordType == 1) {
                        geometry.apply(org.locationtech.jts.geom.CoordinateFilter { c ->
                            val neh = CoordTransformManager.getInstance().blh2neh(c.y, c.x, c.z)
                            c.x = neh.y
                            c.y = neh.x
                            c.z = neh.z
                        })
                        geometry.geometryChanged()
                    }
                    copy.geometry = geometry
                    if (!out.insertFeature(copy)) return false
                }
            }
            return true
        } finally {
            target.close()
        }
    }

    private fun ensureTable(layer: GISTemplateLayer) {
        val ws = workspace ?: return
        val table = ws.get(layer.layerName) as? GeoPackageLayer
        if (table == null) {
            ws.createLayer(layerSchema(layer, CoordinateTransformManager.wgs84))
            return
        }
        layer.fields.filter { table.schema().getColumn(it.fieldName) == null }.forEach { table.addColumn(it.toVectorField()) }
    }

    private fun layerSchema(layer: GISTemplateLayer, crs: com.garnovex.core.transform.CoordinateReferenceSystem): Schema {
        val schema = Schema(layer.layerName, "fid", crs, layer.fields.map { it.toVectorField() })
        val geometryClass = when (GISTemplateLayerType.fromValue(layer.layerType)) {
            GISTemplateLayerType.GISPolyLine -> LineString::class.java
            GISTemplateLayerType.GISPolygon -> Polygon::class.java
            else -> JtsPoint::class.java
        }
        schema.geometryColumn = Column("geom", geometryClass).apply { setProperty(Column.HAS_Z_KEY, true) }
        return schema
    }

    private fun saveFeature(layer: GISTemplateLayer, pending: PendingFeature): Boolean {
        val table = table(layer) ?: return false
        val coords = pending.coordinates.map { org.locationtech.jts.geom.Coordinate(it.longitude, it.latitude, it.altitude) }
        val geometry: Geometry = when (GISTemplateLayerType.fromValue(layer.layerType)) {
            GISTemplateLayerType.GISPolyLine -> {
                if (coords.size < 2) return false
                geometryFactory.createLineString(coords.toTypedArray())
            }
            GISTemplateLayerType.GISPolygon -> {
                if (coords.size < 3) return false
                geometryFactory.createPolygon((coords + coords[0]).toTypedArray())
            }
            else -> {
                if (coords.isEmpty()) return false
                geometryFactory.createPoint(coords[0])
            }
        }
        val feature = Feature2(table.schema())
        layer.fields.forEach { field: GISTemplateField ->
            if (pending.attrs.containsKey(field.fieldName)) feature.setValue(field.fieldName, pending.attrs[field.fieldName])
        }
        feature.geometry = geometry
        return table.insertFeature(feature)
    }

    companion object {
        /** Separators between the choices of a dropdown field's list. */
        @JvmField
        val delimiters = arrayOf(",", "，", ";", "；")

        private const val TEMPLATE_DB = "template.db"

        private val holder by lazy { GISContextGPKGManager() }

        @JvmStatic
        fun getInstance(): GISContextGPKGManager = holder

        val instance: GISContextGPKGManager
            @JvmName("instanceValue") get() = holder
    }
}
