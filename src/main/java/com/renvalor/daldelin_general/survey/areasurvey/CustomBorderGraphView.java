/*
 * Draws one SimpleGeometry as a polygon through a MapViewport, with vertex and name labels and a
 * scale bar, and lets the user pan with one finger and pinch-zoom with two. setData must run
 * first: it builds the PolygonShape2 from the points, configures the symbols, registers this view
 * as its own touch listener, and makes the next draw fit the viewport to the shape. Between
 * startEdit and finishEdit, each finger lift picks the first stored vertex within a pixel
 * tolerance into editPoints. finishEdit can then write three or more picked points back to the
 * geometry and to the activity's SimpleGeometryViewModel.
 */
package com.renvalor.daldelin_general.survey.areasurvey;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garnovex.library.database.greendao.SimpleGeometry;
import com.garnovex.library.database.greendao.SimpleGeometryPoint;
import com.garnovex.library.symbol.AreaSymbol;
import com.garnovex.library.symbol.PointSymbol;
import com.garnovex.library.symbol.TextSymbol;
import com.garnovex.daldelin.area.DrawNode;
import com.garnovex.daldelin.area.PolygonShape2;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.layerRenderer.LengthFormat;
import com.garnovex.daldelin.map.MapViewport;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.tools.area.SimpleGeometryViewModel;

import java.util.ArrayList;

import org.locationtech.jts.geom.Coordinate;

/**
 * 地图图形视图，支持绘制点、线、面图元，并拖动、缩放地图显示全部图元
 * 使用MapViewport来管理和转换地图坐标和屏幕坐标
 */
public class CustomBorderGraphView extends View implements View.OnTouchListener {
    public static final String TAG = "CustomBorderGraphView";

    private SimpleGeometry geometry;
    /**
     * geometry and area stay null until setData; onDraw and addPointAt act only when area is
     * non-null and valid.
     */
    private PolygonShape2 area;
    // 地图视口管理器
    private final MapViewport viewport = new MapViewport();

    /**
     * The symbols start unconfigured; setData sets their colours and widths, and startEdit and
     * finishEdit switch areaStyle.fillAlpha between 20 and 150.
     */
    private final AreaSymbol areaStyle = new AreaSymbol();
    private final PointSymbol areaLabelStyle = new PointSymbol();
    private final TextSymbol labelStyle = new TextSymbol();
    private final PointSymbol editStyle = new PointSymbol();
    private final AreaSymbol editLineStyle = new AreaSymbol();
    private final TextSymbol editPointLabelStyle = new TextSymbol();

    // 视图是否已完成首次初始化（缩放到全图）
    private boolean initialized = false;

    // 当前是否处于编辑状态
    private boolean editing = false;

    // 选点容差
    private final float pickTolerance = 20;
    // 编辑点集合
    private ArrayList<SimpleGeometryPoint> editPoints = new ArrayList<>();

    // 图形变换（用于缩放和拖动）
    private double pinchDistance=0;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * 1 means a single-finger drag and 2 means a pinch; once set to 2 it stays 2 until the next
     * ACTION_DOWN.
     */
    private int touchMode;
    /**
     * Pointer distance seen at the previous MOVE; pinch steps compare the current distance against
     * it.
     */
    private double lastPinchDistance;

    // 视图尺寸
    private final Rect clipRect = new Rect();

    // 复用缓冲区，避免每帧分配
    private double[] coordBuffer = new double[10];
    /**
     * One-element arrays act as out parameters for area.getAnchorPoint; viewPoint and pointBuffer
     * each hold one world (north, east) pair for worldArrayToScreen.
     */
    private final double[] tmpX = new double[1];
    private final double[] tmpY = new double[1];
    private final double[] viewPoint = new double[2];
    private final double[] pointBuffer = new double[2];

    private final Paint paint = new Paint();
    /**
     * Null in layout-editor preview; finishEdit reads the current geometry from it and writes the
     * picked points back to it.
     */
    private SimpleGeometryViewModel viewModel;

    /**
     * 构造函数
     */
    public CustomBorderGraphView(Context context) {
        super(context);
        Context context1 = getContext();
        if (!isInEditMode()) {
            // The context is cast to FragmentActivity, so the provider returns the view model
            // scoped to that activity. This step is skipped in layout preview.
            viewModel = new ViewModelProvider((FragmentActivity) context1).get(SimpleGeometryViewModel.class);
            String message = "instance initializer: createViewModel" + this.viewModel;
        }

        /* 创建用于绘制的画笔 */
        paint.setStrokeWidth(1);//线宽
        // paint is used only by drawScaleBar, for its lines and label.
        paint.setColor(Color.BLACK);//颜色
        paint.setTextSize(20);//字体大小
    }

    /**
     * 构造函数
     */
    public CustomBorderGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context context1 = getContext();
        if (!isInEditMode()) {
            // Same view model lookup and paint setup as the single-argument constructor.
            viewModel = new ViewModelProvider((FragmentActivity) context1).get(SimpleGeometryViewModel.class);
            String message = "instance initializer: createViewModel" + this.viewModel;
        }

        /* 创建用于绘制的画笔 */
        paint.setStrokeWidth(1);//线宽
        paint.setColor(Color.BLACK);//颜色
        paint.setTextSize(20);//字体大小

    }

    /**
     * 构造函数
     */
    public CustomBorderGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Context context1 = getContext();
        if (!isInEditMode()) {
            // Same view model lookup and paint setup as the single-argument constructor.
            viewModel = new ViewModelProvider((FragmentActivity) context1).get(SimpleGeometryViewModel.class);
            String message = "instance initializer: createViewModel" + this.viewModel;
        }

        /* 创建用于绘制的画笔 */
        paint.setStrokeWidth(1);//线宽
        paint.setColor(Color.BLACK);//颜色
        paint.setTextSize(20);//字体大小
    }

    /**
     * 实时绘制界面
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制已存面及编辑中的临时线
        if(area!=null && area.isValidShape()){
            // 首次绘制时，将视口缩放到覆盖所有图形
            if (!initialized) {
                // On the first draw after setData, the canvas clip bounds become the viewport's
                // screen rect before fitting; setData clears initialized, so new data is refitted.
                canvas.getClipBounds(clipRect);
                viewport.setViewRect(clipRect);
                fitToArea();
                initialized = true;
            }
            try {
                // 使用MapViewport进行坐标转换
                Coordinate[] coordinates = area.toGeometry().getCoordinates();
                // Coordinates are flattened to [x0, y0, x1, y1, ...]. The buffer is reallocated
                // only when the needed length changes, e.g. 5 coordinates need 10 doubles, which
                // matches the initial size.
                int requiredLength = coordinates.length * 2;
                if (requiredLength != coordBuffer.length) {
                    coordBuffer = new double[requiredLength];
                }
                for (int i = 0; i < coordinates.length; i++) {
                    coordBuffer[i * 2] = coordinates[i].x;
                    coordBuffer[i * 2 + 1] = coordinates[i].y;
                }

                float[] coordinatePts = viewport.worldArrayToScreen(coordBuffer);

                // Fill and border are drawn only when the geometry is marked connected; the name
                // label is drawn either way.
                if(geometry.isConnect()){
                    areaStyle.OnDrawSymbol(canvas, coordinatePts);
                }

                // 绘制几何体的标签
                area.getAnchorPoint(tmpX, tmpY);
                viewPoint[0] = tmpX[0];
                viewPoint[1] = tmpY[0];
                float[] labelPoints = viewport.worldArrayToScreen(viewPoint);
                labelStyle.drawText(canvas, geometry.getName(), labelPoints[0], labelPoints[1],true);
            } catch (Exception e) {
                // A failure in conversion or drawing is printed, and the vertex labels, edit
                // overlay and scale bar are still drawn.
                e.printStackTrace();
            }

            for(SimpleGeometryPoint geometryPoint:geometry.getPoints()){
                pointBuffer[0] = geometryPoint.getNorth();
                pointBuffer[1] = geometryPoint.getEast();
                float[] pointScreen = viewport.worldArrayToScreen(pointBuffer);
                labelStyle.drawText(canvas, geometryPoint.getName(), pointScreen[0], pointScreen[1],true);
            }

            // 绘制编辑多边形的顶点和连线
            drawEditPolygon(canvas);
            // The edit overlay and scale bar are drawn last, so they sit above the polygon and
            // labels.
            drawScaleBar(canvas);
        }
    }

    /**
     * 将视口缩放到覆盖整个图形的范围
     */
    private void fitToArea() {
        // 计算所有图元的bounds（世界坐标）
        double[] minX = new double[1];
        double[] maxX = new double[1];
        double[] minY = new double[1];
        double[] maxY = new double[1];
        // accumulateBounds fills the one-element arrays as out parameters with the shape's world
        // extent.
        area.accumulateBounds(minX, maxX, minY, maxY, false);
        // 避免零尺寸
        if (minX[0] >= maxX[0] || minY[0] >= maxY[0]) {
            // If either axis has zero extent, both axes are padded by 50 world units on each side,
            // e.g. a single vertex at x=100 gives 50..150.
            minX[0] -= 50; minY[0] -= 50; maxX[0] += 50; maxY[0] += 50;
        }
        // 让图形贴图留边，整图适配视口
        viewport.setDefaultScale(0.9);
        viewport.fitRectWithDefault(minX[0], maxX[0], minY[0], maxY[0], false);
        invalidate();
    }

    // 绘制比例尺（地图单位转换为屏幕像素Distance）
    private void drawScaleBar(Canvas c) {
        c.getClipBounds(clipRect);

        // The bar is a sixth of the clip width, e.g. 600 px gives 100 px. It starts 30 px from the
        // left and 30 px above the bottom edge, so barStartX equals offsetX.
        float scale= clipRect.width() / 6.0f;
        float offsetX=30;
        float offsetY=30;

        float barStartX, barStartY, barEndX, barEndY;

        barEndX = offsetX+scale;
        barStartX = barEndX-scale;
        barStartY = c.getClipBounds().bottom-offsetY;
        barEndY = barStartY;

        float kedu = 10f;

        c.drawLine(barStartX, barStartY, barEndX, barEndY, paint);
        // Ticks rise 10 px above the bar at both ends.
        c.drawLine(barStartX, barStartY, barStartX, barStartY-kedu, paint);
        c.drawLine(barEndX, barEndY, barEndX, barEndY-kedu, paint);
        // scaleDistanceY turns the bar's pixel length into a map distance, and LengthFormat turns
        // that into the label text.
        double scaleDistance = viewport.scaleDistanceY(scale);
        String label = LengthFormat.formatLength(scaleDistance);

        float labelWidth = paint.measureText(label);
        // The label is centred on the bar and placed 12 px above it.
        float labelX = barEndX-scale/2-labelWidth/2;
        float labelY = barStartY-12;

        c.drawText(label, labelX, labelY, paint);
    }

    // 绘制编辑中的多边形及顶点（按屏幕坐标）
    private void drawEditPolygon(Canvas c){
        // Nothing is drawn outside edit mode.
        if(!editing){
            return;
        }

        // 构建世界坐标点数组 [north1, east1, north2, east2, ...]
        double[] worldPoints = new double[editPoints.size() * 2];
        for(int i=0;i<editPoints.size();i++){
            worldPoints[i*2] = editPoints.get(i).getNorth();
            worldPoints[i*2+1] = editPoints.get(i).getEast();
        }

        // 批量转换为屏幕坐标
        float[] coordinatePts = viewport.worldArrayToScreen(worldPoints);

        // The same screen array feeds the dashed, closed red outline and the vertex markers.
        editLineStyle.OnDrawSymbol(c, coordinatePts);
        editStyle.OnDrawSymbol(c, coordinatePts);

        for(int i=0;i<coordinatePts.length;i+=2){
            // Labels give the 1-based pick order, offset 5 px right and down; e.g. the pair at i=4
            // is the third pick and shows "3".
            editPointLabelStyle.drawText(c,String.valueOf((i/2+1)),coordinatePts[i]+5,coordinatePts[i+1]+5,false);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = e.getX();
                lastTouchY= e.getY();
                touchMode = 1; // 单指拖动
                break;
            // 手指在屏幕上移动时
            case MotionEvent.ACTION_MOVE:
                // Zooms by 1.1 or 0.9 around the pointers' midpoint only when their distance
                // changed by more than 5 px since the last MOVE. For example, 200 to 207 zooms in,
                // while 200 to 203 does nothing.
                if (e.getPointerCount()==2) {
                    touchMode = 2; // 双指缩放
                    pinchDistance=pointerDistance(e);
                    if(pinchDistance-lastPinchDistance>5){
                        zoom((e.getX(0)+e.getX(1))/2, (e.getY(0)+e.getY(1))/2, 1.1);
                    }else if(lastPinchDistance-pinchDistance>5){
                        zoom((e.getX(0)+e.getX(1))/2, (e.getY(0)+e.getY(1))/2, 0.9);
                    }
                }
                else {
                    // After a pinch, single-finger moves do not pan until the next ACTION_DOWN, so
                    // lifting one finger of a pinch does not turn the rest of the gesture into a
                    // drag.
                    if (touchMode != 2){
                        float dragX=e.getX();
                        float dragY=e.getY();
                        // Pans by the change since the previous event, then stores the new
                        // position, so each move adds only its own increment.
                        pan(dragX - lastTouchX, dragY - lastTouchY);
                        lastTouchX = e.getX();
                        lastTouchY= e.getY();
                    }
                }
                // Stored on every MOVE; during one-finger moves, pinchDistance still holds its
                // last two-finger value.
                lastPinchDistance = pinchDistance;
                break;

            // 手指离开屏幕时
            case MotionEvent.ACTION_UP:
                // While editing, every lift, including the end of a drag, tries to pick a vertex
                // at the lift position.
                if(editing) {
                    addPointAt(e.getX(), e.getY());
                    return true;
                }
                break;
        }
        // Every event is consumed.
        return true;
    }

    // 拾取屏幕位置附近的已有点，加入编辑点集合
    private void addPointAt(float screenX, float screenY) {
        // 如果area不存在或无效，则不添加点
        if (area == null || !area.isValidShape()) {
            return;
        }

        float[] mapX = new float[1];
        float[] mapY = new float[1];
        // Only stored vertices can be picked, tested in the geometry's point order. The hit box is
        // ±20 px on each axis, e.g. a vertex at (100, 200) is hit by a lift at (115, 190).
        for (SimpleGeometryPoint geoPoint : geometry.getPoints()) {
            // 转换地图坐标到屏幕坐标
            viewport.worldToScreen(geoPoint.getNorth(), geoPoint.getEast(), mapX, mapY);
            float dx = mapX[0] - screenX, dy = mapY[0] - screenY;
            if (Math.abs(dx) <= pickTolerance && Math.abs(dy) <= pickTolerance) {
                // A vertex already in editPoints is not added again; a tip is shown through
                // BaseActivity when the context is one, otherwise through a Toast.
                if(editPoints.contains(geoPoint)){
                    if(getContext() instanceof  BaseActivity){
                        ((BaseActivity) getContext()).showTipsInfo(R.string.polygon_select_point_again);
                    }
                    else{
                        Toast.makeText(getContext(),R.string.polygon_select_point_again,Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    editPoints.add(geoPoint);
                    invalidate();
                }
                return; // 一次只拾取一个顶点
            }
        }
    }

    /**
     * 移动当前视图
     * @param deltaX 在x轴方向上要移动的距离
     * @param deltaY 在y轴方向上要移动的距离
     */
    public void pan(float deltaX, float deltaY) {
        viewport.pan(deltaX, deltaY);
        invalidate();
    }

    /**
     * 缩放当前视图，centerX和centerY是屏幕上缩放中心，factor是缩放因子
     * @param centerX 缩放中心点x坐标
     * @param centerY 缩放中心点y坐标
     * @param factor > 1.0 表示放大, < 1.0 表示缩小
     */
    public void zoom(float centerX, float centerY, double factor) {
        viewport.zoomAt(centerX, centerY, factor);
        invalidate();
    }

    public boolean isEditing() {
        return editing;
    }

    /**
     * Returns the live list, not a copy; startEdit replaces it, so a reference taken earlier stops
     * tracking later picks.
     */
    public ArrayList<SimpleGeometryPoint> getEditPoints() {
        return editPoints;
    }

    /**
     * 撤销编辑中的上一个点
     * @return true表示撤销成功，false表示无法撤销
     */
    public boolean undoLastPoint() {
        // Returns false when not editing or when nothing has been picked.
        if (!editing) {
            return false;
        }
        
        if (editPoints.size() > 0) {
            editPoints.remove(editPoints.size() - 1);
            invalidate(); // 更新视图
            return true;
        }
        return false;
    }

    public boolean startEdit() {
        // Starts from a fresh empty list, lowers the fill alpha to 20 while editing, and always
        // returns true.
        editPoints = new ArrayList<>();
        editing = true;
        areaStyle.fillAlpha=20;
        return true;
    }

    public boolean finishEdit(boolean saved) {
        // Points are written only when saved with at least three picks; otherwise nothing is
        // written, but edit mode still ends and the fill alpha returns to 150.
        if(saved && editPoints.size()>=3){
            geometry.setPoints(editPoints);
            // setData rebuilds the shape from the picked points, and the next draw refits the
            // view.
            setData(geometry);
            // The view model is updated with the id of the geometry held in its live data, not
            // this view's field, and the update is skipped when that live data is empty.
            SimpleGeometry value = viewModel.getGeometryLiveData().getValue();
            if(value != null){
                viewModel.updateGeometryPointListSync(value.getGeometryId(),editPoints,true);
                viewModel.setGeometryId(value.getGeometryId());
            }
        }
        editing=false;
        areaStyle.fillAlpha=150;
        invalidate();
        return true;
    }

    public void setData(@NonNull SimpleGeometry geometry1) {
        geometry = geometry1;
        // The shape is rebuilt from scratch on each call; null points are skipped, north goes to
        // latitude, and east goes to longitude.
        area = new PolygonShape2(-1);
        for(SimpleGeometryPoint geometryPoint : geometry.getPoints()){
            if(geometryPoint == null){
                continue;
            }
            DrawNode node = new DrawNode();
            node.latitude = geometryPoint.getNorth();
            node.longitude = geometryPoint.getEast();
            area.addNode(node);
        }
        areaStyle.closed = true;
        areaStyle.colors = new int[]{geometry.getColor()};
        areaStyle.borderWidths = new int[]{1};
        areaStyle.antialias = true;

        areaLabelStyle.color = Color.BLACK;
        labelStyle.textColor = Color.BLACK;
        // Clearing initialized makes the next onDraw reset the viewport rect and fit it to the new
        // shape.
        initialized = false;

        editLineStyle.closed = true;
        editLineStyle.colors = new int[]{Color.RED};
        editLineStyle.borderWidths = new int[]{2};
        editLineStyle.antialias = true;
        editLineStyle.dashFlags = new int[]{1};

        editStyle.color = 0xff00ff00;
        editStyle.style = 1;

        editPointLabelStyle.textColor = Color.RED;
        editPointLabelStyle.sizeLevel = 2;

        // Touch handling starts only here, so the view ignores gestures until data is set.
        setOnTouchListener(this);
        invalidate();
    }

    private double pointerDistance(MotionEvent event) {
        // Euclidean distance between the first two pointers, e.g. (0,0) and (3,4) give 5; it is
        // called only when two pointers are present.
        return Math.sqrt(Math.pow(event.getX(0) - event.getX(1), 2) + Math.pow(event.getY(0) - event.getY(1), 2));
    }
}
