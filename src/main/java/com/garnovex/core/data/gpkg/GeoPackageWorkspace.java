/*
 * Opens one GeoPackage as a DataStore. It creates a GeoPackageLayer on first lookup of each
 * feature table and caches it in a concurrent map keyed by table name. createLayer turns a Schema
 * into GeoPackage feature table metadata, creates the table, and then returns it through the same
 * get lookup, so new layers land in the cache as well. remove and close pass through to the
 * GeoPackage after updating the cache.
 */
package com.garnovex.core.data.gpkg;

import com.garnovex.core.data.DataLayer;
import com.garnovex.core.data.DataStore;
import com.garnovex.core.vector.Column;
import com.garnovex.core.vector.FeatureTable;
import com.garnovex.core.vector.Schema;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mil.nga.geopackage.BoundingBox;
import mil.nga.geopackage.GeoPackage;
import mil.nga.geopackage.contents.ContentsDataType;
import mil.nga.geopackage.db.GeoPackageDataType;
import mil.nga.geopackage.features.columns.GeometryColumns;
import mil.nga.geopackage.features.user.FeatureColumn;
import mil.nga.geopackage.features.user.FeatureDao;
import mil.nga.geopackage.features.user.FeatureTableMetadata;
import mil.nga.geopackage.srs.SpatialReferenceSystem;
import mil.nga.sf.GeometryType;

public class GeoPackageWorkspace implements DataStore {

    GeoPackage geoPackage;

    String name;

    File file;

    Map<String, DataLayer> layers;

    public GeoPackageWorkspace(GeoPackage geoPackage) {
        this.geoPackage = geoPackage;
        name = geoPackage.getName();
        // The file is taken from the path of the open SQLite database behind the GeoPackage
        // connection.
        file = new File(this.geoPackage.getConnection().getDb().getDb().getPath());
        layers = new ConcurrentHashMap<>();
    }

    @Override
    public Iterable<DataLayer> getLayers() {
        // Every table name is passed to get to fill the cache; only feature tables get cached, so
        // other table types never appear in the result.
        for (String name : geoPackage.getTables()) {
            get(name);
        }
        List<DataLayer> result = new ArrayList<>();
        for (String name : layers.keySet()) {
            result.add(layers.get(name));
        }
        return result;
    }

    public FeatureTable createLayer(Schema schema) {

        List<FeatureColumn> columns = new LinkedList<>();
        String idColumn = schema.getIdColumnName();
        for (Column column : schema.getColumns()) {
            // Columns whose type the utilities cannot map are skipped silently, so the created
            // table may have fewer columns than the schema.
            if (GeoPackageUtils.isSupportedType(column.getType())) {
                GeoPackageDataType type = GeoPackageUtils.toGeoPackageDataType(column.getType());
                FeatureColumn userColumn = FeatureColumn.createColumn(column.getName(), type);
                userColumn.setDefaultValue(column.getValue());
                userColumn.setNotNull(!column.isValueEnabled());

                columns.add(userColumn);
            }

        }

        GeometryType geometryType = GeoPackageUtils.geometryTypeOf(schema.getGeometryColumn().getType());
        GeometryColumns geometryColumns = new GeometryColumns();
        geometryColumns.setColumnName(schema.getGeometryColumn().getName());
        geometryColumns.setTableName(schema.getName());
        geometryColumns.setGeometryType(geometryType);

        Column geometryColumn = schema.getGeometryColumn();
        // Z and M default to false when the geometry column carries no such property, and are
        // stored as the bytes 1 or 0.
        boolean hasZ = geometryColumn.getPropertyOr(Column.HAS_Z_KEY, Boolean.valueOf(false)).booleanValue();
        boolean hasM = geometryColumn.getPropertyOr(Column.HAS_M_KEY, Boolean.valueOf(false)).booleanValue();

        if (hasZ) {
            geometryColumns.setZ(((byte) 1));
        } else {
            geometryColumns.setZ(((byte) 0));
        }

        if (hasM) {
            geometryColumns.setM(((byte) 1));
        } else {
            geometryColumns.setM(((byte) 0));
        }

        // An SRS is set only when the schema has a CRS and a matching or newly created SRS is
        // returned.
        if (schema.getCrs() != null) {
            SpatialReferenceSystem srs = GeoPackageUtils.getOrCreateSrs(this, schema.getCrs());
            if (srs != null) {
                geometryColumns.setSrs(srs);
            }
        }

        BoundingBox box = new BoundingBox();
        FeatureTableMetadata metadata = new FeatureTableMetadata(geometryColumns, idColumn, columns, box);
        geoPackage.createFeatureTable(metadata);


        // The new table is opened through get, so the returned layer is built from what the
        // GeoPackage actually stored and is cached.
        return ((GeoPackageLayer) get(schema.getName()));
    }

    @Override
    public DataLayer get(String name) {

        if (layers.containsKey(name)) {
            return layers.get(name);
        }

        // Unknown names and non-feature tables return null and are not cached, so each later
        // lookup checks the GeoPackage again.
        ContentsDataType type = geoPackage.getTableDataType(name);
        if (type == null) {
            return null;
        }

        switch (type) {
            case FEATURES: {
                FeatureDao dao = geoPackage.getFeatureDao(name);
                GeoPackageLayer layer = new GeoPackageLayer(dao, this);
                layers.put(name, layer);
                return layer;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public void remove(String name) {
        // The cached layer is dropped before the table is deleted.
        layers.remove(name);
        geoPackage.deleteTable(name);
    }

    public void close() {
        geoPackage.close();
    }

}
