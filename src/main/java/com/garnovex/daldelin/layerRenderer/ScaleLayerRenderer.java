/*
 * Draws a scale bar near the top-right of the map: a horizontal line of fixed screen length with
 * end ticks, labelled with the ground length it spans. Each frame converts the bar's pixel length
 * to metres through LengthFormat and formats it. The label's text size follows the survey
 * configuration and is re-read whenever the lifecycle owner resumes. One paint draws both the line
 * and the text.
 */
package com.garnovex.daldelin.layerRenderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.garnovex.library.configure.ShowInformationConfig;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.map.render.RendererContext;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.utils.GeoUtils;

public class ScaleLayerRenderer extends BaseMapViewLayerRenderer {
    private final Paint linePaint = new Paint();
    private final Rect clipBounds = new Rect();
    /**
     * Fixed at 35 dp converted to pixels; only the ground length it stands for changes with zoom.
     */
    private final float tickLength; // 标尺长度（像素）
    private int textSizeLevel = 8; // 标尺文本大小
    /**
     * Recomputed on every frame and kept for subclasses; it is 0 until the first draw.
     */
    protected double scaleMeters = 0; //一个标尺对应的实际距离 （米）

    public ScaleLayerRenderer(@NonNull SurvMapView mapView) {
        super(mapView, mapView.getContext());
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.BLACK);
        linePaint.setTextSize(GeoUtils.spToPx(getContext(), textSizeLevel));
        tickLength = GeoUtils.dpToPx(getContext(), 35);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        //更新文字大小设置
        int newTextSizeLevel = ShowInformationConfig.getScaleTextSize(SurveyConfigManager.getInstance().getConfig()
                .getShowInformationConfig().getTextSizeLevel());
        // The paint is resized only when the configured level differs from the current one.
        if (textSizeLevel != newTextSizeLevel) {
            textSizeLevel = newTextSizeLevel;
            linePaint.setTextSize(GeoUtils.spToPx(getContext(), textSizeLevel));
        }
    }

    /**
     * Overriders must call this, since it updates scaleMeters and draws the bar.
     */
    @Override
    @androidx.annotation.CallSuper
    public void onDrawLayer(@NonNull RendererContext drawContext) {
        super.onDrawLayer(drawContext);
        scaleMeters = LengthFormat.convertPixelsToLength(drawContext, tickLength);
        String scaleText = LengthFormat.formatLength(scaleMeters);
        // An empty formatted length skips the whole bar.
        if (TextUtils.isEmpty(scaleText)) return;

        Canvas canvas = drawContext.getCanvas();
        canvas.getClipBounds(clipBounds);
        // 画刻度标尺
        float endX = clipBounds.right - 25;
        // The clip top plus 20 is converted from dp as a whole, so a clip top of 0 places the bar
        // dpToPx(20) down; the right end sits 25 pixels in from the clip edge.
        float endY = GeoUtils.dpToPx(getContext(), clipBounds.top + 20);
        float startX = endX - tickLength;
        canvas.drawLine(startX, endY, endX, endY, linePaint);
        // End ticks rise 8 pixels above the bar at both ends; this first tick starts at the same x
        // as startX.
        canvas.drawLine(endX - tickLength, endY, endX - tickLength, endY - 8, linePaint);
        canvas.drawLine(endX, endY, endX, endY - 8, linePaint);

        // 画刻度标尺文本
        float textWidth = linePaint.measureText(scaleText);
        // Text is centred on the bar's midpoint, with its baseline 12 pixels above the bar.
        canvas.drawText(scaleText, endX - tickLength / 2 - textWidth / 2, endY - 12, linePaint);
    }

    /**
     * Also colours the label, because the same paint draws the text.
     */
    public void setLineColor(@ColorInt int color) {
        linePaint.setColor(color);
    }
}
