/*
 * Scores a fitted center against observed control points: computeErrors rebuilds each point from
 * the center along its azimuth and pitch, writes six per-point residuals into a caller's matrix
 * and returns each column's weighted RMS. bearingAngle and angleBetween are standalone degree
 * helpers that computeErrors does not call.
 */
package adjustment;

import static java.lang.Math.acos;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;

import java.util.Map;

import app.leica.Calibrator;
import app.leica.PointResidualFunction;

public class ErrorEstimator extends PointResidualFunction {
    public ErrorEstimator(double[] planeCoors, Map<Integer, Double> angleStarts,
                          Map<Integer, Double> anglePressents, Map<Integer, Double> startDistances,
                          double[][] controlPtsObs) {
        super(planeCoors, angleStarts, anglePressents, startDistances, controlPtsObs);
    }

    /**
     * Every weight is 1.0, so the weighted sums in computeErrors are plain sums of squares.
     */
    public static double[][] createWeightMatrix(int points) {
        double[][] weights = new double[points][6];
        for (int i = 0; i < weights.length; i++) {
            weights[i][0] = 1.0;
            weights[i][1] = 1.0;
            weights[i][2] = 1.0;
            weights[i][3] = 1.0;
            weights[i][4] = 1.0;
            weights[i][5] = 1.0;
        }
        return weights;
    }

    public static double bearingAngle(double xFrom, double yFrom, double xTo, double yTo) {
        // atan2 gives (-180, 180] degrees, and shifting negatives by 360 gives [0, 360), so (0,0)
        // to (0,-1) returns 270.
        double result = toDegrees(atan2(yTo - yFrom, xTo - xFrom));
        return result < 0 ? result + 360 : result;
    }

    public static double angleBetween(double x0, double y0, double z0, double x1, double y1, double z1) {
        // Takes the arccosine of the y component over the 3D length, which is the angle from the
        // +y axis in [0, 180] degrees; coincident points give NaN.
        return toDegrees(acos((y1 - y0) / sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0) + (z1 - z0) * (z1 - z0))));
    }

    public double[] computeErrors(Map<Integer, Double> angle1, Map<Integer, Double> angle2,
                                  Map<Integer, Double> distances, double[][] controlPtsObs, double[] result,
                                  double[][] controlPtsCros) {
        // angle1 and angle2 need keys 0 to n-1, because a missing key unboxes null and throws;
        // controlPtsCros needs n rows of six and is filled in place.
        double xc = result[0], yc = result[1], zc = result[2], angle = result[3];
        for (int i = 0; i < controlPtsObs.length; i++) {
            double x1 = controlPtsObs[i][0], y1 = controlPtsObs[i][1], h1 = controlPtsObs[i][2];
            double azimuth = angle1.get(i), pitch = angle2.get(i);
            double d1 = distance(new double[]{xc, yc, zc}, new double[]{x1, y1, h1});
            // The angles are used as radians: the rebuilt point lies d1 from the center
            // horizontally along the azimuth and d1 times sin(pitch) above it.
            double dx = d1 * cos(azimuth);
            double dy = d1 * sin(azimuth);
            double x2 = xc + dx;
            double y2 = yc + dy;
            double z2 = d1 * sin(pitch) + zc;
            double[] obIndex = Calibrator.computeAngleErrors(
                    new double[]{x1, y1, h1},
                    new double[]{xc, yc, zc},
                    new double[]{x2, y2, z2}
            );
            // dx now holds the center-to-rebuilt-point distance, which column 5 compares with d1.
            dx = distance(new double[]{xc, yc, zc}, new double[]{x2, y2, z2});

            controlPtsCros[i][0] = x1 - x2;
            controlPtsCros[i][1] = y1 - y2;
            controlPtsCros[i][2] = h1 - z2;
            controlPtsCros[i][3] = obIndex[0];
            controlPtsCros[i][4] = obIndex[1];
            controlPtsCros[i][5] = d1 - dx;
        }

        double[][] weights = createWeightMatrix(controlPtsObs.length);
        double err1 = 0, err2 = 0, err3 = 0, err4 = 0, err5 = 0, errs = 0;
        for (int i = 0; i < controlPtsObs.length; i++) {
            err1 += controlPtsCros[i][0] * controlPtsCros[i][0] * weights[i][0];
            err2 += controlPtsCros[i][1] * controlPtsCros[i][1] * weights[i][1];
            err3 += controlPtsCros[i][2] * controlPtsCros[i][2] * weights[i][2];
            err4 += controlPtsCros[i][3] * controlPtsCros[i][3] * weights[i][3];
            err5 += controlPtsCros[i][4] * controlPtsCros[i][4] * weights[i][4];
            errs += controlPtsCros[i][5] * controlPtsCros[i][5] * weights[i][5];
        }
        // Each column's RMS is sqrt(sum of weighted squares / n): residuals 3 and 4 with n = 2
        // give sqrt(12.5), about 3.54, and no points gives NaN.
        return new double[]{sqrt(err1 / controlPtsObs.length),
                sqrt(err2 / controlPtsObs.length),
                sqrt(err3 / controlPtsObs.length),
                sqrt(err4 / controlPtsObs.length),
                sqrt(err5 / controlPtsObs.length),
                sqrt(errs / controlPtsObs.length)};
    }

    public double distance(double[] p1, double[] p2) {
        return Math.sqrt((p1[0] - p2[0]) * (p1[0] - p2[0]) + (p1[1] - p2[1]) * (p1[1] - p2[1]) + (p1[2] - p2[2]) * (p1[2] - p2[2]));
    }
}
