/*
 * Drives a total station over a long-range Bluetooth link. Each setter turns its arguments into
 * command bytes using the BradeLioCommand built for this session and model, often saves the value
 * into DeviceSettings, and hands the bytes to a delayed sender. Replies arrive through
 * data.command and are parsed by LeicaCommandListener, and LeicaCommander passes each one to the
 * ack callback set up in the constructor. The pendingAcks array is the state shared by the sender,
 * which sizes it for each batch, and that callback, which fills it and resumes the BradeLioPoller
 * through setTracking.
 */
package app.device.session;

import android.os.Handler;
import android.os.SystemClock;

import com.blankj.utilcode.util.ThreadUtils;
import com.rentalix.bluetooth.base.bean.LongBlueItem;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.bradelio.NTSDeviceInfo;
import com.garnovex.device.bradelio.bean.CameraFocusBeans;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.simple.SimpleLongBluetoothWLTDeviceImp;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import java.lang.reflect.Method;
import java.util.List;

import app.device2.SurveyBradeLioDevice;
import app.device2.BradeLioController;
import device.bradelio.command.BradeLioCommand;
import protocol.DeviceConnection;
import app.device.control.LeicaCommander;
import app.device.control.BradeLioManager;
import com.garnovex.device.Device2;
import app.bradelio.parser.LeicaCommandListener;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.TotalStationLiveData;
import app.common.LogWriter;
import app.survey2.DeviceSettings;
import app.bradelio.PlateDeviceFactory;

/**
 * Long-range Bluetooth total station. Each command pauses the poller, is sent after a delay
 * through BradeLioManager, and counts acks in pendingAcks. Polling resumes once every ack has
 * arrived.
 */
public class BradeLioBluetoothDevice extends SimpleLongBluetoothWLTDeviceImp implements BradeLioController, DeviceListener {

    /**
     * Settings taken from the factory's session. Setters copy sent values into it, and
     * getNtsDeviceInfo reads PRODUCT_TYPE back from it.
     */
    public DeviceSettings stationData;
    /**
     * Command builder made for this session and model. The constructor also installs it as the
     * poller's listener.
     */
    public BradeLioCommand commandSet;
    public BradeLioEnum.BradeLioModelEnum model;
    /**
     * Parses the text that arrives in data.command and owns the data object that getSettings
     * returns.
     */
    public LeicaCommandListener parser;

    public BradeLioBluetoothDevice(PlateDeviceFactory bluetoothWLTDeviceCreator) {
        super(bluetoothWLTDeviceCreator);
        model = bluetoothWLTDeviceCreator.model;
        stationData = bluetoothWLTDeviceCreator.session;
        commandSet = BradeLioCommand.createFor(stationData, model);
        parser = new LeicaCommandListener(this, model);
        // The parser must exist before it is bound here and before the data listener below can
        // fire, since both use it.
        LeicaCommander.getInstance().bind(this, parser);
        LeicaCommander.getInstance().reset();
        // Each change of the command text is encoded with the platform default charset and fed to
        // the parser in full. A parse exception is rethrown unchecked, so it escapes into whatever
        // code fired the change.
        data.command.addListener(new DataObservable.DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (parser != null) {
                    byte[] bytes = data.command.text.getBytes();
                    try {
                        parser.parse(bytes, bytes.length);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
        // Counts one ack for each non-null reply. Example: a three-line batch leaves pendingAcks
        // as {false,false,false}. Replies fill slots 0, 1 and 2 in turn, and on the third the last
        // slot is true, so polling resumes and the array is dropped. If polling is disabled at
        // that moment, the full array stays, and later replies find no free slot.
        LeicaCommander.instance.setCallback(new LeicaCommander.CommandCallback() {
            @Override
            public void onCommand(String command) {
                if (command == null) return;
                if (pendingAcks != null) {
                    // 标记一条ack收到
                    for (int i = 0; i < pendingAcks.length; i++) {
                        if (!pendingAcks[i]) {
                            pendingAcks[i] = true;
                            break;
                        }
                    }
                    // 全部收够再启动轮询
                    if ( pendingAcks[pendingAcks.length-1]&&BradeLioPoller.getInstance().isPollingEnabled()) {
                        setTracking(true);
                        pendingAcks = null;
                    }
                }
            }
        });
        // The poller gets the command builder as its listener and this device as its target, so
        // commandSet must already be built.
        BradeLioPoller.getInstance().setListener(commandSet);
        BradeLioPoller.getInstance().setDevice(this);
        // Registers for its own events so that onEvent can reset LeicaCommander.
        addListener(this);
    }

    @Override
    public DeviceSettings getContent() {
        return stationData;
    }

    /**
     * Runs search(20) on an IO thread, then on the result thread appends one DeviceConnection per
     * found item to the live device list.
     */
    public void searchBluetoothDevices(String type) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<LongBlueItem>>() {
            @Override
            public List<LongBlueItem> doInBackground() throws Throwable {
                return search(20);
            }

            @Override
            public void onSuccess(List<LongBlueItem> list) {
                for (LongBlueItem item : list) {
                    DeviceConnection c = new DeviceConnection();
                    DeviceConnection.DeviceInfo2 info2 = new DeviceConnection.DeviceInfo2(item.getAddr(), item.getName());
                    // Reduces the RSSI text to its number and stores it in length: "RSSI:-67dBm"
                    // becomes -67. Text in any other form makes parseInt throw
                    // NumberFormatException.
                    info2.length = Integer.parseInt(item.getRssi().replace("RSSI:", "").replace("dBm", ""));
                    c.deviceInfo = info2;
                    getSettings().deviceList.add(c);
                }
                // After the found items, one more entry with no device info and connected set to
                // true is always appended, even when the search found nothing.
                DeviceConnection c = new DeviceConnection();
                c.deviceInfo = null;
                c.connected = true;
                getSettings().deviceList.add(c);
            }
        });

    }

    public boolean enabled = true;
    /**
     * One flag per command line of the current batch, or null when no batch is awaiting acks. The
     * sender's runnable replaces it, and the ack callback fills and clears it.
     */
    public boolean[] pendingAcks = null;

    /**
     * Pauses polling at once, then after 500 ms splits the bytes on CRLF and sends each line with
     * its CRLF restored. String.split drops trailing empty pieces, so "A\r\nB\r\n" gives two lines
     * and a two-slot pendingAcks. Empty input gives one empty line, which is sent as a bare CRLF.
     */
    private void sendCommandBytes(byte[] b) {
        setTracking(false);
        handler4.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Paused again because acks for an earlier batch can arrive during the delay and
                // resume polling before this batch goes out. The new array then replaces any
                // unfinished one.
                setTracking(false);
                String[] commands = new String(b).split("\r\n");
                pendingAcks = new boolean[commands.length];
                for (String cmd : commands) {
                    BradeLioManager.getInstance().send(cmd+"\r\n");
                }
            }
        }, 500);
    }


    @Override
    public void shutdown() {
        sendCommandBytes(commandSet.poll());
    }

    @Override
    public void setSurveyType(BradeLioEnum.surveyTypeEnum surveyTypeEnum) {
        sendCommandBytes(commandSet.setSurveyType(surveyTypeEnum));
        // The setting is saved at once, about 500 ms before the device receives the command.
        this.stationData.setSurveyMode(surveyTypeEnum.getValue());
    }

    @Override
    public void setCoordinates(double[] coordinates) {
        // coordinates needs at least four entries: north, east, height and device height.
        sendCommandBytes(commandSet.setCalibration(coordinates));
        this.stationData.setSurveyPointNorth(coordinates[0]);
        this.stationData.setSurveyPointEast(coordinates[1]);
        this.stationData.setSurveyPointHeight(coordinates[2]);
        this.stationData.setSurveyDeviceHeight(coordinates[3]);
    }


    @Override
    public void setStationPoint(double d, double d2, double d3, double d4) {
    }


    @Override
    public void setAngles(double horizontalTolerance, double verticalTolerance) {
        sendCommandBytes(commandSet.setAtrTolerance(horizontalTolerance, verticalTolerance));
    }

    @Override
    public void setOrigin(double horizontalTimeout, double verticalTimeout) {
        sendCommandBytes(commandSet.setAtrTolerance(horizontalTimeout, verticalTimeout));
    }

    @Override
    public void setDistance(double d, double d2) {
        sendCommandBytes(commandSet.setAtrOutTime(d, d2));
    }

    @Override
    public void stopTracking() {
        sendCommandBytes(commandSet.queryTemperature());
    }

    @Override
    public void setLaser(boolean z) {
        // Sends the tilt compensation command as one unsplit message and expects one ack. The
        // delay is 100 ms when z is true and 500 ms when it is false.
        setTracking(false);
        int delayMillis = 500;
        if (z) {
            delayMillis = 100;
        }
        final boolean z2 = z;
        handler4.postDelayed(new Runnable() {
            public void run() {
                pendingAcks = new boolean[1];
                BradeLioManager.getInstance().send(new String(commandSet.setTiltCompensation(z2)));

            }
        }, (long) delayMillis);
    }

    @Override
    public void setLaserEnabled(boolean enabled) {
        // Enabling pauses polling and disabling resumes it. The parser's enabled flag follows it.
        setTracking(!enabled);
        parser.setEnabled(enabled);
    }

    @Override
    public void disconnect() {
        sendCommandBytes(commandSet.queryDeviceStatus());
    }

    @Override
    public void connect8() {
        sendCommandBytes(commandSet.queryFirmwareVersion());
    }

    @Override
    public void setTargetPoint(double[] pts) {
        // pts needs at least three entries. The saved device height is left unchanged.
        sendCommandBytes(commandSet.setCoordinateParam(pts));
        this.stationData.setSurveyPointNorth(pts[0]);
        this.stationData.setSurveyPointEast(pts[1]);
        this.stationData.setSurveyPointHeight(pts[2]);
    }

    @Override
    public void sleep() {
        sendCommandBytes(commandSet.queryStatus());
    }

    @Override
    public void reset2() {
        sendCommandBytes(commandSet.queryPowerStatus());
    }

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * this device, and that thread must have one. Every delayed send runs there.
     */
    public Handler handler4 = new Handler();

    @Override
    public void setPowerOn(boolean z) {
        // Same steps as setLaser: the tilt compensation command with z, one expected ack, and a
        // delay of 100 ms or 500 ms.
        setTracking(false);
        int delayMillis = 500;
        if (z) {
            delayMillis = 100;
        }
        handler4.postDelayed(new Runnable() {
            public void run() {
                pendingAcks = new boolean[1];
                BradeLioManager.getInstance().send(new String(commandSet.setTiltCompensation(z)));

            }
        }, (long) delayMillis);

    }

    @Override
    public void setPosition(double x, double y, double z) {
        sendCommandBytes(commandSet.setCoordinatePoint(x, y, z));
    }

    @Override
    public void setOffset(double horizontalAngle, double verticalAngle) {
        sendCommandBytes(commandSet.setTargetPoint(horizontalAngle, verticalAngle));
    }

    @Override
    public void setCoordinateOffset(double horizontalAngle, double verticalAngle) {
        sendCommandBytes(commandSet.setMeasurementMode(horizontalAngle, verticalAngle));
    }

    @Override
    public void setHorizontalOffset(double d, double d2) {
        sendCommandBytes(commandSet.setTargetOffset(d, d2));
    }

    @Override
    public void setCalibration(float scaleFactor, float elevation, float gridFactor, float temperature, float pressure, float ppm, float correction) {
        // The seven values are saved in three groups, the same way the Zigbee device saves them.
        sendCommandBytes(commandSet.setTransformParameters(scaleFactor, elevation, gridFactor, temperature, pressure, ppm, correction));
        this.stationData.setScaleElevationGridFactor(scaleFactor, elevation, gridFactor);
        this.stationData.setCorrect2Value(correction);
        this.stationData.setTemperaturePressurePpm(temperature, pressure, ppm);
    }

    @Override
    public void setRefraction(double deviceHeight) {
        sendCommandBytes(commandSet.setInstrumentHeight(deviceHeight));
        this.stationData.setSurveyDeviceHeight(deviceHeight);
    }

    @Override
    public void setEdm(BradeLioEnum.edmTypeEnum edmtypeenum, double d, double d2) {
        sendCommandBytes(commandSet.setEdmMeasurement(edmtypeenum, d, d2));
    }

    @Override
    public void setAngleOffset(double d, double d2) {
        // Sends the EDM measurement command with the prism type fixed, whatever EDM type is saved.
        sendCommandBytes(commandSet.setEdmMeasurement(BradeLioEnum.edmTypeEnum.prism, d, d2));
    }

    @Override
    public void startTracking() {

    }

    @Override
    public void setReticle(BradeLioEnum.ReticleEnum reticleEnum) {
        sendCommandBytes(commandSet.setReticleType(reticleEnum));
        // Any reticle other than close is saved as cross light enabled. Laser indication and laser
        // down point follow the same rule.
        this.stationData.setCrossLightEnable(reticleEnum != BradeLioEnum.ReticleEnum.close);
    }

    @Override
    public void setPrismMode(int i, boolean withWindow) {
        sendCommandBytes(commandSet.setIllumination(i, withWindow));
    }

    @Override
    public void setEdmType(BradeLioEnum.edmTypeEnum edmtypeenum) {
        sendCommandBytes(commandSet.setEdmType(edmtypeenum));
        this.stationData.setEdm(edmtypeenum.getValue());
    }

    @Override
    public void startSurvey() {
        sendCommandBytes(commandSet.queryDistanceUnit());
    }

    @Override
    public void setBubble(BradeLioEnum.bubbleTypeEnum bubbletypeenum) {
        sendCommandBytes(commandSet.setBubbleType(bubbletypeenum));
        this.stationData.setCompensateState(bubbletypeenum.getValue());
    }

    @Override
    public void setLaserIndication(BradeLioEnum.laserIndicationEnum laserindicationenum) {
        sendCommandBytes(commandSet.setLaserIndication(laserindicationenum));
        this.stationData.setLaserIndicationEnable(laserindicationenum != BradeLioEnum.laserIndicationEnum.close);
    }

    @Override
    public void setLaserDownPoint(BradeLioEnum.laserDownPointEnum laserdownpointenum) {
        sendCommandBytes(commandSet.setLaserDownPoint(laserdownpointenum));
        this.stationData.setLaserDownEnable(laserdownpointenum != BradeLioEnum.laserDownPointEnum.close);
    }

    @Override
    public void setGuidingLight(BradeLioEnum.guidingLightEnum guidinglightenum) {
        sendCommandBytes(commandSet.setGuidingLight(guidinglightenum));
        this.stationData.setGuidingLight(guidinglightenum.getValue());
    }

    /**
     * true clears the poller's waiting flag so that polling runs, and false makes it wait. Every
     * send path in this class calls it with false first.
     */
    @Override
    public void setTracking(boolean z) {
        BradeLioPoller.getInstance().setWaiting(!z);
    }

    /**
     * Queues two delayed sends. setPowerOn(true) fires at 100 ms, before the mode batch at 500 ms,
     * so the batch's pendingAcks replaces the one-slot array from the tilt command.
     */
    public void setMode(int i) {
        sendCommandBytes(commandSet.setMode(i));
        setPowerOn(true);
    }

    /**
     * Same two-send order as setMode, with the tracking-mode command as the batch.
     */
    @Override
    public void setPrismIndex(int i) {
        sendCommandBytes(commandSet.setTrackingMode(i));
        setPowerOn(true);
    }

    @Override
    public void setPrismConstant(double d) {
        sendCommandBytes(commandSet.setTargetHeight(d));
        // Saves the current horizontal angle as the azimuth. angleData must already hold a value,
        // or value.horizontalAngle throws NullPointerException.
        AngleResult value = getSettings().angleData.getValue();
        this.stationData.setSurveyAzimuth(value.horizontalAngle);
    }

    @Override
    public void setPrismHeight(double prismConstant) {
        sendCommandBytes(commandSet.setPrismConstant(prismConstant));
    }

    @Override
    public void setZoom(int i) {
        // Sends the same setMode bytes as setMode, without the follow-up tilt command, and logs
        // the value.
        sendCommandBytes(commandSet.setMode(i));
        LogWriter.logAsync("", "setPredictionTime:" + i, "command.txt");
    }

    @Override
    public void setTargetHeight(double targetHeight) {
        sendCommandBytes(commandSet.setZenithAngle(targetHeight));
        this.stationData.setSurveyBackTargetHeight(targetHeight);
    }

    @Override
    public void setMeasureCount(int count) {
        sendCommandBytes(commandSet.setAimMode(count));
        this.stationData.setSurveyTimes(count);
    }

    @Override
    public void setMeasureListener(final CameraFocusBeans.AutoFocusFlags autoFocusFlags) {
        // autoFocusFlags must be non-null. Its four fields are copied into stationData after the
        // command is queued.
        sendCommandBytes(commandSet.setPoint(autoFocusFlags));
        this.stationData.setTrackingState(
                autoFocusFlags.active,
                autoFocusFlags.ready,
                autoFocusFlags.retryCount,
                autoFocusFlags.timeout
        );
        // 日志中打印原始对象
        LogWriter.logAsync("", "refreshRobotUIStatue:" + autoFocusFlags, "command.txt");
    }

    @Override
    public void clear() {
        sendCommandBytes(commandSet.queryConfiguration());
    }

    @Override
    public void stopMeasure() {
        sendCommandBytes(commandSet.queryBatteryLevel());
    }

    @Override
    public void close() {
        sendCommandBytes(commandSet.queryParameters());
    }

    @Override
    public void resetAll() {
        sendCommandBytes(commandSet.queryModelName());
    }

    @Override
    public void release() {
        sendCommandBytes(commandSet.queryMeasurement());
        LogWriter.logAsync("", "getRobotUIStatue:", "command.txt");
    }

    @Override
    public void cancelMeasure() {
        sendCommandBytes(commandSet.getCurrentCoordinate());
    }

    /**
     * Handles only the device-defined event with code 2000. It resets the shared LeicaCommander
     * when one exists.
     */
    @Override
    public void onEvent(DeviceEvent event, DeviceInfo info, String s, int i, Object... os) {
        if (event == DeviceEvent.DEVICE_DEFINED_EVENT && i == 2000) {
            LeicaCommander commander = LeicaCommander.instance;
            if (commander != null) {
                commander.reset();
            }
        }
    }

    /**
     * Casts the parser's data object, so a different data type throws ClassCastException. getData
     * and searchBluetoothDevices both use this same object.
     */
    @Override
    public TotalStationLiveData getSettings() {
        return (TotalStationLiveData) parser.getData();
    }

    @Override
    public DataObservable getData() {
        return getSettings();
    }

    @Override
    public SurveyBradeLioDevice getSurveyDevice() {
        return null;
    }

    @Override
    public NTSDeviceInfo getDeviceInfo() {
        return getNtsDeviceInfo();
    }

    /**
     * Builds a new info object on each call. productType is the stored PRODUCT_TYPE, which the
     * factory sets to the model's ordinal, or "-1" when it is absent.
     */
    public NTSDeviceInfo getNtsDeviceInfo() {
        NTSDeviceInfo deviceInfo = new NTSDeviceInfo();
        deviceInfo.device = this;
        deviceInfo.deviceType = DeviceType.BradeLio;
        deviceInfo.productType = String.valueOf(stationData.getValue("PRODUCT_TYPE", Integer.valueOf(-1)));
        // The serial number comes from a static getSN method found by reflection. Any failure is
        // printed, and serialNumber is left unset.
        try {
            Class<?> clazz = Class.forName("com.syrolia.util.SystemUtil");
            Method getSNMethod = clazz.getDeclaredMethod("getSN");
            String sn = (String) getSNMethod.invoke(null);
             new StringBuilder().append("getSN result = ").append(sn);
            deviceInfo.serialNumber = sn;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfo;
    }


    @Override
    public Device2 getSource() {
        return this;
    }


}
