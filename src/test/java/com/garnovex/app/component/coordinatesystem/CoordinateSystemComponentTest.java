package com.garnovex.app.component.coordinatesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garnovex.app.component.coordinatesystem.views.seven.SevenParameterActivity;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The legacy coordinate-system component's screens, opened by class as its host opens them. */
@RunWith(RobolectricTestRunner.class)
public class CoordinateSystemComponentTest {
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<? extends Activity> c : opened) c.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> screen) {
        ActivityController<T> c = Robolectric.buildActivity(screen).setup();
        opened.add(c);
        return c.get();
    }

    private static void enter(Activity screen, int id, String value) {
        ((SettingItemEditTextBar) screen.findViewById(id)).setValue(value);
    }

    private static String read(Activity screen, int id) {
        return ((SettingItemEditTextBar) screen.findViewById(id)).getValue();
    }

    @Test
    public void sevenParametersAreSavedAndReadBack() {
        CoordinateReferenceSystem crs = new CoordinateReferenceSystem();
        CoordinateSystemState.getInstance().setCrs(crs);

        SevenParameterActivity seven = open(SevenParameterActivity.class);
        ((SettingItemSwitchBar) seven.findViewById(R.id.itemSwitch)).setChecked(true, true);
        enter(seven, R.id.etX, "-12.5");
        enter(seven, R.id.etY, "104.25");
        enter(seven, R.id.etZ, "36.75");
        enter(seven, R.id.etAlpha, "0.5");
        enter(seven, R.id.etBeta, "-1.25");
        enter(seven, R.id.etGama, "2");
        enter(seven, R.id.etPPM, "3.5");
        seven.findViewById(R.id.buttonConfirm).performClick();
        assertTrue("OK did not close the screen", seven.isFinishing());
        assertTrue(crs.getSevenParam().isValid());
        assertEquals(104.25, crs.getSevenParam().getDy(), 1e-9);

        SevenParameterActivity again = open(SevenParameterActivity.class);
        assertTrue(((SettingItemSwitchBar) again.findViewById(R.id.itemSwitch)).isChecked());
        assertEquals(-12.5, Double.parseDouble(read(again, R.id.etX)), 1e-9);
        assertEquals(104.25, Double.parseDouble(read(again, R.id.etY)), 1e-9);
        assertEquals(36.75, Double.parseDouble(read(again, R.id.etZ)), 1e-9);
        assertEquals(0.5, Double.parseDouble(read(again, R.id.etAlpha)), 1e-9);
        assertEquals(-1.25, Double.parseDouble(read(again, R.id.etBeta)), 1e-9);
        assertEquals(2, Double.parseDouble(read(again, R.id.etGama)), 1e-9);
        assertEquals(3.5, Double.parseDouble(read(again, R.id.etPPM)), 1e-9);
    }
}
