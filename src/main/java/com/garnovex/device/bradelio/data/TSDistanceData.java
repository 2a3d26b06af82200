/*
 * Holds one distance measurement as public fields on a DataObservable: two angles, three
 * distances, an int quality, an accuracy and a result code. The six-argument constructor fills
 * everything except accuracy, which stays 0.0, and result, which stays DISTANCE_SUCCESS.
 */
package com.garnovex.device.bradelio.data;

import com.garnovex.device.base.data.DataObservable;

public class TSDistanceData extends DataObservable {

    public DistanceResultEnum result = DistanceResultEnum.DISTANCE_SUCCESS;

    public double horizontalAngle;
    public double zenithAngle;
    public double slopeDistance;
    public double horizontalDistance;
    public double verticalDistance;
    public int quality;
    public double accuracy;


    public TSDistanceData() {
    }

    public TSDistanceData(double dSlopeDistance, double dHorizontalDistance, double dVerticalDistance, double dZenithAngle, double dHorizontalAngle, int iQuality) {
        slopeDistance = dSlopeDistance;
        horizontalDistance = dHorizontalDistance;
        verticalDistance = dVerticalDistance;
        zenithAngle = dZenithAngle;
        horizontalAngle = dHorizontalAngle;
        quality = iQuality;
    }

    /**
     * Each constant carries a distinct integer code; DISTANCE_SUCCESS is 1000 rather than 0, and 0
     * belongs to DISTANCE_ERROR.
     */
    public enum DistanceResultEnum {
        DISTANCE_SUCCESS(1000),
        DISTANCE_SINGLE_WEAK(1),
        DISTANCE_SINGLE_STRONG(2),
        DISTANCE_SINGLE_SHAKE(3),
        DISTANCE_TARGET_MOVE(4),
        DISTANCE_ERROR_TARGET_TYPE(5),
        DISTANCE_ERROR_6(6),
        DISTANCE_ERROR_7(7),
        DISTANCE_ERROR_8(8),
        MOTOR_STUCK(21),
        DISTANCE_ERROR(0),
        DISTANCE_ERROR_NUM(10),
        DISTANCE_ERROR_OUTSIDE_WORK_SPACE(-3),
        ;

        private int value;

        private DistanceResultEnum(int value) {
            this.value = value;
        }

        // Unknown values fall back to DISTANCE_SUCCESS
        public static DistanceResultEnum fromValue(int value) {
            // Scans the constants in declaration order and returns the one whose code equals
            // value; because the codes are distinct, at most one can match, so 21 gives
            // MOTOR_STUCK.
            for (DistanceResultEnum dre : DistanceResultEnum.values()) {
                if (dre.getValue() == value) {
                    return dre;
                }
            }
            // A code of 99 therefore yields DISTANCE_SUCCESS just as 1000 does, and a caller
            // cannot tell the two apart.
            return DISTANCE_SUCCESS;
        }

        public int getValue() {
            return value;
        }
    }


}
