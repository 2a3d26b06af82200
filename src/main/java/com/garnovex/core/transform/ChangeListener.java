package com.garnovex.core.transform;

/** Told when an attached parameter block of a CoordinateReferenceSystem has changed. */
public interface ChangeListener {
    void onChanged();
}
