/*
 * Holds the mount points read from an NTRIP source table as an observable data object. A parser
 * installs new lists through the setters, each of which copies the list it is given. Readers get
 * read-only views through the synchronized getters. A plain name list is kept alongside the point
 * list, and the parser fills both from the same table.
 */
package com.garnovex.device.imp.ntrip.data;

import com.garnovex.device.base.data.DataObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MountPointsData extends DataObservable {
    @Deprecated
    public List<String> mountPointNames = new ArrayList<>();
    public List<Point> points = new ArrayList<>();

    /**
     * Immutable mount point entry. The one-argument constructor sets both coordinates to 0.
     */
    public static class Point implements Serializable {
        private final String name;//基准站名称
        private final float x;//基准站坐标
        private final float y;

        public Point(String name) {
            this.name = name;
            x = 0;
            y = 0;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public String getName() {
            return name;
        }

        public Point(String name, float x, float y) {
            this.name = name;
            this.x = x;
            this.y = y;
        }
    }

    @Deprecated
    public synchronized List<String> getMountPointNames() {
        return Collections.unmodifiableList(mountPointNames);
    }

    public synchronized List<Point> getPoints() {
        return Collections.unmodifiableList(points);
    }

    @Deprecated
    public void setMountPointNames(List<String> mountPointNames) {
        this.mountPointNames = new ArrayList<>(mountPointNames);
    }

    public void setPoints(List<Point> points) {
        this.points = new ArrayList<>(points);
    }
}
