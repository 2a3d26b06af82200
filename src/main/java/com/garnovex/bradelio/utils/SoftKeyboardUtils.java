package com.garnovex.bradelio.utils;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Hides the system keyboard while the total station's own register keyboard is shown.
 */
public final class SoftKeyboardUtils {
    private SoftKeyboardUtils() {
    }

    public static void hideSoftInput(Context context, View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}
