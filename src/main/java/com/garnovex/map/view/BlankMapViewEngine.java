/*
 * Shows a map with no tiles and keeps its own view state: a center in map coordinates, a scale in
 * map units per pixel and a rotation in degrees. viewBounds derives the visible extent from that
 * state. One finger pans, a pinch zooms about the finger midpoint, two fingers rotate, and a
 * double tap zooms in through an animator that drives the scale setters by property name. Every
 * state change goes through setCenter, applyScale or applyRotation, which notify bounds listeners
 * only when a value actually changes, while refresh only posts a redraw. saveEngineStatus and
 * restoreEngineStatus carry center, zoom, rotation, the two enable flags and the CRS out to and
 * back from an EngineStatus.
 */
package com.garnovex.map.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.garnovex.coordtflib.SgCoordType;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.map.utils.ScaleUtils;

import org.locationtech.jts.geom.Coordinate;

public class BlankMapViewEngine extends MapViewEngineBase {
	/**
	 * Also decides whether screen offsets are turned by the current rotation when panning or
	 * zooming; when false, theta 0 is used even if rotation is not zero.
	 */
	boolean rotateEnabled = true;
	/**
	 * Gates both one-finger panning and pinch zoom.
	 */
	boolean moveEnabled = true;
	/**
	 * DOWN after one finger goes down, DRAG once it moves, MUL_DOWN after a second finger and ZOOM
	 * once a pinch moves. Any finger lifting returns to NONE, so the finger left on screen does
	 * not pan until the next ACTION_DOWN.
	 */
	enum Mode {
		NONE,
		DOWN,
		MUL_DOWN,
		ZOOM ,
		DRAG
	}

	/**
	 * Map units per screen pixel; smaller values mean a closer view.
	 */
	float scale = 1.0f;
	float rotation = 0.0f;
	Coordinate center = new Coordinate(0, 0, 0);
	private double maxZoomLevel = 27.0;

	private double minZoomLevel = 1;
	private double zoomLevel = 4.0;
	/**
	 * These read maxZoomLevel and minZoomLevel, so both must stay declared above; field
	 * initializers run in order and would otherwise see 0. The higher zoom limit gives the smaller
	 * scale limit.
	 */
	private float minScale = zoomToScale(maxZoomLevel);
	private float maxScale = zoomToScale(minZoomLevel);

	private CoordinateReferenceSystem crs = null;

	Mode touchMode = Mode.NONE;

	BlankMapViewEngineTransform transformer;

	float downX;
	float downY;

	/**
	 * Finger distance at the previous pinch step; each move divides the new distance by it to get
	 * an incremental ratio.
	 */
	float lastSpread = 0.0f;
	Point midpoint = new Point(0, 0);

	public BlankMapViewEngine(Context c, MapView view) {
		super(c, view);
		initialize();
	}

	@Override
	public String name() {
		return "BlankMapView";
	}

	@Override
	public MapView.TileSourceType getTileSourceType() {
		return MapView.TileSourceType.TS_BLANK;
	}

	private void initialize() {
		transformer = new BlankMapViewEngineTransform(this);
		// Posted so listeners hear of initialization after the constructor has returned, not from
		// inside it.
		post(new Runnable() {
			@Override
			public void run() {
				notifyMapViewEngineInitialized(BlankMapViewEngine.this);
			}
		});
	}

	@Override
	public double getMaxZoomLevel() {
		return maxZoomLevel;
	}

	@Override
	public double getMinZoomLevel() {
		return minZoomLevel;
	}

	@Override
	public double getZoomLevel() {
		// Recomputed from scale so it always matches the current scale.
		zoomLevel = scaleToZoom(scale);
		return zoomLevel;
	}

	@Override
	public double getMapScale() {
		final DisplayMetrics dm = getResources().getDisplayMetrics();
		// A geographic CRS is measured against web Mercator as the target system; any other CRS is
		// measured against itself.
		if (CrsHelper.coordinateKindOf(crs()) == SgCoordType.SG_BLH) {
			return ScaleUtils.computeScaleBetween(viewBounds(), dm.xdpi,
					getWidth(), crs(), CoordinateTransformManager.webMercator);
		}
		return ScaleUtils.computeScaleBetween(viewBounds(), dm.xdpi,
				getWidth(), crs(), crs());
	}

	@Override
	public void setMaxZoomLevel(double maxZoomLevel) {
		// Zoom and scale run opposite ways, so the maximum zoom sets the minimum scale.
		this.minScale = zoomToScale(maxZoomLevel);
		this.maxZoomLevel = maxZoomLevel;
	}

	@Override
	public void setMinZoomLevel(double minZoomLevel) {
		this.maxScale = zoomToScale(minZoomLevel);
		this.minZoomLevel = minZoomLevel;
	}

	@Override
	public int width() {
		return getWidth();
	}

	@Override
	public int height() {
		return getHeight();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onLowMemory() {
	}

	@Override
	public void onCreate(Bundle state) {
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void setMoveEnabled(boolean enabled) {
		this.moveEnabled = enabled;
	}

	@Override
	public void setRotateEnabled(boolean enabled) {
		this.rotateEnabled = enabled;
	}

	@Override
	public boolean isMoveEnabled() {
		return moveEnabled;
	}

	@Override
	public boolean isRotateEnabled() {
		return rotateEnabled;
	}

	long lastRotateTime = 0;
	/**
	 * Two-finger rotation is applied at most once per 25 ms.
	 */
	final long rotateThrottleMs = 25;
	private static double maxOf4(double a, double b, double c, double d) {
		return Math.max(Math.max(a, b), Math.max(c, d));
	}

	private static double minOf4(double a, double b, double c, double d) {
		return Math.min(Math.min(a, b), Math.min(c, d));
	}

	// 比例随缩放级别每降低一级翻倍
	private static float zoomToScale(double zoom) {
		return (float) Math.pow(2.0, 17.129219459858327 - zoom);
	}

	private static double scaleToZoom(float scale) {
		return 17.129219459858327 - Math.log(scale) / Math.log(2.0);
	}

	private void setCenter(double x, double y, boolean notify) {
		final double oldx = center.x;
		final double oldy = center.y;
		center.setX(x);
		center.setY(y);

		// Listeners hear only of real changes, so repeated calls with the same center are silent.
		if (oldx != center.x || oldy != center.y) {
			if (notify) {
				notifyViewBoundsChanged();
			}
		}
	}

	private void applyRotation(float rotation, boolean notify) {
		float oldrotation = this.rotation;
		this.rotation = rotation;

		if (this.rotation != oldrotation) {
			if (notify) {
				notifyViewBoundsChanged();
			}
		}
	}

	private void applyScale(float scale, boolean notify) {
		float oldscale = this.scale;
		// Clamped to [minScale, maxScale], and zoomLevel is kept in step with the clamped value.
		this.scale = Math.min(Math.max(scale, minScale), maxScale);
		zoomLevel = scaleToZoom(this.scale);

		if (this.scale != oldscale) {
			if (notify) {
				notifyViewBoundsChanged();
			}
		}
	}

	/**
	 * Returns 0 for one pointer, which the pinch code treats as no pinch.
	 */
	private static float pointerSpread(MotionEvent event) {
		if (event.getPointerCount() == 1) {
			return 0;
		}

		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	private static Point midpoint(MotionEvent event) {
		// The sum is cast to int before halving, so x values 101 and 102 give 101.
		return new Point((int) (event.getX(0) + event.getX(1)) / 2,
				(int) (event.getY(0) + event.getY(1)) / 2);
	}

	float lastGestureAngle = 0.0f;

	private static float pointerAngle(MotionEvent event) {
		double dx = event.getX(0) - event.getX(1);
		double dy = event.getY(0) - event.getY(1);
		// Angle of the vector from pointer 1 to pointer 0, in degrees between -180 and 180.
		return (float) Math.toDegrees(Math.atan2(dy, dx));
	}

	/**
	 * The property strings name the setters these animators drive, so renaming a setter breaks the
	 * link. These first instances only serve the isRunning checks until they are replaced.
	 */
	ObjectAnimator doubleClickAnimator = ObjectAnimator.ofFloat(this, "doubleClickZoomInScale", scale, scale * 2);
	ObjectAnimator zoomAnimator = ObjectAnimator.ofFloat(this, "zoomInOutScale", scale, scale * 2);

	long lastTapTime = 0;
	long pendingTapTime = 0;
	/**
	 * 双击缩放，以按下点为中心
	 *
	 * @param scale 目标比例
	 */
	private void setDoubleClickZoomInScale(float scale) {
		// Animated values beyond the scale limits are dropped frame by frame, so the animation
		// stops short at the limit instead of clamping.
		if (scale < minScale || scale > maxScale) {
			return;
		}
		float centerX = width() / 2.0f;
		float centerY = height() / 2.0f;

		// Keeps the map point under the press fixed. The pixel offset from view center is
		// multiplied by (new/old − 1), converted to map units with the old scale and turned by the
		// rotation, and the result moves the center. Example with no rotation: scale 2 to 1, press
		// 100 px right of center gives offsetx −50; center.x gains 100, so the pressed point stays
		// at the old center + 200.
		float offsetx = (downX - centerX) * (scale / this.scale - 1);
		float offsety = (downY - centerY) * (scale / this.scale - 1);


		double theta = 0;
		if (isRotateEnabled()) {
			theta = Math.toRadians(rotation);
		}

		center.setX(center.x
				- (offsetx * this.scale * Math.cos(theta) + offsety
				* this.scale * Math.sin(theta)));
		center.setY(center.y
				+ (-offsetx * this.scale * Math.sin(theta) + offsety
				* this.scale * Math.cos(theta)));

		// Must run after the center shift, which relies on this.scale still holding the old value.
		applyScale(scale, true);
		refresh();
	}

	/**
	 * 缩放（放大或缩小）
	 */
	private void setZoomInOutScale(float scale) {
		if (scale < minScale || scale > maxScale) {
			return;
		}
		applyScale(scale, true);
		refresh();
	}

	@Override
	public PointCoordinateConverter transform() {
		return transformer.update();
	}

	@Override
	public void refresh() {
		postInvalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				boolean first = false;
				// A press counts as a first tap when nothing is pending or the last tap is over
				// 300 ms old; a second press within 300 ms starts the double-tap zoom. Example:
				// taps at 1000 and 1200 ms zoom in, while with taps at 1000 and 1400 ms the second
				// becomes a new first tap.
				if (lastTapTime == 0 && pendingTapTime == 0) {
					first = true;
				}
				if (lastTapTime != 0) {
					if (System.currentTimeMillis() - lastTapTime > 300) {
						first = true;
						pendingTapTime = 0;
					}
				}
				if (first) {
					lastTapTime = System.currentTimeMillis();
				} else if (!doubleClickAnimator.isRunning()) {
					// Halving the scale zooms in one level over 300 ms about the press point. A
					// second press while this runs neither zooms nor resets the tap times.
					doubleClickAnimator = ObjectAnimator.ofFloat(this, "doubleClickZoomInScale", scale, scale / 2);
					doubleClickAnimator.setDuration(300);
					doubleClickAnimator.start();
					pendingTapTime = 0;
					lastTapTime = 0;
				}
				touchMode = Mode.DOWN;
				break;
			case MotionEvent.ACTION_MOVE:
				if (touchMode == Mode.ZOOM || touchMode == Mode.MUL_DOWN) {

					// 双指 缩放
					if (pointerSpread(event) != 0 && isMoveEnabled()) {
						float newSpread = pointerSpread(event);

						// Spreading fingers from 100 to 200 px gives ratio 2, so scale / ratio
						// halves the scale and zooms in.
						float ratio = newSpread / lastSpread;
						lastSpread = newSpread;

						midpoint = midpoint(event);

						float newViewCenterX = width() / 2.0f;
						float newViewCenterY = height() / 2.0f;

						// The center shifts by the midpoint's pixel offset from view center times
						// (ratio − 1), converted to map units and rotated as in the double-tap
						// zoom.
						float offsetx = ((newViewCenterX - midpoint.x) * (ratio - 1));
						float offsety = ((newViewCenterY - midpoint.y) * (ratio - 1));

						double theta = 0;
						if (isRotateEnabled()) {
							theta = Math.toRadians(rotation);
						}

						center.setX(center.x
								- (offsetx * this.scale * Math.cos(theta) + offsety
								* this.scale * Math.sin(theta)));
						center.setY(center.y
								+ (-offsetx * this.scale * Math.sin(theta) + offsety
								* this.scale * Math.cos(theta)));

						// Pinch zoom is clamped at the scale limits, whereas the animated zooms
						// drop out-of-range values.
						applyScale(Math.min(Math.max(scale / ratio, minScale), maxScale),
								true);
						touchMode = Mode.ZOOM;
					}
				} else if (touchMode == Mode.DRAG || touchMode == Mode.DOWN) {
					// 单手平移
					if (isMoveEnabled()) {
						// Offsets are measured from the previous event, since downX and downY are
						// reset after each step. With scale 2 and no rotation, a 10 px drag to the
						// right moves center.x 20 units left, so the map follows the finger.
						// Screen y grows downward, so a downward drag raises center.y.
						float offsetx = event.getX() - downX;
						float offsety = event.getY() - downY;
						double theta = 0;
						if (isRotateEnabled()) {
							theta = Math.toRadians(rotation);
						}
						setCenter(center.x
								- (offsetx * this.scale * Math.cos(theta) + offsety
								* this.scale * Math.sin(theta)), center.y
								+ (-offsetx * this.scale * Math.sin(theta) + offsety
								* this.scale * Math.cos(theta)), true);
						downX = event.getX();
						downY = event.getY();
						touchMode = Mode.DRAG;
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				touchMode = Mode.NONE;
				break;
			case MotionEvent.ACTION_POINTER_UP: {
				touchMode = Mode.NONE;
			}
			break;
			case MotionEvent.ACTION_POINTER_DOWN: {
				touchMode = Mode.MUL_DOWN;
				// Records the starting spread and angle so the first move or rotation step
				// measures from here rather than from an older gesture.
				lastSpread = pointerSpread(event);
				midpoint = midpoint(event);

				if (event.getPointerCount() == 2) {
					lastGestureAngle = pointerAngle(event);
				}
			}
			break;
			default:
				break;
		}

		// 双指 旋转
		if (event.getPointerCount() == 2) {
			float currentGestureAngle = pointerAngle(event);

			float deltaAngle = currentGestureAngle - lastGestureAngle;
			lastGestureAngle = currentGestureAngle;
			if (isRotateEnabled() && ((System.currentTimeMillis() - rotateThrottleMs) > lastRotateTime)) {
				lastRotateTime = System.currentTimeMillis();
				// The remainder keeps rotation between −360 and 360, with the sign of the sum.
				float newRotation = (rotation + deltaAngle) % 360.0f;
				applyRotation(newRotation, true);
			}
		}

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Claiming ACTION_DOWN is what makes Android deliver the rest of the gesture to this
			// view.
			return true;
		}
		return false;
	}

	@Override
	public void restoreEngineStatus(MapViewEngine.EngineStatus status) {
		if (status != null) {
			CoordinateReferenceSystem sourcecrs = status.crs;
			// The engine keeps no CRS of its own, so crs() falls back to the active one, when the
			// saved CRS is missing, already active or geographic. A destroyed status restores to
			// web Mercator, and a projected CRS is kept as saved.
			if (sourcecrs == null || sourcecrs.equals(CoordinateTransformManager.getActiveCrs()) || CrsHelper.coordinateKindOf(status.crs) == SgCoordType.SG_BLH) {
				crs = null;
			} else if (status.destroyed) {
				sourcecrs = CoordinateTransformManager.webMercator;
				crs = sourcecrs;
			} else if (CrsHelper.coordinateKindOf(status.crs) == SgCoordType.SG_XYH) {
				sourcecrs = crs = status.crs;
			}

			if (sourcecrs == null) {
				sourcecrs = CoordinateTransformManager.getActiveCrs();
			}

			Coordinate coordinate = new Coordinate(status.centerX, status.centerY);
			// The saved center is converted from the CRS it was saved in to the CRS now in use
			// before centering. Zoom and rotation follow.
			coordinate = CoordinateTransformManager.transformCoordinate(coordinate, sourcecrs, crs());
			zoomTo(coordinate.x, coordinate.y);
			zoomTo(status.zoomLevel);
			rotate(status.rotation);
			// The move flag is read from autoScale and the rotate flag from paused, matching the
			// fields saveEngineStatus writes them to.
			setMoveEnabled(status.autoScale);
			setRotateEnabled(status.paused);
			if ((crs == null && !sourcecrs.equals(CoordinateTransformManager.getActiveCrs())) || !sourcecrs.equals(crs)) {
				mMapView.glMap().invalidate();
			}
		}
	}

	@Override
	public MapViewEngine.EngineStatus saveEngineStatus(MapViewEngine.EngineStatus source) {
		// Fills the shared mEngineStatus, then copies it into source, or into a new status when
		// source is null.
		mEngineStatus.crs = null;
		if (crs != null && !crs.equals(CoordinateTransformManager.getActiveCrs())) {
			if (crs.equals(CoordinateTransformManager.webMercator)) {
				mEngineStatus.destroyed = true;
				mEngineStatus.crs = CoordinateTransformManager.webMercator;
			} else if (CrsHelper.coordinateKindOf(crs) == SgCoordType.SG_XYH) {
				mEngineStatus.rotateEnabled = true;
				mEngineStatus.crs = crs;
				mEngineStatus.label = CrsHelper.toXml(mEngineStatus.crs);
			}
		} else {
			mEngineStatus.moveEnabled = true;
			mEngineStatus.label = CrsHelper.toXml(CoordinateTransformManager.getActiveCrs());
		}
		mEngineStatus.initialized = false;
		mEngineStatus.rotation = rotation();
		// Rotation is zeroed while the bounds are taken, so viewBounds returns the unrotated
		// extent rather than the larger box around the rotated view. rotate notifies listeners and
		// posts a redraw on both calls.
		rotate(0);

		mEngineStatus.viewBounds = viewBounds();
		rotate(mEngineStatus.rotation);

		mEngineStatus.engineType = engineType();
		mEngineStatus.autoScale = isMoveEnabled();
		mEngineStatus.paused = isRotateEnabled();
		// The center is read from those unrotated bounds, which share their center with the
		// rotated view.
		mEngineStatus.centerX = mEngineStatus.viewBounds.center().x;
		mEngineStatus.centerY = mEngineStatus.viewBounds.center().y;
		mEngineStatus.zoomLevel = getZoomLevel();

		return (source == null ? new MapViewEngine.EngineStatus() : source).copyFrom(mEngineStatus);
	}

	@Override
	public CoordinateReferenceSystem crs() {
		// With no CRS of its own, the engine follows whatever CRS the manager has active.
		if (crs != null) {
			return crs;
		}

		return CoordinateTransformManager.getActiveCrs();
	}

	@Override
	public boolean setCrs(CoordinateReferenceSystem crs) {
		// Null is refused and reported as false, leaving the current CRS in place.
		if (crs != null) {
			this.crs = crs;
			return true;
		}

		return false;
	}

	@Override
	public MapViewEngine.EngineType engineType() {
		return MapViewEngine.EngineType.BLANK;
	}

	@Override
	public void zoomIn() {
		if (!zoomAnimator.isRunning()) {
			// Halving the scale zooms in one level with animation; a call made while a zoom
			// animation runs is ignored.
			zoomAnimator = ObjectAnimator.ofFloat(this, "zoomInOutScale", scale, scale / 2);
			zoomAnimator.setDuration(300);
			zoomAnimator.start();
		}
	}

	@Override
	public void zoomOut() {
		if (!zoomAnimator.isRunning()) {
			zoomAnimator = ObjectAnimator.ofFloat(this, "zoomInOutScale", scale, scale * 2);
			zoomAnimator.setDuration(300);
			zoomAnimator.start();
		}
	}

	@Override
	public void rotate(float rotationDegree) {
		applyRotation(rotationDegree, true);
		refresh();
	}

	@Override
	public void zoomTo(double x, double y) {
		setCenter(x, y, true);
		refresh();
	}

	@Override
	public void zoomTo(double zoomLevel) {
		float zscale = zoomToScale(zoomLevel);
		// Out-of-range levels are ignored, not clamped.
		if (zscale >= minScale && zscale <= maxScale) {
			applyScale(zscale, true);
			refresh();
		}
	}

	@Override
	public void zoomToBounds(Bounds bounds) {
		if (bounds.center() != null) {
			// Writes center and scale directly instead of through setCenter and applyScale, then
			// notifies once whether or not anything changed.
			center.x = bounds.center().x;
			center.y = bounds.center().y;

			// Only the width is fitted: bounds 5000 units wide in a 1000 px view give scale 5,
			// before clamping.
			scale = (float) (bounds.getWidth() / mMapView.width());
			scale = Math.min(Math.max(scale, minScale), maxScale);

			zoomLevel = scaleToZoom(scale);

			notifyViewBoundsChanged();
		}
		refresh();

	}

	@Override
	public void zoomAll() {
		Bounds sgisBounds = mMapView.map().viewBounds();
		Bounds glbounds = mMapView.glMap().viewBounds();
		// Shows the merged extent of both maps, or Bounds.DEFAULT when the merged bounds report
		// isNull.
		sgisBounds.expandToInclude(glbounds);
		zoomToBounds(sgisBounds.isNull() ? Bounds.DEFAULT : sgisBounds);
	}

	@Override
	public float rotation() {
		return rotation;
	}

	@Override
	public void setTileSourceType(MapView.TileSourceType type) {
	}

	@Override
	public Bounds viewBounds() {
		// Unrotated extent: on each side of center, half the view size in pixels times scale.
		double minx = center.x - width() * this.scale / 2;
		double maxx = center.x + width() * this.scale / 2;
		double maxy = center.y + height() * this.scale / 2;
		double miny = center.y - height() * this.scale / 2;

		boolean needtransform = rotation != 0;

		if (needtransform) {
			double mx = (minx + maxx) / 2;
			double my = (miny + maxy) / 2;

			// The corners are turned about the view center and their bounding box is returned.
			// Example: a 200×100 px view at scale 1 rotated 90° yields a box 100 wide and 200
			// tall.
			double theta = Math.toRadians(rotation);
			double cosa = Math.cos(theta);
			double sina = Math.sin(theta);
			//以视图中心为原点变换四个角点，再取变换后角点的外接矩形
			//中心点不动
			double minx1 = minx - mx;
			double maxy1 = maxy - my;
			double maxx1 = maxx - mx;
			double miny1 = miny - my;

			//左上角点
			double minx2 = mx - minx1 * cosa + maxy1 * sina;
			double maxy2 = my - minx1 * sina - maxy1 * cosa;

			//右上角点
			double maxx3 = mx - maxx1 * cosa + maxy1 * sina;
			double maxy3 = my - maxx1 * sina - maxy1 * cosa;

			//左下角点
			double minx3 = mx - minx1 * cosa + miny1 * sina;
			double miny3 = my - minx1 * sina - miny1 * cosa;

			//右下角点
			double maxx2 = mx - maxx1 * cosa + miny1 * sina;
			double miny2 = my - maxx1 * sina - miny1 * cosa;

			double allminx = minOf4(minx2, maxx3, minx3, maxx2);
			double allminy = minOf4(maxy2, maxy3, miny3, miny2);
			double allmaxx = maxOf4(minx2, maxx3, minx3, maxx2);
			double allmaxy = maxOf4(maxy2, maxy3, miny3, miny2);

			minx = allminx;
			miny = allminy;
			maxx = allmaxx;
			maxy = allmaxy;
		}

		Bounds baseBounds = new Bounds(minx, maxx, miny, maxy);

		return baseBounds;
	}
}
