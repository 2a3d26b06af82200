/*
 * Base class for models that talk to the instrument through the shared poller and the log-text
 * stream. startObserving subscribes dataObserver to LogWriter.lastLogText, stops the model held in
 * LogWriter.currentModel and enables polling. It then calls onReady at once, or, while the motor
 * controller reports a stopped motor, from a handler task that rechecks every 20 ms. Subclasses
 * override onReady to send commands and onData to react to each line.
 */
package app.common;

import androidx.lifecycle.Observer;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.imp.surveymodel.BasicDataLogicModel;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import java.util.concurrent.ScheduledExecutorService;

public abstract class PollingModel extends BasicDataLogicModel {

    private int startCount = 0;
    private int stopCount = 0;
    /**
     * Identity token for the pending ready task: clearing or replacing it makes an already queued
     * task return without calling onReady.
     */
    private volatile Runnable pendingReady;
    /**
     * Within this class only resetTimeout reads timeoutMillis; the remaining timeout and retry
     * fields are left to subclasses.
     */
    public int timeoutMillis = 3000;
    public int currentTimeout = timeoutMillis;
    public long lastActiveTime = 0;
    public int maxRetries = 2;
    /**
     * Set just before onReady runs; waitForResponse polls it.
     */
    public boolean responded = false;

    public ScheduledExecutorService scheduler;
    public OutputObserver dataObserver = new OutputObserver();

    public PollingModel(Device device) {
        super(device);
    }

    /**
     * Any exception from onData is caught and logged to error.txt together with the offending
     * line, so the observer keeps receiving later lines.
     */
    public class OutputObserver implements Observer<String> {

        @Override
        public void onChanged(String data) {
            try {
                onData(data);
            } catch (Exception e) {
                LogWriter.logAsync("", data + " : " + "error:" + e.toString(), "error.txt");
            }
        }
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        pendingReady = null;
        LogWriter.lastLogText.postValue("");
        //移除观察者
        LogWriter.lastLogText.removeObserver(dataObserver);
    }

    @Override
    public void startObserving() {
        startObserving2();
        // While the motor is stopped, onReady is deferred: the task reposts itself every 20 ms
        // until the motor runs, so onReady can fire long after startObserving returns.
        if (MotorStopController.getInstance().isMotorStopped()) {
            pendingReady = new Runnable() {
                @Override
                public void run() {
                    // A newer startObserving or a stopObserving has replaced this task, so it ends
                    // without calling onReady.
                    if (pendingReady != this) {
                        return;
                    }
                    if (!MotorStopController.getInstance().isMotorStopped()) {
                        pendingReady = null;
                        responded = true;
                        onReady();
                    } else {
                        handler.postDelayed(this, 20);
                    }
                }
            };
            handler.post(pendingReady);
        } else {
            pendingReady = null;
            responded = true;
            onReady();
        }
    }

    /**
     * Busy-waits up to 1000 ms for the start flag and restarts observation if it is still unset.
     */
    public void waitForResponse() {
        // Spins on the calling thread without sleeping, holding the caller for up to 1000 ms. On
        // timeout only the subscription step is redone, not onReady.
        long startTime = System.currentTimeMillis();
        while (!responded) {
            if (System.currentTimeMillis() - startTime >= 1000) {
                break;
            }
        }
        if (!responded) {
            startObserving2();
        }
    }

    /**
     * Shutdown that also clears the needs-stop flag and prepares a motor stop; startObserving2
     * calls it on the previous model.
     */
    public void stop() {
        stopObserving();
        MotorStopController.getInstance().setNeedsStop(false);
        MotorStopController.getInstance().prepareStop();
    }

    public void onData(String output) {

    }

    @Override
    public void onTick() {

    }

    public void onReady() {
    }

    /**
     * Does the subscription half of startObserving without calling onReady.
     */
    public void startObserving2() {
        super.startObserving();
        //订阅观察者
        LogWriter.lastLogText.observeForever(dataObserver);
        // Any model held in LogWriter.currentModel is stopped after this one has subscribed, and
        // polling is turned on afterwards.
        PollingModel lastModel = LogWriter.currentModel;
        if (lastModel != null) {
            lastModel.stop();
        }
        BradeLioPoller.getInstance().setPolling(true);
    }

    private static final long TIMEOUT_THRESHOLD = 2000;

    /**
     * With lastActiveTime left at 0 this is true at once; only a value set within the last 2000 ms
     * counts as active.
     */
    public boolean isTimedOut() {
        return System.currentTimeMillis() - lastActiveTime > TIMEOUT_THRESHOLD;
    }

    public void resetTimeout() {
        currentTimeout = timeoutMillis;
    }

    public void stopInstrument() {
        BradeLioPoller.getInstance().setPolling(false);
    }

    public void disableMeasuring() {
        BradeLioPoller.getInstance().setWaiting(false);
    }

    public void stopDevice() {
        MotorStopController.getInstance().prepareStop();
    }

    public void enableMeasuring() {
        BradeLioPoller.getInstance().setWaiting(true);
    }
}
