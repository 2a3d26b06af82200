/*
 * Converts in both directions between GDAL/OGR vector objects and the core vector model.
 * readLayerSchema turns a layer definition into a Schema with typed columns, a guessed ID field
 * and a CRS. toRecord reads one OGR feature into a Feature2 against that schema, and toOgrFeature
 * does the reverse for writes. Geometries pass between OGR and JTS only as WKT text, through
 * toJtsGeometry and toOgrGeometry. All methods are static, and the only state is the fixed set of
 * ID field names.
 */
package com.garnovex.component.gdalrender.vector;

import android.text.TextUtils;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.core.vector.Column;
import com.garnovex.core.vector.Feature2;
import com.garnovex.core.vector.Schema;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.gdal.ogr.Feature;
import org.gdal.ogr.FeatureDefn;
import org.gdal.ogr.FieldDefn;
import org.gdal.ogr.Geometry;
import org.gdal.ogr.Layer;
import org.gdal.ogr.ogrConstants;
import org.gdal.osr.SpatialReference;
import org.locationtech.jts.io.WKTReader;
import org.locationtech.jts.io.WKTWriter;

public class OgrConverter {
    /**
     * Lower-case names that mark an ID column, which findIdField matches against lower-cased field
     * names. SetFactory rejects duplicates, so repeating a name here makes class initialization
     * fail.
     */
    private static final Set<String> idFieldNames = SetFactory.setOf("id", "fid", "objectid", "gid", "pk", "ogc_fid");

    /**
     * Builds one Column per field in field order, typed by javaTypeForOgr, then adds the layer
     * name, the ID field from findIdField (possibly null) and the CRS.
     */
    public static Schema readLayerSchema(Layer layer) {
        org.gdal.ogr.FeatureDefn layerDefn = layer.GetLayerDefn();
        int fieldCount = layerDefn.GetFieldCount();

        // 持有属性信息的列表
        List<Column> columns = new ArrayList<>();
        for (int i = 0; i < fieldCount; i++) {
            FieldDefn fieldDefn = layerDefn.GetFieldDefn(i);
            String name = fieldDefn.GetName();
            Class type = javaTypeForOgr(fieldDefn.GetFieldType());
            columns.add(new Column(name, type));
        }

        // 从空间参考系统中获取 CRS 信息
        SpatialReference spatialRef = layer.GetSpatialRef();

        // A layer without a spatial reference gets a null CRS, and toCrs is never called for it.
        CoordinateReferenceSystem crs = spatialRef == null ? null : toCrs(spatialRef);

        // 尝试查找 ID 字段
        String idField = findIdField(layerDefn);

        return new Schema(layer.GetName(), idField, crs, columns);
    }

    /**
     * Creates a new OGR feature for the layer's definition and looks up each layer field by name
     * in the Feature2 attributes. An attribute that is missing or null leaves its field unset.
     */
    public static Feature toOgrFeature(Feature2 feature, Layer layer) {
        // 获取当前图层结构
        FeatureDefn defn = layer.GetLayerDefn();

        // 创建要素
        Feature ogrFeature = new Feature(defn);

        // 设置整数、浮点和字符串字段
        for (int i = 0; i < defn.GetFieldCount(); i++) {
            FieldDefn fieldDefn = defn.GetFieldDefn(i);
            String fieldName = fieldDefn.GetNameRef();
            Object value = feature.getAttributes().get(fieldName);
            if (value != null) {
                int fieldType = fieldDefn.GetFieldType();
                // Only integer, real and string fields are written, and any other field type is
                // skipped. Integer and real fields need a Number value or the cast throws
                // ClassCastException. For example, a Double 3.9 written to an integer field
                // becomes 3 through intValue.
                switch (fieldType) {
                    case ogrConstants.OFTInteger:
                        ogrFeature.SetField(fieldName, ((Number) value).intValue());
                        break;
                    case ogrConstants.OFTReal:
                        ogrFeature.SetField(fieldName, ((Number) value).doubleValue());
                        break;
                    case ogrConstants.OFTString:
                        ogrFeature.SetField(fieldName, value.toString());
                        break;
                }
            }
        }

        // 设置几何体
        if (feature.getGeometry() != null) {
            ogrFeature.SetGeometry(OgrConverter.toOgrGeometry(feature.getGeometry()));
        }

        // 尝试设置要素 ID（如果可用）
        if (feature.getId() >= 0) {
            // The FID is set only when the ID is zero or more, so a negative ID leaves the feature
            // without an FID.
            ogrFeature.SetFID(feature.getId());
        }

        return ogrFeature;
    }

    /**
     * Returns the first field, in definition order, whose lower-cased name is in idFieldNames, and
     * keeps the field's own case: a field named OBJECTID comes back as OBJECTID. Returns null when
     * no field matches.
     */
    private static String findIdField(FeatureDefn defn) {
        int fieldCount = defn.GetFieldCount();
        for (int i = 0; i < fieldCount; i++) {
            FieldDefn fieldDefn = defn.GetFieldDefn(i);
            String fieldName = fieldDefn.GetName();
            if (idFieldNames.contains(fieldName.toLowerCase())) {
                return fieldName;
            }
        }
        return null; // 未找到 ID 字段
    }

    /**
     * Copies one OGR feature into a Feature2 that carries its FID and the given schema. Every
     * field except one named geometry (in any case) is stored under its own name. A field type not
     * listed in the switch is stored as null.
     */
    public static Feature2 toRecord(Feature feature, Schema schemaInfo) {
        Feature2 gf = new Feature2(feature.GetFID(), schemaInfo);

        int nfields = feature.GetDefnRef().GetFieldCount();
        for (int i = 0; i < nfields; ++i) {
            FieldDefn fieldDefn = feature.GetDefnRef().GetFieldDefn(i);
            String name = fieldDefn.GetName();

            if ("geometry".equalsIgnoreCase(name)) {
                continue;
            }

            int type = fieldDefn.GetFieldType();
            Object value = null;
            switch (type) {
                case ogrConstants.OFTInteger:
                    value = feature.GetFieldAsInteger(name);
                    break;

                case ogrConstants.OFTReal:
                    value = feature.GetFieldAsDouble(name);
                    break;

                case ogrConstants.OFTString:
                    value = feature.GetFieldAsString(name);
                    break;

                case ogrConstants.OFTBinary:
                    value = feature.GetFieldAsBinary(name);
                    break;

                case ogrConstants.OFTInteger64:
                    value = feature.GetFieldAsInteger64(name);
                    break;
                case ogrConstants.OFTDateTime:
                case ogrConstants.OFTDate:
                case ogrConstants.OFTTime:
                    // Date, time and date-time fields all become java.util.Date through
                    // readDateTime, which gives null for an unset field.
                    value = readDateTime(feature, name);
                    break;
            }
            gf.setValue(name, value);
        }

        // A geometry that fails the WKT round trip is logged, and the record is returned without a
        // geometry rather than failing the whole read.
        Geometry ogrGeometry = feature.GetGeometryRef();
        if (ogrGeometry != null) {
            try {
                gf.setGeometry(toJtsGeometry(ogrGeometry));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return gf;
    }

    /**
     * 从 OGR 几何转换到 JTS 几何（经由 WKT）.
     *
     * @param ogrGeometry OGR 几何
     * @return JTS 几何
     * @throws RuntimeException 如果转换不成功
     */
    public static org.locationtech.jts.geom.Geometry toJtsGeometry(final Geometry ogrGeometry) {
        if (ogrGeometry == null) {
            return null;
        }

        // OGR exports the geometry as WKT and a new WKTReader parses it, so the JTS result holds
        // only what that WKT text carries.
        final String wkt = ogrGeometry.ExportToWkt();
        try {
            WKTReader parser = new WKTReader();
            return parser.read(wkt);
        } catch (Exception e) {
            throw new RuntimeException("Failed to convert OGR geometry to JTS", e);
        }
    }

    /**
     * Reads a date, time or date-time field into a Date, or returns null when the field is unset
     * or null. GDAL writes its results into the one-element arrays, which act as out-parameters.
     */
    private static Date readDateTime(Feature feature, String key) {
        if (!feature.IsFieldSetAndNotNull(key)) {
            return null;
        }
        int[] year = {0};
        int[] month = {0};
        int[] day = {0};
        int[] hour = {0};
        int[] minute = {0};
        float[] second = {0};
        int[] tzFlag = {0};

        feature.GetFieldAsDateTime(key, year, month, day, hour, minute, second, tzFlag);

        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time that getInstance() starts with, so a part that OGR leaves
        // at zero stays zero instead of taking the current time. The fields are read in the
        // device's default time zone.
        calendar.clear();
        calendar.set(Calendar.YEAR, year[0]);
        // 月份是从 0 开始的，但 ogr 中是从 1 开始的
        calendar.set(Calendar.MONTH, month[0] - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day[0]);
        calendar.set(Calendar.HOUR_OF_DAY, hour[0]);
        calendar.set(Calendar.MINUTE, minute[0]);
        calendar.set(Calendar.SECOND, (int) second[0]);
        // Splits fractional seconds: 12.75 gives SECOND 12 and MILLISECOND 750.
        calendar.set(Calendar.MILLISECOND, (int) ((second[0] - (int) second[0]) * 1000.0F));

        return calendar.getTime();
    }

    /**
     * Maps OGR field types to the Java classes used for schema columns, and any other type falls
     * back to Object.class. Each listed class matches the value type that toRecord stores for the
     * same field type, for example Long for Integer64 through GetFieldAsInteger64.
     */
    private static Class<?> javaTypeForOgr(int ogrType) {
        switch (ogrType) {
            case ogrConstants.OFTInteger:
                return Integer.class;
            case ogrConstants.OFTInteger64:
                return Long.class;
            case ogrConstants.OFTReal:
                return Double.class;
            case ogrConstants.OFTString:
                return String.class;
            case ogrConstants.OFTBinary:
                return byte[].class;
            case ogrConstants.OFTDate:
            case ogrConstants.OFTTime:
            case ogrConstants.OFTDateTime:
                return Date.class;
        }
        return Object.class;
    }

    /**
     * Writes the JTS geometry as WKT with WKTWriter and parses it with CreateFromWkt. A null input
     * gives a null result.
     */
    public static Geometry toOgrGeometry(org.locationtech.jts.geom.Geometry geometry) {
        if (geometry == null) {
            return null;
        }
        final String wkt = new WKTWriter().write(geometry);
        return Geometry.CreateFromWkt(wkt);
    }

    /**
     * Takes one of three routes. An EPSG authority code goes straight to CrsHelper.createCrs. A
     * geographic system is parsed from its text form. Any other system is built field by field
     * from its ellipsoid and projection parameters.
     */
    public static CoordinateReferenceSystem toCrs(SpatialReference srs) {
        CoordinateReferenceSystem crs;
        // 导出 WKT 描述（结果未使用）
        new StringBuilder().append("CRS: ").append(srs.ExportToWkt());
        final String authorityCode = srs.GetAuthorityCode(null);
        final String authorityName = srs.GetAuthorityName(null);

        // A non-numeric code under the EPSG authority makes Long.parseLong throw
        // NumberFormatException out of readLayerSchema. When the source is opened through
        // GdalModule, that exception ends in a null result.
        if (!TextUtils.isEmpty(authorityCode) && authorityName.equalsIgnoreCase("EPSG")) {
            return CrsHelper.createCrs(Long.parseLong(authorityCode));
        } else if (srs.IsGeographic() == 1) {
            // 从 WKT 文本创建地理坐标系
            final String wkt2 = srs.toString();
            ArrayList<String> syntaxMessages = new ArrayList<>();
            ArrayList<String> semanticMessages = new ArrayList<>();
            crs = CrsHelper.crsFromText(wkt2, false, syntaxMessages, semanticMessages);
        } else {
            // 参数化坐标系
            crs = new CoordinateReferenceSystem();
            CoordinateReferenceSystem.ProjectType projectType;
            crs.setCoordinateSysName(srs.GetName());

            // The ellipsoid takes its name from the SPHEROID node and its semi-major and
            // semi-minor axes from the spatial reference.
            CoordinateReferenceSystem.Ellipsoid ellipsoid = new CoordinateReferenceSystem.Ellipsoid(
                    srs.GetAttrValue("SPHEROID"),
                    srs.GetSemiMajor(),
                    srs.GetSemiMinor()
            );

            crs.setEllipsoid(ellipsoid);

            // The name in the PROJECTION node is mapped to a project type, and the projection
            // stores that type's numeric value.
            projectType = CrsHelper.parseProjectType(srs.GetAttrValue("PROJECTION"));
            crs.getProjection().setProjectType(projectType.getValue());
            crs.getProjection().setAzimuth(srs.GetProjParm("azimuth"));
            // central_meridian is used for both the central meridian and lon0, so in this branch
            // the two always hold the same value.
            crs.getProjection().setCentralMeridian(srs.GetProjParm("central_meridian"));
            crs.getProjection().setFalseEasting(srs.GetProjParm("false_easting"));
            crs.getProjection().setFalseNorthing(srs.GetProjParm("false_northing"));
            crs.getProjection().setScaleFactor(srs.GetProjParm("scale_factor"));
            crs.getProjection().setLatitudeOrigin(srs.GetProjParm("latitude_of_origin"));
            crs.getProjection().setLon0(srs.GetProjParm("central_meridian"));
            crs.getProjection().setStandardParallel1(srs.GetProjParm("standard_parallel_1"));
            crs.getProjection().setStandardParallel2(srs.GetProjParm("standard_parallel_2"));
        }

        return crs;
    }
}
