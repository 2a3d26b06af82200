/*
 * Shows a short Toast near a view as a tooltip. It is attached through click or long-click
 * listeners that take their text from the view's content description, a string resource or a fixed
 * text. Each setter replaces the view's existing listener of that kind, and the clear methods
 * remove it. Every path goes through showTooltip, which places the toast relative to the view's
 * position on screen.
 */
package com.garnovex.ui.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class TooltipUtils {

    public static void clearClickTooltip(View v) {
        v.setOnClickListener(null);
    }

    public static void setClickTooltip(View v) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip(v, v.getContentDescription());
            }
        });
    }

    public static void clearLongClickTooltip(View v) {
        v.setOnLongClickListener(null);
    }

    public static void setLongClickTooltip(View v) {
        v.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning showTooltip's result means a long click on a view with no description
                // is not consumed.
                return showTooltip(v, v.getContentDescription());
            }
        });
    }

    public static void setLongClickTooltipRes(View v, int descId) {
        v.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The resource is resolved on each long click, so it follows the current
                // configuration.
                return showTooltip(v, v.getContext().getString(descId));
            }
        });
    }

    public static void setLongClickTooltipText(View v, CharSequence desc) {
        v.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return showTooltip(v, desc);
            }
        });
    }

    /**
     * Returns false without showing anything for null or empty text.
     */
    private static boolean showTooltip(View v, CharSequence desc) {
        if (TextUtils.isEmpty(desc)) {
            return false;
        }

        final int[] location = new int[2];
        final Rect rect = new Rect();

        v.getLocationOnScreen(location);
        v.getWindowVisibleDisplayFrame(rect);

        final Context context = v.getContext();
        final int width = v.getWidth();
        final int height = v.getHeight();
        // x is the view's horizontal centre. Subtracting half the screen width turns it into an
        // offset from the screen centre, which CENTER_HORIZONTAL gravity measures from. A view at
        // left 100 with width 200 on a 1080-pixel screen gives x 200 and an offset of -340.
        final int x = location[0] + width / 2;
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        final int halfScreenWidth = screenWidth / 2;

        // 48dp converted to pixels: at density 2.0 this is 96, so a view whose top is above y 96
        // gets its toast below it.
        final int tooltipOffset = (int) (TOOLTIP_OFFSET_DP * context.getResources().getDisplayMetrics().density);
        // Too close to the top of the screen: show the toast below the view instead of above it
        boolean showBelow = location[1] < tooltipOffset;

        Toast toast = Toast.makeText(context, desc, Toast.LENGTH_SHORT);

        // Vertical offsets are measured from the top of the visible display frame, so rect.top is
        // subtracted. Below puts the toast at the view's bottom edge; above puts it tooltipOffset
        // pixels over the view's top.
        if (showBelow) {
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, x - halfScreenWidth,
                    location[1] - rect.top + height);
        } else {
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, x - halfScreenWidth,
                    location[1] - rect.top - tooltipOffset);
        }

        toast.show();

        return true;
    }

    private static final int TOOLTIP_OFFSET_DP = 48;
}
