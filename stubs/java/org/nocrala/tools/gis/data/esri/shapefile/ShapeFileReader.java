// Stand-in for nocrala java-shapefile 1.x (not served by any registry): opens a .shp stream and reads
// its main header; record reading is not provided.
package org.nocrala.tools.gis.data.esri.shapefile;

import org.nocrala.tools.gis.data.esri.shapefile.header.ShapeFileHeader;

import java.io.IOException;
import java.io.InputStream;

public class ShapeFileReader {
    private final ShapeFileHeader header;

    public ShapeFileReader(InputStream is) throws IOException {
        header = new ShapeFileHeader(is);
    }

    public ShapeFileHeader getHeader() {
        return header;
    }
}
