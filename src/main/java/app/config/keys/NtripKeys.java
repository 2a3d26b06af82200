package app.config.keys;

/**
 * NTRIP键类
 * <p>
 * 包含与NTRIP相关的设置键。
 */
public class NtripKeys {
    /**
     * NTRIP服务器主机键
     */
    public static final String NTRIP_SERVER_HOST_KEY = "NTRIP_SERVER_HOST";

    /**
     * NTRIP服务器端口键
     */
    public static final String NTRIP_SERVER_PORT_KEY = "NTRIP_SERVER_PORT";

    /**
     * NTRIP用户名键
     */
    public static final String NTRIP_USERNAME_KEY = "NTRIP_USERNAME";

    /**
     * NTRIP密码键
     */
    public static final String NTRIP_PASSWORD_KEY = "NTRIP_PASSWORD";

    /**
     * NTRIP授权键
     */
    public static final String NTRIP_AUTHORIZATION_KEY = "NTRIP_AUTHORIZATION";

    /**
     * NTRIP挂载点键
     */
    public static final String NTRIP_MOUNTPOINT_KEY = "NTRIP_MOUNTPOINT";

    /**
     * NTRIP客户端名称键
     */
    public static final String NTRIP_CLIENT_NAME_KEY = "NTRIP_CLIENT_NAME";

    /**
     * NTRIP CMCC键
     */
    public static final String NTRIP_IS_CMCC_KEY = "NTRIP_IS_CMCC";

    /**
     * 状态1
     */
    public static final int STATE_ONE = 1;

    /**
     * 状态2
     */
    public static final int STATE_TWO = 2;

    /**
     * 状态3
     */
    public static final int STATE_THREE = 3;

    /**
     * 状态-1
     */
    public static final int STATE_MINUS_ONE = -1;

    /**
     * 状态-2
     */
    public static final int STATE_MINUS_TWO = -2;

    /**
     * 状态-3
     */
    public static final int STATE_MINUS_THREE = -3;

    /**
     * 状态-4
     */
    public static final int STATE_MINUS_FOUR = -4;

    /**
     * NTRIP挂载点登录失败消息
     */
    public static final String NTRIP_MOUNTPOINT_LOGIN_FAILED_MSG = "NTRIP MOUNTPOINT LOGIN FAILED";

    /**
     * NTRIP挂载点登录成功消息
     */
    public static final String NTRIP_MOUNTPOINT_LOGIN_SUCCESS_MSG = "NTRIP MOUNTPOINT LOGIN SUCCESS";

    /**
     * NTRIP挂载点获取成功消息
     */
    public static final String NTRIP_MOUNTPOINTS_FETCH_SUCCESS_MSG = "NTRIP MOUNTPOINTS FETCH SUCCESS";

    /**
     * NTRIP数据获取成功消息
     */
    public static final String NTRIP_DATA_FETCH_SUCCESS_MSG = "NTRIP DIFFERENTIAL DATA FETCH SUCCESS";
}
