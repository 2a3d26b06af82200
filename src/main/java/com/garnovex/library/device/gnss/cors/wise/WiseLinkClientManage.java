/*
 * Keeps one TCP client to a Wiselink NTRIP caster and runs it in one of two modes chosen by
 * mbUpadteMountPoint: downloading the mount-point source table, or logging into a mount point and
 * passing correction bytes to a differential data sink. onCorsLogin and onUpdateMountPoint set the
 * mode and address, close any CorsClientManage connection, and connect on the thread pool. The
 * listener registered at creation sends the request on connect, checks the login reply, starts a
 * 10-second GGA resend loop on success, and parses the buffered table when the server closes. When
 * login fails, the data link may switch to UHF.
 */
package com.garnovex.library.device.gnss.cors.wise;

import android.os.Handler;
import android.text.TextUtils;

import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.cors.CorsClientManage;
import com.garnovex.library.device.gnss.cors.NetworkState;
import com.garnovex.library.device.gnss.cors.point.AccessPoint;
import com.garnovex.library.device.gnss.cors.point.SoureceTableManage;
import com.garnovex.library.device.gnss.cors.point.StreamDetails;
import com.garnovex.library.device.gnss.datalink.TopDataIOInterface;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.event.NetConfigNtripNotify;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WiseLinkClientManage {
    /**
     * Single shared instance; the first GetInstance call also creates the socket and source-table
     * managers and registers the listener, so later callers get a wired object.
     */
    private static volatile WiseLinkClientManage mCorsClientManage = null;

    public static WiseLinkClientManage GetInstance() {
        if (mCorsClientManage == null) {
            synchronized (WiseLinkClientManage.class) {
                if (mCorsClientManage == null) {
                    mCorsClientManage = new WiseLinkClientManage();
                    mCorsClientManage.mClientManage = new SocketClientManage();
                    mCorsClientManage.mSoureceTableManage = new SoureceTableManage();
                    mCorsClientManage.RegListener();
                }
            }
        }
        return mCorsClientManage;
    }

    private String version = "";

    SocketClientManage mClientManage = null;
    SoureceTableManage mSoureceTableManage = null;
    /**
     * Selects the mode: true means fetching the source table (responses are buffered and not
     * forwarded), false means a mount-point login.
     */
    private boolean mbUpadteMountPoint = false;
    /**
     * Becomes true only after an accepted login reply; received bytes are forwarded to
     * mDiffIOInterface only while it is true.
     */
    private boolean mbLogInCors = false;
    /**
     * Collects source-table text across receive callbacks until the server disconnects, when it is
     * parsed and emptied.
     */
    private String mstrReceiveData = "";

    private String mstrIP = "cors.provider.example";
    private int mnPort = 2021;
    private String mstrMountPoint = "";


    private TopDataIOInterface mDiffIOInterface = null;
    private String mstrGGACommand = "";
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the instance, so the
     * first GetInstance call needs a thread with a Looper.
     */
    Handler mHandlerSend = new Handler();
    /**
     * Resends the latest GGA sentence every 10 s after login. It is skipped in table mode or while
     * no GGA is set, but still reschedules itself until a disconnect callback removes it.
     */
    Runnable runSend = new Runnable() {
        public void run() {
            if (!mbUpadteMountPoint) {
                if (!TextUtils.isEmpty(mstrGGACommand))
                    mClientManage.sendString(mstrGGACommand);
            }
            mHandlerSend.postDelayed(this, 10000);
        }
    };

    private void RegListener() {
        if (mClientManage == null)
            return;

        mClientManage.regSocketConnectListener(new SocketConnectListener() {
            @Override
            public void OnConnectStatusCallBack(NetworkState networkState) {
                switch (networkState) {
                    case NETWORK_STATE_CONNECT_SUCCEED:
                        // The same connect event serves both modes; getSendCommand builds the
                        // table request or the mount-point request from mbUpadteMountPoint.
                        mClientManage.sendString(getSendCommand());
                        if (!mbUpadteMountPoint) {
                            //连接成功
                            NetConfigNtripNotify.eventNTRIPNetConnectResult(true);
                        }
                        break;

                    case NETWORK_STATE_CONNECT_FAILLD:
                        if (mbUpadteMountPoint) {
                            // In table mode a failed connect clears the old table and closes the
                            // client, which reports code 100.
                            reConnect();
                        } else {
                            //连接失败
                            NetConfigNtripNotify.eventDeviceCMCCResult(300);
                            if (mClientManage != null)
                                mClientManage.close();
                            switchStations();
                        }

                        break;

                    case NETWORK_STATE_DISCONNECT_SUCCEED:
                        //断开连接
                        mHandlerSend.removeCallbacks(runSend);

                        if (!mbUpadteMountPoint) {
                            mbLogInCors = false;
                            NetConfigNtripNotify.eventNTRIPNetDisConnectResult(false);
                        }
                        break;

                    case NETWORK_STATE_SERVER_DISCONNECT:
                        //远程断开连接

                        mHandlerSend.removeCallbacks(runSend);
                        if (!mbUpadteMountPoint) {
                            mbLogInCors = false;
                            NetConfigNtripNotify.eventNTRIPNetDisConnectResult(true);
                        } else {
                            if (mstrReceiveData.length() != 0) {
                                // The server ends the source-table response by closing, so the
                                // buffer is parsed only here. An empty buffer is reported as a
                                // failed fetch.
                                mSoureceTableManage.parseWiseLink(mstrReceiveData);
                                mstrReceiveData = "";

                                NetConfigNtripNotify.eventNetAcceptPoint(true, true, null);
                            } else {
                                NetConfigNtripNotify.eventNetAcceptPoint(false, true, null);
                            }
                        }
                        break;
                }
            }

            @Override
            public void OnReceiverCallBack(int nLength, byte[] sBuffer) {

                if (mbUpadteMountPoint) {
                    mstrReceiveData += new String(sBuffer, 0, nLength);
                    return;
                }

                // This check runs before the login check, so the reply that sets mbLogInCors is
                // not forwarded itself. Only later packets reach the sink.
                if ((mDiffIOInterface != null) && mbLogInCors) {
                    mDiffIOInterface.sendData(nLength, sBuffer);
                }

                if (!mbLogInCors) {
                    String strRe = new String(sBuffer, 0, nLength);

                    // Both "200 OK" and "800 ACK" count as accepted. Any other first reply,
                    // including "404 Not Found", is handled as a failed login.
                    if (strRe.contains("200 OK")) {
                        loginSuccess();
                    } else if (strRe.contains("800 ACK")) {
                        loginSuccess();
                    } else if (strRe.contains("404 Not Found")) {
                        //auto switch stations
                        mbLogInCors = false;
                        switchStations();
                    } else {
                        mbLogInCors = false;
                        switchStations();
                    }
                }
            }
        });
    }

    // switch the data link to UHF, taking base ID and channel from the mount point
    private static void intelligenceDataLink() {
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            DeviceParManage.GetInstance().setCurDataLink("UHF");
            DeviceParManage.GetInstance().setUhfCurProtocol("FARLINK");

            String sCorsMountPoint = WiseLinkClientManage.GetInstance().getMstrMountPoint();
            // Length above 4 keeps both substrings in range. For example, "AB1234" gives base ID
            // "1234" and channel text "34".
            if (!TextUtils.isEmpty(sCorsMountPoint) && (sCorsMountPoint.length() > 4)) {

                DeviceParManage.GetInstance().setUhfBaseFIX(true);
                DeviceParManage.GetInstance().setUhfBaseID(sCorsMountPoint.substring((sCorsMountPoint.length() - 4)));

                String sChannel = sCorsMountPoint.substring(sCorsMountPoint.length() - 2);
                int nChannel = 0;
                try {
                    nChannel = Integer.parseInt(sChannel);
                } catch (Exception ex) {

                }
                // Folds two-digit values above 60 into 1..60 with one subtraction. For example,
                // "75" becomes 15. A value of 0 from "00" or from unparsable text like "3X"
                // becomes 60.
                if (nChannel > 60) {
                    nChannel -= 60;
                }
                if (nChannel == 0)
                    nChannel = 60;
                DeviceParManage.GetInstance().setUhfCurChannel(nChannel);
            }
        }
    }

    private void loginSuccess() {
        mHandlerSend.post(runSend);
        mbLogInCors = true;
        NetConfigNtripNotify.eventDeviceCMCCResult(200);

        // A successful network login moves the data link off UHF back to Bluetooth when automatic
        // UHF switching is on.
        if (DeviceConstant.autoChangeUHF) {
            if (DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("UHF")) {
                DeviceParManage.GetInstance().setCurDataLink("BLUETOOTH");
            }
        }
    }

    private void reConnect() {
        mSoureceTableManage.Clear();
        Close();
    }

    /**
     * Falls back to UHF only when automatic switching is on, no login is active, the link is not
     * already UHF, and the device is a UHF model.
     */
    private void switchStations() {
        if (!DeviceConstant.autoChangeUHF)
            return;

        if (mbLogInCors)
            return;
        if (DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("UHF"))
            return;
        if (DeviceParManage.GetInstance().isUHFModel())
            intelligenceDataLink();
    }

    /**
     * Reports code 100 and clears the login flag. The mode flag stays set, so a later disconnect
     * callback is still read in the last mode.
     */
    public void Close() {
        if (mClientManage == null)
            return;

        mbLogInCors = false;
        mClientManage.close();
        //close
        NetConfigNtripNotify.eventDeviceCMCCResult(100);
    }


    public List<StreamDetails> GetMountPointList() {
        // Reads the static lists that parseWiseLink fills after a source-table download.
        return SoureceTableManage.getmStreamDetailList();
    }

    public ArrayList<AccessPoint> GetMountPointListString() {
        return SoureceTableManage.getAccessPoints();
    }

    public boolean IsConnected() {
        if (mClientManage == null)
            return false;
        return mClientManage.isConnected();
    }

    public void SetDiffIOInterface(TopDataIOInterface dataIOInterface) {
        mDiffIOInterface = dataIOInterface;
    }

    public void SetGGACommand(String strGGA) {
        mstrGGACommand = strGGA;
    }

    public String getMstrMountPoint() {
        return mstrMountPoint;
    }

    /**
     * The request line asks for the root path (the source table) in table mode, or "/" plus the
     * stored mount point otherwise. The position uses the current latitude and longitude to 10
     * decimals.
     */
    public String getSendCommand() {
        String strSendCommand = "";
        if (mbUpadteMountPoint) {
            strSendCommand += "GET / HTTP/1.1\r\n";
        } else {
            strSendCommand += "GET /" + mstrMountPoint + " HTTP/1.1\r\n";
        }

        strSendCommand += "Ntrip-Version: Wiselink/1.0\r\n";
        strSendCommand += "Position: " + GeoUtils.formatWithPrecision(SouthLocation.GetInstance().getLatitude(), 10) + "/" + GeoUtils.formatWithPrecision(SouthLocation.GetInstance().getLongitude(), 10) + "\r\n";
        strSendCommand += String.format(Locale.ENGLISH, "Host: %s\r\n", mstrIP);
        if (!TextUtils.isEmpty(version)) {
            // The User-Agent is built from the set version, or a fixed default when none is set,
            // plus the serial number from RegisterManager.
            strSendCommand += String.format(Locale.ENGLISH, "User-Agent: NTRIP %s.%s\r\n", version, RegisterManager.getInstance(null).getSnOrHandSn());
        } else {
            strSendCommand += String.format(Locale.ENGLISH, "User-Agent: NTRIP %s.%s\r\n", "1.03.201204.android_egstar", RegisterManager.getInstance(null).getSnOrHandSn());
        }

        strSendCommand += "Accept: */*\r\n";
        strSendCommand += "Authorization: Basic ";

        strSendCommand += "QUJDMTExMTpBQkMxMTE=\r\n";
        strSendCommand += "Connection: close\r\n";
        // Closes the header block; the request has to end with a blank line for the caster to read
        // it.
        strSendCommand += "\r\n\r\n";
        return strSendCommand;
    }

    public boolean isMbLogInCors() {
        return mbLogInCors;
    }

    public void onCorsLogin() {
        // Expects stored text "ip:port:mount". For example, "host:2101:MP01" splits into three
        // parts. Text with any other number of colon-separated parts is ignored.
        String sWiseLinkData = ProgramConfigWrapper.GetInstance(null).GetWiseLinkData();
        if (!TextUtils.isEmpty(sWiseLinkData) && sWiseLinkData.contains(":")) {
            String[] sWiseLinkArray = sWiseLinkData.split(":");
            if (sWiseLinkArray.length == 3) {
                onCorsLogin(sWiseLinkArray[0], sWiseLinkArray[1], sWiseLinkArray[2]);
            }
        }
    }

    /**
     * Uses the last stored address and port, either the defaults or those from the previous login,
     * and fetches the table without a mount point.
     */
    public void onUpdateMountPoint() {
        if (mClientManage == null)
            return;

        if (mClientManage.isConnected())
            mClientManage.close();

        if (mstrIP.length() == 0)
            return;
        if (mnPort <= 0)
            return;

        if (CorsClientManage.getInstance().isConnected()) {
            CorsClientManage.getInstance().close();
        }
        mbUpadteMountPoint = true;
        mClientManage.setNetworkParameter(mstrIP, mnPort);

        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    mClientManage.connect();
                }
            }
        });
    }

    public void reIp() {
        // Restores the default caster host for later table downloads.
        mstrIP = "cors.provider.example";
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void onCorsLogin(String strIP, String strPort, String strMountPoint) {
        if (mClientManage == null)
            return;

        // The mount point is stored before the address checks. An empty IP or port still replaces
        // the mount point and drops the current connection, then returns.
        if (strMountPoint.length() == 0)
            return;

        mstrMountPoint = strMountPoint;


        if (mClientManage.isConnected())
            mClientManage.close();

        if (TextUtils.isEmpty(strIP) || TextUtils.isEmpty(strPort))
            return;

        //重新连接网络，重新开始计算投影
        if (SoftwareConfigManager.getInstance().getConfig().getSystemConfig().isRTCM1021() && TopDeviceManage.getInstance() != null) {
            TopDeviceManage.getInstance().resetRtcmProjection();
        }

        if (CorsClientManage.getInstance().isConnected()) {
            CorsClientManage.getInstance().close();
        }
        mbUpadteMountPoint = false;

        // parseInt throws NumberFormatException for a non-numeric port, leaving the mount point
        // updated and any earlier connection closed.
        mnPort = Integer.parseInt(strPort);
        mstrIP = strIP;
        mClientManage.setNetworkParameter(mstrIP, mnPort);

        // Code 500 is reported before connecting, and the login flag is cleared so the first reply
        // goes through the login check.
        NetConfigNtripNotify.eventDeviceCMCCResult(500);
        mbLogInCors = false;

        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    mClientManage.connect();
                }
            }
        });

    }
}
