package com.renvalor.daldelin_general.survey.areasurvey;

/** Which tool a stored polygon was made with (SimpleGeometry.geometrySaveType). */
public enum SimpleGeometrySaveTAGEnum {
    AreaSurvey
}
