// Stand-in for nlopt4j (not served by any registry): see the class comment below.
package org.nlopt4j.optimizer;

import org.apache.commons.math3.analysis.MultivariateFunction;
import org.apache.commons.math3.exception.TooManyEvaluationsException;
import org.apache.commons.math3.optim.InitialGuess;
import org.apache.commons.math3.optim.MaxEval;
import org.apache.commons.math3.optim.PointValuePair;
import org.apache.commons.math3.optim.SimpleBounds;
import org.apache.commons.math3.optim.nonlinear.scalar.GoalType;
import org.apache.commons.math3.optim.nonlinear.scalar.ObjectiveFunction;
import org.apache.commons.math3.optim.nonlinear.scalar.noderiv.BOBYQAOptimizer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for nlopt4j (JNI wrapper of the NLopt C library, not served by any registry): the
 * members the app calls. Every algorithm number is served by one bound-constrained,
 * derivative-free minimiser (commons-math3 BOBYQA); inequality constraints fc(x) <= tol are
 * enforced by a quadratic penalty. The objective gets an empty gradient array, as NLopt passes
 * to derivative-free algorithms. optimize() writes the minimum into the array it is given.
 */
public class NLopt {

    /** An objective or constraint: the value at x (gradient is empty here). */
    public interface NLopt_func {
        double execute(double[] x, double[] gradient);
    }

    /** What optimize returns. */
    public static class NLoptResult {
        private final int result;
        private final double minValue;

        NLoptResult(int result, double minValue) {
            this.result = result;
            this.minValue = minValue;
        }

        /** NLopt's result code: 4 (x tolerance reached) or 5 (evaluation limit reached). */
        public int result() {
            return result;
        }

        public double minValue() {
            return minValue;
        }
    }

    private static final double PENALTY = 1e6;

    private final int n;
    private double[] lower;
    private double[] upper;
    private NLopt_func objective;
    private final List<NLopt_func> constraints = new ArrayList<>();
    private final List<Double> tolerances = new ArrayList<>();
    private int maxEval = 100000;
    private double xtolRel = 1e-8;

    public NLopt(int algorithm, int n) {
        this.n = n;
    }

    public void setLowerBounds(double[] bounds) {
        lower = bounds.clone();
    }

    public void setUpperBounds(double[] bounds) {
        upper = bounds.clone();
    }

    public void setMinObjective(NLopt_func f) {
        objective = f;
    }

    public void addInequalityConstraint(NLopt_func fc, double tol) {
        constraints.add(fc);
        tolerances.add(tol);
    }

    public void setMaxEval(int maxEval) {
        this.maxEval = maxEval;
    }

    public void setRelativeToleranceOnX(double tol) {
        xtolRel = tol;
    }

    public NLoptResult optimize(double[] x) {
        double[] lo = lower != null ? lower : filled(Double.NEGATIVE_INFINITY);
        double[] hi = upper != null ? upper : filled(Double.POSITIVE_INFINITY);
        double[] start = new double[n];
        double minRange = Double.MAX_VALUE;
        double scale = 0;
        for (int i = 0; i < n; i++) {
            start[i] = Math.min(hi[i], Math.max(lo[i], x[i]));
            if (!Double.isInfinite(hi[i] - lo[i])) {
                minRange = Math.min(minRange, hi[i] - lo[i]);
            }
            scale = Math.max(scale, Math.abs(start[i]));
        }
        double radius = minRange == Double.MAX_VALUE ? 1.0 : minRange / 4;
        double stop = Math.min(radius / 2, Math.max(1e-12, xtolRel * Math.max(1.0, scale)));
        MultivariateFunction f = p -> {
            double value = objective.execute(p, new double[0]);
            for (int i = 0; i < constraints.size(); i++) {
                double excess = constraints.get(i).execute(p, new double[0]) - tolerances.get(i);
                if (excess > 0) {
                    value += PENALTY * excess * excess;
                }
            }
            return value;
        };
        BOBYQAOptimizer optimizer = new BOBYQAOptimizer(2 * n + 1, radius, stop);
        int code = 4;
        PointValuePair best;
        try {
            best = optimizer.optimize(new MaxEval(maxEval), new ObjectiveFunction(f), GoalType.MINIMIZE,
                    new InitialGuess(start), new SimpleBounds(lo, hi));
        } catch (TooManyEvaluationsException e) {
            code = 5;
            best = new PointValuePair(start, f.value(start));
        }
        System.arraycopy(best.getPoint(), 0, x, 0, n);
        return new NLoptResult(code, best.getValue());
    }

    public void release() {
    }

    private double[] filled(double value) {
        double[] a = new double[n];
        java.util.Arrays.fill(a, value);
        return a;
    }
}
