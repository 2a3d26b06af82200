/*
 * Builds survey guide lines from a polyline of north/east vertices, stores their parameters in two
 * database tables, draws them and tracks which line segment the GNSS position is measured against.
 * Vertices entered through addElement are copied into the working polyline mLastLine. One of four
 * generators, chosen by a type code from 1 to 4, then derives offset lines, border lines, cross
 * lines or area sweep lines from it and appends all of them to mPolygon. Several generators
 * rewrite mLastLine as they go, either dropping vertices whose offsets fold back or replacing it
 * with an offset copy, so each run needs a freshly loaded polyline. initArrangeLineData must run
 * first, because it assigns the DAOs that addAxisAxesToDB and clearArrangeLine use and it
 * regenerates every stored line. draw then renders mPolygon, picks the nearest or locked segment,
 * and sets the offset, start and end distances that the getters and getStakeData return.
 */
package com.garnovex.depthsounderlibrary.arrangeline;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.garnovex.depthsounderlibrary.database.SeaStarGreenDaoManager;
import com.garnovex.depthsounderlibrary.database.arrangeline_attr;
import com.garnovex.depthsounderlibrary.database.arrangeline_attrDao;
import com.garnovex.depthsounderlibrary.database.arrangeline_pointinfo;
import com.garnovex.depthsounderlibrary.database.arrangeline_pointinfoDao;
import com.garnovex.depthsounderlibrary.draw.SymbolArrangeLine;
import com.garnovex.depthsounderlibrary.manager.SeaStarProjectConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.symbol.PointSymbol;
import com.garnovex.library.symbol.TextSymbol;
import com.garnovex.map.render.RendererContext;
import com.garnovex.daldelin.map.MapCoordUtils;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 管理配置线的数据
 */

public class SeaStarArrangeLineManager {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static SeaStarArrangeLineManager mSeaStarArrangeLineManager = null;
    /**
     * Vertices the user has entered, in order. calculateArrangeLine copies them into mLastLine,
     * and addAxisAxesToDB stores them as point rows.
     */
    private ArrayList<AxisAxesElementEntity> mElementList = new ArrayList<AxisAxesElementEntity>();
    /**
     * Symbol for every generated and entered segment. The selected-line symbol below differs from
     * it only in colour and symbolSize, both set in the constructor.
     */
    private SymbolArrangeLine mSymbolArrangeLine;
    private SymbolArrangeLine mSelectedSymbolArrangeLine;
    private TextSymbol mSymbolText;
    private PointSymbol mSymbolPoint;
    /**
     * Both DAOs are assigned only in initArrangeLineData and stay null until it runs.
     */
    private arrangeline_attrDao mArrangeline_attrDao;
    private arrangeline_pointinfoDao mArrangeline_pointinfoDao;
    /**
     * Receives arrangeLineOverMuchCallback when a generator refuses to build past its 500-line
     * limit, so it must be set before any generator can reach that limit.
     */
    private SeaStarArrangeLineListener mSeaStarArrangeLineListener;

    /**
     * Index into mPolygon of the selected line, or -1 when draw finds none in nearest-line mode.
     */
    private int mSelectedLine;
    /**
     * Index of the selected segment's start point within that line, or -1. The segment runs from
     * this point to the next one.
     */
    private int mSelectedSegment;
    /**
     * Distances from the position to the foot of the perpendicular and to the selected segment's
     * two ends. They are set by draw and by getStakeData.
     */
    private double mOffsetDistance;
    private double mStartDistance;
    private double mEndDistance;
    /**
     * Smallest position-to-segment distance seen during the current draw. It is reset to
     * Double.MAX_VALUE at the start of each draw.
     */
    private double mDistance;
    /**
     * Attribute rows loaded by initArrangeLineData. Each row gives a type code, three numeric
     * strings and the id under which its points are stored.
     */
    private ArrayList<arrangeline_attr> mArrangelineAttrList = new ArrayList<arrangeline_attr>();


    /**
     * Every generated line. draw renders, labels and selects from it, and reset clears it.
     */
    private ArrangeLinePolygonManager mPolygon = new ArrangeLinePolygonManager();
    /**
     * Working polyline that the generators read. getParallelLine replaces it with its own offset,
     * and several generators delete folded vertices from it.
     */
    private ArrangeLineLineManager mLastLine = new ArrangeLineLineManager();


    /**
     * Type code used by calculateArrangeLine(double, double, double) and stored by
     * addAxisAxesToDB: 1 WiringDealChannel, 2 WiringDealArea, 3 wiringDealParallel, 4
     * WiringDealVertical. Any other value builds nothing.
     */
    public static int mnArrangeTypeIndex = 0;

    /**
     * Marker image for the foot of the perpendicular. loadTargetBitmap must set it before draw
     * reaches its locked-line branch.
     */
    private Bitmap mTargetBitmap = null;
    /**
     * Dashed stroke for the guide drawn from the position to the foot; it is configured in the
     * constructor.
     */
    private Paint mPaint = new Paint();
    /**
     * Scratch arrays reused for each map-to-screen conversion in draw, sized for one segment (four
     * values) or one point (two values).
     */
    private double dSurvey[] = new double[4];
    private double temSurvey[] = new double[2];
    private double survey[] = new double[2];
    private double survey4[] = new double[4];
    /**
     * Scratch state shared by the distance helpers: getHangingPoint writes the foot into
     * resultx/resulty and inLineRange writes dis. getDistance folds dis into disTemp, and meX/meY
     * hold the first non-zero position seen.
     */
    double dis, disTemp,
            meX, meY,
            resultx, resulty;
    /**
     * Distances collected by getDistance(double[]) while drawing, with exact duplicates skipped,
     * until getDistance() takes their minimum and clears the list.
     */
    ArrayList<Double> distanceList = new ArrayList<Double>();

    /**
     * Returns false as soon as the number of cross lines at spacing distance, summed over
     * mLastLine's segments, passes 500. Each segment adds its length divided by distance,
     * truncated by the long cast. With segments of 300 and 300 at distance 1 the sum goes to 300
     * and then 600, so the result is false. A distance of 0 makes any segment of non-zero length
     * add Long.MAX_VALUE through the cast, so it is rejected too.
     */
    private boolean CheckLineNum(double distance)
    {
        long nLineNum = 0;
        for(int i = 1; i < mLastLine.getPointSize(); i ++)
        {
            nLineNum += (long)(GeoUtils.distance2D(mLastLine.getPoint(i - 1).getNorth(),
                    mLastLine.getPoint(i - 1).getEast(),
                    mLastLine.getPoint(i).getNorth(),
                    mLastLine.getPoint(i).getEast()) / distance);

            if(nLineNum > 500)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true when the vector from point 0 to point 1 and the vector from point 2 to point 3
     * move strictly the same way along at least one axis. The generators use it to spot an offset
     * corner that runs backwards against its segment. For example, (0,0)→(1,0) against (5,5)→(4,5)
     * has opposite x and no y change, so it returns false.
     */
    private boolean IsConsistent(double dX0, double dY0, double dX1, double dY1, double dX2, double dY2, double dX3, double dY3)
    {
        if ((dX1 > dX0 && dX3 > dX2) || (dX1 < dX0 && dX3 < dX2) || (dY1 > dY0 && dY3 > dY2) || (dY1 < dY0 && dY3 < dY2))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns the foot of the perpendicular from P onto the line through A and B, in the same axis
     * order as the arguments. Callers pass east as x and north as y, so element 1 of the result is
     * north. For P(0,2), A(0,0), B(2,2): k = 1, b = 0, dX = (2 + 0 − 0) / 2 = 1 and dY = 1, giving
     * (1,1).
     */
    private double[] calculateIntersection(double PX, double PY, double AX, double AY, double BX, double BY)
    {
        double k = (AY - BY) / (AX - BX); //求出AB的斜率k
        double b = (AX * BY - BX * AY) / (AX - BX); //求出AB的截距b

        double dX = (k*PY+PX-b*k)/(k*k+1);
        double dY = k*dX + b;

        // When AX equals BX, the slope and intercept above are infinite or NaN. This case
        // overwrites them with the foot straight across from P.
        if(AX == BX)
        {
            dX = AX;
            dY = PY;
        }

        return new double[] {dX, dY};
    }

    /**
     * Offsets segment A→B sideways on both sides, by dL to the left of the travel direction and by
     * dW to the right. The eight values are packed as left north A, left north B, left east A,
     * left east B, then the same four for the right side. For A(0,0), B(10,0) heading north, angle
     * is −π/2, so the left line lies at east −dL and the right line at east +dW.
     */
    private double[] GetParallelLine2(AxisAxesElementEntity pA, AxisAxesElementEntity pB, double dL, double dW)
    {
        // 假设左侧线相对中心的偏移距离为dL，右侧线相对中心的偏移距离为dW（这个dL和dW可以根据实际的宽度信息进行设置）
        double angle = getDirectionR(pA.getNorth(), pA.getEast(), pB.getNorth(), pB.getEast()) - Math.PI / 2.0;
        double cosAngle = Math.cos(angle);
        double sinAngle = Math.sin(angle);
        double x1 = pA.getNorth() + dL * cosAngle;
        // Adding the same perpendicular shift to B keeps the offset segment parallel to A→B and of
        // equal length.
        double x2 = pB.getNorth() + (pA.getNorth() + dL * cosAngle) - pA.getNorth();
        double y1 = pA.getEast() + dL * sinAngle;
        double y2 = pB.getEast() + (pA.getEast() + dL * sinAngle) - pA.getEast();

        double x3 = pA.getNorth() - dW * cosAngle;
        double x4 = pB.getNorth() + (pA.getNorth() - dW * cosAngle) - pA.getNorth();
        double y3 = pA.getEast() - dW * sinAngle;
        double y4 = pB.getEast() + (pA.getEast() - dW * sinAngle) - pA.getEast();

        double[] coord = new double[8];
        coord[0] = x1;
        coord[1] = x2;
        coord[2] = y1;
        coord[3] = y2;
        coord[4] = x3;
        coord[5] = x4;
        coord[6] = y3;
        coord[7] = y4;
        return coord;
    }

    /**
     * Measures the distance from (x, y) to the segment rather than to the infinite line. cross is
     * the dot product of A→B and A→P: a value at or below zero means A is nearest, and a value at
     * or above the squared length means B is. For A(0,0), B(10,0), P(5,3): cross = 50, d2 = 100, r
     * = 0.5, foot (5,0), distance 3. When A equals B, cross is 0 and the result is the distance to
     * A.
     */
    private double distanceToLine(double x, double y, double x1, double y1, double x2, double y2)
    {
        double cross = (x2 - x1) * (x - x1) + (y2 - y1) * (y - y1);
        if (cross <= 0) return Math.sqrt((x - x1) * (x - x1) + (y - y1) * (y - y1));

        double d2 = (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);
        if (cross >= d2)
        {
            return Math.sqrt((x2 - x) * (x2 - x) + (y2 - y) * (y2 - y));
        }

        double r = cross / d2;
        double px = x1 + (x2 - x1) * r;
        double py = y1 + (y2 - y1) * r;

        return Math.sqrt((x - px) * (x - px) + (py - y) * (py - y));
    }

    /**
     * Callers pass north as X and east as Y, so the angle is measured from north toward east. A
     * segment heading due east gives π/2.
     */
    private double getDirectionR(double X1, double Y1, double X2, double Y2)
    {
        return Math.atan2(Y2 - Y1, X2 - X1); // 返回弧度
    }


    /**
     * Projects the current GNSS position onto the line through dp = {north1, east1, north2, east2}
     * and stores the foot in resultx/resulty. Returns true only when the foot lies strictly
     * between the two ends. It compares east values when the two norths match and north values
     * otherwise, because the matching coordinate does not change along such a line.
     */
    private boolean getHangingPoint(double[] dp)
    {
        double x1 = dp[0];
        double y1 = dp[1];
        double x2 = dp[2];
        double y2 = dp[3];
        double qx = SouthLocation.GetInstance().getNorth();
        double qy = SouthLocation.GetInstance().getEast();

        // Lines whose ends share a north or an east value are handled separately, because the
        // slope form below would divide by zero or produce an infinite perpendicular slope.
        if (Math.abs(x1 - x2) < 1E-6)
        {
            resultx = x1;
            resulty = qy;
        }
        else if (Math.abs(y1 - y2) < 1E-6)
        {
            resultx = qx;
            resulty = y1;
        }
        else
        {
            double dk = (y2 - y1) / (x2 - x1);              //点斜式的斜率
            double db = (y1 - (y2 - y1) * x1 / (x2 - x1));  //点斜式的y轴截距
            double dkv = -1 / dk;                           //pq的斜率 = -（dk倒数）
            // Solves dk·v + db = dkv·v + (qy − dkv·qx), which is where the segment's line crosses
            // the perpendicular through the position.
            double v = (qy - qx * dkv - db) / (dk - dkv);
            resultx = v;
            resulty = dk * v + db;
        }

        //垂足是否在AB线段内
        if (Math.abs(x1 - x2) < 1E-6)
        {
            if ((resulty > y1 && resulty < y2) || (resulty < y1 && resulty > y2))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            if ((resultx > x1 && resultx < x2) || (resultx < x1 && resultx > x2))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * Returns true only when the position is within 1E-6 of the segment. getDistance(double[])
     * ignores the result and reads dis. Outside the span, dis ends as the distance to the nearer
     * end.
     */
    private boolean inLineRange(double[] dp)
    {
        boolean inLineRange = false;

        double x1 = dp[0];
        double y1 = dp[1];
        double x2 = dp[2];
        double y2 = dp[3];
        double qx = SouthLocation.GetInstance().getNorth();
        double qy = SouthLocation.GetInstance().getEast();

        //垂足在AB线段内时取垂距，否则取到端点的距离
        boolean inLine = getHangingPoint(dp);
        if (inLine)
        {
            dis = Math.sqrt(Math.pow(qx - resultx, 2) + Math.pow(qy - resulty, 2));
            if (dis < 1E-6)
            {
                inLineRange = true;
            }
        }
        else
        {
            // The second end is compared only when the first end is farther than 1E-6; otherwise
            // dis stays at the first end's distance.
            dis = Math.sqrt(Math.pow(qx - x1, 2) + Math.pow(qy - y1, 2));
            if (dis < 1E-6)
            {
                inLineRange = true;
            }
            else
            {
                dis = Math.min(dis, Math.sqrt(Math.pow(qx - x2, 2) + Math.pow(qy - y2, 2)));
                if (dis < 1E-6)
                {
                    inLineRange = true;
                }
            }
        }

        return inLineRange;
    }

    /**
     * Updates dis for segment dp, then folds it into disTemp and distanceList. disTemp is reset
     * whenever the position differs from meX/meY, which are filled only while they are zero.
     * Otherwise disTemp keeps the smaller of its current value and dis, with zero treated as
     * unset.
     */
    private void getDistance(double[] dp)
    {
        inLineRange(dp);

        if (meX == 0)
        {
            meX = SouthLocation.GetInstance().getNorth();
        }
        if (meY == 0)
        {
            meY = SouthLocation.GetInstance().getEast();
        }

        if (meX != SouthLocation.GetInstance().getNorth() ||
                meY != SouthLocation.GetInstance().getEast())
        {
            disTemp = 0;
        }

        if (disTemp == 0)
        {
            disTemp = dis;
        }
        else if (dis < disTemp)
        {
            disTemp = dis;
        }


        // contains compares boxed Double values, so only an exactly equal distance is skipped. The
        // minimum later taken by getDistance() is unaffected.
        if (!distanceList.contains(dis))
        {
            distanceList.add(dis);
        }

    }

    /**
     * Returns whether distance is under 5, the threshold draw uses for the line symbol's near
     * flag, and stores the value in disTemp.
     */
    private boolean isNear(double distance)
    {
        boolean ret = false;

        if (distance < 5)
            ret = true;

        disTemp = distance;

        return ret;
    }


    /**
     * Passes "0" to SeaStarArrangeLineName, then empties the loaded attribute rows, generated
     * lines, working polyline and entered vertices. The DAOs, selection indices and stored
     * distances are kept.
     */
    private void reset() {
        SeaStarArrangeLineName.setLineName("0");
        mArrangelineAttrList.clear();
        mPolygon.clearLine();
        mLastLine.clearPoint();
        mElementList.clear();
    }

    /**
     * Replaces mLastLine with a copy offset by distance, positive to the left of travel and
     * negative to the right, and appends that copy to mPolygon. The copy is named through
     * getLineNextName only when toPolygon is true. Each interior corner becomes the crossing of
     * the two adjacent offset segments. For A(0,0), B(10,0), C(10,10) at distance 1, the offsets
     * lie along east −1 and north 11, giving (0,−1), (11,−1), (11,10). mLastLine needs at least
     * two points.
     */
    private void getParallelLine(double distance, boolean toPolygon) {
        ArrangeLineLineManager lineTem = null;
        if (toPolygon) {
            lineTem = new ArrangeLineLineManager(SeaStarArrangeLineName.getLineNextName());
        } else {
            lineTem = new ArrangeLineLineManager();
        }
        // Number of interior corners. It shrinks as corners are dropped, and after the loop i
        // equals it, so i indexes the last segment.
        int nPonitSize = mLastLine.getPointSize() - 2;

        lineTem.clearPoint();
        boolean isFirst = true;
        double oringx = 0, orignY = 0, curx = 0, cury = 0, nextx = 0;
        double[] coord1 = null;
        double[] coord2 = null;

        //同一条线上删除中间点
        int i = 0;
        for (i = 0; i < nPonitSize; i++) {

            coord1 = getParallelLineL(mLastLine.getPoint(i), mLastLine.getPoint(i + 1), distance);
            coord2 = getParallelLineL(mLastLine.getPoint(i + 1), mLastLine.getPoint(i + 2), distance);

            oringx = coord1[0];
            orignY = coord1[1];
            curx = coord1[2];
            cury = coord1[3];

            nextx = coord2[0];

            // k11/k22 and k21/k12 are the negated north/east directions of the two offset
            // segments. k2 is their cross product, which is near zero when the segments are
            // parallel; in that case the end of the first offset segment is used as the corner.
            double k11 = oringx - curx;
            double k12 = coord2[1] - coord2[3];
            double k13 = k11 * k12;
            double k21 = nextx - coord2[2];
            double k22 = coord1[1] - coord1[3];
            double k23 = k21 * k22;
            double k2 = k13 - k23;
            double x = 0, y = 0;
            if (Math.abs(k2) < 1e-6) {
                x = coord1[2];
                y = coord1[3];
            } else {
                y = (k13 * coord1[1] - k22 * k12 * oringx - k23 * coord2[1] + k22 * k12 * nextx) / k2;
                // When k22 is near zero the first offset segment has no east change, so north is
                // taken from the second segment's line instead.
                if (Math.abs(k22) < 1E-6) {
                    x = nextx + (y - coord2[1]) * k21 / k12;
                } else {
                    x = oringx + (y - coord1[1]) * k11 / k22;
                }
            }
            if (isFirst) {
                lineTem.addPoint(new AxisAxesElementEntity(oringx, orignY));
                isFirst = false;
            }

            // A corner whose step from the previous kept point runs against its offset segment
            // means the offset has folded past a short segment. The corner and the source vertex
            // between the two segments are dropped, and the previous corner is recomputed.
            if (!IsConsistent(oringx, orignY, curx, cury, lineTem.getPoint(lineTem.getPointSize()-1).getNorth(), lineTem.getPoint(lineTem.getPointSize()-1).getEast(), x, y))
            {
                //去除多余的点，并回退到上一个点重新处理
                lineTem.removePoint(lineTem.getPointSize() - 1);
                mLastLine.removePoint(i+1);
                nPonitSize--;
                // Stepping back by two makes the loop's increment revisit the previous corner.
                // From the first corner this would give −1, so isFirst is reset and the start
                // point, removed just above, is added again.
                i = i - 2;
                if (i == -2)
                {
                    //删除失败的点后，相对于for循环i等于-1
                    isFirst = true;
                    i = -1;
                }
                continue;
            }

            lineTem.addPoint(new AxisAxesElementEntity(x, y));
        }

        //如果i等于0，去除所有顶点。
        if (nPonitSize == 0) {
            // With no interior corners left, the single offset segment supplies both ends.
            coord1 = getParallelLineL(mLastLine.getPoint(0), mLastLine.getPoint(1), distance);
            lineTem.addPoint(new AxisAxesElementEntity(coord1[0], coord1[1]));
            lineTem.addPoint(new AxisAxesElementEntity(coord1[2], coord1[3]));
        } else {
            // Otherwise the last segment's offset end is added only if it continues the direction
            // from the last kept corner.
            coord1 = getParallelLineL(mLastLine.getPoint(i), mLastLine.getPoint(i+1), distance);
            if (IsConsistent(coord1[0], coord1[1], coord1[2], coord1[3],
                    lineTem.getPoint(lineTem.getPointSize() - 1).getNorth(),
                    lineTem.getPoint(lineTem.getPointSize() - 1).getEast(),
                    coord1[2],
                    coord1[3])) {
                lineTem.addPoint(new AxisAxesElementEntity(coord1[2], coord1[3]));
            }
        }

        // The offset also becomes the new working polyline, so repeated calls step further out
        // from the original line. mLastLine then shares point objects with lineTem.
        mPolygon.addLine(lineTem);
        //更新
        mLastLine.clearPoint();
        for (int j = 0; j < lineTem.getPointSize(); j++) {
            mLastLine.addPoint(lineTem.getPoint(j));
        }
    }

    /**
     * Builds dlenTail offset copies of the centreline to the left and dlenHead copies to the
     * right, each dwidth apart; calculateArrangeLine passes param1, param2 and interval for these
     * three values. Counts are compared as doubles, so a fractional count rounds up: 2.5 builds
     * three lines. With head 2, tail 3 and width 10, the result is the centreline, three lines to
     * its left at 10, 20 and 30, and two to its right at 10 and 20. Two more lines, head and tail,
     * join the first points and the last points of all of these.
     */
    private boolean wiringDealParallel(double dlenHead, double dlenTail, double dwidth) {

        // The limit is checked before anything is built, so an over-limit request leaves mPolygon
        // unchanged.
        if ((dlenHead + dlenTail) > 500) {
            mSeaStarArrangeLineListener.arrangeLineOverMuchCallback();
            return false;
        }

        ArrangeLineLineManager head = new ArrangeLineLineManager();
        ArrangeLineLineManager tail = new ArrangeLineLineManager();
        ArrangeLineLineManager line = new ArrangeLineLineManager(SeaStarArrangeLineName.getLineNextName());
        line.clearPoint();

        for (int j = 0; j < mLastLine.getPointSize(); j++) {
            line.addPoint(mLastLine.getPoint(j));
        }

        mPolygon.addLine(line);
        if (mLastLine.getPointSize() > 0) {
            head.addPoint(mLastLine.getPoint(0));
            tail.addPoint(mLastLine.getPoint(mLastLine.getPointSize()-1));
            // Head points are appended and tail points inserted at the front here, and the reverse
            // happens in the second loop. As a result, head runs from the rightmost line to the
            // leftmost and tail from the leftmost to the rightmost.
            for (int i = 0; i < dlenTail; i++) {
                getParallelLine(dwidth, true);
                head.addPoint(mLastLine.getPoint(0));
                tail.addPoint(0, mLastLine.getPoint(mLastLine.getPointSize()-1));
            }

            // getParallelLine has moved mLastLine to the outermost left line, so the centreline is
            // restored before offsetting to the right.
            mLastLine.clearPoint();
            for (int j = 0; j < line.getPointSize(); j++) {
                mLastLine.addPoint(line.getPoint(j));
            }

            for (int i = 0; i < dlenHead; i++) {
                getParallelLine(-dwidth, true);
                head.addPoint(0, mLastLine.getPoint(0));
                tail.addPoint(mLastLine.getPoint(mLastLine.getPointSize()-1));
            }
            mPolygon.addLine(head);
            mPolygon.addLine(tail);
        }
        return true;
    }

    /**
     * Single-sided form of GetParallelLine2, packed as {north A, east A, north B, east B}.
     * Positive dL goes to the left of travel and negative dL to the right.
     */
    private double[] getParallelLineL(AxisAxesElementEntity pA, AxisAxesElementEntity pB, double dL)
    {
        double[] coord = new double[4];

        // 平行线相对中心的偏移距离为dL
        double angle = getDirectionR(pA.getNorth(), pA.getEast(), pB.getNorth(), pB.getEast()) - Math.PI / 2.0;
        double x1 = pA.getNorth() + dL * Math.cos(angle);
        double x2 = pB.getNorth() + (pA.getNorth() + dL * Math.cos(angle)) - pA.getNorth();
        double y1 = pA.getEast() + dL * Math.sin(angle);
        double y2 = pB.getEast() + (pA.getEast() + dL * Math.sin(angle)) - pA.getEast();

        coord[0] = x1;
        coord[1] = y1;
        coord[2] = x2;
        coord[3] = y2;

        return coord;
    }

    private ArrangeLinePolygonManager WiringDealChannelBorder(double dLwidth, double dRwidth) {
        ArrangeLinePolygonManager border = new ArrangeLinePolygonManager();
        ArrangeLineLineManager line = new ArrangeLineLineManager(SeaStarArrangeLineName.getLineNextName());

        for (int j = 0; j < mLastLine.getPointSize(); j++) {
            line.addPoint(mLastLine.getPoint(j));
        }

        border.addLine(line);

        //单边
        if (dRwidth < 0.00001) {
            ArrangeLineLineManager lineTmp = new ArrangeLineLineManager();
            for (int j = 0; j < line.getPointSize(); j++) {
                lineTmp.addPoint(line.getPoint(j));
            }

            border.addLine(lineTmp);
            getParallelLine(-dLwidth, false);
            return border;
        } else if (dLwidth < 0.00001) {
            ArrangeLineLineManager lineTmp = new ArrangeLineLineManager();
            for (int j = 0; j < line.getPointSize(); j++) {
                lineTmp.addPoint(line.getPoint(j));
            }

            border.addLine(lineTmp);
            getParallelLine(dRwidth, false);
            return border;
        }

        ArrangeLineLineManager lineL = new ArrangeLineLineManager();
        ArrangeLineLineManager lineR = new ArrangeLineLineManager();

        int nPonitSize = mLastLine.getPointSize() - 2;

        //同一条线上删除中间点
        int i;
        double oringx = 0, orignY = 0, curx = 0, cury = 0, nextx = 0, nexty = 0;
        boolean isFirst = true;
        double dRatio = dLwidth / dRwidth;
        double[] coord1;
        double[] coord2;
        for (i = 0; i < nPonitSize; i++) {
            coord1 = GetParallelLine2(mLastLine.getPoint(i), mLastLine.getPoint(i + 1), dLwidth, dRwidth);
            coord2 = GetParallelLine2(mLastLine.getPoint(i + 1), mLastLine.getPoint(i + 2), dLwidth, dRwidth);

            //找到线上的点
            oringx = coord1[0]; //左侧起点 x
            orignY = coord1[2]; //左侧起点 y
            curx = coord1[1];
            cury = coord1[3];

            nextx = coord1[4]; //右侧起点 x
            nexty = coord1[6]; //右侧起点 y

            // These k terms follow getParallelLine's corner intersection, applied to the
            // right-side offsets in elements 4 to 7.
            double k11 = nextx - coord1[5];
            double k12 = coord2[6] - coord2[7];
            double k13 = k11 * k12;
            double k21 = coord2[4] - coord2[5];
            double k22 = nexty - coord1[7];
            double k23 = k21 * k22;
            double k2 = k13 - k23;
            double x = 0, y = 0;
            double x1 = 0, y1 = 0;
            if (Math.abs(k2) < 1e-6) {
                x = coord1[5];
                y = coord1[7];
                x1 = curx;
                y1 = cury;
            } else {
                y = (k13 * nexty - k22 * k12 * nextx - k23 * coord2[6] + k22 * k12 * coord2[4]) / k2;
                if (Math.abs(k22) < 1E-6) {
                    x = coord2[4] + (y - coord2[6]) * k21 / k12;
                } else {
                    x = (y - nexty) * k11 / k22 + nextx;
                }

                // For centre vertex (10,0), right corner (11,1) and ratio 1, the left corner is
                // (10 + (10 − 11), 0 + (0 − 1)) = (9,−1), the mirror image. A ratio of 2 would
                // double its distance from the vertex.
                x1 = mLastLine.getPoint(i + 1).getNorth() + (mLastLine.getPoint(i + 1).getNorth() - x) * dRatio;
                y1 = mLastLine.getPoint(i + 1).getEast() + (mLastLine.getPoint(i + 1).getEast() - y) * dRatio;
            }
            if (isFirst) {
                lineR.addPoint(new AxisAxesElementEntity(nextx, nexty));
                lineL.addPoint(new AxisAxesElementEntity(oringx, orignY));
                isFirst = false;
            }

            // Both sides must keep their direction. If either side folds, both lose their last
            // point, so their point counts stay equal, and the centre vertex is dropped.
            if (!IsConsistent(nextx, nexty, coord1[5], coord1[7], lineR.getPoint(lineR.getPointSize() - 1).getNorth(), lineR.getPoint(lineR.getPointSize() - 1).getEast(), x, y) ||
                    !IsConsistent(oringx, orignY, curx, cury, lineL.getPoint(lineL.getPointSize() - 1).getNorth(), lineL.getPoint(lineL.getPointSize() - 1).getEast(), x1, y1)) {
                //去除多余的点，并回退到上一个点重新处理
                lineR.removePoint(lineR.getPointSize() - 1);
                lineL.removePoint(lineL.getPointSize() - 1);
                mLastLine.removePoint(i + 1);
                nPonitSize--;
                i = i - 2;
                if (i == -2)
                {
                    //删除失败的点后，相对于for循环i等于-1
                    isFirst = true;
                    i = -1;
                }

                continue;
            }

            lineR.addPoint(new AxisAxesElementEntity(x, y));
            lineL.addPoint(new AxisAxesElementEntity(x1, y1));
        }

        //如果i等于0，去除所有顶点。
        if (nPonitSize == 0) {
            coord1 = GetParallelLine2(mLastLine.getPoint(0), mLastLine.getPoint(1), dLwidth, dRwidth);
            oringx = coord1[0];
            orignY = coord1[2];
            curx = coord1[1];
            cury = coord1[3];

            lineL.addPoint(new AxisAxesElementEntity(oringx, orignY));
            lineL.addPoint(new AxisAxesElementEntity(curx, cury));
            lineR.addPoint(new AxisAxesElementEntity(coord1[4], coord1[6]));
            lineR.addPoint(new AxisAxesElementEntity(coord1[5], coord1[7]));
        } else {
            coord1 = GetParallelLine2(mLastLine.getPoint(i), mLastLine.getPoint(i + 1), dLwidth, dRwidth);
            oringx = coord1[0];
            orignY = coord1[2];

            curx = coord1[1];
            cury = coord1[3];
            nextx = coord1[5];
            nexty = coord1[7];
            if (IsConsistent(coord1[4], coord1[6], nextx, nexty, lineR.getPoint(lineR.getPointSize() - 1).getNorth(), lineR.getPoint(lineR.getPointSize() - 1).getEast(), nextx, nexty)
                    && IsConsistent(oringx, orignY, curx, cury, lineL.getPoint(lineL.getPointSize() - 1).getNorth(), lineL.getPoint(lineL.getPointSize() - 1).getEast(), curx, cury)) {
                lineR.addPoint(new AxisAxesElementEntity(nextx, nexty));
                lineL.addPoint(new AxisAxesElementEntity(curx, cury));
            } else {
                // If the last ends fold, the last centre vertex is removed and no end points are
                // added, so the side lines stop at their last corner.
                mLastLine.removePoint(mLastLine.getPointSize() - 1);

            }
        }

        border.addLine(lineR);
        border.addLine(lineL);

        return border;
    }

    /**
     * Fills a strip with cross lines at spacing interval. For each segment of mLastLine, the
     * quadrilateral lineL[i], lineL[i+1], lineR[i+1], lineR[i] is rotated into along-track values
     * (R) and across-track values (L), then swept with lines of constant R. Both side lines need
     * at least as many points as mLastLine. If CheckLineNum rejects the spacing, the listener is
     * called and an empty polygon is returned. A final cross line joins the last points of the two
     * sides.
     */
    private ArrangeLinePolygonManager WiringDealChannelLines(ArrangeLineLineManager lineL, ArrangeLineLineManager lineR, double interval)
    {
        ArrangeLinePolygonManager polygon = new ArrangeLinePolygonManager();


        boolean isOverMuch = CheckLineNum(interval);
        if (!isOverMuch) {
            mSeaStarArrangeLineListener.arrangeLineOverMuchCallback();
            return polygon;
        }

        double[] R = new double[5];
        double[] L = new double[5];
        int nNum = mLastLine.getPointSize();
        double startx = mLastLine.getPoint(0).getNorth();
        double starty = mLastLine.getPoint(0).getEast();
        double lastStarty = starty;
        double lastStartx = startx;
        double XX = 0, Z = 0, ZZ = 0;
        double[] Xarray = new double[2];
        boolean bextend;
        boolean bFound;
        double Y = 0;
        ArrangeLineLineManager newLine;

        int i;
        double hudx = 0, hudy = 0;

        for (i = 0; i < nNum - 1; i++)
        {
            //相邻转折点连线的单位方向向量
            double linedir = GeoUtils.distance2D(mLastLine.getPoint(i).getNorth(),
                    mLastLine.getPoint(i).getEast(),
                    mLastLine.getPoint(i + 1).getNorth(),
                    mLastLine.getPoint(i + 1).getEast());
            // Unit direction of segment i. The rotation below gives along = E·cosE + N·cosN and
            // across = E·cosN − N·cosE; for a segment heading north these are simply N and E.
            double dirCosN = (mLastLine.getPoint(i + 1).getNorth() - mLastLine.getPoint(i).getNorth()) / linedir;
            double dirCosE = (mLastLine.getPoint(i + 1).getEast() - mLastLine.getPoint(i).getEast()) / linedir;
            //R为沿线方向的投影，L为垂直方向的投影
            R[0] = lineL.getPoint(i).getEast() * dirCosE + lineL.getPoint(i).getNorth() * dirCosN;

            R[1] = lineL.getPoint(i + 1).getEast() * dirCosE + lineL.getPoint(i + 1).getNorth() * dirCosN;

            R[2] = lineR.getPoint(i + 1).getEast() * dirCosE + lineR.getPoint(i + 1).getNorth() * dirCosN;

            R[3] = lineR.getPoint(i).getEast() * dirCosE + lineR.getPoint(i).getNorth() * dirCosN;

            R[4] = R[0];

            L[0] = lineL.getPoint(i).getEast() * dirCosN - lineL.getPoint(i).getNorth() * dirCosE;
            // Each side gets one across value, that of its point i. The quadrilateral is therefore
            // treated as two straight sides (edges 0 and 2) joined by end edges from R[1] to R[2]
            // and from R[3] to R[0].
            L[1] = L[0];
            L[4] = L[0];

            L[2] = lineR.getPoint(i).getEast() * dirCosN - lineR.getPoint(i).getNorth() * dirCosE;
            L[3] = L[2];


            // The sweep starts at the larger along-track value of the two stored start points.
            // These are the previous cross line's ends, the first vertex, or vertex i+1 when the
            // last sweep step found no crossing.
            Xarray[0] = Math.max(startx * dirCosN + lastStarty * dirCosE, lastStartx * dirCosN + starty * dirCosE);
            Xarray[1] = Math.max(R[1], R[2]);

            for (XX = Xarray[0]; XX < Xarray[1]; XX += interval)//横线切割
            {
                //获取与直线段与移动后的横线的交点
                int j = 0;
                bextend = false;
                bFound = false;

                for (j = 0; j < 4; j++)
                {
                    // An edge is crossed when XX lies between its ends; a product below 0.00001
                    // rather than 0 also counts a touch at an end. Side edges keep a fixed across
                    // value, while end edges interpolate it.
                    if ((R[j] - XX) * (R[j+1] - XX) < 0.00001)
                    {
                        if (j == 0 || j == 2)
                        {
                            if (bextend)
                            { //this is the secondary point
                                Y = L[j];
                                bFound = true;
                                break;
                            }
                            else
                            {
                                Z = L[j];
                                bextend = true;
                            }
                        }
                        else
                        {
                            if (bextend)
                            { //this is the secondary point
                                Y = L[j] + (XX - R[j]) * (L[j + 1] - L[j]) / (R[j + 1] - R[j]);
                                bFound = true;
                                break;
                            }
                            else
                            {
                                Z = L[j] + (XX - R[j]) * (L[j + 1] - L[j]) / (R[j + 1] - R[j]);
                                bextend = true;
                            }
                        }
                    }
                }

                newLine = new ArrangeLineLineManager(SeaStarArrangeLineName.getLineNextName());
                if (bFound)
                {
                    // Inverse rotation: N = R·cosN − L·cosE and E = R·cosE + L·cosN. Z is made the
                    // smaller across value, so every cross line starts on the same side.
                    hudx = XX * dirCosN;
                    hudy = XX * dirCosE;
                    ZZ = Math.min(Y, Z);
                    Y = Math.max(Y, Z);
                    Z = ZZ;
                    newLine.addPoint(new AxisAxesElementEntity(hudx - Z * dirCosE, hudy + Z * dirCosN));
                    newLine.addPoint(new AxisAxesElementEntity(hudx - Y * dirCosE, hudy + Y * dirCosN));
                    polygon.addLine(newLine);
                }


                //转折点
                if (bFound)
                {
                    startx = newLine.getPoint(0).getNorth();
                    lastStartx = newLine.getPoint(1).getNorth();

                    lastStarty = newLine.getPoint(0).getEast();
                    starty = newLine.getPoint(1).getEast();
                }
                else
                {
                    startx = mLastLine.getPoint(i+1).getNorth();//线的起点或终点
                    starty = mLastLine.getPoint(i+1).getEast();
                    lastStarty = starty;
                    lastStartx = startx;
                }
            }

        }

        //最后一介序列点的处理情况
        newLine = new ArrangeLineLineManager(SeaStarArrangeLineName.getLineNextName());
        // After the loop, i is nNum − 1, the last point of both sides.
        newLine.addPoint(new AxisAxesElementEntity(lineL.getPoint(i).getNorth(), lineL.getPoint(i).getEast()));
        newLine.addPoint(new AxisAxesElementEntity(lineR.getPoint(i).getNorth(), lineR.getPoint(i).getEast()));
        polygon.addLine(newLine);

        return polygon;
    }

    /**
     * Builds the channel type (1). The border uses dWidthR / 2 on each side, so it is symmetric,
     * and cross lines at spacing dLength are swept between its right and left sides. head and tail
     * scale each side's offset from the centre by dWidthL / dWidthR: with dWidthR 20 and dWidthL
     * 40, border points 10 from the centre give head and tail points 20 from it. Border, cross,
     * head and tail lines all go into mPolygon. False means too many lines, a one-sided border, or
     * no cross lines.
     */
    private boolean WiringDealChannel(double dWidthL, double dWidthR, double dLength) {
        ArrangeLinePolygonManager border = new ArrangeLinePolygonManager();
        if (mLastLine.getPointSize() > 0) {
            double councilL = dWidthR / 2.0;
            double councilR = dWidthR / 2.0;
            ArrangeLinePolygonManager borderLines = WiringDealChannelBorder(councilL, councilR);
            for (int j = 0; j < borderLines.getLineSize(); j++) {
                border.addLine(borderLines.getLine(j));
            }

            // Fewer than three lines means the one-sided branch ran, so there is no left/right
            // pair to sweep between.
            if (border.getLineSize() <= 2) {
                return false;
            }

            //作业线
            ArrangeLinePolygonManager vecLines = WiringDealChannelLines(border.getLine(1), border.getLine(2), dLength);
            if (vecLines.getLineSize() < 1) {
                return false;
            }

            for (int j = 0; j < vecLines.getLineSize(); j++) {
                border.addLine(vecLines.getLine(j));
            }

            double dRatio = dWidthL / dWidthR;
            double dRx = 0.0;
            double dRy = 0.0;

            ArrangeLineLineManager head = new ArrangeLineLineManager(SeaStarArrangeLineName.getLineNextName());
            ArrangeLineLineManager tail = new ArrangeLineLineManager(SeaStarArrangeLineName.getLineNextName());

            for (int j = 0; j < border.getLine(1).getPointSize(); j++) {
                dRx = mLastLine.getPoint(j).getNorth() + (border.getLine(1).getPoint(j).getNorth() - mLastLine.getPoint(j).getNorth()) * dRatio;
                dRy = mLastLine.getPoint(j).getEast() + (border.getLine(1).getPoint(j).getEast() - mLastLine.getPoint(j).getEast()) * dRatio;
                head.addPoint(new AxisAxesElementEntity(dRx, dRy));

                dRx = mLastLine.getPoint(j).getNorth() + (border.getLine(2).getPoint(j).getNorth() - mLastLine.getPoint(j).getNorth()) * dRatio;
                dRy = mLastLine.getPoint(j).getEast() + (border.getLine(2).getPoint(j).getEast() - mLastLine.getPoint(j).getEast()) * dRatio;
                tail.addPoint(new AxisAxesElementEntity(dRx, dRy));
            }

            border.addLine(head);
            border.addLine(tail);

            for (int j = 0; j < border.getLineSize(); j++) {
                mPolygon.addLine(border.getLine(j));
            }
        }
        return true;
    }

    private boolean WiringDealVertical(double dWidthL, double dWidthR, double dLength) {
        if (mLastLine.getPointSize() > 0) {
            ArrangeLinePolygonManager border = WiringDealChannelBorder(dWidthL, dWidthR);

            for (int j = 0; j < border.getLineSize(); j++) {
                mPolygon.addLine(border.getLine(j));

            }

            //作业线
            ArrangeLinePolygonManager vecLines;
            if (dWidthL < 0.00001 || dWidthR < 0.00001) {
                vecLines = WiringDealChannelLines(border.getLine(1), mLastLine, dLength);
            } else {
                vecLines = WiringDealChannelLines(border.getLine(1), border.getLine(2), dLength);
            }

            if (vecLines.getLineSize() < 1) {
                return false;
            }
            for (int j = 0; j < vecLines.getLineSize(); j++) {
                mPolygon.addLine(vecLines.getLine(j));
            }
        }
        return true;
    }

    /**
     * Builds the area type (2). It closes mLastLine into a ring by appending its first point,
     * which stays in mLastLine, then rotates the ring by −dAngle − 90 degrees. Lines of constant
     * rotated north are swept every dWidth, starting half a width above the lowest point. Each
     * sweep line's crossings with the ring are sorted, paired into inside spans and rotated back.
     * calculateArrangeLine passes param1 as the angle in degrees and interval as the width; param2
     * is not used.
     */
    private boolean WiringDealArea(double dAngle, double dWidth)
    {
        boolean bPlygon = true;
        if (mLastLine.getPointSize() > 0) {
            ArrangeLineLineManager lineTmp = new ArrangeLineLineManager();

            mLastLine.addPoint(mLastLine.getPoint(0));  //start point == end point

            //坐标旋转
            double drotateAngle = (-dAngle - 90) * (Math.PI / 180);
            double cosA = Math.cos(drotateAngle);
            double sinA = Math.sin(drotateAngle);

            for (int i = 0; i < mLastLine.getPointSize(); i++) {
                double xtmp = mLastLine.getPoint(i).getNorth() * cosA - mLastLine.getPoint(i).getEast() * sinA;
                double ytmp = mLastLine.getPoint(i).getNorth() * sinA + mLastLine.getPoint(i).getEast() * cosA;

                lineTmp.addPoint(new AxisAxesElementEntity(xtmp, ytmp));
            }

            //找到最小和最大的y坐标值
            double dMinY = lineTmp.getPoint(0).getNorth();
            double dMaxY = lineTmp.getPoint(0).getNorth();

            for (int i = 0; i < lineTmp.getPointSize(); i++) {
                if (lineTmp.getPoint(i).getNorth() < dMinY) {
                    dMinY = lineTmp.getPoint(i).getNorth();
                }
            }

            for (int i = 0; i < lineTmp.getPointSize(); i++) {
                if (lineTmp.getPoint(i ).getNorth() > dMaxY) {
                    dMaxY = lineTmp.getPoint(i).getNorth();
                }
            }

            // The limit is checked on the span times 2.5 divided by the width. A span of 1000 with
            // width 4 gives 625 and is refused; width 5 gives exactly 500 and passes.
            double recnum = Math.ceil((dMaxY - dMinY) * 2.5 / dWidth);
            if (recnum > 500) {
                bPlygon = false;
                mSeaStarArrangeLineListener.arrangeLineOverMuchCallback();
                return bPlygon;
            }

            ArrangeLineLineManager lineTempa = new ArrangeLineLineManager();
            for (int j = 0; j < mLastLine.getPointSize(); j++) {
                lineTempa.addPoint(mLastLine.getPoint(j));
            }
            mPolygon.addLine(lineTempa);

            //作业线
            //Get the min_height
            dMinY = dMinY + dWidth / 2.0;
            ArrangeLineLineManager newLine;
            int j;
            ArrayList<Double> vecN = new ArrayList<Double>();
            //从最低点开始作横线，直到最大的纵坐标值，每一条线与AB线段单元求交点
            for (double y = dMinY; y < dMaxY; y += dWidth) {
                vecN.clear();

                //直线求交，记交点的个数
                j = 0;
                for (; j < lineTmp.getPointSize() - 1; j++) {
                    // An edge whose ends have equal rotated north can never pass this test, so
                    // edges parallel to the sweep add no crossing.
                    if (Math.min(lineTmp.getPoint(j).getNorth(), lineTmp.getPoint(j + 1).getNorth()) < y &&
                            y <= Math.max(lineTmp.getPoint(j).getNorth(), lineTmp.getPoint(j + 1).getNorth()) )//左闭右开，避免顶点被碰撞两次，多次两条碰撞的计算
                    {
                        double new_x = (y - lineTmp.getPoint(j).getNorth()) *
                                (lineTmp.getPoint(j + 1).getEast() - lineTmp.getPoint(j).getEast()) /
                                (lineTmp.getPoint(j + 1).getNorth() - lineTmp.getPoint(j).getNorth()) +
                                lineTmp.getPoint(j).getEast();

                        vecN.add(new_x);
                    }
                }

                Collections.sort(vecN);
                // An odd crossing count drops its largest value so that the rest pair up.
                if (vecN.size() % 2 == 1) {
                    vecN.remove(vecN.size() - 1);
                }

                for (j = 0; j < vecN.size(); j += 2) {
                    newLine = new ArrangeLineLineManager(SeaStarArrangeLineName.getLineNextName());
                    //坐标变换
                    double X = y * sinA;
                    double Y = y * cosA;
                    double X1 = Y + vecN.get(j) * sinA;
                    double Y1 = -X + vecN.get(j) * cosA;
                    newLine.addPoint(new AxisAxesElementEntity(X1, Y1));

                    X1 = Y + vecN.get(j + 1) * sinA;
                    Y1 = -X + vecN.get(j + 1) * cosA;
                    newLine.addPoint(new AxisAxesElementEntity(X1, Y1));
                    mPolygon.addLine(newLine);
                }
            }
        }
        return bPlygon;
    }

    /**
     * Sets up the drawing styles: a dashed stroke of width 2 (5 on, 3 off) for the guide to the
     * foot, and line and point symbols for generated and entered geometry. The selected-line
     * symbol differs from the normal one in colour and symbolSize.
     */
    private SeaStarArrangeLineManager() {
        mPaint.setStrokeWidth(2);
        mPaint.setColor(0xFF000000);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(new DashPathEffect(new float[] { 5, 3},1));

        mSymbolArrangeLine = new SymbolArrangeLine();
        mSymbolArrangeLine.miLineType = new int[]{0};
        mSymbolArrangeLine.miLineColor = new int[]{0xFF00FF00};
        mSymbolArrangeLine.miLineSize = new int[]{2};
        mSymbolArrangeLine.antialias = true;
        mSymbolArrangeLine.symbolSize = 1;

        mSymbolText = new TextSymbol();
        mSymbolText.textColor = 0xFF000000;

        mSymbolPoint = new PointSymbol();
        mSymbolPoint.style = 1;
        mSymbolPoint.color = 0xFF00FF00;
        mSymbolPoint.size = 3;

        mSelectedSymbolArrangeLine = new SymbolArrangeLine();
        mSelectedSymbolArrangeLine.miLineType = new int[]{0};
        mSelectedSymbolArrangeLine.miLineColor = new int[]{0xFFFF0000};
        mSelectedSymbolArrangeLine.miLineSize = new int[]{2};
        mSelectedSymbolArrangeLine.antialias = true;
        mSelectedSymbolArrangeLine.symbolSize = 2;
    }

    /**
     * Lazily creates the single instance, checking for null again inside the class lock before
     * constructing it.
     */
    public static SeaStarArrangeLineManager getInstance() {
        if (mSeaStarArrangeLineManager == null) {
            synchronized (SeaStarArrangeLineManager.class) {
                if (mSeaStarArrangeLineManager == null) {
                    mSeaStarArrangeLineManager = new SeaStarArrangeLineManager();
                }
            }
        }
        return mSeaStarArrangeLineManager;
    }

    public void setSeaStarArrangeLineListener(SeaStarArrangeLineListener listener) {
        mSeaStarArrangeLineListener = listener;
    }

    /**
     * Entered vertices are only drawn and stored here. They become mLastLine when
     * calculateArrangeLine(double, double, double) runs.
     */
    public void addElement(double dNorth, double dEast) {
        AxisAxesElementEntity element = new AxisAxesElementEntity(dNorth, dEast);
        mElementList.add(element);
    }

    /**
     * Returns the live list, so changes the caller makes alter the entered vertices.
     */
    public ArrayList<AxisAxesElementEntity> getElementList() {
        return mElementList;
    }

    public void clearElement() {
        mElementList.clear();
    }

    /**
     * Returns the smallest distance from the position to any segment drawn since the previous
     * call, then clears the list. Returns 0 when nothing was collected.
     */
    public double getDistance() {
        if(!distanceList.isEmpty()){
            disTemp = Collections.min(distanceList);
            distanceList.clear();
        }else {
            disTemp = 0;
        }

        return disTemp;
    }

    /**
     * Draws every generated line and the entered vertices, and updates the selection. In
     * nearest-line mode (SelectArrangeLineType 1), the closest segment of any named line wins;
     * otherwise only segments of the current mSelectedLine compete. With a valid position, a
     * selection and the lock option on, it also sets the three stake distances. It then marks the
     * foot of the perpendicular, draws a dashed guide to it and redraws the selected line with the
     * selected symbol.
     */
    public void draw(RendererContext context) {
        mDistance = Double.MAX_VALUE;
        SouthLocation gps = SouthLocation.GetInstance();
        boolean bSelectClosestLine = SeaStarProjectConfigManager.getInstance().getConfig().getSurveyConfig().getSelectArrangeLineType() == 1;
        // Only nearest-line mode clears the line index. In locked mode, the line chosen by
        // lockLine, lockNextLine, lockLastLine or selectArrangeLine is kept, and only its segment
        // is recomputed.
        if(bSelectClosestLine)
        {
            mSelectedLine = -1;
        }
        mSelectedSegment = -1;

        boolean isLock = SeaStarProjectConfigManager.getInstance().getConfig().getSurveyConfig().isLockArrangeLine();

        dSurvey[0] = 0;
        dSurvey[1] = 0;
        dSurvey[2] = 0;
        dSurvey[3] = 0;

        if(mPolygon.getLineSize() > 0)
        {
            for(int  k = 0; k < mPolygon.getLineSize(); k ++)
            {
                ArrangeLineLineManager line = mPolygon.getLine(k);
                if (line.getPointSize() >= 2)
                {
                    for(int i = 0; i < line.getPointSize(); i ++)
                    {
                        if (i + 1 >= line.getPointSize())
                        {
                            break;
                        }
                        else
                        {
                            AxisAxesElementEntity pntStart = line.getPoint(i);
                            AxisAxesElementEntity pntEnd = line.getPoint(i + 1);

                            dSurvey[0] = pntStart.getNorth();
                            dSurvey[1] = pntStart.getEast();
                            dSurvey[2] = pntEnd.getNorth();
                            dSurvey[3] = pntEnd.getEast();

                            float[] srcarray = MapCoordUtils.nehToScreen(context, dSurvey);

                            // This runs before the position validity check, so distance collection
                            // and the near flag use the position even when it is not valid.
                            getDistance(dSurvey);

                            // The near flag comes from disTemp, which getDistance has set from
                            // this segment's dis or kept at a smaller earlier value.
                            mSymbolArrangeLine.OnDrawSymbol(context.getCanvas(), srcarray, isNear(disTemp));


                            // The line's name is drawn once, at the start of its first segment.
                            if(i == 0)
                            {
                                mSymbolText.drawText(context.getCanvas(),
                                        line.getLineName(),
                                        srcarray[0],
                                        srcarray[1],
                                        false);
                            }

                            if (!gps.isVaild())
                            {
                                continue;
                            }

                            double vx = gps.getNorth();
                            double vy = gps.getEast();

                            // Lines with an empty name are drawn but never become selected here.
                            if(line.getLineName().isEmpty())
                            {
                                continue;
                            }

                            if (bSelectClosestLine)
                            {
                                double distance = distanceToLine(vx, vy, dSurvey[0], dSurvey[1], dSurvey[2], dSurvey[3]);
                                if (distance < mDistance)
                                {
                                    mDistance = distance;
                                    mSelectedLine = k;
                                    mSelectedSegment = i;
                                }
                            }
                            else
                            {
                                if (mSelectedLine != k)
                                {
                                    continue;
                                }
                                double distance = distanceToLine(vx, vy, dSurvey[0], dSurvey[1], dSurvey[2], dSurvey[3]);
                                if (distance < mDistance)
                                {
                                    mDistance = distance;
                                    mSelectedSegment = i;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Entered vertices are joined with the plain symbol, without the near flag, and then each
        // vertex gets a point symbol.
        if(mElementList.size() >= 2)
        {
            for(int i = 0; i < mElementList.size() - 1; i ++)
            {
                AxisAxesElementEntity pntStart = null, pntEnd = null;

                pntStart = mElementList.get(i);
                pntEnd = mElementList.get(i + 1);

                dSurvey[0] = pntStart.getNorth();
                dSurvey[1] = pntStart.getEast();
                dSurvey[2] = pntEnd.getNorth();
                dSurvey[3] = pntEnd.getEast();

                float[] srcarray = MapCoordUtils.nehToScreen(context, dSurvey);

                mSymbolArrangeLine.OnDrawSymbol(context.getCanvas(), srcarray);
            }
        }

        for(int i = 0; i < mElementList.size(); i ++)
        {
            AxisAxesElementEntity axis = mElementList.get(i);

            temSurvey[0] = axis.getNorth();
            temSurvey[1] = axis.getEast();

            float[] screen = MapCoordUtils.nehToScreen(context, temSurvey);

            mSymbolPoint.OnDrawSymbol(context.getCanvas(), screen);
        }

        if (gps.isVaild()
                && mSelectedLine != -1
                && mSelectedSegment != -1
                && isLock)
        {
            ArrangeLineLineManager line = mPolygon.getLine(mSelectedLine);
            AxisAxesElementEntity ponitS = line.getPoint(mSelectedSegment);
            AxisAxesElementEntity pointE = line.getPoint(mSelectedSegment + 1);

            // East is passed as x and north as y, so coord[1] is the foot's north and coord[0] its
            // east.
            double[] coord = calculateIntersection(gps.getEast(), gps.getNorth(),
                    ponitS.getEast(), ponitS.getNorth(),
                    pointE.getEast(), pointE.getNorth());
            // The offset is the perpendicular distance to the foot. Start and end are
            // straight-line distances to the segment's ends, not distances along the line.
            mOffsetDistance = GeoUtils.distance2D(coord[1], coord[0], gps.getNorth(), gps.getEast());
            mStartDistance = GeoUtils.distance2D(gps.getNorth(), gps.getEast(), ponitS.getNorth(), ponitS.getEast());
            mEndDistance = GeoUtils.distance2D(gps.getNorth(), gps.getEast(), pointE.getNorth(), pointE.getEast());

            survey[0] = coord[1];
            survey[1] = coord[0];
            float pointscreen[] = MapCoordUtils.nehToScreen(context, survey);
            // Centres the marker horizontally and places the foot three quarters of the way down
            // it; mTargetBitmap must already be loaded.
            context.getCanvas().drawBitmap(mTargetBitmap, pointscreen[0] - mTargetBitmap.getWidth() / 2, pointscreen[1] - mTargetBitmap.getHeight() * 3 / 4, new Paint());

            survey4[0] = gps.getNorth();
            survey4[1] = gps.getEast();
            survey4[2] = coord[1];
            survey4[3] = coord[0];
            float[] arrayLine = MapCoordUtils.nehToScreen(context, survey4);
            Path path = new Path();
            path.moveTo(arrayLine[0], arrayLine[1]);
            path.lineTo(arrayLine[2], arrayLine[3]);
            context.getCanvas().drawPath(path, mPaint);

            // Redrawing the whole selected line over its normal rendering makes it stand out.
            for (int i = 0; i < line.getPointSize(); i++)
            {
                if (i + 1 >= line.getPointSize())
                {
                    break;
                }
                else
                {
                    AxisAxesElementEntity pntS = line.getPoint(i);
                    AxisAxesElementEntity pntE = line.getPoint(i + 1);

                    survey4[0] = pntS.getNorth();
                    survey4[1] = pntS.getEast();
                    survey4[2] = pntE.getNorth();
                    survey4[3] = pntE.getEast();
                    float[] arrayline = MapCoordUtils.nehToScreen(context, survey4);

                    mSelectedSymbolArrangeLine.OnDrawSymbol(context.getCanvas(), arrayline);
                }
            }
        }
    }

    public void lockLine() {
        mSelectedLine = 0;
        if(mPolygon.getLineSize() > 0)
        {
            if (mPolygon.getLine(mSelectedLine).getLineName().isEmpty())
            {
                lockNextLine();
            }
        }
    }

    /**
     * Cycles forward through mPolygon, wrapping to 0, until it reaches a line with a non-empty
     * name. At least one line must have a name or the loop never ends.
     */
    public void lockNextLine() {
        if(mPolygon.getLineSize() == 0)
        {
            return;
        }

        do {
            mSelectedLine++;
            if (mSelectedLine > mPolygon.getLineSize() - 1)
            {
                mSelectedLine = 0;
            }

        } while (mPolygon.getLine(mSelectedLine).getLineName().isEmpty());
    }

    /**
     * Same as lockNextLine in reverse. Needs at least one named line in mPolygon to stop.
     */
    public void lockLastLine() {
        if(mPolygon.getLineSize() == 0)
        {
            return;
        }

        do {
            mSelectedLine--;
            if (mSelectedLine < 0)
            {
                mSelectedLine = mPolygon.getLineSize() - 1;
            }

        } while (mPolygon.getLine(mSelectedLine).getLineName().isEmpty());
    }

    public double getOffsetDistance() {
        return mOffsetDistance;
    }

    public double getStartDistance() {
        return mStartDistance;
    }

    /**
     * Returns {offset, start, end} distances for coordinate, measured against the selected
     * segment. They are recomputed only when a segment is selected and the lock option is on;
     * otherwise the values left by the last draw or call are returned.
     */
    public double[] getStakeData(Coordinate coordinate)
    {
        double[] result = new double[3];

        if (mSelectedLine != -1 && mSelectedSegment != -1
                && SeaStarProjectConfigManager.getInstance().getConfig().getSurveyConfig().isLockArrangeLine())
        {
            ArrangeLineLineManager line = mPolygon.getLine(mSelectedLine);
            AxisAxesElementEntity ponitS = line.getPoint(mSelectedSegment);
            AxisAxesElementEntity pointE = line.getPoint(mSelectedSegment + 1);

            double[] coord = calculateIntersection(coordinate.getEast(), coordinate.getNorth(),
                    ponitS.getEast(), ponitS.getNorth(),
                    pointE.getEast(), pointE.getNorth());
            mOffsetDistance = GeoUtils.distance2D(coord[1], coord[0], coordinate.getNorth(), coordinate.getEast());
            mStartDistance = GeoUtils.distance2D(coordinate.getNorth(), coordinate.getEast(), ponitS.getNorth(), ponitS.getEast());
            mEndDistance = GeoUtils.distance2D(coordinate.getNorth(), coordinate.getEast(), pointE.getNorth(), pointE.getEast());
        }

        result[0] = mOffsetDistance;
        result[1] = mStartDistance;
        result[2] = mEndDistance;

        return result;
    }

    public double getEndDistance() {
        return mEndDistance;
    }

    /**
     * Copies the entered vertices (the same objects) into mLastLine and builds lines of type
     * mnArrangeTypeIndex. New lines are appended to mPolygon without clearing earlier ones.
     */
    public boolean calculateArrangeLine(double param1, double param2, double interval) {
        mLastLine.clearPoint();
        for(int i = 0; i < mElementList.size(); i ++)
        {
            AxisAxesElementEntity element = mElementList.get(i);
            mLastLine.addPoint(element);
        }

        return calculateArrangeLine(param1, param2, interval, mnArrangeTypeIndex);
    }

    /**
     * Returns the generator's result, or false for an unknown code. The long code is narrowed to
     * int before the switch.
     */
    public boolean calculateArrangeLine(double param1, double param2, double interval, long index) {
        switch (Integer.valueOf((int)index)) {
            case 1: //通道
                return WiringDealChannel(param1, param2, interval);
            case 2: //卷网
                return WiringDealArea(param1, interval);
            case 3:
                return wiringDealParallel(param1, param2, interval);
            case 4: //定距边
                return WiringDealVertical(param1, param2, interval);
            default:
                return false;
        }
    }

    /**
     * The order matters: reset clears earlier geometry, the DAOs must be fetched before rows are
     * loaded, every stored line is regenerated into mPolygon, and only then can lockLine pick a
     * named line.
     */
    public void initArrangeLineData() {
        reset();

        mArrangeline_attrDao = SeaStarGreenDaoManager.getInstance().getSession().getArrangeline_attrDao();
        mArrangeline_pointinfoDao = SeaStarGreenDaoManager.getInstance().getSession().getArrangeline_pointinfoDao();

        List<arrangeline_attr> lines = mArrangeline_attrDao.loadAll();
        mArrangelineAttrList.addAll(lines);

        calculateArrangeLine();

        lockLine();
    }

    /**
     * Stores the entered vertices as one line: an attribute row with the current type code and the
     * three parameter strings, then one point row per vertex keyed by the attribute id. The
     * strings must parse as doubles for calculateArrangeLine() to rebuild the line. Nothing is
     * added to mPolygon here.
     */
    public void addAxisAxesToDB(String param1, String param2, String param3) {
        arrangeline_attr line = new arrangeline_attr(null,
                (long)mnArrangeTypeIndex,
                param1,
                param2,
                param3);

        mArrangeline_attrDao.insert(line);

        List<arrangeline_attr> lins = mArrangeline_attrDao.loadAll();

        // The new row's id is taken from the last row that loadAll returns.
        Long id = lins.get(lins.size() - 1).getId();
        for (int i = 0; i < mElementList.size(); i ++) {
            AxisAxesElementEntity element = mElementList.get(i);
            arrangeline_pointinfo pointinfo = new arrangeline_pointinfo(null, id, element.getNorth(), element.getEast());

            mArrangeline_pointinfoDao.insert(pointinfo);
        }
    }

    /**
     * Rebuilds lines into mPolygon from every loaded attribute row, reading each row's points in
     * ascending Id order. A non-numeric attribute string makes Double.parseDouble throw
     * NumberFormatException, which stops the rebuild of later rows.
     */
    public void calculateArrangeLine() {
        for (int i = 0; i < mArrangelineAttrList.size(); i ++) {
            arrangeline_attr attr = mArrangelineAttrList.get(i);

            long nID = attr.getId();
            List<arrangeline_pointinfo> lists = mArrangeline_pointinfoDao.queryBuilder().where(
                    arrangeline_pointinfoDao.Properties.FID.eq(nID)).orderAsc(arrangeline_pointinfoDao.Properties.Id).list();

            mLastLine.clearPoint();
            for (int j = 0; j < lists.size(); j++) {
                arrangeline_pointinfo pointinfo = lists.get(j);

                AxisAxesElementEntity element = new AxisAxesElementEntity(pointinfo.getNorth(),
                        pointinfo.getEast());

                mLastLine.addPoint(element);
            }

            calculateArrangeLine(Double.parseDouble(attr.getAttr0()),
                    Double.parseDouble(attr.getAttr1()),
                    Double.parseDouble(attr.getAttr2()), attr.getType());
        }
    }

    /**
     * Clears the in-memory state and deletes every row of both tables. It needs the DAOs assigned
     * by initArrangeLineData.
     */
    public void clearArrangeLine() {
        reset();

        mArrangeline_attrDao.deleteAll();
        mArrangeline_pointinfoDao.deleteAll();
    }

    public int getElementSize() {
        return mElementList.size();
    }

    /**
     * pos is {north, east}. Picks the nearest segment of any named line that has at least two
     * points; if no line qualifies, the selection is left unchanged. In locked mode without
     * nearest-line selection, draw then keeps this line.
     */
    public void selectArrangeLine(double[] pos) {

        double minDistance = Double.MAX_VALUE;
        double[] coord = new double[4];
        if(mPolygon.getLineSize() > 0)
        {
            for(int  k = 0; k < mPolygon.getLineSize(); k ++)
            {
                ArrangeLineLineManager line = mPolygon.getLine(k);
                if(line.getLineName().isEmpty() || line.getPointSize() < 2)
                {
                    continue;
                }

                for(int i = 0; i < line.getPointSize(); i ++)
                {
                    if (i + 1 >= line.getPointSize())
                    {
                        break;
                    }
                    else
                    {
                        AxisAxesElementEntity pntStart = line.getPoint(i);
                        AxisAxesElementEntity pntEnd = line.getPoint(i + 1);

                        coord[0] = pntStart.getNorth();
                        coord[1] = pntStart.getEast();
                        coord[2] = pntEnd.getNorth();
                        coord[3] = pntEnd.getEast();

                        double vx = pos[0];
                        double vy = pos[1];
                        if(line.getLineName().isEmpty())
                        {
                            continue;
                        }

                        double distance = distanceToLine(vx, vy, coord[0], coord[1], coord[2], coord[3]);
                        if (distance < minDistance)
                        {
                            minDistance = distance;
                            mSelectedLine = k;
                            mSelectedSegment = i;
                        }
                    }
                }
            }
        }
    }

    /**
     * Decodes only on the first call. Later calls keep the first bitmap even when given a
     * different id.
     */
    public void loadTargetBitmap(Resources resources, int drawable_id) {

        if (mTargetBitmap == null) {
            mTargetBitmap = BitmapFactory.decodeResource(resources, drawable_id);
        }
    }

}
