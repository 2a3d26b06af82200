package com.renvalor.daldelin_general.tools.area.layer

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import com.garnovex.daldelin.layerRenderer.BaseMapViewLayerRenderer
import com.garnovex.daldelin.map.view.SurvMapView
import com.garnovex.library.data.Coordinate
import com.garnovex.library.data.CoordinateUtils
import com.garnovex.map.render.RendererContext
import com.garnovex.map.view.MapView

/**
 * The area screen's map layer: draws the polygon of the point list. In edit mode each tap on the
 * map adds a vertex there; finishing keeps the edited points or goes back to those before the edit.
 */
class AreaCalculateLayer(mapView: SurvMapView) : BaseMapViewLayerRenderer(mapView, mapView.context), AreaLayer {

    private val points = ArrayList<Coordinate>()
    private var pointsBeforeEdit: List<Coordinate> = emptyList()
    private var editing = false
    private val linePaint = Paint().apply {
        color = Color.BLUE
        strokeWidth = 3f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    private val pointPaint = Paint().apply {
        color = Color.RED
        style = Paint.Style.FILL
    }

    fun bindLifecycle(lifecycle: Lifecycle) = observeLifecycle(lifecycle)

    /** Whether the layer is in edit mode. */
    override fun isReady(): Boolean = editing

    /** Enters edit mode (keeping the points for a discard) and reports that it is editing. */
    override fun isModified(): Boolean {
        pointsBeforeEdit = ArrayList(points)
        editing = true
        return true
    }

    /** Leaves edit mode, keeping the edits when save is set; returns true once it has left it. */
    override fun finish(save: Boolean): Boolean {
        if (!save) {
            points.clear()
            points.addAll(pointsBeforeEdit)
        }
        editing = false
        mapView.refresh()
        return true
    }

    override fun clear() {
        points.clear()
        mapView.refresh()
    }

    override fun onTouchEvent(event: MotionEvent) {
        if (!editing || event.action != MotionEvent.ACTION_UP) return
        val map = mapView.transform().toCoordinate(Point(event.x.toInt(), event.y.toInt()), null) ?: return
        points.add(CoordinateUtils.fromNeh(map.y, map.x, 0.0))
        mapView.refresh()
    }

    override fun onSingleTapUp(e: MotionEvent, mapView: MapView): Boolean {
        onTouchEvent(e)
        return editing
    }

    override fun getPoints(): List<Coordinate> = ArrayList(points)

    override fun setPoints(list: List<Coordinate>) {
        points.clear()
        points.addAll(list)
        mapView.refresh()
    }

    override fun undo() {
        if (points.isNotEmpty()) points.removeAt(points.size - 1)
        mapView.refresh()
    }

    override fun onDrawLayer(context: RendererContext) {
        super.onDrawLayer(context)
        if (points.isEmpty()) return
        val screen = toScreenCoords(points.flatMap { listOf(it.east, it.north) }.toDoubleArray())
        val path = Path()
        for (i in screen.indices step 2) {
            if (i == 0) path.moveTo(screen[0], screen[1]) else path.lineTo(screen[i], screen[i + 1])
            context.canvas.drawCircle(screen[i], screen[i + 1], 6f, pointPaint)
        }
        if (points.size >= 3) path.close()
        context.canvas.drawPath(path, linePaint)
    }
}
