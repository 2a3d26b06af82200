// Stand-in for nocrala java-shapefile 1.x (not served by any registry): a PolyLine or Polygon record:
// bounding box, parts and their x/y points, and for the Z kinds the z values after the z range.
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import org.nocrala.tools.gis.data.esri.shapefile.shape.AbstractShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.PointData;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public abstract class AbstractPolyShape extends AbstractShape {
    private final int[] partFirstPoints;
    private final PointData[] points;
    private double[] z;

    protected AbstractPolyShape(int recordNumber, int contentLength, ShapeType type, ByteBuffer content, boolean hasZ) {
        super(recordNumber, contentLength, type);
        content.position(content.position() + 32);
        int numberOfParts = content.getInt();
        int numberOfPoints = content.getInt();
        partFirstPoints = new int[numberOfParts];
        for (int i = 0; i < numberOfParts; i++) {
            partFirstPoints[i] = content.getInt();
        }
        points = new PointData[numberOfPoints];
        for (int i = 0; i < numberOfPoints; i++) {
            points[i] = new PointData(content.getDouble(), content.getDouble());
        }
        if (hasZ) {
            content.position(content.position() + 16);
            z = new double[numberOfPoints];
            for (int i = 0; i < numberOfPoints; i++) {
                z[i] = content.getDouble();
            }
        }
    }

    public int getNumberOfParts() {
        return partFirstPoints.length;
    }

    private int partEnd(int i) {
        return i + 1 < partFirstPoints.length ? partFirstPoints[i + 1] : points.length;
    }

    public PointData[] getPointsOfPart(int i) {
        return Arrays.copyOfRange(points, partFirstPoints[i], partEnd(i));
    }

    /** The z values of part i (Z kinds only). */
    protected double[] zOfPart(int i) {
        return Arrays.copyOfRange(z, partFirstPoints[i], partEnd(i));
    }
}
