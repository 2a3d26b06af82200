/*
 * Moves the app process between Wi-Fi and cellular networking and answers simple connectivity
 * questions. When the selected data linker is WIFI and Wi-Fi has an address, changeMobileNetWork
 * asks the system, on a pool thread, for a cellular network with internet capability and binds the
 * whole process to it once it is available. resetNetWork drops that request and unbinds the
 * process. The pending request's callback is kept in a static field, and every change to it
 * happens under the class lock, so a newer request replaces an older one and a stale callback
 * cannot bind. Both switching methods do nothing when isSouthHand is true.
 */
package com.garnovex.library.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.utils.ThreadPoolManager;

/**
 * 网络工具类
 */
public class NetworkUtil {

    /**
     * Holds the one outstanding cellular network request, or null; guarded by the NetworkUtil
     * class lock.
     */
    private static ConnectivityManager.NetworkCallback sMobileCallback;

    /**
     * static synchronized locks NetworkUtil.class, the same lock taken in changeMobileNetWork, so
     * unregistering cannot interleave with a callback's check and bind.
     */
    private static synchronized void releaseMobileCallback(ConnectivityManager manager) {
        if (sMobileCallback != null) {
            manager.unregisterNetworkCallback(sMobileCallback);
            sMobileCallback = null;
        }
    }

    /**
     * 是否为指定型号的手簿
     * @return Boolean
     */
    public static boolean isSouthHand() {
        final String getModel = android.os.Build.MODEL;
        // Substring match on the model name: any model containing H6, H7, H8, H10 or C10 anywhere
        // returns true.
        if (getModel.contains("H6") ||
                getModel.contains("H7") ||
                getModel.contains("H8") ||
                getModel.contains("H10") ||
                getModel.contains("C10"))
            return true;
        else
            return false;
    }

    /**
     * 判断Wifi是否已开启并已获取到IP地址
     */
    public static boolean isWiFiActive(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Missing connection info is treated as address 0, so Wi-Fi then counts as inactive.
        int ipAddress = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
        if (wifiManager.isWifiEnabled() && ipAddress != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 把进程切换回默认网络，退出使用移动网络状态
     * @param context
     */
    public static void resetNetWork(Context context) {
        if (isSouthHand())
            return;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Unregistering first stops a pending request from binding the process after the reset.
        releaseMobileCallback(manager);

        TopDataIOFactory.DataLinkerType mSelectDataLinkerType = TopDeviceManage.getInstance().getSelectedDataLinker();
        // The process is unbound only when the selected data linker is WIFI, the only case in
        // which changeMobileNetWork binds it.
        if (mSelectDataLinkerType == TopDataIOFactory.DataLinkerType.WIFI) {
            // Passing null clears the binding, so traffic returns to the system default network.
            manager. bindProcessToNetwork(null);

            LogUtils.e("Test=", "已完成重置网络偏好");
        }
    }

    /**
     * 请求移动网络，并把进程绑定到移动网络上
     * @param context
     */
    public static void changeMobileNetWork(Context context) {
        if (isSouthHand())
            return;

        // The method returns at once; both conditions below are checked on the pool thread when
        // the task runs, not when it is called.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (isWiFiActive(context) && TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
                       LogUtils.e("Test=", "进入强制使用移动网络方法");

                   final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkRequest.Builder builder = new NetworkRequest.Builder();
                    // Requires a cellular transport with internet capability, so a Wi-Fi network
                    // never satisfies the request.
                    builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
                    NetworkRequest request = builder.build();
                    ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(@NonNull Network network) {
                            super.onAvailable(network);
                            synchronized (NetworkUtil.class) {
                                // A callback that has been replaced or released ignores the
                                // network, so only the latest request binds the process.
                                if (sMobileCallback != this)
                                    return;
                                // Holding the lock across the bind keeps resetNetWork from
                                // releasing between the check and the bind.
                                if (connectivityManager.bindProcessToNetwork(network)){
                                    LogUtils.e("Test=","已完成强制使用移动网络");
                                    return;
                                }
                            }
                            // Reached only when the bind returned false; a stale callback returns
                            // earlier without logging.
                            LogUtils.e("Test=","切换失败，未完成强制使用移动网络");
                        }
                    };
                    synchronized (NetworkUtil.class) {
                        // The earlier request is released before the new one is stored and
                        // registered, all under one lock, so at most one request is registered at
                        // a time.
                        releaseMobileCallback(connectivityManager);
                        sMobileCallback = callback;
                        connectivityManager.requestNetwork(request, callback);
                    }
                }
            }
        });
    }

    /**
     * 判断网络是否可用
     *
     * @return Boolean
     */
    public static boolean isNetworkConnected() {
        boolean ret = false;
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // A connecting network also counts, so this can return true before traffic can flow.
        ret = (activeNetwork != null && activeNetwork.isConnectedOrConnecting());

        return ret;
    }

    public static String getConnectWifiSsid(Context ctx){
        if (ctx == null){
            return "";
        }

        // Stays "" for a null context or when no connection info is available; otherwise it is the
        // SSID exactly as WifiInfo reports it.
        String ssid = "";

        WifiManager mWifiManager = (WifiManager) ctx.getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager != null){
            WifiInfo info = mWifiManager.getConnectionInfo();
            if (info != null){
                ssid = info.getSSID();
            }
        }

        return ssid;
    }

    /**
     * 判断网络是否可用
     *
     * @return Boolean
     */
    public static boolean isNetworkConnectedToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(network);
                // A VPN transport counts as connected even without the internet capability; a
                // missing capabilities object counts as not connected.
                if (actNw != null &&
                        (   (actNw.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) ||
                            actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)))
                {
                    return true;
                }
            }
        }
        return false;
    }

}
