/*
 * Bridges a Bluetooth GNSS receiver to the app's data-link interface by driving the shared
 * DeviceManager.gnss device and translating its events for callers. A caller first stores a target
 * with setSelectedDevice("name|address"), then calls connect(), which builds the device content
 * and connects on a pool thread. Incoming device events and NMEA data reach this object only after
 * regIOListener has registered it. Connection results are reported later through the
 * ConnectListener, and every event that passes the type filter is also forwarded to the
 * TopDataIOListener.
 */
package com.garnovex.library.device.gnss.datalink;

import android.text.TextUtils;

import app.core.AppBootstrap;
import com.garnovex.device.DeviceHandle;

import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.imp.bluetooth.BluetoothDeviceInfo;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.callback.TopDataIOListener;
import com.garnovex.library.device.gnss.parser.RtkOriginalDataParser;
import com.garnovex.utils.ThreadPoolManager;

public class BlueToothTopIO implements TopDataIOInterface, DeviceListener, DataObservable.DataChangeListener {

	private ConnectListener mConnectListener;
	private TopDataIOListener mIOListener;

	private static final String TAG = BlueToothTopIO.class.getSimpleName();
	private String mStrName = "";
	private String mStrAddress = "";
	/**
	 * A single parser instance is attached on DEVICE_CONNECTED and detached on failure or
	 * disconnect, so the same object is always the one added and removed.
	 */
	private final RtkOriginalDataParser dataParser = new RtkOriginalDataParser();

	/**
	 * Static and shared, it serializes the background connect tasks so that two quick connect()
	 * calls do not build devices at the same time.
	 */
	private static final Object mLock = new Object();
	private static volatile BlueToothTopIO blueToothTopIO = null;

	BlueToothTopIO()
	{
		mConnectListener = null;
		mIOListener = null;
	}
	
	public static BlueToothTopIO GetInstance()//单例模式
	{
		if(blueToothTopIO==null){
			synchronized (BlueToothTopIO.class) {
				if(blueToothTopIO==null){
					blueToothTopIO = new BlueToothTopIO();
				}
			}
		}
		return blueToothTopIO;
	}

	@Override
	public void connect() {
		// With no address stored, connect() does nothing and no callback fires.
		if (mStrAddress.isEmpty()) {
			return;
		}

		// If the device is already connected to the same address (case-insensitive), success is
		// reported at once. If it is connected to another device, it is only disconnected, and a
		// second connect() call is needed to reach the new address.
		if (DeviceManager.gnss.isConnected()) {
			DeviceInfo info = DeviceManager.gnss.getRootDevice().getDeviceInfo();
			if (info instanceof BluetoothDeviceInfo && ((BluetoothDeviceInfo) info).address.equalsIgnoreCase(mStrAddress)) {
				if (mConnectListener != null) {
					mConnectListener.onConnectStatusCallBack(true);
				}
			} else {
				disConnect();
			}
			return;
		}

		// The connect work runs off the calling thread. Its result arrives later through onEvent,
		// not as a return value.
		ThreadPoolManager.getInstance().execute(() -> {
			synchronized (mLock) {
				DefaultContentStore contnet = new DefaultContentStore();
				contnet.put("bt_address", mStrAddress);
				contnet.put("GNSS_DECODER_SOFTWARE_VER", DecoderManage.getInstance().getFullVersion());
				contnet.put("context", AppBootstrap.application);
				String decoderauthcode = DecoderManage.getInstance().getAuthorization();
				if (!TextUtils.isEmpty(decoderauthcode)) {
					contnet.put("GNSS_DECODER_AUTHORIZATION",
							decoderauthcode);
				}
				DeviceManager.gnss.connect(new DeviceManager.DeviceBuilder()
						.withContent(contnet)
						.withName("South")
						.withCategory(DeviceType.Gnss)
						.withSubType(DeviceType.Bluetooth));
				// Turns auto-reconnect off before connecting, so a dropped link ends in a
				// DISCONNECTED or EXCEPTION event rather than a silent retry.
				DeviceManager.gnss.setAutoReconnect(false, -1L);
				DeviceManager.gnss.connect();
				// The selected name is recorded only after connect() returns, still under the
				// lock.
				DeviceParManage.GetInstance().setCurrentEquipment(mStrName);
			}
		});
	}

	@Override
	public  void disConnect() {
		DeviceManager.gnss.disconnect();//断开设备
	}

	@Override
	public TopDataIOFactory.DataLinkerType getDataLinkerType() {
		return TopDataIOFactory.DataLinkerType.BLUETOOTH;
	}

	@Override
	public String getSelectedDeviceName() {
		if (mStrAddress.isEmpty()) {
			return null;
		}
		// Rebuilds the same "name|address" form that setSelectedDevice parses. For example, name
		// RTK1 with address 00:11:22:33:44:55 gives "RTK1|00:11:22:33:44:55".
		return String.format("%s|%s",mStrName, mStrAddress);
	}

	@Override
	public boolean setSelectedDevice(int iItem) {
		return false;
	}

	@Override
	public boolean setSelectedDevice(String strDevice) {
		boolean ret = false;
		if (strDevice == null) {
			return ret;
		}
		if (strDevice.isEmpty()) {
			return ret;
		}
		// The pipe is escaped because split takes a regex. Exactly two parts are required: "a|b|c"
		// returns false and leaves both fields unchanged. "name|" also fails because split drops
		// trailing empty strings, while "|addr" succeeds with an empty name.
		String[] deviceInfo = strDevice.split("\\|");
		if (deviceInfo.length == 2) {
			mStrName = deviceInfo[0];
			mStrAddress = deviceInfo[1];
			ret = true;
		}
		return ret;
	}

	@Override
	public boolean isConnected() {
		// True only when the shared device exists, is of Bluetooth type and is connected. A
		// connected device of another link type counts as not connected here.
		return DeviceManager.gnss != null && DeviceManager.gnss.getDeviceType()== DeviceType.Bluetooth&&DeviceManager.gnss.isConnected();
	}

	@Override
	public void regIOListener(TopDataIOListener arg0) {
		mIOListener = arg0;
		if(null != DeviceManager.gnss) {
			// Registers for both data changes and device events. unRegIOListener removes the same
			// two registrations.
			DeviceManager.gnss.getData().addListener(this);
			DeviceManager.gnss.addListener(this);
		}
	}

	@Override
	public void unRegIOListener() {
		mIOListener = null;
		if(null != DeviceManager.gnss) {
			DeviceManager.gnss.getData().removeListener(this);
			DeviceManager.gnss.removeListener(this);
		}

	}

	@Override
	public void regConnectListener(ConnectListener arg0) {
		mConnectListener = arg0;
	}

	@Override
	public boolean sendData(int nLength, byte[] buffer) {
		if (null == DeviceManager.gnss) {
			return false;
		}
		return DeviceManager.gnss.write(buffer,nLength);
	}

	@Override
	public void sendDifferentialData(int nLength, byte[] buffer) {
		if (null == DeviceManager.gnss) {
			return;
		}
		// Trims the buffer to nLength when it is longer. For example, a 1024-byte buffer with
		// nLength 300 sends a 300-byte copy. If nLength exceeds buffer.length, arraycopy throws
		// IndexOutOfBoundsException.
		if (buffer.length != nLength) {
			byte[] buffCopy = new byte[nLength];
			System.arraycopy(buffer, 0, buffCopy, 0, nLength);
			DeviceManager.gnss.write(buffCopy);
		} else {
			DeviceManager.gnss.write(buffer);
		}
	}
	
	@Override
	public void onDataChanged() {
		if (DeviceManager.gnss.getDeviceType() != DeviceType.Bluetooth) {
			return;
		}
		GnssData gnssData = DeviceManager.gnss.getData();
		// Only NMEA 0183 data snapshots are forwarded. Other GnssData types are ignored.
		if (gnssData instanceof Nmea0183Data){
			if (mIOListener != null){
				mIOListener.onNmeaDataCallback((Nmea0183Data) gnssData);
			}
		}
	}

	@Override
	public void onEvent(DeviceEvent deviceEvent, DeviceInfo info, String s, int i, Object... args) {
		// Events from the BradeLio category and events while the device is not of Bluetooth type
		// are dropped entirely, including the forward to mIOListener.
		if (info.category == DeviceType.BradeLio) {
			return ;
		}
		DeviceType deviceType = DeviceManager.gnss.getDeviceType();
		if (deviceType!= DeviceType.Bluetooth) {
			return;
		}
		// Success is reported when the serial-number info event arrives, not on DEVICE_CONNECTED.
		// That event only attaches the parser and sends the init command.
		if (deviceEvent == DeviceEvent.DEVICE_SIC_EVENT) {
			if (s.equals("DEVICE.INFO.SN") && mConnectListener!=null) {
				if (DeviceManager.gnss.getDeviceType()== DeviceType.Bluetooth) {
					mConnectListener.onConnectStatusCallBack(true);
				}
			}
		} else if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
			if (DeviceManager.gnss != null) {
				DeviceManager.gnss.getRootDevice().addDataParser(dataParser);
				DeviceHandle source = DeviceManager.gnss.getSource();
				if (source != null) {
					source.sendInitCommand();
                }
			}
		} else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED) {
			DeviceManager.gnss.getRootDevice().removeDataParser(dataParser);
			if (mConnectListener != null) {
				mConnectListener.onConnectStatusCallBack(false);
			}
		} else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED || deviceEvent == DeviceEvent.DEVICE_EXCEPTION) {
			DeviceManager.gnss.getRootDevice().removeDataParser(dataParser);
			if (mConnectListener != null) {
				// A disconnect or exception carrying "OVER TIME" is reported as a failed
				// connection. Any other text is reported as a disconnect.
				if (TextUtils.equals(s, "OVER TIME")) {
					mConnectListener.onConnectStatusCallBack(false);
				} else {
					mConnectListener.onDisConnectCallBack();
				}
			}
		}
		if (mIOListener != null) {
			mIOListener.onDeviceEvent(deviceEvent, info, s, i, args);
		}
	}

}
