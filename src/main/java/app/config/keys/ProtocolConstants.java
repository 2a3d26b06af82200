package app.config.keys;

/**
 * 协议常数类
 * <p>
 * 包含与协议相关的常数值。
 */
public class ProtocolConstants {
    /** VMEAS 模式 */
    public static final String VMEAS_MODE = "VMEAS";

    /** BDSM 模式 */
    public static final String BDSM_MODE = "BDSM";

    /** SLAM 模式 */
    public static final String SLAM_MODE = "SLAM";

    //波特率
    public static final int BAUD_RATE = 2400;

    /** 密钥字节 */
    public static final byte[] SECRET_KEY_BYTES = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };

    /** GNSS解码器注册消息 */
    public static final String GNSS_DECODER_REGISTER_MSG = "MSG_GNSS_DECODER_ON_REGISTER";

    /** 密钥文本 */
    public static final String SECRET_KEY_TEXT = "YOUR_SECRET_KEY";

    /** 密钥的十六进制文本 */
    public static final String SECRET_KEY_HEX = "YOUR_SECRET_KEY_HEX";

    /** 相机编号 */
    public static final String CAMERA_2 = "CAM2";

    /** SIC 版本 */
    public static final String SIC_VERSION = "SIC_2.0";

    /** 开启状态 */
    public static final String ON_STATE = "ON";

    /** 关闭状态 */
    public static final String OFF_STATE = "OFF";

    /** 状态 OK */
    public static final String OK_STATUS = "OK";

    /** 默认设置字符串 */
    public static final String DEFAULT_SETTINGS_STRING = "ALL:" + OFF_STATE + "|PST:1|DAL:10|GSI:5|DEV:" + ProtocolConstants.ONCHANGED_MODE + "|BSI:10|STA:30|AAT:" + OFF_STATE;

    /** 非数据链路类型 */
    public static final String NO_DATALINK_TYPE = "NO_DATALINK";

    /** 漫游 */
    public static final String ROVER_ROLE = "ROVER";

    /** 基站 */
    public static final String BASE_ROLE = "BASE";

    /** 静态 */
    public static final String STATIC_ROLE = "STATIC";

    /** 外部设备 */
    public static final String EXT_TYPE = "EXT";

    /** 超高频 */
    public static final String UHF_TYPE = "UHF";

    /** 蜂窝网络类型 */
    public static final String CELLULAR_NET_TYPE = "CELLULAR_NET";

    /** WiFi 类型 */
    public static final String WIFI_TYPE = "WIFI";

    /** 蓝牙类型 */
    public static final String BLUETOOTH_TYPE = "BLUETOOTH";

    /** Slink 类型 */
    public static final String SLINK_TYPE = "SLINK";

    /** TCM 类型 */
    public static final String TCM_TYPE = "TCM";

    /** WiseLink 类型 */
    public static final String WISELINK_TYPE = "WISELINK";

    /** 外部源 */
    public static final String EXTERNAL_SOURCE = "EXTERNAL";

    /** 内部源 */
    public static final String INNER_SOURCE = "INNER";

    /** 按变化模式 */
    public static final String ONCHANGED_MODE = "ONCHANGED";

    /** 热点模式 */
    public static final String AP_MODE = "AP";

    /** 客户端模式 */
    public static final String CLIENT_MODE = "CLIENT";

    /** CMCC 模式 */
    public static final String CMCC_MODE = "CMCC";

    /** 激光类型 */
    public static final String LASER_TYPE = "LASER";

    /** 相机编号 */
    public static final String CAMERA_0 = "CAM0";

    /** 相机编号 */
    public static final String CAMERA_1 = "CAM1";
}
