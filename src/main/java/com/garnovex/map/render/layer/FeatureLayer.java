/*
 * Renders the features of a layer's FeatureTable through a FeatureRenderer, querying only the
 * context's bounds and reprojecting each geometry into the context CRS. Listeners are told START,
 * then get repeated UPDATE notifications as features are drawn, then FINISHED. A CANCELLED state
 * is checked before each feature with a geometry is drawn.
 */
package com.garnovex.map.render.layer;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.vector.Feature2;
import com.garnovex.core.vector.FeatureQuery;
import com.garnovex.core.vector.FeatureTable;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.feature.FeatureRenderer;
import com.garnovex.utils.android.LogUtils;

import java.util.Iterator;

import org.locationtech.jts.geom.Geometry;

public class FeatureLayer extends BaseLayer {
    private static final String TAG = "i";
    protected FeatureRenderer featureRenderer;
    public FeatureLayer(FeatureRenderer renderer) {
        featureRenderer = renderer;
    }

    @Override
    public void draw(RendererContext context) {
        // Without a layer or a table nothing is notified, not even START or FINISHED.
        if(context == null || context.getLayer() == null) return;
        FeatureTable table = (FeatureTable)context.getLayer().getDataSource();
        if(table == null) return;

        notifyListener(RendererContext.RendererState.START, context);

        FeatureQuery query = new FeatureQuery().setBounds(context.getBounds());
        try{
            CoordinateReferenceSystem layer_crs = table.crs();

            // The query bounds start out in the context CRS; they are reprojected into the layer
            // CRS only when both CRSs are known and differ.
            if(layer_crs != null && context.getCrs() != null
                    && !layer_crs.equals(context.getCrs())){
                Bounds bounds = CoordinateTransformManager
                        .transformBounds(context.getBounds(), context.getCrs(), layer_crs);
                query.setBounds(bounds);
            }

            //矢量要素迭代器
            Iterator<Feature2> iterator = table.queryFeatures(query);
            Feature2 feature = null;
            long i = 0;
            while(iterator.hasNext()){
                feature = iterator.next().copy();
                Geometry geom = feature.getGeometry();
                if(geom == null) continue;

                CoordinateTransformManager
                        .transformGeometry(geom, layer_crs, context.getCrs());

                // On cancellation, listeners are told once with the CANCELLED state, and FINISHED
                // is never sent.
                if(context.getState() == RendererContext.RendererState.CANCELLED){
                    notifyListener(context);
                    return;
                }

                featureRenderer.render(context, feature);

                // After the first feature the state becomes UPDATE and time counts the rendered
                // features, so three features give times 1, 2 and 3. An INVALIDATED state is
                // reported, reset to UPDATE, and then reported again by the UPDATE check.
                if(i == 0) context.setState(RendererContext.RendererState.UPDATE);
                context.setTime(++i);
                if(context.getState() == RendererContext.RendererState.INVALIDATED)
                    notifyListener(context, RendererContext.RendererState.UPDATE);
                if(context.getState() == RendererContext.RendererState.UPDATE)
                    notifyListener(context);

            }
        }
        catch(Exception e){
            // An error from querying or rendering ends the loop early but still falls through to
            // FINISHED.
            LogUtils.i(TAG, "failure rendering layer");
        }
        notifyListener(RendererContext.RendererState.FINISHED, context);
    }
}
