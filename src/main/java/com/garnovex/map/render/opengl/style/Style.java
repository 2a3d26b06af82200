package com.garnovex.map.render.opengl.style;

import com.garnovex.core.vector.Feature2;
import com.garnovex.map.render.opengl.DrawContext;
import com.garnovex.map.render.opengl.GLMeshManager;
import com.garnovex.map.render.opengl.mesh.MeshBatch;

/**
 * Describe to create opengl graphics render component of feature.
 */
public interface Style {
    /**
     * Supplies the VertexData instances that meshes are written into.
     */
    GLMeshManager getContext();

    /**
     * 获取与图形要素相关在样式属性。
     */
    <T> T getProperty(String prop, Feature2 f);


    /**
     * BasicStyle returns null when the feature or its geometry is missing.
     */
    MeshBatch buildMesh(Feature2 feature2, DrawContext context);
}
