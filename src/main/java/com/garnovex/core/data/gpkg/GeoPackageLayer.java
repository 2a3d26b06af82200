/*
 * Adapts one GeoPackage feature table to the app's FeatureTable and TransactionSource interfaces.
 * It reads the table's columns and geometry metadata into a Schema, and picks a spatial index for
 * queries: the feature table index, then the R-tree, building the feature table index if neither
 * exists. Query results are wrapped in FeatureIterator, which turns each FeatureRow into a
 * Feature2 and decodes its geometry through JTS WKB. Each write keeps the feature table index in
 * step. It refreshes the contents bounding box right away when no DAO transaction is open, and
 * otherwise leaves that to Transaction.commit.
 */
package com.garnovex.core.data.gpkg;

import android.text.TextUtils;

import com.garnovex.core.data.TransactionSource;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.geom.Geom;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.vector.Column;
import com.garnovex.core.vector.Feature2;
import com.garnovex.core.vector.FeatureQuery;
import com.garnovex.core.vector.FeatureTable;
import com.garnovex.core.vector.Schema;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mil.nga.geopackage.BoundingBox;
import mil.nga.geopackage.contents.Contents;
import mil.nga.geopackage.db.GeoPackageDataType;
import mil.nga.geopackage.extension.nga.index.FeatureTableIndex;
import mil.nga.geopackage.extension.rtree.RTreeIndexExtension;
import mil.nga.geopackage.extension.rtree.RTreeIndexTableDao;
import mil.nga.geopackage.features.columns.GeometryColumns;
import mil.nga.geopackage.features.index.FeatureIndexFeatureResults;
import mil.nga.geopackage.features.index.FeatureIndexResults;
import mil.nga.geopackage.features.index.FeatureIndexType;
import mil.nga.geopackage.features.user.FeatureColumn;
import mil.nga.geopackage.features.user.FeatureDao;
import mil.nga.geopackage.features.user.FeatureRow;
import mil.nga.geopackage.geom.GeoPackageGeometryData;
import mil.nga.sf.wkb.GeometryReader;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.WKBReader;
import org.locationtech.jts.io.WKBWriter;

public class GeoPackageLayer implements FeatureTable, TransactionSource {


    /**
     * Turns FeatureRows into Feature2 objects on demand; results is set by queryFeatures after
     * construction so the iterator can close it once the rows run out.
     */
    class FeatureIterator implements Iterator<Feature2> {

        Iterator<FeatureRow> rows;
        FeatureIndexResults results;

        public FeatureIterator(Iterator<FeatureRow> rows) {
            this.rows = rows;
        }

        @Override
        public Feature2 next() {
            // Only schema columns that also exist in the row are copied, so a schema column
            // missing from the table leaves the feature value unset rather than failing.
            FeatureRow row = rows.next();
            Feature2 feature = new Feature2(row.getId(), schema);
            for (Column column: schema.getColumns()) {
                if (row.getColumn(column.getName()) != null) {
                    feature.setValue(column.getName(), row.getValue(column.getName()));
                }
            }

            // The geometry is decoded from the row's WKB and tagged with the schema CRS as user
            // data; a parse failure is printed and the feature is still returned, just without a
            // geometry.
            try {
                GeoPackageGeometryData geometryData = row.getGeometry();
                byte[] wkb = geometryData != null ? geometryData.getWkb() : null;
                if (wkb != null && wkb.length > 0) {
                    Geometry geo = wkbReader.read(wkb);
                    geo.setUserData(schema.getCrs());
                    feature.setGeometry(geo);
                }
            } catch (ParseException | java.io.IOException e) {
                e.printStackTrace();
            }
            return feature;
        }

        @Override
        public boolean hasNext() {
            // rows is nulled after the last row, so every later call returns false without
            // touching the closed results.
            if(rows!=null){
                boolean more = rows.hasNext();
                // Results are closed only here, when hasNext first reports false, so a caller that
                // stops iterating early leaves them open.
                if (!more && results != null) {
                    results.close();
                    results = null;
                    rows = null;
                }
                return more;
            }
            return false;
        }
    }


    /**
     * Wraps a DAO transaction that begins on construction; commit and rollback do nothing once the
     * DAO is no longer in a transaction.
     */
    private class Transaction implements com.garnovex.core.data.Transaction {

        public Transaction() {
            // A transaction already open on the DAO is ended before the new one begins, so only
            // one is ever active through this layer.
            if (dao.inTransaction()) {
                dao.endTransaction();
            }
            dao.beginTransaction();
        }

        @Override
        public void rollback() {
            if (dao.inTransaction()) {
                dao.endTransaction(false);
            }
        }

        @Override
        public void commit() {
            if (dao.inTransaction()) {
                // updateBounds runs before dao.commit, while the transaction is still open,
                // because the write methods skip it while a transaction is open.
                updateBounds();
                dao.commit();
            }
        }

        @Override
        protected void finalize() throws Throwable {
            // A transaction still open when this object is garbage collected is ended with false,
            // the same call rollback makes.
            if (dao.inTransaction()) {
                dao.endTransaction(false);
            }
            super.finalize();
        }
    }

    String tableName;
    GeoPackageWorkspace workspace;
    Schema schema;
    FeatureDao dao;
    FeatureTableIndex featureIndex;
    RTreeIndexTableDao rtreeIndexDao;
    WKBWriter wkbWriter;
    WKBReader wkbReader;

    /**
     * Builds the Schema from the DAO and chooses the index. If the feature table index already
     * exists it is used and rtreeIndexDao stays null even when an R-tree exists. Otherwise an
     * existing R-tree is used, and failing that the feature table index is built now.
     */
    public GeoPackageLayer(FeatureDao dao, GeoPackageWorkspace workspace) {
        this.dao = dao;
        this.workspace = workspace;
        this.featureIndex = new FeatureTableIndex(workspace.geoPackage, dao);
        // Use the R-tree index if present, otherwise build the feature table index
        if (!featureIndex.isIndexed()) {
            RTreeIndexExtension rtree = new RTreeIndexExtension(workspace.geoPackage);
            if (rtree.has(dao.getTable())) {
                this.rtreeIndexDao = rtree.getTableDao(dao);
            }
            else {
                featureIndex.index(true);
            }
        }

        // A spatial reference the utilities cannot map falls back to the unknown CRS, so
        // schema.getCrs() is never null here.
        CoordinateReferenceSystem crs = GeoPackageUtils.toCoordinateReferenceSystem(dao.getSrs());
        if (crs == null) {
            crs = CoordinateTransformManager.unknownCrs;
        }

        Geom.Type geomType = GeoPackageUtils.toGeomType(dao.getGeometryType());
        Column geometryColumn = new Column(dao.getGeometryColumnName(), geomType.getClassType());
        GeometryColumns geometryColumns = dao.getGeometryColumns();
        // The Z and M flags are stored only when the table's geometry column value equals 1; any
        // other value counts as absent.
        geometryColumn.setProperty(Column.HAS_Z_KEY, geometryColumns.getZ() == 1);
        geometryColumn.setProperty(Column.HAS_M_KEY, geometryColumns.getM() == 1);

        List<FeatureColumn> columns = dao.getColumns();

        String idColumn = null;
        List<Column> attrColumns = new LinkedList<>();
        for (FeatureColumn column : columns) {
            // The primary-key column becomes the schema's id column and is kept out of the
            // attribute list.
            if(column.isPrimaryKey()) {
                idColumn = column.getName();
                continue ;
            }
            Column attrColumn = new Column(column.getName(), column.getDataType().getClassType());
            // A NOT NULL column maps to valueEnabled false, the inverse that alterColumn and the
            // workspace's createLayer apply when writing back.
            attrColumn.setValueEnabled(!column.isNotNull());
            attrColumn.setValue(column.getDefaultValue());
            attrColumns.add(attrColumn);
        }
        tableName = dao.getTableName();
        schema = new Schema(tableName, idColumn, crs, attrColumns);
        schema.setGeometryColumn(geometryColumn);

        // The writer's output dimension follows the Z flag alone: 3 with Z, else 2. The M flag
        // does not change it.
        int dim = geometryColumns.getZ() == 1 ? 3: 2;
        wkbWriter = new WKBWriter(dim);
        wkbReader = new WKBReader();
    }

    /**
     * Picks the source of rows. A query with empty bounds reads every feature through the R-tree
     * or the feature table index. Bounded queries filter through whichever index exists. A table
     * with neither index falls back to dao.query(), which applies no bounds filter.
     */
    private FeatureIndexResults query(FeatureQuery query) {

        // check bounds if empty
        BoundingBox box = null;
        if (!Bounds.isEmpty(query.getBounds())) {
            box = GeoPackageUtils.toBoundingBox(query.getBounds());
        }

        if (box == null) {
            if (rtreeIndexDao != null) {
                return new FeatureIndexFeatureResults(rtreeIndexDao.queryFeatures());
            }
            else if (featureIndex.isIndexed()) {
                return new FeatureIndexFeatureResults(featureIndex.queryFeatures());
            }
        }

        if (rtreeIndexDao != null) {
            return new FeatureIndexFeatureResults(rtreeIndexDao.queryFeatures(box));
        }
        if (featureIndex.isIndexed()) {
            return new FeatureIndexFeatureResults(featureIndex.queryFeatures(box));
        }

        return new FeatureIndexFeatureResults(dao.query());
    }

    @Override
    public boolean removeById(long id) {
        boolean res = false;
        FeatureRow row = dao.queryForIdRow(id);
        if (row != null) {
            featureIndex.deleteIndex(row);
            if (rtreeIndexDao != null) {
                rtreeIndexDao.deleteById(id);
            }
            // Index entries are removed before the row itself while the row is still loaded; the
            // result is true only if the delete touched at least one row.
            res = dao.delete(row) > 0;
            // Inside a transaction the bounds refresh is left to Transaction.commit.
            if (!dao.inTransaction()) {
                updateBounds();
            }
        }
        return res;
    }

    @Override
    public boolean updateFeature(long id, Geometry geom, Map<String, Object> values) {
        boolean res = false;
        FeatureRow row = dao.queryForIdRow(id);
        if (row != null) {
            for (FeatureColumn column : row.getColumns().getColumns()) {
                if (column.isPrimaryKey() || column.isGeometry()){
                    continue;
                }
                // Keys that are missing or mapped to null are skipped, so this method cannot clear
                // a column to null.
                if (values.get(column.getName()) == null) {
                    continue;
                }

                Object data = values.get(column.getName());
                if(data != null){
                    // ensure data type
                    if(data.getClass() == column.getDataType().getClassType()){
                        row.setValue(column.getIndex(), data);
                    }else {
                        if (data instanceof String || column.getDataType().getClassType() == GeoPackageDataType.TEXT.getClassType()){
                            row.setValue(column.getIndex(), data.toString());
                        }
                    }
                }
            }
            // A null geom leaves the stored geometry unchanged; otherwise it is encoded with
            // wkbWriter, so its dimension follows the table's Z flag.
            if (geom != null) {
                GeoPackageGeometryData gd = new GeoPackageGeometryData();
                gd.setSrsId((int) dao.getSrsId());
                    try {
                        gd.setGeometryFromWkb(wkbWriter.write(geom));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                row.setGeometry(gd);
            }
            dao.update(row);
            featureIndex.index(row);
            if (!dao.inTransaction()) {
                updateBounds();
            }
            res = true;
        }
        return res;
    }

    @Override
    public CoordinateReferenceSystem crs() {
        return schema.getCrs();
    }

    @Override
    public long countFeatures(FeatureQuery query) {
        FeatureIndexResults res = query(query);
        try {
            // The results are closed in finally so the count never leaks the cursor, even if count
            // throws.
            return res.count();
        } finally {
            res.close();
        }
    }

    @Override
    public boolean insertFeature(Feature2 feature) {
        // don't support schema change
        if (!schema.equals(feature.getSchema())) {
            return false;
        }
        // don't support None geometry feature
        if (feature.getGeometry() == null) {
            return false;
        }
        FeatureRow row = dao.newRow();
        for (FeatureColumn column : row.getColumns().getColumns()) {
            if (column.isPrimaryKey() || column.isGeometry()){
                continue;
            }
            // Table columns unknown to the schema are left at the new row's defaults.
            if (schema.getColumn(column.getName()) == null) {
                continue;
            }

            Object data = feature.get(column.getName());
            // ensure data type
            if(data != null && data.getClass() != column.getDataType().getClassType()){
                if (data instanceof String || column.getDataType().getClassType() == GeoPackageDataType.TEXT.getClassType()){
                    row.setValue(column.getIndex(), data.toString());
                }
            }else {
                row.setValue(column.getIndex(), data);
            }
        }

        Geometry geom = feature.getGeometry();
        if (geom != null) {
            GeoPackageGeometryData gd = new GeoPackageGeometryData();
            gd.setSrsId((int) dao.getSrsId());
            mil.nga.sf.Geometry geoG = null;
            try {
                // The JTS geometry goes through WKB into the simple-features geometry type the
                // GeoPackage row stores.
                geoG = GeometryReader.readGeometry(wkbWriter.write(geom));
            } catch (IOException e) {
                e.printStackTrace();
            }
            gd.setGeometry(geoG);
            row.setGeometry(gd);
        }

        // The id assigned by the database is written back to the caller's feature.
        long id = dao.create(row);
        feature.setId(id);

        // The row is re-read by its new id so the index entry is built from the stored row.
        FeatureRow newRow = dao.queryForIdRow(id);
        featureIndex.index(newRow);
        if (!dao.inTransaction()) {
            updateBounds();
        }
        return true;
    }

    @Override
    public Bounds getBounds() {
        // Uses the same index preference as query, and falls back to the DAO's own bounding box
        // when neither index exists.
        BoundingBox box = null;
        if (rtreeIndexDao != null) {
            box = rtreeIndexDao.getBoundingBox();
        }
        else if (featureIndex.isIndexed()) {
            box = featureIndex.getBoundingBox();
        }
        else {
            box = dao.getBoundingBox();
        }
        return GeoPackageUtils.toBounds(box);
    }

    @Override
    public com.garnovex.core.data.Transaction getTransaction() {
        return new Transaction();
    }

    @Override
    public Iterator<Feature2> queryFeatures(FeatureQuery query) {

        // The iterator keeps the results so it can close them itself when exhausted.
        FeatureIndexResults res = query(query);
        FeatureIterator iterator = new FeatureIterator(res.iterator());
        iterator.results = res;
        return iterator;
    }


    // MARK:  FeatureSchema
    public boolean addColumnAt(int index, Column column) {
        String columnName = column.getName();
        if (TextUtils.isEmpty(columnName)) {
            return false;
        }

        if (schema.getColumn(columnName) != null) {
            return false;
        }

        // The column is created with only its name and mapped type; the Column's default value and
        // nullability are not passed on here.
        FeatureColumn fc = FeatureColumn.createColumn(columnName, GeoPackageUtils.toGeoPackageDataType(column.getType()));
        dao.addColumn(fc);

        if (!schema.insertColumn(index, column)) {
            return false;
        }
        return true;
    }

    /**
     * Same checks and ordering as addColumnAt, but the schema appends the column instead of
     * inserting it at a position.
     */
    public boolean addColumn(Column column) {
        String columnName = column.getName();
        if (TextUtils.isEmpty(columnName)) {
            return false;
        }

        if (schema.getColumn(columnName) != null) {
            return false;
        }

        FeatureColumn fc = FeatureColumn.createColumn(columnName, GeoPackageUtils.toGeoPackageDataType(column.getType()));
        dao.addColumn(fc);

        if (!schema.addColumn(column)) {
            return false;
        }
        return true;
    }

    /**
     * Rewrites an existing column's type, default value and NOT NULL flag in the table, then
     * replaces the schema entry; names unknown to the schema are rejected before the table is
     * touched.
     */
    public boolean alterColumn(Column column) {
        if (column == null) {
            return false;
        }

        String columnName = column.getName();
        if (TextUtils.isEmpty(columnName) || schema.getColumn(columnName) == null) {
            return false;
        }

        // Alter column type, constraints and default value
        GeoPackageDataType type = GeoPackageUtils.toGeoPackageDataType(column.getType());
        FeatureColumn uc = FeatureColumn.createColumn(column.getName(), type);
        uc.setDefaultValue(column.getValue());
        uc.setNotNull(!column.isValueEnabled());
        dao.alterColumn(uc);

        // update Schema column
        if (!schema.replaceColumn(column)) {
            return false;
        }

        return true;
    }

    /**
     * RTREE does nothing unless this layer opened with an R-tree DAO, because the constructor only
     * creates that DAO when the extension already exists.
     */
    public void createIndex(FeatureIndexType type) {
        if (type == FeatureIndexType.GEOPACKAGE) {
            featureIndex.index();
        }
        else if (type == FeatureIndexType.RTREE){
            if (rtreeIndexDao != null) {
                rtreeIndexDao.create();
            }
        }
    }

    public void deleteIndex(FeatureIndexType type) {
        if (type == FeatureIndexType.GEOPACKAGE) {
            featureIndex.deleteIndex();
        }
        else if (type == FeatureIndexType.RTREE){
            if (rtreeIndexDao != null) {
                rtreeIndexDao.delete();
            }
        }
    }

    public FeatureDao getDao() {
        return dao;
    }

    /**
     * The table column is dropped before the schema entry, so a false from schema.removeColumn
     * follows a completed table change.
     */
    public boolean dropColumn(String columnName) {
        if (TextUtils.isEmpty(columnName)) {
            return false;
        }

        if (schema.getColumn(columnName) == null) {
            return false;
        }

        dao.dropColumn(columnName);

        if (!schema.removeColumn(columnName)) {
            return false;
        }
        return true;
    }

    @Override
    public String name() {
        return tableName;
    }

    /**
     * After the rename the DAO and both index helpers are rebuilt for the new name. The R-tree DAO
     * is recreated only if one was in use, and the new feature table index is not re-indexed here.
     */
    public void renameTable(String newName) {
        if (TextUtils.isEmpty(newName) || dao.getTableName().equals(newName)) {
            return;
        }

        workspace.geoPackage.renameTable(dao.getTableName(), newName);
        schema.setName(newName);

        dao = workspace.geoPackage.getFeatureDao(newName);
        tableName = newName;
        featureIndex = new FeatureTableIndex(workspace.geoPackage, dao);
        if (rtreeIndexDao != null) {
            rtreeIndexDao = new RTreeIndexExtension(workspace.geoPackage).getTableDao(dao);
        }
    }

    /**
     * Only the names are checked here; whether oldColumn exists is left to dao.renameColumn and
     * schema.renameColumn.
     */
    public boolean renameColumn(String oldColumn, String newColumn) {
        if (TextUtils.isEmpty(oldColumn) || TextUtils.isEmpty(newColumn) || oldColumn.equals(newColumn)) {
            return false;
        }

        dao.renameColumn(oldColumn, newColumn);
        return schema.renameColumn(oldColumn, newColumn);
    }

    @Override
    public Schema schema() {
        return schema;
    }

    /**
     * Writes the index's bounding box into the table's contents row, preferring the R-tree. With
     * neither index the contents get a newly constructed BoundingBox. Returns false only if the
     * contents update throws SQLException.
     */
    public boolean updateBounds() {
        boolean res = false;
        Contents contents = dao.getContents();
        BoundingBox box = new BoundingBox();
        if (rtreeIndexDao != null) {
            box = rtreeIndexDao.getBoundingBox();
        }
        else if (featureIndex.isIndexed()) {
            box = featureIndex.getBoundingBox();
        }
        contents.setBoundingBox(box);

        try {
            workspace.geoPackage.getContentsDao().update(contents);
            res = true;
        } catch (SQLException exception) {
            exception.printStackTrace();
        }
        return res;
    }
}
