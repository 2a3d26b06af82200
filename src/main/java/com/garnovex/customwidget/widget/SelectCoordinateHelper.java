package com.garnovex.customwidget.widget;

/**
 * Utilities related to {@link SelectCoordinateView}.
 *
 */
public final class SelectCoordinateHelper {

    /**
     * Hook for when the {@link SelectCoordinateView} changes item. Does nothing.
     *
     * @param listener The listener of the view.
     * @param seekBar The view that was responsible for the event.
     */
    public static void notifySelectionChanged(
            SelectCoordinateView.SelectListener listener, SelectCoordinateView seekBar) {
    }

    /**
     * Hook for when a selection on the {@link SelectCoordinateView} is confirmed. Does nothing.
     *
     * @param listener The listener of the view.
     * @param seekBar The view that was responsible for the event.
     */
    public static void notifySelectionConfirmed(
            SelectCoordinateView.SelectListener listener, SelectCoordinateView seekBar) {
    }

    /**
     * Hook for when the selection on the {@link SelectCoordinateView} is cleared. Does nothing.
     *
     * @param listener The listener of the view.
     * @param seekBar The view that was responsible for the event.
     */
    public static void notifySelectionCleared(
            SelectCoordinateView.SelectListener listener, SelectCoordinateView seekBar) {
    }

}
