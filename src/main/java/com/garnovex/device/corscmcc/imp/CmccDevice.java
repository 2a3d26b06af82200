/*
 * Wraps the static NavSdk client as a CORS device. The constructor copies account, mount point and
 * port choice from CmccSettings, and a listener calls connectServer once the base device reports
 * DEVICE_CONNECTED. connect starts the SDK through connect3, whose callback copies correction
 * bytes into dataBuffer and tracks the login flag and last status in status2. disconnect, or any
 * event dispatched while the SDK runs and the device is unconnected, goes through
 * reportLoginResult, which stops the SDK and clears that state. Because sdkStarted is static,
 * connect3 on any instance stops an SDK started by another.
 */
package com.garnovex.device.corscmcc.imp;

import android.text.TextUtils;

import com.cmcc.sy.hap.nav.NavSdk;
import com.cmcc.sy.hap.sdk.ServerPortEnum;
import com.cmcc.sy.hap.sdk.SourceNodeEnum;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.cors.CorsDeviceInfo;
import com.garnovex.device.imp.cors.base.CorsDevice;
import com.garnovex.device.imp.ntrip.data.MountPointsData;
import app.device.rawdata.RawPacketData;
import com.cmcc.sy.hap.sdk.ResultCallback;
import com.garnovex.device.Device2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * CORS device for a CMCC account; login and data go through static NavSdk calls, so their state is
 * shared by every instance.
 */
public class CmccDevice extends CorsDevice {

    /**
     * Static like NavSdk itself; it is set after startSdkWithCallback and cleared each time
     * stopSdk is called.
     */
    private static boolean sdkStarted;
    /**
     * Holds the latest correction payload, replaced by a copy of the bytes from each callback with
     * status 2001 and exposed through getOptions.
     */
    private RawPacketData dataBuffer = new RawPacketData();
    private MountPointsData mountPoints = new MountPointsData();
    /**
     * Set by a 2000 status and cleared by a terminating status or resetState; it backs isActive,
     * which blocks mount point changes and new logins.
     */
    private boolean loggedIn = false;
    private CmccSettings settings;
    /**
     * Chooses which NavSdk credential call connectServer makes; values outside 0..4, such as the
     * default -1, stop both login and result reporting.
     */
    private int loginType = -1;
    private String loginUser;
    private String loginPassword;
    private String loginAccountId;
    private String loginMountPoint;
    /**
     * Current node name pushed to NavSdk; connectServer does nothing while it is empty, so
     * setMountPoint must run first.
     */
    private String sourceNode;
    private ServerPortEnum portType;
    /**
     * Last SDK status seen, -1 when idle; any other value makes updateSettings ignore new settings
     * and lets reportLoginResult send 102.
     */
    private int status2 = -1;


    public CmccDevice(CmccSettings settings) {
        deviceInfo = new CorsDeviceInfo();
        this.settings = settings;
        loginType = settings.getAccountType();
        loginUser = settings.getUser();
        loginPassword = settings.getPassword();
        loginAccountId = settings.getAccountId();
        loginMountPoint = settings.getMountPoint();
        portType = toServerPort(settings.getSystemType());
        // Each offered name maps to itself in toSourceNode, so selecting one from this list
        // changes the node directly.
        List<String> names = new ArrayList<>();
        names.add("NODE1");
        names.add("NODE4");
        names.add("NODE8");
        names.add("NODE11");
        mountPoints.setMountPointNames(names);
        // Login waits for the base connection: DEVICE_CONNECTED triggers connectServer, which
        // relies on sourceNode already set by connect3.
        addListener(new DeviceListener() {
            @Override
            public void onEvent(DeviceEvent status, DeviceInfo deviceInfo, String where, int type, Object... args) {
                if (status == DeviceEvent.DEVICE_CONNECTED) {
                    connectServer();
                }
            }
        });
    }

    /**
     * Picks a port constant by name; any unmatched value, including an empty string, gives
     * CMCC_PORT_C. systemType must not be null, since a string switch on null throws
     * NullPointerException.
     */
    public ServerPortEnum toServerPort(String systemType) {
        switch (systemType) {
            case "CGCS2000":
                return ServerPortEnum.valueOf("CMCC_PORT_A");
            case "WGS84":
                return ServerPortEnum.valueOf("CMCC_PORT_B");
            default:
                return ServerPortEnum.valueOf("CMCC_PORT_C");
        }
    }

    @Override
    public void connect() {
        super.connect();
        // The SDK is started only when the base connect leaves the device unconnected.
        if (!isConnected()) {
            connect3();
        }
    }

    /**
     * Accepts either a format name or a node name: "RTCM33_GRC" and "NODE1" both give NODE1, and
     * any unknown name gives NODE4. A null name throws.
     */
    public String toSourceNode(String mountPoint) {
        String node;
        switch (mountPoint) {
            case "RTCM30_GR":
            case "NODE8":
                node = "NODE8";
                break;
            case "RTCM33_GRCEpro":
            case "NODE4":
                node = "NODE4";
                break;
            case "RTCM33_GRC":
            case "NODE1":
                node = "NODE1";
                break;
            case "RTCM33_GRCEJ":
            case "NODE11":
                node = "NODE11";
                break;
            default:
                node = "NODE4";
                break;
        }
        return node;
    }

    public void updateSettings(CmccSettings setting) {
        // While connected, logged in or holding a status, new settings are dropped without notice.
        if (isConnected() || loggedIn || status2 != -1)
            return;
        settings = setting;
        loginType = setting.getAccountType();
        loginUser = setting.getUser();
        loginPassword = setting.getPassword();
        loginAccountId = setting.getAccountId();
        loginMountPoint = setting.getMountPoint();
        portType = toServerPort(setting.getSystemType());
    }

    private void resetState() {
        status2 = -1;
        loggedIn = false;
    }

    private void connect3() {
        if (sdkStarted) {
            NavSdk.stopSdk();
            sdkStarted = false;
        }
        try {
            // Waits one second after stopping any running SDK before restarting it; an interrupt
            // is only logged and the restart goes on.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, deviceInfo, "DEVICE.CMCC.CHANGE",
                NavSdk.getRtcmStatus());
        NavSdk.startSdkWithCallback(new ResultCallback() {
            @Override
            public void onResult(byte[] bytes, Integer type, Integer status) {
                // Only status 2001 carries data; the buffer gets its own copy of the bytes before
                // listeners are told.
                if (status == 2001) {
                    dataBuffer.payload = Arrays.copyOf(bytes, bytes.length);
                    dataBuffer.notifyDataChanged();
                    notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, deviceInfo, "DEVICE.CMCC.RESULT",
                            status);
                }
                // The login flag follows the SDK's own status after each callback: 3006 is in
                // neither list and leaves loggedIn as it was, while 2000 from either source sets
                // it.
                int rtcmStatus = NavSdk.getRtcmStatus();
                // these SDK status codes end the login
                if (rtcmStatus >= 3001 && rtcmStatus <= 3004 ||
                        rtcmStatus == 3005 ||
                        rtcmStatus >= 3007 && rtcmStatus <= 3048 ||
                        rtcmStatus == 3099 ||
                        rtcmStatus == 5001) {
                    loggedIn = false;
                } else if (rtcmStatus == 2000 || status == 2000) {
                    loggedIn = true;
                }
                // A status is recorded and announced only when it differs from the last one and
                // the last one is neither 3007 nor 3099; those two keep status2 fixed until
                // resetState.
                if (status2 == status
                        || status2 == 3007
                        || status2 == 3099) {
                } else {

                    status2 = status;
                    StringBuilder sb = new StringBuilder();
                    sb.append("CMCCStatus:").append(status2).append(" JniLibRtcmStatus:")
                            .append(NavSdk.getRtcmStatus());

                    notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, deviceInfo, "DEVICE.CMCC.RESULT", status);
                }
            }
        });
        NavSdk.setServerPort(portType);
        // Sets sourceNode from the configured mount point, which connectServer later needs.
        setMountPoint(loginMountPoint);
        setStatus(Device.ConnectionStatus.CONNECT_PREPARED);
        sdkStarted = true;
    }

    /**
     * Stops the SDK, then sends 101 if still connected and logged in, or 102 if a status above
     * 1000 or a recorded status2 shows an attempt. For login types outside 0..4 it returns before
     * reporting or resetting.
     */
    private void reportLoginResult() {
        if (sdkStarted) {
            NavSdk.stopSdk();
            sdkStarted = false;
        }
        if (loginType < 0 || loginType > 4)
            return;
        if (isConnected() && isActive()) {
            notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, new DeviceInfo(), "DEVICE.CMCC.RESULT", 101);
        } else {
            if (NavSdk.getRtcmStatus() > 1000 || status2 != -1) {
                notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, new DeviceInfo(), "DEVICE.CMCC.RESULT", 102);
            }
        }
        resetState();
    }

    @Override
    public void disconnect() {
        reportLoginResult();
        super.disconnect();
    }

    @Override
    public DeviceType getConnectedDeviceType() {
        return DeviceType.CMCC;
    }

    @Override
    public void connectServer() {
        if (TextUtils.isEmpty(sourceNode) || isActive())
            return;
        if (loginType < 0 || loginType > 4)
            return;
        // Takes a fresh status snapshot; a value of 2000 marks the device logged in before any
        // credentials are sent.
        status2 = NavSdk.getRtcmStatus();
        if (status2 == 2000) {
            loggedIn = true;
        }
        // The account id "CMCC" sends no credentials and only announces code 100; other ids pass
        // credentials by type: 1 or 2 user and password, 0 device id, 3 or 4 user, password and
        // id. loginAccountId must not be null.
        if (loginAccountId.equalsIgnoreCase("CMCC")) {
            notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, deviceInfo, "DEVICE.CMCC.CHANGE",
                    100);
        } else {
            if (loginType == 1 || loginType == 2) {
                NavSdk.setRtcmUserInfo(loginUser, loginPassword);
            } else if (loginType == 0) {
                NavSdk.setDeviceId(loginAccountId);
            } else if (loginType == 3) {
                NavSdk.setTimeUserInfo(loginUser, loginPassword, loginAccountId);
            } else if (loginType == 4) {
                NavSdk.setEtprUserInfo(loginUser, loginPassword, loginAccountId);
            }
            StringBuilder sb = new StringBuilder();
            sb.append("login type:").append(loginType).append(" source node:").append(sourceNode);
            status2 = NavSdk.getRtcmStatus();
        }
    }

    @Override
    public int getServerStatus() {
        return NavSdk.getRtcmStatus();
    }

    @Override
    public MountPointsData getMountPoints() {
        return mountPoints;
    }

    @Override
    public void dispatchEvent(DeviceEvent status, DeviceInfo deviceInfo, String where, int errNum, Object... args) {
        super.dispatchEvent(status, deviceInfo, where, errNum, args);
        // Covers disconnects that arrive as events rather than through disconnect();
        // reportLoginResult clears sdkStarted, so it runs once.
        if (sdkStarted && isUnconnected()) {
            reportLoginResult();
        }
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return getTypedDeviceInfo();
    }

    @Override
    public boolean isActive() {
        return loggedIn;
    }

    @Override
    public void setMountPoint(String mountPoint) {
        if (isActive()) {
            return;
        }
        String node = toSourceNode(mountPoint);
        // Skips the SDK call when the node is unchanged; valueOf needs an enum constant with the
        // node's name.
        if (!TextUtils.isEmpty(sourceNode) && sourceNode.equals(node))
            return;
        sourceNode = node;
        NavSdk.setSourceNode(SourceNodeEnum.valueOf(sourceNode));
    }

    @Override
    public RawPacketData getOptions() {
        return dataBuffer;
    }

    @Override
    public String getMountPoint() {
        return loginMountPoint;
    }

    @Override
    public boolean isParamsValid() {
        return settings.isAvailable();
    }

    @Override
    public void selectMountPoint(String mountPoint) {
        // Refused once logged in; otherwise the node is switched and login is tried again.
        if (TextUtils.isEmpty(mountPoint) || isActive())
            return;
        setMountPoint(mountPoint);
        connectServer();
    }

    @Override
    public void writeString(String data) {
        // GGA is forwarded only with the SDK running and status 2000, or status 2001 while logged
        // in.
        if (sdkStarted
                && (status2 == 2000 ||
                (isActive() && status2 == 2001))) {
            NavSdk.sendGga(data);
        }
    }

    @Override
    public CorsDeviceInfo getTypedDeviceInfo() {
        // Fills the shared deviceInfo in place on each call; a mount point of RTCM33_GRC gives the
        // name "Cors:CMCC:(RTCM33_GRC)".
        this.deviceInfo.device = this;
        this.deviceInfo.deviceType = DeviceType.Cors;

        String Manufacturer;
        String Descriptor;

        Manufacturer = "Cors:CMCC:";
        Descriptor = "("+getMountPoint()+")";
        this.deviceInfo.name = Manufacturer+Descriptor;

        return this.deviceInfo;
    }

    @Override
    public Device2 getSource() {
        return this;
    }

    /**
     * These credential setters affect only the next connectServer call, and updateSettings
     * overwrites them.
     */
    @Override
    public void setUsername(String username) { loginUser = username; }

    @Override
    public void setPassword(String password) { loginPassword = password; }

    @Override
    public String getUsername() { return loginUser; }
}
