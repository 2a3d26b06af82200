package com.peldeno.view.realtimePointCloud;

/** What colours the points: their RGB, their intensity, or their height (the renderers' uRenderMode 0, 1, 2). */
public enum RenderColorMode {
    MODE_COLORED,
    MODE_INTENSITY,
    MODE_HEIGHT
}
