/*
 * Draws one side of a road cross-section on an MPAndroidChart LineChart that also holds
 * stake-circle and text entries. updateChart reads the sign of the setting-out offset to pick a
 * side. It asks the RoadDesignManager singleton for plates to find where the slope starts, turns
 * the outer plates into StakeInfo items and hands them to buildProfile. buildProfile walks
 * outward, adding line data sets, labels and numbered stake markers while tracking a bounding box
 * that updateChart uses to set the axis limits. The isLeftSide flag set by updateChart is read by
 * updateStakeMarkers, and markers exist only after an updateChart call has built them.
 */
package com.garnovex.daldelin_road.tool;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.wchart.StakeCircleEntry;
import com.github.mikephil.charting.wchart.TextEntry;
import com.garnovex.road.Plate;
import com.garnovex.road.SettingOutResult;
import com.garnovex.road.VectorPlate;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin.stake.StakeInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 路线设计断面图 —— 纯绘图引擎
 * <p>
 * 使用方法：
 * <pre>
 *   RoadProfileChart engine = new RoadProfileChart(chart);
 *   engine.updateChart(mileage, settingOutResult);
 *   // 如果要高亮某桩号：
 *   engine.updateStakeMarkers(index);
 * </pre>
 */
public class RoadProfileChart {

    // 颜色常量
    public static final int BLACK = 0xFF000000;
    public static final int CYAN = 0xFF00FFFF;
    public static final int AQUA = 0xFF00FFFF;
    /**
     * Used for highlighted platform segments in buildProfile; SLOPE_PINK holds the same colour for
     * highlighted heightOfSlope lines.
     */
    public static final int PINK = Color.rgb(233, 1, 193);
    public static final int SLOPE_PINK = Color.rgb(233, 1, 193);

    // 内部状态
    private LineChart chart;
    private int stakeCount = 0;
    /**
     * Written by updateChart from the offset sign and read by updateStakeMarkers.
     */
    private boolean isLeftSide = false;

    // ==================== 构造 ====================

    /**
     * @param chart 绘制目标 LineChart 控件
     */
    public RoadProfileChart(LineChart chart) {
        this.chart = chart;

        // 初始化坐标轴样式
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setDrawGridLines(true);
        chart.getXAxis().setDrawLabels(true);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(true);

        // 初始化数据对象
        if (chart.getData() == null) {
            chart.setData(new LineData());
        }
    }

    // ==================== 公开 API ====================

    /**
     * 刷新图表
     *
     * @param wayPoint 当前桩号里程
     * @param setout   桩点放样结果
     */
    public void updateChart(double wayPoint, SettingOutResult setout) {
        // 清空之前的数据
        chart.getStakeCircleEntries().clear();
        // The grid style is reapplied on every refresh, before the old data is dropped.
        chart.getXAxis().setGridColor(0xE2E2E2D4);
        chart.getXAxis().setGridLineWidth(0.8f);
        chart.getAxisLeft().setGridLineWidth(0.8f);
        chart.getAxisLeft().setGridColor(0xE2E2E2D4);

        // Chart.clear() leaves the chart without a data object, so a fresh LineData is set next;
        // without it every later addDataSet call would hit a null data object.
        chart.clear();

        chart.setData(new LineData());
        chart.getTextEntries().clear();
        refreshChart();

        // yMax starts at 0 because the branches that find no slope plates assign only yMin and
        // xExtent.
        float yMin, yMax = 0f, xExtent;

        // A null result returns after the clearing above, so the caller gets an empty chart rather
        // than the previous profile.
        if (setout == null) return;

        VectorPlate plates = new VectorPlate();

        // A negative offset selects the left side, where every x coordinate grows in the negative
        // direction.
        if (setout.getOffset() < 0) {
            // 左侧
            isLeftSide = true;

            float startX = 0f, startY = 0f;
            // The side code passed here is 2; the plate widths are summed and negated so the slope
            // starts at the outer edge of the left carriageway, for example widths 3.5 and 0.75
            // give startX = -4.25.
            if (RoadDesignManager.getInstance().getPlatesAtMileage(wayPoint, 2, plates)) {
                for (int i = 0; i < plates.size(); i++) startX += plates.get(i).getWidth();
                startX = -startX;

                double[] startPos = new double[1];
                // The start elevation is read into a one-element array at startX; if no plates are
                // found both start values stay 0.
                RoadDesignManager.getInstance().getResultSideSlopePoint(wayPoint, startX, startPos, 0);
                startY = (float) startPos[0];
            }

            // The plate vector is reused and refilled with code 4 for the left slope plates, which
            // getSlopeParamsFromPlates converts into StakeInfo segments.
            if (RoadDesignManager.getInstance()
                    .getPlatesAtMileage(wayPoint, 4, plates)) {

                List<StakeInfo> processedStakes = RoadDesignManager.getInstance()
                        .getSlopeParamsFromPlates(plates);

                // 复用同一逻辑（左侧 + 不高亮）
                float[] extent = buildProfile(
                        startX, startY,
                        processedStakes,
                        true,   // 左侧
                        false  // 不高亮
                );

                // 解析返回值
                startX = extent[0];
                // buildProfile returns {endX, endY, minX, maxX, minY, maxY}, so indices 4 and 5
                // are the vertical bounds.
                yMin = extent[4];
                yMax = extent[5];

                // On the left the farthest point is minX, so its absolute value sizes the vertical
                // padding.
                xExtent = Math.abs(extent[2]);
            } else {
                yMin = xExtent = 0;
            }

            // The x range runs from one unit beyond the last profile point to one unit right of
            // the centreline; startX now holds the end x, not the start.
            chart.getXAxis().setAxisMinimum(startX - 1.0f);
            chart.getXAxis().setAxisMaximum(1.0f);

        } else {
            // 右侧
            isLeftSide = false;

            float startX = 0f, startY = 0f;
            // The right side mirrors the left with codes 1 and 3, and the summed widths stay
            // positive.
            if (RoadDesignManager.getInstance().getPlatesAtMileage(wayPoint, 1, plates)) {
                for (int i = 0; i < plates.size(); i++) startX += plates.get(i).getWidth();

                double[] startPos = new double[1];
                RoadDesignManager.getInstance().getResultSideSlopePoint(wayPoint, startX, startPos, 0);
                startY = (float) startPos[0];
            }

            if (RoadDesignManager.getInstance()
                    .getPlatesAtMileage(wayPoint, 3, plates)) {

                List<StakeInfo> processedStakes = RoadDesignManager.getInstance()
                        .getSlopeParamsFromPlates(plates);

                // 复用同一逻辑（右侧 + 不高亮）
                float[] extent = buildProfile(
                        startX, startY,
                        processedStakes,
                        false,   // 右侧
                        false  // 不高亮
                );

                // 解析返回值
                startX = extent[0];
                yMin = extent[4];
                yMax = extent[5];

                // On the right the farthest point is maxX.
                xExtent = Math.abs(extent[3]);
            } else {
                yMin = xExtent = 0;
            }

            // The right-side x range runs from one unit left of the centreline to one unit past
            // the end point.
            chart.getXAxis().setAxisMinimum(-1.0f);
            chart.getXAxis().setAxisMaximum(startX + 1.0f);
        }

        // 设置图表边界
        float padding = xExtent * 0.5f;
        chart.getAxisLeft().setAxisMaximum(yMax + padding);
        chart.getAxisLeft().setAxisMinimum(yMin - padding);

        refreshChart();
        // Index 1 is the second marker, the one labelled "2"; this call also triggers the redraw
        // through invalidate.
        updateStakeMarkers(1);
    }

    // ==================== 放桩点高亮 ====================

    /**
     * 更新放桩点位高亮标记
     *
     * @param currentStakeIndex 当前高亮放桩点索引，-1 表示全部归正常色
     */
    public void updateStakeMarkers(int currentStakeIndex) {

        // The markers are edited in place and then handed back so the chart picks up the new
        // colours.
        ArrayList<StakeCircleEntry> stakes = chart.getStakeCircleEntries();

        if(isLeftSide)
        {
            for (int i = 0; i < stakes.size(); ++i) {
                StakeCircleEntry label = stakes.get(i);
                label.setLabel(String.valueOf(i + 1));
                // Labels are renumbered from 1 in list order. The matching index turns red with
                // radius 5 and all others turn green with radius 3; an out-of-range index such as
                // -1 leaves every marker green.
                if (i == currentStakeIndex) {
                    label.setColor(0xFFFF0000);
                    label.setCircleRadius(5.0f);
                } else {
                    label.setColor(0xFF00FF00);
                    label.setCircleRadius(3.0f);
                }
            }
        }
        else {
            for (int i = 0; i < stakes.size(); ++i) {
                StakeCircleEntry label = stakes.get(i);
                label.setLabel(String.valueOf(i + 1));
                if (i == currentStakeIndex) {
                    label.setColor(0xFFFF0000);
                    label.setCircleRadius(5.0f);
                } else {
                    label.setColor(0xFF00FF00);
                    label.setCircleRadius(3.0f);
                }
            }
        }
        // 通知图表数据更新并重绘
        chart.setStakeCircleEntries(stakes);
        chart.invalidate();
    }

    // ==================== 绘图方法 ====================

    /**
     * 在 chart 中添加一个新的放桩点。
     */
    private void addStakePoint(float x, float y) {
        // Each marker is labelled with its 1-based position at insertion time and starts green
        // with radius 5 until updateStakeMarkers restyles it.
        chart.addStakePointSet(
                new StakeCircleEntry(x, y, 5.0f, 0xFF00FF00,
                        String.valueOf(chart.getStakeCircleEntries().size() + 1)),
                false
        );
    }

    /**
     * 更新边界点坐标。
     *
     * @param isFirst   是否为第一个点
     * @param x         X 坐标
     * @param y         Y 坐标
     * @param outPoints 边界数组 [minX, maxX, minY, maxY]
     * @return 下一次调用的 isFirst 值（首次调用后应为 false）
     */
    private boolean expandBounds(boolean isFirst, float x, float y, float[] outPoints) {
        // The first call seeds all four slots with the point so the min and max comparisons never
        // start from the zeros of a new array.
        if (isFirst) {
            outPoints[0] = x;
            outPoints[1] = x;
            outPoints[2] = y;
            outPoints[3] = y;
            isFirst = false;
        } else {
            outPoints[0] = Math.min(outPoints[0], x);
            outPoints[1] = Math.max(outPoints[1], x);
            outPoints[2] = Math.min(outPoints[2], y);
            outPoints[3] = Math.max(outPoints[3], y);
        }
        // Callers must store the returned flag, because after the first point it is false and
        // later points only widen the box.
        return isFirst;
    }

    private LineDataSet createArrowSet(float startX, float startY,
                                       float endX, float endY, boolean isSmall) {
        // Builds a plain black two-point line with no circles or values.
        ArrayList<Entry> values = new ArrayList<>();
        values.add(new Entry(startX, startY));
        values.add(new Entry(endX, endY));
        double[] head = isSmall ? arrowHeadLarge(startX, startY, endX, endY)
                : arrowHeadSmall(startX, startY, endX, endY);
        LineDataSet ds = new LineDataSet(values, "arr");
        ds.setColor(0xFF000000);
        ds.setDrawValues(false);
        ds.setDrawCircles(false);
        ds.setDrawCircleHole(false);
        return ds;
    }

    /**
     * 创建一个 LineDataSet。
     */
    private LineDataSet createLineSet(int color, Entry... entries) {
        // Two-point lines are sorted by x, so the argument order never changes how a single
        // segment is drawn. Longer polylines keep the given order, which the ditch outlines in
        // buildProfile rely on.
        ArrayList<Entry> list = new ArrayList<>(Arrays.asList(entries));
        if (list.size() <= 2) {
            Collections.sort(list, new Comparator<Entry>() {
                @Override
                public int compare(Entry e1, Entry e2) {
                    return Float.compare(e1.getX(), e2.getX());
                }
            });
        }
        LineDataSet ds = new LineDataSet(list, "line");
        ds.setAxisDependency(YAxis.AxisDependency.LEFT);
        ds.setColor(color);
        ds.setCircleColor(0xFFFFFFFF);
        ds.setLineWidth(2.0f);
        ds.setCircleRadius(3.0f);
        ds.setFillAlpha(0x41);
        ds.setFillColor(com.github.mikephil.charting.utils.ColorTemplate.getHoloBlue());
        ds.setHighLightColor(Color.rgb(244, 117, 117));
        // Circles, values and highlighting are turned off, so only the line itself appears.
        ds.setDrawCircles(false);
        ds.setCircleColor(color);
        ds.setDrawCircleHole(false);
        ds.setHighlightEnabled(false);
        ds.setDrawValues(false);
        return ds;
    }

    private void drawDimensionArrow(Entry start, Entry end,
                                    String topMark, String bottomMark, boolean isSmall) {
        // Returns a shortened dimension line beside the segment, {x1, y1, x2, y2}, with x1 always
        // the left end.
        double[] pts = computeOffsetLine(start.getX(), start.getY(),
                end.getX(), end.getY(), 0.2f, true);
        // When the segment runs toward smaller x the end points are swapped, so the arrow still
        // points from start to end.
        boolean descending = (end.getX() - start.getX()) < 0;
        LineDataSet arrow;
        if (descending) {
            arrow = createArrowSet((float) pts[2], (float) pts[3],
                    (float) pts[0], (float) pts[1], isSmall);
            chart.getData().addDataSet(arrow);
        } else {
            arrow = createArrowSet((float) pts[0], (float) pts[1],
                    (float) pts[2], (float) pts[3], isSmall);
            chart.getData().addDataSet(arrow);
        }
        // Both labels anchor at the left end of the dimension line, one 0.4 above it and one 1
        // unit below it.
        chart.addTextEntry(new TextEntry(topMark, (float) (pts[0] + 0.4), (float) (pts[1] + 0.4)));
        chart.addTextEntry(new TextEntry(bottomMark, (float) (pts[0] + 0.4), (float) (pts[1] - 1)));
    }

    public static String formatNumber(float value) {
        // RoundingMode.UP rounds away from zero to two decimals, for example 1.999 becomes 2.00
        // and -0.001 becomes -0.01.
        double i = new BigDecimal(String.valueOf(value))
                .setScale(2, RoundingMode.UP)
                .doubleValue();
        // Only a value that rounds to a whole number is shown without decimals, for example 1.999
        // gives "2". Otherwise the unrounded input is printed, so 2.5 gives "2.5".
        if (Math.round(i) - i == 0) {
            return String.valueOf((long) i);
        }
        return String.valueOf(value);
    }

    private double[] arrowHeadSmall(float x0, float y0, float x1, float y1) {
        // Returns one barb point of an arrow head, 0.30 back from the end point and turned 15
        // degrees (π/12) off the shaft.
        final double l = 0.30, PI6 = Math.PI / 12.0;
        double dx = x1 - x0, dy = y1 - y0;
        double[] resPo = new double[2];
        // ang is the shaft's angle from vertical. For a horizontal shaft the division gives
        // infinity and atan gives π/2, but those branches use only the fixed π/12 angle.
        double ang = Math.atan(Math.abs(dx) / Math.abs(dy));
        // Each quadrant mirrors the signs so the barb points back toward the start; when both dx
        // and dy are zero no branch matches and the point stays at (0, 0).
        if (dx > 0 && dy > 0) {
            resPo[0] = x1 - l * Math.sin(ang + PI6);
            resPo[1] = y1 - l * Math.cos(ang + PI6);
        } else if (dx < 0 && dy > 0) {
            resPo[0] = x1 + l * Math.sin(ang - PI6);
            resPo[1] = y1 - l * Math.cos(ang - PI6);
        } else if (dx < 0 && dy < 0) {
            resPo[0] = x1 + l * Math.sin(ang + PI6);
            resPo[1] = y1 + l * Math.cos(ang + PI6);
        } else if (dx > 0 && dy < 0) {
            resPo[0] = x1 - l * Math.sin(ang - PI6);
            resPo[1] = y1 + l * Math.cos(ang - PI6);
        } else if (dx > 0 && dy == 0) {
            resPo[0] = x1 - l * Math.cos(PI6);
            resPo[1] = y1 + l * Math.sin(PI6);
        } else if (dx == 0 && dy > 0) {
            resPo[0] = x1 - l * Math.sin(PI6);
            resPo[1] = y1 - l * Math.cos(PI6);
        } else if (dx == 0 && dy < 0) {
            resPo[0] = x1 + l * Math.sin(PI6);
            resPo[1] = y1 + l * Math.cos(PI6);
        } else if (dx < 0 && dy == 0) {
            resPo[0] = x1 + l * Math.cos(PI6);
            resPo[1] = y1 - l * Math.sin(PI6);
        }
        return resPo;
    }

    private double[] arrowHeadLarge(float x0, float y0, float x1, float y1) {
        // Same construction with a 0.5 barb length; the ±π/12 terms are swapped relative to
        // arrowHeadSmall, so the barb falls on the other side of the shaft.
        final double l = 0.5, PI6 = Math.PI / 12.0;
        double dx = x1 - x0, dy = y1 - y0;
        double[] resPo = new double[2];
        double ang = Math.atan(Math.abs(dx) / Math.abs(dy));
        if (dx > 0 && dy > 0) {
            resPo[0] = x1 - l * Math.sin(ang - PI6);
            resPo[1] = y1 - l * Math.cos(ang - PI6);
        } else if (dx < 0 && dy > 0) {
            resPo[0] = x1 + l * Math.sin(ang + PI6);
            resPo[1] = y1 - l * Math.cos(ang + PI6);
        } else if (dx < 0 && dy < 0) {
            resPo[0] = x1 + l * Math.sin(ang - PI6);
            resPo[1] = y1 + l * Math.cos(ang - PI6);
        } else if (dx > 0 && dy < 0) {
            resPo[0] = x1 - l * Math.sin(ang + PI6);
            resPo[1] = y1 + l * Math.cos(ang + PI6);
        } else if (dx > 0 && dy == 0) {
            resPo[0] = x1 - l * Math.cos(PI6);
            resPo[1] = y1 - l * Math.sin(PI6);
        } else if (dx == 0 && dy > 0) {
            resPo[0] = x1 + l * Math.sin(PI6);
            resPo[1] = y1 - l * Math.cos(PI6);
        } else if (dx == 0 && dy < 0) {
            resPo[0] = x1 - l * Math.sin(PI6);
            resPo[1] = y1 + l * Math.cos(PI6);
        } else if (dx < 0 && dy == 0) {
            resPo[0] = x1 + l * Math.cos(PI6);
            resPo[1] = y1 + l * Math.sin(PI6);
        }
        return resPo;
    }

    private double[] computeOffsetLine(float x1, float y1, float x2, float y2,
                                       float scaleRate, boolean isLeftMove) {
        // The dimension line's half-length is 15% of the segment length, capped at 5. The sideways
        // shift is a tenth of that half-length, at least 0.1, and flips sign when isLeftMove is
        // false.
        double length = Math.abs(Math.sqrt(Math.pow((x1 - x2), 2) + Math.pow((y1 - y2), 2)));
        double dimensionLineLength = length * 0.5 * 0.3;
        if (dimensionLineLength > 5.0) dimensionLineLength = 5.0;
        float dimensionReferDistance = (float) (dimensionLineLength * 2 / 20);
        if (dimensionReferDistance < 0.1f) dimensionReferDistance = 0.1f;
        if (!isLeftMove) dimensionReferDistance = -dimensionReferDistance;
        // Both end points are shifted by the same amount in x and y, which moves the line
        // diagonally without changing its slope.
        x1 += dimensionReferDistance;
        y1 += dimensionReferDistance;
        x2 += dimensionReferDistance;
        y2 += dimensionReferDistance;
        // The result lies on the shifted line y = a·x + b, centred at the segment's mid x. For
        // example, (0,0) to (10,0) gives half-length 1.5 and shift 0.15, so the result is {3.65,
        // 0.15, 6.65, 0.15}.
        double a = ((double) y2 - y1) / ((double) x2 - x1);
        double b = y1 - a * x1;
        double centerX = ((double) x2 - x1) / 2.0 + x1;
        double leftX = centerX - dimensionLineLength;
        double y = leftX * a + b;
        double[] p1 = new double[2];
        p1[0] = leftX;
        p1[1] = y;
        double rightX = centerX + dimensionLineLength;
        y = rightX * a + b;
        double[] p2 = new double[4];
        p2[0] = p1[0];
        p2[1] = p1[1];
        p2[2] = rightX;
        p2[3] = y;
        return p2;
    }

    public void addLabel(String topText, String bottomText, Entry pointEntry) {
        // bottomText is placed 0.02 above the point; drawPlateDimension passes the rate text here.
        TextEntry txtShowName = new TextEntry(bottomText,
                pointEntry.getX() + 0.0f,
                pointEntry.getY() + (0.02f));
        TextEntry txtShowName2 = new TextEntry(topText,
                pointEntry.getX() + 0.0f,
                pointEntry.getY() - (0.02f));
        chart.addTextEntry(txtShowName);
    }

    public float[] computePlateBounds(float startX, float startY, VectorPlate plates, boolean isLeft) {
        // The plate chain starts at (startX, startY) and steps outward one plate at a time,
        // leftward when isLeft is true.
        int dirNum = (isLeft ? -1 : 1);
        float[] boundsValues = new float[4];
        boolean bound = true;

        for (int i = 0; i < plates.size(); ++i) {
            Plate plate = plates.get(i);
            float width = (float) plate.getWidth();
            float slope = (float) plate.getSlopeRatio();
            float dHeight = (float) plate.getDHeight();

            // The slope ratio is a percentage of the width, and dHeight is added as a step. For
            // example, width 3.5 and slope -2 drop by 0.07, so a right-side start at (0,0) reaches
            // (3.5, -0.07).
            float slopeY = plate.getSlopeRatio() == 0 ? 0 : (width * slope / 100f);
            float currentX = startX + width * dirNum;
            float currentY = startY + slopeY + dHeight;

            Entry slopeLineEntry = new Entry(currentX, currentY);
            bound = expandBounds(bound, currentX, currentY, boundsValues);

            // The plate line starts at the stepped point below or above the previous end and runs
            // to the new outer point.
            Entry rightPoint = new Entry(startX, startY + dHeight);
            bound = expandBounds(bound, startX, startY + dHeight, boundsValues);
            drawPlateDimension(slopeLineEntry, rightPoint, slope, width, isLeft);

            // The first plate never gets a height label; later plates get a vertical marker only
            // when their step is non-zero.
            if (i > 0) {
                Entry srcEntry = new Entry(startX, startY);
                if (plate.getDHeight() != 0) {
                    drawHeightLabel(rightPoint, srcEntry, dHeight);
                }
            }

            // The end of this plate becomes the start of the next, so the plates form one
            // continuous chain.
            startX = slopeLineEntry.getX();
            startY = slopeLineEntry.getY();
        }

        // Uses the same {endX, endY, minX, maxX, minY, maxY} layout as buildProfile. With no
        // plates the start point comes back with an all-zero box.
        return new float[]{startX, startY, boundsValues[0], boundsValues[1], boundsValues[2], boundsValues[3]};
    }

    public void drawSlopeAnnotation(float x, float y, float x2, float y2,
                                    float slopeRate, float heightOfSlope) {
        // The slope line is red; its rate and "h=" labels sit at offsets from the left end of the
        // offset dimension line.
        LineDataSet outWallLine = createLineSet(0xFFFF0000,
                new Entry(x, y),
                new Entry(x2, y2));
        chart.getData().addDataSet(outWallLine);
        double[] pt1 = computeOffsetLine(x, y, x2, y2, 0.2f, true);
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale.
        String slopeString = String.format(Locale.ENGLISH, "%.2f%%", slopeRate),
                heightString = String.format(Locale.ENGLISH, "h=%.2f", heightOfSlope);
        TextEntry txtShowName1 = new TextEntry(slopeString,
                (float) (pt1[0] + 0.5), (float) (pt1[1] - 0.5));
        TextEntry txtShowName2 = new TextEntry(heightString,
                (float) (pt1[0]), (float) (pt1[1] - 2));
        chart.addTextEntry(txtShowName1);
        chart.addTextEntry(txtShowName2);
    }

    public void drawPlateDimension(Entry topLeftPoint, Entry bottomRightPoint,
                                   float rate, float width, boolean isLeft) {
        // Left plates are drawn in cyan and right plates in green; createLineSet sorts the two
        // points, so the argument order only reflects the side.
        if (isLeft) {
            LineDataSet ds = createLineSet(CYAN, topLeftPoint, bottomRightPoint);
            chart.getData().addDataSet(ds);
        } else {
            LineDataSet ds = createLineSet(0xFF00FF00, bottomRightPoint, topLeftPoint);
            chart.getData().addDataSet(ds);
        }
        // A zero rate gives an empty label, and the distance text passed to addLabel is always
        // empty.
        String sDis = "", sRate = rate == 0 ? "" : (formatNumber(rate) + "%");
        double xm = (bottomRightPoint.getX() - topLeftPoint.getX()) * 0.5 + topLeftPoint.getX(),
                ym = (bottomRightPoint.getY() - topLeftPoint.getY()) * 0.5 + topLeftPoint.getY();
        addLabel(sDis, sRate, new Entry((float) xm, (float) ym));
    }

    public void drawHeightLabel(Entry topLeftPoint, Entry bottomRightPoint, float hei) {
        float rate = hei;
        // Draws the vertical step between two plates in red, labelled at its midpoint with the raw
        // height plus "m".
        LineDataSet ds = createLineSet(0xFFFF0000, bottomRightPoint, topLeftPoint);
        chart.getData().addDataSet(ds);
        String sRate = formatNumber(rate);
        double xm = (bottomRightPoint.getX() - topLeftPoint.getX()) * 0.5 + topLeftPoint.getX(),
                ym = (bottomRightPoint.getY() - topLeftPoint.getY()) * 0.5 + topLeftPoint.getY();
        TextEntry txtShowName2 = new TextEntry(hei + "m",
                (float) xm,
                (float) ym);
        chart.addTextEntry(txtShowName2);
    }

    public void drawColoredLine(int color, float x, float y, float x2, float y2) {
        // A plain two-point segment, drawn left to right by createLineSet's sort.
        LineDataSet lineDataSet1 = createLineSet(color,
                new Entry(x, y),
                new Entry(x2, y2));
        chart.getData().addDataSet(lineDataSet1);
    }

    public void drawWidthAnnotation(float x, float y, float x2, float y2,
                                    float slopeRate, float slopeWidth, int paintColor) {
        // Same layout as drawSlopeAnnotation, but with a caller-chosen colour and a "w=" width
        // label below the rate.
        LineDataSet outWallLine = createLineSet(paintColor,
                new Entry(x, y),
                new Entry(x2, y2));
        chart.getData().addDataSet(outWallLine);
        double[] pt1 = computeOffsetLine(x, y, x2, y2, 0.2f, true);
        String slopeString = String.format(Locale.ENGLISH, "%.2f%%", slopeRate),
                widthString = String.format(Locale.ENGLISH, "w=%.2f", slopeWidth);
        TextEntry txtShowName1 = new TextEntry(slopeString,
                (float) (pt1[0] + 0.4), (float) (pt1[1] + 0.4));
        TextEntry txtShowName2 = new TextEntry(widthString,
                (float) (pt1[0] + 0.4), (float) (pt1[1] - 1));
        chart.addTextEntry(txtShowName1);
        chart.addTextEntry(txtShowName2);
    }

    /**
     * Four points are never sorted, so they are joined in the order given.
     */
    public void drawDataLine(Entry point1, Entry point2, Entry point3, Entry point4, int paintColor) {
        LineDataSet outWallLine = createLineSet(paintColor,
                point1, point2, point3, point4);
        chart.getData().addDataSet(outWallLine);
    }

    /**
     * 绘制边坡区间数据。
     */
    public float[] buildProfile(float startX, float startY,
                                List<StakeInfo> stakes,
                                boolean isLeft, boolean isHighlight) {
        // Walks the slope segments outward from the start point, drawing each one and growing the
        // bounding box. It returns {endX, endY, minX, maxX, minY, maxY}.
        int dirNum = (isLeft ? -1 : 1);
        float[] boundsValues = new float[4];

        boolean bound = true;
        // The start point is included so the bounds cover it even when no segment is drawn.
        bound = expandBounds(bound, startX, startY, boundsValues);

        float currentX = startX;
        float currentY = startY;

        for (StakeInfo stake : stakes) {
            // Stake markers are added only in the normal pass, so a highlighted redraw does not
            // duplicate them. Each segment adds one at its start, the ditch types add two more,
            // and one more is added at the very end.
            if (!isHighlight) {
                addStakePoint(currentX, currentY);
            }

            float slopeRate = 0;

            // The tip text picks the segment shape; any other text draws nothing, but the marker
            // above is still added.
            switch (stake.getTipText()) {
                case "rectSideDitch": {
                    // Rectangular ditch: drop by startMileage, run spacing outward, then rise by
                    // slope. For example, on the right from (5, 1) with 0.6, 0.4 and 0.6 the
                    // corners are (5, 0.4), (5.4, 0.4) and (5.4, 1.0).
                    Entry slopeLineEntry = new Entry(currentX, currentY);

                    currentY -= (float) stake.getStartMileage();
                    Entry srcEntry = new Entry(currentX, currentY);
                    bound = expandBounds(bound, currentX, currentY, boundsValues);
                    if (!isHighlight) {
                        addStakePoint(currentX, currentY);
                    }

                    currentX += (float) stake.getSpacing() * dirNum;
                    Entry rightPoint = new Entry(currentX, currentY);
                    bound = expandBounds(bound, currentX, currentY, boundsValues);
                    if (!isHighlight) {
                        addStakePoint(currentX, currentY);
                    }

                    currentY += stake.getSlope();
                    bound = expandBounds(bound, currentX, currentY, boundsValues);
                    Entry endEntry = new Entry(currentX, currentY);

                    // On the left the corners are passed in reverse, so the polyline still runs
                    // from low x to high x.
                    if (isLeft)
                        drawDataLine(endEntry, rightPoint, srcEntry, slopeLineEntry,
                                isHighlight ? CYAN : BLACK);
                    else
                        drawDataLine(slopeLineEntry, srcEntry, rightPoint, endEntry,
                                isHighlight ? CYAN : BLACK);

                    break;
                }
                case "heightOfSlope": {
                    // A zero startHeight is skipped because it would be a divisor below.
                    if (stake.getStartHeight() == 0) break;
                    // The outward run works out to |startMileage·startHeight| and the rise to
                    // |startMileage| with the sign of startHeight. For example, 3 and 1.5 give
                    // slopeRate 66.67, dx 4.5 and h 3.
                    slopeRate = (float) (100 / stake.getStartHeight());
                    float dx = Math.abs((float) stake.getStartMileage() * 100 / slopeRate);
                    float nextX = currentX + dx * dirNum;
                    float h = dx * slopeRate / 100.0f;
                    float nextY = currentY + h;
                    bound = expandBounds(bound, nextX, nextY, boundsValues);

                    // Highlighted slope lines use SLOPE_PINK and normal ones black; the left-side
                    // points are swapped so the first argument has the lower x.
                    if (isLeft)
                        drawColoredLine(isHighlight ? SLOPE_PINK : BLACK,
                                nextX, nextY, currentX, currentY);
                    else
                        drawColoredLine(isHighlight ? SLOPE_PINK : BLACK,
                                currentX, currentY, nextX, nextY);

                    currentX = nextX;
                    currentY = nextY;
                    break;
                }
                case "platform": {
                    // Platform: spacing is the horizontal width and startHeight is a percentage
                    // gradient, so spacing 2 with -4 drops the end by 0.08.
                    float nextX = currentX + (float) stake.getSpacing() * dirNum;
                    float h = (float) stake.getSpacing() * (float) stake.getStartHeight() / 100.0f;
                    float nextY = currentY + h;
                    bound = expandBounds(bound, nextX, nextY, boundsValues);

                    if (isLeft)
                        drawWidthAnnotation(nextX, nextY, currentX, currentY,
                                (float) stake.getStartHeight(),
                                (float) stake.getSpacing(),
                                isHighlight ? PINK : BLACK);
                    else
                        drawWidthAnnotation(currentX, currentY, nextX, nextY,
                                (float) stake.getStartHeight(),
                                (float) stake.getSpacing(),
                                isHighlight ? PINK : BLACK);

                    currentX = nextX;
                    currentY = nextY;
                    break;
                }
                case "trapSideDitch": {
                    // Trapezoidal ditch: run endMileage outward while dropping startMileage, run
                    // spacing along the bottom, then run the height value outward while rising by
                    // slope.
                    Entry slopeLineEntry = new Entry(currentX, currentY);

                    currentX = currentX + (float) stake.getEndMileage() * dirNum;
                    currentY -= (float) stake.getStartMileage();
                    bound = expandBounds(bound, currentX, currentY, boundsValues);
                    Entry srcEntry = new Entry(currentX, currentY);
                    if (!isHighlight) {
                        addStakePoint(currentX, currentY);
                    }

                    currentX += (float) stake.getSpacing() * dirNum;
                    Entry rightPoint = new Entry(currentX, currentY);
                    bound = expandBounds(bound, currentX, currentY, boundsValues);
                    if (!isHighlight) {
                        addStakePoint(currentX, currentY);
                    }

                    // Here the value from getHeight() is used as a horizontal run, not as a rise.
                    currentX += (float) stake.getHeight() * dirNum;
                    currentY += (float) stake.getSlope();
                    bound = expandBounds(bound, currentX, currentY, boundsValues);
                    Entry endEntry = new Entry(currentX, currentY);

                    if (isLeft)
                        drawShapeSegment(endEntry, rightPoint, srcEntry, slopeLineEntry,
                                isHighlight ? CYAN : BLACK);
                    else
                        drawShapeSegment(slopeLineEntry, srcEntry, rightPoint, endEntry,
                                isHighlight ? CYAN : BLACK);

                    break;
                }
            }
        }

        // The closing marker sits at the last profile point.
        if (!isHighlight) {
            addStakePoint(currentX, currentY);
        }

        // updateChart reads index 0 as the end x, indices 2 and 3 for the horizontal extent and
        // indices 4 and 5 for the vertical limits.
        return new float[]{
                currentX, currentY,
                boundsValues[0], boundsValues[1],
                boundsValues[2], boundsValues[3]
        };
    }

    /**
     * Draws the trapezoid outline the same way as the rectangular ditch, as one four-point
     * polyline.
     */
    public void drawShapeSegment(Entry p1, Entry p2, Entry p3, Entry p4, int paintColor) {
        drawDataLine(p1, p2, p3, p4, paintColor);
    }

    /** 立即刷新图表显示 */
    public void refreshChart() {
        // The data and the chart both recompute their ranges from the current data sets; the
        // redraw itself comes from invalidate in updateStakeMarkers.
        chart.getData().notifyDataChanged();
        chart.notifyDataSetChanged();
    }

}
