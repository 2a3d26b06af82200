/*
 * Draws a horizontal progress bar on a light gray backdrop, with a brand-colored rectangle whose
 * width is the value's share of max and a caption centered over both. setValue clamps the value,
 * stores the caption and invalidates, which triggers the next draw. The view is 200 by 200 pixels
 * unless the layout gives an exact size.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garnovex.customwidget.R;

public class StaticCollectProgressView extends View {
    Paint forePaint = new Paint();
    Paint textPaint = new Paint();

    private int foregroundColor;
    private int max = 100;
    private int value = 50;
    private int backgroundColor = Color.LTGRAY;
    private String showText = "";

    public StaticCollectProgressView(Context context) {
        super(context);
        init();
    }

    public StaticCollectProgressView(Context context,
                                     AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public StaticCollectProgressView(Context context,
                                     AttributeSet attrs,
                                     int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public StaticCollectProgressView(Context context,
                                     AttributeSet attrs,
                                     int defStyleAttr,
                                     int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        //画笔，打开画布
        foregroundColor =  ContextCompat.getColor(getContext(), R.color.color_brand1_6);
        forePaint.setColor(foregroundColor);
        textPaint.setColor(getResources().getColor(R.color.ui_setting_main_text_color));
        // Size is in raw pixels, not scaled by screen density.
        textPaint.setTextSize(28);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.MONOSPACE);
        textPaint.setFakeBoldText(true);
        textPaint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas)
    {
        int innerWidth = getWidth();
        int innerHeight = getHeight();
        // With the defaults, 50 of 100 gives 0.5, so the fill covers the left half.
        float ratio = (1.0f * value) / (1.0f * max);

        canvas.drawColor(backgroundColor);
        canvas.drawRect(0, 0, innerWidth * ratio, innerHeight, forePaint);
        float textStringWidth = textPaint.measureText(showText);
        // Horizontal start is the center minus half the measured width; the baseline sits half the
        // text size below center, 14 px for size 28, roughly centering the glyphs vertically.
        canvas.drawText(showText,(innerWidth * 0.5f ) - textStringWidth * 0.5f, (innerHeight * 0.5f ) + textPaint.getTextSize() * 0.5f, textPaint);
        // Custom painting happens before super.draw, so anything the base class paints, such as a
        // background set on the view, lands on top of it.
        super.draw(canvas);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //用于定义自己的View的测量
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Both AT_MOST and UNSPECIFIED fall back to 200 px.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {//如果是warp_content

            width = 200;
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {

            height = 200;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * @return 当前进度
     */
    public int getValue() {
        return value;
    }

    /**
     * 设置进度的颜色
     */
    public void setForegroundColor(int foregroundColor) {
        this.foregroundColor = foregroundColor;
        forePaint.setColor(foregroundColor);
    }

    /**
     * 设置进度值
     */
    public void setValue(int newValue, String stringShowText) {
        // The range is clamped to 0..100 regardless of max, so a value of 150 shows full and -5
        // shows empty.
        if (newValue > 100)
        {
            value = 100;
        }
        else if (newValue <= 0)
        {
            value = 0;
        }
        else
        {
            value = newValue;
        }
        showText = stringShowText;
        // Schedules a redraw on which draw reads the new value and caption.
        invalidate();  //更新视图
    }



}
