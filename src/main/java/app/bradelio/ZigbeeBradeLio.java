/*
 * Drives a serial device through a ZigbeeSession-based measurement flow, built from a
 * SerialDeviceBuilder whose port factory, model and settings store it reads. The constructor
 * creates the underlying port device, attaches an AimMacParser, and registers a listener that
 * stores event parameters and tracks a connection flag by event code. Commands leave through
 * sendHex() and sendText(), both ending in write(). startMeasure() and startSingle() replace the
 * current ZigbeeSession, startStream() manages a repeating timer, and disconnect() tears both down
 * after the base disconnect.
 */
package app.bradelio;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.tools.DeviceGPIOControl;
import app.device.parser.AimMacParser;
import app.codec.hex.HexParser;
import app.survey2.DeviceSettings;
import app.zigbee.ZigbeeCommands;
import app.zigbee.ZigbeeSession;

import java.util.Timer;
import java.util.TimerTask;

import com.garnovex.device.Device2;

public class ZigbeeBradeLio extends ConfigurableDevice {

    private DataParser dataSource;

    public Device device;
    public ZigbeeSession measureTask;
    public BradeLioEnum.BradeLioModelEnum modelType;
    private SerialDeviceBuilder owner;
    private Timer timer = null;
    private TimerTask timerTask = null;
    private boolean streaming = false;
    private boolean surveying = false;

    private String lastValue = "";
    private String remoteId = "";
    private String payload = "";
    private boolean connectedFlag = false;

    public String sessionKey = "";

    public ZigbeeBradeLio(boolean powerIsOn, SerialDeviceBuilder b) {
        owner = b;

        // The builder's serialPort must be set at this point; both the builder's constructor and
        // configure() provide one.
        device = owner.serialPort.create();
        setParent(device);

        this.modelType = owner.modelType;
        dataSource = new AimMacParser(this, modelType);
        device.addDataParser(dataSource);
        if (powerIsOn) {
            setPowerGpio(true);
        }
        // Event code 7000 copies parameters 0, 1 and 2 into remoteId, lastValue and payload, which
        // sendModeCommand() and sendPayload() read later. That case expects at least three
        // parameters.
        addListener(new DeviceListener() {
            @Override
            public void onEvent(DeviceEvent what, DeviceInfo device, String msg,
                                int code, Object... parameters) {
                if (code == 7000) {
                    remoteId = parameters[0].toString();
                    payload = parameters[2].toString();
                    lastValue = parameters[1].toString();
                }

                // Code 1000 sets the flag that isReady() needs and stores the current sessionKey
                // in the builder's settings, which requires configure() to have set that store.
                // Code 2000 clears the flag.
                if (code == 1000) {
                    connectedFlag = true;
                    ((DeviceSettings) getContent()).setDeviceConfigInfo(sessionKey);
                } else if (code == 2000) {
                    connectedFlag = false;
                }
            }
        });

    }

    private void stopTimer() {
        // Cancels and nulls both the task and the timer, so repeated calls are harmless and
        // startStream() can create new ones.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void stopMeasure2() {
        // Stops the session's timer before destroying it, then drops the reference so that a
        // second call does nothing.
        if (measureTask != null) {
            measureTask.stopTimer();
            measureTask.destroy();
            measureTask = null;
        }
    }

    @Override
    public void connect() {
        super.connect();
    }


    public DataObservable getData() {
        return dataSource.getData();
    }

    public void setPowerGpio(boolean isopen) {
        // The pin choice depends on the model and on Build.DISPLAY. Any exception is printed and
        // swallowed, so the caller is never told that a toggle failed.
        if (modelType == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_ZIGBEE_SLAVE) {
            try {
                DeviceGPIOControl gpio = new DeviceGPIOControl(DeviceGPIOControl.PowerType.NEW_MAIN_FG, 156);
                if (Build.DISPLAY.startsWith("CT3")) {
                    gpio = new DeviceGPIOControl(DeviceGPIOControl.PowerType.NEW_MAIN_FG, 6);
                }
                if (isopen) {
                    gpio.powerOn();
                } else {
                    gpio.powerOff();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                DeviceGPIOControl gpio = new DeviceGPIOControl(DeviceGPIOControl.PowerType.NEW_MAIN_FG, 72);
                if (Build.DISPLAY.contains("H7")) {
                    gpio = new DeviceGPIOControl(DeviceGPIOControl.PowerType.NEW_MAIN_PWCT, 154, 11);
                }
                if (isopen) {
                    gpio.powerOn();
                } else {
                    gpio.powerOff();
                }
                // Only this branch waits one second after switching power, which blocks the
                // calling thread.
                SystemClock.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void sendModeCommand() {
        if (modelType == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_ZIGBEE_SLAVE) {
            // The two branches differ only in the fourth header byte. The body is lastValue from
            // the most recent code-7000 event, formatted as hex pairs.
            sendHex("AB BC CD 6C " + ZigbeeCommands.formatHexPairs(lastValue, false).trim() + " AA\r\n");
        } else {
            sendHex("AB BC CD 6B " + ZigbeeCommands.formatHexPairs(lastValue, false).trim() + " AA\r\n");
        }

    }

    public void sendPayload() {
        // Unlike sendModeCommand(), this appends no trailing byte or CRLF.
        sendHex("DE DF EF DE " + ZigbeeCommands.formatHexPairs(payload, false));
    }

    // add data parser
    public void setDataSource(DataParser parser) {
        device.addDataParser(parser);
    }

    @Override
    public void disconnect() {
        super.disconnect();
        stopMeasure2();
        stopTimer();
    }

    public void sendText(String text) {
        // getBytes() uses the platform default charset.
        write(text.getBytes());
    }

    @Override
    public Device2 getSource() {
        return new Device2() {
            @Override
            public DeviceInfo getDeviceInfo() {
                DeviceInfo rs = new DeviceInfo();
                rs.model = "" + modelType.getValue();
                rs.name = "Zigbee";
                return rs;
            }
        };
    }

    public void sendHex(String cmd) {
        // Converts the hex text to raw bytes with HexParser before writing.
        write(HexParser.hexStringToBytes(cmd));
    }

    public void startMeasure(String mode, int count) {
        // Does nothing when the device is not ready, leaving any existing session and sessionKey
        // unchanged.
        if (isReady()) {
            surveying = true;
            if (measureTask != null) {
                measureTask.destroy();
            }
            // For example, mode "A" and count 3 give "A|3", which is saved to settings on the next
            // code-1000 event.
            sessionKey = mode + "|" + count;
            measureTask = new ZigbeeSession(surveying, this, modelType, count, mode);
        }
    }

    public void startSingle(String mode, int count) {
        // Works the same as startMeasure() but with surveying set to false and without the
        // isReady() check.
        surveying = false;
        if (measureTask != null) {
            measureTask.destroy();
        }
        sessionKey = mode + "|" + count;
        measureTask = new ZigbeeSession(surveying, this, modelType, count, mode);
    }

    public void startStream(boolean isStream) {
        streaming = isStream;
        // Any earlier timer is cancelled first, so at most one of these timers runs at a time;
        // passing true leaves none running.
        stopTimer();
        if (!streaming) {
            timer = new Timer();
            // Feeds simulated TANGLE frames every 150 ms while live streaming is off
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Skips a tick if streaming was switched on before the task was cancelled.
                    if (streaming) return;
                    double[] position = new double[]{85.13636111111111 + Math.random(),
                            307.31955555555555 + Math.random(), 1, 1, 1, 2928, 10443111.7, -19010.0, 30350.0,
                            0, 0, 0, 0};
                    String sb = "DEVICE,TANGLE,";
                    // Joins the values with commas and no trailing comma, then appends the fixed
                    // tail.
                    for (int i = 0; i < position.length; i++) {
                        sb = sb + position[i];
                        if (i != position.length - 1) {
                            sb = sb + ",";
                        }
                    }
                    sb = sb + ",E\r\n,TAIL";
                    if (!TextUtils.isEmpty(sb)) {
                        sendText(sb);
                    }
                }
            };
            timer.schedule(timerTask, 0, 150);
        }
    }

    @Override
    public DefaultContentStore getContent() {
        // Null until the builder's configure() has run.
        return owner.dataStore;
    }

    @Override
    public boolean isReady() {
        // Both conditions must hold: the base connection and the flag set by event code 1000.
        return super.isConnected() && connectedFlag;
    }

    /**
     * Ignores the device passed in; the parent is set only in the constructor.
     */
    @Override
    public void attachDevice(Device device) {

    }
}
