// Stand-in for nocrala java-shapefile 1.x (not served by any registry): one record of a .shp file,
// its record number, content length (16-bit words) and shape type; the geometry is not decoded.
package org.nocrala.tools.gis.data.esri.shapefile.shape;

public abstract class AbstractShape {
    private final int recordNumber;
    private final int contentLength;
    private final ShapeType shapeType;

    protected AbstractShape(int recordNumber, int contentLength, ShapeType shapeType) {
        this.recordNumber = recordNumber;
        this.contentLength = contentLength;
        this.shapeType = shapeType;
    }

    public int getRecordNumber() {
        return recordNumber;
    }

    public int getContentLength() {
        return contentLength;
    }

    public ShapeType getShapeType() {
        return shapeType;
    }
}
