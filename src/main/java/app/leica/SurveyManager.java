package app.leica;

import java.util.ArrayList;
import java.util.List;

/**
 * Unweighted free-station solve: the station [x, y, z, orientation] that maps the sightings in the
 * instrument frame onto the known points (closed-form 2D rotation and shift, mean height). It is
 * also the model RansacSolver uses to find the sightings that agree.
 */
public class SurveyManager implements RansacSolver.RansacModel<Observation> {
    private final List<Observation> loaded = new ArrayList<>();
    private double[] station = new double[4];

    public void load(List<Observation> observations) {
        loaded.clear();
        loaded.addAll(observations);
    }

    /** Solves over the loaded observations (at least two) and returns [x, y, z, orientation]. */
    public double[] solve() {
        int n = loaded.size();
        double msx = 0, msy = 0, mtx = 0, mty = 0, z = 0;
        for (Observation o : loaded) {
            msx += o.sourceX / n;
            msy += o.sourceY / n;
            mtx += o.pointX / n;
            mty += o.pointY / n;
            z += (o.pointZ + o.heightOffset - o.sourceZ) / n;
        }
        double sin = 0, cos = 0;
        for (Observation o : loaded) {
            double sx = o.sourceX - msx, sy = o.sourceY - msy, tx = o.pointX - mtx, ty = o.pointY - mty;
            cos += sx * tx + sy * ty;
            sin += sx * ty - sy * tx;
        }
        double angle = Math.atan2(sin, cos);
        if (angle < 0) angle += Math.PI * 2;
        double c = Math.cos(angle), s = Math.sin(angle);
        station = new double[]{mtx - (c * msx - s * msy), mty - (s * msx + c * msy), z, angle};
        return station;
    }

    /** RMS 3D misfit of the observations at the given indices against the last solution. */
    public double computeError(List<Observation> observations, int[] indices) {
        return Math.sqrt(cost(observations, indices));
    }

    @Override
    public int minSampleSize() {
        return 2;
    }

    @Override
    public boolean fit(List<Observation> samples) {
        if (samples.size() < minSampleSize()) return false;
        load(samples);
        solve();
        return true;
    }

    @Override
    public double evaluate(List<Observation> samples) {
        double sum = 0;
        for (Observation o : samples) sum += residual(o) * residual(o);
        return Math.sqrt(sum / samples.size());
    }

    /** RMS plan (north/east) misfit of the observations against the last solution. */
    public double evaluate2D(List<Observation> samples) {
        double sum = 0;
        for (Observation o : samples) {
            double[] p = o.transform(station);
            sum += (p[0] - o.pointX) * (p[0] - o.pointX) + (p[1] - o.pointY) * (p[1] - o.pointY);
        }
        return Math.sqrt(sum / samples.size());
    }

    @Override
    public double residual(Observation o) {
        double[] p = o.transform(station);
        double dx = p[0] - o.pointX, dy = p[1] - o.pointY, dz = p[2] - o.pointZ;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    @Override
    public int[] consensusIndices(List<Observation> samples, double residualThreshold) {
        List<Integer> in = new ArrayList<>();
        for (int i = 0; i < samples.size(); i++) {
            if (residual(samples.get(i)) <= residualThreshold) in.add(i);
        }
        int[] out = new int[in.size()];
        for (int i = 0; i < out.length; i++) out[i] = in.get(i);
        return out;
    }

    /** Mean squared misfit of the observations at the given indices. */
    @Override
    public double cost(List<Observation> samples, int[] validIndices) {
        double sum = 0;
        for (int i : validIndices) sum += residual(samples.get(i)) * residual(samples.get(i));
        return sum / validIndices.length;
    }
}
