/*
 * Maps a touch on the map view to a stake line, a stake curve node or a survey point by testing a
 * square reaching 20 pixels either side of the touch. findLineAt converts the square to plane
 * coordinates and uses JTS to intersect it with each polyline segment, storing the hit in the
 * shared selectedLine. The other two convert two opposite corners to map coordinates and test
 * whether each point, converted by neh2blhArray, lies strictly between them. Each returns the
 * first matching index in list order, or -1.
 */
package com.garnovex.daldelin.stake;

import android.graphics.Point;

import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.map.MapCoordUtils;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;

public class StakeHitTester {
    /**
     * Last line hit by findLineAt; it starts as an empty item and a miss leaves it unchanged.
     */
    private static tagPolylineItem selectedLine = new tagPolylineItem();

    /**
     * Half the side of the hit square, in screen pixels.
     */
    private static final int HIT_RADIUS = 20;

    public static int findLineAt(MapView mapView, float x, float y) {
        // Corners go around the square as x, y pairs, so screenPointsToNeh returns four N, E pairs
        // in the same order.
        float[] pxs = new float[8];
        pxs[0] = x + HIT_RADIUS;
        pxs[1] = y - HIT_RADIUS;
        pxs[2] = x - HIT_RADIUS;
        pxs[3] = y - HIT_RADIUS;
        pxs[4] = x - HIT_RADIUS;
        pxs[5] = y + HIT_RADIUS;
        pxs[6] = x + HIT_RADIUS;
        pxs[7] = y + HIT_RADIUS;

        double[] destPos = MapCoordUtils.screenPointsToNeh(mapView, pxs);
        // closed ring around the touch point, last coordinate repeats the first
        Coordinate[] coords = new Coordinate[5];
        coords[0] = new Coordinate(destPos[0], destPos[1]);
        coords[1] = new Coordinate(destPos[2], destPos[3]);
        coords[2] = new Coordinate(destPos[4], destPos[5]);
        coords[3] = new Coordinate(destPos[6], destPos[7]);
        coords[4] = new Coordinate(destPos[0], destPos[1]);

        GeometryFactory geometryFactory = new GeometryFactory();
        Geometry polygon = geometryFactory.createPolygon(coords);

        // Segments are tested in 2D from start to end; a segment that only touches the square's
        // border also counts, because intersects includes the boundary.
        for (int i = 0; i < LineStakeManage.getInstance().getPolylineCount(); ++i) {
            tagPolylineItem tagPolylineItem = new tagPolylineItem();
            LineStakeManage.getInstance().getPolylineItem(i, tagPolylineItem);
            double start[] = new double[3];
            double end[] = new double[3];
            start[0] = tagPolylineItem.getStartNorth();
            start[1] = tagPolylineItem.getStartEast();
            start[2] = 0;
            end[0] = tagPolylineItem.getEndNorth();
            end[1] = tagPolylineItem.getEndEast();
            end[2] = 0;

            Coordinate[] lineCoords = new Coordinate[2];
            lineCoords[0] = new Coordinate(start[0], start[1]);
            lineCoords[1] = new Coordinate(end[0], end[1]);
            Geometry line = geometryFactory.createLineString(lineCoords);

            if (polygon.intersects(line)) {
                selectedLine = tagPolylineItem;

                return i;
            }
        }

        return -1;
    }

    public static int findCurveNodeAt(MapView mapView, float x, float y) {
        // Corners sit at (x+20, y-20) and (x-20, y+20); after the double swap, bmax and bmin hold
        // the same ordinates as lt and rb.
        Coordinate lt = mapView.transform().toCoordinate(new Point((int) x + HIT_RADIUS, (int) y - HIT_RADIUS), null);
        Coordinate rb = mapView.transform().toCoordinate(new Point((int) x - HIT_RADIUS, (int) y + HIT_RADIUS), null);

        double[] begCoord = {lt.getY(), lt.getX()};
        double[] endCoord = {rb.getY(), rb.getX()};

        // ordinates are swapped to match the order returned by neh2blhArray
        Coordinate bmax = new Coordinate(begCoord[1], begCoord[0]);
        Coordinate bmin = new Coordinate(endCoord[1], endCoord[0]);

        // Each node is converted with height 0 before the box test.
        for (int i = 0; i < StakeCurveManager.getInstance().getStakeNodeCount(); ++i) {
            tagCurveNode tagCurveNode = new tagCurveNode();
            StakeCurveManager.getInstance().getStakeNodeItem(i, tagCurveNode);
            double []nowCoord = CoordTransformManager.getInstance().neh2blhArray(tagCurveNode.getNorth(), tagCurveNode.getEast(), 0);

            // The comparisons are strict, so a point exactly on an edge misses, and nothing
            // matches unless lt exceeds rb on both ordinates.
            if (nowCoord[0] < bmax.getY() && nowCoord[1] < bmax.getX() &&
                nowCoord[0] > bmin.getY() && nowCoord[1] > bmin.getX())
                return i;
        }

        return -1;
    }

    public static int findSurveyItemAt(MapView mapView, float x, float y) {
        Coordinate lt = mapView.transform().toCoordinate(new Point((int) x + HIT_RADIUS, (int) y - HIT_RADIUS), null);
        Coordinate rb = mapView.transform().toCoordinate(new Point((int) x - HIT_RADIUS, (int) y + HIT_RADIUS), null);

        double[] begCoord = {lt.getY(), lt.getX()};
        double[] endCoord = {rb.getY(), rb.getX()};
        // ordinates are swapped to match the order returned by neh2blhArray
        Coordinate bmax = new Coordinate(begCoord[1], begCoord[0]);
        Coordinate bmin = new Coordinate(endCoord[1], endCoord[0]);

        // The survey item list is fetched from GreenDaoManager for the loop bound and again for
        // each item's north and east.
        for (int i = 0; i < GreenDaoManager.getInstance().getAllSurveyBaseItem().size(); ++i) {
            double []nowCoord = CoordTransformManager.getInstance().neh2blhArray(GreenDaoManager.getInstance().getAllSurveyBaseItem().get(i).getNorth(),
                    GreenDaoManager.getInstance().getAllSurveyBaseItem().get(i).getEast(), 0);
            if (nowCoord[0] < bmax.getY() && nowCoord[1] < bmax.getX() &&
                nowCoord[0] > bmin.getY() && nowCoord[1] > bmin.getX())
                return i;
        }

        return -1;
    }

    /**
     * Shared by all callers; holds the item from the latest successful findLineAt.
     */
    public static tagPolylineItem getSelectedLine() {
        return selectedLine;
    }
}
