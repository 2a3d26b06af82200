/*
 * Lazily created singleton that, while a DOS-type total station is connected, calls
 * setTracking(false) on the device facade at a fixed period chosen from the user's poll mode.
 * startPolling cancels any running timer before creating a new one, so repeated calls never stack
 * timers, and stopPolling cancels it.
 */
package com.garnovex.bradelio.utils;

import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 全站仪轮询调度器
 * 职责：根据用户配置的时间间隔执行轮询指令
 * 仅 DOS 全站仪需要轮询
 */
public class StationPollScheduler {

    /**
     * volatile lets the double-checked locking in getInstance hand a fully built instance to other
     * threads.
     */
    private static volatile StationPollScheduler instance;
    private Timer pollTimer;

    public static StationPollScheduler getInstance() {
        if (instance == null) {
            synchronized (StationPollScheduler.class) {
                if (instance == null) {
                    instance = new StationPollScheduler();
                }
            }
        }
        return instance;
    }

    /**
     * 获取用户配置的轮询间隔（毫秒）
     */
    public int getPollInterval() {
        // Maps pollMode 0 to 6 onto 500, 1000, 1500, 2000, 3000, 4000 and 5000 ms; any other
        // value, such as 7 or -1, falls back to 2000 ms.
        int idx = StationSettings.unitConfig.pollMode;
        if (idx == 0) {
            return 500;
        } else if (idx == 1) {
            return 1000;
        } else if (idx == 2) {
            return 1500;
        } else if (idx == 3) {
            return 2000;
        } else if (idx == 4) {
            return 3000;
        } else if (idx == 5) {
            return 4000;
        } else if (idx == 6) {
            return 5000;
        } else {
            return 2000;
        }

    }

    /**
     * 启动轮询（如果已启动则先停止旧定时器）
     */
    public void startPolling() {
        if (!BradeLioDeviceHelper.getInstance().isConnected() ||
                !BradeLioDeviceHelper.getInstance().isDosTs() ||
                getPollInterval() == 0) {
            return;
        }
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        pollTimer = new Timer();
        // The task runs on the Timer's own background thread and rechecks the connection each
        // tick, since the device may drop after scheduling.
        pollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (BradeLioDeviceHelper.getInstance().isConnected() && BradeLioDeviceHelper.getInstance().isDosTs()) {

                    BradeLioDeviceHelper.getInstance().getBradeLioFacade().setTracking(false);
                }
            }
        }, 1000, getPollInterval());
    }

    /**
     * 停止轮询
     */
    public void stopPolling() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
    }
}
