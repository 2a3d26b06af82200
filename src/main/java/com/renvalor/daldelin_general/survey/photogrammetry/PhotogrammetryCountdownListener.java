/*
 * Forwards CounterDownView callbacks to the activity. Each tick is delegated to
 * CounterDownHelper.consume with this listener and the view, and finish calls
 * PhotogrammetryActivity.onCountdownFinish with the stored activity.
 */
package com.renvalor.daldelin_general.survey.photogrammetry;

import com.garnovex.customwidget.widget.CounterDownView;
import com.garnovex.customwidget.widget.CounterDownHelper;

public final class PhotogrammetryCountdownListener implements CounterDownView.ProgressListener {

    public final PhotogrammetryActivity activity;

    public PhotogrammetryCountdownListener(final PhotogrammetryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTick(final CounterDownView counterDownView) {
        return CounterDownHelper.consume(this, counterDownView);
    }

    @Override
    public final void onFinish() {
        PhotogrammetryActivity.onCountdownFinish(activity);
    }
}
