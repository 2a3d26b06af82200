package com.garnovex.customwidget.vertical;

/**
 * Told when a {@link VerticalRangeSeekBar}'s range changes (absent from the first commit; written
 * from the earthwork screen, the bar's only user).
 */
public interface OnRangeChangedListener {
    void onRangeChanged(VerticalRangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
}
