/*
 * An ActionBase whose funDo does nothing, plus a nested immutable event that carries whether the
 * laser is on.
 */
package com.garnovex.bradelio.manager;

import android.content.Context;

import com.garnovex.bradelio.utils.ActionBase;

public class LaserIndicationFunc extends ActionBase {

    @Override
    public void funDo(Context context) {

    }

    public static class OnLaserIndicationFuncChangedEvent {

        private final boolean laserOn;

        public OnLaserIndicationFuncChangedEvent(boolean laserOn) {
            this.laserOn = laserOn;
        }

        public boolean isLaserOn() {
            return laserOn;
        }
    }
}
