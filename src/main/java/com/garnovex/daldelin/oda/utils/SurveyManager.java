/*
 * Bridges the survey app's greenDAO tables (layers, WKT geometries, lines, code boxes) with the
 * CAD working database and the map view. Geometry rows belong to a layer row. refreshGraphLayer
 * redraws the rows of visible layers as one vector layer on the map. createEntity and its vertex
 * helpers turn JTS geometries into CAD point, circle and polyline entities in model space.
 * syncLayersToCad and exportLayersToCad walk every layer row, add missing CAD layer records, and
 * create CAD entities for rows whose stored handle is not found in model space. The singleton
 * holds shared state: the current layer row, the current CAD layer id, extents grown by each
 * created entity, a layer-name stack, and lists of recorded CAD handles and deleted rows.
 */
package com.garnovex.daldelin.oda.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.garnovex.cadmap.CadMap;
import com.garnovex.core.data.mem.MemVectorDataset;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.vector.Column;
import com.garnovex.core.vector.Feature2;
import com.garnovex.core.vector.Schema;
import com.garnovex.cadx.AppServices;
import com.garnovex.cadx.BlockTableRecord;
import com.garnovex.cadx.CmColor;
import com.garnovex.cadx.ColorMethod;
import com.garnovex.cadx.Database;
import com.garnovex.cadx.Db2dPolylineEntity;
import com.garnovex.cadx.Db3dPolylineEntity;
import com.garnovex.cadx.DbCircleEntity;
import com.garnovex.cadx.DbEntity;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbObjectIdArray;
import com.garnovex.cadx.DbObjectIterator;
import com.garnovex.cadx.DbPointEntity;
import com.garnovex.cadx.DbTextEntity;
import com.garnovex.cadx.DbVertex2dEntity;
import com.garnovex.cadx.DbVertex3dEntity;
import com.garnovex.cadx.GeExtents3d;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.LayerTable;
import com.garnovex.cadx.LayerTableRecord;
import com.garnovex.cadx.LineTypeTable;
import com.garnovex.cadx.LineTypeTableRecord;
import com.garnovex.cadx.LineWeight;
import com.garnovex.cadx.OpenMode;
import com.garnovex.cadx.ResBuf;
import com.garnovex.cadx.ScContext;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SymbolTable;
import com.garnovex.core.geom.Bounds;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.GraphCodeBoxEntity;
import com.garnovex.library.database.greendao.GraphCodeBoxEntityDao;
import com.garnovex.library.database.greendao.GraphGeometryEntity;
import com.garnovex.library.database.greendao.GraphGeometryEntityDao;
import com.garnovex.library.database.greendao.GraphLayerEntity;
import com.garnovex.library.database.greendao.GraphLayerEntityDao;
import com.garnovex.library.database.greendao.GraphLineEntity;
import com.garnovex.library.database.greendao.GraphLineEntityDao;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.features.CodeLibManager;
import com.garnovex.library.features.SurveyCode;
import com.garnovex.library.util.CommonExtensionsKt;
import com.garnovex.library.util.StringUtil;
import com.garnovex.library.util.jts.SimpleCircle;
import com.garnovex.map.layer.VectorLayer;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.CadExporter;
import com.garnovex.daldelin.oda.consts.GraphGeometryType;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.WKTReader;
import org.locationtech.jts.io.WKTWriter;

/**
 * Members reach shared state through getInstance(), which returns the stored singleton, so the
 * instance fields below act as process-wide state for every caller.
 */
public class SurveyManager {
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_FOUR = 4;

    /**
     * Sentinel returned by lineTypeNameToIndex and lineWeightNameToIndex when the name is not one
     * they map.
     */
    public static final int NO_VALUE = -1;

    /**
     * DXF line type names produced by lineTypeNameToDxf and lineTypeIndexToDxf; LINE_NONE is what
     * both return for input they do not recognise.
     */
    private static final String LINE_SOLID = "SOLID";
    private static final String LINE_HIDDEN = "HIDDEN";
    private static final String LINE_DOT = "DOT";
    private static final String LINE_DASHDOT = "DASHDOT";
    private static final String LINE_DIVIDE = "DIVIDE";
    private static final String LINE_NONE = "NONE";

    /**
     * Names matched by lineWeightNameToIndex; the by-layer default name is folded into the same
     * index as the 0.25 mm weight.
     */
    public final static String LW_BY_LAYER_DEFAULT = "kLnWtByLwDefault";
    public final static String LW_050 = "kLnWt050";
    public final static String LW_200 = "kLnWt200";
    public final static String LW_025 = "kLnWt025";
    public static final String INVALID_NAME = "INVALID";
    public static final String BY_LAYER = "ByLayer";

    /**
     * Indexes shared by lineWeightFromIndex, layerWidthLabel and layerIconForIndex; LW_INDEX_NONE
     * matches none of their explicit cases, so each method answers it with its default branch.
     */
    public final static int LW_INDEX_050 = 0;
    public final static int LW_INDEX_200 = 1;
    public final static int LW_INDEX_025 = 2;
    public final static int LW_INDEX_NONE = -1;

    /**
     * English fallbacks that initLineWeightNames replaces with localized strings the first time
     * getInstance creates the instance.
     */
    public static String lineWeightNormal = "NORMAL";
    public static String lineWeightBold = "BOLD";
    public static String lineWeightThin = "THIN";
    public static String lineWeightNone = "NONE";

    /**
     * Reads from AppContextHelper.currentActivity, so an activity must be set before the first
     * getInstance call; a null activity here throws NullPointerException and the names keep their
     * fallbacks.
     */
    private static void initLineWeightNames() {
        lineWeightNormal = AppContextHelper.currentActivity.getString(R.string.cad_line_weight_normal);
        lineWeightBold = AppContextHelper.currentActivity.getString(R.string.cad_line_weight_bold);
        lineWeightThin = AppContextHelper.currentActivity.getString(R.string.cad_line_weight_thin);
        lineWeightNone = AppContextHelper.currentActivity.getString(R.string.cad_line_weight_invalid);
    }

    /**
     * Linear scan with equals. It returns 0 both for a match in the first slot and for no match at
     * all, so callers cannot tell the two apart: for [5, 7], looking up 5 or 9 both give 0. A null
     * element throws when reached.
     */
    public static int indexOfInteger(List<Integer> arr, Integer value) {
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i).equals(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same scan as indexOfInteger for strings: a miss also yields 0, and a null list element
     * throws when it is reached before a match.
     */
    public static int indexOfString(List<String> arr, String value) {
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i).equals(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Holder for a dash array, its name and a scale; the constructor stores the array reference as
     * given.
     */
    public static class DashPattern {
        public DashPattern(int[] pattern, String name, double scale) {
            this.pattern = pattern;
            this.name = name;
            this.scale = scale;
        }

        public int[] pattern;
        public String name;
        public double scale;
    }

    /**
     * Map layer name refreshGraphLayer uses when it adds the vector layer built from geometry
     * rows.
     */
    private static final String GRAPH_LAYER_NAME = "GraphLayer";
    private static final String TAG = "CadUtils";
    /**
     * syncLayersToCad compares CAD record names against this to give layer "0" its own color
     * handling.
     */
    private static final String LAYER_ZERO_NAME = "0";

    private static SurveyManager instance = null;

    /**
     * Row id of the selected layer, or -1 when no row is selected; reloadSelectedLayer sets it and
     * addGeometry refuses to insert while it is -1.
     */
    public long currentLayerId = -1;

    private GraphLayerEntity currentLayer = null;

    /**
     * CAD layer that new entities are placed on. getCurrentLayerObjectId falls back to layer zero
     * whenever this is null, a null id or erased.
     */
    private DbObjectId currentLayerObjectId = null;

    /**
     * Only read and written through isReady and setReady; initMapView clears it.
     */
    private boolean ready = false;

    /**
     * Names pushed and popped by callers; addEntityToModel saves the first non-empty entry,
     * counting from the oldest push, as the new geometry row's name.
     */
    private List<String> layerNameStack = new ArrayList<>();

    /**
     * Collects rows removed by deleteGeometry, plus a null entry from removeGeometriesByCadId when
     * a handle matched no row; removeGeometryAt removes entries by position.
     */
    private List<GraphGeometryEntity> geometryEntities = new ArrayList<>();

    /**
     * Grown by every entity createEntity and addPolyline3d add and by exportSurveyItems;
     * resetExtents swaps in a new empty instance instead of clearing this one.
     */
    private com.garnovex.cadx.GeExtents3d extents = new GeExtents3d();

    /**
     * When set, it can block refreshGraphLayer and switches on the CAD entity creation in
     * addGeometry.
     */
    private GraphSyncListener refreshListener = null;


    private MapView mapView;
    /**
     * Handles recorded by addEntityToModel; removeCachedGeometries deletes the geometry rows for
     * each of them.
     */
    private List<Long> cadEntityIds = new ArrayList<>();
    private boolean suspended = false;

    // 线型名定义
    private static final String CONTINUOUS_NAME = "CONTINUOUS";
    private static final String CONTINUOUS_LABEL = "Continuous";
    private static final String LT_X0 = "X0";
    private static final String LT_X4 = "X4";
    private static final String LT_X9 = "X9";
    private static final String LT_X18 = "X18";
    private static final String INVALID_LINETYPE = "INVALID";

    /**
     * Indexes used by lineTypeNameToIndex and lineTypeIndexToName. X4, X9 and X18 take LT_INDEX_X0
     * + 1, + 2 and + 3, which are 2, 3 and 4, so the "Continuous" label sits at 5 just after them.
     */
    private static final int LT_INDEX_CONTINUOUS = 0;
    private static final int LT_INDEX_CONTINUOUS_LABEL = 5;
    private static final int LT_INDEX_X0 = 1;

    // 线宽图标定义
    public static int iconLayerOrdinary = R.drawable.icon_layer_line_ordinary;
    public static int iconLayerThick = R.drawable.icon_layer_line_thick;
    public static int iconLayerThin = R.drawable.icon_layer_line_thin;

    // 线宽标签定义
    public static String widthLabel050 = "0.50mm";
    public static String widthLabel200 = "2.00mm";
    public static String widthLabel025 = "0.25mm";

    /**
     * Only the first call loads the localized line weight names. The one instance is a
     * CadGraphUtils (the older name callers still use), so both names share it.
     */
    public static SurveyManager getInstance() {
        // The check and assignment are not synchronized, so the first call is expected to come
        // from a single thread.
        if (instance == null) {
            instance = new CadGraphUtils();
            initLineWeightNames();
        } // end if
        return instance;
    }

    /**
     * Inserts a layer row "0" that is visible, selected, red and unlocked. insertLayer reloads the
     * selection afterwards, so this row becomes the current layer when no other row is selected.
     */
    private void ensureDefaultLayers() {
        addLayer("0", true, true, Color.rgb(255, 0, 0), false);
    }

    /**
     * Acts only when the layer table is completely empty; existing rows are left as they are even
     * if none is named "0".
     */
    public void ensureLayersExist() {
        List<GraphLayerEntity> layerEntities = getAllLayers();
        if (layerEntities.isEmpty()) {
            getInstance().ensureDefaultLayers();
        }
    }

    /**
     * The order matters. The view is stored first because refreshGraphLayer returns early without
     * it. The default layer is created before reloadSelectedLayer, so a fresh install ends with
     * layer "0" as the current layer before the map is drawn.
     */
    public void initMapView(MapView mapView) {
        this.mapView = mapView;
        setReady(false);
        ensureLayersExist();
        reloadSelectedLayer();
        refreshGraphLayer();

    }

    /**
     * Case-sensitive switch on a String: "CONTINUOUS" gives 0, "Continuous" gives 5, "X9" gives 3,
     * anything else gives NO_VALUE. A null name throws NullPointerException.
     */
    public static int lineTypeNameToIndex(String name) {
        switch (name) {
            case CONTINUOUS_LABEL:
                return LT_INDEX_CONTINUOUS_LABEL;
            case LT_X0:
                return LT_INDEX_X0;
            case LT_X4:
                return LT_INDEX_X0 + 1;
            case LT_X9:
                return LT_INDEX_X0 + 2;
            case LT_X18:
                return LT_INDEX_X0 + 3;
            case CONTINUOUS_NAME:
                return LT_INDEX_CONTINUOUS;
            default:
                return NO_VALUE;
        }
    }

    /**
     * Both spellings of continuous map to SOLID; unknown names give NONE, and a null name throws
     * as in any String switch.
     */
    public static String lineTypeNameToDxf(String name) {
        switch (name) {
            case CONTINUOUS_NAME:
            case CONTINUOUS_LABEL:
                return LINE_SOLID;
            case LT_X0:
                return LINE_HIDDEN;
            case LT_X4:
                return LINE_DOT;
            case LT_X9:
                return LINE_DASHDOT;
            case LT_X18:
                return LINE_DIVIDE;
            default:
                return LINE_NONE;
        }
    }

    /**
     * Inverse of lineTypeNameToIndex for indexes 0 to 5. For example, 3 gives "X9", which maps
     * back to 3. Any other index yields "INVALID".
     */
    public static String lineTypeIndexToName(int index) {
        switch (index) {
            case LT_INDEX_CONTINUOUS:
                return CONTINUOUS_NAME;
            case LT_INDEX_X0:
                return LT_X0;
            case LT_INDEX_X0 + 1:
                return LT_X4;
            case LT_INDEX_X0 + 2:
                return LT_X9;
            case LT_INDEX_X0 + 3:
                return LT_X18;
            case LT_INDEX_CONTINUOUS_LABEL:
                return CONTINUOUS_LABEL;
            default:
                return INVALID_LINETYPE;
        }
    }

    /**
     * Gives the same DXF name as passing lineTypeIndexToName's result to lineTypeNameToDxf;
     * indexes 0 and 5 both map to SOLID.
     */
    public static String lineTypeIndexToDxf(int index) {
        switch (index) {
            case LT_INDEX_CONTINUOUS:
            case LT_INDEX_CONTINUOUS_LABEL:
                return LINE_SOLID;
            case LT_INDEX_X0:
                return LINE_HIDDEN;
            case LT_INDEX_X0 + 1:
                return LINE_DOT;
            case LT_INDEX_X0 + 2:
                return LINE_DASHDOT;
            case LT_INDEX_X0 + 3:
                return LINE_DIVIDE;
            default:
                return LINE_NONE;
        }
    }

    /**
     * "kLnWtByLwDefault" and "kLnWt025" both give index 2, "kLnWt050" gives 0, "kLnWt200" gives 1;
     * other names give NO_VALUE and null throws.
     */
    public static int lineWeightNameToIndex(String name) {
        switch (name) {
            case LW_BY_LAYER_DEFAULT:
            case LW_025:
                return LW_INDEX_025;
            case LW_050:
                return LW_INDEX_050;
            case LW_200:
                return LW_INDEX_200;
            default:
                return NO_VALUE;
        }
    }

    /**
     * The default label shares the 0.50 mm case, so NO_VALUE or any unknown index yields kLnWt050;
     * 1 gives kLnWt200 and 2 gives kLnWt025.
     */
    public static LineWeight lineWeightFromIndex(int index) {
        switch (index) {
            case LW_INDEX_050:
            default:
                return LineWeight.kLnWt050;
            case LW_INDEX_200:
                return LineWeight.kLnWt200;
            case LW_INDEX_025:
                return LineWeight.kLnWt025;
        }
    }

    /**
     * Unknown indexes, including LW_INDEX_NONE, share the 0.25 mm branch here, while
     * lineWeightFromIndex answers them with 0.50 mm.
     */
    public static String layerWidthLabel(int index) {
        switch (index) {
            case LW_INDEX_050:
                return widthLabel050;
            case LW_INDEX_200:
                return widthLabel200;
            case LW_INDEX_025:
            default:
                return widthLabel025;
        }
    }

    /**
     * Unknown indexes share the thin-line icon with index 2.
     */
    public static int layerIconForIndex(int index) {
        switch (index) {
            case LW_INDEX_050:
                return iconLayerOrdinary;
            case LW_INDEX_200:
                return iconLayerThick;
            case LW_INDEX_025:
            default:
                return iconLayerThin;
        }
    }

    /**
     * Null, null-id and erased objects, and objects with an empty type name, return false
     * silently. A live object of any type other than the three listed returns false and also shows
     * a short toast, so only that case gives the user feedback.
     */
    public static boolean isSupportedLineEntity(@Nullable DbObjectId id) {
        if (id != null && !id.isNull() && !id.isErased()) {
            String typeName = ScFunction.getTypeName(id);
            if (TextUtils.isEmpty(typeName)) {
                return false;
            }
            if (!java.util.Arrays.asList("AcDbLine", "AcDbPolyline", "AcDb3dPolyline").contains(typeName)) {
                ToastUtils.showShort(StringUtils.getString(R.string.do_not_support_content));
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public GraphLayerEntity getCurrentLayer() {
        return currentLayer;
    }

    public void setCurrentLayer(GraphLayerEntity currentLayer) {
        this.currentLayer = currentLayer;
    }

    public void setCurrentLayerId(long currentLayerId) {
        this.currentLayerId = currentLayerId;
    }

    /**
     * The fallback does not update the stored field, and getWorkingDatabase may create a new
     * database on this path when none is open.
     */
    public DbObjectId getCurrentLayerObjectId() {
        if (currentLayerObjectId != null
                && !currentLayerObjectId.isNull()
                && !currentLayerObjectId.isErased()) {
            return currentLayerObjectId;
        } else {
            return getWorkingDatabase().getLayerZeroId();
        }
    }

    /**
     * Unlike the getter, this stores the value without checking for a null or erased id; the
     * getter's fallback covers those cases on read.
     */
    public void setCurrentLayerObjectId(DbObjectId currentLayerObjectId) {
        this.currentLayerObjectId = new DbObjectId(currentLayerObjectId);
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    public void setRefreshListener(GraphSyncListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public GraphSyncListener getRefreshListener() {
        return refreshListener;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void clearCadEntityIds() {
        cadEntityIds.clear();
    }

    /**
     * Returns the live list, so callers' changes are seen by addEntityToModel.
     */
    public List<String> getLayerNameStack() {
        return layerNameStack;
    }

    public void pushLayerName(String name) {
        layerNameStack.add(name);
    }

    /**
     * Removes the most recent push and is a no-op on an empty stack; addEntityToModel, by
     * contrast, reads from the oldest entry.
     */
    public void popLayerName() {
        if (!layerNameStack.isEmpty()) {
            layerNameStack.remove(layerNameStack.size() - 1);
        }
    }

    public void clearLayerNameStack() {
        layerNameStack.clear();
    }

    /**
     * Scans the current database's layer table for a live id equal to layerId and opens it
     * read-only. The table is released on both paths. When nothing matches, a new LayerTableRecord
     * is returned instead of null, so callers read that record's color. It uses
     * ScFunction.getCurrentDatabase directly, so no database is created here.
     */
    private LayerTableRecord openLayerRecord(DbObjectId layerId) {
        LayerTable layerTable = ScFunction.getCurrentDatabase().openLayerTable();
        for (DbObjectId objectId : layerTable.getAll()) {
            if (!objectId.isNull() && !objectId.isErased() && objectId.equals(layerId)) {
                LayerTableRecord layerTableRecord = LayerTableRecord.open(objectId, OpenMode.kForRead);
                layerTable.release();
                return layerTableRecord;
            }
        }
        layerTable.release();
        return new LayerTableRecord();
    }

    /**
     * The color is read before the record is released; insertGeometryEntity relies on this to
     * stamp each new row with its layer's RGB.
     */
    public CmColor getLayerColor(DbObjectId layerId) {
        LayerTableRecord layerTableRecord = openLayerRecord(layerId);
        CmColor color = layerTableRecord.color();

        layerTableRecord.xmitPropagateModify();
        layerTableRecord.release();

        return color;
    }

    /**
     * Indexes past the end are clamped to the last record: with 3 layers, index 7 opens record 2.
     * Callers must pass a non-negative index and have at least one record. The record comes back
     * open for write and the caller releases it.
     */
    public LayerTableRecord getLayerRecordAt(int index) {
        LayerTable layerTable = getWorkingDatabase().openLayerTable();
        DbObjectIdArray layerIds = layerTable.getAll();
        layerTable.release();
        if (index >= layerIds.size()) {
            index = layerIds.size() - 1;
        }
        if (!layerIds.get(index).isNull() && !layerIds.get(index).isErased()) {
            DbObjectId objectId = layerIds.get(index);
            return LayerTableRecord.open(objectId, OpenMode.kForWrite);
        }
        return new LayerTableRecord();
    }

    /**
     * Compares case-insensitively against each live record's name after passing it through
     * StringUtil.removeLeadingAsterisk. The first match wins and null means no match. Each record
     * is opened for write and released before moving on, including on a match.
     */
    public DbObjectId findLayerIdByName(DbObjectIdArray layerIds, String name) {
        for (int i = 0; i < layerIds.size(); i++) {
            if (!layerIds.get(i).isNull() && !layerIds.get(i).isErased()) {
                LayerTableRecord layerTableRecord = LayerTableRecord.open(layerIds.get(i), OpenMode.kForWrite);
                if (name.equalsIgnoreCase(StringUtil.removeLeadingAsterisk(layerTableRecord.getName()))) {
                    DbObjectId objectId = layerIds.get(i);
                    layerTableRecord.release();
                    return objectId;
                }
                layerTableRecord.release();
            }
        }
        return null;
    }

    /**
     * Returns the live object, so callers see later growth unless resetExtents has replaced it.
     */
    public com.garnovex.cadx.GeExtents3d getExtents() {
        return extents;
    }

    public void resetExtents() {
        extents = new GeExtents3d();
    }

    public List<GraphGeometryEntity> getGeometryEntities() {
        return geometryEntities;
    }

    public void clearGeometryEntities() {
        geometryEntities.clear();
    }

    /**
     * After ensureWorkingDatabase sets a new database, the current database is read again, so
     * callers get the database just created rather than the null one.
     */
    public Database getWorkingDatabase() {
        if (ScFunction.getCurrentDatabase().isNull()) {
            ensureWorkingDatabase();
        } // end if

        return ScFunction.getCurrentDatabase();
    }

    public String getEmptyText() {
        return "";
    }

    public List<GraphGeometryEntity> getAllGeometries() {
        return GreenDaoManager.getInstance()
                .getGraphGeometryDao()
                .queryBuilder()
                .list();
    }

    /**
     * The query sets no ordering, so "last" means last in the list greenDAO returns for that
     * LineId; null when no row matches.
     */
    public GraphGeometryEntity findLastGeometryByLineId(long id) {
        List<GraphGeometryEntity> entities = GreenDaoManager
                .getInstance()
                .getGraphGeometryDao()
                .queryBuilder()
                .where(GraphGeometryEntityDao.Properties.LineId.eq(id))
                .list();

        if (entities != null && entities.size() > 0) {
            return entities.get(entities.size() - 1);
        }

        return null;
    }

    public List<GraphGeometryEntity> getGeometriesByLineId(long id) {
        return GreenDaoManager
                .getInstance()
                .getGraphGeometryDao()
                .queryBuilder()
                .where(GraphGeometryEntityDao.Properties.LineId.eq(id))
                .list();
    }

    public List<GraphGeometryEntity> getGeometriesByLayerId(long layerId) {
        return GreenDaoManager
                .getInstance()
                .getGraphGeometryDao()
                .queryBuilder()
                .where(GraphGeometryEntityDao.Properties.LayerID.eq(layerId))
                .list();
    }

    /**
     * Exact match through greenDAO's eq, unlike the case-insensitive findLayerIdByName on the CAD
     * side; the first row wins and null means none.
     */
    public GraphLayerEntity findLayerByName(String layerName) {
        List<GraphLayerEntity> entities = GreenDaoManager
                .getInstance()
                .getGraphLayerDao()
                .queryBuilder()
                .where(GraphLayerEntityDao.Properties.LayerName.eq(layerName))
                .list();

        if (entities != null && entities.size() > 0) {
            return entities.get(0);
        }

        return null;
    }

    public GraphLayerEntity findLayerById(long layerId) {
        List<GraphLayerEntity> entities = GreenDaoManager
                .getInstance()
                .getGraphLayerDao()
                .queryBuilder()
                .where(GraphLayerEntityDao.Properties.LayerId.eq(layerId))
                .list();

        if (entities != null && entities.size() > 0) {
            return entities.get(0);
        }

        return null;
    }

    /**
     * CadLayerID holds the CAD layer handle written by syncLayersToCad; rows created through
     * addLayer keep -1 until then, so this lookup misses them.
     */
    public GraphLayerEntity findLayerByCadId(long layerId) {
        List<GraphLayerEntity> entities = GreenDaoManager
                .getInstance()
                .getGraphLayerDao()
                .queryBuilder()
                .where(GraphLayerEntityDao.Properties.CadLayerID.eq(layerId))
                .list();

        if (entities != null && entities.size() > 0) {
            return entities.get(0);
        }

        return null;
    }

    public GraphLineEntity findLastLineByLineId(long id) {
        List<GraphLineEntity> entities = GreenDaoManager
                .getInstance()
                .getGraphLineEntityDao()
                .queryBuilder()
                .where(GraphLineEntityDao.Properties.LineId.eq(id))
                .list();

        if (entities != null && entities.size() > 0) {
            return entities.get(entities.size() - 1);
        }

        return null;
    }

    public List<GraphLayerEntity> getAllLayers() {
        return GreenDaoManager.getInstance()
                .getGraphLayerDao()
                .queryBuilder()
                .list();
    }

    /**
     * Pass false to get hidden layers; getVisibleGeometries builds on this.
     */
    public List<GraphLayerEntity> getVisibleLayers(boolean visible) {
        return GreenDaoManager.getInstance()
                .getGraphLayerDao()
                .queryBuilder()
                .where(GraphLayerEntityDao.Properties.Visible.eq(visible))
                .list();
    }

    public List<GraphLineEntity> getLinesByBoxId(long boxId) {
        return GreenDaoManager.getInstance()
                .getGraphLineEntityDao()
                .queryBuilder()
                .where(GraphLineEntityDao.Properties.BoxId.eq(boxId))
                .list();
    }

    /**
     * Inserts count empty line rows tied to boxId, one insert each; zero or a negative count
     * inserts nothing.
     */
    public void insertLines(long boxId, int count) {
        for (int i = 0; i < count; i++) {
            GraphLineEntity entity = new GraphLineEntity();
            entity.setBoxId(boxId);

            GreenDaoManager.getInstance()
                    .getGraphLineEntityDao()
                    .insert(entity);
        } // end for i
    }

    @WorkerThread
    @NonNull
    public List<GraphCodeBoxEntity> getAllCodeBoxes() {
        return GreenDaoManager.getInstance()
                .getGraphCodeBoxEntityDao()
                .queryBuilder()
                .list();
    }

    @WorkerThread
    @NonNull
    public GraphCodeBoxEntity queryCodeBox(long boxId) {
        GraphCodeBoxEntity boxEntity = GreenDaoManager.getInstance()
                .getGraphCodeBoxEntityDao()
                .queryBuilder()
                .where(GraphCodeBoxEntityDao.Properties.BoxId.eq(boxId))
                .unique();

        if (boxEntity != null) {
            return boxEntity;
        }

        return new GraphCodeBoxEntity(
                -1L, "Default", true, false, 0, 0,
                "", "", "", 0, 0);
    }

    public long insertCodeBox(GraphCodeBoxEntity boxEntity) {
        return GreenDaoManager.getInstance()
                .getGraphCodeBoxEntityDao()
                .insert(boxEntity);
    }

    public long insertOrReplaceCodeBox(GraphCodeBoxEntity boxEntity) {
        return GreenDaoManager.getInstance()
                .getGraphCodeBoxEntityDao()
                .insertOrReplace(boxEntity);
    }

    @WorkerThread
    public List<SurveyCode> getSurveyCodes(long boxId) {
        return buildSurveyCodes(queryCodeBox(boxId));
    }

    /**
     * Preset boxes return the code library's codes in use, ignoring the stored lists. Otherwise
     * codes come from the comma list and layers are padded with "" to the same count. The padded
     * list is written back onto the entity in memory only; updateCodeBox must be called to save
     * it.
     */
    private List<SurveyCode> buildSurveyCodes(GraphCodeBoxEntity boxEntity) {
        if (boxEntity.getPreset()) {
            return CodeLibManager.getCodeLibManager()
                    .getUsingSurveyCodes();
        } // end if

        List<SurveyCode> featureList = new ArrayList<>();

        String featureCodes = boxEntity.getFeatureCodeList();
        if (TextUtils.isEmpty(featureCodes)) {
            return featureList;
        }

        String[] codes = featureCodes.split(",");

        String featureLayers = boxEntity.getFeatureLayerList();
        String[] layers;
        if (TextUtils.isEmpty(featureLayers)) {
            layers = new String[codes.length];
            Arrays.fill(layers, "");

            List<String> layerList = new ArrayList<>(Arrays.asList(layers));
            if (!layerList.isEmpty()) {
                boxEntity.setFeatureLayerList(String.join(",", layerList));
            }
        } else {
            // String.split drops trailing empty strings. For example, codes "A,B,C" with layers
            // "L1,," split to ["L1"], are padded to ["L1","",""], and are written back as "L1,,".
            // The padding therefore runs again on every load. Layers beyond the code count are
            // ignored.
            layers = featureLayers.split(",");
            if (layers.length < codes.length) {
                String[] extendedLayers = Arrays.copyOf(layers, codes.length);
                Arrays.fill(extendedLayers, layers.length, codes.length, "");

                List<String> layerList = new ArrayList<>(Arrays.asList(extendedLayers));
                if (!layerList.isEmpty()) {
                    boxEntity.setFeatureLayerList(String.join(",", layerList));
                }

                layers = extendedLayers;
            }
        }

        for (int i = 0; i < codes.length; i++) {
            SurveyCode feature = new SurveyCode();
            feature.setCodeName(codes[i]);
            if (layers.length > i) {
                feature.setLayer(layers[i]);
            }
            featureList.add(feature);
        } // end for i

        return featureList;
    }

    @WorkerThread
    public void updateCodeBox(@NonNull GraphCodeBoxEntity boxEntity) {
        GreenDaoManager.getInstance()
                .getGraphCodeBoxEntityDao()
                .update(boxEntity);
    }

    /**
     * Runs one query per matching layer and concatenates the results in layer order.
     */
    public List<GraphGeometryEntity> getVisibleGeometries(boolean visible) {
        List<GraphGeometryEntity> geometries = new ArrayList<>();

        List<GraphLayerEntity> layers = getVisibleLayers(visible);
        for (int i = 0; i < layers.size(); i++) {
            geometries.addAll(
                    getGeometriesByLayerId(
                            layers.get(i).getLayerId()));
        } // end for i

        return geometries;
    }

    private boolean containsLayerName(List<GraphLayerEntity> layers, String layerName) {
        boolean rc = false;
        for (int i = 0; i < layers.size(); i++) {
            if (TextUtils.equals(layerName, layers.get(i).getLayerName())) {
                rc = true;
                break;
            }// end if
        } // end for i

        return rc;
    }

    /**
     * Rows from here get transparency 0xFF and CAD id -1; syncLayersToCad later replaces the id
     * with the CAD layer's handle.
     */
    public void addLayer(String layerName, boolean visible, boolean selected, int color, boolean lock) {
        insertLayer(layerName, visible, selected, color, lock, false, 0xFF, -1L);
    }

    public void addLayerFrozen(String layerName, boolean visible, boolean selected, int color, boolean lock, boolean frozen) {
        insertLayer(layerName, visible, selected, color, lock, frozen,0xFF, -1L);
    }

    /**
     * When several rows are marked selected, the first one returned wins; with none, the current
     * layer is cleared to -1 and null. The CAD-side currentLayerObjectId is not touched.
     */
    public void reloadSelectedLayer() {
        List<GraphLayerEntity> selectedLayers = GreenDaoManager
                .getInstance()
                .getGraphLayerDao()
                .queryBuilder()
                .where(GraphLayerEntityDao.Properties.Selected.eq(true))
                .list();

        if (selectedLayers.size() == 0) {
            currentLayerId = -1;
            currentLayer = null;
        } else {
            currentLayerId = selectedLayers.get(0).getLayerId();
            currentLayer = selectedLayers.get(0);
        }
    }

    /**
     * The reload means a row inserted with selected=true becomes current only if no earlier row is
     * also selected; call clearSelectedLayers first to make the new row current.
     */
    public void insertLayer(String layerName, boolean visible, boolean selected, int color, boolean lock, boolean freeze, int transp, long cadId) {
        GraphLayerEntity layer = new GraphLayerEntity();
        layer.setLayerName(layerName);
        layer.setVisible(visible);
        layer.setSelected(selected);
        layer.setColor(color);
        layer.setLock(lock);
        layer.setFreeze(freeze);
        layer.setTransp(transp);
        layer.setCadLayerID(cadId);

        GreenDaoManager.getInstance()
                .getGraphLayerDao()
                .insert(layer);

        reloadSelectedLayer();
    }

    /**
     * Deletes only the layer row; geometry rows carrying its LayerId and the cached currentLayer
     * are left unchanged.
     */
    public void deleteLayer(GraphLayerEntity layer) {
        GreenDaoManager.getInstance()
                .getGraphLayerDao()
                .delete(layer);
    }

    /**
     * Updates only rows that were selected, and does not reload the current layer, so
     * currentLayerId keeps its old value until reloadSelectedLayer runs.
     */
    public void clearSelectedLayers() {
        List<GraphLayerEntity> layers = getAllLayers();
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getSelected()) {
                layers.get(i).setSelected(false);

                GreenDaoManager.getInstance()
                        .getGraphLayerDao()
                        .update(layers.get(i));

            } // end if
        } // end for i
    }

    public void removeGraphLayer() {
        if (mapView == null) {
            return;
        }

        if (mapView.glMap().getLayer(GRAPH_LAYER_NAME) != null) {
            mapView.glMap().indexOfLayer(GRAPH_LAYER_NAME);
        }
    }

    /**
     * Returns early without a map view or while the listener blocks refresh. Each call builds a
     * new in-memory dataset under the active CRS with color, color type, point size and point type
     * columns. One feature is added for each drawable geometry row on a visible layer.
     */
    public void refreshGraphLayer() {
        if (mapView == null) {
            return;
        }

        if (refreshListener != null && refreshListener.isRefreshBlocked()) {
            return;
        }

        List<GraphGeometryEntity> geometryEntities = getInstance().getVisibleGeometries(true);

        if (mapView.glMap().getLayer(GRAPH_LAYER_NAME) != null) {
            mapView.glMap().indexOfLayer(GRAPH_LAYER_NAME);
        }

        Schema schema = Schema.builder("GraphLayer")
                .setCrs(CoordinateTransformManager.getActiveCrs())
                .build();
        schema.addColumn(new Column("intColor", Integer.class));
        schema.addColumn(new Column("intColorType", Integer.class));
        schema.addColumn(new Column("floatPointSize", Float.class));
        schema.addColumn(new Column("intPointType", Float.class));
        MemVectorDataset dataset = new MemVectorDataset(schema);
        VectorLayer layer = new VectorLayer(GRAPH_LAYER_NAME, dataset);

        WKTReader reader = new WKTReader();
        Geometry jtsGeometry;
        try {
            // Any exception inside the loop, such as a WKT parse failure or a null layer row, ends
            // the loop; rows after the failing one are not drawn.
            for (GraphGeometryEntity geometryEntity : geometryEntities) {
                if (geometryEntity == null) {
                    continue;
                }

                jtsGeometry = reader.read(geometryEntity.getGeometries());
                // isDrawable skips empty points and lines, which would produce features without
                // coordinates.
                if (!isDrawable(jtsGeometry)) {
                    continue;
                } // end if

                Feature2 feature = new Feature2(schema);
                feature.setGeometry(jtsGeometry);
                // Features take their color from the layer row, not from the color stored on the
                // geometry row, so a layer color change shows on the next refresh.
                feature.setValue("intColor", getInstance().findLayerById(geometryEntity.getLayerID()).getColor());
                feature.setValue("intColorType", 0);
                feature.setValue("floatPointSize", 0.1f);
                feature.setValue("intPointType", 0);
                dataset.insertFeature(feature);
            } // end for each
        } catch (Exception e) {
            // 出错时仍显示已加入的要素
        }

        mapView.glMap().addLayer(layer);
        mapView.glMap().invalidate();
        mapView.refresh();
    }

    /**
     * INSUNITS is read as a 16-bit value and widened to int.
     */
    public int getDrawingUnit() {
        final short var = ScContext
                .getSysVar("INSUNITS")
                .getInt16();
        return var;
    }

    /**
     * Every type other than Point, LineString and LinearRing always passes. Those three pass only
     * when they are not empty.
     */
    public boolean isDrawable(Geometry geometry) {
        return !(geometry instanceof Point || geometry instanceof LineString || geometry instanceof LinearRing) ||
                !geometry.isEmpty();
    }

    public void resetLayerZeroId() {
        currentLayerObjectId = getWorkingDatabase().getLayerZeroId();
    }

    /**
     * Returns only the new row id; use insertGeometryEntity to also get the entity.
     */
    public long insertGeometry(long layerId, String geometry, int typeId, String libName, String ptList, long entityId, String customParam) {
        return insertGeometryEntity(layerId, geometry, typeId, libName, ptList, entityId, customParam).first;
    }

    /**
     * The stored color comes from the CAD layer returned by getCurrentLayerObjectId, whatever
     * layerId is passed. The pair holds greenDAO's returned row id and the entity that was
     * inserted.
     */
    public Pair<Long, GraphGeometryEntity> insertGeometryEntity(long layerId, String geometry, int typeId, String libName, String ptList, long entityId, String customParam) {
        GraphGeometryEntity geoEntity = new GraphGeometryEntity();
        geoEntity.setLayerID(layerId);
        geoEntity.setGeometries(geometry);
        geoEntity.setTypeId(typeId);
        geoEntity.setName(libName);
        geoEntity.setSurveyPointIdList(ptList);
        geoEntity.setCadEntityID(entityId);
        geoEntity.setCustomParam(customParam);

        CmColor color = getLayerColor(getCurrentLayerObjectId());
        geoEntity.setColor(Color.rgb(color.red(), color.green(), color.blue()));

        return new Pair<>(GreenDaoManager.getInstance()
                .getGraphGeometryDao()
                .insert(geoEntity), geoEntity);
    }

    /**
     * Inserts a row on the current layer with an empty name and point list and handle -1, then
     * redraws the map. When the listener enables CAD sync, it also creates the CAD entity on the
     * current CAD layer and writes its handle back to the row. Any exception returns -1, even one
     * thrown after the row was inserted.
     */
    public long addGeometry(Geometry geometry, int typeId, String customParam) {
        if (currentLayerId == -1) {
            return -1;
        }

        try {
            Pair<Long, GraphGeometryEntity> result = insertGeometryEntity(
                    currentLayerId, toWkt(geometry), typeId, "", "", -1, customParam);
            long id = result.first;

            refreshGraphLayer();

            if (refreshListener != null && refreshListener.isCadSyncEnabled()) {
                final BlockTableRecord btr = BlockTableRecord.open(
                        getWorkingDatabase().getModelSpaceId(), OpenMode.kForWrite);

                GraphGeometryEntity geometryEntity = result.second;
                geometryEntity.setCadEntityID(addEntityAndGetHandle(geometry, getCurrentLayerObjectId(), btr,
                        geometryEntity.getTypeId(), geometryEntity.getCustomParam()));
                btr.release();
                GreenDaoManager.getInstance()
                        .getGraphGeometryDao().update(geometryEntity);

                ScFunction.postInvalidate();
            } // end if

            return id;
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * Dimension 3 keeps z values in the WKT, so elevations survive the round trip through the
     * geometry table.
     */
    public String toWkt(Geometry geom) {
        return new WKTWriter(3).write(geom);
    }

    /**
     * Sets the GRIPS system variable to 1 or 0.
     */
    public void setGridsVisible(boolean visible) {
        ScContext.setSysVar("GRIPS", ResBuf.newShortRb((short) (visible ? 1 : 0)));
    }

    /**
     * Creates a database and, before making it the working one, centers the map on the active
     * projection's origin (lon0, lat0) transformed from WGS84. The zoom is skipped when no map
     * view is set, but the database is still installed.
     */
    public void ensureWorkingDatabase() {
        Database db = AppServices.createDatabase();

        {
            Coordinate coordinate = CoordinateTransformManager.transformCoordinateWith(
                    new Coordinate(CoordinateTransformManager.getActiveCrs()
                            .getProjection()
                            .getLon0(), CoordinateTransformManager
                            .getActiveCrs()
                            .getProjection()
                            .getLat0()), CoordinateTransformManager.getTransform(CoordinateTransformManager.wgs84, CoordinateTransformManager.getActiveCrs()));

            // The two swaps cancel out: x and y are passed in reverse here, and zoomToPoint
            // reverses them again when it builds its Coordinate, so the center is (coordinate.x,
            // coordinate.y).
            zoomToPoint(coordinate.y, coordinate.x, mapView);
        }

        AppServices.setWorkingDatabase(db);

    }

    /**
     * Keeps the current view size and moves it to the point. For example, a 200 by 100 view
     * centered on (500, 300) gets bounds x 400 to 600 and y 250 to 350. The center is passed to
     * CadMap.toCadCoordinate before the bounds are built.
     */
    public void zoomToPoint(Double x, Double y,MapView mapView) {
        if (mapView == null) {
            return;
        }

        Envelope worldBounds = mapView.viewBounds();

        // 选中区域的中心点
        Coordinate center = new Coordinate(y, x, 0.0);
        CadMap.toCadCoordinate(center);

        // 重新设置窗口
        Bounds bounds = new Bounds(
                center.x - worldBounds.getWidth() / 2.0,
                center.x + worldBounds.getWidth() / 2.0,
                center.y - worldBounds.getHeight() / 2.0,
                center.y + worldBounds.getHeight() / 2.0);

        mapView.zoomToBounds(bounds);
        ScFunction.postInvalidate();
    }

    /**
     * addEntityToModel always puts 0 in the pair's first slot, so this always returns 0; the
     * object id is only available from addEntityToModel.
     */
    public int addEntity(final Geometry geom, int typeId, String customParam) {
        return (int) addEntityToModel(geom, typeId, customParam).first;
    }

    public int addText(final String text, final GePoint3d xyz3,double height) {
        return addTextEntity(text, xyz3,height,0,null);
    }


    /**
     * A null or null-id layer falls back to the current layer. The stored height is height times
     * 0.3, so 10 becomes 3.0. Rotation is given in degrees and stored in radians. Color index 256
     * is the DXF by-layer color. The method always returns 0.
     */
    public int addTextEntity(final String text, final GePoint3d xyz3,double height,double rotation,DbObjectId layerId) {
        Database db = getWorkingDatabase();
        if (layerId == null || layerId.isNull()) {
            layerId = getCurrentLayerObjectId();
        }

        BlockTableRecord btr = 
                BlockTableRecord.open(db.getModelSpaceId(), OpenMode.kForWrite);

        // 创建文本实体
        DbTextEntity textEntity = DbTextEntity.create();
        textEntity.setLayer(layerId);
        textEntity.setTextString(text);   // 文字内容

        textEntity.setPosition(xyz3); // 插入点
        textEntity .setHeight(height * 0.3);         // 文字高度
        textEntity.setColorIndex(256);


        textEntity.setRotation(Math.toRadians(rotation));  // 旋转角度（弧度）
        textEntity.setLineWeight(LineWeight.kLnWtByLayer);
        textEntity.setLinetype(BY_LAYER);

        // 设置中文字体
        applyChineseTextStyle(textEntity);

        // 添加到模型空间
        btr.appendDbEntity(textEntity);
        btr.release();

        textEntity.xmitPropagateModify();
        textEntity.release();

        ScFunction.postInvalidate();

        return 0;
    }

    /**
     * For the four configured language codes listed, the entity gets the current database's text
     * style for the named font and file; other languages keep the style from the entity's
     * defaults.
     */
    private void applyChineseTextStyle(DbTextEntity textEntity) {
        if (SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLanguage() == 14 || SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLanguage() == 0
        || SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLanguage() == 1 ||
        SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLanguage() == 19) {
            Database db = ScFunction.getCurrentDatabase();
            DbObjectId textStyleId = db.getTextStyleId(
                    "宋体", "宋体.ttf");
            textEntity.setTextStyle(textStyleId);
        }
    }

    /**
     * Creates the entity on the current CAD layer, then looks up the layer row by that layer's
     * handle. Only when a row exists is a geometry row inserted and the handle recorded in
     * cadEntityIds. The first slot is always 0; the second is the new object id, or a null id for
     * unhandled geometry types.
     */
    public Pair<Integer, DbObjectId> addEntityToModel(Geometry geom, int typeId, String customParam) {
        Database db = getWorkingDatabase();
        BlockTableRecord btr = BlockTableRecord.open(db.getModelSpaceId(), OpenMode.kForWrite);
        final Pair<Long, DbObjectId> pairResult = createEntity(geom,
                getCurrentLayerObjectId(),btr,
                typeId,customParam);
        btr.release();

        long cadEntityId = pairResult.first;
        GraphLayerEntity layerEntity = findLayerByCadId(getCurrentLayerObjectId().getHandle().val());
        if (layerEntity != null) {
            String layer = "";
            if (!layerNameStack.isEmpty()) {
                for (String name : layerNameStack) {
                    if (!name.isEmpty()) {
                        layer = name;
                        break;
                    }
                }
            }
            insertGeometry(
                    layerEntity.getLayerId(), toWkt(geom), typeId, layer, "", cadEntityId, customParam);

            // 记录实体的cadId
            cadEntityIds.add(cadEntityId);
        }

        ScFunction.postInvalidate();

        return new Pair<>(0, pairResult.second);
    }

    /**
     * Returns the new entity's handle value, or -1 when createEntity made no entity.
     */
    public Long addEntityAndGetHandle(Geometry geom, DbObjectId layerId, BlockTableRecord btr, int typeId, String customParam) {
        return createEntity(geom, layerId, btr,typeId,customParam).first;
    }

    /**
     * A non-empty customParam with a circle or three-point-circle type wins over the geometry's
     * class. Extents grow only by the circle center, each polyline's start and end points, or the
     * point position. A polyline (0,0)-(10,50)-(20,0) therefore adds no y span. Unhandled classes,
     * such as multi-geometries, return -1 and a null id.
     */
    public Pair<Long, DbObjectId> createEntity(Geometry geom, DbObjectId layerId, BlockTableRecord btr,int typeId, String customParam) {
        long cadEntityId;
        DbObjectId dbObjectId = DbObjectId.getKNull();
        if (!TextUtils.isEmpty(customParam) && (typeId == GraphGeometryType.CIRCLE.getValue() || typeId == GraphGeometryType.CIRCLE3P.getValue())) {
            DbCircleEntity circleEntity = DbCircleEntity.create();
            circleEntity.setDatabaseDefaults(getWorkingDatabase());

            setupCircle(layerId, customParam, circleEntity);
            dbObjectId = btr.appendDbEntity(circleEntity);
            extents.addPoint(circleEntity.center());
            circleEntity.release();

            cadEntityId = dbObjectId.getHandle().val();
        } else if (geom instanceof LineString) {
            if (typeId == GraphGeometryType.SPLINECURVES.getValue()) {
                Db2dPolylineEntity polylineEntity = Db2dPolylineEntity.create();
                polylineEntity.setDatabaseDefaults(getWorkingDatabase());

                appendSplineVertices(geom, layerId, polylineEntity);

                dbObjectId = btr.appendDbEntity(polylineEntity);
                extents.addPoint(polylineEntity.startPoint());
                extents.addPoint(polylineEntity.endPoint());
                polylineEntity.release();

                cadEntityId = dbObjectId.getHandle().val();
            } else {
                Db3dPolylineEntity polylineEntity = Db3dPolylineEntity.create();
                polylineEntity.setDatabaseDefaults(getWorkingDatabase());

                appendPolylineVertices(geom, layerId, polylineEntity);

                dbObjectId = btr.appendDbEntity(polylineEntity);
                extents.addPoint(polylineEntity.startPoint());
                extents.addPoint(polylineEntity.endPoint());
                polylineEntity.release();

                cadEntityId = dbObjectId.getHandle().val();
            }
        } else if (geom instanceof LinearRing) {
            Db3dPolylineEntity polylineEntity = Db3dPolylineEntity.create();
            polylineEntity.setDatabaseDefaults(getWorkingDatabase());

            appendRingVertices(geom, layerId, polylineEntity);

            dbObjectId = btr.appendDbEntity(polylineEntity);
            extents.addPoint(polylineEntity.startPoint());
            extents.addPoint(polylineEntity.endPoint());
            polylineEntity.release();

            cadEntityId = dbObjectId.getHandle().val();
        } else if (geom instanceof Polygon) {
            Db3dPolylineEntity polylineEntity = Db3dPolylineEntity.create();
            polylineEntity.setDatabaseDefaults(getWorkingDatabase());

            appendPolygonVertices(geom, layerId, polylineEntity);

            dbObjectId = btr.appendDbEntity(polylineEntity);
            extents.addPoint(polylineEntity.startPoint());
            extents.addPoint(polylineEntity.endPoint());
            polylineEntity.release();

            cadEntityId = dbObjectId.getHandle().val();
        } else if (geom instanceof Point) {
            Point point = (Point) geom;
            Coordinate[] coords = point.getCoordinates();
            // An empty point has no coordinates and falls through to -1 without creating an
            // entity.
            if (coords.length == 1) {
                DbPointEntity pointEntity = DbPointEntity.create();
                pointEntity.setDatabaseDefaults(getWorkingDatabase());
                pointEntity.setPosition(new com.garnovex.cadx.GePoint3d(coords[0].x, coords[0].y, coords[0].z));
                pointEntity.setLayer(layerId);
                pointEntity.setThickness(2.0);
                pointEntity.setColorIndex(256);
                pointEntity.setLineWeight(LineWeight.kLnWtByLayer);
                pointEntity.setLinetype(BY_LAYER);

                dbObjectId = btr.appendDbEntity(pointEntity);
                extents.addPoint(pointEntity.position());
                pointEntity.release();

                cadEntityId = dbObjectId.getHandle().val();
            } else {
                cadEntityId = -1;
            }
        } else {
            cadEntityId = -1;
        }
        // 返回一个Pair，第一个元素是cadEntityId，第二个元素是dbObjectId对象。
        return new  Pair<>(cadEntityId, dbObjectId);
    }

    /**
     * The JSON must hold a center and radius that Gson can map onto SimpleCircle; malformed JSON
     * makes Gson throw, and a missing center throws NullPointerException. Thickness is 0 and
     * color, weight and linetype follow the layer.
     */
    public void setupCircle(DbObjectId layerId, String circleJson, DbCircleEntity circleEntity) {
        SimpleCircle circle = new Gson().fromJson(circleJson, SimpleCircle.class);

        // 设置中心点
        circleEntity.setCenter(
                new com.garnovex.cadx.GePoint3d(circle.getCenter().x, circle.getCenter().y, circle.getCenter().z)
        );

        // 设置半径
        double radius = circle.getRadius();
        circleEntity.setRadius(radius);
        circleEntity.setLayer(layerId);
        circleEntity.setThickness(0.0);
        circleEntity.setColorIndex(256);
        circleEntity.setLineWeight(LineWeight.kLnWtByLayer);
        circleEntity.setLinetype(BY_LAYER);
    }


    /**
     * The polyline always goes on the Distance layer, created on demand, and no geometry row is
     * stored for it. When dashed, the linetype table is searched for a record named X4. The
     * polyline keeps its default linetype when none exists. Extents are read after the model space
     * record is released but before the polyline is.
     */
    public void addPolyline3d(Geometry geom, boolean dashed) {
        Database db = getWorkingDatabase();
        BlockTableRecord btr = 
                BlockTableRecord.open(db.getModelSpaceId(), OpenMode.kForWrite);

        // 设置3D polyline
        Db3dPolylineEntity poly3d = Db3dPolylineEntity.create();
        poly3d.setDatabaseDefaults(getWorkingDatabase());

        appendPolylineVertices(geom, ensureDistanceLayer(), poly3d);

        LineTypeTable lineTypeTable = LineTypeTable.open(
                getInstance().getWorkingDatabase().getLinetypeTableId(), 
                        OpenMode.kForRead);

        AbstractList<DbObjectId> records = lineTypeTable.getAll();
        if (dashed) {
            for (DbObjectId objectId : records) {
                LineTypeTableRecord lineTypeRecord = objectId.open(LineTypeTableRecord.class, OpenMode.kForRead);
                boolean isX4 = lineTypeRecord.getName().equals(LT_X4);
                lineTypeRecord.release();
                if (isX4) {
                    poly3d.setLinetype(LT_X4);
                    break;
                }
            }
        }
        lineTypeTable.release();


        // 添加线
        btr.appendDbEntity(poly3d);
        btr.release();
        extents.addPoint(poly3d.startPoint());
        extents.addPoint(poly3d.endPoint());
        poly3d.release();

        ScFunction.postInvalidate();

    }

    /**
     * A missing z becomes 0 before the vertex is built. When the last point repeats the first in x
     * and y (z is not compared), it is dropped and the polyline is closed: (0,0),(5,0),(5,5),(0,0)
     * gives three vertices plus a closed flag. The line needs at least one coordinate. Spline
     * fitting runs after all vertices are in.
     */
    public void appendSplineVertices(Geometry geom, DbObjectId layerId, Db2dPolylineEntity polylineEntity) {
        LineString line = (LineString) geom;
        Coordinate[] coordinates = line.getCoordinates();
        int npts = coordinates.length;

        for (int i = 0; i < coordinates.length; ++i) {
            if (Double.isNaN(coordinates[i].z))
                coordinates[i].z = 0;

            if ((i == npts - 1) &&
                    (coordinates[0].x == coordinates[npts - 1].x) &&
                    (coordinates[0].y == coordinates[npts - 1].y)) {
                break;
            }

            com.garnovex.cadx.GePoint3d pt = new com.garnovex.cadx.GePoint3d();
            pt.set(coordinates[i].x, coordinates[i].y, coordinates[i].z);

            DbVertex2dEntity vertex2d = DbVertex2dEntity.create();
            // Vertices copy properties from the polyline before its layer and by-layer settings
            // are applied at the end of this method.
            vertex2d.setPropertiesFrom(polylineEntity);
            vertex2d.setPosition(pt);
            polylineEntity.appendVertex(vertex2d);
            vertex2d.release();
        }

        if ((coordinates[0].x == coordinates[npts - 1].x) &&
                (coordinates[0].y == coordinates[npts - 1].y)) {
            polylineEntity.makeClosed();
        }

        polylineEntity.splineFit();

        polylineEntity.setLayer(layerId);
        polylineEntity.setLineWeight(LineWeight.kLnWtByLayer);
        polylineEntity.setLinetype(BY_LAYER);
        polylineEntity.setColorIndex(256);
    }

    /**
     * Same vertex and closing rules as appendSplineVertices but with 3D vertices and no fitting. A
     * one-point line hits the closing test at its only index, so it gets no vertices and is marked
     * closed.
     */
    public void appendPolylineVertices(Geometry geom, DbObjectId layerId, Db3dPolylineEntity polylineEntity) {
        LineString line = (LineString) geom;
        Coordinate[] coordinates = line.getCoordinates();
        int npts = coordinates.length;

        for (int i = 0; i < coordinates.length; ++i) {
            if (Double.isNaN(coordinates[i].z))
                coordinates[i].z = 0;

            if ((i == npts - 1) &&
                    (coordinates[0].x == coordinates[npts - 1].x) &&
                    (coordinates[0].y == coordinates[npts - 1].y)) {
                break;
            }

            com.garnovex.cadx.GePoint3d pt = new com.garnovex.cadx.GePoint3d();
            pt.set(coordinates[i].x, coordinates[i].y, coordinates[i].z);

            DbVertex3dEntity vertex3d = DbVertex3dEntity.create();
            vertex3d.setPropertiesFrom(polylineEntity);
            vertex3d.setPosition(pt);
            polylineEntity.appendVertex(vertex3d);
            vertex3d.release();
        }

        if ((coordinates[0].x == coordinates[npts - 1].x) &&
                (coordinates[0].y == coordinates[npts - 1].y)) {
            polylineEntity.makeClosed();
        }

        polylineEntity.setLayer(layerId);
        polylineEntity.setLineWeight(LineWeight.kLnWtByLayer);
        polylineEntity.setLinetype(BY_LAYER);
        polylineEntity.setColorIndex(256);
    }
    /**
     * Same vertex and closing rules as appendPolylineVertices; only the layer and color are set
     * afterwards, so weight and linetype stay as the database defaults gave them.
     */
    public void appendRingVertices(Geometry geom, DbObjectId layerId, Db3dPolylineEntity polylineEntity) {
        LinearRing line = (LinearRing) geom;
        Coordinate[] coordinates = line.getCoordinates();
        int npts = coordinates.length;

        for (int i = 0; i < coordinates.length; ++i) {
            if (Double.isNaN(coordinates[i].z))
                coordinates[i].z = 0;

            if ((i == npts - 1) &&
                    (coordinates[0].x == coordinates[npts - 1].x) &&
                    (coordinates[0].y == coordinates[npts - 1].y)) {
                break;
            }

            com.garnovex.cadx.GePoint3d pt = new com.garnovex.cadx.GePoint3d();
            pt.set(coordinates[i].x, coordinates[i].y, coordinates[i].z);

            DbVertex3dEntity vertex3d = DbVertex3dEntity.create();
            vertex3d.setPropertiesFrom(polylineEntity);
            vertex3d.setPosition(pt);
            polylineEntity.appendVertex(vertex3d);
            vertex3d.release();
        }

        if ((coordinates[0].x == coordinates[npts - 1].x) &&
                (coordinates[0].y == coordinates[npts - 1].y)) {
            polylineEntity.makeClosed();
        }

        polylineEntity.setLayer(layerId);
        polylineEntity.setColorIndex(256);
    }


    /**
     * A hole-free polygon's shell repeats its first point at the end, so a five-coordinate square
     * yields four vertices and a closed polyline. Only the layer and color are set afterwards.
     */
    public void appendPolygonVertices(Geometry geom, DbObjectId layerId, Db3dPolylineEntity polylineEntity) {
        Polygon polygon = (Polygon) geom;
        Coordinate[] coordinates = polygon.getCoordinates();
        int npts = coordinates.length;

        for (int i = 0; i < coordinates.length; ++i) {
            if (Double.isNaN(coordinates[i].z))
                coordinates[i].z = 0;

            if ((i == npts - 1) &&
                    (coordinates[0].x == coordinates[npts - 1].x) &&
                    (coordinates[0].y == coordinates[npts - 1].y)) {
                break;
            }

            com.garnovex.cadx.GePoint3d pt = new com.garnovex.cadx.GePoint3d();
            pt.set(coordinates[i].x, coordinates[i].y, coordinates[i].z);

            DbVertex3dEntity vertex3d = DbVertex3dEntity.create();
            vertex3d.setPropertiesFrom(polylineEntity);
            vertex3d.setPosition(pt);
            polylineEntity.appendVertex(vertex3d);
            vertex3d.release();
        }

        if ((coordinates[0].x == coordinates[npts - 1].x) &&
                (coordinates[0].y == coordinates[npts - 1].y)) {
            polylineEntity.makeClosed();
        }

        polylineEntity.setLayer(layerId);
        polylineEntity.setColorIndex(256);
    }

    /**
     * Appends the given entity to model space and redraws; no geometry row is stored.
     */
    public void insertOrAddEntity(@NonNull DbEntity dbEntity) {
        Database db = getWorkingDatabase();
        getCurrentLayerObjectId();
        BlockTableRecord btr = 
                BlockTableRecord.open(db.getModelSpaceId(), OpenMode.kForWrite);

        btr.appendDbEntity(dbEntity).getHandle().val();
        btr.release();

        findLayerByCadId(getCurrentLayerObjectId().getHandle().val());

        ScFunction.postInvalidate();
    }

    /**
     * Returns null when there are no layer rows. Rows with a name have any model-space entity with
     * their handle erased and are re-created, creating the CAD layer if it is missing, and are
     * collected in the first list. Unnamed rows are created only when their handle is absent. New
     * layer ids and handles are returned for restoreCadEntities. Handles are not written back to
     * the rows.
     */
    public Pair<List<GraphGeometryEntity>, Pair<List<DbObjectId>, List<Long>>> exportLayersToCad() {
        List<GraphLayerEntity> layerList = getInstance().getAllLayers();

        if (layerList.isEmpty()) {
            return null;
        }

        CmColor color = new CmColor();
        Database db = getWorkingDatabase();
        DbObjectId layerTableId = db.getLayerTableId();
        SymbolTable layerTable = LayerTable.cast(layerTableId.safeOpen(OpenMode.kForWrite));

        layerTable.getAll();
        BlockTableRecord btr = 
                BlockTableRecord.cast(db.getModelSpaceId().safeOpen(OpenMode.kForWrite));

        List<GraphGeometryEntity> removeEntities = new ArrayList<>();
        List<DbObjectId> addedLayerIds = new ArrayList<>();
        List<Long> addedEntityIds = new ArrayList<>();

        for (int i = 0; i < layerList.size(); i++) {
            GraphLayerEntity layer = layerList.get(i);

            List<GraphGeometryEntity> geometryList = getInstance().getGeometriesByLayerId(layer.getLayerId());
            for (int j = 0; j < geometryList.size(); j++) {
                GraphGeometryEntity geometry = geometryList.get(j);

                if (!geometry.getName().isEmpty()) {
                    // The iterator scans model space from the start for each row, so the cost
                    // grows with entity count times row count.
                    DbObjectIterator iterator = btr.newIterator();
                    while (!iterator.done()) {
                        final DbObjectId objectId = iterator.objectId();
                        if (objectId != null && !objectId.isNull() && !objectId.isErased()) {
                            if (objectId.getHandle().val() == geometry.getCadEntityID()) {
                                DbEntity entity = iterator.entity();
                                DbEntity.open(entity.objectId(), OpenMode.kForWrite);
                                entity.erase(true);
                                entity.release();
                                break;
                            }
                        }
                        iterator.step();
                    } // end while

                    iterator.release();

                    DbObjectId layerId = layerTable.getAt(layer.getLayerName());
                    if (layerId == null) {
                        LayerTableRecord layerTableRecord = LayerTableRecord.create();
                        layerTableRecord.setName(layer.getLayerName());

                        int[] rgb = CommonExtensionsKt.getRGBFromColorInt(layer.getColor());
                        color.setColorMethod(ColorMethod.kByColor);
                        color.setRGB( (short) rgb[0], (short) rgb[1], (short) rgb[2]);
                        layerTableRecord.setColor(color);
                        layerTableRecord.setIsOff(!layer.getVisible());
                        layerTableRecord.setIsLocked(layer.getLock());

                        layerId = layerTable.add(layerTableRecord);
                        addedLayerIds.add(layerId);
                    }

                    String wkt = geometry.getGeometries();
                    try {
                        WKTReader reader = new WKTReader();
                        Geometry geom = reader.read(wkt);
                        long cadEntityId = addEntityAndGetHandle(geom, layerId, btr, geometry.getTypeId(), geometry.getCustomParam());
                        addedEntityIds.add(cadEntityId);
                    } catch (ParseException e) {
                        layerTable.release();
                        btr.release();
                        return null;
                    }

                    removeEntities.add(geometry);
                } else {
                    String wkt = geometry.getGeometries();

                    // 检查是否已存在
                    DbObjectIterator iterator = btr.newIterator();
                    boolean exists = false;
                    while (!iterator.done()) {
                        final DbObjectId objectId = iterator.objectId();
                        if (objectId != null && !objectId.isNull() && !objectId.isErased()) {
                            if (objectId.getHandle().val() == geometry.getCadEntityID()) {
                                exists = true;
                                break;
                            }
                        }
                        iterator.step();
                    } // end while

                    iterator.release();

                    if (!exists) {
                        DbObjectId layerId = layerTable.getAt(layer.getLayerName());
                        if (layerId == null) {
                            LayerTableRecord layerTableRecord = LayerTableRecord.create();
                            layerTableRecord.setName(layer.getLayerName());

                            int[] rgb = CommonExtensionsKt.getRGBFromColorInt(layer.getColor());
                            color.setColorMethod(ColorMethod.kByColor);
                            color.setRGB( (short) rgb[0], (short) rgb[1], (short) rgb[2]);
                            layerTableRecord.setColor(color);
                            layerTableRecord.setIsOff(!layer.getVisible());
                            layerTableRecord.setIsLocked(layer.getLock());

                            layerId = layerTable.add(layerTableRecord);
                            addedLayerIds.add(layerId);
                        }

                        try {
                            WKTReader reader = new WKTReader();
                            Geometry geom = reader.read(wkt);
                            long cadEntityId = addEntityAndGetHandle(geom, layerId, btr, geometry.getTypeId(), geometry.getCustomParam());
                            addedEntityIds.add(cadEntityId);
                        } catch (ParseException e) {     }
                    }
                } // end else if not empty
            } // end for j
        } // end for i

        layerTable.release();
        btr.release();
        return new Pair<>(removeEntities, new Pair<>(addedLayerIds, addedEntityIds));
    }

    /**
     * Nothing happens unless the first list is non-empty. The entities and layers recorded by
     * exportLayersToCad are erased first, then syncLayersToCad re-adds whatever rows lack an
     * entity, without selecting or recoloring.
     */
    public void restoreCadEntities(Pair<List<GraphGeometryEntity>, Pair<List<DbObjectId>, List<Long>>> pair) {
        if (pair == null || pair.first.isEmpty()) {
            return;
        }

        eraseCadEntities(pair.second.first, pair.second.second);
        syncLayersToCad(false, false);
    }

    /**
     * The recorded handles are kept; clearCadEntityIds must be called separately to empty the
     * list.
     */
    public void removeCachedGeometries() {
        if (cadEntityIds.isEmpty()) {
            return;
        }

        for (Long entityId : cadEntityIds) {
            removeGeometriesByCadId(entityId);
        }
    }

    /**
     * Each matching row is deleted through deleteGeometry, which also appends it to
     * geometryEntities. When no row matches, a null is appended instead, so each handle adds at
     * least one entry.
     */
    public void removeGeometriesByCadId(long cadId) {
        List<GraphGeometryEntity> geoEntities = GreenDaoManager.getInstance()
                .getGraphGeometryDao()
                .queryBuilder()
                .where(GraphGeometryEntityDao.Properties.CadEntityID.eq(cadId))
                .list();

        for (int i = 0; i < geoEntities.size(); i++) {
            deleteGeometry(geoEntities.get(i));
        } // end for i

        if (geoEntities.isEmpty()) {
            geometryEntities.add(null);
        }

    }

    /**
     * Removes by list position; an index outside the list throws IndexOutOfBoundsException.
     */
    public void removeGeometryAt(int position) {
        geometryEntities.remove(position);
    }

    public void deleteGeometry(GraphGeometryEntity geometryEntity) {
        GreenDaoManager.getInstance()
                .getGraphGeometryDao()
                .delete(geometryEntity);

        // 记录被删除的项
        geometryEntities.add(geometryEntity);
    }

    /**
     * The cadEntityIds parameter hides the field of the same name, and the field is not touched.
     * For each handle the whole of model space is scanned without stopping at a match, so every
     * entity with that handle is erased. Layer records are erased only after all entities.
     */
    public void eraseCadEntities(List<DbObjectId> ids, List<Long> cadEntityIds) {
        Database db = getWorkingDatabase();
        BlockTableRecord btr =
                BlockTableRecord.cast(db.getModelSpaceId().safeOpen(OpenMode.kForWrite));

        for (Long id : cadEntityIds) {
            DbObjectIterator iterator = btr.newIterator();
            while (!iterator.done()) {
                final DbObjectId objectId = iterator.objectId();
                if (objectId != null && !objectId.isNull() && !objectId.isErased()) {
                    if (objectId.getHandle().val() == id.longValue()) {
                        DbEntity entity = iterator.entity();
                        DbEntity.open(iterator.objectId(), OpenMode.kForWrite);
                        entity.erase(true);
                        entity.release();
                    }
                }
                iterator.step();
            } // end while

            iterator.release();
        } // end for id

        for (DbObjectId id : ids) {
            if (!id.isNull() && !id.isErased()) {
                LayerTableRecord record = LayerTableRecord.open(
                        id,
                        OpenMode.kForWrite);
                record.erase(true);
                record.release();
            } // end if
        } // end for id
    }

    /**
     * Returns the CAD layer "Distance", creating it red, on and unlocked when the table lacks it.
     * Creating it also stores a matching row, when none is stored yet, that is visible, not
     * selected, unlocked and not frozen. When the CAD layer already exists, no row is touched.
     */
    public DbObjectId ensureDistanceLayer() {
        Database db = getWorkingDatabase();
        DbObjectId layerTableId = db.getLayerTableId();
        SymbolTable layerTable = LayerTable.cast(layerTableId.safeOpen(OpenMode.kForWrite));

        DbObjectId result = layerTable.getAt("Distance");
        if (result.isNull()) {
            LayerTableRecord layerTableRecord = LayerTableRecord.create();
            layerTableRecord.setName("Distance");

            CmColor color = new CmColor();
            color.setRGB( (short) 255, (short) 0, (short) 0);
            layerTableRecord.setColor(color);
            layerTableRecord.setIsOff(false);
            layerTableRecord.setIsLocked(false);
            result = layerTable.add(layerTableRecord);

            // 存储图层
            int colorInt = Color.rgb(255, 0, 0);
            if (getInstance().findLayerByName("Distance") == null) {
                getInstance().addLayerFrozen(
                        "Distance", true, false, colorInt, false, false);
            }
        } // end if
        return result;
    }

    /**
     * Exports the survey items matching name through CadExporter into the working database (a
     * fresh one when none is open, as getWorkingDatabase gives) and widens extents by the exporter's extents. A null query result is treated as empty. The
     * returned ids and handles fit eraseCadEntities.
     */
    public Pair<List<DbObjectId>, List<Long>> exportSurveyItems(String name) {
        List<SurveyBaseItem> entities = GreenDaoManager.getInstance()
                .getSurveyBaseItemByFilter(name);

        entities = entities != null ? entities : new ArrayList<>();
        CadExporter cadExporter = new CadExporter(getWorkingDatabase(), entities);
        cadExporter.export();
        extents.addExt(cadExporter.getExtents());

        return new Pair<>(
                cadExporter.getLayerIds(),
                cadExporter.getEntityHandles());
    }

    /**
     * addGeometry reads isCadSyncEnabled; refreshGraphLayer reads isRefreshBlocked.
     */
    public interface GraphSyncListener {
        boolean isCadSyncEnabled();
        boolean isRefreshBlocked();
    }

    /**
     * Pushes every layer row and its geometry rows into the working database. Clearing
     * currentLayerObjectId first makes getCurrentLayerObjectId return layer zero until a selected
     * row's layer is found. Returns 0 when all rows were processed and -1 when a geometry's WKT
     * fails to parse.
     */
    public int syncLayersToCad(boolean select,boolean initColor) {
        currentLayerObjectId = null;

        List<GraphLayerEntity> layerList = getInstance().getAllLayers();
        if (layerList.size() == 0) {
            ensureLayersExist();
            layerList = getInstance().getAllLayers();
        }

        CmColor color = new CmColor();
        Database db = getWorkingDatabase();
        // 修正零图层的CadID
        GraphLayerEntity graphEntity = getInstance().findLayerById(1);
        // The row whose LayerId is 1 gets layer zero's handle, whatever its name.
        if (graphEntity != null) {
            graphEntity.setCadLayerID(db.getLayerZeroId().getHandle().val());
            GreenDaoManager.getInstance()
                    .getGraphLayerDao()
                    .update(graphEntity);
        }

        DbObjectId layerTableId = db.getLayerTableId();
        LayerTable layerTable = LayerTable.open(layerTableId, OpenMode.kForWrite);

        layerTable.getAll();
        BlockTableRecord btr = 
                BlockTableRecord.open(db.getModelSpaceId(), OpenMode.kForWrite);

        List<GraphLayerEntity> addedLayerEntities = new ArrayList<>();

        for (int i = 0; i < layerList.size(); i++) {
            boolean initBlack = initColor;
            GraphLayerEntity layer = layerList.get(i);
            DbObjectId layerId = layerTable.getAt(layer.getLayerName());
            // Missing or erased CAD layers are created from the row's color, visibility and lock
            // state, and the shared CmColor is refilled before each use.
            if (layerId == null || layerId.isNull() || layerId.isErased()) {
                LayerTableRecord layerTableRecord = LayerTableRecord.create();
                layerTableRecord.setName(layer.getLayerName());
                int[] rgb = CommonExtensionsKt.getRGBFromColorInt(layer.getColor());
                color.setColorMethod(ColorMethod.kByColor);
                color.setRGB( (short) rgb[0], (short) rgb[1], (short) rgb[2]);
                layerTableRecord.setColor(color);
                layerTableRecord.setIsOff(!layer.getVisible());
                layerTableRecord.setIsLocked(layer.getLock());

                layerId = layerTable.add(layerTableRecord);
                addedLayerEntities.add(layer);
                layerTableRecord.release();
            } else {
                LayerTableRecord layerTableRecord = LayerTableRecord.open(layerId, OpenMode.kForWrite);
                if(layerTableRecord.getName().equals(LAYER_ZERO_NAME)) {
                    int[] rgb = CommonExtensionsKt.getRGBFromColorInt(layer.getColor());
                    color.setColorMethod(ColorMethod.kByColor);
                    color.setRGB( (short) rgb[0], (short) rgb[1], (short) rgb[2]);
                    // With initColor, layer zero is set to red and the row takes the record's
                    // previous color, read before setColor. For example, a row holding blue on a
                    // green record ends with the record red and the row green. Without it, the
                    // record takes the row's blue.
                    if (initBlack) {
                        color.setRGB((short) 255, (short) 0, (short) 0);

                        layer.setColor(Color.rgb(layerTableRecord.color().red(), layerTableRecord.color().green(), layerTableRecord.color().blue()));
                    }
                    layerTableRecord.setColor(color);
                    layerTableRecord.xmitPropagateModify();
                } else {
                    // For existing layers other than "0", the CAD record's color wins and
                    // overwrites the row's color.
                    layer.setColor(Color.rgb(layerTableRecord.color().red(), layerTableRecord.color().green(), layerTableRecord.color().blue()));
                }
                layerTableRecord.release();
            } // end if

            if (layer.getSelected()) {
                getInstance().setCurrentLayerObjectId(layerId);
            } // end if
            // The handle is saved on each row so findLayerByCadId and addEntityToModel can map the
            // CAD layer back to it.
            layer.setCadLayerID(layerId.getHandle().val());

            GreenDaoManager.getInstance()
                    .getGraphLayerDao()
                    .update(layer);

            List<GraphGeometryEntity> geometryList =
                    getInstance().getGeometriesByLayerId(layer.getLayerId());

            for (int k = 0; k < geometryList.size(); k++) {
                GraphGeometryEntity geometryEntity = geometryList.get(k);
                String wkt = geometryEntity.getGeometries();

                // 检查是否已存在
                DbObjectIterator iterator = btr.newIterator();
                boolean exists = false;
                while (!iterator.done()) {
                    final DbObjectId objectId = iterator.objectId();
                    if (objectId != null && !objectId.isNull() && !objectId.isErased()) {
                        if (objectId.getHandle().val() == geometryEntity.getCadEntityID()) {
                            exists = true;
                            break;
                        }
                    }
                    iterator.step();
                } // end while

                iterator.release();

                // Only rows whose stored handle is not found in model space are created, and their
                // new handle is saved. Running the sync twice does not duplicate entities.
                if (!exists) {
                    try {
                        WKTReader reader = new WKTReader();
                        Geometry geom = reader.read(wkt);
                        long cadEntityId = addEntityAndGetHandle(geom, layerId, btr, geometryEntity.getTypeId(), geometryEntity.getCustomParam());
                        geometryEntity.setCadEntityID(cadEntityId);

                        GreenDaoManager.getInstance()
                                .getGraphGeometryDao()
                                .update(geometryEntity);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        layerTable.release();
                        return -1;
                    }
                }

            } // end for k

            if (select && layer.getSelected()) {
                currentLayerObjectId = new DbObjectId(layerId);
            }
        } // end for i

        layerTable.release();

        return 0;
    }

    public static boolean flagSet = false;

}
