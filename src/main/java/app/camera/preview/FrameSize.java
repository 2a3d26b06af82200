/*
 * Immutable width and height pair, both fixed at construction with no range checks.
 */
package app.camera.preview;

public class FrameSize {
    public final int width;
    public final int height;


    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
