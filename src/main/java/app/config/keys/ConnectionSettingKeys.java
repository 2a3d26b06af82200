package app.config.keys;

/**
 * 连接设置键类
 * <p>
 * 这个类包含与连接相关的设置键。
 */
public class ConnectionSettingKeys {
    /** 设备连接等待时间键 */
    public static final String DEVICE_CONNECTION_WAIT_KEY = "DEVICE_CONNECTION_WAITING_TIME";

    /** 套接字连接等待时间键 */
    public static final String SOCKET_CONNECTION_WAIT_KEY = "SOCKET_CONNECTION_WAITING_TIME";

    /** 默认缓冲区大小键 */
    public static final String DEFAULT_BUFFER_SIZE_KEY = "DEFAULT_BUFFER_SIZE";

    /** 套接字代理主机键 */
    public static final String SOCKET_PROXY_HOST_KEY = "SOCKET_PROXY_HOST";

    /** 套接字代理端口键 */
    public static final String SOCKET_PROXY_PORT_KEY = "SOCKET_PROXY_PORT";
}
