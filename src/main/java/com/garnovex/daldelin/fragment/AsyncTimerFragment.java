/*
 * Runs a repeating tick on a background thread and reports each tick to a weakly held callback on
 * the UI thread. start launches a task unless one is already running, in which case it only swaps
 * the callback. stopTask clears the shared running flag and the current task, and the loop exits
 * once it sees either change. The fragment is retained across configuration changes, so a new
 * activity can rebind with setCallback.
 */
package com.garnovex.daldelin.fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public class AsyncTimerFragment extends Fragment {

    private TickTask task;
    private boolean running = false;

    public boolean isRunning() {
        return running;
    }

    public AsyncTimerFragment() {
    }

    public interface TimerCallback {
        void asynTaskUpdateCallBack(Boolean bStartComplete);
    }

    /**
     * A live task keeps its original interval, so a later interval argument is ignored until that
     * task stops.
     */
    public void start(TimerCallback callback, Long interval) {
        if (task != null && !running) {
            task = null;
        }

        if (task != null && running) {
            task.setCallback(callback);
            return;
        }

        task = new TickTask();
        task.setCallback(callback);
        running = true;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, interval);
    }

    /**
     * The loop may be mid-sleep, so it can take up to one interval to notice and exit.
     */
    public void stopTask() {
        running = false;
        task = null;
    }

    public void setCallback(TimerCallback callback) {
        if (task != null)
            task.setCallback(callback);
    }

    public class TickTask extends AsyncTask<Long, Long, Boolean> {
        private long startTime = 0;
        private WeakReference<TimerCallback> callbackRef;

        @Override
        protected Boolean doInBackground(Long... params) {
            // Holding the fragment's monitor means a task started right after stopTask waits until
            // the old loop has left.
            synchronized (AsyncTimerFragment.this) {
                long tick = 0;
                while (running && task == this) {
                    // Ticks are measured from one fixed start. With a 1000 ms interval they fall
                    // at 0, 1000 and 2000 ms, without drift from slow callbacks.
                    if (startTime == 0) startTime = SystemClock.elapsedRealtime();

                    long timeElapsed = SystemClock.elapsedRealtime() - startTime;
                    // Wait until the next tick is due
                    if (timeElapsed < params[0] * tick) {
                        try {
                            Thread.sleep(params[0] * tick - timeElapsed);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!running || task != this) break;

                    tick++;
                    // A collected callback still advances the tick count, so the schedule keeps
                    // its place.
                    if (callbackRef != null && callbackRef.get() == null) continue;
                    publishProgress(tick);
                }
                // An older task leaves the flag alone, so it cannot stop a newer one.
                if (task == this) running = false;
            }
            return true;
        }

        @Override
        protected void onProgressUpdate(Long... values) {
            // Runs on the UI thread and always reports true, whatever the tick number. A tick
            // published before stopTask (or a restart) is dropped: its screen may be gone.
            if (task != this) return;
            if (callbackRef != null && callbackRef.get() != null)
                callbackRef.get().asynTaskUpdateCallBack(true);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (callbackRef != null)
                callbackRef.get();
        }

        /**
         * The weak reference means this task never keeps the callback alive on its own.
         */
        public void setCallback(TimerCallback callback) {
            this.callbackRef = null;
            this.callbackRef = new WeakReference<TimerCallback>(callback);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }


    @Override
    public void onDestroy() {
        stopTask();
        super.onDestroy();
    }
}
