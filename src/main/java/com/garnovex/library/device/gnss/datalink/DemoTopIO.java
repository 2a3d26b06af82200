/*
 * Simulates a GNSS receiver through the shared DeviceManager.gnss device using the Demo subtype,
 * seeded with stored B, L, H, speed and azimuth values. connect() passes all five values in the
 * device content, and onEvent and onDataChanged relay the resulting events and NMEA data as the
 * other links do. The values are read and written through the singleton. When location changing is
 * enabled, each setter pushes the current B, L and H into the running demo source and resends its
 * init command. Sending data is accepted but nothing is written.
 */
package com.garnovex.library.device.gnss.datalink;

import android.text.TextUtils;

import com.garnovex.device.DeviceHandle;

import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.callback.TopDataIOListener;
import com.garnovex.library.device.gnss.parser.RtkOriginalDataParser;

public class DemoTopIO  implements TopDataIOInterface, DeviceListener, DataObservable.DataChangeListener {
	private static volatile DemoTopIO instance;
    /**
     * Starting values used as DEMO_B, DEMO_L and DEMO_H. Speed and azimuth start at zero.
     */
    private double dB = 23;
	private double dL = 113;
	private double dH = 45;
	private double dAzimuth = 0;
	private double dSpeed = 0;
	/**
	 * Gates refreshData: while false, setters only store the new values.
	 */
	private boolean isChangeLocation = false;
	private static final String TAG = DemoTopIO.class.getSimpleName();
	private ConnectListener mConnectListener;
	private TopDataIOListener mIOListener;
	private final RtkOriginalDataParser dataParser = new RtkOriginalDataParser();

	private void refreshData(){
		// Pushes changes only when changing is enabled, the device is connected as Demo, and its
		// source and content exist. Only B, L and H are pushed, so setSpeed or setAzimuth re-send
		// the stored B, L and H but not the new speed or azimuth.
		if (!isChangeLocation){
			return;
		}
		if (!isConnected()) {
			return;
		}
		if (DeviceManager.gnss.getDeviceType() != DeviceType.Demo) {
			return;
		}
		DeviceHandle source = DeviceManager.gnss.getSource();
		if (source == null) {
			return;
		}
		if (source.getContent() == null) {
			return ;
		}
		source.getContent().put("DEMO_B",getInstance().getB());
		source.getContent().put("DEMO_L",getInstance().getL());
		source.getContent().put("DEMO_H",getInstance().getH());
		// Resending the init command makes the source pick up the updated content.
		source.sendInitCommand();
	}
	DemoTopIO()
	{
		mConnectListener = null;
		mIOListener = null;
	}

	public static DemoTopIO getInstance()
	{
		if(instance ==null){
			synchronized (DemoTopIO.class) {
				if(instance ==null){
					instance = new DemoTopIO();
				}
			}
		}
		return instance;
	}

	@Override
	public TopDataIOFactory.DataLinkerType getDataLinkerType() {

		return TopDataIOFactory.DataLinkerType.DEMO;
	}

	@Override
	public String getSelectedDeviceName() {
		return null;
	}

	@Override
	public boolean setSelectedDevice(String strDevice) {

		return false;
	}

	@Override
	public boolean setSelectedDevice(int iItem) {
		return false;
	}

	@Override
	public void connect() {
		// An existing Demo connection is reported as success without reconnecting.
		if (isConnected()) {
			if (mConnectListener != null) {
				mConnectListener.onConnectStatusCallBack(true);
			}
			return;
		}
		DefaultContentStore contnet = new DefaultContentStore();
		contnet.put("DEMO_B",getInstance().getB());
		contnet.put("DEMO_L",getInstance().getL());
		contnet.put("DEMO_H",getInstance().getH());
		contnet.put("DEMO_S",getInstance().getSpeed());
		contnet.put("DEMO_A",getInstance().getAzimuth());
		DeviceManager.gnss.connect(new DeviceManager.DeviceBuilder()
				.withContent(contnet)
				.withName("South")
				.withCategory(DeviceType.Gnss)
				.withSubType(DeviceType.Demo));
		// Auto-reconnect is turned off before connecting.
		DeviceManager.gnss.setAutoReconnect(false, -1L);
		DeviceManager.gnss.connect();
		// Success is reported as soon as connect() returns, without waiting for
		// DEVICE_CONNECTED. The serial-number event may report it again.
		if(mConnectListener != null){
			mConnectListener.onConnectStatusCallBack(true);
		}
	}

	@Override
	public void disConnect() {
		DeviceManager.gnss.disconnect();
	}

	@Override
	public boolean isConnected() {
		return DeviceManager.gnss != null && DeviceManager.gnss.getDeviceType()== DeviceType.Demo&&DeviceManager.gnss.isConnected();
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
		// Reports success without writing anything.
		return true;
	}

	@Override
	public void sendDifferentialData(int nLength, byte[] buffer) {


	}

	@Override
	public void onDataChanged() {
		if (DeviceManager.gnss.getDeviceType() != DeviceType.Demo) {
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
		// Events from the BradeLio category or while the device type is not Demo are dropped,
		// including the forward to mIOListener.
		if (info.category == DeviceType.BradeLio) {
			return ;
		}
		if (DeviceManager.gnss.getDeviceType() != DeviceType.Demo) {
			return;
		}
		if (deviceEvent == DeviceEvent.DEVICE_SIC_EVENT) {
			if (s.equals("DEVICE.INFO.SN")) {
				if (mConnectListener != null) {
					mConnectListener.onConnectStatusCallBack(true);
				}
			}
		} else if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
			if (DeviceManager.gnss != null) {
				// Attaches the parser and resends the init command once the device reports it is
				// connected.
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
				// Text "OVER TIME" on a disconnect or exception is reported as a failed
				// connection. Other text is reported as a disconnect.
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

	public double getB() {
		// A NaN value is replaced by 0.0 and stored, so later reads also return 0.0. getH has no
		// such guard.
		if (Double.isNaN(dB)) {
			dB = 0.0;
		}
		return dB;
	}

	public void setB(double dB) {
		this.dB = dB;
		refreshData();
	}

	public double getL() {
		if (Double.isNaN(dL)) {
			dL = 0.0;
		}
		return dL;
	}

	public void setL(double dL) {
		this.dL = dL;
		refreshData();
	}

	public double getH() {
		return dH;
	}

	public void setH(double dH) {
		this.dH = dH;
		refreshData();
	}

	public boolean isChangeLocation() {
		return isChangeLocation;
	}
	/**
	 * Turning changing on while connected immediately pushes the current B, L and H through
	 * refreshData.
	 */
	public void setChangeLocation(boolean changeLocation) {
		isChangeLocation = changeLocation;
		refreshData();
	}

	public double getAzimuth() {
		return dAzimuth;
	}

	public void setAzimuth(double dAzimuth) {
		this.dAzimuth = dAzimuth;
		refreshData();
	}

	public double getSpeed() {
		return dSpeed;
	}

	public void setSpeed(double dSpeed) {
		this.dSpeed = dSpeed;
		refreshData();
	}

}
