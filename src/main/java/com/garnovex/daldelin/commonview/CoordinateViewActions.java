/*
 * Static handlers for four coordinate view events: a list update, a list change, a coordinate
 * update and an item update. Each receives the Callback2 target, the CoordinateView that raised
 * the event and that event's non-null payload.
 */
package com.garnovex.daldelin.commonview;

import androidx.annotation.NonNull;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.greendao.SurveyBaseItem;

import java.util.ArrayList;

/**
 * Description: 坐标视图的相关事件
 */
public final class CoordinateViewActions {
    public static void onListUpdate(CoordinateView.Callback2 view, @NonNull CoordinateView coordinateView, @NonNull ArrayList data) {

    }

    public static void onListChange(CoordinateView.Callback2 view, @NonNull CoordinateView coordinateView, @NonNull ArrayList data) {

    }

    public static void onCoordinateUpdate(CoordinateView.Callback2 view, @NonNull CoordinateView coordinateView, @NonNull Coordinate info) {

    }
    public static void onItemUpdate(CoordinateView.Callback2 view, @NonNull CoordinateView coordinateView, @NonNull SurveyBaseItem info) {

    }
}
