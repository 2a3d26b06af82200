/*
 * Draws a compass dial at the device's projected position on the map. The dial is rotated by a
 * heading computed from accelerometer and magnetic-field readings. In stake mode it also draws an
 * arc from that heading to the stake result's azimuth and a dashed line toward the stake target.
 * The map pipeline calls the inner layer's draw, which stores the renderer context and
 * invalidates; onDraw then refreshes the stake result and projects the position through either the
 * map helpers or the CAD view transformer, as chosen by setOdaCoordinateTransformer. The drawn
 * point eases toward the projected point, and onDraw keeps invalidating itself while visible.
 */
package com.garnovex.daldelin.commonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.map.MapCoordUtils;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager;
import com.garnovex.daldelin.oda.utils.CadStakeManager;
import com.garnovex.daldelin.stake.SurveyStakeManage;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;

public class DirectionView extends View {
    /**
     * Layer handed to the map through getLayerRenderer; its draw is the only place rendererContext
     * gets assigned, so this view draws nothing until the map has rendered this layer at least
     * once.
     */
    private DirectionRenderer layerRenderer = new DirectionRenderer();

    /**
     * Replaced on every onDraw; null means no heading arc and no target line.
     */
    @Nullable
    private tagStakeResult stakeResult = null;

    /**
     * 显示模式枚举
     */
    public enum Mode {
        NORMAL,    // 普通模式：简单指南针
        STAKE      // 放样模式：显示放样方向
    }

    private float[] accelerometerValues = new float[3];//加速传感器（加速度传感器G-sensor）的值
    private float[] magneticValues = new float[3];//地磁传感器（磁阻传感器M-sensor）的值
    /**
     * Kept in [0, 360) by updateAzimuth and used by drawHeadingSector as the canvas rotation.
     */
    private float azimuth; // 方位角(0-360)

    /**
     * Colour of the E, S and W letters; in CAD mode it is reset from the stake config on every
     * frame unless colorOverridden is set.
     */
    private int backgroundColor = Color.BLACK;  // 默认黑色

    /**
     * Arc colour used when the heading is more than 30° away from the target azimuth.
     */
    @ColorInt
    private int accentColor = Color.parseColor("#fff17517");
    private Rect textBounds = new Rect();
    private Path sectorPath = new Path();  // 扇形区域的Path对象
    /**
     * Only STAKE makes drawCompassRose pass the stake azimuth on; any other mode passes 0, which
     * suppresses the arc.
     */
    private Mode mode = Mode.STAKE;  // 默认为放样模式

    // 定义尺寸常量 (dp)
    private int lineWidth = SizeUtils.dp2px(2);
    private int textStrokeWidth = SizeUtils.dp2px(3);
    private int spacing = SizeUtils.dp2px(4);
    private int arcStrokeWidth = SizeUtils.dp2px(5);
    private int gapSize = SizeUtils.dp2px(6);
    private int textSize = SizeUtils.dp2px(13);
    private int sectorRadius = SizeUtils.dp2px(14);
    private int textOffset = SizeUtils.dp2px(20);
    private int needleLength = SizeUtils.dp2px(27);
    private int dialSize = SizeUtils.dp2px(64);

    // 缓存对象
    private final RectF sectorBounds = new RectF();
    /**
     * previousPoint stays null until the first onDraw creates it; projectedPoint receives each
     * frame's screen position.
     */
    private Point previousPoint,projectedPoint = new Point();
    private final GeometryFactory geometryFactory = new GeometryFactory();

    /**
     * Null until the layer draws, and onDraw returns early while it is null.
     */
    private RendererContext rendererContext;
    private MapView mapView;
    /**
     * Dashed paint for the target line; its colour follows the background in CAD mode and is black
     * otherwise.
     */
    private Paint linePaint;
    /**
     * Position projected this frame; the dial eases toward it.
     */
    private final Point targetPoint  = new Point();
    /**
     * Where the dial and the line start are actually drawn; it lags targetPoint while easing.
     */
    private final Point displayPoint  = new Point();
    /**
     * When true, displayPoint moves 10% of the remaining distance per frame; when false, it jumps
     * straight to targetPoint.
     */
    private boolean actionUp = true;
    /**
     * Set by setActionUp so that the delayed restore after the first frame does not overwrite a
     * value the caller chose meanwhile.
     */
    private boolean actionUpSetDuringHold = false;
    private boolean useOdaCoordinates = false;
    //手动设置过背景色，以本身属性为准
    private boolean colorOverridden  = false;
    /**
     * Becomes true on the first frame that reaches the positioning code, and is never cleared.
     */
    private boolean animationStarted = false;
    /**
     * scale and strokeScale are reloaded from the map config on every drawCompassRose call.
     */
    private float scale             = 1.0f;//箭头比例
    private int   locationColor     = 0xFF3878FF;//定位点颜色
    private float strokeScale  = 1.0f;
    private SurveyConfigInfo.MapConfigInfo mapConfigInfo;
    // 传感器
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;

    public DirectionView(Context context) {
        super(context);
        initView();
    }

    public DirectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DirectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    class DirectionRenderer extends BaseLayer {

        @Override
        public void draw(RendererContext rendererContext) {
            // START and FINISHED are both sent on every path, including the early return, so
            // listeners always receive a matching pair.
            notifyListener(RendererContext.RendererState.START, rendererContext);
            if (DeviceConnectHelper.getInstance().isConnectBradeLio()
                    || getVisibility() == GONE
                    || getVisibility() == INVISIBLE) {
                notifyListener(RendererContext.RendererState.FINISHED, rendererContext);
                return;
            }
            DirectionView.this.rendererContext = rendererContext;

            // Schedules onDraw; all drawing happens there, using the context stored just above.
            DirectionView.this.invalidate();
            notifyListener(RendererContext.RendererState.FINISHED, rendererContext);
        }
    }

    public BaseLayer getLayerRenderer() {
        return layerRenderer;
    }

    /**
     * getDefaultSensor returns null on devices without that sensor type.
     */
    private void initView() {
        textBounds = new Rect();
        sectorPath = new Path();
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // 初始化linePaint
        linePaint = new Paint();
        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);
        // Dashes are 5 px on and 3 px off, with the pattern shifted by a phase of 1.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 3}, 1);
        linePaint.setPathEffect(dashPathEffect);
    }

    /**
     * Needs both readings; getOrientation puts the azimuth in values[0] in radians within [-π, π],
     * so for example -90° becomes 270° here.
     */
    private void updateAzimuth() {
        float[] values = new float[3];
        float[] R = new float[9];
        SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(R, values);
        // 转换弧度到角度，并调整到0-360范围
        values[0] = (float) Math.toDegrees(values[0]);
        if (values[0] < 0) {
            azimuth = values[0] + 360;
        } else {
            azimuth = values[0];
        }
    }

    /**
     * dialSize is used as the radius. The tick loop runs 40 times and rotates the canvas by 9°
     * each time, 360° in total, so the canvas ends at its starting angle before drawHeadingSector
     * rotates it by azimuth. Every tick and letter is drawn at the top of the dial and carried
     * round by the rotation.
     */
    private void drawCompassRose(Canvas canvas) {
        int width = dialSize;
        int height = dialSize;
        int radius = Math.min(width, height);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFF3878FF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);

        float drawX = (float) displayPoint.x;
        float drawY = (float) displayPoint.y;
        // 绘制刻度线
        for (int i = 0; i < 360; i += 9) {
            // i takes the values 0, 90, 180 and 270 here, giving the N, E, S and W ticks, which
            // are longer because they extend by arcStrokeWidth instead of lineWidth.
            if (i % 90 == 0) {
                // 绘制主刻度（N,E,S,W）
                paint.setColor(0xFF3878FF);
                paint.setStrokeWidth(lineWidth);
                canvas.drawLine(
                        drawX, drawY - radius - arcStrokeWidth + lineWidth*strokeScale,
                        drawX, drawY - radius + arcStrokeWidth +lineWidth*strokeScale,
                        paint
                );

                String direction = "";
                // Only N is drawn in red; the other three letters take backgroundColor.
                paint.setColor(backgroundColor);
                if (i == 0) {
                    direction = "N";
                    paint.setColor(Color.RED);
                } else if (i == 90) {
                    direction = "E";
                } else if (i == 180) {
                    direction = "S";
                } else if (i == 270) {
                    direction = "W";
                }
                // 设置文字大小
                paint.setStrokeWidth(textStrokeWidth);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(textSize);
                // 绘制方向文字
                paint.getTextBounds(direction, 0, direction.length(), textBounds);
                canvas.drawText(direction,
                        drawX - textBounds.width() / 2.0f,
                        drawY - radius + textOffset + textBounds.height() / 2.0f +lineWidth*strokeScale,
                        paint
                );
                // Restores STROKE so the next tick is drawn as a line.
                paint.setStyle(Paint.Style.STROKE);
            } else {
                // 绘制次刻度
                paint.setColor(0xFF3878FF);
                paint.setStrokeWidth(lineWidth);
                canvas.drawLine(
                        drawX, drawY - radius - lineWidth + lineWidth*strokeScale,
                        drawX, drawY - radius + lineWidth + lineWidth*strokeScale,
                        paint
                );
            }
            // 旋转画布
            canvas.rotate(9f, drawX, drawY);
        }

        radius = Math.min(width, height);
        // 设置画笔属性
        paint.setAntiAlias(true); // 抗锯齿
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        double sourceDestination = 0;
        // Read on every frame. Location sizes 0, 1 and 2 choose the dot, wedge and arc sizes; any
        // other value keeps the previous scale, and a location colour of 0 keeps the current
        // colour.
        mapConfigInfo = SurveyConfigManager.getInstance().getConfig().getMapConfigInfo();
        if(mapConfigInfo!=null){
            if(mapConfigInfo.getLocationSize() == 0){
                scale = 0.7f;
                strokeScale = 7f;
            }else if(mapConfigInfo.getLocationSize() == 1){
                scale = 1.0f;
                strokeScale = 1f;
            }else if(mapConfigInfo.getLocationSize() == 2){
                scale = 1.4f;
                strokeScale = -7f;
            }
            if(mapConfigInfo.getLocationColor() != 0){
                locationColor = mapConfigInfo.getLocationColor();
            }
        }
        // 绘制中心点
        paint.setStrokeWidth(1);
        paint.setColor(locationColor);
        paint.setStyle(Paint.Style.FILL);
        // The dot radius scales with size, for example 8.5dp × 1.4 = 11.9dp for size 2.
        canvas.drawCircle(drawX, drawY, SizeUtils.dp2px(8.5f * scale), paint);
        if (mode == Mode.STAKE) {
                // sourceDestination stays 0 without a stake result, and drawHeadingSector then
                // skips the arc.
                if (stakeResult != null) {
                    sourceDestination = stakeResult.getAzimuth();
                }
        }
        drawHeadingSector(canvas, drawX, drawY, radius, sourceDestination);
    }

    /**
     * Skips results whose distance equals 1e10. The target is the current north/east plus the
     * result's delta north/east, projected to screen, and the segment from displayPoint to that
     * target is drawn dashed. Because it uses displayPoint, it must run after onDraw has updated
     * that point.
     */
    private void drawTargetLine(Canvas canvas) {
        if (stakeResult != null && rendererContext!=null) {
            if(stakeResult.getDistance()!=1e10) {
                double[] ned = new double[2];
                float[] projection = null;
                if (useOdaCoordinates) {
                        // In CAD mode no line is drawn once the road stake is ready.
                        if(CadRoadStakeManager.getInstance().isRoadReady()){
                            return;
                        }
                        ned[0] = SouthLocation.GetInstance().getNorth() + stakeResult.getDetalN();
                        ned[1] = SouthLocation.GetInstance().getEast() +stakeResult.getDetalE();
                        projection = new float[2];
                        Point icsPoint = new Point();
                        Coordinate coord = new Coordinate();
                        coord.setX(ned[0]);
                        coord.setY(ned[1]);
                        coord.setZ(0.0);
                        // CRS type 0 projects through WCS, and any other type through UCS, as in
                        // onDraw.
                        if(SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadCRSType() == 0) {
                            OdaCoordinateTransformer.INSTANCE.wcsXyzToViewPoint(ned[0],ned[1], 0.0, icsPoint);
                        }else{
                            OdaCoordinateTransformer.INSTANCE.ucsToViewPoint(ned[0],ned[1], 0.0, icsPoint);
                        }
                        projection[0] = icsPoint.x;
                    projection[1] = icsPoint.y;
                } else {
                    ned[0] = SouthLocation.GetInstance().getNorth() + stakeResult.getDetalN();
                    ned[1] = SouthLocation.GetInstance().getEast() +stakeResult.getDetalE();

                    projection = MapCoordUtils.nehToScreen(rendererContext, ned);
                }
                android.graphics.Path linePath = new android.graphics.Path();
                linePath.rewind();
                android.graphics.Rect drawRect = canvas.getClipBounds();
                // 将当前位置到目标点的连线裁剪到画布可见范围内
                Coordinate[] coordinates = this.geometryFactory.createLineString(new Coordinate[]{new Coordinate((double) this.displayPoint.x, (double) this.displayPoint.y), new Coordinate((double) projection[0], (double) projection[1])}).intersection(this.geometryFactory.createPolygon(new Coordinate[]{new Coordinate((double) drawRect.left, (double) drawRect.top), new Coordinate((double) drawRect.left, (double) drawRect.bottom), new Coordinate((double) drawRect.right, (double) drawRect.bottom), new Coordinate((double) drawRect.right, (double) drawRect.top), new Coordinate((double) drawRect.left, (double) drawRect.top)})).getCoordinates();
                // Any other count, for example from a segment entirely off screen, leaves the path
                // empty, so drawPath below draws nothing.
                if (coordinates.length == 2) {
                    linePath.moveTo((float) coordinates[0].x, (float) coordinates[0].y);
                    linePath.lineTo((float) coordinates[1].x, (float) coordinates[1].y);
                }
                canvas.drawPath(linePath, linePaint);
            }
        }
    }

    /**
     * Rotates the canvas by azimuth without restoring it, and the arc below is drawn in that
     * rotated frame. Canvas angle 270 then points along the heading, so a sweep of (target −
     * azimuth) ends at screen angle 270 + target, which is the target bearing measured clockwise
     * from screen up.
     */
    private void drawHeadingSector(Canvas canvas, float centerX, float centerY, float radius, double sourceDestination) {
        // 旋转画布以适应方向
        canvas.rotate(azimuth, centerX, centerY);
        Paint sectorPaint = new Paint();
        sectorPaint.setAntiAlias(true);
        sectorPaint.setColor(locationColor);
        sectorPaint.setStyle(Paint.Style.FILL);

        // 绘制扇形
        sectorPath.reset();
        sectorBounds.left = centerX - sectorRadius*scale;
        sectorBounds.top = centerY - sectorRadius*scale;
        sectorBounds.right = centerX + sectorRadius*scale;
        sectorBounds.bottom = centerY + sectorRadius*scale;
        // Android measures arc angles clockwise from +x, so 240° to 300° is centred on straight
        // up. The line to the tip then closes a wedge that is 14dp wide and 27dp tall at scale 1.
        sectorPath.arcTo(sectorBounds, 240, 60); // 从240度开始，扫过60度，形成扇形
        sectorPath.lineTo(centerX, centerY - needleLength*scale);
        sectorPath.close(); // 封闭路径
        canvas.drawPath(sectorPath, sectorPaint);

        // An azimuth of exactly 0 is treated as having no target.
        if(sourceDestination == 0)return;
        // 绘制指向目标方位的弧线
        if (azimuth >= sourceDestination && azimuth-sourceDestination<=180) {
            if(azimuth-sourceDestination<=30) {
                sectorPaint.setColor(0xFF19B30E);
            }else{
                sectorPaint.setColor(accentColor);
            }
            sectorPaint.setStyle(Paint.Style.STROKE);
            sectorPaint.setStrokeWidth(arcStrokeWidth);
            canvas.drawArc(
                    centerX - radius+ lineWidth*strokeScale,
                    centerY - radius+ lineWidth*strokeScale,
                    centerX + radius- lineWidth*strokeScale,
                    centerY + radius- lineWidth*strokeScale,
                    270,
                    (float) (sourceDestination-azimuth),
                    false,
                    sectorPaint);
        }else if(azimuth > sourceDestination && azimuth-sourceDestination>180){
                // The turn crosses north clockwise: azimuth 350, target 10 gives 10 + 360 − 350 =
                // 20.
                double angle = (sourceDestination + 360 - azimuth);
                if(angle<=30) {
                    sectorPaint.setColor(0xFF19B30E);
                }else{
                    sectorPaint.setColor(accentColor);
                }
                sectorPaint.setStyle(Paint.Style.STROKE);
                sectorPaint.setStrokeWidth(arcStrokeWidth);
                canvas.drawArc(
                        centerX - radius+ lineWidth*strokeScale,
                        centerY - radius+ lineWidth*strokeScale,
                        centerX + radius- lineWidth*strokeScale,
                        centerY + radius- lineWidth*strokeScale,
                        270,
                    (float) angle,
                    false,
                    sectorPaint);
        }else if (azimuth <= sourceDestination && sourceDestination-azimuth<=180) {
            // Azimuth 10, target 100 gives a clockwise sweep of 90, drawn in accentColor.
            if(sourceDestination-azimuth<=30) {
                sectorPaint.setColor(0xFF19B30E);
            }else{
                sectorPaint.setColor(accentColor);
            }

            sectorPaint.setStyle(Paint.Style.STROKE);
            sectorPaint.setStrokeWidth(arcStrokeWidth);
            canvas.drawArc(
                    centerX - radius+ lineWidth*strokeScale,
                    centerY - radius+ lineWidth*strokeScale,
                    centerX + radius- lineWidth*strokeScale,
                    centerY + radius- lineWidth*strokeScale,
                    270,
                    (float) (sourceDestination-azimuth),
                    false,
                    sectorPaint);
        }else if(azimuth < sourceDestination && sourceDestination-azimuth>180){
            // The turn crosses north counter-clockwise: azimuth 10, target 350 gives a sweep of
            // -(10 + 10) = -20.
            double differenceValue = 360-sourceDestination;
            if(differenceValue +azimuth<=30) {
                sectorPaint.setColor(0xFF19B30E);
            }else{
                sectorPaint.setColor(accentColor);
            }
            sectorPaint.setStyle(Paint.Style.STROKE);
            sectorPaint.setStrokeWidth(arcStrokeWidth);
            canvas.drawArc(
                    centerX - radius+ lineWidth*strokeScale,
                    centerY - radius+ lineWidth*strokeScale,
                    centerX + radius- lineWidth*strokeScale,
                    centerY + radius- lineWidth*strokeScale,
                    270,
                    (float) -(differenceValue+azimuth),
                    false,
                    sectorPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Same visibility and device checks as the layer's draw.
        if (DeviceConnectHelper.getInstance().isConnectBradeLio()
                || getVisibility() == GONE
                || getVisibility() == INVISIBLE) {
            return;
        }
        if(rendererContext== null) {
            return;
        }
        if(useOdaCoordinates){
            // Stake modes: 0 stakes a point with (north, east, height), 1 asks the road manager
            // with east and north swapped, and -1 clears the result. Any other value keeps the
            // last result.
            if(SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getStakeMode() == 0 ) {
                stakeResult = CadStakeManager.getInstance().stake(SouthLocation.GetInstance().getNorth(), SouthLocation.GetInstance().getEast(), SouthLocation.GetInstance().getHight());
            }else if(SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getStakeMode() == 1 ) {
                stakeResult = CadRoadStakeManager.getInstance().getStakeResult(SouthLocation.GetInstance().getEast(), SouthLocation.GetInstance().getNorth(), SouthLocation.GetInstance().getHight());
            }else if(SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getStakeMode() == -1 ) {
                stakeResult = null;
            }
            // The CAD position comes from latitude and longitude converted with height 0, not from
            // the north/east getters used elsewhere.
            double[] ned = CoordTransformManager.getInstance().blh2nehArray(SouthLocation.GetInstance().getLatitude(),SouthLocation.GetInstance().getLongitude() ,0.0);
            if(SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadCRSType() == 0) {
                OdaCoordinateTransformer.INSTANCE.wcsXyzToViewPoint(ned[0],ned[1], 0.0, projectedPoint);
            }else{
                OdaCoordinateTransformer.INSTANCE.ucsToViewPoint(ned[0],ned[1] , 0.0, projectedPoint);
            }
            // Indices 0 and 1 give white and 2 gives black; any other index leaves both colours
            // unchanged.
            if(!colorOverridden) {
                switch (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getBackgroundViewColorIndex()) {
                    case 0:
                    case 1:
                        backgroundColor = Color.WHITE;
                        linePaint.setColor(Color.WHITE);
                        break;
                    case 2:
                        backgroundColor = Color.BLACK;
                        linePaint.setColor(Color.BLACK);
                        break;
                }
            }
        }else{
            // The map branch forces the line black on every frame, whatever
            // setBackgroundColorIndex chose.
            linePaint.setColor(Color.BLACK);
            stakeResult = SurveyStakeManage.getInstance().updateStakeResult(SouthLocation.GetInstance().getNorth(), SouthLocation.GetInstance().getEast(), SouthLocation.GetInstance().getHight(), null);
            double[] ned = new double[2];
            ned[0] = SouthLocation.GetInstance().getNorth() ;
            ned[1] = SouthLocation.GetInstance().getEast();

            float[] projection = MapCoordUtils.nehToScreen(rendererContext, ned);

            // The projection is truncated to whole pixels because the points are ints.
            projectedPoint.x = (int) (projection[0]);
            projectedPoint.y = (int) (projection[1]);
        }
        targetPoint.x = projectedPoint.x;
        targetPoint.y =  projectedPoint.y;
        // Created once from the first target, so the first easing step starts at the real position
        // and not at (0, 0).
        if (previousPoint == null) {
            previousPoint = new Point(targetPoint.x, targetPoint.y);
        }

        // On the first frame the dial snaps straight to the position. Interpolation is held off
        // for 5 s by forcing actionUp false, and then the earlier value is put back unless
        // setActionUp was called meanwhile.
        if (!animationStarted) {
            animationStarted = true;
            //延时恢复现场
            boolean oldActionUp = actionUp;
            actionUp = false;
            actionUpSetDuringHold = false;
            displayPoint.x = targetPoint.x;
            displayPoint.y = targetPoint.y;
            // Restores the earlier value 5000 ms later unless setActionUp has run in the meantime.
            postDelayed(() -> restoreActionUp(oldActionUp), 5000);
        } else {
            if (actionUp) {
                // 插值动画
                float factor = 0.1f;
                // Each axis moves 10% of the remaining gap per frame; for example 100 toward 150
                // goes to 105, then 110 (after 109.5 rounds up).
                displayPoint.x = stepToward(previousPoint.x, targetPoint.x, factor);
                displayPoint.y = stepToward(previousPoint.y, targetPoint.y, factor);

            } else {
                displayPoint.x = targetPoint.x;
                displayPoint.y = targetPoint.y;
            }
        }
        // Drawing the line before the dial lets the dot cover the line's start.
        drawTargetLine(canvas);
        // 绘制指南针
        drawCompassRose(canvas);
        // 更新上次绘制的位置
        previousPoint.set(displayPoint.x, displayPoint.y);
        // The points are ints, so this holds only when both axes already match.
        if (Math.abs(displayPoint.x - targetPoint.x) < 1&&
                Math.abs(displayPoint.y - targetPoint.y) < 1) {
            previousPoint.set(targetPoint.x, targetPoint.y);
            displayPoint.set(targetPoint.x, targetPoint.y);
        }
        // Self-invalidation redraws continuously while visible; the loop stops otherwise and
        // restarts when the layer invalidates the view again.
        if(getVisibility() == VISIBLE){
            invalidate();// 重绘
        }
    }
    /**
     * Runs on the UI thread through postDelayed, so it does not race onDraw.
     */
    private void  restoreActionUp(boolean oldActionUp){
        if (!actionUpSetDuringHold) {
            actionUp = oldActionUp;
        }
    }

    /**
     * Rounds toward the target, so each step moves at least one pixel and never passes the target.
     * For example, 100 toward 103 gives 100.3, which becomes 101, and from == to returns from
     * unchanged.
     */
    private static int stepToward(int from, int to, float factor) {
        float next = from + (to - from) * factor;
        return (int) (to > from ? Math.ceil(next) : Math.floor(next));
    }

    //region sensor
    private boolean isSpecialModel() {
        // Matches by substring anywhere in Build.MODEL, so longer model names that contain these
        // tokens also match.
        String model = Build.MODEL;
        return model.contains("H7") ||
                model.contains("H8") ||
                model.contains("H10");
    }

    /**
     * Either sensor type overwrites its own buffer, and the heading is recomputed after every
     * event from the latest pair.
     */
    SensorEventListener sensorListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                System.arraycopy(event.values, 0, accelerometerValues, 0, event.values.length);
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                System.arraycopy(event.values, 0, magneticValues, 0, event.values.length);
            }
            updateAzimuth();

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
    //endregion

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 注册传感器监听器
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME, 0);
        sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_UI, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 释放传感器监听器
        sensorManager.unregisterListener(sensorListener);
    }

    /**
     * Sets the override even for indices other than 0 to 2, which change no colour but still stop
     * the CAD branch from applying its config colours.
     */
    public void setBackgroundColorIndex(int colorIndex) {
        colorOverridden=true;
        switch (colorIndex) {
            case 0:
            case 1:
                backgroundColor = Color.WHITE;
                linePaint.setColor(Color.WHITE);
                break;
            case 2:
                backgroundColor = Color.BLACK;
                linePaint.setColor(Color.BLACK);
                break;
        }
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Also records that the caller set the value, so the delayed first-frame restore leaves it
     * alone.
     */
    public void setActionUp(boolean isActionUp) {
        this.actionUp = isActionUp;
        this.actionUpSetDuringHold = true;
    }
    /**
     * 设置显示模式
     * @param mode Mode.NORMAL 或 Mode.STAKE
     */
    public void setMode(Mode mode) {
        this.mode = mode;
    }
    /**
     * Chooses between the CAD transformer and the map projection, and the matching stake source,
     * on the next onDraw.
     */
    public void setOdaCoordinateTransformer(boolean isUseOdaCoordinates) {
      this.useOdaCoordinates = isUseOdaCoordinates;
    }
}
