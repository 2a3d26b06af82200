/*
 * Static posters that package attitude readings and calibration progress in ReceiveGnssEvent types
 * and send them on the default EventBus.
 */
package com.garnovex.library.device.gnss.event;

import org.greenrobot.eventbus.EventBus;

public class ReceiveGnssNotify {

    public static void eventReceiveATTData(double dEBubbleX, double dEBubbleY, double dRollAngle
            , double dPitchAngle, double dHeadingAngle) {
        // Arguments pass straight through in constructor order; all five are doubles, so the
        // compiler would not catch two values swapped here.
        ReceiveGnssEvent.ReceiveAATEvent event = new ReceiveGnssEvent.ReceiveAATEvent(dEBubbleX, dEBubbleY, dRollAngle
                                                                                       , dPitchAngle, dHeadingAngle);
        EventBus.getDefault().post(event);
    }

    public static void eventReceiveATTSensorAdjustProgressData(int accAdjustProgress, int magAdjustProgress, int imuAdjustProgress) {
        ReceiveGnssEvent.ReceiveATTSensorAdjustProgressEvent event = new ReceiveGnssEvent.ReceiveATTSensorAdjustProgressEvent(accAdjustProgress, magAdjustProgress, imuAdjustProgress);
        EventBus.getDefault().post(event);
    }


}
