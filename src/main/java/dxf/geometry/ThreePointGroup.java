/*
 * Keeps three caller-supplied points in a list, stamps each with an extra value of 0.3, and
 * returns a point or its extra by index; the constructor does not set the object's own inherited
 * coordinates.
 */
package dxf.geometry;

import com.garnovex.dxfoperate.core.entity.Point3DEntity;
import java.util.ArrayList;

public class ThreePointGroup extends Point3DEntity {

    public ThreePointGroup(Point3DEntity pointJ, Point3DEntity pointK, Point3DEntity pointL) {
        points.add(pointJ);
        points.add(pointK);
        points.add(pointL);
        initValues();
    }

    private void initValues() {
        for (Point3DEntity point : points) {
            point.setExtra(0.3);
        }
    }

    public double getValueAt(int i) {

        double closestPlace = 0;
        // Indices below 0 or above 3 skip the lookup and give 0.
        if (i <= 3 && i >= 0) {
            closestPlace = points.get(i).getExtra();

        }
        return(closestPlace);

    }

    public Point3DEntity getPointAt(int i) {
        Point3DEntity point = null;
        if (i <= 3 && i >= 0) {
            point = points.get(i);
        }
        return(point);
    }


    private ArrayList<Point3DEntity> points = new ArrayList<>();
}
