/*
 * Event that LineStakeModeSettingActivity posts on EventBus with refresh set to true and lineMode
 * taken from its mode switch, so listeners know whether pile mode is on.
 */
package com.renvalor.daldelin_general.stake.linestake.setting;

public class LineStakeSettingEvent {

    private boolean refresh;

    private boolean lineMode;

    public LineStakeSettingEvent(boolean refresh, boolean lineMode) {
        this.refresh = refresh;
        this.lineMode = lineMode;
    }

    public boolean getRefresh() {
        return refresh;
    }

    public boolean getLineMode() {
        return lineMode;
    }
}
