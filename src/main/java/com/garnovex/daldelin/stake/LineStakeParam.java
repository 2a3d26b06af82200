/*
 * Holds one stake-out line and turns it into tagPolylineItem geometry: a name, a start mileage,
 * start and end points whose coordinates are kept as text, optional parallel-line settings, plus
 * an azimuth and a length. buildParallelLines parses the two end points and derives the line's
 * horizontal unit direction. It then hands that direction to buildPolylineItem once per requested
 * offset, left lines first and then right lines. toPolylineItem copies a line's own end points
 * into a single item, while LineStakePointParam.fromStartItem and fromEndItem go the other way,
 * turning an item's ends back into text points.
 */
package com.garnovex.daldelin.stake;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.library.util.ValueUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LineStakeParam implements Serializable {
    /**
     * mIsAdd is final: the private constructor behind create always sets it true, and only the
     * public constructor lets a caller pass false.
     */
    private final boolean mIsAdd;
    private int mRecordID;
    private String mLineName = "";
    private String mStartMileage = "";
    private LineStakePointParam mStartPoint;
    private LineStakePointParam mEndPoint;

    @Nullable
    private ParallelLineParam mParallelLineParam;
    /**
     * Azimuth and length are stored and returned as set; buildParallelLines and toPolylineItem
     * work from the point coordinates and never read them.
     */
    private double mAzimuth =0.0;
    private double mLength = 0.0;

    /**
     * Starts with empty end points and a non-null ParallelLineParam whose counts are both 0, so
     * buildParallelLines returns an empty list until a count is set.
     */
    private LineStakeParam(String lineName)
    {
        this.mIsAdd = true;
        mLineName = lineName;
        mStartPoint = new LineStakePointParam();
        mEndPoint = new LineStakePointParam();
        mParallelLineParam = new ParallelLineParam();
    }

    public static LineStakeParam create(String lineName)
    {
        return new LineStakeParam(lineName);
    }

    public double getAzimuth() {
        return mAzimuth;
    }

    public LineStakePointParam getEndPoint() {
        return mEndPoint;
    }

    public double getLength() {
        return mLength;
    }

    public String getLineName() {
        return mLineName;
    }

    @Nullable
    public ParallelLineParam getParallelLineParam() {
        return mParallelLineParam;
    }

    public int getRecordID() {
        return mRecordID;
    }

    public String getStartMileage() {
        return mStartMileage;
    }

    public LineStakePointParam getStartPoint() {
        return mStartPoint;
    }

    public boolean isAdd() {
        return mIsAdd;
    }

    public void setAzimuth(double mAzimuth) {
        this.mAzimuth = mAzimuth;
    }

    public void setEndPoint(LineStakePointParam mEndPoint) {
        this.mEndPoint = mEndPoint;
    }

    public void setLength(double mLength) {
        this.mLength = mLength;
    }

    public void setLineName(String mLineName) {
        this.mLineName = mLineName;
    }

    public void setParallelLineParam(@Nullable ParallelLineParam mParallelLineParam) {
        this.mParallelLineParam = mParallelLineParam;
    }

    public void setRecordID(int mRecordID) {
        this.mRecordID = mRecordID;
    }

    public void setStartMileage(String mStartMileage) {
        this.mStartMileage = mStartMileage;
    }

    public void setStartPoint(LineStakePointParam mStartPoint) {
        this.mStartPoint = mStartPoint;
    }


    /**
     * Returns an empty list when there is no parallel setting, both counts are 0, or the start and
     * end points share the same plan position. Otherwise the left lines come first, then the right
     * lines, each numbered from 1.
     */
    public List<tagPolylineItem> buildParallelLines() {
        ParallelLineParam parallelLine = getParallelLineParam();
        if (parallelLine == null) {
            return Collections.emptyList();
        }
        if (parallelLine.getLeftCount() == 0 && parallelLine.getRightCount() == 0) {
            return Collections.emptyList();
        }

        List<tagPolylineItem> items = new ArrayList<>();
        LineStakePointParam startPoint = getStartPoint();
        LineStakePointParam endPoint = getEndPoint();

        // 1. 计算主线的原始差值 (N, E, H)
        double rawDiffN = ValueUtils.StringToDouble(startPoint.getEast()) - ValueUtils.StringToDouble(endPoint.getEast());
        // rawDiffN holds the east difference (start minus end) and rawDiffE the north difference;
        // buildPolylineItem reads its startN/startE the same way and writes them back through
        // setStartEast/setStartNorth, so each value stays on its own axis.
        double rawDiffE = ValueUtils.StringToDouble(startPoint.getNorth()) - ValueUtils.StringToDouble(endPoint.getNorth());
        double rawDiffZ = ValueUtils.StringToDouble(startPoint.getHigh()) - ValueUtils.StringToDouble(endPoint.getHigh());

        // 2. 计算主线水平长度
        double lengthH = Math.sqrt(rawDiffN * rawDiffN + rawDiffE * rawDiffE);
        // Equal plan positions give a zero length, and dividing by it below would produce NaN
        // directions, so the method stops here even when the heights differ.
        if (lengthH == 0) {
            return Collections.emptyList();
        }

        // 3. 计算水平单位方向向量 (DirN, DirE)，DirH 为高差与水平长度之比
        final double DirN = rawDiffN / lengthH;
        final double DirE = rawDiffE / lengthH;
        final double DirH = rawDiffZ / lengthH;


        // Offsets grow by one interval per line: an interval of "2" and a count of 3 give left
        // lines at 2, 4 and 6, named with the line name plus "_L1", "_L2" and "_L3". A negative
        // count simply skips its loop.
        for (int i = 0; i < parallelLine.getLeftCount(); i++) {
            tagPolylineItem leftItem = buildPolylineItem(startPoint, endPoint, true, DirN, DirE, DirH,
                    ValueUtils.StringToDouble(parallelLine.getIntervalSize()) * (i + 1), i + 1);
            // Every parallel line carries the main line's start mileage unchanged, whatever its
            // offset.
            leftItem.setMileage(ValueUtils.StringToDouble(getStartMileage()));
            leftItem.setName(getLineName() + "_L" + (i + 1));
            items.add(leftItem);
        }
        // Right lines reuse the same offsets and are appended after all left lines, with "_R"
        // suffixes.
        for (int i = 0; i < parallelLine.getRightCount(); i++) {
            tagPolylineItem rightItem = buildPolylineItem(startPoint, endPoint, false, DirN, DirE, DirH,
                    ValueUtils.StringToDouble(parallelLine.getIntervalSize()) * (i + 1), i + 1);
            rightItem.setMileage(ValueUtils.StringToDouble(getStartMileage()));
            rightItem.setName(getLineName() + "_R" + (i + 1));
            items.add(rightItem);
        }
        return items;
    }


    /**
     * Shifts both ends of the main line sideways by offsetDistance and keeps their heights, naming
     * the ends "start_L1"/"end_L1" style from the side and index. Worked case: start at east 0,
     * north 0 and end at east 0, north 10 give dirN 0 and dirE -1. With offset 2, dN is -2 and dE
     * is 0, so the left copy runs along east -2 and the right copy along east +2.
     */
    private tagPolylineItem buildPolylineItem(
            LineStakePointParam startPoint,
            LineStakePointParam endPoint,
            boolean isLeft, double dirN, double dirE, double dirH, // 单位方向向量
            double offsetDistance, int index
    ) {
        tagPolylineItem item = new tagPolylineItem();

        // 原始坐标
        double startN = ValueUtils.StringToDouble(startPoint.getEast());
        double startE = ValueUtils.StringToDouble(startPoint.getNorth());
        double startH = ValueUtils.StringToDouble(startPoint.getHigh());
        double endN = ValueUtils.StringToDouble(endPoint.getEast());
        double endE = ValueUtils.StringToDouble(endPoint.getNorth());
        double endH = ValueUtils.StringToDouble(endPoint.getHigh());

        double newStartN, newStartE, newEndN, newEndE;
        // 计算垂直于主线的偏移量

        double dN = offsetDistance * dirE;
        // The direction is normalized by the horizontal length, so the sideways shift is exactly
        // offsetDistance whatever the heights of the two ends.
        double dE = offsetDistance * dirN;

        if (isLeft) {
            // 左平行线：N 加上 dN，E 减去 dE，高程不变。
            newStartN = startN + dN;
            newStartE = startE - dE;
            newEndN = endN + dN;
            newEndE = endE - dE;
        } else {
            // 右平行线：N 减去 dN，E 加上 dE，高程不变。
            newStartN = startN - dN;
            newStartE = startE + dE;
            newEndN = endN - dN;
            newEndE = endE + dE;
        }

        String LR = isLeft ? "L" : "R";
        // 设置点信息
        item.setStartEast(newStartN);
        item.setStartNorth(newStartE);
        item.setStartHeight(startH);
        item.setEndEast(newEndN);
        item.setEndNorth(newEndE);
        item.setEndHeight(endH);
        String startPointName = "start_" + LR + index;
        item.setStartName(startPointName);
        String endPointName = "end_" + LR + index;
        item.setEndName(endPointName);

        return item;
    }


    @Override
    @NonNull
    public String toString() {
        return "LineStakeParam{" +
                "mIsAdd=" + mIsAdd +
                ", mRecordID=" + mRecordID +
                ", mLineName='" + mLineName + '\'' +
                ", mStartMileage='" + mStartMileage + '\'' +
                ", mStartPoint=" + mStartPoint +
                ", mEndPoint=" + mEndPoint +
                ", mParallelLineParam=" + mParallelLineParam +
                ", mAzimuth=" + mAzimuth +
                ", mLength=" + mLength +
                '}';
    }

    /**
     * Reads everything from the lineStakePrgParam argument, not from this instance: the argument's
     * name, parsed start mileage and both end points go to the item's matching setters with no
     * offset applied.
     */
    public tagPolylineItem toPolylineItem(@NonNull LineStakeParam lineStakePrgParam) {
        tagPolylineItem tagItem = new tagPolylineItem();

        LineStakePointParam pStartParam = lineStakePrgParam.getStartPoint();
        LineStakePointParam pEndParam = lineStakePrgParam.getEndPoint();

        tagItem.setName(lineStakePrgParam.getLineName());
        tagItem.setMileage(ValueUtils.StringToDouble(lineStakePrgParam.getStartMileage()));

        tagItem.setStartName(pStartParam.getPointName());
        tagItem.setStartNorth(ValueUtils.StringToDouble(pStartParam.getNorth()));
        tagItem.setStartEast(ValueUtils.StringToDouble(pStartParam.getEast()));
        tagItem.setStartHeight(ValueUtils.StringToDouble(pStartParam.getHigh()));

        tagItem.setEndName(pEndParam.getPointName());
        tagItem.setEndNorth(ValueUtils.StringToDouble(pEndParam.getNorth()));
        tagItem.setEndEast(ValueUtils.StringToDouble(pEndParam.getEast()));
        tagItem.setEndHeight(ValueUtils.StringToDouble(pEndParam.getHigh()));

        return tagItem;
    }

    /**
     * Unlike create, this constructor keeps mIsAdd as passed and accepts a null ParallelLineParam,
     * for which buildParallelLines returns an empty list.
     */
    public LineStakeParam(boolean mIsAdd, int mRecordID, String mLineName, String mStartMileage,
                          @NonNull LineStakePointParam mStartPoint, @NonNull LineStakePointParam mEndPoint,
                          @Nullable ParallelLineParam mParallelLineParam, double mAzimuth, double mLength) {
        this.mIsAdd = mIsAdd;
        this.mRecordID = mRecordID;
        this.mLineName = mLineName;
        this.mStartMileage = mStartMileage;
        this.mStartPoint = mStartPoint;
        this.mEndPoint = mEndPoint;
        this.mParallelLineParam = mParallelLineParam;
        this.mAzimuth = mAzimuth;
        this.mLength = mLength;
    }

    /**
     * One end point with its name and its east, north and height kept as strings, which are parsed
     * again each time geometry is built.
     */
    public static class LineStakePointParam implements Serializable {
        private String mPointName = "";
        private String mEast = "";
        private String mNorth = "";
        private String mHigh = "";

        public LineStakePointParam() {
        }

        public LineStakePointParam(String mPointName, String mEast, String mNorth, String mHigh) {
            this.mPointName = mPointName;
            this.mEast = mEast;
            this.mNorth = mNorth;
            this.mHigh = mHigh;
        }

        /**
         * Formats with four decimals under Locale.ENGLISH so the decimal mark is a point whatever
         * the device locale; 12.345678 becomes "12.3457".
         */
        public static LineStakePointParam fromStartItem(@NonNull tagPolylineItem item) {
            return new LineStakePointParam(item.getStartName(),
                    String.format(Locale.ENGLISH, "%.4f", item.getStartEast()), String.format(Locale.ENGLISH, "%.4f", item.getStartNorth()), String.format(Locale.ENGLISH, "%.4f", item.getStartHeight()));
        }

        public static LineStakePointParam fromEndItem(@NonNull tagPolylineItem item) {
            return new LineStakePointParam(item.getEndName(),
                    String.format(Locale.ENGLISH, "%.4f", item.getEndEast()), String.format(Locale.ENGLISH, "%.4f", item.getEndNorth()), String.format(Locale.ENGLISH, "%.4f", item.getEndHeight()));
        }

        public String getEast() {
            return mEast;
        }

        public String getHigh() {
            return mHigh;
        }

        public String getNorth() {
            return mNorth;
        }

        public String getPointName() {
            return mPointName;
        }

        public void setEast(String mEast) {
            this.mEast = mEast;
        }

        public void setHigh(String mHigh) {
            this.mHigh = mHigh;
        }

        public void setNorth(String mNorth) {
            this.mNorth = mNorth;
        }

        public void setPointName(String mPointName) {
            this.mPointName = mPointName;
        }

        @Override
        @NonNull
        public String toString() {
            return "LineStakePointParam{" +
                    "mPointName='" + mPointName + '\'' +
                    ", mEast='" + mEast + '\'' +
                    ", mNorth='" + mNorth + '\'' +
                    ", mHigh='" + mHigh + '\'' +
                    '}';
        }

        /**
         * Projects a point from startPoint along an azimuth measured clockwise from north: east
         * gains sin(angle)·distance, north gains cos(angle)·distance, the height is copied and the
         * name gets a trailing "_". For 90 degrees and 10, east grows by 10 and north by almost
         * nothing. Double.parseDouble throws NumberFormatException when a coordinate is empty or
         * not a number. Results are written with String.valueOf, not the four-decimal format of
         * fromStartItem.
         */
        @NonNull
        public static LineStakePointParam offsetPoint(
                @NonNull LineStakePointParam startPoint,
                double angleDegrees,  // 方位角（单位：度）
                double distance       // 距离
        ) {
            // 1. 方位角转换为弧度（以正北为0度，顺时针增加）
            double angleRad = Math.toRadians(angleDegrees);

            // 2. 计算正东方向分量
            double dEast = Math.sin(angleRad) * distance;
            // 3. 计算正北方向分量
            double dNorth = Math.cos(angleRad) * distance;

            double east = Double.parseDouble(startPoint.mEast) + dEast;
            double north = Double.parseDouble(startPoint.mNorth) + dNorth;
            double high = Double.parseDouble(startPoint.mHigh);

            LineStakePointParam endPoint = new LineStakePointParam();
            endPoint.setPointName(startPoint.mPointName + "_");
            endPoint.setEast(String.valueOf(east));
            endPoint.setNorth(String.valueOf(north));
            endPoint.setHigh(String.valueOf(high));
            return endPoint;
        }
    }

    /**
     * Parallel-line settings: the spacing as text, which buildParallelLines parses and multiplies
     * by each line's index, and the number of lines to the left and to the right.
     */
    public static class ParallelLineParam implements Serializable {
        private String mIntervalSize = "";
        private int mRightCount = 0;
        private int mLeftCount = 0;

        public ParallelLineParam() {
        }

        public ParallelLineParam(String mIntervalSize, int mRightCount, int mLeftCount) {
            this.mIntervalSize = mIntervalSize;
            this.mRightCount = mRightCount;
            this.mLeftCount = mLeftCount;
        }

        public String getIntervalSize() {
            return mIntervalSize;
        }

        public int getLeftCount() {
            return mLeftCount;
        }

        public int getRightCount() {
            return mRightCount;
        }

        public void setIntervalSize(String mIntervalSize) {
            this.mIntervalSize = mIntervalSize;
        }

        public void setLeftCount(int mLeftCount) {
            this.mLeftCount = mLeftCount;
        }

        public void setRightCount(int mRightCount) {
            this.mRightCount = mRightCount;
        }

        @Override
        @NonNull
        public String toString() {
            return "ParallelLineParam{" +
                    "mIntervalSize='" + mIntervalSize + '\'' +
                    ", mRightCount=" + mRightCount +
                    ", mLeftCount=" + mLeftCount +
                    '}';
        }
    }
}
