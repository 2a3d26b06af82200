/*
 * Converts between this project's bounds, geometry types, data types and CRS model and those of
 * the NGA GeoPackage library, and manages indexes and spatial reference systems of a GeoPackage
 * behind a DataStore. Each store-based method first unwraps the GeoPackage from a
 * GeoPackageWorkspace and does nothing, or returns null, for any other store. SRS import reads the
 * bundled proj4/wkt/epsg.properties resource line by line and inserts matching entries.
 * getOrCreateSrs falls back to that import when the DAO yields no EPSG entry.
 */
package com.garnovex.core.data.gpkg;

import com.garnovex.core.data.DataLayer;
import com.garnovex.core.data.DataStore;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.geom.Geom;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CrsHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mil.nga.geopackage.BoundingBox;
import mil.nga.geopackage.GeoPackage;
import mil.nga.geopackage.GeoPackageCore;
import mil.nga.geopackage.db.GeoPackageDataType;
import mil.nga.geopackage.features.index.FeatureIndexType;
import mil.nga.geopackage.srs.SpatialReferenceSystem;
import mil.nga.geopackage.srs.SpatialReferenceSystemDao;
import mil.nga.sf.GeometryType;

import org.locationtech.proj4j.proj.ObliqueMercatorProjection;

public class GeoPackageUtils {
    /**
     * A null or single-point box becomes a null Bounds. The argument orders differ: Bounds takes
     * minX, maxX, minY, maxY while BoundingBox takes minX, minY, maxX, maxY.
     */
    public static Bounds toBounds(BoundingBox bbox) {
        if (bbox == null || bbox.isPoint()) {
            Bounds bounds = new Bounds();
            bounds.setToNull();
            return bounds;
        } else {
            return new Bounds(bbox.getMinLongitude(), bbox.getMaxLongitude(), bbox.getMinLatitude(), bbox.getMaxLatitude());
        }
    }

    /**
     * Null or null-state bounds give a BoundingBox from the library's no-argument constructor.
     */
    public static BoundingBox toBoundingBox(Bounds bounds) {
        if (bounds == null || bounds.isNull()) {
            return new BoundingBox();
        } else {
            return new BoundingBox(bounds.getMinX(), bounds.getMinY(), bounds.getMaxX(), bounds.getMaxY());
        }
    }

    /**
     * Going by the code, this and setFeatureIndexWithType delete the layer's index of the given
     * type; updateFeatureIndex is the one that creates it.
     */
    public static void setFeatureIndex(DataStore dataStore, String layerName) throws IOException {
        setFeatureIndexWithType(dataStore, layerName, FeatureIndexType.GEOPACKAGE);
    }

    /**
     * Returns silently unless the store wraps a GeoPackage, the type is non-null and a feature
     * table named layerName exists; the index is only touched when the store's layer is a
     * GeoPackageLayer.
     */
    public static void setFeatureIndexWithType(DataStore dataStore, String layerName, FeatureIndexType featureIndexType) throws IOException {
        GeoPackage geoPackage = geoPackageOf(dataStore);
        if (geoPackage == null || featureIndexType == null
                || geoPackage.getFeatureDao(layerName) == null) {
            return;
        }
        DataLayer dataLayer = dataStore.get(layerName);
        if (dataLayer != null && dataLayer instanceof GeoPackageLayer) {
            GeoPackageLayer geoPackageLayer = (GeoPackageLayer)dataLayer;
            // NONE stands for no index, so it is skipped rather than passed to deleteIndex.
            if (featureIndexType != FeatureIndexType.NONE) {
                geoPackageLayer.deleteIndex(featureIndexType);
            }
        }
    }

    /**
     * Returns the workspace's geoPackage field, or null for a null store or any other DataStore
     * implementation.
     */
    private static GeoPackage geoPackageOf(DataStore dataStore) {
        GeoPackage geoPackage = null;
        if (dataStore != null && dataStore instanceof GeoPackageWorkspace) {
            geoPackage = ((GeoPackageWorkspace)dataStore).geoPackage;
            if (geoPackage != null) {
                return geoPackage;
            }
        }
        return geoPackage;
    }

    /**
     * Matches by class identity or by comparing full and simple class names case-insensitively in
     * all four pairings, so a class in another package with the same simple name still maps.
     * Constants are tried in declaration order, and the first match wins when several share a
     * class. A null argument throws NullPointerException at getName.
     */
    public static GeoPackageDataType toGeoPackageDataType(Class<?> dataType) {
        for (GeoPackageDataType geoPackageDataType : GeoPackageDataType.values()){
            if (dataType == geoPackageDataType.getClassType()
                || dataType.getName().equalsIgnoreCase(geoPackageDataType.getClassType().getName())
                || dataType.getName().equalsIgnoreCase(geoPackageDataType.getClassType().getSimpleName())
                || dataType.getSimpleName().equalsIgnoreCase(geoPackageDataType.getClassType().getName())
                || dataType.getSimpleName().equalsIgnoreCase(geoPackageDataType.getClassType().getSimpleName())) {
                return geoPackageDataType;
            }
        }
        return GeoPackageDataType.TEXT; // 默认使用字符串类型
    }

    /**
     * Collapses curved and surface variants onto simpler types: curves to LINESTRING, curve
     * polygons and surfaces to POLYGON, and TIN, TRIANGLE and polyhedral surfaces to MULTIPOLYGON.
     * The mapping loses detail: a CIRCULARSTRING comes back from toGeometryType as LINESTRING.
     */
    public static Geom.Type toGeomType(GeometryType geometryType) {
        switch (geometryType)
        {
            case GEOMETRY:
                return Geom.Type.GEOMETRY;
            case POINT:
                return Geom.Type.POINT;
            case LINESTRING:
            case CIRCULARSTRING:
            case COMPOUNDCURVE:
            case CURVE:
                return Geom.Type.LINESTRING;
            case POLYGON:
            case SURFACE:
            case CURVEPOLYGON:
                return Geom.Type.POLYGON;
            case MULTIPOINT:
                return Geom.Type.MULTIPOINT;
            case MULTILINESTRING:
            case MULTICURVE:
                return Geom.Type.MULTILINESTRING;
            case MULTIPOLYGON:
            case MULTISURFACE:
            case POLYHEDRALSURFACE:
            case TIN:
            case TRIANGLE:
                return Geom.Type.MULTIPOLYGON;
            case GEOMETRYCOLLECTION:
                return Geom.Type.GEOMETRYCOLLECTION;
            default:
                return Geom.Type.GEOMETRY;
        }
    }

    /**
     * An empty name list disables the name filter in importSrsByName, so every parsable entry of
     * the resource is inserted.
     */
    public static void importAllSrs(DataStore dataStore) {
        importSrsByName(dataStore, new LinkedList<String>());
    }

    /**
     * For a positive code, asks the DAO for the EPSG entry; if it returns null, imports that
     * single id from the bundled resource and asks again. Any other code maps to the NONE
     * organization with id 0. Returns null when the store is not a GeoPackage or an SQLException
     * is printed.
     */
    public static SpatialReferenceSystem getOrCreateSrs(DataStore dataStore, CoordinateReferenceSystem crs) {
        GeoPackage geoPackage = geoPackageOf(dataStore);
        if (geoPackage == null) {
            return null;
        }

        SpatialReferenceSystem srs = null;
        SpatialReferenceSystemDao dao = geoPackage.getSpatialReferenceSystemDao();
        try {
            // crs is dereferenced without a check, so it must be non-null.
            long srsId = crs.getCode();
            if (srsId > 0) {
                if (dao.getOrCreateCode("EPSG", srsId) == null) {
                    importSrsById(dataStore, Collections.singletonList(srsId));
                }
                srs = dao.getOrCreateCode("EPSG", srsId);
            } else {
                srs = dao.getOrCreateCode("NONE", 0L);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return srs;
    }
    /**
     * Creates the index of the given type; the same silent early returns as
     * setFeatureIndexWithType apply.
     */
    public static void updateFeatureIndex(DataStore dataStore, String layerName) throws IOException {
        updateFeatureIndexWithType(dataStore, layerName, FeatureIndexType.GEOPACKAGE);
    }

    public static void updateFeatureIndexWithType(DataStore dataStore, String layerName, FeatureIndexType featureIndexType) throws IOException {
        GeoPackage geoPackage = geoPackageOf(dataStore);
        if (geoPackage == null || featureIndexType == null
                || geoPackage.getFeatureDao(layerName) == null) {
            return;
        }
        DataLayer dataLayer = dataStore.get(layerName);
        if (dataLayer != null && dataLayer instanceof GeoPackageLayer) {
            GeoPackageLayer geoPackageLayer = (GeoPackageLayer)dataLayer;
            if (featureIndexType != FeatureIndexType.NONE) {
                geoPackageLayer.createIndex(featureIndexType);
            }
        }
    }

    /**
     * Names are matched as substrings, so each entry whose quoted name contains one of these words
     * is imported, e.g. any name containing Beijing.
     */
    public static void importDefaultSrs(DataStore dataStore) {
        List<String> includeNames = new LinkedList<>();
        includeNames.add("WGS 84");
        includeNames.add("Xian");
        includeNames.add("Beijing");
        includeNames.add("CGCS2000");
        importSrsByName(dataStore, includeNames);
    }
    public static void importSrsByName(DataStore dataStore, List<String> includeNames) {
        GeoPackage geoPackage = geoPackageOf(dataStore);
        if (geoPackage == null){
            return;
        }
        String idGroup="";
        String descGroup="";

        String srsName = "";
        String srsId="";
        String definition="";

        // The whole line must be digits, an equals sign and at least one more character, which
        // skips comments, blank lines and anything else.
        Pattern idPattern = Pattern.compile("\\d+[=].+", Pattern.CASE_INSENSITIVE);
        Matcher m = null;


        // The DAO is taken through GeoPackageCore; a null DAO ends the import before the resource
        // is opened.
        GeoPackageCore geoPackageCore = (GeoPackageCore)geoPackage;
        SpatialReferenceSystemDao spatialReferenceSystemDao = geoPackageCore.getSpatialReferenceSystemDao();
        if (spatialReferenceSystemDao == null)
            return;


        // Loaded through the class loader, so the file must be on the classpath under exactly this
        // path.
        InputStream is = GeoPackageUtils.class.getClassLoader().getResourceAsStream("proj4/wkt/epsg.properties");
        InputStreamReader streamReader = new InputStreamReader(is);
        BufferedReader reader = new BufferedReader(streamReader);
        String line = "";
        try {
            while ((line = reader.readLine()) != null) {
                m = idPattern.matcher(line);
                if (m.matches())
                {
                    int firstEquals = line.indexOf('=');

                    // 获取ID
                    idGroup = line.substring(0, firstEquals);
                    srsId = idGroup;

                    // 获取WKT
                    definition = line.substring(firstEquals + 1);

                    // Lines without a quoted name are skipped even when no filter is set.
                    int firstDoubleQuote = line.indexOf('"');
                    if (firstDoubleQuote == -1)
                        continue;

                    int secondDoubleQuote = line.indexOf('"', firstDoubleQuote + 1);
                    if (secondDoubleQuote == -1 || firstDoubleQuote == secondDoubleQuote)
                        continue;
                    descGroup = line.substring(firstDoubleQuote + 1, secondDoubleQuote);
                    srsName = descGroup;


                    // With a non-empty list, a line is kept only if its name contains at least one
                    // listed string, case-sensitively.
                    if (!includeNames.isEmpty()) {
                        boolean flag = false;
                        for (String name : includeNames) {
                            if (srsName.contains(name)) {
                                flag = true;
                                break;
                            }
                        }
                        if (!flag) {
                            continue;
                        }
                    }

                    // The parsed number serves as both srs_id and EPSG organization id;
                    // createIfNotExists leaves an existing row with that id unchanged.
                    SpatialReferenceSystem spatialReferenceSystem = new SpatialReferenceSystem();
                    spatialReferenceSystem.setDefinition(definition);
                    spatialReferenceSystem.setSrsId(Long.parseLong(srsId));
                    spatialReferenceSystem.setOrganization("EPSG");
                    spatialReferenceSystem.setOrganizationCoordsysId(Long.parseLong(srsId));
                    spatialReferenceSystem.setSrsName(srsName);
                    spatialReferenceSystemDao.createIfNotExists(spatialReferenceSystem);
                }
            }
        } catch (IOException e) {
            // Read and insert errors end the loop and are only printed; the finally block closes
            // the reader either way.
            e.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike importSrsByName, an empty list imports nothing here. Ids are compared as Long values
     * against each resource line's leading number.
     */
    public static void importSrsById(DataStore dataStore, List<Long> includeIds) {
        if (includeIds.isEmpty() )
        {
            return;
        }
        GeoPackage geoPackage = geoPackageOf(dataStore);
        if (geoPackage == null) {
            return;
        }
        String groupOfId = "";
        String groupOfDes = "";
        String srsId = "";
        String srsName = "";
        String definition = "";

        Pattern idPattern = Pattern.compile("\\d+[=].+", Pattern.CASE_INSENSITIVE);
        Matcher m = null;

        GeoPackageCore geoPackageCore = (GeoPackageCore) geoPackage;
        SpatialReferenceSystemDao spatialReferenceSystemDao = geoPackageCore.getSpatialReferenceSystemDao();
        if (spatialReferenceSystemDao == null) {
            return;
        }

        InputStream is = GeoPackageUtils.class.getClassLoader().getResourceAsStream("proj4/wkt/epsg.properties");
        InputStreamReader streamReader = new InputStreamReader(is);
        BufferedReader reader = new BufferedReader(streamReader);
        String line = "";
        try {
            while ((line = reader.readLine()) != null) {
                m = idPattern.matcher(line);
                if (m.matches()) {
                    int firstEquals = line.indexOf('=');

                    // Extract and parse SRS ID
                    groupOfId = line.substring(0, firstEquals);
                    srsId = groupOfId;
                    // Parsed before filtering so it can be looked up in includeIds; the name is
                    // only extracted for ids that pass.
                    Long idLong = Long.parseLong(groupOfId);

                    // Extract WKT definition
                    definition = line.substring(firstEquals + 1);

                    // Extract SRS name
                    int firstDoubleQuote = line.indexOf('"');

                    // Check if the current ID is in the include list
                    if (!includeIds.contains(idLong) || firstDoubleQuote == -1) continue;

                    int secondDoubleQuote = line.indexOf('"', firstDoubleQuote + 1);
                    // A name needs two distinct quotes; an unclosed quote skips the line.
                    if (secondDoubleQuote == -1 || firstDoubleQuote == secondDoubleQuote) continue;
                    groupOfDes = line.substring(firstDoubleQuote + 1, secondDoubleQuote);

                    srsName = groupOfDes;

                    // Create and save SRS
                    SpatialReferenceSystem spatialReferenceSystem = new SpatialReferenceSystem();
                    spatialReferenceSystem.setDefinition(definition);
                    spatialReferenceSystem.setSrsId(Long.parseLong(srsId));
                    spatialReferenceSystem.setOrganization("EPSG");
                    spatialReferenceSystem.setOrganizationCoordsysId(Long.parseLong(srsId));
                    spatialReferenceSystem.setSrsName(srsName);
                    spatialReferenceSystemDao.createIfNotExists(spatialReferenceSystem);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Accepts the classes toGeoPackageDataType matches explicitly, and also java.util.Date,
     * compared by identity or by its toString form; anything else is reported unsupported.
     */
    public static boolean isSupportedType(Class<?> dataType) {
        for (GeoPackageDataType geoPackageDataType : GeoPackageDataType.values()){
            if (dataType == geoPackageDataType.getClassType()
                    || dataType.getName().equalsIgnoreCase(geoPackageDataType.getClassType().getName())
                    || dataType.getName().equalsIgnoreCase(geoPackageDataType.getClassType().getSimpleName())
                    || dataType.getSimpleName().equalsIgnoreCase(geoPackageDataType.getClassType().getName())
                    || dataType.getSimpleName().equalsIgnoreCase(geoPackageDataType.getClassType().getSimpleName())) {
                return true;
            }
        }

        return dataType == Date.class || dataType.toString().equalsIgnoreCase(Date.class.toString());
    }

    /**
     * Only the seven simple kinds map one to one; GEOMETRY and every other value become
     * GeometryType.GEOMETRY.
     */
    public static GeometryType toGeometryType(Geom.Type geomType) {
        switch (geomType) {
            case POINT:
                return GeometryType.POINT;
            case LINESTRING:
                return GeometryType.LINESTRING;
            case POLYGON:
                return GeometryType.POLYGON;
            case MULTIPOINT:
                return GeometryType.MULTIPOINT;
            case MULTILINESTRING:
                return GeometryType.MULTILINESTRING;
            case MULTIPOLYGON:
                return GeometryType.MULTIPOLYGON;
            case GEOMETRYCOLLECTION:
                return GeometryType.GEOMETRYCOLLECTION;
            case GEOMETRY:
            default:
                return GeometryType.GEOMETRY;
        }
    }

    /**
     * EPSG systems with a positive id are rebuilt from the code by CrsHelper. All others are
     * copied field by field from the library's proj4j projection: name, ellipsoid short name and
     * semi-axes, and a projection type parsed from the projection name. It also copies the central
     * meridian, false offsets, scale, origin and true-scale latitudes, azimuth and standard
     * parallels. Returns null when the SRS has no proj4j CRS.
     */
    public static CoordinateReferenceSystem toCoordinateReferenceSystem(SpatialReferenceSystem srs)
    {
        long id = srs.getSrsId();
        String organization = srs.getOrganization();
        if (id > 0 && organization.equalsIgnoreCase("EPSG")) {
            return CrsHelper.createCrs(id);
        } else {
            org.locationtech.proj4j.CoordinateReferenceSystem crs = srs.getProjection().getCrs();

            if (crs != null) {
                org.locationtech.proj4j.proj.Projection projection = crs.getProjection();
                org.locationtech.proj4j.datum.Ellipsoid ellipsoid = crs.getDatum().getEllipsoid();

                CoordinateReferenceSystem coordinateReferenceSystem = new CoordinateReferenceSystem();
                coordinateReferenceSystem.setCoordinateSysName(crs.getName());

                CoordinateReferenceSystem.Ellipsoid ellipsoid1 = new CoordinateReferenceSystem.Ellipsoid(ellipsoid.shortName, ellipsoid.getA(), ellipsoid.getB());
                coordinateReferenceSystem.setEllipsoid(ellipsoid1);

                CoordinateReferenceSystem.ProjectType projectType = CrsHelper.parseProjectType(projection.getName());

                coordinateReferenceSystem.getProjection().setProjectType(projectType.getValue());
                coordinateReferenceSystem.getProjection().setCentralMeridian(projection.getProjectionLongitudeDegrees());
                coordinateReferenceSystem.getProjection().setFalseEasting(projection.getFalseEasting());
                coordinateReferenceSystem.getProjection().setFalseNorthing(projection.getFalseNorthing());
                coordinateReferenceSystem.getProjection().setScaleFactor(projection.getScaleFactor());
                coordinateReferenceSystem.getProjection().setOriginLatitude(projection.getProjectionLatitudeDegrees());
                coordinateReferenceSystem.getProjection().setTrueScaleLatitude(projection.getTrueScaleLatitudeDegrees());

                coordinateReferenceSystem.getProjection().setAzimuth(projection.getAlpha());
                coordinateReferenceSystem.getProjection().setStandardParallel1(projection.getProjectionLatitude1Degrees());
                coordinateReferenceSystem.getProjection().setStandardParallel2(projection.getProjectionLatitude2Degrees());

                if (projection instanceof ObliqueMercatorProjection) {
                    coordinateReferenceSystem.getProjection().setAzimuth(projection.getAlpha());
                }

                return coordinateReferenceSystem;
            }

            return null;
        }
    }

    /**
     * Resolves the class via Geom.Type.fromClass and maps the result with toGeometryType, so only
     * the seven simple kinds survive as themselves.
     */
    public static GeometryType geometryTypeOf(Class<?> geometry) {
        Geom.Type geomType = Geom.Type.fromClass(geometry);
        return toGeometryType(geomType);
    }

}
