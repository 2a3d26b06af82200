/*
 * Drives a total-station instrument over a Bluetooth link. The constructor picks a Leica or
 * south-style response parser from the builder's remote type, registers it with the link, and
 * wires up the shared poller and the command callback. Most setters and queries ask
 * BradeLioCommand for a byte command and pass it to sendCommand, and many also copy the value into
 * the DeviceSettings cache. sendCommand and the setLaser/setPowerOn pair pause tracking, send
 * after a model-dependent delay and sometimes resume it. On Leica, pendingReplies counts replies
 * so the command callback can resume tracking, and live readings come through getSettings from
 * whichever parser was created.
 */
package app.device.session;

import android.os.SystemClock;

import androidx.lifecycle.Observer;

import com.garnovex.device.Device2;
import app.device.control.LeicaCommander;
import app.device.control.BradeLioManager;
import app.device2.SurveyBradeLioDevice;
import app.device2.BradeLioController;
import app.common.LogWriter;
import app.survey2.DeviceSettings;
import app.bradelio.BaseDevice;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.CoordinateData;
import com.garnovex.device.bradelio.data.TotalStationLiveData;
import app.bradelio.parser.LeicaParser;
import app.bradelio.parser.ParserSelector;

import com.blankj.utilcode.util.ActivityUtils;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.bluetooth.imp.BluetoothDeviceConfig;
import com.garnovex.device.bradelio.NTSDeviceInfo;
import com.garnovex.device.bradelio.bean.CameraFocusBeans;
import com.garnovex.device.bradelio.bean.RemoteEnum;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;
import com.garnovex.register.RegisterManager3;
import com.garnovex.register.RegisterUtils;
import device.bradelio.command.BradeLioCommand;

import java.lang.reflect.Method;

public class BradeLioDevice extends BaseDevice implements BradeLioController, DeviceListener {


    public BradeLioEnum.BradeLioModelEnum model;
    public LeicaParser leicaProtocol;
    public ParserSelector southProtocol;
    public Device device;
    public BradeLioCommand commandSet;
    public RemoteEnum.ProtocolTypeEnum protocolType;
    public DeviceSettings cache;
    public boolean listening = false;
    /**
     * Holds one flag per Leica command line awaiting a reply. sendCommand sizes it to the number
     * of CRLF-separated lines, and tilt commands set it to length 1. The Leica callback fills the
     * slots in order and resets the array to null once tracking resumes.
     */
    public boolean[] pendingReplies = null;


    /**
     * builder.bluetoothLink must be set, because it is dereferenced at once. The link it creates
     * becomes this object's parent and the target for parser and listener registration.
     */
    public BradeLioDevice(RemoteBradeLioBuilder builder) {
        BluetoothDeviceConfig deviceConfig = null;
        this.model = builder.model;
        this.cache = builder.cache;
        deviceConfig = builder.bluetoothLink;
        device = deviceConfig.create();
        this.setParent(device);
        commandSet = BradeLioCommand.createFor(cache, model);

        // With no remote type the south parser is used. A Leica remote type also binds the new
        // parser to the LeicaCommander singleton and resets it, so that command replies are routed
        // to this instance.
        if (builder.remoteType != null) {
            this.protocolType = builder.remoteType.protocolType;
            if (protocolType == RemoteEnum.ProtocolTypeEnum.protocol_leica) {
                this.leicaProtocol = new LeicaParser(this, model);
                LeicaCommander.getInstance().bind(this, leicaProtocol);
                LeicaCommander.getInstance().reset();
            } else if (protocolType == RemoteEnum.ProtocolTypeEnum.protocol_south) {
                this.southProtocol = new ParserSelector(this, model);
            }
        } else {
            this.southProtocol = new ParserSelector(this, model);
        }

        // Only one parser is added to the link: the south parser when it exists, otherwise the
        // Leica one.
        if (this.southProtocol != null) {
            device.addDataParser(this.southProtocol);
        } else {
            device.addDataParser(leicaProtocol);
        }
        device.addListener(this);
        // The poller singleton is pointed at this device and its command set, so each newly built
        // device replaces the previous one there.
        BradeLioPoller.getInstance().setListener(commandSet);
        BradeLioPoller.getInstance().setDevice(this);
        // Whenever a new distance or coordinate reading arrives while the poller reports polling
        // enabled, setTracking(true) is called again. These observers stay registered for the
        // object's lifetime.
        getSettings().distanceData.observeForever(new Observer<TSDistanceData>() {
            @Override
            public void onChanged(TSDistanceData state) {
                if (BradeLioPoller.getInstance().isPollingEnabled()) {
                    setTracking(true);
                }
            }
        });
        getSettings().coordinateData.observeForever(new Observer<CoordinateData>() {
            @Override
            public void onChanged(CoordinateData state) {
                if (BradeLioPoller.getInstance().isPollingEnabled()) {
                    setTracking(true);
                }
            }
        });

        if (protocolType == RemoteEnum.ProtocolTypeEnum.protocol_leica) {
            // Each non-null reply marks the first still-false slot in pendingReplies. When the
            // last slot turns true and polling is enabled, tracking is set on and the array is
            // cleared. For example, a three-line command gives three slots, and the third reply
            // triggers the resume. If polling is disabled the full array stays, and later replies
            // only re-check the last slot.
            LeicaCommander.instance.setCallback(new LeicaCommander.CommandCallback() {
                @Override
                public void onCommand(String response) {
                    if (response == null) return;

                    if (pendingReplies != null) {
                        // 更新回调状态
                        for (int i = 0; i < pendingReplies.length; i++) {
                            if (!pendingReplies[i]) {
                                pendingReplies[i] = true;
                                break;
                            }
                        }
                        // 全部收到 → 继续
                        if (pendingReplies[pendingReplies.length - 1]) {
                            if (BradeLioPoller.getInstance().isPollingEnabled()) {
                                setTracking(true);
                                pendingReplies = null;
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setTargetHeight(double targetHeight) {
        // The command is built by setZenithAngle from the given value, and the same value is
        // cached as the back-target height.
        byte[] cmd = commandSet.setZenithAngle(targetHeight);
        sendCommand(cmd);
        cache.setSurveyBackTargetHeight(targetHeight);
    }

    @Override
    public void setLaserEnabled(boolean enabled) {
        // Tracking is set to the opposite of the laser flag. The south parser's streaming follows
        // the flag, while with the Leica parser only the tracking change happens.
        setTracking(!enabled);

        if (southProtocol != null) {
            southProtocol.setStreaming(enabled);
        }
    }


    @Override
    public void setTracking(boolean enable) {
        // The 550 and 590 get a laser-pointer command written straight to the link. Other models
        // map the flag inversely onto the poller: true turns polling off and false turns it on.
        if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590 ||
                this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550) {
            byte[] cmd = commandSet.setLaserPointer(enable);
            write(cmd);
        } else {
            BradeLioPoller.getInstance().setPolling(!enable);
        }
    }

    @Override
    public void setStationPoint(double x, double y, double z, double i) {
        // The arguments are packed in the order z, i, x, y, not in the order they were received.
        byte[] cmd = commandSet.setApfParameters(new double[]{z, i, x, y});
        sendCommand(cmd);
    }

    @Override
    public void setCalibration(float orientationAngle, float scaleX, float scaleY, float temperature, float pressure, float humidity, float ppm) {
        byte[] cmd = commandSet.setTransformParameters(orientationAngle, scaleX, scaleY, temperature, pressure, humidity, ppm);
        sendCommand(cmd);
        // After the send, the orientation and both scale values, the ppm, and the temperature,
        // pressure and humidity triple are each cached through separate setters.
        cache.setScaleElevationGridFactor(orientationAngle, scaleX, scaleY);
        cache.setCorrect2Value(ppm);
        cache.setTemperaturePressurePpm(temperature, pressure, humidity);
    }

    @Override
    public void setMeasureListener(CameraFocusBeans.AutoFocusFlags flags) {
        byte[] cmd = commandSet.setPoint(flags);
        sendCommand(cmd);

        // The active, ready, retry-count and timeout values of the flags are copied into the
        // cache, and the flags are then logged to command.txt.
        cache.setTrackingState(
                flags.active, flags.ready, flags.retryCount, flags.timeout
        );
        LogWriter.logAsync("", "refreshRobotUIStatue:" + flags, "command.txt");
    }

    @Override
    public void setEdm(BradeLioEnum.edmTypeEnum target, double distance, double angle) {
        byte[] cmd = commandSet.setEdmMeasurement(target, distance, angle);
        sendCommand(cmd);
    }

    @Override
    public void setAngleOffset(double l, double v) {
        // Always uses the prism EDM type, passing the two values as the distance and angle
        // arguments.
        byte[] cmd = commandSet.setEdmMeasurement(BradeLioEnum.edmTypeEnum.prism, l, v);
        sendCommand(cmd);
    }

    @Override
    public void sleep() {
        // Only sends the status query; nothing is cached, as with the other no-argument query
        // senders in this class.
        byte[] cmd = commandSet.queryStatus();
        sendCommand(cmd);
    }

    @Override
    public void reset2() {
        byte[] cmd = commandSet.queryPowerStatus();
        sendCommand(cmd);
    }

    @Override
    public void stopTracking() {
        byte[] cmd = commandSet.queryTemperature();
        sendCommand(cmd);
    }

    @Override
    public void startTracking() {
        byte[] cmd = commandSet.queryAccuracy();
        sendCommand(cmd);
    }

    @Override
    public void setCoordinates(double[] s1) {
        // s1 must hold at least four values. After the send they are cached in order as north,
        // east, point height and device height.
        byte[] cmd = commandSet.setCalibration(s1);
        sendCommand(cmd);
        cache.setSurveyPointNorth(s1[0]);
        cache.setSurveyPointEast(s1[1]);
        cache.setSurveyPointHeight(s1[2]);
        cache.setSurveyDeviceHeight(s1[3]);
    }

    @Override
    public void close() {
        byte[] cmd = commandSet.queryParameters();
        sendCommand(cmd);
    }

    @Override
    public DeviceSettings getContent() {
        return cache;
    }

    @Override
    public void resetAll() {
        byte[] cmd = commandSet.queryModelName();
        sendCommand(cmd);
    }

    @Override
    public void setGuidingLight(BradeLioEnum.guidingLightEnum dot) {
        byte[] cmd = commandSet.setGuidingLight(dot);
        sendCommand(cmd);
        // The enum's numeric value is cached, not the enum itself.
        cache.setGuidingLight(dot.getValue());
    }

    @Override
    public void clear() {
        byte[] cmd = commandSet.queryConfiguration();
        sendCommand(cmd);
    }

    @Override
    public void connect8() {
        byte[] cmd = commandSet.queryFirmwareVersion();
        sendCommand(cmd);
    }

    @Override
    public void setLaser(boolean enable) {
        // The 550 and 590 get the tilt-compensation command at once. On the Leica protocol a
        // one-slot pendingReplies is armed, and the bytes are sent as a string through
        // BradeLioManager rather than written to the link.
        if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550 || this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590) {
            byte[] cmd = commandSet.setTiltCompensation(enable);
            if (protocolType == RemoteEnum.ProtocolTypeEnum.protocol_leica) {
                pendingReplies = new boolean[1];
                BradeLioManager.getInstance().send(new String(cmd));
            } else {
                write(cmd);
            }
        } else {
            // Other models pause tracking first and send after a delay: 100 ms, or 500 ms when an
            // NS10 or Leica model is being disabled.
            setTracking(false);
            int delay = 100;
            if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10 ||
                    this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LEICA) {

                if (!enable) {
                    delay = 500; // NS10 / Leica 禁用时，延迟多一点
                }
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    byte[] cmd = commandSet.setTiltCompensation(enable);
                    if (protocolType == RemoteEnum.ProtocolTypeEnum.protocol_leica) {
                        pendingReplies = new boolean[1];
                        BradeLioManager.getInstance().send(new String(cmd));
                    } else {
                        write(cmd);
                    }
                }
            }, delay);


            // For models other than NS10 and Leica, disabling also schedules tracking back on 300
            // ms after the send. For example, a disable sends at 100 ms and resumes tracking at
            // 400 ms. Enabling, and the NS10 or Leica models, schedule no resume here.
            if (this.model != BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10
                    && this.model != BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LEICA && !enable) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setTracking(true);
                    }
                }, delay + 300);
            }

        }
    }

    @Override
    public void shutdown() {
        byte[] cmd = commandSet.poll();
        sendCommand(cmd);
    }

    @Override
    public void setPowerOn(boolean enable) {
        // Follows the same sequence as setLaser, with the same 100 or 500 ms delay and the same
        // 300 ms resume for other models when disabling.
        if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550 || this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590) {
            byte[] cmd = commandSet.setTiltCompensation(enable);
            if (protocolType == RemoteEnum.ProtocolTypeEnum.protocol_leica) {
                pendingReplies = new boolean[1];
                BradeLioManager.getInstance().send(new String(cmd));
            } else {
                write(cmd);
            }
        } else {
            setTracking(false);
            int delay = 100;
            if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10 ||
                    this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LEICA) {

                if (!enable) {
                    delay = 500; // NS10 / Leica 禁用时，延迟多一点
                }
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    byte[] cmd = commandSet.setTiltCompensation(enable);
                    if (protocolType == RemoteEnum.ProtocolTypeEnum.protocol_leica) {
                        pendingReplies = new boolean[1];
                        BradeLioManager.getInstance().send(new String(cmd));
                    } else {
                        write(cmd);
                    }
                }
            }, delay);


            if (this.model != BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10
                    && this.model != BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LEICA && !enable) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setTracking(true);
                    }
                }, delay + 300);
            }
        }
    }

    @Override
    public boolean isReady() {
        // Reports only the connection state of the underlying link.
        return device.isConnected();
    }

    @Override
    public void disconnect() {
        byte[] cmd = commandSet.queryDeviceStatus();
        sendCommand(cmd);

    }

    @Override
    public void startSurvey() {
        byte[] cmd = commandSet.queryDistanceUnit();
        sendCommand(cmd);
    }

    @Override
    public void setCoordinateOffset(double north, double east) {
        byte[] cmd = commandSet.setMeasurementMode(north, east);
        sendCommand(cmd);
    }

    @Override
    public void stopMeasure() {
        byte[] cmd = commandSet.queryBatteryLevel();
        sendCommand(cmd);
    }

    @Override
    public void setPrismHeight(double ppm) {
        byte[] cmd = commandSet.setPrismConstant(ppm);
        sendCommand(cmd);
    }

    @Override
    public void setPrismConstant(double l) {
        byte[] cmd = commandSet.setTargetHeight(l);
        sendCommand(cmd);
        // Assumes angleData already holds a value. Its survey side is cached, then the calling
        // thread blocks for 100 ms before tracking is set on.
        AngleResult result = getSettings().angleData.getValue();
        cache.setSurveySide(result.surveySide);
        SystemClock.sleep(100);
        setTracking(true);
    }

    @Override
    public void setPrismIndex(int c) {
        byte[] cmd = commandSet.setTrackingMode(c);
        sendCommand(cmd);
        // The call to setPowerOn(true) also sends a tilt-compensation command, with that method's
        // tracking pause and delay.
        setPowerOn(true);
    }

    @Override
    public void setHorizontalOffset(double h, double v) {
        byte[] cmd = commandSet.setTargetOffset(h, v);
        sendCommand(cmd);
    }

    @Override
    public void setMeasureCount(int count) {
        byte[] cmd = commandSet.setAimMode(count);
        sendCommand(cmd);
        // The count is cached as the survey times after the send.
        cache.setSurveyTimes(count);
    }

    @Override
    public void setEdmType(BradeLioEnum.edmTypeEnum counter) {
        byte[] cmd = commandSet.setEdmType(counter);
        sendCommand(cmd);
        cache.setEdm(counter.getValue());
    }

    @Override
    public void setBubble(BradeLioEnum.bubbleTypeEnum type) {
        byte[] cmd = commandSet.setBubbleType(type);
        sendCommand(cmd);
        cache.setCompensateState(type.getValue());
    }

    @Override
    public void setLaserIndication(BradeLioEnum.laserIndicationEnum state) {
        byte[] cmd = commandSet.setLaserIndication(state);
        sendCommand(cmd);
        // Cached as a boolean: any state other than close counts as enabled.
        cache.setLaserIndicationEnable(state != BradeLioEnum.laserIndicationEnum.close);
    }

    @Override
    public void setPrismMode(int x, boolean m) {
        byte[] cmd = commandSet.setIllumination(x, m);
        sendCommand(cmd);
    }

    @Override
    public void setOrigin(double l, double v) {
        byte[] cmd = commandSet.setAtrOutTimeLimit(l, v);
        sendCommand(cmd);
    }

    @Override
    public void setReticle(BradeLioEnum.ReticleEnum size) {
        byte[] cmd = commandSet.setReticleType(size);
        sendCommand(cmd);
        // As with the laser indication, any reticle other than close is cached as enabled.
        cache.setCrossLightEnable(size != BradeLioEnum.ReticleEnum.close);
    }

    @Override
    public void setSurveyType(BradeLioEnum.surveyTypeEnum mode) {
        byte[] cmd = commandSet.setSurveyType(mode);
        sendCommand(cmd);
        cache.setSurveyMode(mode.getValue());
    }

    @Override
    public void setRefraction(double coeff_refraction) {
        byte[] cmd = commandSet.setInstrumentHeight(coeff_refraction);
        sendCommand(cmd);
        // The value is cached as the survey device height, the same field that setCoordinates
        // writes from its fourth element.
        cache.setSurveyDeviceHeight(coeff_refraction);
    }

    @Override
    public void setDistance(double l, double v) {
        byte[] cmd = commandSet.setAtrOutTime(l, v);
        sendCommand(cmd);
    }

    @Override
    public void setAngles(double h, double v) {
        byte[] cmd = commandSet.setAtrTolerance(h, v);
        sendCommand(cmd);
    }

    @Override
    public void setOffset(double first, double second) {
        byte[] cmd = commandSet.setTargetPoint(first, second);
        sendCommand(cmd);
    }

    @Override
    public void setPosition(double y, double x, double z) {
        byte[] cmd = commandSet.setCoordinatePoint(y, x, z);
        sendCommand(cmd);
    }

    @Override
    public void setZoom(int p) {
        byte[] cmd = commandSet.setMode(p);
        sendCommand(cmd);
        LogWriter.logAsync("", "setPredictionTime:" + p, "command.txt");
    }

    @Override
    public void setLaserDownPoint(BradeLioEnum.laserDownPointEnum state) {
        byte[] cmd = commandSet.setLaserDownPoint(state);
        sendCommand(cmd);
        // Any laser-down state other than close is cached as enabled.
        cache.setLaserDownEnable(state != BradeLioEnum.laserDownPointEnum.close);
    }

    public void setAtrMode(int i) {
        byte[] cmd = commandSet.setAtrMode(i);
        sendCommand(cmd);
        setPowerOn(true);
    }

    @Override
    public void release() {
        byte[] cmd = commandSet.queryMeasurement();
        sendCommand(cmd);
        LogWriter.logAsync("", "getRobotUIStatue:", "command.txt");
    }

    @Override
    public void cancelMeasure() {
        byte[] cmd = commandSet.getCurrentCoordinate();
        // Written directly, so unlike sendCommand it neither pauses tracking nor waits, and it
        // never arms pendingReplies.
        write(cmd);
    }

    @Override
    public void setTargetPoint(double[] p2) {
        byte[] cmd = commandSet.setCoordinateParam(p2);
        sendCommand(cmd);
        // p2 needs at least three values. Unlike setCoordinates, this method does not cache the
        // device height.
        cache.setSurveyPointNorth(p2[0]);
        cache.setSurveyPointEast(p2[1]);
        cache.setSurveyPointHeight(p2[2]);
    }

    /**
     * For the 550 and 590 the command goes out immediately. On Leica it is split at CRLF,
     * pendingReplies gets one slot per line, and each line is re-sent with CRLF through
     * BradeLioManager. Two CRLF-terminated lines give two slots, because split drops the trailing
     * empty string.
     */
    private void sendCommand(byte[] cmd) {
        if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550 || this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590) {
            if (protocolType == RemoteEnum.ProtocolTypeEnum.protocol_leica) {
                String[] cmds = new String(cmd).split("\r\n");
                pendingReplies = new boolean[cmds.length];
                for (int i = 0; i < cmds.length; i++) {
                    BradeLioManager.getInstance().send(cmds[i] + "\r\n");
                }
            } else {
                write(cmd);
            }
        } else {
            // Other models pause tracking and send after 50 ms, or after 1000 ms when the model
            // value is 9 or less.
            setTracking(false);
            int delay = 50;
            if (this.model.getValue() <= 9 && (this.model != BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550 && this.model != BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590)) {
                delay = 1000;
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (protocolType == RemoteEnum.ProtocolTypeEnum.protocol_leica) {
                        String[] cmds = new String(cmd).split("\r\n");
                        pendingReplies = new boolean[cmds.length];
                        for (int i = 0; i < cmds.length; i++) {
                            BradeLioManager.getInstance().send(cmds[i] + "\r\n");
                        }
                    } else {
                        write(cmd);
                    }
                }
            }, delay);
            // For those low-value models on a non-Leica protocol, tracking is set on again 2000 ms
            // after the send. For example, a south command to a value-5 model is written at 1000
            // ms and tracking resumes at 3000 ms. Leica relies on the reply callback instead, and
            // higher-value models get no resume here.
            if (this.model.getValue() <= 9 && (this.model != BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550 && this.model != BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590)) {
                if (protocolType != RemoteEnum.ProtocolTypeEnum.protocol_leica) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setTracking(true);
                        }
                    }, delay + 2000);
                }
            }
        }
    }

    @Override
    public TotalStationLiveData getSettings() {
        // The Leica parser's data is used when that parser exists; otherwise the south parser must
        // exist.
        LeicaParser leicaProtocol = this.leicaProtocol;
        if (leicaProtocol != null) {
            return (TotalStationLiveData) leicaProtocol.getData();
        }
        return (TotalStationLiveData) southProtocol.getData();
    }

    @Override
    public NTSDeviceInfo getDeviceInfo() {
        return getBradeLioInfo();
    }

    public NTSDeviceInfo getBradeLioInfo() {
        NTSDeviceInfo mNTSDeviceInfo = new NTSDeviceInfo();
        mNTSDeviceInfo.device = this;
        mNTSDeviceInfo.deviceType = DeviceType.BradeLio;
        // PRODUCT_TYPE is read from the cache where a builder stored it, giving "-1" when it is
        // absent.
        mNTSDeviceInfo.productType = String.valueOf(cache.getValue("PRODUCT_TYPE", -1));
        // The NS10 and A1 read a serial through a static getSN method looked up by reflection. Any
        // failure is printed and leaves the model field unset.
        if (this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10 ||
                this.model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_A1) {
            // 通过反射获取SN 码
            try {
                Class<?> clazz = Class.forName("com.syrolia.util.SystemUtil");

                Method meth = clazz.getDeclaredMethod("getSN");
                String result = (String) meth.invoke(null); // 由于是静态方法，所以可以传入一个null进去
                new StringBuilder().append("getSN result = ").append(result);
                mNTSDeviceInfo.model = result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 获取本机码作为 SN 码使用
            if (this.model.getValue() <= 9 && this.model != BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550 && this.model != BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590) {
                mNTSDeviceInfo.model = "";
            } else {
                mNTSDeviceInfo.model = RegisterManager3.getInstance(ActivityUtils.getTopActivity()).getMachineId();
            }
            mNTSDeviceInfo.ipAddress = "" + RegisterUtils.readProtectValue();
            mNTSDeviceInfo.macAddress = "" + (RegisterUtils.readProtectValue() - RegisterUtils.readCounter());
        }
        return mNTSDeviceInfo;
    }

    @Override
    public SurveyBradeLioDevice getSurveyDevice() {
        return null;
    }

    @Override
    public Device2 getSource() {
        return this;
    }

    @Override
    public void onEvent(DeviceEvent event, DeviceInfo info, String internalTag, int usbDeviceCount, Object... errors) {
        if (event == DeviceEvent.DEVICE_CONNECTED) {
            // On connect, models above 9 and the 550 and 590 record the link as "bluetooth|" plus
            // the cached bt_address, which is empty when none is stored.
            if (this.model.getValue() > 9 || this.model.getValue() == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550.getValue() || this.model.getValue() == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590.getValue()) {
                this.cache.setDeviceConfigInfo("bluetooth|" + this.cache.getValue("bt_address", ""));
            }
        } else if (event == DeviceEvent.DEVICE_DISCONNECTED) {
            // On disconnect under the Leica protocol, the shared commander is cleared if it
            // exists.
            if (protocolType == RemoteEnum.ProtocolTypeEnum.protocol_leica) {
                LeicaCommander instance = LeicaCommander.instance;
                if (instance != null) {
                    instance.clear();
                }
            }
        }
    }
}
