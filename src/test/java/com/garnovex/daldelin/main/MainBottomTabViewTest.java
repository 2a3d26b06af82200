/*
 * Checks that MainBottomTabView tells its listener about a tab change only when the checked
 * position really moves to an existing tab, and that only that tab is marked selected.
 */
package com.garnovex.daldelin.main;

import static org.junit.Assert.assertEquals;

import com.garnovex.daldelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainBottomTabViewTest {

    @Test
    public void onlyARealChangeOfTabIsReported() {
        MainBottomTabView bar = new MainBottomTabView(RuntimeEnvironment.getApplication());
        List<Integer> checked = new ArrayList<>();
        bar.setOnTabCheckedListener(checked::add);
        // setGroups checks tab 0 and reports it, which is why the recorded list starts with 0.
        bar.setGroups(Arrays.asList(
                new MenuGroup(R.drawable.icon_main_bottom_prj, R.string.main_bottom_project),
                new MenuGroup(R.drawable.selector_main_bottom_radio_device, R.string.main_bottom_instrument),
                new MenuGroup(R.drawable.selector_main_bottom_radio_tools, R.string.main_bottom_tool)));
        bar.setCheckedPosition(2);
        bar.setCheckedPosition(2);   // already checked
        bar.setCheckedPosition(5);   // no such tab
        // Repeating position 2 and asking for position 5, beyond the three tabs, add nothing to
        // the list.
        assertEquals(Arrays.asList(0, 2), checked);
        assertEquals(2, bar.getCheckedPosition());
        assertEquals(true, bar.getChildAt(2).isSelected());
        assertEquals(false, bar.getChildAt(0).isSelected());
    }
}
