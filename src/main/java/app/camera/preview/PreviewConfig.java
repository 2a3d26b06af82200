/*
 * Holds a preview width, height and CameraPreviewFormat, set once in the constructor and read back
 * through getters; nothing here checks that the sizes are positive or that the format is non-null.
 */
package app.camera.preview;

import com.dalvanix.uvc.state.CameraPreviewFormat;

public class PreviewConfig {

    private final int width;
    private final int height;
    private final CameraPreviewFormat format;

    public PreviewConfig(int width, int height, CameraPreviewFormat format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public CameraPreviewFormat getFormat() {
        return this.format;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }
}
