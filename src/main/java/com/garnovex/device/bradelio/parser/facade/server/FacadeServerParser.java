/*
 * Picks a protocol-specific DataParser from the RemoteEnum at construction and delegates to it.
 * parse hands each buffer to the remote device first and then to that parser, and getData returns
 * the parser's observable. Construction also registers one battery receiver kept in a static
 * field, so its latest reading is reachable from anywhere.
 */
package com.garnovex.device.bradelio.parser.facade.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.blankj.utilcode.util.Utils;
import com.garnovex.device.Device;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.RemoteEnum;


public class FacadeServerParser extends DataParser {
    public Device localDevice;
    public Device remoteDevice;
    public DataParser parser;
    private ParserListener listener;
    public static BatteryChangedReceiver batteryReceiver;
    public FacadeServerParser(Device localDevice, Device remoteDevice,RemoteEnum remoteEnum){
        this.localDevice = localDevice;
        this.remoteDevice = remoteDevice;

        // The receiver is registered once and shared through the static field by all later
        // constructions. Registration happens even when localDevice is null.
        if (batteryReceiver == null) {
            batteryReceiver = new BatteryChangedReceiver();
            Utils.getApp().registerReceiver(batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        }


        // Without a local device the constructor stops here and parser stays null.
        if(null==localDevice){
            return;
        }
        // Under the south protocol, Bluetooth server and external serial port links share the
        // command parser and Zigbee gets its own; other remote types leave parser null.
        if(remoteEnum.protocolType==RemoteEnum.ProtocolTypeEnum.protocol_south){//南方协议
            switch (remoteEnum.remoteType){
                case remote_bluetooth_server://蓝牙
                case remote_external_serialport://外接
                    parser = new BradeLioCommandParser(this.localDevice,remoteDevice);
                    break;
                case remote_zigbee_server:
                    parser = new ZigbeeServerParser(this.localDevice,remoteDevice,remoteEnum);
                    break;
                default:
                    break;
            }
        } else if (remoteEnum.protocolType==RemoteEnum.ProtocolTypeEnum.protocol_leica){//徕卡协议
            // Only this parser type takes a listener, so setListener forwards any later listener
            // to it.
            parser = new FacadeServerParserLeiCa(this.localDevice,remoteDevice);
            // 设置监听
            ((FacadeServerParserLeiCa)parser).setListener(listener);
        }


    }

    /**
     * Stores the listener and forwards it only when the current parser is the Leica parser.
     */
    public void setListener(ParserListener l) {
        listener = l;
        if (parser instanceof FacadeServerParserLeiCa) {
            ((FacadeServerParserLeiCa)parser).setListener(l);
        }
    }

    /**
     * Caches the level and plug state from each battery broadcast; getLevelPercent truncates the
     * stored percentage to an int.
     */
    public static final class BatteryChangedReceiver extends BroadcastReceiver {
        private double levelPercent = 0;
        public int getLevelPercent() {
            return (int)(levelPercent);
        }
        private int plugged;
        public int getPlugged() {
            return plugged;
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取电池的总刻度，即电池满电时的电量
            // 一般上面会是100，代表满电时为100%
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // 获取当前电池的电量，这个电量并不是我们看到的百分比
            // 我们要换算成屏幕上显示的百分比，就需要下一步计算
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            // Floating-point division keeps the fraction until the getter truncates it, e.g. level
            // 45 with scale 50 gives 90.0.
            levelPercent = level * 100.0 / scale;
            // Holds -1 when the broadcast has no plug extra.
            plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

        }
    }
    @Override
    public DataObservable getData() {
        return parser.getData();
    }

    /**
     * Both steps get the same buffer and count, the remote device first; an exception from the
     * device skips the parser step.
     */
    @Override
    public void parse(byte[] buf, int cnt) throws Exception {

        // 先由设备解析数据
        remoteDevice.parseData(buf,cnt);
        // 再由parser处理
        parser.parse(buf,cnt);
    }


}
