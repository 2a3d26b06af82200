// Stand-in for nocrala java-shapefile 1.x (not served by any registry): the 100-byte main file header
// of a .shp file (file code 9994 big-endian, version 1000 and shape type little-endian, bounding box).
package org.nocrala.tools.gis.data.esri.shapefile.header;

import org.nocrala.tools.gis.data.esri.shapefile.shape.ShapeType;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ShapeFileHeader {
    private final int fileLength;
    private final ShapeType shapeType;
    private final double[] box = new double[8];

    public ShapeFileHeader(InputStream is) throws IOException {
        byte[] raw = new byte[100];
        new DataInputStream(is).readFully(raw);
        ByteBuffer big = ByteBuffer.wrap(raw).order(ByteOrder.BIG_ENDIAN);
        if (big.getInt(0) != 9994) {
            throw new IOException("Not a shapefile: file code " + big.getInt(0));
        }
        fileLength = big.getInt(24);
        ByteBuffer little = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN);
        if (little.getInt(28) != 1000) {
            throw new IOException("Unsupported shapefile version " + little.getInt(28));
        }
        shapeType = ShapeType.parse(little.getInt(32));
        if (shapeType == null) {
            throw new IOException("Invalid shape type " + little.getInt(32));
        }
        for (int i = 0; i < 8; i++) {
            box[i] = little.getDouble(36 + i * 8);
        }
    }

    /** File length in 16-bit words, as the header states it. */
    public int getFileLength() {
        return fileLength;
    }

    public ShapeType getShapeType() {
        return shapeType;
    }

    public double getBoxMinX() { return box[0]; }
    public double getBoxMinY() { return box[1]; }
    public double getBoxMaxX() { return box[2]; }
    public double getBoxMaxY() { return box[3]; }
}
