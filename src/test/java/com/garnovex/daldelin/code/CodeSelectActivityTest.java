/*
 * Checks that CodeSelectActivity lists the codes in use, filters them by the search box and
 * returns the chosen code. The shared CodeLibManager's in-use list is cleared and refilled with
 * two codes before the activity starts. Each step is followed by settle, so loaded data reaches
 * the list before it is counted.
 */
package com.garnovex.daldelin.code;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.daldelin.R;
import com.garnovex.library.features.CodeLibManager;
import com.garnovex.library.features.SurveyCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CodeSelectActivityTest {

    /**
     * Always waits the full 50 rounds of 20 ms, about one second, idling the main looper each
     * time, since nothing signals when loading ends.
     */
    private static void settle() throws InterruptedException {
        // The list loads on an IO thread and is handed back to the main looper.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void searchingAndTappingACodeReturnsIt() throws InterruptedException {
        List<SurveyCode> inUse = CodeLibManager.getCodeLibManager().getUsingSurveyCodes();
        // The returned list is modified in place, so clearing it first removes any codes left in
        // use from earlier runs.
        inUse.clear();
        inUse.add(new SurveyCode("PT1", "point", 0, "0", "", "Dot", "", 0, 0, 0, ""));
        inUse.add(new SurveyCode("Tree", "t", 0, "0", "", "Dot", "", 0, 0, 0, ""));
        ActivityController<CodeSelectActivity> controller = Robolectric.buildActivity(CodeSelectActivity.class).setup();
        CodeSelectActivity activity = controller.get();
        settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.edtSearch)).setText("tree");
        settle();
        assertEquals(1, list.getAdapter().getItemCount());

        // A row is chosen by focus (keypad or first tap), then confirmed by a click.
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Focus is given before the click. The result code and the "name" extra are then read from
        // the activity's shadow.
        row.requestFocus();
        row.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Tree", shadowOf(activity).getResultIntent().getStringExtra("name"));
    }
}
