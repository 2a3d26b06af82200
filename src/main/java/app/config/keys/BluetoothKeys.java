/*
 * Holds constant key strings for Bluetooth settings, plus one fixed serial UUID that is parsed
 * from a literal once, when the class loads.
 */
package app.config.keys;

import java.util.UUID;

/**
 * 蓝牙键类
 * <p>
 * 包含蓝牙相关的常量。
 */
public class BluetoothKeys {
    /**
     * 蓝牙地址键
     */
    public static final String BT_ADDRESS_KEY = "bt_address";

    /**
     * 蓝牙UUID键
     */
    public static final String BT_UUID_KEY = "bt_uuid";

    /**
     * 上下文键
     */
    public static final String CONTEXT_KEY = "context";

    /**
     * 蓝牙串行UUID
     */
    public static final UUID BLUETOOTH_SERIAL_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * 蓝牙服务器名称键
     */
    public static final String BT_SERVER_NAME_KEY = "bt_server_name";

    /**
     * Four separate BLE keys keep the read and write roles apart, so reading and writing can each
     * be set to their own service and UUID.
     */
    public static final String BLE_SERVICE_READ_UUID_KEY = "ble_uuid_service_read";
    public static final String BLE_SERVICE_WRITE_UUID_KEY = "ble_uuid_service_write";
    public static final String BLE_READ_UUID_KEY = "ble_uuid_read";
    public static final String BLE_WRITE_UUID_KEY = "ble_uuid_write";
}
