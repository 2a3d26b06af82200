/*
 * Retained fragment that owns a TickTimer and forwards its tick and finish events to the hosting
 * context, if it implements TickTimer.TickListener. Events travel from the timer through a Handler
 * as MSG_TICK or MSG_FINISH messages, which then reach the listener on the handler's thread.
 * onDestroyView drops pending messages, clears the listener and resets the timer.
 */
package com.garnovex.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.garnovex.ui.utils.TickTimer;

import java.lang.ref.WeakReference;

public class TimerFragment extends Fragment implements TickTimer.TickListener {
    private TickTimer timer;
    private static final int MSG_FINISH = 1;
    private static final int MSG_TICK = 2;
    private TimerFragment.TimerHandler handler;
    /**
     * Host context captured in onAttach; stays null if the host does not implement the listener.
     */
    private TickTimer.TickListener listener;

    public TimerFragment() {
    }

    public void stopTimer() {
        if(this.timer == null) {
            return;
        }

        if(this.timer.isRunning()) {
            this.timer.reset();
        }
    }

    public void startTimer(long interval, long repeatTime) {
        if(this.timer == null) {
            // Built lazily with 3000 ms defaults, which configure overrides right after.
            this.timer = new TickTimer(3000L, 3000L);
            this.timer.setListener(this);
        }

        // A running timer is reset first, so the old schedule does not keep firing alongside the
        // new one.
        if(this.timer.isRunning()) {
            this.timer.reset();
        }

        this.timer.configure(interval, repeatTime);
        this.timer.scheduleTicks();
    }

    public boolean isTimerRunning() {
        return this.timer == null?false:this.timer.isRunning();
    }

    /**
     * Events before onCreate are dropped.
     */
    public void onTick() {
        // The no-argument Handler built in onCreate is bound to the thread that ran onCreate, so
        // listener calls run there.
        if(this.handler != null) {
            this.handler.sendEmptyMessage(MSG_TICK);
        }

    }

    public void onFinish() {
        if(this.handler != null) {
            this.handler.sendEmptyMessage(MSG_FINISH);
        }

    }

    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // A host that is not a TickListener is skipped through the caught ClassCastException.
            this.listener = (TickTimer.TickListener)context;
        } catch (ClassCastException e) {
            ;
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new TimerHandler(this);
        this.setRetainInstance(true);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Drops queued ticks and detaches the listener so no callback reaches a torn-down view.
        // The timer is stopped until startTimer is called again.
        this.handler.removeCallbacksAndMessages((Object)null);
        this.listener = null;
        if(this.timer != null) {
            this.timer.reset();
        }

    }

    private static class TimerHandler extends Handler {
        /**
         * Weak, so queued messages do not keep a destroyed fragment alive.
         */
        private final WeakReference<TimerFragment> fragmentRef;

        public TimerHandler(TimerFragment fragment) {
            this.fragmentRef = new WeakReference(fragment);
        }

        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            TimerFragment fragment = this.fragmentRef.get();
            if(fragment != null) {
                // Messages with any other code are ignored.
                switch (msg.what) {
                    case MSG_FINISH:
                        if(fragment.listener != null) {
                            fragment.listener.onFinish();
                        }
                        break;
                    case MSG_TICK:
                        if(fragment.listener != null) {
                            fragment.listener.onTick();
                        }
                }
            }

        }
    }
}
