package com.garnovex.customwidget.widget;

/**
 * Utilities related to {@link CounterDownView}.
 *
 */
public final class CounterDownHelper {

    /**
     * Checks whether an event from the {@link CounterDownView} should be consumed.
     *
     * @param listener The progress listener of the view.
     * @param view The view that was responsible for the event.
     * @return Always {@code false}.
     */
    public static boolean consume(CounterDownView.ProgressListener listener, CounterDownView view) {
        // Both arguments are ignored; callers always get false, so no event is ever consumed here.
        return false;
    }
}
