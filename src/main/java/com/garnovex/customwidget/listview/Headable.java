package com.garnovex.customwidget.listview;

import android.graphics.Canvas;

/**
 * The pull-to-refresh header of a ZrcListView: it is told the refresh state and draws itself in
 * the band above the first row.
 */
public interface Headable {
    int STATE_REST = 0;
    int STATE_PULL = 1;
    int STATE_REFRESHING = 2;
    int STATE_SUCCESS = 3;
    int STATE_FAIL = 4;

    void stateChange(int state, String msg);

    int getState();

    int getHeight();

    boolean draw(Canvas canvas, int left, int top, int right, int bottom);
}
