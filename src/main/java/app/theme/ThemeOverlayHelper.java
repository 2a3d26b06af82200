/*
 * Wraps a context in the theme overlay that a view's attributes or default style request, so the
 * view is built with that overlay. It reads the overlay id from materialThemeOverlay and skips
 * wrapping when there is none or when the context already carries that exact theme. Otherwise it
 * builds a ContextThemeWrapper on the overlay and re-applies any theme set directly on the view,
 * so that theme overrides the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeOverlayHelper {
    /**
     * Index 0 is the platform theme attribute and index 1 the library's own; readThemeResId
     * prefers index 0.
     */
    private static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    private static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    private ThemeOverlayHelper() {}

    @StyleRes
    private static int readThemeResId(@NonNull Context context, AttributeSet set) {
        // Unlike readOverlayResId, this lookup passes no default style attribute or resource.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, THEME_ATTRS);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        // A missing attribute yields 0, and 0 from both means the view sets no theme.
        return resourceId != 0 ? resourceId : resourceId2;
    }

    @StyleRes
    private static int readOverlayResId(@NonNull Context context, @Nullable AttributeSet set, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        // The overlay may come from the view's attributes, from the style named by defStyleAttr,
        // or from defStyleRes; the result is 0 when none supply it.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    @NonNull
    public static Context wrapWithThemeOverlay(@NonNull Context baseContext, @Nullable AttributeSet attributeSet, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        int readOverlayResId = readOverlayResId(baseContext, attributeSet, defStyleAttr, defStyleRes);
        boolean alreadyApplied = false;
        if (baseContext instanceof ContextThemeWrapper) {
            ContextThemeWrapper themeWrapper = (ContextThemeWrapper) baseContext;
            // A context already wrapped with this same overlay is returned unchanged instead of
            // gaining another nested wrapper.
            if (themeWrapper.getThemeResId() == readOverlayResId) {
                alreadyApplied = true;
            }
        }
        if (!(readOverlayResId == 0 || alreadyApplied)) {
            ContextThemeWrapper overlayContext = new ContextThemeWrapper(baseContext, readOverlayResId);
            int readThemeResId = readThemeResId(baseContext, attributeSet);
            if (readThemeResId != 0) {
                // force set to true lets the view's own theme override attributes the overlay set.
                overlayContext.getTheme().applyStyle(readThemeResId, true);
            }
            return overlayContext;
        }
        // Reached when the overlay id is 0 or is already applied.
        return baseContext;
    }
}
