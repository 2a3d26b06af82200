/*
 * Callback that reports whether a pending close may go ahead; the survey activity closes itself
 * only when onResult receives true.
 */
package com.garnovex.daldelin.survey.base;

public interface FinishCallback {
    void onResult(boolean finish);
}
