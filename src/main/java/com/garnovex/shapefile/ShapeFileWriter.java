/*
 * Collects shapes in memory and writes them only on save. save first sums each record's size into
 * the file length, then writes each record header to both the index and the main file, and the
 * content to the main file only. Lengths and offsets are counted in 16-bit words. The file code
 * and length are big-endian. Everything after them is little-endian.
 */
package com.garnovex.shapefile;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * An ESRI shapefile of point (type 1) or polyline (type 3, one part per record) records:
 * save(name) writes name.shp and its index name.shx; the attribute table (.dbf) is the caller's.
 */
public class ShapeFileWriter {
    private final int shapeType;
    private final List<Shape> shapes = new ArrayList<>();
    /**
     * allocateId hands out 1, 2, 3… in call order. save numbers records separately, by the order
     * of addShape.
     */
    private int nextId = 1;

    public ShapeFileWriter(int shapeType) {
        this.shapeType = shapeType;
    }

    /** The id of the next record (1 for the first). */
    public int allocateId() {
        return nextId++;
    }

    public void addShape(Shape shape) {
        shapes.add(shape);
    }

    public void save(String fileName) throws IOException {
        List<List<ShapePoint>> records = new ArrayList<>();
        for (Shape s : shapes) {
            // A point file keeps only each shape's first vertex. A shape with no vertices stays
            // empty and is written as a null record.
            records.add(shapeType == 1 && !s.points.isEmpty() ? s.points.subList(0, 1) : s.points);
        }
        double[] fileBox = box(records);
        // The 100-byte header is 50 words, and each record adds a 4-word record header plus its
        // content. For two points this gives 50 + 2 × (4 + 10) = 78 words.
        int shpWords = 50;
        for (List<ShapePoint> r : records) shpWords += 4 + content(r) / 2;
        try (DataOutputStream shp = new DataOutputStream(new FileOutputStream(fileName + ".shp"));
             DataOutputStream shx = new DataOutputStream(new FileOutputStream(fileName + ".shx"))) {
            shp.write(header(shpWords, fileBox));
            // Each index entry is 8 bytes (4 words), so two records give 50 + 8 = 58 words.
            shx.write(header(50 + 4 * records.size(), fileBox));
            // Offsets start right after the header and advance past each record's header and
            // content. With two points, the second record sits at 50 + 14 = 64 words.
            int offset = 50;
            int number = 1;
            for (List<ShapePoint> r : records) {
                int bytes = content(r);
                shx.writeInt(offset);
                shx.writeInt(bytes / 2);
                shp.writeInt(number++);
                shp.writeInt(bytes / 2);
                ByteBuffer b = ByteBuffer.allocate(bytes).order(ByteOrder.LITTLE_ENDIAN);
                if (r.isEmpty()) {
                    b.putInt(0);
                } else if (shapeType == 1) {
                    b.putInt(1).putDouble(r.get(0).x).putDouble(r.get(0).y);
                } else {
                    double[] rb = box(java.util.Collections.singletonList(r));
                    b.putInt(shapeType).putDouble(rb[0]).putDouble(rb[1]).putDouble(rb[2]).putDouble(rb[3]);
                    // One part, the vertex count, then the part's start index 0.
                    b.putInt(1).putInt(r.size()).putInt(0);
                    for (ShapePoint p : r) b.putDouble(p.x).putDouble(p.y);
                }
                shp.write(b.array());
                offset += 4 + bytes / 2;
            }
        }
    }

    /** Record content bytes: null shape 4; point 20; polyline 44 + 4 (one part) + 16 a vertex. */
    private int content(List<ShapePoint> r) {
        if (r.isEmpty()) return 4;
        // For example, a 3-vertex polyline takes 48 + 3 × 16 = 96 bytes, which is 48 words.
        return shapeType == 1 ? 20 : 48 + 16 * r.size();
    }

    private static double[] box(List<List<ShapePoint>> records) {
        double[] box = null;
        for (List<ShapePoint> r : records) {
            for (ShapePoint p : r) {
                if (box == null) box = new double[]{p.x, p.y, p.x, p.y};
                box[0] = Math.min(box[0], p.x);
                box[1] = Math.min(box[1], p.y);
                box[2] = Math.max(box[2], p.x);
                box[3] = Math.max(box[3], p.y);
            }
        }
        // The box order is xmin, ymin, xmax, ymax. With no vertex in any record it is all zeros.
        return box == null ? new double[4] : box;
    }

    private byte[] header(int words, double[] box) {
        ByteBuffer b = ByteBuffer.allocate(100);
        // The file code goes at byte 0 and the file length at byte 24, with bytes 4–23 left zero.
        // Version 1000, the shape type and the box follow in little-endian, and the remaining
        // range bytes stay zero.
        b.order(ByteOrder.BIG_ENDIAN).putInt(9994);
        b.position(24);
        b.putInt(words);
        b.order(ByteOrder.LITTLE_ENDIAN).putInt(1000).putInt(shapeType);
        b.putDouble(box[0]).putDouble(box[1]).putDouble(box[2]).putDouble(box[3]);
        return b.array();
    }
}
