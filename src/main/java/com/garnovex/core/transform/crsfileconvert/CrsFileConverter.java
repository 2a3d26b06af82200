/*
 * Contract for reading a coordinate system from a file path and writing one back, with success
 * reported as a boolean.
 */
package com.garnovex.core.transform.crsfileconvert;

public interface CrsFileConverter<CRS> {
    CRS read(String filePath);
    boolean write(CRS crs, String filePath);
}
