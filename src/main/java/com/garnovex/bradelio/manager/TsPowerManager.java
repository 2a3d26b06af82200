/*
 * Periodically sends connect8 to the connected device through the BradeLio facade. openSendCommand
 * replaces any running Timer with a new one that fires after 1 s and then every 30 s, and
 * stopSendCommand cancels it. Each tick rechecks the connection and skips the call on airborne,
 * DosTs or MSM8953 devices.
 */
package com.garnovex.bradelio.manager;

import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;

import java.util.Timer;
import java.util.TimerTask;

public class TsPowerManager {
    private static volatile TsPowerManager tsPowerManager;
    private Timer sendCommandTimer;

    public static TsPowerManager getInstance() {
        if (tsPowerManager == null) {
            synchronized (TsPowerManager.class) {
                if (tsPowerManager == null) {
                    tsPowerManager = new TsPowerManager();
                }
            }
        }
        return tsPowerManager;
    }

    public void openSendCommand() {
        if (!BradeLioDeviceHelper.getInstance().isConnected()) {
            return;
        }
        // Cancelling first keeps at most one schedule running when openSendCommand is called
        // repeatedly.
        if (sendCommandTimer != null) {
            sendCommandTimer.cancel();
            sendCommandTimer = null;
        }
        sendCommandTimer = new Timer();
        sendCommandTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (BradeLioDeviceHelper.getInstance().isConnected()) {
                    if (!DeviceFlags.Companion.isAirborne() && !BradeLioDeviceHelper.getInstance().isDosTs() && !DeviceFlags.Companion.isMsm8953Platform())
                        BradeLioDeviceHelper.getInstance().getBradeLioFacade().connect8();
                }
            }
        }, 1000, 30000);
    }

    public void stopSendCommand() {
        if (sendCommandTimer != null) {
            sendCommandTimer.cancel();
            sendCommandTimer = null;
        }
    }
}
