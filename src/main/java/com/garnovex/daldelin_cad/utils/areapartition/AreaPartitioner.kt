package com.garnovex.daldelin_cad.utils.areapartition

import org.locationtech.jts.geom.Coordinate
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * AreaPartitioner
 *
 * Features:
 * - All operations use Coordinate types (org.locationtech.jts.geom.Coordinate)
 * - Provides exact partition (half-plane clipping) and slice-at-level helpers
 * - Small EPS tolerance to account for floating rounding
 */
object AreaPartitioner {
    // Tolerance factor. For area searches the absolute tolerance is computed
    // as AREA_EPS_FACTOR * abs(totalArea); clipping and edge tests use it directly.
    const val AREA_EPS_FACTOR: Double = 0.001

    /**
     * Cap on bisection steps in partitionByDirection; each step halves the t interval.
     */
    const val LOOP_FIND_TIME_LIMIT = 80

    // -------------------- Geometry helpers --------------------
    private fun unitVector(radians: Double): Coordinate {
        return Coordinate(cos(radians), sin(radians))
    }

    // Shoelace area (absolute)
    fun area(poly: List<Coordinate>): Double {
        if (poly.size < 3) return 0.0
        var s = 0.0
        for (i in poly.indices) {
            val x1 = poly[i].x
            val y1 = poly[i].y
            val x2 = poly[(i + 1) % poly.size].x
            val y2 = poly[(i + 1) % poly.size].y
            s += x1 * y2 - x2 * y1
        }
        // Absolute value makes the result independent of winding. The square
        // (0,0),(2,0),(2,2),(0,2) gives s = 8 and an area of 4.
        return abs(s * 0.5)
    }

    private fun dot(coordinate: Coordinate, coordinate1: Coordinate): Double {
        return coordinate.x * coordinate1.x + coordinate.y * coordinate1.y
    }

    private fun length(coordinate: Coordinate): Double {
        return hypot(coordinate.x, coordinate.y)
    }

    private fun normalize(coordinate: Coordinate): Coordinate {
        val n = hypot(coordinate.x, coordinate.y)
        // Requires a nonzero vector; a zero vector yields NaN components.
        return Coordinate(coordinate.x / n, coordinate.y / n)
    }

    fun rotate(v: Coordinate, ang: Double): Coordinate {
        val c = cos(ang);
        val s = sin(ang);
        return Coordinate(v.x * c - v.y * s, v.x * s + v.y * c)
    }

    fun centroid(polygon: List<Coordinate>): Coordinate? {
        if (polygon.isEmpty()) return null
        var cx = 0.0
        var cy = 0.0
        for (p in polygon) {
            cx += p.x
            cy += p.y
        }
        // This is the vertex average, not the area centroid, so it shifts toward densely sampled
        // edges.
        return Coordinate(cx / polygon.size, cy / polygon.size)
    }

    /**
     * Moves both ends of the segment point1-point2 outward along its direction
     * by extendPixel, modifying the arrays in place.
     */
    fun extendSegment(point1: FloatArray, point2: FloatArray, extendPixel: Int) {
        val dx = (point2[0] - point1[0]).toDouble()
        val dy = (point2[1] - point1[1]).toDouble()
        val len = sqrt(dx * dx + dy * dy)
        // Requires distinct points. For (0,0)-(3,4) extended by 5, the offset is (3,4), giving
        // (-3,-4) and (6,8).
        val offsetX = dx / len * extendPixel
        point1[0] = (point1[0] - offsetX).toFloat()
        val offsetY = dy / len * extendPixel
        point1[1] = (point1[1] - offsetY).toFloat()
        point2[0] = (point2[0] + offsetX).toFloat()
        point2[1] = (point2[1] + offsetY).toFloat()
    }

    // Ray-casting point in polygon test (approximate for planar polygons)
    fun containsPoint(point: Coordinate, polygon: List<Coordinate>): Boolean {
        var inside = false
        val n = polygon.size
        for (i in 0 until n) {
            val xi = polygon[i].x
            val yi = polygon[i].y
            val xj = polygon[(i + 1) % polygon.size].x
            val yj = polygon[(i + 1) % polygon.size].y
            // The && short-circuits, so horizontal edges (yi == yj) never reach the division.
            val intersect = ((yi > point.y) != (yj > point.y)) &&
                    (point.x < (xj - xi) * (point.y - yi) / (yj - yi) + xi)
            if (intersect) inside = !inside
        }
        return inside
    }

    /**
     * Exact intersection of a polygon with a half-plane defined by nx*x + ny*y <= p
     * using Sutherland–Hodgman clipping. nx,ny should be a unit normal pointing
     * outward (i.e. project_dot = nx*x+ny*y). p is the level (e.g. projection value).
     */
    private fun clipByHalfPlane(poly: List<Coordinate>, nXY: Coordinate, p: Double): List<Coordinate> {
        if (poly.isEmpty()) return emptyList()
        val out = mutableListOf<Coordinate>()
        val n = poly.size
        for (i in 0 until n) {
            val a = poly[i]
            val b = poly[(i + 1) % n]
            val fa = dot(nXY, a) - p
            val fb = dot(nXY, b) - p
            val aIn = fa <= AREA_EPS_FACTOR
            val bIn = fb <= AREA_EPS_FACTOR
            if (aIn && bIn) {
                out.add(b)
            } else if (aIn && !bIn) {
                // Crossing parameter along a→b where the distance reaches zero; with fa = -1 and
                // fb = 3, t = 0.25.
                val t = fa / (fa - fb)
                if (abs(fa - fb) > 1e-18) out.add(Coordinate(a.x + t * (b.x - a.x), a.y + t * (b.y - a.y)))
            } else if (!aIn && bIn) {
                val t = fa / (fa - fb)
                if (abs(fa - fb) > 1e-18) out.add(Coordinate(a.x + t * (b.x - a.x), a.y + t * (b.y - a.y)))
                out.add(b)
            }
        }
        return out
    }

    /**
     * Slice polygon at a level: returns the points where
     * unitNormVector · p == level on the polygon's edges. Implemented by
     * scanning for edge segments that cross the level and collecting the
     * crossing points (and vertices lying on the level), without duplicates.
     * eps: absolute numeric tolerance
     */
    fun sliceAtLevel(
        polygon: List<Coordinate>,
        unitNormVector: Coordinate,
        level: Double,
        eps: Double = 1e-9
    ): List<Coordinate> {
        val pts = mutableListOf<Coordinate>()
        val n = polygon.size
        for (i in 0 until n) {
            val a = polygon[i]
            val b = polygon[(i + 1) % n]
            val vA = dot(unitNormVector, a) - level
            val vB = dot(unitNormVector, b) - level
            if (abs(vA) <= eps) pts.add(a)
            // A product below -eps² means the ends lie strictly on opposite sides; ends within eps
            // of the level are handled by the vertex checks instead.
            if (vA * vB < -eps * eps) {
                val t = vA / (vA - vB)
                pts.add(Coordinate(a.x + t * (b.x - a.x), a.y + t * (b.y - a.y)))
            }
            // An edge lying entirely on the level contributes both its ends.
            if (abs(vA) <= eps && abs(vB) <= eps) pts.add(b)
        }
        // unique
        val uniq = mutableListOf<Coordinate>()
        for (p in pts) {
            // First occurrence wins; points within eps on both axes count as duplicates. This is
            // quadratic in the number of hits.
            if (uniq.none { abs(it.x - p.x) <= eps && abs(it.y - p.y) <= eps }) uniq.add(p)
        }
        return uniq
    }

    // -------------------- Perpendicular bisector --------------------
    private fun perpendicularPoints(
        p1: Coordinate,
        p2: Coordinate
    ): Pair<Coordinate, Coordinate> {
        val dx = p2.x - p1.x
        val dy = p2.y - p1.y
        val mid = Coordinate((p1.x + p2.x) / 2.0, (p1.y + p2.y) / 2.0)
        // perpendicular vector = (dy, -dx)
        val len = hypot(dx, dy)
        val scale = len / 2.0
        // Offsets are dy/2 and -dx/2. For p1 = (0,0) and p2 = (4,0), the result is (2,-2) and
        // (2,2), which lie on the perpendicular bisector.
        val px = dy / len * scale
        val py = -dx / len * scale
        val p3 = Coordinate(mid.x + px, mid.y + py)
        val p4 = Coordinate(mid.x - px, mid.y - py)
        return Pair(p3, p4)
    }

    /**
     * Partition using a perpendicular-bisector given two picked points.
     */
    fun partitionByPoints(
        poly: List<Coordinate>,
        point1: Coordinate,
        point2: Coordinate,
        targetAreaRequested: Double,
        totalAreaOverride: Double? = null
    ): PartitionResult? {
        // The cut ends up parallel to perp1-perp2, that is, perpendicular to point1-point2.
        val (perp1, perp2) = perpendicularPoints(point1, point2)
        return partitionByDirection(poly, perp1, perp2, targetAreaRequested, totalAreaOverride)
    }

    /**
     * Partition by a cutting line parallel to point1-point2:
     * 1. Direction d = point2 - point1
     * 2. Unit normal n = normalize(rotate90(d))
     * 3. Project all polygon vertices q onto n: t = dot(q, n)
     * 4. Find tMin and tMax covering the polygon along n
     * 5. Binary-search t in [tMin, tMax] so that area(half-plane(t)) ≈ targetAreaRequested
     * 6. Clip polygon: the side with n·x <= t and the side with n·x >= t
     */
    fun partitionByDirection(
        polygon: List<Coordinate>,
        point1: Coordinate,
        point2: Coordinate,
        targetAreaRequested: Double,
        totalAreaOverride: Double? = null
    ): PartitionResult? {
        if (polygon.size < 3) return null
        // direction
        val dx = point2.x - point1.x
        val dy = point2.y - point1.y
        var n = length(Coordinate(dy, -dx))
        if (n < 1e-18) return null
        // (dy, -dx) is d rotated by -90°, so levels of n·x are lines parallel to point1-point2.
        val nUnit = Coordinate(dy / n, -dx / n)

        val totalArea = totalAreaOverride ?: area(polygon)
        // project vertices
        var tMin = Double.POSITIVE_INFINITY
        var tMax = Double.NEGATIVE_INFINITY
        for (q in polygon) {
            val t = dot(nUnit, q)
            if (t < tMin) tMin = t
            if (t > tMax) tMax = t
        }
        // Scaled tolerance with a floor so a zero total still gets a positive tolerance; a total
        // of 500 gives 0.5.
        val areaEps = max(1e-12, AREA_EPS_FACTOR * abs(totalArea))

        // Target is (near) zero: nothing on the first side, the whole polygon on the second
        if (targetAreaRequested <= areaEps) {
            return PartitionResult(
                0.0, sliceAtLevel(polygon, nUnit, tMin),
                emptyList(), polygon
            )
        }
        // Target is (near) the whole area: the whole polygon on the first side
        if (abs(targetAreaRequested - totalArea) <= areaEps) {
            return PartitionResult(
                totalArea, sliceAtLevel(polygon, nUnit, tMax),
                polygon, emptyList()
            )
        }
        // Binary search t such that area(left = clipByHalfPlane(poly, n, t)) ~ target
        var lo = tMin
        var hi = tMax
        var bestT: Double = (lo + hi) * 0.5
        var leftPoly: List<Coordinate> = emptyList()
        // We'll compute area of left side for t (left is part with n·x <= t)
        for (iter in 0 until AreaPartitioner.LOOP_FIND_TIME_LIMIT) {
            bestT = (lo + hi) * 0.5
            leftPoly = clipByHalfPlane(polygon, nUnit, bestT)
            val leftArea = area(leftPoly)
            // Left area never decreases as t grows, because the half-plane n·x <= t only widens,
            // so bisection converges on the target.
            if (leftArea < targetAreaRequested) lo = bestT else hi = bestT
            // Exits once within areaEps. Otherwise all LOOP_FIND_TIME_LIMIT steps run, and the
            // result reports the area actually clipped.
            if (abs(leftArea - targetAreaRequested) <= areaEps) break
        }
        val exact = sliceAtLevel(polygon, nUnit, bestT)
        val dirLength = length(Coordinate(dx, dy))
        val u = if (dirLength < 1e-18) Coordinate(1.0, 0.0)
        else Coordinate(dx / dirLength, dy / dirLength)
        // Negating both normal and level turns -n·x <= -t into n·x >= t, so this is the
        // complementary side of the same cut.
        val rightPoly = clipByHalfPlane(polygon, Coordinate(-nUnit.x, -nUnit.y), -bestT)

        // intersection points ordered along the cutting direction
        return PartitionResult(area(leftPoly), exact.sortedBy { dot(it, u) }, leftPoly, rightPoly)
    }


    private fun searchAngle(
        pCenter: Coordinate,
        poly: List<Coordinate>,
        resultLeftPolyRef: Ref.ObjectRef<List<Coordinate>?>,
        resultRightPolyRef: Ref.ObjectRef<List<Coordinate>?>,
        resultExactIntersectRef: Ref.ObjectRef<List<Coordinate>?>,
        targetAreaRequested: Double,
        find: Ref.BooleanRef,
        deltaRad: Ref.DoubleRef,
        startRad: Double,
        limitedRad: Double
    ) {
        var radTestBegin = startRad
        var prevArea = 0.0
        // Walks from startRad toward limitedRad in whichever direction that is. Equal bounds run
        // no iterations.
        while ((startRad < limitedRad && radTestBegin < limitedRad)
            || (startRad > limitedRad && radTestBegin > limitedRad)
        ) {
            val nXY = unitVector(radTestBegin)
            val nRotate = normalize(Coordinate(-nXY.y, nXY.x))
            // Level taken at pCenter, so every tested line passes through that point.
            val levelAtPt = dot(pCenter, nRotate)
            val exactIntersection = sliceAtLevel(poly, nRotate, levelAtPt)
            if (exactIntersection.isNotEmpty()) {
                val leftPoly = clipByHalfPlane(poly, nRotate, levelAtPt)
                val leftArea = area(leftPoly)
                resultLeftPolyRef.element = leftPoly
                resultRightPolyRef.element = clipByHalfPlane(poly, Coordinate(-nRotate.x, -nRotate.y), -levelAtPt)
                resultExactIntersectRef.element = exactIntersection
                val leftDiff = leftArea - targetAreaRequested
                val absDiff = abs(leftDiff)
                // Absolute area tolerance of 0.001, not scaled by the polygon's area.
                if (absDiff <= 0.001) {
                    find.element = true
                    break
                }
                // Target crossed: step back and refine the step size
                if (prevArea > 0 && ((prevArea < targetAreaRequested && leftArea > targetAreaRequested) || (prevArea > targetAreaRequested && leftArea < targetAreaRequested))) {
                    when {
                        startRad < limitedRad -> radTestBegin = radTestBegin - deltaRad.element
                        else -> radTestBegin = radTestBegin + deltaRad.element
                    }
                    deltaRad.element = deltaRad.element / 10.0
                } else {
                    prevArea = leftArea
                }
            }
            when {
                startRad < limitedRad -> radTestBegin = radTestBegin + deltaRad.element
                else -> radTestBegin = radTestBegin - deltaRad.element
            }
        }
    }

    // Rotates the cutting line until it stops intersecting the polygon and widens the
    // angle range in the given direction by the angle reached.
    private fun scanAngles(
        pt1: Coordinate,
        pCenter: Coordinate,
        poly: List<Coordinate>,
        deltaRad: Ref.DoubleRef,
        topRad: Ref.DoubleRef,
        bottomRad: Ref.DoubleRef,
        dir: Int
    ) {
        var radScan = deltaRad.element
        val dirRotate = normalize(Coordinate(-pt1.y, pt1.x))
        var intersectLevel = dot(pCenter, dirRotate)
        var intersect = sliceAtLevel(poly, dirRotate, intersectLevel)
        var preCount = intersect.size
        while (radScan <= PI) {
            val rotated = rotate(pt1, radScan * dir)
            val dirRotate = normalize(Coordinate(-rotated.y, rotated.x))
            intersectLevel = dot(pCenter, dirRotate)
            intersect = sliceAtLevel(poly, dirRotate, intersectLevel)
            val count: Int = intersect.size
            // Records the first angle at which the line through pCenter no longer meets the
            // polygon. If that never happens within PI, the bound is left unchanged.
            if (preCount > 0 && count == 0) {
                when {
                    dir > 0 -> topRad.element = topRad.element + radScan
                    else -> bottomRad.element = bottomRad.element - radScan
                }
                break
            }
            preCount = count
            radScan = radScan + deltaRad.element
        }
    }

    // Partition by a line through the given point: find the range of angles whose line
    // crosses the polygon, then rotate the line from the middle of that range towards
    // each end until the clipped area matches targetAreaRequested.
    fun partitionAroundPoint(
        polygon: List<Coordinate>,
        point: Coordinate,
        targetAreaRequested: Double
    ): PartitionResult? {
        if (polygon.isEmpty()) return null
        val deltaRad = Ref.DoubleRef()
        deltaRad.element = 0.01
        val pt1 = polygon[0]

        val vec = normalize(Coordinate(pt1.x - point.x, pt1.y - point.y))
        val topRad = Ref.DoubleRef()
        topRad.element = atan2(vec.y, vec.x)
        val bottomRad = Ref.DoubleRef()
        bottomRad.element = topRad.element

        scanAngles(vec, point, polygon, deltaRad, topRad, bottomRad, 1)
        scanAngles(vec, point, polygon, deltaRad, topRad, bottomRad, -1)

        // Neither scan found an angle without intersection, so every line through the point
        // meets the polygon and half a turn is searched.
        if (topRad.element == bottomRad.element) bottomRad.element = topRad.element - PI

        var startRad = min(topRad.element, bottomRad.element)
        var limitedRad = max(topRad.element, bottomRad.element)
        // The search starts mid-range, first toward the lower bound and then toward the upper
        // bound if the first walk fails.
        val firstTestBegin: Double = (startRad + limitedRad) / 2.0
        val find = Ref.BooleanRef()
        find.element = false

        val resultLeftPolyRef = Ref.ObjectRef<List<Coordinate>?>()
        val resultRightPolyRef = Ref.ObjectRef<List<Coordinate>?>()
        val resultExactIntersectRef = Ref.ObjectRef<List<Coordinate>?>()

        searchAngle(
            point,
            polygon,
            resultLeftPolyRef,
            resultRightPolyRef,
            resultExactIntersectRef,
            targetAreaRequested,
            find,
            deltaRad,
            firstTestBegin,
            startRad
        )
        if (!find.element) {
            searchAngle(
                point,
                polygon,
                resultLeftPolyRef,
                resultRightPolyRef,
                resultExactIntersectRef,
                targetAreaRequested,
                find,
                deltaRad,
                firstTestBegin,
                limitedRad
            )
        }
        // find is set only after all three refs were assigned, so the !! below hold.
        if (find.element)
            return PartitionResult(
                targetAreaRequested,
                resultExactIntersectRef.element!!,
                resultLeftPolyRef.element!!,
                resultRightPolyRef.element!!
            )

        return null
    }

    /**
     * Public helper: find edge segment of polygon (first pair p1,p2) which contains given point.
     * Uses the cross product with the edge and the projection onto the edge to decide containment.
     * Returns the pair (p1,p2) if found, otherwise null.
     */
    fun findEdge(polygon: List<Coordinate>, point: Coordinate): Pair<Coordinate, Coordinate>? {
        if (polygon.size < 2) return null
        // Includes the closing edge from the last vertex back to the first.
        for (i in 0 until polygon.size) {
            val p1 = polygon[i]
            val p2 = polygon[(i + 1) % polygon.size]
            val dx = p2.x - p1.x
            val dy = p2.y - p1.y
            // A closed list repeats its first vertex, so its last edge has zero length: skipped.
            if (dx == 0.0 && dy == 0.0) continue
            val px = point.x - p1.x
            val py = point.y - p1.y
            val cross = dx * py - dy * px
            // The cross product equals edge length times perpendicular distance, so this tolerance
            // tightens as edges get longer.
            if (!(abs(cross) > AREA_EPS_FACTOR)) {
                val proj = px * dx + py * dy
                // A projection within [0, |d|²] means the foot of the point lies between p1 and
                // p2.
                if (!(proj < -AREA_EPS_FACTOR) && !(proj > dx * dx + dy * dy + AREA_EPS_FACTOR)) return Pair(p1, p2)
            }
        }
        return null
    }


}
