package com.garnovex.shapefile;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * An ESRI shapefile of point records (shape type 1): save(name) writes name.shp and its index
 * name.shx (name may already end in .shp). The attribute table (.dbf) is written by the caller.
 */
public class ShapeFile {
    private final int shapeType;
    private final List<Shape> shapes = new ArrayList<>();

    public ShapeFile(int shapeType) {
        this.shapeType = shapeType;
    }

    public int getShapeType() {
        return shapeType;
    }

    public void addShape(Shape shape) {
        shapes.add(shape);
    }

    public void save(String fileName) throws IOException {
        String base = fileName.toLowerCase().endsWith(".shp") ? fileName.substring(0, fileName.length() - 4) : fileName;
        List<ShapePoint> pts = new ArrayList<>();
        for (Shape s : shapes) pts.add(s.points.isEmpty() ? null : s.points.get(0));
        double[] box = {0, 0, 0, 0};
        boolean first = true;
        for (ShapePoint p : pts) {
            if (p == null) continue;
            if (first) { box = new double[]{p.x, p.y, p.x, p.y}; first = false; }
            box[0] = Math.min(box[0], p.x); box[1] = Math.min(box[1], p.y);
            box[2] = Math.max(box[2], p.x); box[3] = Math.max(box[3], p.y);
        }
        // record: 8-byte header + content (type, x, y = 20 bytes; a null shape is 4 bytes)
        int shpWords = 50, shxWords = 50 + 4 * pts.size();
        for (ShapePoint p : pts) shpWords += 4 + (p == null ? 2 : 10);
        try (DataOutputStream shp = new DataOutputStream(new FileOutputStream(base + ".shp"));
             DataOutputStream shx = new DataOutputStream(new FileOutputStream(base + ".shx"))) {
            shp.write(header(shpWords, box));
            shx.write(header(shxWords, box));
            int offset = 50, number = 1;
            for (ShapePoint p : pts) {
                int words = p == null ? 2 : 10;
                shx.writeInt(offset);
                shx.writeInt(words);
                shp.writeInt(number++);
                shp.writeInt(words);
                ByteBuffer b = ByteBuffer.allocate(words * 2).order(ByteOrder.LITTLE_ENDIAN);
                b.putInt(p == null ? 0 : shapeType);
                if (p != null) b.putDouble(p.x).putDouble(p.y);
                shp.write(b.array());
                offset += 4 + words;
            }
        }
    }

    private byte[] header(int words, double[] box) {
        ByteBuffer b = ByteBuffer.allocate(100);
        b.order(ByteOrder.BIG_ENDIAN).putInt(9994);
        b.position(24);
        b.putInt(words);
        b.order(ByteOrder.LITTLE_ENDIAN).putInt(1000).putInt(shapeType);
        b.putDouble(box[0]).putDouble(box[1]).putDouble(box[2]).putDouble(box[3]);
        return b.array();
    }
}
