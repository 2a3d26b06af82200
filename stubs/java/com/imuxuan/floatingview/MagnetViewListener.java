// Stand-in for imuxuan FloatingView 1.x (not served by any registry): the floating view's listener.
package com.imuxuan.floatingview;

public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
