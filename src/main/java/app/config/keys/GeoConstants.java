package app.config.keys;

/**
 * 地理常数类
 * <p>
 * 包含与地理测量相关的常数值。
 */
public class GeoConstants {
    /**
     * 非数值
     */
    public static final double NOT_A_NUMBER = 0d / 0d;

    /**
     * 每米的英尺近似值
     */
    public static final double FEET_PER_METER_APPROX = 3.2808333333333;

    /**
     * 每米的英尺值
     */
    public static final double FEET_PER_METER = 3.2808398950131;

    /**
     * 每度的百分度值（400/360）
     */
    public static final double GON_PER_DEGREE = 1.11111111111111;

    /**
     * 每度的密位值（6400/360）
     */
    public static final double MIL_PER_DEGREE = 17.7777777777777;

    /**
     * 每百帕的毫米汞柱值
     */
    public static final double MMHG_PER_HPA = 0.750062;

    /**
     * 每百帕的英寸汞柱值
     */
    public static final double INHG_PER_HPA = 0.02953;

    /**
     * 圆周率
     */
    public static final double PI_VALUE = 3.14159265358979;

    /**
     * 地球半径，单位米
     */
    public static final double EARTH_RADIUS_M = 6372000;

    /**
     * 度标
     */
    public static final double DEGREE_SCALE = 9000d;

    /**
     * 阈值
     */
    public static final double THRESHOLD = 0.05d;

    /**
     * 180度对应的角度单位数（每度36000单位）
     */
    public static final double UNITS_180_DEGREES = 6480000d;

    /**
     * 每度的角度单位数
     */
    public static final double UNITS_PER_DEGREE = 36000d;

    /**
     * 360度对应的角度单位数加一
     */
    public static final int UNITS_360_DEGREES_PLUS_ONE = 12960001;

    /**
     * 450度对应的角度单位数
     */
    public static final int UNITS_450_DEGREES = 16200000;

    /**
     * 360度对应的角度单位数
     */
    public static final int UNITS_360_DEGREES = 12960000;

    /**
     * 270度对应的角度单位数
     */
    public static final int UNITS_270_DEGREES = 9720000;

    /**
     * 180度对应的角度单位数（整型）
     */
    public static final int UNITS_180_DEGREES_INT = 6480000;

    /**
     * 150度对应的角度单位数
     */
    public static final int UNITS_150_DEGREES = 5400000;

    /**
     * 90度对应的角度单位数
     */
    public static final int UNITS_90_DEGREES = 3240000;

    /**
     * 85度对应的角度单位数
     */
    public static final int UNITS_85_DEGREES = 3060000;

    /**
     * 45度对应的角度单位数
     */
    public static final int UNITS_45_DEGREES = 1620000;

    /**
     * 每度的角度单位数（整型）
     */
    public static final int UNITS_PER_DEGREE_INT = 36000;

    /**
     * 每分的角度单位数
     */
    public static final int UNITS_PER_MINUTE = 600;

    /**
     * 容差
     */
    public static final int TOLERANCE = 10000;

    /**
     * 大限制
     */
    public static final int LARGE_LIMIT = 100000000;
}
