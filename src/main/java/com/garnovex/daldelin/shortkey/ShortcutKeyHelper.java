package com.garnovex.daldelin.shortkey;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists for the shortcut-key setting bars. The base list (R.array.shortcut_key_list) holds:
 * none, volume up, volume down, and the "press a key" entry; the last entry shows the physical key
 * a shortcut is set to.
 */
public final class ShortcutKeyHelper {

    private static final int CUSTOM_KEY_INDEX = 3;

    private ShortcutKeyHelper() {
    }

    /** The base list, with the key the shortcut is set to in the last entry when it is a physical key. */
    public static List<String> buildKeyList(List<String> keyList, ShortcutKey shortcutKey) {
        int value = ShortcutKeyStore.getInstance().getAssignedValue(shortcutKey);
        if (value == -1 || value == KeyEvent.KEYCODE_VOLUME_UP || value == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return new ArrayList<>(keyList);
        }
        return buildKeyListWithValue(keyList, keyName(value));
    }

    /** The base list with its last entry replaced by keyName. */
    public static List<String> buildKeyListWithValue(List<String> keyList, String keyName) {
        List<String> list = new ArrayList<>(keyList);
        if (list.size() > CUSTOM_KEY_INDEX) {
            list.set(CUSTOM_KEY_INDEX, keyName);
        } else {
            list.add(keyName);
        }
        return list;
    }

    /** "F1" for KEYCODE_F1. */
    public static String keyName(int keyCode) {
        return KeyEvent.keyCodeToString(keyCode).replace("KEYCODE_", "");
    }

    /** Keys that can't be shortcuts: they leave or switch the screen (back, home, menu, power ...). */
    public static boolean isShortcutKeyCode(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_UNKNOWN:
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_APP_SWITCH:
            case KeyEvent.KEYCODE_POWER:
                return false;
            default:
                return true;
        }
    }
}
