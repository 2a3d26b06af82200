/*
 * Polls the device's signal query on a background Timer while BradeLioDeviceHelper reports that it
 * is connected and in ZigBee mode. starRssiFrequency replaces any running timer, then calls
 * querySignal after 1 s and every 2 s after that. stopRssiFrequency cancels the timer and drops
 * it.
 */
package com.garnovex.library.device.bradelio;

import java.util.Timer;
import java.util.TimerTask;

public class TSRssiFrequencyManager {
    private static volatile TSRssiFrequencyManager tSRssiFrequencyManager;

    private Timer sendCommandTimer;

    public TSRssiFrequencyManager() {
    }

    /**
     * Double-checked locking; the volatile field makes sure other threads never see a half-built
     * instance.
     */
    public static TSRssiFrequencyManager getInstance() {
        if (tSRssiFrequencyManager == null) {
            synchronized (TSRssiFrequencyManager.class) {
                if (tSRssiFrequencyManager == null) {
                    tSRssiFrequencyManager = new TSRssiFrequencyManager();
                }
            }
        }
        return tSRssiFrequencyManager;
    }

    public void starRssiFrequency() {
        if (BradeLioDeviceHelper.getInstance().isConnected() && BradeLioDeviceHelper.getInstance().isZigBeeMode()) {
            // Cancelling the old timer first keeps at most one poller running when start is called
            // again.
            if (sendCommandTimer != null) {
                sendCommandTimer.cancel();
                sendCommandTimer = null;
            }
            sendCommandTimer = new Timer();
            sendCommandTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    //发送指令
                    if (BradeLioDeviceHelper.getInstance().isConnected() && BradeLioDeviceHelper.getInstance().isZigBeeMode()) {
                        BradeLioDeviceHelper.getInstance().querySignal();
                    }
                }
            }, 1000, 2000);
        }
    }

    public void stopRssiFrequency() {
        if (sendCommandTimer != null) {
            sendCommandTimer.cancel();
            sendCommandTimer = null;
        }
    }
}
