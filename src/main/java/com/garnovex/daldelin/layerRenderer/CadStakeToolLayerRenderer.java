/*
 * Draws CAD stake-out overlays and a label giving the current stake node's coordinates on the map.
 * draw() signals START to listeners, hands the canvas to the CadStakeManager and
 * CadRoadStakeManager singletons when ODA is enabled, then draws the node label and signals
 * FINISHED. Other code pushes in the node, the ODA flag and the coordinate mode through setters,
 * and each redraw reads them. register() and unRegister() add and remove the layer in the map's
 * layer manager, both keyed by the class name string.
 */
package com.garnovex.daldelin.layerRenderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.symbol.PointSymbol;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager;
import com.garnovex.daldelin.oda.utils.CadStakeManager;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;

import java.util.Locale;

import org.locationtech.jts.geom.Coordinate;

public class CadStakeToolLayerRenderer extends BaseLayer {
    private final String tag = CadStakeToolLayerRenderer.class.getSimpleName();

    private MapView mapView; //地图控件

    /**
     * Node whose north, east and height are labelled; null skips the label, and setCurveNode
     * accepts null to clear it.
     */
    private tagCurveNode curveNode = null; //节点坐标信息

    private PointSymbol symbol;

    private final TextPaint textPaint = new TextPaint(); // 画笔
    /**
     * Chooses the path in toScreenCoords: true sends pairs through CoordTransformManager and
     * OdaCoordinateTransformer, false passes them to the map view's own transform.
     */
    private boolean blhMode = true; //使用大地坐标模式

    private Context context = null; //上下文

    private boolean ignoreHeight = false; //不关注高程

    /**
     * Vertical gap in pixels between the node's screen point and the top of its label.
     */
    private final int offsetPx = SizeUtils.dp2px(10); //偏移量
    private boolean odaEnabled = false; //oda是否可用

    public CadStakeToolLayerRenderer(Context context, SurvMapView surveyMapView) {
        mapView = surveyMapView;
        initSymbols(context);
    }


    //画面坐标转换
    private float[] toScreenCoords(MapView mapView, double[] pt) {
        // Values are read two at a time and written to the same indexes, since the loop bumps i
        // once in the body and once in its header. With length 4, pairs (0,1) and (2,3) are
        // converted; with length 3 only (0,1) is, and slot 2 stays 0. In planar mode a null
        // mapView returns all zeros.
        float[] screenPoint = new float[pt.length];
        if (blhMode) { //大地坐标
            screenPoint = toScreenCoordsBlh(mapView, pt);
        } else {
            if (mapView != null) {
                int last = pt.length - 1;
                Point viewPoint = new Point();
                for (int i = 0; i < last; i++) {
                    double[] geoPoint = new double[3];
                    geoPoint[0] = pt[i];
                    geoPoint[1] = pt[i + 1];
                    geoPoint[2] = 0;

                    mapView.transform().toScreenPoint(
                            new Coordinate(geoPoint[0], geoPoint[1]), viewPoint);

                    screenPoint[i] = viewPoint.x;
                    screenPoint[i + 1] = viewPoint.y;

                    i++;
                }
            }
        }
        return screenPoint;
    }

    public static float[] toScreenCoordsBlh(MapView mapView, double[] pt) {
        float[] screenPoint = new float[pt.length];
        int last = pt.length - 1;
        for (int i = 0; i < last; i++) {
            Point viewPoint = new Point();
            //切换成北东天
            CoordTransformManager coordTransformManager = CoordTransformManager.getInstance();
            // The arguments go in reversed, pt[i+1] first and pt[i] second, with height fixed at
            // 0; the result's first three values become x, y and z of the coordinate.
            double[] neh = coordTransformManager.blh2nehArray(pt[i + 1], pt[i], 0);
            Coordinate coordinate = new Coordinate();
            coordinate.setX(neh[0]);
            coordinate.setY(neh[1]);
            coordinate.setZ(neh[2]);
            // neh坐标转换为屏幕坐标
            OdaCoordinateTransformer.INSTANCE.coordinateToViewPoint(coordinate, viewPoint);
            screenPoint[i] = viewPoint.x;
            screenPoint[i + 1] = viewPoint.y;
            i++;
        }
        return screenPoint;
    }


    private void drawCoordinateText(RendererContext drawContext) {
        if (curveNode == null) {
            return;
        }
        // North and east serve as x and y; the label text uses scaled copies, but the unscaled
        // values are what xyzToViewPoint receives, with z fixed at 0.
        double x = curveNode.getNorth();
        double y = curveNode.getEast();
        double h = curveNode.getHeight();
        // oda坐标值处理
        OdaCoordinateTransformer instance = OdaCoordinateTransformer.INSTANCE;
        // Each value goes through scaleLength and prints with three decimals on its own line;
        // Locale.ENGLISH keeps the decimal separator a dot, so 1234.5 returned unchanged prints as
        // 1234.500.
        String content = String.format(Locale.ENGLISH, "%.3f\r\n%.3f\r\n%.3f", instance.scaleLength(x), instance.scaleLength(y), instance.scaleLength(h));
        // 构建文本布局
        StaticLayout titleLayout = new StaticLayout(content, textPaint, 1000, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);

        double[] coordinate = new double[]{x, y};
        Point point = instance.xyzToViewPoint(coordinate[0], coordinate[1],
                0, ignoreHeight);
        float[] screen = new float[]{point.x, point.y};
        // Shifting left by half the layout width centres the centred text on the point, and
        // offsetPx puts its top below it; save and restore keep this translation from reaching
        // later drawing.
        Canvas canvas = drawContext.getCanvas();
        // 保存画布
        canvas.save();
        //移动点
        canvas.translate(screen[0] - titleLayout.getWidth() / 2.0f, screen[1] + offsetPx);
        // 绘制文本
        titleLayout.draw(drawContext.getCanvas());
        // 恢复画布
        canvas.restore();
    }

    private void initSymbols(Context context) {
        this.context = context;
        // 构建点符号
        symbol = new PointSymbol();
        symbol.style = 1;
        symbol.size = 4;
        symbol.setColor(Color.RED);
        symbol.color = Color.parseColor("#FFA621");

        // 初始化笔并且设置字体大小
        textPaint.setTextSize(SizeUtils.dp2px(13));
        // 设置抗锯齿
        textPaint.setAntiAlias(true);
    }

    @Override
    public void draw(RendererContext drawContext) {
        notifyListener(RendererContext.RendererState.START, drawContext);
        // The stake managers draw only while ODA is enabled; the coordinate label below is drawn
        // either way.
        if (odaEnabled) {
            CadStakeManager.getInstance().draw(drawContext);
            CadRoadStakeManager.getInstance().draw(drawContext);
        }
        // 坐标文本显示
        drawCoordinateText(drawContext);
        notifyListener(RendererContext.RendererState.FINISHED, drawContext);
    }

    public void register() {
        // Without a map view there is no layer manager, so register and unRegister do nothing.
        if (mapView == null) return;
        mapView.map().getLayerManager().addLayer(
                getClass().toString(), this);
    }

    public boolean isOdaEnabled() {
        return odaEnabled;
    }

    public void setCurveNode(@Nullable tagCurveNode curveNode) {
        this.curveNode = curveNode;
    }

    public void unRegister() {
        if (mapView == null) return;
        mapView.map().getLayerManager().removeLayer(
                getClass().toString());
    }

    public void setOdaEnabled(boolean odaEnabled) {
        this.odaEnabled = odaEnabled;
    }

    public void setBlhMode(boolean blhMode) {
        this.blhMode = blhMode;
    }
}
