/*
 * Runs the device's built-in GNSS receiver through the shared DeviceManager.gnss. connect builds a
 * LocalGps device description containing the application context, an NMEA parse type, the decoder
 * version and, when present, the decoder authorization. It then starts the device with
 * auto-reconnect off. Once regIOListener has subscribed this instance, onEvent adds or removes the
 * RTK parser and turns connection events into ConnectListener calls, and onDataChanged forwards
 * NMEA 0183 data. Both handlers ignore the device unless its type is LocalGps. Writes and RTCM
 * corrections pass straight through to DeviceManager.gnss.
 */
package com.garnovex.library.device.gnss.datalink;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.callback.TopDataIOListener;
import com.garnovex.library.device.gnss.parser.RtkOriginalDataParser;

public class LocalGpsTopIO implements TopDataIOInterface, DeviceListener, DataObservable.DataChangeListener {

    private static final String TAG = "LocalGpsTopIO";
    /**
     * The lock is static, so it is shared by all instances; connect holds it while it builds and
     * starts the device, so two connect calls cannot interleave their builder and start steps.
     */
    private static final Object mLock = new Object();

    private ConnectListener mConnectListener = null;

    private TopDataIOListener mIOListener = null;
    /**
     * The parser is attached to the root device only after DEVICE_CONNECTED and detached on a
     * failed connect, a disconnect or an exception.
     */
    private final RtkOriginalDataParser dataParser = new RtkOriginalDataParser();

    /**
     * volatile lets the double-checked locking in GetInstance publish a fully built instance to
     * other threads.
     */
    private volatile static LocalGpsTopIO localGpsTopIO;

    public static LocalGpsTopIO GetInstance() {
        if (localGpsTopIO == null) {
            synchronized (LocalGpsTopIO.class) {
                if (localGpsTopIO == null) {
                    localGpsTopIO = new LocalGpsTopIO();
                }
            }
        }

        return localGpsTopIO;
    }

    LocalGpsTopIO() {

    }

    @Override
    public void connect() {
        // Already connected means a LocalGps device is up, so the listener gets true at once and
        // no second device is built.
        if (isConnected()) {
            if (mConnectListener != null) {
                mConnectListener.onConnectStatusCallBack(true);
            }
            return;
        }

        synchronized (mLock) {
            DefaultContentStore content = new DefaultContentStore();
            // connect needs a current top activity; only its application context is stored in the
            // content.
            content.put("context", ActivityUtils.getTopActivity().getApplicationContext());
            // The brand prefix and the model name must both match to select the separate parse
            // type; every other device gets the default value below.
            if( android.os.Build.BRAND.startsWith("UNISOC") && android.os.Build.MODEL.equalsIgnoreCase("H10") ){
                /* H10 使用独立的 NMEA 解析类型 */
                content.put("NMEA_PARSE_TYPE", 98);
            }
            else{
                content.put("NMEA_PARSE_TYPE", 10);
            }
            /* 解码库版本，包含授权码*/
            content.put("GNSS_DECODER_SOFTWARE_VER", DecoderManage.getInstance().getFullVersion());
            String strAuthorization = DecoderManage.getInstance().getAuthorization();
            // The authorization key is added only when the string is non-empty, so an empty value
            // leaves the key absent rather than stored empty.
            if (!TextUtils.isEmpty(strAuthorization)) {
                content.put("GNSS_DECODER_AUTHORIZATION", strAuthorization);
            }
            DeviceManager.DeviceBuilder deviceBuilder = new DeviceManager.DeviceBuilder()
                    .withContent(content)
                    .withName("South")
                    .withCategory(DeviceType.Gnss)
                    .withSubType(DeviceType.LocalGps);
            // The builder must be set before connect. isConnected and the event filters depend
            // on the LocalGps subtype it carries.
            DeviceManager.gnss.connect(deviceBuilder);
            // Auto-reconnect is switched off before the device starts, so after a drop the next
            // connection comes from another connect call.
            DeviceManager.gnss.setAutoReconnect(false, -1L);
            // The result is not returned; onEvent reports DEVICE_CONNECTED or
            // DEVICE_CONNECT_FAILED to the listener.
            DeviceManager.gnss.connect();
        }
    }

    @Override
    public void disConnect() {
        // This disconnects whatever device DeviceManager.gnss currently holds; unlike isConnected,
        // it does not check for the LocalGps subtype.
        DeviceManager.gnss.disconnect();
    }

    @Override
    public TopDataIOFactory.DataLinkerType getDataLinkerType() {
        return TopDataIOFactory.DataLinkerType.LOCAL;
    }

    @Override
    public boolean isConnected() {
        // All three parts must hold. For example, a connected SerialPort device yields false
        // because its type is not LocalGps, and a null gnss yields false before any call is made
        // on it.
        return (DeviceManager.gnss != null)
                && (DeviceManager.gnss.getDeviceType() == DeviceType.LocalGps)
                && (DeviceManager.gnss.isConnected());
    }

    @Override
    public void onDataChanged() {
        // Data from any other device type is ignored, so another link's data is not forwarded
        // through this listener.
        if (DeviceManager.gnss.getDeviceType() != DeviceType.LocalGps) {
            return;
        }

        GnssData gnssData = DeviceManager.gnss.getGnssData();

        // Only NMEA 0183 data reaches the IO listener; other GnssData subtypes are dropped.
        if (gnssData instanceof Nmea0183Data) {
            if (mIOListener != null) {
                mIOListener.onNmeaDataCallback((Nmea0183Data) gnssData);
            }
        }
    }

    @Override
    public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String content, int code, Object... params) {
        // BradeLio events are discarded before any other check, so they never reach the IO
        // listener.
        if (deviceInfo.deviceType == DeviceType.BradeLio) {
            return;
        }

        // Events from devices other than LocalGps are dropped, so the parser and listener are left
        // untouched while another link owns gnss.
        if (DeviceManager.gnss.getDeviceType() != DeviceType.LocalGps) {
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

        // Every event that passes both filters is forwarded, including events with no branch
        // above.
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
        // With a null gnss, the listener is stored but not subscribed, and this method must be
        // called again once gnss exists.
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
        // The write result is returned as is; nLength is passed to write alongside the full
        // buffer.
        return DeviceManager.gnss.write(data, nLength);
    }

    @Override
    public void sendDifferentialData(int nLength, byte[] data) {
        if (null == DeviceManager.gnss) {
            return;
        }
        // A longer buffer is trimmed to its first nLength bytes; for example, 256 bytes with
        // nLength 40 yields a 40-byte copy. nLength must not exceed data.length, or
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
        // The listener is cleared and both subscriptions made in regIOListener are removed.
        mIOListener = null;
        if (DeviceManager.gnss != null) {
            DeviceManager.gnss.getGnssData().removeListener(this);
            DeviceManager.gnss.removeListener(this);
        }
    }

    @Override
    public boolean setSelectedDevice(int iItem) {
        // Device selection does not apply to the built-in receiver; both overloads return false
        // and the name getter returns null.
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
