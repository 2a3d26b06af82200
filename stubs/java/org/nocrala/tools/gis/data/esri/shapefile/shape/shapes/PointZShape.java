// Stand-in for nocrala java-shapefile 1.x (not served by any registry): a PointZ record (x, y, z, m).
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

import java.nio.ByteBuffer;

public class PointZShape extends PointShape {
    private final double z;

    public PointZShape(int recordNumber, int contentLength, ShapeType type, ByteBuffer content) {
        super(recordNumber, contentLength, type, content);
        z = content.getDouble();
    }

    public double getZ() {
        return z;
    }
}
