/*
 * Binds the whole process to a cellular network, and later releases that binding, on handsets
 * whose serial number does not match the accepted pattern. Only one network request is kept at a
 * time: the static callback field is replaced under a lock, and any earlier request is
 * unregistered first. Forcing runs on a pool thread and binds when the system reports the cellular
 * network available. Releasing unbinds only when the GNSS device type is Socket. On releases older
 * than Lollipop, both paths open the data-roaming settings screen instead.
 */
package com.garnovex.app.component.device;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.utils.ThreadPoolManager;

public class MobileNetworkUtils {

    private static ConnectivityManager.NetworkCallback sNetworkCallback;

    /**
     * Unregisters any previous request before storing the new callback, so repeated forcing never
     * leaves two requests active.
     */
    private static synchronized void registerForcedCallback(ConnectivityManager cm, NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
        unregisterForcedCallback(cm);
        sNetworkCallback = callback;
        cm.requestNetwork(request, callback);
    }

    private static synchronized void unregisterForcedCallback(ConnectivityManager cm) {
        if (sNetworkCallback != null) {
            cm.unregisterNetworkCallback(sNetworkCallback);
            sNetworkCallback = null;
        }
    }

    /**
     * Returns at once for a valid serial number. Otherwise the request is built on a pool thread,
     * and the binding happens later in onAvailable, not before this method returns.
     */
    public static void forceMobileNetwork(final Context context){
        if(isDeviceSnValid()){
            return;
        }

        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("Test=","进入强制使用移动网络方法");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    final ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkRequest.Builder builder = new NetworkRequest.Builder();
                    builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
                    final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(@NonNull Network network) {
                            super.onAvailable(network);
                            // Marshmallow and later bind with bindProcessToNetwork; Lollipop up to
                            // Marshmallow use the static setProcessDefaultNetwork.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (systemService.bindProcessToNetwork(network)) {
                                    LogUtils.e("Test=","已完成强制使用移动网络");
                                } else {
                                    LogUtils.e("Test=","切换失败，未完成强制使用移动网络");
                                }
                            } else {
                                if (ConnectivityManager.setProcessDefaultNetwork(network)) {
                                    LogUtils.e("Test=","已完成强制使用移动网络");
                                } else {
                                    LogUtils.e("Test=","切换失败，未完成强制使用移动网络");
                                }
                            }
                        }
                    };
                    registerForcedCallback(systemService, builder.build(), callback);
                }else{
                    Intent intent =  new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns "" only when both serial numbers are empty; otherwise handSN, or receiverSN when
     * StringUtils.isEmpty(handSN) holds.
     */
    public static String getDeviceSn(){
        String handSN = DecoderManage.getInstance().getSouthHand().getHandSN();
        String receiverSN = DecoderManage.getInstance().getSouthHand().getSN();
        if(TextUtils.isEmpty(handSN) && TextUtils.isEmpty(receiverSN)){
            return "";
        }else {
            return StringUtils.isEmpty(handSN)?receiverSN:handSN;
        }
    }

    /**
     * A serial number is accepted only if it has 15 characters and starts with SN or NN; "SN"
     * followed by 13 characters passes, and a 14-character one does not.
     */
    public static boolean isDeviceSnValid(){
        String sn = getDeviceSn();
        return !TextUtils.isEmpty(sn) && (sn.startsWith("SN") || sn.startsWith("NN")) && sn.length() == 15;
    }

    /**
     * Skipped for a valid serial number, and otherwise only when the GNSS device type is Socket.
     * The stored request is dropped first, then the process binding is cleared by passing null.
     */
    public static void releaseForcedNetwork(Context context){
        if(isDeviceSnValid()){
            return;
        }

        if(DeviceManager.gnss.getDeviceType() == DeviceType.Socket) {
            final ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                unregisterForcedCallback(systemService);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (systemService.bindProcessToNetwork(null)) {
                    LogUtils.e("Test=", "已完成强制使用移动网络");
                } else {
                    LogUtils.e("Test=", "切换失败，未完成强制使用移动网络");
                }
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                if (ConnectivityManager.setProcessDefaultNetwork(null)) {
                    LogUtils.e("Test=", "已完成强制使用移动网络");
                } else {
                    LogUtils.e("Test=", "切换失败，未完成强制使用移动网络");
                }
            } else {
                Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                ActivityUtils.startActivity(intent);
            }
        }
    }
}
