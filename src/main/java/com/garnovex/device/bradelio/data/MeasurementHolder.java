package com.garnovex.device.bradelio.data;

import androidx.lifecycle.MutableLiveData;

import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.bean.CameraFocusBeans;
import com.garnovex.device.bradelio.bean.MotorStatusInfo;

/**
 * What the serial (NTS) total-station session reads from the instrument: the last angle,
 * distance and coordinate, and the robot's locking, motor and work state. The session's parser
 * posts into it; the survey models (ATR, APF, rotate, track ...) and the session observe it.
 */
public class MeasurementHolder extends DataObservable {
    public MutableLiveData<AngleResult> angle = new MutableLiveData<>();
    public MutableLiveData<TSDistanceData> distanceResult = new MutableLiveData<>();
    public MutableLiveData<CoordinateData> coordinate = new MutableLiveData<>();
    public MutableLiveData<BradeLioEnum.RobotLockingStatue> lockingStatus = new MutableLiveData<>();
    public MutableLiveData<BradeLioEnum.RobotMotorStatue> motorStatus = new MutableLiveData<>();
    public MutableLiveData<BradeLioEnum.RobotWorkStatue> workStatus = new MutableLiveData<>();
    public MutableLiveData<BradeLioEnum.robotTypeEnum> robotMode = new MutableLiveData<>();
    public MutableLiveData<MotorStatusInfo> motorStatusInfo = new MutableLiveData<>();
    public MutableLiveData<CameraFocusBeans.AutoFocusState> autoFocusState = new MutableLiveData<>();
    /** The live data of the parser whose results this holder republishes (set by the session that owns both). */
    public TotalStationLiveData stationLiveData;
}
