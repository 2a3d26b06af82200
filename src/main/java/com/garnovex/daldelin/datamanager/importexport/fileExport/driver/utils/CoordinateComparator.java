package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils;

import com.garnovex.library.data.Coordinate;

import java.util.Comparator;

/**
 * Orders points as they were recorded: by their survey record id, points without one first.
 */
public class CoordinateComparator implements Comparator<Coordinate> {
    @Override
    public int compare(Coordinate a, Coordinate b) {
        Long x = a.getSurveyBaseId();
        Long y = b.getSurveyBaseId();
        if (x == null) return y == null ? 0 : -1;
        if (y == null) return 1;
        return Long.compare(x, y);
    }
}
