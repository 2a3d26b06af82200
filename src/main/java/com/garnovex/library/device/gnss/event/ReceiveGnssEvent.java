/*
 * Event types for attitude readings and sensor calibration progress, built and posted by
 * ReceiveGnssNotify. Values are stored exactly as passed, with no scaling or range checks.
 */
package com.garnovex.library.device.gnss.event;

public class ReceiveGnssEvent {

    public static class ReceiveATTSensorAdjustProgressEvent {
        /**
         * Three progress values, one per sensor, held as ints exactly as received.
         */
        public int mdAccAdjustProgress;
        public int mdMagAdjustProgress;
        public int mdImuAdjustProgress;

        public ReceiveATTSensorAdjustProgressEvent(int accAdjustProgress, int magAdjustProgress, int imuAdjustProgress) {
            mdAccAdjustProgress = accAdjustProgress;
            mdMagAdjustProgress = magAdjustProgress;
            mdImuAdjustProgress = imuAdjustProgress;
        }
    }
    public static class ReceiveAATEvent {
        public double mdEBubbleX;
        public double mdEBubbleY;
        public double mdRollAngle;
        /**
         * Pitch and heading are final, while the bubble and roll fields are not; one instance
         * reaches every subscriber, so a write to a non-final field is seen by handlers that run
         * afterwards.
         */
        public final double mdPitchAngle;
        public final double mdHeadingAngle;

        public ReceiveAATEvent(double dEBubbleX, double dEBubbleY, double dRollAngle, double dPitchAngle, double dHeadingAngle) {
            mdEBubbleX = dEBubbleX;
            mdEBubbleY = dEBubbleY;
            mdRollAngle = dRollAngle;
            mdPitchAngle = dPitchAngle;
            mdHeadingAngle = dHeadingAngle;
        }
    }


}
