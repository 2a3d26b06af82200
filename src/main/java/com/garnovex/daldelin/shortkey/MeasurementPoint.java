package com.garnovex.daldelin.shortkey;

import java.util.HashMap;
import java.util.Map;

/**
 * The shortcut-key assignment a device starts with (and returns to on reset): every shortcut
 * function present in the map and none of them bound to a key yet.
 */
public final class MeasurementPoint {

    private MeasurementPoint() {
    }

    /** Function number (ShortcutKey.mValue) to key code, every entry ShortcutKeyStore.NO_KEY. */
    public static Map<Integer, Integer> getDefaultKeyMap() {
        Map<Integer, Integer> map = new HashMap<>();
        for (ShortcutKey key : ShortcutKey.values()) {
            map.put(key.mValue, ShortcutKeyStore.NO_KEY);
        }
        return map;
    }
}
