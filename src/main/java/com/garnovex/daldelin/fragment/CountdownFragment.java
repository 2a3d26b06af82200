/*
 * Offers a one-shot countdown to its host activity. startTimer restarts a TickTimer with the given
 * time, and the timer's finish is posted to the main thread. A host that implements
 * TimeoutListener then gets onProgressTimerOut. The fragment is retained across configuration
 * changes and resets the timer when destroyed.
 */
package com.garnovex.daldelin.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garnovex.ui.utils.TickTimer;

public class CountdownFragment extends Fragment implements TickTimer.TickListener {
    /**
     * Used only when the timer is first built; startTimer passes its own time to configure before
     * every schedule.
     */
    public static int DEFAULT_DURATION = 3 * 1000;
    private static final int MSG_TIMER_DONE = 1;
    private TickTimer timer;
    private TimeoutListener listener;
    /**
     * Posting through the main looper delivers the timeout on the UI thread, whichever thread
     * calls onFinish.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TIMER_DONE:
                    if (listener != null)
                        listener.onProgressTimerOut();
            }
        }
    };


    public void stopTimer() {
        if (timer == null) return;
        if (timer.isRunning()) timer.reset();
    }

    public void startTimer(long time) {
        if (timer == null) {
            timer = new TickTimer(DEFAULT_DURATION, DEFAULT_DURATION);
            timer.setListener(this);
        }

        // Resetting a running timer first makes a repeated call restart the countdown from the new
        // time.
        if (timer != null && timer.isRunning()) timer.reset();

        timer.configure(time, time);
        timer.scheduleTicks();
    }

    public boolean isTimerRunning(){
        if (timer == null) return false;
        return timer.isRunning();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (CountdownFragment.TimeoutListener) activity;
        } catch (ClassCastException e) {
            // Host activity does not listen for timeouts; they are ignored
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.reset();
    }

    @Override
    public void onTick() {
        // nothing
    }

    @Override
    public void onFinish() {
        if (handler != null)
            handler.sendEmptyMessage(MSG_TIMER_DONE);
    }


    public interface TimeoutListener {
        void onProgressTimerOut();
    }
}
