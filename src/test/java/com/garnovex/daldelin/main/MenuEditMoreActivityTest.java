package com.garnovex.daldelin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseApplication;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.main.MainMenuHelper;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** The "More" item opens the menu edit screen, where an entry is hidden from its tab and shown again. */
@RunWith(RobolectricTestRunner.class)
public class MenuEditMoreActivityTest {

    private static boolean lists(List<MenuItem2> items, MainMenuEnum entry) {
        for (MenuItem2 item : items) if (item.getMenuEventId() == entry.ordinal()) return true;
        return false;
    }

    private ActivityController<SurvStarMainActivity> controller;

    /** The main screen left resumed would keep the modules it hands its lifecycle to running into later test classes. */
    @After
    public void closeMainScreen() {
        controller.pause().stop().destroy();
    }

    /** The cell under the menu edit screen's list that names this entry, or null. */
    private static View cell(View view, String name) {
        if (view instanceof TextView && view.getId() == R.id.tvName && name.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The Project tab's "More": the menu edit screen, where touching an entry moves it between shown and hidden. */
    private void touchOnMenuEdit(SurvStarMainActivity main, String entry) {
        main.getMainBinding().mainViewpager.setCurrentItem(0, false);
        ((BaseApplication) main.getApplication()).getAppComponent().dispatchMenuEvent(MainMenuEnum.MORE.ordinal(), main);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuEditMoreActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<MenuEditMoreActivity> edit = Robolectric.buildActivity(MenuEditMoreActivity.class, started).setup();
        SurveyJobs.tap(cell(edit.get().findViewById(R.id.recyclerView), entry));
        edit.pause().stop().destroy();
        controller.pause().stop().restart().start().resume();
    }

    @Test
    @Config(qualifiers = "h1000dp") // a phone's height: the hidden entries below the shown ones are on screen
    public void entryIsHiddenAndShownAgain() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        controller = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
        SurvStarMainActivity main = controller.get();
        BaseApplication app = (BaseApplication) main.getApplication();
        String codeLibrary = main.getString(R.string.code_lib_manage);
        assertTrue(lists(app.getAppComponent().getGroups().get(0).getMenuItems(), MainMenuEnum.CODE_LIBRARY_1));

        touchOnMenuEdit(main, codeLibrary);
        assertFalse(lists(app.getAppComponent().getGroups().get(0).getMenuItems(), MainMenuEnum.CODE_LIBRARY_1));
        assertFalse(lists(MainMenuHelper.getInstance().getProjectMenus(), MainMenuEnum.CODE_LIBRARY_1));

        touchOnMenuEdit(main, codeLibrary);
        assertTrue(lists(app.getAppComponent().getGroups().get(0).getMenuItems(), MainMenuEnum.CODE_LIBRARY_1));
        assertTrue(lists(MainMenuHelper.getInstance().getProjectMenus(), MainMenuEnum.CODE_LIBRARY_1));
    }
}
