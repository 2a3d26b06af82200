/*
 * Collects a start and an end coordinate as one pair and, once both are set, partitions the
 * helper's polygon using the direction through the two points for each requested target area.
 * setPoints sets both points together, and reset and isPartitionable clear both together, so in
 * this class the pair is either fully set or fully empty. isClosed, drawContent and
 * computePartitions still check each point separately before using it.
 */
package com.garnovex.daldelin_cad.utils.areapartition.methods

import com.garnovex.map.render.RendererContext
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.utils.areapartition.AreaPartitioner
import com.garnovex.daldelin_cad.utils.areapartition.CadAreaPartitionHelper
import com.garnovex.daldelin_cad.utils.areapartition.PartitionResult
import org.locationtech.jts.geom.Coordinate

class OneLineMethod(partitionHelper: CadAreaPartitionHelper) : AreaPartitionMethod(partitionHelper) {

    companion object {
        /**
         * Returned by getDescription as this method's identifier.
         */
        const val ONE_SIDE_KEY = "ONE_SIDE"
    }

    private var startPoint: Coordinate? = null
    private var endPoint: Coordinate? = null

    override fun getDescription(): String {
        return ONE_SIDE_KEY
    }

    override fun computePartitions(targetAreas: LinkedHashSet<Double>): LinkedHashMap<Double, PartitionResult> {
        if (startPoint != null && endPoint != null) {
            val partitionResults = LinkedHashMap<Double, PartitionResult>()

            // Each target area gets its own partitioner call with the same two points, and the
            // helper's tolerance value is passed as totalAreaOverride.
            targetAreas.forEach { targetArea ->
                val result = AreaPartitioner.partitionByDirection(
                    polygon = partitionHelper.points,
                    point1 = startPoint!!,
                    point2 = endPoint!!,
                    targetAreaRequested = targetArea,
                    totalAreaOverride = partitionHelper.tolerance
                )
                // Targets for which the partitioner returns null are dropped, so the result can be
                // smaller than targetAreas while keeping its order.
                if (result != null) partitionResults[targetArea] = result
            }

            return partitionResults
        } else {
            // Without both points, the caller gets an empty map rather than null.
            return LinkedHashMap(0)
        }
    }

    override fun reset() {
        startPoint = null
        endPoint = null
    }

    override fun drawContent(context: RendererContext) {
        if (startPoint != null) {
            drawSelectedPoint(context, startPoint!!)
            drawPoint(context, startPoint!!)
        }
        if (endPoint != null) {
            drawSelectedPoint(context, endPoint!!)
            drawPoint(context, endPoint!!)
        }
    }

    // String resource naming this partition method
    override fun getPointCount(): Int {
        return R.string.area_partition_method_one_line
    }

    override fun isClosed(): Boolean {
        return startPoint != null && endPoint != null
    }

    // Clears both points; returns whether any was set
    override fun isPartitionable(): Boolean {
        // The check passes if either point is set, so a half-filled pair is also cleared.
        return if (startPoint != null || endPoint != null) {
            startPoint = null
            endPoint = null
            true
        } else {
            false
        }
    }

    override fun setPoints(points: List<Coordinate>) {
        // Only a two-element list fills the pair, in list order: [A, B] makes A the start and B
        // the end. Any later list is ignored until the points are cleared.
        if (startPoint == null && endPoint == null && points.size == 2) {
            startPoint = points[0]
            endPoint = points[1]
        }
    }
}
