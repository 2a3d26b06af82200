package com.garnovex.daldelin;

import android.app.Activity;

import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.callback.ConnectListener;

/**
 * Moves the receiver link from Bluetooth to the receiver's Wi-Fi, which the AR camera stream and
 * the receiver's file download need. The switch itself is done by the receiver's Wi-Fi plugin:
 * when the receiver is already reached over Wi-Fi the listener hears true; otherwise it hears
 * false, and the callers open the device connect screen, where the Wi-Fi link is chosen.
 */
public class PluginBluetoothToWifiUtils {

    public interface OnConnectResult {
        void onResult(boolean isConnect);
    }

    private OnConnectResult listener;

    public PluginBluetoothToWifiUtils(Activity activity) {
    }

    public void setOnConnectResult(OnConnectResult listener) {
        this.listener = listener;
    }

    /**
     * @param reconnect every caller asks for the link to be switched now (true)
     */
    public void start(boolean reconnect) {
        TopDeviceManage manage = TopDeviceManage.getInstance();
        boolean overWifi = manage.GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS
                && manage.getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI;
        if (listener != null) {
            listener.onResult(overWifi);
        }
    }
}
