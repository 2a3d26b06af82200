package com.renvalor.daldelin_general.survey.areasurvey;

/** The kind of a stored geometry (SimpleGeometry.geoType). */
public enum SimpleGeometryTypeEnum {
    Polygon
}
