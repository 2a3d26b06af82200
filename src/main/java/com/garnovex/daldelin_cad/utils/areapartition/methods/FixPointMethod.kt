/*
 * Holds at most one user-chosen coordinate and, once it is set, partitions the helper's polygon
 * around that point for each requested target area. While no point is held, setPoints accepts only
 * a single-element list. Once a point is held, it cannot be replaced until reset or
 * isPartitionable clears it. isClosed reports whether the point is set, the same condition
 * computePartitions and drawContent check before doing any work.
 */
package com.garnovex.daldelin_cad.utils.areapartition.methods

import com.garnovex.map.render.RendererContext
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.utils.areapartition.AreaPartitioner
import com.garnovex.daldelin_cad.utils.areapartition.CadAreaPartitionHelper
import com.garnovex.daldelin_cad.utils.areapartition.PartitionResult
import org.locationtech.jts.geom.Coordinate

class FixPointMethod(partitionHelper: CadAreaPartitionHelper) : AreaPartitionMethod(partitionHelper) {

    companion object {
        /**
         * Returned by getDescription as this method's identifier.
         */
        const val FIX_POINT_KEY = "FIX_POINT"
    }

    private var selectedPoint: Coordinate? = null

    override fun getDescription(): String {
        return FIX_POINT_KEY
    }

    override fun computePartitions(targetAreas: LinkedHashSet<Double>): LinkedHashMap<Double, PartitionResult> {
        if (selectedPoint != null) {
            val partitionResults = LinkedHashMap<Double, PartitionResult>()

            targetAreas.forEach { targetArea ->
                val result = AreaPartitioner.partitionAroundPoint(partitionHelper.points, selectedPoint!!, targetArea)
                // Targets for which the partitioner returns null are left out, so the map can hold
                // fewer entries than targetAreas; the entries keep the order of targetAreas.
                if (result != null) partitionResults[targetArea] = result
            }

            return partitionResults
        } else {
            // With no point chosen, the caller gets an empty map rather than null.
            return LinkedHashMap(0)
        }
    }

    override fun reset() {
        selectedPoint = null
    }

    override fun drawContent(context: RendererContext) {
        if (selectedPoint != null) {
            drawSelectedPoint(context, selectedPoint!!)
            drawPoint(context, selectedPoint!!)
        }
    }

    // String resource naming this partition method
    override fun getPointCount(): Int {
        return R.string.area_partition_method_from_a_point
    }

    override fun isClosed(): Boolean {
        return selectedPoint != null
    }

    // Clears the selected point; returns whether there was one to clear
    override fun isPartitionable(): Boolean {
        return if (selectedPoint != null) {
            selectedPoint = null
            true
        } else {
            false
        }
    }

    override fun setPoints(points: List<Coordinate>) {
        // Lists of any other size, such as two coordinates, are ignored, as is any call made while
        // a point is already held.
        if (selectedPoint == null && points.size == 1) {
            selectedPoint = points[0]
        }
    }
}
