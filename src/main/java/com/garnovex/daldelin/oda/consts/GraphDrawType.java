/*
 * Lists the drawing, editing, measuring and selection tool modes, and provides a check for which
 * modes create basic shapes.
 */
package com.garnovex.daldelin.oda.consts;

import com.garnovex.component.gdalrender.vector.UniqueSets;

public enum GraphDrawType {
    POINT,
    LINE,
    MULTILINE,
    BSPLINECURVES,
    SPLINECURVES,         //曲线绘制
    ARC,
    POLYGON,
    SQUARE,
    SQUARECENTER,
    RECT,
    RECTCENTER,
    CIRCLE,
    CIRCLE3P,
    TEXT,

    INT2DIST,
    INT4POINT,
    ElementsIntersection,
    DistanceOffset,
    OFFSET,
    DIVIDE,
    MEASURE,

    INVERT,
    EXTEND,
    DELETE,
    ANGLE,
    DISTANCE,
    AREA,

    SELECT_POINT,
    SELECT_LINE,
    DEFAULT,
    Multiply_Line_Survey,
    EXPLODE;//用于分解实体
    /**
     * Builds a new unmodifiable set of the fourteen shape-creating modes, POINT through TEXT, on
     * each call and tests membership, so editing, measuring and selection modes give false.
     */
    public static boolean isBasicGeometry(final GraphDrawType type) {
        return UniqueSets.toUnmodifiableSet(new GraphDrawType[]{POINT,
				LINE,
				MULTILINE,
				BSPLINECURVES,
				SPLINECURVES,
				ARC,
				POLYGON,
				SQUARE,
				SQUARECENTER,
				RECT,
				RECTCENTER,
				CIRCLE,
				CIRCLE3P,
				TEXT
        })
                .contains(type);
    }
}
