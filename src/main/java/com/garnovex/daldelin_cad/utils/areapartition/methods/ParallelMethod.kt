/*
 * Builds up two coordinates one at a time and, once both are set, partitions the helper's polygon
 * using the direction through them for each requested target area. setPoints fills selectedPoint1
 * first and then selectedPoint2. isPartitionable removes them in reverse order, so repeated calls
 * undo the selection one point at a time. isClosed turns true only when both points are set, which
 * is the same condition computePartitions needs. drawContent shows whichever of the two points is
 * set.
 */
package com.garnovex.daldelin_cad.utils.areapartition.methods

import com.garnovex.map.render.RendererContext
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.utils.areapartition.AreaPartitioner
import com.garnovex.daldelin_cad.utils.areapartition.CadAreaPartitionHelper
import com.garnovex.daldelin_cad.utils.areapartition.PartitionResult
import org.locationtech.jts.geom.Coordinate

class ParallelMethod(partitionHelper: CadAreaPartitionHelper) : AreaPartitionMethod(partitionHelper) {

    companion object {
        /**
         * Returned by getDescription as this method's identifier.
         */
        const val PARALLEL_KEY = "PARALLEL"
    }

    private var selectedPoint1: Coordinate? = null
    private var selectedPoint2: Coordinate? = null

    override fun getDescription(): String {
        return PARALLEL_KEY
    }

    override fun computePartitions(targetAreas: LinkedHashSet<Double>): LinkedHashMap<Double, PartitionResult> {
        if (selectedPoint1 != null && selectedPoint2 != null) {
            val partitionResults = LinkedHashMap<Double, PartitionResult>()

            // Each target area is partitioned independently with the same two points, and the
            // helper's tolerance value is passed as totalAreaOverride.
            targetAreas.forEach { targetArea ->
                val result = AreaPartitioner.partitionByDirection(
                    polygon = partitionHelper.points,
                    point1 = selectedPoint1!!,
                    point2 = selectedPoint2!!,
                    targetAreaRequested = targetArea,
                    totalAreaOverride = partitionHelper.tolerance
                )
                // Targets for which the partitioner returns null are dropped, so the map can have
                // fewer entries than targetAreas, in the same order.
                if (result != null) partitionResults[targetArea] = result
            }

            return partitionResults
        } else {
            // An empty map is returned while fewer than two points are chosen, including after
            // only the first point is selected.
            return LinkedHashMap(0)
        }
    }

    override fun reset() {
        selectedPoint1 = null
        selectedPoint2 = null
    }

    override fun drawContent(context: RendererContext) {
        if (selectedPoint1 != null) {
            drawSelectedPoint(context, selectedPoint1!!)
            drawPoint(context, selectedPoint1!!)
        }
        if (selectedPoint2 != null) {
            drawSelectedPoint(context, selectedPoint2!!)
            drawPoint(context, selectedPoint2!!)
        }
    }

    // String resource naming this partition method
    override fun getPointCount(): Int {
        return R.string.area_partition_method_parallel
    }

    override fun isClosed(): Boolean {
        return selectedPoint1 != null && selectedPoint2 != null
    }

    // Clears the most recently set point; returns whether one was cleared
    override fun isPartitionable(): Boolean {
        // Checking selectedPoint2 first gives last-in, first-out order. After selecting A then B,
        // the first call clears B, the second clears A, and a third returns false.
        return when {
            selectedPoint2 != null -> {
                selectedPoint2 = null
                true
            }
            selectedPoint1 != null -> {
                selectedPoint1 = null
                true
            }
            else -> {
                false
            }
        }
    }

    override fun setPoints(points: List<Coordinate>) {
        // Each call must supply exactly one coordinate; lists of any other size leave both points
        // unchanged.
        if (points.size != 1) return

        // The first accepted call fills selectedPoint1 and the second fills selectedPoint2.
        // Further points are ignored until isPartitionable or reset frees a slot.
        when {
            selectedPoint1 == null -> selectedPoint1 = points[0]
            selectedPoint2 == null -> selectedPoint2 = points[0]
            else -> {}
        }
    }
}
