/*
 * Draws a map overlay comparing control points. For each item it draws the source geodetic
 * position as a blue name with height-difference and RMS labels, and the known grid position as a
 * red name. Blue lines join the source positions in list order as a closed ring, each labelled
 * with its 3D distance. Red lines join the convex hull of the known positions, each labelled with
 * its planar length. A scale bar and colour legend are drawn last. draw wraps all drawing in
 * START/FINISHED listener notifications. zoomToPoints separately fits the map to both point sets
 * using updateBounds.
 */
package overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.TypedValue

import com.garnovex.core.geom.Bounds
import com.garnovex.library.common.AppContextHelper
import com.garnovex.library.configure.ShowInformationConfig
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.database.greendao.SurveyBaseItem
import com.garnovex.library.util.ConverterUtils
import com.garnovex.map.render.RendererContext
import com.garnovex.map.render.layer.BaseLayer
import com.garnovex.daldelin.layerRenderer.LengthFormat
import com.garnovex.daldelin.map.convertNehToBlh
import com.garnovex.daldelin.map.projectCoords
import com.garnovex.daldelin.map.projectSurveyCoords
import com.garnovex.daldelin.map.view.SurvMapView
import com.garnovex.utils.GeoUtils
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.calculationtool.ControlCoordParItem

class ControlPointOverlayLayer(val mapView: SurvMapView, val mContext: Context, val items: List<ControlCoordParItem>) : BaseLayer(){
    private val pointColor = Color.argb(120, 56, 120, 255) // 点颜色（半透明蓝色）
    private val linePaint: Paint = Paint() // 画笔
    /**
     * Holds the sp level last applied to linePaint. drawScaleBar compares against it, so the text
     * size is only reset when the configured level changes. Its starting value 8 matches the size
     * set in init.
     */
    private var textSizeLevel: Int = 8// 字体级别
    private val textBounds = Rect()
    /**
     * 12dp converted to pixels with the app's display metrics. It is the text size for the blue,
     * red and black text paints.
     */
    private var textSizePx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        12f,
        AppContextHelper.getResources()
            .getDisplayMetrics()
    )
    /**
     * Gap in pixels between the scale bar's right end and the right edge of the canvas clip.
     */
    private val labelMargin = 25 // 标注边界空间
    /**
     * Ground length that leaderLength pixels represent at the current map scale. It is recomputed
     * on every scale-bar draw.
     */
    private var lastScale = 0.0
    private val clipBounds = Rect()
    /**
     * Screen length of the scale bar in pixels, set to 35dp in init. The bar keeps a fixed size on
     * screen while its label changes with zoom.
     */
    private var leaderLength : Float
    private val blueLinePaint : Paint
    private val redLinePaint : Paint
    private val blueTextPaint : Paint
    private val redTextPaint : Paint
    private val blackTextPaint : Paint
    // 绘制比例尺及已知点/测量点图例
    private fun drawScaleBar(context: RendererContext, scaleTextLevel: Int) {
        // Converts the fixed bar length in pixels into a ground length for the current view, then
        // formats it for the label.
        lastScale =
            LengthFormat.convertPixelsToLength(context, leaderLength.toDouble())
        val text: String = LengthFormat.formatLength(lastScale)
        // An empty label skips the whole method, so the bar and the legend are both left out.
        if (TextUtils.isEmpty(text)) {
            return
        }

        if (textSizeLevel != scaleTextLevel) {
            textSizeLevel = scaleTextLevel
            linePaint.setTextSize(
                GeoUtils.spToPx(
                    mContext,
                    scaleTextLevel.toFloat()
                ).toFloat()
            )
        }

        val canvas: Canvas = context.getCanvas()
        canvas.getClipBounds(clipBounds)
        // Anchors the bar to the top-right corner of the visible clip area.
        val rightEdge = (clipBounds.right - labelMargin).toFloat()
        linePaint.getTextBounds(text, 0, text.length, textBounds)
        // The bar line sits one text height plus 15dp below the top. Its label is drawn 12px above
        // it, so the label clears the top edge.
        val baselineY = (textBounds.height()
            + GeoUtils.dpToPx(mContext, 15f).toFloat())
        canvas.drawLine(
            rightEdge - leaderLength, baselineY,
            rightEdge, baselineY, linePaint
        )
        // Draws two 8px ticks pointing upward, one at each end of the bar.
        canvas.drawLine(
            rightEdge - leaderLength,
            baselineY,
            rightEdge - leaderLength,
            baselineY - 8f,
            linePaint
        )
        canvas.drawLine(
            rightEdge,
            baselineY,
            rightEdge,
            baselineY - 8f,
            linePaint
        )
        // Centres the label over the bar. Example: rightEdge 1000, leaderLength 100, text width 40
        // gives textX = 1000 - 50 - 20 = 930.
        val textX =
            rightEdge - leaderLength / 2 - linePaint.measureText(text) / 2
        canvas.drawText(
            text,
            textX,
            baselineY - 12f, linePaint
        )
        // Legend rows sit at text height + 30dp (red, known-point text) and + 45dp (blue,
        // survey-point text). They share the label's x and use the same paints as the point names
        // they explain.
        canvas.drawText(
            mContext.getString(R.string.knownPointTarget),
            textX,
            textBounds.height() + GeoUtils.dpToPx(
                mContext,
                30f
            ).toFloat(), redTextPaint
        )
        canvas.drawText(
            mContext.getString(R.string.point_library_filter_survey_point),
            textX,
            textBounds.height() + GeoUtils.dpToPx(
                mContext,
                45f
            ).toFloat(), blueTextPaint
        )
    }
    /**
     * This block must come after textSizePx in the class body, because initializers run in textual
     * order. Placed earlier, the text paints would read textSizePx before it is set.
     */
    init{
        linePaint.setAntiAlias(true)
        linePaint.setStrokeWidth(2f)
        linePaint.setColor(Color.BLACK)
        linePaint.setTextSize(
            GeoUtils.spToPx(
                mContext,
                textSizeLevel.toFloat()
            ).toFloat()
        )
        // Gives the scale bar its screen length of 35dp.
        leaderLength = GeoUtils.dpToPx(
            mContext,
            35f
        ).toFloat()

        // 初始化画笔
        blueLinePaint = Paint().apply {
            color = Color.BLUE
            style = Paint.Style.FILL
            strokeWidth = 2f
            isAntiAlias = true
        }

        redLinePaint = Paint().apply {
            color = Color.RED
            style = Paint.Style.FILL
            strokeWidth = 2f
            isAntiAlias = true
        }

        blueTextPaint = Paint().apply {
            color = Color.BLUE
            textSize = textSizePx
            isAntiAlias = true
        }

        redTextPaint = Paint().apply {
            color = Color.RED
            textSize = textSizePx
            isAntiAlias = true
        }

        blackTextPaint = Paint().apply {
            color = Color.BLACK
            textSize = textSizePx
            isAntiAlias = true
        }
    }
    /**
     * 更新地理坐标范围边界
     * 该方法通过遍历控制点数据，计算并更新地理坐标系中的最小和最大经纬度范围
     * 计算集合同时包含已知点转换后的坐标和源坐标
     *
     * @param dMinN 最小纬度双精度数组，至少包含一个元素
     * @param dMinE 最小经度双精度数组，至少包含一个元素
     * @param dMaxN 最大纬度双精度数组，至少包含一个元素
     * @param dMaxE 最大经度双精度数组，至少包含一个元素
     * @return 返回值为控制点数量，若所有坐标均为零，则返回-1
     */
    private fun updateBounds(dMinN: DoubleArray, dMinE: DoubleArray, dMaxN: DoubleArray, dMaxE: DoubleArray): Int {
        // Collects two points per item: the known north/east/height converted to BLH, and the
        // source latitude/longitude. The first point seeds all four extremes and each later point
        // widens them.
        var i: Int = 0
        var arrayList = arrayListOf<SurveyBaseItem>()
        for(coord in items) {
            val loc: DoubleArray? = convertNehToBlh(
                doubleArrayOf(
                    coord.knownNorth, coord.knownEast, coord.knownHeight
                )
            )
            val item = SurveyBaseItem()
            // The conversion must return non-null. Index 0 of its result is used as longitude and
            // index 1 as latitude.
            item.latitude = loc!![1]
            item.longitude = loc[0]
            arrayList.add(item)

            //add control Point
            val controlPoint = SurveyBaseItem()
            controlPoint.latitude = coord.sourceLatitude
            controlPoint.longitude = coord.sourceLongitude
            arrayList.add(controlPoint)
        }
        for (pointItem in arrayList) {
            if (i != 0) {
                dMinN[0] = Math.min(dMinN[0], pointItem.latitude)
                dMinE[0] = Math.min(dMinE[0], pointItem.longitude)
                dMaxN[0] = Math.max(dMaxN[0], pointItem.latitude)
                dMaxE[0] = Math.max(dMaxE[0], pointItem.longitude)
            } else {
                dMinN[0] = pointItem.latitude
                dMinE[0] = pointItem.longitude
                dMaxN[0] = pointItem.latitude
                dMaxE[0] = pointItem.longitude
            }
            i++
        }
        // The callers' arrays start at zero, so an empty item list also ends here and returns -1.
        // A single point exactly at 0,0 does too.
        if (dMinE[0] == 0.0 && dMaxE[0] == 0.0 && dMinN[0] == 0.0 && dMaxN[0] == 0.0) {
            return -1
        }
        // Returns the item count, which is half the number of points examined.
        return items.size
    }

    /**
     * 在提供的渲染上下文中绘制控制点、目标点及其连线和距离。
     *
     * @param renderer 渲染上下文，用于绘制。
     */
    private fun drawOverlay(renderer: RendererContext?) {
        // A null renderer gives a null canvas. The loops still project coordinates, but every draw
        // call is skipped.
        val canvas = renderer?.getCanvas()

        for (coord in items) {
            //经纬度转换为屏幕坐标
            val mapPointScreen: FloatArray = projectCoords(
                mapView,
                doubleArrayOf(
                    coord.sourceLongitude, coord.sourceLatitude
                )
            )
            // The name starts at the projected point (left-aligned). The value labels below are
            // centred on it.
            canvas?.drawText(coord.name, mapPointScreen[0], mapPointScreen[1], blueTextPaint)

            //region show value
            val heightDifferenceStr: String =
                mContext.getResources().getString(R.string.ToolCalculateEndCoordinateDispersion) + ":" +
                        GeoUtils.formatMeters(
                            (coord.sourceHeight - coord.knownHeight)
                        )
            canvas?.drawText(
                heightDifferenceStr,
                (mapPointScreen[0] - blackTextPaint.measureText(heightDifferenceStr) / 2),
                mapPointScreen[1] + GeoUtils.dpToPx(mContext, 15f).toFloat(), blackTextPaint
            )

            // Second value line, centred 30dp below the point.
            val hvrmsStr: String =
                "H:" + GeoUtils.formatMeters(coord.vrms) + " V:" +
                        GeoUtils.formatMeters(coord.hrms)
            canvas?.drawText(
                hvrmsStr,
                (mapPointScreen[0] - blackTextPaint.measureText(hvrmsStr) / 2),
                mapPointScreen[1] + GeoUtils.dpToPx(mContext, 30f).toFloat(), blackTextPaint
            )
            //endregion

            //target Point display calculate
            //region calculate the target point
            val targetPointScreen: FloatArray = projectSurveyCoords(
                mapView, doubleArrayOf(coord.knownNorth, coord.knownEast)
            )
            // The known point is projected from grid north/east rather than lat/lon and labelled
            // in red.
            canvas?.drawText(
                coord.name,
                targetPointScreen[0],
                targetPointScreen[1], redTextPaint
            )
            //endregion

        }

        //region calculate the distance between controlPoints
        for (index in items.indices) {
            // The last item wraps to the first, closing the ring. For A,B,C the edges are A-B,
            // B-C, C-A. With one item, start equals end and the distance is zero.
            val start = items[index]
            val end =
                if (index < items.size - 1) items[(index + 1)] else items[(0)]

            // The distance uses source longitude, latitude and height, so elevation difference
            // adds to the length.
            val distance =
                GeoUtils.distance3DGeodetic(
                    start.sourceLongitude, start.sourceLatitude, start.sourceHeight,
                    end.sourceLongitude, end.sourceLatitude, end.sourceHeight
                )
            //经纬度转换为屏幕坐标
            val mapPointScreen: FloatArray = projectCoords(
                mapView, doubleArrayOf(
                    start.sourceLongitude, start.sourceLatitude, end.sourceLongitude, end.sourceLatitude
                )
            )
            // The distance label is placed at the screen midpoint of the segment.
            canvas?.drawText(
                ConverterUtils
                    .getLengthFromMeterWithUnit(distance),
                (mapPointScreen[0]+mapPointScreen[2])/2,
                (mapPointScreen[1]+mapPointScreen[3])/2,
                blueTextPaint
                )
            canvas?.drawLine(
                mapPointScreen[0],
                mapPointScreen[1],
                mapPointScreen[2],
                mapPointScreen[3],
                blueLinePaint
            )
        }
        //endregion

        //region calculate the dispersion between TargetPoints
        val targetConvexHull = ConvexHull()
        // The hull is built from the known north/east values only.
        for (index in items.indices){
            targetConvexHull.addPoint(items[index].knownNorth,items[index].knownEast)
        }
        val targetPoints = targetConvexHull.hullPoints
        // Consecutive hull points are joined, and the last point wraps to the first to close the
        // outline.
        for (index in targetPoints.indices) {
            val start = targetPoints[index]
            val end =
                if (index < targetPoints.size - 1) targetPoints[(index + 1)] else targetPoints[0]

            // Planar distance on grid coordinates, unlike the 3D geodetic distance used for source
            // edges.
            val distance =
                GeoUtils.distance2D(
                    start.north, start.east, end.north, end.east
                )
            // Passes two north/east pairs and reads back x1, y1, x2, y2 for the segment ends.
            val targetPointtScreen: FloatArray = projectSurveyCoords(
                mapView,
                doubleArrayOf(start.north, start.east,
                    end.north, end.east)
            )
            canvas?.drawText(
                ConverterUtils
                    .getLengthFromMeterWithUnit(distance),
                (targetPointtScreen[0]+targetPointtScreen[2])/2,
                (targetPointtScreen[1]+targetPointtScreen[3])/2,
                redTextPaint
            )
            canvas?.drawLine(
                targetPointtScreen[0],
                targetPointtScreen[1],
                targetPointtScreen[2],
                targetPointtScreen[3],
                redLinePaint
            )
        }
        //endregion

        val textSizeLevelScale : Int = ShowInformationConfig.getScaleTextSize(
            SurveyConfigManager.getInstance()
                .getConfig()
                .showInformationConfig
                .textSizeLevel
        )

        // The configured text level is mapped through getScaleTextSize before drawing. The scale
        // bar needs a non-null renderer.
        renderer?.let { drawScaleBar(it, textSizeLevelScale) }
    }


    override fun draw(context: RendererContext?) {
        // Listeners get START before and FINISHED after drawing, even when the context is null.
        notifyListener(RendererContext.RendererState.START, context)
        drawOverlay(context)
        notifyListener(RendererContext.RendererState.FINISHED, context)
    }

    /**
     * Planar distance between two items' known north/east. Example: differences 3 and 4 give 5.
     */
    fun distance(p1: ControlCoordParItem, p2: ControlCoordParItem): Double {
        val dx = p2.knownNorth  - p1.knownNorth
        val dy = p2.knownEast - p1.knownEast
        return Math.sqrt(dx * dx + dy * dy)
    }

    fun zoomToPoints() {
        // Single-element arrays act as out-parameters for updateBounds.
        val n = DoubleArray(1)
        val s = DoubleArray(1)
        val w = DoubleArray(1)
        val e = DoubleArray(1)
        // Argument order maps s, w, n, e to minimum north, minimum east, maximum north, maximum
        // east. Zooming stops when updateBounds reports all-zero bounds.
        if (updateBounds(s, w, n, e) == -1) {
            return
        }

        // Pads each side by 15% of the span. The second line uses the already-moved value.
        // Example: w=0, e=10 gives w=-1.5, then e = 10 + 11.5*0.15 = 11.725. South and north
        // follow the same pattern.
        w[0] -= (e[0] - w[0]) * 0.15
        e[0] += (e[0] - w[0]) * 0.15
        s[0] -= (n[0] - s[0]) * 0.15
        n[0] += (n[0] - s[0]) * 0.15
        // Bounds takes west, east, south, north in that order.
        val bounds = Bounds(w[0], e[0], s[0], n[0])
        bounds.expandToInclude(bounds)

        mapView.zoomToBounds(bounds)
    }
}
