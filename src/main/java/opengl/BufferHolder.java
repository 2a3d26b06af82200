/*
 * Bundles raw, vertex, normal and texture-coordinate buffers, each with a count supplied by the
 * caller, so they can be passed around and reset together.
 */
package opengl;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public class BufferHolder {
    private Buffer rawBuffer;
    private FloatBuffer vertexBuffer;
    private FloatBuffer normalBuffer;
    private FloatBuffer texCoordBuffer;
    private int texCoordCount = 0;

    private int rawCount = 0;
    private int vertexCount = 0;
    private int normalCount = 0;

    public FloatBuffer getTexCoordBuffer() {
        return texCoordBuffer;
    }

    public int getTexCoordCount() {
        return texCoordCount;
    }

    public FloatBuffer getNormalBuffer() {
        return normalBuffer;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public FloatBuffer getVertexBuffer() {
        return vertexBuffer;
    }

    public int getVertexCount() {
        return vertexCount;
    }

    public Buffer getRawBuffer() {
        return rawBuffer;
    }

    public int getRawCount() {
        return rawCount;
    }

    /**
     * Requires all four buffers to be set, since each is cleared without a null check.
     * Buffer.clear resets position to 0 and limit to capacity but leaves the data in place; only
     * the counts drop to zero.
     */
    public void clear() {
        rawBuffer.clear();
        vertexBuffer.clear();
        normalBuffer.clear();
        texCoordBuffer.clear();
        rawCount = 0;
        vertexCount = 0;
        normalCount = 0;
        texCoordCount = 0;
    }

    /**
     * The count is stored as given, not derived from the buffer, so the caller keeps the two in
     * step.
     */
    public void setTexCoords(FloatBuffer buffer, int count) {
        this.texCoordBuffer = buffer;
        this.texCoordCount = count;
    }

    public void setNormals(FloatBuffer buffer, int count) {
        this.normalBuffer = buffer;
        this.normalCount = count;
    }

    public void setVertices(FloatBuffer buffer, int count) {
        this.vertexBuffer = buffer;
        this.vertexCount = count;
    }

    public void setRaw(Buffer buffer, int count) {
        this.rawBuffer = buffer;
        this.rawCount = count;
    }
}
