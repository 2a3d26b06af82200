package com.peldeno.view.realtimePointCloud;

/**
 * How the point-cloud camera moves: freely under the user's gestures, or following the scanner's
 * pose from behind (the renderer's third-person offset).
 */
public enum VisionType {
    VISION_FREE,
    VISION_THIRD
}
