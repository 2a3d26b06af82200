/*
 * Abstract base for area-partition drawing modes: subclasses handle their own points, partition
 * computation and content drawing, while the base draws the shared partition overlay. draw() calls
 * the subclass's drawContent, then reads results from the shared CadAreaPartitionHelper and draws
 * each partition's line points, extended segments, filled polygon and centroid area label. All
 * geometry reaches the canvas through toScreenPoint. Symbols are configured once in init and
 * reused on every draw.
 */
package com.garnovex.daldelin_cad.utils.areapartition.methods

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.symbol.AreaSymbol
import com.garnovex.library.symbol.LineSymbol
import com.garnovex.library.symbol.PointSymbol
import com.garnovex.library.symbol.TextSymbol
import com.garnovex.library.util.ConverterUtils
import com.garnovex.map.render.RendererContext
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.utils.areapartition.AreaPartitioner
import com.garnovex.daldelin_cad.utils.areapartition.CadAreaPartitionHelper
import com.garnovex.daldelin_cad.utils.areapartition.PartitionResult
import com.garnovex.utils.GeoUtils
import org.locationtech.jts.geom.Coordinate

abstract class AreaPartitionMethod(val partitionHelper: CadAreaPartitionHelper) {

    private val lineSymbol = LineSymbol()
    private val polygonSymbol = AreaSymbol()
    private val selectedPointSymbol = PointSymbol()
    private val partitionPointSymbol = PointSymbol()
    private val textSymbol = TextSymbol()

    /**
     * Pixel height of one text line, measured once from the bounds of "123" in init and used as
     * the row spacing in drawText.
     */
    private var textHeight = 0
    init {
        lineSymbol.dashFlags = intArrayOf(0)
        lineSymbol.colors = intArrayOf(Color.parseColor("#C2C2FF"))
        lineSymbol.widths = intArrayOf(1)
        lineSymbol.antialias = true

        polygonSymbol.dashFlags = intArrayOf(0)
        polygonSymbol.colors = intArrayOf(Color.parseColor("#80C2C2FF"))
        polygonSymbol.textColor = Color.parseColor("#80C2C2FF")
        polygonSymbol.fillColor = Color.parseColor("#80C2C2FF")
        polygonSymbol.widths = intArrayOf(1)

        selectedPointSymbol.style = 1
        selectedPointSymbol.size = 4
        selectedPointSymbol.color = Color.parseColor("#FFA621")

        partitionPointSymbol.style = 1
        partitionPointSymbol.size = 4
        partitionPointSymbol.color = Color.parseColor("#10FF00")

        textSymbol.textColor = ColorUtils.getColor(R.color.color_warning_1)
        textSymbol.setTextSize(Utils.getApp()
            .getResources().getDimensionPixelSize(R.dimen.text_secondary2_regular))

        textHeight = textSymbol.getBounds("123").height()
    }

        abstract fun getPointCount(): Int

        abstract fun isClosed(): Boolean

        abstract fun isPartitionable(): Boolean

        abstract fun drawContent(pContext: RendererContext)

        abstract fun setPoints(points: List<Coordinate>)

        abstract fun computePartitions(targetAreas: LinkedHashSet<Double>): LinkedHashMap<Double, PartitionResult>

        abstract fun reset()

        abstract fun getDescription(): String
    companion object{
        // Swaps x and y before projecting the coordinate to screen pixels.
        fun toScreenPoint(point: Coordinate): FloatArray {
            val result = FloatArray(2)

            // The projection is fed a new coordinate with x and y swapped and z kept, so the
            // caller's coordinate is not modified by scaleZByX.
            val point1 = Coordinate()
            point1.setX(point.y)
            point1.setY(point.x)
            point1.setZ(point.z)

            val transformer = OdaCoordinateTransformer

            transformer.scaleZByX(point1)

            val pointi = transformer.coordinateToViewPoint(point1)
            result[0] = pointi.x.toFloat()
            result[1] = pointi.y.toFloat()

            return result
        }
    }


    protected fun drawPolygon(context: RendererContext, pointList: List<Coordinate>) {
        // Fewer than three points draw nothing; otherwise the coordinates are flattened into
        // x0,y0,x1,y1,… screen pairs.
        if (pointList.isNotEmpty() && pointList.size >= 3) {
            val pointArray = FloatArray(pointList.size * 2)
            pointList.forEachIndexed { index, coord ->
                val point = toScreenPoint(coord)
                pointArray[index * 2] = point[0]
                pointArray[index * 2 + 1] = point[1]
            }
            polygonSymbol.OnDrawSymbol(context.canvas, pointArray)
        }
    }

    protected fun drawLine(context: RendererContext, start: Coordinate, end: Coordinate, extendPixel: Int = 0) {
        val startPoint = toScreenPoint(start)
        val endPoint = toScreenPoint(end)
        // Extension works on the projected pixel arrays, so the added length stays the same on
        // screen at any zoom; those same arrays are then drawn.
        if (extendPixel > 0) {
            AreaPartitioner.extendSegment(startPoint, endPoint, extendPixel)
        }
        lineSymbol.OnDrawSymbol(context.canvas, floatArrayOf(startPoint[0], startPoint[1], endPoint[0], endPoint[1]))
    }

    protected fun drawPoint(context:RendererContext, point: Coordinate) {
        partitionPointSymbol.OnDrawSymbol(context.canvas, toScreenPoint(point))
    }

    protected fun drawSelectedPoint(context:RendererContext, point: Coordinate) {
        selectedPointSymbol.OnDrawSymbol(context.canvas, toScreenPoint(point))
    }

    protected fun drawText(context:RendererContext, location: Coordinate, s: String? = null) {
        // Scaling is applied to a copy so the caller's coordinate is unchanged, while the screen
        // position below uses the original location because toScreenPoint does its own scaling.
        val tempAxis = location.copy()
        val transformer = OdaCoordinateTransformer
        transformer.scaleZByX(tempAxis)
        // With no string given, the label is three lines (y, x, then z), each converted to the
        // configured length unit; a NaN z prints as 0.
        val text = s ?: "${GeoUtils.formatMeters(ConverterUtils.getLengthFromMeterByConfig(tempAxis.y))}\n${GeoUtils.formatMeters(ConverterUtils.getLengthFromMeterByConfig(tempAxis.x))}\n${if (tempAxis.z.isNaN()){ 0 }else{GeoUtils.formatMeters(ConverterUtils.getLengthFromMeterByConfig(tempAxis.z)) }}"
        val tempPoint = toScreenPoint(location)
        val different = text.split("\n")
        // Rows are stacked upward from the anchor: with three rows, row 0 sits 3 text heights
        // above it and row 2 sits 1 text height above it, so the block ends one row above the
        // point.
        different.forEachIndexed { index, s ->
            textSymbol.drawText(context.canvas, s, tempPoint[0], (tempPoint[1] - (different.size - index) * textHeight), false)
        }
    }

    private fun drawPartitionLabels(context:RendererContext) {
        partitionHelper.getPartitionResults()?.let { partitions ->
            var i = 0
            // i numbers the partitions in iteration order, giving 1-based labels.
            partitions.forEach { (_, partition) ->
                partition.getLinePoints().let { line ->
                    line.forEachIndexed { index, coord ->
                        val sCoord = if (index < line.size - 1){ line.get(index + 1) } else { null }
                        if (!partitionHelper.isPartitionPointHidden()) {
                            drawPoint(context, coord)
                        }
                        sCoord?.let {
                            drawLine(context, coord, sCoord, 60)
                        }
                    }
                }
                // Reversed mode draws the complementary polygon and labels the complementary area:
                // a total of 100 and a partition area of 30 give a label based on 70.
                val points = when (partitionHelper.isReversed()) {
                    false -> partition.getPolygon()
                    true -> partition.getReversePolygon()
                }
                points.let {
                    drawPolygon(context, it)
                    AreaPartitioner.centroid(it)?.let { p ->
                        val s = StringUtils.getString(R.string.area_partition_draw_part_area)
                        val area = when (partitionHelper.isReversed()) {
                            false -> OdaCoordinateTransformer.scaleDistanceTwice(partition.getArea())
                            // getTotalArea() must be non-null whenever isReversed() is true, or
                            // the non-null assertion throws here.
                            true -> OdaCoordinateTransformer.scaleDistanceTwice(partitionHelper.getTotalArea()!! - partition.getArea())
                        }
                        // The format string gets the 1-based partition number and an area text
                        // built from the converted value, the configured length unit and the
                        // square suffix.
                        val partName = String.format(s, i + 1,
                            "${ConverterUtils.getAreaFromSqMeterByConfigValue(area)}" +
                                    "${SoftwareConfigManager.getInstance().config.systemConfig.lengthUnitStr}" +
                                    StringUtils.getString(R.string.square))
                        drawText(context, p, partName)
                    }
                }
                i ++
            }
        }
    }

    /**
     * Subclass content is drawn first so the partition overlay is painted on top of it.
     */
    fun draw(context: RendererContext) {
        drawContent(context)
        drawPartitionLabels(context)
    }
}
