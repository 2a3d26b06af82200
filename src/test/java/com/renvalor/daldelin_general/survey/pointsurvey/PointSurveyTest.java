/*
 * Tests the point survey screen with the demo receiver, building each screen with Robolectric
 * controllers and following the intents the survey screen starts. Four tests collect a point
 * behind the licence check: they press Collect, wait for the save screen's intent, build that
 * screen from it, press Sure, and check the stored record through GreenDaoManager. These four
 * cover the saved position and solution, the repeated-name dialog, a new name typed after
 * cancelling that dialog, and a code picked from the code field's suggestions. The other tests
 * find tool bar buttons by the NamedRecord tag on their containers, or collect with no licence
 * check run. One field holds the survey screen's controller and one holds the latest save screen's
 * controller. The @After method closes them in that order before closing the demo link.
 */
package com.renvalor.daldelin_general.survey.pointsurvey;

import static com.renvalor.daldelin_general.survey.SurveyJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.map.setting.MapLayerSettingsActivity;
import com.garnovex.daldelin.survey.PointSaveActivity;
import com.garnovex.daldelin.survey.setting.PointSurveySettingActivity;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.features.CodeLibManager;
import com.garnovex.library.features.SurveyCode;
import com.google.android.material.tabs.TabLayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import app.entity.NamedRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Point survey with the demo receiver connected: behind the licence check, Collect gathers the
 * receiver's fixes and its save screen saves the point, under the name typed on the survey screen,
 * at the receiver's position, with its solution; unregistered, it shows the "not registered" tip and
 * saves nothing. The Map switch button opens the map settings.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointSurveyTest {

    private ActivityController<PointSurveyActivityV2> controller;
    /**
     * Holds only the latest save screen; tests that open several destroy the previous one before
     * replacing it.
     */
    private ActivityController<PointSaveActivity> saveScreen;

    @After
    public void closeScreenAndLink() {
        // The save screen sits over the survey screen, so it is torn down first.
        if (saveScreen != null) saveScreen.pause().stop().destroy();
        if (controller != null) controller.pause().stop().destroy();
        SurveyJobs.disconnectDemo();
    }

    @Test
    public void collectSavesThePointAtTheReceiversPosition() throws Exception {
        SurveyJobs.openProject("PointJob1");
        SurveyJobs.startBehindLicenceCheck();
        SurveyJobs.connectDemo(23.125, 113.375);
        controller = Robolectric.buildActivity(PointSurveyActivityV2.class).setup();
        // Counted after the survey screen is set up, so the check below expects exactly one new
        // record from the collect.
        int before = GreenDaoManager.getInstance().getAllSurveyBaseItem().size();

        ((TextView) controller.get().findViewById(R.id.commonInfoView).findViewById(R.id.et_pointName)).setText("P7");
        controller.get().findViewById(R.id.btnCollect).performClick();
        // the fixes are collected, then the save screen offers the point under the typed name
        assertTrue(waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null));
        Intent save = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PointSaveActivity.class.getName(), save.getComponent().getClassName());
        // Built from the intent the survey screen started, so the name and fix it carries reach
        // the save screen.
        saveScreen = Robolectric.buildActivity(PointSaveActivity.class, save).setup();
        assertEquals("P7", ((SettingItemEditTextBar) saveScreen.get().findViewById(R.id.barPointName)).getValue());
        saveScreen.get().findViewById(R.id.btnSure).performClick();
        assertTrue(waitFor(() -> GreenDaoManager.getInstance().getAllSurveyBaseItem().size() == before + 1));
        // Looked up by name rather than by position, since the project's list may hold other
        // records; get() throws if no P7 was saved.
        SurveyBaseItem saved = GreenDaoManager.getInstance().getAllSurveyBaseItem().stream()
                .filter(p -> "P7".equals(p.getPointName())).findFirst().get();
        // A 1e-5° tolerance absorbs the demo receiver's small drift about the given position.
        assertEquals(23.125, saved.getLatitude(), 1e-5);
        assertEquals(113.375, saved.getLongitude(), 1e-5);
        // the demo's fixed solution, on the title bar and as the point's solution (Point manage's column)
        assertEquals("Fixed", ((TextView) controller.get().findViewById(R.id.tvStatue)).getText().toString());
        // The stored solution type, turned back into text by SouthLocation, must match what the
        // title bar shows.
        assertEquals("Fixed", SouthLocation.GetInstance().getStatus(saved.getSolutionType()));
    }

    /** P1 and P2 stored, P1 again: the name dialog offers P3, which no point holds, refuses P2 and an empty name, and stores the point under P3. */
    @Test
    public void repeatedNameOffersANameNotYetInTheProject() throws Exception {
        SurveyJobs.openProject("PointJob5");
        SurveyJobs.startBehindLicenceCheck();
        SurveyJobs.connectDemo(23.125, 113.375);
        controller = Robolectric.buildActivity(PointSurveyActivityV2.class).setup();
        // The third name repeats P1, so its Sure raises the name dialog; its wait passes at once
        // because P1 is already stored.
        for (String name : new String[]{"P1", "P2", "P1"}) {
            ((TextView) controller.get().findViewById(R.id.commonInfoView).findViewById(R.id.et_pointName)).setText(name);
            controller.get().findViewById(R.id.btnCollect).performClick();
            assertTrue(waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null));
            // Closes the previous save screen before the next replaces it in the field, so only
            // one is alive at a time.
            if (saveScreen != null) saveScreen.pause().stop().destroy();
            saveScreen = Robolectric.buildActivity(PointSaveActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup();
            saveScreen.get().findViewById(R.id.btnSure).performClick();
            assertTrue(waitFor(() -> GreenDaoManager.getInstance().queryPointByName(name, false) != null));
        }
        // The dialog raised by the third save, which offers a replacement name.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view is the name field itself, so its text is the offered name.
        EditText name = (EditText) shadowOf(dialog).getView();
        assertEquals("P3", name.getText().toString());
        // a name the project holds, or none: said so, and the dialog stays open
        String[][] refused = {{"P2", saveScreen.get().getString(R.string.point_name_repeated_tips)}, {"", saveScreen.get().getString(R.string.point_name_empty_tips)}};
        for (String[] typed : refused) {
            name.setText(typed[0]);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The toast is posted to the main looper, so it is idled before the latest toast is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(typed[1], ShadowToast.getTextOfLatestToast());
            // A refused name leaves the dialog open, so the same dialog is reused for the next
            // attempt and for P3.
            assertTrue(dialog.isShowing());
        }
        name.setText("P3");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> GreenDaoManager.getInstance().queryPointByName("P3", false) != null));
    }

    /** P1 stored, P1 again: the name dialog is cancelled, P5 typed and Sure pressed: P5 is stored and the save screen closes. */
    @Test
    public void newNameAfterCancelledRepeatDialogSavesAndCloses() throws Exception {
        SurveyJobs.openProject("PointJob6");
        SurveyJobs.startBehindLicenceCheck();
        SurveyJobs.connectDemo(23.125, 113.375);
        controller = Robolectric.buildActivity(PointSurveyActivityV2.class).setup();
        // The second P1 raises the name dialog on the current save screen, which is then
        // cancelled.
        for (String name : new String[]{"P1", "P1"}) {
            ((TextView) controller.get().findViewById(R.id.commonInfoView).findViewById(R.id.et_pointName)).setText(name);
            controller.get().findViewById(R.id.btnCollect).performClick();
            assertTrue(waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null));
            if (saveScreen != null) saveScreen.pause().stop().destroy();
            saveScreen = Robolectric.buildActivity(PointSaveActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup();
            saveScreen.get().findViewById(R.id.btnSure).performClick();
            assertTrue(waitFor(() -> GreenDaoManager.getInstance().queryPointByName("P1", false) != null));
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button cancels the dialog; idling runs what it posts, so the save screen is
        // ready for a new name.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ((SettingItemEditTextBar) saveScreen.get().findViewById(R.id.barPointName)).setValue("P5");
        saveScreen.get().findViewById(R.id.btnSure).performClick();
        assertTrue(waitFor(() -> GreenDaoManager.getInstance().queryPointByName("P5", false) != null));
        // The screen is finishing as soon as P5 is stored, so a successful save with a new name
        // closes it.
        assertTrue(saveScreen.get().isFinishing());
    }

    /** The code field's suggestion window (a window of its own): its row showing this text is picked. */
    private static void pickSuggestion(String text) {
        // The suggestion window is not part of the activity's view tree, so the root views of all
        // windows are read through the framework's window manager by reflection.
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                PointSurveyTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        // mViews is the framework's list of window root views; each is searched in turn.
        for (View root : ReflectionHelpers.<List<View>>getField(global, "mViews")) {
            View row = SurveyJobs.findText(root, text);
            while (row != null && !(row.getParent() instanceof ListView)) row = (View) row.getParent();
            // No match in this window, or the match is not inside a ListView: the next window is
            // tried.
            if (row == null) continue;
            ListView list = (ListView) row.getParent();
            // The click goes through the ListView, so its item click listener gets the row's
            // position as if the row were tapped.
            list.performItemClick(row, list.getPositionForView(row), 0);
            return;
        }
        // Reached only when no window held a list row with this text.
        throw new AssertionError("no suggestion " + text);
    }

    @Test
    public void codePickedFromTheSuggestionsIsThePointsCode() throws Exception {
        SurveyJobs.openProject("PointJob4");
        SurveyJobs.startBehindLicenceCheck();
        SurveyJobs.connectDemo(23.125, 113.375);
        // the code library in use
        List<SurveyCode> inUse = CodeLibManager.getCodeLibManager().getUsingSurveyCodes();
        // The list the code library manager returns is emptied and refilled, so the suggestions
        // come from these two codes alone.
        inUse.clear();
        inUse.add(new SurveyCode("KERB", "K01", 0, "0", "", "Dot", "", 0, 0, 0, ""));
        inUse.add(new SurveyCode("LAMP", "L02", 0, "0", "", "Dot", "", 0, 0, 0, ""));
        controller = Robolectric.buildActivity(PointSurveyActivityV2.class).setup();
        View info = controller.get().findViewById(R.id.commonInfoView);
        ((TextView) info.findViewById(R.id.et_pointName)).setText("P9");
        EditText code = info.findViewById(R.id.et_pointCode);
        // The field takes focus before the text is set, so that typing L raises the suggestion
        // window; idling lets that window appear before it is searched.
        code.requestFocus();
        code.setText("L");
        shadowOf(Looper.getMainLooper()).idle();
        pickSuggestion("LAMP(L02)");
        // The row shows LAMP(L02), yet the field receives only LAMP.
        assertEquals("LAMP", code.getText().toString());

        controller.get().findViewById(R.id.btnCollect).performClick();
        assertTrue(waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null));
        // the survey screen, paused under the save screen, hands its name and code on
        controller.pause();
        // Built from the intent the survey screen started, after the survey screen has been
        // paused.
        saveScreen = Robolectric.buildActivity(PointSaveActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup();
        saveScreen.get().findViewById(R.id.btnSure).performClick();
        assertTrue(waitFor(() -> GreenDaoManager.getInstance().queryPointByName("P9", false) != null));
        // The code typed on the survey screen is stored with the point.
        assertEquals("LAMP", GreenDaoManager.getInstance().queryPointByName("P9", false).getCode());
    }

    @Test
    public void mapSwitchOpensTheMapSettings() throws Exception {
        SurveyJobs.openProject("PointJob3");
        SurveyJobs.connectDemo(23.125, 113.375);
        controller = Robolectric.buildActivity(PointSurveyActivityV2.class).setup();
        // the left tool bar's Map switch button
        ViewGroup tools = controller.get().findViewById(R.id.leftToolBar).findViewById(R.id.llBtnContainer);
        View mapSwitch = null;
        for (int i = 0; i < tools.getChildCount(); i++) {
            // Each tool bar entry is a container tagged with a NamedRecord; the button itself is
            // the container's first child.
            Object item = tools.getChildAt(i).getTag();
            if (item instanceof NamedRecord && "MapSwitch".equals(((NamedRecord) item).name)) mapSwitch = ((ViewGroup) tools.getChildAt(i)).getChildAt(0);
        }
        // The button must be visible before it is clicked.
        assertTrue(mapSwitch.isShown());
        mapSwitch.performClick();
        // The map settings are started for a result, so the start is read from the for-result
        // queue.
        assertEquals(MapLayerSettingsActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The settings screen (the tool bar's Setting button), re-created as on a configuration change, still shows its pages. */
    @Test
    public void settingsPagesStayWhenTheScreenIsRecreated() throws Exception {
        SurveyJobs.openProject("PointJob7");
        SurveyJobs.connectDemo(23.125, 113.375);
        controller = Robolectric.buildActivity(PointSurveyActivityV2.class).setup();
        // Both tool bars are searched, and every entry named Setting is clicked.
        for (int bar : new int[]{R.id.leftToolBar, R.id.rightToolBar}) {
            ViewGroup tools = controller.get().findViewById(bar).findViewById(R.id.llBtnContainer);
            for (int i = 0; i < tools.getChildCount(); i++) {
                Object item = tools.getChildAt(i).getTag();
                if (item instanceof NamedRecord && "Setting".equals(((NamedRecord) item).name)) ((ViewGroup) tools.getChildAt(i)).getChildAt(0).performClick();
            }
        }
        // Idled so any start that the click posts is recorded before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PointSurveySettingActivity.class.getName(), asked.getComponent().getClassName());
        // Paused as if covered by the settings screen.
        controller.pause();
        ActivityController<PointSurveySettingActivity> settings = Robolectric.buildActivity(PointSurveySettingActivity.class, asked).setup();
        int pages = ((TabLayout) settings.get().findViewById(R.id.tabLayout)).getTabCount();
        assertTrue(pages > 0);
        // recreate destroys and rebuilds the activity through its saved state, as a configuration
        // change does; the tab count must come back the same.
        settings.recreate();
        assertEquals(pages, ((TabLayout) settings.get().findViewById(R.id.tabLayout)).getTabCount());
        settings.pause().stop().destroy();
    }

    @Test
    public void collectIsRefusedUnregistered() throws Exception {
        // Unlike the collecting tests, this one does not run startBehindLicenceCheck, so Collect
        // runs unregistered.
        SurveyJobs.openProject("PointJob2");
        SurveyJobs.connectDemo(23.125, 113.375);
        controller = Robolectric.buildActivity(PointSurveyActivityV2.class).setup();
        int before = GreenDaoManager.getInstance().getAllSurveyBaseItem().size();

        controller.get().findViewById(R.id.btnCollect).performClick();
        // Idled so the tip dialog that the click posts is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(tip);
        // The tip is the latest dialog, and its message must be the not-registered text.
        assertEquals(controller.get().getString(R.string.RegisterDialogNoRegister), shadowOf(tip).getMessage().toString());
        // The count is unchanged, so nothing was saved.
        assertEquals(before, GreenDaoManager.getInstance().getAllSurveyBaseItem().size());
    }
}
