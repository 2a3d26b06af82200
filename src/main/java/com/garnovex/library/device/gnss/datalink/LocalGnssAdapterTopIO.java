/*
 * Connects the app's data-link layer to the shared DeviceManager.gnss device when that device is a
 * local GNSS receiver or a serial port. The connection is opened through an IoDeviceViewModel,
 * using the configuration held by a GnssDeviceViewModel. regIOListener subscribes this instance to
 * device events and GNSS data changes. onEvent then attaches or detaches the RTK parser and turns
 * connection events into ConnectListener calls, while onDataChanged passes NMEA data to the
 * TopDataIOListener. Outgoing bytes and RTCM corrections go straight to DeviceManager.gnss.
 */
package com.garnovex.library.device.gnss.datalink;

import android.text.TextUtils;

import com.garnovex.app.component.device.viewmodel.GnssDeviceViewModel;
import com.garnovex.app.component.device.viewmodel.IoDeviceViewModel;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.callback.TopDataIOListener;
import com.garnovex.library.device.gnss.parser.RtkOriginalDataParser;

public class LocalGnssAdapterTopIO implements TopDataIOInterface, DeviceListener, DataObservable.DataChangeListener {

    private static final String TAG = "LocalGnssAdapterTopIO";
    /**
     * The lock is static, so it is shared by every instance; connect holds it while issuing the IO
     * connection request so two requests cannot run at the same time.
     */
    private static final Object mLock = new Object();

    /**
     * 管理设备连接
     */
    private final GnssDeviceViewModel connectViewModel = new GnssDeviceViewModel();

    /**
     * io 设备管理
     */
    private final IoDeviceViewModel ioAdapterViewModel = new IoDeviceViewModel();

    private ConnectListener mConnectListener = null;

    private TopDataIOListener mIOListener = null;
    /**
     * The parser is added to the root device on DEVICE_CONNECTED and removed on a failed connect,
     * a disconnect or an exception, so it receives data only between a connect and the next of
     * those events.
     */
    private final RtkOriginalDataParser dataParser = new RtkOriginalDataParser();

    /**
     * volatile is needed for the double-checked locking in GetInstance, so another thread never
     * sees a partly constructed instance.
     */
    private volatile static LocalGnssAdapterTopIO localGnssTopIO;

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops two
     * threads that both passed the outer check from each creating one.
     */
    public static LocalGnssAdapterTopIO GetInstance() {
        if (localGnssTopIO == null) {
            synchronized (LocalGnssAdapterTopIO.class) {
                if (localGnssTopIO == null) {
                    localGnssTopIO = new LocalGnssAdapterTopIO();
                }
            }
        }

        return localGnssTopIO;
    }

    LocalGnssAdapterTopIO() {

    }

    @Override
    public void connect() {

        // When already connected, the listener is told true at once and no new request is made, so
        // a caller waiting on the callback still gets one.
        if (isConnected()) {
            if (mConnectListener != null) {
                mConnectListener.onConnectStatusCallBack(true);
            }
            return;
        }

        synchronized (mLock) {
            // No status is reported here; onEvent delivers the connected or failed result to the
            // listener.
            ioAdapterViewModel.connectIoDevice(connectViewModel.getDeviceConfig());
        }
    }

    @Override
    public void disConnect() {
        if (isConnected()) {
            ioAdapterViewModel.connectIoDevice(connectViewModel.getDeviceConfig());
        }

    }

    @Override
    public TopDataIOFactory.DataLinkerType getDataLinkerType() {
        return TopDataIOFactory.DataLinkerType.LOCAL;
    }

    @Override
    public boolean isConnected() {
        // The state comes from the IO view model, not from DeviceManager.gnss.
        return ioAdapterViewModel.isConnected();
    }

    @Override
    public void onDataChanged() {
        // Data is ignored unless the current gnss device is a LocalGps or SerialPort type.
        if (DeviceManager.gnss.getDeviceType() != DeviceType.LocalGps && DeviceManager.gnss.getDeviceType() != DeviceType.SerialPort) {
            return;
        }

        GnssData gnssData = DeviceManager.gnss.getGnssData();

        // Only NMEA 0183 data is forwarded; any other GnssData subtype is dropped.
        if (gnssData instanceof Nmea0183Data) {
            if (mIOListener != null) {
                mIOListener.onNmeaDataCallback((Nmea0183Data) gnssData);
            }
        }
    }

    @Override
    public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String content, int code, Object... params) {
        // BradeLio events are dropped before all other handling, so they never reach the IO
        // listener either.
        if (deviceInfo.deviceType == DeviceType.BradeLio) {
            return;
        }

        if (DeviceManager.gnss.getDeviceType() != DeviceType.LocalGps && DeviceManager.gnss.getDeviceType() != DeviceType.SerialPort) {
            return;
        }

        if (event == DeviceEvent.DEVICE_CONNECTED) {
            DeviceManager.gnss.getRootDevice().addDataParser(dataParser);
            if (mConnectListener != null) {
                mConnectListener.onConnectStatusCallBack(true);
            }
        } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED) {
            DeviceManager.gnss.getRootDevice().removeDataParser(dataParser);
            if (mConnectListener != null) {
                mConnectListener.onConnectStatusCallBack(false);
            }
        } else if (event == DeviceEvent.DEVICE_DISCONNECTED || event == DeviceEvent.DEVICE_EXCEPTION) {
            DeviceManager.gnss.getRootDevice().removeDataParser(dataParser);
            if (mConnectListener != null) {
                /* 超时断开按连接失败回调 */
                if (TextUtils.equals(content, "OVER TIME")) {
                    mConnectListener.onConnectStatusCallBack(false);
                } else {
                    mConnectListener.onDisConnectCallBack();
                }
            }
        }

        // Every event that passes both filters is forwarded, including events not handled above.
        if (mIOListener != null) {
            mIOListener.onDeviceEvent(event, deviceInfo, content, code, params);
        }
    }

    @Override
    public void regConnectListener(ConnectListener arg0) {
        mConnectListener = arg0;
    }

    @Override
    public void regIOListener(TopDataIOListener arg0) {
        mIOListener = arg0;
        // If DeviceManager.gnss is still null, the listener is stored but nothing is subscribed,
        // and no callbacks arrive until this method is called again once gnss exists.
        if (DeviceManager.gnss != null) {
            DeviceManager.gnss.getGnssData().addListener(this);
            DeviceManager.gnss.addListener(this);
        }
    }

    @Override
    public boolean sendData(int nLength, byte[] data) {
        if (DeviceManager.gnss == null) {
            return false;
        }
        return DeviceManager.gnss.write(data, nLength);
    }

    @Override
    public void sendDifferentialData(int nLength, byte[] data) {
        if (null == DeviceManager.gnss) {
            return;
        }
        // Only the first nLength bytes are fed; for example, a 512-byte buffer with nLength 100 is
        // copied into a new 100-byte array. nLength must not exceed data.length, or
        // System.arraycopy throws.
        if (data.length != nLength) {
            byte[] dataCorrect = new byte[nLength];
            System.arraycopy(data, 0, dataCorrect, 0, nLength);
            DeviceManager.gnss.feedRtcm(dataCorrect);
        } else {
            DeviceManager.gnss.feedRtcm(data);
        }
    }

    @Override
    public void unRegIOListener() {
        // The listener is cleared first and then both subscriptions made in regIOListener are
        // removed.
        mIOListener = null;
        if (DeviceManager.gnss != null) {
            DeviceManager.gnss.getGnssData().removeListener(this);
            DeviceManager.gnss.removeListener(this);
        }
    }

    @Override
    public boolean setSelectedDevice(int iItem) {
        // Device selection is not supported on this link; both overloads return false and the name
        // getter returns null.
        return false;
    }

    @Override
    public boolean setSelectedDevice(String strDeviceName) {
        return false;
    }

    @Override
    public String getSelectedDeviceName() {
        return null;
    }

}
