/*
 * Runs a retained-fragment ticker: a ProgressTask loops on a background executor and publishes one
 * progress step per timeInterval milliseconds until running is cleared. Each step calls the
 * current TaskCallback on the UI thread. Because the fragment is retained, the task outlives
 * activity recreation, and the new activity re-registers through attachCallback or startTask. The
 * callback is held weakly.
 */
package com.garnovex.ui.fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;

public class TaskFragment extends Fragment {
    private TaskFragment.ProgressTask task;
    /**
     * Shared between the UI thread and the background loop, which keeps ticking while it is true.
     */
    private boolean running = false;

    public boolean isRunning() {
        return this.running;
    }

    public void startTask(TaskFragment.TaskCallback callback, Long timeInterval) {
        // Drops a task whose loop has already ended, so a fresh one is started below.
        if(this.task != null && !this.running) {
            this.task = null;
        }

        // While a task is running, a second start only swaps the callback; it never starts a
        // second loop.
        if(this.task != null && this.running) {
            this.task.setCallback(callback);
        } else {
            this.task = this.new ProgressTask();
            this.task.setCallback(callback);
            this.running = true;
            // Each new task gets its own three-thread pool, and the interval is handed over as the
            // single AsyncTask parameter.
            this.task.executeOnExecutor(Executors.newFixedThreadPool(3), new Long[]{timeInterval});
        }
    }

    /**
     * Clearing running makes the background loop exit at its next check, after any sleep in
     * progress.
     */
    public void reset() {
        this.running = false;
        this.task = null;
    }

    public void attachCallback(TaskFragment.TaskCallback callback) {
        if(this.task != null) {
            this.task.setCallback(callback);
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retains this instance across configuration changes so the running task and its state
        // survive.
        this.setRetainInstance(true);
    }

    public void onDestroy() {
        this.reset();
        super.onDestroy();
    }

    public interface TaskCallback {
        void asynTaskUpdateCallBack(Boolean value);
    }

    public class ProgressTask extends AsyncTask<Long, Long, Boolean> {
        private long startTime = 0L;
        private WeakReference<TaskFragment.TaskCallback> callbackRef;

        public ProgressTask() {
        }

        protected Boolean doInBackground(Long... intervals) {
            // The whole loop runs holding the fragment's monitor.
            synchronized (TaskFragment.this) {
                long i = 0L;
                while (TaskFragment.this.running) {
                    if (startTime == 0L)
                        startTime = SystemClock.elapsedRealtime();
                    // Tick i is due at startTime + i * interval. With 1000 ms, step 0 fires at
                    // once and step 1 sleeps until 1000 ms have passed. A late iteration skips the
                    // sleep, so it catches up without drifting.
                    long timeSpend = SystemClock.elapsedRealtime() - startTime;
                    if (timeSpend < i * intervals[0]) {
                        try {
                            Thread.sleep(i * intervals[0] - timeSpend);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    i++;
                    // Publishes when no callback was set yet or the callback is still alive;
                    // progress is dropped only after the callback has been collected.
                    if (callbackRef == null || callbackRef.get() != null) {
                        this.publishProgress(i);
                    }
                }
                TaskFragment.this.running = false;
            }
            return Boolean.TRUE;
        }

        protected void onProgressUpdate(Long... items) {
            // Runs on the UI thread, and only reaches a callback that has not been
            // garbage-collected.
            if(this.callbackRef != null && this.callbackRef.get() != null) {
                this.callbackRef.get().asynTaskUpdateCallBack(Boolean.TRUE);
            }

        }

        protected void onPostExecute(Boolean result) {
            if(this.callbackRef != null) {
                this.callbackRef.get();
            }

        }

        public void setCallback(TaskFragment.TaskCallback callback) {
            // Only a weak reference is kept, so the caller must hold its callback strongly for as
            // long as it wants ticks.
            this.callbackRef = null;
            this.callbackRef = new WeakReference(callback);
        }
    }
}
