/*
 * Robustly fits a planar transform between source coordinates and measured points with ddogleg's
 * RANSAC: an x and y shift, a height offset and a rotation angle. LineModel generates a model from
 * sampled Observations, using MatrixUtils.solveTransform for the 2D rotation and translation and a
 * mean for the height offset. It also scores each observation by the 3D distance between its
 * transformed source and its measured point. fitLine runs RANSAC, returns the best four-value
 * model and replaces the caller's list with the inlier set.
 */
package app.leica;

import org.ddogleg.fitting.modelset.ModelManager;
import org.ddogleg.fitting.modelset.ModelGenerator;
import org.ddogleg.fitting.modelset.DistanceFromModel;
import org.ddogleg.fitting.modelset.ransac.Ransac;
import org.apache.commons.math3.stat.StatUtils;

import java.util.List;

import org.apache.commons.math3.linear.RealMatrix;

public class LineFitter {

    /**
     * Lets RANSAC allocate and copy four-element model arrays without knowing their layout.
     */
    public class SolutionCopier implements ModelManager<double[]> {
        @Override
        public double[] createModelInstance() {
            return new double[4];
        }

        @Override
        public void copyModel(double[] source, double[] destination) {
            System.arraycopy(source, 0, destination, 0, 4);
        }
    }

    public class LineModel implements ModelGenerator<double[], Observation>, DistanceFromModel<double[], Observation> {

        /**
         * The layout is x shift, y shift, z offset and rotation angle in radians; distance reads
         * it through Observation.transform.
         */
        public double[] line = new double[4];

        @Override
        public Class<Observation> getPointType() {
            return Observation.class;
        }

        @Override
        public Class<double[]> getModelType() {
            return double[].class;
        }

        @Override
        public void distances(List<Observation> sampleSet, double[] outputResiduals) {
            for (int i = 0; i < sampleSet.size(); i++) {
                Observation observation = sampleSet.get(i);
                outputResiduals[i] = distance(observation);
            }
        }

        @Override
        public double distance(Observation sample) {
            // The residual is the Euclidean distance between the transformed source and the
            // measured point, in the units of the coordinates.
            double[] ds = sample.transform(line);
            double x = ds[0] - sample.pointX;
            double y = ds[1] - sample.pointY;
            double z = ds[2] - sample.pointZ;
            return Math.sqrt(x * x + y * y + z * z);
        }

        @Override
        public int getMinimumPoints() {
            // Two point pairs are the fewest that fix a 2D rotation and translation.
            return 2;
        }

        @Override
        public void setModel(double[] model) {
            // Keeps the array reference rather than copying it, so distance scores against
            // whatever array RANSAC passes in.
            line = model;
        }

        @Override
        public boolean generate(List<Observation> dataSet, double[] outputModel) {

            // 模型参数: x平移, y平移, z偏移, 旋转角
            double[] A = new double[dataSet.size()];
            double[][] x = new double[dataSet.size()][2];
            double[][] y = new double[dataSet.size()][2];
            for (int idx = 0; idx < dataSet.size(); idx++) {
                Observation obs = dataSet.get(idx);
                double sourceX = obs.sourceX;
                double sourceY = obs.sourceY;
                double sourceZ = obs.sourceZ;
                double targetX = obs.pointX;
                double targetY = obs.pointY;
                double heightOffset = obs.heightOffset;
                double targetZ = obs.pointZ;
                // Per-point height offset, averaged into the model. Example: target 10.2, height
                // offset 0.3 and source 10.0 give 0.5.
                A[idx] = (targetZ + heightOffset) - sourceZ;
                x[idx][0] = sourceX;
                x[idx][1] = sourceY;
                y[idx][0] = targetX;
                y[idx][1] = targetY;
            }
            double zOffset = StatUtils.mean(A);
            // Only the x/y columns are fitted, so the returned R is 2×2 and t is 2×1.
            RealMatrix[] rotts = MatrixUtils.solveTransform(x, y);
            RealMatrix r = rotts[0];
            RealMatrix t = rotts[1];
            double xf = t.getEntry(0, 0);
            double yf = t.getEntry(1, 0);
            // Recovers the angle from the rotation's first column, then wraps negative values into
            // [0, 2π): -π/2 becomes 3π/2.
            double angle = Math.atan2(r.getEntry(1, 0), r.getEntry(0, 0));
            angle = angle < 0 ? angle + Math.PI * 2 : angle;
            double[] fit = new double[]{xf, yf, zOffset, angle};
            System.arraycopy(fit, 0, outputModel, 0, 4);
            // The model is also kept in line so this instance can score observations without a
            // setModel call.
            System.arraycopy(fit, 0, line, 0, 4);
            return true;

        }
    }

    private ModelGenerator<double[], Observation> createModel() {
        return new LineModel();
    }

    private DistanceFromModel<double[], Observation> createEvaluator() {
        return new LineModel();
    }

    //拟合直线
    public double[] fitLine(List<Observation> observations) {
        // 使用 RANSAC 算法拟合直线
        SolutionCopier copier = new SolutionCopier();
        // The fixed seed makes runs repeatable; RANSAC gets 500 iterations and an inlier distance
        // threshold of 0.01 in coordinate units.
        Ransac<double[], Observation> ransac = new Ransac<>(234234L,
                500, 1e-2, copier, Observation.class);
        // Separate LineModel instances serve as generator and evaluator, so the evaluator gets its
        // parameters through setModel.
        ransac.setModel(this::createModel, this::createEvaluator);
        if (!ransac.process(observations)) {
            throw new RuntimeException("Robust fit failed!");
        }
        double[] found = ransac.getModelParameters();
        System.out.println("Found line   " + found);
        System.out.println("Match set size = " + ransac.getMatchSet().size());

        List<Observation> matchSet = ransac.getMatchSet();
        System.out.println("Inliers size = " + matchSet.size());
        for (int i = 0; i < matchSet.size(); i++) {
            System.out.println(matchSet.get(i));
        }

        // The caller's list is emptied and refilled with the inliers, so it must be mutable, and
        // the outliers are gone from it afterwards.
        observations.clear();
        observations.addAll(matchSet);
        return found;
    }

    public static List<Observation> points(){
        return null;
    }

    public static void main(String[] args) {
    }

}
