package app.config.keys;

/**
 * 演示键类
 * <p>
 * 包含演示相关的键。
 */
public class DemoKeys {
    /**
     * 演示密钥B
     */
    public static final String DEMO_B_KEY = "DEMO_B";

    /**
     * 演示密钥L
     */
    public static final String DEMO_L_KEY = "DEMO_L";

    /**
     * 演示密钥H
     */
    public static final String DEMO_H_KEY = "DEMO_H";

    /**
     * 演示密钥A
     */
    public static final String DEMO_A_KEY = "DEMO_A";

    /**
     * 演示密钥S
     */
    public static final String DEMO_S_KEY = "DEMO_S";
}
