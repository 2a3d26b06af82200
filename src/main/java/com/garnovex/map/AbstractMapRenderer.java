/*
 * Turns map layers and their styles into OpenGL frame descriptions and reprojects features for
 * drawing. buildRenderFrame reads the MapView's size, bounds, CRS and scale and produces a
 * DrawParams with a clip box, a scaling matrix and one DrawContext per visible GLRenderLayer.
 * drawFrame or renderCurrentFrame then hands that DrawParams to the LayerRenderer.
 * transformGeometry converts features to web mercator when the map CRS is geographic (BLH), or to
 * the map CRS otherwise. The geographic flag is shared state: it is recomputed by buildRenderFrame
 * and invalidateFeatures and read by transformGeometry. The invalidate methods mark GL layers
 * dirty or queue feature ids for redraw.
 */
package com.garnovex.map;

import android.opengl.Matrix;

import com.garnovex.coordtflib.SgCoordType;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransform;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.core.transform.DefaultCoordinateTransform;
import com.garnovex.core.vector.Feature2;
import com.garnovex.map.layer.LayerStyle;
import com.garnovex.map.layer.MapLayer;
import com.garnovex.map.layer.VectorLayer;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.Layer2;
import com.garnovex.map.render.layer.LayerManager;
import com.garnovex.map.render.opengl.DrawContext;
import com.garnovex.map.render.opengl.DrawParams;
import com.garnovex.map.render.opengl.GLRenderLayer;
import com.garnovex.map.render.opengl.LayerRenderer;
import com.garnovex.map.view.MapView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;

public abstract class AbstractMapRenderer extends BaseLayerManager {

    /**
     * Gates both drawFrame and renderCurrentFrame; while false, no frame reaches the
     * LayerRenderer.
     */
    boolean enabled = true;
    /**
     * Guards only the append to layers in both addLayer overloads; the duplicate-name check runs
     * before the lock is taken.
     */
    private final Object layersLock = new Object(); // Layers synchronisation lock
    /**
     * Multiplies transformed coordinates, the frame centre and the clip box. It is private and
     * nothing here assigns it, so it stays 1.0: the matrix factors reduce to 2/cw and 2/ch, and
     * the rescaling loop in transformGeometry is skipped.
     */
    private double scale = 1.0;
    /**
     * True when the map CRS is BLH. transformGeometry then targets web mercator instead of the map
     * CRS.
     */
    boolean geographic = true;
    LayerRenderer glRenderer;
    /**
     * Outer key is the central meridian, inner key the source CRS. Each transform maps to web
     * mercator. Only the centralMeridian >= 0 path of transformGeometry reads or fills it.
     */
    Map<Integer, Map<CoordinateReferenceSystem, CoordinateTransform>> transformCache = new ConcurrentHashMap<>();
    public AbstractMapRenderer(MapView mapView) {
        this(mapView, new LayerRenderer());
    }

    /**
     * 渲染图幅信息
     * @param f 渲染参数
     * 具体执行渲染操作就是 glRenderer.prepare(f);
     */
    public void drawFrame(DrawParams f) {
        // Uses the DrawParams exactly as given; unlike renderCurrentFrame, it neither builds a
        // frame nor checks isActive().
        if (enabled) {
            glRenderer.prepare(f);
        }
    }


    /**
     * 设置地图当前是否可用
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 转换IGeom2的坐标系
     * @param geom IGeom2
     */
    public Feature2 transformGeometry(Feature2 geom, CoordinateReferenceSystem fromCrs) {
        // A central meridian of -1 skips the transform cache and uses
        // CoordinateTransformManager.transformGeometry.
        return transformGeometry(geom, fromCrs, -1);
    }

    /**
     * 转换IGeom2的坐标系
     * @param geom IGeom2
     */
    public Feature2 transformGeometry(Feature2 geom, CoordinateReferenceSystem fromCrs, int centralMeridian) {

        Feature2 newGeom;

        // Works on a copy so that setGeometry below replaces the geometry of the returned feature,
        // not the caller's.
        newGeom = geom.shallowCopy();
        CoordinateReferenceSystem mapCrs = mapView.crs();

        // Identical CRS objects are compared by reference. A non-geographic map with the same CRS
        // returns the copy with the original geometry object untouched. A geographic map always
        // reprojects, because its target is web mercator, not mapCrs.
        if (newGeom != null && newGeom.getGeometry() != null && (mapCrs != fromCrs || geographic)) {
            // The geometry is copied too, because the cached-transform path below edits its
            // coordinates one by one.
            Geometry geometry = newGeom.getGeometry().copy();
            if (geographic) {
                if( centralMeridian >= 0 ){
                    // 按 centralMeridian 与源坐标系缓存坐标转换对象
                    Map<CoordinateReferenceSystem, CoordinateTransform> ctMap = transformCache.get(centralMeridian);
                    if(ctMap == null){
                        ctMap =  new ConcurrentHashMap<>();
                        transformCache.put(centralMeridian, ctMap);
                    }
                    CoordinateTransform ct = ctMap.get(fromCrs);
                    if( ct == null ){
                        ct = new DefaultCoordinateTransform();
                        ct.setSrcCrs( fromCrs );
                        ct.setDstCrs( CoordinateTransformManager.webMercator);
                        ct.initialize();
                        ctMap.put(fromCrs, ct);
                    }
                    // The transform's result is not assigned, so this path depends on each
                    // Coordinate of the copied geometry being updated by ct.transform.
                    Coordinate[] cs = geometry.getCoordinates();
                    for (Coordinate c : cs) {
                        ct.transform(c);
                    }

                }else{
                    geometry = CoordinateTransformManager.transformGeometry(geometry, fromCrs, CoordinateTransformManager.webMercator);
                }
            } else {
                geometry = CoordinateTransformManager.transformGeometry(geometry, fromCrs, mapCrs);
            }

            // Example: with scale 2, a point at (100, 50) becomes (200, 100).
            if (scale != 1.0) {
                Coordinate[] cs = geometry.getCoordinates();
                for (Coordinate c : cs) {
                    c.setX(c.x * scale);
                    c.setY(c.y * scale);
                }
            }
            // geometryChanged tells JTS that coordinates were edited, so cached values such as the
            // envelope are recomputed. The null guard covers the branches that reassign geometry
            // from CoordinateTransformManager.
            if (geometry != null) {
                geometry.geometryChanged();
            }
            newGeom.setGeometry(geometry);
        }

        return newGeom;
    }

    @Override
    public int addLayer(MapLayer layer) {
        // Returns 0 and adds nothing if the name is already present; returns 1 after adding.
        if(hasLayer(layer.name())){
            return 0;
        }
        synchronized (layersLock) {
            layers.add(layer);
        }

        // Only a VectorLayer gets a render layer created for it, and only when none is registered
        // under its name yet.
        if (layer instanceof VectorLayer && renderLayers.getLayer(layer.name()) == null) {
            GLRenderLayer glLayer = new GLRenderLayer(mapView);
            renderLayers.addLayer( layer.name(), glLayer);
        }


        return 1;
    }

    @Override
    public int addLayer(MapLayer layer, Layer2 renderLayer) {
        if(hasLayer(layer.name())){
            return 0;
        }
        synchronized (layersLock) {
            layers.add(layer);
        }
        // A supplied render layer is registered without the existence check that the fallback
        // branch applies.
        if( renderLayer != null ){
            renderLayers.addLayer( layer.name(), renderLayer);
        }else if (layer instanceof VectorLayer && renderLayers.getLayer(layer.name()) == null) {
            GLRenderLayer glLayer = new GLRenderLayer(mapView);
            renderLayers.addLayer( layer.name(), glLayer);
        }
        return 1;
    }

    /**
     * 地图View被销毁时调用此方法
     */
    @Override
    public void onDestroy() {
        // The base class is torn down first, then the GL renderer is destroyed.
        super.onDestroy();
        glRenderer.destroy();
    }

    /**
     * 暂停渲染线程
     */
    @Override
    public void onPause() {
        // The renderer is paused only when isActive() is false, and before the base onPause runs.
        if(!isActive()){
            glRenderer.pause();
        }
        super.onPause();
    }

    /**
     * 此时地图View对用户互动可见，可以渲染了，先重启OpenGL线程
     */
    @Override
    public void onResume() {
       // The renderer is resumed only when isActive() is true, and before the base onResume runs.
       if(isActive()){
        glRenderer.resume();
       }
        super.onResume();
    }

    /**
     * 取消所有图层的异步渲染任务
     */
    public void invalidateLayers() {
        // cancelAndWait is called on each GLRenderLayer in turn; render layers of other types are
        // skipped. No layer is marked dirty here.
        for(String layerName : renderLayers.getAllLayerNames()){
            Layer2 renderLayer = renderLayers.getLayer(layerName);
            if( renderLayer instanceof GLRenderLayer ){
                GLRenderLayer rLayer = (GLRenderLayer) renderLayer;
                rLayer.cancelAndWait();
            }
        }
    }

    public boolean isEnabled(){
        return this.enabled;
    }

    /**
     * Returns at the first GLRenderLayer that is dirty or still updating; false if none is,
     * including when there are no layers.
     */
    public boolean hasPendingRender() {
        for (String layerName : renderLayers.getAllLayerNames()) {
            Layer2 renderLayer = renderLayers.getLayer(layerName);
            if (renderLayer instanceof GLRenderLayer) {
                GLRenderLayer rLayer = (GLRenderLayer) renderLayer;
                if (rLayer.isDirty() || rLayer.isUpdating()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 构建wgl-ES
     * @return 渲染参数信息DrawParams
     */
    public synchronized DrawParams buildRenderFrame() {
        DrawParams f = new DrawParams();
        f.height = mapView.height();
        f.width = mapView.width();

        // f.bounds keeps the view bounds in the map CRS; vb is a copy that may be reprojected.
        Bounds bounds = f.bounds = mapView.viewBounds();
        Bounds vb = new Bounds(bounds);
        geographic = CrsHelper.coordinateKindOf(mapView.crs()) == SgCoordType.SG_BLH;

        if (geographic) {
            // Moves the view box into web mercator so the centre, clip box and matrix share the
            // units that transformGeometry produces.
            vb = CoordinateTransformManager.transformBounds(vb, mapView.crs(), CoordinateTransformManager.webMercator);
        }
        Coordinate centre = vb.center();
        centre.setX(centre.x * scale);
        centre.setY(centre.y * scale);
        double cw = vb.width(); // clip width
        double ch = vb.height(); // clip height
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        // Example: a vb width of 1000 with scale 1 gives an x factor of 0.002, so 1000 map units
        // span the 2 units of clip space. No translation is applied; the centre goes to each
        // DrawContext separately.
        Matrix.scaleM(matrix, 0, (float) (2 / cw / scale), (float) (2 / ch / scale), 1);

        // The box reaches a full width and height on each side of the centre. Example: centre x
        // 500 and cw 1000 give x from -500 to 1500.
        f.clipBounds = new Bounds(centre.x - cw * scale, centre.x + cw * scale, centre.y
                - ch * scale, centre.y + ch * scale);
        double scaleDenominator = mapView.getMapScale();
        Layer2 vectorRenderLayer;
        Map<Layer2, RendererContext> layerContexts = new HashMap<>();
        for (String layerName : this.renderLayers.getAllLayerNames()) {
            vectorRenderLayer = this.renderLayers.getLayer(layerName);
            if (!(vectorRenderLayer instanceof GLRenderLayer)) {
                continue;
            }
            double minScale = getLayerStyle(layerName).getMinVisibleScale();
            double maxScale = getLayerStyle(layerName).getMaxVisibleScale();
            // A layer is drawn only if minScale <= scaleDenominator <= maxScale. Example: a
            // denominator of 50000 with a maxScale of 25000 skips the layer. The style defaults 0
            // and Double.MAX_VALUE admit every scale.
            if (scaleDenominator > maxScale) {
                continue;
            }
            if (scaleDenominator < minScale) {
                continue;
            }

            if (vectorRenderLayer != null && getLayerStyle(layerName).isVisible()) {
                DrawContext c = new DrawContext(getLayer(layerName), layerName);
                c.setBounds(f.bounds);
                c.setVisibleBounds(f.clipBounds);
                c.setCentre(centre);
                c.setMvpMatrix(matrix);
                c.setLayerColor(getLayerStyle(layerName).getLayerColor());
                // The context scale is fixed at 1 whatever the scale field holds.
                c.setScale(1);
                c.setLineWidth(getLayerStyle(layerName).getLineWidth());
                c.setOutlineWidth(getLayerStyle(layerName).getOutlineWidth());
                c.setOutlineColor(getLayerStyle(layerName).getOutlineColor());
                c.setPointSymbol( getLayerStyle(layerName).getPointSymbol());
                c.setPointSize( getLayerStyle(layerName).getPointSize());
                layerContexts.put(vectorRenderLayer, c);
            }
        }
        // Contexts are keyed by the render layer object, not by its name.
        f.layerContexts = layerContexts;

        return f;
    }

    public void invalidate() {
        // A null layer name selects every GL layer.
        invalidateLayer(null);
    }

    public void invalidateLayer(String layerName) {
        // A null id set marks the whole layer dirty.
        invalidateFeatures(layerName, null);
    }

    public void invalidateFeature(String layerName, long featureId) {
        invalidateFeatures(layerName, Collections.singleton(featureId));
    }

    public void invalidateFeatures(String layerName, Set<Long> featureIds) {
        // Refreshed here so a CRS change on the MapView is seen before the layers redraw.
        geographic = CrsHelper.coordinateKindOf(mapView.crs()) == SgCoordType.SG_BLH;

        if (layerName == null) {
            // This path marks every visible GLRenderLayer dirty; featureIds is not consulted.
            for (String name : this.renderLayers.getAllLayerNames()) {
                Layer2 renderLayer = this.renderLayers.getLayer(name);
                if (renderLayer instanceof GLRenderLayer && getLayerStyle(name).isVisible()) {
                    GLRenderLayer glRenderLayer = (GLRenderLayer) renderLayer;
                    glRenderLayer.markDirty();
                }
            }

        } else {
            Layer2 renderLayer = this.renderLayers.getLayer(layerName);
            // Unknown names, non-GL render layers and hidden layers are ignored.
            if (renderLayer instanceof GLRenderLayer && getLayerStyle(layerName).isVisible()) {
                GLRenderLayer glRenderLayer = (GLRenderLayer) renderLayer;
                if (featureIds == null) {
                    glRenderLayer.markDirty();
                } else {
                    // Only the given feature ids are queued; the layer is not marked fully dirty.
                    glRenderLayer.setPendingIds(featureIds);
                }
            }
        }
    }

    public LayerRenderer getGlRenderer() {
        return glRenderer;
    }

    //执行图幅渲染的方法
    public void renderCurrentFrame() {
        // Builds a fresh frame only while enabled and while isActive() is false.
        if (enabled && !isActive()) {
            DrawParams drawParams = buildRenderFrame();
            glRenderer.prepare(drawParams);
        }
    }

    public AbstractMapRenderer(MapView mapView, LayerRenderer glRenderer) {
        super(mapView);
        this.glRenderer = glRenderer;
        // geographic starts true and is cleared here when the map CRS is not BLH.
        if (CrsHelper.coordinateKindOf(mapView.crs()) != SgCoordType.SG_BLH) {
            geographic = false;
        }

        // Creates a fresh render-layer registry and a synchronized name-to-style map for this
        // renderer.
        this.renderLayers = new LayerManager();
        this.layerSettings = Collections.synchronizedMap(new HashMap<String, LayerStyle>());
    }
}
