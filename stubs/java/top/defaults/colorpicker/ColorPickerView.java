// Stand-in for top.defaults:colorpicker 1.1.x (not served by any registry; the real view draws a hue
// wheel and brightness/alpha sliders): a view filled with the colour it holds. The colour is set
// from code (setInitialColor/setColor) and every change goes to the subscribed observers; with
// alpha disabled the colour is kept opaque.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    private final List<ColorObserver> observers = new ArrayList<>();
    private int color = Color.WHITE;
    private boolean alphaEnabled;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialColor(int color) {
        setColor(color, false);
    }

    public void setColor(int color) {
        setColor(color, true);
    }

    private void setColor(int newColor, boolean fromUser) {
        color = alphaEnabled ? newColor : (newColor | 0xFF000000);
        setBackgroundColor(color);
        for (ColorObserver observer : observers) {
            observer.onColor(color, fromUser, true);
        }
    }

    public int getColor() {
        return color;
    }

    public void setEnabledBrightness(boolean enable) {
    }

    public void setEnabledAlpha(boolean enable) {
        alphaEnabled = enable;
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
    }

    public void unsubscribe(ColorObserver observer) {
        observers.remove(observer);
    }
}
