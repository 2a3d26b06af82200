package app.config.keys;

/**
 * 位置广播键类
 * <p>
 * 包含位置广播相关的配置项键。
 */
public class LocationBroadcastKeys {
    /**
     * 自定义广播位置键
     */
    public static final String CUSTOM_BROADCAST_LOCATION_KEY = "custom_broadcast_location";

    /**
     * 应用广播位置键
     */
    public static final String APP_BROADCAST_LOCATION_KEY = "app_broadcast_location";
}
