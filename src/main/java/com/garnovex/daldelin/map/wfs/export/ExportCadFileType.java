package com.garnovex.daldelin.map.wfs.export;

/** The CAD file format a cadastral map export is saved in. */
public enum ExportCadFileType {
    Dxf,
    Dwg
}
