/*
 * Abstract base for a weighted least-squares station adjustment. A subclass supplies evaluate,
 * process scales each residual by the square root of its weight, and optimize minimizes the result
 * with Levenberg-Marquardt. The constructor fixes the shared state: the observation list, the
 * error model, the parameter vector (taken from a SurveyManager solve when none is given) and one
 * variance row per observation. The static helpers build those rows, reject outliers with RANSAC
 * before a final SurveyManager solve, and score a solution by per-component RMS. Parameter index 3
 * is always read as the orientation added to each horizontal angle.
 */
package app.leica;

import java.util.ArrayList;
import java.util.List;

import org.ddogleg.optimization.UnconstrainedLeastSquares;
import org.ddogleg.optimization.functions.FunctionNtoM;
import org.ddogleg.optimization.functions.FunctionNtoMxN;
import org.ejml.data.DMatrixRMaj;

import org.ddogleg.optimization.FactoryOptimization;
import org.ddogleg.optimization.UtilOptimize;

public abstract class Calibrator implements FunctionNtoM {

    /**
     * These match the values solveWithOutlierRejection passes literally to the RANSAC solver, so
     * changing the constants alone does not change that call.
     */
    public static final double INLIER_TOLERANCE = 0.01D;
    public static final double INLIER_RATIO = 0.6D;
    /**
     * Held by reference, not copied; resetWeights sizes the weight array from this list, so
     * changing the list's length later needs another resetWeights.
     */
    public List<Observation> observations;
    public ErrorPropagation errorModel;
    /**
     * Indices 0–2 are station coordinates and index 3 is the orientation, as computeRms and
     * buildCovariances read them; optimize does not write its result back here.
     */
    public double[] params;
    /**
     * Three weights per observation; process multiplies residual i by sqrt(weights[i]), so a
     * subclass's output must not exceed this length.
     */
    public double[] weights;
    /**
     * Six variances per observation: three from the model's covariance, then horizontal-angle,
     * vertical-angle and distance variances.
     */
    public double[][] paramSeeds;

    public Calibrator(List<Observation> obs, double[] initialParams, ErrorPropagation model) {
        this.observations = obs;
        this.errorModel = model;
        // params must be assigned before buildCovariances, because that method reads params[3].
        if (initialParams == null) {
            initialParams = estimateInitialGuess(obs);
        }

        this.params = initialParams;
        this.paramSeeds = buildCovariances(obs, initialParams, model);
        this.resetWeights();
    }

    public static double[] estimateInitialGuess(List<Observation> obs) {
        SurveyManager adjuster = new SurveyManager();
        adjuster.load(obs);
        return adjuster.solve();
    }

    /**
     * Side effect: the caller's list is cleared and refilled with only the inliers, so it must be
     * modifiable. The printed error is computed against the full list and the inlier indices
     * before that replacement.
     */
    public static double[] solveWithOutlierRejection(List<Observation> observations) {
        RansacSolver ransac = new RansacSolver<>();
        SurveyManager adjuster = new SurveyManager();
        int[] inlierIndices = ransac.solve(observations, adjuster, 0.6D, 0.01D, 100);
        List<Observation> inlierObs = new ArrayList<>(inlierIndices.length);

        for(int newRansac = 0; newRansac < inlierIndices.length; ++newRansac) {
            inlierObs.add(observations.get(inlierIndices[newRansac]));
        }

        adjuster.load(inlierObs);
        double[] solution = adjuster.solve();
        double error = adjuster.computeError(observations, inlierIndices);
        System.out.println("粗差探测后的误差：" + error);
        observations.clear();
        observations.addAll(inlierObs);
        return solution;
    }

    /**
     * Both vectors start at origin. da is the asin of their normalized 2D cross product, the
     * signed horizontal angle between them: truth (1,0,0), nominal (0,1,0) and origin 0 give
     * asin(1) = π/2. ch is the asin of nominal height over horizontal length minus the same ratio
     * for the truth. A zero horizontal length gives a non-finite or NaN result.
     */
    public static double[] computeAngleErrors(double[] groundTruth, double[] origin, double[] nominal) {
        double oppx = groundTruth[0] - origin[0];
        double oppy = groundTruth[1] - origin[1];
        double oppz = groundTruth[2] - origin[2];
        double adjx = nominal[0] - origin[0];
        double adjy = nominal[1] - origin[1];
        double adjz = nominal[2] - origin[2];
        double opp2d = Math.sqrt(oppx * oppx + oppy * oppy);
        double adj2d = Math.sqrt(adjx * adjx + adjy * adjy);
        double denom = opp2d * adj2d;
        double da = Math.asin((oppx * adjy - adjx * oppy) / denom);
        double ch = Math.asin((opp2d * adjz - adj2d * oppz) / denom);
        return new double[]{da, ch};
    }

    /**
     * Same layout as a buildCovariances row, but the offset sigmas are projected over this
     * observation's own distance. For σx=0.003 and σy=0.004 the horizontal spread is 0.005, which
     * at a ground distance of 50 adds (0.005/50)² = 1e-8 to the horizontal-angle variance.
     */
    public static double[] buildVarianceRow(Observation obs, double[] params, ErrorPropagation model) {
        double[] diag = new double[6];
        double a = obs.horizontalAngle;
        double b = obs.verticalAngle;
        double c = obs.slopeDistance;
        a += params[3];
        double[] modelVar = model.covariance(a, b, c);
        diag[0] = modelVar[0];
        diag[1] = modelVar[1];
        diag[2] = modelVar[2];
        double s = model.offsetSigmaX;
        double t = model.offsetSigmaY;
        double z = model.offsetSigmaZ;
        double d = Math.sqrt(s * s + t * t);
        double groundDist = c * Math.cos(b);
        diag[3] = model.horizontalAngleSigma * model.horizontalAngleSigma + d * d / (groundDist * groundDist);
        diag[4] = model.verticalAngleSigma * model.verticalAngleSigma + z * z / (c * c);
        diag[5] = model.distanceSigma * model.distanceSigma + c * c * model.distanceScaleSigma * model.distanceScaleSigma;
        return diag;
    }

    /**
     * One combined sigma is formed at the mean horizontal distance and then divided by each
     * observation's horizontal or slope distance, so nearer observations get larger angle
     * variances. An empty list returns an empty array.
     */
    public static double[][] buildCovariances(List<Observation> obs, double[] params, ErrorPropagation model) {
        double[][] output = new double[obs.size()][6];
        double roY = params[3];
        double meanD = 0.0D;

        int n;
        for(n = 0; n < obs.size(); ++n) {
            meanD += obs.get(n).slopeDistance * Math.cos(obs.get(n).verticalAngle);
        }

        meanD /= (double)obs.size();
        double sigmaD = model.distanceSigma;
        double sf = model.distanceScaleSigma * meanD;
        double ah = model.horizontalAngleSigma * meanD;
        double av = model.verticalAngleSigma * meanD;
        double calibratedRoHSigma = Math.sqrt(sigmaD * sigmaD + sf * sf + ah * ah + av * av);

        for(int k = 0; k < obs.size(); ++k) {
            double a = obs.get(k).horizontalAngle;
            double b = obs.get(k).verticalAngle;
            double c = obs.get(k).slopeDistance;
            a += roY;
            double[] modelVar = model.covariance(a, b, c);
            output[k][0] = modelVar[0];
            output[k][1] = modelVar[1];
            output[k][2] = modelVar[2];
            double calibratedASigma = calibratedRoHSigma / (c * Math.cos(b));
            double calibratedBSigma = calibratedRoHSigma / c;
            double calibratedSSigma = Math.sqrt(model.distanceSigma * model.distanceSigma + c * c * model.distanceScaleSigma * model.distanceScaleSigma);
            output[k][3] = calibratedASigma * calibratedASigma;
            output[k][4] = calibratedBSigma * calibratedBSigma;
            output[k][5] = calibratedSSigma * calibratedSSigma;
        }

        return output;
    }

    /**
     * Ignores params and model, so computeRms weights every residual equally.
     */
    public static double[][] buildUnitWeights(List<Observation> obs, double[] params, ErrorPropagation model) {
        double[][] output = new double[obs.size()][6];

        for(int i = 0; i < output.length; ++i) {
            output[i][0] = 1.0D;
            output[i][1] = 1.0D;
            output[i][2] = 1.0D;
            output[i][3] = 1.0D;
            output[i][4] = 1.0D;
            output[i][5] = 1.0D;
        }

        return output;
    }

    /**
     * Fills residuals in place, so the caller must pass at least one six-element row per
     * observation, then returns each column's root mean square. Each observation is projected from
     * the station: s·cos B along the horizontal angle plus orientation, and s·sin B upward. The
     * result is compared with the known point, whose Z is raised by heightOffset.
     */
    public double[] computeRms(List<Observation> trainingData, double[] solution, double[][] residuals) {
        //测站三维坐标
        double Sx = solution[0];
        double Sy = solution[1];
        double Sz = solution[2];
        //全站仪定向角
        double deltaAz = solution[3];
        for (int i = 0; i < trainingData.size(); ++i) {
            //原始水平角
            double Az = trainingData.get(i).horizontalAngle;
            double B = trainingData.get(i).verticalAngle;
            double s = trainingData.get(i).slopeDistance;
            double dslope = trainingData.get(i).heightOffset;
            double xDistance = s * Math.cos(B);
            double Kx = Sx + xDistance * Math.cos(Az + deltaAz);
            double Ky = Sy + (s * Math.cos(B)) * Math.sin(Az + deltaAz);
            double Kz = Sz + s * Math.sin(B);
            double KXS = trainingData.get(i).pointX;
            double KYS = trainingData.get(i).pointY;
            double KZS = trainingData.get(i).pointZ + dslope;
            // Columns 0–2 are known minus projected coordinates, 3–4 come from computeAngleErrors,
            // and 5 is projected range minus slope distance.
            residuals[i][0] = KXS - Kx;
            residuals[i][1] = KYS - Ky;
            residuals[i][2] = KZS - Kz;
            double[] errorAngle = computeAngleErrors(new double[]{KXS, KYS, KZS},
                    new double[]{Sx, Sy, Sz}, new double[]{Kx, Ky, Kz});
            double errorDistance = distance(new double[]{Sx, Sy, Sz},
                    new double[]{Kx, Ky, Kz}) - s;
            residuals[i][3] = errorAngle[0];
            residuals[i][4] = errorAngle[1];
            residuals[i][5] = errorDistance;
        }
        double[][] varianceSeeds = buildUnitWeights(trainingData, this.params, this.errorModel);
        double sumX = 0.0D;
        double sumY = 0.0D;
        double sumZ = 0.0D;
        double sumYaw = 0.0D;
        double sumPitch = 0.0D;
        double sumRho = 0.0D;
        for (int i = 0; i < trainingData.size(); ++i) {
            sumX += residuals[i][0] * residuals[i][0] * varianceSeeds[i][0];
            sumY += residuals[i][1] * residuals[i][1] * varianceSeeds[i][1];
            sumZ += residuals[i][2] * residuals[i][2] * varianceSeeds[i][2];
            sumYaw += residuals[i][3] * residuals[i][3] * varianceSeeds[i][3];
            sumPitch += residuals[i][4] * residuals[i][4] * varianceSeeds[i][4];
            sumRho += residuals[i][5] * residuals[i][5] * varianceSeeds[i][5];
        }
        double[] averageErrors = new double[6];
        // Two X residuals of 0.01 and 0.03 give sqrt((0.0001 + 0.0009) / 2) ≈ 0.0224; an empty
        // list gives NaN.
        averageErrors[0] = Math.sqrt(sumX / trainingData.size());
        averageErrors[1] = Math.sqrt(sumY / trainingData.size());
        averageErrors[2] = Math.sqrt(sumZ / trainingData.size());
        averageErrors[3] = Math.sqrt(sumYaw / trainingData.size());
        averageErrors[4] = Math.sqrt(sumPitch / trainingData.size());
        averageErrors[5] = Math.sqrt(sumRho / trainingData.size());
        return averageErrors;
    }

    public double distance(double[] p1, double[] p2) {
        return Math.sqrt((p1[0] - p2[0]) * (p1[0] - p2[0]) + (p1[1] - p2[1]) * (p1[1] - p2[1]) + (p1[2] - p2[2]) * (p1[2] - p2[2]));
    }

    public void resetWeights() {
        this.weights = new double[this.observations.size() * 3];

        for(int i = 0; i < this.weights.length; ++i) {
            this.weights[i] = 1.0D;
        }

    }

    /**
     * Uses function and gradient tolerances of 1e-10 and at most 100 iterations; the null Jacobian
     * from getDerivative leaves derivatives to the library's numerical differentiation. The result
     * is returned, not stored in params.
     */
    public double[] optimize() {
        UnconstrainedLeastSquares<DMatrixRMaj> alg = FactoryOptimization.levenbergMarquardt(null, true);
        alg.setFunction(this, this.getDerivative());
        alg.initialize(this.params, 1e-10, 1e-10);
        UtilOptimize.process(alg, 100);
        return alg.getParameters();
    }

    @Override
    public void process(double[] input, double[] output) {
        this.evaluate(input, output);

        for(int i = 0; i < output.length; ++i) {
            output[i] *= Math.sqrt(this.weights[i]);
        }

    }

    /**
     * Subclasses write raw residuals for the given parameters, and process then applies the
     * weights.
     */
    public abstract void evaluate(double[] input, double[] output);

    public FunctionNtoMxN<DMatrixRMaj> getDerivative() {
        return null;
    }
}
