/*
 * Opens a project, shows AddCodeBoxDialog in add mode inside a bare activity, types the default
 * box's name and presses OK. The refusal is seen three ways: the name-exists toast, the dialog
 * staying open, and no box being stored.
 */
package com.garnovex.daldelin.commonview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.oda.utils.SurveyManager;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddCodeBoxDialogTest {

    /** The code box list starts with the default box (kept in memory, not stored): a new box can't take its name. */
    @Test
    public void aNewBoxNamedAsTheDefaultBoxIsRefused() {
        SurveyJobs.openProject("Boxes");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The mode is passed as its enum ordinal.
        AddCodeBoxDialog add = AddCodeBoxDialog.newInstance(AddCodeBoxDialog.OperationType.ADD.ordinal(), null);
        add.show(activity.getSupportFragmentManager(), "AddCodeBoxDialog");
        // Idling lets the fragment create its dialog; getDialog is read only afterwards.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) add.getDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("Default");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.name_already_exist), ShadowToast.getTextOfLatestToast());
        // The refusal keeps the dialog open so another name can be entered.
        assertTrue(dialog.isShowing());
        // Nothing was stored, and the in-memory default box is not part of the stored list either,
        // so it stays empty.
        assertTrue(SurveyManager.getInstance().getAllCodeBoxes().isEmpty());
    }
}
