/*
 * Callback that a layer invokes with its RendererContext at each rendering stage.
 */
package com.garnovex.map.render.layer;

import com.garnovex.map.render.RendererContext;

public interface LayerRendererListener {
    void render(RendererContext context);
}
