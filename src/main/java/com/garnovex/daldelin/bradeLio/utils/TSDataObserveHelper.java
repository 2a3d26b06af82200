/*
 * Keeps one shared view of a total station's live readings and robot state by attaching observers,
 * in registerObservers, to the live data streams of the device facade. Angle updates fill the
 * static angles array and distance updates fill the static distances array. Both feed the
 * MeasurementPoint held in stakeData, and updatePosition turns them, with the station item, into a
 * measured coordinate and, while collecting, into stakeout deltas pushed to SurveyDataBus and
 * BradeLioLiveData. Locking-status updates drive spoken lock and loss prompts, automatic distance
 * measuring and a per-second wait timer that runs the configured lost-target action. Motor-status
 * updates go first to registered MotorStatueListeners and can restart locking after a search. The
 * remaining observers copy instrument settings into StationSettings.unitConfig and InstViewModel,
 * which the calculations here read back, and no coordinate is computed until loadStationItem or
 * setStationItem has supplied a station.
 */
package com.garnovex.daldelin.bradeLio.utils;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.device.bradelio.bean.StationDataBeans;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.gnss.event.MainUINotify;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.bradelio.AirbornTSDeviceHelper;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.util.LogToFileUtils;
import com.garnovex.library.util.TextToSpeechManager;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager;
import com.garnovex.daldelin.oda.utils.CadStakeManager;
import com.garnovex.daldelin.stake.LineStakeManage;
import com.garnovex.daldelin.stake.PointStakeHelper;
import com.garnovex.daldelin.stake.SurveyStakeManage;
import com.garnovex.daldelin.bradeLio.bean.EventBusEventDefine;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.utils.ThreadPoolManager;
import com.renvalor.meta.MetaSDK;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;


import config.AppConfig;
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;
import app.device2.DeviceManager;
import protocol.DataModels;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.TotalStationLiveData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Singleton reached through getInstance. The observer callbacks registered below change its
 * fields, and angles and distances are static, so every reader of this class shares one copy of
 * the latest readings.
 */
public class TSDataObserveHelper {
    // 单例
    private static volatile TSDataObserveHelper instance;

    /**
     * Double-checked locking: the unsynchronized null test avoids locking once the instance
     * exists, and the volatile field makes a thread that skips the lock see a fully built object.
     */
    public static TSDataObserveHelper getInstance() {
        if (instance == null) {
            synchronized (TSDataObserveHelper.class) {
                if (instance == null) {
                    instance = new TSDataObserveHelper();
                }
            }
        }
        return instance;
    }

    private String TAG = TSDataObserveHelper.class.getSimpleName();

    /**
     * Layout is [horizontal angle, vertical angle, tiltX, tiltY, face]. The array is never
     * replaced, and getAngles and doubleArrayLiveData hand out this same object, so a holder that
     * reads it later sees newer values.
     */
    private static double[] angles = new double[5];
    /**
     * Layout is [slope, horizontal, vertical]. Index 1 is rewritten through convertLength after
     * each reading, and while index 1 is zero the angle observer does not recompute the position;
     * reset puts it back to zero.
     */
    private static double[] distances = new double[3];
    /**
     * Replaced by reset and by the DISTANCE_OFFSET_COLLECT branch of the distance observer, so a
     * caller that kept the old object stops seeing updates after either of those.
     */
    private MeasurementPoint stakeData = new MeasurementPoint();
    /**
     * When true, updatePosition also works out stakeout targets and pushes coordinates and offsets
     * to SurveyDataBus; only setCollecting changes it.
     */
    private boolean collecting = false;

    /**
     * Set by searchTarget and by most motor statuses; cleared by stopLock, rotate_to_angle success
     * or failure and motor_stop_success. isTargetFound reports it, and stopAllAsync calls stopLock
     * only while it is true.
     */
    private boolean searching = false;

    /**
     * Guards the lost-target wait so that one loss starts at most one timer. It is set when a wait
     * begins and cleared by cancelWait, by startLock on a lock robot, and by the timer when it
     * sees the lock come back.
     */
    private boolean waitingForLock = false;

    private AngleResult angleResult = new AngleResult();

    // NTS机器人数据
    private DataModels.Coefficients ntsRobotInfo = null;

    /**
     * Handle of the running lost-target timer; null before the first wait, and disposed by
     * cancelWait or when the lock returns.
     */
    private Disposable waitDisposable = null;

    /**
     * Previous locking status, saved at the end of the locking observer. The early returns for
     * idle and for a connected airborne keyboard leave it unchanged, so idle is never stored; the
     * TS and RTK handoff reads it to detect a change from locked to lost.
     */
    private BradeLioEnum.RobotLockingStatue oldLockingStatue = BradeLioEnum.RobotLockingStatue.idle;
    /**
     * True from the moment the TS and RTK handoff sends the instrument to the GNSS position until
     * a rotate_to_angle success or failure arrives. While it is true the handoff does not fire
     * again.
     */
    private boolean singleWorkLocking = false;
    // 搜索到目标后才能锁定
    private boolean searchStarted = false;

    /**
     * Set on each locking_target status and cleared by startLock and by lost operator 1. The wait
     * timer starts only after a lock has been seen at least once since the last startLock.
     */
    private boolean lockedOnce = false;

    /**
     * LinkedHashSet keeps listeners in the order they were added and ignores a second add of the
     * same object, so the earliest listener gets the first chance to claim a motor status.
     */
    private Set<MotorStatueListener> listeners = new LinkedHashSet<>();

    /**
     * Zeroes all three distances. With the horizontal distance at zero, angle updates stop
     * recomputing the position until a new distance arrives. setValue on the live data has to run
     * on the main thread, and the live data is cleared only when it still holds a point.
     */
    public void reset() {
        distances[0] = 0;
        distances[1] = 0;
        distances[2] = 0;
        SurveyDataBus.clearOffsetValues();
        stakeData = new MeasurementPoint();
        if (BradeLioLiveData.stakeDataLiveData.getValue() != null) {
            BradeLioLiveData.stakeDataLiveData.setValue(null);
        }
    }

    /**
     * Returns the searching flag, which also stays true during search failures and most other
     * motor statuses.
     */
    public boolean isTargetFound() {
        return searching;
    }

    /**
     * stopLock runs first, which puts the facade to sleep and clears searching; the flag is then
     * set again and the two angles are passed to setCoordinateOffset. With no facade, only the
     * flag changes.
     */
    public void searchTarget(double hAngle, double vAngle) {
        stopLock();
        searching = true;
        if (BradeLioDeviceHelper.getInstance().getBradeLioFacade() != null) {
            BradeLioDeviceHelper.getInstance().getBradeLioFacade().setCoordinateOffset(hAngle, vAngle);
        }
    }

    /**
     * Reads a packed degrees.minutesseconds value. For example 30.3015 gives 30 degrees, minutes
     * (int)(0.3015 × 100) = 30 and seconds (0.3015 × 10000) % 100 = 15, so the result is 30 +
     * 30/60 + 15/3600 ≈ 30.50417. The (int) cast drops fractions of a second.
     */
    public double dmsToDegrees(double dms) {
        int degrees = (int) dms;
        double minutes = dms - degrees;
        int min = (int) (minutes * 100);
        double sec = (minutes * 10000) % 100;

        double result = degrees + ((min / 60.0) + (((int) sec) / 3600.0));

        return result;
    }

    /**
     * A listener added here is asked about every motor status before the default handling in the
     * motor observer.
     */
    public void addListener(MotorStatueListener l) {
        listeners.add(l);
    }

    public void removeListener(MotorStatueListener l) {
        listeners.remove(l);
    }

    /**
     * Asks listeners in order and stops at the first one that returns true, so later listeners are
     * not asked. An empty set returns false, and a true result makes the motor observer skip all
     * of its own handling.
     */
    private boolean consumeMotorStatue(BradeLioEnum.RobotMotorStatue statue) {
        boolean consumed = false;
        for (MotorStatueListener l : listeners) {
            consumed |= l.matches(statue);
            if (consumed) {
                break;
            }
        }
        return consumed;
    }

    /**
     * Return true to claim a motor status, which suppresses the flags, events and bundle that the
     * motor observer would otherwise produce for it.
     */
    public interface MotorStatueListener {
        boolean matches(BradeLioEnum.RobotMotorStatue motorStatue);
    }

    /**
     * start_tracking_fail or predicting. These statuses start the lost-target wait in the locking
     * observer once a lock has been seen.
     */
    public boolean isSearching(BradeLioEnum.RobotLockingStatue robotLockingStatue) {
        return robotLockingStatue == BradeLioEnum.RobotLockingStatue.start_tracking_fail || robotLockingStatue == BradeLioEnum.RobotLockingStatue.predicting;
    }

    /**
     * no_target_tracking or predicting, which the TS and RTK handoff treats as lost. predicting
     * therefore counts as both searching and lost.
     */
    public boolean isTrackingLost(BradeLioEnum.RobotLockingStatue robotLockingStatue) {
        return robotLockingStatue == BradeLioEnum.RobotLockingStatue.no_target_tracking || robotLockingStatue == BradeLioEnum.RobotLockingStatue.predicting;
    }

    /**
     * Both stay at -1 until the first calculation. Despite their names, angleCorrection holds the
     * result of calcVerticalAngle and distanceCorrection holds the result of calcHorizontalAngle,
     * and calcCoordinate and calcStakeDelta both use them.
     */
    private double angleCorrection = -1;
    private double distanceCorrection = -1;

    /**
     * Turning this on makes later updatePosition calls compute stake results; it does not
     * recompute anything by itself.
     */
    public void setCollecting(boolean collecting) {
        this.collecting = collecting;
    }

    public boolean isCollecting() {
        return collecting;
    }

    /**
     * Set by loadStationItem and setStationItem, and reloaded from the database during the TS and
     * RTK handoff. While it is null no measured coordinate is computed.
     */
    private BradeLioNewStationItem stationItem = null;

    /**
     * Used only while the station has a database id; otherwise getTargetHeight reads the height
     * text from the settings.
     */
    private float targetHeight = 0.0f;
    /**
     * Loaded from the station's back view when its build type is 0, then replaced by each computed
     * prism coordinate. The stakeout code reads it as the measured point.
     */
    private double[] backViewCoord = new double[3];
    /**
     * Filled only by loadStationItem, not by setStationItem, and passed to calcStakeDelta as the
     * station position.
     */
    private double[] buildSiteCoord = new double[3];
    /**
     * Design target for the current stakeout, as north, east and height, rebuilt by the stake-type
     * switch in updatePosition.
     */
    private double[] stakeOffset = new double[3];

    /**
     * Does nothing unless a connection to the instrument exists. With needStakeout, it recomputes
     * the corrections from the angles stored in stakeData and the coordinate from the current
     * horizontal distance. When collecting, it also derives the stake target and offsets, and it
     * finally posts stakeData unless both slope and vertical distance are non-positive. The notify
     * argument only matters when needStakeout and collecting are not both true.
     */
    private void updatePosition(boolean needStakeout, boolean notify) {
        if (!DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            return;
        }
        // the bus reads [horizontal, slope, height difference]; distances holds [slope, horizontal, vertical]
        SurveyDataBus.putTsDistanceValues(new double[]{distances[1], distances[0], distances[2]});
        // calcDistances is read here as [vertical, slope]; the horizontal distance is stored as it
        // is.
        if (needStakeout) {
            angleCorrection = BradeLioCalculator.getInstance().calcVerticalAngle(stakeData.getVerticalAngle());
            distanceCorrection = BradeLioCalculator.getInstance().calcHorizontalAngle(SPUtils.getInstance("CommonSpManage").getInt("ts_StationSide", 1), stakeData.getSide(), stakeData.getHorizontalAngle());
            double[] calculated = DosAngleCorrector.calcDistances(angleCorrection, distances[1], StationSettings.unitConfig.distanceCorrection);
            stakeData.setSlopeDistance(calculated[1]);
            stakeData.setHorizontalDistance(distances[1]);
            stakeData.setVerticalDistance(calculated[0]);
            // Without a station, backViewCoord keeps its previous value, and the stake code below
            // uses that older coordinate.
            if (stationItem != null) {
                backViewCoord = DosAngleCorrector.calcCoordinate(
                        stationItem.getBuildSiteNorth(),
                        stationItem.getBuildSiteEast(),
                        stationItem.getBuildSiteHigh(),
                        distances[1],
                        distanceCorrection,
                        angleCorrection,
                        StationSettings.unitConfig.fGrid,
                        StationSettings.unitConfig.distanceCorrection,
                        stationItem.getDeviceH(),
                        getTargetHeight()
                );
                stakeData.setNorth(backViewCoord[0]);
                stakeData.setEast(backViewCoord[1]);
                stakeData.setHeight(backViewCoord[2]);
                stakeData.setTargetHeight(getTargetHeight());
            }
        }
        if (angles.length > 1) {
            // Each branch works out stakeOffset as the design point the user is staking to; any
            // stake type not listed leaves stakeOffset as it was.
            if (collecting) {
                AppConfig appConfig = AppConfig.INSTANCE;
                switch (appConfig.getStakeType()) {
                    case LINE_STAKE_BY_PILE:
                    case LINE_STAKE:
                    case REFERENCE_LINE_STAKEOUT:
                    case REFERENCE_ARC_STAKEOUT:
                    case GRID_STAKE: {
                        // The target is the measured point plus the returned delta. For example,
                        // measured north 1000.000 with detalN 0.250 gives a target north of
                        // 1000.250.
                        tagStakeResult stakeResult = SurveyStakeManage.getInstance().updateStakeResult(backViewCoord[0], backViewCoord[1], backViewCoord[2], null);
                        if (stakeResult != null) {
                            stakeOffset[0] = backViewCoord[0] + stakeResult.getDetalN();
                            stakeOffset[1] = backViewCoord[1] + stakeResult.getDetalE();
                            stakeOffset[2] = backViewCoord[2] + stakeResult.getDetalH();
                            SurveyDataBus.setPointName(stakeResult.getName());
                            // Only LINE_STAKE posts the full stake result with segment ends; the
                            // other line-like types only set the point name and the offsets.
                            if (appConfig.getStakeType() == TsSurveyStakeEnum.LINE_STAKE) {
                                tagPolylineItem polylineItem = LineStakeManage.getInstance().getCurrentItem();
                                // The start and end of the current polyline go to the bus as
                                // segment ends; each end is 0 when no polyline is selected.
                                double stakePreLCurve = polylineItem != null ? polylineItem.getStartNorth() : 0.0;
                                double stakeRCurve = polylineItem != null ? polylineItem.getStartEast() : 0.0;
                                double stakePostLCurve = polylineItem != null ? polylineItem.getEndNorth() : 0.0;
                                double stakePostRCurve = polylineItem != null ? polylineItem.getEndEast() : 0.0;

                                // The signed distance from the polyline replaces the result's
                                // offset, except in review mode or with no polyline.
                                if (!appConfig.isReviewMode() && polylineItem != null) {
                                    stakeResult.setOffset(LineStakeManage.getInstance().calcSignedDistance(polylineItem, stakeResult, backViewCoord));
                                }
                                SurveyDataBus.putTsStakeResultValues(stakeResult, stakePreLCurve, stakeRCurve, stakePostLCurve, stakePostRCurve, stakeOffset[0], stakeOffset[1]);
                            }
                        }
                    }
                    break;
                    // For point stakeout the node itself is the target, so stakeOffset holds its
                    // coordinates rather than measured plus delta. It is zeroed first so that a
                    // missing node leaves zeros and not an older target.
                    case POINT_STAKE: {
                        Arrays.fill(stakeOffset, 0);
                        tagCurveNode node = PointStakeHelper.getInstance().getCurrentNode();
                        if (node != null) {
                            stakeOffset[0] = node.getNorth();
                            stakeOffset[1] = node.getEast();
                            stakeOffset[2] = node.getHeight();
                            SurveyDataBus.setPointName(node.getName());
                            // The returned result is not used here; the call only updates the
                            // stake manager with the measured point.
                            SurveyStakeManage.getInstance().updateStakeResult(backViewCoord[0], backViewCoord[1], backViewCoord[2], null);
                        }
                    }
                    break;
                    // CAD mode 0 uses CadStakeManager with north before east; any other mode uses
                    // CadRoadStakeManager, which takes east first.
                    case CAD_STAKE: {
                        tagStakeResult stakeResult = null;
                        if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getStakeMode() == 0) {
                            stakeResult = CadStakeManager.getInstance().stake(backViewCoord[0], backViewCoord[1], backViewCoord[2]);
                        } else {
                            stakeResult = CadRoadStakeManager.getInstance().getStakeResult(backViewCoord[1], backViewCoord[0], backViewCoord[2]);
                        }
                        if (stakeResult != null) {
                            stakeOffset[0] = backViewCoord[0] + stakeResult.getDetalN();
                            stakeOffset[1] = backViewCoord[1] + stakeResult.getDetalE();
                            stakeOffset[2] = backViewCoord[2] + stakeResult.getDetalH();
                            SurveyDataBus.setPointName(stakeResult.getName());
                            // In mode 0 the current curve node is sent as the segment start, and
                            // the end is sent as zeros.
                            if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getStakeMode() == 0) {
                                tagCurveNode node = CadStakeManager.getInstance().getCurveNode();
                                double stakePreLCurve = node != null ? node.getNorth() : 0.0;
                                double stakeRCurve = node != null ? node.getEast() : 0.0;
                                double stakePostLCurve = 0.0;
                                double stakePostRCurve = 0.0;
                                SurveyDataBus.putTsStakeResultValues(stakeResult, stakePreLCurve, stakeRCurve, stakePostLCurve, stakePostRCurve, stakeOffset[0], stakeOffset[1]);
                            } else {
                                // In road mode the first and last stakes are sent as the segment
                                // ends, with zeros for any that is missing.
                                StakeCoordinate bs = CadRoadStakeManager.getStartStake();
                                StakeCoordinate es = CadRoadStakeManager.getLastStake();
                                double stakePreLCurve = 0.0;
                                double stakeRCurve = 0.0;
                                double stakePostLCurve = 0.0;
                                double stakePostRCurve = 0.0;
                                if (bs != null) {
                                    stakePreLCurve = bs.getNorth();
                                    stakeRCurve = bs.getEast();
                                }
                                if (es != null) {
                                    stakePostLCurve = es.getNorth();
                                    stakePostRCurve = es.getEast();
                                }
                                SurveyDataBus.putTsStakeResultValues(stakeResult, stakePreLCurve, stakeRCurve, stakePostLCurve, stakePostRCurve, stakeOffset[0], stakeOffset[1]);
                            }
                        }
                    }
                    break;
                    default:
                        break;
                }
                // Computes the display offsets from the station position, the measured point and
                // the target, using the grid factor and distance correction from unitConfig. This
                // runs for every stake type, including types the switch ignores.
                double[] offsetDB = DosAngleCorrector.calcStakeDelta(
                        StationSettings.unitConfig.fGrid,
                        StationSettings.unitConfig.distanceCorrection,
                        distances[1],
                        distanceCorrection,
                        angleCorrection,
                        buildSiteCoord,
                        backViewCoord,
                        stakeOffset
                );
                SurveyDataBus.putTsCoordinateValues(backViewCoord[0], backViewCoord[1], backViewCoord[2]);
                SurveyDataBus.putDesignHeightValues(backViewCoord[0], backViewCoord[1], backViewCoord[2]);
                SurveyDataBus.putOffsetValues(offsetDB);
            }
            // Nothing is posted until a slope or vertical distance is positive. For example, slope
            // 0 with vertical -1.2 returns here, while slope 15.3 with vertical -1.2 goes on.
            if (stakeData.getSlopeDistance() <= 0 && stakeData.getVerticalDistance() <= 0) {
                return;
            }
            // Marks the point as angle-derived. The distance observer sets valid back to true only
            // after its own call here, and getPrismPosition returns null while the flag is false.
            stakeData.setValid(false);
            // postValue can be called from any thread; notify tells the receiver whether this
            // update was requested as a notification rather than produced by collecting.
            if (needStakeout && collecting) {
                stakeData.setNotify(false);
                BradeLioLiveData.stakeDataLiveData.postValue(stakeData);
            } else if (notify) {
                stakeData.setNotify(true);
                BradeLioLiveData.stakeDataLiveData.postValue(stakeData);
            }
        }
    }

    /**
     * Falls back to the height text in the settings when there is no station or the station was
     * never saved with an id.
     */
    public float getTargetHeight() {
        if (stationItem == null || stationItem.getId() == null) {
            return ValueUtils.StringToFloat(BradeLioConfig.settings.getHeightText());
        }
        return targetHeight;
    }

    /**
     * Only a changed value recomputes and posts the position. Because the field starts at 0.0,
     * setting 0 first does nothing.
     */
    public void setTargetHeight(float targetHeight) {
        if (targetHeight != this.targetHeight) {
            this.targetHeight = targetHeight;
            stakeData.setTargetHeight(targetHeight);
            updatePosition(true, true);
        }
    }

    /**
     * A null argument is ignored, so this cannot clear the station; buildSiteCoord is not updated
     * here.
     */
    public void setStationItem(BradeLioNewStationItem stationItem) {
        if (stationItem != null) {
            this.stationItem = stationItem;
        }
    }

    /**
     * Loads the newest station from the database. Call it before expecting coordinates, since
     * updatePosition and computeCoordinate need a station.
     */
    public void loadStationItem() {
        stationItem = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
        if (stationItem != null) {
            buildSiteCoord[0] = stationItem.getBuildSiteNorth();
            buildSiteCoord[1] = stationItem.getBuildSiteEast();
            buildSiteCoord[2] = stationItem.getBuildSiteHigh();
            // Only build type 0 copies the station's back view into backViewCoord; other types
            // keep the earlier values.
            if (stationItem.getBuildType() == 0) {
                backViewCoord[0] = stationItem.getBackViewNorth();
                backViewCoord[1] = stationItem.getBackViewEast();
                backViewCoord[2] = stationItem.getBackViewHigh();
            }
            BradeLioLiveData.stationItemLiveData.postValue(stationItem);
        }
        // Goes through setTargetHeight, so the position is recomputed only when the height text
        // differs from the stored height. This runs even when no station was found.
        getInstance().setTargetHeight(ValueUtils.StringToFloat(BradeLioConfig.settings.getHeightText()));
    }

    /**
     * Converts the distance to the working unit first, then applies the horizontal and vertical
     * corrections. The mirror argument takes the place of the face value that updatePosition reads
     * from stakeData. Returns null with no station.
     */
    public double[] computeCoordinate(double distanceTemp, double alVerticalTemp, double hAngleTemp, int mirror) {
        distanceTemp = convertLength(distanceTemp);
        if (stationItem != null) {
            double buildSiteNorth = stationItem.getBuildSiteNorth();
            double buildSiteEast = stationItem.getBuildSiteEast();
            double buildSiteHigh = stationItem.getBuildSiteHigh();
            double horizontalCorrection = BradeLioCalculator.getInstance().calcHorizontalAngle(SPUtils.getInstance("CommonSpManage").getInt("ts_StationSide", 1), mirror, hAngleTemp);
            double verticalCorrection = BradeLioCalculator.getInstance().calcVerticalAngle(alVerticalTemp);
            return DosAngleCorrector.calcCoordinate(buildSiteNorth, buildSiteEast, buildSiteHigh, distanceTemp, horizontalCorrection, verticalCorrection, StationSettings.unitConfig.fGrid, StationSettings.unitConfig.distanceCorrection,
                    stationItem.getDeviceH(),
                    getTargetHeight());

        }
        return null;
    }

    /**
     * Clears lockedOnce and searchStarted on every call, so the wait timer needs a fresh lock and
     * a search that has already finished no longer triggers a relock. Returns false and sends
     * nothing unless the robot type includes lock.
     */
    public boolean startLock(boolean sub) {
        lockedOnce = false;
        searchStarted = false;
        if (isLockRobot()) {
            waitingForLock = false;
            if (sub) {
                // sub passes the ATR range from unitConfig, which the atrRange observer keeps up
                // to date; otherwise the range is 0, 0.
                BradeLioDeviceHelper.getInstance().startLockPrims(StationSettings.unitConfig.stationX, StationSettings.unitConfig.stationY);
            } else {
                BradeLioDeviceHelper.getInstance().startLockPrims(0, 0);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false unless the robot type includes ATR. Unlike startLock, it leaves lockedOnce and
     * searchStarted unchanged.
     */
    public boolean startAtrLock(boolean sub) {

        if (isAtrRobot()) {
            // A sub request is refused while the view model already shows locking_target.
            if (sub && InstViewModel.getInstance().modeValue.get() == BradeLioEnum.RobotLockingStatue.locking_target.getValue()) {
                return false;
            }
            // The EDM type follows the view model; any state other than no or reflector is sent as
            // prism.
            BradeLioEnum.edmTypeEnum edmType = BradeLioEnum.edmTypeEnum.prism;
            if (InstViewModel.getInstance().edmTypeState.get() == InstViewModel.edmType.no) {
                edmType = BradeLioEnum.edmTypeEnum.no;
            } else if (InstViewModel.getInstance().edmTypeState.get() == InstViewModel.edmType.reflector) {
                edmType = BradeLioEnum.edmTypeEnum.reflector;
            }
            BradeLioDeviceHelper.getInstance().startATR(StationSettings.unitConfig.stationX, StationSettings.unitConfig.stationY, edmType);
            return true;
        }
        return false;
    }

    /**
     * Clears searching before the facade is put to sleep; with no facade only the flag changes.
     */
    public void stopLock() {
        searching = false;
        if (BradeLioDeviceHelper.getInstance().getBradeLioFacade() != null) {
            BradeLioDeviceHelper.getInstance().getBradeLioFacade().sleep();
        }
    }

    /**
     * Runs on the thread pool because it sleeps. Any pending wait is cancelled first so the timer
     * cannot restart a lock after the stop.
     */
    public void stopAllAsync() {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                cancelWait();
                if (searching) {
                    stopLock();
                }
                // The 200 ms pause separates the sleep command from the clear command sent to the
                // facade.
                SystemClock.sleep(200);
                if (BradeLioDeviceHelper.getInstance().getBradeLioFacade() != null) {
                    BradeLioDeviceHelper.getInstance().getBradeLioFacade().clear();
                }
            }
        });
    }

    /**
     * Safe to call repeatedly: disposing only happens on a live timer, and the flag is always
     * cleared.
     */
    public void cancelWait() {
        if (waitDisposable != null && !waitDisposable.isDisposed()) {
            waitDisposable.dispose();
        }
        waitingForLock = false;
    }

    /**
     * Only the 850 model needs this. Length codes 1, 2 and 3 multiply by 0.0254, 0.3048 and
     * 0.30480061, the metre lengths of the inch, the foot and the US survey foot; code 0 and
     * unknown codes return the value unchanged. For example, 100 with code 2 gives 30.48.
     */
    public double convertLength(double value) {
        if (BradeLioDeviceHelper.getInstance().getCurrentTotalShowEnum() == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_850.getValue()) {
            double dValue = value;
            switch (SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit()) {
                case 1:
                    dValue = value * 0.0254;
                    break;
                case 2:
                    dValue = value * 0.3048;
                    break;
                case 3:
                    dValue = value * 0.30480061;
                    break;
                case 0:
                default:
                    break;
            }
            return dValue;
        }
        return value;
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    public double[] getAngles() {
        return angles;
    }

    public AngleResult getAngleResult() {
        return angleResult;
    }

    /**
     * An airborne NTS robot reports its settings directly; otherwise the last value from the
     * compensatorCorrect observer is returned, which is null until one arrives.
     */
    public DataModels.Coefficients getRobotInfo() {
        if (BradeLioDeviceHelper.getInstance().isAirborneNTSRobot()) {
            return BradeLioDeviceHelper.getInstance().getNTSRobot().getSetting();
        }
        return ntsRobotInfo;
    }

    /**
     * Shared array; index 1 holds the converted horizontal distance, while stakeData keeps the raw
     * one.
     */
    public double[] getDistances() {
        return distances;
    }

    public BradeLioNewStationItem getStationItem() {
        return stationItem;
    }

    public MeasurementPoint getStakeData() {
        return stakeData;
    }

    /** The prism measured last as north, east and height; null until a distance arrived. */
    public double[] getPrismPosition() {
        // Returns a new array each call. Only the distance observer sets valid to true, and each
        // updatePosition call that gets past its zero-distance check sets it back to false, so an
        // angle update after a distance makes this return null again.
        MeasurementPoint point = stakeData;
        if (point == null || !point.getValid()) {
            return null;
        }
        return new double[]{point.getNorth(), point.getEast(), point.getHeight()};
    }

    /**
     * atr_lock counts as both an ATR robot and a lock robot.
     */
    public boolean isAtrRobot() {
        return InstViewModel.getInstance().robotTypeState.get() == InstViewModel.robotType.atr || InstViewModel.getInstance().robotTypeState.get() == InstViewModel.robotType.atr_lock;
    }

    public boolean isLockRobot() {
        return InstViewModel.getInstance().robotTypeState.get() == InstViewModel.robotType.lock || InstViewModel.getInstance().robotTypeState.get() == InstViewModel.robotType.atr_lock;
    }

    // 数据监听
    public void registerObservers() {
        // Returns without registering anything when DeviceManager has no instance. observeForever
        // must be called on the main thread, and none of these observers is removed here, so each
        // call attaches another full set.
        if (DeviceManager.instance == null) return;

        // Called on the main thread with each angle record; it stores the raw record, copies it
        // into angles, converts units and feeds stakeData.
        BradeLioDeviceHelper.getInstance().getFacadeData().angleData.observeForever(new Observer<AngleResult>() {
            @Override
            public void onChanged(AngleResult tagcTSAngleRecord) {
                angleResult = tagcTSAngleRecord;
                angles[0] = tagcTSAngleRecord.horizontalAngle;
                angles[1] = tagcTSAngleRecord.verticalAngle;
                angles[2] = tagcTSAngleRecord.tiltX;
                angles[3] = tagcTSAngleRecord.tiltY;
                angles[4] = tagcTSAngleRecord.face;

                if (angles != null) {

                    // Only the 850 model sends angles in device units; the raw value is divided by
                    // 10000 for gon and dms, and by 100 for mil.
                    if (BradeLioDeviceHelper.getInstance().getCurrentTotalShowEnum() == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_850.getValue()) {
                        int angleUnit = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getAngleUnit();
                        if (angleUnit == 5) { //gon
                            // Dividing gon by 1.1111… multiplies by 0.9. For example, a raw
                            // 1000000 is 100 gon, which gives 90 degrees.
                            angles[0] = (angles[0] / 10000.0) / 1.11111111111111;
                            angles[1] = (angles[1] / 10000.0) / 1.11111111111111;
                        } else if (angleUnit == 6) { // mil
                            // 6400 mil make a full circle, so dividing by 17.777… turns mils into
                            // degrees. For example, a raw 160000 is 1600 mil, which gives 90
                            // degrees.
                            angles[0] = (angles[0] / 100.0) / 17.7777777777777;
                            angles[1] = (angles[1] / 100.0) / 17.7777777777777;
                        } else {
                            // For example, a raw 903015 becomes 90.3015, which dmsToDegrees turns
                            // into about 90.50417 degrees.
                            angles[0] = dmsToDegrees(angles[0] / 10000.0);
                            angles[1] = dmsToDegrees(angles[1] / 10000.0);
                        }
                    }
                    stakeData.setHorizontalAngle(angles[0]);
                    stakeData.setVerticalAngle(angles[1]);
                    stakeData.setSide(tagcTSAngleRecord.face);
                    // With a horizontal distance already present, an angle change moves the
                    // computed point; in distance mode the distance observer does this work
                    // instead.
                    if (distances != null && distances[1] != 0 && !AppConfig.INSTANCE.isDistanceMode()) {
                        updatePosition(true, false);
                    }
                    MainUINotify.eventTSAngleResult(angles);
                    BradeLioLiveData.doubleArrayLiveData.postValue(angles);
                    // The record is posted on EventBus only when something subscribes to
                    // AngleResult.
                    if (EventBus.getDefault().hasSubscriberForEvent(AngleResult.class)) {
                        EventBus.getDefault().post(tagcTSAngleRecord);
                    }
                }

                // DOS instruments skip this; the others update the over-limit state from the
                // tilts, and face 1 is shown as F1 while any other value is shown as F2.
                if (!BradeLioDeviceHelper.getInstance().isDosTs()) {
                    // 显示超限状态
                    if (InstViewModel.isOffsetBeyondLimit(tagcTSAngleRecord.tiltX, tagcTSAngleRecord.tiltY)) {
                        InstViewModel.getInstance().transfiniteState.set(InstViewModel.transfinite.yes);
                    } else {
                        InstViewModel.getInstance().transfiniteState.set(InstViewModel.transfinite.no);
                    }
                    // 显示正倒镜状态
                    InstViewModel.getInstance().faceState.set(tagcTSAngleRecord.face == 1 ? InstViewModel.switchFace.F1 : InstViewModel.switchFace.F2);
                }
                BradeLioUtilsKt.applyAngleLaserState(tagcTSAngleRecord);
            }
        });

        // Called on the main thread with each distance result; successes update distances,
        // stakeData and the coordinate, and failures post an error bundle.
        BradeLioDeviceHelper.getInstance().getFacadeData().distanceData.observeForever(new Observer<TSDistanceData>() {
            @Override
            public void onChanged(TSDistanceData tsDistanceData) {
                //加入全站仪测距返回状态日志
                if (StationSettings.unitConfig.surveyType == 3) {
                    LogToFileUtils.recordFileMessage("测距返回状态:", tsDistanceData.result.name(), LogToFileUtils.tsLiveData);
                    if (tsDistanceData.result == TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS)
                        LogToFileUtils.recordFileMessage("测距返回SD:", String.valueOf(tsDistanceData.horizontalDistance), LogToFileUtils.tsLiveData);
                }
                if (tsDistanceData.result == TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS) {
                //测距成功
                    if( (
                             tsDistanceData.slopeDistance == 0
                             && tsDistanceData.verticalDistance == 0
                             && tsDistanceData.horizontalDistance == -1
                       )
                    ) return;

                    AppConfig appConfig = AppConfig.INSTANCE;
                    // Outside distance mode a successful reading is dropped before anything is
                    // stored.
                    if (!appConfig.isDistanceMode()) {
                        return;
                    }
                    // The raw values are stored first; only index 1 is converted below, so slope
                    // and vertical stay in device units.
                    distances[0] = tsDistanceData.slopeDistance;
                    distances[1] = tsDistanceData.horizontalDistance;
                    distances[2] = tsDistanceData.verticalDistance;
                    stakeData.setSlopeDistance(tsDistanceData.slopeDistance);
                    stakeData.setHorizontalDistance(tsDistanceData.horizontalDistance);
                    stakeData.setVerticalDistance(tsDistanceData.verticalDistance);

                    if (distances != null) {
                        distances[1] = convertLength(distances[1]);
                        // The corrections use the angles already in stakeData, so they come from
                        // the angle update that arrived most recently before this distance.
                        angleCorrection = BradeLioCalculator.getInstance().calcVerticalAngle(stakeData.getVerticalAngle());
                        distanceCorrection = BradeLioCalculator.getInstance().calcHorizontalAngle(SPUtils.getInstance("CommonSpManage").getInt("ts_StationSide", 1), stakeData.getSide(), stakeData.getHorizontalAngle());
                        double[] calculated = DosAngleCorrector.calcDistances(angleCorrection, distances[1], StationSettings.unitConfig.distanceCorrection);
                        stakeData.setSlopeDistance(calculated[1]);
                        // stakeData keeps the unconverted horizontal distance, while the
                        // coordinate below uses the converted one.
                        stakeData.setHorizontalDistance(tsDistanceData.horizontalDistance);
                        stakeData.setVerticalDistance(calculated[0]);
                        // Without a station no coordinate is computed and stakeData is not posted;
                        // only the distance bundle and beep below still happen.
                        if (stationItem != null) {
                            backViewCoord = DosAngleCorrector.calcCoordinate(
                                    stationItem.getBuildSiteNorth(),
                                    stationItem.getBuildSiteEast(),
                                    stationItem.getBuildSiteHigh(),
                                    distances[1],
                                    distanceCorrection,
                                    angleCorrection,
                                    StationSettings.unitConfig.fGrid,
                                    StationSettings.unitConfig.distanceCorrection,
                                    stationItem.getDeviceH(),
                                    getTargetHeight()
                            );
                            stakeData.setNorth(backViewCoord[0]);
                            stakeData.setEast(backViewCoord[1]);
                            stakeData.setHeight(backViewCoord[2]);
                            stakeData.setTargetHeight(getTargetHeight());
                            // Offset collection takes this reading's horizontal angle as the
                            // azimuth, and stakeData is replaced by the offset point computed from
                            // a copy.
                            if (appConfig.getStakeType() == TsSurveyStakeEnum.DISTANCE_OFFSET_COLLECT) {
                                // The offsets are laid out from this reading's direction.
                                stakeData.setAzimuth(stakeData.getHorizontalAngle());
                                stakeData = StationSurveyCalcKtKt.offsetSurveyPoint(TSDataObserveHelper.getInstance().getStationItem(), stakeData.copy(), appConfig.getOffsetBean());
                            }
                            // Called with both flags false, it only pushes the bus values when
                            // collecting and posts nothing. Because it sets valid to false, valid
                            // is set back to true afterwards.
                            updatePosition(false, false);
                            stakeData.setValid(true);
                            stakeData.setNotify(false);
                            // setValue delivers the point immediately on the main thread, ahead of
                            // any postValue that is still queued.
                            BradeLioLiveData.stakeDataLiveData.setValue(stakeData);
                        }

                        // The bundle carries the shared distances array, with the converted
                        // horizontal distance.
                        Bundle bundle = new Bundle();
                        bundle.putDoubleArray("distance", distances);
                        BradeLioLiveData.bundleLiveData.setValue(bundle);
                        MainUINotify.eventTSDistanceResult(distances[1]);
                        // A beep plays only when beepMode is 1.
                        if (StationSettings.unitConfig.beepMode == 1) {
                            SurveyBeepPlayer.getInstance(Utils.getApp()).playBeep();
                        }
                    }
                } else {
                    // Each known failure result picks its own message; any other result keeps
                    // error6.
                    LogToFileUtils.recordFileMessage("全站仪测距失败", tsDistanceData.result.name(), LogToFileUtils.bradeLio);
                    int strId = R.string.error6;

                    if (tsDistanceData.result == TSDistanceData.DistanceResultEnum.DISTANCE_SINGLE_WEAK) {
                        strId = R.string.error1;
                    } else if (tsDistanceData.result == TSDistanceData.DistanceResultEnum.DISTANCE_SINGLE_STRONG) {
                        strId = R.string.error2;
                    } else if (tsDistanceData.result == TSDistanceData.DistanceResultEnum.DISTANCE_SINGLE_SHAKE) {
                        strId = R.string.error3;
                    } else if (tsDistanceData.result == TSDistanceData.DistanceResultEnum.DISTANCE_TARGET_MOVE) {
                        strId = R.string.error4;
                    } else if (tsDistanceData.result == TSDistanceData.DistanceResultEnum.DISTANCE_ERROR_TARGET_TYPE) {
                        strId = R.string.error5;
                    } else if (tsDistanceData.result == TSDistanceData.DistanceResultEnum.DISTANCE_ERROR) {
                        strId = R.string.error6;
                    }
                    // error_type carries the raw result value so receivers can tell apart failures
                    // that share a message.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("error", true);
                    bundle.putInt("error_tip", strId);
                    bundle.putInt("error_type", tsDistanceData.result.getValue());
                    BradeLioLiveData.bundleLiveData.postValue(bundle);
                }
            }
        });

        // Mirrors the instrument's EDM type into unitConfig and the view model; the no-prism type
        // also clears the lock-notified flag.
        BradeLioDeviceHelper.getInstance().getFacadeData().edmType.observeForever(new Observer<BradeLioEnum.edmTypeEnum>() {
            @Override
            public void onChanged(BradeLioEnum.edmTypeEnum edmTypeEnum) {
                StationSettings.unitConfig.edmTypeValue = edmTypeEnum.getValue();
                if (edmTypeEnum == BradeLioEnum.edmTypeEnum.no) {
                    InstViewModel.getInstance().edmTypeState.set(InstViewModel.edmType.no);
                    AppConfig.INSTANCE.setLockNotified(false);
                } else if (edmTypeEnum == BradeLioEnum.edmTypeEnum.reflector) {
                    InstViewModel.getInstance().edmTypeState.set(InstViewModel.edmType.reflector);

                } else if (edmTypeEnum == BradeLioEnum.edmTypeEnum.prism) {
                    InstViewModel.getInstance().edmTypeState.set(InstViewModel.edmType.prism);

                }
                // Posts the numeric EDM value to countLiveData.
                BradeLioLiveData.countLiveData.postValue(StationSettings.unitConfig.edmTypeValue);
            }
        });

        // value is the prism constant and index is the survey time; each goes out in its own
        // bundle and is stored in unitConfig.
        BradeLioDeviceHelper.getInstance().getFacadeData().surveyParam.observeForever(new Observer<DataModels.IndexedValue>() {
            @Override
            public void onChanged(DataModels.IndexedValue indexedValue) {

                Bundle bundle = new Bundle();
                bundle.putDouble("prismconst", indexedValue.value);
                BradeLioLiveData.bundleLiveData.postValue(bundle);
                StationSettings.unitConfig.prismConstant = (float) indexedValue.value;

                bundle = new Bundle();
                bundle.putInt("survey_time", indexedValue.index);
                BradeLioLiveData.bundleLiveData.postValue(bundle);
                StationSettings.unitConfig.surveyTime = indexedValue.index;

                InstViewModel.getInstance().numericValue.set(indexedValue.index);
                InstViewModel.getInstance().displayText.set(String.valueOf(indexedValue.value));
            }
        });

        // Maps the survey type into the view model; unknown types leave the view state unchanged
        // but are still stored as a number. The locking observer reads types 1 and 2 as permission
        // for automatic distance.
        BradeLioDeviceHelper.getInstance().getFacadeData().surveyType.observeForever(new Observer<BradeLioEnum.surveyTypeEnum>() {
            @Override
            public void onChanged(BradeLioEnum.surveyTypeEnum surveyTypeEnum) {
                if (surveyTypeEnum == BradeLioEnum.surveyTypeEnum.survey_n) {
                    InstViewModel.getInstance().surveyTypeState.set(InstViewModel.surveyType.n);
                } else if (surveyTypeEnum == BradeLioEnum.surveyTypeEnum.survey_continute) {
                    InstViewModel.getInstance().surveyTypeState.set(InstViewModel.surveyType.c);
                } else if (surveyTypeEnum == BradeLioEnum.surveyTypeEnum.survey_track) {
                    InstViewModel.getInstance().surveyTypeState.set(InstViewModel.surveyType.t);
                } else if (surveyTypeEnum == BradeLioEnum.surveyTypeEnum.survey_single) {
                    InstViewModel.getInstance().surveyTypeState.set(InstViewModel.surveyType.s);
                }
                StationSettings.unitConfig.surveyType  = surveyTypeEnum.getValue();
            }
        });

        // Any value other than close counts as open.
        BradeLioDeviceHelper.getInstance().getFacadeData().laserIndication.observeForever(new Observer<BradeLioEnum.laserIndicationEnum>() {
            @Override
            public void onChanged(BradeLioEnum.laserIndicationEnum laserIndicationEnum) {
                boolean laserIndication = laserIndicationEnum == BradeLioEnum.laserIndicationEnum.close ? false : true;
                InstViewModel.getInstance().updateLaserIndication(laserIndication ? InstViewModel.laserIndication.open : InstViewModel.laserIndication.close);
                StationSettings.unitConfig.laserIndicationValue = laserIndicationEnum.getValue();
            }
        });

        BradeLioDeviceHelper.getInstance().getFacadeData().laserDownPoint.observeForever(new Observer<BradeLioEnum.laserDownPointEnum>() {
            @Override
            public void onChanged(BradeLioEnum.laserDownPointEnum laserDownPointEnum) {
                StationSettings.unitConfig.laserDownPointValue = laserDownPointEnum.getValue();
            }
        });

        // Called with each locking status; it controls automatic distance, spoken prompts, the
        // lost-target wait and the TS and RTK handoff, in that order.
        BradeLioDeviceHelper.getInstance().getFacadeData().robotLockingStatue.observeForever(new Observer<BradeLioEnum.RobotLockingStatue>() {
            @Override
            public void onChanged(BradeLioEnum.RobotLockingStatue robotLockingStatue) {
                // 加入全站仪锁定状态日志
                if (BradeLioDeviceHelper.getInstance().isZigBeeMode() || BradeLioDeviceHelper.getInstance().isLongBluetoothMode()) {
                    LogToFileUtils.recordFileMessage("棱镜锁定状态:", String.valueOf(robotLockingStatue.getValue()), LogToFileUtils.tsLiveData);
                }
                AppConfig appConfig = AppConfig.INSTANCE;
                // Automatic distance runs only in distance mode, with the target locked or in view
                // and survey type 1 or 2, and never on the airborne full keyboard; every other
                // case stops it.
                if (appConfig.isDistanceMode() && (BradeLioEnum.RobotLockingStatue.locking_target == robotLockingStatue || BradeLioEnum.RobotLockingStatue.target_in_view == robotLockingStatue)) {
                    if (StationSettings.unitConfig.surveyType == 1 || StationSettings.unitConfig.surveyType == 2) {
                        if (!DeviceFlags.Companion.isAirborneFullKeyBoard()) {
                            TSDistanceStatusHelper.Companion.getInstance().startAutoDistance();
                        }
                    } else {
                        TSDistanceStatusHelper.Companion.getInstance().stopAutoDistance();
                    }
                } else {
                    TSDistanceStatusHelper.Companion.getInstance().stopAutoDistance();
                }
                // Prompts and mode updates happen only when the status changes and the view model
                // already holds a mode.
                if (InstViewModel.getInstance().modeValue.get() != null && InstViewModel.getInstance().modeValue.get() != robotLockingStatue.getValue()) {
                    InstViewModel.getInstance().modeValue.set(robotLockingStatue.getValue());
                    BradeLioLiveData.integerLiveData.postValue(robotLockingStatue.getValue());
                    if (isLockRobot()) {
                        if (BradeLioEnum.RobotLockingStatue.locking_target == robotLockingStatue || BradeLioEnum.RobotLockingStatue.target_in_view == robotLockingStatue) {
                            // lockNotified toggles between the two prompts: a loss speaks once and
                            // sets it, and the next lock speaks once and clears it. Robots without
                            // lock just clear it.
                            if (appConfig.isLockNotified()) {
                                appConfig.setLockNotified(false);
                                TextToSpeechManager.getInstance(Utils.getApp()).speak(Utils.getApp().getString(R.string.locked_tip));
                            }
                        } else {
                            if (!appConfig.isLockNotified()) {
                                TextToSpeechManager.getInstance(Utils.getApp()).speak(Utils.getApp().getString(R.string.losing_lock));
                                appConfig.setLockNotified(true);
                            }
                        }
                    } else {
                        appConfig.setLockNotified(false);
                    }
                }

                // Idle ends handling here, before the wait and the handoff, and is never saved as
                // oldLockingStatue.
                if ((BradeLioEnum.RobotLockingStatue.idle == robotLockingStatue)) {
                    return;
                }

                if (BradeLioEnum.RobotLockingStatue.locking_target == robotLockingStatue) {
                    lockedOnce = true;
                }

                // When the airborne keyboard is connected, the wait and the handoff below are
                // skipped.
                if (DeviceFlags.Companion.isAirborneFullKeyBoard() && AirbornTSDeviceHelper.Companion.getInstance().isConnected()) {
                    return;
                }

                // A searching status starts the wait only if no wait is pending and a lock was
                // seen since the last startLock.
                if (isSearching(robotLockingStatue) && !waitingForLock && lockedOnce) {

                    waitingForLock = true;
                    // If a timer is still live, the flag is set but no second timer starts. With
                    // lostCount 0 or less no timer starts, and the flag stays set until cancelWait
                    // or startLock clears it.
                    if (waitDisposable == null || waitDisposable.isDisposed()) {
                        int lostCount = StationSettings.unitConfig.lostCount;
                        if (lostCount > 0) {
                            // intervalRange emits 0 up to lostCount - 1, the first at once and
                            // then one per second. For example, lostCount 3 emits 0, 1 and 2, so
                            // the lost action runs about 2 seconds after the loss unless the lock
                            // returns first.
                            waitDisposable = Observable.intervalRange(0, lostCount, 0, 1, TimeUnit.SECONDS)
                                    .doOnNext(new Consumer<Long>() {
                                        // Stop, a 200 ms pause, then a plain lock without the ATR
                                        // range. This runs on the thread pool because it sleeps.
                                        private void restartLock() {
                                            stopLock();
                                            SystemClock.sleep(200L);
                                            startLock(false);
                                        }

                                        @Override
                                        public void accept(final Long waitTime) throws Exception {
                                            // A regained lock ends the wait early and no lost
                                            // action runs.
                                            if (BradeLioEnum.RobotLockingStatue.locking_target.getValue() ==
                                                    InstViewModel.getInstance().modeValue.get()) {
                                                if (waitDisposable != null && !waitDisposable.isDisposed()) {
                                                    waitDisposable.dispose();
                                                    waitingForLock = false;
                                                }
                                                return;
                                            }
                                            // Only the last emission runs the action configured by
                                            // lostOperator. Operators 0 to 4 are handled here, and
                                            // any other value does nothing before the wait is
                                            // cancelled.
                                            if (waitTime >= StationSettings.unitConfig.lostCount - 1) {
                                                switch (StationSettings.unitConfig.lostOperator) {
                                                    case 0:
                                                        stopLock();
                                                        break;
                                                    // Operator 1 restarts the lock only while the status
                                                    // is still predicting, clearing lockedOnce so the
                                                    // next wait needs a new lock.
                                                    case 1: // 继续全站仪自动跟踪
                                                        if (BradeLioEnum.RobotLockingStatue.predicting.getValue() ==
                                                                InstViewModel.getInstance().modeValue.get()) {
                                                            lockedOnce = false;
                                                            ThreadPoolManager.getInstance().execute(() -> {
                                                                restartLock();
                                                            });

                                                        }
                                                        ToastUtils.showShort(R.string.wait_for_lock);
                                                        break;
                                                    // Operators 2, 3 and 4 set searchStarted, so the
                                                    // motor observer calls startLock after the search
                                                    // succeeds.
                                                    case 2: // APR
                                                        startAtrLock(false);
                                                        searchStarted = true;
                                                        ToastUtils.showShort(R.string.start_apr);
                                                        BradeLioLiveData.indexLiveData.postValue(StationSettings.unitConfig.lostOperator);
                                                        break;
                                                    case 3: // APF
                                                        searchStarted = true;
                                                        APFTool.startAPF();
                                                        ToastUtils.showShort(R.string.start_super_search);
                                                        BradeLioLiveData.indexLiveData.postValue(StationSettings.unitConfig.lostOperator);
                                                        break;
                                                    // Operator 4 sends the target height, then turns the
                                                    // instrument toward the last surveyed point, if
                                                    // there is one.
                                                    case 4: // 历史位置搜索
                                                        SurveyBaseItem lastSurveyBaseItem = GreenDaoManager.getInstance().getLastSurveyBaseItem();
                                                        if (BradeLioDeviceHelper.getInstance().getBradeLioFacade() != null) {
                                                            BradeLioDeviceHelper.getInstance().getBradeLioFacade().setTargetHeight(getTargetHeight());
                                                        }
                                                        if (lastSurveyBaseItem != null) {
                                                            BradeLioDeviceHelper.getInstance().pointTo(lastSurveyBaseItem.getNorth(), lastSurveyBaseItem.getEast(), lastSurveyBaseItem.getHigh());
                                                        }
                                                        searchStarted = true;
                                                        BradeLioLiveData.indexLiveData.postValue(StationSettings.unitConfig.lostOperator);
                                                        break;
                                                }
                                                // Clears the timer and the wait flag so that the
                                                // next loss can start a new wait.
                                                cancelWait();
                                            }
                                        }
                                    }).subscribe();
                        }
                    }
                }

                //单棱镜半无人驾驶
                if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
                    // With TS and RTK connected, lostOperator 5 and a GNSS fix whose north and
                    // east are both non-zero, a change from locked or in view to lost on a lock
                    // robot hands the search to the GNSS position.
                    if (StationSettings.unitConfig.lostOperator == 5 && SouthLocation.GetInstance().getNorth() != 0 && SouthLocation.GetInstance().getEast() != 0) {
                        //如果当前是锁定机器下 或者是 auto tracking机器
                        if (InstViewModel.getInstance().robotTypeState.get() == InstViewModel.robotType.atr_lock || InstViewModel.getInstance().robotTypeState.get() == InstViewModel.robotType.lock) {
                            //如果上一次状态是locking_target 或者是 target_in_view
                            if (oldLockingStatue == BradeLioEnum.RobotLockingStatue.locking_target || oldLockingStatue == BradeLioEnum.RobotLockingStatue.target_in_view) {
                                boolean isLost = isTrackingLost(robotLockingStatue);
                                // The station is reread from the database on every such change,
                                // replacing the stationItem field; without a station no handoff
                                // happens.
                                stationItem = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
                                if (isLost && !singleWorkLocking && stationItem != null) {
                                    singleWorkLocking = true;

                                    LogToFileUtils.recordFileMessage("To RTK", "TargetH:" + ValueUtils.StringToDouble(BradeLioConfig.settings.getHeightText()), LogToFileUtils.bradeLio);
                                    if (BradeLioDeviceHelper.getInstance().getBradeLioFacade() != null) {
                                        BradeLioDeviceHelper.getInstance().getBradeLioFacade().setTargetHeight(ValueUtils.StringToDouble(BradeLioConfig.settings.getHeightText()));
                                    }

                                    stopLock();
                                    // Sleeps 500 ms between stopping the lock and sending the
                                    // position.
                                    SystemClock.sleep(500);

                                    if (BradeLioDeviceHelper.getInstance().getBradeLioFacade() != null) {
                                        // Sends the instrument to the current GNSS position;
                                        // singleWorkLocking stays true until the motor reports the
                                        // rotation result.
                                        BradeLioDeviceHelper.getInstance().getBradeLioFacade().setPosition(SouthLocation.GetInstance().getNorth(), SouthLocation.GetInstance().getEast(), SouthLocation.GetInstance().getHight());
                                    }

                                }

                            }
                        }
                    }
                }
                // Saved only when handling reaches here, so the early returns keep the older
                // status.
                oldLockingStatue = robotLockingStatue;
            }
        });

        // Kept for getRobotInfo when the robot is not an airborne NTS robot.
        BradeLioDeviceHelper.getInstance().getFacadeData().compensatorCorrect.observeForever(new Observer<DataModels.Coefficients>() {
            @Override
            public void onChanged(DataModels.Coefficients ntsRobot) {
                ntsRobotInfo = ntsRobot;
            }
        });


        // Truncated to int and stored as the ATR range that startLock with sub and startAtrLock
        // send.
        BradeLioDeviceHelper.getInstance().getFacadeData().atrRange.observeForever(new Observer<StationDataBeans.PositionPair>() {
            @Override
            public void onChanged(StationDataBeans.PositionPair positionPair) {
                StationSettings.unitConfig.stationX = (int) positionPair.first;
                StationSettings.unitConfig.stationY = (int) positionPair.second;
            }
        });

        // Stored as the operator that the lost-target wait runs on its last emission.
        BradeLioDeviceHelper.getInstance().getFacadeData().lostTargetOperate.observeForever(new Observer<StationDataBeans.LostTargetBeans.PrimsLostOperatorHolder>() {
            @Override
            public void onChanged(StationDataBeans.LostTargetBeans.PrimsLostOperatorHolder primsLostOperatorHolder) {
                StationSettings.unitConfig.lostOperator = primsLostOperatorHolder.operator.getValue();
            }
        });

        // Stored as the length of the lost-target wait, in seconds, read when a wait starts.
        BradeLioDeviceHelper.getInstance().getFacadeData().lostTargetWaitTime.observeForever(new Observer<StationDataBeans.LostTargetBeans.LostCountHolder>() {
            @Override
            public void onChanged(StationDataBeans.LostTargetBeans.LostCountHolder lostCountHolder) {
                StationSettings.unitConfig.lostCount = lostCountHolder.count;
            }
        });

        // Stored as the distance correction that calcDistances, calcCoordinate and calcStakeDelta
        // receive.
        BradeLioDeviceHelper.getInstance().getFacadeData().correction.observeForever(new Observer<DataModels.Scalar>() {
            @Override
            public void onChanged(DataModels.Scalar record) {
                StationSettings.unitConfig.distanceCorrection = (float) record.value;
                LogToFileUtils.recordFileMessage("bradeLioCorrection", "correction: " + record.value, LogToFileUtils.bradeLio);
            }
        });

        // The x, y and z components hold ppm, temperature and pressure.
        BradeLioDeviceHelper.getInstance().getFacadeData().tpFactor.observeForever(new Observer<DataModels.Point3>() {
            @Override
            public void onChanged(DataModels.Point3 record) {
                StationSettings.unitConfig.temperature = (float) record.y;
                StationSettings.unitConfig.pressure = (float) record.z;
                StationSettings.unitConfig.ppm = (float) record.x;
                LogToFileUtils.recordFileMessage("bradeLioPPM", "ITemp: " + record.y + ";IPress:" + record.z + ";IPpm: " + record.x, LogToFileUtils.bradeLio);
            }
        });

        // The x, y and z components hold fGrid, average altitude and scale; fGrid feeds the
        // coordinate and offset calculations.
        BradeLioDeviceHelper.getInstance().getFacadeData().griFactor.observeForever(new Observer<DataModels.Vec3>() {
            @Override
            public void onChanged(DataModels.Vec3 record) {
                StationSettings.unitConfig.scale = (float) record.z;
                StationSettings.unitConfig.avgAltitude = (float) record.y;
                StationSettings.unitConfig.fGrid = (float) record.x;
                LogToFileUtils.recordFileMessage("bradeLioGrid", "scale: " + record.z + ";AvgAltitude:" + record.y + ";FGrid: " + record.x, LogToFileUtils.bradeLio);
            }
        });

        BradeLioDeviceHelper.getInstance().getFacadeData().bubbleType.observeForever(new Observer<BradeLioEnum.bubbleTypeEnum>() {
            @Override
            public void onChanged(BradeLioEnum.bubbleTypeEnum bubbleTypeEnum) {
                if (bubbleTypeEnum == BradeLioEnum.bubbleTypeEnum.close) {
                    InstViewModel.getInstance().bubbleLevel.set(InstViewModel.bubbleType.close);
                } else if (bubbleTypeEnum == BradeLioEnum.bubbleTypeEnum.x) {
                    InstViewModel.getInstance().bubbleLevel.set(InstViewModel.bubbleType.x);
                } else if (bubbleTypeEnum == BradeLioEnum.bubbleTypeEnum.xy) {
                    InstViewModel.getInstance().bubbleLevel.set(InstViewModel.bubbleType.xy);
                }
                StationSettings.unitConfig.bubbleValue = bubbleTypeEnum.getValue();
            }
        });

        // Unknown types leave the view state unchanged but are still stored as a number; the view
        // state decides isLockRobot and isAtrRobot.
        BradeLioDeviceHelper.getInstance().getFacadeData().robotType.observeForever(new Observer<BradeLioEnum.robotTypeEnum>() {
            @Override
            public void onChanged(BradeLioEnum.robotTypeEnum robotTypeEnum) {
                if (robotTypeEnum == BradeLioEnum.robotTypeEnum.close) {
                    InstViewModel.getInstance().robotTypeState.set(InstViewModel.robotType.close);
                } else if (robotTypeEnum == BradeLioEnum.robotTypeEnum.lock) {
                    InstViewModel.getInstance().robotTypeState.set(InstViewModel.robotType.lock);
                } else if (robotTypeEnum == BradeLioEnum.robotTypeEnum.atr) {
                    InstViewModel.getInstance().robotTypeState.set(InstViewModel.robotType.atr);
                } else if (robotTypeEnum == BradeLioEnum.robotTypeEnum.atr_lock) {
                    InstViewModel.getInstance().robotTypeState.set(InstViewModel.robotType.atr_lock);
                }
                StationSettings.unitConfig.robotValue = robotTypeEnum.getValue();
            }
        });

        // Called with each motor status; a listener that claims the status stops all handling
        // below.
        BradeLioDeviceHelper.getInstance().getFacadeData().robotMotorStatue.observeForever(new Observer<BradeLioEnum.RobotMotorStatue>() {
            @Override
            public void onChanged(BradeLioEnum.RobotMotorStatue robotMotorStatue) {
                if (consumeMotorStatue(robotMotorStatue)) return;
                Bundle bundle = new Bundle();
                // The bundle gets atr_statue only for search results, 1 for success and 2 for
                // failure, and always gets rotate_statue.
                int atrStatue = 2;
                // Statuses not listed count as still searching.
                switch (robotMotorStatue) {
                    case search_target_success:
                        searching = true;
                        EventBus.getDefault().post(new EventBusEventDefine.TargetSearchEvent(EventBusEventDefine.SearchStatus.SEARCH_SUCCESS));
                        break;
                    case search_target_fail:
                        searching = true;
                        EventBus.getDefault().post(new EventBusEventDefine.TargetSearchEvent(EventBusEventDefine.SearchStatus.SEARCH_FAIL));
                        break;
                    case rotate_to_angle_success:
                        searching = false;
                        EventBus.getDefault().post(new EventBusEventDefine.RotateSearchEvent(EventBusEventDefine.SearchStatus.SEARCH_SUCCESS));
                        // A rotation that ends while the TS and RTK handoff is active ends the
                        // handoff; on success a new survey is requested, and on either outcome any
                        // pending wait is cancelled.
                        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk() && singleWorkLocking) {
                            singleWorkLocking = false;
                            MainUINotify.eventTSReSurvey(true);
                            cancelWait();
                        }
                        break;
                    case rotate_to_angle_fail:
                        searching = false;
                        EventBus.getDefault().post(new EventBusEventDefine.RotateSearchEvent(EventBusEventDefine.SearchStatus.SEARCH_FAIL));
                        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk() && singleWorkLocking) {
                            singleWorkLocking = false;
                            cancelWait();
                        }
                        break;
                    case motor_stop_success:
                        searching = false;
                        break;
                    default:
                        searching = true;
                        break;
                }

                //加入全站仪电机状态日志
                if (BradeLioDeviceHelper.getInstance().isZigBeeMode() || BradeLioDeviceHelper.getInstance().isLongBluetoothMode()) {
                    LogToFileUtils.recordFileMessage("电机状态:", robotMotorStatue.name(), LogToFileUtils.tsLiveData);
                }
                if (robotMotorStatue == BradeLioEnum.RobotMotorStatue.search_target_fail || robotMotorStatue == BradeLioEnum.RobotMotorStatue.search_target_success) {
                    atrStatue = robotMotorStatue == BradeLioEnum.RobotMotorStatue.search_target_success ? 1 : 2;
                    bundle.putInt("atr_statue", atrStatue);
                    bundle.putInt("rotate_statue", robotMotorStatue.getValue());
                } else {
                    bundle.putInt("rotate_statue", robotMotorStatue.getValue());
                }
                // After a lost-target search, a rotate or search success restarts the lock.
                // startLock clears searchStarted, so this happens once per search.
                if (searchStarted && (robotMotorStatue == BradeLioEnum.RobotMotorStatue.rotate_target_success || robotMotorStatue == BradeLioEnum.RobotMotorStatue.rotate_to_angle_success || robotMotorStatue == BradeLioEnum.RobotMotorStatue.search_target_success)) {
                    startLock(false);
                }

                BradeLioLiveData.bundleLiveData.postValue(bundle);
            }
        });


        // A null record or an empty name is ignored, so an earlier version is kept.
        BradeLioDeviceHelper.getInstance().getFacadeData().firmwareVersion.observeForever(new Observer<StationDataBeans.StringRecord>() {
            @Override
            public void onChanged(StationDataBeans.StringRecord result) {
                if (result == null || TextUtils.isEmpty(result.name)) return;
                AppConfig.INSTANCE.setRotVersion(result);
            }
        });

        // Any value other than close sets the main switch to open.
        BradeLioDeviceHelper.getInstance().getFacadeData().guidingLight.observeForever(new Observer<BradeLioEnum.guidingLightEnum>() {
            @Override
            public void onChanged(BradeLioEnum.guidingLightEnum guidingLightEnum) {
                boolean laserIndication = guidingLightEnum == BradeLioEnum.guidingLightEnum.close ? false : true;
                InstViewModel.getInstance().setMainSwitch(laserIndication ? InstViewModel.switchStatue.open : InstViewModel.switchStatue.close);
                StationSettings.unitConfig.guidingLightValue = guidingLightEnum.getValue();
            }
        });
        // Stores the instrument record, then passes the linked device id from it to the SDK
        // config.
        BradeLioDeviceHelper.getInstance().getFacadeData().instrumentInfo.observeForever(new Observer<DataModels.TextRecord>() {
            @Override
            public void onChanged(DataModels.TextRecord result) {
                AppConfig.INSTANCE.setTextRecord(result);
                MetaSDK.getConfigApi().setThirdPartyLinkedDeviceUniqueId(AppConfig.INSTANCE.getLinkedDeviceId());
            }
        });
        BradeLioDeviceHelper.getInstance().getFacadeData().pointValue.observeForever(new Observer<Double>() {
            @Override
            public void onChanged(Double x1) {
                BradeLioLiveData.doubleLiveData.postValue(x1);
            }
        });
        // Each of the two observers on the same stream sets its own feature flag from one key; a
        // missing key counts as false.
        BradeLioDeviceHelper.getInstance().getFacadeData().avoidBoardType.observeForever(new Observer<HashMap<Integer, Boolean>>() {
            @Override
            public void onChanged(HashMap<Integer, Boolean> statusMap) {
                if (statusMap != null) {
                    AppConfig.INSTANCE.setPrimaryFeatureSupported(Boolean.TRUE.equals(statusMap.get(TotalStationLiveData.AVOID_BOARD_FIRST)));
                }
            }
        });
        BradeLioDeviceHelper.getInstance().getFacadeData().avoidBoardType.observeForever(new Observer<HashMap<Integer, Boolean>>() {
            @Override
            public void onChanged(HashMap<Integer, Boolean> statusMap) {
                if (statusMap != null) {
                    AppConfig.INSTANCE.setSecondaryFeatureSupported(Boolean.TRUE.equals(statusMap.get(TotalStationLiveData.AVOID_BOARD_SECOND)));
                }
            }
        });
    }

}
