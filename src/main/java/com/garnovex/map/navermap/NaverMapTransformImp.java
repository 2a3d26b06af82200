/*
 * Converts between JTS coordinates (x as longitude, y as latitude) and screen pixels using a Naver
 * Projection. The projection is cached from the map and must be refreshed through setMap or
 * updateProjection; NaverMapViewEngine.transform() refreshes it on every call. With no map
 * attached, both conversions return a zero point or coordinate instead of failing.
 */
package com.garnovex.map.navermap;

import android.graphics.Point;
import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.Projection;
import com.garnovex.map.view.PointCoordinateConverter;

import org.locationtech.jts.geom.Coordinate;

class NaverMapTransformImp implements PointCoordinateConverter {
    Projection projection;
    NaverMap map;
    /**
     * The engine passes null here because its map is not ready yet; setMap attaches it later.
     */
    public NaverMapTransformImp(NaverMap map) {
        this.map = map;
        if(this.map != null){
            projection = this.map.getProjection();
        }
    }

    @Override
    public Point toScreenPoint(Coordinate coordinate, Point screenPoint) {
        if(projection == null)
            return new Point(0,0);
        // LatLng takes latitude first, so y and x are swapped going into it.
        PointF pointF = projection.toScreenLocation(new LatLng(coordinate.y,coordinate.x));
        // A caller-supplied point is filled in and returned, which avoids allocating a new one.
        if(screenPoint != null){
            // The cast truncates toward zero, so a projected x of 10.9 becomes 10.
            screenPoint.x = (int) (pointF.x);
            screenPoint.y = (int) (pointF.y);
            return screenPoint;
        }
        return  new Point((int)pointF.x, (int)pointF.y);
    }

    @Override
    public Coordinate toCoordinate(Point screenPoint, Coordinate coordinate) {
        if(projection == null)
            return new Coordinate(0,0);
        // The same swap in reverse: longitude goes back into x and latitude into y.
        LatLng latLng = projection.fromScreenLocation(new PointF(screenPoint));
        if(coordinate != null){
            coordinate.x = latLng.longitude;
            coordinate.y = latLng.latitude;
            return  coordinate;
        }
        return  new Coordinate(latLng.longitude, latLng.latitude);
    }

    /**
     * Passing null detaches the map, so later conversions return the zero fallback.
     */
    public void setMap(NaverMap mm){
        map = mm;
        if(mm != null)
            projection = map.getProjection();
        else  projection = null;
    }

    /**
     * Returns this so the caller can refresh and use the converter in one expression.
     */
    public NaverMapTransformImp updateProjection(){
        if(this.map != null)
            projection = this.map.getProjection();
        else  projection = null;

        return this;
    }
}
