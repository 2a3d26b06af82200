/*
 * Keeps sketch features in an in-memory dataset and draws all of them on every draw call with a
 * ShapeFeatureRenderer, reprojecting each geometry from the dataset CRS into the context CRS.
 * Callers add features through getDataSource and register the layer with attachTo, which keys it
 * by the dataset's name. Listeners get START and FINISHED around the loop, and the context state
 * is never checked for cancellation.
 */
package com.garnovex.map.render.layer;

import com.garnovex.core.data.mem.MemVectorDataset;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.vector.Feature2;
import com.garnovex.core.vector.FeatureQuery;
import com.garnovex.core.vector.Schema;
import com.garnovex.core.vector.SchemaBuilder;
import com.garnovex.map.MapLayerManager;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.feature.ShapeFeatureRenderer;

import java.util.Iterator;

import org.locationtech.jts.geom.Geometry;

public class SketchLayer extends BaseLayer {
    private ShapeFeatureRenderer sketchRenderer;
    private MemVectorDataset dataSource;
    public SketchLayer() {
        sketchRenderer = new ShapeFeatureRenderer();
        // Without a given schema, the dataset uses a schema named SketchLayer in WGS84.
        dataSource = new MemVectorDataset(
                new SchemaBuilder("SketchLayer").setCrs(CoordinateTransformManager.wgs84).build());
    }

    public SketchLayer(ShapeFeatureRenderer renderer) {
        sketchRenderer = renderer;
        dataSource = new MemVectorDataset(
                new SchemaBuilder("SketchLayer").setCrs(CoordinateTransformManager.wgs84).build());
    }

    public SketchLayer(Schema schema) {
        sketchRenderer = new ShapeFeatureRenderer();
        dataSource = new MemVectorDataset(schema);
    }
    @Override
    public void draw(RendererContext context) {
        if(dataSource == null)
            return;

        notifyListener(RendererContext.RendererState.START, context);
        // No bounds are set on this query, unlike FeatureLayer, which limits its query to the
        // context bounds.
        Iterator<Feature2> iterator = dataSource.queryFeatures(new FeatureQuery());
        while(iterator.hasNext()){
            Feature2 feature = iterator.next().copy();
            Geometry geom = feature.getGeometry();
            if(geom == null) continue;

            CoordinateTransformManager
                    .transformGeometry(geom, dataSource.crs(), context.getCrs());
            sketchRenderer.render(context, feature);
        }
        notifyListener(RendererContext.RendererState.FINISHED, context);
    }

    public MemVectorDataset getDataSource() {
        return dataSource;
    }

    public ShapeFeatureRenderer getRenderer() {
        return sketchRenderer;
    }

    /**
     * Returns this so that creating and registering the layer can be chained.
     */
    public SketchLayer attachTo(MapLayerManager manager) {
        manager.getLayerManager().addLayer(dataSource.name(), this);
        return this;
    }
}
