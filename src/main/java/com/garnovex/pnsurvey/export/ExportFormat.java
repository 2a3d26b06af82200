package com.garnovex.pnsurvey.export;

/**
 * A file format of the pipe shapefile export: its description and extension, whether it is a
 * folder rather than one file, its geometry and data types, and skip (non-zero: not exported).
 */
public class ExportFormat {
    public boolean directory;
    public String description;
    public String extension;
    public int geometryType;
    public int dataType;
    public int skip;
}
