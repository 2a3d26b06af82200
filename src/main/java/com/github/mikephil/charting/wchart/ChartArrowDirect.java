package com.github.mikephil.charting.wchart;

/** The way an ArrowShape points from its origin. */
public enum ChartArrowDirect {
    TOP, LEFT, RIGHT, BOTTOM
}
