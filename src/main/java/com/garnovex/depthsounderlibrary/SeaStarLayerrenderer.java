/*
 * Map layer that draws the arranged survey lines on each render and, when the survey config
 * enables it, the track. register and unRegister add and remove it in the map's layer manager
 * under a key built from its class.
 */
package com.garnovex.depthsounderlibrary;

import com.garnovex.depthsounderlibrary.arrangeline.SeaStarArrangeLineManager;
import com.garnovex.depthsounderlibrary.manager.SeaStarProjectConfigManager;
import com.garnovex.depthsounderlibrary.manager.SeaStarTrackManage;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.map.view.MapViewImp;
import com.garnovex.daldelin.map.view.SurvMapView;

public class SeaStarLayerrenderer extends BaseLayer {

    SurvMapView mMapViewImp;
    protected long mLastRender = 0L;

    /**
     * 声明底图层
     */
    public SeaStarLayerrenderer(SurvMapView mapView) {
        this.mMapViewImp = mapView;
    }

    @Override
    public void draw(RendererContext context) {
        // Lines are drawn first, then the track, on every draw call.
        SeaStarArrangeLineManager.getInstance().draw(context);
        // The config is read on every draw, so turning the trajectory setting on or off shows on
        // the next render.
        if (SeaStarProjectConfigManager.getInstance().getConfig().getSurveyConfig().isShowTrajectory())
            SeaStarTrackManage.GetInstance().OnDraw(context);
    }

    /**
     * 注册层
     */
    public void register() {
        MapViewImp mapViewImp = this.mMapViewImp;
        // With no map view there is no layer manager, so the call does nothing.
        if (mapViewImp == null) {
            return;
        }
        // The key is the class's toString(), for example "class
        // com.garnovex.depthsounderlibrary.SeaStarLayerrenderer", so all instances share one key
        // and unRegister removes by that same key.
        mapViewImp.map().getLayerManager().addLayer(this.getClass().toString(), this);
    }

    /**
     * 卸载层
     */
    public void unRegister() {
        MapViewImp mapViewImp = this.mMapViewImp;
        if (mapViewImp == null) {
            return;
        }
        mapViewImp.map().getLayerManager().removeLayer(this.getClass().toString());
    }

}
