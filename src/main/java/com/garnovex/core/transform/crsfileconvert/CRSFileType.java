/*
 * Lists the two kinds of coordinate system file a converter may handle.
 */
package com.garnovex.core.transform.crsfileconvert;

public enum  CRSFileType {
    CRS_FILE_TRIMBLE_DC,
    CRS_FILE_TRIMBLE_CAL
}
