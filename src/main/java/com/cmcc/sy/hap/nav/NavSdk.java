/*
 * Exposes the SDK as static methods that each delegate to one NavSdkImpl instance, which mostly
 * forwards to NativeJni after small argument checks. Creating that instance during NavSdk's class
 * initialization runs NavSdkImpl's static setup before any public call proceeds. That setup sets
 * the native environment and mount point, pushes device identity and applies the configured server
 * port. Each start call resets the send and receive counters and rebinds the ResultCallback that
 * CallBackObj.onRtcmReceived forwards to, optionally starting the log writer. sendGga normalizes
 * line endings and counts sends in a Java counter kept apart from the native counters.
 */
package com.cmcc.sy.hap.nav;

import com.cmcc.sy.hap.inner.DeviceInfo;
import com.cmcc.sy.hap.puzzle.StringHelper;
import com.cmcc.sy.hap.sdk.ServerPortEnum;
import com.cmcc.sy.hap.sdk.SourceNodeEnum;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

import com.cmcc.sy.hap.sdk.PortConfig;
import com.cmcc.sy.hap.sdk.RobotManager;
import com.cmcc.sy.hap.sdk.ResultCallback;

public class NavSdk {
    private static String emptyValue = "";
    /**
     * Must stay below emptyValue. Creating the instance triggers NavSdkImpl's static block, which
     * reads emptyValue, and static fields initialize in textual order, so a swapped order would
     * pass null to native_setMP.
     */
    private static NavSdkImpl impl = new NavSdkImpl();

    /**
     * 启动sdk
     */
    public static int startSdk() {
        return impl.startSdkNative(null, false, null);//默认不写日志
    }

    /**
     * 启动sdk，并绑定监听器
     */
    public static int startSdkWithCallback(ResultCallback callback) {
        return impl.startSdkNative(callback, false, null);//默认不写日志
    }

    /**
     * 启动sdk
     */
    public static int startSdkFull(ResultCallback callback, boolean outputLog, String logFolderPath) {//完整入口函数
        return impl.startSdkNative(callback, outputLog, logFolderPath);
    }

    /**
     * 中断服务
     */
    public static void stopSdk() {
        try {
            impl.stopSdkNative();
        } catch (Exception e) {
            // Exceptions from the native stop are printed and swallowed, so stopSdk never reports
            // failure to its caller.
            e.printStackTrace();
        }
    }

    /**
     * 功能描述：get内部值
     *
     * @return 组件值
     */
    public static String getLibValue() {
        // Returns NavLibrary's navValue, not the native mount point that getMountPoint reads.
        return impl.getNavMountPoint();
    }

    /**
     * 获得应答数据
     */
    public static byte[] getAnsBuffer() {
        return impl.getAnsBufNative();
    }

    public static ResultCallback getCallback() {
        return impl.getCallback();
    }

    public static RobotManager<byte[], Integer, Integer> getRtcmCallback() {
        return impl.getRtcmCallback();
    }

    public static int getEnvironment() {
        return impl.getEnvNative();
    }

    public static String getExpireDate() {
        return impl.getExpireDateNative();
    }

    public static String getMountPoint() {
        return impl.getMountPointNative();
    }

    public static long getRecvCnt() {
        // Reads the native counter, which is separate from the receive count CallBackObj keeps and
        // resets on each start.
        return impl.getRecvCntNative();
    }

    public static int getRtcmLength() {
        return impl.getRtcmLengthNative();
    }

    public static int getRtcmStatus() {
        return impl.getRtcmStatusNative();
    }

    public static String getSdkVersion() {
        return impl.getSdkVersionNative();
    }

    public static long getSendCount() {
        // Counts sendGga calls that passed validation since the last start, whether or not the
        // native send succeeded.
        return impl.getSendCountValue();
    }

    public static String getServerIp() {
        return impl.getServerIpNative();
    }

    public static int getServerPort() {
        return impl.getServerPortNative();
    }

    public static String getUid() {
        return impl.getUidNative();
    }

    public static void setRtcmFreq(int freq) {
        impl.setRtcmFreqNative(freq);
    }

    /**
     * 发送GGA语句给服务器
     *
     * @param data 结尾不是\r\n时会设法处理为以\r\n结尾
     */
    public static int sendGga(String data) {
        return impl.sendGgaNative(data);
    }

    public static int setDeviceId(String value) {
        return impl.setDeviceIdNative(value);
    }

    public static int setEtprUserInfo(String uid, String token, String ts) {
        return impl.setEtprUserInfoNative(uid, token, ts);
    }

    public static int setMountPoint(String mountPoint) {
        return impl.setMountPointNative(mountPoint);
    }

    public static int setRtcmUserInfo(String uid, String token) {
        return impl.setRtcmUserInfoNative(uid, token);
    }

    public static int setServerIp(String serverIp) {
        if (null == serverIp || serverIp.isEmpty()) {
            return -1;
        }
        return impl.setServerIpNative(serverIp);
    }

    public static int setServerPort(ServerPortEnum port) {
        if (null == port) {
            return -1;
        }
        return impl.setServerPortNative(port);
    }

    /**
     * There is no null check here, so a null node fails at node.getValue() inside
     * setSourceNodeNative.
     */
    public static int setSourceNode(SourceNodeEnum sourceNode) {
        return impl.setSourceNodeNative(sourceNode);
    }

    public static void setStrEnv(String str) {
        impl.setStrEnvNative(str);
    }

    public static int setTimeUserInfo(String uid, String token, String expire) {
        return impl.setTimeUserInfoNative(uid, token, expire);
    }

    private static class NavSdkImpl {
        static String crEnding;
        static String emptyEnding;
        static String emptySuffix;
        static String lfEnding;
        static String lineEnding;
        /**
         * These null initializers sit before the static block that fills the fields, so they run
         * first. Moved below it, they would wipe the values loadDeviceInfo sets.
         */
        private static String autoId = null;
        private static ResultCallback callback;
        private static String deviceModel = null;
        private static RobotManager<byte[], Integer, Integer> rtcmCallback;
        private static AtomicLong sendCount;
        private static String osName = null;
        private static String productName = null;

        static {
            // Runs once, when NavSdk first creates its impl. applyServerPortConfig comes after
            // loadDeviceInfo, so a recognized configured port overrides the port set there for
            // HONOR devices.
            NativeJni.native_setEvn(1);
            NativeJni.native_setMP(emptyValue);
            loadDeviceInfo();
            applyServerPortConfig();
            reserved();
            new LinkedBlockingQueue<String>();
            lineEnding = "\r\n";
            lfEnding = "\n";
            emptyEnding = "";
            crEnding = "\r";
            emptySuffix = "";
        }

        static {
            // Runs after the first static block; nothing that block calls touches sendCount.
            AtomicLong atomicLong = new AtomicLong(0L);
            sendCount = atomicLong;
        }

        // maps the configured port number to the native server port index
        private static void applyServerPortConfig() {
            // Ports 8101 or 31148 map to index 0, 8102 or 31149 to 1, and 8103 or 31150 to 2; for
            // example, 31149 sends index 1. A null or any other value leaves the native port
            // untouched.
            Integer portConfig = PortConfig.serverPort;
            if (portConfig == null) {
                return;
            }
            int index = portConfig;
            if (index == 8101 || index == 31148) {
                index = 0;
            } else if (index == 8102 || index == 31149) {
                index = 1;
            } else if (index != 8103 && index != 31150) {
                return;
            } else {
                index = 2;
            }
            NativeJni.native_SetServerPort(index);
        }

        private static void reserved() {
        }

        private static void loadDeviceInfo() {
            // Each guard below returns before any native setter runs. Device identity is pushed
            // only when manufacturer, brand, product and navValue are all non-empty, and
            // StringHelper.isSame does not pair the manufacturer with "unknown" or the brand with
            // "Android".
            deviceModel = DeviceInfo.getManufacturer();
            osName = DeviceInfo.getBrand();
            productName = DeviceInfo.getProduct();
            if (StringHelper.isEmpty(deviceModel)) {
                return;
            }
            if (StringHelper.isEmpty(osName)) {
                return;
            }
            if (StringHelper.isEmpty(productName)) {
                return;
            }
            String unknown = "unknown";
            if (StringHelper.isSame(unknown, deviceModel)) {
                return;
            }
            unknown = "Android";
            if (StringHelper.isSame(unknown, osName)) {
                return;
            }
            autoId = NavLibrary.getNavValue();
            if (StringHelper.isEmpty(autoId)) {
                return;
            }
            String honorDevice = "HONOR";
            // A manufacturer matched as HONOR also gets source node NODE4 and port CMCC_PORT_B,
            // and applyServerPortConfig may override that port afterwards.
            if (StringHelper.isMatch(honorDevice, deviceModel)) {
                NativeJni.native_SetSourceNode(SourceNodeEnum.NODE4.getValue());
                NativeJni.native_SetServerPort(ServerPortEnum.CMCC_PORT_B.getValue());
            }
            NativeJni.native_setMF(deviceModel);
            NativeJni.native_setBrd(osName);
            NativeJni.native_SetPrdName(productName);
            NativeJni.native_SetAutoID(autoId);
        }

        /**
         * Called at the start of every startSdkNative. Both counters restart at zero, and the
         * callback is replaced even by null, so startSdk without a callback unbinds any earlier
         * one.
         */
        private void bindCallback(ResultCallback resultCallback) {
            sendCount.set(0L);
            CallBackObj.resetReceiveCount();
            callback = resultCallback;
        }

        public String getSdkVersionNative() {
            return NativeJni.native_getSdkVersion();
        }

        public String getUidNative() {
            return NativeJni.native_GetUID();
        }

        public void stopSdkNative() {
            NativeJni.native_stopSdk();
        }

        protected void countSend() {
            sendCount.incrementAndGet();
        }

        public String getMountPointNative() {
            return NativeJni.native_GetMountPoint();
        }

        public int setServerPortNative(ServerPortEnum port) {
            int portValue = 0;
            Integer value = port.getValue();
            // An enum whose value is null sends port index 0.
            if (value != null) {
                portValue = port.getValue();
            }
            return NativeJni.native_SetServerPort(portValue);
        }

        public int setSourceNodeNative(SourceNodeEnum node) {
            int nodeValue = 1;
            Integer value = node.getValue();
            // An enum whose value is null sends node 1.
            if (value != null) {
                nodeValue = node.getValue();
            }
            return NativeJni.native_SetSourceNode(nodeValue);
        }

        protected int setDeviceIdNative(String deviceId) {
            return NativeJni.native_SetDeviceID(deviceId);
        }

        protected int setRtcmUserInfoNative(String username, String password) {
            return NativeJni.native_SetRtcmUserInfo(username, password);
        }

        protected int setEtprUserInfoNative(String uid, String token, String ts) {
            // Each argument is normalized first. If any comes out empty, the method returns 0
            // without a native call; otherwise it returns the native result, and
            // setTimeUserInfoNative applies the same rule.
            String validUid = StringHelper.normalize(uid);
            String validToken = StringHelper.normalize(token);
            String validTs = StringHelper.normalize(ts);
            if (StringHelper.isEmpty(validUid)) {
                return 0;
            }
            if (StringHelper.isEmpty(validToken)) {
                return 0;
            }
            if (StringHelper.isEmpty(validTs)) {
                return 0;
            }
            return NativeJni.native_SetEtprUserInfo(validUid, validToken, validTs);
        }

        protected int startSdkNative(ResultCallback callback2, boolean outputLog, String logFolderPath) {
            bindCallback(callback2);
            // The native start receives outputLog either way. The Java log writer starts only when
            // outputLog is true and the path is non-empty, and the native return code is passed
            // back unchanged in every case.
            int returnCode = NativeJni.native_StartSdk(outputLog);
            if (!outputLog) {
                return returnCode;
            }
            if (!StringHelper.isNotEmpty(logFolderPath)) {
                return returnCode;
            }
            CallBackObj.startLogWriter(logFolderPath);
            return returnCode;
        }

        public ResultCallback getCallback() {
            return callback;
        }

        protected void setRtcmFreqNative(int freq) {
            NativeJni.native_SetRtcmFreq(freq);
        }

        public int setMountPointNative(String mountPoint) {
            // Null or empty mount points return -1 without reaching native code.
            if (mountPoint == null) {
                return -1;
            }
            if (mountPoint.isEmpty()) {
                return -1;
            }
            return NativeJni.native_SetMountPoint(mountPoint);
        }

        protected int setTimeUserInfoNative(String uid, String token, String ts) {
            String validUid = StringHelper.normalize(uid);
            String validToken = StringHelper.normalize(token);
            String validTs = StringHelper.normalize(ts);
            if (StringHelper.isEmpty(validUid)) {
                return 0;
            }
            if (StringHelper.isEmpty(validToken)) {
                return 0;
            }
            if (StringHelper.isEmpty(validTs)) {
                return 0;
            }
            return NativeJni.native_SetTimeUserInfo(validUid, validToken, validTs);
        }

        public RobotManager<byte[], Integer, Integer> getRtcmCallback() {
            return rtcmCallback;
        }

        public int setServerIpNative(String serverIp) {
            if (null == serverIp || serverIp.isEmpty()) {
                return -1;
            }
            return NativeJni.native_SetServerIP(serverIp);
        }

        public String getServerIpNative() {
            return NativeJni.native_GetServerIP();
        }

        public int getServerPortNative() {
            return NativeJni.native_GetServerPort();
        }

        public void setStrEnvNative(String str) {
            // Null or empty input is ignored silently, with no status returned.
            if (str == null) {
                return;
            }
            if (str.isEmpty()) {
                return;
            }
            NativeJni.native_SetStrEvn(str);
        }

        public byte[] getAnsBufNative() {
            return NativeJni.native_GetAnsBuf();
        }

        protected int sendGgaNative(String data) {
            // Runs on every call, before the input is checked, so rejected input still triggers
            // it.
            CallBackObj.printLog();
            if (data == null) {
                return -1;
            }
            // reference comparison against the interned empty literal
            if (emptyEnding == data) {
                return -1;
            }
            // trim strips trailing CR and LF along with spaces, so the trimmed text cannot end
            // with CRLF and a single CRLF is appended. For example, "$GPGGA,..." followed by CRLF
            // is trimmed to "$GPGGA,..." and then gets CRLF back. Whitespace-only input is not
            // rejected and ends up as just CRLF.
            String trimmedData = data.trim();
            if (!trimmedData.endsWith(lineEnding)) {
                if (trimmedData.endsWith(lfEnding)) {
                    trimmedData = trimmedData.replace(lfEnding, emptyEnding);
                }
                if (trimmedData.endsWith(emptyEnding)) {
                    trimmedData = trimmedData.replace(emptyEnding, emptyEnding);
                }
                if (trimmedData.endsWith(crEnding)) {
                    trimmedData = trimmedData.replace(crEnding, emptyEnding);
                }
                if (trimmedData.endsWith(emptySuffix)) {
                    trimmedData = trimmedData.replace(emptySuffix, emptyEnding);
                }
                trimmedData = trimmedData + lineEnding;
            }
            // Counted after validation but before the native send, so the count includes sends
            // that fail in native code.
            countSend();
            return NativeJni.native_SendGGA(trimmedData);
        }

        public String getNavMountPoint() {
            return NavLibrary.getNavValue();
        }

        public int getEnvNative() {
            return NativeJni.native_GetEvn();
        }

        public String getExpireDateNative() {
            return NativeJni.native_GetExpireDate();
        }

        public long getRecvCntNative() {
            return NativeJni.native_GetRecvCnt();
        }

        public int getRtcmLengthNative() {
            return NativeJni.native_GetRtcmLength();
        }

        public int getRtcmStatusNative() {
            return NativeJni.native_GetRtcmStatus();
        }

        public long getSendCountValue() {
            return sendCount.get();
        }
    }
}
