/*
 * Adapts the commons-math field bracketing Brent solver to Dfp values. solveBetween picks the
 * interval midpoint as the start and hands off to solveFrom. solveFrom wraps a
 * UnivariateDfpFunction as a RealFieldUnivariateFunction for the inherited solve.
 */
package solver;

import org.apache.commons.math3.util.MathUtils;

import org.apache.commons.math3.analysis.RealFieldUnivariateFunction;

import org.apache.commons.math3.analysis.solvers.AllowedSolution;
import org.apache.commons.math3.dfp.Dfp;

import org.apache.commons.math3.analysis.solvers.FieldBracketingNthOrderBrentSolver;
import org.apache.commons.math3.dfp.UnivariateDfpFunction;

@Deprecated
public class DfpBracketSolver extends FieldBracketingNthOrderBrentSolver<Dfp> {

    public DfpBracketSolver(Dfp abs, Dfp relativeAccuracy, Dfp defaultAbsoluteAccuracy, int defaultMaximalIterationCount) {
        // The parent takes these in order as relative accuracy, absolute accuracy, function-value
        // accuracy and maximal order.
        super(abs, relativeAccuracy, defaultAbsoluteAccuracy, defaultMaximalIterationCount);
    }


    @Override
    public Dfp getAbsoluteAccuracy() {
        return super.getAbsoluteAccuracy();
    }

    @Override
    public Dfp getRelativeAccuracy() {
        return super.getRelativeAccuracy();
    }

    @Override
    public Dfp getFunctionValueAccuracy() {
        return super.getFunctionValueAccuracy();
    }

    /**
     * Solves within [min, max], starting from the midpoint of the interval.
     */
    public Dfp solveBetween(int maxEval, UnivariateDfpFunction fc,
                           Dfp min, Dfp max,
                           AllowedSolution abs) {
        // For min 0 and max 4 the start is 2.
        Dfp startValue = min.add(max).divide(2);
        return solveFrom(maxEval, fc, min, max, startValue, abs);
    }

    /**
     * Solves within [min, max], starting from the given start value.
     */
    public Dfp solveFrom(int maxEval, UnivariateDfpFunction fc,
                        Dfp min, Dfp max,
                        Dfp startValue, AllowedSolution abs) {
        // A null function fails here, before the solver runs.
        MathUtils.checkNotNull(fc);

        // The inherited solve counts evaluations against maxEval and returns a root on the side
        // chosen by abs.
        return solve(maxEval, new RealFieldUnivariateFunction<Dfp>() {
            @Override
            public Dfp value(Dfp x) {
                return fc.value(x);
            }
        }, min, max, startValue, abs);
    }

}
