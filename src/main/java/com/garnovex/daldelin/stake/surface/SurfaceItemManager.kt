package com.garnovex.daldelin.stake.surface

import android.app.Activity
import androidx.core.util.Pair
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.garnovex.core.data.mem.MemVectorDataset
import com.garnovex.core.geom.Bounds
import com.garnovex.core.transform.CoordinateTransformManager
import com.garnovex.core.vector.Feature2
import com.garnovex.core.vector.FeatureTable
import com.garnovex.core.vector.Schema
import com.garnovex.daldelin.stake.surface.config.SurfaceConfigManager
import com.garnovex.daldelin.stake.surface.reader.SurfaceFileReader
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.data.NCoordinate
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurfaceStakeItem
import com.garnovex.library.database.greendao.SurfaceStakeItemDao
import com.garnovex.map.view.MapView
import com.garnovex.daldelin.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.locationtech.jts.geom.GeometryFactory
import java.io.File

/**
 * The surface stake items of the current project (the SurfaceStakeItem table) and their loading:
 * a typed surface (1 triangle plane, 2 slope line, 3 slope plane) gives its defining points, a
 * point/triangle file gives the points its reader finds, and a LandXML file gives a feature table.
 * Results are delivered as LiveData on the owner's main thread.
 */
class SurfaceItemManager(
    val activity: Activity,
    private val owner: LifecycleOwner,
    val listener: Listener?
) {
    /** Told when the surface items change. */
    interface Listener {
        fun notifyChanged(changed: Boolean)
    }

    val stakeItemDao: SurfaceStakeItemDao = GreenDaoManager.getInstance().daoSession.surfaceStakeItemDao

    val surfaceConfigManager = SurfaceConfigManager()

    internal val geomFact: GeometryFactory by lazy { GeometryFactory() }

    suspend fun getSurfaceItems(): List<SurfaceStakeItem> = withContext(Dispatchers.IO) {
        stakeItemDao.loadAll()
    }

    /** True when an item already stands for this file. */
    suspend fun isNameExist(path: String): Boolean = withContext(Dispatchers.IO) {
        stakeItemDao.queryBuilder().where(SurfaceStakeItemDao.Properties.Path.eq(path)).count() > 0
    }

    /** The item named in the survey settings as the surface in use, or null. Reads the database. */
    fun getSelectedItem(): SurfaceStakeItem? {
        val name = SurveyConfigManager.getInstance().config.surfaceStakeSetting.useSurfaceName
        if (name.isNullOrEmpty()) return null
        return stakeItemDao.queryBuilder().where(SurfaceStakeItemDao.Properties.Name.eq(name)).list().firstOrNull()
    }

    /** A LandXML file item: loaded as a feature table (loadFileItem) rather than as points. */
    /** The LandXML surface that loadFileItem loads last; attachDataset hands it to the stake height lookups. */
    var currentDataset: MemVectorDataset? = null

    /** Drops the surface that the stake height lookups (SurfaceStakeManager) read. */
    fun clearSurface() = SurfaceStakeManager.getInstance().setDataSource(null)

    fun attachDataset(dataset: MemVectorDataset) = SurfaceStakeManager.getInstance().setDataSource(dataset)

    // The screen's map (R.id.mapView), where the screen holds one.
    private fun mapView(): MapView? = activity.findViewById<android.view.View>(R.id.mapView) as? MapView

    fun refreshLayer() {
        mapView()?.glMap()?.invalidateLayers()
    }

    /** Zooms the map to plane (N/E/H) bounds, their corners turned to latitude/longitude at height 0. */
    fun zoomToBounds(bounds: Bounds) {
        val min = CoordTransformManager.getInstance().neh2blhArray(bounds.minY, bounds.minX, 0.0)
        val max = CoordTransformManager.getInstance().neh2blhArray(bounds.maxY, bounds.maxX, 0.0)
        mapView()?.zoomToBounds(Bounds(min[1], max[1], min[0], max[0]))
    }

    fun isSurfaceFile(item: SurfaceStakeItem): Boolean =
        item.type == 0 && File(item.path.orEmpty()).extension.equals("xml", ignoreCase = true)

    fun loadFileItem(item: SurfaceStakeItem): LiveData<Pair<Boolean, FeatureTable>> {
        val liveData = MutableLiveData<Pair<Boolean, FeatureTable>>()
        val schema = Schema.builder(File(item.path.orEmpty()).nameWithoutExtension)
            .setCrs(CoordinateTransformManager.getActiveCrs()).build()
        val dataset = MemVectorDataset(schema).also { currentDataset = it }
        owner.lifecycleScope.launch { loadLandXmlDataByFile2(dataset, liveData, item) }
        return liveData
    }

    /** first: whether points were found; second: the points; third: where they came from. */
    fun loadTripleItem(item: SurfaceStakeItem): LiveData<Triple<Boolean, List<NCoordinate>, SurfaceFileInfo>> {
        val liveData = MutableLiveData<Triple<Boolean, List<NCoordinate>, SurfaceFileInfo>>()
        owner.lifecycleScope.launch {
            liveData.value = withContext(Dispatchers.IO) { readPoints(item) }
        }
        return liveData
    }

    private suspend fun readPoints(item: SurfaceStakeItem): Triple<Boolean, List<NCoordinate>, SurfaceFileInfo> {
        if (item.type != 0) {
            val points = loadSurfaceSuspend(item)
            return Triple(points.isNotEmpty(), points, SurfaceFileInfo(false, false))
        }
        val file = File(item.path.orEmpty())
        val reader = SurfaceFileReader.readerFor(file)
        if (reader == null || !file.exists()) {
            return Triple(false, emptyList(), SurfaceFileInfo(false, false))
        }
        val points = reader.read(file)
        return Triple(points.isNotEmpty(), points, SurfaceFileInfo(true, reader.validate()))
    }

    /** The triangles of consecutive point triples as features of the schema. */
    fun loadVectorItems(schema: Schema, list: List<NCoordinate>): LiveData<List<Feature2>> {
        val liveData = MutableLiveData<List<Feature2>>()
        owner.lifecycleScope.launch {
            liveData.value = withContext(Dispatchers.Default) { createFeatureList(list, schema) }
        }
        return liveData
    }

    suspend fun notifyLandXmlLoaded(item: SurfaceStakeItem) {
        loadSurfaceItemName(item)
    }

    // Point A, B and C of a typed surface; x east, y north, z height (the order SurfaceStakeManager draws).
    internal fun buildStartCoordinate(item: SurfaceStakeItem) = NCoordinate("A", item.eastA, item.northA, item.heightA)

    internal fun buildEndCoordinate(item: SurfaceStakeItem) = NCoordinate("B", item.eastB, item.northB, item.heightB)

    internal fun buildThirdCoordinate(item: SurfaceStakeItem) = NCoordinate("C", item.eastC, item.northC, item.heightC)

    /** A triangle plane is fully given by A, B and C; its outline closes back on A. */
    internal fun addExtraCoordinates(coordinates: MutableList<NCoordinate>) {
        if (coordinates.isNotEmpty()) {
            val first = coordinates[0]
            coordinates.add(NCoordinate(first.name, first.x, first.y, first.z))
        }
    }
}
