package com.garnovex.daldelin_cad.utils.areapartition

import android.view.View
import android.view.ViewGroup
import com.garnovex.daldelin_cad.utils.areapartition.methods.AreaPartitionMethod
import com.garnovex.daldelin_cad.utils.areapartition.methods.FixPointMethod
import com.garnovex.daldelin_cad.utils.areapartition.methods.OneLineMethod
import com.garnovex.daldelin_cad.utils.areapartition.methods.ParallelMethod
import com.garnovex.daldelin_cad.utils.areapartition.methods.VerticalPartitionMethod
import org.locationtech.jts.geom.Coordinate

/**
 * An area partition of one polygon of the drawing: its vertices, the partition method chosen
 * (parallel to a line, along one line, perpendicular to a side, around a point), the areas asked
 * for and the parts computed, and the renderer the partition layer draws with.
 */
class CadAreaPartitionHelper {

    /** The polygon's vertices (drawing x, y, z). */
    var points: List<Coordinate> = emptyList()
        private set

    /** The area to cut from when it is known beforehand; null cuts from the polygon's own area. */
    val tolerance: Double? = null

    private val methods: List<AreaPartitionMethod> =
        listOf(ParallelMethod(this), OneLineMethod(this), VerticalPartitionMethod(this), FixPointMethod(this))
    private var selectedMethodIndex = 0
    private val reversed = false
    private val partitionPointHidden = false
    private var partitionResults: LinkedHashMap<Double, PartitionResult>? = null

    /** The chosen method draws its points and the computed parts. */
    val renderer: AreaPartitionMethod
        get() = getSelectedMethod()

    fun setPolygon(vertices: List<Coordinate>) {
        points = vertices
        partitionResults = null
        methods.forEach { it.reset() }
    }

    fun getPartitionMethods(): List<AreaPartitionMethod> = methods
    fun getSelectedMethodIndex(): Int = selectedMethodIndex
    fun getSelectedMethod(): AreaPartitionMethod = methods[selectedMethodIndex]

    fun setSelectedMethodIndex(index: Int) {
        selectedMethodIndex = index
        partitionResults = null
    }

    /** The polygon's area, null without a polygon. */
    fun getTotalArea(): Double? = if (points.size < 3) null else kotlin.math.abs(AreaPartitioner.area(points))

    fun isReversed(): Boolean = reversed
    fun isPartitionPointHidden(): Boolean = partitionPointHidden

    fun getPartitionResults(): LinkedHashMap<Double, PartitionResult>? = partitionResults

    /** Cuts the polygon by the chosen method for each area asked for (drawing units squared). */
    fun partition(targetAreas: List<Double>): LinkedHashMap<Double, PartitionResult> {
        val results = getSelectedMethod().computePartitions(LinkedHashSet(targetAreas))
        partitionResults = results
        return results
    }

    companion object {
        /** Shows the given children of root and hides the others. */
        @JvmStatic
        fun showOnlyViews(root: View, visible: Set<View>) {
            val group = root as? ViewGroup ?: return
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                child.visibility = if (child in visible) View.VISIBLE else View.GONE
            }
        }
    }
}
