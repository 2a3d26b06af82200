/*
 * Collects meshes of one vertex layout, groups them into tiles by label / tileSize, and uploads
 * each tile as a single GPU batch made of a vertex buffer, an index buffer and a vertex array
 * object. addMesh only queues meshes; uploadTiles turns the queued meshes of the tiles named by an
 * IdCollector into buffers and empties the queue for those tiles. draw then renders every batch
 * whose bounds meet the visible bounds, setting colour, centre and matrix uniforms from the
 * DrawContext. The shader program is created on the first upload and shared by all batches, and
 * the methods that touch GL objects need the GL context current.
 */
package com.garnovex.map.render.opengl;

import android.graphics.Color;
import android.opengl.GLES30;

import com.garnovex.core.geom.Bounds;
import com.garnovex.map.render.opengl.mesh.VertexData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.locationtech.jts.geom.Coordinate;

public class MeshBufferCache {

    /**
     * GPU objects and draw state for one tile. A vao of -1 means none yet, and a location of -1
     * means the program lacks that uniform, so draw skips setting it. bounds is the union of the
     * uploaded meshes' bounds, or null when none had bounds, in which case draw always renders the
     * batch. vbos holds the vertex buffer, then the index buffer.
     */
    public static class DrawBatch {
        public int vao = -1, colorLocation = -1, centreLocation = -1, mvpLocation = -1, indexCount;

        public Bounds bounds = new Bounds();

        private int[] vbos;
    }

    public int program = -1;
    private final int tileSize;
    private final GLVertexLayout layout;
    /**
     * Pending meshes, keyed by tile number, then label. A tile's entry is removed once uploaded,
     * so a batch holds only the meshes queued before its last upload.
     */
    private final Map<Long, Map<Long, ArrayList<VertexData>>> meshesByTile = new LinkedHashMap<>();
    private final Map<Long, DrawBatch> batches = new LinkedHashMap<>();
    /**
     * Direct native-order staging buffers, reused across uploads while large enough and replaced
     * by a bigger one otherwise.
     */
    private ByteBuffer vertexBytes = null, indexBytes = null;
    /**
     * Set to true during uploadTiles; draw returns at once while it is set.
     */
    private boolean updating = false;

    public MeshBufferCache(GLVertexLayout layout, int tileSize) {
        this.tileSize = tileSize;
        this.layout = layout;
    }

    /**
     * Returns 0 if either shader fails to compile, the program cannot be created or linking fails,
     * deleting whatever was made. The shaders are deleted after a successful link too; the linked
     * program keeps working without them.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = compileShader(GLES30.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0) return 0;

        int pixelShader = compileShader(GLES30.GL_FRAGMENT_SHADER, fragmentSource);
        if (pixelShader == 0) {
            GLES30.glDeleteShader(vertexShader);
            return 0;
        }

        int program = GLES30.glCreateProgram();
        if (program != 0) {
            GLES30.glAttachShader(program, vertexShader);
            GLES30.glAttachShader(program, pixelShader);
            GLES30.glLinkProgram(program);
            int[] linkStatus = new int[1];
            GLES30.glGetProgramiv(program, GLES30.GL_LINK_STATUS, linkStatus, 0);
            if (linkStatus[0] != GLES30.GL_TRUE) {
                GLES30.glGetProgramInfoLog(program);
                GLES30.glDeleteProgram(program);
                program = 0;
            }
        }

        GLES30.glDeleteShader(vertexShader);
        GLES30.glDeleteShader(pixelShader);
        return program;
    }

    /**
     * Returns 0 when creation or compilation fails, deleting the failed shader.
     */
    public static int compileShader(int shaderType, String source) {
        int shader = GLES30.glCreateShader(shaderType);

        if (shader != 0) {
            GLES30.glShaderSource(shader, source);
            GLES30.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES30.glGetShaderiv(shader, GLES30.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                new StringBuilder().append("Could not compile shader ").append(shaderType).append(":");
                GLES30.glGetShaderInfoLog(shader);
                GLES30.glDeleteShader(shader);
                shader = 0;
            }
        }

        return shader;
    }

    /**
     * Integer division picks the tile: with tileSize 1000, labels 2000 to 2999 share tile 2.
     * Meshes are only queued here; nothing reaches the GPU until uploadTiles covers this label's
     * tile.
     */
    public void addMesh(long label, VertexData mesh) {
        if (null == mesh) return;
        Map<Long, ArrayList<VertexData>> tileMeshes = meshesByTile.get(label / tileSize);
        if (tileMeshes == null) {
            tileMeshes = new HashMap<>();
            meshesByTile.put(label / tileSize, tileMeshes);
        }

        ArrayList<VertexData> meshList = tileMeshes.get(label);
        if (meshList == null) {
            meshList = new ArrayList<>();
            tileMeshes.put(label, meshList);
        }

        meshList.add(mesh);
    }

    /**
     * Deletes the VAOs and buffers and also drops all pending meshes.
     */
    public void releaseAll() {

        // The program handle is left as it is, so a later uploadTiles reuses it.
        meshesByTile.clear();

        int[] vaos = new int[1];
        for (DrawBatch batch : batches.values()) {
            if (batch.vao > 0) {
                vaos[0] = batch.vao;
                GLES30.glDeleteVertexArrays(1, vaos, 0);
            }
            deleteBuffers(batch);
        }

        batches.clear();
    }

    public int getPrimitiveSize() {
        return layout.getPrimitiveSize();
    }

    public GLVertexLayout getLayout() {
        return layout;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        release();
    }

    public VertexData createMesh(int vertexCount) {
        return new VertexData(layout, vertexCount);
    }

    public void release() {
        releaseAll();
    }

    private static void deleteBuffers(DrawBatch batch) {
        if (batch.vbos != null) {
            GLES30.glDeleteBuffers(2, batch.vbos, 0);
            batch.vbos = null;
        }
    }

    /**
     * Binds the shared program and, for each batch, sets only the uniforms whose location was
     * found. It then draws batch.indexCount unsigned int indices through the batch's VAO between
     * the layout's beginDraw and endDraw.
     */
    public void draw(DrawContext context) {
        if (updating) return;

        GLES30.glUseProgram(program);

        int primitiveSize = layout.getPrimitiveSize();
        for (DrawBatch batch : batches.values()) {
            // Batches with null bounds are never culled; the others are skipped when they fall
            // outside the visible bounds, which must be set on the context.
            if (!batch.bounds.isNull() && !context.getVisibleBounds().intersects(batch.bounds)) continue;

            if (batch.colorLocation >= 0) {
                // The ARGB int is split into floats from 0 to 1: 0x80FF0000 gives r 1.0, g 0, b 0
                // and a 128/255, about 0.502.
                int rgbaColor = context.getPadding();
                if (layout.getLayoutType() == GLVertexLayout.LayoutType.OutLine) rgbaColor = context.getColor();

                float r = Color.red(rgbaColor) / 255.f;
                float g = Color.green(rgbaColor) / 255.f;
                float b = Color.blue(rgbaColor) / 255.f;
                float a = Color.alpha(rgbaColor) / 255.f;
                GLES30.glUniform4f(batch.colorLocation, r, g, b, a);
            }

            if (batch.centreLocation >= 0) {
                // Each centre ordinate is passed as a high and a low part to keep precision in the shader
                Coordinate centre = context.getCentre();
                GLES30.glUniform4f(batch.centreLocation, GLRenderLayer.highPart(centre.x),
                        GLRenderLayer.lowPart(centre.x), GLRenderLayer.highPart(centre.y), GLRenderLayer.lowPart(centre.y));
            }

            if (batch.mvpLocation >= 0) {
                float[] mvpMatrix = context.getMvpMatrix();
                GLES30.glUniformMatrix4fv(batch.mvpLocation, 1, false, mvpMatrix, 0);
            }

            layout.beginDraw(context);
            GLES30.glBindVertexArray(batch.vao);
            GLES30.glDrawElements(primitiveSize, batch.indexCount, GLES30.GL_UNSIGNED_INT, 0);
            GLES30.glBindVertexArray(0);
            layout.endDraw(context);

        }
    }

    /**
     * Drops the pending meshes for this label and deletes the whole tile's batch, so other labels
     * in the same tile stop drawing until their tile is uploaded again with their meshes added
     * back.
     */
    public void removeMesh(long label) {
        Map<Long, ArrayList<VertexData>> tileMeshes = meshesByTile.get(label / tileSize);
        if (tileMeshes != null) tileMeshes.remove(label);

        DrawBatch batch = batches.get(label / tileSize);
        if (batch != null && batch.vao > 0) {
            int[] vaos = {batch.vao};
            GLES30.glDeleteVertexArrays(1, vaos, 0);
        }
        if (batch != null) deleteBuffers(batch);
        batches.remove(label / tileSize);
    }

    /**
     * Handles each tile touched by the collected labels that has pending meshes: it makes sure the
     * program exists, refreshes uniform locations, replaces the old VAO and buffers, fills
     * vertices and indices, and records attribute pointers in a new VAO. Tiles with nothing
     * pending keep their existing batch.
     */
    public void uploadTiles(IdCollector idCollector) {
        updating = true;

        Set<Long> tiles = new HashSet<>();
        Set<Long> meshIds = idCollector.getIds();
        if (null != meshIds) {
            for (Long label : meshIds) {
                // Null labels are skipped and duplicates collapse into the set, so each tile is
                // uploaded at most once per call.
                if (label != null) tiles.add(label / tileSize);
            }
        }

        for (Long tile : tiles) {
            Map<Long, ArrayList<VertexData>> tileMeshes = meshesByTile.get(tile);
            if (tileMeshes == null || tileMeshes.isEmpty()) {
                continue;
            }

            DrawBatch batch = batches.get(tile);
            if (null == batch) batch = new DrawBatch();


            if (program <= 0) {
                program = createProgram(layout.getVertexShader(), layout.getFragmentShader());
                // A failed build leaves program at 0, so the next call tries to build it again.
                if (program == 0) { updating = false; return; }
            }

            batches.put(tile, batch);

            batch.colorLocation = GLES30.glGetUniformLocation(program, GLVertexLayout.UNIFORM_COLOR);
            batch.centreLocation = GLES30.glGetUniformLocation(program, GLVertexLayout.UNIFORM_CENTRE);
            batch.mvpLocation = GLES30.glGetUniformLocation(program, GLVertexLayout.UNIFORM_MVP_MATRIX);

            Map<String, Integer> attribLocations = layout.getAttribLocations(program);

            int[] vaos = new int[1];
            if (batch.vao > 0) {
                vaos[0] = batch.vao;
                GLES30.glDeleteVertexArrays(1, vaos, 0);
                vaos[0] = -1;
                batch.vao = -1;
            }

            deleteBuffers(batch);
            int[] vbos = new int[2];
            GLES30.glGenBuffers(2, vbos, 0);
            batch.vbos = vbos;

            int totalVertexCount = 0;
            batch.indexCount = 0;

            // In this first pass, each mesh gets as its primitive type value the count of vertices
            // before it, which buildIndices adds to its indices. Example: meshes of 4 and 6
            // vertices get bases 0 and 4, for a total of 10. The later passes walk tileMeshes in
            // the same order, so vertex data lands where these indices point.
            for (ArrayList<VertexData> meshList : tileMeshes.values()) {
                if (null == meshList) continue;

                for (VertexData mesh : meshList) {
                    mesh.setPrimitiveType(totalVertexCount);
                    totalVertexCount += mesh.getVertexCount();
                    layout.buildIndices(mesh);

                    int[] indices = mesh.getIndices();
                    if (null != indices) batch.indexCount += indices.length;
                }
            }

            GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, vbos[0]);

            // Four bytes per float: 9 components for 100 vertices need 3600 bytes.
            int capacityBytes = layout.computeComponentCount() * (totalVertexCount) * 4;
            ByteBuffer vertexBuffer;
            if (null != vertexBytes && vertexBytes.capacity() >= capacityBytes) {
                vertexBuffer = vertexBytes;
                vertexBuffer.position(0);
            } else {
                vertexBuffer = ByteBuffer.allocateDirect(capacityBytes);
                vertexBuffer.order(ByteOrder.nativeOrder());
                this.vertexBytes = vertexBuffer;
            }

            FloatBuffer vertexFloatBuffer = vertexBuffer.asFloatBuffer();

            // Bounds are recomputed from nothing; meshes without bounds do not contribute.
            batch.bounds.setToNull();

            for (ArrayList<VertexData> meshList : tileMeshes.values()) {
                if (null == meshList) continue;

                for (VertexData mesh : meshList) {
                    vertexFloatBuffer.put(mesh.getVertexValues());
                    if (mesh.getBounds() != null) batch.bounds.expandToInclude(mesh.getBounds());
                }
            }

            vertexFloatBuffer.position(0);
            GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER, vertexFloatBuffer.capacity() * 4, vertexFloatBuffer, GLES30.GL_STATIC_DRAW);

            GLES30.glBindBuffer(GLES30.GL_ELEMENT_ARRAY_BUFFER, vbos[1]);

            capacityBytes = batch.indexCount * 4;
            ByteBuffer indexBuffer;
            if (null != indexBytes && indexBytes.capacity() >= capacityBytes) {
                indexBuffer = this.indexBytes;
                indexBuffer.position(0);
            } else {
                indexBuffer = ByteBuffer.allocateDirect(capacityBytes);
                indexBuffer.order(ByteOrder.nativeOrder());
                this.indexBytes = indexBuffer;
            }

            IntBuffer indexIntBuffer = indexBuffer.asIntBuffer();
            for (ArrayList<VertexData> meshList : tileMeshes.values()) {
                if (null == meshList) continue;

                for (VertexData mesh : meshList) {
                    int[] indices = mesh.getIndices();
                    if (null != indices) indexIntBuffer.put(indices);
                }

                // Queued meshes are cleared only in this last pass, after their indices are
                // copied, since all three passes read them.
                meshList.clear();
            }

            tileMeshes.clear();

            indexIntBuffer.position(0);
            GLES30.glBufferData(GLES30.GL_ELEMENT_ARRAY_BUFFER, indexIntBuffer.capacity() * 4, indexIntBuffer, GLES30.GL_STATIC_DRAW);

            // The VAO is generated and bound before both buffers are bound and the attribute
            // pointers set, so it records the element buffer and every pointer.
            GLES30.glGenVertexArrays(1, vaos, 0);
            GLES30.glBindVertexArray(vaos[0]);
            batch.vao = vaos[0];

            GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, vbos[0]);
            GLES30.glBindBuffer(GLES30.GL_ELEMENT_ARRAY_BUFFER, vbos[1]);

            Map<String, GLVertexLayout.VertexAttribute> attributes = layout.getAttributes();
            int stride = layout.getStride();

            for (Map.Entry<String, Integer> entry : attribLocations.entrySet()) {
                String name = entry.getKey();
                Integer location = entry.getValue();
                GLVertexLayout.VertexAttribute attr = attributes.get(name);
                if (null == attr) continue;

                GLES30.glEnableVertexAttribArray(location);
                // Stride and offset are in bytes, taken from getStride and from the offset that
                // addAttribute assigned.
                GLES30.glVertexAttribPointer(location, attr.getSize(), attr.getType(), attr.isNormalized(), stride, attr.getOffset());
            }

            GLES30.glBindVertexArray(0);
            meshesByTile.remove(tile);
        }

        updating = false;
    }

    public void prepare() {}
}
