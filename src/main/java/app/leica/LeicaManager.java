/*
 * Wraps a StationController as the BradeLio station and relays its connection and data callbacks
 * to listeners the app sets later. A callback that arrives while the matching listener is null is
 * dropped. Connect, disconnect and send calls go straight to the station.
 */
package app.leica;

import android.content.Context;
import android.os.Bundle;

import app.station.StationController;

public class LeicaManager {
    public BradeLio station;
    public ConnectionListener connectListener;
    public LeicaListener leicaListener;

    public LeicaManager(Context context) {
        station = new StationController(context);
        // connectionListener is a field initializer, so it is already built when the constructor
        // body runs and is not null here.
        station.setConnectionListener(connectionListener);
        station.setLeicaListener(new BradeLio.LeicaCallback() {
            @Override
            public void onLeicaCallback(String data) {
                if (leicaListener != null) {
                    leicaListener.onLeicaReceive(data);
                }
            }
        });
    }

    public void connectDevice() {
        station.connect();
    }
    public void disconnectDevice() {
        station.disconnect();
    }
    public BradeLio getStation() {
        return station;
    }

    public void sendData(String data) {
        // 调用全站仪的方法实现发送
        Bundle bundle = new Bundle();
        // Bytes use the platform default charset and are sent under the key "data".
        bundle.putByteArray("data",data.getBytes());
        station.sendBundle(bundle);
    }
    public BradeLio.ConnectionCallback connectionListener = new BradeLio.ConnectionCallback() {
        @Override
        public void onConnect() {
            // 连接上全站仪
            if (connectListener != null) {
                connectListener.onConnectCallBack();
            }
        }

        @Override
        public void onDisconnect() {
            // 断开全站仪
            if (connectListener != null) {
                connectListener.onDisconnectCallBack();
            }
        }
    };

    /**
     * 设置连接回调
     * @param connectListener 连接回调
     */
    public void setConnectListener(ConnectionListener connectListener) {
        this.connectListener = connectListener;
    }

    public void setLeicaListener(LeicaListener leicaListener) {
        this.leicaListener = leicaListener;
    }
}
