/*
 * Moves and zooms the map view to a station, a survey point set, the device location, CAD drawing
 * extents or saved bounds, and saves the view back to the survey config. Two display paths run
 * through most methods: in CAD mode positions are projected to north/east, scaled and optionally
 * turned into the UCS before CadMap converts them, while otherwise longitude/latitude go to the
 * map directly. Delayed zooms go through zoomToLocationDelayed, which after 500 ms applies the
 * config zoom and posts a centering move 1000 ms later. The CAD zoom offset is added by
 * saveZoomLevel and removed by applyZoomFromConfig under the same condition, so a saved zoom
 * round-trips unchanged.
 */
package com.garnovex.daldelin.map;

import android.os.Handler;
import android.os.Looper;

import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.GeExtents3d;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.ScFunction;
import com.garnovex.core.geom.Bounds;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyBaseItemDao;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;

import java.util.List;

/**
 * 地图导航器，封装地图缩放与视角控制逻辑。
 */
public class MapNavigator {
    public MapView mapView;
    /**
     * Chooses between the CAD coordinate path and the longitude/latitude path in the zoom and save
     * methods.
     */
    private boolean cadMode = false;

    // 上次刷新时间，用于 500ms 刷新节流
    private long lastRefreshTime = System.currentTimeMillis();

    // CAD 模式下的缩放级别修正值
    private final double zoomOffset = 0.1272;

    // 为 false 时跳过一次同步
    public static boolean skipNextSync = true;

    public void setMapView(SurvMapView mapView) {
        this.mapView = mapView;
    }

    public void setCadMode(boolean enable) {
        this.cadMode = enable;
    }

    /**
     * 缩放并居中地图视角到最后一次建站位置或当前定位。
     */
    public void zoomToStationOrLocation() {
        // A false flag swallows exactly one call and rearms itself, so a caller can suppress the
        // next automatic recentering by setting it to false once.
        if (!skipNextSync) {
            skipNextSync = true;
            return;
        }

        // On a BradeLio device the target is, in order of preference, the newest station, then the
        // last survey point, then a fixed fallback coordinate; the location validity check is
        // skipped on this path.
        if (BradeLioDeviceHelper.getInstance().isBradeLio()) {
            BradeLioNewStationItem newStationItem = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
            SurveyBaseItem surveyBaseItem = GreenDaoManager.getInstance().getLastPointFromList();

            if (newStationItem != null) {
                if (cadMode) {
                    if (SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().isMapEnable()) {
                        double[] olh = CoordTransformManager.getInstance().neh2blhArray(
                                newStationItem.getBuildSiteNorth(), newStationItem.getBuildSiteEast(), newStationItem.getBuildSiteHigh());
                        // neh2blhArray returns latitude first and longitude second, so the pair is
                        // swapped into the (longitude, latitude) order the zoom expects.
                        zoomToLocationDelayed(olh[1], olh[0]);
                    } else {
                        // With the background map disabled in CAD mode, the station's raw east and
                        // north are passed as x and y without any conversion.
                        zoomToLocationDelayed(newStationItem.getBuildSiteEast(), newStationItem.getBuildSiteNorth());
                    }
                } else {
                    double[] olh = CoordTransformManager.getInstance().neh2blhArray(
                            newStationItem.getBuildSiteNorth(), newStationItem.getBuildSiteEast(), newStationItem.getBuildSiteHigh());
                    zoomToLocationDelayed(olh[1], olh[0]);
                }
            } else if (surveyBaseItem != null) {
                zoomToLocationDelayed(surveyBaseItem.getLongitude(), surveyBaseItem.getLatitude());
            } else {
                zoomToLocationDelayed(113.25, 23.11);
            }
        } else {
            // Without a valid GNSS fix nothing moves and the current view is kept.
            if (!SouthLocation.GetInstance().isVaild()) return;

            if (cadMode) {
                // CAD
                double[] blh = new double[]{
                        SouthLocation.GetInstance().getLongitude(),
                        SouthLocation.GetInstance().getLatitude()
                };
                // blh holds longitude then latitude, so its entries are passed to blh2nehArray in
                // reverse order; the result is read with north at index 0 and east at index 1.
                double[] neh = CoordTransformManager.getInstance().blh2nehArray(blh[1], blh[0], 0);

                neh[0] = OdaCoordinateTransformer.INSTANCE.scaleValue(neh[0]);
                neh[1] = OdaCoordinateTransformer.INSTANCE.scaleValue(neh[1]);

                org.locationtech.jts.geom.Coordinate coordinate;
                // With CRS type 0 the east/north point goes through wcsToUcs and the UCS Y and X
                // are handed to CadMap as x and y; otherwise east and north are used directly.
                if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadCRSType() == 0) {
                    GePoint3d ucs = ScFunction.wcsToUcs(new GePoint3d(neh[1], neh[0], 0));
                    coordinate = CadMap.toCadCoordinate(new org.locationtech.jts.geom.Coordinate(ucs.getY(), ucs.getX()));
                } else {
                    coordinate = CadMap.toCadCoordinate(new org.locationtech.jts.geom.Coordinate(neh[1], neh[0]));
                }
                zoomToLocationDelayed(coordinate.x, coordinate.y);
            } else {
                zoomToLocationDelayed(SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getLatitude());
            }
        }
    }

    /**
     * 刷新地图，带 500ms 节流逻辑。
     */
    public void refreshThrottled() {
        long now = System.currentTimeMillis();
        // Calls within 500 ms of the last accepted refresh are dropped; because lastRefreshTime
        // starts at construction time, a call 200 ms after construction is dropped too, while one
        // at 600 ms refreshes.
        if (now - lastRefreshTime < 500) return;

        lastRefreshTime = now;
        mapView.refresh();
    }

    /**
     * 保存当前地图缩放级别到配置。
     */
    public void saveZoomLevel() {
        if (mapView == null) return;

        SurveyConfigInfo.MapConfigInfo mapConfigInfo = SurveyConfigManager.getInstance().getConfig().getMapConfigInfo();
        double zoom = mapView.getZoomLevel();

        // In CAD mode without a background map the offset is added before saving; a view at zoom
        // 15.0 is stored as 15.1272, and applyZoomFromConfig subtracts it again to give 15.0.
        if (cadMode && !SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().isMapEnable()) {
            // 在 CAD 模式下，保存修正过的缩放值
            mapConfigInfo.setZoomLevel(mapView.getZoomLevel() + zoomOffset);
        } else {
            mapConfigInfo.setZoomLevel(zoom);
        }

        SurveyConfigManager.getInstance().saveConfig();
    }

    /**
     * 提供静态工具方法用于保存当前视角范围。
     */
    public static void saveViewBoundsToConfig(MapView mapView, boolean isCad) {
        SurveyConfigInfo.MapConfigInfo mapConfigInfo = SurveyConfigManager.getInstance().getConfig().getMapConfigInfo();
        Bounds boundingBox = mapView.viewBounds();

        // In CAD mode the raw view bounds are stored as east/north/south/west without conversion.
        if (isCad) {
            mapConfigInfo.setEast(boundingBox.getMaxX());
            mapConfigInfo.setNorth(boundingBox.getMaxY());
            mapConfigInfo.setSouth(boundingBox.getMinY());
            mapConfigInfo.setWest(boundingBox.getMinX());
        } else {
            // The bounds are treated as north/east values: the top-left corner uses (maxY, minX)
            // and the bottom-right (minY, maxX), and each converted array gives latitude at index
            // 0 and longitude at index 1.
            double[] topLeft = CoordTransformManager.getInstance().neh2blhArray(boundingBox.getMaxY(), boundingBox.getMinX(), 0);
            double[] bottomRight = CoordTransformManager.getInstance().neh2blhArray(boundingBox.getMinY(), boundingBox.getMaxX(), 0);
            mapConfigInfo.setEast(bottomRight[1]);
            mapConfigInfo.setNorth(topLeft[0]);
            mapConfigInfo.setSouth(bottomRight[0]);
            mapConfigInfo.setWest(topLeft[1]);
        }

        SurveyConfigManager.getInstance().saveConfig();
    }

    /**
     * 缩放到指定位置。
     */
    public void zoomToPoint(double longitude, double latitude) {
        if (mapView != null) {
            mapView.zoomTo(longitude, latitude);
        }
    }

    /**
     * 缩放到计算出的测量点范围。
     */
    public void zoomToSurveyPoints() {
        if (mapView != null) {
            double[] min_lat = new double[1], max_lat = new double[1];
            double[] min_lon = new double[1], max_lon = new double[1];

            // The arrays are filled in the positional order of computeSurveyBounds: the first gets
            // the minimum latitude, the second the minimum longitude, the third the maximum
            // latitude and the fourth the maximum longitude.
            int pt_count = computeSurveyBounds(min_lat, min_lon, max_lat, max_lon);
            if (pt_count == -1) return;

            // Each side is padded by 15% of its span; a longitude range of 113.0 to 113.2 (span
            // 0.2) becomes 112.97 to 113.23.
            double lonSpan = max_lon[0] - min_lon[0];
            double latSpan = max_lat[0] - min_lat[0];
            min_lon[0] -= lonSpan * 0.15;
            max_lon[0] += lonSpan * 0.15;
            min_lat[0] -= latSpan * 0.15;
            max_lat[0] += latSpan * 0.15;

            Bounds boundingBox = new Bounds(min_lon[0], max_lon[0], min_lat[0], max_lat[0]);
            boundingBox.expandToInclude(boundingBox);
            mapView.zoomToBounds(boundingBox);

            // With a single point both spans are zero, so the bounds have no size and a fixed zoom
            // of 17.14 is applied after centering on them.
            if (pt_count == 1) {
                mapView.zoomTo(17.14);
            }
        }
    }

    /**
     * 计算测量点（及当前定位）的经纬度范围，无有效范围时返回 -1。
     */
    public int computeSurveyBounds(double[] east, double[] north, double[] west, double[] south) {
        // Only items whose delete flag is not true are included.
        List<SurveyBaseItem> lists = GreenDaoManager.getInstance().getSurveyBaseItemDao().queryBuilder()
                .where(SurveyBaseItemDao.Properties.IsDelete.notEq(true)).list();

        // For device types other than 1, the current position is added as an extra point when its
        // latitude and altitude are both nonzero; only its latitude and longitude are set.
        if (ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getDeviceType() != 1) {
            Coordinate surveyData = SouthLocation.GetInstance().toCoordinate();
            if (surveyData.getLatitude() != 0 && surveyData.getAltitude() != 0) {
                SurveyBaseItem baseItem = new SurveyBaseItem();
                baseItem.setLatitude(surveyData.getLatitude());
                baseItem.setLongitude(surveyData.getLongitude());
                lists.add(baseItem);
            }
        }

        // The first item seeds all four values, and later items widen them with min and max, so
        // the arrays' starting contents matter only for an empty list.
        for (int i = 0; i < lists.size(); i++) {
            SurveyBaseItem baseItems = lists.get(i);
            if (i != 0) {
                east[0] = Math.min(east[0], baseItems.getLatitude());
                north[0] = Math.min(north[0], baseItems.getLongitude());
                west[0] = Math.max(west[0], baseItems.getLatitude());
                south[0] = Math.max(south[0], baseItems.getLongitude());
            } else {
                east[0] = baseItems.getLatitude();
                north[0] = baseItems.getLongitude();
                west[0] = baseItems.getLatitude();
                south[0] = baseItems.getLongitude();
            }
        }

        // An empty list leaves the caller's arrays as they were (zero for new arrays), which this
        // check turns into -1; points lying at exactly zero in all four values also give -1.
        if (north[0] == 0 && south[0] == 0 && east[0] == 0 && west[0] == 0) {
            return -1;
        }
        // The count includes the current position when it was added above.
        return lists.size();
    }

    /**
     * 缩放并居中地图视角到 SouthLocation 的当前经纬度。
     */
    public void zoomToSouthLocation() {
        if (mapView == null) {
            return;
        }
        if (!SouthLocation.GetInstance().isVaild()) return;

        // Same CAD projection as zoomToStationOrLocation, but the move happens at once and keeps
        // the current zoom level.
        if (cadMode) {
            // CAD
            double[] blh = new double[]{
                    SouthLocation.GetInstance().getLongitude(),
                    SouthLocation.GetInstance().getLatitude()
            };
            double[] neh = CoordTransformManager.getInstance().blh2nehArray(blh[1], blh[0], 0);

            neh[0] = OdaCoordinateTransformer.INSTANCE.scaleValue(neh[0]);
            neh[1] = OdaCoordinateTransformer.INSTANCE.scaleValue(neh[1]);

            org.locationtech.jts.geom.Coordinate coordinate;
            if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadCRSType() == 0) {
                GePoint3d ucs = ScFunction.wcsToUcs(new GePoint3d(neh[1], neh[0], 0));
                coordinate = CadMap.toCadCoordinate(new org.locationtech.jts.geom.Coordinate(ucs.getY(), ucs.getX()));
            } else {
                coordinate = CadMap.toCadCoordinate(new org.locationtech.jts.geom.Coordinate(neh[1], neh[0]));
            }
            mapView.zoomTo(coordinate.x, coordinate.y);
        } else {
            mapView.zoomTo(SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getLatitude());
        }

    }

    /**
     * DWG Extent
     */
    public boolean zoomToActiveExtents(MapView mapView) {
        // Returns true even when the extents are invalid and no zoom took place.
        GeExtents3d geExtents3d = ScFunction.getActiveViewportExtents();
        zoomToExtents(geExtents3d, mapView);
        return true;
    }

    public void zoomToExtents(GeExtents3d geExtents3d, MapView mapView) {
        if (mapView == null) return;
        // Invalid extents, such as those of an empty drawing, leave the view unchanged.
        if (!geExtents3d.isValidExtents()) return;

        GePoint3d geMinPoint = ScFunction.wcsToUcs(geExtents3d.minPoint());
        GePoint3d geMaxPoint = ScFunction.wcsToUcs(geExtents3d.maxPoint());

        org.locationtech.jts.geom.Coordinate minCoord = new org.locationtech.jts.geom.Coordinate(geMinPoint.getX(), geMinPoint.getY(), 0);
        org.locationtech.jts.geom.Coordinate maxCoord = new org.locationtech.jts.geom.Coordinate(geMaxPoint.getX(), geMaxPoint.getY(), 0);

        CadMap.toCadCoordinate(minCoord);
        CadMap.toCadCoordinate(maxCoord);
        // The Bounds arguments are in (minX, maxX, minY, maxY) order, built from the UCS-converted
        // corners.
        mapView.zoomToBounds(new Bounds(minCoord.getX(), maxCoord.getX(), minCoord.getY(), maxCoord.getY()));
        ScFunction.postInvalidate();
    }

    /**
     * The drawing's full extent as latitude/longitude corners; returns how many corners were
     * filled (2, or 0 without valid extents).
     */
    public int getCadExtent(double[] minLatitude, double[] minLongitude, double[] maxLatitude, double[] maxLongitude) {
        // When the extents are invalid the output arrays are left untouched and 0 is returned.
        GeExtents3d extents = ScFunction.getFitAllExtents();
        if (!extents.isValidExtents()) return 0;
        // Each corner's Y is passed as north and X as east; the result gives latitude at index 0
        // and longitude at index 1.
        double[] min = CoordTransformManager.getInstance().neh2blhArray(extents.minPoint().getY(), extents.minPoint().getX(), 0);
        double[] max = CoordTransformManager.getInstance().neh2blhArray(extents.maxPoint().getY(), extents.maxPoint().getX(), 0);
        minLatitude[0] = min[0];
        minLongitude[0] = min[1];
        maxLatitude[0] = max[0];
        maxLongitude[0] = max[1];
        return 2;
    }

    /**
     * 缩放地图到配置中的 Bounds 范围。
     */
    public void zoomToConfigBounds(MapView mapView) {
        SurveyConfigInfo.MapConfigInfo mapConfigInfo = SurveyConfigManager.getInstance().getConfig().getMapConfigInfo();
        // The arguments follow the (minX, maxX, minY, maxY) order, so west/east become the X range
        // and south/north the Y range, matching what saveViewBoundsToConfig stores.
        mapView.zoomToBounds(new Bounds(
                mapConfigInfo.getWest(),
                mapConfigInfo.getEast(),
                mapConfigInfo.getSouth(),
                mapConfigInfo.getNorth()
        ));
    }

    /**
     * 延时缩放到指定位置。
     */
    public void zoomToPointDelayed(double longitude, double latitude) {
        if (!BradeLioDeviceHelper.getInstance().isBradeLio()) {
            if (!SouthLocation.GetInstance().isVaild()) return;
        }
        if (mapView != null) {
            // The centering move runs on the main thread one second later and reads the same
            // mapView field at that time.
            new Handler(Looper.getMainLooper()).postDelayed(() -> mapView.zoomTo(longitude, latitude), 1000);
        }
    }

    /**
     * 延时缩放到指定位置，并应用配置中的缩放级别。
     */
    public void zoomToLocationDelayed(double longitude, double latitude) {
        if (!BradeLioDeviceHelper.getInstance().isBradeLio()) {
            if (!SouthLocation.GetInstance().isVaild()) return;
        }

        if (mapView != null) {
            // After 500 ms the config zoom is applied at once, while the centering is posted for
            // another 1000 ms, so the view zooms at about 0.5 s and recenters at about 1.5 s after
            // this call; the location validity check is repeated inside zoomToPointDelayed.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                zoomToPointDelayed(longitude, latitude);
                applyZoomFromConfig();
            }, 500);
        }
    }

    /**
     * 应用 SurveyConfigManager 中的缩放级别。
     */
    private void applyZoomFromConfig() {
        if (mapView == null) return;

        SurveyConfigInfo.MapConfigInfo mapConfigInfo = SurveyConfigManager.getInstance().getConfig().getMapConfigInfo();

        // The offset is removed only in CAD mode without a background map, the same condition
        // under which saveZoomLevel adds it.
        if (cadMode) {
            if (SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().isMapEnable()) {
                mapView.zoomTo(mapConfigInfo.getZoomLevel());
            } else {
                mapView.zoomTo(mapConfigInfo.getZoomLevel() - zoomOffset);
            }
        } else {
            mapView.zoomTo(mapConfigInfo.getZoomLevel());
        }
    }
}
