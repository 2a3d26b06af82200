/*
 * Keeps one static line name that all callers share. getLineNextName advances it through
 * PointNameUtil.getNextName with step 1 and returns the stored result, and setLineName sets the
 * value that the next step starts from.
 */
package com.garnovex.depthsounderlibrary.arrangeline;

import com.garnovex.library.util.PointNameUtil;

public class SeaStarArrangeLineName {
    private static String strLineName = "0";
    public static String getLineNextName() {
        strLineName = PointNameUtil.getNextName(strLineName, 1);
        return strLineName;
    }
    public static void setLineName(String lineName) {
        strLineName = lineName;
    }
}
