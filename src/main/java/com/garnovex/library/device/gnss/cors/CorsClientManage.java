/*
 * Manages one NTRIP caster client. Connection settings go both into a content store used to build
 * the device and into the saved network config. onCorsLogin connects for correction data: after
 * the device reports login (event code 1), a repeating task sends the receiver's GGA sentence
 * every 10 s, and each data-change notice forwards the correction payload to the differential I/O
 * interface. onUpdateMountPoint connects only to fetch the mount point table, publishes it with
 * distances from the current position, and then disconnects without notice. close tears down the
 * device, stops the GGA task and clears the login flag.
 */
package com.garnovex.library.device.gnss.cors;

import android.os.Handler;
import android.text.TextUtils;

import app.device.rawdata.RawPacketData;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.imp.ntrip.data.MountPointsData;
import com.garnovex.library.configure.NetworkManager;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.cors.point.AccessPoint;
import com.garnovex.library.device.gnss.cors.wise.WiseLinkClientManage;
import com.garnovex.library.device.gnss.datalink.TopDataIOInterface;
import com.garnovex.library.device.gnss.definition.NetWorkType;
import com.garnovex.library.device.gnss.event.MainUINotify;
import com.garnovex.library.device.gnss.event.NetConfigNtripNotify;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;

import com.garnovex.device.ContentHolder;

public class CorsClientManage {
    public static final String TAG            = "CorsClientManage";
    private Device             mCorsDevice;

    private DefaultContentStore mDeviceContent;

    private ContentHolder      mCorsApi;

    /**
     * True while the connection only fetches the mount point table; it suppresses GGA sending and
     * makes event code 2 publish the list instead of selecting a point.
     */
    private boolean            mUpdateMountPoint = false;

    /**
     * Set only when the caster reports login with event code 1; while it is false, the data
     * listener forwards nothing.
     */
    private boolean            mLoginCors        = false;

    /**
     * With value 0, onCorsLogin refuses to connect unless a mount point is set; onUpdateMountPoint
     * forces this value to 0.
     */
    private int                mConnectType      = 0;

    private String             mStrIP            = "";

    private int                mPort             = 0;

    private String             mStrMountPoint    = "";

    private RawPacketData      differentialData;

    private TopDataIOInterface mDiffIOInterface  = null;

    private static volatile CorsClientManage mCorsClientManage;

    /**
     * On first creation, the saved network settings are loaded into the content store before init,
     * because init hands that store to the device builder; the inner null check returns an
     * instance another thread created meanwhile.
     */
    public static CorsClientManage getInstance() {
        if (mCorsClientManage == null) {
            synchronized (CorsClientManage.class) {
                if (mCorsClientManage != null) {
                    return mCorsClientManage;
                }
                mCorsClientManage = new CorsClientManage();
                //初始化
                mCorsClientManage.setNetworkParameter(NetworkManager.getInstance().getConfig().getIp(),
                        NetworkManager.getInstance().getConfig().getPort(),
                        NetworkManager.getInstance().getConfig().getUserName(),
                        NetworkManager.getInstance().getConfig().getUserPasswd(),
                        NetworkManager.getInstance().getConfig().getAcceptPoint());
                mCorsClientManage.setConnectType(NetworkManager.getInstance().getConfig().getConnectType());


                mCorsClientManage.init();
            }
        }
        return mCorsClientManage;
    }

    /**
     * Rebuilds the device from scratch, so settings put into the shared content store beforehand
     * take effect; listeners are attached to the new device and to its options object.
     */
    private void init() {
        if (mCorsDevice != null) {
            close();
        }
        if (mDeviceContent == null) {
            mDeviceContent = new DefaultContentStore();
        }
        mCorsDevice = new DeviceManager.DeviceBuilder()
                .withName("South")
                .withCategory(DeviceType.Cors)
                .withSubType(DeviceType.Ntrip)
                .withContent(mDeviceContent)
                .build();
        // The same source object is later cast to CorsDevice to select mount points and write GGA
        // strings.
        mCorsApi = (ContentHolder) mCorsDevice.getSource();
        differentialData = mCorsApi.getOptions();
        differentialData.addListener(onDataChangedListener);
        mCorsDevice.addListener(deviceEventListener);
    }

    public void setDiffIOInterface(TopDataIOInterface IOInterface) {
        mDiffIOInterface = IOInterface;
    }

    public void setConnectType(int nConnectType) {
        mConnectType = nConnectType;
    }

    /**
     * Writes the settings to three places: fields checked by the connect methods, the content
     * store read by the device, and the persisted network config, which receives host, port, user
     * name and mount point.
     */
    public void setNetworkParameter(String strIP, int nPort, String strUserName, String strPassword, String strMountPoint) {
        if (mDeviceContent == null) {
            mDeviceContent = new DefaultContentStore();
        }
        mStrIP = strIP;
        mPort = nPort;
        mStrMountPoint = strMountPoint;

        mDeviceContent.put("NTRIP_SERVER_HOST", strIP);
        mDeviceContent.put("NTRIP_SERVER_PORT", nPort);
        mDeviceContent.put("NTRIP_USERNAME", strUserName);
        mDeviceContent.put("NTRIP_PASSWORD", strPassword);
        mDeviceContent.put("NTRIP_MOUNTPOINT", strMountPoint);

        // Joins two fixed strings and the registered serial with underscores; e.g. a serial S123
        // gives "1_00_201019_daldelin_S123".
        String mClientName = String.format("%s_%s_%s", "1_00_201019", "daldelin", RegisterManager.getInstance(null).getSnOrHandSn());
        mDeviceContent.put("NTRIP_CLIENT_NAME", mClientName);

        NetworkManager.getInstance().getConfig().setIp(strIP);
        NetworkManager.getInstance().getConfig().setPort(nPort);
        NetworkManager.getInstance().getConfig().setUserName(strUserName);
        NetworkManager.getInstance().getConfig().setAcceptPoint(strMountPoint);
        NetworkManager.getInstance().saveConfig();

        // a negative heartbeat interval disables the heartbeat
        mDeviceContent.put("HEART_BEAT_MILLI", -1L);
    }

    /**
     * Forwards the payload only when logged in, an I/O interface is set, a payload exists and the
     * device is still connected, then reports its byte count; e.g. a 512-byte packet posts
     * "RXD-512".
     */
    private final DataObservable.DataChangeListener onDataChangedListener = new DataObservable.DataChangeListener() {
        @Override
        public void onDataChanged() {
            // forward the differential data to the receiver and report the received size
            if (mLoginCors) {
                if (mDiffIOInterface != null) {
                    if (differentialData.payload != null) {
                        if (isConnected()) {
                            mDiffIOInterface.sendDifferentialData(differentialData.payload.length, differentialData.payload);

                            MainUINotify.eventNetWorkState(String.format("RXD-%d", differentialData.payload.length));
                        }
                    }
                }
            }
        }
    };

    /**
     * Returns an empty list when there is no device API or no points, and otherwise one access
     * point per table entry with its distance from the current position.
     */
    public ArrayList<AccessPoint> getMountPointList() {
        if (mCorsApi == null) {
            return new ArrayList<AccessPoint>();
        }
        Coordinate coord = SouthLocation.GetInstance().toCoordinate();
        MountPointsData mountPoint = mCorsApi.getMountPoints();
        if (mountPoint == null || mountPoint.points == null) {
            return new ArrayList<AccessPoint>();
        }
        ArrayList<AccessPoint> mountList = new ArrayList<AccessPoint>();
        for (MountPointsData.Point point : mountPoint.points) {
            AccessPoint accessPoint = new AccessPoint(point.getName(), point.getX(), point.getY());
            // Uses the point's Y as latitude and X as longitude, both at zero height, and narrows
            // the result to float.
            accessPoint.mDistance = (float) GeoUtils.distance3DGeodetic(coord.getLatitude(), coord.getLongitude(), 0.0, accessPoint.mY, accessPoint.mX, 0.0);
            mountList.add(accessPoint);
        }
        return mountList;
    }

    public boolean isConnected() {
        if (mCorsDevice == null) {
            return false;
        }
        return mCorsDevice.isConnected();
    }

    public boolean isConnecting() {
        if (mCorsDevice == null) {
            return false;
        }
        return mCorsDevice.isConnecting();
    }

    /**
     * Returns without connecting for phone WiseLink networking, for connect type 0 without a mount
     * point, while a connection is in progress, or when the host is empty or the port is not
     * positive. An open connection is closed before the host check.
     */
    public void onCorsLogin() {
        if (ProgramConfigWrapper.GetInstance(null).getNetWorkType() == NetWorkType.PhoneWiseLink) {
            return;
        }
        if (mConnectType == 0 && TextUtils.isEmpty(mStrMountPoint)) {
            return;
        }
        if (isConnecting()) {
            return;
        }
        if (isConnected()) {
            close();
        }
        if (mStrIP.isEmpty() || mPort <= 0) {
            return;
        }
        // With coordinate parameter type 2, the receiver's RTCM projection is reset before a new
        // connection starts.
        if (ProjectConfigManager.getInstance().getConfig().getCoordParamType() == 2) {
            if (TopDeviceManage.getInstance() != null) {
                TopDeviceManage.getInstance().resetRtcmProjection();
            }
        }
        // Any open WiseLink client is closed before the caster connection starts.
        if (WiseLinkClientManage.GetInstance().IsConnected()) {
            WiseLinkClientManage.GetInstance().Close();
        }
        init();
        // init has rebuilt the device, so both mode flags are reset before connecting; login is
        // confirmed later by event code 1.
        mLoginCors = false;
        mUpdateMountPoint = false;
        mCorsDevice.connect();
    }

    /**
     * Table-fetch mode; unlike onCorsLogin, it skips the network-type and in-progress checks. The
     * forced connect type 0 stays for later onCorsLogin calls.
     */
    public void onUpdateMountPoint() {
        if (isConnected()) {
            close();
        }
        if (mStrIP.isEmpty() || mPort <= 0) {
            return;
        }
        mConnectType = 0;
        mLoginCors = false;
        mUpdateMountPoint = true;
        init();
        mCorsDevice.connect();
    }

    /**
     * For defined events, code 1 means login, code 2 means the mount point table arrived, and code
     * -1 or the failure text means login failed.
     */
    private final DeviceListener deviceEventListener = new DeviceListener() {

        @Override
        public void onEvent(final DeviceEvent event, final DeviceInfo deviceInfo, String content, final int code,
                            final Object... params) {
            switch (event) {
                case DEVICE_DISCONNECTED:
                case DEVICE_EXCEPTION:
                    close();
                    break;
                case DEVICE_DEFINED_EVENT:
                    // login succeeded
                    if (code == 1) {
                        mLoginCors = true;
                        // Starts the GGA loop right away; runSend reposts itself until close
                        // removes it.
                        mHandlerSend.post(runSend);

                        NetConfigNtripNotify.eventNTRIPNetLogInResult(true);
                    }
                    if (code == 2) { // get mountpoint success
                        if (mUpdateMountPoint) {
                            // The data connection's reply reports the table too, before the
                            // source-table connection has parsed it: the list is published once
                            // it holds the points.
                            ArrayList<AccessPoint> mountPoints = getMountPointList();
                            if (mountPoints.isEmpty()) {
                                break;
                            }
                            NetConfigNtripNotify.eventNetAcceptPoint(true, true, mountPoints);
                            // Closes without the disconnect notice, since this connection existed
                            // only to fetch the table.
                            close(false);
                        } else {
                            ((com.garnovex.device.imp.cors.base.CorsDevice) mCorsApi).selectMountPoint(mDeviceContent.getValue("NTRIP_MOUNTPOINT", ""));
                        }
                    }
                    // Checked after the code branches as a separate if, so the failure text is
                    // acted on whatever code accompanies it.
                    if (TextUtils.equals(content, "NTRIP MOUNTPOINT LOGIN FAILED") || code == -1) {
                        mLoginCors = false;
                        NetConfigNtripNotify.eventNTRIPNetLogInResult(false);
                        close();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Public close always posts the disconnect result when a connected device is torn down.
     */
    public void close() {
        close(true);
    }

    //断开链接
    private void close(boolean isNotify) {
        if (differentialData != null) {
            differentialData.removeListener(onDataChangedListener);
        }

        if (mCorsDevice != null && mCorsDevice.isConnected()) {
            mCorsDevice.removeListener(deviceEventListener);
            mCorsDevice.disconnect();
            mCorsDevice.destroy();
            mCorsDevice = null;
            if (isNotify) {
                NetConfigNtripNotify.eventNTRIPNetDisConnectResult(true);
            }
        }
        mHandlerSend.removeCallbacks(runSend);

        mLoginCors = false;
    }

    /**
     * A Handler built without a looper binds to the thread that creates this instance, so runSend
     * runs on that thread.
     */
    Handler      mHandlerSend = new Handler();

    /**
     * Skips sending while fetching the table or when no GGA is available, but always reschedules
     * itself 10 000 ms later.
     */
    private final Runnable runSend    = new Runnable() {
        public void run() {
            String strGGA = TopDeviceManage.getInstance().getGGA();
            if (!mUpdateMountPoint && !strGGA.isEmpty()) {
                sendGGA(strGGA);
            }
            mHandlerSend.postDelayed(runSend, 10 * 1000);
        }
    };

    /**
     * Drops the sentence when not connected, empty or shorter than 4 characters, and appends CRLF
     * if missing; e.g. "$GPGGA,..." becomes "$GPGGA,...\r\n".
     */
    public void sendGGA(String strGGA) {
        if (mCorsDevice == null || !mCorsDevice.isConnected()) {
            return;
        }
        if (TextUtils.isEmpty(strGGA)) {
            return;
        }
        if (strGGA.length() < 4) {
            return;
        }
        if (!strGGA.endsWith("\r\n")) {
            strGGA += "\r\n";
        }

        ((com.garnovex.device.imp.cors.base.CorsDevice) mCorsApi).writeString(strGGA);
    }
}
