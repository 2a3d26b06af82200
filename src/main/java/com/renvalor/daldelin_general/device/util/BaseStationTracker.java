/*
 * Tracks the base station that a GNSS receiver reports. It stores each new or moved station as a
 * database record and copies its coordinates into the SouthLocation singleton. updateBaseStation
 * is the only entry point. Its first successful call seeds state from the last stored record;
 * later calls compare the incoming ID with currentBaseStationId and, when the ID is unchanged,
 * compare the coordinates with lastBaseStation. createBaseStationData builds every stored record,
 * adding distances from the rover's current position and ECEF and NEH coordinates. All state is
 * static, so one set of values serves every caller for the life of the process. When the config
 * flag is on, an ID switch or a move beyond 0.02 opens a tip activity.
 */
package com.renvalor.daldelin_general.device.util;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BaseStationItem;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.device.GnssDeviceTipActivity;

/**
 * 基准站信息跟踪类
 * 负责管理和更新基准站信息，包括距离计算、ID追踪和位置变化检测
 */
public class BaseStationTracker {

    /**
     * Holds the record last inserted, or the one loaded from the database on first use. It is the
     * reference for detecting that a station with the same ID has moved, and stays null until one
     * of those assignments happens.
     */
    private static BaseStationItem lastBaseStation; // 上一个基准站对象
    /**
     * -1 means not yet initialised, and keeps the first branch of updateBaseStation running until
     * a call gets past the status check. Afterwards it holds the parsed ID, which is 0 for empty
     * or non-numeric input.
     */
    private static int currentBaseStationId = -1; // 当前基准站ID
    /**
     * Reported as the old station in the ID-change notice. A value of 0 suppresses that notice.
     */
    private static int previousBaseStationId = -1; // 前一个基准站ID
    /**
     * Caps only the position-move notices. The check is notificationCount > maxNotificationCount,
     * so counts 0 through 5 pass and up to six notices are sent. Nothing in this class resets the
     * counter, so the cap lasts for the whole process.
     */
    private static int maxNotificationCount = 5; // 最大通知次数
    private static int notificationCount = 0; // 当前通知次数

    /**
     * 解析基准站ID字符串为整数
     */
    private static int parseBaseStationId(String baseStationId) {
        // Empty, null and non-numeric IDs all become 0. For example, "0012" gives 12, while "A1"
        // or an out-of-int-range value throws inside parseInt and gives 0. So 0 doubles as "no
        // usable ID" throughout the class.
        int result = 0;
        if (!TextUtils.isEmpty(baseStationId)) {
            try {
                result = Integer.parseInt(baseStationId);
            } catch (Exception e) {
                result = 0;
            }
        }
        return result;
    }

    /**
     * 创建基准站数据对象
     */
    private static BaseStationItem createBaseStationData(double latitude, double longitude, double altitude, 
                                                        String baseStationId) {
        // 计算与当前位置的距离（二维和三维）
        double baseStationDistance = GeoUtils.distance3DGeodetic(
                SouthLocation.GetInstance().getLatitude(),
                SouthLocation.GetInstance().getLongitude(), 0,
                Math.toDegrees(latitude),
                Math.toDegrees(longitude), 0);

        // Same call as above but with real heights at both ends, giving the 3D separation. The 2D
        // figure zeroes both heights so only horizontal distance counts. Station angles arrive in
        // radians and are converted; the rover's values are passed as read from SouthLocation.
        double baseStationDistance3D = GeoUtils.distance3DGeodetic(
                SouthLocation.GetInstance().getLatitude(),
                SouthLocation.GetInstance().getLongitude(),
                SouthLocation.GetInstance().getAltitude(),
                Math.toDegrees(latitude),
                Math.toDegrees(longitude), altitude);

        // 计算ECEF坐标系下的位置
        double[] baseStationEarthPositionX = new double[1];
        double[] baseStationEarthPositionY = new double[1];
        double[] baseStationEarthPositionZ = new double[1];

        // The one-element arrays act as out-parameters; geodeticToEcef writes X, Y and Z into
        // index 0 of each.
        GeoUtils.geodeticToEcef(Math.toDegrees(latitude),
                Math.toDegrees(longitude), altitude,
                baseStationEarthPositionX,
                baseStationEarthPositionY,
                baseStationEarthPositionZ);

        // 计算NEH坐标系下的位置
        double[] arr = CoordTransformManager.getInstance()
                .blh2nehArray(Math.toDegrees(latitude), Math.toDegrees(longitude),
                        altitude);

        // 创建并返回新的基准站数据对象
        return new BaseStationItem(null, String.valueOf(parseBaseStationId(baseStationId)),
                Math.toDegrees(latitude),
                Math.toDegrees(longitude),
                altitude,
                baseStationEarthPositionX[0],
                baseStationEarthPositionY[0],
                baseStationEarthPositionZ[0], arr[0], arr[1], arr[2], 
                DeviceParManage.GetInstance().getCurrentEquipment(),
                DeviceParManage.GetInstance().getCurrentProductID(), 
                SouthLocation.GetInstance().getLocalTime(),
                baseStationDistance, baseStationDistance3D);
    }

    /**
     * 检查是否启用距离变化通知
     */
    private static boolean isNotificationEnabled() {
        // The flag is read from the config on every call rather than cached here.
        return SoftwareConfigManager.getInstance().getConfig()
                .getSaveLimitConfig().isNotifyDistanceChangeEnable();
    }

    /**
     * 更新基准站信息
     * 
     * @param latitude 基准站纬度（弧度）
     * @param longitude 基准站经度（弧度）
     * @param altitude 基准站高程
     * @param baseStationId 基准站ID
     */
    public static void updateBaseStation(double latitude, double longitude, double altitude, String baseStationId) {
        // 如果当前基准站ID未初始化，表示这是第一次设置基准站
        if (currentBaseStationId < 0) {
            // 如果当前定位状态小于1，则不处理
            if (SouthLocation.GetInstance().getStatusType() < 1) {
                // Below status type 1 nothing is stored and currentBaseStationId stays -1, so the
                // next call tries initialisation again.
                return;
            }

            // 创建新的基准站数据
            BaseStationItem baseStationData = createBaseStationData(latitude, longitude, altitude, baseStationId);
            
            // 获取最后一个基准站项并更新前一个基准站ID
            lastBaseStation = GreenDaoManager.getInstance().getLastBaseStationItem();
            // The most recent stored record becomes the move reference and supplies
            // previousBaseStationId. If the table is empty, both keep their current values.
            if (lastBaseStation != null) {
                previousBaseStationId = parseBaseStationId(lastBaseStation.getBaseStationId());
            }

            // 更新当前基准站ID并设置位置信息
            currentBaseStationId = parseBaseStationId(baseStationId);
            // SouthLocation is updated before the UHF/EXT check below, so the base position is
            // published even when no record is saved.
            SouthLocation.GetInstance().setBaseLatitude(Math.toDegrees(latitude));
            SouthLocation.GetInstance().setBaseLongitude(Math.toDegrees(longitude));
            SouthLocation.GetInstance().setBaseAltitude(altitude);
            SouthLocation.GetInstance().setBaseId(currentBaseStationId);

            // 如果数据链路是UHF或EXT且基准站ID为空，则不保存数据
            if ((DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("UHF")
                    || DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("EXT"))
                    && TextUtils.isEmpty(baseStationId)) {
                // With a UHF or EXT link and an empty ID, the ID is kept as 0 and the position
                // published. Nothing is inserted, and lastBaseStation keeps whatever the database
                // returned, possibly null.
                return;
            }
            
            // 保存基准站数据并更新最后一个基准站项
            GreenDaoManager.getInstance().insertBaseStationData(baseStationData);
            // The freshly inserted record replaces the database one as the reference for later
            // move checks.
            lastBaseStation = baseStationData;
            return;
        }

        // 如果接收的基准站ID与前一个不同，表示基准站发生了变化
        if (currentBaseStationId != parseBaseStationId(baseStationId)) {
            // 创建新的基准站数据
            BaseStationItem baseStationData = createBaseStationData(latitude, longitude, altitude, baseStationId);
            
            // 更新前一个基准站ID
            if (currentBaseStationId > 0) {
                // Only positive IDs become "previous". For example, the sequence 12 → "" → 15
                // gives current 0 in the middle step with no notice (current is 0). The final step
                // then reports old 12, new 15. Unlike the first branch, this branch inserts even
                // for an empty ID on UHF/EXT links.
                previousBaseStationId = currentBaseStationId;
            }
            
            // 更新当前基准站ID
            currentBaseStationId = parseBaseStationId(baseStationId);

            // 保存新的基准站数据并更新当前位置信息
            GreenDaoManager.getInstance().insertBaseStationData(baseStationData);
            SouthLocation.GetInstance().setBaseLatitude(Math.toDegrees(latitude));
            SouthLocation.GetInstance().setBaseLongitude(Math.toDegrees(longitude));
            SouthLocation.GetInstance().setBaseAltitude(altitude);
            SouthLocation.GetInstance().setBaseId(currentBaseStationId);

            // 如果启用了通知且基准站ID发生了变化，则发送通知
            if (isNotificationEnabled()) {
                // The notice is sent only when both IDs are nonzero and differ, so switches to or
                // from an unparsable ID stay silent.
                if (previousBaseStationId != currentBaseStationId && currentBaseStationId != 0 && previousBaseStationId != 0) {
                    // Utils.getApp() is the application context, so FLAG_ACTIVITY_NEW_TASK is
                    // required to start an activity from it.
                    Intent intent = new Intent(Utils.getApp(), GnssDeviceTipActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // showType 2 carries the two station IDs as strings; showType 3 below carries
                    // the move distance instead.
                    intent.putExtra("showType", 2);
                    intent.putExtra("oldStationID", "" + previousBaseStationId);
                    intent.putExtra("newStationID", "" + currentBaseStationId);
                    Utils.getApp().startActivity(intent);
                }
            }
            lastBaseStation = baseStationData;
            return;
        }

        // 如果基准站ID未变但位置坐标为0，表示首次初始化位置
        if (SouthLocation.GetInstance().getBaseLatitude() == 0 || SouthLocation.GetInstance().getBaseLatitude() == 0) {
            // Only SouthLocation is refreshed here. The database and lastBaseStation are left
            // untouched, and no notice is sent.
            SouthLocation.GetInstance().setBaseLatitude(Math.toDegrees(latitude));
            SouthLocation.GetInstance().setBaseLongitude(Math.toDegrees(longitude));
            SouthLocation.GetInstance().setBaseAltitude(altitude);
            SouthLocation.GetInstance().setBaseId(currentBaseStationId);
        } else {
            // 检查基准站是否已更新
            if (currentBaseStationId == parseBaseStationId(baseStationId)) {
                // 检查位置是否发生变化
                if (lastBaseStation == null) {
                    // Without a stored reference record there is nothing to measure a move
                    // against, so the update is dropped.
                    return;
                }

                // 如果当前位置与上一个基准站位置相同，则不处理
                if (Math.toDegrees(latitude) == lastBaseStation.getLatitude()
                        && Math.toDegrees(longitude) == lastBaseStation.getLongitude()
                        && altitude == lastBaseStation.getAltitude()) {
                    // Both sides use the same toDegrees conversion, so only an identical triple is
                    // skipped. Any difference inserts a new record, even though the notice below
                    // applies its own 0.02 threshold.
                    return;
                }

                // 创建新的基准站数据
                BaseStationItem baseStationData = createBaseStationData(latitude, longitude, altitude, baseStationId);
                
                // 更新基准站ID
                previousBaseStationId = currentBaseStationId;
                // The ID did not change here, so previousBaseStationId ends up equal to
                // currentBaseStationId.
                currentBaseStationId = parseBaseStationId(baseStationId);

                // 保存新的基准站数据并更新当前位置信息
                GreenDaoManager.getInstance().insertBaseStationData(baseStationData);
                SouthLocation.GetInstance().setBaseLatitude(Math.toDegrees(latitude));
                SouthLocation.GetInstance().setBaseLongitude(Math.toDegrees(longitude));
                SouthLocation.GetInstance().setBaseAltitude(altitude);
                SouthLocation.GetInstance().setBaseId(currentBaseStationId);

                // 如果启用了通知，则检查位置变化距离
                if (isNotificationEnabled()) {
                    // Distance is measured from lastBaseStation, which still holds the older
                    // record until the end of this block, to the new coordinates, using heights at
                    // both ends.
                    double distance = GeoUtils.distance3DGeodetic(lastBaseStation.getLatitude(), 
                            lastBaseStation.getLongitude(), lastBaseStation.getAltitude(),
                            Math.toDegrees(latitude), Math.toDegrees(longitude), altitude);
                    
                    // 如果距离超过阈值，则发送通知
                    if (Math.abs(distance) > 0.02) {
                        // Returning here also skips the reassignment at the end. Once the cap is
                        // reached, lastBaseStation keeps the record held at that moment, while the
                        // database and SouthLocation already carry the new position.
                        if(notificationCount > maxNotificationCount){
                            return;
                        }
                        notificationCount++;
                        Intent intent = new Intent(Utils.getApp(), GnssDeviceTipActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("showType", 3);
                        // The raw distance is sent; only the threshold test above uses its
                        // absolute value.
                        intent.putExtra("basicmove", distance);
                        Utils.getApp().startActivity(intent);
                    }
                }
                // The new record becomes the reference for the next comparison.
                lastBaseStation = baseStationData;
            }
        }
    }
}
