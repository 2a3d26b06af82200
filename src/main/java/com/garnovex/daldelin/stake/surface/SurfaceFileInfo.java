package com.garnovex.daldelin.stake.surface;

/**
 * What loading a surface item's points found: whether they came from a surface file (drawn by its
 * own layer) and whether that file carried a boundary. SurfaceStakeManager draws its own
 * triangulation only when neither holds.
 */
public class SurfaceFileInfo {
    private final boolean loaded;
    private final boolean boundary;

    public SurfaceFileInfo(boolean loaded, boolean boundary) {
        this.loaded = loaded;
        this.boundary = boundary;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean hasBoundary() {
        return boundary;
    }
}
