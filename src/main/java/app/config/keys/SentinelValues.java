package app.config.keys;

/**
 * 哨兵值类
 * <p>
 * 包含用于标识无效值的常量。
 */
public class SentinelValues {
    /**
     * 无效ID
     */
    public static final int INVALID_ID = -1;

    /**
     * 备用无效码
     */
    public static final int INVALID_CODE_ALT = -10001;
}
