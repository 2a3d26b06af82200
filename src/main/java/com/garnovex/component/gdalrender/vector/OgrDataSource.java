/*
 * Wraps an opened OGR data source as a DataStore whose layers are OgrLayer tables keyed by layer
 * name. The constructor reads every layer once, so after construction the only change to the set
 * of layers comes from remove. Lookups, removal and bounds all work on that in-memory map.
 */
package com.garnovex.component.gdalrender.vector;

import com.garnovex.core.data.DataLayer;
import com.garnovex.core.data.DataStore;
import com.garnovex.core.geom.Bounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.gdal.ogr.DataSource;
import org.gdal.ogr.Layer;
import org.locationtech.jts.geom.Envelope;

public class OgrDataSource implements DataStore {

    /**
     * 数据文件路径
     */
    String path;

    /**
     * 数据源
     */
    DataSource source;

    /**
     * Concurrent map from layer name to table. A later layer with the same name replaces an
     * earlier one during loading.
     */
    private Map<String, DataLayer> layers;

    public OgrDataSource(DataSource source, VectorEventListener listener) {
        this.source = source;
        // The path is the data source's own name as GDAL reports it.
        this.path = source.getName();
        loadLayers(listener);
    }

    /**
     * 加载图层
     *
     * @param listener 事件监听器，可以为 null
     */
    private void loadLayers(VectorEventListener listener) {
        layers = new ConcurrentHashMap<>();

        int layerCount = source.GetLayerCount();
        for (int i = 0; i < layerCount; i++) {
            final Layer layer = source.GetLayerByIndex(i);
            OgrLayer ogrLayer = new OgrLayer(layer, listener);
            layers.put(layer.GetName(), ogrLayer);
        }
    }

    @Override
    public Iterable<DataLayer> getLayers() {
        // Returns a new list filled from the map, so removing from the list leaves the map
        // unchanged. The order follows the map, not the source's layer order.
        List<DataLayer> list = new ArrayList<>();
        for (String key : layers.keySet()) {
            list.add(layers.get(key));
        }
        return list;
    }

    @Override
    public void remove(String s) {
        // Only drops the layer from this wrapper and leaves the native data source as it is.
        layers.remove(s);
    }

    /**
     * Unions the extents of all layers. Layers spanning x 0..10, y 0..5 and x 5..20, y -2..3 give
     * x 0..20, y -2..5. Layers with null bounds are skipped, and the result is null when there are
     * no layers or none has bounds.
     */
    public Bounds computeBounds() {
        if (this.layers.size() == 0) {
            return null;
        }
        double sppMinX = Double.POSITIVE_INFINITY;
        double sppMaxX = Double.NEGATIVE_INFINITY;
        double spaMinY = Double.POSITIVE_INFINITY;
        double spaMaxY = Double.NEGATIVE_INFINITY;

        for (Map.Entry<String, DataLayer> entry : this.layers.entrySet()) {
            DataLayer layer = entry.getValue();
            final Envelope layerBounds = layer.getBounds();
            
            if (layerBounds != null) {
                sppMinX = Math.min(sppMinX, layerBounds.getMinX());
                sppMaxX = Math.max(sppMaxX, layerBounds.getMaxX());
                spaMinY = Math.min(spaMinY, layerBounds.getMinY());
                spaMaxY = Math.max(spaMaxY, layerBounds.getMaxY());
            }
        }
        if (sppMinX == Double.POSITIVE_INFINITY) {
            return null;
        }
        return new Bounds(sppMinX, sppMaxX, spaMinY, spaMaxY);
    }

    /**
     * Returns the live map itself, so changes made through it show up in get, getLayers and
     * computeBounds.
     */
    public Map<String, DataLayer> getLayers2() {
        return this.layers;
    }

    @Override
    public DataLayer get(String name) {
        return this.layers.get(name);
    }
}
