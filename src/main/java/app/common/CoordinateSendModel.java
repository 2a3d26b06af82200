/*
 * Sends one move frame carrying the stored target coordinates once the base class reports
 * readiness, then shuts itself down after a fixed delay. setTarget has to run before onReady
 * fires, because sendMove reads targetX and targetY only at that moment.
 */
package app.common;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import app.command.TextResponse;
import app.errors.FrameCodec;

public class CoordinateSendModel extends PollingModel {
    private double targetX = 0;
    private double targetY = 0;


    public CoordinateSendModel(Device device) {
        super(device);
    }

    private void sendMove() {
        // The int casts truncate toward zero, so a target of 12.9, -3.7 is sent as 12, -3.
        command = new TextResponse(FrameCodec.buildIntFrame("90e4", (int) targetX, (int) targetY));
        sendCommand(command);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopInstrument();
                stopObserving();
            }
        }, 500);
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        BradeLioPoller.getInstance().setPolling(false);
        try {
            this.finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    @Override
    public void onReady() {
        sendMove();
    }


    public void setTarget(double X, double Y) {
        this.targetX = X;
        this.targetY = Y;
    }
}
