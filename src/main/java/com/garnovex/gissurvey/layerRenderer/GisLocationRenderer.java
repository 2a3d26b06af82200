/*
 * Draws a map layer. On each pass it first asks the GPKG manager to render its layers, then draws
 * the current GNSS position as a filled circle with a wedge-shaped arrow on top. The arrow's
 * heading is the azimuth from the previously drawn north/east position to the current one, so it
 * changes only when the position moves. Marker size and color are read again from the survey
 * config on every frame. The constructor starts the orientation provider; register adds the layer
 * and must run before drawing because it creates the arrow path and sizes. unRegister removes the
 * layer by the same class-name key.
 */
package com.garnovex.gissurvey.layerRenderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.gissurvey.GISContextGPKGManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.utils.GeoUtils;

import org.locationtech.jts.geom.Coordinate;
import org.osmdroid.views.overlay.compass.IOrientationConsumer;
import org.osmdroid.views.overlay.compass.IOrientationProvider;

/**
 * 该类用于显示实时定位位置
 */
public class GisLocationRenderer extends BaseLayer implements IOrientationConsumer {
    public static final String TAG = "GisSurveyRenderer";

    protected long timestamp;

    /**
     * Last value pushed by the orientation provider; it is exposed through getOrientation.
     */
    private float orientation = 0;
    private MapView mapView;
    private Point screenPoint = new Point();
    private IOrientationProvider orientationProvider;

    private final RectF arcBounds = new RectF();
    private int arcRadius;
    private int arrowLength;
    private Path arrowPath;
    private int strokeWidth;
    private Paint dashPaint;
    /**
     * Initial scale, used until the config supplies a size code of 0, 1 or 2.
     */
    private float sizeScale = 1.5f;
    private float bearing;
    private int color = 0xff3878ff;
    private SurveyConfigInfo.MapConfigInfo locationConfig;
    /**
     * North/east of the previous frame; both being 0.0 is read as "no previous position", so the
     * first frame keeps the current bearing.
     */
    private double lastNorth =0.0;
    private double lastEast=0.0;

    /**
     * Starts the orientation provider right away, so orientation callbacks can arrive before
     * register. A null provider throws RuntimeException.
     */
    public GisLocationRenderer(IOrientationProvider orientationProvider, @NonNull SurvMapView mapView) {
        this.mapView = mapView;
        orientation = 0;
        timestamp = 0;
        setOrientationProvider(orientationProvider);
    }

    private void drawMarker(Canvas canvas, RendererContext rendererContext) {
        // Longitude goes in as x and latitude as y, and the result is the marker's pixel position
        // on the canvas.
        screenPoint = rendererContext.getConverter().toScreenPoint(
                new Coordinate(SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getLatitude(), 0.0), null);

        // Paired with restore at the end, so the rotation applied in drawArrow does not carry over
        // into later drawing on this canvas.
        canvas.save();

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        float x = screenPoint.x;
        float y = screenPoint.y;
        //update
        locationConfig = SurveyConfigManager.getInstance().getConfig().getMapConfigInfo();
        if(null != locationConfig) {
            if(locationConfig.getLocationSize() == 0){
                sizeScale = 0.7f;
            }else if(locationConfig.getLocationSize() == 1){
                sizeScale = 1.0f;
            }else if(locationConfig.getLocationSize() == 2){
                sizeScale = 1.4f;
            }

            if (locationConfig.getLocationColor() != 0) {
                color = locationConfig.getLocationColor();
            }
        }

        paint.setStrokeWidth(1);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // The radius is SizeUtils.dp2px of 8.5 × sizeScale, for example SizeUtils.dp2px(11.9) at scale 1.4.
        canvas.drawCircle(x, y, SizeUtils.dp2px(8.5f * sizeScale), paint);

        // Bearing changes only after a previous position exists and the planar distance is above
        // zero. For example, if both last and current are (100, 200), the distance is 0, so the
        // arrow keeps its old heading.
        if((lastNorth != 0.0 || lastEast != 0.0)
                && GeoUtils.distance2D(lastNorth, lastEast, SouthLocation.GetInstance().getNorth(), SouthLocation.GetInstance().getEast()) > 0) {
            this.bearing = (float) GeoUtils.calculateAzimuth(lastNorth, lastEast,
                    SouthLocation.GetInstance().getNorth(), SouthLocation.GetInstance().getEast());
        }

        // The last position is stored only after drawing, so the next frame's azimuth is measured
        // from this frame's position.
        drawArrow(canvas, x, y);
        lastNorth = SouthLocation.GetInstance().getNorth();
        lastEast = SouthLocation.GetInstance().getEast();

        //恢复画布
        canvas.restore();
    }

    private void drawArrow(Canvas canvas, float x, float y) {
        // Rotates about the marker center by bearing degrees; Android rotates positive angles
        // clockwise.
        canvas.rotate(bearing, x, y);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // arrowPath exists only after initPaints has run in register; drawing before that has no
        // path to reset.
        arrowPath.reset();
        RectF r2 = arcBounds;
        r2.left = x - arcRadius * sizeScale;
        r2.top = y - arcRadius * sizeScale;
        r2.right = x + arcRadius * sizeScale;
        r2.bottom = y + arcRadius * sizeScale;
        // The arc runs clockwise from 240° to 300°, the top part of a circle with radius arcRadius
        // × sizeScale. The line then goes to an apex arrowLength × sizeScale above the center, and
        // close forms the wedge. At scale 1.0 that is a 14dp arc and a 27dp apex.
        arrowPath.arcTo(r2, 240, 60);
        arrowPath.lineTo(x, y - arrowLength * sizeScale);
        arrowPath.close();
        canvas.drawPath(arrowPath, paint);
    }

    /**
     * Converts the fixed dp sizes to pixels once per register call.
     */
    private void initPaints() {
        arrowPath = new Path();
        strokeWidth = SizeUtils.dp2px(2f);
        arcRadius = SizeUtils.dp2px(14f);
        arrowLength = SizeUtils.dp2px(27f);
        dashPaint = new Paint();
        dashPaint.setStrokeWidth(2);
        dashPaint.setColor(Color.BLACK);
        dashPaint.setStyle(Paint.Style.STROKE);
        DashPathEffect dash = new DashPathEffect(new float[]{5, 3}, 1);
        dashPaint.setPathEffect(dash);
    }

    @Override
    public void draw(RendererContext rendererContext) {
        // START and FINISHED bracket both the GPKG layers and the marker, so listeners see a
        // single draw pass.
        notifyListener(RendererContext.RendererState.START, rendererContext);
        Canvas canvas = rendererContext.getCanvas();
        //绘制GPKG图层
        GISContextGPKGManager.Companion.getInstance().drawLayers(rendererContext);
        //绘制定位箭头
        drawMarker(canvas, rendererContext);
        notifyListener(RendererContext.RendererState.FINISHED, rendererContext);
    }

    @Override
    public void onOrientationChanged(float orientationToMagneticNorth, IOrientationProvider source) {
        this.orientation = orientationToMagneticNorth;
    }

    public float getOrientation() {
        return orientation;
    }

    public void register() {
        if (null == mapView) {
            return;
        }

        // The key is the class's string form, which unRegister reuses to remove the layer.
        mapView.map().getLayerManager().addLayer(this.getClass().toString(), this);

        initPaints();
    }

    public void setOrientationProvider(IOrientationProvider orientationProvider) throws RuntimeException {
        if (null == orientationProvider) {
            throw new RuntimeException(
                    "You must pass an IOrientationProvider to setOrientationProvider()");
        }
        this.orientationProvider = orientationProvider;
        this.orientationProvider.startOrientationProvider(this);
    }

    /**
     * Stops only orientation updates; the layer stays on the map until unRegister.
     */
    public void stopOrientation() {
        if (null != this.orientationProvider) {
            this.orientationProvider.stopOrientationProvider();
        }
    }

    public void unRegister() {
        if (null == mapView) {
            return;
        }

        mapView.map().getLayerManager().removeLayer(this.getClass().toString());
    }
}
