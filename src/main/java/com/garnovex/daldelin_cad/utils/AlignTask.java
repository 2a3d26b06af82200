/*
 * Works on a worker thread. It builds an alignment matrix from two source and two target
 * calibration points, inverts it and installs it as the current UCS matrix, then posts an
 * AlignDoneTask to the UI thread. The fields stay package-visible because AlignDoneTask reads
 * them.
 */
package com.garnovex.daldelin_cad.utils;

import com.blankj.utilcode.util.ThreadUtils;
import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.GeMatrix3d;
import com.garnovex.cadx.ScFunction;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.base.BaseActivity;

class AlignTask implements Runnable {

    final CalibrationManager calibrationManager;
    final CalibrationManager.CalibratePair firstPair;
    final CalibrationManager.CalibratePair secondPair;
    final BaseActivity activity;
    final MapView view;

    AlignTask(CalibrationManager calibrationManager, CalibrationManager.CalibratePair p0, CalibrationManager.CalibratePair p1, BaseActivity activity, MapView view) {
        this.calibrationManager = calibrationManager;
        this.firstPair = p0;
        this.secondPair = p1;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        GeMatrix3d matrix3d = new GeMatrix3d();
        // Every coordinate is passed as y then x. This swaps the JTS Coordinate axes, the same
        // Y-before-X order CalibrationManager uses when it writes picked point coordinates.
        matrix3d.setToAlignCoordSys(firstPair.source.y, firstPair.source.x,
                secondPair.source.y, secondPair.source.x, firstPair.target.y,
                firstPair.target.x, secondPair.target.y, secondPair.target.x);
        matrix3d.invert();
        ScFunction.setUCSMatrix(matrix3d);
        // Re-applies the current horizontal unit once the new UCS matrix is set.
        CadMap.setHorizontalUnit(CadMap.getHorizontalUnit());
        ThreadUtils.runOnUiThread(new AlignDoneTask(this));
    }
}
