/*
 * Flips the stored soft-input-on-focus flag and broadcasts the new value on the default EventBus
 * as a SoftInputEvent, so subscribers learn the state that was just saved.
 */
package com.garnovex.bradelio.utils;

import android.content.Context;

import com.garnovex.library.device.util.ProgramConfigWrapper;

import org.greenrobot.eventbus.EventBus;

public class SoftInputToggleAction extends ActionBase {
    @Override
    public void funDo(Context context) {
        // The current flag is read first; both the stored and the posted value are its inverse, so
        // true becomes false.
        boolean soft  = ProgramConfigWrapper.GetInstance(context).getSoftInputOnFocus();
        ProgramConfigWrapper.GetInstance(context).setSoftInputOnFocus(!soft);

        EventBus.getDefault().post(new SoftInputEvent(!soft));
    }

    public static class SoftInputEvent {
        private boolean softInputEnabled;

        public SoftInputEvent(boolean softSwitch) {
            softInputEnabled = softSwitch;
        }

        public boolean isSoftInputEnabled() {
            return softInputEnabled;
        }
    }
}
