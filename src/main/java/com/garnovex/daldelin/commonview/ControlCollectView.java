/*
 * Plots collected coordinates as small crosses inside a red circle, scaled so that the point
 * farthest from the centre of their bounding box falls just inside the circle. addCoordinate keeps
 * offsets from the first point, the centre of their bounds and the enlarged farthest distance,
 * then requests a redraw. onDraw sets the circle radius and screen centre and only then calls
 * toScreenPoint for each point, which needs those values.
 */
package com.garnovex.daldelin.commonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.garnovex.library.data.Coordinate;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;

public class ControlCollectView extends View {
    private Paint paint;
    private RectF bounds;
    private Path crossPath;
    private ArrayList<Coordinate> coordinates;
    // 保存坐标点范围的中心 (相对于第一个点)
    private float centerX, centerY;
    // First collected point; bounds and centre are stored relative to it
    private double originNorth, originEast;
    // 保存绘制中心
    private float screenCenterX, screenCenterY;
    // 计算圆圈中最远的距离
    private double maxRadius;
    // 圆的半径
    private float circleRadius;

    private final Path drawPath = new Path();
    private final Matrix matrix = new Matrix();
    private final Rect textBounds = new Rect();
    /**
     * Reused output of toScreenPoint, overwritten on every call, so each result must be used
     * before the next point is converted.
     */
    private final Point point = new Point();


    public ControlCollectView(Context context) {
        super(context);
        init();
    }

    public ControlCollectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ControlCollectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private Point toScreenPoint(Coordinate coordinate) {
        double deltaNorth = (coordinate.getNorth() - originNorth) - centerX;
        double deltaEast = (coordinate.getEast() - originEast) - centerY;
        // Pixels per coordinate unit; with circleRadius 450 and maxRadius 0.051, zoom is about
        // 8824, so a point 0.02 north of the centre lands about 176 px right of the screen centre.
        double zoom = circleRadius / maxRadius;
        // North is mapped to screen x and east to screen y.
        point.x = (int) (deltaNorth * zoom + screenCenterX);
        point.y = (int) (deltaEast * zoom + screenCenterY);

        return point;
    }

    private void init() {
        setBackgroundColor(Color.BLACK);
        paint = new Paint();
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(30);
        coordinates = new ArrayList<>();
        bounds = new RectF();

        // Until the first point arrives, the label shows R=4.900cm.
        maxRadius = 0.049;
        crossPath = new Path();
        // 这里将 + 画在最中央
        crossPath.moveTo(-15, 0);
        crossPath.lineTo(15, 0);
        crossPath.moveTo(0, -15);
        crossPath.lineTo(0, 15);
    }

    public void addCoordinate(Coordinate coordinate) {
        // The first point becomes the origin, and the bounds shrink to the single point (0, 0).
        if (coordinates.size() == 0) {
            // 第一个点, 特殊处理
            originNorth = coordinate.getNorth();
            originEast = coordinate.getEast();
            bounds.set(0f, 0f, 0f, 0f);
        } else {
            // The float RectF stores offsets from the first point rather than absolute values,
            // which keeps small offsets precise when absolute coordinates are large.
            bounds.union((float) (coordinate.getNorth() - originNorth), (float) (coordinate.getEast() - originEast));
        }
        // 保存
        coordinates.add(coordinate);
        // 计算最广的距离, 最小 0.049m
        double newMax = 0.049;
        // 计算圆心位置的坐标值
        centerX = bounds.centerX();
        centerY = bounds.centerY();

        // 保存最远的距离
        for (Coordinate coord : coordinates) {
            // Every stored point is measured again from the new centre, because adding a point can
            // move the centre of the bounds.
            double newDis = GeoUtils.distance2D(centerX, centerY, coord.getNorth() - originNorth, coord.getEast() - originEast);
            newMax = Math.max(newDis, newMax);
        }
        // 扩大 1.02 倍
        maxRadius = newMax * 1.02;

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The circle, the screen centre and the scale are recomputed on each draw, so a change in
        // view size is handled.
        circleRadius = Math.min(width, height) * 0.45f;
        screenCenterX = width / 2.0f;
        screenCenterY = height / 2.0f;
        paint.setColor(Color.RED);
        canvas.drawCircle(screenCenterX, screenCenterY, circleRadius, paint);
        // 绘制半径线
        paint.setColor(Color.YELLOW);
        // The yellow line runs from the left edge of the circle to its centre, showing the radius
        // the label describes.
        canvas.drawLine(screenCenterX - circleRadius, screenCenterY, screenCenterX, screenCenterY, paint);
        // 绘制半径文本
        String textString = String.format("R=%.3fcm", maxRadius * 100);
        paint.getTextBounds(textString, 0, textString.length(), textBounds);

        // 距离左边 0.225 倍宽度
        canvas.drawText(textString, width * 0.225f, screenCenterY - textBounds.height(), paint);

        // 绘制坐标点
        paint.setColor(Color.BLUE);
        drawPath.reset();
        matrix.reset();
        for (int i = 0; i < coordinates.size(); i++) {
            Point newPoint = toScreenPoint(coordinates.get(i));
            matrix.setTranslate(newPoint.x, newPoint.y);
            // transform writes the translated copy into drawPath, so crossPath itself stays
            // centred on (0, 0).
            crossPath.transform(matrix, drawPath);
            canvas.drawPath(drawPath, paint);
        }
    }
}
