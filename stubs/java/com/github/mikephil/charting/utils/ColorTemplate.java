// Stand-in for MPAndroidChart 3.1 (not served by any registry): the library's colour constants the code asks for.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
