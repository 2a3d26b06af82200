/*
 * Draws a horizontal battery icon made of a rounded outline, a small terminal at its right end,
 * and a fill whose width follows the charge fraction. The fraction comes from the percent XML
 * attribute (0 to 1) or from setProgress (0 to 100), and each change triggers a redraw. The fill
 * is white above 30 percent and the warning color at or below it.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.UiThread;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.customwidget.R;

public class BatteryDrawHView extends View {

    private float percent = 0;
    private final Paint paint = new Paint();
    private final Paint paint1 = new Paint();
    private final Paint paint2 = new Paint();

    private final RectF re1 = new RectF(0, 0, 0, 0);
    private final RectF re2 = new RectF(0, 0, 0, 0);
    private final RectF re3 = new RectF(0, 0, 0, 0);
    /**
     * Insets and corner radii in pixels, computed once from the display density.
     */
    private final int left = dip2px( 0.5f);
    private final int top = dip2px(0.5f);

    private final int right = dip2px(2.5f);
    private final int bottom = dip2px( 1.5f);

    private final int dp2 =  dip2px( 2f);
    private final int dp4 =  dip2px( 4f);
    private final int dp1p5 =  dip2px( 1.5f);
    private final int dp2p5 =  dip2px( 2.5f);

    public BatteryDrawHView(Context context, AttributeSet set) {
        super(context, set);

        TypedArray typedArray  = context.obtainStyledAttributes(set, R.styleable.BatteryDrawHView);
        try{
           if(typedArray.hasValue(R.styleable.BatteryDrawHView_percent))
               percent = typedArray.getFloat(R.styleable.BatteryDrawHView_percent, 0);
        }
        finally {
            typedArray.recycle();
        }

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint1.setAntiAlias(true);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(SizeUtils.dp2px(1.5f));
        paint1.setColor(Color.WHITE);

        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(Color.WHITE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float size = (Math.min(dm.widthPixels / 720F, dm.heightPixels / 1080F) * 20);
        int roundSize = Math.round(size);
        paint2.setTextSize(roundSize);

    }

    /**
     * Adds 0.5 before truncating so positive values round to the nearest pixel, e.g. 2.5 dp at
     * density 1.5 gives 3.75 + 0.5 = 4.25, stored as 4.
     */
    private int dip2px(float dpValue){
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (percent > 0.3f) {
            paint.setColor(Color.WHITE);
        } else {
            paint.setColor(getResources().getColor(R.color.color_warning_1));
        }

        // With a width of 100 px at density 2 (dp2 4, right 5, dp2p5 5, left 1), a is 96, so at
        // percent 0.5 the fill runs from x 6 to 48 - 5 - 5 = 38; a percent above 1 pushes the fill
        // past the outline.
        int a =  getMeasuredWidth() - dp2 ;
        int b = getMeasuredHeight() - dp1p5;
        re1.set(left + dp2p5, top + dp2, a * percent - right - dp2p5, bottom + b - dp2 );
        //这个是大矩形
        re2.set(left , top, a - right, bottom + b );
        //这个是小矩形
        re3.set(a - right, b / 3, a, bottom + b - b / 3);

        // The terminal rectangle set above covers the middle third of the height, from b / 3 to
        // bottom + b - b / 3 using integer division, and is drawn filled white.
        canvas.drawRect(re1, paint);
        canvas.drawRoundRect(re2, dp2, dp2, paint1);
        canvas.drawRoundRect(re3, dp4, dp4, paint2);
    }

    @UiThread
    public synchronized void setProgress(int power) {
        // Converts 0-100 to the 0-1 fraction onDraw uses, e.g. 25 gives 0.25; an unchanged value
        // skips the redraw, and postInvalidate also works off the UI thread.
        float powerNew = (float) (power / 100.0);
        if (percent == powerNew) {
            return;
        }
        percent = powerNew;
        postInvalidate();
    }
}
