/*
 * Builds the stake nodes along one straight polyline segment and stores them in the shared
 * StakeCurveManager singleton. Each public method clears the manager's node list and gets a
 * spacing from computeSpacing. It then adds a start node, evenly spaced intermediate nodes and an
 * end node, and may insert a node at a chosen target mileage. Last, it selects the current node,
 * either by a computed index or as the node nearest a device position. The manager's node list and
 * current index are the shared state, so callers should read them only after a calculate method
 * returns. When the spacing is replaced for a line pile, the method shows a short toast.
 */
package com.garnovex.daldelin.stake;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.daldelin.R;
import com.garnovex.utils.GeoUtils;

import java.util.Locale;

import org.locationtech.jts.geom.Coordinate;

public class PileStakeHelper {
    public static final String TAG = "PileStakeHelper";

    /**
     * Spacing scale factor: computeSpacing compares the entered space multiplied by this value
     * with the segment length, and divides the length by it to get a replacement spacing.
     */
    private static final double MILEAGE_METER2KM = 4545.4546F;

    /**
     * The JVM initialises InstanceHolder on the first call, so the instance is created once,
     * lazily.
     */
    public static PileStakeHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 静态内部类单例
     */
    private static class InstanceHolder {
        private static PileStakeHelper INSTANCE = new PileStakeHelper();
    }

    /**
     * Uses x as east, y as north and z as height, and names the node with the mileage formatted by
     * GeoUtils.formatMeters.
     */
    private tagCurveNode createCurveNode(@NonNull Coordinate coord, double dis) {
        tagCurveNode node = new tagCurveNode();
        node.setName("" + GeoUtils.formatMeters(dis));
        node.setEast(coord.getX());
        node.setNorth(coord.getY());
        node.setHeight(coord.getZ());
        return node;
    }

    /**
     * Returns the spacing to use and a tip message. The tip is non-null only for line piles whose
     * spacing was replaced. Text that fails to parse leaves the default of 2.
     */
    @NonNull
    private androidx.core.util.Pair<Double, String> computeSpacing(String spaceStr, double startMileage, double stopMileage, boolean isLinePile) {
        String tip = null;
        double space = 2.00f;
        try {
            space = Double.parseDouble(spaceStr);
        } catch (Exception e) {
        }
        // The replacement branch runs while space times the factor, plus the start, is still below
        // the stop. For example, start 0, stop 30000 and space 2 give 9090.9 < 30000, so the
        // length over the factor, 6.6, truncates to 6 and becomes the spacing. A zero or negative
        // entry on a segment of positive length always lands here, so the result is then at least
        // 1.
        if (space * MILEAGE_METER2KM + startMileage < stopMileage) {
            int segment = Math.max(1, (int) ((stopMileage - startMileage) / MILEAGE_METER2KM));
            if (isLinePile) {
                String unit = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnitStr();
                // The tip shows the entered spacing and the replacement, each followed by the
                // configured length unit string.
                tip = String.format(AppContextHelper.getStringById(R.string.line_pile_auto_set_interval), space + unit, segment + unit);
            }
            space = segment;
        }
        return new androidx.core.util.Pair<>(space, tip);
    }

    /**
     * Scales each axis by dis over the 3D length of start to end, giving the point that far along
     * the straight line. Returns null when dis exceeds that length. For example, start (0,0,0),
     * end (30,40,0) and dis 10 give ratio 0.2 and the point (6,8,0).
     */
    @Nullable
    private Coordinate interpolate(@NonNull Coordinate start, @NonNull Coordinate end, double dis) {
        double totalLen = start.distance3D(end);

        if (dis > totalLen) {
            return null;
        }

        double ratio = dis / totalLen;

        double x = start.x + (end.x - start.x) * ratio;
        double y = start.y + (end.y - start.y) * ratio;
        double z = start.z + (end.z - start.z) * ratio;

        return new Coordinate(x, y, z);
    }

    //计算大地起点桩
    public void calculateByPile(tagPolylineItem polyLineItem, double targetMileage, String spaceStr, boolean isSelectMileagePoint, boolean isLinePile) {
        // Lays out nodes in the plane from the start point along the segment azimuth in degrees,
        // with cos giving north and sin giving east. Mileage differences are used directly as
        // planar distances. A null segment leaves the manager untouched.
        if (null == polyLineItem) {
            return;
        }
        double startMileage = polyLineItem.getMileage();
        double stopMileage = startMileage + polyLineItem.getLength();

        androidx.core.util.Pair<Double, String> data = computeSpacing(spaceStr, startMileage, stopMileage, isLinePile);
        double space = data.first;
        String tip = data.second;

        // Clears the previous nodes, so the index set at the end refers only to the nodes added
        // below.
        StakeCurveManager.getInstance().clearFile();

        double currentMileage;

        // The start node keeps the segment's stored start coordinates and is named with the
        // unformatted start mileage.
        tagCurveNode firstNode = new tagCurveNode();
        firstNode.setName(String.valueOf(startMileage));
        firstNode.setNorth(polyLineItem.getStartNorth());
        firstNode.setEast(polyLineItem.getStartEast());
        firstNode.setHeight(polyLineItem.getStartHeight());
        StakeCurveManager.getInstance().addStakeNodeItem(firstNode);
        currentMileage = startMileage + space;

        // Heights are linear along the segment: a node at delta gets the start height plus
        // dHeightDiff times delta over the length.
        double dHeightDiff = polyLineItem.getEndHeight() - polyLineItem.getStartHeight();

        // A target strictly inside the first interval is inserted right after the start node, at
        // index 1. Targets further along get no node of their own.
        if (isSelectMileagePoint && targetMileage > startMileage && targetMileage < currentMileage) {
            double dStakeAzimuth = polyLineItem.getAzimuth();
            double dStakeAzimuthRad = Math.toRadians(dStakeAzimuth);
            tagCurveNode node = new tagCurveNode();
            node.setName(String.valueOf(targetMileage));
            double delta = targetMileage - startMileage;
            node.setNorth(firstNode.getNorth() + delta * Math.cos(dStakeAzimuthRad));
            node.setEast(firstNode.getEast() + delta * Math.sin(dStakeAzimuthRad));
            node.setHeight(firstNode.getHeight() + delta * dHeightDiff / polyLineItem.getLength());
            StakeCurveManager.getInstance().addStakeNodeItem(node);
        }

        // Regular nodes sit at start + k * space for k from 1, while below the stop. With start
        // 100, stop 150 and space 20 they are 120 and 140.
        while (currentMileage < stopMileage) {
            double dStakeAzimuth = polyLineItem.getAzimuth();
            double dStakeAzimuthRad = Math.toRadians(dStakeAzimuth);
            tagCurveNode node = new tagCurveNode();
            node.setName(GeoUtils.formatMeters(currentMileage));
            double delta = currentMileage - startMileage;
            node.setNorth(firstNode.getNorth() + delta * Math.cos(dStakeAzimuthRad));
            node.setEast(firstNode.getEast() + delta * Math.sin(dStakeAzimuthRad));
            node.setHeight(firstNode.getHeight() + delta * dHeightDiff / polyLineItem.getLength());
            StakeCurveManager.getInstance().addStakeNodeItem(node);

            currentMileage += space;
        }

        // The end node always takes the stored end coordinates, however small the last gap, and is
        // named with the stop mileage to four decimals.
        tagCurveNode lastNode = new tagCurveNode();
        String formatStartMileage = String.format(Locale.CHINA, "%.4f", stopMileage);
        lastNode.setName(formatStartMileage);
        lastNode.setNorth(polyLineItem.getEndNorth());
        lastNode.setEast(polyLineItem.getEndEast());
        lastNode.setHeight(polyLineItem.getEndHeight());
        StakeCurveManager.getInstance().addStakeNodeItem(lastNode);
        if (null != tip) {
            ToastUtils.showShort(tip);
        }

        // With no selected mileage, the index moves to the node nearest the latest stored station
        // position when that device is connected, or else nearest the current location. When no
        // station record exists, no locate call is made.
        if (!isSelectMileagePoint) {
            if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                BradeLioNewStationItem item = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
                if (item != null) {
                    StakeCurveManager.getInstance().locateNearest(item.getBuildSiteNorth(), item.getBuildSiteEast());
                }
            } else {
                StakeCurveManager.getInstance().locateNearestToSouthLocation();
            }
        } else {
            // The index is the truncated quotient, or 1 for a target inserted inside the first
            // interval. For example, start 100, space 20 and target 145 give index 2.
            int index = (int) ((targetMileage - startMileage) / space);
            if (targetMileage > startMileage && targetMileage < startMileage + space) {
                index = 1;
            }
            StakeCurveManager.getInstance().setIndex(index);
        }

    }

    //计算大地起点桩
    public void calculateByPileMode(tagPolylineItem polyLineItem, double targetMileage, String spaceStr, boolean isSelectMileagePoint, boolean isLinePile, int style) {
        // Same layout as calculateByPile, but all nodes, an inserted target among them, share one
        // height: the start height when style is 0, otherwise the end height. Here the selected
        // node's position is tracked while the list is built, instead of being computed
        // afterwards.
        if (null == polyLineItem) {
            return;
        }

        double stakeStartHeight = 0;
        if (style == 0) {
            stakeStartHeight = polyLineItem.getStartHeight();
        } else {
            stakeStartHeight = polyLineItem.getEndHeight();
        }

        double startMileage = polyLineItem.getMileage();
        double stopMileage = startMileage + polyLineItem.getLength();

        androidx.core.util.Pair<Double, String> data = computeSpacing(spaceStr, startMileage, stopMileage, isLinePile);
        double space = data.first;
        String tip = data.second;

        StakeCurveManager.getInstance().clearFile();

        double currentMileage;

        tagCurveNode firstNode = new tagCurveNode();
        firstNode.setName(String.valueOf(startMileage));
        firstNode.setNorth(polyLineItem.getStartNorth());
        firstNode.setEast(polyLineItem.getStartEast());
        firstNode.setHeight(stakeStartHeight);
        StakeCurveManager.getInstance().addStakeNodeItem(firstNode);
        currentMileage = startMileage + space;

        // isFind stops further matching once the target has a node. If nothing matches,
        // targetIndex stays 0 and setIndex then picks the start node.
        boolean isFind = false;
        int targetIndex = 0;
        if (isSelectMileagePoint && targetMileage > startMileage && targetMileage < currentMileage) {
            double dStakeAzimuth = polyLineItem.getAzimuth();
            double dStakeAzimuthRad = Math.toRadians(dStakeAzimuth);
            tagCurveNode node = new tagCurveNode();
            node.setName(String.valueOf(targetMileage));
            double delta = targetMileage - startMileage;
            node.setNorth(firstNode.getNorth() + delta * Math.cos(dStakeAzimuthRad));
            node.setEast(firstNode.getEast() + delta * Math.sin(dStakeAzimuthRad));
            node.setHeight(stakeStartHeight);
            StakeCurveManager.getInstance().addStakeNodeItem(node);
            isFind = true;
            // The node just added is last in the list, so its index is the count minus one.
            targetIndex = StakeCurveManager.getInstance().getStakeNodeCount() - 1;
        }

        // A target whose formatted text equals the start mileage's selects the start node instead
        // of adding a new one.
        if (isSelectMileagePoint) {
            String tempStartMileage = GeoUtils.formatMeters(startMileage);
            String tempTargetMileage = GeoUtils.formatMeters(targetMileage);
            if (!isFind && TextUtils.equals(tempStartMileage, tempTargetMileage)) {
                isFind = true;
                targetIndex = 0;
            }
        }
        String tempCurrentStatinMileage;
        String tempTargetMileage;

        while (currentMileage < stopMileage) {
            double dStakeAzimuth = polyLineItem.getAzimuth();
            double dStakeAzimuthRad = Math.toRadians(dStakeAzimuth);
            tagCurveNode node = new tagCurveNode();
            node.setName(GeoUtils.formatMeters(currentMileage));
            double delta = currentMileage - startMileage;
            node.setNorth(firstNode.getNorth() + delta * Math.cos(dStakeAzimuthRad));
            node.setEast(firstNode.getEast() + delta * Math.sin(dStakeAzimuthRad));
            node.setHeight(stakeStartHeight);
            StakeCurveManager.getInstance().addStakeNodeItem(node);

            // Matching compares formatted text. A target that formats like a regular node's name
            // selects that node, and the insertion check below, which needs isFind false, then
            // skips it.
            if (isSelectMileagePoint && !isFind) {
                tempCurrentStatinMileage = node.getName();
                tempTargetMileage = GeoUtils.formatMeters(targetMileage);
                if (TextUtils.equals(tempCurrentStatinMileage, tempTargetMileage)) {
                    isFind = true;
                    targetIndex = StakeCurveManager.getInstance().getStakeNodeCount() - 1;
                }
            }

            // Otherwise, a target in [current, current + space) and below the stop is inserted
            // right after the current regular node. For example, start 100, space 20 and target
            // 145 put it after the node at 140, at index 3.
            if (isSelectMileagePoint && !isFind && targetMileage >= currentMileage && targetMileage < currentMileage + space && targetMileage < stopMileage) {
                double dStakeAzimuth2 = polyLineItem.getAzimuth();
                double dStakeAzimuthRad2 = Math.toRadians(dStakeAzimuth2);
                tagCurveNode node2 = new tagCurveNode();
                node2.setName(String.valueOf(targetMileage));
                double delta2 = targetMileage - startMileage;
                node2.setNorth(firstNode.getNorth() + delta2 * Math.cos(dStakeAzimuthRad2));
                node2.setEast(firstNode.getEast() + delta2 * Math.sin(dStakeAzimuthRad2));
                node2.setHeight(stakeStartHeight);
                StakeCurveManager.getInstance().addStakeNodeItem(node2);
                isFind = true;
                targetIndex = StakeCurveManager.getInstance().getStakeNodeCount() - 1;
            }

            currentMileage += space;
        }

        tagCurveNode lastNode = new tagCurveNode();
        String formatStartMileage = String.format(Locale.CHINA, "%.4f", stopMileage);
        lastNode.setName(formatStartMileage);
        lastNode.setNorth(polyLineItem.getEndNorth());
        lastNode.setEast(polyLineItem.getEndEast());
        lastNode.setHeight(stakeStartHeight);
        StakeCurveManager.getInstance().addStakeNodeItem(lastNode);
        // A target that formats like the stop mileage selects the end node.
        if (isSelectMileagePoint && !isFind && TextUtils.equals(GeoUtils.formatMeters(stopMileage), GeoUtils.formatMeters(targetMileage))) {
            isFind = true;
            targetIndex = StakeCurveManager.getInstance().getStakeNodeCount() - 1;
        }
        if (null != tip) {
            ToastUtils.showShort(tip);
        }

        if (!isSelectMileagePoint) {
            if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
                BradeLioNewStationItem item = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
                if (item != null) {
                    StakeCurveManager.getInstance().locateNearest(item.getBuildSiteNorth(), item.getBuildSiteEast());
                }
            } else {
                StakeCurveManager.getInstance().locateNearestToSouthLocation();
            }
        } else {
            StakeCurveManager.getInstance().setIndex(targetIndex);
        }

    }

    //计算大地起点桩 3D放样
    public void calculateByPile3D(tagPolylineItem polyLineItem, final double targetMileage, String spaceStr, boolean isSelectMileagePoint, boolean isLinePile,
                                  final double slope, final double startPointHeight) {
        // Lays nodes along the straight 3D line from the start point to an end point whose height
        // follows the given grade. Mileage here is measured along that sloped line, not
        // horizontally, and node positions come from interpolate.
        if (null == polyLineItem) {
            return;
        }
        StakeCurveManager.getInstance().clearFile();

        Coordinate startCoord = new Coordinate(polyLineItem.getStartEast(), polyLineItem.getStartNorth(), polyLineItem.getStartHeight());
        Coordinate endCoord = new Coordinate(polyLineItem.getEndEast(), polyLineItem.getEndNorth(), polyLineItem.getEndHeight());

        startCoord.setZ(startPointHeight);
        double distance2D = startCoord.distance(endCoord);

        // Slope is a percentage of the horizontal distance: 50 m at slope 2 puts the end 1 m above
        // startPointHeight.
        double endPointHeight = startPointHeight + distance2D * (slope / 100.f);
        endCoord.setZ(endPointHeight);
        // This sloped length sets the stop mileage and bounds the loop below.
        double distance3D = startCoord.distance3D(endCoord);

        StakeCurveManager.getInstance().clearFile();

        double startMileage = polyLineItem.getMileage();

        // The distance term is zero, so the start node is named with the formatted start mileage.
        tagCurveNode node = createCurveNode(startCoord, startMileage + startCoord.distance3D(startCoord));
        StakeCurveManager.getInstance().addStakeNodeItem(node);
        double stopMileage = startMileage + distance3D;

        double currentMileage;

        androidx.core.util.Pair<Double, String> data = computeSpacing(spaceStr, startMileage, stopMileage, isLinePile);
        double space = data.first;
        String tip = data.second;

        // Unlike the planar methods, currentMileage here is an offset from the start point, not an
        // absolute mileage.
        currentMileage = space;

        boolean isFind = false;
        int targetIndex = 0;
        String tempCurrentStatinMileage;
        String tempTargetMileage;

        // A target matching the start node's text counts as found, and targetIndex stays 0, which
        // is that node.
        if (isSelectMileagePoint) {
            tempCurrentStatinMileage = node.getName();
            tempTargetMileage = GeoUtils.formatMeters(targetMileage);
            if (TextUtils.equals(tempCurrentStatinMileage, tempTargetMileage)) {
                isFind = true;
            }
        }
        // diff is the target as an offset from the start, so it compares directly with
        // currentMileage.
        double diff = targetMileage - startMileage;
        while (currentMileage < distance3D) {
            Coordinate coord = interpolate(startCoord, endCoord, currentMileage);
            // Inside the loop the offset stays below distance3D, which is the same length
            // interpolate checks, so coord is not null here.
            if (null != coord) {
                tagCurveNode node2 = createCurveNode(coord, startMileage + currentMileage);
                StakeCurveManager.getInstance().addStakeNodeItem(node2);

                if (isSelectMileagePoint && !isFind) {
                    tempCurrentStatinMileage = node2.getName();
                    tempTargetMileage = GeoUtils.formatMeters(targetMileage);
                    if (TextUtils.equals(tempCurrentStatinMileage, tempTargetMileage)) {
                        isFind = true;
                        targetIndex = StakeCurveManager.getInstance().getStakeNodeCount() - 1;
                    }
                }
            }
            // The target is checked only after a regular node, and only strictly between that
            // node's offset and the next. A target exactly on a node offset relies on the name
            // match above.
            if (isSelectMileagePoint && !isFind && diff > currentMileage && diff < currentMileage + space) {
                Coordinate coord2 = interpolate(startCoord, endCoord, diff);
                if (null != coord2) {
                    tagCurveNode node2 = createCurveNode(coord2, targetMileage);
                    StakeCurveManager.getInstance().addStakeNodeItem(node2);
                    isFind = true;
                    targetIndex = StakeCurveManager.getInstance().getStakeNodeCount() - 1;
                }
            }
            currentMileage += space;
        }

        // The end node is named through formatMeters, unlike the four-decimal text of the planar
        // methods.
        tagCurveNode lastNode = createCurveNode(endCoord, stopMileage);
        StakeCurveManager.getInstance().addStakeNodeItem(lastNode);

        if (isSelectMileagePoint && !isFind) {
            tempCurrentStatinMileage = lastNode.getName();
            tempTargetMileage = GeoUtils.formatMeters(targetMileage);
            if (TextUtils.equals(tempCurrentStatinMileage, tempTargetMileage)) {
                isFind = true;
                targetIndex = StakeCurveManager.getInstance().getStakeNodeCount() - 1;
            }
        }

        if (null != tip) {
            ToastUtils.showShort(tip);
        }
        // With no selected mileage this always locates the node nearest the current location;
        // there is no station lookup here.
        if (!isSelectMileagePoint) {
            StakeCurveManager.getInstance().locateNearestToSouthLocation();
        } else {
            StakeCurveManager.getInstance().setIndex(targetIndex);
        }
    }
}
