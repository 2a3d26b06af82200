/*
 * Finds the rigid rotation and translation that best map one point set onto another, pairing
 * points by their list index. Both sets are centred on their centroids, their cross-covariance
 * matrix is split by SVD into a rotation, a reflection is corrected, and the translation is fixed
 * from the centroids. The result is packed into a 4×4 homogeneous matrix that transformPoint
 * applies to single points. The class keeps no state between calls, and it also offers crosshair
 * drawing in a point-cloud view, 3D distance and matrix printing.
 */
package com.garnovex.daldelin_slam.wq.earthwork

import com.peldeno.view.realtimePointCloud.RealtimePointCloudViewV3
import com.garnovex.utils.GeoUtils
import log.DebugLog
import org.ejml.data.DMatrixRMaj
import org.ejml.dense.row.CommonOps_DDRM
import org.ejml.dense.row.factory.DecompositionFactory_DDRM
import org.locationtech.jts.geom.Coordinate

class CoordinateTransformer {


    companion object {

        private const val TAG = "CoordinateSystemTransformer"
    }

    /**
     * Lays out [R t; 0 0 0 1], with R in the top-left 3×3 block, t in column 3, and a bottom row
     * that keeps w equal to 1.
     */
    private fun buildTransform(R: DMatrixRMaj, t: DoubleArray): DMatrixRMaj {
        val T = DMatrixRMaj(4, 4)
        // 填充旋转
        for (i in 0..2) for (j in 0..2) T.set(i, j, R.get(i, j))
        // 填充平移
        T.set(0, 3, t[0]); T.set(1, 3, t[1]); T.set(2, 3, t[2])
        // 齐次坐标
        T.set(3, 0, 0.0); T.set(3, 1, 0.0); T.set(3, 2, 0.0); T.set(3, 3, 1.0)
        return T
    }

    /**
     * Gives a 3×n matrix with one column per point, minus the centroid. Columns of the source and
     * target matrices pair up by index.
     */
    private fun buildCentredMatrix(points: List<Coordinate>, centroid: Coordinate): DMatrixRMaj {
        val M = DMatrixRMaj(3, points.size)
        var idx = 0
        for (p in points) {
            M.set(0, idx, p.x - centroid.x)
            M.set(1, idx, p.y - centroid.y)
            M.set(2, idx, p.z - centroid.z)
            idx++
        }
        return M
    }

    /**
     * An empty list would give NaN from 0/0, but computeRigidTransform rejects lists shorter than
     * 3 first.
     */
    private fun centroid(points: List<Coordinate>): Coordinate {
        var x = 0.0;
        var y = 0.0;
        var z = 0.0
        for (p in points) {
            x += p.x; y += p.y; z += p.z
        }
        val n = points.size.toDouble()
        return Coordinate(x / n, y / n, z / n)
    }


    /**
     *
     * @param sourcePoints 原始点集
     * @param targetPoints 目标点集
     * @return 变形矩阵  由平移【x,y,z】+旋转矩阵【3x3】组成
     **/
    fun computeRigidTransform(sourcePoints: List<Coordinate>, targetPoints: List<Coordinate>): DMatrixRMaj {
        //需要做两个刚性点集处理
        DebugLog.log(TAG, "sourcePoints:" + sourcePoints.size + ",targetPoints:" + targetPoints.size)
        // Points are matched by index, so the two lists must be equal in length and in the same
        // order.
        if (sourcePoints.size != targetPoints.size) throw IllegalArgumentException("点集大小必须相同")
        if (sourcePoints.size < 3) throw IllegalArgumentException("至少需要3个非共线点")
        //计算质心
        val centroidA = centroid(sourcePoints)
        val centroidB = centroid(targetPoints)
        //分别确定中心点
        val A_centered = buildCentredMatrix(sourcePoints, centroidA)
        val B_centered = buildCentredMatrix(targetPoints, centroidB)

        // SVD 求解最优旋转
        val H = DMatrixRMaj(3, 3)
        // H = A·Bᵀ sums the outer products of the paired centred columns, which gives a 3×3 matrix
        // for any n.
        CommonOps_DDRM.multTransB(A_centered, B_centered, H)
        val svd = DecompositionFactory_DDRM.svd(H.numRows, H.numCols, true, true, false)
        svd.decompose(H) // 分解 H
        val U = svd.getU(null, false)
        val V = svd.getV(null, false)
        val Ut = DMatrixRMaj(3, 3)
        CommonOps_DDRM.transpose(U, Ut)
        val R = DMatrixRMaj(3, 3)
        // R = V·Uᵀ is the rotation that best aligns the centred source with the centred target.
        CommonOps_DDRM.mult(V, Ut, R)


        // 修正反射矩阵（确保旋转矩阵行列式为+1）
        if (CommonOps_DDRM.det(R) < 0) {
            val sv = svd.singularValues
            val k = (0..2).minByOrNull { sv[it] } ?: 2
            for (i in 0..2) V.set(i, k, -V.get(i, k)) // 将V中最小奇异值对应的列取反
            CommonOps_DDRM.mult(V, Ut, R)
        }

        // 计算平移
        val tempA= DMatrixRMaj(3, 1, true, centroidA.x, centroidA.y, centroidA.z)
        val tempB = DMatrixRMaj(3, 1)
        CommonOps_DDRM.mult(R,tempA,tempB)

        // The translation is t = cB − R·cA, so the source centroid lands on the target centroid.
        // For example, with R as the identity, cA = (1,1,0) and cB = (4,5,0) give t = (3,4,0).
        val t = doubleArrayOf(
            centroidB.x - tempB.get(0, 0),
            centroidB.y - tempB.get(1, 0),
            centroidB.z - tempB.get(2, 0)
        )

        // 构建变换矩阵
        return buildTransform(R, t)
    }


    /**
     * 绘制十字准星
     */
    fun drawCrosshair(view: RealtimePointCloudViewV3, cloudPoint: Coordinate) {
        // Maps (x,y,z) to view axes (-y, z, -x). The centre point has trailing values 1,0,0 and
        // each arm point has 0,0,1. Four loops each add points at steps 1 to 9 along +/- the first
        // and third view axes, for 37 points in all.
        view.setPointHeights(
            floatArrayOf(
                -cloudPoint.y.toFloat(),
                cloudPoint.z.toFloat(),
                -cloudPoint.x.toFloat(),
                1f, 0f, 0f
            )
        )
        for (i in 1..9) {
            view.setPointHeights(
                floatArrayOf(
                    -cloudPoint.y.toFloat() + i,
                    cloudPoint.z.toFloat(),
                    -cloudPoint.x.toFloat(),
                    0f, 0f, 1f
                )
            )
        }
        for (i in 1..9) {
            view.setPointHeights(
                floatArrayOf(
                    -cloudPoint.y.toFloat(),
                    cloudPoint.z.toFloat(),
                    -cloudPoint.x.toFloat() + i,
                    0f, 0f, 1f
                )
            )
        }
        for (i in 1..9) {
            view.setPointHeights(
                floatArrayOf(
                    -cloudPoint.y.toFloat() - i,
                    cloudPoint.z.toFloat(),
                    -cloudPoint.x.toFloat(),
                    0f, 0f, 1f
                )
            )
        }
        for (i in 1..9) {
            view.setPointHeights(
                floatArrayOf(
                    -cloudPoint.y.toFloat(),
                    cloudPoint.z.toFloat(),
                    -cloudPoint.x.toFloat() - i,
                    0f, 0f, 1f
                )
            )
        }
    }

    /**
     * 二、增强功能
     * 计算三维点之间的欧几里得距离
     */
    fun distance(coordinate1: Coordinate, coordinate2: Coordinate): Double {
        return GeoUtils.distance3D(coordinate1.x, coordinate1.y, coordinate1.z, coordinate2.x, coordinate2.y, coordinate2.z)
    }


    /**
     * Does nothing for null. Otherwise it prints each row with a fixed width of 8 and 4 decimals.
     */
    fun printMatrix(label: String, matrix: DMatrixRMaj?) {
        if (matrix == null) return

        println("\n$label:")
        for (i in 0 until matrix.numRows) {
            for (j in 0 until matrix.numCols) {
                print("%8.4f ".format(matrix.get(i, j)))
            }
            println()
        }
    }

    /**
     * 三、实用方法
     * 变换点的坐标
     */
    fun transformPoint(point: Coordinate, transform: DMatrixRMaj): Coordinate {
        // Uses w = 1 and divides by the resulting w. For matrices from computeRigidTransform the
        // bottom row is 0 0 0 1, so w stays 1.
        val homogeneous = DMatrixRMaj(4, 1, true, point.x, point.y, point.z, 1.0)
        val transformed = DMatrixRMaj(4, 1)
        CommonOps_DDRM.mult(transform, homogeneous, transformed)
        return Coordinate(
            transformed.get(0, 0) / transformed.get(3, 0),
            transformed.get(1, 0) / transformed.get(3, 0),
            transformed.get(2, 0) / transformed.get(3, 0)
        )
    }

}
