/*
 * Keeps one process-wide manager that holds the area geometries, draws them on a map canvas and
 * collects vertices the user taps. draw saves the RendererContext and rebuilds the PolygonShape2
 * cache only when the viewport bounds change or the state was marked dirty. It then paints fill,
 * outline, vertex names and an anchor block with area, surface area and perimeter. Taps feed
 * selectPoint, which needs a prior draw for its context and cache. The chosen points are drawn as
 * a closed dashed shape and handed to the service by exportSelectedPoints. Map coordinate arrays
 * hold north, east pairs throughout.
 */
package com.renvalor.daldelin_general.survey.areasurvey;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateTransformHelper;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.database.greendao.SimpleGeometry;
import com.garnovex.library.database.greendao.SimpleGeometryPoint;
import com.garnovex.library.symbol.AreaSymbol;
import com.garnovex.library.symbol.PointSymbol;
import com.garnovex.library.symbol.TextSymbol;
import com.garnovex.library.util.DoubleFormatUtilKt;
import com.garnovex.map.render.RendererContext;
import com.garnovex.daldelin.area.AreaShape;
import com.garnovex.daldelin.area.DrawNode;
import com.garnovex.daldelin.area.PolygonShape2;
import com.garnovex.daldelin.area.SurfaceAreaCalculator;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.locationtech.jts.geom.Coordinate;

public class AreaSurveyManager {
	public static final String TAG = "AreaSurveyManager";
	private static volatile AreaSurveyManager instance = null;
	//绘制地块的填充区域样式
	private AreaSymbol areaFillSymbol;
	//绘制地块周边的点轮廓样式
	private PointSymbol areaOutlineSymbol;

	//绘制标注样式
	final TextSymbol textPainter = new TextSymbol();

	/**
	 * Geometries shown on the map; their order sets the drawing order and the order of the tap
	 * search.
	 */
	private final List<SimpleGeometry> geometries = new ArrayList<>();
	private AreaSurveyGeometryService geometryService;
	/**
	 * Set by invalidate/release and cleared after a rebuild; together with bounds it decides
	 * whether draw rebuilds areaItems.
	 */
	private boolean dirty = false;
	private Bounds bounds = new Bounds(0, 0, 0, 0);
	@Nullable
	private SimpleGeometry selectedGeometry = null; // the selected element
	/**
	 * Cache of drawable shapes rebuilt in refreshAreaItems; selectPoint searches the cache built
	 * by the last draw.
	 */
	private List<PolygonShape2> areaItems = new ArrayList<>();
	private RendererContext rendererContext;

	/**
	 * Vertices picked by taps, in tap order; duplicates are only blocked against the last entry.
	 */
	private List<SimpleGeometryPoint> selectedPoints = new ArrayList<>(0);
	private PointSymbol pointSymbol = new PointSymbol();

	private AreaSymbol selectedPointSymbol = new AreaSymbol();

	@Nullable
	private Long selectedGeometryId = null;

	private AreaSurveyManager() {
		init();
	}

	/**
	 * 重置刷新区域位置。判断是否需要刷新
	 */
	private void refreshAreaItems(RendererContext rendererContext) {
		Bounds runtimeBounds = rendererContext.getBounds();
		// Bounds are compared by exact equality, so any pan or zoom forces a rebuild even when
		// dirty is false.
		if ((runtimeBounds.getMinX() == bounds.getMinX()
				&& runtimeBounds.getMinY() == bounds.getMinY()
				&& runtimeBounds.getMaxY() == bounds.getMaxY()
				&& runtimeBounds.getMaxX() == bounds.getMaxX())
				&& !dirty) {
			return;
		}

		// Bounds change or dirty is true, then refresh the area items
		bounds = new Bounds(runtimeBounds.getMinX(), runtimeBounds.getMaxX(), runtimeBounds.getMinY(), runtimeBounds.getMaxY());

		areaItems.clear();
		if (geometryService == null)
			return;

		// The selection is reloaded from storage by id on every rebuild, so a null id clears
		// selectedGeometry here.
		selectedGeometry = geometryService.getGeometryById(selectedGeometryId);

		// Build a polygon shape for each geometry
		int index = 0;
		for (SimpleGeometry geometry : geometries) {
			PolygonShape2 item = new PolygonShape2(-1);

			for (SimpleGeometryPoint point : geometry.getPoints()) {
				if (point != null) {
					DrawNode node = new DrawNode();
					node.name = point.getName();
					node.latitude = point.getNorth();
					node.longitude = point.getEast();
					node.originData = point;

					item.addNode(node);
				}
			}

			// The plane id holds the geometry colour and the zone id marks the selected area (1)
			// or any other (0); draw uses them as the stroke colour and dash flag.
			item.setPlaneId(geometry.getColor());

			if (selectedGeometry != null && geometry.getGeometryId().equals(selectedGeometry.getGeometryId())) {
				item.setZoneId(1);
			} else {
				item.setZoneId(0);
			}

			// The check comes before the add, so geometries at index 0..50 are added: at most 51
			// shapes are cached.
			if (index > 50) {
				break;
			}

			index++;
			item.setLabel(geometry.getName());
			areaItems.add(item);
		}

		dirty = false;
	}

	/**
	 * utility method for release resources
	 */
	public void release() {
		// Dropping the singleton makes the next getInstance build a fresh manager; without a
		// service, isInArea returns false and a rebuild leaves areaItems empty.
		instance = null;
		geometries.clear();
		selectedGeometry = null;
		dirty = true;
		geometryService = null;
	}

	public String formatArea(double area) {
		return DoubleFormatUtilKt.convertAreaWithUnit(area);
	}

	public AreaSurveyGeometryService getGeometryService() {
		return geometryService;
	}

	@Nullable
	public SimpleGeometry getSelectedGeometry() {
		return selectedGeometry;
	}

	/**
	 * Called from the constructor; calling it again replaces the service and symbols and empties
	 * the geometry list.
	 */
	public void init() {
		geometryService = new AreaSurveyGeometryService();
		areaFillSymbol = new AreaSymbol();
		areaFillSymbol.dashFlags = new int[]{0};
		areaFillSymbol.colors = new int[]{Color.RED};
		areaFillSymbol.widths = new int[]{3};
		areaFillSymbol.fillColor = Color.BLUE;
		areaFillSymbol.symbolSize = 1;
		areaFillSymbol.antialias = true;
		areaFillSymbol.fillAlpha = 50;

		areaOutlineSymbol = new PointSymbol();

		geometries.clear();

		selectedPointSymbol = new AreaSymbol();
		selectedPointSymbol.closed = true;
		int[] colors = new int[1];
		colors[0] = Color.RED;
		selectedPointSymbol.colors = colors;

		int[] borderWidths = new int[1];
		borderWidths[0] = 2;
		selectedPointSymbol.borderWidths = borderWidths;
		selectedPointSymbol.antialias = true;

		int[] dashFlags = new int[1];
		dashFlags[0] = 1;

		selectedPointSymbol.dashFlags = dashFlags;
		pointSymbol = new PointSymbol();
		pointSymbol.color = Color.GREEN;
		pointSymbol.style = 1;
	}

	public void loadGeometries() {
		geometries.clear();
		// selectedGeometryId is left unchanged, so the next rebuild replaces this first-item
		// selection with the lookup by that id.
		geometries.addAll(geometryService.getAllGeometries());

		if (!geometries.isEmpty()) {
			selectedGeometry = geometries.get(0);
		}
	}


	/**
	 * 某个点是否在地块内
	 *
	 * @param point 带判断的点
	 * @return true:在 false:不在
	 */
	public boolean isInArea(SimpleGeometryPoint point) {
		if (geometryService == null) {
			return false;
		}

		// Returns whatever the service's updatePoint reports for the current selection; false when
		// no service exists.
		return geometryService.updatePoint(getSelectedGeometry(), point);
	}


	/**
	 * 绘制已经选择地块点并绘制
	 */
	public void draw(RendererContext rendererContext) {
		// The context is stored before the empty check so that selectPoint and drawSelectedPoints
		// have a converter once any draw has run.
		this.rendererContext = rendererContext;
		if (geometries.isEmpty()) {
			return;
		}

		// draw the area polygons and outline
		Canvas canvas = rendererContext.getCanvas();
		refreshAreaItems(rendererContext);
		if (areaItems == null || areaItems.isEmpty()) {
			return;
		}

		for (PolygonShape2 it : areaItems) {
			// areaFillSymbol is shared, so a shape with plane id 0 is drawn with whatever colour
			// list the previous shape left.
			if (it.getPlaneId() != 0) {
				areaFillSymbol.colors = new int[]{it.getPlaneId()};
			}
			areaFillSymbol.dashFlags = new int[]{it.getZoneId()};
			float[] points = mapToScreen(rendererContext, it.getCoordinates());
			areaFillSymbol.OnDrawSymbol(canvas, points);
			areaOutlineSymbol.OnDrawSymbol(canvas, points);


			// points holds one x,y pair per node, so points.length / 2 equals the node count and
			// index lines up with getNode(index).
			for (int index = 0; index < points.length / 2; index++) {
				textPainter.drawText(canvas, it.getNode(index).name, points[index * 2], points[index * 2 + 1], true);
			}

			it.onEditDone(true);

			double[] cy = new double[1];
			double[] cx = new double[1];

			// Only nodes whose originData is a SimpleGeometryPoint count toward the computed area,
			// with north, east and height passed in that order.
			SurfaceAreaCalculator calculator = new SurfaceAreaCalculator();
			for (DrawNode node : it.getNodes()) {
				if (node.originData instanceof SimpleGeometryPoint) {
					SimpleGeometryPoint point = (SimpleGeometryPoint) node.originData;
					calculator.addPoint(point.getNorth(), point.getEast(), point.getHigh());
				}
			}

			AreaShape.BoundingBox2 result = calculator.buildResult();
			if (Math.abs(result.minY) < 0) {
				return;
			}

			try {
				if (it.getAnchorPoint(cy, cx)) {
					// The anchor comes back as north (cy) and east (cx), the pair order
					// mapToScreen expects.
					float[] textPoint = mapToScreen(rendererContext, new double[]{cy[0], cx[0]});

					// Four rows at the anchor, one text size apart: name, area (minY), surface
					// area (maxX), perimeter (minX).
					textPainter.drawText(canvas, AppContextHelper.getStringById(R.string.data_manage_tips_3) + ": " + it.getLabel(), textPoint[0], textPoint[1], false);
					textPainter.drawText(canvas, AppContextHelper.getStringById(R.string.polygon_area) + ": " + formatArea(result.minY), textPoint[0], textPoint[1] + textPainter.textPaint.getTextSize() * 1.0f, false);
					textPainter.drawText(canvas, AppContextHelper.getStringById(R.string.polygon_surface_area) + ": " + formatArea(result.maxX), textPoint[0], textPoint[1] + textPainter.textPaint.getTextSize() * 2.0f, false);
					textPainter.drawText(canvas, AppContextHelper.getStringById(R.string.polygon_perimeter) + ": " + DoubleFormatUtilKt.convertLengthWithUnit(result.minX), textPoint[0], textPoint[1] + textPainter.textPaint.getTextSize() * 3.0f, false);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}

		// Selected points are painted after all areas, so they stay visible above the fills.
		drawSelectedPoints(canvas);
	}


	private void drawSelectedPoints(Canvas canvas) {
		if (selectedPoints.isEmpty()) {
			return;
		}

		// Points are packed as north, east pairs in tap order and drawn as one closed dashed red
		// shape with green point markers.
		double[] points = new double[selectedPoints.size() * 2];
		for (int i = 0; i < selectedPoints.size(); i++) {
			points[i * 2] = selectedPoints.get(i).getNorth();
			points[i * 2 + 1] = selectedPoints.get(i).getEast();
		}
		float[] selectPoints = mapToScreen(rendererContext, points);

		selectedPointSymbol.OnDrawSymbol(canvas, selectPoints);
		pointSymbol.OnDrawSymbol(canvas, selectPoints);
	}


	private boolean isLastSelectedPoint(SimpleGeometryPoint point) {
		if (selectedPoints.isEmpty()) {
			return false;
		}
		SimpleGeometryPoint lastPoint = selectedPoints.get(selectedPoints.size() - 1);
		// Two points match when the name and all three coordinates are exactly equal, so tapping
		// the same vertex twice in a row adds it once.
		return Objects.equals(lastPoint.getName(), point.getName())
				&& lastPoint.getEast() == point.getEast()
				&& lastPoint.getNorth() == point.getNorth()
				&& lastPoint.getHigh() == point.getHigh();
	}


	public static AreaSurveyManager getInstance() {
		synchronized (AreaSurveyManager.class) {
			if (instance == null) {
				synchronized (AreaSurveyManager.class) {
					instance = new AreaSurveyManager();
				}
			}
			return instance;
		}
	}


	public static double[] screenToMap(RendererContext renderContext, float[] points) {
		// Without a context the result is an all-zero array of the same length.
		double[] mapPoints = new double[points.length];
		if (renderContext != null) {
			// The loop advances by two (i++ inside plus the loop step): input 4 values gives pairs
			// at 0..1 and 2..3; with an odd length the last value stays 0. Screen floats are
			// truncated to ints before conversion.
			for (int i = 0; i < points.length - 1; i++) {
				Coordinate coordinate = new Coordinate();
				renderContext.getConverter().toCoordinate(new Point((int) points[i], (int) points[i + 1]), coordinate);
				double[] temp = CoordinateTransformHelper.coordinateToArray(new Coordinate(coordinate.x, coordinate.y, 0.));
				mapPoints[i] = temp[0];
				mapPoints[i + 1] = temp[1];
				i++;
			}
		}
		return mapPoints;
	}

	/**
	 * Converts map coordinate pairs to screen points.
	 *
	 * @param renderContext the renderer context
	 * @param points        the map coordinate pairs
	 * @return the Screen points
	 */
	public static float[] mapToScreen(RendererContext renderContext, @Nullable double[] points) {
		if (points == null) {
			return new float[0];
		}

		float[] screenPoints = new float[points.length];

		for (int i = 0; i < points.length - 1; i++) {
			// Input pairs are (north, east), so east becomes the Coordinate x and north the y
			// before the inverse transform and screen projection.
			Coordinate p = new Coordinate(points[i + 1], points[i], 0);
			Point screenClock = new Point();
			renderContext.getConverter().toScreenPoint(CoordinateTransformHelper.inverseTransformCopy(p), screenClock);
			screenPoints[i] = screenClock.x;
			screenPoints[i + 1] = screenClock.y;
			// Steps in pairs like screenToMap; an odd trailing value is left as 0 in the result.
			i++;
		}
		return screenPoints;
	}

	public void invalidate() {
		dirty = true;
	}

	/**
	 * Marks the cache for a rebuild only when asked, so callers can pass a change flag directly.
	 */
	public void invalidateIf(boolean doRefresh) {
		if (doRefresh) {
			dirty = true;
		}
	}

	public void setSelectedGeometry(SimpleGeometry geometry) {
		// The object is stored at once, then replaced with the list entry that has the same id if
		// one exists.
		selectedGeometry = geometry;
		if (geometry != null) {
			this.selectedGeometryId = geometry.getGeometryId();
		} else {
			this.selectedGeometryId = null;
		}
		updateSelectedGeometry();
	}

	/**
	 * The dirty flag is not set, so drawn shapes follow the new list only after invalidate or a
	 * bounds change.
	 */
	public void setGeometries(@NonNull List<SimpleGeometry> list) {
		geometries.clear();
		geometries.addAll(list);
		updateSelectedGeometry();
	}

	private void updateSelectedGeometry() {
		if (this.selectedGeometryId == null) {
			this.selectedGeometry = null;
			return;
		}

		// An empty list or no matching id keeps the current selectedGeometry object.
		if (geometries.isEmpty()) {
			return;
		}

		for (SimpleGeometry geometry : geometries) {
			if (geometry == null)
				continue;
			if (!Objects.equals(geometry.getGeometryId(), this.selectedGeometryId))
				continue;
			this.selectedGeometry = geometry;
			break;
		}
	}

	/**
	 * Adds the area node near the given screen position to the selected points.
	 *
	 * @param x screen x
	 * @param y screen y
	 */
	public void selectPoint(float x, float y) {
		if (rendererContext == null || areaItems == null || areaItems.isEmpty()) {
			return;
		}

		// Two screen corners, 30 px left/right and 20 px up/down from the tap, form a 60 by 40 px
		// search box once converted to map coordinates.
		float[] points = new float[]{
				x + 30, y - 20,
				x - 30, y + 20
		};

		double[] mapPoint = screenToMap(rendererContext, points);

		// Map values come back as pairs and are swapped into x/y, so x holds the second value of
		// each pair and y the first, matching the latitude/longitude checks below.
		Coordinate topCoordinate = new Coordinate(mapPoint[1], mapPoint[0]);
		Coordinate rightCoordinate = new Coordinate(mapPoint[3], mapPoint[2]);

		SimpleGeometryPoint selectedPoint = null;

		// Shapes are searched in cache order and the search stops at the first node inside the
		// box, so overlapping areas resolve to the earlier one.
		for (int i = 0; i < areaItems.size() && selectedPoint == null; ++i) {
			PolygonShape2 it = areaItems.get(i);

			for (DrawNode point : it.getNodes()) {
				if (point.latitude <= topCoordinate.x
						&& point.latitude >= rightCoordinate.x
						&& point.longitude <= topCoordinate.y
						&& point.longitude >= rightCoordinate.y
				) {
					// originData is cast directly; refreshAreaItems always stores a
					// SimpleGeometryPoint there.
					selectedPoint = (SimpleGeometryPoint) point.originData;
					break;
				}
			}
		}

		if (selectedPoint != null && !isLastSelectedPoint(selectedPoint)) {
			selectedPoints.add(selectedPoint);
		}
	}

	public void clearSelectedPoints() {
		selectedPoints.clear();
	}

	public void exportSelectedPoints() {
		if (geometryService != null && !selectedPoints.isEmpty()) {
			// The selected points go to the current selection; the list is not cleared, so calling
			// again submits the same points again.
			geometryService.addPoints(getSelectedGeometry(), selectedPoints);
		}
	}

	public int getSelectedPointCount() {
		return selectedPoints.size();
	}
}
