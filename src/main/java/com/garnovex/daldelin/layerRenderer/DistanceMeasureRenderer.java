/*
 * Lets the user pick points on the map by tapping, and shows the running length of the path
 * through them. Taps arrive through the listener's onMeasured. A tap on the close button drops the
 * last point. Any other tap adds a point, snapped to a stored survey item within 50 pixels or else
 * taken from the tapped north/east/height, and then refreshes the map. draw projects the shared
 * point list to screen, sums the segment lengths, converts the total to the configured unit, and
 * draws a label box; it stores the centre of the box's close button in anchor, and the next tap is
 * tested against it. Nothing is drawn until setEnabled(true).
 */
package com.garnovex.daldelin.layerRenderer;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DistanceMeasureRenderer extends BaseLayer {

    private final String tag = "DistanceMeasureLayerRenderer";
    private Paint linePaint = new Paint();
    private Paint textPaint = new Paint();
    /**
     * Points in the order they were picked; the listener adds and removes entries, draw reads
     * them, and reset clears them.
     */
    private final List<Coordinate> points = Collections.synchronizedList(new ArrayList<Coordinate>(500));
    private  final int textSize = ConvertUtils.sp2px(16);
    private MapView mapView;

    /**
     * Screen centre of the close button from the most recent draw, or (0,0) after reset.
     */
    private Point anchor = new Point(0, 0);
    private boolean enabled = false;
    /**
     * Written by updateUnit and read straight after it to format the label text.
     */
    private Double distance = 0.0;
    private String unit = "m";

    // Coordinates are read as (lon, lat) pairs and written back as (x, y) screen pairs
    private float[] toScreenPoints(MapView mapView, double[] lonLatPoints){
        // The output has the same length as the input and stays all zeros when mapView is null;
        // with an odd length the trailing entry is never written and stays 0.
        float[] screeenPoints = new float[lonLatPoints.length];
        if(mapView != null){
            Point point = new Point();
            for(int i = 0; i < lonLatPoints.length - 1; i += 2){
                double[] lonLati = new double[]{lonLatPoints[i],lonLatPoints[i+1],0.0};
                // The z value in lonLati is never passed on; only longitude and latitude are
                // projected, into the reused point.
                mapView.transform().toScreenPoint(new org.locationtech.jts.geom.Coordinate(lonLati[0], lonLati[1]),
                        point);
                screeenPoints[i] = point.x;
                screeenPoints[i+1] = point.y;
            }
        }
        return screeenPoints;
    }

    private void updateUnit(double metperUit){
        // Only codes 1 to 5 select another unit; any other code falls back to metres. Code 5 uses
        // the US survey foot, 3937/1200 ft per metre. For example, 2.5 with code 2 gives
        // 8.2021 ft.
        int lengthUnit = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit();
        if(lengthUnit == 1){
            unit = "in";
            distance = metperUit * 39.3701;
        }else if(lengthUnit == 2){
            unit = "ft";
            distance = metperUit * 3.28084;
        }else if(lengthUnit == 3){
            unit = "cm";
            distance = metperUit * 100.0;
        }else if(lengthUnit == 4){
            unit = "mm";
            distance = metperUit * 1000.0;
        }else if(lengthUnit == 5){
            unit = "usft";
            distance = metperUit * 3937.0 / 1200.0;
        }else{
            unit = "m";
            distance = metperUit ;
        }
    }
    public DistanceMeasureRenderer(MapView mapView) {


        // Line and dot paint: blue with a 3-pixel stroke; draw switches it to red for the last
        // dot.
        linePaint.setStrokeWidth(3.0f);
        linePaint.setColor(Color.BLUE);
        linePaint.setStyle(Paint.Style.FILL);

        textPaint.setColor(Color.RED);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        this.mapView = mapView;
    }

    // 查找屏幕坐标点是否在某个实体点屏幕范围内， 屏幕数据范围为正负50像素
    private SurveyBaseItem findItemAt(Point point){
        // All survey items are loaded from the database on each tap and checked in stored order,
        // so the first item in range wins even if a later one is closer.
        List<SurveyBaseItem> dataLists = GreenDaoManager.getInstance().getAllSurveyBaseItem();
        int dataListsCount = dataLists.size();

        for(int i = 0; i < dataListsCount; i++){
           if(i >= dataLists.size()){
               return null;
           }

            Point surveyItem = new Point();
            float[] getScreenPosition = toScreenPoints(mapView, new double[]{dataLists.get(i).getLongitude(),dataLists.get(i).getLatitude()});
            surveyItem.x = (int)getScreenPosition[0];
            surveyItem.y = (int)getScreenPosition[1];

            // Uses the larger of the x and y offsets, so the hit area is a 101 by 101 pixel
            // square; an item at (200,300) and a tap at (240,260) give max(40,40)=40, which
            // matches.
            int distanceScreen = Math.max(Math.abs(surveyItem.x - point.x), Math.abs(surveyItem.y - point.y));
            if(distanceScreen <= 50){
                return dataLists.get(i);
            }
        }

        return null;
    }

    private void reset() {
        points.clear();
        anchor.x = 0;
        anchor.y = 0;
    }

    public  SurveyBaseActivity.DistanceMeasureListener getListener(){
        return listener;
    }

    private SurveyBaseActivity.DistanceMeasureListener listener = new SurveyBaseActivity.DistanceMeasureListener() {
        @Override
        public void onMeasured(int x, int y, double north, double east, double hight) {
            // A tap on the close button removes the last point
            if(Math.abs(x - anchor.x) <= 50 && Math.abs(y - anchor.y) <= 50 && !points.isEmpty()) {
                points.remove(points.size() - 1);
            }
            else {
                // Not a close-button tap, or no points yet: snap to a nearby survey item if there
                // is one.
                Point point = new Point(x, y);
                SurveyBaseItem item = findItemAt(point);
              if(item != null){
                  // Snapping takes the item's stored north/east/height, so picking the same item
                  // twice gives exactly the same coordinate.
                  Coordinate coordinate = CoordinateUtils.fromNeh(item.getNorth(), item.getEast(), item.getHigh());
                  points.add(coordinate);
              }else {
                  Coordinate coordinate = CoordinateUtils.fromNeh(north, east, hight);
                  points.add(coordinate);
              }
            }

            // The redraw also moves anchor to the new last point's button, which the next tap is
            // tested against.
            mapView.refresh();
        }
    };

    @Override
    public void draw(RendererContext rendererContext) {

        // While disabled, nothing is drawn and no START/FINISHED notifications are sent.
        if(!enabled){
            return;
        }
        notifyListener(RendererContext.RendererState.START, rendererContext);

        String tipText = StringUtils.getString(R.string.distance_measure_renderer_tip_select_start_poiont);
        if (!points.isEmpty()) {
            tipText = StringUtils.getString(R.string.distance_measure_renderer_tip_select_next_poiont);
        }

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Baseline of the tip text: 110 pixels on the demo data link, 130 on a robot or special
        // device, otherwise the absolute font top so the text sits at the canvas top edge.
        if(TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
            rendererContext.getCanvas().drawText(tipText, rendererContext.getCanvas().getWidth() / 2, 110, textPaint);
        }else if(BradeLioDeviceHelper.getInstance().isRobotTs() || DeviceFlags.Companion.isSpecialDevice(rendererContext.getContext())){
            rendererContext.getCanvas().drawText(tipText, rendererContext.getCanvas().getWidth() / 2, 130, textPaint);
        }else {
            rendererContext.getCanvas().drawText(tipText, rendererContext.getCanvas().getWidth() / 2, Math.abs(fontMetrics.top), textPaint);
        }


        Point previousPoint = null;
        Coordinate previousCoordinate = null;

        double allDistance = 0.0;
        for (int i = 0; i < points.size(); i++) {
            Coordinate point = points.get(i);
            Point currentPoint = new Point();
            float[] getScreenPosition = toScreenPoints(mapView, new double[]{point.getLongitude(),point.getLatitude()});
            currentPoint.x = (int)getScreenPosition[0];
            currentPoint.y = (int)getScreenPosition[1];

            if(previousCoordinate != null){
                // The total is the sum of consecutive segments; three points with 3 m and 4 m
                // between them give 7.0 before unit conversion.
                double distance = CalculateUtil.getDistance(previousCoordinate, point);
                allDistance += distance;
            }

            // Reset to blue on each pass, so the segment into the last point is still drawn blue
            // before the colour changes.
            linePaint.setColor(Color.BLUE);
            if (previousPoint != null) {
                rendererContext.getCanvas().drawLine(previousPoint.x, previousPoint.y, currentPoint.x, currentPoint.y, linePaint);
            }

            // Only the final dot turns red, and only when there are at least two points; a single
            // point stays blue.
            if (i == points.size() - 1) {
                if(points.size() > 1) {
                    linePaint.setColor(Color.RED);
                }
            }

            rendererContext.getCanvas().drawCircle(currentPoint.x, currentPoint.y, 3.0f, linePaint);
            previousPoint = currentPoint;
            previousCoordinate = point;
        }

        // 在最后一个点的上方绘制长条形去关闭按钮
        if (previousPoint != null) {
            updateUnit(allDistance);
            String text = String.format("%.3f", distance) + unit;
            int closeButtonWidth = 150;
            int closeButtonHeight = 40;
            int closeButtonLeft;
            // The box is 40 pixels tall and starts 50 above the last point, so its bottom edge is
            // 10 pixels above it.
            int closeButtonTop = previousPoint.y - 50; // 上方50像素处

            // 计算文本的宽度，并根据文本的长度动态调整按钮的宽度
            Paint textPaint = new Paint();
            textPaint.setColor(Color.BLUE);
            textPaint.setTextSize(30);
            Rect textBounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), textBounds);

            // 如果文本的宽度超过按钮的宽度，则调整按钮的宽度
            if (textBounds.width() + 45 > closeButtonWidth) {
                closeButtonWidth = textBounds.width() + 45 + 10;
                if(closeButtonWidth > mapView.width()){
                    closeButtonWidth = mapView.width() - 10;
                }
            }
            // Centres the box horizontally on the last point.
            closeButtonLeft = previousPoint.x - closeButtonWidth / 2;
            // 设置按钮的边界
            RectF closeButtonBounds = new RectF(
                    closeButtonLeft, closeButtonTop, closeButtonLeft + closeButtonWidth, closeButtonTop + closeButtonHeight);

            Paint mPaint = new Paint();

            // 绘制背景
            mPaint.setColor(Color.WHITE); // 背景颜色为白色
            mPaint.setStyle(Paint.Style.FILL);
            rendererContext.getCanvas().drawRect(closeButtonBounds, mPaint);
            // 绘制边框
            mPaint.setColor(Color.BLUE); // 边框颜色为蓝色
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2);
            rendererContext.getCanvas().drawRect(closeButtonBounds, mPaint);

            // 绘制文本
            float textLeft = closeButtonLeft + 10; // 文本左边距10像素
            // Text baseline: top plus (40 + text height) / 2 in integer division; a height of 22
            // puts it 31 pixels below the top.
            float textTop = closeButtonTop + (closeButtonHeight + textBounds.height()) / 2;
            rendererContext.getCanvas().drawText(text, textLeft, textTop, textPaint);

            // 绘制关闭按钮
            Paint closePaint = new Paint();
            closePaint.setColor(Color.BLACK); // 关闭按钮颜色为黑色
            closePaint.setStrokeWidth(2);
            closePaint.setStyle(Paint.Style.STROKE);
            // The circle centre is 20 pixels in from the right edge and 20 down; with radius 15 it
            // spans 5 to 35 pixels of the 40-pixel height.
            float circleCenterX = closeButtonLeft + closeButtonWidth - 35 + 15; // 圆的中心X坐标
            float circleCenterY = closeButtonTop + 20; // 圆的中心Y坐标
            float circleRadius = 15; // 圆的半径
            // 绘制圆
            rendererContext.getCanvas().drawCircle(circleCenterX, circleCenterY, circleRadius, closePaint);

            Paint circleClose = new Paint();
            circleClose.setColor(Color.BLACK); // 画笔颜色为黑色
            circleClose.setStrokeWidth(2); // 线条宽度
            // 绘制关闭按钮的十字线
            rendererContext.getCanvas().drawLine(circleCenterX - circleRadius / 2, circleCenterY - circleRadius / 2, circleCenterX + circleRadius / 2, circleCenterY + circleRadius / 2, circleClose);
            rendererContext.getCanvas().drawLine(circleCenterX + circleRadius / 2, circleCenterY - circleRadius / 2, circleCenterX - circleRadius / 2, circleCenterY + circleRadius / 2, circleClose);

            // Saved for the listener: later taps within 50 pixels of this point remove the last
            // point instead of adding one.
            anchor.x = (int) circleCenterX;
            anchor.y = (int) circleCenterY;
        }

        notifyListener(RendererContext.RendererState.FINISHED, rendererContext);
    }

    public void register() {
        if (mapView == null) {
            return;
        }

        // The layer is keyed by the class name string, and unRegister removes it with the same
        // key.
        mapView.map().getLayerManager().addLayer(getClass().toString(), this);
    }

    public void unRegister() {
        if (mapView == null) {
            return;
        }

        mapView.map().getLayerManager().removeLayer(getClass().toString());
    }

    /**
     * Enabling or disabling always clears the points and anchor, so each measuring session starts
     * empty.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        reset();
    }
}
