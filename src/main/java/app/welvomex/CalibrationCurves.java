/*
 * Static coefficient helpers that turn one input value into one or two doubles: a clamped
 * piecewise-linear lookup in fixed tables, fixed reciprocal and exponential formulas, and a
 * three-piece function. No state is shared, so the methods may be called in any order.
 */
package app.welvomex;

public class CalibrationCurves {

    /**
     * Clamps inputs below the first or above the last A11 knot to the end rows; otherwise it finds
     * the bracketing pair and interpolates both A30 and A04 with one weight t. Example: x =
     * 2.48505 lies midway between 1.5373 and 3.4328, so t = 0.5 and the result is {1.7801,
     * 1.35805}.
     */
    public static double[] interpolateTable(double x) {
        // 数据表格
        final double[] A11_table = {
                0.728, 1.5373, 3.4328, 5.609, 11.0, 34.26
        };
        final double[] A30_table = {
                2.6946, 1.9224, 1.6378, 1.5142, 1.4216, 1.2655
        };
        final double[] A04_table = {
                4.3909, 1.9382, 0.7779, 0.2838, 0.1454, -0.1055
        };

        double[] result = new double[2];

        // 边界处理
        if (x <= A11_table[0]) {
            result[0] = A30_table[0];
            result[1] = A04_table[0];
            return result;
        }

        if (x >= A11_table[5]) {
            result[0] = A30_table[5];
            result[1] = A04_table[5];
            return result;
        }

        // 查找区间
        for (int i = 0; i < 5; i++) {
            if (x >= A11_table[i] && x <= A11_table[i + 1]) {
                // 线性插值
                double t = (x - A11_table[i]) / (A11_table[i + 1] - A11_table[i]);
                result[0] = A30_table[i] + t * (A30_table[i + 1] - A30_table[i]);
                result[1] = A04_table[i] + t * (A04_table[i + 1] - A04_table[i]);
                break;
            }
        }

        return result;
    }

    /**
     * 倒数拟合曲线 a/x + b
     */
    public static double getReciprocalCurve(double dactualDis) {
        double a = 1.8;
        double b = 1.2;
        // Example: 1.8 gives 1.8 / 1.8 + 1.2 = 2.2; an input of 0 yields Infinity, since double
        // division does not throw.
        return a / dactualDis + b;
    }

    /**
     * 指数衰减曲线 a*exp(-b*x) + c
     */
    public static double getExpCurve(double dactualDis) {
        double a = 5.0;
        double b = 0.3;
        double c = 0.1;
        return a * Math.exp(-b * dactualDis) + c;
    }

    /**
     * 两参数曲线 a/x + b + c/x^2 与 a/x + b*exp(c*x)
     */
    public static double[] getCurveParamsC(double dactualDis) {
        double a21 = 1.456;
        double a22 = 1.234;
        double a23 = 0.234;

        double a31 = 0.123;
        double a32 = 4.567;
        double a33 = -0.345;

        double[] result = new double[2];
        result[0] = a21 * (1.0 / dactualDis) + a22 + a23 * ((1.0 / dactualDis) * (1.0 / dactualDis));
        result[1] = a31 * (1.0 / dactualDis) + a32 * Math.exp(a33 * dactualDis);

        return result;
    }

    /**
     * 通过分段函数得出两参数的值
     */
    public static double[] getCurveParamsA(double dactualDis) {
        double xThreshold1 = 1.0;  // 第一个阈值
        double xThreshold2 = 5.0;  // 第二个阈值

        double[] result = new double[2];
        // The pieces do not join: at 1 the first gives {1.9, 2.5} and just above 1 the second
        // gives about {1.8, 1.213}; at 5 the second gives about {1.4, 0.164} and just above 5 the
        // third gives about {1.4, 0.2}.
        if (dactualDis <= xThreshold1) {
            result[0] = 2.7 - 0.8 * dactualDis;     // a11
            result[1] = 4.5 - 2.0 * dactualDis;     // b11
        } else if (dactualDis <= xThreshold2) {
            result[0] = 1.9 - 0.1 * dactualDis;           // a12
            result[1] = 2.0 * Math.exp(-0.5 * dactualDis); // b12
        } else {
            result[0] = 1.3 + 0.5 / dactualDis;              // a13
            result[1] = 0.1 + 0.5 / dactualDis;              // b13
        }

        return result;
    }
}
