/*
 * Handles two map cover button commands. The Setting button sends message code 11 with no payload,
 * and the MapZoomAll button fits the map to the survey extent widened by every road stake point;
 * any other parameter goes to the superclass. zoomToAllItems gets the survey bounds from the
 * navigator through four one-element arrays, adds each stake converted by CoordTransformManager
 * from north/east, pads the box by 15% per side and then zooms the map view.
 */
package com.garnovex.daldelin_road;

import android.os.Handler;
import android.text.TextUtils;

import com.garnovex.core.geom.Bounds;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;

public class MapZoomAllAction extends CommonCommandRunnable {
    public MapZoomAllAction(SurveyBaseActivity activity, Handler surveyHandler, MapNavigator mapManage, DistanceMeasureRenderer distanceMeasureRenderer, TsCurrentLocationLayerRenderer tsCurrentLocationLayerRenderer) {
        super(activity, surveyHandler, mapManage, distanceMeasureRenderer, tsCurrentLocationLayerRenderer);
    }

    @Override
    public boolean run(String param) {
        // Returning true marks the parameter as handled, so the superclass never sees Setting or
        // MapZoomAll.
        if (TextUtils.equals(MapCoverItemManager.BtnType.Setting.name(), param)) {
            sendMessage(11, null);

            return true;
        } else if (TextUtils.equals(MapCoverItemManager.BtnType.MapZoomAll.name(), param)){
            // With no navigator the zoom is skipped, but the command still counts as handled.
            if (mapManage != null)
                zoomToAllItems();

            return true;
        }

        return super.run(param);
    }

    private void zoomToAllItems() {
        if (mapManage.mapView == null)
            return;

        // One-element arrays serve as out-parameters, because computeSurveyBounds writes the box
        // into them and Java has no pass-by-reference for doubles.
        final double[] minx = new double[1];
        final double[] miny = new double[1];
        final double[] maxx = new double[1];
        final double[] maxy = new double[1];
        // The code reads the return value in three ways: -1 means the stakes start the box, 1 adds
        // a fixed zoom at the end, and any other value just extends the box.
        int nRet = mapManage.computeSurveyBounds(minx, miny, maxx, maxy);

        new ArrayList<>();

         // Increment road design items bounds.
        List<StakeCoordinate> listStakePoints = RoadSettingOutManager.getInstance().getStakes();
        if (listStakePoints != null) {
            Coordinate coord;
            StakeCoordinate stakePoint;
            for ( int i=0; i<listStakePoints.size(); ++i) {
                stakePoint = listStakePoints.get(i);
                // Stakes are projected with height 0.0, since only their plan position matters for
                // the extent.
                coord = CoordTransformManager.getInstance().neh2blh(stakePoint.getNorth(), stakePoint.getEast(), 0.0);
                // Without survey bounds the first stake point starts the bounds.
                if ( nRet == -1 && i == 0 ) {
                    minx[0] = maxx[0] = coord.x;
                    miny[0] = maxy[0] = coord.y;
                } else {
                    // Otherwise each stake only widens the box. For example, x 5..8 and a stake at
                    // x 10 give x 5..10.
                    minx[0] = Math.min(minx[0], coord.x);
                    miny[0] = Math.min(miny[0], coord.y);
                    maxx[0] = Math.max(maxx[0], coord.x);
                    maxy[0] = Math.max(maxy[0], coord.y);
                }
            }
        }

        // A box that is zero on all four sides is taken as nothing to show, and the view is left
        // unchanged.
        if( minx[0] == 0.0 && maxx[0] == 0.0 && miny[0] == 0.0 && maxy[0] == 0.0) {
            return;
        }

        // Each side is padded by 15% of the original range, e.g. y 0..100 becomes -15..115.
        final double padY = (maxy[0] - miny[0]) * 0.15;
        final double padX = (maxx[0] - minx[0]) * 0.15;
        miny[0] -= padY;
        maxy[0] = maxy[0] + padY;
        minx[0] -= padX;
        maxx[0] = maxx[0] + padX;

        // Bounds takes the y range before the x range.
        Bounds gpsBounds = new Bounds(miny[0],maxy[0],minx[0],maxx[0]);
        gpsBounds.expand(gpsBounds);

        mapManage.mapView.zoomToBounds(gpsBounds);

        // With a result of 1 the fitted zoom is replaced by the fixed level 17.14.
        if (nRet==1)
            mapManage.mapView.zoomTo(17.14);
    }

}
