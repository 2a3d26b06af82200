/*
 * Sends one frame carrying the two integers given at construction once the base class reports
 * readiness, then waits for a matching reply. A reply with the expected prefix turns polling off
 * and stops observing; until one arrives the model stays subscribed.
 */
package app.common;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import app.command.TextResponse;
import app.errors.FrameCodec;

public class ParamSendModel extends PollingModel {

    private int firstParam = 0;
    private int secondParam = 0;

    public ParamSendModel(Device device, int first, int second) {
        super(device);
        firstParam = first;
        secondParam = second;
    }

    private void sendMeasureCommand() {
        command = new TextResponse(FrameCodec.buildIntFrame("9087", firstParam, secondParam));
        sendCommand(command);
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
    public void onData(String output) {
        // The match is case-sensitive and anchored at the start, so uppercase or offset replies
        // are ignored.
        if (output.startsWith("55 aa 87 90")) {
            stopInstrument();
            stopObserving();
        }
    }

    @Override
    public void onReady() {
        sendMeasureCommand();
    }
}
