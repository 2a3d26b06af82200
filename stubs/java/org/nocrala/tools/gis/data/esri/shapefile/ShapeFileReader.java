// Stand-in for nocrala java-shapefile 1.x (not served by any registry): opens a .shp stream and reads
// its main header, then its records one by one: point, polyline and polygon records (and their Z kinds)
// with their geometry, other kinds with their record header and type only.
package org.nocrala.tools.gis.data.esri.shapefile;

import org.nocrala.tools.gis.data.esri.shapefile.header.ShapeFileHeader;
import org.nocrala.tools.gis.data.esri.shapefile.shape.AbstractShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PointShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PointZShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolygonShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolygonZShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolylineShape;
import org.nocrala.tools.gis.data.esri.shapefile.shape.shapes.PolylineZShape;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ShapeFileReader {
    private final ShapeFileHeader header;
    private final DataInputStream in;

    public ShapeFileReader(InputStream is) throws IOException {
        header = new ShapeFileHeader(is);
        in = new DataInputStream(is);
    }

    /** The next record, or null at the end of the file; a record with an unknown type throws. */
    public AbstractShape next() throws IOException {
        int recordNumber;
        try {
            recordNumber = in.readInt();
        } catch (EOFException e) {
            return null;
        }
        int contentLength = in.readInt();
        byte[] content = new byte[contentLength * 2];
        in.readFully(content);
        ByteBuffer buffer = ByteBuffer.wrap(content).order(ByteOrder.LITTLE_ENDIAN);
        int typeId = buffer.getInt();
        ShapeType type = ShapeType.parse(typeId);
        if (type == null) {
            throw new IOException("Invalid shape type " + typeId + " in record " + recordNumber);
        }
        switch (type) {
            case POINT:
                return new PointShape(recordNumber, contentLength, type, buffer);
            case POINT_Z:
                return new PointZShape(recordNumber, contentLength, type, buffer);
            case POLYLINE:
                return new PolylineShape(recordNumber, contentLength, type, buffer);
            case POLYLINE_Z:
                return new PolylineZShape(recordNumber, contentLength, type, buffer);
            case POLYGON:
                return new PolygonShape(recordNumber, contentLength, type, buffer);
            case POLYGON_Z:
                return new PolygonZShape(recordNumber, contentLength, type, buffer);
            default:
                return new AbstractShape(recordNumber, contentLength, type) {
                };
        }
    }

    public ShapeFileHeader getHeader() {
        return header;
    }
}
