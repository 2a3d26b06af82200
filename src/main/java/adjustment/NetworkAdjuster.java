/*
 * Collects converted observations, then adjust fits a station center and per-point residuals by
 * one of two paths. It uses ErrorEstimator when any observation has a zero slope distance, and
 * otherwise a LeastSquaresModel started from Calibrator.estimateInitialGuess. adjust allocates
 * resultMatrix and passes it to the chosen path to fill. toResultList later turns that matrix into
 * Residual objects with angles in degrees, so it must follow adjust to return anything.
 */
package adjustment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.leica.Calibrator;
import app.leica.ErrorPropagation;
import app.leica.LeastSquaresModel;
import app.leica.Observation;

public class NetworkAdjuster {
    public List<Observation> observations = new ArrayList<>();
    public double[][] resultMatrix;
    /**
     * The constructor sets it up with fixed sigmas, or setSolver replaces it; only the
     * least-squares path of adjust uses it.
     */
    public ErrorPropagation solver;

    public NetworkAdjuster() {
        solver = ErrorPropagation.create();
        solver.setDistanceSigmas(1.0, 1.0);
        solver.setAngleSigmas(1.0, 1.0);
        solver.setPositionSigmas(0.1, 0.1, 0.1);
    }

    public void addObservation(InputObservation ob2) {
        // Latitude and longitude arrive in degrees and are stored in radians. Indices are 1-based,
        // so the first observation gets 1.
        Observation o = new Observation(Math.toRadians(ob2.latitude),
                Math.toRadians(ob2.longitude), ob2.height);
        o.setPosition(ob2.offsetX, ob2.offsetY, ob2.offsetZ);
        o.setWeight(ob2.weight);
        o.setIndex(1 + observations.size());
        observations.add(o);
    }

    public Result2 adjust() {
        double[] plane_coor = new double[4];
        Map<Integer, Double> angleStart = new HashMap<>();
        Map<Integer, Double> anglePresent = new HashMap<>();
        Map<Integer, Double> startDis = new HashMap<>();
        // set when at least one observation has no distance
        boolean NoAngle = false;
        double[][] obs = new double[observations.size()][3];

        // Sums each coordinate, with the height offset added to Z, for the mean center passed to
        // ErrorEstimator; plane_coor[3] stays 0. The maps use 0-based keys, and startDis skips
        // zero distances.
        for (int i = 0; i < observations.size(); i++) {
            if (observations.get(i).slopeDistance == 0) {
                NoAngle = true;
            }
            plane_coor[0] += observations.get(i).pointX;
            plane_coor[1] += observations.get(i).pointY;
            plane_coor[2] += observations.get(i).pointZ + observations.get(i).heightOffset;
            obs[i][0] = observations.get(i).pointX;
            obs[i][1] = observations.get(i).pointY;
            obs[i][2] = observations.get(i).pointZ + observations.get(i).heightOffset;
            angleStart.put(i, observations.get(i).horizontalAngle);
            anglePresent.put(i, observations.get(i).verticalAngle);
            if (observations.get(i).slopeDistance != 0) {
                startDis.put(i, observations.get(i).slopeDistance);
            }
        }
        // With no observations these divisions are 0/0 and the center is NaN.
        plane_coor[0] = plane_coor[0] / observations.size();
        plane_coor[1] = plane_coor[1] / observations.size();
        plane_coor[2] = plane_coor[2] / observations.size();

        if (NoAngle) {
            ErrorEstimator estimator = new ErrorEstimator(plane_coor, angleStart, anglePresent, startDis, obs);
            Result2 result2 = new Result2();
            // solve is inherited from PointResidualFunction, and its first four values are read as
            // center and rotation.
            double[] result = estimator.solve();
            resultMatrix = new double[obs.length][6];
            double[] results = estimator.computeErrors(angleStart, anglePresent, startDis, obs, result, resultMatrix);

            result2.centerX = result[0];
            result2.centerY = result[1];
            result2.centerZ = result[2];
            result2.rotation = result[3];

            result2.sigmaX = results[0];
            result2.sigmaY = results[1];
            result2.sigmaZ = results[2];
            // Only the two angle columns are converted to degrees; the others keep their input
            // units.
            result2.tiltAngle = Math.toDegrees(results[3]);
            result2.rotationAngle = Math.toDegrees(results[4]);
            result2.scaleError = results[5];
            return result2;
        } else {
            double[] t = Calibrator.estimateInitialGuess(observations);
            LeastSquaresModel calibrator = new LeastSquaresModel(observations, t, solver);
            resultMatrix = new double[observations.size()][6];
            double[] result = calibrator.computeRms(observations, t, resultMatrix);
            Result2 result2 = new Result2();
            // On this path the reported center and rotation are the initial guess t.
            result2.centerX = t[0];
            result2.centerY = t[1];
            result2.centerZ = t[2];
            result2.rotation = t[3];
            result2.sigmaX = result[0];
            result2.sigmaY = result[1];
            result2.sigmaZ = result[2];
            result2.tiltAngle = Math.toDegrees(result[3]);
            result2.rotationAngle = Math.toDegrees(result[4]);
            result2.scaleError = result[5];
            return result2;
        }
    }

    public ArrayList<Residual> toResultList() {
        ArrayList<Residual> residuals = new ArrayList<>();
        // Before adjust runs, resultMatrix is null and the list is empty.
        if (resultMatrix != null) {
            for (double[] data : resultMatrix
            ) {
                Residual re = new Residual();
                re.deltaX = data[0];
                re.deltaY = data[1];
                re.deltaZ = data[2];
                re.azimuth = Math.toDegrees(data[3]);
                re.zenith = Math.toDegrees(data[4]);
                re.distance = data[5];
                residuals.add(re);
            }
        }
        return residuals;
    }

    public void setSolver(ErrorPropagation solver) {
        this.solver = solver;
    }

    /**
     * This class is inner, not static, so each instance needs an enclosing NetworkAdjuster; adjust
     * creates them.
     */
    public class Result2 {
        public double centerX, centerY, centerZ;
        public double rotation;
        //精度
        public double sigmaX;
        public double sigmaY;
        public double sigmaZ;
        public double tiltAngle;
        public double rotationAngle;
        public double scaleError;
    }

    /**
     * There is one Residual per resultMatrix row, with the two angle residuals converted to
     * degrees.
     */
    public class Residual {
        public double deltaX, deltaY, deltaZ;
        public double azimuth, zenith, distance;
    }

    //输入的点位数据
    public static class InputObservation {
        /**
         * Latitude and longitude are in degrees, as addObservation converts them with toRadians.
         */
        public double latitude;
        public double longitude;
        public double height;
        public double offsetX;
        public double offsetY;
        public double offsetZ;
        public double weight;
    }
}
