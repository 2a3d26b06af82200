/*
 * Draws road stake markers and mileage labels onto a renderer canvas, and builds offset copies of
 * CAD lines, arcs, circles, polylines and faces. Drawing code takes world coordinates through
 * transformToDisplay, which picks the projection from the current CRS type, and then draws on
 * rendererContext.canvas. Every offset method follows the same order. A zero offset returns an
 * entity without a copy. An angle of 0 or 180 translates a clone by buildOffsetMatrix. Any other
 * angle asks the entity for getOffsetCurves and returns one result, or null on failure. The class
 * is a lazily created singleton.
 */
package com.garnovex.daldelin.oda.utils

import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import com.garnovex.cadx.BaseObjectArray
import com.garnovex.cadx.Db2dPolylineEntity
import com.garnovex.cadx.Db3dPolylineEntity
import com.garnovex.cadx.DbArcEntity
import com.garnovex.cadx.DbCircleEntity
import com.garnovex.cadx.DbFaceEntity
import com.garnovex.cadx.DbLineEntity
import com.garnovex.cadx.DbPolylineEntity
import com.garnovex.cadx.GeMatrix3d
import com.garnovex.cadx.GePoint2d
import com.garnovex.cadx.GePoint3d
import com.garnovex.cadx.GeVector3d
import com.garnovex.cadx.OpenMode
import com.garnovex.library.symbol.LineSymbol
import com.garnovex.library.symbol.TextSymbol
import com.garnovex.map.render.RendererContext
import com.garnovex.road.RoadHandle
import com.garnovex.road.RoadNativeFacade
import com.garnovex.road.StakeCoordinate
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import org.locationtech.jts.geom.Coordinate

/**
 * CAD 道路偏移计算辅助类
 */
class CadLineStakeOffsetHelper private constructor() {
    /**
     * Line style set up in the init block at the end of the class: one gray, width-1, antialiased
     * stroke with dash flag 0.
     */
    private val offsetLine = LineSymbol()
    private val tag = "CadLineStakeOffsetHelper" // 日志标签

    /**
     * 将 CAD 世界坐标转换为屏幕显示坐标
     *
     * @param worldX CAD 世界坐标 X
     * @param worldY CAD 世界坐标 Y
     * @return 屏幕/显示坐标 [x, y]
     */
    private fun transformToDisplay(worldX: Double, worldY: Double): DoubleArray {
        val dst = Coordinate()
        dst.setX(worldX)
        dst.setY(worldY)
        dst.setZ(0.0)
        // The CRS type is read again on every call, so a change of CRS affects the next point
        // drawn. Z is always passed as 0, so elevation never changes the screen position.
        val destScreen = if (OdaCoordinateTransformer.crsType == OdaCoordinateTransformer.CRSType.UCS) {
            OdaCoordinateTransformer.ucsToViewPoint(worldX, worldY, 0.0, null)
        } else {
            OdaCoordinateTransformer.xyzToViewPoint(worldX, worldY, 0.0, z = true)
        }
        // Callers narrow these doubles again to floats for the canvas.
        return doubleArrayOf(destScreen.x.toDouble(), destScreen.y.toDouble())
    }

    /**
     * 构建偏移变换矩阵
     * @param pointStart 起点（可为 null）
     * @param pointEnd 终点（可为 null）
     * @param offsetLength 偏移距离
     * @param isClosedShape 起点或终点为空时使用的标记（两种取值均沿 X 轴负方向平移）
     * @return 变换矩阵
     */
    private fun buildOffsetMatrix(
        pointStart: GePoint3d?, 
        pointEnd: GePoint3d?, 
        offsetLength: Double,
        isClosedShape: Boolean
    ): GeMatrix3d {
        // Both points are needed to get a direction. If either one is null, the fixed -X shift
        // below is used, whatever isClosedShape is.
        if (pointStart != null && pointEnd != null) {
            // 沿起点-终点方向平移
            val dx = pointEnd.x - pointStart.x
            val dy = pointEnd.y - pointStart.y
            // A zero-length segment gives a unit vector of (0, 0), so the returned translation is
            // zero.
            val len = sqrt(dx * dx + dy * dy)
            val unitX = if (len > 0) dx / len else 0.0
            val unitY = if (len > 0) dy / len else 0.0
            
            // The sign is chosen so the shift runs along the segment's own line and points toward
            // -X. Start (0,0) to end (3,4) gives unit (0.6,0.8), and an offset of 10 gives
            // (-6,-8). End (-3,4) gives unit (-0.6,0.8) and a shift of (-6,8). For a vertical
            // segment (unitX 0), the shift follows the start-to-end direction.
            val offsetDx = if (unitX > 0) -offsetLength * unitX else offsetLength * unitX
            val offsetDy = if (unitX > 0) -offsetLength * unitY else offsetLength * unitY
            
            val translationVector = GeVector3d()
            translationVector.set(offsetDx, offsetDy, 0.0)
            val translationMatrix = GeMatrix3d()
            translationMatrix.setToTranslation(translationVector)
            return translationMatrix
        } else {
            // 无起终点：沿 X 轴负方向平移
            val translationVector = GeVector3d()
            // Fallback for entities with no direction points. An offset of 5 moves the entity 5
            // units toward -X.
            translationVector.set(-offsetLength, 0.0, 0.0)
            val translationMatrix = GeMatrix3d()
            translationMatrix.setToTranslation(translationVector)
            return translationMatrix
        }
    }
    
    /**
     * 绘制桩位符号及其标注
     */
    fun drawStakeMarks(
        list: List<StakeCoordinate>,
        rendererContext: RendererContext,
        temSymbolLine: LineSymbol,
        temSymbolText: TextSymbol
    ) {
        for (i in list.indices) {
            val stakeCoordinate = list[i]
            // 转换为显示坐标
            val displayCoord = transformToDisplay(stakeCoordinate.north, stakeCoordinate.east)
            val vertices = floatArrayOf(displayCoord[0].toFloat(), displayCoord[1].toFloat())
            temSymbolLine.OnDrawSymbol(rendererContext.canvas, vertices)
            // Stakes with no mark, or with mark "JZ", are labelled with their name. Any other mark
            // is shown in place of the name.
            if (stakeCoordinate.mark.isEmpty() || stakeCoordinate.mark == "JZ") {
                temSymbolText.drawText(
                    rendererContext.canvas,
                    stakeCoordinate.name,
                    vertices[0],
                    vertices[1], false
                )
            } else {
                temSymbolText.drawText(
                    rendererContext.canvas,
                    stakeCoordinate.mark,
                    vertices[0],
                    vertices[1], false
                )
            }
        }
    }
    
    /**
     * 绘制桩号标签
     */
    fun drawPileLabels(
        roadHandle: RoadHandle, rendererContext: RendererContext, pileCount: Int,
        endMileage: Double, startMileage: Double, pileGap: Double
    ) {
        // Any exception stops the rest of the labels, including the end and start fallbacks. It is
        // only logged, and labels already drawn stay on the canvas.
        try {

            // 创建画笔用于绘制
            val paint = Paint().apply {
                strokeWidth = 3f
                color = Color.BLUE
                style = Paint.Style.FILL
                textSize = 30f
            }

            // 桩号数量上限为 1000
            val maxStakeCount = min(pileCount, 1000)
            // 计算步长：将要渲染的桩号数量控制在约100个
            val stakesPerBatch = max(1, maxStakeCount / 100)
            
            // 用于检测是否触及终点和起点
            var hasReachedEndStake = false
            // These flags decide whether the end and start labels still need drawing after the
            // loop.
            var hasReachedStartStake = false
            
            // 起终点桩号保留 3 位小数用于比较
            val endStakeBigDecimal = BigDecimal(endMileage).setScale(3, RoundingMode.HALF_UP)
            val endStakeRounded = endStakeBigDecimal.toDouble()
            
            val startStakeBigDecimal = BigDecimal(startMileage).setScale(3, RoundingMode.HALF_UP)
            val startStakeRounded = startStakeBigDecimal.toDouble()
            
            // 长度为 1 的输出数组
            val x: DoubleArray = DoubleArray(1)
            val y: DoubleArray = DoubleArray(1)
            val az: DoubleArray = DoubleArray(1)

            val canvasWidth: Int = rendererContext.canvas.getWidth()
            val canvasHeight: Int = rendererContext.canvas.getHeight()

            // 按步长遍历桩号索引
            for (stakeIndex in 0 until maxStakeCount step stakesPerBatch) {
                // 道路未就绪时停止绘制
                if (!CadRoadStakeManager.getInstance().isRoadReady()) {
                    return
                }

                // 计算当前桩号（使用索引乘以步长）
                val currentStakeNumber = stakeIndex * pileGap + startMileage
                
                // 精确比较：使用 BigDecimal 四舍五入到3位小数
                val currentStakeBigDecimal = BigDecimal(currentStakeNumber).setScale(3, RoundingMode.HALF_UP)
                val currentStakeRounded = currentStakeBigDecimal.toDouble()
                
                // 检查是否到达终点桩号
                val isEndStake: Boolean
                var actualStakeNumber: Double
                
                // The first stake at or past the end is drawn at the exact endMileage, and the
                // loop stops after it. With start 0, gap 20 and end 95.5, index 5 gives 100, which
                // is drawn as 95.500.
                if (currentStakeRounded >= endStakeRounded) {
                    // 计算出的桩号 >= 终点桩号，等价于终点桩号
                    hasReachedEndStake = true
                    isEndStake = true
                    actualStakeNumber = endMileage // 使用精确的终点桩号值
                } else if (currentStakeRounded == startStakeRounded) {
                    // 检查是否到达起点桩号
                    hasReachedStartStake = true
                    isEndStake = false
                    actualStakeNumber = currentStakeNumber
                } else {
                    // 普通桩号
                    isEndStake = false
                    actualStakeNumber = currentStakeNumber
                }

                // Only x[0] and y[0], the world position of the stake, are used afterwards.
                RoadNativeFacade.getPositionAndAzimuth(roadHandle, actualStakeNumber, 0.0, 0.0, x, y, az, 0)

                // 转换为显示坐标
                val displayCoord = transformToDisplay(x[0], y[0])
                val vertices = floatArrayOf(displayCoord[0].toFloat(), displayCoord[1].toFloat())

                // 超出画布 100 像素以外的不绘制
                val verticesStake = floatArrayOf(vertices[0], vertices[1])
                // The 100-pixel margin keeps labels whose point lies just off screen. Their text
                // extends left of the point, so it can still be visible. On a canvas 1080 wide, x
                // must lie in [-100, 1180].
                if (verticesStake[0] >= -100 && verticesStake[0] <= canvasWidth + 100
                    && verticesStake[1] >= -100 && verticesStake[1] <= canvasHeight + 100
                    ) {
                    // 格式化桩号显示
                    val label = String.format("%.3f", actualStakeNumber)
                    
                    // 在桩号左侧绘制文字和方框
                    val textWidth = paint.measureText(label)
                    // The text ends 5 pixels left of the stake point, with its baseline at the
                    // point's y.
                    val textX = verticesStake[0] - textWidth - 5 // 文字右对齐
                    val textY = verticesStake[1]

                    // 绘制桩号文字
                    rendererContext.canvas.drawText(label, textX, textY, paint)

                    // 绘制方框
                    val boxSize = 3f
                    // The box covers the stake point ±3 pixels on each axis, so it is 6×6 and
                    // centred on the point.
                    rendererContext.canvas.drawRect(
                        verticesStake[0] + boxSize,
                        verticesStake[1] + boxSize,
                        verticesStake[0] - boxSize,
                        verticesStake[1] - boxSize,
                        paint
                    )
                }
                
                // 如果已到达终点桩号，跳出循环
                if (isEndStake) {
                    // Nothing past the end stake is drawn.
                    break
                }
            }

            // 如果循环结束了但没有到达终点桩号，在终点桩号位置绘制标签
            if (!hasReachedEndStake && pileCount > 0) {
                RoadNativeFacade.getPositionAndAzimuth(roadHandle, endMileage, 0.0, 0.0, x, y, az, 0)

                // 转换为显示坐标
                val displayCoord = transformToDisplay(x[0], y[0])
                val vertices = floatArrayOf(displayCoord[0].toFloat(), displayCoord[1].toFloat())
                
                // 边界检查
                val verticesStake = floatArrayOf(vertices[0], vertices[1])
                if (verticesStake[0] >= -100 && verticesStake[0] <= canvasWidth + 100
                    && verticesStake[1] >= -100 && verticesStake[1] <= canvasHeight + 100
                ) {
                    // 格式化桩号显示
                    val label = String.format("%.3f", endMileage)
                    
                    // 在桩号左侧绘制文字和方框
                    val textWidth = paint.measureText(label)
                    val textX = verticesStake[0] - textWidth - 5
                    val textY = verticesStake[1]

                    rendererContext.canvas.drawText(label, textX, textY, paint)

                    val boxSize = 3f
                    rendererContext.canvas.drawRect(
                        verticesStake[0] + boxSize,
                        verticesStake[1] + boxSize,
                        verticesStake[0] - boxSize,
                        verticesStake[1] - boxSize,
                        paint
                    )
                }
            }
            
            // 如果没有到达起点桩号，在起点桩号位置绘制标签
            if (!hasReachedStartStake) {
                RoadNativeFacade.getPositionAndAzimuth(roadHandle, startMileage, 0.0, 0.0, x, y, az, 0)

                // 转换为显示坐标
                val displayCoord = transformToDisplay(x[0], y[0])
                val vertices = floatArrayOf(displayCoord[0].toFloat(), displayCoord[1].toFloat())

                // 边界检查
                val verticesStake = floatArrayOf(vertices[0], vertices[1])
                if (verticesStake[0] >= -100 && verticesStake[0] <= canvasWidth + 100
                    && verticesStake[1] >= -100 && verticesStake[1] <= canvasHeight + 100) {
                    // 格式化桩号显示
                    val label = String.format("%.3f", startMileage)

                    // 在桩号左侧绘制文字和方框
                    val textWidth = paint.measureText(label)
                    val textX = verticesStake[0] - textWidth - 5
                    val textY = verticesStake[1]

                    rendererContext.canvas.drawText(label, textX, textY, paint)

                    val boxSize = 3f
                    rendererContext.canvas.drawRect(
                        verticesStake[0] + boxSize,
                        verticesStake[1] + boxSize,
                        verticesStake[0] - boxSize,
                        verticesStake[1] - boxSize,
                        paint
                    )
                }
            }
        } catch (e: Exception) {
            // Errors are only logged. The caller sees a normal return.
            Log.e(tag, "drawPile error: ${e.message}", e)
        }
    }

    /**
     * 3D 多段线偏移计算
     */
    fun offsetPolyline3d(
        db3dPolylineEntity: Db3dPolylineEntity,
        offset: Double,
        offsetAngle: Double
    ): Db3dPolylineEntity? {
        // The entity is reopened by object id in write mode, because makeClosed below may change
        // the stored entity.
        val poly = Db3dPolylineEntity.open(db3dPolylineEntity.objectId(), OpenMode.kForWrite)
        val arrayOffset = BaseObjectArray()
        
        // 检测闭合状态
        val isClose = poly.isClosed()
        val nVerts = poly!!.vertexNumber()
        poly.vertexAt(0).vertexType()
        
        // The first and last vertices are compared for exact equality on X and Y only. Z is
        // ignored and there is no tolerance. A coinciding pair marks the polyline closed even when
        // the offset is zero.
        val x_close = (poly.vertexAt(0).position().getX() == poly.vertexAt(nVerts - 1).position().getX()) 
            && (poly.vertexAt(0).position().getY() == poly.vertexAt(nVerts - 1).position().getY())
        
        if (x_close && !isClose) {
            poly.makeClosed()
        }
        
        // Zero offset returns the opened entity itself, not a copy.
        if (offset == 0.0) {
            return poly
        }
        
        // Both 0 and 180 produce the same translation, because the angle is not passed on. The
        // direction comes from the first segment (vertex 0 to 1), so at least two vertices are
        // required.
        if (offsetAngle == 0.0 || offsetAngle == 180.0) {
            val ptStart = poly.vertexAt(0).position()
            val ptEnd = poly.vertexAt(1).position()
            val pCopy = Db3dPolylineEntity.cast(poly.clone())
            val display = buildOffsetMatrix(ptStart, ptEnd, offset, false)
            pCopy!!.transformBy(display)
            return pCopy
        } else {
            var status = 0
            // An angle of 90 uses the overload without an angle. Other angles are given in degrees
            // and converted to radians for the three-argument overload.
            if (offsetAngle == 90.0) {
                status = poly.getOffsetCurves(offset, arrayOffset)
            } else {
                status = poly.getOffsetCurves(offset, Math.toRadians(offsetAngle), arrayOffset)
            }
            // Only the first returned curve is used. A nonzero status or an empty result gives
            // null.
            if (status == 0 && !arrayOffset.isEmpty()) {
                return Db3dPolylineEntity.cast(arrayOffset.get(0))
            }
        }
        return null
    }

    /**
     * 2D 多段线偏移计算
     */
    fun offsetPolyline2d(
        db2dPolylineEntity: Db2dPolylineEntity,
        offset: Double,
        offsetAngle: Double
    ): Db2dPolylineEntity? {
        // The entity is reopened in write mode. A zero offset returns this opened object itself.
        val poly = Db2dPolylineEntity.open(db2dPolylineEntity.objectId(), OpenMode.kForWrite)
        val pStart = GePoint3d()
        val pEnd = GePoint3d()
        val arrayOffset = BaseObjectArray()
        poly!!.getStartPoint(pStart)
        poly.getEndPoint(pEnd)
        
        if (offset == 0.0) {
            return poly
        }
        
        if (offsetAngle == 0.0 || offsetAngle == 180.0) {
            // The direction points come from a CadPolyLine wrapper over the original argument, not
            // the reopened entity. The clone below is made from the reopened entity.
            val poly2dPolyline = CadPolyLine(CadPolyLine.PolyLineType.AcDb2dPolyline, db2dPolylineEntity)
            val pt = poly2dPolyline.getPointAt(0)
            val ptNext = poly2dPolyline.getPointAt(1)
            val polyCopy = Db2dPolylineEntity.cast(poly.clone())
            val displayMatrix = buildOffsetMatrix(pt, ptNext, offset, false)
            polyCopy!!.transformBy(displayMatrix)
            return polyCopy
        } else {
            var status = 0
            if (offsetAngle == 90.0) {
                status = poly.getOffsetCurves(offset, arrayOffset)
            } else {
                // Angles other than 0, 90 and 180 go to the angle overload in radians. The first
                // curve is returned if status is 0.
                status = poly.getOffsetCurves(offset, Math.toRadians(offsetAngle), arrayOffset)
            }
            if (status == 0 && !arrayOffset.isEmpty()) {
                return Db2dPolylineEntity.cast(arrayOffset.get(0))
            }
        }
        return null
    }

    /**
     * 弧形偏移计算
     */
    fun offsetArc(dbArcEntity: DbArcEntity, offset: Double, offsetAngle: Double): DbArcEntity? {
        val arrayOffset = BaseObjectArray()
        if (offset == 0.0) {
            // Zero offset returns the argument itself, not a copy.
            return dbArcEntity
        }
        if (offsetAngle == 0.0 || offsetAngle == 180.0) {
            val dupEnty = DbArcEntity.cast(dbArcEntity.clone())
            // An arc gives no direction points, so the clone is simply shifted by the offset
            // toward -X.
            val displayMatrix = buildOffsetMatrix(null, null, offset, true)
            dupEnty!!.transformBy(displayMatrix)
            return dupEnty
        } else {
            var status = 0
            if (offsetAngle == 90.0) {
                status = dbArcEntity.getOffsetCurves(offset, arrayOffset)
            } else {
                status = dbArcEntity.getOffsetCurves(offset, Math.toRadians(offsetAngle), arrayOffset)
            }
            if (status == 0 && !arrayOffset.isEmpty()) {
                return DbArcEntity.cast(arrayOffset.get(0))
            }
        }
        return null
    }

    /**
     * 圆形偏移计算
     */
    fun offsetCircle(dbCircleEntity: DbCircleEntity, offset: Double, offsetAngle: Double): DbCircleEntity? {
        val arrayOffset = BaseObjectArray()
        if (offset == 0.0) {
            // Like offsetArc, zero offset returns the same circle object.
            return dbCircleEntity
        }
        if (offsetAngle == 0.0 || offsetAngle == 180.0) {
            val dupEnty = DbCircleEntity.cast(dbCircleEntity.clone())
            // The circle's clone shifts toward -X by the offset. An offset of 3 moves the centre
            // from (10,0) to (7,0) and keeps the radius.
            val displayMatrix = buildOffsetMatrix(null, null, offset, true)
            dupEnty!!.transformBy(displayMatrix)
            return dupEnty
        } else {
            var status = 0
            if (offsetAngle == 90.0) {
                status = dbCircleEntity.getOffsetCurves(offset, arrayOffset)
            } else {
                status = dbCircleEntity.getOffsetCurves(offset, Math.toRadians(offsetAngle), arrayOffset)
            }
            if (status == 0 && !arrayOffset.isEmpty()) {
                return DbCircleEntity.cast(arrayOffset.get(0))
            }
        }
        return null
    }

    /**
     * 3D面偏移计算
     */
    fun offsetFaceAsPolyline(dbFaceEntity: DbFaceEntity, offset: Double, offsetAngle: Double): DbPolylineEntity? {
        // The face is reopened read-only under the parameter's name. It is only read, to copy its
        // corners.
        val dbFaceEntity = DbFaceEntity.open(dbFaceEntity.objectId(), OpenMode.kForRead)
        val tmpPoly = DbPolylineEntity.create()
        // All four corners are copied into a new closed polyline in the XY plane, and their Z
        // values are dropped. Even a zero offset returns this new polyline rather than the face.
        for (i in 0..3) {
            val vertex = GePoint3d()
            dbFaceEntity!!.getVertexAt(i, vertex)
            tmpPoly.addVertexAt(i.toLong(), GePoint2d(vertex.getX(), vertex.getY()))
        }
        tmpPoly.setClosed(true)
        
        val arrayOffset = BaseObjectArray()
        if (offset == 0.0) {
            return tmpPoly
        }
        if (offsetAngle == 0.0 || offsetAngle == 180.0) {
            val pt = GePoint3d()
            // The shift direction comes from face corners 0 and 1. Only their X and Y affect the
            // matrix.
            dbFaceEntity!!.getVertexAt(0, pt)
            val ptNext = GePoint3d()
            dbFaceEntity.getVertexAt(1, ptNext)
            val polyCopy = DbPolylineEntity.cast(tmpPoly.clone())
            val displayMatrix = buildOffsetMatrix(pt, ptNext, offset, false)
            polyCopy!!.transformBy(displayMatrix)
            return polyCopy
        } else {
            var status = 0
            if (offsetAngle == 90.0) {
                status = tmpPoly.getOffsetCurves(offset, arrayOffset)
            } else {
                status = tmpPoly.getOffsetCurves(offset, Math.toRadians(offsetAngle), arrayOffset)
            }
            // Exactly one resulting curve is required. More than one gives null, unlike the line,
            // arc and circle methods, which take the first.
            if (status == 0 && arrayOffset.size == 1) {
                return DbPolylineEntity.cast(arrayOffset.get(0))
            }
        }
        return null
    }

    /**
     * 线段偏移计算
     */
    fun offsetLine(dbLineEntity: DbLineEntity, offset: Double, offsetAngle: Double): DbLineEntity? {
        val arrayOffset = BaseObjectArray()
        val pt = GePoint3d()
        val ptNext = GePoint3d()
        // The end points are read before the zero-offset check, so they are available for the
        // translation branch.
        dbLineEntity.getStartPoint(pt)
        dbLineEntity.getEndPoint(ptNext)
        
        if (offset == 0.0) {
            return dbLineEntity
        }
        if (offsetAngle == 0.0 || offsetAngle == 180.0) {
            val dupLine = DbLineEntity.cast(dbLineEntity.clone())
            // The shift runs along the line itself. Line (0,0)–(10,0) with offset 2 becomes
            // (−2,0)–(8,0).
            val displayMatrix = buildOffsetMatrix(pt, ptNext, offset, false)
            dupLine!!.transformBy(displayMatrix)
            return dupLine
        } else {
            var status = 0
            if (offsetAngle == 90.0) {
                status = dbLineEntity.getOffsetCurves(offset, arrayOffset)
            } else {
                status = dbLineEntity.getOffsetCurves(offset, Math.toRadians(offsetAngle), arrayOffset)
            }
            if (status == 0 && !arrayOffset.isEmpty()) {
                return DbLineEntity.cast(arrayOffset.get(0))
            }
        }
        return null
    }

    /**
     * 普通多段线偏移计算
     */
    fun offsetPolyline(dbPolylineEntity: DbPolylineEntity, offset: Double, offsetAngle: Double): DbPolylineEntity? {
        // The polyline is reopened in write mode under the parameter's name. A zero offset returns
        // this opened object.
        val dbPolylineEntity = DbPolylineEntity.open(dbPolylineEntity.objectId(), OpenMode.kForWrite)
        dbPolylineEntity!!.numVerts()
        val arrayOffset = BaseObjectArray()
        if (offset == 0.0) {
            return dbPolylineEntity
        }
        if (offsetAngle == 0.0 || offsetAngle == 180.0) {
            // Vertices 0 and 1 give the shift direction, so the polyline needs at least two
            // vertices.
            val pt = dbPolylineEntity.getPointAt(0)
            val ptNext = dbPolylineEntity.getPointAt(1)
            val polyCopy = DbPolylineEntity.cast(dbPolylineEntity.clone())
            val displayMatrix = buildOffsetMatrix(pt, ptNext, offset, false)
            polyCopy!!.transformBy(displayMatrix)
            return polyCopy
        } else {
            var status = 0
            if (offsetAngle == 90.0) {
                status = dbPolylineEntity.getOffsetCurves(offset, arrayOffset)
            } else {
                status = dbPolylineEntity.getOffsetCurves(offset, Math.toRadians(offsetAngle), arrayOffset)
            }
            // As in offsetFaceAsPolyline, only a single resulting curve is accepted.
            if (status == 0 && arrayOffset.size == 1) {
                return DbPolylineEntity.cast(arrayOffset.get(0))
            }
        }
        return null
    }

    /**
     * 单例
     */
    companion object {
        @Volatile
        private var instance: CadLineStakeOffsetHelper? = null

        fun getInstance(): CadLineStakeOffsetHelper {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = CadLineStakeOffsetHelper()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so offsetLine
     * already exists when this block styles it.
     */
    init {
        offsetLine.dashFlags = intArrayOf(0)
        offsetLine.colors = intArrayOf(Color.GRAY)
        offsetLine.widths = intArrayOf(1)
        offsetLine.antialias = true
    }
}
