/*
 * Holds a single enabled flag for point stakeout, false at construction, read and flipped by the
 * tool controller.
 */
package com.renvalor.daldelin_general.stake.pointstake;

public class PointStakeState {
    private PointStakeActivity activity;

    private boolean enabled ;

    public PointStakeState(PointStakeActivity activity) {
        this.enabled = false;
        this.activity = activity;
    }


    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
