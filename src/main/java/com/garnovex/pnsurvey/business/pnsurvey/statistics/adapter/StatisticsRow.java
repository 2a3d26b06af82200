package com.garnovex.pnsurvey.business.pnsurvey.statistics.adapter;

/**
 * One row of the pipe statistics: a pipe type with its point and line counts and the summed
 * lengths of its lines.
 */
public class StatisticsRow {
    private final String pipeType;
    private final int pointCount;
    private final int lineCount;
    private final double lineLength;
    private final double spaceLength;

    public StatisticsRow(String pipeType, int pointCount, int lineCount, double lineLength, double spaceLength) {
        this.pipeType = pipeType;
        this.pointCount = pointCount;
        this.lineCount = lineCount;
        this.lineLength = lineLength;
        this.spaceLength = spaceLength;
    }

    public String getPipeType() {
        return pipeType;
    }

    public int getPointCount() {
        return pointCount;
    }

    public int getLineCount() {
        return lineCount;
    }

    public double getLineLength() {
        return lineLength;
    }

    public double getSpaceLength() {
        return spaceLength;
    }
}
