/*
 * Switches the voice copilot on from the software settings screen and then opens the project
 * screen. The test checks that the floating button shows, that clicking it opens the dialog tagged
 * CHAT, and that the phrase given to the speech engine appears in that dialog. The looper is
 * paused, so each step runs the main looper by hand before it reads any view. Every screen opened
 * is kept so copilotOff can destroy it.
 */
package com.garnovex.daldelin.voicecopilot;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.daldelin.R;
import com.garnovex.voicecopilot.kdxf.KdxfSpeechUnderstander;
import com.renvalor.daldelin_general.project.projectmanage.ProjectManageActivity;
import com.renvalor.daldelin_general.project.softwareconfig.SoftwareConfigActivity;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice copilot, switched on in the software settings: its floating button on the project
 * screen wakes the speech engine, and what it understood shows in the copilot's chat dialog.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CopilotTest {
    /**
     * Holds the screens newest first. open inserts at index 0, so the tear-down destroys screens
     * in the reverse order of opening.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        screens.add(0, controller);
        // With the looper paused, setup leaves posted work waiting. Idling runs that work, so the
        // screen's views are ready when it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void copilotOff() {
        // the copilot's floating button and setting outlive a screen, as in the app
        VoiceFloatingView.show(false);
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    @Test
    public void theCopilotShowsWhatItUnderstood() {
        SoftwareConfigActivity settings = open(SoftwareConfigActivity.class);
        settings.findViewById(R.id.voiceCopilotBar).performClick();

        FragmentActivity projects = open(ProjectManageActivity.class);
        View button = projects.findViewById(android.R.id.icon);
        assertNotNull("no copilot button", button);
        assertTrue(button.isShown());

        // The phrase is handed to the speech engine before the click, so whatever the click starts
        // already has something to report.
        KdxfSpeechUnderstander.hear("open the point library");
        ((View) button.getParent()).performClick();
        // The click goes to the button's parent. Idling then lets the dialog show and its text be
        // added.
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment chat = (DialogFragment) projects.getSupportFragmentManager().findFragmentByTag("CHAT");
        assertNotNull("no copilot dialog", chat);
        assertTrue(chat.getDialog().isShowing());
        TextView said = SurveyJobs.findText(chat.getDialog().getWindow().getDecorView(), "open the point library");
        assertNotNull(said);
        assertTrue(said.isShown());
    }
}
