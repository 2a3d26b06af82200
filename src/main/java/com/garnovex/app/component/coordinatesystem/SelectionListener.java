package com.garnovex.app.component.coordinatesystem;

/** Told by a coordinate-system page when the user turns one of its parameter blocks on or off. */
public interface SelectionListener {
    void onSelectionChanged(boolean selected, CoordinateSystemUIManager.Type type);
}
