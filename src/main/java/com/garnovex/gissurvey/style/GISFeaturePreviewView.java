/*
 * Draws a small sample of a feature style: a bordered rectangle for polygons, a horizontal line
 * for polylines, or a circle for points, sized from the view's current width and height. Every
 * constructor loads a default style and the polygon type, so onDraw has state to render before
 * setFeatureStyle is called. setFeatureStyle swaps both values and asks for a redraw. On each pass
 * onDraw resets and reconfigures the shared Paint and Path fields, and setPaint turns the style's
 * size index, border colour and border style index into stroke settings.
 */
package com.garnovex.gissurvey.style;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.gissurvey.GISContextManager;

public class GISFeaturePreviewView extends View {

    private final Paint pointPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Paint fillPaint = new Paint();
    /**
     * Dash arrays are on/off lengths in pixels (5 on 5 off, 5 on 10 off, 10 on 5 off), chosen by
     * border style indexes 1, 2 and 3.
     */
    private final PathEffect dashShortEffect = new DashPathEffect(new float[] {5, 5}, 0);
    private final PathEffect dashMediumEffect = new DashPathEffect(new float[] {5, 10}, 0);
    private final PathEffect dashLongEffect = new DashPathEffect(new float[] {10, 5}, 0);
    /**
     * polylinePath also holds the polygon outline; both paths are reset before each rebuild so
     * shapes from earlier draws do not accumulate.
     */
    private final Path polylinePath = new Path();
    private final Path polygonInnerPath = new Path();

    private GISFeatureStyle featureStyle = null;
    private GISContextManager.GISFeatureType featureType = null;


    public GISFeaturePreviewView(@NonNull Context context) {
        super(context);
        initDefaults();
    }

    private void initDefaults(){
        featureStyle = new GISFeatureStyle();
        featureType = GISContextManager.GISFeatureType.polygon;
    }

    /**
     * Callers reset the paint first, so border style index 0 or any unmatched value leaves no path
     * effect and draws a solid line. Size index 0, 1 and 2 map to widths 2, 3 and 6; any other
     * value keeps 2.
     */
    private void setPaint(Paint paint) {
        int strokeWidth =2;
        switch (featureStyle.getSizeIndex()){
            case 0:{
                strokeWidth = 2;
                break;
            }
            case 1:{
                strokeWidth = 3;
                break;
            }
            case 2:{
                strokeWidth = 6;
                break;
            }
        }
        // Color.rgb makes the border fully opaque, whatever the fill transparency index is.
        paint.setColor(Color.rgb(featureStyle.getBorderColor().a, featureStyle.getBorderColor().b, featureStyle.getBorderColor().c));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        switch (featureStyle.getBorderStyleIndex()){
            case 1:{
                paint.setPathEffect(dashShortEffect);
                break;
            }
            case 2:{
                paint.setPathEffect(dashMediumEffect);
                break;
            }
            case 3:{
                paint.setPathEffect(dashLongEffect);
                break;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Geometry is recomputed from the view size on every draw: in a 600x400 view the polygon
        // spans (100,100) to (500,300), the line runs from x=100 to x=500 at y=200, and the point
        // sits at (300,200).
        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;
        float marginX = getWidth() / 6.0f;

        // Stays 1 for any fill transparency index other than 1 or 2; index 0 skips the fill draw
        // entirely below.
        int alpha=1;

        switch (featureType){
            case polygon:{
                polylinePath.reset();
                fillPaint.reset();
                borderPaint.reset();
                polygonInnerPath.reset();

                float marginY = getHeight() / 4.0f;

                setPaint(borderPaint);
                fillPaint.setStyle(Paint.Style.FILL);
                switch (featureStyle.getFillTransparencyIndex()){
                    case 1:{
                        alpha=50;
                        break;
                    }
                    case 2:{
                        alpha=255;
                        break;
                    }
                }
                fillPaint.setColor(Color.argb(alpha,featureStyle.getFillColor().a, featureStyle.getFillColor().b, featureStyle.getFillColor().c));

                polylinePath.moveTo(marginX, marginY);
                // The inner path is inset by the stroke width on every side so the fill sits
                // inside the border: with stroke 3, the 600x400 example gives an inner rectangle
                // from (103,103) to (497,297).
                polygonInnerPath.moveTo(marginX + borderPaint.getStrokeWidth(), marginY + borderPaint.getStrokeWidth());
                polylinePath.lineTo(getWidth() - marginX, marginY);
                polygonInnerPath.lineTo(getWidth() - marginX - borderPaint.getStrokeWidth(), marginY + borderPaint.getStrokeWidth());
                polylinePath.lineTo(getWidth() - marginX, getHeight() - marginY);
                polygonInnerPath.lineTo(getWidth() - marginX - borderPaint.getStrokeWidth(), getHeight() - marginY - borderPaint.getStrokeWidth());
                polylinePath.lineTo(marginX, getHeight() - marginY);
                polygonInnerPath.lineTo(marginX + borderPaint.getStrokeWidth(), getHeight() - marginY - borderPaint.getStrokeWidth());
                polylinePath.close();
                polygonInnerPath.close();

                // The border goes down first, then the fill is painted over the inset area only.
                canvas.drawPath(polylinePath, borderPaint);
                if(featureStyle.getFillTransparencyIndex()!=0){
                    canvas.drawPath(polygonInnerPath, fillPaint);
                }
                break;
            }
            case polyline:{
                borderPaint.reset();
                setPaint(borderPaint);
                polylinePath.reset();
                polylinePath.moveTo(marginX, centerY);
                polylinePath.lineTo(getWidth() - marginX, centerY);
                canvas.drawPath(polylinePath, borderPaint);
                break;
            }
            case Point: {
                pointPaint.reset();
                // Radius is 5, 7 or 9 for size index 0, 1 or 2; any other value keeps 5.
                int radius = 5;
                switch (featureStyle.getSizeIndex()){
                    case 0:{
                        radius = 5;
                        break;
                    }
                    case 1:{
                        radius = 7;
                        break;
                    }
                    case 2:{
                        radius = 9;
                        break;
                    }
                }
                // Points take the fill colour, opaque, not the border colour.
                pointPaint.setColor(Color.rgb(featureStyle.getFillColor().a, featureStyle.getFillColor().b, featureStyle.getFillColor().c));
                // Index 0 fills the circle and 1 draws only its outline; other values keep the
                // reset paint's default fill style.
                if(featureStyle.getPointStyleIndex()==0){
                    pointPaint.setStyle(Paint.Style.FILL);
                }else if(featureStyle.getPointStyleIndex()==1){
                    pointPaint.setStyle(Paint.Style.STROKE);
                }
                canvas.drawCircle(centerX, centerY, radius, pointPaint);
                break;
            }
        }

        super.onDraw(canvas);
    }

    /**
     * Stores both references as given and calls invalidate so that onDraw runs again with them.
     */
    public void setFeatureStyle(GISFeatureStyle featureStyle, GISContextManager.GISFeatureType featureType) {
        this.featureStyle= featureStyle;
        this.featureType = featureType;

        invalidate();
    }

    public GISFeaturePreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public GISFeaturePreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }
}
