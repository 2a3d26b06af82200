/*
 * Residual function for a least-squares resection: from observed horizontal angles, vertical
 * angles and distances to control points of known coordinates, solve finds the station's X, Y and
 * Z and its orientation. Each map keys an observation by its row in points, and a point may appear
 * in any subset of the three maps. process writes the horizontal residuals first, then the
 * vertical ones, then the distances, each in its map's key iteration order, so the output length
 * equals the sum of the map sizes.
 */
package app.leica;

import java.util.Map;

import org.ddogleg.optimization.UnconstrainedLeastSquares;
import org.ddogleg.optimization.functions.FunctionNtoM;
import org.ddogleg.optimization.functions.FunctionNtoMxN;
import org.ejml.data.DMatrixRMaj;

import org.ddogleg.optimization.FactoryOptimization;
import org.ddogleg.optimization.UtilOptimize;

public class PointResidualFunction implements FunctionNtoM {
    public double[] initialParams;
    public double[][] points;
    //输入水平角观测值
    public Map<Integer,Double> yawOffsets;
    //输入竖直角观测值
    public Map<Integer,Double> pitchOffsets;
    //输入距离观测值
    public Map<Integer,Double> distances;

    public PointResidualFunction(double[] initialParams, Map<Integer, Double> yawOffsets, Map<Integer, Double> pitchOffsets, Map<Integer, Double> distances, double[][] points) {
        this.initialParams = initialParams;
        this.yawOffsets = yawOffsets;
        this.pitchOffsets = pitchOffsets;
        this.distances = distances;
        this.points = points;

        // A key outside 0..points.length-1 fails construction with a RuntimeException, so process
        // can index points without bounds checks.
        if (!checkIndices()) {
            throw new RuntimeException("观测值的数量和控制点的数量不一致");
        }
    }

    private boolean checkIndices() {
        int size = points.length;
        for (Integer index : yawOffsets.keySet()) {
            if (index < 0 || index >= size) {
                return false;
            }
        }
        for (Integer index : pitchOffsets.keySet()) {
            if (index < 0 || index >= size) {
                return false;
            }
        }
        for (Integer index : distances.keySet()) {
            if (index < 0 || index >= size) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getNumOfOutputsM() {
        return yawOffsets.size()+pitchOffsets.size()+distances.size();
    }

    public double[] solve() {
        UnconstrainedLeastSquares<DMatrixRMaj> alg = FactoryOptimization.levenbergMarquardt(null, true);
        alg.setFunction(this, getDerivative());
        // Uses both tolerances at 1e-12 and at most 100 iterations; the null Jacobian leaves
        // derivatives to numerical differentiation.
        alg.initialize(initialParams, 1e-12, 1e-12);
        UtilOptimize.process(alg, 100);
        return alg.getParameters();
    }

    @Override
    public void process(double[] input, double[] output) {
        double Sx = input[0];
        double Sy = input[1];
        double Sz = input[2];
        double Az = input[3];

        int m = 0;
        for (Integer index : yawOffsets.keySet()) {
            int zuoBiao = index;
            double Kx = points[zuoBiao][0];
            double Ky = points[zuoBiao][1];
            double Kz = points[zuoBiao][2];
            double DK = Math.sqrt((Kx - Sx) * (Kx - Sx) + (Ky - Sy) * (Ky - Sy) + (Kz - Sz) * (Kz - Sz));
            double A0 = Math.atan2(Ky - Sy, Kx - Sx);
            double B0 = Math.asin((Kz - Sz) / DK);
            // Taking the sine wraps the difference: observed plus orientation of 3.1 against a
            // computed azimuth of -3.1 gives sin(6.2) ≈ -0.083, the same as the wrapped
            // difference.
            double aTemp=yawOffsets.get(index);
            //计算角度差值
            output[m] = Math.sin((aTemp + Az - A0));
            //更新下一个索引
            m++;
        }
        for (Integer index : pitchOffsets.keySet()) {
            int zuoBiao = index;
            double Kx = points[zuoBiao][0];
            double Ky = points[zuoBiao][1];
            double Kz = points[zuoBiao][2];
            double DK = Math.sqrt((Kx - Sx) * (Kx - Sx) + (Ky - Sy) * (Ky - Sy) + (Kz - Sz) * (Kz - Sz));
            double A0 = Math.atan2(Ky - Sy, Kx - Sx);
            double B0 = Math.asin((Kz - Sz) / DK);
            // There is no orientation term here: the vertical angle is compared directly with the
            // elevation asin((Kz−Sz)/DK), which is NaN if the station coincides with the point.
            double bTemp=pitchOffsets.get(index);
            //计算角度差值
            output[m] = Math.sin((bTemp - B0));
            //更新下一个索引
            m++;
        }
        for (Integer index : distances.keySet()) {
            int zuoBiao = index;
            double Kx = points[zuoBiao][0];
            double Ky = points[zuoBiao][1];
            double Kz = points[zuoBiao][2];
            double DK = Math.sqrt((Kx - Sx) * (Kx - Sx) + (Ky - Sy) * (Ky - Sy) + (Kz - Sz) * (Kz - Sz));
            double A0 = Math.atan2(Ky - Sy, Kx - Sx);
            double B0 = Math.asin((Kz - Sz) / DK);
            // Relative error: an observed 100.0 against a computed 99.95 gives 0.0005; an observed
            // distance of zero divides by zero.
            double temp=distances.get(index);
            //计算距离差值
            output[m] = (temp-DK)/temp;
            //更新下一个索引
            m++;
        }
    }

    @Override
    public int getNumOfInputsN() {
        // Station X, Y and Z, then orientation at index 3.
        return 4;
    }

    // 不提供解析雅可比矩阵
    public FunctionNtoMxN<DMatrixRMaj> getDerivative() {
        return null;
    }
}
