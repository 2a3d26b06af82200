/*
 * Runs a repeating tick on one background thread, calling a weakly held listener's onTick every
 * interval milliseconds. It calls onFinish once the accumulated elapsed time reaches a positive
 * duration. configure and setListener prepare the timer, start or scheduleTicks begin the
 * schedule, stop cancels it but keeps elapsed, and reset also zeroes elapsed. Both callbacks run
 * on the executor thread, not on the caller's thread.
 */
package com.garnovex.ui.utils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TickTimer {

    public interface TickListener {
        void onTick();
        void onFinish();
    }

    /**
     * Duration value for a timer that never finishes; getRemaining returns it for any negative
     * duration.
     */
    public static final int NO_DURATION = -1;

    private WeakReference<TickListener> listener;
    private long interval;
    private long duration;
    private long elapsed;

    private volatile boolean running = false;
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private Future<?> future = null;

    public TickTimer() {
        this(1000L, NO_DURATION);
    }

    public TickTimer(long interval, long duration) {
        this.interval = interval;
        this.duration = duration;
        // 初始化，默认没有开始过
        this.elapsed = 0L;
    }

    public void reset() {
        stop();
        this.elapsed = 0L;
    }

    public long getElapsed() {
        return elapsed;
    }

    public long getRemaining() {
        if (duration < 0) {
            return NO_DURATION;
        }
        return duration - elapsed;
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        if (!running) {
            return;
        }

        future.cancel(false);

        running = false;
    }

    public void start() {
        scheduleTicks();
    }

    /**
     * 这里listener采用弱引用，由调用方持有其强引用，以确保其在运行时不会被回收。这里的listener仅仅作为
     * 观察者对外提供Tick及结束消息。
     *
     * @param l 侦听器
     */
    public void setListener(TickListener l) {
        if (this.listener != null) {
            this.listener.clear();
        }
        this.listener = new WeakReference<>(l);
    }

    /**
     * Ignored while running, so interval and duration can change only on a stopped timer; it also
     * zeroes elapsed.
     */
    public void configure(long interval, long duration) {
        if (isRunning()) {
            return;
        }
        this.interval = interval;
        this.duration = duration;
        this.elapsed = 0L;
    }

    public void scheduleTicks() {
        if (running) {
            return;
        }
        running = true;

        Runnable r = new Runnable() {
            @Override
            public void run() {

                // A tick with no listener, or one already collected, returns before elapsed is
                // advanced, so time counts only ticks that reached a live listener.
                if (listener == null) {
                    return;
                }

                TickListener l = listener.get();
                if (l == null) {
                    return;
                }

                l.onTick();

                elapsed += interval;

                // A duration of 0 or NO_DURATION never finishes. With interval 1000 and duration
                // 3000, onFinish follows the third onTick, when elapsed reaches 3000.
                if (duration > 0 && elapsed >= duration) {
                    l.onFinish();
                    future.cancel(false);
                }
            }
        };

        // The first tick waits one full interval. Because the delay is fixed, each gap is measured
        // from the end of the previous run, so a slow listener stretches the period.
        future = executor.scheduleWithFixedDelay(r, interval, interval, TimeUnit.MILLISECONDS);
    }

}
