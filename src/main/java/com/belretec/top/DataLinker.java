/*
 * Abstract contract for a device data link covering its lifecycle, device discovery and
 * connection, byte sending and status queries; connection events and incoming-data callbacks are
 * attached through its two setters before use.
 */
package com.belretec.top;

public abstract class DataLinker {

	public abstract void open();

	public abstract void close();

	public abstract void reset();

	public abstract TopDataIOFactory.DataLinkerType getLinkerType();

	public abstract int getState();

	public abstract String getDeviceName();

	public abstract void setConnectListener(ConnectListener connectListener);

	public abstract void setDataCallback(IOCallBack iCallback);

	public abstract boolean sendData(int length, byte[] byteSend);

	public abstract String[] getAddresses();

	public abstract boolean selectDevice(int index);

	public abstract boolean connectTo(String address);

}
