/*
 * Manages one Bluetooth device connection: it holds the default BluetoothAdapter, starts connects
 * through a BluetoothConnectionThread, and receives that thread's results as Handler messages. The
 * handler keeps the connected flag, device name, address and SJZ flag current, and passes state
 * codes, raw bytes, parsed PCMEntity objects and connect or disconnect events to the listeners
 * given through the setters. connectByKeyword installs its own connection listener, which walks
 * round-robin through bonded devices whose names contain a keyword until one connects.
 * createConnectionThread must run before any connect or send call, since those use the thread
 * without a null check.
 */
package com.garnovex.pipeline.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.garnovex.pipeline.pcmplus.PCMEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressLint({ "NewApi", "MissingPermission" })
public class BluetoothController {
	private Context				 context;                            // 上下文
    private BluetoothAdapter 	 adapter 				= null;
    private BluetoothConnectionThread connectionThread		= null;        // 蓝牙连接线程
    private StateListener		 stateListener		    = null;        // 状态监听器
    private RawDataListener		 rawDataListener 		= null;        // 原始数据监听器
    private PcmDataListener		 pcmDataListener 		= null;        // 协议数据监听器
    private ConnectionListener	 connectionListener 	= null;        // 连接监听器
    private ConnectionListener   keywordConnectionListener;            // 关键字匹配连接监听器
    private DeviceListener		 deviceListener         = null;        // 设备监听器
    private String				 deviceName 			= null;        // 设备名称
    private String				 deviceAddress 			= null;        // 设备地址
    // True from the start of a keyword match run until a candidate connects or the cycle ends.
    private boolean				 autoConnecting			= false;    // 自动连接
    private boolean				 keywordMatching        = false;    // 关键字匹配
    private boolean			     connected 				= false;    // 已经连接
    // Set by a state 2 message and cleared by the next state message; see handleMessage.
    private boolean			     stateFlag 				= false;    // 状态标志
    private boolean              reconnectEnabled       = false;    // 重新连接
    private String				 keyword 				= "";    // 关键字匹配
    private boolean				 androidMode			= true;        // 安卓模式
	private int 				 deviceIndex        	= 0;        // 设备数组索引
	// Incremented by each connect that applyAndroidMode starts; the delayed disconnect in
	// stopConnectionThread compares against it.
	private int 				 connectGeneration   	= 0;        // 连接计数
	
	/**
	 * 是否是SJZ蓝牙设备
	 */
	private boolean				 sjzDevice = false;

	/**
	 * 消息处理器
	 */
	@SuppressLint("HandlerLeak")
	private final Handler messageHandler = new Handler() {
       
		// new Handler() with no Looper binds to the creating thread's Looper, so the controller
		// must be built on a thread that has one, and every listener below runs on that thread.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:        	// 状态更新
					if (stateListener != null) {
						stateListener.onStateChanged(msg.arg1);
					}
					// While connected, any state other than 3 counts as a disconnect. An active
					// keyword match is restarted first, which installs a new keyword listener, so
					// onDisconnected below goes to that listener rather than to one set earlier.
					if (connected && msg.arg1 != 3) {    // 如果断开
						if (keywordMatching) {
							keywordMatching = false;
							connectByKeyword(keyword);
						}
						
						connected = false;
						deviceName = null;
						deviceAddress = null;
						
						sjzDevice = false;
						
						if (connectionListener != null) {
							connectionListener.onDisconnected();
						}
					}
					
					// Two-step reconnect detection: a state 2 arms stateFlag, and the next state
					// message disarms it, calling onReconnect unless that state is 3. For example,
					// 2 then 0 fires onReconnect, while 2 then 3 does not.
					if (!stateFlag && msg.arg1 == 2) {
						stateFlag = true;
					} else if (stateFlag) {
						if (msg.arg1 != 3) {
							if (connectionListener != null) {
								connectionListener.onReconnect();
							}
						}
						
						stateFlag = false;
					}
					break;
					
				case 2:        	// 接收原始数据
					byte[] readBuf = (byte[]) msg.obj;
					// Decoded with the platform default charset; listeners get both the bytes and
					// the text.
					String readString = new String(readBuf);
					if (readBuf != null && readBuf.length > 0) {
						if (rawDataListener != null) {
							rawDataListener.onRawData(readBuf, readString);
						}
					}
					break;
					
				case 4:        	// 已经连接
					deviceName = msg.getData().getString("device_name");
					deviceAddress = msg.getData().getString("device_address");
					
					// sjzDevice is set only here, when the name contains SJZ, and cleared only on
					// disconnect.
					if(deviceName.contains("SJZ")) {
						sjzDevice = true;
					}
					  
					if (connectionListener != null) {
						connectionListener.onConnected(deviceName, deviceAddress);
					}
					// connected turns true only after onConnected returns, so isConnected still
					// reports false inside that callback.
					connected = true;
					break;
					
				case 5:        	// 显示一个toast
					Toast.makeText(context, msg.getData().getString("toast"), Toast.LENGTH_SHORT).show();
					break;
					
				case 6:        	// 解析的PCM数据
					PCMEntity pcmEntity = (PCMEntity) msg.obj;
					if (pcmDataListener != null) {
						pcmDataListener.onPcmData(pcmEntity);
					}
					break;
			}
		}
	};

	/**
	 * 构造函数
	 *
	 * @param context 上下文
	 */
	public BluetoothController(Context context) {
		this.context = context;
		adapter = BluetoothAdapter.getDefaultAdapter();
	}

	/**
	 * 关键字匹配
	 *
	 * @param keywordName 关键字
	 */
	public void connectByKeyword(final String keywordName) {
		// Ignored while a keyword match is running; the flag is cleared by resetKeywordMatching or
		// by a disconnect in the handler. A run with no matches leaves it set, so later calls do
		// nothing until one of those happens.
		if (!keywordMatching) {
			keyword = keywordName;    // 关键字匹配
			keywordMatching = true;
			autoConnecting = true;
			if (deviceListener != null) {
				deviceListener.onDeviceCleared();
			}
			
			final List<String> matchedAddresses = new ArrayList<>();
			final List<String> matchedNames = new ArrayList<>();
			String[] deviceNames = getBondedNames();
			String[] deviceAddresses = getBondedAddresses();
			// Names and addresses are paired by index, so both arrays must list the bonded set in
			// the same order; null names are skipped.
			for (int i = 0; i < deviceNames.length; i++) {
				if (deviceNames[i] != null && deviceNames[i].contains(keywordName)) {
					matchedAddresses.add(deviceAddresses[i]);
					matchedNames.add(deviceNames[i]);
				}
			}
			keywordConnectionListener = new ConnectionListener() {
				
				@Override
				public void onReconnect() {
					// Each reconnect event moves on to the next match, wrapping round: with three
					// matches the index goes 0, 1, 2, 0. Nothing happens while reconnectEnabled is
					// false.
					if (reconnectEnabled) {
						if (keywordMatching && !matchedAddresses.isEmpty()) {    // 如果还需要匹配关键字
							deviceIndex++;
							if (deviceIndex >= matchedAddresses.size()) {
								deviceIndex = 0;
							}
							connectAddress(matchedAddresses.get(deviceIndex));
							if (deviceListener != null) {
								deviceListener.onDeviceSelected(matchedNames.get(deviceIndex), matchedAddresses.get(deviceIndex));
							}
						} else {
							// Matching was reset or nothing matched, so the automatic cycle ends
							// here.
							keywordConnectionListener = null;
							autoConnecting = false;
						}
					}
				}
				
				@Override
				public void onDisconnected() {

				}
				
				@Override
				public void onConnected(String deviceName, String deviceAddress) {
					keywordConnectionListener = null;
					autoConnecting = false;
				}
			};
			
			// Replaces any listener given earlier through setConnectionListener, which gets no
			// further callbacks until it is set again.
			setConnectionListener(keywordConnectionListener);
			
			deviceIndex = 0;
			if (deviceListener != null && matchedAddresses.size() > 0) {
				deviceListener.onDeviceSelected(matchedNames.get(deviceIndex), matchedAddresses.get(deviceIndex));
			}

			if (matchedAddresses.size() > 0) {
				connectAddress(matchedAddresses.get(deviceIndex));
			} else {
				Toast.makeText(context, "Device name mismatch", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 停止扫描蓝牙设备
	 */
	public boolean stopDiscovery() {
		return adapter.cancelDiscovery();

	}

	/**
	 * 连接某个蓝牙设备
	 *
	 * @param device 设备
	 */
	public void connectDevice(@NonNull BluetoothDevice device) {
		connectionThread.connectTo(device);
	}

	/**
	 * 从Intent连接设备
	 *
	 * @param data Intent
	 */
	public void connectFromIntent(Intent data) {
		String deviceAddress = data.getExtras().getString(BluetoothConstants.EXTRA_DEVICE_ADDRESS);
		BluetoothDevice device = adapter.getRemoteDevice(deviceAddress);
		connectionThread.connectTo(device);
	}

	/**
	 * 连接某个地址
	 *
	 * @param address 地址
	 */
	public void connectAddress(String address) {
		BluetoothDevice device = adapter.getRemoteDevice(address);
		connectionThread.connectTo(device);
	}

	/**
	 * 断开重连
	 */
	public void reconnect() {
		if (connectionThread != null) {
			reconnectEnabled = false;
			connectionThread.disconnect();
			// Connects again only if the thread reports state 0 straight after disconnect;
			// otherwise reconnectEnabled stays false. connectGeneration is not bumped, so a
			// delayed disconnect still pending from stopConnectionThread will also fire.
			if (connectionThread.getState() == 0) {
				reconnectEnabled = true;
				connectionThread.connect(androidMode);
			}
		}
	}

	/**
	 * 启用蓝牙适配器
	 */
	public void enableAdapter() {
		adapter.enable();
	}

	/**
	 * 获取蓝牙适配器
	 *
	 * @return 适配器
	 */
	public BluetoothAdapter getAdapter() {
		return adapter;
	}

	/**
	 * CRC16校验
	 *
	 * @param bytes 发送数据
	 *
	 * @return Hex字符串
	 */
	public String crc16Hex(byte[] bytes) {
		// CRC-16 with initial value 0xFFFF and reflected polynomial 0xA001 (the Modbus variant),
		// taking each byte's bits least significant first.
		int crc = 0xFFFF;
		for (int a = 0; a < bytes.length; a++) {
			crc ^= (bytes[a]) & 0xFF;
			for (int b = 0; b < 8; b++) {
				if ((crc & 1) != 0) {
					crc = (crc >> 1) ^ 0xA001;
				} else {
					crc >>= 1;
				}
			}
		}
		// Lowercase hex with no zero padding: an empty array returns ffff, and a CRC of 0x0ABC
		// would give abc.
		return Integer.toHexString(crc);
	}

	/**
	 * 获取蓝牙设备地址
	 *
	 * @return 地址
	 */
	public String getDeviceAddress() {
		return deviceAddress;
	}

	/**
	 * 获取蓝牙设备名称
	 *
	 * @return 设备名称
	 */
	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * 获取已匹配设备地址
	 *
	 * @return 地址数组
	 */
	public String[] getBondedAddresses() {
		Set<BluetoothDevice> devices = adapter.getBondedDevices();
		String[] deviceAddresses = new String[devices.size()];
		int index = 0;
		for (BluetoothDevice device : devices) {
			deviceAddresses[index] = device.getAddress();
			index++;
		}
		return deviceAddresses;
	}

	/**
	 * 获取已匹配设备名称
	 *
	 * @return 名称数组
	 */
	public String[] getBondedNames() {
		Set<BluetoothDevice> devices = adapter.getBondedDevices();
		String[] deviceNames = new String[devices.size()];
		int index = 0;
		for (BluetoothDevice device : devices) {
			deviceNames[index] = device.getName();
			index++;
		}
		return deviceNames;
	}

	/**
	 * 获取connectionThread状态
	 */
	public int getState() {
		if(connectionThread != null) {
			return connectionThread.getState();
		}
		
		// -1 means no connection thread has been created yet.
		return -1;
	}

	/**
	 * 是否自动连接
	 *
	 * @return 是或否
	 */
	public boolean isAutoConnecting() {
		return autoConnecting;
	}

	/**
	 * 蓝牙适配器是否可用
	 *
	 * @return 是或否
	 */
	public boolean isAdapterAvailable() {
		try {
			// equals(null) is false for any string, so this is true when the adapter exists and
			// getAddress returns a value; a null address throws NullPointerException, which is
			// caught below as unavailable.
			return adapter != null && !adapter.getAddress().equals(null);
		} catch (NullPointerException npe) {
			return false;
		}
	}

	/**
	 * 蓝牙是否已使能
	 *
 	 * @return 是或否
	 */
	public boolean isBluetoothEnabled() {
		return adapter.isEnabled();
	}

	/**
	 * 检测是否已经连接
	 *
	 * @return 是或否
	 */
	public boolean isConnected() {
		return connected;
	}

	/**
	 * 是否正在扫描蓝牙设备
	 *
	 * @return 是或否
	 */
	public boolean isDiscovering() {
		return adapter.isDiscovering();
	}

	/**
	 * 连接线程是否已创建
	 *
	 * @return 是或否
	 */
	public boolean isSocketReady() {
		return connectionThread != null;
	}

	public boolean isSjzDevice() {
		return sjzDevice;
	}

	/**
	 * 发送string数据
	 *
	 * @param message 字符串
	 * @param CRLF    是否添加CRLF
	 */
	public void sendString(String message, boolean CRLF) {
		// Messages are dropped silently unless the thread reports state 3; text is encoded with
		// the platform default charset.
		if (connectionThread.getState() == 3) {
			if (CRLF) {
				message = message + "\r\n";
			}
			connectionThread.write(message.getBytes());
		}
	}

	/**
	 * 发送binary数据
	 *
	 * @param message 字节数组
	 * @param CRLF    是否添加CRLF
	 */
	public void sendBytes(byte[] message, boolean CRLF) {
		if (connectionThread.getState() == 3) {
			if (CRLF) {
				// Copies into an array two bytes longer and ends it with CR LF, so 3 bytes go out
				// as 5.
				byte[] newBytes = new byte[message.length + 2];
				for (int i = 0; i < message.length; i++) {
					newBytes[i] = message[i];
				}
				newBytes[newBytes.length - 2] = 0x0D;
				newBytes[newBytes.length - 1] = 0x0A;
				message = newBytes;
				connectionThread.write(message);
			} else {
				connectionThread.write(message);
			}
		}
	}

	/**
	 * 加checksum发送数据
	 *
	 * @param message 字符串
	 */
	public void sendWithChecksum(String message) {
		// The checksum is the XOR of every character after the first, written as at least two
		// lowercase hex digits after '*', then sent with CRLF. For $AB: 0x41 ^ 0x42 = 0x03, giving
		// $AB*03. A one-character message checksums to 00; an empty one makes substring throw.
		char[] chars = message.substring(1).toCharArray();
		char result = 0;
		for (int i = 0; i < chars.length; i++) {
			if (i == 0) {
				result = chars[i];
			} else {
				result ^= chars[i];
			}
		}
		String checksum = Integer.toHexString(result);
		if (checksum.length() == 1) {
			checksum = "0" + checksum;
		}
		message = message + "*" + checksum;
		sendString(message, true);
	}

	public void setDeviceListener(DeviceListener deviceListener) {
		this.deviceListener = deviceListener;
	}

	/**
	 * 设置连接监听器
	 *
	 * @param connectionListener 监听器
	 */
	public void setConnectionListener(ConnectionListener connectionListener) {
		this.connectionListener = connectionListener;
	}

	/**
	 * 设置状态监听器
	 *
	 * @param stateListener 监听器
	 */
	public void setStateListener(StateListener stateListener) {
		this.stateListener = stateListener;
	}

	/**
	 * 重新启动连接线程
	 */
	public void reinitialize(boolean androidMode) {
		// Stops the thread, then tries to connect in the new mode; androidMode is stored below
		// even when applyAndroidMode could not connect because the thread was not in state 0.
		stopConnectionThread();
		applyAndroidMode(androidMode);
		this.androidMode = androidMode;
	}

	/**
	 * 设置原始数据监听器
	 *
	 * @param rawDataListener 监听器
	 */
	public void setRawDataListener(RawDataListener rawDataListener) {
		this.rawDataListener = rawDataListener;
	}

	/**
	 * 设置PCM数据监听器
	 *
	 * @param pcmDataListener 监听器
	 */
	public void setPcmDataListener(PcmDataListener pcmDataListener) {
		this.pcmDataListener = pcmDataListener;
	}

	/**
	 * 创建连接线程
	 */
	public void createConnectionThread() {
		connectionThread = new BluetoothConnectionThread(context, messageHandler);
	}

	/**
	 * 开始扫描蓝牙设备
	 */
	public boolean startDiscovery() {
		return adapter.startDiscovery();

	}

	/**
	 * 应用android模式
	 *
	 * @param androidMode 是或否
	 */
	public void applyAndroidMode(boolean androidMode) {
		if (connectionThread != null) {
			// Only starts a connect from state 0; reconnectEnabled is set first so keyword cycling
			// can act on this connection.
			if (connectionThread.getState() == 0) {
				reconnectEnabled = true;
				connectGeneration++;
				connectionThread.connect(androidMode);
				this.androidMode = androidMode;
			}
		}
	}

	/**
	 * 重置关键字匹配
	 */
	public void resetKeywordMatching() {
		keywordMatching = false;
	}

	/**
	 * 停止连接线程
	 */
	public void stopConnectionThread() {
		if (connectionThread != null) {
			// Cleared before disconnecting so the keyword listener's onReconnect, run later on the
			// handler thread, skips reconnecting unless something re-enables it first.
			reconnectEnabled = false;
			connectionThread.disconnect();
		}
		// A second disconnect runs 500 ms later unless applyAndroidMode has connected since.
		// new Handler() requires the calling thread to have a Looper.
		final int generation = connectGeneration;
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if (connectionThread != null && generation == connectGeneration) {
					reconnectEnabled = false;
					connectionThread.disconnect();
				}
			}
		}, 500);
		
		
	}

	/**
	 * 设备监听器
	 */
	public interface DeviceListener {
		/**
		 * Called with each candidate that keyword matching tries.
		 */
		void onDeviceSelected(String deviceName, String address);

		void onDeviceCleared();
	}

	/**
	 * 连接状态监听器
	 */
	public interface ConnectionListener {

		/**
		 * Fired on the state message after a state 2, unless that message is state 3.
		 */
		void onReconnect();

		void onDisconnected();

		void onConnected(String deviceName, String deviceAddress);
	}

	/**
	 * 原始数据监听器
	 */
	public interface RawDataListener {
		void onRawData(byte[] data, String string);
	}

	/**
	 * PCM数据监听器
	 */
	public interface PcmDataListener {
		void onPcmData(PCMEntity pcmEntity);
	}

	/**
	 * 状态监听器
	 */
	public interface StateListener {
		/**
		 * Receives every state code the connection thread posts, before the handler's own
		 * bookkeeping.
		 */
		void onStateChanged(int state);
	}
}
