/*
 * Collects the vertex buffers built for one feature, tagged with its id (-1 when unset) and an
 * optional source; parts are appended in build order and read back through a read-only view.
 */
package com.garnovex.map.render.opengl.mesh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MeshBatch {
    private long featureId = -1;
    private ArrayList<VertexData> parts = new ArrayList<>();
    MeshSource source = null;

    public void addPart(VertexData vertexData) {
        if (vertexData != null) {
            parts.add(vertexData);
        }
    }

    public void clear() {
        featureId = -1;
        parts.clear();
    }

    public long getFeatureId() {
        return featureId;
    }

    public List<VertexData> getParts() {
        // Returns a live read-only view, so later addPart or clear calls show through it.
        return Collections.unmodifiableList(parts);
    }

    public MeshSource getSource() {
        return source;
    }

    public boolean isEmpty() {
        return parts.isEmpty();
    }

    public void removeLast() {
        // Needs at least one part: on an empty batch this calls remove(-1), which throws
        // IndexOutOfBoundsException.
        parts.remove(parts.size() - 1);
    }

    public void setFeatureId(long j) {
        featureId = j;
    }

    public void setSource(MeshSource meshSource) {
        source = meshSource;
    }
}
