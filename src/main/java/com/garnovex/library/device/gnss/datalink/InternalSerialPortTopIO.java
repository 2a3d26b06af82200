/*
 * Connects a GNSS source through an internal serial port by selecting an IO device model in
 * IoDeviceViewModel and opening it with the config from GnssDeviceViewModel. Connection state
 * comes from the IO view model, while data and events come from the shared DeviceManager.gnss
 * device once regIOListener has registered this object. Events are accepted while the device type
 * is LocalGps or SerialPort. Unlike the Bluetooth link, success is reported directly on
 * DEVICE_CONNECTED.
 */
package com.garnovex.library.device.gnss.datalink;

import android.text.TextUtils;

import com.garnovex.app.component.device.viewmodel.GnssDeviceViewModel;
import com.garnovex.app.component.device.viewmodel.IoDeviceViewModel;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceModelRegistry;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.callback.TopDataIOListener;
import com.garnovex.library.device.gnss.parser.RtkOriginalDataParser;

import java.util.List;

public class InternalSerialPortTopIO implements TopDataIOInterface, DeviceListener, DataObservable.DataChangeListener {

	private static final String TAG = InternalSerialPortTopIO.class.getSimpleName();
	/**
	 * Model name searched for in the IO device list, compared without case.
	 */
	private static final String TARGET_HANDBOOK = "Z4Serial";
	/**
	 * Supplies the device config passed to connectIoDevice.
	 */
	private final GnssDeviceViewModel connectViewModel = new GnssDeviceViewModel();
	private final IoDeviceViewModel ioAdapterViewModel = new IoDeviceViewModel();
	private ConnectListener mConnectListener = null;
	private TopDataIOListener mIOListener = null;
	private final RtkOriginalDataParser dataParser = new RtkOriginalDataParser();

	/**
	 * Static and shared, it serializes the selection-and-connect sequence in connect().
	 */
	private static final Object mLock = new Object();
	private static volatile InternalSerialPortTopIO serialPortTopIO = null;

	InternalSerialPortTopIO()
	{
		mConnectListener = null;
		mIOListener = null;
	}

	public static InternalSerialPortTopIO GetInstance()//单例模式
	{
		if(serialPortTopIO==null){
			synchronized (InternalSerialPortTopIO.class) {
				if(serialPortTopIO==null){
					serialPortTopIO = new InternalSerialPortTopIO();
				}
			}
		}
		return serialPortTopIO;
	}

	@Override
	public void connect() {
		// An existing connection is reported as success at once, without reselecting.
		if (isConnected()) {
			if (mConnectListener != null) {
				mConnectListener.onConnectStatusCallBack(true);
			}
			return;
		}
		// Runs on the calling thread, unlike the Bluetooth link. The outcome arrives later through
		// onEvent.
		synchronized (mLock) {
			// Auto-open is enabled before the device is selected and connected.
			ioAdapterViewModel.updateAutoOpen(true);
			List<DeviceModelRegistry.DeviceModel> list = ioAdapterViewModel.getDeviceList();
			int changeIndex = ioAdapterViewModel.getSelectedIndex();
			// Picks the first model matching TARGET_HANDBOOK. For example, a list [A, z4serial, B]
			// selects index 1. With no match, the previously selected index is kept.
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getModel().equalsIgnoreCase(TARGET_HANDBOOK)) {
					changeIndex = i;
					break;
				}
			}
			ioAdapterViewModel.setSelectedIndex(changeIndex);
			ioAdapterViewModel.connectIoDevice(connectViewModel.getDeviceConfig());
		}
	}

	@Override
	public  void disConnect() {
		if (isConnected()) {
			ioAdapterViewModel.connectIoDevice(connectViewModel.getDeviceConfig());
		}
	}

	@Override
	public TopDataIOFactory.DataLinkerType getDataLinkerType() {
		return TopDataIOFactory.DataLinkerType.INTERNAL_SERIAL_PORT;
	}

	@Override
	public String getSelectedDeviceName() {
		return null;
	}

	@Override
	public boolean setSelectedDevice(int iItem) {
		return false;
	}

	@Override
	public boolean setSelectedDevice(String strDevice) {
		return false;
	}

	@Override
	public boolean isConnected() {
		// Reads connection state from the IO view model, not from DeviceManager.gnss.
		return ioAdapterViewModel.isConnected();
	}

	@Override
	public void regIOListener(TopDataIOListener arg0) {
		mIOListener = arg0;
		if(null != DeviceManager.gnss) {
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
		{
			// Always sends an nLength-byte copy, even when the buffer is already that size.
			// nLength larger than buffer.length throws IndexOutOfBoundsException.
			byte[] buffCopy = new byte[nLength];
			System.arraycopy(buffer, 0, buffCopy, 0, nLength);
			DeviceManager.gnss.write(buffCopy);
		}
	}

	@Override
	public void onDataChanged() {
		// Accepts data only while the device type is LocalGps or SerialPort, and forwards only
		// NMEA 0183 snapshots.
		if (DeviceManager.gnss.getDeviceType() != DeviceType.LocalGps && DeviceManager.gnss.getDeviceType() != DeviceType.SerialPort) {
			return;
		}
		GnssData gnssData = DeviceManager.gnss.getData();
		if (gnssData instanceof Nmea0183Data){
			if (mIOListener != null){
				mIOListener.onNmeaDataCallback((Nmea0183Data) gnssData);
			}
		}
	}

	@Override
	public void onEvent(DeviceEvent deviceEvent, DeviceInfo info, String s, int i, Object... args) {
		// Events from the BradeLio category or from other device types are dropped, including the
		// forward to mIOListener.
		if (info.category == DeviceType.BradeLio) {
			return ;
		}
		if (DeviceManager.gnss.getDeviceType() != DeviceType.LocalGps && DeviceManager.gnss.getDeviceType() != DeviceType.SerialPort) {
			return;
		}

		StringBuilder builder = new StringBuilder();
		builder.append("onEvent: content=");
		builder.append(s);

		if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
			// Success is reported as soon as the device connects, with no wait for a serial-number
			// event and no init command.
			DeviceManager.gnss.getRootDevice().addDataParser(dataParser);
			if (mConnectListener != null) {
				mConnectListener.onConnectStatusCallBack(true);
			}
		} else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED) {
			DeviceManager.gnss.getRootDevice().removeDataParser(dataParser);
			if (mConnectListener != null) {
				mConnectListener.onConnectStatusCallBack(false);
			}
		} else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED || deviceEvent == DeviceEvent.DEVICE_EXCEPTION) {
			DeviceManager.gnss.getRootDevice().removeDataParser(dataParser);
			if (mConnectListener != null) {
				// Text "OVER TIME" is treated as a failed connection. Any other disconnect or
				// exception text is reported as a disconnect.
				if (TextUtils.equals(s, "OVER TIME")) {
					mConnectListener.onConnectStatusCallBack(false);
				} else {
					mConnectListener.onDisConnectCallBack();
				}
			}
		}
		// Every event that passed the filters is forwarded, after any connect-status callback
		// above.
		if (mIOListener != null) {
			mIOListener.onDeviceEvent(deviceEvent, info, s, i, args);
		}
	}

}
