/*
 * Holds one frame's inputs for a layer renderer: a map from each layer to its renderer context,
 * plus an optional bitmap, bounds, clip bounds and an integer rectangle.
 */
package com.garnovex.map.render.opengl;

import android.graphics.Bitmap;

import com.garnovex.core.geom.Bounds;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.Layer2;

import java.util.Map;

//绘制参数，可存放各图层的绘制上下文或是位图资源信息
public class DrawParams {
    public Bitmap bitmap;
    public Map<Layer2, RendererContext> layerContexts;
    public Bounds bounds;
    public Bounds clipBounds;

    public int left;
    public int top;
    public int width;
    public int height;
}
