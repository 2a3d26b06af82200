// Stand-in for nocrala java-shapefile 1.x (not served by any registry): a Point record (x, y).
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import org.nocrala.tools.gis.data.esri.shapefile.shape.AbstractShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

import java.nio.ByteBuffer;

public class PointShape extends AbstractShape {
    private final double x;
    private final double y;

    /** content is little-endian and positioned after the shape type. */
    public PointShape(int recordNumber, int contentLength, ShapeType type, ByteBuffer content) {
        super(recordNumber, contentLength, type);
        x = content.getDouble();
        y = content.getDouble();
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
