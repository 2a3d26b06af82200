/*
 * Splits a 2D polygon, given as a JTS Coordinate vertex list, with a straight line so that one
 * piece has a target area. cutByTargetArea fixes the line's direction and bisects its offset along
 * the unit normal. clipPolygon cuts the piece, polygonArea measures it, and clipByLine returns
 * where the line meets the boundary; cutThroughSegment first turns two points into that direction.
 * findCutThroughPoint keeps the line through a fixed point and rotates it. sweepAngle first bounds
 * the angles whose line still meets the polygon, then scanAngles steps through them. These calls
 * share mutable Ref holders, angleStep among them, so step changes made by one call carry into the
 * next.
 */
package com.renvalor.daldelin_general.tools.areacutting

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
import org.locationtech.jts.geom.Coordinate

/**
 * 工具集
 *
 * 切割方式一：已知两个点和目标面积，计算切割线交点序列和切割后的多边形
 * 切割方式二：已知一个切点和目标面积，旋转切割线，计算切割线交点序列和切割后的多边形
 */
object AreaCutter {

    /**
     * Orders points by their projection onto refVector, i.e. by position along that direction;
     * cutByTargetArea passes the unit direction of the cut line so intersection points come out in
     * order along it.
     */
    private class DistanceComparator(
        private val refVector: Coordinate
    ) : Comparator<Coordinate> {
        override fun compare(a: Coordinate, b: Coordinate): Int {
            return dot(a, refVector).compareTo(dot(b, refVector))
        }
    }

    /**
     * Absolute tolerance shared by the inside test in clipPolygon, the edge test in
     * edgeContainingPoint and the area match in scanAngles, where it is measured in area units.
     */
    private const val DIST_EPS = 1e-3
    /**
     * Each bisection pass halves [minDot, maxDot], so 80 passes shrink the range by a factor of
     * 2^80; the loop normally stops earlier on the area tolerance.
     */
    private const val MAX_ITERATIONS = 80

    /** 根据角度计算单位圆上坐标 */
    private fun unitVector(angleRadians: Double): Coordinate {
        val xCoordinate = cos(angleRadians)
        val yCoordinate = sin(angleRadians)
        return Coordinate(xCoordinate, yCoordinate)
    }

    /** 点积投影剪裁：保留 dot(direction, P) <= offset 一侧的多边形 */
    private fun clipPolygon(polygon: List<Coordinate>, direction: Coordinate, offset: Double): List<Coordinate> {
        if (polygon.isEmpty()) return emptyList()

        val output = ArrayList<Coordinate>()
        // Walks every edge a→b including the closing one; an inside b is emitted and a crossing
        // edge adds its crossing point, so the output keeps the polygon's winding order.
        for (i in polygon.indices) {
            val a = polygon[i]
            val b = polygon[(i + 1) % polygon.size]

            val da = dot(direction, a) - offset
            val db = dot(direction, b) - offset

            // Points up to DIST_EPS past the line count as inside, so vertices near the line
            // appear in both halves when the other side is clipped with negated direction and
            // offset.
            val aInside = da <= 0.0 + DIST_EPS
            val bInside = db <= 0.0 + DIST_EPS

            if (aInside && bInside) {
                output.add(b)
            } else if (aInside && !bInside) {
                val div = da - db
                if (abs(div) > 1e-18) {
                    // Linear interpolation along the edge: da = -1, db = 3 gives t = 0.25, a
                    // quarter of the way from a to b.
                    val t = da / div
                    output.add(Coordinate(
                        a.x + t * (b.x - a.x),
                        a.y + t * (b.y - a.y)
                    ))
                }
            } else if (!aInside && bInside) {
                // Entering edge: the crossing point goes first and b after it, preserving boundary
                // order.
                val div = da - db
                if (abs(div) > 1e-18) {
                    val t = da / div
                    output.add(Coordinate(
                        a.x + t * (b.x - a.x),
                        a.y + t * (b.y - a.y)
                    ))
                }
                output.add(b)
            }
        }
        return output
    }

    private fun dot(a: Coordinate, b: Coordinate): Double = a.x * b.x + a.y * b.y

    /** 沿角度旋转过定点的切割线，逼近目标面积 */
    private fun scanAngles(
        center: Coordinate,
        polygon: List<Coordinate>,
        bestSide1: Ref.ObjectRef<List<Coordinate>?>,
        bestSide2: Ref.ObjectRef<List<Coordinate>?>,
        bestPoints: Ref.ObjectRef<List<Coordinate>?>,
        targetArea: Double,
        found: Ref.BooleanRef,
        angleStep: Ref.DoubleRef,
        startRad: Double,
        endRad: Double
    ) {
        var currentRad = startRad
        var toTargetArea = 0.0

        // The sign of endRad - startRad sets the travel direction; equal bounds skip the loop
        // entirely.
        while ((startRad < endRad && currentRad < endRad) || (startRad > endRad && currentRad > endRad)) {
            val currentUnit = unitVector(currentRad)
            // zDirection is the unit normal of a line heading along currentUnit, and d =
            // dot(center, zDirection) makes that line pass through center.
            val zDirection = normalize(Coordinate(-currentUnit.y, currentUnit.x))
            val d = dot(center, zDirection)

            // 直接使用 zDirection 与多边形顶点点积投影剪裁
            val newPoints = clipByLine(polygon, zDirection, d)

            // Angles whose line misses the polygon are stepped over without touching the result
            // holders.
            if (newPoints.isNotEmpty()) {
                // side1 is the part with dot(z, P) <= d; the holders are overwritten at every
                // intersecting angle, so they end up holding the most recently examined angle.
                val side1Points = clipPolygon(polygon, zDirection, d)
                val side1Area = polygonArea(side1Points)

                // 记录最佳切割
                bestSide1.element = side1Points
                val negSide = Coordinate(-zDirection.x, -zDirection.y)
                // Negating both the normal and the offset keeps the opposite half-plane.
                bestSide2.element = clipPolygon(polygon, negSide, -d)
                bestPoints.element = newPoints  // 切割线与多边形边界的交点

                if (abs(side1Area - targetArea) <= DIST_EPS) {
                    found.element = true
                    return
                }

                // Overshoot check: with step 0.01, target 50, previous area 40 and current 55, the
                // angle moves back 0.01, the step becomes 0.001, and the step at the loop end
                // lands 0.001 past the previous angle.
                if (toTargetArea > 0.0 &&
                    ((toTargetArea < targetArea && side1Area > targetArea) ||
                            (toTargetArea > targetArea && side1Area < targetArea)
                        )
                ) {
                    // 跨过目标面积，回退一步继续微调
                    currentRad += if (startRad < endRad) -angleStep.element else angleStep.element
                    // angleStep is shared, so a step reduced here stays reduced for the second
                    // scanAngles call.
                    angleStep.element /= 10.0
                } else {
                    // Only non-crossing areas are remembered; the initial 0.0 keeps the first
                    // measured angle from counting as a crossing.
                    toTargetArea = side1Area
                }
            }

            currentRad += if (startRad < endRad) angleStep.element else -angleStep.element
        }
    }

    /** 角度扫描，找到过定点的切割线不再与多边形相交时的角度边界 */
    private fun sweepAngle(
        center: Coordinate,
        startPoint: Coordinate,
        polygon: List<Coordinate>,
        angleStep: Ref.DoubleRef,
        startAngle: Ref.DoubleRef,
        endAngle: Ref.DoubleRef,
        direction: Int
    ) {
        // 操作的精度完全取决于 angleStep，
        val baseZDirection = normalize(Coordinate(-center.y, center.x))
        // Here center is a direction, not a point: baseZDirection is its normal, so lastPoints
        // counts where the line through startPoint along center meets the polygon.
        var lastPoints = clipByLine(polygon, baseZDirection, dot(startPoint, baseZDirection)).size

        var rad = angleStep.element
        // Lines through a point repeat after PI radians, so a half-turn covers every line.
        while (rad <= PI) {
            val rotated = rotate(center, direction * rad)
            val zDirection = normalize(Coordinate(-rotated.y, rotated.x))
            val d = dot(startPoint, zDirection)
            val pointsCount = clipByLine(polygon, zDirection, d).size

            // The first switch from meeting to missing the polygon fixes a bound: direction 1
            // raises startAngle by rad, -1 lowers endAngle by rad. If every line up to PI still
            // meets the polygon, neither bound changes. Bounds are exact only to angleStep.
            if (lastPoints > 0 && pointsCount == 0) {
                if (direction > 0) startAngle.element += rad else endAngle.element -= rad
                break
            }
            lastPoints = pointsCount
            rad += angleStep.element
        }
    }


    /**
     * 在两点连线的中垂线上，取与中点相距半个线段长的两点，以其连线方向平移切割线至目标面积
     * @param targetArea 目标面积
     * @param totalArea 多边形总面积，为空时自行计算
     */
    fun cutThroughSegment(
        poly: List<Coordinate>,
        point1: Coordinate,
        point2: Coordinate,
        targetArea: Double,
        totalArea: Double? = null
    ): CutResult? {
        // For point1 (0,0) and point2 (2,0), this yields (1,-1) and (1,1); the cut lines are then
        // x = d, perpendicular to the segment, and the clipped piece lies on point1's side.
        val (oPoint, pPoint) = circleCentersThrough(point1, point2)
        return cutByTargetArea(poly, oPoint, pPoint, targetArea, totalArea)
    }

    /**
     * 已知一个点和目标面积，旋转过该点的切割线，寻找切下面积等于目标面积的切割线
     * @param targetArea :目标面积
     * 先向两个旋转方向扫描，确定切割线与多边形相交的角度范围，
     * 再从范围中间分别向两端扫描，跨过目标面积时回退并缩小步长
     */
    fun findCutThroughPoint(
        polygon: List<Coordinate>,
        point: Coordinate,
        targetArea: Double
    ): CutResult? {
        if (polygon.isEmpty()) return null

        // 角度步长（弧度）
        val angleStep = Ref.DoubleRef().apply { element = 0.01 }

        // 起点方向
        val initialDirection = normalize(Coordinate(polygon[0].x - point.x, polygon[0].y - point.y))
        // Both bounds start at the angle toward the first vertex; the two sweeps then push them
        // apart.
        val startAngle = Ref.DoubleRef().apply { element = atan2(initialDirection.y, initialDirection.x) }
        val endAngle = Ref.DoubleRef().apply { element = startAngle.element }

        // 顺时针 / 逆时针方向扫描
        sweepAngle(initialDirection, point, polygon, angleStep, startAngle, endAngle, direction = 1)
        sweepAngle(initialDirection, point, polygon, angleStep, startAngle, endAngle, direction = -1)

        // Neither sweep moved a bound, so there is no angular range to search.
        if (startAngle.element == endAngle.element) return null

        val rangeLeft = min(startAngle.element, endAngle.element)
        val rangeRight = max(startAngle.element, endAngle.element)

        // 精细角度扫描
        val bestSide1 = Ref.ObjectRef<List<Coordinate>?>().apply { element = null }
        val bestSide2 = Ref.ObjectRef<List<Coordinate>?>().apply { element = null }
        val bestPoints = Ref.ObjectRef<List<Coordinate>?>().apply { element = null }
        val found = Ref.BooleanRef()

        var left = rangeLeft
        var right = rangeRight

        // Scans from the middle of the range toward each end in turn; the second scan runs only if
        // the first missed the target.
        var mid = (left + right) * 0.5

        scanAngles(point, polygon, bestSide1, bestSide2, bestPoints, targetArea, found, angleStep, mid, left)

        if (!found.element) {
            scanAngles(point, polygon, bestSide1, bestSide2, bestPoints, targetArea, found, angleStep, mid, right)
        }

        // The area reported is targetArea, not the measured area of bestSide1.
        return if (found.element) CutResult(targetArea, bestPoints.element ?: emptyList(), bestSide1.element ?: emptyList(), bestSide2.element ?: emptyList()) else null
    }


    /**
     * 沿法向量方向平移切割线，使切下的面积等于目标面积，面积剪裁的最终结果的通用结构
     * @param targetArea ：目标面积，最后面积结果大概率不是吻合，满足范围就行
     * @param polygon 各点进行初始化，按顺时针或逆时针顺序记录
     * @param point1 切割线方向的起点
     * @param point2 切割线方向的终点，切割线沿 point1 指向 point2 的方向
     * @return 切割结果，切割线交点按切割线方向排序
     */
    fun cutByTargetArea(
        polygon: List<Coordinate>,
        point1: Coordinate,
        point2: Coordinate,
        targetArea: Double,
        totalArea: Double? = null
    ): CutResult? {
        if (polygon.size < 3) return null

        val abVector = Coordinate(point2.x - point1.x, point2.y - point1.y)
        // abVector rotated by -90 degrees, with the same length; the cut lines are dot(normal, P)
        // = d, parallel to point1→point2.
        val zVector = Coordinate(abVector.y, -abVector.x)
        val zAbsVector = norm(zVector)
        if (zAbsVector < 1e-18) return null

        // 法向量
        val unitNormVector = Coordinate(zVector.x / zAbsVector, zVector.y / zAbsVector)

        val polygonTotalArea = totalArea ?: polygonArea(polygon)

        // 找到多边形在法向量方向上的范围
        var minDot = Double.POSITIVE_INFINITY
        var maxDot = Double.NEGATIVE_INFINITY
        for (p in polygon) {
            val d = dot(unitNormVector, p)
            if (d < minDot) minDot = d
            if (d > maxDot) maxDot = d
        }

        // 误差容忍
        val errorTolerance = max(1e-12, abs(polygonTotalArea) * 0.001)

        var resultArea = targetArea
        var baseLine = emptyList<Coordinate>()
        var unClipPolygon = emptyList<Coordinate>()
        var clipPolygonG = emptyList<Coordinate>()

        // Near-zero target: the line is placed at the lowest projection and nothing is cut off.
        if (targetArea <= errorTolerance) {
            // 切割掉 0
            resultArea = 0.0
            baseLine = clipByLine(polygon = polygon, unitNormVector = unitNormVector, offset = minDot)
            unClipPolygon = polygon
            clipPolygonG = emptyList()
        } else if (abs(targetArea - polygonTotalArea) <= errorTolerance) {
            // 切割掉全部平移到最大切点
            resultArea = polygonTotalArea
            // Near-full target: the line sits at the highest projection and the whole polygon
            // counts as cut off.
            baseLine = clipByLine(polygon = polygon, unitNormVector = unitNormVector, offset = maxDot)
            unClipPolygon = emptyList()
            clipPolygonG = polygon
        } else {
            // 二分搜索切割线位置
            var d = (minDot + maxDot) * 0.5

            // The clipped area never shrinks as d grows, so too little area moves the lower bound
            // up and enough moves the upper bound down.
            for (i in 0 until MAX_ITERATIONS) {
                d = 0.5 * (minDot + maxDot)
                clipPolygonG = clipPolygon(polygon, unitNormVector, d)
                val areaClipped = polygonArea(clipPolygonG)
                if (areaClipped < targetArea) {
                    minDot = d
                } else {
                    maxDot = d
                }
                if (abs(areaClipped - targetArea) <= errorTolerance) break
            }
            baseLine = clipByLine(polygon = polygon, unitNormVector = unitNormVector, offset = d)

            // 剩余多边形计算
            val normAB = norm(abVector)
            val zUnitNorm = if (normAB < 1e-18) Coordinate(1.0, 0.0) else Coordinate(
                abVector.x / normAB,
                abVector.y / normAB
            )
            // The remainder is the opposite half-plane at the same offset d.
            unClipPolygon = clipPolygon(polygon, Coordinate(-unitNormVector.x, -unitNormVector.y), -d)

            // Only this branch sorts the intersections along the line direction; the other two
            // return them in boundary order.
            baseLine = baseLine.sortedWith(DistanceComparator(zUnitNorm))
        }
        return CutResult(resultArea, baseLine, clipPolygonG, unClipPolygon)
    }

    fun containsPoint(point: Coordinate, polygon: List<Coordinate>): Boolean {
        var intersections = 0
        for (i in polygon.indices) {
            val a = polygon[i]
            val b = polygon[(i + 1) % polygon.size]
            // Ray casting toward +x. The half-open test counts a vertex shared by two edges once
            // and skips horizontal edges, so b.y - a.y is never zero in the division.
            if ((a.y > point.y) != (b.y > point.y)) {
                val x = a.x + (point.y - a.y) * (b.x - a.x) / (b.y - a.y)
                if (point.x < x) intersections++
            }
        }
        // An odd number of crossings to the right of the point means inside.
        return intersections % 2 == 1
    }

    /**
     * 求直线 dot(unitNormVector, P) = offset 与多边形各边的交点
     * 与直线距离在 dError 内的顶点作为切点保留，整条边在线上时补上终点，最后按 dError 容差去重
     */
    fun clipByLine(polygon: List<Coordinate>, unitNormVector: Coordinate, offset: Double, dError: Double = 1e-9): List<Coordinate> {
        val result = mutableListOf<Coordinate>()

        // Intersections come out in boundary order. For the unit square with normal (1,0) and
        // offset 0, (0,0) and (0,1) are kept as vertices, the edge between them re-adds (0,0), and
        // deduplication returns [(0,0), (0,1)].
        for (i in polygon.indices) {
            val P1 = polygon[i]
            val P2 = polygon[(i + 1) % polygon.size]

            val d1_P1 = dot(unitNormVector, P1) - offset
            val d1_P2 = dot(unitNormVector, P2) - offset

            // 1. 顶点本身在容差范围内，直接保留为切点
            if (abs(d1_P1) <= dError) result.add(P1)

            // 2. 如果边真正跨过线，则求交点
            if (d1_P1 * d1_P2 < -dError * dError) {
                // Signed distances of opposite sign give the crossing fraction along P1→P2.
                val t = d1_P1 / (d1_P1 - d1_P2)
                result.add(Coordinate(
                    P1.x + t * (P2.x - P1.x),
                    P1.y + t * (P2.y - P1.y)
                ))
            }

            // 3. Edge case: 处理边上的顶点
            if (abs(d1_P1) <= dError && abs(d1_P2) <= dError) {
                // 情况 A：整条边都在线上
                // 如果起点已经在循环开始添加了，这里要补上终点
                result.add(P2)
            }
        }

        // 按容差去重
        val unique = ArrayList<Coordinate>()
        // Pairwise deduplication, quadratic in the number of hits, keeping the first occurrence.
        for (c in result) {
            if (!unique.any { abs(it.x - c.x) <= dError && abs(it.y - c.y) <= dError }) {
                unique.add(c)
            }
        }
        return unique
    }

    private fun norm(c: Coordinate): Double = hypot(c.x, c.y)

    private fun normalize(c: Coordinate): Coordinate {
        val l = norm(c)
        return Coordinate(c.x / l, c.y / l)
    }


    /**
     * Returns the two points on the perpendicular bisector at half the segment length from the
     * midpoint; the line between them is perpendicular to a→b.
     */
    private fun circleCentersThrough(a: Coordinate, b: Coordinate): Pair<Coordinate, Coordinate> {
        val dx = b.x - a.x
        val dy = b.y - a.y
        val mid = Coordinate((a.x + b.x) / 2.0, (a.y + b.y) / 2.0)
        val len = hypot(dx, dy)
        val h = len / 2.0
        val px = dy / len * h
        val py = -dx / len * h
        val o = Coordinate(mid.x + px, mid.y + py)
        val p = Coordinate(mid.x - px, mid.y - py)
        return Pair(o, p)
    }

    /** 多边形顶点的平均点 */
    fun centroid(polygon: List<Coordinate>): Coordinate? {
        // Plain vertex average: every listed vertex weighs the same, so a repeated vertex counts
        // twice.
        if (polygon.isEmpty()) return null
        var x = 0.0
        var y = 0.0
        for (p in polygon) {
            x += p.x
            y += p.y
        }
        return Coordinate(x / polygon.size, y / polygon.size)
    }

    /** 外延线段两端坐标值 */
    fun extendSegment(point1: FloatArray, point2: FloatArray, extendPixel: Int) {
        // Moves both ends outward in place along the segment: (0,0) and (3,4) extended by 5 become
        // (-3,-4) and (6,8).
        val dx = (point2[0] - point1[0]).toDouble()
        val dy = (point2[1] - point1[1]).toDouble()
        val dist = sqrt(dx * dx + dy * dy)
        point1[0] = (point1[0] - dx / dist * extendPixel).toFloat() // 扩展起点
        point1[1] = (point1[1] - dy / dist * extendPixel).toFloat()
        point2[0] = (point2[0] + dx / dist * extendPixel).toFloat() // 扩展终点
        point2[1] = (point2[1] + dy / dist * extendPixel).toFloat()
    }

    /**
     * 找到 point 所在的边。
     * 顶点会同时属于两条边，这里按遍历顺序优先返回前一条边。
     */
    fun edgeContainingPoint(polygon: List<Coordinate>, point: Coordinate): Pair<Coordinate, Coordinate>? {
        if (polygon.size < 2) return null

        // Tests edges from vertex 0 up to the pair ending at the last listed vertex; a closing
        // edge is covered only when the list repeats its first vertex at the end.
        for (i in 0 until polygon.size - 1) {
            val a = polygon[i]
            val b = polygon[(i + 1) % polygon.size]
            val ab = Coordinate(b.x - a.x, b.y - a.y)
            val at = Coordinate(point.x - a.x, point.y - a.y)

            // The cross product equals |ab| times the point's distance from the line, so the
            // distance tolerance is DIST_EPS / |ab|; the dot test then keeps the point between a
            // and b.
            if (abs(ab.x * at.y - ab.y * at.x) <= DIST_EPS) {
                val dot = ab.x * at.x + ab.y * at.y
                if (dot >= -DIST_EPS && dot <= ab.x * ab.x + ab.y * ab.y + DIST_EPS) {
                    return a to b
                }
            }
        }
        return null
    }

    /** 将向量旋转 theta 弧度 */
    fun rotate(v: Coordinate, theta: Double): Coordinate {
        // Standard counterclockwise rotation; a negative theta turns clockwise.
        return Coordinate(
            v.x * cos(theta) - v.y * sin(theta),
            v.x * sin(theta) + v.y * cos(theta)
        )
    }

    /** 多边形面积 */
    fun polygonArea(poly: List<Coordinate>): Double {
        // Shoelace formula with the absolute value taken, so either winding gives a positive area;
        // the unit square sums to 2, giving 1.
        if (poly.size < 3) return 0.0
        var area = 0.0
        for (i in poly.indices) {
            val j = (i + 1) % poly.size
            area += poly[i].x * poly[j].y - poly[j].x * poly[i].y
        }
        return abs(area * 0.5)
    }
}
