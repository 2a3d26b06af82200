/*
 * Drives a Bluetooth module that takes text commands, over a transport chosen by model. For
 * PRODUCT_TYPE_LONG_BLUETOOTH_PLATE_1, connect, write, the connection check, power and disconnect
 * go through the DeviceConnector singleton. The other models use the serial Device that the
 * factory's serialPort builds, which is set as parent. Commands pass through sendCommand, which
 * frames them with CommandBuilder once mux mode is on, and then through write, which picks the
 * transport. Events from either path reach onEvent, which sends setup commands on connect and
 * tracks readiness from custom codes 1000 and 2000.
 */
package app.bradelio;

import android.os.Handler;
import android.text.TextUtils;

import app.device.DeviceConnector;
import app.device.parser.BtConnectParser;
import com.garnovex.device.Device2;

import com.blankj.utilcode.util.ActivityUtils;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.bradelio.NTSDeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.tools.DeviceGPIOControl;

import protocol.CommandBuilder;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class LongBluetoothPlateDevice extends BaseDevice implements DeviceListener {
    private Device device;
    private DataParser dataSource;
    private SerialDeviceFactory factory;
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * Read by the timer task through isPolling. While it is true, each scheduled run returns
     * without sending.
     */
    private boolean polling = false;
    /**
     * Changed only by setMuxControl, after that method's own command has gone out. While it is
     * true, sendCommand frames text with CommandBuilder.
     */
    private boolean muxEnabled = false;
    private String deviceConfigInfo;
    private BradeLioEnum.BradeLioModelEnum model;
    /**
     * Set by custom event 1000 and cleared by 2000 in onEvent. isReady also requires a live
     * connection.
     */
    private boolean ready = false;
    /**
     * Built with the no-argument Handler, so it posts to the Looper of the thread that constructed
     * the device. connect uses it for the delayed PLATE_1 connect.
     */
    private Handler handler3 = new Handler();

    /**
     * The factory's model must be set, because it picks the parser model and the event path. For
     * PLATE_1 the device registers itself and its parser with DeviceConnector and is not added to
     * its own listeners, so onEvent can forward events without reaching itself. Other models
     * listen to their own events. For every model the parser is also attached to the serial
     * device, and the module is powered on last.
     */
    public LongBluetoothPlateDevice(SerialDeviceFactory device) {
        deviceConfigInfo = "";
        factory = device;
        this.device = device.serialPort.create();
        this.setParent(this.device);
        model = device.model;
        dataSource = new BtConnectParser(this, model);
        if (model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LONG_BLUETOOTH_PLATE_1) {
            DeviceConnector.getInstance(ActivityUtils.getTopActivity()).setDevice(this, dataSource);
            DeviceConnector.getInstance(ActivityUtils.getTopActivity()).setEventListener(this);
        } else {
            this.addListener(this);
        }
        this.device.addDataParser(dataSource);
        setPower(true);
    }

    /**
     * These static accessors take the instance, so the anonymous classes below can read private
     * state through them.
     */
    public static SerialDeviceFactory getFactory(LongBluetoothPlateDevice device) {
        return device.factory;
    }

    public static boolean isPolling(LongBluetoothPlateDevice device) {
        return device.polling;
    }

    /**
     * Cancels and drops both the task and the timer, so the next setPolling2 starts with nothing
     * scheduled. With nothing scheduled it does nothing.
     */
    private void stopTimers2() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public static BradeLioEnum.BradeLioModelEnum getModel(LongBluetoothPlateDevice device) {
        return device.model;
    }

    /**
     * For example, dial("A") sends "CALL A 1101 RFCOMM\r\n" through sendCommand.
     */
    public void dial(String address) {
        sendCommand(String.format(Locale.ENGLISH, "CALL %s 1101 RFCOMM\r\n", address));
    }

    public DataObservable getSettings() {
        return dataSource.getData();
    }

    /**
     * Only PRODUCT_TYPE_LONG_BLUETOOTH and PLATE_1 act here. For any other model the call does
     * nothing.
     */
    public void setPower(boolean onoff) {
        if (model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LONG_BLUETOOTH) {
            try {

                DeviceGPIOControl deviceGPIOControl = new DeviceGPIOControl(DeviceGPIOControl.PowerType.NEW_MAIN_FG, 55, 157, 156);
                if (onoff)
                    deviceGPIOControl.powerOn();
                else
                    deviceGPIOControl.powerOff();

            } catch (Exception e) {
                // Failures are only printed, so the caller gets no sign that the power change
                // failed.
                e.printStackTrace();
            }
        } else if (model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LONG_BLUETOOTH_PLATE_1) {

            // While the DeviceConnector service is unbound, this call only starts binding and
            // returns, so no GPIO state is set on this call.
            if (!DeviceConnector.instance.isServiceBound()){
                DeviceConnector.getInstance(ActivityUtils.getTopActivity()).bindService();
                return;
            }
            if (!onoff) {
                DeviceConnector.getInstance(ActivityUtils.getTopActivity()).setGpioState("0");
            } else {
                DeviceConnector.getInstance(ActivityUtils.getTopActivity()).setGpioState("1");
            }

        }
    }

    /**
     * Clamps the count to 0..48 before formatting. inquire(60) sends "INQUIRY 48\r\n" and
     * inquire(-3) sends "INQUIRY 0\r\n".
     */
    public void inquire(int count) {
        if (count > 48) {
            count = 48;
        }
        if (count <= 0) {
            count = 0;
        }
        sendCommand(String.format(Locale.ENGLISH, "INQUIRY %d\r\n", count));
    }

    @Override
    public void connect() {
        // LONG_BLUETOOTH and PLATE_2 use the base serial connect. PLATE_1 connects 2000 ms later
        // through handler3. Any other model does nothing.
        if (model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LONG_BLUETOOTH || model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LONG_BLUETOOTH_PLATE_2) {
            super.connect();
        } else if (model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LONG_BLUETOOTH_PLATE_1) {
            handler3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Path and baud are read from the factory session when the delayed task runs,
                    // with defaults "" and 0 when the keys are missing.
                    String path = getFactory(LongBluetoothPlateDevice.this).session.getValue("SERIALPORT_PATH", "");
                    int baud = getFactory(LongBluetoothPlateDevice.this).session.getValue("SERIALPORT_BAUD", 0);
                    DeviceConnector.getInstance(ActivityUtils.getTopActivity()).connect(path, baud);

                }
            }, 2000);
        }
    }

    public void queryBdAddress() {
        sendCommand("SET BT BDADDR\r\n");
    }


    public void handleResponse(String cmd) {

    }

    /**
     * Text becomes bytes through getBytes in the platform charset. In mux mode the whole string is
     * instead encoded by encodeCommand.
     */
    public void sendCommand(String cmd) {
        byte[] data = cmd.getBytes();
        if (muxEnabled) {
            data = encodeCommand(cmd);
        }
        write(data);
    }

    public byte[] encodeCommand(String cmd) {
        return new CommandBuilder(cmd).buildCommand(0xFF);
    }

    public void setMuxControl(boolean enabled) {
        String cmd = "SET CONTROL MUX 0\r\n";
        if (enabled) {
            cmd = "SET CONTROL MUX 1\r\n";
        }
        // The command is sent before the flag changes, so the switch itself uses the old framing:
        // enabling goes out as raw text, and disabling goes out framed.
        sendCommand(cmd);
        muxEnabled = enabled;
    }

    @Override
    public void disconnect() {

        // PLATE_1 unbinds the DeviceConnector service before powering off. The other models close
        // the base connection first.
        if (model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LONG_BLUETOOTH_PLATE_1) {
            DeviceConnector.getInstance(ActivityUtils.getTopActivity()).unbindService();
            setPower(false);
        } else {
            super.disconnect();
            setPower(false);
        }

    }

    @Override
    public Device2 getSource() {
        // Each call returns a new Device2 that builds a new NTSDeviceInfo, with the model's value
        // as text and a fixed name.
        return new Device2() {
            @Override
            public DeviceInfo getDeviceInfo() {
                DeviceInfo deviceInfo = new NTSDeviceInfo();
                deviceInfo.model = "" + getModel(LongBluetoothPlateDevice.this).getValue();
                deviceInfo.name = "longBluetooth-wt41";
                return deviceInfo;
            }
        };
    }

    /**
     * The flag is stored before the old schedule stops. A new 150 ms schedule starts only when
     * state is false, and setPolling2(true) leaves nothing running.
     */
    public void setPolling2(boolean state) {

        this.polling = state;

        stopTimers2();//停止上次的任务

        if (!state) {

            //后台定时自动发送数据
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {

                    boolean auto=isPolling(LongBluetoothPlateDevice.this);
                    if(auto)
                        return;
                    // The first two values get a Math.random offset in [0, 1) on every run. The
                    // other eleven values are fixed.
                    double[] measureData = {
                            85.13636111111111+Math.random(),
                            307.31955555555555+Math.random(),
                            1, 1, 1, 2928, 10443111.700, -19010.0,
                            30350.0, 0, 0, 0, 0
                    };
                    String cmdMeasure = "TAngle,";
                    // Doubles are appended with Double.toString, so 2928 becomes "2928.0" and
                    // 10443111.7 becomes "1.04431117E7". Commas go only between values, which
                    // gives 13 fields after the prefix.
                    for (int i = 0; i < measureData.length; ++i) {
                        cmdMeasure += measureData[i];
                        if (i != measureData.length - 1) {
                            cmdMeasure += ",";
                        }
                    }

                    if (!TextUtils.isEmpty(cmdMeasure)) {
                        sendCommand(cmdMeasure);
                    }
                }
            };
            // The first run is immediate (delay 0).
            timer.schedule(timerTask, 0, 150);//每隔150毫秒发送一次
        }

    }

    @Override
    public boolean isConnected() {
        boolean isConnect = false;
        // PLATE_1 reports DeviceConnector's state. Every other model reports the base serial
        // connection.
        if (model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LONG_BLUETOOTH_PLATE_1) {
            isConnect = DeviceConnector.getInstance(ActivityUtils.getTopActivity()).isConnected();
        } else {
            isConnect = super.isConnected();
        }

        return isConnect;
    }

    @Override
    public boolean write(byte[] data) {
        boolean isWirite = false;
        // Returns whether the chosen transport accepted all data.length bytes.
        if (model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LONG_BLUETOOTH_PLATE_1) {
            isWirite = DeviceConnector.getInstance(ActivityUtils.getTopActivity()).sendBytes(data, data.length);
        } else {
            isWirite = writeBytes(data, 0, data.length);
        }
        return isWirite;
    }

    @Override
    public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String macAddress, int errorCode, Object... extra) {
        // Forwards only for PLATE_1, whose events come from DeviceConnector rather than from the
        // device's own listener list.
        if (model == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LONG_BLUETOOTH_PLATE_1) {
            for (DeviceListener listener : this.listeners) {
                listener.onEvent(event, deviceInfo, macAddress, errorCode, extra);
            }
        }

        if (event == DeviceEvent.DEVICE_CONNECTED) {
            // Three setup commands go out back to back, each with a line ending and no wait
            // between them.
            sendCommand("SET PROFILE SPP ON\r\n");
            sendCommand("SET BT SSP 3 0\r\n");
            sendCommand("SET BT POWER 19 19 19\r\n");
        }
        if (event == DeviceEvent.DEVICE_DEFINED_EVENT) {
            int code = errorCode;
            // Codes other than 1000 and 2000 are ignored. 1000 also stores deviceConfigInfo under
            // DEVICE_CONFIG_INFO in the factory session.
            switch (code) {
                case 1000:
                    this.ready = true;
                    this.getContent().put("DEVICE_CONFIG_INFO", this.deviceConfigInfo);
                    break;
                case 2000:
                    this.ready = false;
                    break;
            }
        }

    }

    /**
     * Returns the factory's session, which is null until SerialDeviceFactory.configure has run.
     */
    @Override
    public DefaultContentStore getContent() {
        return this.factory.session;
    }

    @Override
    public boolean isReady() {
        // Needs both the model's connection and a 1000 event since the last 2000.
        return isConnected() && ready;
    }
}
