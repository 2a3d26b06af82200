package overlay

import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory

/**
 * The convex hull of the points added (north, east), through JTS; hullPoints runs around the hull
 * without repeating the first point.
 */
class ConvexHull {

    class HullPoint(val north: Double, val east: Double)

    private val coordinates = ArrayList<Coordinate>()

    fun addPoint(north: Double, east: Double) {
        coordinates.add(Coordinate(north, east))
    }

    val hullPoints: List<HullPoint>
        get() {
            val hull = org.locationtech.jts.algorithm.ConvexHull(coordinates.toTypedArray(), GeometryFactory()).convexHull
            val ring = hull.coordinates.map { HullPoint(it.x, it.y) }
            return if (ring.size > 1 && hull.coordinates.first() == hull.coordinates.last()) ring.dropLast(1) else ring
        }
}
