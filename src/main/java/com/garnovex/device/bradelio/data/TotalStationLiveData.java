/*
 * Groups the values a total-station parser reads, one MutableLiveData field per reply item.
 * Observers subscribe to just the items they need and are told only when that item is posted.
 * MutableLiveData keeps only the last value, so a new observer receives the most recent reply of
 * each item and earlier ones are not replayed. The fields are public and assigned no locking here,
 * so posting and observing follow LiveData's own rules.
 */
package com.garnovex.device.bradelio.data;

import androidx.lifecycle.MutableLiveData;

import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.bean.CameraFocusBeans;
import com.garnovex.device.bradelio.bean.MotorStatusInfo;
import com.garnovex.device.bradelio.bean.StationDataBeans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.device.ThrottledLiveData;
import protocol.DeviceConnection;

import protocol.DataModels;

/**
 * What a total-station parser has read from the instrument, one observable per item; the
 * parsers post each reply into it and the sessions and screens observe it.
 */
public class TotalStationLiveData extends DataObservable {
    /** Keys of avoidBoardType (and of the sensor status map): the four avoid-board options in frame order. */
    public static final int AVOID_BOARD_FIRST = 1;
    /**
     * The keys run consecutively from AVOID_BOARD_FIRST, so iterating 1 to 4 visits every
     * avoid-board option in frame order.
     */
    public static final int AVOID_BOARD_SECOND = 2;
    public static final int AVOID_BOARD_THIRD = 3;
    public static final int AVOID_BOARD_FOURTH = 4;
    /**
     * angleData, distanceData and coordinateData carry the same types as MeasurementHolder's
     * angle, distanceResult and coordinate, which that holder republishes for the serial session.
     */
    public MutableLiveData<AngleResult> angleData = new MutableLiveData<>();
    public MutableLiveData<TSDistanceData> distanceData = new MutableLiveData<>();
    public MutableLiveData<CoordinateData> coordinateData = new MutableLiveData<>();
    /**
     * Same CoordinateData type as coordinateData, but a separate field, so the station's own
     * position and a measured point never overwrite each other.
     */
    public MutableLiveData<CoordinateData> stationCoordinate = new MutableLiveData<>();
    public MutableLiveData<String> rawData = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<Double> power = new MutableLiveData<>();
    public MutableLiveData<DataModels.TextRecord> instrumentInfo = new MutableLiveData<>();
    public MutableLiveData<StationDataBeans.StringRecord> firmwareVersion = new MutableLiveData<>();
    /**
     * The enum-typed fields from here to robotWorkStatue each hold the last reported setting or
     * state for one instrument option.
     */
    public MutableLiveData<BradeLioEnum.edmTypeEnum> edmType = new MutableLiveData<>();
    public MutableLiveData<BradeLioEnum.surveyTypeEnum> surveyType = new MutableLiveData<>();
    public MutableLiveData<BradeLioEnum.bubbleTypeEnum> bubbleType = new MutableLiveData<>();
    public MutableLiveData<BradeLioEnum.ReticleEnum> reticle = new MutableLiveData<>();
    public MutableLiveData<BradeLioEnum.guidingLightEnum> guidingLight = new MutableLiveData<>();
    public MutableLiveData<BradeLioEnum.laserDownPointEnum> laserDownPoint = new MutableLiveData<>();
    public MutableLiveData<BradeLioEnum.laserIndicationEnum> laserIndication = new MutableLiveData<>();
    public MutableLiveData<BradeLioEnum.robotTypeEnum> robotType = new MutableLiveData<>();
    public MutableLiveData<BradeLioEnum.RobotLockingStatue> robotLockingStatue = new MutableLiveData<>();
    public MutableLiveData<BradeLioEnum.RobotMotorStatue> robotMotorStatue = new MutableLiveData<>();
    public MutableLiveData<BradeLioEnum.RobotWorkStatue> robotWorkStatue = new MutableLiveData<>();
    public MutableLiveData<CameraFocusBeans.AutoFocusFlags> robotUiStatue = new MutableLiveData<>();
    public MutableLiveData<DataModels.IndexedValue> surveyParam = new MutableLiveData<>();
    public MutableLiveData<DataModels.Scalar> correction = new MutableLiveData<>();
    public MutableLiveData<DataModels.Coefficients> compensatorCorrect = new MutableLiveData<>();
    public MutableLiveData<DataModels.Vec3> griFactor = new MutableLiveData<>();
    public MutableLiveData<DataModels.Point3> tpFactor = new MutableLiveData<>();
    public MutableLiveData<StationDataBeans.PositionPair> atrRange = new MutableLiveData<>();
    public MutableLiveData<StationDataBeans.AnglePair> atrTolerance = new MutableLiveData<>();
    public MutableLiveData<StationDataBeans.OffsetPair> atrOutTime = new MutableLiveData<>();
    public MutableLiveData<StationDataBeans.DoublePair> apfEffectDistanceRange = new MutableLiveData<>();
    public MutableLiveData<StationDataBeans.FourDoubles> apfSearchRange = new MutableLiveData<>();
    /**
     * Keyed by the AVOID_BOARD_* constants. The map is posted as a whole, so changing one entry in
     * place reaches observers only when the map is posted again.
     */
    public MutableLiveData<HashMap<Integer, Boolean>> avoidBoardType = new MutableLiveData<>();
    public MutableLiveData<StationDataBeans.LostTargetBeans.PrimsLostOperatorHolder> lostTargetOperate = new MutableLiveData<>();
    public MutableLiveData<StationDataBeans.LostTargetBeans.LostCountHolder> lostTargetWaitTime = new MutableLiveData<>();
    public MutableLiveData<MotorStatusInfo> targetInfo = new MutableLiveData<>();
    public MutableLiveData<DataModels.TextRecord> registerInfo = new MutableLiveData<>();
    public MutableLiveData<StationDataBeans.ReadingPair> readingPair = new MutableLiveData<>();
    public MutableLiveData<Double> pointValue = new MutableLiveData<>();
    /** Instruments a Bluetooth search found (the last entry, with no deviceInfo, closes the list). */
    public List<DeviceConnection> deviceList = new ArrayList<>();
    /** The device data store's result cache (the Bluetooth inquiry results of the AT module), set by the data adapter that feeds this parser. */
    public ThrottledLiveData<DeviceConnection> cache;
}
