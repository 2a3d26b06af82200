package app.config.keys;

/**
 * 位置接收器键类
 * <p>
 * 包含与位置接收相关的常量。
 */
public class LocationReceiverKeys {
    /**
     * 位置接收设备键
     */
    public static final String LOCATION_RECEIVER_DEVICE_KEY = "location_receiver_device_location";

    /**
     * 位置接收发送动作键
     */
    public static final String LOCATION_RECEIVER_SEND_ACTION = "location_receiver_device_send_data_action";
}
