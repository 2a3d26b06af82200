/*
 * Wraps one BluetoothConnectionThread. createConnection builds the thread with messageHandler, and
 * this class then sends it connect, disconnect and write calls. The thread reports back through
 * Messages whose what codes 1, 2, 4, 5 and 6 carry state changes, raw bytes, the connected
 * device's name and address, toast text and decoded PCM entities. The handler updates the
 * connection fields and forwards each event to the registered listener. Keyword search matches
 * bonded device names against a keyword and, while retries are enabled, moves to the next match
 * whenever an attempt fails. Until createConnection is called, the connect and send methods skip
 * their work.
 */
package com.garnovex.pnsurvey.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.garnovex.pipeline.bluetooth.BluetoothConnectionThread;
import com.garnovex.pipeline.bluetooth.BluetoothConstants;
import com.garnovex.pipeline.pcmplus.PCMEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * 蓝牙管家
 * <p>功能：
 * <ul>
 * <li>搜索设备并返回结果
 * <li>通过关键字自动发现可用设备
 * <li>连接管理
 * <li>断开重连
 * <li>回传数据
 * <li>输出NMEA格式
 * </ul>
 */


@SuppressLint({"NewApi", "MissingPermission"})
public class BluetoothConnector {
    // Runs on the Looper of the thread that constructs this connector, so that thread must have
    // one; throughout, the code treats state 3 as connected.
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            //收到连接信息
            switch (message.what) {
                //连接状态变更
                case 1:
                    //告诉状态变更
                    if (stateListener != null)
                        stateListener.onStateChanged(message.arg1);
                    //之前已连接而当前状态不是已连接，即已断开
                    if (deviceConnected && message.arg1 != 3) {
                        //keywordSearching表示正在按关键字进行连接
                        if (keywordSearching) {
                            // Cleared first because startKeywordSearch ignores calls while this
                            // flag is set.
                            keywordSearching = false;
                             //如果连接断开之后，如果之前的关键字还存在，接着进行连接
                            startKeywordSearch(keyword);
                        }
                        //重置连接设备的名称、地址和SJZ标记
                        deviceConnected = false;
                        // Reset only after the search restart above; isConnected turns false here
                        // because it tests connectedName.
                        connectedName = null;
                        connectedAddress = null;
                        sjzDevice = false;
                        if (keywordListener != null) {
                            keywordListener.onDisconnected();
                        }
                    }
                    //状态为2时开始等待本次连接的结果
                    if (!awaitingRetry && message.arg1 == 2) {
                        awaitingRetry = true;
                    } else if (awaitingRetry) {
                        //连接未成功时
                        if (message.arg1 != 3 && keywordListener != null) {
                            //尝试下一个设备
                            keywordListener.onTryNextDevice();
                        }
                        awaitingRetry = false;
                    }
                    break;
                //回传原始数据
                case 2:
                    byte[] readBuffer = (byte[]) message.obj;
                    // Decoded with the platform default charset; listeners get both forms.
                    String strBuffer = new String(readBuffer);
                    // Empty buffers are not forwarded.
                    if (readBuffer != null && readBuffer.length > 0 && rawDataListener != null) {
                        rawDataListener.onRawData(readBuffer, strBuffer);
                    }
                    break;
                //回传PCM信息
                case 6:
                    PCMEntity entity = (PCMEntity) message.obj;
                    if (pcmDataListener != null) {
                        pcmDataListener.onPcmData(entity);
                    }
                    break;
                //告诉设备名字
                case 4:
                    //当前连接的设备名称
                    connectedName = message.getData().getString("device_name");
                    //当前连接的设备地址
                    connectedAddress = message.getData().getString("device_address");
                    //判断设备名称里面是否有SJZ
                    if (connectedName.contains("SJZ"))
                        sjzDevice = true;
                    // The listener runs before deviceConnected is set, so isDeviceConnected still
                    // returns false inside onDeviceConnected.
                    if (keywordListener != null)
                        keywordListener.onDeviceConnected(connectedName, connectedAddress);
                    deviceConnected = true;
                    break;
                //发送消息提示
                case 5:
                    // Uses the context given to the constructor; the text comes from the "toast"
                    // key of the message data.
                    Toast.makeText(context, message.getData().getString("toast"), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    //Listener
    private DeviceSearchListener deviceSearchListener = null; //设备搜索监听
    private KeywordSearchListener keywordListener = null; //关键字蓝牙连接监听
    // The listener built by the latest startKeywordSearch; cleared when that search connects or
    // gives up.
    private KeywordSearchListener activeKeywordListener; //活跃的关键字蓝牙连接监听
    //Bluetooth Stuff
    private BluetoothAdapter adapter = null; //蓝牙适配器：管理蓝牙设备，需要运行时权限
    private BluetoothConnectionThread connection = null; //连接设备及数据传输
    //Connection Data
    private String connectedName = null; //连接设备名称
    private String connectedAddress = null; //连接设备地址
    //Status
    private boolean searching = false; //是否正在搜索设备
    private boolean keywordSearching = false; //是否正在关键字搜索设备
    private boolean deviceConnected = false; //设备是否连接
    // Set by a state-2 message and cleared by the next state message; see the handler.
    private boolean awaitingRetry = false;
    // True after connect or restartConnection starts a connection, false after a stop; next-device
    // attempts and the delayed second disconnect both check it.
    private boolean retryEnabled = false;
    // Kept so a keyword search can resume with it after a connected device drops.
    private String keyword = "";
    // Last mode handed to connect, reused by restartConnection.
    private boolean androidMode = true;
    //Alternative stuff
    private int keywordIndex = 0;
    // Set when the connected device's name contains "SJZ", reset on disconnect.
    private boolean sjzDevice = false;
    private StateListener stateListener = null;//状态监听
    private RawDataListener rawDataListener = null; //接收原始数据监听
    private PcmDataListener pcmDataListener = null; //pcm数据监听
    private Context context;

    //取得蓝牙适配器
    public BluetoothConnector(Context context) {
        this.context = context;
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * 创建连接管理器
     */
    public void createConnection() {
        // Must run before any connect or send call has an effect; a second call replaces the
        // thread, and this method does not disconnect the previous one.
        connection = new BluetoothConnectionThread(this.context, messageHandler);
    }

    /**
     * 根据关键字启动设备搜索
     *
     * @param keywordName 连接设备的关键字
     */
    public void startKeywordSearch(String keywordName) {
        // Ignored while keywordSearching is set; only stopKeywordSearch clears it for good, since
        // the handler clears it on a drop and restarts the search at once.
        if (!keywordSearching) {
            keyword = keywordName;
            keywordSearching = true;
            searching = true; //正在搜索设备
            if (deviceSearchListener != null)
                deviceSearchListener.onSearchStarted();
            //本地搜索设备地址和设备名称
            ArrayList<String> matchedAddresses = new ArrayList();
            ArrayList<String> matchedNames = new ArrayList();
            //取得适配器里面的设备名称和设备地址
            String[] names = getBondedNames();
            String[] addresses = getBondedAddresses();
            //遍历设备名称，名称中包含关键字的，加入其设备地址和设备名称
            for (int i = 0; i < names.length; i++) {
                if (names[i] != null && names[i].contains(keywordName)) {
                    matchedAddresses.add(addresses[i]);
                    matchedNames.add(names[i]);
                }
            }
            //连接失败时依次尝试下一个匹配的设备，连接成功后结束搜索
            activeKeywordListener = new KeywordSearchListener() {
                @Override
                public void onTryNextDevice() {
                    // Acts only while retries are enabled, so failures reported during
                    // stopConnection do not start another attempt.
                    if (retryEnabled) {
                        if (keywordSearching && !matchedAddresses.isEmpty()) {
                            // Advances cyclically, e.g. with 3 matches index 2 goes to 3 and wraps
                            // to 0.
                            keywordIndex++;
                            if (keywordIndex >= matchedAddresses.size())
                                keywordIndex = 0;
                            connectToAddress(matchedAddresses.get(keywordIndex));
                            if (deviceSearchListener != null) {
                                deviceSearchListener.onDeviceChanged(
                                        matchedNames.get(keywordIndex),
                                        matchedAddresses.get(keywordIndex));
                            }
                        } else {
                            // The search ends when keyword searching was stopped or nothing
                            // matched.
                            activeKeywordListener = null;
                            searching = false;
                        }
                    }
                }

                @Override
                public void onDeviceConnected(String name, String address) {
                    activeKeywordListener = null;
                    searching = false;
                }

                @Override
                public void onDisconnected() {

                }
            };
            // Replaces any keyword listener installed earlier through setKeywordListener.
            setKeywordListener(activeKeywordListener);
            keywordIndex = 0;
            // The first match is tried first; with no match only a toast is shown.
            if (matchedAddresses.size() > 0) {
                if (deviceSearchListener != null)
                    deviceSearchListener.onDeviceChanged(matchedNames.get(0), matchedAddresses.get(0));
                connectToAddress(matchedAddresses.get(keywordIndex));
            } else
                Toast.makeText(context, "Device name mismatch", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean stopDiscovery() {
        // Cancels an adapter discovery scan; the connection thread is not touched.
        return this.adapter.cancelDiscovery();
    }

    public void connectDevice(@NonNull BluetoothDevice device) {
        if (connection != null) {
            connection.connectTo(device);
        }
    }

    public void connectFromIntent(Intent intent) {
        //从intent中取得设备地址，并连接到该设备上
        Bundle bundle = intent.getExtras();
        // Expects the intent to carry extras with the device address under
        // BluetoothConstants.EXTRA_DEVICE_ADDRESS.
        String address = bundle.getString(BluetoothConstants.EXTRA_DEVICE_ADDRESS);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        if (connection != null) {
            connection.connectTo(device);
        }
    }

    /**
     * 根据地址链接到指定设备
     *
     * @param address
     */
    public void connectToAddress(String address) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        if (connection != null)
            connection.connectTo(device);
    }

    /**
     * Stops the connection and, if it is idle afterwards, starts it again.
     */
    public void restartConnection() {
        if (connection != null) {
            // Retries stay off during the disconnect so a resulting state change cannot trigger a
            // next-device attempt.
            retryEnabled = false;
            connection.disconnect();
            // Reconnects only if the thread reports state 0 right after disconnect, using the last
            // androidMode.
            if (connection.getState() == 0) {
                retryEnabled = true;
                connection.connect(androidMode);
            }
        }
    }

    public void enableAdapter() {
        adapter.enable();
    }

    public BluetoothAdapter getAdapter() {
        return adapter;
    }

    public String computeCrc16(byte[] buf) {
        // CRC-16 with initial value 0xFFFF and reflected polynomial 0xA001, taking each byte's
        // bits low first; for an empty buffer the result is "ffff".
        int crc = 65535;
        int i = 0;

        while (i < buf.length) {
            crc ^= buf[i] & 255;

            for (int j = 0; j < 8; ++j) {
                if ((crc & 1) != 0) {
                    crc = crc >> 1 ^ '\ua001';
                } else {
                    crc >>= 1;
                }
            }

            ++i;
        }

        // Lowercase hex without leading zeros, so a CRC of 0x0ABC prints as "abc".
        return Integer.toHexString(crc);
    }

    /** A device is connected from its "device connected" message until the link reports it lost. */
    public boolean isConnected() {
        return connectedName != null;
    }

    public String getConnectedAddress() {
        return connectedAddress;
    }

    //取得已连接的设备名称
    public String getConnectedName() {
        return connectedName;
    }

    //取得蓝牙适配器中的所有设备地址，数组
    public String[] getBondedAddresses() {
        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
        String[] addresses = new String[pairedDevices.size()];
        int i = 0;

        BluetoothDevice device;
        // The loop's update clause stores each address after the body fetches the device, so
        // addresses follow the set's iteration order.
        for (Iterator iterator = pairedDevices.iterator(); iterator.hasNext(); addresses[i++] = device.getAddress()) {
            device = (BluetoothDevice) iterator.next();
        }

        return addresses;
    }

    //取得蓝牙适配器中的所有设备名称，数组
    public String[] getBondedNames() {
        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
        String[] names = new String[pairedDevices.size()];
        int i = 0;
        for (BluetoothDevice device : pairedDevices) {
            // Entries may be null when a device reports no name.
            names[i++] = device.getName();
        }
        return names;
    }

    public int getConnectionState() {
        // -1 means createConnection has not been called.
        int state = -1;
        if (connection != null)
            state = connection.getState();
        return state;
    }


    public boolean isKeywordSearching() {
        // Reports the searching flag: true from startKeywordSearch until the keyword listener sees
        // a connection or gives up.
        return searching;
    }

    public boolean isAdapterAvailable() {
        boolean avail = false;
        try {
            // A null address from getAddress throws inside the try and is reported as unavailable.
            if (adapter != null && !adapter.getAddress().equals(null)) {
                avail = true;
            }
        } catch (NullPointerException ignored) {
        }
        return avail;
    }

    public boolean isBluetoothEnabled() {
        return adapter.isEnabled();
    }

    public boolean isDeviceConnected() {
        return deviceConnected;
    }

    public boolean isDiscovering() {
        return adapter.isDiscovering();
    }

    public boolean hasConnection() {
        return connection != null;
    }

    public boolean isSjzDevice() {
        return sjzDevice;
    }

    //向设备发送String类型的命令，可选CRLF是否是回车和换行
    public void sendString(String data, boolean CRLF) {
        // Data is dropped unless the thread reports state 3; the string is encoded with the
        // platform default charset.
        if (connection != null && connection.getState() == 3) {
            if (CRLF)
                data = data + "\r\n";
            connection.write(data.getBytes());
        }
    }

    //向设备发送byte类型的命令，可选CRLF是否是回车和换行
    public void sendBytes(byte[] data, boolean CRLF) {
        if (connection != null && connection.getState() == 3) {
            if (CRLF) {
                // CRLF appends 0x0D 0x0A, e.g. 3 data bytes are sent as a 5-byte array.
                byte[] temp = new byte[data.length + 2];
                for (int i = 0; i < data.length; i++)
                    temp[i] = data[i];
                temp[temp.length - 1] = 0x0A;
                temp[temp.length - 2] = 0x0D;
                connection.write(temp);
            } else {
                connection.write(data);
            }
        }
    }

    //附加异或校验和后发送命令
    public void sendWithChecksum(String data) {
        // XORs every character after the first, e.g. "$AB" gives 0x41 ^ 0x42 = 0x03 and sends
        // "$AB*03" plus CRLF; a one-character string yields "00".
        char[] chars = data.substring(1).toCharArray();
        char tmp = 0;
        for (int i = 0; i < chars.length; i++) {
            if (i == 0) {
                tmp = chars[i];
            } else {
                tmp = (char) (tmp ^ chars[i]);
            }
        }
        String sTmp = Integer.toHexString(tmp);
        // Pads to two lowercase hex digits.
        if (sTmp.length() == 1) {
            sTmp = "0" + sTmp;
        }
        sendString(data + "*" + sTmp, true);
    }

    /**
     * 设置设备搜索监听
     *
     * @param listener Listener to catch the search progress.
     */
    public void setDeviceSearchListener(DeviceSearchListener listener) {
        this.deviceSearchListener = listener;
    }

    /**
     * Setter to set an connection listener that is called if search keyword is set.
     *
     * @param listener Listener to catch the search progress.
     */
    public void setKeywordListener(KeywordSearchListener listener) {
        this.keywordListener = listener;
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void start(boolean androidMode) {
        //停止蓝牙连接；若随后已重新连接，则跳过延迟500毫秒的再次停止
        stopConnection();
        //调用connect方法
        connect(androidMode);
        // Stored after connect, which already stored it when the thread was idle.
        this.androidMode = androidMode;
    }

    public void setRawDataListener(RawDataListener listener) {
        this.rawDataListener = listener;
    }

    public void setPcmDataListener(PcmDataListener listener) {
        this.pcmDataListener = listener;
    }

    //发起对适配器周围蓝牙设备发现的扫描请求
    public boolean startScan() {
        return adapter.startDiscovery();
    }

    //如果连接处于空闲状态，那么设置可重连并启动连接
    public void connect(boolean androidMode) {
        // Only an idle thread, state 0, is started; otherwise the call has no effect.
        if (connection != null && connection.getState() == 0) {
            retryEnabled = true;
            connection.connect(androidMode);
            this.androidMode = androidMode;
        }
    }

    //取消关键字搜索设备
    public void stopKeywordSearch() {
        keywordSearching = false;
    }

    //停止连接
    public void stopConnection() {
        if (connection != null) {
            // Retries go off before disconnecting so the keyword listener does not try another
            // device during the stop.
            retryEnabled = false;
            connection.disconnect();
        }
        // Must be called on a thread with a Looper. The same stop runs again 500 ms later, unless a
        // connection has been started since.
        Handler handler = new Handler();
        // The delayed stop checks retryEnabled when it runs, so a connect made in the meantime, as
        // in start, cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (connection != null && !retryEnabled) {
                    connection.disconnect();
                }
            }
        }, 500);
    }

    //定义搜索设备的监听器
    public interface DeviceSearchListener {
        //搜索开始
        void onSearchStarted();

        //设备搜索变化
        void onDeviceChanged(String deviceName, String deviceAddress);
    }

    //定义按关键字搜索的设备监听器
    public interface KeywordSearchListener {
        /**
         * Called from a what-4 message with the connected device's name and address.
         */
        void onDeviceConnected(String deviceName, String deviceAddress);

        /**
         * Called when a device that was connected reports a state other than 3.
         */
        void onDisconnected();

        /**
         * Called when an attempt that began with state 2 ends in a state other than 3.
         */
        void onTryNextDevice();
    }

    //定义状态改变监听器
    public interface StateListener {
        /**
         * Receives arg1 of every state-change message, before any other handling.
         */
        void onStateChanged(int state);
    }

    //定义原始数据监听器，针对设备连接回传原始数据
    public interface RawDataListener {
        /**
         * text is raw decoded with the platform default charset; only non-empty buffers are
         * delivered.
         */
        void onRawData(byte[] raw, String text);
    }

    //定义PCM数据监听器，回传对应的PCMEntity
    public interface PcmDataListener {
        /**
         * Receives the entity carried by a what-6 message.
         */
        void onPcmData(PCMEntity entity);
    }
}
