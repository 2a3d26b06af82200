package com.peldeno.view.realtimePointCloud;

/** How point data reaches the renderer: float vertices (ModePointCloudRenderer) or compressed bytes (PointCloudRenderer). */
public enum RenderDataMode {
    MODE_NORMAL,
    MODE_COMPRESS
}
