/*
 * Holds enums naming the stages of a point calculation and the single versus frame delete modes.
 */
package com.garnovex.daldelin_cad.utils;

public class CadEnumUtil {

    public enum CalculatePointStep {
        SelectObject1,
        InputParameter2,
        StartNaming3,
        CalculateFinish4,
    }

    public enum DeleteType {
        SingleDelete,
        FrameDelete
    }
}
