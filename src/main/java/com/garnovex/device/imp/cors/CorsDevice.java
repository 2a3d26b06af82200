/*
 * Implements the CORS device interface with no server behaviour. The constructor ignores its
 * arguments, the setters and connectServer() do nothing, getUsername() returns null,
 * getServerStatus() returns -1 and isActive() returns false. The info, options and mount-point
 * objects are created with the device, and the getters return those same instances.
 */
package com.garnovex.device.imp.cors;

import com.garnovex.device.imp.cors.base.CorsDeviceBase;

import android.content.Context;

import com.garnovex.device.DeviceInfo;
import com.garnovex.device.imp.ntrip.data.MountPointsData;

import com.garnovex.device.Device2;
import app.device.rawdata.RawPacketData;

public class CorsDevice extends CorsDeviceBase {
	CorsDeviceInfo deviceInfo2 = new CorsDeviceInfo();
	RawPacketData options = new RawPacketData();
	MountPointsData mountPoints = new MountPointsData();

	/**
	 * Both arguments are ignored.
	 */
	public CorsDevice(Context appContext, String deviceName) {

	}

	@Override
	public void connectServer() {

	}

	@Override
	public int getServerStatus() {
		// The same -1 that CorsDeviceLink returns when no device is linked.
		return -1;
	}

	@Override
	public void setMountPoint(String mountPoint) {

	}

	@Override
	public void setUsername(String username) {

	}

	@Override
	public void setPassword(String password) {

	}

	@Override
	public String getUsername() {
		return null;
	}

	@Override
	public MountPointsData getMountPoints() {
		return mountPoints;
	}

	@Override
	public DeviceInfo getDeviceInfo() {
		return getTypedDeviceInfo();
	}

	@Override
	public CorsDeviceInfo getTypedDeviceInfo() {
		return deviceInfo2;
	}

	@Override
	public RawPacketData getOptions() {
		return options;
	}

	@Override
	public boolean isActive() {
		return false;
	}

	@Override
	public Device2 getSource() {
		return this;
	}

}
