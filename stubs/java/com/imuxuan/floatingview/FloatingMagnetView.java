// Stand-in for imuxuan FloatingView 1.x (not served by any registry): the floating icon view.
package com.imuxuan.floatingview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FloatingMagnetView extends FrameLayout {
    private MagnetViewListener listener;
    final ImageView icon;

    public FloatingMagnetView(Context context) {
        super(context);
        icon = new ImageView(context);
        // the library's floating view layout names its image "icon"
        icon.setId(android.R.id.icon);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            }
        });
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    void notifyRemoved() {
        if (listener != null) {
            listener.onRemove(this);
        }
    }
}
