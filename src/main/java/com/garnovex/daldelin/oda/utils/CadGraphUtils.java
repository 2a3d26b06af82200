package com.garnovex.daldelin.oda.utils;

import android.util.Pair;

import com.garnovex.cadx.AppServices;
import com.garnovex.cadx.BlockTableRecord;
import com.garnovex.cadx.CmColor;
import com.garnovex.cadx.ColorMethod;
import com.garnovex.cadx.Database;
import com.garnovex.cadx.Db3dPolylineEntity;
import com.garnovex.cadx.DbEntity;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbObjectIdArray;
import com.garnovex.cadx.DbPointEntity;
import com.garnovex.cadx.DbTextEntity;
import com.garnovex.cadx.DbVertex3dEntity;
import com.garnovex.cadx.GeExtents3d;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.LayerTable;
import com.garnovex.cadx.LayerTableRecord;
import com.garnovex.cadx.OpenMode;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.GraphCodeBoxEntity;
import com.garnovex.library.database.greendao.GraphGeometryEntity;
import com.garnovex.library.database.greendao.GraphGeometryEntityDao;
import com.garnovex.library.database.greendao.GraphLayerEntity;
import com.garnovex.library.database.greendao.GraphLayerEntityDao;
import com.garnovex.library.database.greendao.GraphLineEntity;
import com.garnovex.library.database.greendao.GraphLineEntityDao;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.map.view.MapView;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.io.WKTReader;
import org.locationtech.jts.io.WKTWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The survey graphs (GraphLayerEntity / GraphGeometryEntity / GraphLineEntity / GraphCodeBoxEntity
 * rows of the project database) and their copy in the CAD kernel's working database: each graph
 * layer is a CAD layer of the same name, each stored geometry (WKT, x east, y north, z height) a
 * point or 3D polyline on it. refreshGraphLayer redraws that copy, removeGraphLayer erases it; the
 * CAD export writes it (and the survey points) into the drawing it saves, then takes them out again.
 */
public class CadGraphUtils {
    /** A CAD file was opened over the survey map; screens then keep the CAD cover open. */
    public static boolean flagSet = false;
    public static boolean isCadOpened = false;

    private static final String SURVEY_POINT_LAYER = "survey_point";
    private static final double TEXT_HEIGHT = 1.0;

    private static volatile CadGraphUtils instance;

    /** Id (GraphLayerEntity.layerId) of the layer new graphs go on; -1 before one is selected. */
    public Long currentLayerId = -1L;

    private MapView mapView;
    private boolean ready = false;
    private boolean cadOpened = false;
    private GraphSyncListener refreshListener;
    private DbObjectId currentLayerObjectId;
    private GeExtents3d extents = new GeExtents3d();
    /** CAD entities drawn for graph geometries, by geometry id. */
    private final Map<Long, DbObjectId> graphEntities = new HashMap<>();

    /** Asked before the graphs are mirrored into CAD and before the map is repainted. */
    public interface GraphSyncListener {
        boolean needsCadSync();

        boolean isRefreshPending();
    }

    /** A text drawn on the map at a screen position (x, y), shifted by offset. */
    public static class DashPattern {
        public int[] position;
        public String text;
        public float offset;

        public DashPattern(int[] position, String text, float offset) {
            this.position = position;
            this.text = text;
            this.offset = offset;
        }
    }

    public static CadGraphUtils getInstance() {
        if (instance == null) {
            synchronized (CadGraphUtils.class) {
                if (instance == null) {
                    instance = new CadGraphUtils();
                }
            }
        }
        return instance;
    }

    // ---- state ----

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setCadOpened(boolean opened) {
        cadOpened = opened;
        isCadOpened = opened;
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    public void initMapView(MapView mapView) {
        setMapView(mapView);
        refreshLayers();
    }

    public void setRefreshListener(GraphSyncListener listener) {
        refreshListener = listener;
    }

    public String getBlankLabel() {
        return "";
    }

    // ---- CAD working database ----

    public void ensureWorkingDatabase() {
        Database database = AppServices.workingDatabase();
        if (database == null || database.isNull()) {
            database = AppServices.createDatabase();
            AppServices.setWorkingDatabase(database);
            currentLayerObjectId = null;
            graphEntities.clear();
        }
    }

    public Database getWorkingDatabase() {
        ensureWorkingDatabase();
        return AppServices.workingDatabase();
    }

    public void resetLayerZeroId() {
        currentLayerObjectId = getWorkingDatabase().getLayerZeroId();
    }

    public DbObjectId getCurrentLayerObjectId() {
        if (currentLayerObjectId == null || currentLayerObjectId.isNull()) {
            resetLayerZeroId();
        }
        return currentLayerObjectId;
    }

    public void resetExtents() {
        extents = new GeExtents3d();
    }

    public GeExtents3d getExtents() {
        return extents;
    }

    // ---- graph layers ----

    public List<GraphLayerEntity> getAllLayers() {
        return GreenDaoManager.getInstance().getGraphLayerDao().loadAll();
    }

    public GraphLayerEntity findLayerByName(String name) {
        List<GraphLayerEntity> list = GreenDaoManager.getInstance().getGraphLayerDao().queryBuilder()
                .where(GraphLayerEntityDao.Properties.LayerName.eq(name)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public GraphLayerEntity findLayerByCadId(long cadLayerId) {
        List<GraphLayerEntity> list = GreenDaoManager.getInstance().getGraphLayerDao().queryBuilder()
                .where(GraphLayerEntityDao.Properties.CadLayerID.eq(cadLayerId)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Stores a graph layer; a selected one becomes the layer new graphs go on. */
    public GraphLayerEntity addLayer(String name, boolean visible, boolean selected, int color, boolean lock,
                                     boolean freeze, int transp, Long cadLayerId) {
        GraphLayerEntity layer = new GraphLayerEntity();
        layer.setLayerName(name);
        layer.setVisible(visible);
        layer.setSelected(selected);
        layer.setColor(color);
        layer.setLock(lock);
        layer.setFreeze(freeze);
        layer.setTransp(transp);
        layer.setCadLayerID(cadLayerId);
        GreenDaoManager.getInstance().getGraphLayerDao().insert(layer);
        if (selected) {
            currentLayerId = layer.getLayerId();
        }
        return layer;
    }

    public void selectLayer(Long layerId) {
        GraphLayerEntityDao dao = GreenDaoManager.getInstance().getGraphLayerDao();
        for (GraphLayerEntity layer : dao.loadAll()) {
            boolean selected = layer.getLayerId().equals(layerId);
            if (layer.getSelected() != selected) {
                layer.setSelected(selected);
                dao.update(layer);
            }
        }
        currentLayerId = layerId;
    }

    /** Makes every graph layer a CAD layer of the same name, with its visibility, lock, freeze and colour. */
    public void refreshLayers() {
        for (GraphLayerEntity layer : getAllLayers()) {
            if (layer.getSelected()) {
                currentLayerId = layer.getLayerId();
            }
            if (ready) {
                cadLayerOf(layer);
            }
        }
    }

    private DbObjectId cadLayerOf(GraphLayerEntity layer) {
        DbObjectId id = findCadLayer(layer.getLayerName());
        LayerTableRecord record;
        if (id == null) {
            LayerTable table = LayerTable.cast(getWorkingDatabase().getLayerTableId().safeOpen(OpenMode.kForWrite));
            record = LayerTableRecord.create();
            record.setName(layer.getLayerName());
            id = table.add(record);
        } else {
            record = LayerTableRecord.open(id, OpenMode.kForWrite);
        }
        record.setIsOff(!layer.getVisible());
        record.setIsLocked(layer.getLock());
        record.setIsFrozen(layer.getFreeze());
        record.setColor(colorOf(layer.getColor()));
        record.release();
        return id;
    }

    private DbObjectId findCadLayer(String name) {
        LayerTable table = LayerTable.cast(getWorkingDatabase().getLayerTableId().safeOpen(OpenMode.kForRead));
        DbObjectIdArray ids = table.getAll();
        for (int i = 0; i < ids.size(); i++) {
            LayerTableRecord record = LayerTableRecord.open(ids.get(i), OpenMode.kForRead);
            boolean match = name.equalsIgnoreCase(record.getName());
            record.release();
            if (match) {
                return ids.get(i);
            }
        }
        return null;
    }

    private static CmColor colorOf(int argb) {
        CmColor color = new CmColor();
        color.setColorMethod(ColorMethod.kByColor);
        color.setRGB((short) ((argb >> 16) & 0xff), (short) ((argb >> 8) & 0xff), (short) (argb & 0xff));
        return color;
    }

    // ---- graph geometries, lines and code boxes ----

    public String geometryToString(Geometry geometry) {
        return new WKTWriter(3).write(geometry);
    }

    public boolean isDrawable(Geometry geometry) {
        if (geometry == null || geometry.isEmpty()) {
            return false;
        }
        return geometry.getDimension() == 0 || geometry.getNumPoints() >= 2;
    }

    /** Stores a new graph on the current layer and draws it. */
    public GraphGeometryEntity addGeometry(Geometry geometry, int typeId, String customParam) {
        GraphGeometryEntity entity = new GraphGeometryEntity();
        entity.setLayerID(currentLayerId);
        entity.setGeometries(geometryToString(geometry));
        entity.setTypeId(typeId);
        entity.setCustomParam(customParam);
        GreenDaoManager.getInstance().getGraphGeometryDao().insert(entity);
        refreshGraphs();
        return entity;
    }

    public List<GraphGeometryEntity> getGeometriesByLineId(long lineId) {
        return GreenDaoManager.getInstance().getGraphGeometryDao().queryBuilder()
                .where(GraphGeometryEntityDao.Properties.LineId.eq(lineId)).list();
    }

    public GraphGeometryEntity findGeometryByLineId(Long lineId) {
        List<GraphGeometryEntity> list = getGeometriesByLineId(lineId);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public GraphLineEntity findLastLineByLineId(long lineId) {
        return GreenDaoManager.getInstance().getGraphLineEntityDao().load(lineId);
    }

    public List<GraphLineEntity> getLinesByBoxId(long boxId) {
        return GreenDaoManager.getInstance().getGraphLineEntityDao().queryBuilder()
                .where(GraphLineEntityDao.Properties.BoxId.eq(boxId))
                .orderAsc(GraphLineEntityDao.Properties.LineId).list();
    }

    public GraphCodeBoxEntity queryCodeBox(long boxId) {
        return GreenDaoManager.getInstance().getGraphCodeBoxEntityDao().load(boxId);
    }

    // ---- the graphs' copy in CAD ----

    public void refresh() {
        refreshGraphLayer();
    }

    public void refreshGraphs() {
        refreshGraphLayer();
    }

    /** Redraws every graph of a visible layer into the working database, then repaints the map. */
    public void refreshGraphLayer() {
        if (ready && (refreshListener == null || refreshListener.needsCadSync())) {
            removeGraphLayer();
            drawGraphs(graphEntities);
        }
        if (mapView != null && (refreshListener == null || refreshListener.isRefreshPending())) {
            mapView.refresh();
        }
    }

    public void removeGraphLayer() {
        for (DbObjectId id : graphEntities.values()) {
            erase(id);
        }
        graphEntities.clear();
    }

    /** Draws the graphs of the visible layers; each drawn geometry's entity id is put in drawn. */
    private List<GraphGeometryEntity> drawGraphs(Map<Long, DbObjectId> drawn) {
        List<GraphGeometryEntity> result = new ArrayList<>();
        Map<Long, DbObjectId> layers = new HashMap<>();
        for (GraphLayerEntity layer : getAllLayers()) {
            if (layer.getVisible()) {
                layers.put(layer.getLayerId(), cadLayerOf(layer));
            }
        }
        BlockTableRecord modelSpace = BlockTableRecord.cast(getWorkingDatabase().getModelSpaceId().safeOpen(OpenMode.kForWrite));
        WKTReader reader = new WKTReader();
        for (GraphGeometryEntity graph : GreenDaoManager.getInstance().getGraphGeometryDao().loadAll()) {
            DbObjectId layerId = layers.get(graph.getLayerID());
            if (layerId == null) {
                continue;
            }
            try {
                Geometry geometry = reader.read(graph.getGeometries());
                if (!isDrawable(geometry)) {
                    continue;
                }
                drawn.put(graph.getGeometryId(), append(modelSpace, geometry, layerId));
                result.add(graph);
            } catch (Exception e) {
                // a graph whose text does not parse is left out
            }
        }
        return result;
    }

    private DbObjectId append(BlockTableRecord modelSpace, Geometry geometry, DbObjectId layerId) {
        Coordinate[] coordinates = geometry.getCoordinates();
        DbEntity entity;
        if (geometry.getDimension() == 0) {
            DbPointEntity point = DbPointEntity.create();
            point.setPosition(toPoint(coordinates[0]));
            entity = point;
        } else {
            Db3dPolylineEntity polyline = Db3dPolylineEntity.create();
            int count = geometry instanceof Polygon ? coordinates.length - 1 : coordinates.length;
            for (int i = 0; i < count; i++) {
                DbVertex3dEntity vertex = DbVertex3dEntity.create();
                vertex.setPosition(toPoint(coordinates[i]));
                polyline.appendVertex(vertex);
                vertex.release();
            }
            polyline.setClosed(geometry instanceof Polygon);
            entity = polyline;
        }
        entity.setLayer(layerId);
        DbObjectId id = modelSpace.appendDbEntity(entity);
        entity.release();
        return id;
    }

    private GePoint3d toPoint(Coordinate c) {
        GePoint3d point = new GePoint3d(c.x, c.y, Double.isNaN(c.z) ? 0 : c.z);
        extents.addPoint(point);
        return point;
    }

    private static void erase(DbObjectId id) {
        if (id == null || id.isNull() || id.isErased()) {
            return;
        }
        DbEntity entity = DbEntity.open(id, OpenMode.kForWrite);
        entity.erase(true);
        entity.release();
    }

    // ---- CAD export ----

    /**
     * Writes the graphs of the visible layers into the working database for the export. Returns
     * the graphs written and (entity ids, geometry ids) for restoreCadEntities.
     */
    public Pair<List<GraphGeometryEntity>, Pair<List<DbObjectId>, List<Long>>> exportLayersToCad() {
        Map<Long, DbObjectId> drawn = new HashMap<>();
        List<GraphGeometryEntity> graphs = drawGraphs(drawn);
        List<DbObjectId> ids = new ArrayList<>();
        List<Long> geometryIds = new ArrayList<>();
        for (GraphGeometryEntity graph : graphs) {
            ids.add(drawn.get(graph.getGeometryId()));
            geometryIds.add(graph.getGeometryId());
        }
        return new Pair<>(graphs, new Pair<>(ids, geometryIds));
    }

    /** Takes the graphs written by exportLayersToCad out of the working database again. */
    public void restoreCadEntities(Pair<List<GraphGeometryEntity>, Pair<List<DbObjectId>, List<Long>>> exported) {
        if (exported == null) {
            return;
        }
        for (DbObjectId id : exported.second.first) {
            erase(id);
        }
    }

    /**
     * Writes the survey points of the data file at dataFilePath (a point and a "name,code,N,E,H"
     * label each) on the survey_point layer. Returns their entity ids and their survey ids.
     */
    public Pair<List<DbObjectId>, List<Long>> exportSurveyItems(String dataFilePath) {
        List<DbObjectId> ids = new ArrayList<>();
        List<Long> surveyIds = new ArrayList<>();
        List<SurveyBaseItem> items = GreenDaoManager.getInstance().getSurveyBaseItemByFilter(dataFilePath);
        if (items == null || items.isEmpty()) {
            return new Pair<>(ids, surveyIds);
        }
        GraphLayerEntity pointLayer = new GraphLayerEntity();
        pointLayer.setLayerName(SURVEY_POINT_LAYER);
        DbObjectId layerId = cadLayerOf(pointLayer);
        BlockTableRecord modelSpace = BlockTableRecord.cast(getWorkingDatabase().getModelSpaceId().safeOpen(OpenMode.kForWrite));
        for (SurveyBaseItem item : items) {
            GePoint3d position = toPoint(new Coordinate(item.getEast(), item.getNorth(), item.getHigh()));
            DbPointEntity point = DbPointEntity.create();
            point.setPosition(position);
            point.setLayer(layerId);
            ids.add(modelSpace.appendDbEntity(point));
            point.release();
            DbTextEntity text = DbTextEntity.create();
            text.setTextString(item.getPointName() + "," + (item.getCode() == null ? "" : item.getCode()) + ","
                    + item.getNorth() + "," + item.getEast() + "," + item.getHigh());
            text.setPosition(position);
            text.setHeight(TEXT_HEIGHT);
            text.setLayer(layerId);
            ids.add(modelSpace.appendDbEntity(text));
            text.release();
            surveyIds.add(item.getSurveyBaseId());
        }
        return new Pair<>(ids, surveyIds);
    }

    public void eraseCadEntities(List<DbObjectId> ids, List<Long> surveyIds) {
        for (DbObjectId id : ids) {
            erase(id);
        }
    }
}
