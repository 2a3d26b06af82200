/*
 * Static helpers for sea survey points. checkLimit compares a coordinate's solution type, HRMS,
 * VRMS, PDOP and differential age against limits and builds a message with one line per failed
 * check. setSeaData wraps a coordinate in a SeaPoint. It adds sounder depths and the elevations
 * derived from them when a sounder is connected, plus offset, start and end distances from the
 * arrange line manager.
 */
package com.garnovex.depthsounderlibrary;

import com.garnovex.depthsounderlibrary.arrangeline.SeaStarArrangeLineManager;
import com.garnovex.depthsounderlibrary.manager.DepthSounderDataManage;
import com.garnovex.depthsounderlibrary.manager.SeaStarProjectConfigManager;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.data.Coordinate;

public class SeaUtils {

    /**
     * 判断 当前解类型 和 阈值 的关系
     *
     * @param coordinateNEZ
     *            当前坐标点
     * @param controlItemScandlate
     *            解类型阈值
     * @param controlItemHrms
     *            HRMS限值
     * @param controlItemVrms
     *            VRMS限值
     * @param controlItemHdop
     *            PDOP限值
     * @param controlItemDiffAge
     *            差分延迟限值
     * @return 超限信息，每项以 "\r\n" 结尾；未超限时为空字符串
     */
    public static String checkLimit(Coordinate coordinateNEZ, int controlItemScandlate,
                                    double controlItemHrms, double controlItemVrms, double controlItemHdop, int controlItemDiffAge) {
        // Each failing check appends its own text and a "\r\n" terminator, so a coordinate that
        // passes every check yields an empty string.
        StringBuilder result = new StringBuilder();
        int solutionType = coordinateNEZ.getSolutionType();
        // The solution type threshold picks the set of accepted solution types: 0 accepts 1 to 5,
        // 1 accepts 2 to 5, and 2 accepts 4 and 5. A threshold outside 0 to 3 skips this check
        // entirely.
        if (controlItemScandlate == 0) {
            if (!(solutionType == 1
                    || solutionType == 2
                    || solutionType == 3
                    || solutionType == 4 || solutionType == 5)) {
                result.append(AppContextHelper.getStringById(R.string.StatusErrorMissSingle));
                result.append("\r\n");
            }
        } else if (controlItemScandlate == 1) {
            if (!(solutionType == 2
                    || solutionType == 3
                    || solutionType == 4 || solutionType == 5)) {
                result.append(AppContextHelper.getStringById(R.string.StatusErrorMissDiff3D));
                result.append("\r\n");
            }
        } else if (controlItemScandlate == 2) {
            if (!(solutionType == 4 || solutionType == 5)) {
                result.append(AppContextHelper.getStringById(R.string.StatusErrorMissFloat));
                result.append("\r\n");
            }
        } else if (controlItemScandlate == 3) {
            if (!(solutionType == 4 || solutionType == 8)) {
                result.append(AppContextHelper.getStringById(R.string.StatusErrorMissFixed));
                result.append("\r\n");
            }
        }
        // Limits are exclusive, so a value equal to its limit passes. For example, an HRMS of 0.05
        // against a limit of 0.03 appends "HRMS>0.03" and a line break.
        if (coordinateNEZ.getHRMS() > controlItemHrms) {
            result.append("HRMS>" + controlItemHrms);
            result.append("\r\n");
        }
        if (coordinateNEZ.getVRMS() > controlItemVrms) {
            result.append("VRMS>" + controlItemVrms);
            result.append("\r\n");
        }
        if (coordinateNEZ.getPDOP() > controlItemHdop) {
            result.append("PDOP>" + controlItemHdop);
            result.append("\r\n");
        }
        // The age limit is an int; with a limit of 2, any age above 2 is reported as "Age>2".
        if (coordinateNEZ.getAgeOfDiff() > controlItemDiffAge) {
            result.append("Age>" + controlItemDiffAge);
            result.append("\r\n");
        }

        return result.toString();
    }

   /**
    * Returns a new SeaPoint around the given coordinate. Without a connected sounder, the four
    * depth fields are left unset.
    */
   public static SeaPoint setSeaData(Coordinate coordinate) {
       SeaPoint point = new SeaPoint();
       point.setCoordinate(coordinate);
        if (SeaStarProjectConfigManager.getInstance().getConnectedDevice() != SeaStarProjectConfigManager.DEVICE_TYPE.NULL) {
            double highValue = DepthSounderDataManage.GetInstance().getWaterDepthResultHigh();
            double lowValue = DepthSounderDataManage.GetInstance().getWaterDepthResultLow();
            // The HF and LF elevations are the coordinate's height minus each sounder depth. For
            // example, a height of 12.5 and an HF depth of 3.2 give an HF underwater elevation of
            // 9.3, while the raw 3.2 goes to setHFUnderwaterElevation.
            double heightValue = coordinate.getHigh();
            point.setHFUnderwaterElevation(highValue);
            point.setUnderwaterElevationHF(heightValue - highValue);
            point.setLFUnderwaterElevation(lowValue);
            point.setUnderwaterElevationLF(heightValue - lowValue);
        }
        // getStakeData must return at least three values, read in order as offset, start and end
        // distance; a shorter array throws ArrayIndexOutOfBoundsException.
        double[] result = SeaStarArrangeLineManager.getInstance().getStakeData(coordinate);
        point.setSeaOffsetDistance(result[0]);
        point.setSeaStartDistance(result[1]);
        point.setSeaEndDistance(result[2]);
        return point;
    }
}
