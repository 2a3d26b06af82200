package app.config.keys;

/**
 * 设备状态消息类
 * <p>
 * 包含所有设备相关的状态和错误消息。
 */
public class DeviceStatusMessages {
    /**
     * 超时消息
     */
    public static final String OVER_TIME_MSG = "OVER TIME";

    /**
     * 设备初始化失败消息
     */
    public static final String DEVICE_INIT_FAILED_MSG = "DEVICE INIT FAILED";

    /**
     * 设备未连接消息
     */
    public static final String DEVICE_NOT_CONNECTED_MSG = "DEVICE NOT CONNECTED";

    /**
     * 设备连接成功消息
     */
    public static final String DEVICE_CONNECTED_MSG = "DEVICE CONNECTED";

    /**
     * 设备断开连接消息
     */
    public static final String DEVICE_DISCONNECTED_MSG = "DEVICE DISCONNECTED";

    /**
     * 设备开始连接消息
     */
    public static final String DEVICE_START_CONNECT_MSG = "DEVICE START CONNECT";

    /**
     * 数据长度无效消息
     */
    public static final String INVALID_DATA_LENGTH_MSG = "INVALID DATA LENGTH";

    /**
     * 设备连接失败消息
     */
    public static final String DEVICE_CONNECT_FAILED_MSG = "DEVICE CONNECT FAILED";

    /**
     * 设备断开连接失败消息
     */
    public static final String DEVICE_DISCONNECT_FAILED_MSG = "DEVICE DISCONNECT FAILED";

    /**
     * 设备销毁消息
     */
    public static final String DEVICE_DESTROYED_MSG = "DEVICE DESTROYED";

    /**
     * 数据解析失败消息
     */
    public static final String DATA_PARSE_FAILED_MSG = "DATA PARSE FAILED";

    /**
     * 数据写入失败消息
     */
    public static final String DATA_WRITE_FAILED_MSG = "DATA WRITE FAILED";

    /**
     * 空流消息
     */
    public static final String EMPTY_STREAM_MSG = "EMPTY STREAM";

    /**
     * 流IO错误消息
     */
    public static final String STREAM_IO_ERROR_MSG = "STREAM IO ERROR";

    /**
     * 流断开连接消息
     */
    public static final String STREAM_DISCONNECTED_MSG = "STREAM DISCONNECTED";
}
