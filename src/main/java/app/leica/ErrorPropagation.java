/*
 * Propagates instrument uncertainties into standard deviations of a polar measurement converted to
 * north, east and height. covariance builds the 3×6 Jacobian of N = x + d·cos(va)·cos(ha), E = y +
 * d·cos(va)·sin(ha), Z = z + d·sin(va) with respect to station position, horizontal angle,
 * vertical angle and distance. It then applies independent variances to get the diagonal of
 * J·C·Jᵀ, and stdDevs takes the square roots. The sigma fields hold metres and radians and can be
 * set in millimetres, arc-seconds and ppm through chainable setters, which must be called before
 * the calculations they should affect.
 */
package app.leica;

public class ErrorPropagation {

    // 1. 技术参数模型
    public double positionSigmaX = 0.0001;
    public double positionSigmaY = 0.0001;
    public double positionSigmaZ = 0.0001;
    /**
     * One arc-second in radians, about 4.848e-6; at 100 m this moves a point roughly 0.48 mm
     * sideways.
     */
    public double horizontalAngleSigma = Math.toRadians(1.0 / 3600) * 1; // 秒转度
    public double verticalAngleSigma = Math.toRadians(1.0 / 3600) * 1 ;
    public double distanceSigma = 0.001;       // 1mm固定误差
    /**
     * Scale part of the distance error: at 100 m it contributes 100·1e-6 = 0.1 mm, combined with
     * the fixed 1 mm as variances.
     */
    public double distanceScaleSigma = 0.000001;  // 1ppm = 0.0001%

    public double offsetSigmaX = 0.0001; // 棱镜误差
    public double offsetSigmaY = 0.0001;
    public double offsetSigmaZ = 0.0001; // 棱镜误差

    public static ErrorPropagation create() {
        return new ErrorPropagation();
    }

    //泰勒展开偏导数（雅可比矩阵）
    private double[][] jacobian(double ha, double va, double dist) {
        // Columns are the partial derivatives with respect to x, y, z, ha, va and dist, in that
        // order; rows are N, E and Z. Angles are in radians, and va is measured from the
        // horizontal, since Z grows with sin(va).
        double[][] jacobian = new double[3][6];
        // N 分量
        jacobian[0][0] = 1.0;
        jacobian[0][1] = 0.0;
        jacobian[0][2] = 0.0;
        jacobian[0][3] = Math.cos(va) * dist * (-Math.sin(ha));  // 对ha偏导
        jacobian[0][4] = -dist * Math.sin(va) * Math.cos(ha);   // 对va偏导
        jacobian[0][5] = Math.cos(va) * Math.cos(ha);           // 对dist偏导

        // E 分量
        jacobian[1][0] = 0.0;
        jacobian[1][1] = 1.0;
        jacobian[1][2] = 0.0;
        jacobian[1][3] = Math.cos(va) * dist * Math.cos(ha);   // 对ha偏导
        jacobian[1][4] = -dist * Math.sin(va) * Math.sin(ha);  // 对va偏导
        jacobian[1][5] = Math.cos(va) * Math.sin(ha);          // 对dist偏导

        // Z 分量
        jacobian[2][0] = 0.0;
        jacobian[2][1] = 0.0;
        jacobian[2][2] = 1.0;
        jacobian[2][3] = 0.0;                    // 对ha偏导
        jacobian[2][4] = dist * Math.cos(va);   // 对va偏导
        jacobian[2][5] = Math.sin(va);          // 对dist偏导

        return jacobian;
    }

    public static void main(String[] args) {

        ErrorPropagation error = ErrorPropagation.create();
        double base = 100.0;
        System.out.println("sd=" + base);

        for (int i = -20; i < 30; i++) {
            double v = i * 0.1;

            // With ha=0 the whole horizontal distance lies on the north axis, so stdN follows the
            // distance error and stdE the horizontal angle error.
            double[] out = error.stdDevs(0, Math.toRadians(v), base);
            System.out.println(String.format("va=%f stdN=%.1f mm stdE=%.1f mm stdZ=%.1f mm", v, out[0] * 1000, out[1] * 1000, out[2] * 1000));
        }
    }

    public double[] stdDevs(double ha, double va, double dist) {
        double[] covariance = covariance(ha, va, dist);

        // Each entry is a variance in square metres, so the roots are standard deviations in
        // metres.
        return new double[]{Math.sqrt(covariance[0]), Math.sqrt(covariance[1]), Math.sqrt(covariance[2])};
    }
    // 计算水平面误差
    public double[] horizontalStdDevs(double va, double dist) {

        // The fixed and ppm parts add as variances: d=100 gives 1e-6 + (100·1e-6)² = 1.01e-6 m²,
        // about 1.005 mm.
        double varianceDist = distanceSigma * distanceSigma + dist * dist * distanceScaleSigma * distanceScaleSigma;
        // The vertical angle sigma is turned into a transverse length at distance dist.
        double varianceAngle = verticalAngleSigma * verticalAngleSigma * dist * dist;

        // Splits the two variances by va: at va=0, n_ is the distance variance alone and e_ is the
        // angle part alone.
        double n_ = Math.cos(va) * varianceDist * Math.cos(va) +
                    Math.sin(va) * varianceAngle * Math.sin(va);
        double e_ = varianceDist * Math.sin(va) * Math.sin(va) +
                    varianceAngle * Math.cos(va) * Math.cos(va);

        return new double[]{Math.sqrt(n_), Math.sqrt(e_)};
    }

    /**
     * Adds the horizontal position variances to distance and angle terms weighted by ha. At ha=0
     * the distance term counts fully, the horizontal angle term is scaled by dist², and the
     * vertical angle term drops out.
     */
    public double totalStdDev(double ha, double dist) {

        double varianceX = positionSigmaX * positionSigmaX;
        double varianceY = positionSigmaY * positionSigmaY;

        double dv1 = 1;
        double varianceDist = distanceSigma   * distanceSigma  +   dist * dist * distanceScaleSigma * distanceScaleSigma;
        double varianceVa = verticalAngleSigma * verticalAngleSigma;  // 角度误差
        double varianceHa = horizontalAngleSigma * horizontalAngleSigma;

        double cosHa = Math.cos(ha);
        double vhaHa = -dist * Math.sin(ha) * dv1;
        double vvaHa = dist * Math.cos(ha);

        return Math.sqrt((varianceX + varianceY) * dv1 * dv1 +
                                varianceDist * cosHa * cosHa +
                                varianceVa * vhaHa * vhaHa +
                                varianceHa * vvaHa * vvaHa);
    }

    public double[] covariance(double ha, double va, double dist) {

        // 1. 计算雅可比矩阵 J (3x6)
        double[][] jacobian = jacobian(ha, va, dist);

        // Only the diagonal of J·C·Jᵀ is kept: the N, E and Z variances, without covariances.
        var cov = new double[3];

        // 2. 构建方差-协方差矩阵 C (6x6)
        // 假设各变量互不相关（方差单独传播）
        double varianceX = positionSigmaX * positionSigmaX;
        double varianceY = positionSigmaY * positionSigmaY;
        double varianceZ = positionSigmaZ * positionSigmaZ;
        double varianceHa = horizontalAngleSigma * horizontalAngleSigma;
        double varianceVa = verticalAngleSigma * verticalAngleSigma;
        double varianceDist = distanceSigma * distanceSigma + dist * dist * distanceScaleSigma * distanceScaleSigma;

        // With a diagonal C, each variance is the sum of J[row][k]²·var_k. Example at ha=0, va=0,
        // d=100: N gets 1e-8 + 1.01e-6, about 1.01 mm; E gets 1e-8 + (100·4.848e-6)², about 0.5
        // mm.
        cov[0] = jacobian[0][0] * varianceX * jacobian[0][0] + jacobian[0][1] * varianceY * jacobian[0][1]
                + jacobian[0][2] * varianceZ * jacobian[0][2]+ jacobian[0][3] * varianceHa * jacobian[0][3]
                + jacobian[0][4] * varianceVa * jacobian[0][4]+ jacobian[0][5] * varianceDist * jacobian[0][5];
        cov[1] = jacobian[1][0] * varianceX * jacobian[1][0] + jacobian[1][1] * varianceY * jacobian[1][1]
                + jacobian[1][2] * varianceZ * jacobian[1][2]+ jacobian[1][3] * varianceHa * jacobian[1][3]
                + jacobian[1][4] * varianceVa * jacobian[1][4]+ jacobian[1][5] * varianceDist * jacobian[1][5];
        cov[2] = varianceX * jacobian[2][0] * jacobian[2][0] + varianceY * jacobian[2][1] * jacobian[2][1]
                + varianceZ * jacobian[2][2] * jacobian[2][2] + varianceHa * jacobian[2][3] * jacobian[2][3]
                + varianceVa * jacobian[2][4] * jacobian[2][4] + varianceDist * jacobian[2][5] * jacobian[2][5];

        return cov;
    }

    public ErrorPropagation setAngleSigmas(double haSigmInSec, double vaSigmInSec) {

        // Converts arc-seconds to radians; 5″ gives about 2.42e-5.
        this.horizontalAngleSigma = haSigmInSec * Math.toRadians(1.0 / 3600);
        this.verticalAngleSigma = vaSigmInSec * Math.toRadians(1.0 / 3600);
        return this;
    }

    public ErrorPropagation setOffsetSigmas(double xSigmaInMillimeter, double ySigmaInMillimeter, double zSigmaInMillimeter) {

        // Millimetres are stored as metres.
        this.offsetSigmaX = xSigmaInMillimeter * 0.001;
        this.offsetSigmaY = ySigmaInMillimeter * 0.001;
        this.offsetSigmaZ = zSigmaInMillimeter * 0.001;
        return this;
    }

    public ErrorPropagation setDistanceSigmas(double distSigmaInMillimeter, double distPpmSigma) {

        this.distanceSigma = distSigmaInMillimeter * 0.001;
        // Converts ppm to a dimensionless scale factor: 2 ppm becomes 2e-6, which multiplies the
        // distance inside each distance variance.
        this.distanceScaleSigma = distPpmSigma * 0.001 * 0.001;
        return this;
    }

    public ErrorPropagation setPositionSigmas(double xSigmaInMillimeter, double ySigmaInMillimeter, double zSigmaInMillimeter) {

        this.positionSigmaX = xSigmaInMillimeter * 0.001;
        this.positionSigmaY = ySigmaInMillimeter * 0.001;
        this.positionSigmaZ = zSigmaInMillimeter * 0.001;
        return this;
    }
}
