package com.garnovex.customwidget.listview;

import android.graphics.Canvas;

/**
 * The load-more footer of a ZrcListView, drawn below the last row while a page loads.
 */
public interface Footable {
    int STATE_REST = 0;
    int STATE_LOADING = 1;

    void stateChange(int state);

    int getState();

    int getHeight();

    boolean draw(Canvas canvas, int left, int top, int right, int bottom);
}
