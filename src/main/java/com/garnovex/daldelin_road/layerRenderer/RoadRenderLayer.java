/*
 * A map layer that leaves all drawing to the shared RoadSettingOutManager and tells layer
 * listeners when a draw starts and finishes. It adds itself to the map view's layer manager, or
 * removes itself, under its class name as the key. When the view is null, both calls return
 * without doing anything.
 */
package com.garnovex.daldelin_road.layerRenderer;

import org.jetbrains.annotations.NotNull;

import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.map.view.MapViewImp;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin_road.RoadSettingOutManager;

/**
 * 道路放样图层，绘制交由RoadSettingOutManager完成
 */
public class RoadRenderLayer extends BaseLayer {
    SurvMapView mapView;

    public RoadRenderLayer(@NotNull SurvMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void draw(RendererContext context){
        // START goes out before the manager draws and FINISHED after it, so if drawSettingOut
        // throws, FINISHED is never sent.
        notifyListener(RendererContext.RendererState.START,context);
        RoadSettingOutManager.getInstance().drawSettingOut(context);
        notifyListener(RendererContext.RendererState.FINISHED,context);
    }

    public void register(){
        MapViewImp view = mapView;
        if (view == null){
            return;
        }
        // The key is the class name, so removeLayer must build the same string to find this layer
        // again.
        view.map().getLayerManager().addLayer(this.getClass().toString(),this);
    }

    public void unRegister(){
        MapViewImp view = mapView;
        if (view == null){
            return;
        }
        view.map().getLayerManager().removeLayer(this.getClass().toString());
    }
}
