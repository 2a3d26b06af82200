/*
 * Models a directed segment and caches its slope, verticality, direction and length once at
 * construction, so later queries only read those fields. getAngle turns slope and direction into a
 * heading that pointAtDistance and signedDistanceTo build on, and signedDistanceTo also uses
 * SymbolGeometry.intersect to find the foot of a perpendicular.
 */
package com.garnovex.map.render.feature.symbol;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class LineSegment2 {
    // 起点
    private PointF start;
    // 终点
    private PointF end;
    // 斜率
    private double slope;
    // 是否垂直
    private boolean isVertical;
    // start指向end是否往右边
    private boolean isRightward;
    // 长度
    private double length;
    // 是否参数初始化完成
    private boolean initialized;

    public LineSegment2(PointF start, PointF end) {
        this.start = start;
        this.end = end;
        this.computeParameters();
    }

    private void computeParameters() {
        // If start and end are the same object nothing is computed: slope and length stay 0 and
        // isInitialized reports false.
        if (this.start == this.end) return;
        // An x difference under 1e-6 counts as vertical, which keeps the slope division away from
        // a tiny dx; for a vertical segment, rightward means end.y exceeds start.y.
        if (Math.abs(this.start.x - this.end.x) < 1e-6) {
            this.isVertical = true;
            this.isRightward = this.end.y > this.start.y;
        } else {
            this.isVertical = false;
            this.slope = (this.end.y - this.start.y) / (this.end.x - this.start.x);
            this.isRightward = this.end.x > this.start.x;
        }
        double dx, dy;
        dx = this.end.x - this.start.x;
        dy = this.end.y - this.start.y;
        this.length = Math.sqrt(dx * dx + dy * dy);
        this.initialized = true;
    }

    // 判断点相对于向量的方向
    public static int orientation(PointF point, PointF vectorPoint1, PointF vectorPoint2) {
        // res is the cross product of (vectorPoint2 - vectorPoint1) and (point - vectorPoint1), so
        // the vector (0,0)->(1,0) with the point (0,1) gives 1. Values within 1e-6 of zero return
        // 0, and others return their sign.
        double res = (vectorPoint1.y - vectorPoint2.y) * point.x +
                (vectorPoint2.x - vectorPoint1.x) * point.y +
                vectorPoint1.x * vectorPoint2.y - vectorPoint2.x * vectorPoint1.y;
        return Math.abs(res - 0.0) < 1e-6 ? 0 : (int) (res > 0 ? 1.0 : (res < 0 ? -1.0 : res));
    }

    /**
     * atan covers (-pi/2, pi/2), and pi is added for segments heading toward smaller x, so
     * (0,0)->(-1,-1) gives 5pi/4 and a downward vertical segment gives 3pi/2.
     */
    public double getAngle() {
        double angle = !isVertical ? Math.atan(slope) : Math.PI / 2;
        if (!isRightward) {
            angle += Math.PI;
        }
        return angle;
    }

    /**
     * Returns an offset vector of length d along the heading, not a point on the segment; callers
     * add it to the segment's first vertex.
     */
    public PointF pointAtDistance(double d) {
        if (isVertical) return isRightward ? new PointF(0, (float) d) : new PointF(0, (float) -d);
        double angle = Math.atan(slope);
        double x = Math.cos(angle) * d;
        double y = Math.sin(angle) * d;
        return isRightward ? new PointF((float) x, (float) y) : new PointF((float) -x, (float) -y);
    }

    public double signedDistanceTo(PointF p) {
        // p -> p'
        float x = (float) (p.x + 10 * Math.cos(this.getAngle() + Math.PI / 2));
        float y = (float) (p.y + 10 * Math.sin(this.getAngle() + Math.PI / 2));
        // p and a point 10 units along the normal define the perpendicular through p. Where it
        // meets this segment's line is the foot pv, and the signed distance is the length of p-pv
        // times orientation.
        PointF pv = SymbolGeometry.intersect(this.start, this.end, p, new PointF(x, y));
        if (pv == p) return 0;
        int orientation = orientation(p, this.start, this.end);
        PointF pn = new PointF(pv.x - p.x, pv.y - p.y);
        return orientation * Math.sqrt(pn.x * pn.x + pn.y * pn.y);
    }

    public List<PointF> getSortedEnds() {
        // 按y从大到小排序，y相同时按x从大到小
        List<PointF> ends = new ArrayList<>();
        if (this.end.y > this.start.y) {
            ends.add(this.end); ends.add(this.start);
        } else if (this.end.y == this.start.y) {
            if (this.end.x > this.start.x) {
                ends.add(this.end); ends.add(this.start);
            } else {
                ends.add(this.start); ends.add(this.end);
            }
        } else {
            ends.add(this.start); ends.add(this.end);
        }
        return ends;
    }

    public List<PointF> getEndpoints() {
        List<PointF> endpoints = new ArrayList<>();
        endpoints.add(this.start);
        endpoints.add(this.end);
        return endpoints;
    }

    /**
     * Takes the point on this segment's line at x = a (flag false) or y = b (flag true), or at
     * start.x with y = b when vertical. It reports whether that point lies strictly between the
     * endpoints in y or in x, so a point exactly at an endpoint gives false.
     */
    public boolean crossesLine(double a, double b, boolean flag) {
        double x = a, y = b;
        if (this.isVertical) {
            x = this.start.x;
        } else {
            double angle = Math.atan(this.slope);
            if (!flag) {
                y = this.start.y + (x - this.start.x) * Math.tan(angle);
            } else {
                x = this.start.x + (y - this.start.y) / Math.tan(angle);
            }
        }
        if ((this.start.y - y) * (this.end.y - y) < 0 || (this.start.x - x) * (this.end.x - x) < 0) return true;
        return false;
    }

    public double getLength() {
        return this.length;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public LineSegment2() {}
}
