/*
 * Draws a compass dial whose north tick follows the device heading and, in STAKE mode, also guides
 * the user to a stakeout target. The accelerometer and magnetometer listener is registered in
 * onAttachedToWindow and removed in onDetachedFromWindow. Each sensor event stores the latest
 * readings, recomputes azimuth in updateOrientation and calls invalidate. onDraw then rotates the
 * canvas by azimuth. In STAKE mode it also reads the target bearing and distance from
 * SurveyDataBus on every frame, and the distance picks one of three target drawings: an icon on
 * the ring, a pair of circles, or an arrow.
 */
package com.garnovex.daldelin.commonview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;

public class CompassView extends View {
    /**
     * NORMAL draws only the heading dial and north arrow; STAKE adds the target bearing, the
     * distance-dependent target graphic and the distance text below the ring.
     */
    public enum Mode{
        NORMAL,
        STAKE
    }

    public CompassView(Context context) {
        super(context);
        init();
    }

    public CompassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private Paint paint;
    private SensorManager sensorManager;
    private Sensor orientationSensor;
    /**
     * Starts as NORMAL in init; onDraw reads it on every frame, so a change shows on the next
     * redraw.
     */
    private Mode mode;

    private Bitmap targetBitmap;

    /**
     * Device heading in degrees within [0, 360), written by updateOrientation and read by onDraw.
     */
    private float azimuth;
    private final Paint bitmapPaint = new Paint();

    /**
     * Latest accelerometer reading; all zeros until the first accelerometer event arrives.
     */
    private float[] gravity = new float[3];
    /**
     * Latest magnetometer reading; all zeros until the first magnetic-field event arrives.
     */
    private float[] geomagnetic = new float[3];

    // 角度文本的大小
    private int largeTextSize;
    // 刻度文本的大小
    private int smallTextSize;
    private int strokeWidth;
    // 角度文本和刻度圆环之间的距离, 也是大刻度的长度
    private int labelOffset;
    // 刻度文本及距离文本与圆环的间距
    private int labelRadius;
    private int tickStrokeWidth;
    // 每个小刻度的长度
    private int tickLength;
    // 小圆环和大圆环之间的距离
    private int circleOffset;

    // 存放指南针布局的三角形
    private Path path;
    /**
     * Reused by every getTextBounds call in onDraw to measure a label before centring it
     * horizontally.
     */
    private Rect textBounds;

    private void init() {
        mode = Mode.NORMAL;
        targetBitmap = null;
        paint = new Paint();
        paint.setAntiAlias(true);
        textBounds = new Rect();
        path = new Path();

        // The layout editor preview has no sensors, so sensorManager stays null there, and
        // onAttachedToWindow and onDetachedFromWindow use the same guard.
        if (!isInEditMode()) {
            sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
            orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }

        // Decoded once here and reused on every frame, because onDraw can run on each sensor
        // event.
        targetBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_map_stakeout_target);

        // Sizes are converted from sp/dp to pixels once, so the dial keeps the same physical size
        // across screen densities.
        largeTextSize = SizeUtils.sp2px(20);
        smallTextSize = SizeUtils.sp2px(10);
        strokeWidth = SizeUtils.dp2px(2);
        tickStrokeWidth = SizeUtils.dp2px(3);
        tickLength = SizeUtils.dp2px(5);
        labelOffset = SizeUtils.dp2px(10);
        labelRadius = SizeUtils.dp2px(20);
        circleOffset = SizeUtils.dp2px(25);

        setClickable(true);
        setFocusable(true);
        // The click handler is currently an empty static method, so a tap only gives the usual
        // click feedback of a clickable, focusable view.
        setOnClickListener(view -> CompassView.this.onViewClicked(view));
    }

    /**
     * 对外设置 Mode
     */
    public void setMode(Mode mode) {
        // Takes effect on the next onDraw; this method does not call invalidate itself.
        this.mode = mode;
    }

    /**
     * 根据 view 的位置调整 layout 的边距
     */
    public static void setLayoutMargin(@NonNull View view, @NonNull LinearLayout layout, boolean top) {
        // Only MarginLayoutParams are changed; for any other params type the layout is left as it
        // is.
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
            if (top) {
                // Pushes the layout just below the view; getBottom and the other position getters
                // return 0 until the view has been laid out, so call this after layout.
                marginLayoutParams.topMargin = view.getBottom();
            } else {
                // A view at the left edge pushes the layout right by its width; otherwise the view
                // is treated as right-aligned and the layout's right margin becomes the view's
                // left coordinate.
                if (view.getLeft() == 0) {
                    marginLayoutParams.leftMargin = view.getRight();
                } else {
                    marginLayoutParams.rightMargin = view.getLeft();
                }
            }
            layout.setLayoutParams(marginLayoutParams);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Same guard as in init, because sensorManager is null in the layout editor preview.
        if (!isInEditMode()) {
            Sensor gSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor geomagnetism = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            // Listening starts only when both sensors exist; otherwise azimuth stays 0 and the
            // dial keeps north at the top.
            if (gSensor != null && geomagnetism != null) {
                sensorManager.registerListener(sensorListener, gSensor, SensorManager.SENSOR_DELAY_UI);
                sensorManager.registerListener(sensorListener, geomagnetism, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            // One unregister call removes this listener from both sensors it was registered on.
            sensorManager.unregisterListener(sensorListener);
        }
    }

    private void updateOrientation() {
        float[] values = new float[3];
        float[] R = new float[9];
        // Builds the rotation matrix from the current gravity and geomagnetic arrays, so it uses
        // the newest reading of one sensor together with the last stored reading of the other.
        SensorManager.getRotationMatrix(R, null, gravity, geomagnetic);
        SensorManager.getOrientation(R, values);

        // getOrientation gives the azimuth in radians within [-π, π]; only the azimuth is
        // converted and kept.
        values[0] = (float) Math.toDegrees(values[0]);

        // Maps the signed angle into [0, 360); for example -90° becomes 270°.
        if (values[0] < 0) {
            azimuth = 360 + values[0];
        } else {
            azimuth = values[0];
        }
    }

    SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Only the array that matches the event's sensor is replaced, so the other reading is
            // kept for the next orientation calculation.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravity = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic = event.values;
            }
            // Recomputes and redraws on every event from either sensor, at the SENSOR_DELAY_UI
            // rate.
            updateOrientation();
            invalidate();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        int width = getWidth();

        // The ring radius is 40% of the shorter side, which leaves room above it for the heading
        // text and below it for the distance text.
        float radius = Math.min(height, width) * 0.4f;
        paint.setColor(Color.GRAY);
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        int centerX = width >> 1;
        int centerY = height >> 1;

        // 如果模式是打点, 获取当前的角度信息
        String distanceStr = "";
        double distance = 0;
        double directAngle = 0;
        // The bearing and distance are read from SurveyDataBus on every frame; if TargetDirect is
        // null, directAngle and distance stay 0 and the under-1 branch draws at the centre.
        if (mode == Mode.STAKE) {
            String direct = SurveyDataBus.getValue(DataBusKey.TargetDirect.name());
            if (direct != null) {
                directAngle = Double.parseDouble(direct);
                if (SurveyDataBus.isSpecialProjectType()) {
                    // For special project types the bearing is flipped by 180°; for example 270
                    // becomes (270 + 180) % 360 = 90.
                    directAngle = (directAngle + 180) % 360;
                }

                // A DistanceError flag of "1" shows "0" and forces distance to 0, which selects
                // the close-range arrow drawing.
                if (TextUtils.equals(SurveyDataBus.getValue(DataBusKey.DistanceError.name()), "1")) {
                    distanceStr = "0";
                    distance = 0;
                } else {
                    distanceStr = SurveyDataBus.getValue(DataBusKey.Distance.name());
                    distance = ConverterUtils.getMeterFromSysUnitByConfig(distanceStr);
                }
            }
        }

        // 画圆形
        canvas.drawCircle(centerX, centerY, radius, paint);
        paint.setStyle(Style.FILL);
        paint.setColor(Color.GREEN);
        // 设置透明度
        paint.setAlpha(100);
        // 画三角形
        path.reset();
        // 为三角形填色
        path.moveTo(centerX, centerY - radius);
        // A fixed triangle at the top of the ring marks the direction the device faces; it is
        // drawn before any canvas rotation.
        path.lineTo(centerX - 15, centerY - radius + 40);
        path.lineTo(centerX + 15, centerY - radius + 40);
        path.close();
        canvas.drawPath(path, paint);
        // 画角度文本
        paint.setTextSize(largeTextSize);
        paint.setColor(Color.BLACK);
        // The heading is truncated to whole degrees, so 359.8 shows as 359°.
        String angle = (int) azimuth + "°";
        paint.getTextBounds(angle, 0, angle.length(), textBounds);
        // Centred horizontally and drawn labelOffset above the ring.
        canvas.drawText(angle, centerX - textBounds.width() / 2, centerY - radius - labelOffset, paint);

        // 距离大于2, 画图标; 小于2, 画圈; 对于 STAKE mode, 小于 1, 画箭头
        if (mode == Mode.STAKE && Double.compare(distance, 2.0) >= 0) {
            // 图标
            double dx = radius * Math.sin(Math.toRadians(-azimuth + directAngle));
            double dy = radius * Math.cos(Math.toRadians( -azimuth + directAngle));
            // The bitmap is shifted left by half its width and up by three quarters of its height,
            // so a point near its bottom sits on the computed position.
            canvas.drawBitmap(targetBitmap, (float) (centerX + dx - (targetBitmap.getWidth() / 2)), (float) (centerY - dy - 3 * targetBitmap.getHeight() / 4), bitmapPaint);
        } else if (mode == Mode.STAKE && Double.compare(distance, 2.0) < 0 && Double.compare(distance, 1.0) >= 0) {
            // 小圆圈
            double secondCircleRadius = radius / 3.0f;
            double bigCircleRadius = secondCircleRadius + 25;
            // 计算小圆圆心离大圆圆心的距离
            double secondCircleCenter = (radius - secondCircleRadius) * 2 * distance / 2 / 2;
            double dx = secondCircleCenter * Math.sin(Math.toRadians(-azimuth + directAngle));
            double dy = secondCircleCenter * Math.cos(Math.toRadians( -azimuth + directAngle));
            // 画图标
            canvas.drawBitmap(targetBitmap, (float) (centerX + dx - (targetBitmap.getWidth() / 2)), (float) (centerY - dy - 3 * targetBitmap.getHeight() / 4), bitmapPaint);
            // Rotating by the target bearing makes screen-up point at the target, so the blue
            // circle (below) and the green ring (above) line up on the device-to-target axis.
            canvas.rotate((float) (-azimuth + directAngle), centerX, centerY);
            paint.setColor(Color.BLUE);
            // 画小圆, 在下方
            canvas.drawCircle(centerX, (float) (centerY + secondCircleCenter), (float) secondCircleRadius, paint);
            paint.setColor(Color.GREEN);
            paint.setStyle(Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            // 画大圆
            canvas.drawCircle(centerX, (float) (centerY - secondCircleCenter), (float) bigCircleRadius, paint);
            paint.setColor(Color.RED);
            canvas.drawLine(centerX, (float) (centerY + secondCircleCenter), centerX, (float) (centerY - secondCircleCenter), paint);
            // The rotation is undone by the opposite angle rather than save/restore, so the
            // following canvas.save starts from an unrotated canvas.
            canvas.rotate((float) (azimuth - directAngle), centerX, centerY);
        } else if (mode == Mode.STAKE && Double.compare(distance, 1.0) < 0) {
            // 箭头
            double circleRadius = radius / 3.0f;
            // 计算小圆圆心离大圆圆心的距离
            double centerOffset = (radius - circleRadius) * 2 * distance / 2 / 2;
            canvas.rotate((float) (-azimuth + directAngle), centerX, centerY);
            paint.setColor(Color.LTGRAY);
            paint.setStyle(Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawCircle(centerX, centerY, (float) (circleRadius + 25), paint);
            paint.setColor(Color.GREEN);
            paint.setStyle(Style.FILL);
            canvas.drawCircle(centerX, (float) (centerY + centerOffset), (float) circleRadius, paint);

            paint.setColor(Color.RED);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawLine(centerX, (float) (centerY + centerOffset), centerX, centerY, paint);

            // 画绿色箭头
            path.reset();
            // 为绿色箭头填色
            path.moveTo(centerX, (float) (centerY + centerOffset));
            // The four points form an arrowhead of the green circle's colour, pointing up the
            // rotated axis toward the centre where the target icon is drawn.
            path.lineTo((float) (centerX + circleRadius * 0.3), (float) (centerY + circleRadius * 0.5 + centerOffset));
            path.lineTo(centerX, (float) (centerY + centerOffset - circleRadius * 0.5));
            path.lineTo((float) (centerX - circleRadius * 0.3), (float) (centerY + circleRadius * 0.5 + centerOffset));
            path.close();
            canvas.drawPath(path, paint);
            canvas.rotate((float) (azimuth - directAngle), centerX, centerY);
            // Drawn after the rotation is undone, so the target icon stays upright at the centre
            // of the dial.
            canvas.drawBitmap(targetBitmap, centerX - (targetBitmap.getWidth() / 2), centerY - 3 * targetBitmap.getHeight() / 4, bitmapPaint);
        }

        // 保存当前位置
        canvas.save();
        // 旋转整个画布
        canvas.rotate(-azimuth, centerX, centerY);
        if (mode == Mode.STAKE) {
            // Adds the target bearing only for the blue arrow below; it is removed again before
            // the ticks so the tick ring still refers to north.
            canvas.rotate((float) directAngle, centerX, centerY);
        }

        // The blue arrow points north in NORMAL mode and toward the target in STAKE mode at 2 or
        // more distance units; closer targets use the graphics drawn above.
        if (mode == Mode.NORMAL || (mode == Mode.STAKE && Double.compare(distance, 2.0) >= 0)) {
            // 画完整的箭头
            path.reset();
            // 为三角形填色
            path.moveTo(centerX, centerY + 50);
            path.lineTo(centerX - 50, centerY + 100);
            // The tip sits 100 px inside the ring top, and the notch 50 px below the centre gives
            // the arrow its tail.
            path.lineTo(centerX, centerY - radius + 100);
            path.lineTo(centerX + 50, centerY + 100);
            path.close();
            paint.setColor(Color.BLUE);
            canvas.drawPath(path, paint);
            // 将画笔的透明度设置为0
            paint.setAlpha(0);
        }

        if (mode == Mode.STAKE) {
            canvas.rotate((float) -directAngle, centerX, centerY);
        }

        // 画刻度
        paint.setTextSize(smallTextSize);
        // 使用画笔描边
        paint.setStyle(Style.STROKE);
        // The loop draws 120 ticks, 3° apart; each pass draws at the top of the ring and then
        // rotates 3°, so the whole ring is covered.
        for (int i = 0; i < 360; i += 3) {
            // Every tenth tick, at a multiple of 30°, is longer (labelOffset) and gets a label;
            // each setColor call here sets full opacity again.
            if ((i % 30) == 0) {
                // 整数度刻度 0-360, 每30一个大刻度
                paint.setColor(Color.GRAY);
                paint.setStrokeWidth(tickStrokeWidth);
                canvas.drawLine(centerX, centerY - radius, centerX, centerY - radius + labelOffset, paint);
                String tickString = "";
                // Multiples of 90° get red cardinal letters instead of numbers; i = 0 is north
                // because the canvas was rotated by -azimuth.
                if ((i % 90) == 0) {
                    // 特殊字符, 东南西北
                    paint.setColor(Color.RED);
                    switch (i) {
                        case 0:
                            tickString = "N";
                            break;
                        case 90:
                            tickString = "E";
                            break;
                        case 180:
                            tickString = "S";
                            break;
                        case 270:
                            tickString = "W";
                            break;
                    }
                } else {
                    // 数字
                    paint.setColor(Color.GRAY);
                    tickString = String.valueOf(i) + "°";
                }
                paint.setStrokeWidth(strokeWidth);
                paint.setStyle(Style.FILL);
                paint.getTextBounds(tickString, 0, tickString.length(), textBounds);
                // The label is centred vertically at labelRadius inside the ring, using the
                // measured text height.
                canvas.drawText(tickString, centerX - textBounds.width() / 2, centerY - radius + labelRadius + textBounds.height() / 2, paint);
                paint.setStyle(Style.STROKE);
            } else {
                // 每3度的小刻度
                paint.setColor(Color.GRAY);
                paint.setStrokeWidth(strokeWidth);
                canvas.drawLine(centerX, centerY - radius, centerX, centerY - radius + tickLength, paint);
            }
            // 每次只转动 3 度
            canvas.rotate(3, centerX, centerY);
        }
        // 重置画布
        canvas.restore();

        if (mode == Mode.STAKE) {
            // The raw DataBus string, or "0" on distance error, is shown with the configured
            // length unit, so the text is not converted the way distance is.
            String distanceStrWithUnit = distanceStr + SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnitStr();
            paint.setTextSize(largeTextSize);
            paint.setColor(Color.BLACK);
            paint.setStyle(Style.FILL);
            paint.getTextBounds(distanceStrWithUnit, 0, distanceStrWithUnit.length(), textBounds);
            // Drawn labelRadius below the bottom of the ring, outside the rotated area.
            canvas.drawText(distanceStrWithUnit, centerX - textBounds.width() / 2, centerY + radius + labelRadius, paint);
        }
    }

    private static void onViewClicked(View v) {

    }
}
