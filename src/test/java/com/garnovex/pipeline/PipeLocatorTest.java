package com.garnovex.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.garnovex.pipeline.bluetooth.BluetoothController;
import com.garnovex.pipeline.bluetooth.BluetoothSingleton;
import com.garnovex.pipeline.connect.BluetoothPairGXYActivity;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import standin.pipe.PipeLocatorStandIn;
import standin.pipe.ShadowPipeLocatorDevice;

/**
 * The pipe locator, paired with the phone (the stand-in at the end of the Bluetooth link), from the
 * start: the Survey tab's Pipe survey, whose Read data offers the connect screen while no locator is
 * connected; there the paired locator is listed, touched and connected; back on the survey, Read
 * data shows the located pipe's depth and current. Collecting the point stays behind the licence.
 */
@RunWith(RobolectricTestRunner.class)
// a phone's screen, on which the Survey tab shows all its entries
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PipeLocatorTest {
    private static final String ADDRESS = "00:11:22:33:44:55";
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private PipeLocatorStandIn locator;

    @Before
    public void pairLocator() throws Exception {
        locator = new PipeLocatorStandIn(0);
        ShadowPipeLocatorDevice.pair(ADDRESS, locator.getPort());
    }

    @After
    public void unpair() throws Exception {
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        BluetoothSingleton.getInstance(RuntimeEnvironment.getApplication()).getConnection().reconnect();
        ShadowPipeLocatorDevice.unpair(ADDRESS);
        locator.close();
    }

    /** The survey's toolbar button Read data, touched by its word. */
    private static void readData(Activity survey) {
        TextView word = SurveyJobs.findText(survey.getWindow().getDecorView(), survey.getString(R.string.pipe_line_read_data));
        ((View) word.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pipeSurveyShowsThePairedLocatorsReadings() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Activity main = SurveyJobs.startToMain(screens);
        PipeLineSurveyActivity survey = SurveyJobs.openEntry(main, R.string.main_bottom_measure, R.string.main_button_pipe_line_survey,
                PipeLineSurveyActivity.class, screens).get();

        // no locator connected yet: Read data offers the connect screen
        readData(survey);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(survey).getNextStartedActivity();
        assertEquals(BluetoothPairGXYActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<BluetoothPairGXYActivity> connect = Robolectric.buildActivity(BluetoothPairGXYActivity.class, opened).setup();
        RecyclerView list = connect.get().findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // the paired locator's row is touched, as on a phone, then Connect
        SurveyJobs.tap(list.getChildAt(0));
        connect.get().findViewById(R.id.buttonBlueConnect).performClick();
        BluetoothController link = BluetoothSingleton.getInstance(connect.get()).getConnection();
        assertTrue(SurveyJobs.waitFor(link::isConnected));
        connect.pause().stop().destroy();

        // back on the survey: the real-time signal, then Read data gives the located pipe
        TextView frequency = survey.findViewById(R.id.tvPl1);
        assertTrue(SurveyJobs.waitFor(() -> frequency.getText().toString().endsWith("33KHz")));
        readData(survey);
        locator.locate(1.25, 48.0);
        TextView depth = survey.findViewById(R.id.tvPl5);
        TextView current = survey.findViewById(R.id.tvPl6);
        assertTrue(SurveyJobs.waitFor(() -> depth.getText().toString().endsWith(":1.250")));
        assertTrue(current.getText().toString().endsWith(":48.000"));
        assertTrue(((TextView) survey.findViewById(R.id.tvPl7)).getText().toString().endsWith(":1.25"));

        // collecting the point with its reading is gated on the licence: unregistered, it is refused
        survey.findViewById(R.id.btnCollect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(survey.getString(R.string.RegisterDialogNoRegister),
                ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
    }
}
