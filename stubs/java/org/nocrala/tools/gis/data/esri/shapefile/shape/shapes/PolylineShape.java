// Stand-in for nocrala java-shapefile 1.x (not served by any registry): a Polyline record.
package org.nocrala.tools.gis.data.esri.shapefile.shape.shapes;

import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

import java.nio.ByteBuffer;

public class PolylineShape extends AbstractPolyShape {
    public PolylineShape(int recordNumber, int contentLength, ShapeType type, ByteBuffer content) {
        super(recordNumber, contentLength, type, content, false);
    }
}
