package app.config.keys;

/**
 * CMCC账户键类
 * <p>
 * 包含与CMCC账户和偏好设置相关的常量。
 */
public class CmccAccountKeys {
    /**
     * CMCC账户用户名键
     */
    public static final String ACCOUNT_USER_KEY = "ACCOUNT_USER";

    /**
     * CMCC账户密码键
     */
    public static final String ACCOUNT_PASSWORD_KEY = "ACCOUNT_PASSWORD";

    /**
     * CMCC账户ID键
     */
    public static final String ACCOUNT_ID_KEY = "ACCOUNT_ID";

    /**
     * CMCC账户类型键
     */
    public static final String ACCOUNT_TYPE_KEY = "ACCOUNT_TYPE";

    /**
     * CMCC挂载点键
     */
    public static final String MOUNT_POINT_KEY = "MOUNT_POINT";

    /**
     * CMCC客户端名称键
     */
    public static final String CLIENT_NAME_KEY = "CLIENT_NAME";

    /**
     * CMCC系统类型键
     */
    public static final String CMCC_SYSTEM_TYPE_KEY = "CMCC_SYSTEM_TYPE";

    /**
     * CMCC端口A键
     */
    public static final String CMCC_PORT_A_KEY = "CMCC_PORT_A";

    /**
     * CMCC端口B键
     */
    public static final String CMCC_PORT_B_KEY = "CMCC_PORT_B";

    /**
     * CMCC端口C键
     */
    public static final String CMCC_PORT_C_KEY = "CMCC_PORT_C";

    /**
     * CMCC结果动作
     */
    public static final String CMCC_RESULT_ACTION = "DEVICE.CMCC.RESULT";

    /**
     * CMCC变更动作
     */
    public static final String CMCC_CHANGE_ACTION = "DEVICE.CMCC.CHANGE";
}
