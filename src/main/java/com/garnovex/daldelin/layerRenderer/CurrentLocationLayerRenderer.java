/*
 * Draws the receiver's current position as a filled dot with a heading arrow. Each redraw returns
 * early while the position is invalid. Otherwise it converts the position to a screen point,
 * through the CAD path (geodetic to NEH, scaled, then OdaCoordinateTransformer or CadMap) or
 * through the map view's transform. It then sizes and colours the marker from the map
 * configuration and rotates the arrow to the azimuth of the latest movement. register() must run
 * first because it creates the arrow path and paints that drawArrow uses; heading, the last
 * north/east and the screen point persist between frames.
 */
package com.garnovex.daldelin.layerRenderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;
import com.garnovex.utils.GeoUtils;

import org.locationtech.jts.geom.Coordinate;

public class CurrentLocationLayerRenderer extends BaseLayer {
    public static final String TAG = "CurrentLocation";

    /**
     * Reused every frame to hold the position's screen point.
     */
    private final Point screenPoint = new Point();   // 存储经过转换后的坐标点
    /**
     * Kept between frames; it changes only when the position has moved since the last drawn frame.
     */
    private float heading;   // 方位角
    private Path arrowPath;
    private int strokeWidth;   // 笔画宽度
    private int arrowRadius;   // 箭头半径
    private int arrowHeight;   // 箭头高度
    private SurveyConfigInfo.MapConfigInfo mapConfigInfo;
    private Paint dashPaint;   // 虚线画笔
    /**
     * Honoured only in CAD mode, where it stops the marker from being drawn.
     */
    private boolean frozen = false;   // 是否冰冻
    private final RectF arcBounds = new RectF();   // 圆弧边界

    private boolean cadMode = false;
    /**
     * Scale for the dot and arrow; a configured location size of 0, 1 or 2 replaces it, and any
     * other size keeps the value it last had, 1.5 before any setting applies.
     */
    private float sizeScale = 1.5f;

    private int locationColor = 0xFF3878FF;   //默认颜色，配置的颜色值不为0时使用配置颜色
    private MapView mapView;  //地图控件
    /**
     * Position recorded after the previous drawn frame and used to derive the heading; both start
     * at 0.
     */
    private double lastNorth = 0;
    private double lastEast = 0;

    public CurrentLocationLayerRenderer(SurvMapView surveyMapView) {
        mapView = surveyMapView;
        resetFrozen();
    }


    /**
     * Converts consecutive value pairs through the map view's transform, leaving an odd trailing
     * slot at 0, and every slot at 0 when mapView is null.
     */
    public static float[] toScreenCoords(MapView mapView, double[] pt) {
        float[] screenPoint = new float[pt.length];
        if (mapView != null) {
            int last = pt.length - 1;
            Point viewPoint = new Point();
            for (int i = 0; i < last; i++) {
                double[] geoPoint = new double[3];
                geoPoint[0] = pt[i];
                geoPoint[1] = pt[i + 1];
                geoPoint[2] = 0;

                mapView.transform().toScreenPoint(new Coordinate(geoPoint[0], geoPoint[1]), viewPoint);

                screenPoint[i] = viewPoint.x;
                screenPoint[i + 1] = viewPoint.y;
                i++;
            }
        }
        return screenPoint;
    }

    private void drawLocation(RendererContext drawContext) {
        if (!SouthLocation.GetInstance().isVaild()) {
            return;
        }

        // 获取当前位置（SouthLocation），并将其转换为屏幕坐标
        SouthLocation location = SouthLocation.GetInstance();
        Canvas canvas = drawContext.getCanvas();
        // Longitude comes first here; blh2nehArray below receives them as latitude, then
        // longitude.
        double[] linePoint = new double[]{location.getLongitude(), location.getLatitude()};
        if (cadMode) {
            // A frozen marker in CAD mode returns before lastNorth and lastEast are updated, so
            // the next unfrozen frame measures movement from the last drawn position.
            if (frozen) return;
            double[] neh = CoordTransformManager.getInstance().blh2nehArray(linePoint[1], linePoint[0], 0);
            // 适用不同的变换单位
            neh[0] = OdaCoordinateTransformer.INSTANCE.scaleValue(neh[0]);
            neh[1] = OdaCoordinateTransformer.INSTANCE.scaleValue(neh[1]);
            neh[2] = OdaCoordinateTransformer.INSTANCE.scaleValue(neh[2]);

            // CAD CRS type 0 maps the scaled NEH values as a GePoint3d; any other type hands
            // CadMap a Coordinate with east as x and north as y.
            if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadCRSType() == 0) {
                OdaCoordinateTransformer.INSTANCE.point3dToViewPoint(new GePoint3d(neh[0], neh[1], neh[2]), screenPoint);
            } else {
                CadMap.cadCoordinateToPoint(new Coordinate(neh[1], neh[0], neh[2]), screenPoint);
            }

        } else {
            float[] screenPoints = toScreenCoords(mapView, linePoint);

            // The float screen values are truncated to ints when stored in the Point.
            screenPoint.x = (int) screenPoints[0];
            screenPoint.y = (int) screenPoints[1];
        }

        // 保存当前画布状态
        canvas.save();
        Paint circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(locationColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeWidth);

        float x = screenPoint.x;
        float y = screenPoint.y;
        // 设置画笔并绘制外圆（带颜色）
        mapConfigInfo = SurveyConfigManager.getInstance().getConfig().getMapConfigInfo();
        // The configuration is read on every frame; a null configuration keeps the previous scale
        // and colour.
        if (mapConfigInfo != null) {
            if (mapConfigInfo.getLocationSize() == 0) {
                sizeScale = 0.7f;
            } else if (mapConfigInfo.getLocationSize() == 1) {
                sizeScale = 1;
            } else if (mapConfigInfo.getLocationSize() == 2) {
                sizeScale = 1.4f;
            }
            // A configured colour of 0 counts as unset and keeps the current colour.
            if (mapConfigInfo.getLocationColor() != 0) {
                locationColor = mapConfigInfo.getLocationColor();
            }
        }


        circlePaint.setStrokeWidth(1);
        circlePaint.setColor(locationColor);
        circlePaint.setStyle(Paint.Style.FILL);
        // Radius is SizeUtils.dp2px(8.5 × sizeScale), e.g. SizeUtils.dp2px(11.9) for size setting 2.
        canvas.drawCircle(x, y, SizeUtils.dp2px(8.5f * sizeScale), circlePaint);

        // Heading is recomputed only when the position moved since the last drawn frame, so a
        // stationary receiver keeps its last heading; on the first frame the reference is north 0,
        // east 0.
        if (GeoUtils.distance2D(lastNorth, lastEast,
                SouthLocation.GetInstance().getNorth(),
                SouthLocation.GetInstance().getEast()) > 0) {
            heading = (float) GeoUtils.calculateAzimuth(
                    lastNorth, lastEast,
                    SouthLocation.GetInstance().getNorth(),
                    SouthLocation.GetInstance().getEast());
        }
        // The rotation applied inside drawArrow is undone by the canvas.restore below, which pairs
        // with the save taken before the dot.
        drawArrow(canvas, x, y);
        // Recorded after every drawn frame, whether or not the heading changed.
        lastNorth = SouthLocation.GetInstance().getNorth();
        lastEast = SouthLocation.GetInstance().getEast();
        // 恢复画布状态
        canvas.restore();
    }


    /**
     * 绘制箭头，根据当前航向 heading 来动态旋转箭头的指向
     *
     * @param canvas 绘制的画布
     * @param x      中心点的 x 坐标
     * @param y      中心点的 y 坐标
     */
    private void drawArrow(Canvas canvas, float x, float y) {
        // 对画布进行旋转，以中心点 (x, y) 为轴心，旋转角度为 heading
        canvas.rotate(heading, x, y);

        // 设置画笔，用于绘制箭头
        Paint arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);          // 启用抗锯齿
        arrowPaint.setColor(locationColor);        // 使用定位颜色
        arrowPaint.setStyle(Paint.Style.FILL);  // 填充样式

        // A 60° arc from 240° sweeps across the top of a circle of radius arrowRadius × sizeScale.
        // The line then runs to a tip arrowHeight × sizeScale straight above the centre, and close
        // joins it back to the arc start. E.g. at scale 1 the arc radius is SizeUtils.dp2px(14) and the tip
        // is SizeUtils.dp2px(27) up.
        arrowPath.reset(); // 重置路径，确保箭头路径从零开始绘制
        // 计算箭头的边界矩形
        arcBounds.left = x - arrowRadius * sizeScale;
        arcBounds.top = y - arrowRadius * sizeScale;
        arcBounds.right = x + arrowRadius * sizeScale;
        arcBounds.bottom = y + arrowRadius * sizeScale;

        // 在圆弧位置绘制箭头的两侧部分，分别从 240° 到 300°
        arrowPath.arcTo(arcBounds, 240, 60);

        // 将箭头尖端连接到中心点上方，形成完整的箭头形状
        arrowPath.lineTo(x, y - arrowHeight * sizeScale);

        // 关闭路径，以确保路径首尾相连
        arrowPath.close();

        // 使用画笔 arrowPaint 填充箭头路径
        canvas.drawPath(arrowPath, arrowPaint);
    }

    /**
     * Reapplies the current frozen value through setFrozen; at construction that value is false.
     */
    private void resetFrozen() {
        setFrozen(frozen);
    }

    // 初始化各种画笔、笔画等参数
    private void initPaints() {
        // 初始化箭头路径及尺寸

        arrowPath = new Path();
        // Sizes are given in dp and converted to pixels, so the marker keeps its physical size
        // across screen densities.
        strokeWidth = SizeUtils.dp2px(2);             // 笔画宽度

        arrowRadius = SizeUtils.dp2px(14);              // 箭头半径
        arrowHeight = SizeUtils.dp2px(27);             // 箭头高度


        // 初始化虚线画笔，用于绘制虚线
        dashPaint = new Paint();
        dashPaint.setStrokeWidth(2);  // 虚线宽度
        dashPaint.setColor(Color.BLACK);  // 虚线颜色设置为黑色
        dashPaint.setStyle(Paint.Style.STROKE);  // 仅描边
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 3}, 1);  // 设置虚线样式
        dashPaint.setPathEffect(dashPathEffect);  // 应用虚线路径效果
    }

    @Override
    public void draw(RendererContext drawContext) {
        notifyListener(RendererContext.RendererState.START, drawContext);
        //绘制点
        drawLocation(drawContext);
        notifyListener(RendererContext.RendererState.FINISHED, drawContext);
    }

    public void register() {
        // A null map view returns before the paints and arrow path are created; each call that
        // gets past this line recreates them.
        if (mapView == null) return;
        mapView.map().getLayerManager().addLayer(
                getClass().toString(), this);
        //初始化画笔
        initPaints();
    }

    /**
     * Switches the position to the CAD conversion path from the next redraw.
     */
    public void setCadMode(boolean cadMode) {
        this.cadMode = cadMode;
    }

    public void unRegister() {
        if (mapView == null) return;
        mapView.map().getLayerManager().removeLayer(
                getClass().toString());
    }

    /**
     * Takes effect on the next redraw, and only while CAD mode is on.
     */
    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }
}
