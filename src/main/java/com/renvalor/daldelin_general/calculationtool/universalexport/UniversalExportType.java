/*
 * Names the two export kinds: ControlCoord and GPSParameterReport.
 */
package com.renvalor.daldelin_general.calculationtool.universalexport;

public enum UniversalExportType {
    ControlCoord,
    GPSParameterReport,
}
