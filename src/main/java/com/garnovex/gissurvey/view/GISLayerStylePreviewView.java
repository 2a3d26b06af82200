/*
 * Renders a preview of a template layer's style the same way as the feature preview. It reads a
 * GISTemplateLayerStyle whose line width, line colour and fill colour are used directly, not
 * through size and colour indexes. Constructors install a polygon style with fill transparency
 * index 1, so the first draw has valid state. setFeatureStyle later replaces the style, takes the
 * layer type from it and schedules a redraw. onDraw picks the shape from the layer type, resets
 * the reused Paint and Path fields, and calls setPaint for the stroke of polygons and polylines.
 */
package com.garnovex.gissurvey.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.gissurvey.GISContextGPKGManager;
import com.garnovex.gissurvey.style.GISTemplateLayerStyle;

public class GISLayerStylePreviewView extends View {

    private GISTemplateLayerStyle style = null;
    private GISContextGPKGManager.GISTemplateLayerType layerType = null;

    private Paint pointPaint = new Paint();
    private Paint strokePaint = new Paint();
    private Paint fillPaint = new Paint();
    private PathEffect dashShortEffect = new DashPathEffect(new float[] {5, 5}, 0);
    private PathEffect dashMediumEffect = new DashPathEffect(new float[] {5, 10}, 0);
    private PathEffect dashLongEffect = new DashPathEffect(new float[] {10, 5}, 0);
    private Path linePath = new Path();
    private Path polygonInnerPath = new Path();


    public GISLayerStylePreviewView(@NonNull Context context) {
        super(context);
        initDefaults();
    }

    private void initDefaults(){
        style = new GISTemplateLayerStyle(GISContextGPKGManager.GISTemplateLayerType.GISPolygon);
        style.setFillTransparencyIndex(1);

        layerType = GISContextGPKGManager.GISTemplateLayerType.GISPolygon;
    }

    /**
     * Builds the stroke from the style's line width and colour. Callers reset the paint first, so
     * line style index 0 or any unmatched value draws solid, while 1 to 3 add the short, medium
     * and long dashes.
     */
    private void setPaint(Paint paint) {
        float strokeWidth = (float)style.getLineWidth();
        paint.setColor(style.getLineColor());
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        switch (style.getLineStyleIndex()){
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
        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;
        float marginX = getWidth() / 6.0f;
        // The line width also serves as the point radius below.
        double size = style.getLineWidth();

        // Stays 1 unless the fill transparency index is 1 (alpha 50) or 2 (opaque); index 0 skips
        // the fill altogether.
        int alpha=1;

        switch (layerType){
            case GISPolygon:{
                linePath.reset();
                fillPaint.reset();
                strokePaint.reset();
                polygonInnerPath.reset();

                float marginY = getHeight() / 4.0f;

                setPaint(strokePaint);
                fillPaint.setStyle(Paint.Style.FILL);
                switch (style.getFillTransparencyIndex()){
                    case 1:{
                        alpha=50;
                        break;
                    }
                    case 2:{
                        alpha=255;
                        break;
                    }
                }
                fillPaint.setColor(style.getFillColor());
                // Must come after setColor, which would otherwise replace the alpha with the one
                // packed into the fill colour; the fill keeps its RGB with the alpha chosen by the
                // index.
                fillPaint.setAlpha(alpha);

                linePath.moveTo(marginX, marginY);
                // Inset by the stroke width on each side: a line width of 4 in a 600x400 view
                // gives an outline from (100,100) to (500,300) and a fill from (104,104) to
                // (496,296).
                polygonInnerPath.moveTo(marginX + strokePaint.getStrokeWidth(), marginY + strokePaint.getStrokeWidth());
                linePath.lineTo(getWidth() - marginX, marginY);
                polygonInnerPath.lineTo(getWidth() - marginX - strokePaint.getStrokeWidth(), marginY + strokePaint.getStrokeWidth());
                linePath.lineTo(getWidth() - marginX, getHeight() - marginY);
                polygonInnerPath.lineTo(getWidth() - marginX - strokePaint.getStrokeWidth(), getHeight() - marginY - strokePaint.getStrokeWidth());
                linePath.lineTo(marginX, getHeight() - marginY);
                polygonInnerPath.lineTo(marginX + strokePaint.getStrokeWidth(), getHeight() - marginY - strokePaint.getStrokeWidth());
                linePath.close();
                polygonInnerPath.close();

                canvas.drawPath(linePath, strokePaint);
                if(style.getFillTransparencyIndex()!=0){
                    canvas.drawPath(polygonInnerPath, fillPaint);
                }
                break;
            }
            case GISPolyLine:{
                strokePaint.reset();
                setPaint(strokePaint);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(style.getLineColor());
                linePath.reset();
                linePath.moveTo(marginX, centerY);
                linePath.lineTo(getWidth() - marginX, centerY);
                canvas.drawPath(linePath, strokePaint);
                break;
            }
            case GISPoint: {
                pointPaint.reset();
                // Points take the line colour and are always filled.
                pointPaint.setColor(style.getLineColor());
                pointPaint.setStyle(Paint.Style.FILL);
                // The radius is the line width but never below 6: width 4 draws radius 6, and
                // width 10 draws radius 10.
                double threshold = 6.0;
                if(size < threshold) size=threshold;
                canvas.drawCircle(centerX, centerY, (float)size, pointPaint);
                break;
            }
        }

        super.onDraw(canvas);
    }

    /**
     * The layer type comes from the style itself, so the drawn shape matches the style passed in;
     * the style is kept by reference.
     */
    public void setFeatureStyle(GISTemplateLayerStyle style) {
        this.style = style;
        this.layerType = style.getLayerType();

        invalidate();
    }

    public GISLayerStylePreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public GISLayerStylePreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }
}
