/*
 * Draws a right-triangle sketch of a slope, with a horizontal leg for plan distance, a vertical
 * right-hand leg for height difference, and a hypotenuse with the slope ratio written along it.
 * The bottom-point and top-point labels sit at the two ends of the hypotenuse. The three value
 * strings are set through setters and read in onDraw, while the point labels are loaded from
 * string resources when the view is built. The geometry scales with the view's size, which is 200
 * px per side unless the parent gives an exact size.
 */
package com.renvalor.daldelin_general.tools.slope;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.renvalor.daldelin_general.R;

public class SlopeCalculateDisplayView extends AppCompatImageView {
    public SlopeCalculateDisplayView(Context context) {
        this(context, null);
    }

    Paint strokePaint = new Paint();
    Paint bottomTextPaint = new Paint();
    Paint topTextPaint = new Paint();
    Path outlinePath = new Path();
    Path textPath = new Path();
    private String topPointText = "";
    private String bottomPointText = "";
    String planDistStr = "";
    String heightDiffStr = "";
    String slopeRatioStr = "";

    public SlopeCalculateDisplayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Paint valuePaint = new Paint();

    private void initPaints() {
        float textSize = SizeUtils.sp2px(12.0F);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        bottomTextPaint.setColor(getResources().getColor(R.color.ui_setting_main_text_color));
        bottomTextPaint.setTextSize(textSize);
        topTextPaint.setTextSize(textSize);
        topTextPaint.setColor(getResources().getColor(R.color.ui_setting_main_text_color));
        topTextPaint.setAntiAlias(true);
        bottomTextPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(2);
        topPointText = getContext().getString(R.string.SlopeCalTopPoint);
        bottomPointText = getContext().getString(R.string.SlopeCalBottomPoint);
        valuePaint.setColor(Color.parseColor("#e11e1e"));
        valuePaint.setTextSize(textSize);
        valuePaint.setAntiAlias(true);
    }

    /**
     * Both shorter constructors delegate here, so initPaints runs on every construction path; the
     * Paint and Path field initializers have already run by then.
     */
    public SlopeCalculateDisplayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Corners are fixed fractions of the view; a 200×200 view gives left 60, right 140, top 20
        // and bottom 140.
        float left = width * 0.3f;
        float bottom = height * 0.7f;
        float right = width * 0.7f;
        float top = height * 0.1f;
        float bottomTextWidth = bottomTextPaint.measureText(bottomPointText);
        // The bottom label is right-aligned 2 px left of the bottom-left corner, with its baseline
        // 2 px above the bottom leg.
        canvas.drawText(bottomPointText, left - 2 - bottomTextWidth, bottom - 2, bottomTextPaint);
        // The top label starts 2 px right of the top-right corner, with its baseline 7 px below
        // the top edge.
        canvas.drawText(topPointText, right + 2, top + 2 + 5, topTextPaint);
        // Paths are reused between draws, so start from empty ones each time
        outlinePath.reset();
        textPath.reset();
        outlinePath.moveTo(left, bottom);
        outlinePath.lineTo(right, bottom);
        outlinePath.lineTo(right, top);
        float textWidth = valuePaint.measureText(planDistStr);
        // Plan distance is centred under the bottom leg, with its baseline one text line-height
        // (descent minus ascent) below it.
        canvas.drawText(planDistStr, left + (right - left) * 0.5f - textWidth * 0.5f, bottom + valuePaint.descent() - valuePaint.ascent(), valuePaint);
        // Height difference sits 5 px right of the vertical leg, with its baseline one line-height
        // below that leg's midpoint.
        canvas.drawText(heightDiffStr, right + 5, top + (bottom - top) * 0.5f + (valuePaint.descent() - valuePaint.ascent()), valuePaint);
        float slopeTextWidth = valuePaint.measureText(slopeRatioStr);
        // Slope text runs along the hypotenuse, starting 30% of the way in
        float k = (top - bottom) / (right - left);
        // These values describe the hypotenuse as y = kx + b; in the 200×200 case k = -120/80 =
        // -1.5 and b = 140 + 90 = 230, so at x = 84 (30% along), y1 = 104.
        float b = bottom - left * k;
        float y1 = k * (left + (right - left) * 0.3f) + b;
        textPath.moveTo(left + (right - left) * 0.3f, y1);
        textPath.lineTo(right, top);
        // The negative vertical offset lifts the text 5 px above the hypotenuse.
        canvas.drawTextOnPath(slopeRatioStr, textPath, 0, -5, valuePaint);
        // Closing adds the hypotenuse from the top-right corner back to the bottom-left start.
        outlinePath.close();
        canvas.drawPath(outlinePath, strokePaint);
        // Called last, so any image drawable on the view is painted over the triangle and text.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only EXACTLY uses the parent's size; wrap_content (AT_MOST) and UNSPECIFIED both yield
        // 200 px on that axis.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : 200,
                heightMode == MeasureSpec.EXACTLY ? heightSize : 200);
    }

    /**
     * Each setter only stores the text, which appears the next time onDraw runs.
     */
    public void setHeightDiffStr(String heightDiffStr) {
        this.heightDiffStr = heightDiffStr;
    }

    public void setPlanDistStr(String planDistStr) {
        this.planDistStr = planDistStr;
    }

    public void setSlopeRatioStr(String slopeRatioStr) {
        this.slopeRatioStr = slopeRatioStr;
    }
}
