/*
 * Stand-in for the native adjustment library's CloseError struct (libsurveyingadjustmentlib.so,
 * not available on the JVM): a Robolectric shadow of surveyingadjustmentLibJNI that allocates the
 * struct and keeps its five members (angular closure, X/Y increments, wire closure, relative
 * closure denominator), as the SWIG getters and setters reach them. The traverse balance itself
 * is computed by WireBalanceCalViewModel; every other native returns the type's default.
 */
package com.garnovex.stubs.surveyingadjustment;

import com.garnovex.surveyingadjustment.CloseError;
import com.garnovex.surveyingadjustment.surveyingadjustmentLibJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

@Implements(surveyingadjustmentLibJNI.class)
public class ShadowSurveyingadjustmentLibJNI {
    private static final Map<Long, double[]> closeErrors = new HashMap<>();
    private static long nextPointer = 1;

    private static double[] of(long pointer) {
        double[] fields = closeErrors.get(pointer);
        return fields == null ? new double[5] : fields;
    }

    @Implementation
    protected static synchronized long new_CloseError() {
        closeErrors.put(nextPointer, new double[5]);
        return nextPointer++;
    }

    @Implementation
    protected static synchronized void delete_CloseError(long pointer) {
        closeErrors.remove(pointer);
    }

    @Implementation
    protected static synchronized double CloseError_angleClosure_get(long p, CloseError e) { return of(p)[0]; }

    @Implementation
    protected static synchronized double CloseError_incrementX_get(long p, CloseError e) { return of(p)[1]; }

    @Implementation
    protected static synchronized double CloseError_incrementY_get(long p, CloseError e) { return of(p)[2]; }

    @Implementation
    protected static synchronized double CloseError_wireClosure_get(long p, CloseError e) { return of(p)[3]; }

    @Implementation
    protected static synchronized double CloseError_relativeClosureDenominator_get(long p, CloseError e) { return of(p)[4]; }

    @Implementation
    protected static synchronized void CloseError_angleClosure_set(long p, CloseError e, double v) { of(p)[0] = v; }

    @Implementation
    protected static synchronized void CloseError_incrementX_set(long p, CloseError e, double v) { of(p)[1] = v; }

    @Implementation
    protected static synchronized void CloseError_incrementY_set(long p, CloseError e, double v) { of(p)[2] = v; }

    @Implementation
    protected static synchronized void CloseError_wireClosure_set(long p, CloseError e, double v) { of(p)[3] = v; }

    @Implementation
    protected static synchronized void CloseError_relativeClosureDenominator_set(long p, CloseError e, double v) { of(p)[4] = v; }
}
