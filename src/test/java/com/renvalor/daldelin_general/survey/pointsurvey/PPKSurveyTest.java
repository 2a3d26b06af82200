package com.renvalor.daldelin_general.survey.pointsurvey;

import static com.renvalor.daldelin_general.survey.SurveyJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.project.ProjectManager;

/**
 * PPK survey with the demo receiver connected (behind the licence check): Start collects one epoch a
 * second until the epochs asked for are in, Save appends the averaged point to the project's .ppk
 * record file and stores it in the point library.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PPKSurveyTest {

    private ActivityController<PPKSurveyActivity> controller;

    @After
    public void closeScreenAndLink() {
        if (controller != null) controller.pause().stop().destroy();
        SurveyJobs.disconnectDemo();
    }

    @Test
    public void collectsTheEpochsAndRecordsThePoint() throws Exception {
        SurveyJobs.openProject("PpkJob");
        SurveyJobs.startBehindLicenceCheck();
        SurveyJobs.connectDemo(23.125, 113.375);
        controller = Robolectric.buildActivity(PPKSurveyActivity.class).setup();
        PPKSurveyActivity screen = controller.get();

        ((SettingItemEditTextBar) screen.findViewById(R.id.inputItemPtName)).setValue("PPK7");
        ((SettingItemSelectDialogBar) screen.findViewById(R.id.barCollectTime)).setValue("2");
        ((SettingItemSelectDialogBar) screen.findViewById(R.id.barSateNumbers)).setValue("4");
        ((SettingItemSelectDialogBar) screen.findViewById(R.id.barPdopLimit)).setValue("99");
        ((SettingItemSwitchBar) screen.findViewById(R.id.bar_rtk_tolerance)).setChecked(false);
        Button start = screen.findViewById(R.id.btnStart);
        // the receiver's satellites are in (they come after its first position)
        assertTrue(waitFor(() -> SouthLocation.GetInstance().getLockGnssCount() >= 4));
        start.performClick();
        assertEquals(screen.getString(R.string.stop), start.getText().toString());

        TextView epochs = screen.findViewById(R.id.tvPPKEpochs);
        // two epochs, then the next tick ends the collection
        assertTrue(waitFor(() -> screen.getString(R.string.start).contentEquals(start.getText())));
        assertEquals("2", epochs.getText().toString());

        screen.findViewById(R.id.btnSave).performClick();
        File record = new File(ProjectManager.getInstance().getDataDir(), ProjectManager.getInstance().getProjectName2() + ".ppk");
        List<String> lines = Files.readAllLines(record.toPath());
        String[] last = lines.get(lines.size() - 1).split(",");
        assertEquals("PPK7", last[0]);
        // the average of the demo receiver's fixes (it drifts by a few millimetres)
        assertEquals(23.125, Double.parseDouble(last[1]), 1e-5);
        assertEquals(113.375, Double.parseDouble(last[2]), 1e-5);
        assertTrue(GreenDaoManager.getInstance().getAllSurveyBaseItem().stream().anyMatch(p -> "PPK7".equals(p.getPointName())));
        // the name field moves on to the next point
        assertEquals("PPK8", ((SettingItemEditTextBar) screen.findViewById(R.id.inputItemPtName)).getValue());
    }
}
