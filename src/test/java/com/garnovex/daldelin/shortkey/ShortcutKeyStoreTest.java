package com.garnovex.daldelin.shortkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.KeyEvent;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.device.util.ProgramConfigWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A key code belongs to one shortcut function at a time; reset unbinds all and turns robot steering off. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutKeyStoreTest {

    @Test
    public void aKeyCodeServesOneFunctionAndResetUnbindsAll() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
        ShortcutKeyStore store = ShortcutKeyStore.getInstance();

        store.assignKey(ShortcutKey.SHORTCUT_KEY_COLLECT, KeyEvent.KEYCODE_F1);
        // assigning the same code elsewhere takes it from the first function
        store.assignKey(ShortcutKey.SHORTCUT_KEY_POINT_LIB, KeyEvent.KEYCODE_F1);
        assertEquals(ShortcutKeyStore.NO_KEY, store.getAssignedValue(ShortcutKey.SHORTCUT_KEY_COLLECT));
        assertEquals(KeyEvent.KEYCODE_F1, store.getAssignedValue(ShortcutKey.SHORTCUT_KEY_POINT_LIB));
        // the careful form refuses a taken code and leaves both as they were
        assertFalse(store.assignIfAvailable(ShortcutKey.SHORTCUT_KEY_SAVE, KeyEvent.KEYCODE_F1));
        assertEquals(ShortcutKeyStore.NO_KEY, store.getAssignedValue(ShortcutKey.SHORTCUT_KEY_SAVE));
        assertTrue(store.isKeyAvailable(ShortcutKey.SHORTCUT_KEY_SAVE, KeyEvent.KEYCODE_F1)); // true: taken

        store.getShortcutKeyMap2().setUseRobotSteeringControl(true);
        store.resetToDefaults();
        for (ShortcutKey key : ShortcutKey.values()) {
            assertEquals(ShortcutKeyStore.NO_KEY, store.getAssignedValue(key));
        }
        assertFalse(store.getShortcutKeyMap2().isUseRobotSteeringControl());
    }
}
