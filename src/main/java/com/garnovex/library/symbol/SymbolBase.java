/*
 * Shared base for symbols that draw flat x,y float arrays onto a Canvas through one reusable paint
 * scaled by symbolSize.
 */
package com.garnovex.library.symbol;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class SymbolBase {
    abstract public boolean OnDrawSymbol(Canvas canvas, float[] points);
    abstract public void setColor(int color);

    public int symbolSize = 2;
    public boolean antialias = false;

    public Paint paint = new Paint();
}
