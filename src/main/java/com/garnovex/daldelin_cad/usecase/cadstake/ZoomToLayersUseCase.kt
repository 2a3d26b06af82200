/*
 * Zooms the map to cover all layer data. When a CAD file is loaded and a path is configured,
 * zooming is delegated to the CAD view helper. Otherwise computeLayerBounds runs on the RxJava io
 * scheduler: it parses each layer geometry's WKT and takes the min/max over every vertex. If
 * nothing is found and checkPoint is true, it falls back to the CAD file extent. It converts
 * coordinates depending on whether the map is enabled and emits four values. zoomToExtent then
 * runs on the main thread, and any error ends in zoomAll.
 */
package com.garnovex.daldelin_cad.usecase.cadstake

import android.annotation.SuppressLint
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.core.geom.Bounds
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.daldelin.oda.utils.SurveyManager
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.usecase.CadBaseUseCase
import com.garnovex.daldelin_cad.usecase.CadUseCaseRepo
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.max
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.LineString
import org.locationtech.jts.geom.LinearRing
import org.locationtech.jts.geom.Point
import org.locationtech.jts.geom.Polygon
import org.locationtech.jts.io.ParseException
import org.locationtech.jts.io.WKTReader

/**
 * 缩放所有图层到可见区域的业务逻辑。
 *
 * 功能说明：
 * - 规则：
 *   1. CAD 文件已加载时交由 CAD 视图缩放，失败时提示存在漂浮点。
 *   2. 否则计算所有图层几何的坐标边界。
 *   3. 数据边界完全为零时，按需使用 CAD 文件边界。
 *   4. 使用 RxJava Single 在 io → main 调度执行计算，并将边界传递给地图 zoomToBounds。
 */
class ZoomToLayersUseCase(
    repo: CadUseCaseRepo
) : CadBaseUseCase(repo) {

    // =================== Public API ===================

    /**
     * 计算所有图层的坐标边界，并在地图上缩放至该区域。
     *
     * @param checkPoint 传 true 以允许在无图层数据时退而使用 CAD 文件边界。
     */
    @SuppressLint("CheckResult")
    fun zoomToLayers(checkPoint: Boolean = true) {
        // Both a loaded CAD file and a non-empty configured path are needed; otherwise the
        // layer-bounds path below is used.
        if (repo.isCadFileLoaded() &&
            SurveyConfigManager.getInstance().config.cadConfigInfo.cadFilePath != ""
        ) {
            // A false result only adds the toast. The method returns either way, so layer bounds
            // are never computed in the CAD case.
            if (!repo.getCadViewHelper().zoomToActiveExtents(repo.getMapView())) {
                ToastUtils.showShort(StringUtils.getString(R.string.cad_have_flying_points))
            }
            return
        }

        // Both outcomes arrive on the main thread: bounds go to zoomToExtent and any error goes to
        // onZoomError.
        Single.create<DoubleArray> { emitter -> computeLayerBounds(checkPoint, emitter) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bounds -> zoomToExtent(bounds) }, ::onZoomError)
    }

    // =================== Bounds Computation ===================

    /**
     * 在 IO 线程执行。遍历所有图层的已存几何，用每个几何的全部坐标计算最小/最大值。
     * 结果作为 DoubleArray 发射：[minY, minX, maxY, maxX]。
     */
    private fun computeLayerBounds(checkPoint: Boolean, emitter: SingleEmitter<DoubleArray>) {
        try {
            val layers = SurveyManager.getInstance().getAllLayers()
            // The bounds are seeded from the first vertex via hasBounds, so these 0.0 starting
            // values only survive as the marker for no data.
            var minX = 0.0
            var maxX = 0.0
            var minY = 0.0
            var maxY = 0.0
            var hasBounds = false

            for (layer in layers) {
                // A null layer is looked up with layer id 0.
                val geoms = SurveyManager.getInstance().getGeometriesByLayerId(layer?.layerId ?: 0L)
                for (g in geoms) {
                    val wktReader = WKTReader()
                    try {
                        // A ParseException from bad WKT skips only this geometry. Any other
                        // exception reaches the outer catch and fails the Single.
                        val geom = wktReader.read(g?.geometries)
                        // Geometry types other than these four, such as multi-geometries or
                        // collections, map to null and are skipped.
                        val coordinates: Array<Coordinate> = when (geom) {
                            is LineString -> geom.coordinates
                            is LinearRing -> geom.coordinates
                            is Polygon -> geom.coordinates
                            is Point -> geom.coordinates
                            else -> null
                        } ?: continue

                        // Every vertex of each geometry is sampled; a Point has only index 0.
                        for (i in coordinates.indices) {
                            // The first vertex seen seeds the bounds. The y
                            // ordinate feeds minX/maxX and x feeds minY/maxY.
                            minX = if (!hasBounds) coordinates[i].y
                            else kotlin.math.min(minX, coordinates[i].y)

                            minY = if (!hasBounds) coordinates[i].x
                            else kotlin.math.min(minY, coordinates[i].x)

                            maxX = if (!hasBounds) coordinates[i].y
                            else kotlin.math.max(maxX, coordinates[i].y)

                            maxY = if (!hasBounds) coordinates[i].x
                            else kotlin.math.max(maxY, coordinates[i].x)
                            hasBounds = true
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            }

            // All four still at 0.0 means no layer vertex changed them.
            if (minX == 0.0 && minY == 0.0 && maxX == 0.0 && maxY == 0.0) {
                // 退而求其次：无图层数据时使用 CAD 文件边界
                if (checkPoint) {
                    // These single-element arrays act as out-parameters that getCadExtent fills.
                    val minLatitude = DoubleArray(1)
                    val minLongitude = DoubleArray(1)
                    val maxLatitude = DoubleArray(1)
                    val maxLongitude = DoubleArray(1)
                    val valid =
                        repo.getCadViewHelper()
                            .getCadExtent(minLatitude, minLongitude, maxLatitude, maxLongitude)
                    // The extent is used only when the return value exceeds 1. Otherwise all four
                    // values stay 0.0 and zoomToExtent falls back to zoomAll.
                    if (valid > 1) {
                        if (!repo.isMapEnable()) {
                            // With the map off, each side is padded by half the larger span and
                            // then converted. Example: longitudes 10..14 and latitudes 20..22 give
                            // scale max(4, 2) * 0.5 = 2, so minX 18, maxX 24, minY 8 and maxY 16
                            // before conversion.
                            val scale = max(
                                maxLongitude[0] - minLongitude[0],
                                maxLatitude[0] - minLatitude[0]
                            ) * 0.5
                            minX = minLatitude[0] - scale
                            maxX = maxLatitude[0] + scale
                            minY = minLongitude[0] - scale
                            maxY = maxLongitude[0] + scale

                            // Each corner is converted separately with height 0. Elements 0 and 1
                            // of the result replace X and Y.
                            val minBlh = CoordTransformManager.getInstance().blh2nehArray(minX, minY, 0.0)
                            minX = minBlh[0]
                            minY = minBlh[1]
                            val maxBlh = CoordTransformManager.getInstance().blh2nehArray(maxX, maxY, 0.0)
                            maxX = maxBlh[0]
                            maxY = maxBlh[1]
                        } else {
                            // With the map on, each axis is padded by 0.15 of its own span and no
                            // conversion is done. With the same extent, scaleX is 0.6 and scaleY
                            // is 0.3, giving minX 19.7, maxX 22.3, minY 9.4 and maxY 14.6.
                            val scaleX = (maxLongitude[0] - minLongitude[0]) * 0.15
                            val scaleY = (maxLatitude[0] - minLatitude[0]) * 0.15
                            minX = minLatitude[0] - scaleY
                            maxX = maxLatitude[0] + scaleY
                            minY = minLongitude[0] - scaleX
                            maxY = maxLongitude[0] + scaleX
                        }
                    }
                }
            } else {
                // Layer bounds are converted with neh2blhArray only when the map is enabled. This
                // is the reverse of the fallback, which applies blh2nehArray only when the map is
                // disabled.
                if (repo.isMapEnable()) {
                    val minNeh = CoordTransformManager.getInstance().neh2blhArray(minX, minY, 0.0)
                    minX = minNeh[0]
                    minY = minNeh[1]
                    val maxNeh = CoordTransformManager.getInstance().neh2blhArray(maxX, maxY, 0.0)
                    maxX = maxNeh[0]
                    maxY = maxNeh[1]
                }
            }

            // The emitted order is minX, minY, maxX, maxY, and zoomToExtent reads indices 0 to 3
            // in that order.
            emitter.onSuccess(
                doubleArrayOf(minX, minY, maxX, maxY)
            )
        } catch (e: Exception) {
            // Any other exception, including one from the coordinate transforms, is routed to
            // onZoomError.
            emitter.onError(e)
        }
    }

    // =================== Zoom Execution ===================

    /**
     * 在 Main 线程执行。
     * null、全零或宽高为零的边界 → 缩放到全图。
     * 否则构建 Bounds 并调用地图的 zoomToBounds()。
     */
    private fun zoomToExtent(bounds: DoubleArray?) {
        if (bounds == null) {
            repo.getMapView().zoomAll()
            return
        }
        // All zeros is the no-data marker from computeLayerBounds. It also covers a CAD fallback
        // that was skipped or returned no usable extent.
        if (bounds[0] == 0.0 && bounds[1] == 0.0 && bounds[2] == 0.0 && bounds[3] == 0.0) {
            repo.getMapView().zoomAll()
            return
        }

        // The arguments are passed in the order minY, maxY, minX, maxX.
        val targetBounds = Bounds(
            bounds[1],
            bounds[3],
            bounds[0],
            bounds[2]
        )
        // Data made of one Point gives min equal to max on both axes. That degenerate box is sent
        // to zoomAll instead of zoomToBounds.
        if (targetBounds.getWidth() == 0.0 || targetBounds.getHeight() == 0.0) {
            repo.getMapView().zoomAll()
        } else {
            targetBounds.expandToInclude(targetBounds)
            repo.getMapView().zoomToBounds(targetBounds)
        }
    }

    /**
     * 错误回调：缩放到全图。
     */
    private fun onZoomError(throwable: Throwable?) {
        // Every failure from the bounds computation ends with the full-map view.
        repo.getMapView().zoomAll()
    }
}
