/*
 * Drives a device through a bound remote service. Binding obtains the control interface, and every
 * GPIO read or write, the connection lookup and each block transfer then go through it. connect
 * obtains a handle and starts a timer that reads up to 1024 bytes every 100 ms and hands them to
 * the parser given to setDevice. bindService, setDevice and setEventListener need to run before
 * connect, because connect reports through the listener and the device. A non-null service field
 * is the only test for being bound, and handle and connected are shared by connect, the poll task,
 * sendBytes and unbindService.
 */
package app.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.aidl.DeviceControl;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.base.data.DataParser;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class DeviceConnector {
    public static DeviceConnector instance;
    private static Context appContext;
    private DeviceControl service;
    private int handle;
    private DataParser parser;
    private DeviceListener eventListener;
    private Device device;
    private Intent intent = null;
    private Timer timer = null;
    private TimerTask pollTask = null;
    private int errorCount = 0;
    private boolean connected = false;

    /**
     * appContext is set only when the instance is first created; contexts passed on later calls
     * are ignored.
     */
    public static DeviceConnector getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceConnector();
            appContext = context;
        }
        return instance;
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 服务连接成功
            DeviceConnector.this.service = DeviceControl.Stub.asInterface(service);
            // On each successful bind, all five GPIO lines are written "1" through the interface
            // just obtained.
            setGpioState("1");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // 服务断开连接
            DeviceConnector.this.service = null;
        }
    };

    public void bindService() {
        // bindService returns at once; service stays null until onServiceConnected runs, so calls
        // made before then see an unbound connector.
        intent = new Intent().setComponent(new ComponentName("com.techinfo.devicemanager", "com.techinfo.devicemanager.service.DeviceControlService"));
        appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unbindService() {
        if (!isServiceBound()) {
            return;
        }

        // Polling stops before the handle is passed to setMode, so the timer no longer reads with
        // it; the handle is then set to -1.
        try {
            stopPolling();
            service.setMode(handle);
            handle = -1;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Cleared even when setMode threw, so isConnected reports false after any unbind attempt
        // while bound.
        connected = false;
    }

    public boolean isServiceBound() {
        return service != null;
    }

    public void setDevice(Device device, DataParser parser) {
        this.device = device;
        this.parser = parser;
    }

    public boolean isConnected() {
        return connected;
    }


    public boolean connect(String path, int flags) {
        if (!isServiceBound()) {
            connected = false;
            // Failure events carry the device info and empty or zero values for the remaining
            // arguments.
            eventListener.onEvent(DeviceEvent.DEVICE_CONNECT_FAILED, device.getDeviceInfo(), "", 0, "");
            return false;
        }
        try {
            handle = service.lookupCode(path, flags);
            // A handle of 0 means the lookup failed; in that case no event is sent and false is
            // returned.
            if (handle != 0) {
                connected = true;
                errorCount = 0;
                startPolling();
                eventListener.onEvent(DeviceEvent.DEVICE_CONNECTED, device.getDeviceInfo(), "", 0, "");
            } else {
                connected = false;
            }
        } catch (RemoteException e) {
            connected = false;
            e.printStackTrace();
            eventListener.onEvent(DeviceEvent.DEVICE_CONNECT_FAILED, device.getDeviceInfo(), "", 0, "");
        }
        return connected;
    }


    /**
     * The list follows the order of the five paths below, which is the same order setGpioState
     * writes them. An entry is "" when unbound and "0" after a remote error.
     */
    public ArrayList<String> readGpioStates() {
        ArrayList<String> states = new ArrayList<>();
        String s1 = readGpio("/sys/class/un_gpio/un_dev/gpio_5v_enable");
        String s2 = readGpio("/sys/class/un_gpio/un_dev/gpio_vbat_enable");
        String s3 = readGpio("/sys/class/un_gpio/un_dev/gpio1_enable");
        String s4 = readGpio("/sys/class/un_gpio/un_dev/gpio2_enable");
        String s5 = readGpio("/sys/class/un_gpio/un_dev/gpio_input");
        states.add(( s1));
        states.add(( s2));
        states.add(( s3));
        states.add(( s4));
        states.add(( s5));
        new StringBuilder().append(s1).append(",").append(s2).append(",").append(s3).append(",").append(s4).append(",").append(s5);
        return states;
    }

    /**
     * Returns "" when the service is unbound and "0" when the remote call throws.
     */
    public String readGpio( String path) {
        if (!isServiceBound()) {
            return "";
        }
        try {
            return service.queryInfo(path);
        } catch (RemoteException e) {
            e.printStackTrace();
            return "0";
        }
    }

    public void setEventListener(DeviceListener listener) {
        this.eventListener = listener;
    }

    /**
     * Any earlier timer is cancelled first, so repeated connect calls leave a single polling
     * timer.
     */
    public void startPolling() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }

        if (this.pollTask != null) {
            this.pollTask.cancel();
            this.timer = null;
        }

        this.timer = new Timer();
        this.pollTask = new TimerTask() {
            @Override
            public void run() {
                // A fresh 1024-byte buffer is used on each tick, and only the first read bytes are
                // parsed; for example, a read of 20 passes the buffer and 20.
                byte[] data = new byte[1024];
                try {
                    int read = service.readBlock(handle, data, data.length);
                    if (read > 0) {
                        parser.parse(data, read);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    // Exceptions other than RemoteException, including ones from the parser, are
                    // rethrown unchecked; on a java.util.Timer this ends the timer thread, so no
                    // further polls run.
                    throw new RuntimeException(e);
                }
            }
        };
        // The first run happens immediately, then one every 100 ms with a fixed delay.
        this.timer.schedule(pollTask, 0, 100);

    }


    public void stopPolling() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }

        if (this.pollTask != null) {
            this.pollTask.cancel();
            this.timer = null;
        }
    }

    /**
     * Writes the same state to all five lines in a fixed order; each write is skipped when
     * unbound.
     */
    public void setGpioState(String state) {
        writeGpio("/sys/class/un_gpio/un_dev/gpio_5v_enable", state);
        writeGpio("/sys/class/un_gpio/un_dev/gpio_vbat_enable", state);
        writeGpio("/sys/class/un_gpio/un_dev/gpio1_enable", state);
        writeGpio("/sys/class/un_gpio/un_dev/gpio2_enable", state);
        writeGpio("/sys/class/un_gpio/un_dev/gpio_input", state);
    }

    public void writeGpio(String path, String state) {
        if (!isServiceBound()) {
            return;
        }
        try {
            service.configure(path, state);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the first length bytes using the handle from connect; returns false only when the
     * service is unbound.
     */
    public boolean sendBytes(byte[] bytes, int length) {
        if (!isServiceBound()) {
            return false;
        }
        try {
            service.sendBlock(handle, bytes, length);
        } catch (RemoteException e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }
}
