/*
 * Adapts a serial total-station session (device2) to the BradeLioController interface and
 * republishes its readings through one TotalStationLiveData, uiData, which getSettings hands out.
 * The constructor builds the session, subscribes uiData to the session's angle, distance and
 * coordinate streams (plus robot streams for one model), and only then calls initDevice. Most
 * setters pass straight to device2. Four reads (startTracking, stopTracking, startSurvey,
 * resetAll) each build a one-shot model, attach an observer, start the read on the UI thread and
 * post a successful reply into uiData. Four writes take a model from device2 and attach an
 * observer that only detaches it.
 */
package app.device.session;

import androidx.lifecycle.Observer;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.NTSDeviceInfo;
import com.garnovex.device.bradelio.bean.CameraFocusBeans;
import com.garnovex.device.bradelio.bean.MotorStatusInfo;
import com.garnovex.device.bradelio.bean.StationDataBeans;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.NTSSerialPortDeviceImp;
import com.garnovex.device.bradelio.imp.surveymodel.ApfDistanceRangeModel;
import com.garnovex.device.bradelio.imp.surveymodel.ApfSearchWindowModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrOutTimeModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrToleranceModel2;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;
import com.garnovex.register.RegisterManager3;
import com.garnovex.register.RegisterUtils;
import com.blankj.utilcode.util.ActivityUtils;
import app.common.LogWriter;
import com.garnovex.device.Device2;
import app.device2.SurveyBradeLioDevice;
import app.device2.BradeLioController;
import app.survey2.DeviceSettings;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.CoordinateData;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.device.bradelio.data.MeasurementHolder;
import com.garnovex.device.bradelio.data.MeasurementHolder;
import com.garnovex.device.bradelio.data.TotalStationLiveData;
import app.bradelio.InitializableDevice;
import protocol.DataModels;

import java.util.Locale;

public class BradeLioDevice3 extends InitializableDevice implements BradeLioController {
    /**
     * Assigned once in the constructor and never reassigned here; every delegating method,
     * getDeviceData and getDeviceInfo go through it.
     */
    private NTSSerialPortDeviceImp device2 = null;
    /**
     * Every forwarded value and every reply from the one-shot reads lands here through postValue,
     * so posts may come from any thread. LiveData delivers on the main thread and keeps only the
     * latest of several values posted before delivery.
     */
    private TotalStationLiveData uiData = new TotalStationLiveData();

    /**
     * Order matters: observeDeviceData needs device2 to exist. Subscribing before initDevice means
     * any value the session posts during initialization already has a relay to uiData.
     */
    public BradeLioDevice3(BradeLioFactory2 factory) {
        device2 = new NTSSerialPortDeviceImp(factory);
        observeDeviceData();
        initDevice();
    }

    /**
     * Fetches the session's holder on each call; this class keeps no reference of its own.
     */
    private MeasurementHolder getDeviceData() {
        return device2.getData();
    }

    private void observeDeviceData() {
        // observeForever binds to no lifecycle, so these relays stay attached for as long as the
        // holder's LiveData lives; nothing in this class removes them.
        getDeviceData().angle.observeForever(angleResult -> {
            postDeviceStatus(angleResult);
        });
        getDeviceData().distanceResult.observeForever(distanceResult -> {
            postMeasureResult(distanceResult);
        });
        getDeviceData().coordinate.observeForever(coordinateData -> {
            postCoordinate(coordinateData);
        });
        // The station's firmware versions and instrument info, as the session's parser reads them.
        if (getDeviceData().stationLiveData != null) {
            getDeviceData().stationLiveData.firmwareVersion.observeForever(uiData.firmwareVersion::postValue);
            getDeviceData().stationLiveData.instrumentInfo.observeForever(uiData.instrumentInfo::postValue);
        }
        // productType holds the model ordinal as text, so the ordinal is turned into a string for
        // the match. Reordering BradeLioModelEnum changes which model matches. Robot status
        // streams are forwarded only for this model.
        if(getDeviceInfo().productType.equals(""+ BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590.ordinal())){
            // The model check runs once, at construction, and the getDeviceInfo call above also
            // overwrites serialNumber as a side effect. A productType that changes later does not
            // add these four relays.
            MeasurementHolder measurementHolder = getDeviceData();
            measurementHolder.lockingStatus.observeForever(robotLockingStatue -> {
                postRobotLockingStatue(robotLockingStatue);
            });

            measurementHolder.motorStatus.observeForever(robotMotorStatue -> {
                postRobotMotorStatue(robotMotorStatue);
            });

            measurementHolder.workStatus.observeForever(robotWorkStatue -> {
                postRobotWorkStatue(robotWorkStatue);
            });

            measurementHolder.motorStatusInfo.observeForever(target -> {
                postRobotTarget(target);
            });
        }
    }

    /**
     * Each post helper forwards one stream into its own uiData field without filtering, so a null
     * from the session passes through unchanged.
     */
    private void postDeviceStatus(AngleResult status) {
        uiData.angleData.postValue(status);
    }

    private void postMeasureResult(TSDistanceData result) {
        uiData.distanceData.postValue(result);
    }


    private void postCoordinate(CoordinateData coordinate) {
        uiData.coordinateData.postValue(coordinate);
    }

    private void postRobotLockingStatue(BradeLioEnum.RobotLockingStatue data){
        uiData.robotLockingStatue.postValue(data);
    }

    private void postRobotMotorStatue(BradeLioEnum.RobotMotorStatue data){
        uiData.robotMotorStatue.postValue(data);
    }

    private void postRobotWorkStatue(BradeLioEnum.RobotWorkStatue data){
        uiData.robotWorkStatue.postValue(data);
    }

    private void postRobotTarget(MotorStatusInfo data){
        uiData.targetInfo.postValue(data);
    }


    @Override
    public void startTracking() {
        // A new model per call keeps each read's observer and reply separate from those of earlier
        // calls.
        ApfSearchWindowModel model = new ApfSearchWindowModel(device2, device2.getDeviceSettings());

        Observer<ApfSearchWindowModel.SearchWindowState> apfSearchObserver = new Observer<ApfSearchWindowModel.SearchWindowState>() {
            @Override
            public void onChanged(ApfSearchWindowModel.SearchWindowState searchWindowState) {
                // A failed read (readOk false) posts nothing and leaves apfSearchRange at its
                // previous value. A success posts centre and range as FourDoubles in the order
                // centerHz, centerV, rangeHz, rangeV.
                if (searchWindowState.readOk) {
                    uiData.apfSearchRange.postValue(
                            new StationDataBeans.FourDoubles(searchWindowState.centerHz, searchWindowState.centerV,
                                    searchWindowState.rangeHz, searchWindowState.rangeV));
                }
                // Detaching on the first reply makes this a one-shot read. stopObserving then ends
                // the model's own subscription, so it stops listening once the answer is in.
                model.result.removeObserver(this);
                model.stopObserving();
            }
        };
        // The observer is attached before the read is started below, so a reply that arrives
        // quickly cannot be missed.
        model.result.observeForever(apfSearchObserver);
        ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // startObserving comes before readSearchWindows so the model is listening when the
                // request goes out; both run on the top activity's UI thread.
                model.startObserving();
                model.readSearchWindows();
            }
        });
    }

    @Override
    public void setOffset(double distance, double height) {
        device2.setOffset(distance, height);
    }

    @Override
    public void setReticle(BradeLioEnum.ReticleEnum param) {
        device2.setReticle(param);
    }

    @Override
    public void setLaserDownPoint(BradeLioEnum.laserDownPointEnum param) {
        device2.setLaserDownPoint(param);
    }

    @Override
    public void stopTracking() {
        // Reads the ATR tolerance with the same one-shot pattern as startTracking.
        // onAtrToleranceResult posts the reply and stops the model, and the observer then removes
        // itself.
        AtrToleranceModel2 atrToleranceModel2 = new AtrToleranceModel2(device2);
        Observer<AtrToleranceModel2.ToleranceState> atrToleranceObserver = new Observer<AtrToleranceModel2.ToleranceState>() {
            @Override
            public void onChanged(AtrToleranceModel2.ToleranceState state) {
                onAtrToleranceResult(atrToleranceModel2, state);
                atrToleranceModel2.result.removeObserver(this);
            }
        };
        atrToleranceModel2.result.observeForever(atrToleranceObserver);
        ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                atrToleranceModel2.startObserving();
                atrToleranceModel2.readTolerance();
            }
        });
    }

    @Override
    public void setTargetHeight(double height) {
        device2.setTargetHeight(height);
    }

    @Override
    public void setPrismMode(int baseIndex, boolean isPrismModel) {
        device2.setPrismMode(baseIndex, isPrismModel);
    }

    @Override
    public void setAngleOffset(double horAngle, double verAngle) {
        device2.setAngleOffset(horAngle, verAngle);
    }

    @Override
    public void setPrismHeight(double height) {
        device2.setPrismConstant(height);
    }

    @Override
    public void setMeasureCount(int count) {
        device2.setMeasureCount(count);
    }

    @Override
    public void sleep() {
        device2.sleep();
    }

    @Override
    public void setCoordinateOffset(double dx, double dy) {
        device2.setCoordinateOffset(dx, dy);
    }

    @Override
    public DeviceSettings getContent() {
        return device2.getContent();
    }

    public DeviceSettings getDeviceSettings() {
        return device2.getDeviceSettings();
    }

    @Override
    public void clear() {
        // Posts a registration record to registerInfo and touches no device state: machine id,
        // active key, registration date, protection value and remaining count. Locale.ENGLISH
        // keeps the date digits ASCII, and %d adds no padding, so month 3 prints as 3. The last
        // field is protect minus counter as text; for example, protect 100 and counter 30 give 70.
        uiData.registerInfo.postValue(new DataModels.TextRecord(
                RegisterManager3.getInstance(ActivityUtils.getTopActivity()).getMachineId(),
                RegisterManager3.getInstance(com.blankj.utilcode.util.Utils.getApp()).getActiveKey(),
                String.format(Locale.ENGLISH,"%d-%d-%d",
                        RegisterManager3.getInstance(ActivityUtils.getTopActivity()).getRegYear(),
                        RegisterManager3.getInstance(ActivityUtils.getTopActivity()).getRegMonth(),
                        RegisterManager3.getInstance(ActivityUtils.getTopActivity()).getRegDay()),
                ""+ RegisterUtils.readProtectValue(), ""+ (RegisterUtils.readProtectValue() - RegisterUtils.readCounter())));
    }

    @Override
    public void setPrismIndex(int index) {
        device2.setPrismIndex(index);
    }

    @Override
    public void startSurvey() {
        // Reads the ATR timeouts one-shot. A good reply posts hzTimeOut and vTimeOut as an
        // OffsetPair to atrOutTime; a failed one posts nothing.
        AtrOutTimeModel model = new AtrOutTimeModel(device2);
        Observer<AtrOutTimeModel.TimeOutState> atrOutTimeObserver = new Observer<AtrOutTimeModel.TimeOutState>() {
            @Override
            public void onChanged(AtrOutTimeModel.TimeOutState state) {
                if (state.readOk) {
                    uiData.atrOutTime.postValue(new StationDataBeans.OffsetPair(state.hzTimeOut, state.vTimeOut));
                }
                model.result.removeObserver(this);
                model.stopObserving();
            }
        };
        model.result.observeForever(atrOutTimeObserver);
        ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                model.startObserving();
                model.readTimeOut();
            }
        });
    }

    @Override
    public void setMeasureListener(CameraFocusBeans.AutoFocusFlags param) {
        // Writes the four flags through setTrackingState on the settings object device2 returns
        // and logs them to command.txt. No command is sent to device2 here.
        DeviceSettings appStatueBean = getDeviceSettings();
        appStatueBean.setTrackingState(param.active, param.ready,param.retryCount, param.timeout);
        LogWriter.logAsync("","refreshRobotUIStatue:"+param,"command.txt");
    }

    public void setBaudRate(int baudRate) {
        device2.setBaudRate(baudRate);
    }

    @Override
    public SurveyBradeLioDevice getSurveyDevice() {
        // Null when device2 is null or its source is not a SurveyBradeLioDevice (the serial session
        // is its own source).
        SurveyBradeLioDevice surveyDevice = null;
        if(device2!= null && device2.getSource() instanceof SurveyBradeLioDevice){
            surveyDevice = (SurveyBradeLioDevice) device2.getSource();
        }
        return surveyDevice;
    }

    @Override
    public void setSurveyType(BradeLioEnum.surveyTypeEnum param) {
        device2.setSurveyType(param);
    }

    @Override
    public void setTracking(boolean status) {
        // The flag is inverted: true pauses the BradeLioPoller singleton and false resumes it.
        // Because the poller is shared, every user of getInstance sees the change, not just this
        // instance.
        BradeLioPoller.getInstance().setPolling(!status);
    }

    @Override
    public void setPrismConstant(double constant) {
        device2.setPrismConstant(constant);
    }

    @Override
    public void reset2() {
        device2.reset2();
    }

    @Override
    public void setCalibration(float collimationErrorRate, float zenithErrorRate, float levelErrorRate,
                               float compassErrorRate, float lpx, float lpy, float lpz) {
        device2.setCalibration(collimationErrorRate, zenithErrorRate, levelErrorRate,
                compassErrorRate, lpx, lpy, lpz);
    }

    @Override
    public void setLaserIndication(BradeLioEnum.laserIndicationEnum param) {

        device2.setLaserIndication(param);
    }

    @Override
    public void stopMeasure() {
        device2.stopMeasure();
    }

    @Override
    public void close() {
        device2.close();
    }

    @Override
    public void setEdmType(BradeLioEnum.edmTypeEnum param) {
        device2.setEdmType(param);
    }

    @Override
    public void resetAll() {
        // Reads the APF effective distance range one-shot. On readSuccess the two values go to
        // apfEffectDistanceRange as a DoublePair; a failed read posts nothing. This model exposes
        // resultData rather than result.
        ApfDistanceRangeModel model = new ApfDistanceRangeModel(device2);
        Observer<ApfDistanceRangeModel.RangeResult> apfEffectObserver = new Observer<ApfDistanceRangeModel.RangeResult>() {
            @Override
            public void onChanged(ApfDistanceRangeModel.RangeResult rangeResult) {
                if (rangeResult.readSuccess) {
                    uiData.apfEffectDistanceRange.postValue(new StationDataBeans.DoublePair(
                            rangeResult.firstValue, rangeResult.secondValue));
                }
                model.resultData.removeObserver(this);
                model.stopObserving();
            }
        };
        model.resultData.observeForever(apfEffectObserver);
        ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                model.startObserving();
                model.readRangeFromDevice();
            }
        });
    }

    @Override
    public void setHorizontalOffset(double hor, double ver) {
        device2.setHorizontalOffset(hor, ver);
    }

    @Override
    public void setCoordinates(double[] coords) {
        device2.applyCoordinates(coords);
    }

    @Override
    public TotalStationLiveData getSettings() {
        // Returns the live uiData itself, so observers that callers attach see every later post
        // from this class.
        return uiData;
    }

    @Override
    public void setStationPoint(double x, double y, double h, double elevationFactor) {
        // writeApfSearchRange may return null, in which case only the log line runs. Otherwise the
        // observer discards the reply and only detaches and stops the model on its first change,
        // so nothing reaches uiData. Unlike the reads, nothing here calls startObserving or
        // switches to the UI thread.
        ApfSearchWindowModel model = device2.writeApfSearchRange(x, y, h, elevationFactor);
        if (model != null) {
            Observer<ApfSearchWindowModel.SearchWindowState> apfSearchObserver = new Observer<ApfSearchWindowModel.SearchWindowState>() {
                @Override
                public void onChanged(ApfSearchWindowModel.SearchWindowState searchWindowState) {
                    model.result.removeObserver(this);
                    model.stopObserving();
                }
            };
            model.result.observeForever(apfSearchObserver);
        }
        // The requested values are logged whether or not a model came back.
        LogWriter.logAsync("","writeAPFSearchRange:"+x+","+y+","+h+","+elevationFactor,"command.txt");
    }

    @Override
    public void setAngles(double hor, double ver) {
        // Same pattern as setStationPoint. onAtrToleranceFinished ignores the reply and only
        // detaches; the observer unsubscribes itself.
        AtrToleranceModel2 model = device2.writeAtrTolerance(hor, ver);
        if (model != null) {
            Observer<AtrToleranceModel2.ToleranceState> atrToleranceObserver = new Observer<AtrToleranceModel2.ToleranceState>() {
                @Override
                public void onChanged(AtrToleranceModel2.ToleranceState state) {
                    onAtrToleranceFinished(model, state);
                    model.result.removeObserver(this);
                }
            };
            model.result.observeForever(atrToleranceObserver);
        }
        LogWriter.logAsync("","writAtrTolerance:"+hor+","+ver,"command.txt");
    }

    @Override
    public void setLaserEnabled(boolean enabled) {

    }

    @Override
    public void connect8() {
        device2.connect8();
    }

    @Override
    public void disconnect() {
        // Publishes snapshots of scale factors, atmosphere and correction value from the current
        // settings, then closes the link as every device's disconnect does (this method hides it).
        uiData.griFactor.postValue(new DataModels.Vec3(getDeviceSettings().getGridFactor(), getDeviceSettings().getElevation(),
                getDeviceSettings().getScaleFactor()));
        uiData.tpFactor.postValue(new DataModels.Point3(getDeviceSettings().getTemp(), getDeviceSettings().getPress(), getDeviceSettings().getPpm()));
        uiData.correction.postValue(new DataModels.Scalar(getDeviceSettings().getCorrect2Value()));
        super.disconnect();
    }

    @Override
    public void setDistance(double hi, double hd) {
        // Same write pattern as setStationPoint, for the APF effective distance range. hi and hd
        // are logged whether or not a model was returned.
        ApfDistanceRangeModel model = device2.writeApfEffectDistanceRange(hi, hd);
        if (model != null) {
            Observer<ApfDistanceRangeModel.RangeResult> apfEffectObserver = new Observer<ApfDistanceRangeModel.RangeResult>() {
                @Override
                public void onChanged(ApfDistanceRangeModel.RangeResult rangeResult) {
                    model.resultData.removeObserver(this);
                    model.stopObserving();
                }
            };
            model.resultData.observeForever(apfEffectObserver);
        }
        LogWriter.logAsync("","writeAPFEffectDistanceRange:"+hi+","+hd,"command.txt");
    }

    @Override
    public void setOrigin(double timeOut, double enable) {
        // Same write pattern for the ATR timeout: the reply is ignored and only ends the
        // subscription.
        AtrOutTimeModel model = device2.writeAtrOutTime(timeOut, enable);
        if (model != null) {
            Observer<AtrOutTimeModel.TimeOutState> atrOutTimeObserver = new Observer<AtrOutTimeModel.TimeOutState>() {
                @Override
                public void onChanged(AtrOutTimeModel.TimeOutState timeoutStatus) {
                    model.result.removeObserver(this);
                    model.stopObserving();
                }
            };
            model.result.observeForever(atrOutTimeObserver);
        }
        LogWriter.logAsync("","writeATROutTime:"+timeOut+","+enable,"command.txt");
    }

    @Override
    public void setZoom(int zoomTimes) {
        device2.setZoom(zoomTimes);
        LogWriter.logAsync("","setPredictionTime:"+zoomTimes,"command.txt");
    }

    @Override
    public void setRefraction(double roughness) {
        device2.applyRefraction(roughness);
    }

    @Override
    public void setPowerOn(boolean on) {
        device2.setPowerOn(on);
    }

    @Override
    public void cancelMeasure() {

    }

    @Override
    public void shutdown() {
        device2.shutdown();
    }

    @Override
    public void setBubble(BradeLioEnum.bubbleTypeEnum param) {
        device2.setBubble(param);
    }

    @Override
    public void setEdm(BradeLioEnum.edmTypeEnum param1, double param2, double param3) {
        device2.setEdm(param1, param2, param3);
    }

    @Override
    public void setTargetPoint(double[] param) {
        // param must hold at least three values. With fewer, the log line below throws
        // ArrayIndexOutOfBoundsException after device2 has already been given the array.
        device2.setTargetPoint(param);

        LogWriter.logAsync("","updateStationCoordinate:"+param[0]+","+param[1]+","+param[2],
                "command.txt");
    }

    @Override
    public void setLaser(boolean on) {
        device2.setLaser(on);
    }

    @Override
    public boolean isParamsValid() {
        return device2.isParamsValid();
    }

    @Override
    public void setPosition(double xx, double yy, double zz) {
        device2.setPosition(xx, yy, zz);
    }

    @Override
    public void setGuidingLight(BradeLioEnum.guidingLightEnum param) {
        device2.setGuidingLight(param);
    }

    @Override
    public boolean isReady() {
        // Readiness is only the inherited connection flag; no device2 state is checked.
        return isConnected();
    }

    @Override
    public void release() {
        // Posts the current ATR, lock, prediction-time and lost-lock settings as AutoFocusFlags to
        // robotUiStatue, then logs the same four values. Each getDeviceSettings call goes back to
        // device2.
        uiData.robotUiStatue.postValue(new CameraFocusBeans.AutoFocusFlags(getDeviceSettings().isAtrEnable(),
                getDeviceSettings().isLockEnable(), getDeviceSettings().getPredictTime(), getDeviceSettings().getLostLockOperator()));
        LogWriter.logAsync("","getRobotUIStatue:"+
                getDeviceSettings().isAtrEnable()+","+getDeviceSettings().isLockEnable()+","+getDeviceSettings().getPredictTime()+","+
                getDeviceSettings().getLostLockOperator(),"command.txt");
    }

    @Override
    public Device createDevice() {
        // Hands out the wrapped serial session, while getSource returns this wrapper; callers that
        // need the session itself use this method.
        return device2;
    }

    @Override
    public Device2 getSource() {
        return this;
    }

    private void onAtrToleranceResult(AtrToleranceModel2 model,
                                      AtrToleranceModel2.ToleranceState toleranceState) {
        // Only a successful read posts the horizontal and vertical tolerances as an AnglePair.
        // stopObserving runs in both cases.
        if (toleranceState.readOk) {
            uiData.atrTolerance.postValue(new StationDataBeans.AnglePair(toleranceState.hzTol, toleranceState.vTol));
        }
        model.stopObserving();
    }

    private void onAtrToleranceFinished(AtrToleranceModel2 model,
                                        AtrToleranceModel2.ToleranceState toleranceState) {
        model.stopObserving();
    }

    @Override
    public NTSDeviceInfo getDeviceInfo() {
        // Every call overwrites serialNumber on the object device2 returns with the registration
        // active key, replacing any value already there. observeDeviceData triggers this during
        // construction.
        NTSDeviceInfo deviceinfo = device2.getDeviceInfo();
        deviceinfo.serialNumber = RegisterManager3.getInstance(com.blankj.utilcode.util.Utils.getApp()).getActiveKey();
        return deviceinfo;
    }
}
