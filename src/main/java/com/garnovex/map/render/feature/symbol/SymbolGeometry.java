/*
 * Turns a polyline, given as its vertices plus one LineSegment2 per consecutive pair, into outline
 * polygons for line symbols whose width varies. Each outline starts from the two perpendicular
 * ends at the first vertex and grows by inserting a left/right pair in the middle of the list. The
 * first half therefore walks the left side forward and the second half walks the right side back,
 * so [L0,R0] becomes [L0,L1,R1,R0]. Interior corners come from intersect meeting the offset edges
 * of adjacent segments. buildOffsetPoints yields one closed ring, while buildCurvePaths cuts the
 * outline into dashes of one ring each.
 */
package com.garnovex.map.render.feature.symbol;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class SymbolGeometry {
    public static double HALF_PI = Math.PI / 2;

    // 绘制平行多线的线条
    public static List<PointF> buildOffsetPoints(List<LineSegment2> lines, List<Double> offsets, double shift, List<PointF> points, double scale) {
        List<PointF> pts = new ArrayList<>();
        // Two widths taper linearly through buildLinePoints, and three widths mean a start width,
        // an interior width and an end width; any other count returns an empty list.
        if (2 == offsets.size()) {
            // 两个宽度
            pts = buildLinePoints(lines, offsets, shift, points, scale);
        } else if (3 == offsets.size()) {
            // 三个宽度
            for(int i = 0; i < lines.size(); i++) {
                // The outline is seeded once, at the first vertex, with the first width.
                if(pts.isEmpty()) {
                    double offset = offsets.get(0) * scale;
                    pts = getPerpendicularEnds(points.get(0), lines.get(0).getAngle(), offset);
                }
                double offset;
                List<PointF> addPoints = new ArrayList<>();
                // On the last segment the far vertex gets the third width, perpendicular to that
                // segment.
                if(i == lines.size() - 1) {
                    // 最后一段线
                    offset = offsets.get(2) * scale;
                    addPoints = getPerpendicularEnds(points.get(i + 1), lines.get(i).getAngle(), offset);
                } else {
                    // 中间连接部分
                    offset = offsets.get(1);
                    // An interior width of 0 falls back to the first width for the corners, and
                    // the branches below pinch the outline onto the vertex itself.
                    if(0.0 == offset) {
                        offset = offsets.get(0);
                    }
                    offset *= scale;
                    double offset3;
                    // pt1 and pt2 are this vertex offset perpendicular to the incoming and
                    // outgoing segments. pt3 is the next vertex offset on the outgoing segment,
                    // using the end width when that vertex is the last one.
                    List<PointF> pt1 = getPerpendicularEnds(points.get(i + 1), lines.get(i).getAngle(), offset);
                    List<PointF> pt2 = getPerpendicularEnds(points.get(i + 1), lines.get(i + 1).getAngle(), offset);
                    if(i + 2 == points.size() - 1) {
                        // 最后一条线更改点参数
                        offset3 = offsets.get(2) * scale;
                    } else {
                        offset3 = offset;
                    }
                    List<PointF> pt3 = getPerpendicularEnds(points.get(i + 2), lines.get(i + 1).getAngle(), offset3);
                    // With exactly two segments both special cases hold at i == 0, and this first
                    // one wins.
                    if(0.0 == offsets.get(1) && 0 == i) {
                        // 中间宽度为0，第一段线终点取原点
                        pts.add(pts.size() / 2, points.get(i + 1));
                        pts.add(pts.size() / 2 + 1, points.get(i + 1));
                        // Both sides meet at the original vertex, then the outgoing segment's ends
                        // restart the width.
                        addPoints = pt2;
                    } else if(0.0 == offsets.get(1) && lines.size() - 2 == i) {
                        // 中间宽度为0，倒数第二段线终点取原点
                        pts.add(pts.size() / 2, pt1.get(0));
                        pts.add(pts.size() / 2 + 1, pt1.get(1));

                        // Here the incoming segment's ends go in first, then both sides collapse
                        // onto the vertex.
                        addPoints.add(points.get(i + 1));
                        addPoints.add(points.get(i + 1));
                    } else {
                        // Each side's miter corner is where the line from the latest side point
                        // through this vertex's incoming offset meets the outgoing offset edge.
                        // pts.get(size/2 - 1) is the latest left point and pts.get(size/2) is the
                        // latest right one.
                        addPoints.add(intersect(pt1.get(0), pts.get(pts.size()/2 - 1), pt2.get(0), pt3.get(0)));
                        addPoints.add(intersect(pt1.get(1), pts.get(pts.size()/2), pt2.get(1), pt3.get(1)));
                    }
                }
                // Inserting at size/2 and then at size/2 + 1 keeps the left points ahead of the
                // right points, which run in reverse.
                pts.add(pts.size()/2, addPoints.get(0));
                pts.add(pts.size()/2 + 1, addPoints.get(1));
            }
        }
        if(pts.size() > 0) {
            pts.add(pts.get(0));
        }
        return pts;
    }

    /**
     * Returns the two points offset/2 to either side of point along the normal (angle plus pi/2),
     * the left one first, because offset is the full width. Point (0,0), angle 0 and offset 4 give
     * about (0,2) and (0,-2).
     */
    public static List<PointF> getPerpendicularEnds(PointF point, double angle, double offset) {
        double radian = angle + HALF_PI;
        double offsetY = offset * Math.sin(radian);
        double offsetX = offset * Math.cos(radian);
        double x = point.x;
        double y = point.y;
        List<PointF> points = new ArrayList<>();
        points.add(new PointF((float) (x + offsetX/2), (float) (y + offsetY/2)));
        points.add(new PointF((float) (x - offsetX/2), (float) (y - offsetY/2)));
        return points;
    }

    /*
    生成多边形边框上无间隔或有间隔的点
    */
    public static List<List<PointF>> buildCurvePaths(List<Double> lineWidths, List<Double>gaps, List<LineSegment2> segments,
                                                     List<Double> curveOptions, double shiftLength, List<PointF> points, double scale) {

        List<List<PointF>> pointListList = new ArrayList<>();
        //线宽的数量只能是2
        if(2 != lineWidths.size()) {
            return pointListList;
        }

        // The two lineWidths are step lengths walked in turn along the line, a dash (j 0) and then
        // a gap (j 1), scaled here.
        List<Double> tmpWidths = new ArrayList<>();
        for(Double w:lineWidths) {
            Double width = w * scale;
            tmpWidths.add(width);
        }

        //只有一段线时去掉中间的宽度
        if(3 == curveOptions.size() && 1 == segments.size()) {
            // This removes the entry from the caller's list, so that list stays changed after the
            // call.
            curveOptions.remove(1);
        }
        //宽度渐变的起止宽度
        List<Double> sublist = curveOptions.subList(0, 2);
        List<Double> gs = gaps;

        //传入宽度渐变的长度
        Double length = shiftLength;
        //三个曲线选项时渐变长度为第一段线长
        if(3 == curveOptions.size()) {
            length = segments.get(0).getLength();
        }
        //算法：本段线线宽的点位由前两个点计算垂直，求交点得到。以便于点位按顺序进行路径输出
        List<PointF> pointList = new ArrayList<>();
        Double maxStep = 0.0; //总的线段长
        // sum is the distance walked so far in dash and gap steps, and isRight records whether the
        // last walk stopped inside a dash (true) or inside a gap (false).
        Double sum = 0.0;
        boolean isRight = true;
        // The extra pass with i == segments.size() handles the final vertex, where an open dash is
        // closed and the method returns.
        for(int i = 0; i < segments.size() + 1; i++) {
            if(i < segments.size()) {
                maxStep += segments.get(i).getLength();
            }
            if(i == 0) {
                //第一段线组第一个点宽度不考虑渐变
                Double width = sublist.get(0) * scale;
                pointList = getPerpendicularEnds(points.get(0), segments.get(0).getAngle(), width);
            }else {
                //第一段线以后的情况
                if(pointList.size() > 0) {
                    // The width at a vertex is interpolated on the length up to that vertex. With
                    // options 2 and 6, length 10 and 5 units walked before vertex i, the width is
                    // 2 + 4 * 5 / 10 = 4 before scaling.
                    Double startStep = segments.size() > i ? maxStep - segments.get(i).getLength() : maxStep;
                    Double width = sublist.get(0) + (sublist.get(1) - sublist.get(0)) * startStep / length;
                    width *= scale;
                    List<PointF> newPointList;
                    //最后一段线,第二个点直接垂直
                    if(segments.size() == i) {
                        newPointList = getPerpendicularEnds(points.get(i),  segments.get(i - 1).getAngle(), width);
                    }else {
                        // A dash that is open across vertex i gets a miter corner from the
                        // incoming and outgoing offsets, with the far edge using width1 taken at
                        // the end of segment i.
                        List<PointF> endList1  = getPerpendicularEnds(points.get(i), segments.get(i - 1).getAngle(), width);
                        List<PointF> endList2  = getPerpendicularEnds(points.get(i), segments.get(i).getAngle(), width);
                        Double width1 = sublist.get(0) + (sublist.get(1) - sublist.get(0)) * maxStep / length;
                        width1 *= scale;
                        List<PointF> endList3  = getPerpendicularEnds(points.get(i + 1), segments.get(i).getAngle(), width1);

                        //三个点状曲线
                        if(segments.size() - 1 == i && curveOptions.size() > 2 && 0.0 == curveOptions.get(1)) {
                            // With three options and a zero middle option, the corner before the
                            // last segment is only the incoming perpendicular, because the outline
                            // is pinched onto the vertex further down.
                            newPointList = endList1;
                        }else {
                            newPointList = new ArrayList<>();
                            newPointList.add(intersect(endList1.get(0), pointList.get(pointList.size()/2 - 1), endList2.get(0), endList3.get(0)));
                            newPointList.add(intersect(endList1.get(1), pointList.get(pointList.size()/2), endList2.get(1), endList3.get(1)));
                        }
                    }
                    pointList.add(pointList.size()/2, newPointList.get(0));
                    pointList.add(pointList.size()/2 + 1, newPointList.get(1));

                    if(segments.size() == i) {
                        if(pointList.size() > 0) {
                            pointList.add(pointList.get(0));
                        }
                        // A copy is stored because pointList is cleared and reused.
                        pointListList.add(new ArrayList<>(pointList));
                        pointList.clear();
                        return pointListList;
                    }
                }
                if(segments.size() - 1 == i && curveOptions.size() > 2) {
                    //最后一段线，线宽改用第二、三个选项，长度从本段起算
                    sum -= maxStep - segments.get(i).getLength();
                    // For the last segment under three options, sum and maxStep are rebased to
                    // that segment's start, so the width runs from the second option to the third
                    // over that segment alone.
                    maxStep = segments.get(i).getLength();
                    sublist = new ArrayList<>();
                    sublist.add(curveOptions.get(1));
                    sublist.add(curveOptions.get(2));
                    length = segments.get(i).getLength();
                    // A zero middle option inserts the vertex where the last segment starts on
                    // both sides, pinching the outline there.
                    if(curveOptions.get(1) == 0.0) {
                        pointList.add(pointList.size()/2, points.get(i));
                        pointList.add(pointList.size()/2 + 1, points.get(i));
                    }
                }else if(1 == i && curveOptions.size() > 2) {
                    //第二个点，线宽固定
                    sublist = new ArrayList<>();
                    // A zero middle option also gives the second vertex the first width's
                    // perpendicular ends on the outgoing segment.
                    if(0.0 == curveOptions.get(1)) {
                        //第二个选项为0时沿用第一个宽度
                        sublist.add(curveOptions.get(0));
                        sublist.add(curveOptions.get(0));
                        Double width= curveOptions.get(0) * scale;
                        List<PointF> newPointList = getPerpendicularEnds(points.get(i), segments.get(i).getAngle(), width);
                        pointList.add(pointList.size()/2, newPointList.get(0));
                        pointList.add(pointList.size()/2 + 1, newPointList.get(1));
                    }else {
                        //使用第二个宽度
                        sublist.add(curveOptions.get(1));
                        sublist.add(curveOptions.get(1));
                    }
                }
            }

            // isRight1 carries the stop state into this segment's walk, so a dash or gap cut by a
            // vertex resumes where it stopped.
            boolean isRight1 = isRight;
            while (sum < maxStep) {
                boolean isBreak = false;
                for(int j = 0; j < tmpWidths.size(); j++) {
                    //上一段线停在间隔处时从间隔继续
                    if(!isRight1) {
                        // When resuming in a gap, j jumps to the gap step and the flag resets, so
                        // later rounds start from the dash again.
                        isRight1 = true;
                        j = 1;
                    }
                    //长度相加
                    Double newGap;
                    if(gs.isEmpty()) {
                        newGap = tmpWidths.get(j);
                    }else {
                        // With gaps given, step j moves from tmpWidths[j] toward gaps[j] in
                        // proportion to sum / (length - gaps[j]), so gaps needs at least two
                        // entries.
                        newGap = tmpWidths.get(j) + (gs.get(j) - tmpWidths.get(j)) * sum / (length - gs.get(j));
                    }
                    sum += newGap;
                    if(sum < maxStep) {
                        //计算宽度，由起点长度和设置长度比例决定
                        Double width1 = sublist.get(0) + (sublist.get(1) - sublist.get(0)) * sum / length;
                        width1 *= scale;
                        // tmpLen1 is the distance from the start of segment i, which
                        // pointAtDistance turns into an offset from that segment's first vertex.
                        Double tmpLen1 = sum - (maxStep - segments.get(i).getLength());
                        float x = points.get(i).x + segments.get(i).pointAtDistance(tmpLen1).x;
                        float y = points.get(i).y + segments.get(i).pointAtDistance(tmpLen1).y;
                        PointF point = new PointF(x, y);
                        List<PointF> newPointList = getPerpendicularEnds(point, segments.get(i).getAngle(), width1);
                        pointList.add(pointList.size()/2, newPointList.get(0));
                        pointList.add(pointList.size()/2 + 1, newPointList.get(1));
                        //偶数位结束一段虚线
                        if(j == (j/2) * 2) {
                            if(pointList.size() > 0) {
                                pointList.add(pointList.get(0));
                            }
                            // After a gap step the next insertion into the emptied list starts the
                            // following dash with a left/right pair.
                            pointListList.add(new ArrayList<>(pointList));
                            pointList.clear();
                        }
                    }else {
                        // A step that overshoots maxStep is undone, so its full length is measured
                        // again on the next segment, and the flag records whether it was a dash
                        // (even j) or a gap.
                        isBreak = true;
                        isRight1 = j == (j/2) * 2 ? true : false;
                        sum -= newGap;
                        break;
                    }
                }
                if(isBreak) {
                    break;
                }
            }
            isRight = isRight1;
        }

        return pointListList;
    }

    /**
     * Builds one tapered outline whose width moves linearly from offsets[0] to offsets[1] as
     * cumulative length grows toward shift. With offsets 2 and 6, shift 10 and two 5-unit
     * segments, the widths are 2, 4 and 6 before scaling. The ring is left open for
     * buildOffsetPoints to close, and empty lines give an empty list.
     */
    public static List<PointF> buildLinePoints(List<LineSegment2> lines, List<Double> offsets, double shift, List<PointF> points, double scale) {
        List<PointF> pts = new ArrayList<>();

        double segmentLenSum = 0.0;
        for(int i = 0; i < lines.size(); i++) {
            if(pts.isEmpty()) {
                double offset1 = offsets.get(0) * scale;
                pts = getPerpendicularEnds(points.get(0), lines.get(0).getAngle(), offset1);
            }
            segmentLenSum += lines.get(i).getLength();
            double offset = offsets.get(0) + (offsets.get(1) - offsets.get(0)) * segmentLenSum / shift;
            offset *= scale;

            List<PointF> shortPts;
            if(lines.size() - 1 == i) {
                // 最后一段线
                shortPts = getPerpendicularEnds(points.get(i + 1), lines.get(i).getAngle(), offset);
            }else {
                List<PointF> pt1 = getPerpendicularEnds(points.get(i + 1), lines.get(i).getAngle(), offset);
                List<PointF> pt2 = getPerpendicularEnds(points.get(i + 1), lines.get(i + 1).getAngle(), offset);
                // pt3 uses the width expected at the next vertex, so the outgoing offset edge
                // keeps tapering.
                double tmpLen = segmentLenSum + lines.get(i + 1).getLength();
                double tmpOffset = offsets.get(0) + (offsets.get(1) - offsets.get(0)) * tmpLen / shift;
                tmpOffset *= scale;
                List<PointF> pt3 = getPerpendicularEnds(points.get(i + 2), lines.get(i + 1).getAngle(), tmpOffset);
                shortPts = new ArrayList<>();
                shortPts.add(intersect(pt1.get(0), pts.get(pts.size()/2 - 1), pt2.get(0), pt3.get(0)));
                shortPts.add(intersect(pt1.get(1), pts.get(pts.size()/2), pt2.get(1), pt3.get(1)));
            }
            pts.add(pts.size()/2, shortPts.get(0));
            pts.add(pts.size()/2 + 1, shortPts.get(1));
        }
        return pts;
    }

    /**
     * Intersects the infinite lines through point1-point2 and point3-point4, testing verticality
     * by exact x equality. With (0,0)-(2,2) and (0,2)-(2,0), k1 = 1 and k2 = -1, which gives
     * (1,1).
     */
    public static PointF intersect(PointF point1, PointF point2, PointF point3, PointF point4) {
        double intersectX;
        double intersectY;
        // Two vertical lines on the same x return the midpoint of their combined y span, and on
        // different x values they return (0,0).
        if(point1.x == point2.x && point3.x == point4.x) {
            // 都是垂直线情况
            if(point1.x == point3.x) {
                // 是同一条线则取中点
                double maxY = point2.y;
                double minY = point1.y;
                if(point1.y > point2.y) {
                    maxY = point1.y;
                    minY = point2.y;
                }
                double maxY3 = point4.y;
                double minY3 = point3.y;
                if(point3.y > point4.y) {
                    maxY3 = point3.y;
                    minY3 = point4.y;
                }
                maxY = Math.max(maxY, maxY3);
                minY = Math.min(minY, minY3);
                return new PointF(point1.x, (float)((maxY + minY)/2));
            }
            return new PointF();
        }
        if(point3.x == point4.x) {
            //线段3为垂直线
            if(point1.x == point2.x) {
                return new PointF();
            }
            intersectX = point3.x;
            intersectY = point1.y + (point1.y - point2.y) * (intersectX - point1.x) / (point1.x - point2.x);
        }else if(point1.x == point2.x) {
            // 线段1为垂直线
            intersectX = point1.x;
            intersectY = point3.y + (point3.y - point4.y) * (intersectX - point3.x) / (point3.x - point4.x);
        } else {
            // 都不是垂线情况
            double k1 = (point1.y - point2.y) / (point1.x - point2.x);
            double k2 = (point3.y - point4.y) / (point3.x - point4.x);
            // Equating y = point2.y + k1(x - point2.x) with y = point4.y + k2(x - point4.x) solves
            // for x.
            intersectX = (point4.y - point2.y + point2.x * k1 - point4.x * k2) / (k1 - k2);
            intersectY = point2.y + k1 * (intersectX - point2.x);
        }
        return new PointF((float)intersectX, (float)intersectY);
    }
}
