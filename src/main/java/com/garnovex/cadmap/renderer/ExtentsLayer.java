/*
 * Keeps the CAD engine's render window in step with the map view. On each draw, unless CadMap
 * reports a fixed render size, it takes the view's bounds and converts them to scaled CAD
 * coordinates. It then hands a rectangle with the view's aspect ratio to
 * ScFunction.setRenderExtents. On update it pushes the view's pixel size to CadMap and ScFunction
 * under the same fixed-size check. The Coordinate and point fields are scratch objects that only
 * updateExtents reuses.
 */
package com.garnovex.cadmap.renderer;

import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.GeExtents3d;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.ScFunction;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.opengl.DrawContext;
import com.garnovex.map.render.opengl.GLRenderLayer;
import com.garnovex.map.view.MapView;

import org.locationtech.jts.geom.Coordinate;

public class ExtentsLayer extends GLRenderLayer {

    Coordinate minCoord=new Coordinate();
    Coordinate maxCoord=new Coordinate();
    Coordinate centerCoord=new Coordinate();

    GePoint3d renderMin=new GePoint3d();
    GePoint3d renderMax=new GePoint3d();
    GeExtents3d renderExtents=new GeExtents3d();

    public ExtentsLayer(MapView mapView) {
        super(mapView);
    }

    private void updateExtents(Bounds extents) {
        minCoord.x=extents.getMinX();
        minCoord.y=extents.getMinY();
        minCoord.z=0;
        maxCoord.x=extents.getMaxX();
        maxCoord.y=extents.getMaxY();
        maxCoord.z=0;

        // The centre is taken from the unconverted map bounds and converted on its own, so the
        // extents below are rebuilt around that converted centre.
        centerCoord.x = (minCoord.x+maxCoord.x)/2;
        centerCoord.y = (minCoord.y+maxCoord.y)/2;
        centerCoord.z=0;
        CadMap.toScaledCadCoordinate(minCoord);
        CadMap.toScaledCadCoordinate(maxCoord);
        CadMap.toScaledCadCoordinate(centerCoord);
        double aspectValue = (double)mapView.width() / (double)mapView.height();
        double vx,vy ;
        // Half-extents keep the view's aspect ratio: during a pending refresh the converted height
        // decides, otherwise the converted width does. Example: a 1000x500 view (aspect 2) with
        // converted width 200 gives vx 100 and vy 50.
        if(CadMap.isPendingRefresh()){
            vy = (maxCoord.y -minCoord.y)/2.0 ;
            vx = vy*aspectValue;
        }else{
            vx = (maxCoord.x -minCoord.x)/2.0 ;
            vy = vx/aspectValue;
        }
        renderMin.set(centerCoord.x - vx,centerCoord.y - vy,0);
        renderMax.set(centerCoord.x + vx,centerCoord.y + vy,0);

        // Under the Czech projection the corners can come out reversed; swap them back.
        if(CoordinateTransformManager.getActiveCrs().getProjection().getProjectType()==CoordinateReferenceSystem.ProjectType.PT_CZECH_REPUBLIC.getValue()&&
                renderMin.getX()>=renderMax.getX()&&
                renderMin.getY()>=renderMax.getY()){
            renderExtents.set(renderMax,renderMin);
        }else {
            renderExtents.set(renderMin, renderMax);
        }
        ScFunction.setRenderExtents(renderExtents);
    }

    @Override
    public void draw(RendererContext ctx) {
        super.draw(ctx);
        if(!CadMap.isFixedRenderSize())
            updateExtents(mapView.viewBounds());
    }

    @Override
    public void update(DrawContext ctx) {
        if(!CadMap.isFixedRenderSize()) {
            CadMap.renderWidth = mapView.width();
            CadMap.renderHeight = mapView.height();
            ScFunction.setRenderSize(mapView.width(), mapView.height());
        }
    }
}
