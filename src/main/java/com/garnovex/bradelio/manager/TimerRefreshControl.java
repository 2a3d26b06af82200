/*
 * Runs an idle countdown. When it expires, it turns off the timer setting, closes the laser switch
 * through InstViewModel and posts a CodeEvent with code -1234 on EventBus. startTimer installs the
 * settings and starts a one-second Timer once. The Timer thread only posts a message, and the
 * counting happens in the Handler on the thread whose looper it was created on. Calling startTimer
 * again with the switch on restarts the count from zero.
 */
package com.garnovex.bradelio.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.garnovex.daldelin.bradeLio.utils.UnitSettings;

import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.bradeLio.bean.EventBusEventDefine;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class TimerRefreshControl {
    @SuppressLint("StaticFieldLeak")
    private static volatile TimerRefreshControl timerRefreshControl;
    private static Context context;
    private Timer timer = null;
    private int count = 0;
    private boolean outTimer = false;
    private UnitSettings params = null;
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    };
    /**
     * 每秒计数一次，超时后关闭开关并发送通知
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ticks are ignored after expiry. params is always set here, because the Timer is only
            // scheduled after startTimer assigns it.
            if (!outTimer) {
                count++;
                // timeoutType picks the limit in one-second ticks: 0 is 30 s, 1 is 60 s and 2 is
                // 300 s. Any other value never expires.
                switch (params.timeoutType) {
                    case 0:
                        if (count >= 30) outTimer = true;
                        break;
                    case 1:
                        if (count >= 60) outTimer = true;
                        break;
                    case 2:
                        if (count >= 300) outTimer = true;
                        break;
                }
                if (outTimer) {
                    params.timerSwitch = 0;
                    InstViewModel.getInstance().setLaserSwitch(InstViewModel.switchStatue.close);
                    EventBus.getDefault().post(new EventBusEventDefine.CodeEvent(-1234));
                }
            }
        }
    };

    public static TimerRefreshControl getInstance(Context contexts) {
        if (timerRefreshControl == null) {
            synchronized (TimerRefreshControl.class) {
                if (timerRefreshControl == null) {
                    timerRefreshControl = new TimerRefreshControl();
                    context = contexts;
                }
            }
        }
        return timerRefreshControl;
    }

    public boolean getStatue() {
        return outTimer;
    }

    public void startTimer(UnitSettings par) {
        // With no device connected, nothing changes, params included.
        if (!BradeLioDeviceHelper.getInstance().isConnected())
            return;
        params = par;
        if (params.timerSwitch == 1) {
            // The Timer and its single TimerTask are created once and keep ticking for the life of
            // the instance. A TimerTask can be scheduled only once, so later calls just reset the
            // count.
            if (timer == null) {
                timer = new Timer();
                timer.schedule(timerTask, 0, 1000);
            }
            count = 0;
            outTimer = false;
        } else {
            // With the switch off, the count is put at its limit and marked expired. handleMessage
            // then skips every tick without firing the close actions again.
            switch (params.timeoutType) {
                case 0:
                    count = 30;
                    break;
                case 1:
                    count = 60;
                    break;
                case 2:
                    count = 300;
                    break;
            }
            outTimer = true;
        }
    }
}
