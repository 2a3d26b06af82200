/*
 * Holds WFS point and polygon data given through setExportData and writes it, together with field
 * survey points inside a bounding box, into a CAD database file. exportFile runs on the main
 * thread and makes sure a working database exists, creating one if none is open. It then calls
 * exportImpl, and afterwards reopens the file that was open before, but only if that file was
 * writable. exportImpl converts features to north-east coordinates on a background dispatcher,
 * passes them to CadastralMapExporter and returns its result through LiveData.
 */
package com.garnovex.daldelin.map.wfs.export

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.geojson.model.FeatureCollection
import com.garnovex.cadmap.CadMap
import com.garnovex.cadx.AppServices
import com.garnovex.cadx.Database
import com.garnovex.cadx.GePoint3d
import com.garnovex.core.geom.Bounds
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.database.greendao.SurveyBaseItemDao
import com.garnovex.daldelin.map.wfs.point.Feature
import com.garnovex.daldelin.map.wfs.point.WfsPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.CoordinateList
import org.locationtech.jts.geom.GeometryFactory

class CadastralMapExportViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val TAG = "CadastralMapExport"
    }

    /**
     * Set only by setExportData; when it is null or its totalFeatures is not positive, there is no
     * point data to export.
     */
    private var wfsPoint: WfsPoint? = null
    private var polygonBean: FeatureCollection? = null

    /**
     * 自然坐标转北东坐标系
     */
    private fun toNehCoordinate(longitude: Double, latitude: Double): Coordinate {
        // blh2neh takes latitude first, so the longitude and latitude given by callers are swapped
        // here, and the height is always 0.
        return CoordTransformManager.getInstance().blh2neh(latitude, longitude, 0.0)
    }

    /**
     * 自然坐标转北东坐标系
     */
    private fun Feature.toCoordinate(): Coordinate? {
        val pair = geometry.coordinates
        // Only two-value coordinates (longitude, latitude) are accepted; a point carrying a third
        // value is dropped as null.
        if (pair.size != 2) {
            return null
        }
        return toNehCoordinate(pair[0], pair[1])
    }

    /*
     * 转换成导出点数据对象
     */
    private suspend fun createPointList(): List<ExportPoint>? {
        val points = wfsPoint ?: return null
        if (points.totalFeatures <= 0) {
            return null
        }
        return withContext(Dispatchers.Default) {
            val factory = GeometryFactory()
            // mapNotNull skips features whose coordinate could not be converted, so the list can
            // be shorter than totalFeatures.
            points.features.mapNotNull { feature ->
                val coordinates = feature.toCoordinate()?.let { factory.createPoint(it).coordinates }
                if (coordinates != null && coordinates.size == 1) {
                    ExportPoint(
                        feature.properties.lgstrSplmcptIdntfcNm,
                        GePoint3d(coordinates[0].y, coordinates[0].x, 0.0)
                    )
                } else {
                    null
                }
            }
        }
    }

    /*
     * 转换成导出面数据对象
     */
    private suspend fun createPolygonList(): List<ExportPolygon>? {
        val polygon = polygonBean ?: return null
        if (polygon.totalFeatures <= 0) {
            return null
        }
        return withContext(Dispatchers.Default) {
            val factory = GeometryFactory()
            // Each coordinate ring of a feature becomes its own ExportPolygon with the feature's
            // name, so a feature with two rings gives two polygons.
            polygon.features.flatMap { feature ->
                feature.geometry.coordinates.map { pairList ->
                    val cList = CoordinateList()
                    pairList.forEach { (longitude, latitude) ->
                        cList.add(toNehCoordinate(longitude, latitude))
                    }
                    // JTS needs a closed ring of at least four coordinates; closeRing repeats the
                    // first coordinate when the ring is open. A ring that is still too short makes
                    // createPolygon throw, which exportImpl turns into false.
                    cList.closeRing()
                    val p = factory.createPolygon(cList.toCoordinateArray())
                    ExportPolygon(feature.properties.lgstrSplmcptIdntfcNm, p)
                }
            }
        }
    }

    private suspend fun exportImpl(param: ExportParam, bounds: Bounds, db: Database): Boolean {
        return withContext(Dispatchers.Default) {
            try {
                val exporter = CadastralMapExporter(db)
                // Cadastral data is written polygons first, then points, and missing data becomes
                // an empty list.
                if (param.includeCadastral()) {
                    exporter.exportPolygons(
                        createPolygonList() ?: emptyList()
                    )
                    exporter.exportPoints(
                        createPointList() ?: emptyList()
                    )
                }
                if (param.includeSurvey()) {
                    exporter.exportSurveyPoints(
                        querySurveyPointByBbox(bounds)
                    )
                }
                exporter.removeOriginalObjects()
                exporter.saveToFile(param.filePath(), param.fileType())
            } catch (ex: Exception) {
                false
            }
        }
    }

    /*
     *查询指定边界（W，E，N，S）内的野外测量点
     */
    private suspend fun querySurveyPointByBbox(bounds: Bounds): List<SurveyBaseItem> {
        // Latitude is compared with minY/maxY and longitude with minX/maxX, so bounds must be in
        // degrees; edges are inclusive and deleted items are excluded. A failed query gives an
        // empty list, so the export still goes ahead.
        return withContext(Dispatchers.IO) {
            try {
                val dao = GreenDaoManager.getInstance().surveyBaseItemDao
                dao.queryBuilder().run {
                    where(SurveyBaseItemDao.Properties.IsDelete.eq(false))
                    where(SurveyBaseItemDao.Properties.Latitude.ge(bounds.minY()))
                    where(SurveyBaseItemDao.Properties.Latitude.le(bounds.maxY()))
                    where(SurveyBaseItemDao.Properties.Longitude.ge(bounds.minX()))
                    where(SurveyBaseItemDao.Properties.Longitude.le(bounds.maxX()))
                    list()
                }
            } catch (ex: Exception) {
                emptyList()
            }
        }
    }

    fun hasData(): Boolean {
        // True when either dataset has a positive totalFeatures.
        val cnt1 = wfsPoint?.takeIf { it.totalFeatures > 0 }
        val cnt2 = polygonBean?.takeIf { it.totalFeatures > 0 }
        return cnt1 != null || cnt2 != null
    }

    fun exportFile(param: ExportParam, bounds: Bounds): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // The Main dispatcher lets result.value be set directly.
        viewModelScope.launch(Dispatchers.Main) {
            val db = AppServices.workingDatabase()
            // The file name is kept only when a writable database is open, so that it can be
            // reopened after the export replaces it.
            val existingDatabase =
                if (!db.isNull && CadMap.isDatabaseWritable()) {
                    db.currentFileName
                } else {
                    null
                }
            if (db.isNull) {
                AppServices.setWorkingDatabase(AppServices.createDatabase())
            }
            result.value = exportImpl(param, bounds, AppServices.workingDatabase())
            existingDatabase?.let {
                // When no writable file was open before, the database used for the export stays
                // the working database.
                AppServices.setWorkingDatabase(AppServices.open(it))
            }
        }
        return result
    }

    /**
     * Passing null clears both datasets, and hasData then returns false.
     */
    fun setExportData(data: Pair<WfsPoint, FeatureCollection>?) {
        wfsPoint = data?.first
        polygonBean = data?.second
    }
}
