package com.garnovex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.main.MenuGroup;
import com.garnovex.daldelin.main.MenuItem2;
import com.garnovex.daldelin.main.MenuOrderManager;
import com.garnovex.library.common.DeviceFlags;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

/**
 * On the airborne (integrated keyboard) unit the Application picks the six-page menu, each page
 * in its default order.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardUnitMenuTest {
    private final String display = Build.DISPLAY;

    /**
     * The process-wide menu order starts from the defaults, before and after: the keyboard unit's
     * pages saved as the tabs' order would show a later handheld test entries that it hides.
     */
    @Before
    @After
    public void defaultMenuOrder() {
        MenuOrderManager saved = MenuOrderManager.Companion.getInstance();
        new File((String) ReflectionHelpers.getField(saved, "rtkConfigPath")).delete();
        ReflectionHelpers.setStaticField(MenuOrderManager.class, "instance", null);
    }

    @After
    public void handheldAgain() {
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", display);
        DeviceFlags.Companion.detectAirborne();
    }

    @Test
    public void airborneUnitGetsTheSixPagesInTheirOrder() {
        DaldeLinApp app = (DaldeLinApp) RuntimeEnvironment.getApplication();
        assertTrue(app.getAppComponent() instanceof BottomMenuProvider);

        // the keyboard unit's platform
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "msm8953_64-user 9");
        app.initAppComponent();
        assertTrue(app.getAppComponent() instanceof MainMenuBuilder);

        app.getAppComponent().buildMenuItems();
        List<MenuGroup> pages = app.getAppComponent().getGroups();
        int[] titles = {R.string.main_bottom_project, R.string.main_bottom_instrument, R.string.main_bottom_measure,
                R.string.stake_out, R.string.main_bottom_tool, R.string.menu_setting};
        assertEquals(titles.length, pages.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pages.get(i).getTitleRes());
        }
        List<MenuItem2> project = pages.get(0).getMenuItems();
        assertEquals(MainMenuEnum.PROJECT_MANAGE_1.ordinal(), project.get(0).getMenuEventId());
        // its photo library, after the point library
        assertEquals(MainMenuEnum.SURVEY_PHOTO_LIB.ordinal(), project.get(3).getMenuEventId());
        // the page's own items in their order, then the entry that edits the menu
        assertEquals(MainMenuEnum.ABOUT_1.ordinal(), project.get(project.size() - 2).getMenuEventId());
        assertEquals(MainMenuEnum.MORE.ordinal(), project.get(project.size() - 1).getMenuEventId());
        List<MenuItem2> settings = pages.get(5).getMenuItems();
        assertEquals(MainMenuEnum.SETTING_UNIT.ordinal(), settings.get(0).getMenuEventId());
        assertEquals(MainMenuEnum.SETTING_SUBSIDIARY.ordinal(), settings.get(settings.size() - 1).getMenuEventId());
    }
}
