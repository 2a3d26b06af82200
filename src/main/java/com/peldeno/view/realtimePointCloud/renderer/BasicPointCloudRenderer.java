package com.peldeno.view.realtimePointCloud.renderer;

/**
 * The renderer of the deprecated RealtimePointCloudView: the legacy float renderer under the name
 * and calls that view uses (updatePoints is appendPoints).
 */
public class BasicPointCloudRenderer extends LegacyPointCloudRenderer {
    private static final int POINT_COUNT = 300000;

    public BasicPointCloudRenderer() {
        super(POINT_COUNT);
    }

    public void updatePoints(float[] coords, int stride, float[] heightData) {
        appendPoints(coords, stride, heightData);
    }
}
