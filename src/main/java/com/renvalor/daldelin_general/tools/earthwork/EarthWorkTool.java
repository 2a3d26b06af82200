/*
 * Static helpers that read sjw, es and dat files into named coordinates, store them through
 * SjwOrmHelper as network nodes, key nodes and triangles, and later remove badly shaped triangles.
 * sjw data gives three lines per point, and every three points form a triangle.
 * removeOutOfRangeTriangles maps triangle id k to node ids 3k-2, 3k-1 and 3k, matching that
 * grouping. es and dat files are comma-separated lines with a point name, differing only in
 * whether X or Y comes first. Shape tests use the smallest interior angle in degrees and the ratio
 * of longest to shortest side.
 */
package com.renvalor.daldelin_general.tools.earthwork;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.garnovex.library.data.NCoordinate;
import com.garnovex.daldelin.stake.surface.reader.BaseSurfaceFileReaderKt;
import com.garnovex.daldelin.stake.surface.reader.SjwFileReaderKt;
import com.garnovex.daldelin.stake.surface.sjw.NetworkKeyNodeModel;
import com.garnovex.daldelin.stake.surface.sjw.NetworkNodeModel;
import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel;
import com.garnovex.utils.object.NumberParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.WKTReader;

/**
 * 放样土方功能的工具方法。
 */
public class EarthWorkTool {

    public static final String TAG = "EarthWorkTool";


    /**
     * 计算两点间的欧式距离
     *
     * @param coordinate1 点1
     * @param coordinate2 点2
     * @return 两点间的欧式距离
     */
    public static double distance(@NonNull Coordinate coordinate1, @NonNull Coordinate coordinate2) {
        return coordinate1.distance(coordinate2);
    }

    /**
     * 计算三角形的内角（弧度）
     *
     * @param a 点a
     * @param b 点b
     * @param c 点c
     * @return 以点c为顶点的角（弧度）
     */
    public static double computeAngle(Coordinate a, Coordinate b, Coordinate c) {
        // Law of cosines: the side opposite c is ab, so cos C = (bc*bc + ca*ca - ab*ab) /
        // (2*bc*ca). For a=(3,0), b=(0,4), c=(0,0): ab=5, bc=4 and ca=3, giving (16+9-25)/24 = 0
        // and an angle of pi/2. jts Coordinate.distance uses only x and y, and a zero-length side
        // divides by zero and yields NaN.
        double ab = distance(a, b);
        double bc = distance(b, c);
        double ca = distance(c, a);
        return Math.acos((bc * bc + ca * ca - ab * ab) / (bc * ca * 2));
    }

    /**
     * 计算出三角形的最小角（角度）
     *
     * @param list 构成三角形的三点
     * @return 三角形的最小角
     */
    public static double minAngle(CoordinateList list) {

        // Each call rotates the vertices so a different one is the apex. Only the first three
        // entries are read, so a closed four-point ring works too. A 3-4-5 right triangle gives
        // 90, about 53.13 and about 36.87 degrees, so the result is about 36.87; if any angle is
        // NaN, Math.min returns NaN.
        double a = Math.toDegrees(computeAngle(list.getCoordinate(0), list.getCoordinate(1), list.getCoordinate(2)));
        double b = Math.toDegrees(computeAngle(list.getCoordinate(1), list.getCoordinate(2), list.getCoordinate(0)));
        double c = Math.toDegrees(computeAngle(list.getCoordinate(2), list.getCoordinate(0), list.getCoordinate(1)));

        return Math.min(Math.min(a, b), c);
    }

    /**
     * 计算这个三角形的最大边与最小边的长度之比。
     *
     * @param list 构成三角形的三点
     * @return 最大边与最小边之比
     */
    public static double aspectRatio(CoordinateList list) {
        // Sides 3, 4 and 5 give a ratio of 5/3, about 1.667, and an equilateral triangle gives 1.
        // A zero-length side makes the divisor zero, so the result is Infinity, or NaN when all
        // sides are zero.
        double l1 = distance(list.getCoordinate(0), list.getCoordinate(1));
        double l2 = distance(list.getCoordinate(1), list.getCoordinate(2));
        double l3 = distance(list.getCoordinate(2), list.getCoordinate(0));
        double maxLength = Math.max(Math.max(l1, l2), l3);
        return maxLength / Math.min(Math.min(l1, l2), l3);
    }

    @WorkerThread
    public static void insertToDatDatabase(@NonNull List<NCoordinate> coordinates) {
        new StringBuilder().append("insertToDatEsDatabase: coordinates.size = ").append(coordinates.size());

        // Every coordinate becomes one node, in input order and without deduplication, and all
        // nodes are saved in a single call. No triangles or key nodes are written here.
        ArrayList<NetworkNodeModel> networkNodeModels = new ArrayList<>();
        for (NCoordinate coordinate : coordinates) {
            final NetworkNodeModel e = EarthWorkExtensionKt.nCoordinateToNodeModel(coordinate);
            networkNodeModels.add(e);
        }
        SjwOrmHelper.getInstance().saveNetworkNodes(networkNodeModels);

    }

    /**
     * 插入到设计文件数据库
     *
     * @param coordinates 点坐标
     * @param factory     三角形工厂
     */
    @WorkerThread
    public static void insertToSjwDatabase(@NonNull List<NCoordinate> coordinates, @NonNull GeometryFactory factory) {

        new StringBuilder().append("insertToSjwDatabase: coordinates.size = ").append(coordinates.size());

        // 去重
        List<Coordinate> keyNodeGeos = new ArrayList<>();

        CoordinateList coordinateList = new CoordinateList();
        List<NetworkNodeModel> networkNodeModels = new ArrayList<>();

        List<TriangleGeometryModel> triangles = new ArrayList<>();

        // keyNodeGeos keeps the first occurrence of each point as judged by equals.
        // networkNodeModels keeps every point in order, duplicates included, so every third node
        // still closes a triangle.
        for (Coordinate coordinate : coordinates) {
            if (!keyNodeGeos.contains(coordinate)) {
                keyNodeGeos.add(coordinate);
            }
            coordinateList.add(coordinate);
            final NetworkNodeModel n = EarthWorkExtensionKt.coordinateToNodeModel(coordinate);
            networkNodeModels.add(n);
            // Six points give triangles (1,2,3) and (4,5,6); a seventh point is saved as a node
            // but forms no triangle.
            if (coordinateList.size() == 3) {
                // 结束三角形。
                coordinateList.closeRing();
                Polygon polygon = factory.createPolygon(coordinateList.toCoordinateArray());
                // After closeRing the list holds four points, the fourth repeating the first, so
                // zs receives four z values.
                double[] zs = new double[4];
                for (int i = 0; i < coordinateList.size(); i++) {
                    final Coordinate coordinate1 = coordinateList.get(i);
                    zs[i] = coordinate1.z;
                }
                final TriangleGeometryModel k = EarthWorkExtensionKt.toTriangleGeometryModel(polygon, zs);
                triangles.add(k);
                // Cleared so the next point starts a new triangle.
                coordinateList.clear();
            }

        }

        final List<NetworkKeyNodeModel> keyNodeModels = EarthWorkTool.toKeyNodeModels(keyNodeGeos);
        new StringBuilder().append("insertToSjwDatabase: keyNodeModels = ").append(keyNodeModels.size());

        // Key nodes, triangles and nodes are saved in that order, each as one batch.
        SjwOrmHelper.getInstance().saveKeyNodes(keyNodeModels);


        SjwOrmHelper.getInstance().saveTriangleGeometries(triangles);
        SjwOrmHelper.getInstance().saveNetworkNodes(networkNodeModels);

    }

    /**
     * One key-node model per distinct point, in first-seen order.
     */
    private static List<NetworkKeyNodeModel> toKeyNodeModels(@NonNull List<Coordinate> keyNodeCoordinates) {
        ArrayList<NetworkKeyNodeModel> keyNodeModels = new ArrayList<>();
        for (Coordinate coordinate : keyNodeCoordinates) {
            keyNodeModels.add(EarthWorkExtensionKt.toKeyNodeModel(coordinate));

        }
        return keyNodeModels;
    }

    @NonNull
    public static List<NCoordinate> parseCoordinateLines(@NonNull List<String> strings) {
        List<NCoordinate> list = new ArrayList<>();
        ArrayList<String> sjwMarks = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            String line = strings.get(i);
            sjwMarks.add(line);
            if (sjwMarks.size() == 3) {
                final NCoordinate coordinate = parseXyzLines(sjwMarks);
                if (coordinate != null) {
                    list.add(coordinate);
                }
                sjwMarks.clear();
            }
        }
        return list;
    }

    @Nullable
    private static NCoordinate parseXyzLines(@NonNull List<String> sjwLines) {
        // Anything other than exactly three lines is rejected, and any parse failure also returns
        // null, so the caller skips the group.
        if (sjwLines.size() != 3) {
            return null;
        }
        try {
            final double x = NumberParser.parseDouble(sjwLines.get(0));
            final double y = NumberParser.parseDouble(sjwLines.get(1));
            final double z = NumberParser.parseDouble(sjwLines.get(2));
            return new NCoordinate("", x, y, z);
        } catch (Exception e) {
            return null;
        }
    }

    @NonNull
    public static List<String> readSjwLines(String inputPath) throws IOException {
        return SjwFileReaderKt.readSjwLines(new File(inputPath));
    }

    @NonNull
    public static List<String> readSurfaceFileLines(String inputPath) throws IOException {
        return BaseSurfaceFileReaderKt.readFileLines(new File(inputPath));
    }


    // 点号，X，Y，Z
    @NonNull
    public static List<NCoordinate> parseEsLines(@NonNull List<String> lines) {
        ArrayList<NCoordinate> coordinates = new ArrayList<>();
        for (String line : lines) {
            NCoordinate coordinate = parseNamedCsvLine(line);
            if (coordinate != null) {
                coordinates.add(coordinate);
            }
        }
        return coordinates;
    }

    @Nullable
    private static NCoordinate parseNamedCsvLine(@NonNull String line) {
        // 点号，X，Y，Z
        String[] splitList = line.split(",");
        // Exactly four fields are required. String.split drops trailing empty fields, so "P1,1,2,"
        // has only three and is rejected.
        if (splitList.length != 4) {
            return null;
        }
        try {
            // "P1,100.5,200.25,10" yields name P1, x 100.5, y 200.25 and z 10.
            final double x = NumberParser.parseDouble(splitList[1]);
            final double y = NumberParser.parseDouble(splitList[2]);
            final double z = NumberParser.parseDouble(splitList[3]);
            final byte[] bytes = splitList[0].getBytes(StandardCharsets.UTF_8);
            final String name = new String(bytes, StandardCharsets.UTF_8);
            return new NCoordinate(name, x, y, z);
        } catch (Exception e) {
            return null;
        }
    }

    @NonNull
    public static List<NCoordinate> parseDatLines(@NonNull List<String> dat_strings) {

        ArrayList<NCoordinate> coordinates = new ArrayList<>();
        // 点号，Y，X，Z
        for (String string : dat_strings) {
            NCoordinate coordinate = parseSwappedCsvLine(string);
            if (coordinate != null) {
                coordinates.add(coordinate);
            }
        }
        return coordinates;

    }


    @Nullable
    private static NCoordinate parseSwappedCsvLine(@NonNull String line) {
        // 点号，Y，X，Z
        String[] splitList = line.split(",");
        if (splitList.length != 4) {
            return null;
        }
        try {
            // The second field is Y and the third is X: "P1,200.25,100.5,10" gives x 100.5 and y
            // 200.25, the same point as in the es example.
            final double x = NumberParser.parseDouble(splitList[2]);
            final double y = NumberParser.parseDouble(splitList[1]);
            final double z = NumberParser.parseDouble(splitList[3]);
            final byte[] bytes = splitList[0].getBytes(StandardCharsets.UTF_8);
            final String name = new String(bytes, StandardCharsets.UTF_8);
            return new NCoordinate(name, x, y, z);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 读取所有三角形。
     *
     * @return 所有三角形
     */
    @WorkerThread
    public static List<TriangleGeometryModel> loadAllTriangles() {
        // Pages through the stored triangles 500 at a time, and a null page counts as empty and
        // ends the loop. Any exception stops paging and returns what was gathered so far, so a
        // failed read can yield a partial or empty list.
        ArrayList<TriangleGeometryModel> triangles = new ArrayList<>();

        try {
            boolean isLoadAll = false;
            int pageIndex = 0;
            final int pageSize = 500;
            while (!isLoadAll) {
                List<TriangleGeometryModel> list = SjwOrmHelper.getInstance().getTriangleGeometryPage(pageIndex, pageSize);
                if (list == null) {
                    list = new ArrayList<>();
                }
                triangles.addAll(list);
                if (list.size() < pageSize) {
                    isLoadAll = true;
                }
                pageIndex++;
            }
        } catch (Exception exception) {

        }

        return triangles;
    }


    @WorkerThread
    public static void removeOutOfRangeTriangles(@NonNull final FilterCriteria criteria) {
        // 将不在范围内的三角形删除
        WKTReader reader = new WKTReader();
        // All triangles are loaded before any deletion, so the rows removed below cannot change
        // which pages were read.
        final List<TriangleGeometryModel> triangles = loadAllTriangles();
        for (TriangleGeometryModel model : triangles) {
            String wkt = model.getWkt();
            final Geometry geometry;
            try {
                geometry = reader.read(wkt);
            } catch (ParseException exception) {
                // A triangle whose WKT cannot be parsed is left in place, and non-polygon
                // geometries are skipped as well.
                continue;
            }
            if (geometry instanceof Polygon) {
                final Polygon polygon = (Polygon) geometry;
                final Coordinate[] coordinates = polygon.getCoordinates();
                if (coordinates.length < 3) {
                    continue;
                }
                CoordinateList list = new CoordinateList(coordinates);
                double ratio = aspectRatio(list);
                // A triangle is kept only when its side ratio is at most getMaxAspectRatio and its
                // smallest angle is at least getMinAngle degrees. A NaN ratio or angle fails its
                // comparison, so degenerate triangles are deleted.
                boolean isAspectRatioMatch = ratio <= criteria.getMaxAspectRatio();
                double angle = minAngle(list);
                boolean isAngleMatch = angle >= criteria.getMinAngle();
                boolean isTriangleValid = isAspectRatioMatch && isAngleMatch;
                if (!isTriangleValid) {
                    SjwOrmHelper.getInstance().delete(model);
                    // Node ids come from the triangle id, assuming triangle k was built from nodes
                    // 3k-2, 3k-1 and 3k; for example, triangle 4 removes nodes 10, 11 and 12.
                    final long _id = model.getId();
                    NetworkNodeModel nodeModel1 = SjwOrmHelper.getInstance().findNetworkNodeById(_id * 3 - 2);
                    NetworkNodeModel nodeModel2 = SjwOrmHelper.getInstance().findNetworkNodeById(_id * 3 - 1);
                    NetworkNodeModel nodeModel3 = SjwOrmHelper.getInstance().findNetworkNodeById(_id * 3);
                    SjwOrmHelper.getInstance().delete(nodeModel1);
                    SjwOrmHelper.getInstance().delete(nodeModel2);
                    SjwOrmHelper.getInstance().delete(nodeModel3);
                }
            }
        }
        new StringBuilder().append("updateSjwFilterData:删除后 点数量  = ").append(SjwOrmHelper.getInstance().countNetworkNodes());
    }

}
