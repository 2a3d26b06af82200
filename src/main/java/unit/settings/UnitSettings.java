/*
 * Holds process-wide, mutable display defaults for length, angle and area units and their decimal
 * precisions. Any code may reassign these statics, and the change is seen everywhere at once.
 */
package unit.settings;

import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AreaUnitType;
import com.garnovex.ui.unitsystem.units.LengthUnitType;

public class UnitSettings {
    public static final String VERSION_TAG = "202203118";

    public static LengthUnitType lengthUnit = LengthUnitType.Meter;

    public static int lengthPrecision = 3;

    public static boolean showDetails = true;

    public static AngleData.AngleStyle angleStyle = AngleData.AngleStyle.DSpotMMSS;

    public static int anglePrecision = 5;

    public static AreaUnitType areaUnit = AreaUnitType.SquareMeter;

    public static int areaPrecision = 3;

    public static boolean areaEnabled = true;
}
