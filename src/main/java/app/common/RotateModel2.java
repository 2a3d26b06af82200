/*
 * Sends one rotate frame carrying the set angle when the model becomes ready. Then, 500 ms later,
 * it stops the instrument and observing, and turns polling off.
 */
package app.common;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import app.command.TextResponse;
import app.errors.FrameCodec;

public class RotateModel2 extends PollingModel {
    private double angle =0;
    public RotateModel2(Device device) {
        super(device);
    }

    private void startRotate(){

        // The cast truncates toward zero: 12.9 becomes 12 and -12.9 becomes -12. setAngle() must
        // be called before onReady() fires.
        command = new TextResponse(FrameCodec.buildIntFrame("90f0",
                (int) angle
        ));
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
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onReady() {
        startRotate();
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }
}
