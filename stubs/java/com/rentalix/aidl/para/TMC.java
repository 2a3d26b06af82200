// Stand-in for the Rentalix total-station service SDK (com.rentalix, a vendor SDK not in any registry): the theodolite measurement-control (TMC, GeoCOM) parameter types that
// ITMCService/IComService pass as JSON.
package com.rentalix.aidl.para;

/**
 * Groups the measurement-control enums and plain public-field holders that carry these values:
 * station, angles, incline, coordinates, atmosphere, distance corrections and measurement results.
 * None of these types has methods or checks.
 */
public class TMC {
    public enum MeasurePrg { TMC_STOP, TMC_DEF_DIST, TMC_TRK_DIST, TMC_CLEAR, TMC_SIGNAL, TMC_DO_MEASURE, TMC_RTRK_DIST, TMC_RED_TRK_DIST, TMC_FREQUENCY }

    public enum InclinePrg { TMC_MEA_INC, TMC_AUTO_INC, TMC_PLANE_INC }

    public enum OnOffType { OFF, ON }

    public enum Face { TMC_FACE_NORMAL, TMC_FACE_TURN }

    public enum EdmMode { EDM_MODE_NOT_USED, EDM_SINGLE_TAPE, EDM_SINGLE_STANDARD, EDM_SINGLE_FAST, EDM_SINGLE_LRANGE, EDM_SINGLE_SRANGE, EDM_CONT_STANDARD, EDM_CONT_DYNAMIC, EDM_CONT_REFLESS, EDM_CONT_FAST }

    public enum EdmModeForNTS { EDM_SINGLE_STANDARD, EDM_SINGLE_FAST, EDM_CONT_STANDARD, EDM_CONT_FAST }

    public static class Station { public double dE0, dN0, dH0, dHi; }

    public static class Height { public double dHr; }

    public static class AngSwitch { public OnOffType eInclineCorr, eStandAxisCorr, eCollimationCorr, eTiltAxisCorr; }

    public static class Incline { public double dCrossIncline, dLengthIncline, dAccuracyIncline; public long inclineTime; }

    public static class HVAngle { public double dHz, dV; }

    public static class Angle { public double dHz, dV, dAngleAccuracy; public long angleTime; public Incline incline; public Face eFace; }

    public static class Coordinate { public double dE, dN, dH; public long coordTime; }

    public static class AtomsTemperature { public double dLambda, dPressure, dDryTemperature, dWetTemperature, dHumidity; }

    public static class SlopDistCorr { public double dPpmCorr, dPrismCorr; }

    public static class SimpleMeaBean { public HVAngle angle; public double dSlopeDistance; }

    public static class FullMeaBean { public Angle angle; public Coordinate coordinate; public double dSlopeDistance; }
}
