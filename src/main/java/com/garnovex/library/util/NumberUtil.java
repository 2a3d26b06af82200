/*
 * Does decimal arithmetic on doubles by turning each operand, through its shortest decimal string,
 * into a BigDecimal, computing there and converting the result back to double. divide rounds half
 * up at a given scale, 20 by default, while divide1 demands an exact quotient; round rescales one
 * value the same way. Two validators check whether a numeric string lies below Integer.MAX_VALUE
 * and above, or at, zero.
 */
package com.garnovex.library.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 由于Java的简单类型不能够精确的对浮点数进行运算，这个工具类提供精确的浮点数运算，包括加减乘除和四舍五入。
 */
public class NumberUtil {
    //默认除法运算精度
    private static final Integer DEF_DIV_SCALE = 20;

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static Double add(Double v1, Double v2) {
        // Double.toString keeps the short decimal form, so add(0.1, 0.2) returns 0.3 instead of
        // 0.30000000000000004. The arguments are unboxed, so null throws NullPointerException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static Double mul(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The exact product is turned back into the nearest double, e.g. mul(1.1, 3.0) gives 3.3
        // rather than 3.3000000000000003.
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，按默认精度DEF_DIV_SCALE
     * 保留小数位，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static Double divide(Double v1, Double v2) {
        // A zero divisor makes BigDecimal.divide throw ArithmeticException here, in the scaled
        // overload and in divide1.
        return divide(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static Double divide(Double v1, Double v2, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // HALF_UP rounds ties away from zero: divide(2.0, 3.0, 2) gives 0.67 and divide(-1.0, 8.0,
        // 2) gives -0.13.
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one at the given scale only rescales: round(2.345, 2) works on the decimal
        // 2.345 and returns 2.35.
        return b.divide(one, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 提供精确的除法运算。当发生除不尽的情况时抛出ArithmeticException。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static Double divide1(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Without a scale, a non-terminating quotient such as 1.0 / 3.0 throws
        // ArithmeticException, while 1.0 / 4.0 returns 0.25.
        return b1.divide(b2).doubleValue();
    }

    /**
     * 判断字符串是否为大于0且小于Integer.MAX_VALUE的数
     */
    public static boolean comparetoMaxInt(String text) {
        boolean right = false;
        try {
            BigDecimal test = new BigDecimal(text);
            // Both bounds are exclusive and fractions pass, so "0.5" is accepted while "0" and
            // "2147483647" are rejected; unparsable text returns false.
            if (test.compareTo(new BigDecimal(Integer.MAX_VALUE)) < 0
                    && test.compareTo(new BigDecimal(0)) > 0) {
                right = true;
            } else {
                right = false;
            }
        } catch (NumberFormatException nfe) {
            right = false;
        }
        return right;
    }

    public static boolean comparetoMaxIntCanZero(String text) {
        boolean right = false;
        try {
            BigDecimal test = new BigDecimal(text);
            // Same check, but zero is accepted, so "0" returns true.
            if (test.compareTo(new BigDecimal(Integer.MAX_VALUE)) < 0
                    && test.compareTo(new BigDecimal(0)) >= 0) {
                right = true;
            } else {
                right = false;
            }
        } catch (NumberFormatException nfe) {
            right = false;
        }
        return right;
    }
}
