/*
 * Splits an area using two picked points. setPoints fills the start point and then the end point,
 * and drawContent marks whichever points are set. computePartitions runs
 * AreaPartitioner.partitionByPoints once per target area, using the helper's points and tolerance.
 * The two points are the only state: reset clears both, and isPartitionable removes the latest
 * one.
 */
package com.garnovex.daldelin_cad.utils.areapartition.methods

import com.garnovex.map.render.RendererContext
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.utils.areapartition.AreaPartitioner
import com.garnovex.daldelin_cad.utils.areapartition.CadAreaPartitionHelper
import com.garnovex.daldelin_cad.utils.areapartition.PartitionResult
import org.locationtech.jts.geom.Coordinate

/**
 * 竖分
 */
class VerticalPartitionMethod(partitionHelper: CadAreaPartitionHelper) :
    AreaPartitionMethod(partitionHelper) {

    /** 起始点  */
    private var startPoint: Coordinate? = null

    /** 结束点  */
    private var endPoint: Coordinate? = null

    override fun getPointCount(): Int {
        return R.string.area_partition_method_vertical
    }

    override fun reset() {
        startPoint = null
        endPoint = null
    }

    override fun setPoints(points: List<Coordinate>) {
        // 只响应单个坐标点
        if (points.size != 1) {
            return
        }

        // The first single point becomes the start and the second becomes the end; any further
        // point is ignored until a slot is cleared.
        if (startPoint == null) {
            startPoint = points[0]
        } else if (endPoint == null) {
            endPoint = points[0]
        }
    }

    override fun isClosed(): Boolean {
        return startPoint != null && endPoint != null
    }

    override fun drawContent(rendererContext: RendererContext) {
        startPoint?.let {
            drawSelectedPoint(rendererContext, it)
            drawText(rendererContext, it)
        }

        endPoint?.let {
            drawSelectedPoint(rendererContext, it)
            drawText(rendererContext, it)
        }
    }

    override fun computePartitions(targetAreas: LinkedHashSet<Double>): LinkedHashMap<Double, PartitionResult> {
        // Without both points no cut line is defined, so an empty map is returned.
        if (null == startPoint || null == endPoint) {
            return LinkedHashMap(0)
        }

        val partitionResults = LinkedHashMap<Double, PartitionResult>()
        // Results keep the iteration order of targetAreas. An area for which partitionByPoints
        // returns null is left out, and the other areas are still processed.
        for (targetArea in targetAreas) {
            val result = AreaPartitioner.partitionByPoints(
                partitionHelper.points,
                startPoint!!,
                endPoint!!,
                targetArea,
                partitionHelper.tolerance
            )
            if (null != result) {
                partitionResults[targetArea] = result
            }
        }

        return partitionResults
    }

    override fun isPartitionable(): Boolean {
        // Clears the most recently placed point first, end before start, so two calls after two
        // picks empty both slots; returns false only when nothing is set.
        if (null != endPoint) {
            endPoint = null
            return true
        } else if (null != startPoint) {
            startPoint = null
            return true
        } else {
            return false
        }
    }

    override fun getDescription(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME = "VERTICAL"
    }
}
