/*
 * Process-wide singleton that holds the active surface stake item and answers what the design
 * height is at a coordinate. It also draws a locally triangulated surface. getHeight uses an
 * attached MemVectorDataset through the asynchronous SurfaceHeightCalculator when one is set.
 * Otherwise it computes type 2 and 3 heights from the item's own parameters, and for other types
 * it uses a Delaunay triangulation of points that is rebuilt lazily. setStakeItem must come first:
 * without an item, getHeight and draw return at once. updateFileResult swaps the point list and
 * marks the triangulation stale. draw then renders each triangle that meets the view, plus the
 * outer outline.
 */
package com.garnovex.daldelin.stake.surface;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.util.Pair;

import com.garnovex.core.data.mem.MemVectorDataset;
import com.garnovex.curvelib.CStakeLineManage;
import com.garnovex.curvelib.eFileError;
import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.configure.base.BaseConfigManager;
import com.garnovex.library.data.NCoordinate;
import com.garnovex.library.database.greendao.SurfaceStakeItem;
import com.garnovex.library.symbol.LineSymbol;
import com.garnovex.map.render.RendererContext;
import com.garnovex.daldelin.map.MapCoordUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.triangulate.ConformingDelaunayTriangulationBuilder;

public class SurfaceStakeManager {

    public static final String TAG = "SurfaceStakeManage";

    /**
     * Triangulation vertices, with x and y as plan position and z as height; getPoints hands out
     * this live list.
     */
    private List<NCoordinate> points = new ArrayList<>();

    private String path = "";

    /**
     * draw renders nothing until this is set.
     */
    private boolean ready = false;

    public SurfaceStakeItem stakeItem = null;

    /**
     * Union of all triangles, drawn as the outer outline.
     */
    private Geometry boundaryGeometry;

    private Geometry surfaceGeometry;

    /**
     * Starts true and is set again by updateFileResult; only a successful buildTriangulation
     * clears it.
     */
    private boolean needsRebuild = true;

    /**
     * If either flag is true, draw skips the local surface entirely.
     */
    boolean fileLoaded = false;
    boolean fileHasBoundary = false;

    private boolean showSurface = false;

    /**
     * Cache written by the latest asynchronous lookup and read back by getHeight.
     */
    private double lastHeight = 0;
    private boolean lastHeightValid = false;

    @Nullable
    private SurfaceHeightCalculator heightCalculator;

    /**
     * Gates the dataset route in getHeight; without it that route returns false.
     */
    private boolean calculationEnabled = false;

    private MemVectorDataset dataSource = null;

    /**
     * For type 2 it holds the single A-B polyline that calculateHeight addresses as index 0.
     */
    private final CStakeLineManage stakeLine = new CStakeLineManage();

    private Disposable heightDisposable;

    private final GeometryFactory geometryFactory = new GeometryFactory();

    private void updateLandXmlHeight(@NonNull Coordinate coordinate) {
        // Disposing the previous lookup stops an older query from overwriting the cache after a
        // newer one starts.
        if (heightDisposable != null && !heightDisposable.isDisposed()) {
            heightDisposable.dispose();
            heightDisposable = null;
        }
        if (heightCalculator == null) {
            return;
        }
        if (dataSource == null) {
            return;
        }
        Point geometryPoint = geometryFactory.createPoint(coordinate);
        // The result reaches onHeightResult later on the main thread, not before this method
        // returns.
        heightDisposable = heightCalculator.fetchHeight(dataSource, geometryPoint).subscribe(this::onHeightResult, this::onHeightError);
    }

    // 按放样面类型计算坐标处的设计高程：1 三角形面，2 放样线，3 坡度面
    private double calculateHeight(SurfaceStakeItem surfaceStakeItem, Coordinate coordinate) {
        // Treats coordinate.x as north and coordinate.y as east. Heights of 0 are returned when
        // the type is unknown or the line calculation fails.
        int type = surfaceStakeItem.getType();
        double h2 = 0;
        if (type == 1) {
            // The expression 2 * 0.5 * cross is twice the signed area; the weight of each vertex
            // is the sub-triangle opposite it divided by this. Example: A(0,0,h10), B(2,0,h20),
            // C(0,2,h30) in north/east and P(0.5,0.5) give triArea 4 and weights 0.5, 0.25 and
            // 0.25, so h = 5 + 5 + 7.5 = 17.5.
            double triArea = 2 * 0.5 * (
                    (surfaceStakeItem.getNorthB() - surfaceStakeItem.getNorthA())
                            * (surfaceStakeItem.getEastC() - surfaceStakeItem.getEastA())
                            - (surfaceStakeItem.getNorthC() - surfaceStakeItem.getNorthA())
                            * (surfaceStakeItem.getEastB() - surfaceStakeItem.getEastA()));
            double coefA = ((surfaceStakeItem.getNorthB() - coordinate.x)
                    * (surfaceStakeItem.getEastC() - coordinate.y)
                    - (surfaceStakeItem.getNorthC() - coordinate.x)
                    * (surfaceStakeItem.getEastB() - coordinate.y)) / triArea;
            double coefB = ((surfaceStakeItem.getNorthC() - coordinate.x)
                    * (surfaceStakeItem.getEastA() - coordinate.y)
                    - (surfaceStakeItem.getNorthA() - coordinate.x)
                    * (surfaceStakeItem.getEastC() - coordinate.y)) / triArea;
            double coefC = 1 - coefA - coefB;

            h2 = coefA * surfaceStakeItem.getHeightA()
                    + coefB * surfaceStakeItem.getHeightB()
                    + coefC * surfaceStakeItem.getHeightC();
        } else if (type == 2) {
            tagStakeResult stakeResult = new tagStakeResult();
            eFileError error = stakeLine.stakeCalculate(0, coordinate.x, coordinate.y, coordinate.z, stakeResult);

            if (error == eFileError.SCD_SUCCEED) {
                tagPolylineItem tagPolylineItem = new tagPolylineItem();
                if (stakeLine.getPolylineItem(0, tagPolylineItem)) {
                    // Start height plus the distance reported by stakeCalculate times slopeNorth
                    // percent; e.g. a start height of 100, distance 20 and slope 5 give 101.
                    h2 = tagPolylineItem.getStartHeight() + stakeResult.getDistance() * surfaceStakeItem.getSlopeNorth() / 100.0;
                }
            }
        } else if (type == 3) {
            // 以控制点A为基准，按北向、东向坡度（百分比）计算高程
            double deltaX = Math.abs(coordinate.x - surfaceStakeItem.getNorthA());
            // Absolute offsets make the height change the same way on both sides of A; e.g. A at
            // (100, 200, 50), slopes 2 and 1, and point (110, 190) give 50 + 0.2 + 0.1 = 50.3.
            double deltaY = Math.abs(coordinate.y - surfaceStakeItem.getEastA());

            double heightChangeX = surfaceStakeItem.getSlopeNorth() / 100.0 * deltaX;
            double heightChangeY = surfaceStakeItem.getSlopeEast() / 100.0 * deltaY;

            h2 = surfaceStakeItem.getHeightA() + heightChangeX + heightChangeY;
        }
        return h2;
    }


    /**
     * The holder class is initialised only on the first getInstance call, and the JVM's class
     * initialisation makes that single creation thread-safe.
     */
    private static final class SingletonHolder {
        static final SurfaceStakeManager INSTANCE = new SurfaceStakeManager();
    }

    public static SurfaceStakeManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Runs on the main thread because fetchHeight observes there.
     */
    private void onHeightResult(Pair<Boolean, Double> result) throws Exception {
        lastHeight = result.second;
        lastHeightValid = result.first;
    }

    private void onHeightError(Throwable throwable) throws Exception {
        lastHeight = 0;
        lastHeightValid = false;
    }

    /**
     * 在本地三角化 points 并生成 surfaceGeometry / boundaryGeometry。
     * 返回 true 表示构建成功，false 表示失败。
     */
    private boolean buildTriangulation() {
        // JTS conforming Delaunay triangulation over all points, which yields a collection of
        // triangle polygons. On an exception the old geometries stay and needsRebuild stays true,
        // so the next call retries.
        ConformingDelaunayTriangulationBuilder triangulationBuilder = new ConformingDelaunayTriangulationBuilder();
        Coordinate[] sites = new Coordinate[points.size()];
        for (int i = 0; i < sites.length; i++) {
            sites[i] = new Coordinate(points.get(i).getX(), points.get(i).getY(), points.get(i).getZ());
        }
        triangulationBuilder.setSites(geometryFactory.createMultiPointFromCoords(sites));
        try {
            surfaceGeometry = triangulationBuilder.getTriangles(geometryFactory);
            boundaryGeometry = surfaceGeometry.union();
            needsRebuild = false;
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public void draw(RendererContext mapView) {
        if (stakeItem == null) {
            return;
        }

        // A loaded file, or one with a boundary, is not drawn by this method.
        if (fileLoaded || fileHasBoundary) {
            return;
        }

        if (!ready) {
            return;
        }

        if (points.isEmpty()) {
            return;
        }

        // The build happens here even when showSurface is false, so the surface is ready before it
        // is shown.
        if (needsRebuild) {
            if (!buildTriangulation()) {
                return;
            }
        }

        if (!showSurface) {
            return;
        }

        // View corners converted to east/north, with indices 0 and 1 as the minimum and 2 and 3 as
        // the maximum, then closed into a rectangle.
        double[] boundRect = MapCoordUtils.boundsToEastNorth(mapView.getBounds());
        GeometryFactory factory = geometryFactory;

        // 当前视图范围
        Geometry mapRect = factory.createPolygon(new Coordinate[]{
                new Coordinate(boundRect[0], boundRect[1]),
                new Coordinate(boundRect[0], boundRect[3]),
                new Coordinate(boundRect[2], boundRect[3]),
                new Coordinate(boundRect[2], boundRect[1]),
                new Coordinate(boundRect[0], boundRect[1]),
        });

        // Only triangles that intersect the view are converted; vertices are packed as x,y pairs
        // for nehToScreenSwapped.
        for (int i = 0; i < surfaceGeometry.getNumGeometries(); i++) {
            Geometry geometry = surfaceGeometry.getGeometryN(i);
            if (mapRect.intersects(geometry)) {
                Coordinate[] coords = geometry.getCoordinates();
                double[] data = new double[coords.length * 2];
                for (int j = 0; j < coords.length; ++j) {
                    data[j * 2] = coords[j].x;
                    data[j * 2 + 1] = coords[j].y;
                }

                float[] screenData = MapCoordUtils.nehToScreenSwapped(mapView, data);
                surfaceSymbol.OnDrawSymbol(mapView.getCanvas(), screenData);
            }
        }

        // The outline is drawn whole, without view clipping.
        Coordinate[] coords = boundaryGeometry.getCoordinates();
        double[] data = new double[coords.length * 2];
        for (int j = 0; j < coords.length; ++j) {
            data[j * 2] = coords[j].x;
            data[j * 2 + 1] = coords[j].y;
        }

        float[] screenData = MapCoordUtils.nehToScreenSwapped(mapView, data);
        lineSymbol.OnDrawSymbol(mapView.getCanvas(), screenData);
    }

    public void clearPoints() {
        points.clear();
    }

    public List<NCoordinate> getPoints() {
        return points;
    }

    @Nullable
    public SurfaceStakeItem getStakeItem() {
        return stakeItem;
    }

    public String getPath() {
        return path;
    }

    /**
     * The result goes into height[0]. If height is null, a local array is used and the caller gets
     * only the boolean.
     */
    public boolean getHeight(@NonNull Coordinate coordinate, double[] height) {
        if (stakeItem == null) {
            return false;
        }
        if (height == null) {
            height = new double[1];
        }

        if (dataSource != null) {
            // Returns the cached result of the previous lookup while a new one starts, so the
            // first call after setStakeItem reports false.
            if (calculationEnabled) {
                updateLandXmlHeight(coordinate);
                height[0] = lastHeight;
                return lastHeightValid;
            }

            return false;
        } else {
            if (stakeItem.getType() == 2 ||
                    stakeItem.getType() == 3) {
                double h2 = calculateHeight(stakeItem, coordinate);
                height[0] = h2;

                return true;
            } else {
                // A triangulation needs at least three points.
                if (points.size() < 3) {
                    return false;
                }

                Point geometry = geometryFactory.createPoint(coordinate);

                // A failed build is not checked; if no earlier surface exists, the access below
                // throws and the catch returns false.
                if (needsRebuild) {
                    buildTriangulation();
                }

                try {
                    int count = surfaceGeometry.getNumGeometries();
                    for (int i = 0; i < count; i++) {
                        Geometry geometry2 = surfaceGeometry.getGeometryN(i);

                        // Points exactly on a triangle edge or vertex are not contained, so they
                        // find no triangle here.
                        if (!geometry2.contains(geometry)) {
                            continue;
                        }

                        // 按三角形顶点重心坐标插值高程
                        double x0 = geometry2.getCoordinates()[0].x;
                        double y0 = geometry2.getCoordinates()[0].y;
                        double z0 = geometry2.getCoordinates()[0].z;
                        double x1 = geometry2.getCoordinates()[1].x;
                        double y1 = geometry2.getCoordinates()[1].y;
                        double z1 = geometry2.getCoordinates()[1].z;
                        double x2 = geometry2.getCoordinates()[2].x;
                        double y2 = geometry2.getCoordinates()[2].y;
                        double z2 = geometry2.getCoordinates()[2].z;
                        double dx1 = x1 - x0;
                        double dx2 = x2 - x0;
                        double px = x0 - coordinate.x;
                        double dy1 = y1 - y0;
                        double dy2 = y2 - y0;
                        double py = y0 - coordinate.y;
                        double cross1 = dy2 * dx1;
                        double cross2 = dx2 * dy1;
                        // The same barycentric solution as interpolateHeight, written with swapped
                        // cross terms; the triangle A(0,0,10), B(2,0,20), C(0,2,30) at (1,1) again
                        // gives 25.
                        double k1 = (dx2 * py - dy2 * px) / (cross1 - cross2);
                        double k2 = (dx1 * py - dy1 * px) / (cross2 - cross1);

                        height[0] = (1.0 - k1 - k2) * z0 + k1 * z1 + k2 * z2;
                        return true;
                    }
                    return false;
                } catch (Exception ignored) {
                    return false;
                }
            }
        }
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isShowSurface() {
        return showSurface;
    }

    public void resetPoints() {
        points.clear();
    }

    /**
     * Drops any in-flight lookup and the cache, so a height from an earlier item is never
     * reported.
     */
    private void clearHeightLookup() {
        if (heightDisposable != null) {
            heightDisposable.dispose();
            heightDisposable = null;
        }
        lastHeight = 0;
        lastHeightValid = false;
    }

    public void reset() {
        // Points, dataSource, flags and the calculator reference are left as they were.
        stakeItem = null;
        path = "";
        clearHeightLookup();

        if (heightCalculator != null) {
            heightCalculator.release();
        }

        stakeLine.clearFile();
    }

    @WorkerThread
    public void updateSurfaceName(@NonNull SurfaceStakeItem surfaceStakeItem) {
        setSurfaceName(surfaceStakeItem.getName());
    }

    @WorkerThread
    public void setSurfaceName(@Nullable String name) {
        // Null or empty names are stored as "" and saved to the survey configuration.
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        BaseConfigManager surveyConfigManager = SurveyConfigManager.getInstance();
        SurveyConfigInfo surveyConfigInfo = (SurveyConfigInfo) surveyConfigManager.getConfig();
        surveyConfigInfo.getSurfaceStakeSetting().setUseSurfaceName(name);
        surveyConfigManager.saveConfig();
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setShowSurface(boolean show) {
        showSurface = show;
    }

    public void setDataSource(@Nullable MemVectorDataset dataSource) {
        this.dataSource = dataSource;
    }

    public void setStakeItem(@NonNull SurfaceStakeItem surfaceStakeItem) {
        stakeItem = surfaceStakeItem;
        path = stakeItem.getPath();
        // The cache is cleared before the new calculator is made, so nothing from the previous
        // item survives.
        clearHeightLookup();
        heightCalculator = new SurfaceHeightCalculator(stakeItem);

        // Type 2 reloads stakeLine with exactly one polyline from A to B that carries their north,
        // east and height values.
        if (stakeItem.getType() == 2) {
            stakeLine.clearFile();

            tagPolylineItem tagPolylineItem = new tagPolylineItem();
            tagPolylineItem.setName("A-B");
            tagPolylineItem.setStartName("A");
            tagPolylineItem.setEndName("B");
            tagPolylineItem.setStartNorth(stakeItem.getNorthA());
            tagPolylineItem.setStartEast(stakeItem.getEastA());
            tagPolylineItem.setStartHeight(stakeItem.getHeightA());
            tagPolylineItem.setEndNorth(stakeItem.getNorthB());
            tagPolylineItem.setEndEast(stakeItem.getEastB());
            tagPolylineItem.setEndHeight(stakeItem.getHeightB());

            stakeLine.addPolylineItem(tagPolylineItem);
        }
    }

    public void updateFileResult(@NonNull List<NCoordinate> list, @NonNull SurfaceFileInfo result) {
        fileLoaded = result.isLoaded();
        fileHasBoundary = result.hasBoundary();

        // The old list object is emptied before the swap, which also empties any copy a caller got
        // from getPoints.
        points.clear();
        points = list;
        needsRebuild = true; // 数据更新后需要重建 Geometry
    }

    public void setHeightEnabled(boolean enable) {
        calculationEnabled = enable;
    }

    /**
     * Outline in opaque red and triangle edges in grey; the two differ only in colour and dash
     * flag.
     */
    private final LineSymbol lineSymbol = new LineSymbol();
    private final LineSymbol surfaceSymbol;

    private SurfaceStakeManager() {
        lineSymbol.dashFlags = new int[]{0};
        lineSymbol.colors = new int[]{0xFFFF0000};
        lineSymbol.widths = new int[]{1};
        lineSymbol.antialias = true;

        surfaceSymbol = new LineSymbol();
        surfaceSymbol.dashFlags = new int[]{1};
        surfaceSymbol.colors = new int[]{0xFF888888};
        surfaceSymbol.widths = new int[]{1};
        surfaceSymbol.antialias = true;
    }
}
