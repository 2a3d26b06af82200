/*
 * Converts area values between units by multiplying by one fixed factor per method; nothing is
 * stored, and zero, negative, NaN or infinite inputs pass straight through the product.
 */
package com.renvalor.daldelin_general.tools.area;

/** @noinspection ALL*/
public class AreaUnitConverter {

    // 平方米(㎡) → 其他单位
    public static double squareMeterToHectare(double square) { return square * 0.0001; }
    public static double squareMeterToAcre(double square) { return square * 0.000247105; }
    /**
     * 0.0015 is the inverse of the 666.667 square metres per mu used below, so 1000 square metres
     * gives 1.5 mu.
     */
    public static double squareMeterToMu(double square) { return square * 0.0015; }
    public static double squareMeterToSquareFoot(double square) { return square * 10.7639; }
    public static double squareMeterToMuScaled(double square) { return square * 0.000137965; }

    // 平方英尺(ft²) → 其他单位
    public static double squareFootToSquareMeter(double square) { return square * 0.092903; }
    public static double squareFootToHectare(double square) { return square * 0.0000092903; }
    public static double squareFootToAcre(double square) { return square * 0.0000229568; }

    // 公顷(ha) → 其他单位
    public static double hectareToSquareMeter(double square) { return square * 10000; }
    public static double hectareToAcre(double square) { return square * 2.47105; }
    /**
     * Agrees with the 666.667 square metres per mu below, since 10000 divided by 15 is about
     * 666.667; 2 hectares gives 30 mu.
     */
    public static double hectareToMu(double square) { return square * 15; } // 1ha=15亩
    public static double hectareToSquareFoot(double square) { return square * 107639.104; }

    // 亩(mu) → 其他单位
    public static double muToSquareMeter(double square) {
        return square * 666.667; // 1亩=666.667㎡
    }
    public static double muToHectare(double square) {
        return square * 0.0666667; // 1亩=1/15公顷
    }
    public static double muToAcre(double square) {
        return square * 0.164722; // 1亩=0.164722英亩
    }

    // 英亩(acre) → 其他单位
    public static double acreToSquareMeter(double square) { return square * 4046.8564224; }
    /**
     * The factor is acreToSquareMeter's 4046.8564224 divided by 10000 and rounded, so both paths
     * agree to about six digits.
     */
    public static double acreToHectare(double square) { return square * 0.404686; }
    public static double acreToSquareFoot(double square) { return square * 43560; }

    public static double squareMileToSquareChain(double square) { return square * 7176.43; }
    public static double hectareToSquareChain(double square) { return square * 6.07185; }

}
