/*
 * Draws a line from the last stored survey point to the receiver's current position when the
 * connect-same-code option is on. Each redraw reads the option, fetches the last point from
 * GreenDaoManager and the position from SouthLocation, projects both latitude/longitude pairs
 * through the draw context's converter and hands the two screen points to a LineSymbol. register
 * and unRegister add and remove the layer under the class name.
 */
package com.garnovex.daldelin.layerRenderer;

import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.symbol.LineSymbol;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.daldelin.map.MapCoordUtils;
import com.garnovex.daldelin.map.view.SurvMapView;

public class ConnectSameCodeLayerRenderer extends BaseLayer {

    //绘制图元
    private LineSymbol lineSymbol = new LineSymbol();
    SurvMapView mapView = null;

    public ConnectSameCodeLayerRenderer(SurvMapView surveyMapView) {
        lineSymbol.dashFlags[0]=1;
        mapView = surveyMapView;
    }

    @Override
    public void draw(RendererContext drawContext) {
        // The option is read on every draw, so switching it takes effect on the next redraw
        // without re-registering.
        if(!SoftwareConfigManager.getInstance().getConfig().getOtherConfig().isConnectSameCode()){
            return;
        }


        SurveyBaseItem lastPointFromList = GreenDaoManager.getInstance().getLastPointFromList();
        // With no stored point there is nothing to connect to, so nothing is drawn.
        if(lastPointFromList!=null)
        {
            // One-element arrays receive the projected x and y from projectCoordToScreen.
            float [] screenPointLastX = new float[1];
            float [] screenPointLastY = new float[1];

            float [] screenPointCurX = new float[1];
            float [] screenPointCurY = new float[1];

            MapCoordUtils.projectCoordToScreen(drawContext.getConverter(),lastPointFromList.getLatitude(),lastPointFromList.getLongitude(),screenPointLastX,screenPointLastY);
            MapCoordUtils.projectCoordToScreen(drawContext.getConverter(),SouthLocation.GetInstance().getLatitude(),SouthLocation.GetInstance().getLongitude(),screenPointCurX,screenPointCurY);


            // Start and end are packed as x1, y1, x2, y2 for the symbol.
            float[] linePoint = new float[]{screenPointLastX[0], screenPointLastY[0], screenPointCurX[0], screenPointCurY[0]};
            lineSymbol.OnDrawSymbol(drawContext.getCanvas(), linePoint);

        }

    }



    public void register() {
        if (mapView == null) return;
        mapView.map().getLayerManager().addLayer(
                getClass().toString(), this);
    }
    public void unRegister() {
        if (mapView == null) return;
        mapView.map().getLayerManager().removeLayer(
                getClass().toString());
    }
}
