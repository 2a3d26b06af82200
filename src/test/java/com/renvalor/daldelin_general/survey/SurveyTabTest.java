/*
 * Checks that six survey and stakeout entries on the main screen's Survey tab are really on that
 * tab and each start the activity paired with it in a table. A project is opened and the main
 * activity is set up. For each entry, the test fires the menu event through MainMenuHelper, runs
 * the paused main looper, and matches the started intent's component to the expected class. It
 * then builds the started screen from that intent and requires that it does not finish while being
 * created. Every controller goes into one list that the @After method tears down.
 */
package com.renvalor.daldelin_general.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.main.MenuItem2;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.main.MainMenuHelper;
import com.renvalor.daldelin_general.stake.linestake.StakeLineManageListActivity;
import com.renvalor.daldelin_general.stake.pointstake.PointStakeActivity;
import com.renvalor.daldelin_general.stake.surface.SurfaceStakeManagerActivity;
import com.renvalor.daldelin_general.survey.pointsurvey.PPKSurveyActivity;
import com.renvalor.daldelin_general.survey.pointsurvey.PointSurveyActivityV2;
import com.renvalor.daldelin_general.survey.stepsurvey.ShortStepSurveyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/** The Survey tab's survey and stakeout entries open their screens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SurveyTabTest {

    /**
     * Controllers in the order they were opened: the main activity first, then each screen an
     * entry started.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void close() {
        // Walks the list backwards so the screens opened last, which sit over the main activity,
        // are destroyed before it.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
    }

    @Test
    public void surveyTabEntriesOpenTheirScreens() {
        SurveyJobs.openProject("MenuJob");
        ActivityController<SurvStarMainActivity> start = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
        screens.add(start);
        SurvStarMainActivity main = start.get();
        List<Integer> tab = new ArrayList<>();
        // Collects the menu event ids of the Survey tab's items; the check below compares them
        // with each MainMenuEnum's ordinal, so an entry counts as on the tab only when its ordinal
        // equals one of these ids.
        for (MenuItem2 item : MainMenuHelper.getInstance().getMeasureMenus()) tab.add(item.getMenuEventId());
        Object[][] entries = {
                {MainMenuEnum.POINT_SURVEY_3, PointSurveyActivityV2.class},
                {MainMenuEnum.STAKE_POINT_3, PointStakeActivity.class},
                {MainMenuEnum.STAKE_LINE_3, StakeLineManageListActivity.class},
                {MainMenuEnum.SURFACE_STAKE_3, SurfaceStakeManagerActivity.class},
                {MainMenuEnum.PPK_SURVEY_3, PPKSurveyActivity.class},
                {MainMenuEnum.SHORT_STEP_SURVEY_3, ShortStepSurveyActivity.class},
        };
        for (Object[] entry : entries) {
            MainMenuEnum menu = (MainMenuEnum) entry[0];
            assertTrue(menu + " is not on the Survey tab", tab.contains(menu.ordinal()));
            MainMenuHelper.getInstance().handleMenuEvent(menu, main);
            // Under the PAUSED looper mode, work the menu handler posts to the main thread runs
            // only when the looper is idled, so the start may not be recorded before this.
            shadowOf(Looper.getMainLooper()).idle();
            // Takes the intent off the shadow's queue, so the next entry's check sees only the
            // start that entry caused.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull(menu + " opened nothing", started);
            assertEquals(menu.toString(), ((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            ActivityController<Activity> opened = Robolectric.buildActivity((Class<Activity>) entry[1], started).setup();
            screens.add(opened);
            // A screen that finishes itself during setup (for example when something it needs at
            // creation is absent) fails here, even though its intent matched.
            assertFalse(menu + " closed at once", opened.get().isFinishing());
        }
    }
}
