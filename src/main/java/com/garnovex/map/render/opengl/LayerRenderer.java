/*
 * Runs the update and draw of every layer in a DrawParams map. updateLayers calls update on each
 * idle layer in turn on the calling thread, bracketed by the callback's onStart and onFinish when
 * at least one idle layer was dirty. drawLayers asks each layer to draw with its own context.
 */
package com.garnovex.map.render.opengl;

import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.Layer2;

import java.util.Map;

/**
 * 地图图层渲染器类。
 *
 * 在渲染线程中更新并绘制图层数据的基类。
 *
 */
public class LayerRenderer {

    protected boolean paused = false;

    protected boolean destroyed = false;
    protected RenderCallback listener;

    /**
     * 获取渲染回调接口对象
     *
     * @return 渲染回调接口实例
     */
    public RenderCallback getListener(){
        return this.listener;
    }

    /**
     * 销毁渲染器
     */
    public void destroy() {
        // Also drops the callback, so later updateLayers calls fire no start or finish events.
        this.paused = true;
        this.destroyed = true;
        this.listener = null;
    }

    /**
     * 在渲染线程绘制图层数据到绘制上下文
     *
     * @param params 绘制参数
     */
    public void drawLayers(DrawParams params) {
        if (params == null) {
            return;
        }
        if (params.layerContexts == null || params.layerContexts.isEmpty()) {
            return;
        }
        for (Map.Entry<Layer2, RendererContext> layerContext: params.layerContexts.entrySet()) {
            layerContext.getKey().draw(layerContext.getValue());
        }
    }

    /**
     * 暂停图层渲染器
     */
    public void pause() {
        this.paused = true;
    }

    /**
     * 恢复图层渲染器
     */
    public void resume() {
        this.paused = false;
    }

    /**
     * 准备绘制图层
     */
    public void prepare(DrawParams params) {

    }

    /**
     * 更新绘制数据到绘制上下文
     */
    public void updateLayers(DrawParams params) {
        if (params == null) {
            return;
        }
        if (params.layerContexts == null || params.layerContexts.isEmpty()) {
            return;
        }
        boolean started = false;
        for (Map.Entry<Layer2, RendererContext> layerContext: params.layerContexts.entrySet()) {
            // Every key is cast to GLRenderLayer, so a map holding another Layer2 type throws
            // ClassCastException.
            GLRenderLayer layer =(GLRenderLayer) layerContext.getKey();
            if (layer != null && !layer.isUpdating() && layer.isDirty()) {
                started = true;
            }
        }
        // started is decided before any update runs. Layers that are still updating are skipped
        // and left for a later call.
        if (listener != null && started) {
            listener.onStart();
        }
        for (Map.Entry<Layer2, RendererContext> layerContext: params.layerContexts.entrySet()) {
            GLRenderLayer layer =(GLRenderLayer) layerContext.getKey();
            if (layer != null && !layer.isUpdating()) {
                layer.update((DrawContext) layerContext.getValue());
            }
        }

        if (listener != null && started) {
            listener.onFinish();
        }
    }


    public void setListener(RenderCallback updateCallback){
        this.listener=updateCallback;
    }

    /**
     * 渲染回调接口
     */
    public interface RenderCallback{
        void onStart();
        void onFinish();
    }

}
