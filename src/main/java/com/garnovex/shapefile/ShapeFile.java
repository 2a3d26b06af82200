package com.garnovex.shapefile;

import java.io.IOException;

/**
 * An ESRI shapefile of point records (shape type 1), written as ShapeFileWriter writes it:
 * save(name) writes name.shp and its index name.shx (name may already end in .shp). The attribute
 * table (.dbf) is written by the caller.
 */
public class ShapeFile extends ShapeFileWriter {
    private final int shapeType;

    public ShapeFile(int shapeType) {
        super(shapeType);
        this.shapeType = shapeType;
    }

    public int getShapeType() {
        return shapeType;
    }

    @Override
    public void save(String fileName) throws IOException {
        super.save(fileName.toLowerCase().endsWith(".shp") ? fileName.substring(0, fileName.length() - 4) : fileName);
    }
}
