/*
 * Draws the survey points stored in the database onto the map each frame, together with a scale
 * bar in the top-right corner and an optional red highlight for the current stake item. Points are
 * projected from longitude/latitude through the map transform, or, in CAD mode, from north/east
 * through OdaCoordinateTransformer. Optional name, code and height labels are stacked at each
 * point. While drawing, each point's screen position is recorded with its item in drawnItems, and
 * the find* methods hit-test against that list, so they only see what the latest draw produced.
 */
package com.garnovex.daldelin.layerRenderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.garnovex.library.configure.ShowInformationConfig;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;
import com.garnovex.daldelin.stake.PointStakeHelper;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.locationtech.jts.geom.Coordinate;

public class SurveyPointRenderer extends BaseLayer {

    /**
     * Used for the sp/dp to pixel conversions of the scale bar.
     */
    private final Context appContext;
    private Paint textPaint = new Paint();
    private final Paint linePaint = new Paint();
    private MapView mapView;
    /**
     * Fixed pixel length of the scale bar, set to 35 dp in initPaints; only the distance label
     * changes with zoom.
     */
    private float scaleBarWidth;
    public static final float DEFAULT_TEXT_SIZE = 30;
    /**
     * Screen point and item pairs from the latest draw; findNearestEntry holds this list's lock
     * while reading each element.
     */
    private final List<Pair<Point, SurveyBaseItem>> drawnItems = Collections.synchronizedList(new ArrayList<>(500));

    private final Rect clipBounds = new Rect();
    private final Rect textBounds = new Rect();
    /**
     * Last sp size applied to linePaint; drawScaleBar compares against it so the text size is only
     * reset when the level changes.
     */
    private int textLevel = 8;
    private int rightMargin = 25;
    private boolean highlightStake = false;
    private boolean cadMode = false;

    /**
     * Ground length covered by scaleBarWidth, stored on every drawScaleBar call and returned by
     * getCurrentScale.
     */
    private double currentScale = 0;

    public SurveyPointRenderer(Context context, SurvMapView surveyMapView){

        appContext = context;
        mapView = surveyMapView;
        initPaints();
    }

    /**
     * Reads the array as consecutive (x, y) pairs: the body and the loop header each advance i, so
     * for [lon, lat] it converts once and fills result[0..1]. With a null mapView, the result is
     * all zeros of the same length.
     */
    public static float[] transformCoordinates(MapView mapView, double[] coordinates) {
        final float[] result = new float[coordinates.length];
        if (mapView != null) {
            final Point screenPoint = new Point();
            for (int i = 0; i < coordinates.length - 1; i++) {
                Coordinate worldPoint = new Coordinate(coordinates[i],
                        coordinates[i + 1]);
                mapView.transform().toScreenPoint(worldPoint, screenPoint);
                result[i++] = screenPoint.x;
                result[i] = screenPoint.y;
            }
        }
        return result;
    }
    private void drawScaleBar(RendererContext context, int textSize) {

        // currentScale is updated before the empty-text check, so it changes even when no bar is
        // drawn.
        String distance = LengthFormat.formatLength(currentScale = LengthFormat.convertPixelsToLength(context, scaleBarWidth));
        if (TextUtils.isEmpty(distance)) {
            return;
        }
        if (textLevel != textSize) {
            textLevel = textSize;
            linePaint.setTextSize(GeoUtils.spToPx(appContext, textSize));
        }
        Canvas canvas = context.getCanvas();
        canvas.getClipBounds(clipBounds);
        float rightX = clipBounds.right - rightMargin;
        linePaint.getTextBounds(distance, 0, distance.length(), textBounds);

        // The bar sits one text height plus 15 dp below the clip top. For example, with a clip
        // right of 1080 and a margin of 25, rightX is 1055, and the bar runs scaleBarWidth pixels
        // leftward from there.
        float bottomY = textBounds.height() + GeoUtils.dpToPx(appContext, 15);
        canvas.drawLine(rightX - scaleBarWidth, bottomY, rightX, bottomY, linePaint);

        // Both bar ends get 8-px ticks pointing up toward the label.
        canvas.drawLine(rightX - scaleBarWidth, bottomY, rightX - scaleBarWidth, bottomY - 8, linePaint);
        canvas.drawLine(rightX, bottomY, rightX, bottomY - 8, linePaint);
        // The label is centred on the bar's midpoint, 12 px above the line.
        canvas.drawText(distance, rightX - scaleBarWidth / 2 -  (linePaint.measureText(distance) / 2), bottomY - 12, linePaint);
    }

    private void initPaints() {
        textPaint.setStrokeWidth(3);
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DEFAULT_TEXT_SIZE);

        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.BLACK);
        linePaint.setTextSize(GeoUtils.spToPx(appContext, textLevel));
        scaleBarWidth = GeoUtils.dpToPx(appContext, 35);
    }

    public void setRightMargin(int margin) {
        rightMargin = margin;
    }

    public void setScaleColor(int color) {
        linePaint.setColor(color);
    }

    @Override
    public void draw(RendererContext context) {
        notifyListener(RendererContext.RendererState.START, context);

        Canvas canvas = context.getCanvas();

        // Cleared before re-collecting, so hit tests never return points from an earlier frame.
        drawnItems.clear();

        ShowInformationConfig showInformationConfig = SurveyConfigManager.getInstance().getConfig().getShowInformationConfig();
        boolean isShowPointName = showInformationConfig.isShowPointName();
        boolean isShowPointCode = showInformationConfig.isShowPointCode();
        boolean isShowPointHeight = showInformationConfig.isShowPointHeight();

        int pointNameTextColor = showInformationConfig.getColorPointName();
        int codeTextColor = showInformationConfig.getColorPointCode();
        int heightTextColor = showInformationConfig.getColorPointHeight();
        int textSizeLevel = showInformationConfig.getTextSizeLevel();

        float customTextSizePx = ShowInformationConfig.getCustomTextSize(textSizeLevel);

        // The scale bar is drawn first on every frame, before any points.
        drawScaleBar(context, ShowInformationConfig.getScaleTextSize(textSizeLevel));


        SurveyBaseItem selectedItem = PointStakeHelper.getInstance().getCurrentItem();
        // A highlight needs both setHighlightStake(true) and a current item in PointStakeHelper;
        // it always uses the longitude/latitude projection, even in CAD mode.
        boolean showHighlight = highlightStake && selectedItem != null;
        if (showHighlight) {
            double[] coordinates = new double[]{selectedItem.getLongitude(), selectedItem.getLatitude()};
            float[] point = transformCoordinates(mapView, coordinates);
            textPaint.setTextSize(DEFAULT_TEXT_SIZE);
            textPaint.setColor(Color.RED);
            canvas.drawText(TextUtils.isEmpty(selectedItem.getPointName()) ? "" : selectedItem.getPointName(), point[0], point[1], textPaint);
            canvas.drawRect(point[0] + 3, point[1] + 3, point[0] - 3, point[1] - 3, textPaint);
        }


        List<SurveyBaseItem> baseItems = GreenDaoManager.getInstance().getAllSurveyBaseItem();
        for(int i = 0; i < baseItems.size(); i ++){
            // i indexes the full list, so deleted rows still count toward the limit. For example,
            // with a limit of 100 and 10 deleted among the first 100 rows, 90 points are drawn.
            int limit = SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getDisplayPointLimit();
            if (i >= limit) {
                break;
            }
            SurveyBaseItem item = baseItems.get(i);
            if (item.getIsDelete()) {
                continue;
            }

            // The highlighted stake point is already drawn above
            if (showHighlight
                    && selectedItem.getSurveyBaseId() != null
                    && selectedItem.getSurveyBaseId().equals(item.getSurveyBaseId())
                    && selectedItem.getLatitude() == item.getLatitude()) {
                // The skip needs both an equal id and exactly equal latitude; a same-id item whose
                // latitude differs is still drawn in blue.
                continue;
            }

            Point point = new Point();

            if (cadMode) {

                // CRS type 0 fills point in place through the WCS transform; other types replace
                // point with a new one. North is passed as the first coordinate, east as the
                // second.
                if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadCRSType() == 0) {
                    OdaCoordinateTransformer.INSTANCE.wcsXyzToViewPoint(item.getNorth(), item.getEast(), 0.0, point);

                } else {
                    point = OdaCoordinateTransformer.INSTANCE.xyzToViewPoint(item.getNorth(), item.getEast(), 0, true);
                }
            } else{
                double[] coordinates = new double[]{0, 0};
                coordinates[0] = item.getLongitude();
                coordinates[1] = item.getLatitude();
                float[] centerPt = transformCoordinates(mapView, coordinates);
                // The projected float coordinates are truncated to int pixels.
                point.x = (int)centerPt[0];
                point.y = (int)centerPt[1];

            }

            // Recorded before labels are drawn, so hit tests use the marker's screen position.
            drawnItems.add(new Pair<>(point, item));

            textPaint.setTextSize(customTextSizePx);
            // Labels stack downward: each shown name or code line adds its text height plus 10 px.
            // For example, a 24-px name puts the code at y + 34.
            float lineOffset = 0;

            if (isShowPointName) {
                textPaint.setColor(pointNameTextColor);
                String pointName = item.getPointName();
                if (TextUtils.isEmpty(pointName)) {
                    pointName = "";
                }
                canvas.drawText(pointName, point.x, point.y + lineOffset, textPaint);
                textPaint.getTextBounds(pointName, 0, pointName.length(), textBounds);
                lineOffset += textBounds.height() + 10;
            }

            if (isShowPointCode) {
                textPaint.setColor(codeTextColor);
                String code = item.getCode();
                if (TextUtils.isEmpty(code)) {
                    code = "";
                }
                canvas.drawText(code, point.x, point.y + lineOffset, textPaint);
                textPaint.getTextBounds(code, 0, code.length(), textBounds);
                lineOffset += textBounds.height() + 10;
            }

            if (isShowPointHeight) {
                textPaint.setColor(heightTextColor);
                String heightStr = ConverterUtils.getValueStringByConfig(item.getHigh());
                canvas.drawText(heightStr, point.x, point.y + lineOffset, textPaint);
            }

            // The blue marker is drawn last, over the labels' starting point.
            textPaint.setColor(Color.BLUE);
            canvas.drawRect(point.x + 3, point.y + 3, point.x - 3, point.y - 3, textPaint);
        }
        notifyListener(RendererContext.RendererState.FINISHED, context);
    }

    /**
     * Reloads every item and matches by id with Objects.equals, so an item with a null id matches
     * any stored item whose id is also null.
     */
    public boolean existsInDatabase(SurveyBaseItem item) {
        List<SurveyBaseItem> baseItems = GreenDaoManager.getInstance().getAllSurveyBaseItem();
        for (SurveyBaseItem baseItem : baseItems) {
            if (Objects.equals(baseItem.getSurveyBaseId(), item.getSurveyBaseId())) return true;
        }
        return false;
    }

    public void register() {
        if (null == mapView) {
            return;
        }

        mapView.map().getLayerManager().addLayer(getClass().toString(), this);
    }

    public void setHighlightStake(boolean b) {
        highlightStake = b;
    }

    /**
     * Distance is the larger of |dx| and |dy|; the <= comparison lets later entries win ties. For
     * example, a tap at (100,100) and a point at (103,98) give a distance of 3. If nothing is in
     * range, the result is a pair of nulls; if draw shrinks the list mid-scan, the result is null.
     */
    public Pair<Point, SurveyBaseItem> findNearestEntry(Point point, int maxRange) {

        int range = maxRange;
        int size = drawnItems.size();
        Point resultPoint = null;
        SurveyBaseItem surveyBaseItem = null;
        for (int i = 0; i < size; i++) {
            Pair<Point, SurveyBaseItem> entry;
            // The lock is taken per element, so a concurrent draw can clear the list between
            // reads, which the size check catches.
            synchronized (drawnItems) {
                if (i >= drawnItems.size()) {
                    return null;
                }
                entry = drawnItems.get(i);
            }
            Point pt = entry.first;
            int itemRange = Math.max(Math.abs(point.x - pt.x), Math.abs(point.y - pt.y));
            if (itemRange <= range) {
                range = itemRange;
                surveyBaseItem = entry.second;
                resultPoint = pt;
            }
        }
        return new Pair<>(resultPoint, surveyBaseItem);
    }

    public SurveyBaseItem findNearestItem(Point point, int maxRange) {
        Pair<Point, SurveyBaseItem> entry = findNearestEntry(point, maxRange);
        return entry == null ? null : entry.second;
    }

    public void unRegister() {
        if (null == mapView) {
            return;
        }

        mapView.map().getLayerManager().removeLayer(getClass().toString());
    }

    @Nullable
    public SurveyBaseItem findItemAt(Point point) {
        // Accepts only points within a 5-px square around the tap.
        return findNearestItem(point, 5);
    }

    public Point findNearestPoint(Point point, int maxRange) {
        Pair<Point, SurveyBaseItem> entry = findNearestEntry(point, maxRange);
        return entry == null ? null : entry.first;
    }

    public double getCurrentScale() {
        return currentScale;
    }

    /**
     * Takes effect on the next draw, and changes which projection is used for the stored points.
     */
    public void setCadMode(boolean cadMode) {
        this.cadMode = cadMode;
    }
}
