package com.garnovex.daldelin.bradeLio.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;

import app.device2.BradeLioController;

/**
 * Two-face (F1/F2) survey of one point. start() keeps the reading already taken on the current
 * face, shows a progress dialog and turns the instrument to the other face (the controller's
 * close() is its switch-face command); the screen dismisses the dialog when the turn ends. Each
 * distance then goes through calculate(): a reading on the face already held replaces it, a
 * reading on the other face gives the mean of both faces, and saveResult reports true.
 * Angles are in degrees (zenith angle), face 1 = face left.
 */
public class TSF1F2SurveySaveHelper {
    private final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    @Nullable
    private MeasurementPoint firstFace;
    @Nullable
    private ProgressDialog progress;

    public LiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public void start(Activity activity) {
        MeasurementPoint held = TSDataObserveHelper.getInstance().getStakeData();
        firstFace = held != null && held.getValid() ? held.copy() : null;
        dismissProgress();
        progress = new ProgressDialog(activity);
        progress.setMessage(activity.getString(R.string.ts_turning_to_other_face));
        progress.setCancelable(false);
        progress.show();
        BradeLioController facade = BradeLioDeviceHelper.getInstance().getBradeLioFacade();
        if (facade != null) {
            facade.close();
        }
    }

    public void dismissProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        progress = null;
    }

    /**
     * One reading: the point's north, east and height, its horizontal, slope and vertical distance,
     * the zenith and horizontal angle and the face. Returns the two-face mean once both faces are
     * read (posting true to saveResult when post is set), otherwise null.
     */
    @Nullable
    public MeasurementPoint calculate(double north, double east, double height,
                                      double horizontalDistance, double slopeDistance, double verticalDistance,
                                      double zenith, double horizontal, int face, boolean post) {
        MeasurementPoint reading = new MeasurementPoint();
        reading.setNorth(north);
        reading.setEast(east);
        reading.setHeight(height);
        reading.setHorizontalDistance(horizontalDistance);
        reading.setSlopeDistance(slopeDistance);
        reading.setVerticalDistance(verticalDistance);
        reading.setVerticalAngle(zenith);
        reading.setHorizontalAngle(horizontal);
        reading.setSide(face);
        if (firstFace == null || firstFace.getSide() == face) {
            firstFace = reading;
            return null;
        }
        MeasurementPoint left = face == 1 ? reading : firstFace;
        MeasurementPoint right = face == 1 ? firstFace : reading;
        firstFace = null;
        MeasurementPoint mean = left.copy();
        mean.setNorth((left.getNorth() + right.getNorth()) / 2);
        mean.setEast((left.getEast() + right.getEast()) / 2);
        mean.setHeight((left.getHeight() + right.getHeight()) / 2);
        mean.setHorizontalDistance((left.getHorizontalDistance() + right.getHorizontalDistance()) / 2);
        mean.setSlopeDistance((left.getSlopeDistance() + right.getSlopeDistance()) / 2);
        mean.setVerticalDistance((left.getVerticalDistance() + right.getVerticalDistance()) / 2);
        mean.setVerticalAngle((left.getVerticalAngle() + 360 - right.getVerticalAngle()) / 2);
        mean.setHorizontalAngle(meanDirection(left.getHorizontalAngle(), right.getHorizontalAngle() - 180));
        mean.setSide(1);
        mean.setValid(true);
        if (post) {
            saveResult.postValue(true);
        }
        return mean;
    }

    /** The mean of two directions in degrees, taken across 0/360, in [0, 360). */
    private static double meanDirection(double a, double b) {
        double diff = ((b - a) % 360 + 540) % 360 - 180;
        double mean = (a + diff / 2) % 360;
        return mean < 0 ? mean + 360 : mean;
    }
}
