package app.config.keys;

/**
 * 数据链路键类
 * <p>
 * 包含与数据链路配置相关的常量。
 */
public class DataLinkKeys {
    /**
     * 读取设备数据链路类型键
     */
    public static final String READ_DEVICE_DATA_LINK_TYPE_KEY = "read_device_data_link_type";

    /**
     * 写入设备数据链路类型键
     */
    public static final String WRITE_DEVICE_DATA_LINK_TYPE_KEY = "write_device_data_link_type";

    /**
     * UDP写入数据链路类型键
     */
    public static final String UDP_WRITE_DATA_LINK_TYPE_KEY = "udp_write_device_data_link_type";

    /**
     * 真实设备数据链路类型键
     */
    public static final String REAL_DEVICE_DATA_LINK_TYPE_KEY = "real_device_data_link_type";

    /**
     * 型号命令键
     */
    public static final String MODEL_COMMAND_KEY = "iodevice_model_command";

    /**
     * 之前等待时间键
     */
    public static final String BEFORE_WAIT_TIME_KEY = "iodevice_before_wait_time";

    /**
     * 之前命令键
     */
    public static final String BEFORE_COMMAND_KEY = "iodevice_before_command";

    /**
     * SD100命令键
     */
    public static final String SD100_COMMAND_KEY = "iodevice_sd100_command";

    /**
     * 调试命令键
     */
    public static final String DEBUG_COMMAND_KEY = "iodevice_debug_command";

    /**
     * SBAS命令键
     */
    public static final String SBAS_COMMAND_KEY = "iodevice_sbas_command";

    /**
     * PPP B2B PPP命令键
     */
    public static final String PPP_B2BPPP_COMMAND_KEY = "iodevice_ppp_b2bppp_command";

    /**
     * PPP E6 HAS命令键
     */
    public static final String PPP_E6HAS_COMMAND_KEY = "iodevice_ppp_e6has_command";

    /**
     * 切换命令键
     */
    public static final String SWITCH_COMMAND_KEY = "iodevice_switch_command";

    /**
     * 串口设备可读键
     */
    public static final String SERIAL_PORT_READABLE_KEY = "serial_port_device_readable";

    /**
     * 蓝牙设备可读键
     */
    public static final String BLUETOOTH_READABLE_KEY = "bluetooth_device_readable";

    /**
     * 套接字设备可读键
     */
    public static final String SOCKET_READABLE_KEY = "socket_device_readable";

    /**
     * 串行开机任务键
     */
    public static final String SERIAL_POWER_ON_RUNNABLE_KEY = "serial_port_device_power_on_runnable";

    /**
     * 串行关机任务键
     */
    public static final String SERIAL_POWER_OFF_RUNNABLE_KEY = "serial_port_device_power_off_runnable";

    /**
     * 差分数据预处理器键
     */
    public static final String DIFF_DATA_PREPROCESSOR_KEY = "diff_data_preprocessor";

    /**
     * NMEA解析类型键
     */
    public static final String NMEA_PARSE_TYPE_KEY = "ioadapter_nmea_parse_type";
}
