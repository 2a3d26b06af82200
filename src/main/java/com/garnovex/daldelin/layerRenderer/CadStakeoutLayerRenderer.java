/*
 * Draws CAD stake-out overlays and a three-line label giving the chosen node's north, east and
 * height. draw() notifies listeners of START, lets the CadStakeManager and CadRoadStakeManager
 * singletons draw when ODA is enabled, draws the label, then notifies FINISHED. Setters for the
 * node, the ODA flag, label visibility and text colour change state that the next redraw reads.
 * The label is placed through OdaCoordinateTransformer using the CAD stake coordinate system
 * chosen in the survey configuration.
 */
package com.garnovex.daldelin.layerRenderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager;
import com.garnovex.daldelin.oda.utils.CadStakeManager;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;

import java.util.Locale;

public class CadStakeoutLayerRenderer extends BaseLayer {
    public final static String TAG = "CadStakeoutLayerRenderer";
    private final MapView mapView; //地图控件
    private boolean odaEnabled = false; //oda是否可用
    @Nullable private tagCurveNode curveNode = null; //节点信息
    private final TextPaint textPaint = new TextPaint(); // 画笔
    private boolean pendingFlag = false;
    private final int offsetPx = SizeUtils.dp2px(10); //偏移量
    /**
     * Gates only the label; the stake managers still draw when it is false.
     */
    private boolean visible = true; //坐标文本可见

    public CadStakeoutLayerRenderer(SurvMapView surveyMapView) {
        mapView = surveyMapView;
        // 初始化笔并且设置字体大小
        textPaint.setTextSize(SizeUtils.dp2px(13));
        // 设置抗锯齿
        textPaint.setAntiAlias(true);
    }

    private void drawLengthLabels(RendererContext drawContext) {
        if (!visible) {
            return;
        }
        if (curveNode == null) {
            return;
        }
        // The text shows the raw node values converted to the configured length unit, one per
        // line, while the label's position below may use scaled values.
        double x = curveNode.getNorth();
        double y = curveNode.getEast();
        double h = curveNode.getHeight();
        //本地坐标系显示
        String content = String.format(Locale.ENGLISH, "%s\r\n%s\r\n%s",
                ConverterUtils.getLengthFromMeterByConfigValue(x),
                ConverterUtils.getLengthFromMeterByConfigValue(y),
                ConverterUtils.getLengthFromMeterByConfigValue(h));

        // 构建文本布局
        StaticLayout titleLayout = new StaticLayout(
                content, textPaint, 1000, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);

        double[] coordinate = new double[]{x, y};
        // Coordinate-library nodes keep their values; every other node type is scaled by
        // scaleValue before being mapped to the screen.
        if (curveNode.getNodeType() != tagCurveNode.eCurveNodeType.CURVE_NODE_TYPE_COOR_LIB) {
            // oda坐标处理
            coordinate[0] = OdaCoordinateTransformer.INSTANCE.scaleValue(x);
            coordinate[1] = OdaCoordinateTransformer.INSTANCE.scaleValue(y);
        }
        Point viewPoint = new Point();

        // 根据不同的放样坐标系进行不同的显示逻辑
        if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getCadCRSType() == 0) {
            // CAD CRS type 0 maps the point as a GePoint3d through point3dToViewPoint, and any
            // other type goes through ucsToViewPoint; height is 0 in both.
            OdaCoordinateTransformer.INSTANCE.point3dToViewPoint(new GePoint3d(coordinate[0], coordinate[1], 0), viewPoint);
        } else {
            OdaCoordinateTransformer.INSTANCE.ucsToViewPoint( coordinate[0], coordinate[1], 0, viewPoint);
        }
        float[] screen = new float[]{viewPoint.x, viewPoint.y};
        // The label is shifted left by half the layout width so it centres on the point, and down
        // by offsetPx; save and restore confine the translation to this label.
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

    @Override
    public void draw(RendererContext drawContext) {

        notifyListener(RendererContext.RendererState.START, drawContext);

        if (odaEnabled) {
            CadStakeManager.getInstance().draw(drawContext);
            CadRoadStakeManager.getInstance().draw(drawContext);
        }
        // Any exception from the label is swallowed, so the FINISHED notification below is still
        // sent.
        try {
            // 节点坐标文本显示
            drawLengthLabels(drawContext);
        } catch (Exception e) {
            // 忽略绘制异常
        }
        notifyListener(RendererContext.RendererState.FINISHED, drawContext);
    }

    @Nullable
    public tagCurveNode getCurveNode() {
        return curveNode;
    }

    //根据背景设置颜色
    public void setTextColorScheme(int drawMode) {
        // Mode 2 gives black text and every other mode white; the colour is used from the next
        // redraw, when the layout is rebuilt.
        if (drawMode != 2) {
            textPaint.setColor(Color.WHITE);
        } else {
            textPaint.setColor(Color.BLACK);
        }
    }

    public void register() {
        if (mapView == null) return;
        mapView.map().getLayerManager().addLayer(
                getClass().toString(), this);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setCurveNode(@Nullable tagCurveNode curveNode) {
        this.curveNode = curveNode;
    }

    public void setOdaEnabled(boolean odaEnabled) {
        this.odaEnabled = odaEnabled;
    }

    public void unRegister() {
        if (mapView == null) return;
        mapView.map().getLayerManager().removeLayer(
                getClass().toString());
    }

    public void setPendingFlag(boolean pendingFlag) {
        this.pendingFlag = pendingFlag;
    }
}
