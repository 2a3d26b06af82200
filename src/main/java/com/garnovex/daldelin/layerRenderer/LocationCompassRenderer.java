/*
 * Draws the device's current position on the map as a filled dot with an arrow showing the
 * direction of travel. On each draw the position is read from SouthLocation and projected either
 * as grid north/east through OdaCoordinateTransformer or as longitude/latitude through the
 * renderer's converter. The arrow's bearing comes from the move since the previous draw, not from
 * the compass. The orientation provider is started at construction, and its latest reading is kept
 * in orientation. register must run before draw, because it calls initPaints, which builds the
 * path and the pixel sizes the arrow uses.
 */
package com.garnovex.daldelin.layerRenderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;
import com.garnovex.utils.GeoUtils;

import org.locationtech.jts.geom.Coordinate;
import org.osmdroid.views.overlay.compass.IOrientationConsumer;
import org.osmdroid.views.overlay.compass.IOrientationProvider;

public class LocationCompassRenderer extends BaseLayer implements IOrientationConsumer {
	protected long timestamp;
	private Path path;
	private int strokeWidth;
	private int radius;
	private int arrowLength;

	public static final String TAG="EGStarGisOverlay";
	private IOrientationProvider orientationProvider;
	private float orientation = 0.0f;
	private Paint dashPaint;
	private float bearing;
	private SurveyConfigInfo.MapConfigInfo mapConfig;
	
	/**
	 * Starts the orientation provider at once, with this object as its consumer; a null provider
	 * throws.
	 */
	public LocationCompassRenderer(IOrientationProvider orientationProvider, MapView mapView) {
		timestamp = 0;
		setOrientationProvider3(orientationProvider);
		this.mapView = mapView;
    }

	public void stopOrientation() {
		if (orientationProvider != null) {
			orientationProvider.stopOrientationProvider();
		}
	}

	@Override
	public void onOrientationChanged(final float orientationToMagneticNorth, final IOrientationProvider source) {
		// Only stores the reading; getOrientation returns it.
		this.orientation = orientationToMagneticNorth;
	}

	public float getOrientation(){
		return orientation;
	}


	/**
	 * In longitude/latitude mode this is replaced by the converter's result; in grid mode the
	 * transformer writes into it.
	 */
	private Point screenPosition = new Point();
	private MapView mapView;
	private boolean hidden = false;
	private final RectF bounds=new RectF();
	private boolean useGridCoordinates=false;
	public void setGridCoordinates(boolean bFlag) {
		useGridCoordinates=bFlag;
	}

	/**
	 * Starting values; drawLocation overwrites them from the map config on every draw when the
	 * config is present.
	 */
	private  float scale = 1.5f;
	private  int color = 0xFF3878FF;
	/**
	 * Position from the previous draw, used as the start of the bearing calculation.
	 */
	private double lastNorth = 0;
	private double lastEast = 0;
	private boolean hasLastPosition = false;
	private void drawLocation(Canvas canvas, RendererContext rendererContext) {
		if (useGridCoordinates) {
			Coordinate dPos=new Coordinate();
			// Grid mode puts north in X and east in Y before handing the coordinate to the
			// transformer.
			dPos.setX(SouthLocation.GetInstance().getNorth());
			dPos.setY(SouthLocation.GetInstance().getEast());
			dPos.setZ(SouthLocation.GetInstance().getHight());
			OdaCoordinateTransformer.INSTANCE.coordinateToViewPoint(dPos, screenPosition);
		} else {
			screenPosition = rendererContext.getConverter().toScreenPoint(new Coordinate(SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getLatitude(), 0.0), null);
		}
		
		// The save/restore pair undoes the rotation that drawArrow applies, so later layers draw
		// unrotated.
		canvas.save();
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(color);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		int centreX=screenPosition.x;
		int centreY=screenPosition.y;
		mapConfig = SurveyConfigManager.getInstance().getConfig().getMapConfigInfo();
		if (mapConfig != null) {
			// Size codes 0, 1 and 2 give scales 0.7, 1.0 and 1.4; any other code keeps the
			// previous scale, which starts at 1.5.
			if(mapConfig.getLocationSize() == 0){
				scale = 0.7f;
			}else if(mapConfig.getLocationSize() == 1){
				scale = 1.0f;
			}else if(mapConfig.getLocationSize() == 2){
				scale = 1.4f;
			}
			// A configured colour of 0 means keep the current colour.
			if(mapConfig.getLocationColor() != 0){
				color = mapConfig.getLocationColor();
			}
		}
		paint.setStrokeWidth(1);
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		// The dot radius is scale times 8.5 dp; at scale 1.0 that is 8.5 dp.
		canvas.drawCircle(centreX, centreY,SizeUtils.dp2px(scale*8.5f), paint);

		// 计算方位角
		double  distance2D = GeoUtils.distance2D(lastNorth,lastEast,SouthLocation.GetInstance().getNorth(),SouthLocation.GetInstance().getEast());
		// On the first draw, or when the position has not moved, the previous bearing is kept; it
		// starts at 0, so the arrow first points up.
		if (hasLastPosition && distance2D > 0) {
			bearing = (float) GeoUtils.calculateAzimuth(lastNorth, lastEast, SouthLocation.GetInstance().getNorth(), SouthLocation.GetInstance().getEast());
		}
		drawArrow(canvas, centreX, centreY);


		// Stored after drawing, so the next frame measures its bearing from this position.
		lastNorth = SouthLocation.GetInstance().getNorth();
		lastEast = SouthLocation.GetInstance().getEast();
		hasLastPosition = true;
		canvas.restore();
	}

	private void drawArrow(Canvas canvas, float centreX, float centreY) {
		// Rotates the canvas about the dot by the bearing in degrees, so the arrow path can be
		// built pointing straight up.
		canvas.rotate(bearing,centreX,centreY);
		Paint paint=new Paint();
		paint.setAntiAlias(true);
		{
			paint.setColor(color);
			paint.setStyle(Paint.Style.FILL);
			
			
			path.reset();
			bounds.left=centreX-radius*scale;
			bounds.top=centreY-radius*scale;
			bounds.right=centreX+radius*scale;
			bounds.bottom=centreY+radius*scale;
			// Android angles run clockwise from the positive x axis, so the 240 to 300 degree arc
			// is the top of the circle; closing it to an apex above the centre gives the pointer.
			// At scale 1.0 the arc radius is 14 dp and the tip is 27 dp above the centre.
			path.arcTo(bounds,240,60);
			path.lineTo(centreX,centreY-arrowLength*scale);
			path.close();
			canvas.drawPath(path, paint);
		}
	}

	private void initPaints() {
        path = new Path();
		strokeWidth = 2;
		// Each size is set in dp and then converted to pixels: a 2 dp stroke, a 14 dp radius and a
		// 27 dp arrow length.
		strokeWidth = SizeUtils.dp2px(strokeWidth);
		radius = 14;
		radius = SizeUtils.dp2px(radius);
		arrowLength = 27;
		arrowLength = SizeUtils.dp2px(arrowLength);
        dashPaint =new Paint();
        dashPaint.setStrokeWidth(2);
		dashPaint.setColor(Color.BLACK);
		dashPaint.setStyle(Paint.Style.STROKE);
		DashPathEffect effect = new DashPathEffect(new float[] {5,3 }, 1);
		dashPaint.setPathEffect(effect);
	}

	@Override
	public void draw(RendererContext rendererContext) {
		notifyListener(RendererContext.RendererState.START, rendererContext);
		Canvas canvas = rendererContext.getCanvas();
		// The marker is skipped while a BradeLio device is connected or the layer is hidden, but
		// the START/FINISHED notifications are still sent.
		if(!DeviceConnectHelper.getInstance().isConnectBradeLio())
			if(!hidden) {
				drawLocation(canvas, rendererContext);
			}
		notifyListener(RendererContext.RendererState.FINISHED, rendererContext);
	}

	public void register() {
		if (mapView == null) {
			return;
		}

		mapView.map().getLayerManager().addLayer(getClass().toString(), this);
		// Must come before the first draw: drawArrow resets path, which exists only after
		// initPaints.
		initPaints();
	}
	
	/**
	 * Throws for a null provider; otherwise the new provider is started with this object as its
	 * consumer.
	 */
	public void setOrientationProvider3(final IOrientationProvider orientationProvider) throws RuntimeException {
		if (orientationProvider == null) {
			throw new RuntimeException("You must pass an IOrientationProvider to setOrientationProvider()");
		}
		this.orientationProvider = orientationProvider;
		// Set the consumer of the new provider to this renderer
		this.orientationProvider.startOrientationProvider(this);
	}
	
	public void unRegister() {
		if (mapView == null) {
			return;
		}

		mapView.map().getLayerManager().removeLayer(getClass().toString());
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
}
