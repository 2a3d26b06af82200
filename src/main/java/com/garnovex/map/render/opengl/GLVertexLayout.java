/*
 * Describes how vertex data for one kind of map geometry is laid out in a GPU buffer and drawn:
 * which attributes each vertex carries and at what byte offset, which shaders read them, which
 * primitive mode to draw with and how a mesh's index array is built. Subclasses add their
 * attributes in the constructor, with addAttribute placing each new attribute at the current
 * stride, then call computeOffsets once. MeshBufferCache uses getStride, getAttributes and
 * getAttribLocations to set up vertex arrays, calls buildIndices for each mesh, and wraps each
 * draw in beginDraw and endDraw so a layout can set and restore GL state such as line width.
 */
package com.garnovex.map.render.opengl;

import android.opengl.GLES30;
import android.text.TextUtils;
import android.util.Pair;

import com.garnovex.map.render.opengl.mesh.VertexData;
import com.garnovex.map.utils.BaseCoordinateBinding;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class GLVertexLayout {

    /**
     * These names must match the identifiers in the shader sources below, since attribute and
     * uniform locations are looked up by these strings.
     */
    public static final String ATTRIBUTE_POSITION = "a_Position",
            ATTRIBUTE_COLOR = "a_Color",
            ATTRIBUTE_COLOR_TYPE = "a_ColorType",
            VARYING_COLOR = "v_Color",
            UNIFORM_COLOR = "u_Color",
            UNIFORM_CENTRE = "u_Centre",
            UNIFORM_MVP_MATRIX = "u_mvpMatrix";

    /**
     * MeshBufferCache.draw checks for OutLine to fill the colour uniform from getColor instead of
     * getPadding.
     */
    enum LayoutType {
        Stroke, Fill, OutLine, Other
    }

    protected Map<String, VertexAttribute> attributes = new LinkedHashMap<>();
    protected boolean useUniformColor = false;
    /**
     * For each attribute, the starting component index and the component count, both counted in
     * floats rather than bytes.
     */
    protected Map<String, Pair<Integer, Integer>> attributeOffsets = new LinkedHashMap<>();
    protected int componentCount = 0;

    /**
     * Each position packs two ordinates as two parts each: x and y hold the high and low part of
     * the first ordinate, z and w those of the second. The shader subtracts the matching centre
     * parts first and adds the low difference divided by the shader's constant, so the result is
     * relative to the centre. The colour is a_Color when a_ColorType is below 0.5 and u_Color
     * otherwise, so 0.0 picks the vertex colour and 1.0 the uniform.
     */
    public static final String VERTEX_SHADER_MIXED =
            "precision highp float;                   \n" +
            "attribute vec4 a_Position;               \n" +
            "attribute vec4 a_Color;                  \n" +
            "attribute float a_ColorType;             \n" +
            "varying vec4 v_Color;                    \n" +
            "uniform vec4 u_Color;                    \n" +
            "uniform vec4 u_Centre;                   \n" +
            "uniform mat4 u_mvpMatrix;                \n" +
            "void main(){                             \n" +
            "     v_Color = mix(a_Color, u_Color, step(0.5, a_ColorType));         \n" +
            "     gl_Position = u_mvpMatrix * vec4((a_Position.x - u_Centre.x + ((a_Position.y - u_Centre.y) / 100000000.0))," +
            "          (a_Position.z - u_Centre.z + ((a_Position.w - u_Centre.w) / 100000000.0)), 0, 1);" +
            "}";

    /**
     * Handles positions the same way as the mixed shader, but every vertex takes the u_Color
     * uniform, so no colour attributes are needed.
     */
    public static final String VERTEX_SHADER_SOLID =
            "precision highp float;                   \n" +
            "attribute vec4 a_Position;               \n" +
            "varying vec4 v_Color;                    \n" +
            "uniform vec4 u_Color;                    \n" +
            "uniform vec4 u_Centre;                   \n" +
            "uniform mat4 u_mvpMatrix;                \n" +
            "void main(){                             \n" +
            "     v_Color = u_Color;                  \n" +
            "     gl_Position = u_mvpMatrix * vec4((a_Position.x - u_Centre.x + ((a_Position.y - u_Centre.y) / 100000000.0))," +
            "          (a_Position.z - u_Centre.z + ((a_Position.w - u_Centre.w) / 100000000.0)), 0, 1);" +
            "}";

    public static final String FRAGMENT_SHADER =
            "precision highp float;                   \n" +
            "varying vec4 v_Color;                    \n" +
            "void main(){                             \n" +
            "   gl_FragColor = v_Color;               \n" +
            "}";

    public GLVertexLayout(boolean useUniformColor) {
        this.useUniformColor = useUniformColor;
    }

    public abstract int getPrimitiveSize();

    public abstract LayoutType getLayoutType();

    public abstract String getVertexShader();

    public abstract String getFragmentShader();

    /**
     * Ignores an attribute with an empty name or a non-positive size. A name already present is
     * removed first, so it moves to the end, and its offset is taken from the stride before
     * insertion. Example with 4, 4 and 1 floats: offsets 0, 16 and 32 bytes, final stride 36.
     */
    public void addAttribute(VertexAttribute attribute) {
        if (TextUtils.isEmpty(attribute.name) || attribute.size <= 0) return;
        removeAttribute(attribute.name);
        attribute.setOffset(getStride());
        attributes.put(attribute.name, attribute);
    }

    /**
     * Adds onto componentCount without resetting it, so each constructor calls it once, after its
     * last addAttribute. With position, colour and colour type this gives (0,4), (4,4), (8,1) and
     * a count of 9.
     */
    protected void computeOffsets() {
        for (Map.Entry<String, VertexAttribute> entry : getAttributes().entrySet()) {
            String name = entry.getKey();
            VertexAttribute attribute = entry.getValue();
            attributeOffsets.put(name, new Pair<>(componentCount, attribute.getSize()));
            componentCount += attribute.getSize();
        }
    }

    /**
     * Keeps insertion order; glGetAttribLocation yields -1 for a name the linked program does not
     * use, and that value is stored unchanged.
     */
    public Map<String, Integer> getAttribLocations(int program) {
        Map<String, Integer> attribLocations = new LinkedHashMap<>();
        for (VertexAttribute attribute : attributes.values()) {
            int position = GLES30.glGetAttribLocation(program, attribute.name);
            attribLocations.put(attribute.name, position);
        }
        return attribLocations;
    }

    public Map<String, VertexAttribute> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }

    /**
     * Returns a byte offset; for a name not in the layout, attributes.get returns null and this
     * throws NullPointerException.
     */
    public long getOffset(String attrName) {
        return attributes.get(attrName).offset;
    }

    public int computeComponentCount() {
        int count = 0;
        for (VertexAttribute attribute : attributes.values()) {
            count += attribute.size;
        }
        return count;
    }

    /**
     * Bytes per vertex, at four bytes per float component, recomputed from the current attributes
     * on each call.
     */
    public int getStride() {
        return 4 * computeComponentCount();
    }

    public Map<String, Pair<Integer, Integer>> getOffsets() {
        return attributeOffsets;
    }

    public int getComponentCount() {
        return componentCount;
    }

    public void removeAttribute(String name) {
        if (!TextUtils.isEmpty(name)) attributes.remove(name);
    }

    public abstract void buildIndices(VertexData mesh);

    /**
     * No-op hooks here; MeshBufferCache calls them around each batch's glDrawElements.
     */
    public void beginDraw(DrawContext context) {

    }

    public void endDraw(DrawContext context) {

    }

    public static class FillLayout extends GLVertexLayout {
        public FillLayout(boolean useUniformColor) {
            super(useUniformColor);
            addAttribute(new VertexAttribute(ATTRIBUTE_POSITION, 4, GLES30.GL_FLOAT, false, 0));
            if (!useUniformColor) {
                addAttribute(new VertexAttribute(ATTRIBUTE_COLOR, 4, GLES30.GL_FLOAT, false, 0));
                addAttribute(new VertexAttribute(ATTRIBUTE_COLOR_TYPE, 1, GLES30.GL_FLOAT, false, 0));
            }
            computeOffsets();
        }

        @Override
        public LayoutType getLayoutType() {
            return LayoutType.Fill;
        }

        @Override
        public String getVertexShader() {
            if (useUniformColor) {
                return "precision highp float;                   \n" +
                        "attribute vec4 a_Position;               \n" +
                        "varying vec4 v_Color;                    \n" +
                        "uniform vec4 u_Color;                    \n" +
                        "uniform vec4 u_Centre;                   \n" +
                        "uniform mat4 u_mvpMatrix;                \n" +
                        "void main(){                             \n" +
                        "     v_Color = u_Color;                  \n" +
                        "     gl_Position = u_mvpMatrix * vec4((a_Position.x - u_Centre.x + ((a_Position.y - u_Centre.y) / 100000000.0))," +
                        "          (a_Position.z - u_Centre.z + ((a_Position.w - u_Centre.w) / 100000000.0)), 0, 1);" +
                        "}";
            } else {
                return VERTEX_SHADER_MIXED;
            }
        }

        @Override
        public int getPrimitiveSize() {
            return GLES30.GL_TRIANGLES;
        }

        @Override
        public String getFragmentShader() {
            return FRAGMENT_SHADER;
        }

        /**
         * Flattens the mesh to x,y pairs, triangulates them with the ring offsets, and shifts
         * every triangle index by the mesh's primitive type value, which
         * MeshBufferCache.uploadTiles sets to the number of vertices already placed in the tile
         * buffer. Example: a square at base 40 whose triangles come back as 0,1,2 and 0,2,3 stores
         * 40,41,42,40,42,43.
         */
        @Override
        public void buildIndices(VertexData mesh) {
            int primitiveType = mesh.getPrimitiveType();
            int vertCount = mesh.getVertexCount();

            // With fewer than three vertices no triangle can exist, so the mesh's indices are left
            // as they were.
            if (vertCount < 3) return;

            // The stride of 2 here matches the dimension argument passed to triangulate.
            double[] points = new double[vertCount * 2];
            for (int i = 0; i < vertCount; i++) {
                int vertIndex = i * 2;
                points[vertIndex] = mesh.getX(i);
                points[vertIndex + 1] = mesh.getY(i);
            }

            List<Integer> triangleIndex = BaseCoordinateBinding.triangulate(points, mesh.getRingOffsets(), 2);
            int[] indices = new int[triangleIndex.size()];
            for (int i = 0; i < indices.length; i++) {
                indices[i] = primitiveType + triangleIndex.get(i);
            }

            mesh.setIndices(indices);
        }
    }

    /**
     * Draws nothing from the buffer: it has no attributes, a single zero index, primitive mode 0
     * (GL_POINTS), and shaders that place one fixed red point at the clip-space origin.
     */
    public static class OtherLayout extends GLVertexLayout {
        public OtherLayout(boolean useUniformColor) {
            super(useUniformColor);
            computeOffsets();
        }

        @Override
        public LayoutType getLayoutType() {
            return LayoutType.Other;
        }

        @Override
        public String getVertexShader() {
            return "void main(){ gl_Position = vec4( 0.0, 0.0, 0.0, 1.0); gl_PointSize = 20.0; }";
        }

        @Override
        public int getPrimitiveSize() {
            return 0;
        }

        @Override
        public String getFragmentShader() {
            return "void main(){ gl_FragColor = vec4(1.0,0.0,0.0,1.0); }";
        }

        @Override
        public void buildIndices(VertexData mesh) {
            int[] indices = new int[1];
            mesh.setIndices(indices);
        }
    }

    /**
     * Uses the same attributes, shaders and indices as StrokeLayout; only the layout type, which
     * selects getColor in MeshBufferCache.draw, and the source of the line width differ.
     */
    public static class OutLineLayout extends StrokeLayout {

        public OutLineLayout(boolean useUniformColor) {
            super(useUniformColor);
        }

        @Override
        public LayoutType getLayoutType() {
            return LayoutType.OutLine;
        }

        /**
         * Does not call the StrokeLayout version; the line width comes from getStrokeWidth on the
         * context rather than getLineWidth.
         */
        @Override
        public void beginDraw(DrawContext context) {
            GLES30.glEnable(GLES30.GL_PRIMITIVE_RESTART_FIXED_INDEX);
            GLES30.glLineWidth(context.getStrokeWidth());
        }

        @Override
        public void endDraw(DrawContext context) {
            GLES30.glDisable(GLES30.GL_PRIMITIVE_RESTART_FIXED_INDEX);
            GLES30.glLineWidth(1.0f);
        }
    }

    public static class StrokeLayout extends GLVertexLayout {
        public StrokeLayout(boolean useUniformColor) {
            super(useUniformColor);
            addAttribute(new VertexAttribute(ATTRIBUTE_POSITION, 4, GLES30.GL_FLOAT, false, 0));
            if (!useUniformColor) {
                addAttribute(new VertexAttribute(ATTRIBUTE_COLOR, 4, GLES30.GL_FLOAT, false, 0));
                addAttribute(new VertexAttribute(ATTRIBUTE_COLOR_TYPE, 1, GLES30.GL_FLOAT, false, 0));
            }
            computeOffsets();
        }

        @Override
        public LayoutType getLayoutType() {
            return LayoutType.Stroke;
        }

        @Override
        public String getVertexShader() {
            if (useUniformColor) {
                return "precision highp float;                   \n" +
                        "attribute vec4 a_Position;               \n" +
                        "varying vec4 v_Color;                    \n" +
                        "uniform vec4 u_Color;                    \n" +
                        "uniform vec4 u_Centre;                   \n" +
                        "uniform mat4 u_mvpMatrix;                \n" +
                        "void main(){                             \n" +
                        "     v_Color = u_Color;                  \n" +
                        "     gl_Position = u_mvpMatrix * vec4((a_Position.x - u_Centre.x + ((a_Position.y - u_Centre.y) / 100000000.0))," +
                        "          (a_Position.z - u_Centre.z + ((a_Position.w - u_Centre.w) / 100000000.0)), 0, 1);" +
                        "}";
            } else {
                return VERTEX_SHADER_MIXED;
            }
        }

        @Override
        public int getPrimitiveSize() {
            return GLES30.GL_LINE_STRIP;
        }

        @Override
        public String getFragmentShader() {
            return FRAGMENT_SHADER;
        }

        /**
         * Emits one line strip per mesh: vertex indices offset by the base value from
         * getPrimitiveType, followed by a restart marker so that consecutive meshes in the same
         * index buffer are not joined. Example: 3 vertices at base 10 give 10, 11, 12, -1.
         */
        @Override
        public void buildIndices(VertexData mesh) {
            int primitiveType = mesh.getPrimitiveType();
            int vertCount = mesh.getVertexCount();

            // A strip needs at least two vertices; otherwise the mesh keeps its previous indices.
            if (vertCount < 2) return;

            // -1 is the fixed primitive restart index that ends this strip
            int index = -1;
            int[] indices = new int[vertCount + 1];
            for (int i = 0; i < vertCount; i++) {
                indices[i] = primitiveType + i;
            }
            indices[vertCount] = index;

            mesh.setIndices(indices);
        }

        /**
         * Primitive restart must be enabled for the -1 markers from buildIndices to split strips;
         * glLineWidth takes the context's integer line width.
         */
        @Override
        public void beginDraw(DrawContext context) {
            super.beginDraw(context);
            GLES30.glEnable(GLES30.GL_PRIMITIVE_RESTART_FIXED_INDEX);
            GLES30.glLineWidth(context.getLineWidth());
        }

        /**
         * Turns restart off and sets width back to 1, so later draws with other layouts start from
         * the GL defaults.
         */
        @Override
        public void endDraw(DrawContext context) {
            super.endDraw(context);
            GLES30.glDisable(GLES30.GL_PRIMITIVE_RESTART_FIXED_INDEX);
            GLES30.glLineWidth(1.0f);
        }
    }

    /**
     * One vertex attribute: float count, GL component type and normalisation flag as passed to
     * glVertexAttribPointer, plus a byte offset within the vertex that addAttribute overwrites.
     */
    public static class VertexAttribute {
        private final String name;
        private final int size;
        private final int type;
        private final boolean normalized;
        private int offset;

        public VertexAttribute(String name, int size, int type, boolean normalized, int offset) {
            this.name = name;
            this.size = size;
            this.type = type;
            this.normalized = normalized;
            this.offset = offset;
        }

        public String getName() {
            return name;
        }

        public int getOffset() {
            return offset;
        }

        public int getSize() {
            return size;
        }

        public int getType() {
            return type;
        }

        public boolean isNormalized() {
            return normalized;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }
    }
}
