// Stand-in for hjq Toaster 12.x (not served by any registry): dark text on a light rounded box.
package com.hjq.toast.style;

public class WhiteToastStyle extends BlackToastStyle {
    @Override
    protected int getTextColor() {
        return 0xBB000000;
    }

    @Override
    protected int getBackgroundColor() {
        return 0xFFEAEAEA;
    }
}
