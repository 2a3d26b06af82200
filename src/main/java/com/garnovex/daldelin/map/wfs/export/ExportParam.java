package com.garnovex.daldelin.map.wfs.export;

/**
 * What a cadastral map export writes: the CAD file type and path, and whether the survey points
 * and the VWorld cadastral data go into it.
 */
public record ExportParam(ExportCadFileType fileType, String filePath, boolean includeSurvey,
                          boolean includeCadastral) {
}
