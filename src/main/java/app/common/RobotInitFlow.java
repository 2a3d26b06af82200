/*
 * Performs a one-shot power-up handshake. startObserving() turns polling off and listens on
 * LogWriter.lastLogTag. The first value starting "55 aa 00 30" marks power on, turns polling on,
 * sends one "7003" frame with 0, detaches the listener and schedules stopObserving(), which turns
 * polling off again.
 */
package app.common;

import androidx.lifecycle.Observer;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.imp.surveymodel.BasicDataLogicModel;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import app.command.TextResponse;
import app.errors.FrameCodec;

public class RobotInitFlow extends BasicDataLogicModel {
    /**
     * Set only by the power-up reply, and reset by both startObserving() and stopObserving().
     */
    private boolean powerOn = false;

    public RobotInitFlow(Device device) {
        super(device);
    }

    private Observer<String> dataObserver = new Observer<String>() {

        @Override
        public void onChanged(String data) {
            if (data.startsWith("55 aa 00 30")) {
                log("", "atr up power");
                powerOn = true;
                BradeLioPoller.getInstance().setPolling(true);
                // Stored in the inherited command field before sending.
                command = new TextResponse(FrameCodec.buildIntFrame("7003", 0));
                sendCommand(command);

                // The observer is removed right away, so it fires once per startObserving().
                // Observing stops 100 ms after the send without blocking the calling thread.
                LogWriter.lastLogTag.removeObserver(dataObserver);

                handler.postDelayed(() -> stopObserving(), 100);

            }
        }
    };

    @Override
    public void stopObserving() {
        super.stopObserving();
        try {
            this.finalize();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        powerOn = false;
        BradeLioPoller.getInstance().setPolling(false);
    }

    @Override
    public void startObserving() {
        super.startObserving();
        // The fields are reset and polling is turned off before the observer is attached, so the
        // first value it can receive already sees that state.
        powerOn = false;
        logFileName = "robotInitializeFlow.txt";
        BradeLioPoller.getInstance().setPolling(false);
        LogWriter.lastLogTag.observeForever(dataObserver);
    }
}
