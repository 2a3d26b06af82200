/*
 * Keeps simple geometries and their ordered points in a greenDAO database and shows the current
 * geometry to the UI through LiveData. setGeometryId stores an id and pushes it into
 * _geometryIdMutableLiveData, and switchMap then reloads that geometry with its points sorted by
 * pointOrder. Each point edit writes the points first and then raises the owning geometry's
 * lastEditTime. loadGeometryDetails compares that time with calculateTime to decide whether to
 * recompute the cached area and length. calculate turns the points into DrawNodes and a JTS
 * polygon, and calculateLengthArea passes them to SurfaceAreaCalculator.
 */
package com.renvalor.daldelin_general.tools.area

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SimpleGeometry
import com.garnovex.library.database.greendao.SimpleGeometryDao
import com.garnovex.library.database.greendao.SimpleGeometryPoint
import com.garnovex.library.database.greendao.SimpleGeometryPointDao
import com.garnovex.library.util.withIOContext
import com.garnovex.daldelin.area.AreaShape
import com.garnovex.daldelin.area.DrawNode
import com.garnovex.daldelin.area.PolygonShape2
import com.garnovex.daldelin.area.SurfaceAreaCalculator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Polygon

class SimpleGeometryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the current geometry id, and each new value triggers a reload through
     * geometryLiveData; loadData sets -1 when no usable stored id exists.
     */
    private val _geometryIdMutableLiveData = MutableLiveData<Long>()
    private val _geometryMeasureMode = MutableLiveData<Boolean>()

    val geometryIdLiveData: LiveData<Long>
        get() = _geometryIdMutableLiveData
    val geometryMeasureMode: LiveData<Boolean>
        get() = _geometryMeasureMode

    /**
     * switchMap stops forwarding the previous inner LiveData when the id changes, so a late result
     * for an old id is not delivered to observers.
     */
    val geometryLiveData: LiveData<SimpleGeometry?> = _geometryIdMutableLiveData.switchMap {
        loadGeometry(it)
    }

    /**
     * Returns a new LiveData that stays empty for a null id; otherwise it reads the row and then
     * its points and sets them in one value, so observers get the geometry with points already
     * attached, or null when no row matches.
     */
    private fun loadGeometry(id: Long?): LiveData<SimpleGeometry?> {
        val resultLiveData = MutableLiveData<SimpleGeometry?>()
        id?.let {
            viewModelScope.launch(Dispatchers.Main) {
                val result = getGeometry(it)
                val pointList = getGeometryPointList(it)
                result?.apply {
                    points = pointList
                }
                resultLiveData.value = result
            }
        }
        return resultLiveData
    }

    /**
     * Fetched on first use, so every DAO call in this class goes through the same manager
     * instance.
     */
    internal val mGreenDaoManager: GreenDaoManager by lazy {
        GreenDaoManager.getInstance()
    }

    /**
     * greenDAO's unique() expects at most one matching row for the id.
     */
    private suspend fun getGeometry(geometryId: Long): SimpleGeometry? {
        return withIOContext {
            mGreenDaoManager.simpleGeometryDao
                .queryBuilder()
                .where(SimpleGeometryDao.Properties.GeometryId.eq(geometryId))
                .unique()
        }
    }

    internal suspend fun getGeometryPointList(geometryId: Long): List<SimpleGeometryPoint> {
        return withIOContext {
            mGreenDaoManager.simpleGeometryPointDao
                .queryBuilder()
                .where(SimpleGeometryPointDao.Properties.GeometryId.eq(geometryId))
                .orderAsc(SimpleGeometryPointDao.Properties.PointOrder)
                .list()
        }
    }

    /**
     * Returns the highest pointOrder, or -1 when the geometry has no points, so the next point
     * gets order 0; the whole sorted list is loaded just to read its first entry.
     */
    internal suspend fun getMaxPointOrderValue(geometryId: Long): Int {
        return withIOContext {
            val list = mGreenDaoManager.simpleGeometryPointDao.queryBuilder()
                .where(SimpleGeometryPointDao.Properties.GeometryId.eq(geometryId))
                .orderDesc(SimpleGeometryPointDao.Properties.PointOrder).list()
            if (list.isNullOrEmpty()) -1 else list.first().pointOrder
        }
    }

    // Removes all points that belong to the given geometries
    private suspend fun deleteGeometryPointList(idList: Collection<Long>) {
        withIOContext {
            // Returns early for an empty id collection, so no IN query with no values is built.
            if (idList.isEmpty()) {
                return@withIOContext
            }
            val pointDao = mGreenDaoManager.simpleGeometryPointDao
            val points = pointDao.queryBuilder()
                .where(SimpleGeometryPointDao.Properties.GeometryId.`in`(idList))
                .list()
            pointDao.deleteInTx(points)
        }
    }

    /**
     * Deletes the given point entities in one transaction and then raises the geometry's edit
     * time; an empty list returns before any write, so the time is not raised.
     */
    suspend fun deleteSimpleGeometryPoint(geometryId: Long, pointIdList: List<SimpleGeometryPoint>) {
        if (pointIdList.isEmpty()) {
            return
        }
        withIOContext {
            mGreenDaoManager.simpleGeometryPointDao.deleteInTx(pointIdList)
            updateSimpleGeometryModifyTime(geometryId)
        }
    }

    /**
     * Same as above but deletes by primary key.
     */
    suspend fun deleteSimpleGeometryPointById(geometryId: Long, pointIdList: List<Long>) {
        if (pointIdList.isEmpty()) {
            return
        }
        withIOContext {
            mGreenDaoManager.simpleGeometryPointDao.deleteByKeyInTx(pointIdList)
            updateSimpleGeometryModifyTime(geometryId)
        }
    }

    /**
     * Removes every point of the geometry but keeps the geometry row, then marks it edited.
     */
    suspend fun deleteSimpleGeometryPointList(geometryId: Long) {
        withIOContext {
            deleteGeometryPointList(geometryId)
            updateSimpleGeometryModifyTime(geometryId)
        }
    }

    /**
     * Builds a closed ring with an array one slot longer than the node list, where the last slot
     * repeats the first coordinate; 3 nodes give 4 coordinates. Latitude goes into x and longitude
     * into y. calculate only calls this with three or more nodes, since JTS rejects rings with
     * fewer than four coordinates.
     */
    private suspend fun getGeometry(ptArray: List<DrawNode>): Polygon? = withContext(Dispatchers.Default) {
        if (ptArray.isEmpty()) {
            return@withContext null
        }
        val geometryFactory = GeometryFactory()
        val coords = arrayOfNulls<Coordinate>(ptArray.size + 1)
        val listNumPoints = coords.size - 1
        for (i in 0 until listNumPoints) {
            coords[i] = Coordinate(ptArray[i].latitude, ptArray[i].longitude)
        }
        // Close the ring by repeating the first point
        coords[ptArray.size] = Coordinate(coords[0])
        return@withContext geometryFactory.createPolygon(coords)
    }

    /**
     * The returned LiveData receives one value, after all geometries and their details are loaded.
     */
    fun loadGeometryList() : LiveData<List<SimpleGeometry>> {
        val result = MutableLiveData<List<SimpleGeometry>>()
        this.viewModelScope.launch(Dispatchers.Main) {
            val allSimpleGeometry = suspendLoadGeometryList()
            result.value = allSimpleGeometry
        }
        return result
    }

    /**
     * Emits false without writing when another geometry already has the name; otherwise it saves,
     * makes the saved geometry current, and emits true.
     */
    fun saveGeometry(geometry: SimpleGeometry): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.Main) {
            val saveResult = if (suspendCheckGeometryName(geometry.name, geometry.geometryId)) {
                val id = suspendSaveGeometry(geometry)
                setGeometryId(id)
                true
            } else {
                false
            }
            result.value = saveResult
        }
        return result
    }


    /**
     * Runs on Main so LiveData.value can be set directly; storing the id is launched as its own IO
     * job and is not awaited.
     */
    fun setGeometryId(id: Long): Job = viewModelScope.launch(Dispatchers.Main) {
        saveGeometryId(id)
        _geometryIdMutableLiveData.value = id
    }

    // A name is free when no geometry uses it, or only the geometry with the given id
    suspend fun suspendCheckGeometryName(name: String, id: Long? = null) : Boolean {
        return withIOContext {
            val tmp = mGreenDaoManager.simpleGeometryDao
                .queryBuilder()
                .where(SimpleGeometryDao.Properties.Name.eq(name))
                .list()
            // With an id, every row with this name must be that geometry, and an empty result
            // passes because all() is true on an empty list; without an id, the name is free only
            // if no row has it. Example: if id 5 owns "A", checking with 5 gives true, with 7
            // gives false, and with null gives false.
            id?.let { tmp.all {  geometry ->
                geometry.geometryId == id
            } }?: tmp.isEmpty()
        }
    }

    private suspend fun suspendLoadGeometryList() : List<SimpleGeometry> {
        return withIOContext {
            val allSimpleGeometry = mGreenDaoManager.simpleGeometryDao.loadAll()
            allSimpleGeometry.forEach {
                loadGeometryDetails(it)
            }
            allSimpleGeometry
        }
    }

    /**
     * Attaches the points, then recomputes only when calculateTime is older than lastEditTime.
     * Example: calculateTime 1000 and lastEditTime 2000 cause a recompute, and calculateTime
     * becomes the current time. With fewer than three points the polygon is null, so area and
     * length stay as they were while calculateTime still advances.
     */
    private suspend fun loadGeometryDetails(geometry: SimpleGeometry) = withContext(Dispatchers.IO) {
        val geometryId = geometry.geometryId
        val pointList = getGeometryPointList(geometryId)
        geometry.points = pointList
        val outDatedCache = geometry.calculateTime < geometry.lastEditTime
        if (outDatedCache.not()) {
            return@withContext
        }
        // getArea and getLength are JTS Geometry methods and measure in the units of the raw north
        // and east values.
        val resultGeometry = calculate(geometry.points).first
        resultGeometry?.run {
            val area = getArea()
            geometry.area = area
            geometry.length = getLength()
        }
        geometry.calculateTime = System.currentTimeMillis()
    }

    /**
     * Launched on IO and not awaited by callers.
     */
    private fun saveGeometryId(id: Long?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            SaveGeometryIdAction(id)()
        }

    /**
     * Stamps lastEditTime before insertOrReplace, so a new or replaced row is older than its next
     * calculation; the id returned by the insert is written back into the entity.
     */
    suspend fun suspendSaveGeometry(geometry: SimpleGeometry): Long {
        return withIOContext {
            geometry.lastEditTime = System.currentTimeMillis()
            val geometryId = mGreenDaoManager.simpleGeometryDao.insertOrReplace(geometry)
            geometry.geometryId = geometryId
            geometry.geometryId
        }
    }

    /**
     * setValue may only be called on the main thread, so other threads use postValue, which
     * delivers the value later.
     */
    fun setGeometryMeasureMode(enable: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _geometryMeasureMode.value = enable
        } else {
            _geometryMeasureMode.postValue(enable)
        }
    }

    suspend fun updateGeometryPoint(point: SimpleGeometryPoint) {
        withIOContext {
            mGreenDaoManager.simpleGeometryPointDao.update(point)
            updateSimpleGeometryModifyTime(point.geometryId)
        }
    }

    /**
     * With deleteOldData, all stored points go first, so points missing from the list are removed.
     * Each point then gets geometryId and pointOrder equal to its index, so a list of three is
     * stored with orders 0, 1 and 2.
     */
    suspend fun updateGeometryPointList(
        geometryId: Long,
        pointList: List<SimpleGeometryPoint>,
        deleteOldData: Boolean = false
    ) {
        withIOContext {
            if (deleteOldData) {
                deleteGeometryPointList(geometryId)
            }
            pointList.forEachIndexed { index, point ->
                point.geometryId = geometryId
                point.pointOrder = index
            }
            updateGeometryPointList(pointList)
            updateSimpleGeometryModifyTime(geometryId)
        }
    }

    private suspend fun updateGeometryPointList(list: List<SimpleGeometryPoint>) {
        withIOContext {
            mGreenDaoManager.simpleGeometryPointDao.insertOrReplaceInTx(list)
        }
    }

    /**
     * Returns at once; the write runs in viewModelScope and is followed by setGeometryId, which
     * reloads geometryLiveData.
     */
    fun updateGeometryPointListSync(
        geometryId: Long,
        pointList: ArrayList<SimpleGeometryPoint>,
        deleteOldData: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            updateGeometryPointList(geometryId, pointList, deleteOldData)
            setGeometryId(geometryId)
        }
    }

     /**
      * Copies north into latitude and east into longitude on each DrawNode and adds every node to
      * the shape. The polygon is built only for three or more points, while the shape is always
      * returned; two points give (null, shape with two nodes).
      */
     suspend fun calculate(points: List<SimpleGeometryPoint>): Pair<Geometry?, PolygonShape2?> {
        return withContext(Dispatchers.Default) {
            val nodeList: ArrayList<DrawNode> = ArrayList()
            val drawPolygonObject = PolygonShape2(-1)
            points
                .forEach {
                    val node = DrawNode()
                    node.latitude = it.north
                    node.longitude = it.east
                    node.name = it.name
                    nodeList.add(node)
                    drawPolygonObject.addNode(node)
                }
            // A polygon needs at least three points
            val resultPolygon = if (points.size >= 3) {
                getGeometry(nodeList)
            } else {
                null
            }
            Pair(resultPolygon, drawPolygonObject)
        }
    }

     /**
      * Feeds north, east and high of each point in list order and returns whatever buildResult
      * produces.
      */
     suspend fun calculateLengthArea(points: List<SimpleGeometryPoint>): AreaShape.BoundingBox2 {
        return withContext(Dispatchers.Default) {
            val surfaceAreaCalculator = SurfaceAreaCalculator()
            points
                .forEach {
                    surfaceAreaCalculator.addPoint(it.north, it.east, it.high)
                }
            surfaceAreaCalculator.buildResult()
        }
    }

    companion object {
        const val TAG = "SimpleGeometryViewModel"
    }

    /**
     * Loads every geometry with its details, then deletes their points and rows.
     */
    suspend fun deleteAllGeometry() {
        withIOContext {
            val loadGeometryList = suspendLoadGeometryList()
            deleteGeometryList(loadGeometryList)
        }
    }

    /**
     * Deletes the points of all listed geometries before the geometry rows themselves.
     */
    suspend fun deleteGeometryList(list: List<SimpleGeometry>) {
        withIOContext {
            deleteGeometryPointList(list.map { it.geometryId })
            mGreenDaoManager.simpleGeometryDao.deleteInTx(list)
        }
    }

    internal suspend fun deleteGeometryPointList(id: Long) {
        withIOContext {
            deleteGeometryPointList(listOf(id))
        }
    }

    /**
     * Does nothing when no row has this id.
     */
    internal suspend fun updateSimpleGeometryModifyTime(geometryId: Long) {
        withIOContext {
            val load = mGreenDaoManager.simpleGeometryDao.load(geometryId)
            load?.apply {
                lastEditTime = System.currentTimeMillis()
                mGreenDaoManager.simpleGeometryDao.update(this)
            }
        }
    }

    /**
     * Does nothing if the geometry does not exist; otherwise the point is appended with order max
     * + 1, so a geometry whose highest order is 4 gets 5, and an empty one gets 0. setGeometryId
     * then reloads the view.
     */
    fun insertSimpleGeometryPoint(point: SimpleGeometryPoint, geometryId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            getGeometry(geometryId) ?: return@launch
            point.geometryId = geometryId
            val maxPointOrder = getMaxPointOrderValue(geometryId)
            point.pointOrder = maxPointOrder + 1
            mGreenDaoManager.simpleGeometryPointDao.insert(point)
            updateSimpleGeometryModifyTime(geometryId)
            setGeometryId(geometryId)
        }
    }

    /**
     * Reads the stored id off the main thread; null, -1 and 0 are all treated as no geometry and
     * become -1.
     */
    fun loadData() {
        viewModelScope.launch(Dispatchers.Main) {
            val id = withContext(Dispatchers.IO) {
                loadGeometryId()
            }
            if (id == null || id == -1L || id == 0L) {
                setGeometryId(-1L)
            } else {
                setGeometryId(id)
            }
        }
    }

}
