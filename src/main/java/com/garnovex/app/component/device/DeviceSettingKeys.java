/*
 * Shared-preference key strings for the stored map view (centre longitude, latitude and zoom
 * level) and for the parameters of the last device connection. Those parameters are brand, data
 * link, product and device type, Bluetooth address, serial path and baud rate, TCP host and port,
 * and mode names.
 */
package com.garnovex.app.component.device;

public class DeviceSettingKeys {

    public static final String KEY_MAP_CENTER_LO = "MapCenterLo";
    public static final String KEY_MAP_CENTER_LA = "MapCenterLa";
    public static final String KEY_ZOOM_LEVEL = "ZoomLevel";


    //last
    public static final String KEY_LAST_DEFINE_BRAND = "strLastDeviceDefineBrand";
    /**
     * The stored key strings carry "str" or "int" prefixes, which the constant names drop.
     * Changing a string orphans values already saved under the old key.
     */
    public static final String KEY_LAST_DEFINE_DATA_LINK = "strLastDeviceDefineDataLink";
    public static final String KEY_LAST_DEFINE_PRODUCT_TYPE = "strLastDeviceDefineProductType";
    public static final String KEY_LAST_DEFINE_DEVICE_TYPE = "strLastDeviceDefineDeviceType";
    public static final String KEY_LAST_BLUETOOTH_ADDRESS = "strLastDeviceBluetoothAddress";
    public static final String KEY_LAST_SERIAL_PATH = "strLastDeviceSerialPath";
    public static final String KEY_LAST_SERIAL_BAUD = "intLastDeviceSerialBaud";
    public static final String KEY_LAST_TCP_HOST = "strLastDeviceTcpHost";
    public static final String KEY_LAST_TCP_PORT = "intLastDeviceTcpPort";
    public static final String KEY_LAST_MODE_NAME = "last_device_mode_name";
    public static final String KEY_LAST_MODE_SECOND_NAME = "last_device_mode_second_name";

}
