/*
 * Runs on the UI thread after an AlignTask finishes. It closes the loading dialog and zooms the
 * map to the midpoint of the two calibration targets.
 */
package com.garnovex.daldelin_cad.utils;

import com.garnovex.cadx.GePoint3d;

class AlignDoneTask implements Runnable {
    final AlignTask alignTask;

    AlignDoneTask(AlignTask alignTask) {
        this.alignTask = alignTask;
    }

    @Override
    public void run() {
        alignTask.activity.hideLoadingDialog();
        // Averages the two targets. For example, (0,0) and (10,4) give (5,2). z is fixed at 0.
        GePoint3d centerPoint = new GePoint3d((alignTask.firstPair.target.x + alignTask.secondPair.target.x) / 2, (alignTask.firstPair.target.y + alignTask.secondPair.target.y) / 2, 0);
        alignTask.calibrationManager.moveToCenter(centerPoint.getX(), centerPoint.getY(), alignTask.view);
    }
}
