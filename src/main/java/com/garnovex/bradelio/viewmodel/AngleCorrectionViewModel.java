/*
 * Holds the angle-correction screen's state. Each apply method subtracts the robot's reported
 * compensation from a value given in seconds. It shows the result in degrees and returns it in
 * seconds, ready for isOutOfLimit and sendAngleToRobot. The two remaining checks sort a vertical
 * or horizontal reading by quadrant.
 */
package com.garnovex.bradelio.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import app.device2.BradeLioController;
import protocol.DataModels;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;

public class AngleCorrectionViewModel extends ViewModel {

    public ObservableField<String> horizontalCorrectionText = new ObservableField<>();
    public ObservableField<String> verticalCorrectionText = new ObservableField<>();
    /**
     * Upper bound on the absolute size of either correction, in the same seconds that the apply
     * methods return.
     */
    public int distanceLimit = 2400;

    public double applyHorizontalCorrection(double origCompensation) {
        // The robot reports its compensation as delta (horizontal) and epsilon (vertical), as
        // InstViewModel.isOffsetBeyondLimit reads them; none reported yet counts as zero.
        DataModels.Coefficients info = TSDataObserveHelper.getInstance().getRobotInfo();
        double convertAzimuth = origCompensation - (info == null ? 0 : info.delta);
        horizontalCorrectionText.set(StationSettings.formatDouble(StationSettings.secondsToDegrees(convertAzimuth)));
        return convertAzimuth;
    }

    public double applyVerticalCorrection(double origCompensation) {
        DataModels.Coefficients info = TSDataObserveHelper.getInstance().getRobotInfo();
        double convertAngle = origCompensation - (info == null ? 0 : info.epsilon);
        verticalCorrectionText.set(StationSettings.formatDouble(StationSettings.secondsToDegrees(convertAngle)));
        return convertAngle;

    }

    public boolean isOutOfLimit(double horizontal, double vertical) {
        // The bound is inclusive: a correction of exactly -2400 already counts as out of limit.
        return Math.abs(horizontal) >= distanceLimit || Math.abs(vertical) >= distanceLimit;
    }

    public void sendAngleToRobot(double hj, double vj) {
        // The station takes angle corrections through its controller's angle offset command.
        BradeLioController facade = BradeLioDeviceHelper.getInstance().getBradeLioFacade();
        // With no facade available the offset is dropped without any error.
        if (facade != null) {
            facade.setAngleOffset(hj, vj);
        }
    }

    public boolean isNearZeroVertical(double verticalAngle) {
        // Both ranges are open, so 0, 90, 270 and 360 give false, as does any value outside 0 to
        // 360.
        return verticalAngle > 0 && verticalAngle < 90 || verticalAngle > 270 && verticalAngle < 360;
    }

    public boolean isBehindHorizontal(double azimuth) {
        // Open range: exactly 90 or 270 counts as not behind.
        return azimuth > 90 && azimuth < 270;
    }

}
