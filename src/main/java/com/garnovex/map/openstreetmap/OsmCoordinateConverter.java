package com.garnovex.map.openstreetmap;

import android.graphics.Point;

import com.garnovex.map.view.PointCoordinateConverter;
import org.joor.Reflect;

import org.locationtech.jts.geom.Coordinate;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;

/**
 * Converts between JTS coordinates (x as longitude, y as latitude) and screen pixels through the
 * MapView's osmdroid Projection, applying the map's rotation and scale on top of plain projection.
 * Conversions use whichever projection was last fetched, so refreshProjection() decides which view
 * state they reflect.
 */
class OsmCoordinateConverter implements PointCoordinateConverter {
    Projection projection;
    MapView mapView;
    Reflect reflect = Reflect.on(Projection.class);

    public OsmCoordinateConverter(MapView mapView) {
        this.mapView = mapView;
        this.projection = mapView.getProjection();
    }

    @Override
    public Point toScreenPoint(Coordinate coordinate, Point point) {
        if (point == null) {
            point = new Point();
        }
        projection.toPixels(new GeoPoint(coordinate.y, coordinate.x), point);
        projection.rotateAndScalePoint(point.x, point.y, point);
        return point;
    }

    @Override
    public Coordinate toCoordinate(Point point, Coordinate point2) {
        if (point2 == null) {
            point2 = new Coordinate();
        }
        // Undoes rotation and scale before unprojecting, the reverse of toScreenPoint's order.
        // Passing null leaves the caller's point unmodified, and the local variable now refers to
        // the unrotated pixel.
        point = projection.unrotateAndScalePoint(point.x, point.y, null);
        IGeoPoint geoPoint = projection.fromPixels(point.x, point.y);
        point2.x = geoPoint.getLongitude();
        point2.y = geoPoint.getLatitude();
        return point2;
    }

    public synchronized void refreshProjection() {
        this.projection = mapView.getProjection();
        // When the view has no projection yet, jOOR builds one by calling a Projection constructor
        // that accepts the MapView.
        if (projection == null) {
            // 通过反射创建projection
            projection = reflect.create(mapView).get();
        }
    }
}
