/*
 * Turns a CompoundButton's checked-state callback into one call on a shared handler, adding a
 * fixed integer id so one handler can serve several buttons and tell them apart.
 */
package com.garnovex.bradelio.generated.callback;

public final class CheckedChangeRelay implements  android.widget.CompoundButton.OnCheckedChangeListener {
    final CheckedChangeHandler handler;
    final int sourceId;

    public interface CheckedChangeHandler {
        void handleCheckedChange(int sourceId, android.widget.CompoundButton view, boolean checkedChanged);
    }

    public CheckedChangeRelay(CheckedChangeHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        // The third argument is the new checked state, passed through unchanged.
        handler.handleCheckedChange(sourceId, buttonView, isChecked);
    }
}
