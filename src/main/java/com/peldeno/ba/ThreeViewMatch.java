package com.peldeno.ba;

import boofcv.struct.feature.AssociatedTripleIndex;

import georegression.struct.point.Point2D_F64;

/** One feature seen in three images: its pixel in each and its feature index in each (a, b, c). */
public class ThreeViewMatch {
    public final Point2D_F64 p1;
    public final Point2D_F64 p2;
    public final Point2D_F64 p3;
    private final AssociatedTripleIndex indices;

    public ThreeViewMatch(AssociatedTripleIndex indices, Point2D_F64 p1, Point2D_F64 p2, Point2D_F64 p3) {
        this.indices = indices;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }

    public AssociatedTripleIndex getIndices() {
        return indices;
    }
}
