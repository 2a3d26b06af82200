package com.garnovex.voicecopilot.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.voicecopilot.consts.VoiceWorkMode;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/**
 * The copilot's chat dialog on its own, without the speech engine's start (CopilotTest walks that
 * one, whose lifecycle hooks are set up once per process).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CopilotDialogTest {
    /** The chat dialog comes back with the copilot's answer when its screen is re-created (rotation). */
    @Test
    public void chatSurvivesRotation() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        new CopilotDialog(null, "open the point library", VoiceWorkMode.AWAKE, 720, 1280)
                .show(host.get().getSupportFragmentManager(), "CHAT");
        shadowOf(Looper.getMainLooper()).idle();

        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment chat = (DialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("CHAT");
        assertNotNull("no copilot dialog", chat);
        assertTrue(chat.getDialog().isShowing());
        TextView said = SurveyJobs.findText(chat.getDialog().getWindow().getDecorView(), "open the point library");
        assertNotNull(said);
        assertTrue(said.isShown());
        host.pause().stop().destroy();
    }
}
