/*
 * Keeps the GL map's text labels and draws them as screen-aligned bitmaps. addText parks a label
 * in pending under its id. uploadTiles moves it into labels once a collected id falls in the same
 * tile (id / tileSize). draw renders a visible label's text into a texture on first use and places
 * a quad whose bottom centre sits on the projected world position. Every public method except
 * release is synchronized, and release goes through releaseAll.
 */
package map.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import com.garnovex.map.render.opengl.DrawContext;
import com.garnovex.map.render.opengl.IdCollector;
import com.garnovex.map.render.opengl.MeshBufferCache;
import com.garnovex.map.render.opengl.mesh.MeshSource;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import org.locationtech.jts.geom.Coordinate;

/**
 * Draws the GL map's text labels. A label waits until uploadTiles names its tile (id / tileSize),
 * as the mesh caches do; it is then rendered once into a texture and drawn as a screen-aligned
 * quad standing on its world position, projected with the frame's centre and mvp matrix.
 */
public class TextRenderer {
    /**
     * Positions arrive already in clip space, because draw projects each anchor on the CPU, so the
     * shader passes them through unchanged.
     */
    private static final String VERTEX = "#version 300 es\n"
            + "layout(location = 0) in vec2 a_Position;\n"
            + "layout(location = 1) in vec2 a_TexCoord;\n"
            + "out vec2 v_TexCoord;\n"
            + "void main() { v_TexCoord = a_TexCoord; gl_Position = vec4(a_Position, 0.0, 1.0); }\n";
    private static final String FRAGMENT = "#version 300 es\n"
            + "precision mediump float;\n"
            + "in vec2 v_TexCoord;\n"
            + "uniform sampler2D u_Texture;\n"
            + "out vec4 fragColor;\n"
            + "void main() { fragColor = texture(u_Texture, v_TexCoord); }\n";

    /**
     * A texture of 0 means the label has no texture in the current context.
     */
    private static final class Label {
        final MeshSource source;
        int texture;
        int width;
        int height;

        Label(MeshSource source) {
            this.source = source;
        }
    }

    private final int fontSize;
    private final int tileSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Long, MeshSource> pending = new HashMap<>();
    private final Map<Long, Label> labels = new HashMap<>();
    /**
     * One quad of four vertices, each x, y, u, v, which makes 16 floats of 4 bytes; it is reused
     * for every label.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private int program = -1;

    /** fontSize in pixels (scaled by each label's text size); tileSize as the mesh caches use. */
    public TextRenderer(int fontSize, int tileSize, Typeface typeface) {
        this.fontSize = fontSize;
        // Clamped to 1 so that the id / tileSize divisions in uploadTiles never divide by zero.
        this.tileSize = Math.max(1, tileSize);
        paint.setTypeface(typeface);
    }

    public synchronized void addText(long id, MeshSource text) {
        if (text != null) pending.put(id, text);
    }

    public synchronized void removeText(long id) {
        pending.remove(id);
        Label l = labels.remove(id);
        if (l != null) deleteTexture(l);
    }

    /** A new update starts: labels still waiting from the last one are dropped. */
    public synchronized void flush() {
        pending.clear();
    }

    /** The GL context goes away while paused: textures and program are made again on the next draw. */
    public synchronized void pause() {
        // Names are only forgotten, not deleted, because they belonged to the lost context; draw
        // remakes any texture it finds at 0.
        for (Label l : labels.values()) l.texture = 0;
        program = -1;
    }

    public synchronized void releaseAll() {
        pending.clear();
        for (Label l : labels.values()) deleteTexture(l);
        labels.clear();
    }

    public void release() {
        releaseAll();
    }

    /** Moves the waiting labels of the tiles the collected ids touch into the drawn set. */
    public synchronized void uploadTiles(IdCollector idCollector) {
        Set<Long> ids = idCollector == null ? null : idCollector.getIds();
        if (ids == null || ids.isEmpty()) return;
        Set<Long> tiles = new HashSet<>();
        // Integer division: with tileSize 256, ids 300 and 700 give tiles 1 and 2. A pending id
        // 511 (tile 1) then moves, while id 800 (tile 3) keeps waiting.
        for (Long id : ids) tiles.add(id / tileSize);
        for (Iterator<Map.Entry<Long, MeshSource>> it = pending.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Long, MeshSource> e = it.next();
            if (!tiles.contains(e.getKey() / tileSize)) continue;
            // An id that is already drawn gets a fresh Label, and the replaced one's texture is
            // deleted so the new text is rendered.
            Label old = labels.put(e.getKey(), new Label(e.getValue()));
            if (old != null) deleteTexture(old);
            it.remove();
        }
    }

    public synchronized void draw(DrawContext context) {
        if (labels.isEmpty()) return;
        if (program <= 0) program = MeshBufferCache.createProgram(VERTEX, FRAGMENT);
        int[] viewport = new int[4];
        GLES30.glGetIntegerv(GLES30.GL_VIEWPORT, viewport, 0);
        // A zero-sized viewport would make the pixel-to-clip scale below divide by zero.
        if (viewport[2] <= 0 || viewport[3] <= 0) return;
        Coordinate centre = context.getCentre();
        float[] mvp = context.getMvpMatrix();
        float[] world = new float[4];
        float[] clip = new float[4];
        GLES30.glUseProgram(program);
        GLES30.glEnable(GLES30.GL_BLEND);
        // Alpha blending lets the map show through the transparent and antialiased parts of the
        // text bitmap.
        GLES30.glBlendFunc(GLES30.GL_SRC_ALPHA, GLES30.GL_ONE_MINUS_SRC_ALPHA);
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        for (Label l : labels.values()) {
            MeshSource s = l.source;
            // Labels whose anchor is outside the visible bounds get no texture until they come
            // into view; without bounds, every label is drawn.
            if (context.getVisibleBounds() != null && !context.getVisibleBounds().contains(s.getX(), s.getY())) continue;
            if (l.texture == 0) makeTexture(l);
            // The centre is subtracted in double before the float cast, which keeps large map
            // coordinates precise.
            world[0] = (float) (s.getX() - (centre == null ? 0 : centre.x));
            world[1] = (float) (s.getY() - (centre == null ? 0 : centre.y));
            world[3] = 1;
            Matrix.multiplyMV(clip, 0, mvp, 0, world, 0);
            // A w of 0 would make the perspective division undefined.
            if (clip[3] == 0) continue;
            float x = clip[0] / clip[3], y = clip[1] / clip[3];
            // Pixels become clip units: a 100 px label in a 1000 px viewport gives w = 0.2, so it
            // spans x - 0.1 to x + 0.1.
            float w = 2f * l.width / viewport[2], h = 2f * l.height / viewport[3];
            quad.clear();
            // The strip order is bottom-left, bottom-right, top-left, top-right. v is 0 on top, so
            // bitmap row 0 lands at the top.
            quad.put(new float[] {x - w / 2, y, 0, 1, x + w / 2, y, 1, 1, x - w / 2, y + h, 0, 0, x + w / 2, y + h, 1, 0});
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, l.texture);
            quad.position(0);
            // The stride is 16 bytes: the position starts at float 0 of each vertex and the
            // texture coordinates at float 2.
            GLES30.glVertexAttribPointer(0, 2, GLES30.GL_FLOAT, false, 16, quad);
            GLES30.glEnableVertexAttribArray(0);
            quad.position(2);
            GLES30.glVertexAttribPointer(1, 2, GLES30.GL_FLOAT, false, 16, quad);
            GLES30.glEnableVertexAttribArray(1);
            GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, 4);
        }
        GLES30.glDisableVertexAttribArray(0);
        GLES30.glDisableVertexAttribArray(1);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
    }

    private void makeTexture(Label l) {
        // A text size of 0 or less counts as 1. fontSize 24 with size 1.5 gives 36 px, and with
        // size 0 gives 24 px.
        paint.setTextSize(fontSize * (l.source.getTextSize() > 0 ? l.source.getTextSize() : 1f));
        paint.setColor(l.source.getColor());
        Paint.FontMetrics fm = paint.getFontMetrics();
        l.width = Math.max(1, (int) Math.ceil(paint.measureText(l.source.getText())));
        // ascent is negative, so descent - ascent is the full line height; both sizes are at least
        // 1 because createBitmap rejects zero.
        l.height = Math.max(1, (int) Math.ceil(fm.descent - fm.ascent));
        Bitmap bitmap = Bitmap.createBitmap(l.width, l.height, Bitmap.Config.ARGB_8888);
        // Putting the baseline at -ascent places the top of the ascent on the bitmap's first row.
        new Canvas(bitmap).drawText(l.source.getText(), 0, -fm.ascent, paint);
        int[] tex = new int[1];
        GLES30.glGenTextures(1, tex, 0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, tex[0]);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, bitmap, 0);
        // The texture holds its own copy of the pixels, so the bitmap is freed at once.
        bitmap.recycle();
        l.texture = tex[0];
    }

    private static void deleteTexture(Label l) {
        if (l.texture != 0) GLES30.glDeleteTextures(1, new int[] {l.texture}, 0);
        // Setting the texture to 0 makes a repeated call delete nothing and tells draw to remake
        // the texture.
        l.texture = 0;
    }
}
