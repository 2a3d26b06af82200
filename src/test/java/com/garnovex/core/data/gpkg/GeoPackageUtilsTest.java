/*
 * Tests GeoPackageUtils conversions between GeoPackage library types and the program's own types.
 * One test builds a SpatialReferenceSystem that has an organization other than EPSG and a WKT
 * definition. It checks that the resulting CoordinateReferenceSystem carries the definition's
 * central meridian, false easting and semi-major axis. The other maps GeoPackage geometry types to
 * Geom types and JTS classes to GeometryType, including the fallback for an unrelated class.
 */
package com.garnovex.core.data.gpkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.garnovex.core.geom.Geom;
import com.garnovex.core.transform.CoordinateReferenceSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.MultiPoint;

import mil.nga.geopackage.srs.SpatialReferenceSystem;
import mil.nga.sf.GeometryType;

/** GeoPackage geometry-type and SRS conversions. */
@RunWith(RobolectricTestRunner.class)
public class GeoPackageUtilsTest {

    @Test
    public void customSrsIsRebuiltFromItsProj4jProjection() {
        SpatialReferenceSystem srs = new SpatialReferenceSystem();
        srs.setSrsId(990001);
        srs.setOrganization("LOCAL");
        srs.setOrganizationCoordsysId(990001);
        srs.setDefinition("PROJCS[\"Local TM\",GEOGCS[\"WGS 84\",DATUM[\"WGS_1984\",SPHEROID[\"WGS 84\",6378137,298.257223563]],"
                + "PRIMEM[\"Greenwich\",0],UNIT[\"degree\",0.0174532925199433]],PROJECTION[\"Transverse_Mercator\"],"
                + "PARAMETER[\"latitude_of_origin\",0],PARAMETER[\"central_meridian\",117],PARAMETER[\"scale_factor\",1],"
                + "PARAMETER[\"false_easting\",500000],PARAMETER[\"false_northing\",0],UNIT[\"metre\",1]]");
        CoordinateReferenceSystem crs = GeoPackageUtils.toCoordinateReferenceSystem(srs);
        assertNotNull(crs);
        // The three expected values come straight from the WKT: central_meridian 117,
        // false_easting 500000 and the SPHEROID's 6378137.
        assertEquals(117.0, crs.getProjection().getLon0(), 1e-9);
        assertEquals(500000.0, crs.getProjection().getFalseEasting(), 1e-6);
        assertEquals(6378137.0, crs.getEllipsoid().getA(), 1e-6);
    }

    @Test
    public void curveTypesCollapseAndClassesMapToTheirKind() {
        // Curve and surface types fold into the nearest simple kind: a circular string becomes a
        // line string and a TIN a multipolygon.
        assertEquals(Geom.Type.LINESTRING, GeoPackageUtils.toGeomType(GeometryType.CIRCULARSTRING));
        assertEquals(Geom.Type.MULTIPOLYGON, GeoPackageUtils.toGeomType(GeometryType.TIN));
        assertEquals(GeometryType.MULTIPOINT, GeoPackageUtils.geometryTypeOf(MultiPoint.class));
        // JTS LinearRing is a LineString subclass, so it maps to LINESTRING.
        assertEquals(GeometryType.LINESTRING, GeoPackageUtils.geometryTypeOf(LinearRing.class));
        // A class that is not a geometry falls back to the generic GEOMETRY type.
        assertEquals(GeometryType.GEOMETRY, GeoPackageUtils.geometryTypeOf(String.class));
    }
}
