/*
 * Holds one interleaved float buffer for a fixed number of vertices, laid out by a GLVertexLayout:
 * vertex i occupies floatsPerVertex floats starting at i * floatsPerVertex, and each named
 * attribute sits at a fixed offset inside that block. Setters write position, color and color type
 * into the buffer, and getX/getY read positions back, while the index array, ring offsets,
 * primitive type and bounds are only stored and returned.
 */
package com.garnovex.map.render.opengl.mesh;

import android.graphics.Color;
import android.util.Pair;

import com.garnovex.core.geom.Bounds;
import com.garnovex.map.render.opengl.GLVertexLayout;
import com.garnovex.map.render.opengl.GLRenderLayer;

import java.util.Map;

public class VertexData {
    private Bounds bounds = null;
    private final GLVertexLayout layout;
    private int[] indices;
    private int[] ringOffsets;
    private int primitiveType;
    private final int vertexCount;
    /**
     * Maps an attribute name to a pair of (offset within a vertex, number of float components);
     * accessors only touch an attribute when its component count matches what they write.
     */
    private final Map<String, Pair<Integer, Integer>> attributeOffsets;
    private final int floatsPerVertex;
    private final float[] vertexValues;

    public VertexData(GLVertexLayout layout, int vertexCount) {
        this.layout = layout;
        this.vertexCount = vertexCount;
        attributeOffsets = layout.getOffsets();
        floatsPerVertex = layout.getComponentCount();
        // Sized once from the layout, so vertex indices must stay in 0..vertexCount-1; for example
        // 3 vertices at 9 floats each gives 27 floats.
        vertexValues = new float[vertexCount * floatsPerVertex];
    }

    public float[] getVertexValues() {
        return vertexValues;
    }

    public Bounds getBounds() {
        return bounds;
    }

    public int[] getRingOffsets() {
        return ringOffsets;
    }

    public int[] getIndices() {
        return indices;
    }

    public GLVertexLayout getLayout() {
        return layout;
    }

    public int getPrimitiveType() {
        return primitiveType;
    }

    public int getVertexCount() {
        return vertexCount;
    }

    // Each coordinate is stored as a float plus a remainder scaled by 1e8.
    public double getX(int i) {
        Pair<Integer, Integer> pair = attributeOffsets.get("a_Position");
        // Adds the second float, scaled back down, to the first; returns 0.0 when the layout has
        // no four-component a_Position, so such a buffer reads every vertex as 0.0.
        return (pair == null || pair.second != 4) ? 0.0d : ((double) vertexValues[(floatsPerVertex * i) + pair.first]) + (((double) vertexValues[(i * floatsPerVertex) + pair.first + 1]) / 1.0E8d);
    }

    public double getY(int i) {
        Pair<Integer, Integer> pair = attributeOffsets.get("a_Position");
        // Same scheme as getX, using the third and fourth position floats.
        return (pair == null || pair.second != 4) ? 0.0d : ((double) vertexValues[(floatsPerVertex * i) + pair.first + 2]) + (((double) vertexValues[(i * floatsPerVertex) + pair.first + 3]) / 1.0E8d);
    }

    public void setBounds(Bounds bounds) {
        this.bounds = bounds;
    }

    public void setColor(float red, float green, float blue, float alpha, int i) {
        Pair<Integer, Integer> pair = attributeOffsets.get("a_Color");
        // Writes nothing unless the layout has a four-component a_Color; with an a_Color offset of
        // 4 and 9 floats per vertex, vertex 2's red lands at index 22.
        if (pair != null && pair.second == 4) {
            vertexValues[pair.first + (floatsPerVertex * i)] = red;
            vertexValues[(i * floatsPerVertex) + pair.first + 1] = green;
            vertexValues[(i * floatsPerVertex) + pair.first + 2] = blue;
            vertexValues[pair.first + (floatsPerVertex * i) + 3] = alpha;
        }
    }

    public void setOpaqueColor(float red, float green, float blue, int i) {
        setColor(red, green, blue, 1.0f, i);
    }

    /**
     * argb is an ARGB int. Each channel is divided by 255, e.g. 0xFF800000 gives red 128/255 ≈ 0.502
     * and alpha 1.0.
     */
    public void setPackedColor(int argb, int i) {
        setColorBytes(Color.red(argb), Color.green(argb), Color.blue(argb), Color.alpha(argb), i);
    }

    public void setOpaqueColorBytes(int red, int green, int blue, int i) {
        setColorBytes(red, green, blue, 255, i);
    }

    public void setColorBytes(int red, int green, int blue, int alpha, int i) {
        // Channels are divided without clamping, so callers keep them in 0–255 for results in
        // 0.0–1.0.
        setColor(((float) red) / 255.0f, ((float) green) / 255.0f, ((float) blue) / 255.0f, ((float) alpha) / 255.0f, i);
    }

    public void setColorType(int colorType, int i) {
        Pair<Integer, Integer> pair = attributeOffsets.get("a_ColorType");
        if (pair != null && pair.second == 1) {
            // The integer type is stored as a float in a single-component a_ColorType slot;
            // nothing is written if that slot is missing or wider.
            vertexValues[pair.first + (i * floatsPerVertex)] = (float) colorType;
        }
    }

    public void setRingOffsets(int[] ringOffsets) {
        this.ringOffsets = ringOffsets;
    }

    public void setIndices(int[] indices) {
        this.indices = indices;
    }

    public void setPrimitiveType(int primitiveType) {
        this.primitiveType = primitiveType;
    }

    public void setPosition(double x, double y, int i) {
        Pair<Integer, Integer> pair = attributeOffsets.get("a_Position");
        if (pair != null && pair.second == 4) {
            // Each coordinate takes two consecutive floats, x in slots 0–1 and y in slots 2–3 of
            // the position attribute, which is the order getX and getY read back.
            vertexValues[pair.first + (floatsPerVertex * i)] = GLRenderLayer.highPart(x);
            vertexValues[(floatsPerVertex * i) + pair.first + 1] = GLRenderLayer.lowPart(x);
            vertexValues[(floatsPerVertex * i) + pair.first + 2] = GLRenderLayer.highPart(y);
            vertexValues[(i * floatsPerVertex) + pair.first + 3] = GLRenderLayer.lowPart(y);
        }
    }
}
