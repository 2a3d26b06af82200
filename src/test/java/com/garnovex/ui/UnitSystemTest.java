/*
 * Checks length conversion and formatting against a meter base, then an input field that shows
 * lengths in the unit chosen in settings and reads meters back. The field test sets the static
 * UnitSettings.lengthUnit to feet, and restore puts it back to meters after each test so later
 * tests see meters.
 */
package com.garnovex.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.garnovex.ui.unitsystem.units.LengthUnitType;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unit.settings.UnitSettings;

/** Lengths are kept in meters and shown in the unit the settings choose. */
@RunWith(RobolectricTestRunner.class)
public class UnitSystemTest {
    @After
    public void restore() {
        UnitSettings.lengthUnit = LengthUnitType.Meter;
    }

    @Test
    public void convertsAndFormatsLength() {
        // 1609.344 m is one mile, so with 3 decimals and the unit suffix it reads 1.000 mi; the
        // second check expects 0.9144, the meter length of 3 feet.
        assertEquals("1.000 mi", LengthUnitType.formatLength(1609.344, LengthUnitType.MI, 3, true));
        assertEquals(0.9144, LengthUnitType.fromMeters(3, LengthUnitType.FT), 1e-9);
    }

    @Test
    public void lengthFieldShowsFeetAndReadsMeters() {
        UnitSettings.lengthUnit = LengthUnitType.FT;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditTextWithDeleteButton field = new EditTextWithDeleteButton(activity);
        field.setTextDataType(TextDataType.Length);
        field.setShowUnit(true);

        field.setLengthValue(1.0);
        // 1 m is about 3.2808 ft, shown with three decimals as 3.281 ft; reading that back gives
        // 3.281 × 0.3048 ≈ 1.00005 m, which is inside the 1e-4 tolerance.
        assertEquals("3.281 ft", field.getText().toString());
        assertEquals(1.0, field.getLengthValue(), 1e-4);
    }
}
