/*
 * Loads a surface stake file into triangles for preview, keeps .sjw surfaces in a per-file
 * database, and lets the UI add, delete, filter and export them. readData clears the in-memory
 * lists and then chooses a path: .xml is rejected (readLandXml builds a map dataset from it
 * instead), .sjw goes through loadSjwFile, and other formats are either Delaunay-triangulated into
 * geometryList or grouped as ready-made triangles. surfaceStakeFile, isSjw and sjwDataApi are set
 * by these loads and read later by addSjw, deleteSjw, handleFilterData and export, so a file must
 * be loaded first. The preview mode is a separate LiveData switched by three main-thread setters.
 */
package com.renvalor.daldelin_general.stake.surface.preview

import android.app.Application
import android.util.Log
import androidx.annotation.UiThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnovex.core.data.mem.MemVectorDataset
import com.garnovex.core.transform.CoordinateTransformManager
import com.garnovex.core.vector.Schema
import com.garnovex.library.data.NCoordinate
import com.garnovex.daldelin.stake.surface.SurfaceSjwDataApi
import com.garnovex.daldelin.stake.surface.landxml.LandXmlHandler
import com.garnovex.daldelin.stake.surface.landxml.LandXmlReader
import com.garnovex.daldelin.stake.surface.reader.SurfaceFileReader
import com.garnovex.daldelin.stake.surface.sjw.NetworkKeyNodeModel
import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel
import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel
import com.renvalor.daldelin_general.tools.earthwork.EarthWorkTool
import com.renvalor.daldelin_general.tools.earthwork.FilterCriteria
import com.renvalor.daldelin_general.tools.earthwork.export.EarthWorkExporter
import com.renvalor.daldelin_general.tools.earthwork.export.NodeProvider
import com.renvalor.daldelin_general.tools.earthwork.coordinateToNodeModel
import com.renvalor.daldelin_general.tools.earthwork.nCoordinateToNodeModel
import com.renvalor.daldelin_general.tools.earthwork.toKeyNodeModel
import com.renvalor.daldelin_general.tools.earthwork.toTriangleGeometryModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.CoordinateList
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.triangulate.DelaunayTriangulationBuilder

class SurfaceStakePreviewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "SurfaceStakePreviewModel"

        /**
         * Used as the schema name of the dataset that readLandXml returns.
         */
        const val SJW_LAYER_NAME = "SJW"
    }

    /**
     * Set by readData and readLandXml; createExportBeans re-reads this file, so export needs one
     * of them to have run first.
     */
    private lateinit var surfaceStakeFile: File

    /**
     * Assigned only in loadSjwFile, which is why onCleared checks isInitialized before closing it.
     */
    private lateinit var sjwDataApi: SurfaceSjwDataApi

    /**
     * True only after readData on a .sjw file and reset by readLandXml; addSjw and deleteSjw do
     * nothing while it is false, and it selects the database or the file as the export source.
     */
    private var isSjw = false

    /**
     * Filled only by the Delaunay path, as closed linear rings; triangleGeometryModels stays empty
     * on that path.
     */
    private val _geometryList = ArrayList<Geometry>()
    val geometryList: List<Geometry>
        get() = _geometryList

    private val _triangleGeometryModels = ArrayList<TriangleGeometryModel>()
    val triangleGeometryModels: List<TriangleGeometryModel>
        get() = _triangleGeometryModels

    private val _networkKeyNodeModels = ArrayList<NetworkKeyNodeModel>()
    val networkKeyNodeModels: List<NetworkKeyNodeModel>
        get() = _networkKeyNodeModels

    /**
     * Starts in NormalMode.
     */
    private val _previewModeLivaData = MutableLiveData(SurfacePreviewMode.NormalMode)
    val previewModeLivaData: LiveData<SurfacePreviewMode>
        get() = _previewModeLivaData

    /**
     * A key-node count of zero means the database for this file name has not been seeded yet. In
     * that case the file is imported and persisted; otherwise the stored key nodes and triangles
     * are loaded. Success needs at least three key nodes and one triangle.
     */
    private suspend fun loadSjwFile(sjwFile: File): Boolean {
        sjwDataApi = SurfaceSjwDataApi.getOrCreate(sjwFile.name)
        sjwDataApi.open()
        if (sjwDataApi.countKeyNodes() == 0L) {
            // Clears leftover models so that a fresh import does not add to partial data.
            sjwDataApi.deleteAllModels()
            val reader = SurfaceFileReader.readerFor(sjwFile)
            if (reader != null) {
                val coordinates = reader.read(sjwFile)
                Log.d(TAG, "loadSjwFile: coordinates.size = ${coordinates.size}")
                val nodeModelList = coordinates.map { nCoordinateToNodeModel(it) }
                Log.d(TAG, "loadSjwFile: nodeModelList.size = ${nodeModelList.size}")

                sjwDataApi.saveNodes(nodeModelList)
                // Must run before the two saves below, because it fills the lists that they
                // persist.
                createSjwTriangles(coordinates, true)
                sjwDataApi.saveKeyNodes(networkKeyNodeModels)
                sjwDataApi.saveGeometries(triangleGeometryModels)

                // For example, 7 coordinates give 7 key nodes and 2 triangles (true); 2
                // coordinates give no triangle (false).
                return networkKeyNodeModels.size >= 3 && triangleGeometryModels.isNotEmpty()
            } else {
                return false
            }
        } else {
            // 从数据库中获取数据
            _networkKeyNodeModels.addAll(sjwDataApi.getKeyNodes())
            _triangleGeometryModels.addAll(sjwDataApi.getGeometries())
            return networkKeyNodeModels.size >= 3 && triangleGeometryModels.isNotEmpty()
        }
    }

    /**
     * For .sjw the stored nodes are used, so edits made by addSjw, deleteSjw and handleFilterData
     * are exported. Other files are read from disk again: XML through LandXmlReader, the rest
     * through the matching reader. An unknown format gives an empty list, and export then returns
     * false.
     */
    private suspend fun createExportBeans(): List<NetworkNodeModel> {
        if (isSjw) {
            return sjwDataApi.getNodes()
        } else {
            if (surfaceStakeFile.endsWithSuffix("xml")) {
                val landXmlReader = LandXmlReader(surfaceStakeFile)
                return landXmlReader.createNetworkNodeModelList()
            }
            val reader = SurfaceFileReader.readerFor(surfaceStakeFile)
            if (reader != null) {
                val coordinates = reader.read(surfaceStakeFile)
                return coordinates.map { nCoordinateToNodeModel(it) }
            }
            return emptyList()
        }
    }

    /**
     * Reads the coordinates in order as consecutive triples. Each triple is closed with closeRing,
     * which appends a copy of the first point, so the ring and its z array normally hold four
     * entries. Leftover coordinates are dropped: 8 coordinates give 2 triangles.
     */
    private suspend fun createSjwTriangles(coordinates: List<NCoordinate>, sjw: Boolean) {
        withContext(Dispatchers.Default) {
            val polygonList = _triangleGeometryModels
            val globalFactory = GeometryFactory()
            Log.d(TAG, "createSjwTriangles: coordinates.size = ${coordinates.size}")
            val pointList = CoordinateList()

            for (coordinate in coordinates) {
                pointList.add(coordinate)
                if (pointList.size == 3) {
                    pointList.closeRing()
                    val a = globalFactory.createPolygon(pointList.toCoordinateArray())
                    val different =
                        pointList.map { it.z }.toDoubleArray()
                    polygonList.add(toTriangleGeometryModel(a, different))
                    // Reset so that the next three coordinates start a new triangle.
                    pointList.clear()
                }
            }
            Log.d(TAG, "createSjwTriangles: _triangleGeometryModels.size = ${polygonList.size}")

            // Key nodes get one entry per input coordinate, not one per triangle.
            if (sjw) {
                _networkKeyNodeModels.addAll(coordinates.map { toKeyNodeModel(it) })
            }
        }
    }

    /**
     * Builds a JTS Delaunay triangulation over all points. Each triangle's closed coordinate array
     * becomes a LinearRing; with fewer than three distinct points no triangles result, and
     * readData returns false.
     */
    private suspend fun generateCommonTriangles(coordinates: List<NCoordinate>) {
        withContext(Dispatchers.Default) {
            val globalFactory = GeometryFactory()
            val builder = DelaunayTriangulationBuilder()
            builder.setSites(coordinates)
            val gc = builder.getTriangles(globalFactory)
            val numGeometries = gc.numGeometries
            for (i in 0 until numGeometries) {
                val g = gc.getGeometryN(i)
                val p = g.coordinates
                val transform = globalFactory.createLinearRing(p)
                _geometryList.add(transform)
            }
        }
    }


    /**
     * Clears on the main thread before loading. The Boolean tells whether anything drawable was
     * produced.
     */
    suspend fun readData(file: File): Boolean {
        surfaceStakeFile = file
        withContext(Dispatchers.Main){
            _triangleGeometryModels.clear()
            _networkKeyNodeModels.clear()
            _geometryList.clear()
        }
        // XML is read through readLandXml instead; surfaceStakeFile is still recorded for export.
        if (file.endsWithSuffix("xml")) {
            return false
        }
        isSjw = file.endsWithSuffix("sjw")
        return if (isSjw) {
            loadSjwFile(file)
        } else {
            val reader = SurfaceFileReader.readerFor(file)
            if (reader != null) {
                val coordinates = reader.read(file)

                // When validate() returns false the points are triangulated; when it returns true
                // they are taken as consecutive triangle triples without key nodes.
                if (!reader.validate()) {
                    generateCommonTriangles(coordinates)
                    geometryList.isNotEmpty()
                } else {
                    Log.d(TAG, "loadSjwFile: coordinates.size = ${coordinates.size}")
                    createSjwTriangles(coordinates, false)
                    triangleGeometryModels.isNotEmpty()
                }
            } else {
                false
            }
        }
    }

    /**
     * Returns a new in-memory dataset in the active CRS, filled by LandXmlHandler; the preview
     * lists are left untouched. Clearing isSjw turns addSjw and deleteSjw into no-ops.
     */
    suspend fun readLandXml(landXmlFile: File): MemVectorDataset {
        surfaceStakeFile = landXmlFile
        isSjw = false

        return withContext(Dispatchers.Default) {
            val memVectorDataset =
                MemVectorDataset(
                    Schema(
                        SJW_LAYER_NAME,
                        CoordinateTransformManager.getActiveCrs(),
                        emptyList()
                    )
                )

            val handler = LandXmlHandler(landXmlFile)
            handler.readFileToDataset(memVectorDataset)
            memVectorDataset
        }
    }

    /**
     * Assigning value directly on a LiveData requires the main thread, and so do the next two
     * setters.
     */
    @UiThread
    fun setAddMode() {
        _previewModeLivaData.value = SurfacePreviewMode.AddMode
    }

    @UiThread
    fun setDeleteMode() {
        _previewModeLivaData.value = SurfacePreviewMode.DeleteMode
    }

    @UiThread
    fun setNormalMode() {
        _previewModeLivaData.value = SurfacePreviewMode.NormalMode
    }

    /**
     * Closes the database only if an .sjw file was opened.
     */
    override fun onCleared() {
        super.onCleared()
        if (this::sjwDataApi.isInitialized) {
            sjwDataApi.close()
        }
    }

    /**
     * Persists the new nodes and one triangle; the in-memory lists are not updated here.
     */
    suspend fun addSjw(models: List<NetworkNodeModel>, model: TriangleGeometryModel) {
        if (!isSjw)return
        withContext(Dispatchers.IO) {
            sjwDataApi.saveNodes(models)
            sjwDataApi.saveGeometry(model)
        }
    }

    /**
     * Node ids are derived from the triangle id as 3n-2, 3n-1 and 3n, so this relies on the nodes
     * being stored three per triangle in the same order. For example, triangle 4 maps to nodes 10,
     * 11 and 12.
     */
    suspend fun deleteSjw(sjwId: Long) {
        if (!isSjw)return
        withContext(Dispatchers.IO) {
            val triangleGeometryModel = sjwDataApi.getGeometryById(sjwId)
            val pointA = sjwDataApi.getNodeById(sjwId * 3 - 2)
            val pointB = sjwDataApi.getNodeById(sjwId * 3 - 1)
            val pointC = sjwDataApi.getNodeById(sjwId * 3)
            Log.d(TAG, "delete: triangleGeometryModel = $triangleGeometryModel")
            Log.d(TAG, "delete: pointA = $pointA")
            Log.d(TAG, "delete: pointB = $pointB")
            Log.d(TAG, "delete: pointC = $pointC")
            sjwDataApi.delete2(triangleGeometryModel)
            sjwDataApi.delete2(pointA)
            sjwDataApi.delete2(pointB)
            sjwDataApi.delete2(pointC)
        }
    }

    suspend fun export(filePath: String): Boolean {
        // Runs on IO because the export source may be the database or a file read.
        return withContext(Dispatchers.IO) {
            val nodeList = createExportBeans()
            if (nodeList.isEmpty()) {
                // Returns false without creating an exporter file.
                return@withContext false
            }
            val earthWorkExporter = EarthWorkExporter.create(filePath)
            earthWorkExporter.export(object : NodeProvider {
                override val nodes: List<NetworkNodeModel>
                    get() = nodeList
            })
        }
    }

    /**
     * Uses sjwDataApi without checking isSjw, so an .sjw file must have been loaded. Stored
     * triangles and nodes are deleted, then triangles are rebuilt from the key nodes in triples. A
     * triangle is kept only if its aspect ratio is at most maxAspectRatio and its smallest angle
     * is at least minAngle.
     */
    suspend fun handleFilterData(filterData: FilterCriteria) {
        withContext(Dispatchers.Default) {
            val globalFactory = GeometryFactory()
            withContext(Dispatchers.IO) {
                sjwDataApi.deleteGeometryAndNodes()
            }
            val keyList = sjwDataApi.getKeyNodes()
            Log.d(TAG, "handleFilterData: keyList.size = ${keyList.size}")
            val coordinates = keyList.map {
                Coordinate(it.x, it.y, it.z)
            }
            val pointList = ArrayList<NetworkNodeModel>()
            val polygonList = ArrayList<TriangleGeometryModel>()
            val cList = CoordinateList()
            for (coordinate in coordinates) {
                cList.add(coordinate)
                if (cList.size == 3) {
                    cList.closeRing()
                    // Both measures receive the closed ring, whose first point is repeated at the
                    // end.
                    if (EarthWorkTool.aspectRatio(cList) <= filterData.maxAspectRatio &&
                        EarthWorkTool.minAngle(cList) >= filterData.minAngle
                    ) {
                        val different =
                            cList.map { it.z }.toDoubleArray()
                        val p = globalFactory.createPolygon(cList.toCoordinateArray())
                        polygonList.add(toTriangleGeometryModel(p, different))
                        // Copies only the first three points, which skips the closing duplicate,
                        // so exactly three nodes are stored per kept triangle.
                        for (i in 0 until 3) {
                            pointList.add(coordinateToNodeModel(cList[i]))
                        }
                    }
                    // Cleared for both kept and rejected triples, so the grouping stays aligned.
                    cList.clear()
                }
            }
            Log.d(TAG, "handleFilterData: pointList.size = ${pointList.size}")
            Log.d(TAG, "handleFilterData: polygonList.size = ${polygonList.size}")

            sjwDataApi.saveGeometries(polygonList)
            sjwDataApi.saveNodes(pointList)

            Log.d(TAG, "handleFilterData: _triangleGeometryModels.size0 = ${_triangleGeometryModels.size}")
            // Replaces the preview triangles only after the save; geometryList is not changed.
            _triangleGeometryModels.clear()
            _triangleGeometryModels.addAll(polygonList)
            Log.d(TAG, "handleFilterData: _triangleGeometryModels.size1 = ${_triangleGeometryModels.size}")
        }
    }

}
