/*
 * Manages the earthwork stake-out data kept through SjwOrmHelper. It imports a design file's
 * points as network nodes, builds or reads triangles from them, filters triangles by shape, and
 * writes nodes back out to files. openFile drives the main path: it clears the nodes when the path
 * changes, imports points according to the file extension, and runs a Delaunay triangulation
 * unless the file was already loaded. A single shared instance holds openedFilePath across calls
 * and reuses one jts GeometryFactory for every polygon it builds. Paged reads walk the node table
 * 500 rows at a time.
 */
package com.renvalor.daldelin_general.tools.earthwork;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.garnovex.library.data.NCoordinate;
import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel;
import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel;
import com.renvalor.daldelin_general.tools.earthwork.export.EarthWorkExporter;
import com.renvalor.daldelin_general.tools.earthwork.export.NodeProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.triangulate.DelaunayTriangulationBuilder;

/**
 * 放样土方管理类
 */
public class EarthWorkManager {

    public static final String TAG = "EarthWorkManager";
    /**
     * Holds the path last passed to openFile or importNodesFromFile, or set by a successful es or
     * dat import. openFile compares against it to decide whether the stored nodes belong to
     * another file. It starts empty, so the first openFile call with any non-empty path clears the
     * node table.
     */
    private String openedFilePath = "";
    private final GeometryFactory geometryFactory = new GeometryFactory();

    /**
     * Holder idiom: the JVM creates INSTANCE when this nested class is first loaded, which happens
     * on the first getInstance call. Class initialisation runs only once, so every caller gets the
     * same object.
     */
    private static final class InstanceHolder {
        static final EarthWorkManager INSTANCE = new EarthWorkManager();
    }

    public static EarthWorkManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private EarthWorkManager() {

    }

    /**
     * Hands the list to SjwOrmHelper in a single save call, with no conversion or deduplication
     * here.
     */
    public void saveNodes(List<NetworkNodeModel> nodes) {
        SjwOrmHelper.getInstance().saveNetworkNodes(nodes);

    }


    /**
     * 清空 triangle_geometry 表的所有记录
     */
    public void clearData() {
        SjwOrmHelper.getInstance().deleteAllTriangleGeometries();
    }

    /**
     * Removes the nodes SjwOrmHelper counts as useful together with every stored triangle, so both
     * tables are emptied in one call.
     */
    public void reset() {
        SjwOrmHelper.getInstance().deleteUsefulNodes();
        SjwOrmHelper.getInstance().deleteAllTriangleGeometries();
    }

    /**
     * Deletes every network node and leaves stored triangles in place. openFile calls this when
     * the requested path differs from openedFilePath.
     */
    public void clearTriangleData() {
        SjwOrmHelper.getInstance().deleteAllNetworkNodes();
    }

    /**
     * Returns whatever SjwOrmHelper.deleteDatabase reports for the given file; nothing is read
     * here.
     */
    public boolean loadDataFile(File file) {
        return SjwOrmHelper.getInstance().deleteDatabase(file);
    }

    /**
     * Reads every network node page by page and turns each into a jts Coordinate with x, y and z.
     * Paging stops at a null page or one shorter than 500. With 1200 nodes the pages hold 500, 500
     * and 200 rows, and the loop ends after the third; with exactly 1000 nodes, an extra empty
     * page ends it.
     */
    private List<Coordinate> loadAllCoordinates() {
        List<Coordinate> coordinates = new ArrayList<>();
        boolean ends = false;
        int index = 0;
        while (!ends) {
            final int pageSize = 500;
            final List<NetworkNodeModel> networkNodePage = SjwOrmHelper.getInstance().getNetworkNodePage(index, pageSize);
            if (networkNodePage == null || networkNodePage.size() < pageSize) {
                ends = true;
            }

            index++;
            if (networkNodePage != null) {
                for (NetworkNodeModel networkNodeModel : networkNodePage) {
                    final Coordinate coordinate = new Coordinate(networkNodeModel.getX(), networkNodeModel.getY(), networkNodeModel.getZ());
                    coordinates.add(coordinate);
                }
            }
        }
        return coordinates;
    }

    /**
     * @param path 设计文件路径
     * @return key:是否导入成功,value:三角网包含的点集
     */
    @WorkerThread
    @NonNull
    private  Pair<Boolean, ArrayList<Coordinate>> importFileCoordinates(@NonNull final String path) {
        boolean isBuildTriangleNet = false;
        ArrayList<Coordinate> coordinates = new ArrayList<>();
        // Runs before every count and insert below, all of which go through the same SjwOrmHelper
        // instance for this path.
        SjwOrmHelper.getInstance().initOrmNoDelete(path);
        // The extension is the text after the last dot, compared ignoring case. "site.SJW" yields
        // "SJW" and takes the sjw branch; a path with no dot yields the whole path and matches no
        // branch.
        final String[] splitList = path.split("\\.");
        final String extension = splitList[splitList.length - 1];
        if (extension.equalsIgnoreCase("sjw")) {
            isBuildTriangleNet = true;
            long allStartTime = System.currentTimeMillis();
            // Nodes already present mean this design was imported earlier, so the method reports
            // success without rereading the file, and the coordinate list stays empty.
            long entityNumbers = SjwOrmHelper.getInstance().countNetworkNodes();
            if (entityNumbers > 0) {
                openedFilePath = path;
                return new Pair<>(true, coordinates);
            }
            // import file
            try {
                // An sjw file is read as lines, grouped in threes into x, y, z points, and written
                // as key nodes, triangles and nodes. The points are not added to the returned
                // list, so an sjw import always returns an empty list.
                final List<String> sjwLines = EarthWorkTool.readSjwLines(path);
                final List<NCoordinate> list = EarthWorkTool.parseCoordinateLines(sjwLines);
                new StringBuilder().append("initOpenFile4EarthWork: strings = ").append(sjwLines.size());
                new StringBuilder().append("initOpenFile4EarthWork: list = ").append(list.size());
                EarthWorkTool.insertToSjwDatabase(list, geometryFactory);

                long allEndTime = System.currentTimeMillis();
                new StringBuilder().append("import sjw file 总耗时").append(allEndTime - allStartTime);
            } catch (Exception e) {
                // Any exception from reading, parsing or inserting makes the import report
                // failure; this branch never updates openedFilePath.
                return new Pair<>(false, coordinates);
            }
        } else if (extension.equalsIgnoreCase("es")) {
            isBuildTriangleNet = true;
            long entityNumbers = SjwOrmHelper.getInstance().countNetworkNodes();
            // Unlike the sjw branch, an existing node table is reloaded in full so the caller can
            // triangulate the stored points.
            if (entityNumbers > 0) {
                coordinates.addAll(loadAllCoordinates());
                openedFilePath = path;
                return new Pair<>(true, coordinates);
            }
            try {
                // es lines are "name,X,Y,Z". parseEsLines drops lines it cannot parse, and the
                // rest are saved as nodes and returned for triangulation.
                final List<String> es_strings = EarthWorkTool.readSurfaceFileLines(path);
                final List<NCoordinate> list = EarthWorkTool.parseEsLines(es_strings);
                new StringBuilder().append("initOpenFile4EarthWork: es strings =  ").append(es_strings.size());
                new StringBuilder().append("initOpenFile4EarthWork: es list =  ").append(list.size());
                EarthWorkTool.insertToDatDatabase(list);
                coordinates.addAll(list);
                openedFilePath = path;
                return new Pair<>(true, coordinates);
            } catch (IOException e) {
                return new Pair<>(false, coordinates);
            }
        } else if (extension.equalsIgnoreCase("dat")) {
            isBuildTriangleNet = true;
            long entityNumbers = SjwOrmHelper.getInstance().countNetworkNodes();
            if (entityNumbers > 0) {
               coordinates.addAll(loadAllCoordinates());
                openedFilePath = path;
                return new Pair<>(true, coordinates);
            }
            // import file
            try {
                // dat lines carry the same four fields with Y before X. parseDatLines swaps them
                // back, so the stored nodes use the same x, y order as es imports.
                final List<String> dat_strings = EarthWorkTool.readSurfaceFileLines(path);
                final List<NCoordinate> list = EarthWorkTool.parseDatLines(dat_strings);
                new StringBuilder().append("initOpenFile4EarthWork: dat strings =  ").append(dat_strings.size());
                new StringBuilder().append("initOpenFile4EarthWork: dat list =  ").append(list.size());
                EarthWorkTool.insertToDatDatabase(list);
                coordinates.addAll(list);
                openedFilePath = path;
                return new Pair<>(true, coordinates);
            } catch (IOException e) {
                return new Pair<>(false, coordinates);
            }
        }
        // Reached after a successful sjw import (true, empty list) or for any other extension
        // (false, empty list).
        return new Pair<>(isBuildTriangleNet, coordinates);
    }

    /**
     * @param coordinates 需要构建三角网的点集
     * @return 是否构建三角网成功
     */
    @WorkerThread
    private  boolean buildTriangulation(@NonNull final ArrayList<Coordinate> coordinates) {

        new StringBuilder().append("initTriangulationData: coordinates = ").append(coordinates.size());

        // Existing triangles are deleted before the triangulation is attempted.
        SjwOrmHelper.getInstance().deleteAllTriangleGeometries();

        List<TriangleGeometryModel> triangles = new ArrayList<>();
        final DelaunayTriangulationBuilder triangulationBuilder = new DelaunayTriangulationBuilder();
        // The triangulation is computed in the x, y plane; z values are read back afterwards from
        // each triangle's vertices.
        triangulationBuilder.setSites(coordinates);
        Geometry triangles_geos;
        try {
            triangles_geos = triangulationBuilder.getTriangles(geometryFactory);

            new StringBuilder().append("initTriangulationData: triangles.getNumGeometries = ").append(triangles_geos.getNumGeometries());
            new StringBuilder().append("initTriangulationData: triangles.getNumPoints = ").append(triangles_geos.getNumPoints());
            // Each triangle polygon is a closed ring of four coordinates, the last repeating the
            // first, so zList gets four entries with zList[3] equal to zList[0].
            for (int i = 0; i < triangles_geos.getNumGeometries(); i++) {
                final Geometry polygon = triangles_geos.getGeometryN(i);

                double[] zList = new double[polygon.getCoordinates().length];
                for (int j = 0; j < polygon.getCoordinates().length; j++) {
                    zList[j] = polygon.getCoordinates()[j].z;
                }
                final TriangleGeometryModel triangleGeometryModel = EarthWorkExtensionKt.toTriangleGeometryModel(polygon, zList);
                triangles.add(triangleGeometryModel);
            }
            // All triangles are saved in one batch. The caller's list is then emptied, so it holds
            // no points after a successful build.
            SjwOrmHelper.getInstance().saveTriangleGeometries(triangles);
            coordinates.clear();
            return true;
        }catch (Exception exception) {
            return false;
        }


    }

    /**
     * @param criteria 三角形过滤条件
     */
    @WorkerThread
    public boolean filterTriangles(@NonNull final FilterCriteria criteria) {
        boolean result = true;
        try {
            EarthWorkTool.removeOutOfRangeTriangles(criteria);
        } catch (Exception exception) {
            result = false;
        }
        return result;
    }


    /**
     * 选中文件后，进行初始化数据库/构建三角网等操作。
     *
     * @param filePath 选中文件路径
     */
    @WorkerThread
    public boolean openFile(String filePath) {

        // A different path means the stored nodes belong to another file, so they are cleared
        // before the import counts them. Reopening the same path keeps them, and the import reuses
        // them.
        if (!TextUtils.equals(openedFilePath, filePath)) {
            clearTriangleData();
        }
        openedFilePath = filePath;

        final File keyFile = new File(filePath);
        // Evaluated before importFileCoordinates runs, so it reflects the state before this call's
        // import.
        boolean isLoaded = EarthWorkExtensionKt.isFileLoaded(keyFile);

        final Pair<Boolean, ArrayList<Coordinate>> importResult = importFileCoordinates(filePath);
        final ArrayList<Coordinate> coordinates = importResult.second;
        // A failed import or an unknown extension ends here without touching the triangles.
        if (!importResult.first) {
            return false;
        }

        if (isLoaded) {
            // 文件包含于当前的文件，无需重新加载
            return true;
        }
        // Triangulates the points returned by the import and reports whether the triangles were
        // saved.
        return buildTriangulation(coordinates);

    }

    /**
     * 设计文件包含多个构成三角形的点，我们需要对这些点构成三角形。
     */
    public void rebuildTriangles() {
        // Useful nodes are taken in stored order, and every three consecutive nodes form one
        // triangle. With 7 nodes, nodes 1-3 and 4-6 make two triangles, and node 7 is dropped.
        List<NetworkNodeModel> nodeModels = SjwOrmHelper.getInstance().getUsefulNetworkNodes();

        List<TriangleGeometryModel> triangles = new ArrayList<>();
        CoordinateList coordinateList = new CoordinateList();
        for (NetworkNodeModel model : nodeModels) {
            Coordinate coordinate = EarthWorkExtensionKt.toCoordinate(model);
            coordinateList.add(coordinate);
            if (coordinateList.size() == 3) {
                // 结束三角形。
                coordinateList.closeRing();
                Polygon polygon = geometryFactory.createPolygon(coordinateList.toCoordinateArray());
                double[] zs = new double[4];
                for (int i = 0; i < coordinateList.size(); i++) {
                    final Coordinate coordinate1 = coordinateList.get(i);
                    zs[i] = coordinate1.z;
                }
                final TriangleGeometryModel k = EarthWorkExtensionKt.toTriangleGeometryModel(polygon, zs);
                triangles.add(k);
                // Cleared after each triangle so the next three nodes start a new one.
                coordinateList.clear();
            }
        }
        // Saved in one batch; existing triangles are not deleted first.
        SjwOrmHelper.getInstance().saveTriangleGeometries(triangles);
    }

    @WorkerThread
    public boolean importNodesFromFile(@NonNull final String filePath) {
        // Writes every stored network node, not just the useful ones, to filePath through the
        // exporter that EarthWorkExporter.create picks for that path. The path is recorded as
        // openedFilePath first.
        openedFilePath = filePath;

        final EarthWorkExporter exporter = EarthWorkExporter.create(filePath);
        return exporter.export(new NodeProvider() {
            @NonNull
            @Override
            public List<NetworkNodeModel> getNodes() {
                return SjwOrmHelper.getInstance().getAllNetworkNodes();
            }
        });
    }

    @WorkerThread
    public boolean exportNodesToFile(@NonNull final String filePath) {

        // Same export as importNodesFromFile, except the provider supplies only useful nodes and
        // openedFilePath is left unchanged.
        final EarthWorkExporter exporter = EarthWorkExporter.create(filePath);
        return exporter.export(new NodeProvider() {
            @NonNull
            @Override
            public List<NetworkNodeModel> getNodes() {
                return SjwOrmHelper.getInstance().getUsefulNetworkNodes();
            }
        });
    }

    /**
     * 获取所有仍然可用的点坐标。
     *
     * @return 所有仍然可用的点坐标
     */
    @NonNull
    public ArrayList<NCoordinate> getAllNodeCoordinates() {
        // Pages through the useful nodes 500 at a time and keeps each node's name with its x, y
        // and z. As in loadAllCoordinates, paging ends on a null page or one shorter than 500.
        ArrayList<NCoordinate> coordinates = new ArrayList<>();
        boolean ends = false;
        int index = 0;
        while (!ends) {
            final int pageSize = 500;
            final List<NetworkNodeModel> networkNodePage = SjwOrmHelper.getInstance().getUsefulNetworkNodePage(index, pageSize);
            if (networkNodePage != null) {
                for (NetworkNodeModel networkNodeModel : networkNodePage) {
                    final NCoordinate coordinate = new NCoordinate(networkNodeModel.getName(), networkNodeModel.getX(), networkNodeModel.getY(), networkNodeModel.getZ());
                    coordinates.add(coordinate);
                }
            }
            if (networkNodePage == null || networkNodePage.size() < pageSize) {
                ends = true;
            }
            index++;
        }
        return coordinates;
    }
}
