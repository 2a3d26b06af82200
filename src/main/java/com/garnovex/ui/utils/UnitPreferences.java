/*
 * Holds the app's unit choices as list indices and maps them to and from the static fields in
 * UnitSettings. The angle style lives only in UnitSettings.angleStyle. The length unit index is
 * kept here and also mirrored into UnitSettings.lengthUnit, while the secondary and tertiary
 * indices live only here. One lazily created instance is shared through getInstance.
 */
package com.garnovex.ui.utils;

import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.LengthUnitType;

import unit.settings.UnitSettings;

public class UnitPreferences {

    // volatile的主要作用是禁止指令重排，以确保双重检查锁定下实例的内存可见性。
    private static volatile UnitPreferences instance;

    /**
     * Double-checked locking. The unlocked check avoids synchronizing after creation, and the
     * locked check stops two threads that both saw null from creating two instances.
     */
    public static UnitPreferences getInstance() {
        if (instance == null) {
            synchronized (UnitPreferences.class) {
                if (instance == null) {
                    instance = new UnitPreferences();
                }
            }
        }
        return instance;
    }

    /**
     * Index order 0 to 4 is DecimalDegree, DMSMathSymbol, DMSColon, DSpotMMSS, RAD, the same order
     * used by getAngleStyleIndex and setAngleStyleIndex. Any other index, including a negative
     * one, falls back to DSpotMMSS.
     */
    public AngleData.AngleStyle toAngleStyle(int index) {
        if (index == 0) {
            return AngleData.AngleStyle.DecimalDegree;
        } else if (index == 1) {
            return AngleData.AngleStyle.DMSMathSymbol;
        } else if (index == 2) {
            return AngleData.AngleStyle.DMSColon;
        } else if (index == 3) {
            return AngleData.AngleStyle.DSpotMMSS;
        } else if (index == 4) {
            return AngleData.AngleStyle.RAD;
        }
        return AngleData.AngleStyle.DSpotMMSS;
    }

    /**
     * Inverse of toAngleStyle, applied to the current UnitSettings.angleStyle. A style outside the
     * five listed yields 3, the DSpotMMSS index, matching the setter's fallback.
     */
    public int getAngleStyleIndex() {
        final AngleData.AngleStyle angleStyle = UnitSettings.angleStyle;
        if (angleStyle.equals(AngleData.AngleStyle.DecimalDegree)) {
            return 0;
        } else if (angleStyle.equals(AngleData.AngleStyle.DMSMathSymbol)) {
            return 1;
        } else if (angleStyle.equals(AngleData.AngleStyle.DMSColon)) {
            return 2;
        } else if (angleStyle.equals(AngleData.AngleStyle.DSpotMMSS)) {
            return 3;
        } else if(angleStyle.equals(AngleData.AngleStyle.RAD)) {
            return 4;
        }
        return 3;
    }

    public int getLengthUnitIndex() {
        return lengthUnitIndex;
    }

    public int getSecondaryUnitIndex() {
        return secondaryUnitIndex;
    }

    public int getTertiaryUnitIndex() {
        return tertiaryUnitIndex;
    }

    /**
     * Writes straight to the shared UnitSettings rather than to a field, so every reader of
     * UnitSettings sees the change at once; index 9, for example, selects DSpotMMSS.
     */
    public void setAngleStyleIndex(int index) {
        if (index == 0) {
            UnitSettings.angleStyle = AngleData.AngleStyle.DecimalDegree;
        } else if (index == 1) {
            UnitSettings.angleStyle = AngleData.AngleStyle.DMSMathSymbol;
        } else if (index == 2) {
            UnitSettings.angleStyle = AngleData.AngleStyle.DMSColon;
        } else if (index == 3) {
            UnitSettings.angleStyle = AngleData.AngleStyle.DSpotMMSS;
        } else if (index == 4) {
            UnitSettings.angleStyle = AngleData.AngleStyle.RAD;
        } else {
            UnitSettings.angleStyle = AngleData.AngleStyle.DSpotMMSS;
        }
    }

    /**
     * Order is 0 Meter, 1 INCH, 2 FT, 3 C_Meter, 4 M_Meter. The index is stored as given, while
     * any other index sets Meter, so after setLengthUnitIndex(7) getLengthUnitIndex returns 7 and
     * the unit is Meter.
     */
    public void setLengthUnitIndex(int lengthUnitIndex) {

        this.lengthUnitIndex = lengthUnitIndex;

        switch (lengthUnitIndex) {
            case 0: {
                UnitSettings.lengthUnit = LengthUnitType.Meter;
            }
            break;
            case 1: {
                UnitSettings.lengthUnit = LengthUnitType.INCH;
            }
            break;
            case 2: {
                UnitSettings.lengthUnit = LengthUnitType.FT;
            }
            break;
            case 3: {
                UnitSettings.lengthUnit = LengthUnitType.C_Meter;
            }
            break;
            case 4: {
                UnitSettings.lengthUnit = LengthUnitType.M_Meter;
            }
            break;
            default:
                UnitSettings.lengthUnit = LengthUnitType.Meter;
        }
    }

    /**
     * Only stored; nothing here pushes the secondary or tertiary choice into UnitSettings.
     */
    public void setSecondaryUnitIndex(int index) {
        this.secondaryUnitIndex = index;
    }

    public void setTertiaryUnitIndex(int index) {
        this.tertiaryUnitIndex = index;
    }

    /**
     * lengthUnitIndex is not read back from UnitSettings.lengthUnit, so it starts at 0 whatever
     * that field holds.
     */
    private int lengthUnitIndex = 0;
    private int secondaryUnitIndex = 1;
    private int tertiaryUnitIndex = 2;

}
