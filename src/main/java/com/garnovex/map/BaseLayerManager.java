/*
 * Base map-layer manager that keeps three registries keyed by layer name: a list of data layers
 * guarded by lock, render layers in a LayerManager, and per-name LayerStyle settings. Adding a
 * vector layer also creates a default feature render layer under that name. drawLayers walks the
 * render layers, pairs each with its data layer and style, and draws those in scale range onto the
 * canvas. Gesture and key events go to the render layers in the order getAllLayerNames yields
 * them, and pause, resume, detach and destroy are passed on to each one.
 */
package com.garnovex.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.garnovex.core.data.DataLayer;
import com.garnovex.core.geom.Bounds;
import com.garnovex.map.layer.LayerStyle;
import com.garnovex.map.layer.MapLayer;
import com.garnovex.map.layer.VectorLayer;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.feature.ShapeFeatureRenderer;
import com.garnovex.map.render.layer.FeatureLayer;
import com.garnovex.map.render.layer.Layer2;
import com.garnovex.map.render.layer.LayerManager;
import com.garnovex.map.render.opengl.GLRenderLayer;
import com.garnovex.map.utils.BoundsUtils;
import com.garnovex.map.view.MapView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.locationtech.jts.geom.Envelope;

public abstract class BaseLayerManager implements MapLayerManager {

    protected MapView mapView;
    protected MapTouchListener listener;
    /**
     * Guards only the layers list. Render layers and styles are not accessed under it.
     */
    protected final Object lock = new Object();
    protected List<MapLayer> layers = new ArrayList<MapLayer>();
    protected LayerManager renderLayers;
    /**
     * Wrapped so that each single get or put from any thread is serialized.
     */
    protected Map<String, LayerStyle> layerSettings;
    /**
     * Also returned by isActive, which onPause and onResume use as their guard.
     */
    protected boolean paused = false;
    protected boolean destroyed = false;

    public BaseLayerManager(MapView mapView) {
        this.mapView = mapView;
        this.renderLayers = new LayerManager();
        this.layerSettings = Collections.synchronizedMap(new HashMap<String, LayerStyle>());
    }

    @Override
    public Iterator<MapLayer> layerIterator() {
        // The copy is taken under the lock, so callers can iterate without holding it. Removing
        // layers during the walk, as reload does, also cannot throw
        // ConcurrentModificationException.
        List<MapLayer> copy = new ArrayList<MapLayer>();
        synchronized (lock) {
            copy.addAll(layers);
        }
        return copy.iterator();
    }

    @Override
    public LayerStyle getLayerStyle(String layerName) {
        // Creates and stores a default style on first request, so later calls return the same
        // instance and changes to it persist. drawLayers calls this for every render layer name.
        if (!layerSettings.containsKey(layerName)) {
            layerSettings.put(layerName, new LayerStyle());
        }
        return layerSettings.get(layerName);
    }

    @Override
    public int addLayer(MapLayer newMapLayer) {
        // The name match is case-insensitive and a duplicate returns 0 with nothing changed. For
        // example, with "Roads" present, adding "ROADS" returns 0, while a new name returns 1.
        if (hasLayer(newMapLayer.name())) {
            return 0;
        }

        synchronized (lock) {
            layers.add(newMapLayer);
        }
        // Only a VectorLayer gets a default renderer, and only when no render layer exists under
        // that name. Other layer types get no render layer, so drawLayers never draws them.
        if (newMapLayer instanceof VectorLayer && renderLayers.getLayer(newMapLayer.name()) == null) {
            Layer2 inserted = new FeatureLayer(new ShapeFeatureRenderer());
            renderLayers.addLayer(newMapLayer.name(), inserted);
        }

        return 1;
    }

    @Override
    public LayerManager getLayerManager() {
        return renderLayers;
    }

    @Override
    public void reload() {
        List<String> layerNames = new ArrayList<String>();
        // Names are collected first because the loop below changes the layers list.
        for (Iterator<MapLayer> iterator = layerIterator(); iterator.hasNext();) {
            MapLayer layer = iterator.next();
            layerNames.add(layer.name());
        }
        for (String layerName : layerNames) {
            // indexOfLayer removes the data layer and its render layer, so every layer listed here
            // ends up removed.
            indexOfLayer(layerName);
        }
    }

    @Override
    public void drawTo(Canvas canvas, Context context) {
        drawLayers(canvas, context);
    }

    @Override
    public boolean isActive() {
        return paused;
    }

    @Override
    public int addLayer(MapLayer newMapLayer, Layer2 renderLayer) {
        if (hasLayer(newMapLayer.name())) {
            return 0;
        }
        synchronized (lock) {
            layers.add(newMapLayer);
        }

        // A supplied render layer is stored under the data layer's name. A null one falls back to
        // the same default as the one-argument addLayer.
        if (renderLayer != null) {
            renderLayers.addLayer(newMapLayer.name(), renderLayer);
        } else {
            if (newMapLayer instanceof VectorLayer && renderLayers.getLayer(newMapLayer.name()) == null) {
                Layer2 inserted = new FeatureLayer(new ShapeFeatureRenderer());
                renderLayers.addLayer(newMapLayer.name(), inserted);
            }
        }

        return 1;
    }

    @Override
    public void addTouchListener(MapTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public MapLayer getLayer(String layerName) {
        for (Iterator<MapLayer> iterator = layerIterator(); iterator.hasNext();) {
            MapLayer layer = iterator.next();
            // Matches case-insensitively and returns the first match in insertion order. A null
            // name matches nothing, so the result is null.
            if (layer.name().equalsIgnoreCase(layerName))
                return layer;
        }

        return null;
    }

    @Override
    public int indexOfLayer(String layerName) {
        MapLayer mapLayer = getLayer(layerName);
        // Returns 1 whether or not a layer was found and removed.
        if (mapLayer == null)
            return 1;

        synchronized (lock) {
            layers.remove(mapLayer);
        }

        // The render layer is looked up by the stored layer's own name, not by the argument's
        // casing.
        if (renderLayers.getLayer(mapLayer.name()) != null) {
            renderLayers.removeLayer(mapLayer.name());
        }

        return 1;
    }

    @Override
    public boolean hasLayer(String layerName) {
        for (Iterator<MapLayer> iterator = layerIterator(); iterator.hasNext();) {
            MapLayer layer = iterator.next();
            // Layers with a null name are skipped instead of compared.
            if (layer.name() != null) {
                if (layer.name().equalsIgnoreCase(layerName)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Iterates render layers rather than data layers, so a data layer with no render layer is
     * never drawn.
     */
    public void drawLayers(Canvas canvas, Context context) {
        Bounds viewBounds = mapView.viewBounds();
        float rotation = mapView.rotation();

        Set<String> layerNames = renderLayers.getAllLayerNames();
        double scaleFactor = mapView.getMapScale();
        for (String layerName : layerNames) {
            Layer2 layer = renderLayers.getLayer(layerName);
            // Layers of type GLRenderLayer are left out of this canvas pass.
            if (layer instanceof GLRenderLayer) {
                continue;
            }
            // This can be null when a render layer has no matching data layer, and it is passed to
            // RendererContext as it is.
            MapLayer mapLayer = getLayer(layerName);

            double minVisibleScale = getLayerStyle(layerName).getMinVisibleScale();
            // The layer is skipped when the map scale falls outside [min, max]. For example, with
            // min 500 and max 5000, a scale of 6000 is skipped and a scale of 500 is drawn.
            if (scaleFactor > getLayerStyle(layerName).getMaxVisibleScale() ||
                    scaleFactor < minVisibleScale) {
                continue;
            }
            if (layer != null && getLayerStyle(layerName).isVisible()) {
                RendererContext parameters = new RendererContext(mapLayer, layerName);
                parameters.setCrs(mapView.crs());
                parameters.setCanvas(canvas).setBounds(viewBounds);
                parameters.setConverter(mapView.transform()).setZoom(scaleFactor);
                parameters.setOpacity(1).setRotation(rotation);
                parameters.setContext(context);
                parameters.setPadding(getLayerStyle(layerName).getLayerColor());
                int opacityVal = getLayerStyle(layerName).getLayerAlpha();

                if (opacityVal > 0 && opacityVal < 255) {
                    new Paint().setAlpha(opacityVal);
                }

                // An alpha strictly between 0 and 255 draws through an offscreen layer composited
                // at that alpha, so 128 gives about half opacity. Both 0 and 255 take the plain
                // path and draw fully opaque. The check for API 21 guards this float
                // saveLayerAlpha overload without flags.
                if (Build.VERSION.SDK_INT >= 21 && (opacityVal > 0 && opacityVal < 255)) {
                    // restoreToCount with the returned count pops the offscreen layer together
                    // with any saves the layer's draw left open.
                    int pushedAlpha = canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(), opacityVal);
                    layer.draw(parameters);
                    canvas.restoreToCount(pushedAlpha);
                } else {
                    // save/restore keeps canvas transforms or clips set by one layer from reaching
                    // the next.
                    canvas.save();
                    layer.draw(parameters);
                    canvas.restore();
                }
            }
        }
    }

    public MapTouchListener getListener() {
        return listener;
    }

    /**
     * The names are not used, and the whole view is asked to redraw.
     */
    public void requestRedrawFor(Set<String> layerNames) {
        mapView.postInvalidateX();
    }

    @Override
    public void onDestroy() {
        // Each render layer is destroyed before the registries are cleared, while they can still
        // be reached by name.
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null)
                renderLayer.onDestroy();
        }

        layers.clear();
        layerSettings.clear();
        renderLayers.clearAll();

        destroyed = true;
    }

    @Override
    public void onDetach(MapView mapView) {
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null)
                renderLayer.onDetach(mapView);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e, MapView mapView) {
        // Stops at the first render layer that returns true. With no render layers, or none
        // consuming the event, it returns false.
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                if (renderLayer.onDoubleTap(e, mapView))
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e, MapView mapView) {
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                if (renderLayer.onDoubleTapEvent(e, mapView))
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e, MapView mapView) {
        // Works the other way round: it returns false as soon as any render layer returns false,
        // and true only when all accept, including when there are no render layers.
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                if (!renderLayer.onDown(e, mapView))
                    return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, MapView mapView) {
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                if (renderLayer.onFling(e1, e2, velocityX, velocityY, mapView))
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event, MapView mapView) {
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                if (renderLayer.onKeyDown(keyCode, event, mapView))
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event, MapView mapView) {
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                if (renderLayer.onKeyUp(keyCode, event, mapView))
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean onLongPress(MotionEvent e, MapView mapView) {
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                if (renderLayer.onLongPress(e, mapView))
                    return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        // Returns early when already paused, so a repeated pause does not pause the render layers
        // twice.
        if (isActive())
            return;

        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                renderLayer.onPause();
            }
        }

        paused = true;
    }

    @Override
    public void onResume() {
        // Resumes the render layers only when paused, which keeps pause and resume paired.
        if (!isActive())
            return;

        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                renderLayer.onResume();
            }
        }

        paused = false;
    }

    @Override
    public boolean onScale(float scaleFactor, MapView mapView) {
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                if (renderLayer.onScale(scaleFactor, mapView))
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, MapView mapView) {
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                if (renderLayer.onScroll(e1, e2, distanceX, distanceY, mapView))
                    return true;
            }
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e, MapView mapView) {
        // Every render layer receives the event, since there is no return value that could stop
        // the loop.
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                renderLayer.onShowPress(e, mapView);
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e, MapView mapView) {
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                if (renderLayer.onSingleTapConfirmed(e, mapView))
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e, MapView mapView) {
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                if (renderLayer.onSingleTapUp(e, mapView))
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e, MapView mapView) {
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                if (renderLayer.onTouchEvent(e, mapView))
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event, MapView mapView) {
        for (String layer : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layer);
            if (renderLayer != null) {
                if (renderLayer.onTrackballEvent(event, mapView))
                    return true;
            }
        }
        return false;
    }

    /**
     * Only invalidates the view and leaves all registries unchanged.
     */
    public void reloadLayers() {
        mapView.postInvalidateX();
    }

    @Override
    public Bounds viewBounds() {
        // Builds the union of the data-source envelopes in the map's CRS. Layers without a source
        // and null envelopes are skipped, and with no layers the result is an empty new Bounds.
        Iterator<MapLayer> layerIterator = layerIterator();
        Bounds worldBounds = new Bounds();

        while (layerIterator.hasNext()) {
            MapLayer layer = layerIterator.next();
            DataLayer source = layer.getDataSource();
            if (source == null)
                continue;

            Envelope layerBounds = BoundsUtils.getBounds(source, mapView.crs());

            if (!layerBounds.isNull()) {
                worldBounds.expandToInclude(layerBounds);
            }
        }

        return worldBounds;
    }
}
