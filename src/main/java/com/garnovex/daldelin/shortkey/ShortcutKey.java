/*
 * Enumerates the shortcut functions as the fixed integers 0 to 13. These integers are the keys of
 * the shortcut map held by ShortcutKeyStore, and fromValue turns a stored integer back into its
 * constant.
 */
package com.garnovex.daldelin.shortkey;

import androidx.annotation.Nullable;

/**
 * 快捷键的定义
 */
public enum ShortcutKey {
    SHORTCUT_KEY_POINT_LIB(0),
    SHORTCUT_KEY_COLLECT(1),
    SHORTCUT_KEY_POINT_TOPOGRAPHY(2),
    SHORTCUT_KEY_POINT_CONTROL(3),
    SHORTCUT_KEY_POINT_QUICK(4),
    SHORTCUT_KEY_POINT_AUTO(5),
    SHORTCUT_KEY_POINT_PPK(6),
    SHORTCUT_KEY_CLOSEST_POINT(7),
    SHORTCUT_KEY_PREVIOUS_POINT(8),
    SHORTCUT_KEY_NEXT_POINT(9),
    SHORTCUT_KEY_COMPASS(10),
    SHORTCUT_KEY_VOICE(11),
    SHORTCUT_KEY_COLLECT_SAVE(12),
    SHORTCUT_KEY_SAVE(13);

    /**
     * Stored map entries refer to functions by this number, so renumbering a constant makes
     * existing entries resolve to a different function.
     */
    public final int mValue;

    ShortcutKey(int value) {
        this.mValue = value;
    }

    /**
     * 根据值获取快捷键, 当值不存在的时候，返回null
     */
    @Nullable
    public static ShortcutKey fromValue(int value){
        // This is a linear scan over all 14 constants. A value with no constant, such as 14 or
        // NO_KEY (-1), returns null.
        for (ShortcutKey mapping : ShortcutKey.values()) {
            if (mapping.mValue == value) {
                return mapping;
            }
        }
        return null;
    }
}
