package com.garnovex.map.render.opengl.mesh;

import android.graphics.Color;
import android.util.Pair;

import com.garnovex.core.geom.Bounds;
import com.garnovex.map.render.opengl.GLVertexLayout;
import com.garnovex.map.render.opengl.GLRenderLayer;

import java.util.Map;

/**
 * Vertices are interleaved. Vertex i starts at i * floatsPerVertex, and each attribute sits at
 * pair.first within it and spans pair.second floats.
 */
public class VertexData {
    private Bounds bounds = null;
    private final GLVertexLayout layout;
    private int[] indices;
    private int[] ringOffsets;
    private int primitiveType;
    private final int vertexCount;
    private final Map<String, Pair<Integer, Integer>> attributeOffsets;
    private final int floatsPerVertex;
    private final float[] vertexValues;

    public VertexData(GLVertexLayout gLVertexLayout, int i) {
        layout = gLVertexLayout;
        vertexCount = i;
        attributeOffsets = gLVertexLayout.getOffsets();
        floatsPerVertex = gLVertexLayout.getComponentCount();
        // Sized as vertexCount * componentCount, e.g. 10 vertices with 8 components each gives 80
        // floats.
        vertexValues = new float[i * floatsPerVertex];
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
        // Returns 0.0 unless the layout has a four-wide a_Position. Slot order is x high, x low, y
        // high, y low.
        return (pair == null || pair.second != 4) ? 0.0d : ((double) vertexValues[(floatsPerVertex * i) + pair.first]) + (((double) vertexValues[(i * floatsPerVertex) + pair.first + 1]) / 1.0E8d);
    }

    public double getY(int i) {
        Pair<Integer, Integer> pair = attributeOffsets.get("a_Position");
        return (pair == null || pair.second != 4) ? 0.0d : ((double) vertexValues[(floatsPerVertex * i) + pair.first + 2]) + (((double) vertexValues[(i * floatsPerVertex) + pair.first + 3]) / 1.0E8d);
    }

    public void setBounds(Bounds bounds2) {
        bounds = bounds2;
    }

    /**
     * Writes nothing if the layout lacks a four-component a_Color. An i outside 0..vertexCount-1
     * throws ArrayIndexOutOfBoundsException.
     */
    public void setColor(float f, float f2, float f3, float f4, int i) {
        Pair<Integer, Integer> pair = attributeOffsets.get("a_Color");
        if (pair != null && pair.second == 4) {
            vertexValues[pair.first + (floatsPerVertex * i)] = f;
            vertexValues[(i * floatsPerVertex) + pair.first + 1] = f2;
            vertexValues[(i * floatsPerVertex) + pair.first + 2] = f3;
            vertexValues[pair.first + (floatsPerVertex * i) + 3] = f4;
        }
    }

    public void setOpaqueColor(float f, float f2, float f3, int i) {
        setColor(f, f2, f3, 1.0f, i);
    }

    /**
     * i is an ARGB int. Each channel is divided by 255, e.g. 0xFF800000 gives red 128/255 ≈ 0.502
     * and alpha 1.0.
     */
    public void setPackedColor(int i, int i2) {
        setColorBytes(Color.red(i), Color.green(i), Color.blue(i), Color.alpha(i), i2);
    }

    public void setOpaqueColorBytes(int i, int i2, int i3, int i4) {
        setColorBytes(i, i2, i3, 255, i4);
    }

    public void setColorBytes(int i, int i2, int i3, int i4, int i5) {
        setColor(((float) i) / 255.0f, ((float) i2) / 255.0f, ((float) i3) / 255.0f, ((float) i4) / 255.0f, i5);
    }

    public void setColorType(int i, int i2) {
        Pair<Integer, Integer> pair = attributeOffsets.get("a_ColorType");
        // Single-component attribute; the integer type is stored as a float.
        if (pair != null && pair.second == 1) {
            vertexValues[pair.first + (i2 * floatsPerVertex)] = (float) i;
        }
    }

    public void setRingOffsets(int[] iArr) {
        // Stored by reference, not copied.
        ringOffsets = iArr;
    }

    public void setIndices(int[] iArr) {
        indices = iArr;
    }

    public void setPrimitiveType(int i) {
        primitiveType = i;
    }

    /**
     * Slot order must match getX/getY: x high, x low, y high, y low. It writes nothing without a
     * four-wide a_Position.
     */
    public void setPosition(double d, double d2, int i) {
        Pair<Integer, Integer> pair = attributeOffsets.get("a_Position");
        if (pair != null && pair.second == 4) {
            vertexValues[pair.first + (floatsPerVertex * i)] = GLRenderLayer.highPart(d);
            vertexValues[(floatsPerVertex * i) + pair.first + 1] = GLRenderLayer.lowPart(d);
            vertexValues[(floatsPerVertex * i) + pair.first + 2] = GLRenderLayer.highPart(d2);
            vertexValues[(i * floatsPerVertex) + pair.first + 3] = GLRenderLayer.lowPart(d2);
        }
    }
}
