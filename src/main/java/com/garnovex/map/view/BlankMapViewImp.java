/*
 * A map view with a blank base map that stacks a GL texture view under a software-rendered overlay
 * and keeps its own view state: a center in map units, a scale in map units per pixel, and a
 * rotation in degrees. Touch events change that state directly: one finger pans, two fingers
 * pinch-zoom and twist-rotate, and a double tap animates a zoom toward the tapped point. Each
 * event is then passed to both layer managers' listeners, and a redraw is requested. On each draw
 * the overlay paints the GL content, then the GL engine's layers, then the base manager's layers.
 * After each GL frame the overlay is invalidated again. Lifecycle calls go to the GL engine, and
 * the engine, tile-source and listener queries return empty lists, null or fixed values.
 */
package com.garnovex.map.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.opengl.EGLConfig;
import android.opengl.GLES30;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.garnovex.coordtflib.SgCoordType;
import com.garnovex.core.data.DataLayer;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.map.AbstractMapRenderer;
import com.garnovex.map.BaseLayerManager;
import com.garnovex.map.MapLayerManager;
import com.garnovex.map.layer.MapLayer;
import com.garnovex.map.render.opengl.DrawParams;
import com.garnovex.map.render.opengl.GLTextureView;
import com.garnovex.map.render.opengl.LayerRenderer;
import com.garnovex.map.utils.BoundsUtils;
import com.garnovex.map.utils.ScaleUtils;
import com.garnovex.map.utils.ViewPropertyStore;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;

/**
 * Both constructors run initViews, so the child views, engines and transform provider exist as
 * soon as construction finishes; width() and height() rely on overlayView being set.
 */
public class BlankMapViewImp extends FrameLayout implements MapView {
    /**
     * Screen position of the last down or drag step; drag deltas are measured from it, and the
     * double-tap zoom uses it as its fixed point.
     */
    private float lastTouchX;
    private float lastTouchY;
    BaseLayerManager mapDelegate;
    AbstractMapRenderer glMapEngine;
    GLTextureView glTextureView;
    MapOverlayView overlayView;
    /**
     * Set by onDestroy and also by the layer renderer's destroy callback created in initViews.
     */
    boolean destroyed = false;
    boolean rotateEnabled = true;
    boolean moveEnabled =true;
    /**
     * Map units per screen pixel, so a smaller value means zoomed further in; pinch and bounds
     * zoom clamp it to [minScale, maxScale].
     */
    float scale = 1.0F;
    // 旋转角度，单位为度
    float rotationAngle = 0.0F; // 旋转角度
    /**
     * Refreshed on every two-pointer event, so each rotation delta is relative to the previous
     * event, not to the start of the gesture.
     */
    float lastPointerAngle = 0.0F; // 上次双指手势的角度
    // 两次旋转更新之间至少间隔25ms
    long lastRotateTime = 0;
    final long rotateIntervalMs = 25;

    BlankMapViewImpTransform transformProvider;
    /**
     * Mutated in place by panning and zooming and never replaced; its x and y are in crs() units.
     */
    Coordinate center = new Coordinate(0., 0., 0.);

    /**
     * Defaults that stay in force until setMinZoomLevel or setMaxZoomLevel replaces them.
     */
    private double maxScale = 1e7;
    private double minScale = 1e-7;
    private boolean blockingDrawing = false;
    private double maxZoomLevel=27;
    private double minZoomLevel=1;
    private double zoomLevel=4;  // a mocked zoom level

    /**
     * Null means crs() falls back to the default CRS.
     */
    private CoordinateReferenceSystem coordinateSystem = null;

    /**
     * Used by viewBounds to take the axis-aligned box around four rotated corners.
     */
    static private double maxOfFour(double v1, double v2, double v3, double v4){
        return Math.max(Math.max(v1, v2 ), Math.max(v3, v4));
    }
    static private double minOfFour(double v1, double v2, double v3, double v4){
        return Math.min(Math.min(v1, v2 ), Math.min(v3, v4));
    }

    static private float zoomLevelToScale(double z){
        // Map units per pixel: each level halves the result. z=0 gives 4.0075e7/256 ≈ 156543,
        // and z=1 gives about 78272.
        return (float) (4.007501668557849E7 /(256.0*Math.pow(2,z)));
    }

    /**
     * Inverse of zoomLevelToScale, computed as log2(4.0075e7 / (256 * scale)); a scale of about
     * 78272 gives level 1.
     */
    static private double scaleToZoomLevel(float scale){
        return Math.log(4.007501668557849E7/(256.0*scale))/Math.log(2);
    }


    @Override
    public BlankMapViewImpTransform transform() {
        return transformProvider.update();
    }

    @Override
    public Bounds viewBounds() {
        // Half the pixel size times scale on each side of the center; for example, width 1000 px,
        // scale 2 and center.x 500 give left -500 and right 1500.
        double left = center.x - width() * scale / 2;
        double right = center.x + width() * scale / 2;
        double top = center.y + height() * scale / 2;
        double bottom = center.y - height() * scale / 2;
        // With rotation disabled, a stored nonzero angle is ignored and the plain box is returned.
        if( ! this.isRotateEnabled() || rotationAngle == 0.0f) {
            return new Bounds(left, right, bottom, top);
        }
        // Each corner offset (dx, dy) from the center maps to (-dx·cos + dy·sin, -dx·sin -
        // dy·cos), and the min/max of the four results gives the enclosing box; at 90° (cos 0, sin
        // 1) the box's width and height swap, and at 45° the box grows.
        double radians = Math.toRadians(rotationAngle);
        double cosA = Math.cos(radians);
        double sinA = Math.sin(radians);

        //旋转前的中心点：
        double centerX = (left + right)/2;
        double centerY = (top + bottom)/2;

        // 四个坐标点相对中心点的坐标
        double deltaX1 = left - centerX;
        double deltaY1 = top - centerY;
        double deltaX2 = right - centerX;
        double deltaY2 = top - centerY;

        double rotatedX1 = centerX - deltaX1 * cosA + deltaY1 * sinA;
        double rotatedY1 = centerY - deltaX1 * sinA - deltaY1 * cosA;
        double rotatedX2 = centerX - deltaX2 * cosA + deltaY2 * sinA;
        double rotatedY2 = centerY - deltaX2 * sinA - deltaY2 * cosA;

        double deltaX3 = left - centerX;
        double deltaY3 = bottom - centerY;
        double deltaX4 = right - centerX;
        double deltaY4 = bottom - centerY;

        double rotatedX3 = centerX - deltaX3 * cosA + deltaY3 * sinA;
        double rotatedY3 = centerY - deltaX3 * sinA - deltaY3 * cosA;
        double rotatedX4 = centerX - deltaX4 * cosA + deltaY4 * sinA;
        double rotatedY4 = centerY - deltaX4 * sinA - deltaY4 * cosA;

        double minX = minOfFour(rotatedX1, rotatedX2, rotatedX3, rotatedX4);
        double minY = minOfFour(rotatedY1, rotatedY2, rotatedY3, rotatedY4);
        double maxX = maxOfFour(rotatedX1, rotatedX2, rotatedX3, rotatedX4);
        double maxY = maxOfFour(rotatedY1, rotatedY2, rotatedY3, rotatedY4);
        // Argument order is minX, maxX, minY, maxY, matching left, right, bottom, top in the
        // unrotated branch.
        return new Bounds(minX,maxX,minY,maxY);
    }

    @Override
    public CoordinateReferenceSystem crs() {
        if( coordinateSystem != null){
            return coordinateSystem;
        }
        return CoordinateTransformManager.defaultCrs;
    }

    @Override
    public boolean setCrs(CoordinateReferenceSystem crs) {
        // A null CRS is rejected and the previous one, or the default, stays in use.
        if ( crs != null) {
            coordinateSystem = crs;
            return true;
        }
        return false;
    }

    /**
     * No engine backs this view: these queries return empty lists, null or TS_BLANK, and the
     * matching setters do nothing with their argument.
     */
    @Override
    public List<MapViewEngine.EngineType> queryEngineTypeByTileSourceType(TileSourceType tileSourceType) {
        return Collections.emptyList();
    }

    @Override
    public List<MapViewEngine.EngineType> getValidEngineList() {
        return Collections.emptyList();
    }

    @Override
    public MapViewEngine getMapViewEngine() {
        return null;
    }

    @Override
    public EngineFunctions getEngineFunc() {
        return null;
    }

    @Override
    public void setEngineType(MapViewEngine.EngineType engineType) {

    }

    @Override
    public MapViewEngine.EngineType getEngineType() {
        return null;
    }

    @Override
    public void setTileSourceType(TileSourceType tileSourceType) {

    }

    @Override
    public TileSourceType getTileSourceType() {
        return TileSourceType.TS_BLANK;
    }

    @Override
    public MapLayerManager map() {
        return mapDelegate;
    }

    @Override
    public String name() {
        return BLANK_MAP_VIEW_NAME;
    }

    @Override
    public String toString() {
        return name();
    }

    @Override
    public void refresh() {
        // Reloading is delegated entirely to the base layer manager.
        mapDelegate.reload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        glMapEngine.onResume();
    }

    @Override
    public void onPause() {
        glMapEngine.onPause();
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onDestroy() {
        destroyed = true;
        glMapEngine.onDestroy();
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public int width() {
        // Size comes from the overlay child, so it is 0 before layout; viewBounds then collapses
        // to the center point.
        return overlayView.getWidth();
    }

    @Override
    public int height() {
        return overlayView.getHeight();
    }

    @Override
    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    @Override
    public void setRotateEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }

    @Override
    public boolean isMoveEnabled() {
        return moveEnabled;
    }

    @Override
    public void setMoveEnabled(boolean enabled) {
        moveEnabled = enabled;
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
    public void setMaxZoomLevel(double zoomLevel) {
        // Only the scale limit changes. The highest level gives the smallest scale, so it sets the
        // lower limit.
        minScale = zoomLevelToScale(zoomLevel);
    }

    @Override
    public void setMinZoomLevel(double zoomLevel) {
        // The lowest level gives the largest scale, so it sets the upper limit; level 1 gives a
        // maxScale of about 78272.
        maxScale = zoomLevelToScale(zoomLevel);
    }

    @Override
    public void zoomAll() {
        // Bounds from both managers' layers are merged in crs(), and layers with no data source
        // are skipped.
        Iterator<MapLayer> managerLayers = mapDelegate.layerIterator();
        Bounds allLayersBounds = new Bounds();
        while(managerLayers.hasNext()){
            DataLayer dataLayer = managerLayers.next().getDataSource();
            if( dataLayer != null){
                allLayersBounds.expandToInclude(BoundsUtils.getBounds(dataLayer,crs()));
            }
        }

        Iterator<MapLayer> mapEngineLayers = glMapEngine.layerIterator();
        while(mapEngineLayers.hasNext()){
            DataLayer dataLayer = mapEngineLayers.next().getDataSource();
            if( dataLayer != null){
                allLayersBounds.expandToInclude(BoundsUtils.getBounds(dataLayer,crs()));
            }
        }
        zoomToBounds(allLayersBounds);
    }

    @Override
    public void zoomToBounds(Bounds bounds) {
        // With no center, nothing changes except the redraw. Only the width is fitted: a
        // 2000-unit-wide bounds across a 1000 px view gives scale 2, before clamping.
        if( bounds.getCenter() !=null) {
            center.x = bounds.getCenter().x;
            center.y = bounds.getCenter().y;
            // 比例限制在最小和最大比例之间
            scale = (float)(bounds.getWidth()/getWidth());
            scale = (float)Math.max(Math.min(scale, maxScale), minScale);
        }
        postInvalidateX();
    }

    @Override
    public void zoomTo(double zoomLevel) {
        // Out-of-range levels are ignored rather than clamped; level 0 gives about 156543, which
        // the default maxScale of 1e7 accepts.
        float zoomScale = zoomLevelToScale(zoomLevel);
        if (zoomScale <= maxScale && zoomScale >= minScale) {
            scale = zoomScale;
            postInvalidateX();
        }
    }

    @Override
    public void zoomTo(double x, double y) {
        // Only the center moves; the scale and rotation stay the same.
        center.x = x;
        center.y = y;
        postInvalidateX();
    }

    @Override
    public double getZoomLevel() {
        return zoomLevel;
    }

    @Override
    public double getMapScale() {
        // For a geographic (SG_BLH) CRS the ratio is computed against Web Mercator; otherwise the
        // CRS is compared with itself. Both branches use the horizontal dpi and the view width.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        if( CrsHelper.coordinateKindOf(crs()) == SgCoordType.SG_BLH){
            return ScaleUtils.computeScaleBetween(viewBounds(),dm.xdpi, getWidth(),
                    crs(),CoordinateTransformManager.webMercator);
        }else{
            return ScaleUtils.computeScaleBetween(viewBounds(),dm.xdpi, getWidth(),
                    crs(),crs());
        }
    }

    @Override
    public void postInvalidateX() {
        // Invalidates this layout, asks the GL engine for a frame, and invalidates the overlay
        // that paints the result.
        postInvalidate();
        glMapEngine.renderCurrentFrame();
        overlayView.postInvalidate();
    }

    @Override
    public void rotate(float angle) {
        // Sets an absolute angle with no normalisation and no isRotateEnabled check, but
        // viewBounds and the gestures ignore the angle while rotation is disabled.
        rotationAngle = angle;
        postInvalidateX();
    }

    @Override
    public float rotation() {
        return rotationAngle;
    }

    @Override
    public void zoomIn() {
        // Animates the "zoomInOutScale" property, with setter setZoomInOutScale, from scale to
        // scale/2 over 300 ms, which zooms in about the view center; a request made while an
        // animation runs is dropped.
        if(!zoomInOutAnimator.isRunning()){
            zoomInOutAnimator = ObjectAnimator.ofFloat(this,"zoomInOutScale",scale,scale/2);
            zoomInOutAnimator.setDuration(300);
            zoomInOutAnimator.start();
        }
    }

    @Override
    public void zoomOut() {
        // Doubles the scale, which zooms out; animation steps at or past a scale limit are skipped
        // by the setter.
        if (!zoomInOutAnimator.isRunning()) {
            zoomInOutAnimator = ObjectAnimator.ofFloat(this, "zoomInOutScale", scale, scale * 2);
            zoomInOutAnimator.setDuration(300);
            zoomInOutAnimator.start();
        }
    }

    @Override
    public AbstractMapRenderer glMap() {
        return glMapEngine;
    }

    public BlankMapViewImp(Context context) {
        super(context);
        initViews(context);
    }

    public BlankMapViewImp(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * While true, the overlay's onDraw paints nothing; drawMapTo ignores this flag.
     */
    public boolean isBlockingDrawing() {
        return blockingDrawing;
    }
    public void setBlockingDrawing(boolean blockingDrawing) {
        this.blockingDrawing = blockingDrawing;
    }

    // 将GL内容和各图层绘制到指定画布上
    public void drawMapTo(Canvas canvas) {
        glTextureView.drawTo(transform(), canvas);
        glMapEngine.drawLayers(canvas, getContext());
        mapDelegate.drawLayers(canvas, getContext());
    }

    /**
     * Inner, non-static class, so its onDraw reads the outer view's engines and blockingDrawing
     * flag.
     */
    class MapOverlayView extends View{
        public MapOverlayView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (!blockingDrawing) {
                glTextureView.drawTo(transform(), canvas);
                glMapEngine.drawLayers(canvas,this.getContext());
                mapDelegate.drawLayers(canvas, getContext());
            }
        }
    }

    private void initViews(Context context){
        glTextureView = new GLTextureView(context, true);
        glTextureView.setOpaque(false);
        glTextureView.setContinuous(false);
        glTextureView.setRenderer(new GLTextureView.Renderer() {
            @Override
            public void onSurfaceCreated(EGLConfig config) {}

            @Override
            public void onSurfaceChanged(int width, int height) {
            }

            @Override
            public DrawParams onDrawFrame(DrawParams drawInfo) {
                // The background colour comes from the global property store, default transparent,
                // and each channel is scaled to 0..1; 0xFF336699 gives r 0.2, g 0.4, b 0.6, a 1.0.
                int color = ViewPropertyStore.getGlobalPropertyOr("colorIntBackGroundColor",android.graphics.Color.TRANSPARENT);
                GLES30.glClearColor( android.graphics.Color.red(color)/255.0f, android.graphics.Color.green(color)/255.0f,
                        android.graphics.Color.blue(color)/255.0f, android.graphics.Color.alpha(color)/255.0f);
                GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT | GLES30.GL_DEPTH_BUFFER_BIT);

                // With no frame supplied, the engine builds one; the same frame is updated, drawn
                // and returned.
                if(drawInfo == null) {
                    drawInfo = glMapEngine.buildRenderFrame();
                }
                glMapEngine.getGlRenderer().updateLayers(drawInfo);
                glMapEngine.getGlRenderer().drawLayers(drawInfo);
                return drawInfo;
            }

            @Override
            public void onFrameRendered(DrawParams drawInfo) {
                // After each GL frame the overlay is invalidated, so its onDraw picks up the new
                // content.
                overlayView.postInvalidate();
            }
        });

        overlayView = new MapOverlayView(context);
        overlayView.setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Added in this order, the overlay sits above the GL view.
        addView(glTextureView);
        addView(overlayView);

        // The layer renderer's lifecycle hooks drive the texture view: destroy also marks this
        // view destroyed, pause and resume toggle rendering, and prepare requests a render.
        glMapEngine = new AbstractMapRenderer(this,
                new LayerRenderer(){
                    @Override
                    public void destroy() {
                        super.destroy();
                        BlankMapViewImp.this.destroyed = true;
                        glTextureView.destroy();
                    }

                    @Override
                    public void pause() {
                        super.pause();
                        glTextureView.pauseRendering();
                    }

                    @Override
                    public void resume() {
                        super.resume();
                        glTextureView.resumeRendering();
                    }

                    @Override
                    public void prepare(DrawParams renderFrame) {
                        super.prepare(renderFrame);
                        glTextureView.requestRender();
                    }

                }
        ){};
        mapDelegate = new BaseLayerManager(this){};
        transformProvider = new BlankMapViewImpTransform(this);
    }

    /**
     * Sums first, then truncates to int and halves; x values 100.6 and 201.7 give 302 / 2 = 151.
     * Call it only with at least two pointers.
     */
    private static Point pointerCenter(MotionEvent event) {
        float total_x = event.getX(0) + event.getX(1);
        float total_y = event.getY(0) + event.getY(1);
        return new Point( ((int)total_x) / 2, ((int)total_y) / 2);
    }

    /**
     * Distance between the first two pointers, or 0 with one pointer; (0,0) and (30,40) give 50.
     */
    private static float pointerSpan(MotionEvent event) {
        if (event.getPointerCount() == 1){
            return 0.0F;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Angle in degrees of the vector from pointer 1 to pointer 0, from atan2, so in (-180, 180].
     */
    private static float pointerAngle(MotionEvent event) {
        double dx = event.getX(0) - event.getX(1);
        double dy = event.getY(0) - event.getY(1);
        double angle = Math.atan2(dy, dx);
        return (float) Math.toDegrees(angle);
    }

    /**
     * DOWN means one finger is pressed, MUL_DOWN a further finger was pressed, ZOOM a pinch is
     * under way, DRAG a pan is under way.
     */
    enum Mode {
        NONE, DOWN, MUL_DOWN, ZOOM, DRAG
    }

    //两点之间的距离
    float pointerSpan = 0.0F;
    Point pointerCenter = new Point(0, 0);
    //双击
    long lastTapTime = 0;
    long pendingTapTime = 0;
    /**
     * Field-initialised animators are never started; they exist so isRunning() can be called
     * before the first zoom.
     */
    ObjectAnimator zoomInAnimator = ObjectAnimator.ofFloat(this,"doubleClickZoomInScale",scale,scale*2);
    ObjectAnimator zoomInOutAnimator = ObjectAnimator.ofFloat(this,"zoomInOutScale",scale,scale*2);

    //初始化设置，可以根据需要调整
    Mode touchMode = Mode.NONE;
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // ACTION_MASK strips the pointer index bits, so POINTER_DOWN and POINTER_UP match
        // whichever finger changed.
        int action = e.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN: {
                touchMode = Mode.MUL_DOWN;
                pointerSpan = pointerSpan(e);
                pointerCenter = pointerCenter(e);
                if( e.getPointerCount() == 2){
                    lastPointerAngle = pointerAngle(e);
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                // Trace: a down at t=1000 with both times 0 records lastTapTime=1000; a down at
                // 1200 (200 ≤ 300 ms) starts the zoom and resets both times; a down at 1500
                // instead (500 > 300) counts as a new first tap.
                boolean singleTap = lastTapTime == 0L && pendingTapTime == 0L;

                // double tap confirmed failed,time longer then 300 milliseconds
                if (lastTapTime != 0L && System.currentTimeMillis() -lastTapTime > 300) {
                    singleTap = true;
                    pendingTapTime = 0L;
                }

                // first tap
                if (singleTap) {
                    lastTapTime = System.currentTimeMillis();
                } else {
                    if (!zoomInAnimator.isRunning()) {
                        // Halving the scale zooms in, and setDoubleClickZoomInScale keeps the
                        // tapped point fixed on screen.
                        zoomInAnimator = ObjectAnimator.ofFloat(this,"doubleClickZoomInScale",scale,scale/2);
                        zoomInAnimator.setDuration(300);
                        zoomInAnimator.start();
                        lastTapTime = pendingTapTime = 0L;
                    }
                }
                touchMode = Mode.DOWN;
                break;
            }
            case MotionEvent.ACTION_UP: {
                touchMode = Mode.NONE;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Lifting either of two fingers returns to NONE, so moves of the remaining finger
                // do nothing until a new down.
                touchMode = Mode.NONE;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Pinch needs at least two pointers (nonzero span) and is gated by the move flag,
                // not a zoom flag.
                if((touchMode == Mode.ZOOM || touchMode == Mode.MUL_DOWN) && pointerSpan(e) != 0.0F && isMoveEnabled()){

                    // 两点缩放比例
                    float dScale= pointerSpan(e)/ pointerSpan;

                    pointerSpan = pointerSpan(e);
                    pointerCenter = pointerCenter(e);

                    //双指缩放的时候，位置变化，地图中心点也需要调整
                    //旋转前的坐标点:
                    float deltaX = ((float) width() / 2) - pointerCenter.x;
                    float deltaY = ((float) height() / 2) - pointerCenter.y;
                    float pointerMoveX = deltaX * (dScale - 1);
                    float pointerMoveY = deltaY * (dScale - 1);

                    //这里要考虑 旋转的变化
                    double radian = 0;
                    if( isRotateEnabled()){
                        radian = Math.toRadians(rotationAngle);
                    }
                    double tmp = scale*pointerMoveX * Math.cos(radian) + scale*pointerMoveY * Math.sin(radian);
                    center.x -= tmp;
                    tmp = -pointerMoveX*scale * Math.sin(radian) + pointerMoveY*scale * Math.cos(radian);
                    center.y += tmp;

                    scale = (float)Math.max(Math.min(scale/dScale, maxScale), minScale);

                    touchMode = Mode.ZOOM;
                }
                // Also runs on the first move after ACTION_DOWN; a pinch has already set ZOOM, so
                // both branches never apply to one event.
                if((touchMode == Mode.DRAG || touchMode == Mode.DOWN) && isMoveEnabled()) {
                    float deltaX = e.getX() - lastTouchX;
                    float deltaY = e.getY() - lastTouchY;

                    double radian = 0;
                    if( isRotateEnabled()){
                        radian = Math.toRadians(rotationAngle);
                    }
                    // 将屏幕坐标系的变化量应用到中心坐标上
                    // Apply the scaled deltas to the center
                    double tmp = scale*deltaX * Math.cos(radian) + scale*deltaY * Math.sin(radian);
                    center.x -= tmp;
                    tmp = -deltaX*scale * Math.sin(radian) + deltaY*scale * Math.cos(radian);
                    center.y += tmp;

                    // Update the last touch x and y directly here
                    lastTouchX = e.getX();
                    lastTouchY = e.getY();
                    touchMode = Mode.DRAG;
                }
                break;
            }
            default:break;
        }
        // Runs for any two-pointer event, including POINTER_DOWN, where the delta is 0. Updates
        // closer than 25 ms apart are skipped, but the baseline still advances, so those deltas
        // are lost; the modulo keeps the angle within (-360, 360).
        if(e.getPointerCount()==2) {
            float currentAngle = pointerAngle(e);
            float rotationDelta = currentAngle - lastPointerAngle;
            lastPointerAngle = currentAngle;
            if ( isRotateEnabled() && System.currentTimeMillis() - rotateIntervalMs  > lastRotateTime) {
                lastRotateTime = System.currentTimeMillis();
                rotationAngle = (rotationAngle + rotationDelta) % 360f;
            }
        }

        // Listeners see the event after the view state is updated; the event is always consumed.
        MapLayerManager.MapTouchListener onTouch = mapDelegate.getListener();
        if( onTouch != null){
            onTouch.onTouch(e);
        }
        onTouch = glMapEngine.getListener();
        if( onTouch != null){
            onTouch.onTouch(e);
        }

        overlayView.postInvalidate();
        glMapEngine.renderCurrentFrame();
        return true;
    }

    /**
     * Runs on each double-tap animation step. Values equal to a limit are rejected too, unlike the
     * clamping done elsewhere. A touch 100 px right of center with scale going from 2 to 1.9 gives
     * a ratio of 0.95, a pixel move of -5 and center.x +10.
     */
    private void setDoubleClickZoomInScale(float newScale) {
        if (newScale >= maxScale || newScale <= minScale) {
            return;
        }
        float deltaX = lastTouchX - ((float) this.width() / 2);
        float deltaY = lastTouchY - ((float) this.height() / 2);
        float pointerMoveX = deltaX * (newScale/scale - 1);
        float pointerMoveY = deltaY* ( newScale/scale - 1);

        //这里要考虑 旋转的变化
        double radian = 0;
        if( isRotateEnabled()){
            radian = Math.toRadians(rotationAngle);
        }
        double tmp = scale*pointerMoveX * Math.cos(radian) + scale*pointerMoveY * Math.sin(radian);
        center.x -= tmp;
        tmp = -pointerMoveX*scale * Math.sin(radian) + pointerMoveY*scale * Math.cos(radian);
        center.y += tmp;
        scale=newScale;
        postInvalidateX();
    }

    /**
     * Zooms about the view center, so the center is left unchanged.
     */
    private void setZoomInOutScale(float newScale) {
        if (newScale >= maxScale || newScale <= minScale) {
            return;
        }
        scale = newScale;
        postInvalidateX();
    }

    /**
     * No listeners are stored: adding returns null, removing does nothing, and the list is always
     * empty.
     */
    @Override
    public MapViewEngine.MapViewEngineListener addMapViewEngineListener(MapViewEngine.MapViewEngineListener callback) {
        return null;
    }

    @Override
    public void removeMapViewEngineListener(MapViewEngine.MapViewEngineListener listener) {

    }

    @Override
    public List<MapViewEngine.MapViewEngineListener> getMapViewEngineListeners() {
        return Collections.emptyList();
    }
}
