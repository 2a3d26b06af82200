/*
 * Declares the contract for a layer host bound to a MapView. It keeps map layers by name, with
 * separate render layers and a LayerStyle per layer. It forwards view lifecycle events (pause,
 * resume, detach, destroy) and input events (touch, trackball, key and gesture callbacks), each of
 * which receives the MapView.
 */
package com.garnovex.map;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.garnovex.core.geom.Bounds;
import com.garnovex.map.layer.LayerStyle;
import com.garnovex.map.layer.MapLayer;
import com.garnovex.map.render.layer.Layer2;
import com.garnovex.map.render.layer.LayerManager;
import com.garnovex.map.view.MapView;

import java.util.Iterator;

public interface MapLayerManager {

    int addLayer(MapLayer layer);

    /**
     * Lets the caller supply the render layer instead of having one chosen for the map layer.
     */
    int addLayer(MapLayer layer, Layer2 renderLayer);

    MapLayer getLayer(String layerName);

    int indexOfLayer(String layerName);

    boolean hasLayer(String layerName);

    Iterator<MapLayer> layerIterator();

    /**
     * The render-layer registry, which holds Layer2 objects by layer name apart from the MapLayer
     * list.
     */
    LayerManager getLayerManager();

    Bounds viewBounds();

    LayerStyle getLayerStyle(String layerName);

    void onDetach(MapView mapView);

    void addTouchListener(MapTouchListener touchListener);

    void reload();

    void drawTo(Canvas canvas, Context context);

    /**
     * In AbstractMapRenderer this result decides whether the GL renderer is paused or resumed and
     * whether renderCurrentFrame builds a frame.
     */
    boolean isActive();

    boolean onTrackballEvent(MotionEvent event, MapView mapView);

    boolean onTouchEvent(MotionEvent event, MapView mapView);

    boolean onKeyDown(int keyCode, KeyEvent event, MapView mapView);

    boolean onKeyUp(int keyCode, KeyEvent event, MapView mapView);

    /**
     * Carries the start and current events of the gesture along with the fling velocities.
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                    float velocityY, MapView mapView);

    void onShowPress(MotionEvent e, MapView mapView);

    boolean onSingleTapConfirmed(MotionEvent e, MapView mapView);

    boolean onSingleTapUp(MotionEvent e, MapView mapView);

    boolean onDoubleTap(MotionEvent e, MapView mapView);

    boolean onDoubleTapEvent(MotionEvent e, MapView mapView);

    boolean onDown(MotionEvent e, MapView mapView);

    boolean onLongPress(MotionEvent e, MapView mapView);

    boolean onScale(float scaleFactor, MapView mapView);

    boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                     float distanceY, MapView mapView);

    public boolean isDestroyed();

    public void onDestroy();

    public void onPause();

    public void onResume();

    /**
     * Callback registered through addTouchListener; it receives the raw MotionEvent and returns a
     * boolean result.
     */
    public static interface MapTouchListener {

        public boolean onTouch(final MotionEvent e);
    }
}
