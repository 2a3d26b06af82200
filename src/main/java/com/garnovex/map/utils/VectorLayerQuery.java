/*
 * Finds features of vector layers near a point or inside bounds. queryLayersAt passes every layer
 * of the view's map to queryLayersWithin. That method grows the point's zero-size bounds by a
 * twentieth of the view width. queryLayers then runs one FeatureQuery per FeatureTable-backed
 * VectorLayer and maps each layer to its feature iterator.
 */
package com.garnovex.map.utils;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.vector.Feature2;
import com.garnovex.core.vector.FeatureQuery;
import com.garnovex.core.vector.FeatureTable;
import com.garnovex.map.layer.MapLayer;
import com.garnovex.map.layer.VectorLayer;
import com.garnovex.map.view.MapView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class VectorLayerQuery {

  public static Map<MapLayer, Iterator<Feature2>> queryLayersAt( double x,  double y, MapView mapView )
  {
    return queryLayersWithin( mapView.map().layerIterator(), x, y, mapView );
  }
  
  public static Map<MapLayer, Iterator<Feature2>> queryLayersWithin( Iterator<MapLayer> layers,  double x,  double y,
      MapView mapView )
  {
    Bounds bounds = new Bounds(x, x, y, y);
    CoordinateReferenceSystem crs = mapView.crs();
    // Example: a view 2000 units wide gives expandBy(100), in the view CRS's units.
    bounds.expandBy(  ( mapView.viewBounds().getWidth() / 20 ) );
    return queryLayers( layers, bounds, crs );
  }

  public static Map<MapLayer ,Iterator<Feature2>> queryLayers(Iterator<MapLayer> layers, Bounds bounds, CoordinateReferenceSystem boundsCrs)
  {
    // LinkedHashMap keeps layers in iterator order, and layers whose query finds nothing are left
    // out, so an empty map means no hits.
    Map< MapLayer, Iterator<Feature2>> featureIterators = new LinkedHashMap<MapLayer, Iterator<Feature2>>();

    if (boundsCrs==null) {
      boundsCrs = CoordinateTransformManager.wgs84;
    }
    while(layers.hasNext()){
      MapLayer layer = layers.next();
      if ((layer instanceof VectorLayer) && layer.getDataSource()!=null){

        if(!(layer.getDataSource() instanceof FeatureTable))
          continue;

        FeatureTable table = (FeatureTable) layer.getDataSource();
        // With null or empty bounds, each table is queried over its own extent in boundsCrs, as
        // returned by BoundsUtils.
        Bounds tableBounds = (bounds == null || bounds.isEmpty())
             ? BoundsUtils.getBounds(table, boundsCrs)
            : bounds;

        CoordinateReferenceSystem crs = table.schema()==null?null: table.crs();
        if (tableBounds!=null && !tableBounds.isEmpty()){
          FeatureQuery fquery = new FeatureQuery();

          // Bounds are reprojected into the table's CRS only when that CRS is known and differs. A
          // table without a schema counts as having no CRS and gets the bounds unchanged.
          if (crs!=null && !crs.equals(boundsCrs)){
            fquery.setBounds(CoordinateTransformManager.transformBounds(tableBounds, boundsCrs, crs));
          }else{
            fquery.setBounds(tableBounds);
          }
          // QUERY FOR ALL FEATURES within bounds
          Iterator<Feature2> iter = table.queryFeatures( fquery );

          if (iter.hasNext()) {
            featureIterators.put(layer, iter);
          }
          
        }
      }
    }

    return featureIterators;
  }



}
