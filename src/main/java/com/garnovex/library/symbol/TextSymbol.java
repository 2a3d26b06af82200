/*
 * Draws a string with its own paint, picking the text size from sizeLevel and moving the baseline
 * down by a third of that size; bCenter also centers the text on x. setTextSize switches to level
 * 0 so later draws keep that size.
 */
package com.garnovex.library.symbol;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class TextSymbol {
    public Paint textPaint = new Paint();
    public int textColor = Color.BLACK;
    public int sizeLevel = 1;  //0: keep current paint size 2: 36 3: 48 other: 24

    public boolean drawText(Canvas canvas,String strText,float x,float y,boolean bCenter) {
        if (strText == null || strText.length() <=0) {
            return false;
        }

        textPaint.setColor(textColor);

        float offset = 8;
        switch (sizeLevel) {
            case 0:
            {
                float textSize = textPaint.getTextSize();
                // Level 0 keeps the current size and derives the same one-third offset, e.g. size
                // 30 gives 10.
                offset = textSize/3;
            }
            break;
            case 1:
            {
                textPaint.setTextSize(24);
            }
            break;
            case 2:
            {
                textPaint.setTextSize(36);
                offset = 12;
            }
            break;
            case 3:
            {
                textPaint.setTextSize(48);
                offset = 16;
            }
            break;
            default:
                textPaint.setTextSize(24);
                break;
        }

        float yAdd = y + offset;
        float xAdd = x;
        if (bCenter) {
            float len = textPaint.measureText(strText);
            // Starts the text half its measured width left of x.
            xAdd = x - len/2;
        }

        canvas.drawText(strText, xAdd, yAdd, textPaint);

        return true;
    }

    public Rect getBounds(String text) {
        Rect result = new Rect();
        // Measures with the paint's current size, which is whatever drawText or setTextSize last
        // set.
        textPaint.getTextBounds(text,0,text.length(),result);

        return result;
    }

    public void setTextColor(int nColor) {
        this.textColor = nColor;
        // Subtracting 0x1000000 turns an RGB value into opaque ARGB; e.g. 0x0000FF becomes
        // 0xFF0000FF.
        textColor -= 0x1000000;
    }

    public void setTextSize(int nSize) {
        textPaint.setTextSize(nSize);
        sizeLevel = 0;
    }
}
