/*
 * Keeps an editable list of coordinates with undo and redo. Undo moves the last point to the front
 * of the backup list, and redo moves the backup's first point back onto the end. addCoordinate
 * empties the backup, so redo only replays points removed since the last addition. saveBackup and
 * restoreBackup use the same backup list as a snapshot, so a snapshot and pending redo entries
 * overwrite each other.
 */
package com.garnovex.daldelin.oda.utils;

import java.util.HashSet;
import java.util.Set;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;

public class CoordinateHistory {

    private CoordinateList coordinates = new CoordinateList();
    private CoordinateList backup = new CoordinateList();

    public CoordinateHistory() {
    }

    public boolean addCoordinate(Coordinate coordinate) {
        // A NaN or infinite z is set to 0 on the caller's own object; x and y are stored
        // unchecked.
        if (Double.isNaN(coordinate.z) || Double.isInfinite(coordinate.z))
            coordinate.z = 0;

        // A new point starts a fresh history branch, so pending redo entries are dropped.
        backup.clear();
        coordinates.add(coordinate);
        return true;
    }

    /**
     * JTS Coordinate.equals compares x and y only, so neighbours differing only in z still count
     * as duplicates.
     */
    public boolean hasConsecutiveDuplicates() {
        if (coordinates != null && coordinates.size() >= 2) {
            for (int i = 0; i < coordinates.size() - 1; i++) {
                if (coordinates.getCoordinate(i).equals(coordinates.getCoordinate(i + 1))) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasDuplicates() {
        if (coordinates == null || coordinates.isEmpty()) {
            return false;
        }

        // Compares points by their x/y position only
        Set<String> seen = new HashSet<>();
        for (Coordinate coord : coordinates) {
            // The key for (1.0, 2.0) is "1.0,2.0", so two points differing only in z collide.
            String key = coord.x + "," + coord.y;
            if (seen.contains(key)) {
                return true;
            }
            seen.add(key);
        }
        return false;
    }

    /**
     * Replaces any pending redo entries with a full copy of the current list.
     */
    public void saveBackup() {
        backup.clear();
        backup.addAll(coordinates);
    }

    public void restoreBackup() {
        coordinates.clear();
        coordinates.addAll(backup);
    }

    /**
     * Returns the second-to-last point, or null when fewer than two are stored.
     */
    public Coordinate getPreviousCoordinate()  {
        if(size() > 1)
            return coordinates.getCoordinate(size() - 2);

        return null;
    }

    /**
     * Returns the live list, so caller edits change the history directly.
     */
    public CoordinateList getCoordinates() {
        return coordinates;
    }

    public int size() {
        return coordinates.size();
    }

    /**
     * After undoing C and then B from [A, B, C], backup is [B, C]; redo restores B first, then C.
     */
    public boolean redo() {
        if (backup.size() > 0) {
            coordinates.add(backup.remove(0).copy());
            return true;
        }

        return false;
    }

    public boolean clearAll() {
        coordinates.clear();
        backup.clear();
        return true;
    }

    /**
     * Leaves the backup intact, so redo can refill the list point by point.
     */
    public boolean clear() {
        coordinates.clear();
        return true;
    }

    public boolean undo() {
        if (size() > 0) {
            Coordinate coordinate = coordinates.get(size() - 1);
            backup.add(0, coordinate.copy());
            coordinates.remove(size() - 1);
            return true;
        }

        return false;
    }
}
