// Stand-in for hjq Toaster 12.x (not served by any registry): white text on a dark rounded box.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

public class BlackToastStyle implements IToastStyle<TextView> {
    protected int getTextColor() {
        return Color.WHITE;
    }

    protected int getBackgroundColor() {
        return 0xB3000000;
    }

    @Override
    public TextView createView(Context context) {
        TextView view = new TextView(context);
        view.setId(android.R.id.message);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(getTextColor());
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(getBackgroundColor());
        bg.setCornerRadius(10 * density);
        view.setBackground(bg);
        return view;
    }
}
