/*
 * Groups child map layers behind one layer by holding its own nested BaseLayerManager. Adding a
 * child registers it there and recomputes the group's bounds. Drawing hands the canvas to that
 * manager, and tap, long-press and touch events are forwarded to it only while the group is
 * visible. Bounds are the union of the children's bounds reprojected into the group CRS, and
 * getName reports the display name rather than the constructor's name.
 */
package com.garnovex.map.render.layer;

import android.view.MotionEvent;

import com.garnovex.core.data.mem.MemVectorDataset;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.core.vector.Schema;
import com.garnovex.coordtflib.SgCoordType;
import com.garnovex.map.BaseLayerManager;
import com.garnovex.map.MapLayerManager;
import com.garnovex.map.layer.MapLayer;
import com.garnovex.map.layer.VectorLayer;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.view.MapView;

import java.util.ArrayList;
import java.util.Iterator;

public class GroupLayer extends BaseMapLayer {
    protected BaseLayerManager layerManager;
    protected String displayName, description;
    public GroupLayer(final MapView mapView, final String name,
                      CoordinateReferenceSystem crs) {
        super(mapView, name, crs);
        layerManager = new BaseLayerManager(mapView){};
        displayName = "";
        description = "";
    }

    /**
     * Each MapLayer supplies only a name; the matching BaseMapLayer is looked up by that name in
     * the inner LayerManager to get its bounds and CRS. With no children, the result is a fresh
     * Bounds().
     */
    private void updateBounds(){
        Bounds bounds = new Bounds();
        Iterator<MapLayer> iter = layerManager.layerIterator();
        double west = Double.MAX_VALUE, east = -Double.MAX_VALUE,
                south = Double.MAX_VALUE, north = -Double.MAX_VALUE;
        while(iter.hasNext()){
            MapLayer layer = iter.next();
            BaseMapLayer baseMapLayer = (BaseMapLayer)(layerManager.getLayerManager().getLayer(layer.name()));
            Bounds b = new Bounds(baseMapLayer.getBounds());
            CoordinateReferenceSystem layerCrs = baseMapLayer.getCrs();
            CoordinateTransformManager.transformBounds(b, layerCrs, this.getCrs());
            // For SG_BLH the extent is tracked as a running min and max of each side and rebuilt
            // after every child; other coordinate kinds grow the bounds with expandToInclude.
            if(CrsHelper.coordinateKindOf(this.getCrs()) == SgCoordType.SG_BLH){
                west = Math.min(west, b.getMinX());
                south = Math.min(south, b.getMinY());
                east = Math.max(east, b.getMaxX());
                north = Math.max(north, b.getMaxY());
                bounds = new Bounds(south, north,  west,  east);
            }
            else
                bounds.expandToInclude(b);
        }
        this.bounds = bounds;
    }
    public MapLayerManager getLayerManager(){
        return layerManager;
    }

    public boolean removeLayer(final BaseMapLayer layer){
        boolean result = (layerManager.indexOfLayer(layer.getName()) == 1);
        if(result) updateBounds();
        return  result;
    }

    public boolean addLayer(final BaseMapLayer layer){
        // The child is registered together with a VectorLayer stub named after it, whose in-memory
        // dataset has an empty field list in the child's CRS; updateBounds later links the two by
        // that name.
        VectorLayer vectorLayer = new VectorLayer(layer.getName(),
                new MemVectorDataset(new Schema(layer.getName(), layer.getCrs(), new ArrayList<>())));
        // A return of 1 from the manager counts as success, and only then are the bounds
        // recomputed.
        boolean result = layerManager.addLayer(vectorLayer, layer) == 1;
        if(result) updateBounds();
        return result;
    }

    @Override
    public String getName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public void draw(RendererContext context) {
        layerManager.drawLayers(context.getCanvas(), context.getContext());
    }

    @Override
    public void onDetach( final MapView view) {
        // Forwards detach to the children, then drops the manager so the group no longer holds
        // them.
        if (layerManager != null) layerManager.onDetach(view);
        layerManager = null;
    }


    @Override
    public boolean onLongPress(MotionEvent event, MapView view) {
        // A hidden group reports the event as unhandled without consulting its children.
        if(this.isVisible()) return layerManager.onLongPress(event, view);
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event, final MapView mapView) {
        if(this.isVisible())
            return layerManager.onSingleTapConfirmed(event, mapView);
        return false;
    }


    @Override
    public boolean onSingleTapUp(MotionEvent e, final MapView mapView) {
        if(this.isVisible())
            return layerManager.onSingleTapUp(e, mapView);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, final MapView mapView) {
        if(this.isVisible())
            return layerManager.onTouchEvent(event, mapView);
        return false;
    }

}
