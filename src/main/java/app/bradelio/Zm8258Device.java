/*
 * Talks to a module that takes AT text commands, over a serial Device built from
 * Zm8258DeviceFactory and set as parent. Each command goes out through sendAt, which logs it and
 * writes its bytes. dial and sendFormatted wrap a payload in an AT+TDAT frame addressed to
 * deviceName. deviceName is set by setDeviceName, setConnectionInfo or event 1000, and the first
 * two also store it in the factory session. onEvent sends a paced setup sequence on connect and
 * tracks readiness. setPolling can run a timer that sends generated TANGLE frames.
 */
package app.bradelio;

import android.os.SystemClock;
import android.text.TextUtils;

import app.common.LogWriter;
import app.device.parser.AtCommandParser;
import com.garnovex.device.Device2;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.bradelio.NTSDeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.tools.DeviceGPIOControl;

import protocol.DeviceConnection;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class Zm8258Device extends BaseDevice implements DeviceListener {
    private Device device;
    private DataParser dataSource;
    private Zm8258DeviceFactory factory;
    private Timer timer = null;
    private TimerTask timerTask = null;
    private boolean polling = false;
    /**
     * The target name used in the CONNC, CONNT, GRSSI and TDAT commands. It stays an empty string
     * until one of its setters or event 1000 sets it.
     */
    private String deviceName = "";
    public BradeLioEnum.BradeLioModelEnum model;
    /**
     * Set by custom event 1000 and cleared by 2000. isReady also needs the base connection.
     */
    private boolean ready = false;

    /**
     * The factory's serialPort and model5 must be set. This constructor does not switch power on,
     * which is left to setPowerPin. Adding itself as a listener routes its own events to onEvent.
     */
    public Zm8258Device(Zm8258DeviceFactory device) {
        factory = device;
        this.device = device.serialPort.create();
        this.setParent(this.device);
        model = device.model5;
        dataSource = new AtCommandParser(this, model);
        this.device.addDataParser(dataSource);
        this.addListener(this);
    }

    public static boolean isPolling(Zm8258Device device) {
        return device.polling;
    }

    /**
     * Builds a new info object on every call. With a null model, the model field is left as
     * NTSDeviceInfo sets it.
     */
    private DeviceInfo buildDeviceInfo() {
        DeviceInfo deviceInfo = new NTSDeviceInfo();
        if (model != null) {
            deviceInfo.model = "" + model.getValue();
        }
        deviceInfo.name = "longBluetooth-zm8258";
        return deviceInfo;
    }

    /**
     * Cancels and drops the task and the timer. With nothing scheduled it does nothing.
     */
    private void stopTimers() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void connect9() {
        sendAt(String.format(Locale.ENGLISH, "AT+CONNC:%s\r\n", deviceName));
    }

    /**
     * Only formats the frame and sends nothing. The length is zero-padded to at least three
     * digits: with deviceName "N1", dial("ABCDE") gives "AT+TDAT:N1,005,ABCDE\r\n". Lengths above
     * 999 print in full.
     */
    public String dial(String address) {
        return String.format(Locale.ENGLISH, "AT+TDAT:%s,%03d,%s\r\n", deviceName, address.length(), address);
    }

    /**
     * Needs a configured factory, since getContent returns its session for the DEVICE_CONFIG_INFO
     * write.
     */
    public void setDeviceName(String name) {
        sendAt(String.format(Locale.ENGLISH, "AT+CONNI:%s\r\n", name));
        deviceName = name;
        getContent().put("DEVICE_CONFIG_INFO", deviceName);
    }

    public void setConnectionInfo(DeviceConnection conn) {
        String cmd = String.format(Locale.ENGLISH, "AT+CONNI:%s\r\n", conn.deviceInfo.mac);
        // typeCode 0 selects CONNP. Every other type code selects CONNI, and the MAC becomes
        // deviceName either way.
        if (conn.deviceInfo.typeCode == 0) {
            cmd = String.format(Locale.ENGLISH, "AT+CONNP:%s\r\n", conn.deviceInfo.mac);
        }
        sendAt(cmd);
        deviceName = conn.deviceInfo.mac;
        getContent().put("DEVICE_CONFIG_INFO", deviceName);
    }

    public void queryConnection() {
        sendAt(String.format(Locale.ENGLISH, "AT+CONNT:%s\r\n", deviceName));
    }

    /**
     * Timers stop first so no polled frame follows. The CONNT query goes out, the thread pauses
     * 100 ms, and then the base link closes.
     */
    @Override
    public void disconnect() {
        stopTimers();
        queryConnection();
        SystemClock.sleep(100);
        super.disconnect();
    }

    public void queryPower() {
        sendAt("AT+POWE:?\r\n");
    }

    @Override
    public Device2 getSource() {
        // The method reference works as a Device2 whose getDeviceInfo calls buildDeviceInfo on
        // each request.
        return this::buildDeviceInfo;
    }

    public void queryScanTimeout() {
        sendAt("AT+SCANTM:?\r\n");
    }

    /**
     * Failures are only printed, so the caller is not told whether the pin changed.
     */
    public void setPowerPin(boolean onoff) {
        try {
            DeviceGPIOControl deviceGPIOControl = new DeviceGPIOControl(DeviceGPIOControl.PowerType.NEW_MAIN_FG, 55, 157, 156);
            if (onoff)
                deviceGPIOControl.powerOn();
            else
                deviceGPIOControl.powerOff();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scan(String name) {
        String cmd;
        // Null or whitespace-only names send the plain scan. Other names are sent untrimmed, so
        // scan(" X") sends "AT+SCANN: X\r\n".
        if (name == null || name.trim().isEmpty()) {
            cmd = "AT+SCANI\r\n";
        } else {
            cmd = String.format(Locale.ENGLISH, "AT+SCANN:%s\r\n", name);
        }
        sendAt(cmd);
    }

    public void scanTimed() {
        sendAt("AT+SCANT\r\n");
    }

    /**
     * Sends the baud query AT+BAUD:? and no address query.
     */
    public void queryBdAddress() {
        sendAt("AT+BAUD:?\r\n");
    }

    public void queryName() {
        sendAt("AT+NAME:?\r\n");
    }

    public void queryVersion() {
        sendAt("AT+VERS:?\r\n");
    }

    public void queryStatus() {
        sendAt("AT+COPST:?\r\n");
    }

    public void queryAddress() {
        sendAt("AT+ADDR:?\r\n");
    }

    /**
     * deviceName is appended directly, so before a name is set the command carries nothing after
     * the colon.
     */
    public void queryRssi() {
        sendAt("AT+GRSSI:" + deviceName + "\r\n");
    }

    /**
     * Adds a further parser to the serial device. The dataSource field is unchanged, so getData
     * still reads the constructor's parser.
     */
    public void setDataSource(DataParser dataSource) {
        device.addDataParser(dataSource);
    }

    public DataObservable getData() {
        return dataSource.getData();
    }

    /**
     * The 100 ms sleep runs on the calling thread before advertising starts.
     */
    public void setName(String name) {
        sendAt(String.format(Locale.ENGLISH, "AT+NAME:%s\r\n", name));
        SystemClock.sleep(100);
        advertise();
    }

    public void reset() {
        sendAt("AT+RESET:1\r\n");
    }

    /**
     * Returns the exact frame written, which lets callers log or compare it.
     */
    public String sendFormatted(String cmd) {

        String at = dial(cmd);
        sendAt(at);
        return at;
    }

    /**
     * Every command is logged asynchronously before it is written, and is converted to bytes in
     * the platform charset.
     */
    public void sendAt(String at) {
        LogWriter.logAsync("", at, "zm8258_S.txt");
        write(at.getBytes());
    }

    public void setBaud(int baudId) {
        sendAt(String.format(Locale.ENGLISH, "AT+BAUD:%d\r\n", baudId));
    }

    public void setPhy(int phyId) {
        sendAt(String.format(Locale.ENGLISH, "AT+CONPHY:%d\r\n", phyId));
    }

    /**
     * pi and si are sent as four hex digits, and ms is multiplied by 100. The onEvent call (0x06,
     * 0x0C, 10) sends "AT+COPST:0006,000C,03E8\r\n".
     */
    public void setConnectParams(int pi, int si, int ms) {
        sendAt(String.format(Locale.ENGLISH, "AT+COPST:%04X,%04X,%04X\r\n", pi, si, ms * 10 * 10));
    }

    public void setPeerAddress(int type, String addr) {
        sendAt(String.format(Locale.ENGLISH, "AT+ADDR:%d,%s\r\n", type, addr));
    }

    public void setPower(int level) {
        sendAt(String.format(Locale.ENGLISH, "AT+POWE:%d\r\n", level));
    }

    /**
     * Negative values become 1, values above 9 become 9, and 0 is kept. For example, -5 sends 1
     * and 12 sends 9.
     */
    public void setScanTimeout(int second) {

        if (second < 0) second = 1;
        if (second > 9) second = 9;
        sendAt(String.format(Locale.ENGLISH, "AT+SCANTM:%d\r\n", second));
    }

    public void advertise() {
        sendAt("AT+ADVS\r\n");
    }

    /**
     * The flag is stored before the old schedule stops. Only auto == false starts a new schedule,
     * whose task does nothing whenever polling reads true.
     */
    public void setPolling(boolean auto) {
        this.polling = auto;

        // 停止上一次的任务
        stopTimers();
        if (!auto) {

            //后台定时自动发送数据
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {

                    boolean auto=isPolling(Zm8258Device.this);
                    if(auto)
                        return;

                    // The first two values get a Math.random offset in [0, 1) on each run. The
                    // rest are fixed.
                    double[] measureData = {
                            85.13636111111111+Math.random(),
                            307.31955555555555+Math.random(),
                            1, 1, 1, 2928, 10443111.700, -19010.0,
                            30350.0, 0, 0, 0, 0
                    };
                    String cmdMeasure = "TANGLE,";
                    // Double.toString formats each value, so 1 becomes "1.0" and 10443111.7
                    // becomes "1.04431117E7".
                    for (int i = 0; i < measureData.length; ++i) {
                        cmdMeasure += measureData[i];
                        if (i != measureData.length - 1) {
                            cmdMeasure += ",";
                        }
                    }

                    // The CRLF is added before wrapping, so its two characters count toward the
                    // TDAT length.
                    cmdMeasure+="\r\n";

                    if (!TextUtils.isEmpty(cmdMeasure)) {

                        // Each run goes out in a TDAT frame addressed to the current deviceName.
                        sendFormatted(cmdMeasure);
                    }
                }
            };
            timer.schedule(timerTask, 0, 150);//每隔150毫秒发送一次

        }
    }

    @Override
    public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String macAddress, int errorCode, Object... extra) {
        // Sends four setup commands, each followed by 100 ms of sleep on the thread delivering the
        // event, so this handler blocks for about 400 ms. The order is advertise, connection
        // parameters, power level 8, and reset last.
        if (event == DeviceEvent.DEVICE_CONNECTED) {
            advertise();
            SystemClock.sleep(100);
            setConnectParams(0x06, 0x0C, 10);
            SystemClock.sleep(100);
            setPower(8);
            SystemClock.sleep(100);
            reset();
            SystemClock.sleep(100);
        }
        if (event == DeviceEvent.DEVICE_DEFINED_EVENT) {
            int defEventCode = errorCode;
            switch (defEventCode) {
                case 1000:
                    // Event 1000 must carry a String as its first extra. A missing element or
                    // another type throws here before ready is set.
                    deviceName = (String) extra[0];
                    ready = true;
                    break;
                case 2000:
                    ready = false;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public DefaultContentStore getContent() {
        return this.factory.session;
    }

    @Override
    public boolean isReady() {
        // Checks the base serial connection and the ready flag from events 1000 and 2000.
        return super.isConnected() && ready;
    }
}
