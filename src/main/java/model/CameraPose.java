package model;

import org.apache.commons.math3.util.Pair;

/**
 * A camera pose as the structure-from-motion code keeps it: the projection centre (first) and the
 * rotation (second), also readable as a plain pair.
 */
public class CameraPose<C, R> extends Pair<C, R> {
    public CameraPose(C center, R rotation) {
        super(center, rotation);
    }

    public C getCenter() {
        return getFirst();
    }

    public R getRotation() {
        return getSecond();
    }
}
