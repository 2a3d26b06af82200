/*
 * A CORS device that forwards its calls to another device built from a DeviceBuilder. setContent()
 * builds the parent while unconnected, takes the parent's source as the linked ContentHolder, and
 * registers listeners that copy the linked device's mount-point names and option payload into this
 * device's own observable objects. Listeners registered on this device's mount points and options
 * keep working when it is relinked. Without a linked device, calls are dropped and getters return
 * null, -1 or false.
 */
package com.garnovex.device.imp.cors;

import com.garnovex.device.imp.cors.base.CorsDeviceBase;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager.DeviceBuilder;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.imp.ntrip.data.MountPointsData;

import com.garnovex.device.ContentHolder;
import app.device.rawdata.RawPacketData;

public class CorsDeviceLink extends CorsDeviceBase {

	/**
	 * Null until setContent() finds a parent; every forwarding method checks it first.
	 */
	private ContentHolder linkedDevice;
	private MountPointsData mountPoints = new MountPointsData();
	private RawPacketData options = new RawPacketData();
	/**
	 * Kept so the exact listener objects can be removed from the old device when relinking.
	 */
	private DataObservable.DataChangeListener mountPointsListener;
	private DataObservable.DataChangeListener optionsListener;

	public CorsDeviceLink() {
		// Created once here and refilled on each getTypedDeviceInfo() call.
		deviceInfo = new CorsDeviceInfo();
	}

	@Override
	public void setMountPoint(String mountPoint) {
		if(linkedDevice != null)
			linkedDevice.setMountPoint(mountPoint);

	}

	@Override
	public void setUsername(String username) {
		if(linkedDevice != null)
			linkedDevice.setUsername(username);
	}

	@Override
	public void setPassword(String password) {
		if(linkedDevice != null)
			linkedDevice.setPassword(password);
	}

	@Override
	public String getUsername() {
		if(linkedDevice != null)
			return linkedDevice.getUsername();
		return null;
	}

	@Override
	public void connectServer() {
		if(linkedDevice != null)
			linkedDevice.connectServer();
	}

	@Override
	public int getServerStatus() {
		if(linkedDevice != null)
			return linkedDevice.getServerStatus();
		return -1;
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
		// Fields are copied on each call and the label is prefixed, so a linked label "Rover"
		// becomes "CorsServer:Rover"; without a link only label and type are reset, and the other
		// fields keep the last linked values.
		if (linkedDevice != null) {
			DeviceInfo linkedInfo = linkedDevice.getTypedDeviceInfo();
			deviceInfo.model = linkedInfo.model;
			deviceInfo.version = linkedInfo.version;
			deviceInfo.label = "CorsServer:" + linkedInfo.label;
			deviceInfo.type = linkedInfo.type;
			deviceInfo.serialNumber = linkedInfo.serialNumber;
		} else {
			deviceInfo.label = "CorsServer(NoDataLink)";
			deviceInfo.type = DeviceType.Cors;
		}
		return deviceInfo;
	}

	@Override
	public RawPacketData getOptions() {
		return options;
	}

	@Override
	public boolean isActive() {
		if(linkedDevice != null)
			return linkedDevice.isActive();
		return false;
	}

	@Override
	public ContentHolder getSource() {
		return this;
	}

	@Override
	public synchronized void setContent(DeviceBuilder content) {

		super.setContent(content);

		// The parent is rebuilt only while unconnected; otherwise the existing parent is kept and
		// the link below is made to it again.
		if(status == Device.ConnectionStatus.UNCONNECTED) {
			this.content = content;
			setParent(content.build());
		}

		// The old listeners are removed first so the previous device stops pushing changes into
		// this one.
		if (linkedDevice != null) {
			linkedDevice.getMountPoints().removeListener(mountPointsListener);
			linkedDevice.getOptions().removeListener(optionsListener);
		}
		linkedDevice = null;
		mountPointsListener = null;
		optionsListener = null;

		if(parent != null) {
			// The parent's source must be a ContentHolder, or this cast throws ClassCastException.
			ContentHolder remote = (ContentHolder) parent.getSourceAs();

			linkedDevice = remote;

			// Mirror the linked device's mount points and options into this device
			if (linkedDevice != null) {
				MountPointsData remoteMountPoints = linkedDevice.getMountPoints();
				mountPointsListener = new DataObservable.DataChangeListener() {
					@Override
					public void onDataChanged() {
						// A listener that has been replaced ignores events, since only the one
						// held in the field passes this check.
						if (this != CorsDeviceLink.this.mountPointsListener)
							return;
						// The names are copied first and then this device's own listeners are
						// notified.
						CorsDeviceLink.this.mountPoints.setMountPointNames(remoteMountPoints.getMountPointNames());
						CorsDeviceLink.this.mountPoints.notifyDataChanged();
					}
				};
				remoteMountPoints.addListener(mountPointsListener);

				RawPacketData remoteOptions = linkedDevice.getOptions();
				optionsListener = new DataObservable.DataChangeListener() {
					@Override
					public void onDataChanged() {
						if (this != CorsDeviceLink.this.optionsListener)
							return;
						// The payload is taken over from the linked options before this device's
						// options listeners are notified.
						CorsDeviceLink.this.options.payload = remoteOptions.payload;
						CorsDeviceLink.this.options.notifyDataChanged();
					}
				};
				remoteOptions.addListener(optionsListener);
			}
		}

	}

}
