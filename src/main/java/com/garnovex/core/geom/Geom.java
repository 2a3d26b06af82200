package com.garnovex.core.geom;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryCollection;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.MultiLineString;
import org.locationtech.jts.geom.MultiPoint;
import org.locationtech.jts.geom.MultiPolygon;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;

/**
 * Geometry helpers of the data layer; Type names the simple geometry kinds a layer's geometry
 * column can hold, each bound to its JTS class.
 */
public class Geom {

    public enum Type {
        GEOMETRY(Geometry.class),
        POINT(Point.class),
        LINESTRING(LineString.class),
        POLYGON(Polygon.class),
        MULTIPOINT(MultiPoint.class),
        MULTILINESTRING(MultiLineString.class),
        MULTIPOLYGON(MultiPolygon.class),
        GEOMETRYCOLLECTION(GeometryCollection.class);

        private final Class<? extends Geometry> classType;

        Type(Class<? extends Geometry> classType) {
            this.classType = classType;
        }

        /** The JTS class of this kind, used as the type of a geometry column. */
        public Class<? extends Geometry> getClassType() {
            return classType;
        }

        /**
         * The kind whose JTS class is the given class; multi kinds are checked before the
         * collection they extend, and anything else (or null) is GEOMETRY.
         */
        public static Type fromClass(Class<?> clazz) {
            if (clazz != null) {
                for (Type type : values()) {
                    if (type != GEOMETRY && type.classType.isAssignableFrom(clazz)) {
                        return type;
                    }
                }
            }
            return GEOMETRY;
        }
    }
}
