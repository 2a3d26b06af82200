/*
 * Holds only the DataLinkerType enum that each DataLinker reports through getLinkerType.
 */
package com.belretec.top;

public class TopDataIOFactory {

	public enum DataLinkerType {
		WIFI,
		BLUETOOTH,
		SERIALPORT,
		LOCAL,
		UNKNOWN,
	}

}
