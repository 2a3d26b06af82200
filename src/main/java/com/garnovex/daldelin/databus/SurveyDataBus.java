/*
 * Keeps a process-wide map of display strings, keyed by DataBusKey enum names, and fills it from
 * GNSS coordinates, stake results, surface design heights and total station readings. Screens read
 * it through getValue, getValueForCoordinate or getValueWithProvider. getValueForCoordinate
 * recomputes every coordinate field only when the coordinate differs from the cached
 * lastCoordinate. Several keys are shared between writers, so the last put wins.
 * putCoordinateValues resets the TS stake and distance keys to zero, so TS values must be put
 * after it. Optional code and point-name providers, installed through setters, replace the default
 * code and name lookups.
 */
package com.garnovex.daldelin.databus;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.gnss.util.DeviceUtil;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.StringUtil;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.stake.PointNameGenerator;
import com.garnovex.daldelin.stake.StakeCurveManager;
import com.garnovex.daldelin.stake.SurveyStakeManage;
import com.garnovex.daldelin.stake.surface.SurfaceStakeManager;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.utils.GeoUtils;

import config.AppConfig;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * All state is static, so every caller in the process reads and writes the same map, cache and
 * providers.
 */
public class SurveyDataBus {

    /**
     * Consulted first by getValueWithProvider on every call. It must return a non-null string; an
     * empty result means the bus's own value for the field is used instead.
     */
    public interface ValueProvider {
        String provide(String value, Coordinate coordinate);
    }

    /**
     * Once installed with setCodeProvider, getCode returns its result instead of the configured
     * default point code.
     */
    public interface CodeProvider{
        String getCode();
    }

    /**
     * Once installed, resolvePointName returns its result as is and never reaches the database or
     * the stake-node naming.
     */
    public interface PointNameProvider{
        String getPointName();
    }

    /**
     * The coordinate whose fields were last written by getValueForCoordinate. It is compared with
     * equals, so an equal but distinct Coordinate object does not trigger recomputation.
     */
    private static Coordinate lastCoordinate;

    /**
     * Formatted display strings keyed by DataBusKey names. Writers put "" or "?" for blank or
     * unknown values instead of removing keys.
     */
    private static Map<String, String> values = new HashMap<>();

    /**
     * Reset to -1 by resetPointIndex and whenever the next point name is taken from the database
     * without a BradeLio connection.
     */
    public static int pointIndex = -1;

    static CodeProvider codeProvider = null;

    static PointNameProvider pointNameProvider = null;


    /**
     * positions from getPointPositions act as sign multipliers on the absolute start and end
     * distances and mileage differences. For example, if positions[0] were -1, a start distance of
     * either 3.2 or -3.2 would be shown as -3.2. DesignHeight is the same key the GNSS stake
     * methods write.
     */
    public static void putTsStakeValues(tagStakeResult result, double dx1, double dy1, double dx2, double dy2, double startStake, double endStake){
        //放样元素封装对象赋值
        int[] positions = CalculateUtil.getPointPositions(dx1, dy1, dx2, dy2, startStake, endStake);

        values.put(DataBusKey.TSStartingDistance.name(), StationSettings.formatValue(Math.abs(result.getStartDist()) * positions[0]));
        values.put(DataBusKey.TSEndingDistance.name(), StationSettings.formatValue(Math.abs(result.getEndDist()) * positions[1]));
        values.put(DataBusKey.TSOffset.name(),StationSettings.formatValue(result.getOffset()));
        values.put(DataBusKey.TSMileage.name(), StationSettings.formatValue( result.getMileage()));

        values.put(DataBusKey.TSMileDiffStart.name(), StationSettings.formatValue( Math.abs(result.getStartMileage())*positions[0]));
        values.put(DataBusKey.TSMileDiffSEnd.name(), StationSettings.formatValue(Math.abs(result.getEndMileage()) * positions[1]));
        values.put(DataBusKey.DesignHeight.name(), StationSettings.formatValue(result.getDesignHgt()));
    }

    public static void putTsHeightDifference(double hStart, double hEnd) {
        values.put(DataBusKey.TSHDifferenceStart.name(), StationSettings.formatValue(hStart));
        values.put(DataBusKey.TSHDifferenceEnd.name(),  StationSettings.formatValue(hEnd));
    }

    /**
     * The array needs at least four entries: [0] angle, [1] left/right, [2] forward/backward, [3]
     * fill/dig. Indices 1 and 2 are read in the opposite order to the key writes.
     */
    public static void putOffsetValues(double[] offsetValues) {
        values.put(DataBusKey.DHA.name(), BradeLioCalculator.getInstance().formatAngle(offsetValues[0]));
        values.put(DataBusKey.ForwardBackward.name(), ConverterUtils.getLengthFromMeterByConfigValue(offsetValues[2]));
        values.put(DataBusKey.LeftRight.name(), ConverterUtils.getLengthFromMeterByConfigValue(offsetValues[1]));
        values.put(DataBusKey.FillDig.name(), ConverterUtils.getLengthFromMeterByConfigValue(offsetValues[3]));
    }

    public static void putDesignHeightValues(double north, double east, double heightGPS) {
        // Single-slot output buffer that getHeight fills only when it returns true.
        double[] heightArray = new  double[1];
        // JTS coordinates take x then y, so east is x and north is y.
        org.locationtech.jts.geom.Coordinate coordinate = new org.locationtech.jts.geom.Coordinate(east, north);
        if (SurfaceStakeManager.getInstance().getHeight(coordinate, heightArray)) {
            values.put(DataBusKey.DesignHeight.name(), ConverterUtils.getLengthFromMeterWithUnit(heightArray[0]));
            // Positive when the measured height is above the design surface. For example, a GNSS
            // height of 12.5 over a design height of 10.0 gives 2.5.
            double  height = heightGPS - heightArray[0];
            values.put(DataBusKey.HeightDifferenc.name(), ConverterUtils.getLengthFromMeterWithUnit(height));
        } else {
            // Outside the surface, or when no height is found, both fields show "?" so stale
            // numbers are not left on screen.
            values.put(DataBusKey.DesignHeight.name(), "?");
            values.put(DataBusKey.HeightDifferenc.name(), "?");
        }
    }

    /**
     * Negative values get the "less" label with their magnitude; zero and positive values get the
     * "more" label. For example, -0.3 becomes the less label followed by 0.3 with its unit.
     */
    public static String formatLimitDistance(double value) {
        String less = AppContextHelper.getStringById(R.string.to_less);
        return value < 0
                ? less + ConverterUtils.getLengthFromMeterWithUnit(-value)
                : AppContextHelper.getStringById(R.string.to_more) + ConverterUtils.getLengthFromMeterWithUnit(value);
    }

    /**
     * Stores empty strings rather than removing the keys, so readers get "" instead of null for
     * these fields.
     */
    public static void clearOffsetValues() {
        values.put(DataBusKey.DHA.name(), "");
        values.put(DataBusKey.ForwardBackward.name(), "");
        values.put(DataBusKey.LeftRight.name(), "");
        values.put(DataBusKey.FillDig.name(), "");
    }

    /**
     * A negative height difference is shown as dig with its magnitude; zero or above is shown as
     * fill. For example, -0.25 becomes the dig label, ":" and 0.25.
     */
    private static String formatDigFill(double value) {
        return value < 0
                ? AppContextHelper.getStringById(R.string.road_dig) + ":" + ConverterUtils.getLengthFromMeterWithUnit(Math.abs(value))
                : AppContextHelper.getStringById(R.string.road_fill) + ":" + ConverterUtils.getLengthFromMeterWithUnit(value);
    }

    /**
     * 获取采集状况的文本描述
     */
    public static String getCollectCondition(int condition) {
        // Any condition outside 0 to 3 keeps this literal, which is not a localized string.
        String collectCondition = "UNKNOWN";
        switch (condition) {
            case 1:
                collectCondition = AppContextHelper.getStringById(R.string.setting_item_collect_condition_oblique_high);
                break;
            case 2:
                collectCondition = AppContextHelper.getStringById(R.string.setting_item_collect_condition_pole_high);
                break;
            case 3:
                collectCondition = AppContextHelper.getStringById(R.string.setting_item_collect_condition_pole_side);
                break;
            case 0:
                collectCondition = AppContextHelper.getStringById(R.string.setting_item_collect_condition_straight_high);
                break;
        }
        return collectCondition;
    }

    /**
     * Default code mode 0 reuses the last stored point code and mode 1 uses the current mileage
     * string. Any other mode, or a missing mileage, gives "".
     */
    public static String getDefaultPtCode() {
        int defaultCode = SurveyConfigManager.getInstance().getConfig().getDefaultCode();

        switch (defaultCode) {
            case 0:
                return GreenDaoManager.getInstance().GetLastPtCode();
            case 1:
                String currentMileage = getCurrentMileage();
                return currentMileage != null ? currentMileage : "";
        }

        return "";

    }

    /**
     * Only reads the stored name and never resolves a new one; returns null until PointName has
     * been put.
     */
    public static String getPointName() {
        return values.get(DataBusKey.PointName.name());
    }

    /**
     * Picks the total station mileage on the airborne full-keyboard device or when a BradeLio is
     * connected, and the GNSS mileage otherwise. Returns null if that key has not been put yet.
     */
    private static String getCurrentMileage() {
        if (DeviceFlags.Companion.isAirborneFullKeyBoard() || DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            return values.get(DataBusKey.TSMileage.name());
        } else {
            return values.get(DataBusKey.Mileage.name());
        }
    }

    public static String getCode() {
        if (codeProvider != null) {
            return codeProvider.getCode();
        }
        return getDefaultPtCode();
    }

    @NonNull
    public static String resolvePointName() {
        if (pointNameProvider != null) {
            return pointNameProvider.getPointName();
        }
        String pointName = getNextPointName();
        return pointName != null ? pointName : "";
    }


    @Nullable
    private static String getNextPointName() {
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            String pointName = GreenDaoManager.getInstance().getNextPtName();
            TsSurveyStakeEnum stake = AppConfig.INSTANCE.getStakeType();

            if (stake == TsSurveyStakeEnum.POINT_STAKE) {
                tagCurveNode item = new tagCurveNode();
                // getStakeNodeItem fills the freshly created node for the curve manager's current
                // index, and that node's name seeds the generated point name.
                int stakeIndex = StakeCurveManager.getInstance().getCurrentIndex();
                StakeCurveManager.getInstance().getStakeNodeItem(stakeIndex, item);
                String stakeName = item.getName();
                pointName = PointNameGenerator.nextPointName(stakeName);
            }
            return pointName;
        } else {
            String ptName = GreenDaoManager.getInstance().getNextPtName();
            pointIndex = -1;
            return ptName;
        }

    }



    /**
     * An empty map gives "", but once any value exists, a key that was never written gives null.
     */
    public static String getValue(String fieldName) {
        if (values.isEmpty()) {
            return "";
        }
        return values.get(fieldName);
    }

    public static String getValueForCoordinate(String fieldName, Coordinate coordinate) {
        // The first call always computes, because lastCoordinate starts as null. The cache is
        // updated only after putCoordinateValues returns, so a call that throws is retried on the
        // next request.
        if (lastCoordinate == null || !lastCoordinate.equals(coordinate)) {
            putCoordinateValues(coordinate);
            lastCoordinate = coordinate;
        }
        return values.get(fieldName);
    }

    public static String getValueWithProvider(String fieldName, Coordinate coordinate, ValueProvider fallbackProvider) {
        // The provider overrides the bus value for any field it answers with a non-empty string,
        // and it is asked on every call, even when the coordinate is unchanged.
        String result = fallbackProvider.provide(fieldName, coordinate);
        return result.isEmpty() ? getValueForCoordinate(fieldName, coordinate) : result;
    }

    /**
     * The antenna height type's name (AntennaHeightType), or "" for an index outside the list.
     */
    public static String getAntennaTypeName(int type) {
        String[] names = AppContextHelper.getResources().getStringArray(R.array.AntennaHeightType);
        return type >= 0 && type < names.length ? names[type] : "";
    }

    /**
     * True in three cases: a Czech projection, a South African transverse Mercator south system
     * whose name starts with HBK94, or any transverse Mercator south system on the Clarke 1880
     * (Arc) ellipsoid. Callers then negate north and east deltas and may flip the lateral and
     * longitudinal signs.
     */
    public static boolean isSpecialProjectType() {
        CoordinateReferenceSystem coordinateReferenceSystem = CoordinateSystemManager.getInstance().getConfig();
        if (coordinateReferenceSystem.getProjection().getProjectType() == CoordinateReferenceSystem.ProjectType.PT_CZECH_REPUBLIC.getValue()) {
            return true;
        }
        // TextUtils.equals is exact and case-sensitive, so the country name must match this
        // spelling.
        if (TextUtils.equals("SOUTH AFRICA", coordinateReferenceSystem.getCountry())) {
            if (coordinateReferenceSystem.getProjection().getProjectType() == CoordinateReferenceSystem.ProjectType.PT_TMERCATOR_SOUTH.getValue() && coordinateReferenceSystem.getCoordinateSysName().startsWith("HBK94")) {
                return true;
            }
        }

        if (coordinateReferenceSystem.getProjection().getProjectType() == CoordinateReferenceSystem.ProjectType.PT_TMERCATOR_SOUTH.getValue() && coordinateReferenceSystem.getEllipsoid().getName().equals("Clarke 1880 (Arc)")) {
            return true;
        }
        return false;
    }

    /**
     * Raw write with no formatting; later computed writes for the same key replace it.
     */
    public static void putValue(String fieldName, String value) {
        values.put(fieldName, value);
    }

    public static void putStakeResult(@Nullable tagStakeResult stakeResult,double heading) {
        // Zero position inputs mean getPointPositions sees both point deltas and the offsets as
        // zero.
        putStakeResultDetails(stakeResult, heading, 0, 0, 0, 0, 0, 0);
    }

    public static void putStakeResultDetails(
            @Nullable tagStakeResult stakeResult,
            double heading,
            double localDx,
            double localDy,
            double backDx,
            double backDy,
            double localSouth,
            double localEast  ){
        // A null result leaves every previously stored stake field unchanged.
        if (stakeResult == null) {
            return;
        }
        values.put(DataBusKey.Target.name(), stakeResult.getName());
        double distance = stakeResult.getDistance();
        // The stake library's 1e10 distance acts as an error marker. DistanceError becomes "1",
        // while the raw distance is still formatted into Distance.
        if (Math.abs(distance - 10000000000.0) < 0.0000000001) {
            values.put(DataBusKey.DistanceError.name(), "1");
        } else {
            values.put(DataBusKey.DistanceError.name(), "0");
        }
        values.put(DataBusKey.Distance.name(), ConverterUtils.getLengthFromMeterByConfigValue(distance));

        double east = stakeResult.getDetalE();
        double zxjc = stakeResult.getDetalH();
        double fc = stakeResult.getDistance();
        if (isSpecialProjectType()) {
            // In special projections the east delta is shown with its sign reversed, to match the
            // axis convention isSpecialProjectType selects.
            values.put(DataBusKey.EastWest.name(), ConverterUtils.getLengthFromMeterWithUnit(-east));
        } else {
            values.put(DataBusKey.EastWest.name(), ConverterUtils.getLengthFromMeterWithUnit(east));
        }
        values.put(DataBusKey.FillDig.name(), formatDigFill(zxjc));

        // A heading of exactly 0 skips this block, so LeftRight and ForwardBackward keep whatever
        // was stored before.
        if (heading != 0) {
            double headingCorrection = 0.0;
            // On an H7 device whose screen setting is 0, the heading is turned 90 degrees before
            // being compared with the target azimuth.
            if (DeviceUtil.isH7() && SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getScreens() == 0) {
                headingCorrection = 90.0;
            }

            double correctedHeading = heading + headingCorrection;
            // Java's remainder keeps the sign, so this only bounds the heading to (-360, 360);
            // normalizeAngle below brings the difference into [0, 360).
            correctedHeading %= 360.0;
            double azimuth = stakeResult.getAzimuth();
            // Worked example: distance 5, heading 30 and azimuth 120 give normalizeAngle(-90) =
            // 270. sin 270 is -1, so lateral is 5 and stays positive because 270 is outside (0,
            // 180). cos 270 is 0, so longitudinal is about 0.
            double angleDiff = normalizeAngle(correctedHeading - azimuth);
            double lateral = Math.abs(fc * Math.sin(Math.toRadians(angleDiff)));
            // Angles strictly between 0 and 180 put the target on the negative lateral side; at
            // exactly 0 or 180 the sine is zero, so the sign does not matter.
            if (angleDiff > 0 && angleDiff < 180) {
                lateral = -lateral;
            }
            // The flip applies only when both conditions hold: a special projection and positive
            // direction 0. Positive direction 1 leaves the signs as computed.
            if (isSpecialProjectType()) {
                if (SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getPositiveDirection() == 0) {
                    lateral = -lateral;
                }
            }
            values.put(DataBusKey.LeftRight.name(), ConverterUtils.getLengthFromMeterWithUnit(lateral));

            double longitudinal = Math.abs(fc * Math.cos(Math.toRadians(angleDiff)));
            // Angles strictly between 90 and 270 mean the target lies behind, so the longitudinal
            // value becomes negative.
            if(angleDiff > 90 && angleDiff < 270) {
                longitudinal = -longitudinal;
            }
            if (isSpecialProjectType()) {
                if (SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getPositiveDirection() == 0) {
                    longitudinal = -longitudinal;
                }
            }
            values.put(DataBusKey.ForwardBackward.name(), ConverterUtils.getLengthFromMeterWithUnit(longitudinal));
        }

        double north = stakeResult.getDetalN();
        if (isSpecialProjectType()) {
            values.put(DataBusKey.SouthNorth.name(), ConverterUtils.getLengthFromMeterWithUnit(-north));
        } else {
            values.put(DataBusKey.SouthNorth.name(), ConverterUtils.getLengthFromMeterWithUnit(north));
        }

        // Stake results carry no collection state, so a placeholder is shown.
        values.put(DataBusKey.CollectState.name(), "?");


        double tpAzimuth = stakeResult.getAzimuth();
        // Positive direction 1 reverses the displayed azimuth for every projection. For example,
        // 300 becomes (300 + 180) % 360 = 120.
        if (SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getPositiveDirection() == 1) {
            tpAzimuth = (tpAzimuth + 180.0) % 360.0;
        }
        // Sign multipliers for the start and end distances and mileage differences written below,
        // in the same way as the TS stake methods.
        int[] positions = CalculateUtil.getPointPositions(localDx, localDy, backDx, backDy, localSouth, localEast);
        //放样元素封装对象赋值
        values.put(DataBusKey.TargetDirect.name(), ConverterUtils.getValueStringByConfig(tpAzimuth));
        // The same DetalH that feeds FillDig, here formatted by getValueStringByConfig instead of
        // with a length unit and dig/fill label.
        values.put(DataBusKey.HeightDifferenc.name(), ConverterUtils.getValueStringByConfig(stakeResult.getDetalH()));
        values.put(DataBusKey.Offset.name(), ConverterUtils.getLengthFromMeterWithUnit(stakeResult.getOffset()));
        values.put(DataBusKey.Mileage.name(), ConverterUtils.getLengthFromMeterWithUnit(stakeResult.getMileage()));
        values.put(DataBusKey.MileDiffStart.name(), ConverterUtils.getLengthFromMeterWithUnit(Math.abs(stakeResult.getStartMileage())*positions[0]));
        values.put(DataBusKey.MileDiffSEnd.name(), ConverterUtils.getLengthFromMeterWithUnit(Math.abs(stakeResult.getEndMileage()) * positions[1]));
        values.put(DataBusKey.TargetStake.name(), ConverterUtils.getValueStringByConfig(stakeResult.getStationMileage()));
        values.put(DataBusKey.StartingDistance.name(), ConverterUtils.getLengthFromMeterWithUnit(Math.abs(stakeResult.getStartDist()) * positions[0]));
        values.put(DataBusKey.EndingDistance.name(), ConverterUtils.getLengthFromMeterWithUnit(Math.abs(stakeResult.getEndDist()) * positions[1]));
        values.put(DataBusKey.DesignHeight.name(), ConverterUtils.getLengthFromMeterWithUnit(stakeResult.getDesignHgt()));
        values.put(DataBusKey.HorizontalDistance.name(), ConverterUtils.getLengthFromMeterWithUnit(stakeResult.getHorizontal()));
        values.put(DataBusKey.VerticalDistance.name(), ConverterUtils.getLengthFromMeterWithUnit(stakeResult.getVertical()));
        values.put(DataBusKey.ToBigOrSmall.name(), formatLimitDistance(stakeResult.getMileageDiff()));
    }

    public static void putStakeFromMap(
            Coordinate coordinate,
            @Nullable MapView mapView,
            double heading,
            double localDx,
            double localDy,
            double backDx,
            double backDy,
            double localSouth,
            double localEast) {
        // updateStakeResult takes north, east and height in that order; the map view may be null.
        // A null result stores nothing.
        tagStakeResult item = SurveyStakeManage.getInstance().updateStakeResult(coordinate.getNorth(), coordinate.getEast(), coordinate.getHigh(), mapView);
        if (item == null)
            return;
        // The local south and east offsets are shifted by the stake deltas before
        // getPointPositions uses them to choose the distance signs.
        putStakeResultDetails(item, heading, localDx, localDy, backDx, backDy, localSouth + item.getDetalN(), localEast + item.getDetalE());
    }

    public static void putCoordinateValues(Coordinate coordinate) {
        // Chooses which height source feeds both Height and Altitude below.
        boolean showReality = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().isShowReality();
        //坐标元素封装对象赋值
        values.put(DataBusKey.PointName.name(), resolvePointName());
        // getCode may read TSMileage. It runs before that key is zeroed below, so it sees the
        // value stored before this call.
        values.put(DataBusKey.Code.name(), getCode());
        values.put(DataBusKey.North.name(), ConverterUtils.getLengthFromMeterWithUnit(coordinate.getNorth()));
        values.put(DataBusKey.East.name(), ConverterUtils.getLengthFromMeterWithUnit(coordinate.getEast()));
        // When real heights are not shown, the height is recomputed from latitude, longitude and
        // the original altitude through blh2neh; otherwise the coordinate's own height is used.
        if (!showReality) {
            org.locationtech.jts.geom.Coordinate neh = CoordTransformManager.getInstance().blh2neh(coordinate.getLatitude(), coordinate.getLongitude(), coordinate.getOriginalAltitude());
            values.put(DataBusKey.Height.name(), ConverterUtils.getLengthFromMeterWithUnit(neh.z));
        } else {
            values.put(DataBusKey.Height.name(), ConverterUtils.getLengthFromMeterWithUnit(coordinate.getHigh()));
        }

        values.put(DataBusKey.Latitude.name(), String.valueOf(coordinate.getLatitude()));
        values.put(DataBusKey.Longitude.name(), String.valueOf(coordinate.getLongitude()));
        values.put(DataBusKey.Altitude.name(), ConverterUtils.getLengthFromMeterWithUnit(showReality ? coordinate.getAltitude() : coordinate.getOriginalAltitude()));
        values.put(DataBusKey.AntennaHeight.name(), ConverterUtils.getLengthFromMeterWithUnit(coordinate.getHeightOfAntenna()));
        values.put(DataBusKey.MoveDirect.name(), ConverterUtils.getValueStringByConfig(SouthLocation.GetInstance().getBearing()));
        values.put(DataBusKey.Speed.name(), ConverterUtils.getValueStringByConfig(SouthLocation.GetInstance().getSpeed()));
        // Time and LocalTime are formatted identically from the coordinate's local time.
        values.put(DataBusKey.Time.name(), StringUtil.getCurrentLocationDataTime("HH:mm:ss", coordinate.getLocalTime()));

        // The database manager derives the slope, horizontal and vertical distances to the last
        // point from the current coordinate.
        SurveyExtItem surveyExtItem = GreenDaoManager.getInstance().coordinate2SurveyExtItem(coordinate);
        values.put(DataBusKey.SD.name(), ConverterUtils.getLengthFromMeterWithUnit(surveyExtItem.getLastSpatialDist()));
        values.put(DataBusKey.HD.name(), ConverterUtils.getLengthFromMeterWithUnit(surveyExtItem.getLastDist()));
        values.put(DataBusKey.VD.name(), ConverterUtils.getLengthFromMeterWithUnit(surveyExtItem.getLastdH()));

        SurveyBaseItem lastSurveyItem = GreenDaoManager.getInstance().getLastPointFromList();
        double slopePercent = 0;
        // With no previous point the slope stays 0.
        if (lastSurveyItem != null) {
            slopePercent = CalculateUtil.calculateSlopeRatio(coordinate.getNorth(), coordinate.getEast(), coordinate.getHigh(), lastSurveyItem.getNorth(), lastSurveyItem.getEast(), lastSurveyItem.getHigh());
        }
        // Locale.ENGLISH keeps the decimal separator a dot on any device locale.
        values.put(DataBusKey.SlopeToLast.name(), String.format(Locale.ENGLISH, "%.6f", slopePercent));

        values.put(DataBusKey.LocalTime.name(), StringUtil.getCurrentLocationDataTime("HH:mm:ss", coordinate.getLocalTime()));
        values.put(DataBusKey.BaseDistance.name(), ConverterUtils.getLengthFromMeterWithUnit(coordinate.getBaseDist()));
        values.put(DataBusKey.SigmaN.name(), ConverterUtils.getValueStringByConfig(coordinate.getDLatStd()));
        values.put(DataBusKey.SigmaE.name(), ConverterUtils.getValueStringByConfig(coordinate.getDLonStd()));
        values.put(DataBusKey.PDOP.name(), ConverterUtils.getValueStringByConfig(coordinate.getPDOP()));
        values.put(DataBusKey.HDOP.name(), ConverterUtils.getValueStringByConfig(SouthLocation.GetInstance().getHdop()));
        values.put(DataBusKey.VDOP.name(), ConverterUtils.getValueStringByConfig(SouthLocation.GetInstance().getVdop()));

        // Save types not matched below, such as Conventional, leave the SaveType field empty.
        String pointTypeString = "";
        SavePointType.SaveType type = SavePointType.getCurrentSaveType();
        switch (type) {
            case Topography:
                pointTypeString = AppContextHelper.getStringById(R.string.SurveySaveTypeTopography);
                break;
            case Control:
                pointTypeString = AppContextHelper.getStringById(R.string.SurveySaveTypeControl);
                break;
            case Quick:
                pointTypeString = AppContextHelper.getStringById(R.string.SurveySaveTypeQuick);
                break;
            case Auto:
                pointTypeString = AppContextHelper.getStringById(R.string.SurveySaveTypeAuto);
                break;
            case PostDifferential:
                pointTypeString = AppContextHelper.getStringById(R.string.post_differential);
                break;
        }
        values.put(DataBusKey.SaveType.name(), pointTypeString);

        // Only index 1 of the returned array is stored, with five decimals.
        double[] rollPitchValues = CalculateUtil.getSlopeDistAngle(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh(),
                SouthLocation.GetInstance().mdRollAngle,
                SouthLocation.GetInstance().mdPitchAngle);
        values.put(DataBusKey.RollAngle.name(), String.format(Locale.ENGLISH, "%.5f", rollPitchValues[1]));

        // These fields have no GNSS source here and always show the placeholder.
        values.put(DataBusKey.ProjectionAzimuth.name(), "?");
        values.put(DataBusKey.Radius.name(), "?");
        values.put(DataBusKey.State.name(), SouthLocation.GetInstance().getStatus(coordinate.getSolutionType()));
        values.put(DataBusKey.HRMS.name(), ConverterUtils.getValueStringByConfig(coordinate.getHRMS()));
        values.put(DataBusKey.VRMS.name(), ConverterUtils.getValueStringByConfig(coordinate.getVRMS()));

        values.put(DataBusKey.DiffAge.name(), String.valueOf(coordinate.getAgeOfDiff()));

        // The straight-line plane distance to the last saved item uses north and east only; height
        // is ignored.
        SurveyBaseItem tempPoint = GreenDaoManager.getInstance().getLastSurveyBaseItem();
        double disLastAndCurrPoint = GeoUtils.distance2D(coordinate.getNorth(), coordinate.getEast(), tempPoint.getNorth(), tempPoint.getEast());
        String disLastPointString = ConverterUtils.getLengthFromMeterWithUnit(disLastAndCurrPoint);
        values.put(DataBusKey.LastPointDistance.name(), disLastPointString);

        values.put(DataBusKey.LocalDate.name(), StringUtil.getCurrentLocationDataTime("yyyy-MM-dd", coordinate.getLocalTime()));
        values.put(DataBusKey.SatelliteInView.name(), String.valueOf(SouthLocation.GetInstance().getVisibleGnssCount()));
        values.put(DataBusKey.SatelliteLock.name(), String.valueOf(SouthLocation.GetInstance().getLockGnssCount()));
        values.put(DataBusKey.Slope1.name(), "?");
        values.put(DataBusKey.Slope2.name(), "?");

        // Cleared first so a warning from an earlier coordinate does not remain when every check
        // below passes.
        values.put(DataBusKey.OverLimitMessage.name(), "");
        // Defaults used for a save type none of the cases below match, such as PostDifferential:
        // limits of 0.10, an age limit of 1 and a minimum solution state of 0.
        double limitHrms = 0.10;
        double limitVrms = 0.10;
        double limitPDOP = 0.10;
        int limitAge = 1;
        int state = 0;
        switch (SavePointType.getCurrentSaveType()) {
            case Topography:
                SurveyConfigInfo.TopographyPointSaveConfigInfo topographyPointSaveConfigInfo = SurveyConfigManager.getInstance().getConfig().getTopographyPointSaveConfigInfo();
                state = topographyPointSaveConfigInfo.getLimitState();
                limitHrms = topographyPointSaveConfigInfo.getLimitHrms();
                limitVrms = topographyPointSaveConfigInfo.getLimitVrms();
                limitPDOP = topographyPointSaveConfigInfo.getLimitPDOP();
                limitAge = topographyPointSaveConfigInfo.getLimitAge();
                break;
            case Control:
                SurveyConfigInfo.ControlPointSaveConfigInfo controlPointSaveConfigInfo = SurveyConfigManager.getInstance().getConfig().getControlPointSaveConfigInfo();
                state = controlPointSaveConfigInfo.getLimitState();
                limitHrms = controlPointSaveConfigInfo.getLimitHrms();
                limitVrms = controlPointSaveConfigInfo.getLimitVrms();
                limitPDOP = controlPointSaveConfigInfo.getLimitPDOP();
                limitAge = controlPointSaveConfigInfo.getLimitAge();
                break;
            case Quick:
                SurveyConfigInfo.QuickPointSaveConfigInfo quickPointSaveConfigInfo = SurveyConfigManager.getInstance().getConfig().getQuickPointSaveConfigInfo();
                state = quickPointSaveConfigInfo.getLimitState();
                limitHrms = quickPointSaveConfigInfo.getLimitHrms();
                limitVrms = quickPointSaveConfigInfo.getLimitVrms();
                limitPDOP = quickPointSaveConfigInfo.getLimitPDOP();
                limitAge = quickPointSaveConfigInfo.getLimitAge();
                break;
            case Auto:
                SurveyConfigInfo.AutoPointSaveConfigInfo autoPointSaveConfigInfo = SurveyConfigManager.getInstance().getConfig().getAutoPointSaveConfigInfo();
                state = autoPointSaveConfigInfo.getLimitState();
                limitHrms = autoPointSaveConfigInfo.getLimitHrms();
                limitVrms = autoPointSaveConfigInfo.getLimitVrms();
                limitPDOP = autoPointSaveConfigInfo.getLimitPDOP();
                limitAge = autoPointSaveConfigInfo.getLimitAge();
                break;
            case Conventional:
                SurveyConfigInfo.ConventionalPointCollectConfigInfo conventionalPointCollectConfigInfo = SurveyConfigManager.getInstance().getConfig().getConventionalPointCollectConfigInfo();
                state = conventionalPointCollectConfigInfo.getLimitState();
                limitHrms = conventionalPointCollectConfigInfo.getLimitHrms();
                limitVrms = conventionalPointCollectConfigInfo.getLimitVrms();
                limitPDOP = conventionalPointCollectConfigInfo.getLimitPDOP();
                limitAge = conventionalPointCollectConfigInfo.getLimitAge();
                break;
        }
        // Each failing check overwrites the one before it, so only the last failure is shown. The
        // precedence is solution state, then Age, PDOP, VRMS, HRMS. HRMS is read from
        // SouthLocation, while VRMS, PDOP and age are read from the coordinate. HRMS, VRMS and PDOP
        // are floats, so a value equal to its limit (compared at float precision) passes.
        if (SouthLocation.GetInstance().getHrms() > (float) limitHrms) {
            values.put(DataBusKey.OverLimitMessage.name(), ("HRMS>" + limitHrms));
        }
        if (coordinate.getVRMS() > (float) limitVrms) {
            values.put(DataBusKey.OverLimitMessage.name(), ("VRMS>" + limitVrms));
        }
        if (coordinate.getPDOP() > (float) limitPDOP) {
            values.put(DataBusKey.OverLimitMessage.name(), ("PDOP>" + limitPDOP));
        }
        if (coordinate.getAgeOfDiff() > limitAge) {
            values.put(DataBusKey.OverLimitMessage.name(), ("Age>" + limitAge));
        }

        // The solution level comes from the live location state, not from this coordinate's
        // solution type. A state outside 0 to 3 skips the solution check entirely.
        int gpsLevel = SouthLocation.GetInstance().getStatusType();
        // minimum required solution: 0 single, 1 differential, 2 float, 3 fixed
        switch (state) {
            case 0:
                if (gpsLevel != 1 && gpsLevel != 2 && gpsLevel != 3 && gpsLevel != 4 && gpsLevel != 5) {
                    values.put(DataBusKey.OverLimitMessage.name(), (AppContextHelper.getStringById(R.string.StatusErrorMissSingle)));
                }
                break;
            case 1:
                if (gpsLevel != 2 && gpsLevel != 3 && gpsLevel != 4 && gpsLevel != 5) {
                    values.put(DataBusKey.OverLimitMessage.name(), (AppContextHelper.getStringById(R.string.StatusErrorMissDiff3D)));
                }
                break;
            case 2:
                // Float requires level 4 or 5. Fixed, below, accepts 4 or 8 but not 5. For
                // example, state 3 with level 5 writes the fixed-missing message.
                if (gpsLevel != 4 && gpsLevel != 5) {
                    values.put(DataBusKey.OverLimitMessage.name(), (AppContextHelper.getStringById(R.string.StatusErrorMissFloat)));
                }
                break;
            case 3:
                if (gpsLevel != 4 && gpsLevel != 8) {
                    values.put(DataBusKey.OverLimitMessage.name(), (AppContextHelper.getStringById(R.string.StatusErrorMissFixed)));
                }
                break;
        }

//		总的平距和斜距
        values.put(DataBusKey.HorDistance.name(), ConverterUtils.getLengthFromMeterWithUnit(0));
        values.put(DataBusKey.SlopeDistance.name(), ConverterUtils.getLengthFromMeterWithUnit(0));
        values.put(DataBusKey.HDifference.name(), ConverterUtils.getLengthFromMeterWithUnit(0));

        values.put(DataBusKey.TSOffset.name(), ConverterUtils.getLengthFromMeterWithUnit(0));
        values.put(DataBusKey.TSMileage.name(), ConverterUtils.getLengthFromMeterWithUnit(0));
        values.put(DataBusKey.TSStartingDistance.name(), ConverterUtils.getLengthFromMeterWithUnit(0));

        values.put(DataBusKey.TSEndingDistance.name(), ConverterUtils.getLengthFromMeterWithUnit(0));

    }

    public static void resetPointIndex() {
        SurveyDataBus.pointIndex = -1;
    }


    /**
     * Precision level 1 keeps four decimals and any other level keeps three. North, East and
     * Height are the same keys putCoordinateValues writes.
     */
    public static void putTsCoordinateValues(double north, double east, double height) {
        int retainDigits = StationSettings.unitConfig.precisionLevel == 1 ? 4 : 3;
        values.put(DataBusKey.North.name(), ConverterUtils.getTSLengthFromMeterWithUnit(north, retainDigits));
        values.put(DataBusKey.East.name(), ConverterUtils.getTSLengthFromMeterWithUnit(east, retainDigits));
        values.put(DataBusKey.Height.name(), ConverterUtils.getTSLengthFromMeterWithUnit(height, retainDigits));

    }

    public static void setCodeProvider(CodeProvider provider) {
        codeProvider = provider;
    }

    /**
     * The stored name lasts only until the next coordinate recomputation, which resolves PointName
     * again.
     */
    public static void setPointName(String pointName) {
        values.put(DataBusKey.PointName.name(), pointName);
    }

    public static void setPointNameProvider(PointNameProvider provider) {
        pointNameProvider = provider;

    }

    /**
     * Needs at least two entries: horizontal then slope distance. A third entry, when present, is
     * the height difference; otherwise HDifference keeps its previous value.
     */
    public static void putTsDistanceValues(double[] tsDistanceValues) {
        int retainDigits = StationSettings.unitConfig.precisionLevel == 1 ? 4 : 3;

        //		总的平距和斜距
        values.put(DataBusKey.HorDistance.name(), ConverterUtils.getTSLengthFromMeterWithUnit(tsDistanceValues[0], retainDigits ));
        values.put(DataBusKey.SlopeDistance.name(), ConverterUtils.getTSLengthFromMeterWithUnit(tsDistanceValues[1], retainDigits ));
        if(tsDistanceValues.length > 2){
            values.put(DataBusKey.HDifference.name(), ConverterUtils.getTSLengthFromMeterWithUnit(tsDistanceValues[2], retainDigits ));
        }
    }

    /**
     * Writes the same keys as putTsStakeValues but formats them with the configured TS unit and
     * precision. The result must not be null.
     */
    public static void putTsStakeResultValues(tagStakeResult stakeResult, double localDx, double localDy, double backDx, double backDy, double localSouth, double localEast) {
        int retainDigits = StationSettings.unitConfig.precisionLevel == 1 ? 4 : 3;
        //放样元素封装对象赋值
        int[] positions = CalculateUtil.getPointPositions(localDx, localDy, backDx, backDy, localSouth, localEast);
        values.put(DataBusKey.TSStartingDistance.name(), ConverterUtils.getTSLengthFromMeterWithUnit(Math.abs(stakeResult.getStartDist()) * positions[0], retainDigits));
        values.put(DataBusKey.TSEndingDistance.name(), ConverterUtils.getTSLengthFromMeterWithUnit(Math.abs(stakeResult.getEndDist()) * positions[1], retainDigits));
        values.put(DataBusKey.TSOffset.name(),ConverterUtils.getTSLengthFromMeterWithUnit(stakeResult.getOffset(), retainDigits));
        values.put(DataBusKey.TSMileage.name(), ConverterUtils.getTSLengthFromMeterWithUnit( stakeResult.getMileage(), retainDigits));

        values.put(DataBusKey.TSMileDiffStart.name(), ConverterUtils.getTSLengthFromMeterWithUnit( Math.abs(stakeResult.getStartMileage())*positions[0], retainDigits));
        values.put(DataBusKey.TSMileDiffSEnd.name(), ConverterUtils.getTSLengthFromMeterWithUnit(Math.abs(stakeResult.getEndMileage()) * positions[1], retainDigits));
        values.put(DataBusKey.DesignHeight.name(), ConverterUtils.getTSLengthFromMeterWithUnit(stakeResult.getDesignHgt(), retainDigits));
    }

    /**
     * Maps any angle into [0, 360), because Java's remainder keeps the dividend's sign. For
     * example, -90 gives -90 and then 270, while 450 gives 90.
     */
    private static double normalizeAngle(double azimuth) {
        double rotate = azimuth % 360.0;
        rotate = rotate < 0 ? rotate + 360 : rotate;
        return rotate;
    }
}
