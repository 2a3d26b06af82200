/*
 * Computes dig and fill volumes of the point cloud inside the earthwork boundary against a
 * reference height, then passes them to the UI thread. When isProjectHeight is set, the height is
 * first mapped from the active projected CRS through WGS84 into the point cloud frame; otherwise
 * referenceHigh is used as given.
 */
package com.garnovex.daldelin_slam.wq.earthwork

import log.DebugLog
import com.garnovex.coordtflib.SgCoordType
import com.garnovex.core.transform.CoordinateTransform
import com.garnovex.core.transform.CoordinateTransformManager
import com.garnovex.library.device.gnss.state.SouthLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Polygon
import java.nio.FloatBuffer

internal suspend fun calculateEarthwork(referenceHigh: Float, isProjectHeight: Boolean, activity: WqEarthworkActivity){
    var resultHeight = referenceHigh
    if(isProjectHeight){
        val coorinate = SouthLocation.GetInstance().toCoordinate()
        val projCoordinate = Coordinate(coorinate.east, coorinate.north, coorinate.high)
        // Only the horizontal position comes from the receiver; the height is replaced by the
        // entered reference, so the transform yields that height at the current spot.
        projCoordinate.z = referenceHigh.toDouble()
        DebugLog.log("WqEarthworkActivity", "calculateEarthwork: projCoordinate=${projCoordinate}")
        // converts projCoordinate to ECEF in place
        CoordinateTransformManager.getTransform(CoordinateTransformManager.getActiveCrs(), CoordinateTransformManager.wgs84).transformCoordinate(CoordinateTransform.TransformMethod.SRC2DST, SgCoordType.SG_XYH, SgCoordType.SG_XYZ, projCoordinate)
        DebugLog.log("WqEarthworkActivity", "calculateEarthwork: ecefCoordinate=${projCoordinate}")
        // Throws if the activity has no transform matrix yet, so that matrix must be set before
        // projected heights are used.
        val cloudPoint = activity.getCoordinateTransformer().transformPoint(projCoordinate, activity.getTransformMatrix()!!)
        DebugLog.log("WqEarthworkActivity", "calculateEarthwork: cloudPoint=${cloudPoint}")
        resultHeight = cloudPoint.z.toFloat()
        activity.getCoordinateTransformer().drawCrosshair(activity.binding.viewPoint, cloudPoint)
    }
    DebugLog.log("WqEarthworkActivity", "calculateEarthwork: resultHeight=${resultHeight}")
    val pointCloudBuffer = activity.binding.viewPoint.getPointCloudBuffer()
    // Resets the buffer position so the calculator reads from the first float.
    pointCloudBuffer.rewind()

    val config = VolumeCalculator.Config(
        gridSize = 0.02f,
        fixedHeight = resultHeight,
        heightRange = activity.heightRange.run { Pair( first - activity.getDeltaHeight().value.toFloat(), second - activity.getDeltaHeight().value.toFloat())}
    )

    val calculator = VolumeCalculator(config, activity.earthworkPoints)

    val result = calculator.calculate(pointCloudBuffer as FloatBuffer)
    val digVolume = result.first
    val fillVolume = result.second

    val points = mutableListOf<Coordinate>()
    for (point in activity.earthworkPoints){
        points.add(
            Coordinate(
                point.x.toDouble(),
                point.y.toDouble(),
                point.z.toDouble()
            )
        )
    }

    val geometryFactory = GeometryFactory()
    // JTS needs a closed ring of at least four coordinates, with the first repeated last, or
    // createPolygon throws.
    val polygon: Polygon = geometryFactory.createPolygon(points.toTypedArray())
    // Showing the result touches views, so it runs on the main thread.
    withContext(Dispatchers.Main) {
        calculateEarthworkResult(activity, digVolume, fillVolume, polygon)
    }
}
