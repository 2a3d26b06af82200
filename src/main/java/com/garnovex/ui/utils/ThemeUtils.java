package com.garnovex.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Theme look-ups for the activities of the UI library.
 */
public class ThemeUtils {
    /**
     * Returns the resolved value of a theme attribute, or null when the theme does not set it.
     */
    public static TypedValue resolveThemeAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value;
        }
        return null;
    }

    /**
     * The theme's primary colour (the coordinate-system rows tint their icons with it); black
     * when the theme sets none.
     */
    public static int getThemeColor(Context context) {
        TypedValue value = resolveThemeAttr(context, androidx.appcompat.R.attr.colorPrimary);
        return value == null ? 0xFF000000 : value.data;
    }

    /**
     * Sets the status bar's colour; style 0 keeps the default (dark) icons, any other value asks
     * for light icons on a dark bar.
     */
    public static void applyStatusBarStyle(Activity activity, int style) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (style == 0) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Applies a theme (a style resource id) to the activity; 0 keeps the activity's own theme.
     */
    public static void applyTheme(Activity activity, int themeId) {
        if (themeId != 0) {
            activity.setTheme(themeId);
        }
    }
}
