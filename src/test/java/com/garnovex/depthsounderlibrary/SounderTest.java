/*
 * Robolectric tests drive the depth-sounder screens against a SounderStandIn on port 65432 that
 * reports the depths 8.76 and 8.52. startSounder creates a uniquely named project and starts the
 * SounderStandIn before each test, and stopSounder closes the TCP client and the SounderStandIn,
 * deletes that project and reopens the default one. Four of the six tests first call connect,
 * which opens the sounder management screen and taps its network-link switch until the success
 * toast shows. They then check the depth data manager singleton, the sea survey screens, the
 * points saved to the database or the registration exchange. Because the main looper is paused,
 * waitFor drains it on each poll so that posted UI work actually runs.
 */
package com.garnovex.depthsounderlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.depthsounderlibrary.activity.DepthSounderManageActivity;
import com.garnovex.depthsounderlibrary.activity.SeaSurveyActivity;
import com.garnovex.depthsounderlibrary.activity.SoundSpeedCorrectActivity;
import com.garnovex.depthsounderlibrary.activity.SounderRegisterActivity;
import com.garnovex.depthsounderlibrary.manager.DepthSounderDataManage;
import com.garnovex.depthsounderlibrary.manager.DeviceDataManage;
import com.garnovex.depthsounderlibrary.manager.NetworkTcpClientManage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.project.ProjectManager;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.survey.PointSaveActivity;
import com.garnovex.gissurvey.GisSurveyTest;
import com.renvalor.daldelin_general.survey.SurveyJobs;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.project.CreateProjectResult;
import standin.sounder.SounderStandIn;

/**
 * The echo sounder over Wi-Fi (TCP), its stand-in on this machine at the sounder's port:
 * connecting from the sounder screen brings the depth it sends, which the sea survey shows and
 * stores with a collected point (demo receiver link), and its registration refuses a wrong code.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SounderTest {
    /**
     * Created before each test and closed after it; its getReceived list is read to check which
     * command lines the app sent.
     */
    private SounderStandIn sounder;
    /**
     * The nanoTime suffix gives each test instance a project name unlike any earlier one in the
     * shared folder, so createProject can succeed and deleteProject later removes only this
     * project.
     */
    private final String project = "Sea" + System.nanoTime();

    /**
     * Polls every 50 ms for up to 15 seconds and returns the condition's last value instead of
     * throwing, so callers wrap it in assertTrue.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            // In PAUSED looper mode, posted messages run only when the looper is idled, so without
            // this step callbacks from the TCP client or UI handlers would never run and the
            // condition could stay false until the deadline.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    @Before
    public void startSounder() throws Exception {
        // a project is open, as after the start
        AppContextHelper.application = RuntimeEnvironment.getApplication();
        // Called only for its side effect: the config singleton is set up with the application
        // before the project is created.
        ProgramConfigWrapper.GetInstance(RuntimeEnvironment.getApplication());
        ProjectManager.getInstance().addListener(new ProjectManager.ProjectListener() {
            @Override
            public void projectOpen(int type) {
            }

            @Override
            public void onProjectClose() {
            }
        });
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName(project);
        CreateProjectResult created = new CreateProjectResult();
        created.setProjectInfo(info);
        // Asserting success here keeps a test from running against whatever project was current
        // before.
        assertEquals(ProjectManager.RESULT_SUCCESS, ProjectManager.getInstance().createProject(created));
        // the sounder's Wi-Fi address is this machine (the launcher setting device.host): its port
        sounder = new SounderStandIn(65432, 100);
        // Later asserts read 8.76 back as the low depth and 8.52 as the high depth, so the
        // arguments are low first, then high.
        sounder.setDepth(8.76, 8.52);
    }

    @After
    public void stopSounder() throws Exception {
        // The TCP client is a singleton that outlives the test, so it is closed here, before the
        // SounderStandIn, and the next test's connect starts from a closed link.
        NetworkTcpClientManage.GetInstance().close();
        sounder.close();
        // other tests list the projects of the shared folder; with its project gone, the app opens
        // its default one (later tests use the current project's folders)
        ProjectManager.getInstance().deleteProject(project);
        ProjectManager.getInstance().openDefaultProject();
    }

    /**
     * Depth-first search through the view tree that clicks the first CompoundButton it finds, such
     * as a switch nested in the network-link layout, and reports whether it found one; if it finds
     * none, connect's toast wait times out.
     */
    private static boolean tap(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                child.performClick();
                return true;
            }
            if (child instanceof ViewGroup && tap((ViewGroup) child)) return true;
        }
        return false;
    }

    /**
     * setup() takes the screen through create, start and resume, and idling afterwards lets its
     * startup posts run before the tap.
     */
    private DepthSounderManageActivity connect() throws InterruptedException {
        DepthSounderManageActivity screen = Robolectric.buildActivity(DepthSounderManageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the user taps the network-link switch
        tap((ViewGroup) screen.findViewById(R.id.UISwitchNetworkLink));
        // The success toast is the proof that the TCP link is up; the test fails here if no such
        // toast shows within 15 seconds.
        assertTrue(waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.depth_sounder_connect_success))));
        return screen;
    }

    @Test
    public void seaSurveyShowsTheSoundersDepthAndStoresAPointWithPositionAndDepth() throws Exception {
        connect();
        // Waits for the first depth message to arrive and be parsed; the exact == comparison works
        // because the parsed value must equal the literal 8.52.
        assertTrue(waitFor(() -> DepthSounderDataManage.GetInstance().getWaterDepthResultHigh() == 8.52));
        assertEquals(8.76, DepthSounderDataManage.GetInstance().getWaterDepthResultLow(), 1e-9);
        // The demo receiver supplies the position that the saved point carries alongside the
        // depth.
        GisSurveyTest.connectDemoReceiver();
        // the sea survey screen (menu Survey > Sea survey) shows the sounder's depth in its info bar
        ActivityController<SeaSurveyActivity> controller = GisSurveyTest.openFromSurveyTab(MainMenuEnum.SEA_SURVEY_3, SeaSurveyActivity.class);
        SeaSurveyActivity survey = controller.get();
        try {
            // The high depth 8.52 is published to SurveyDataBus formatted to three decimals, so
            // the expected string is "8.520".
            assertTrue(waitFor(() -> "8.520".equals(SurveyDataBus.getValue(SeaSurveyInfoType.Companion.getHFUnderwaterElevation()))));
            // collect: the float ball first checks the licence; the test starts behind that check
            survey.delayExecuteWithDialogForTopography(survey);
            // Advances the paused clock by five seconds so that any delayed step posted by the
            // collection call gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertTrue(waitFor(() -> shadowOf(survey).peekNextStartedActivity() != null));
            // peekNextStartedActivity only looked; this call consumes the intent, which is then
            // used to build PointSaveActivity with the same extras the app would pass.
            Intent next = shadowOf(survey).getNextStartedActivity();
            assertEquals(PointSaveActivity.class.getName(), next.getComponent().getClassName());
            PointSaveActivity save = Robolectric.buildActivity(PointSaveActivity.class, next).setup().get();
            ((SettingItemEditTextBar) save.findViewById(R.id.barPointName)).setValue("W1");
            // OK ends the collection, and the point is saved once it has ended
            save.findViewById(R.id.btnSure).performClick();
            // Polled because saving follows the end of collection rather than the click itself;
            // exactly one point must exist, so a duplicate save also fails.
            assertTrue(waitFor(() -> GreenDaoManager.getInstance().getSurveyBaseItemDao().count() == 1));
            SurveyBaseItem point = GreenDaoManager.getInstance().getSurveyBaseItemDao().loadAll().get(0);
            assertEquals("W1", point.getPointName());
            // The two depths are stored in separate columns: 8.52 (high) and 8.76 (low), matching
            // setDepth's second and first arguments.
            assertEquals(8.52, point.getDepthHigh(), 1e-9);
            assertEquals(8.76, point.getDepthLow(), 1e-9);
            // the app's position (the demo fix, or 0 where the licence state hides positions)
            assertEquals(SouthLocation.GetInstance().getLatitude(), point.getLatitude(), 1e-4);
            assertEquals(SouthLocation.GetInstance().getLongitude(), point.getLongitude(), 1e-4);
        } finally {
            // Runs even when an assertion fails, so the next test never inherits an open survey
            // screen or a connected demo receiver.
            controller.pause().stop().destroy();
            SurveyJobs.disconnectDemo();
        }
    }

    @Test
    public void pointSmoothedOverThreeSamplesKeepsTheSoundersDepth() throws Exception {
        connect();
        assertTrue(waitFor(() -> DepthSounderDataManage.GetInstance().getWaterDepthResultHigh() == 8.52));
        GisSurveyTest.connectDemoReceiver();
        // the topography setting: each point is smoothed over three samples
        com.garnovex.library.configure.SurveyConfigInfo.TopographyPointSaveConfigInfo collect =
                com.garnovex.library.configure.SurveyConfigManager.getInstance().getConfig().getTopographyPointSaveConfigInfo();
        // The previous count is kept and restored in finally, because the survey config singleton
        // outlives this test.
        int smoothing = collect.getSmoothPointCount();
        collect.setSmoothPointCount(3);
        ActivityController<SeaSurveyActivity> controller = GisSurveyTest.openFromSurveyTab(MainMenuEnum.SEA_SURVEY_3, SeaSurveyActivity.class);
        SeaSurveyActivity survey = controller.get();
        try {
            assertTrue(waitFor(() -> "8.520".equals(SurveyDataBus.getValue(SeaSurveyInfoType.Companion.getHFUnderwaterElevation()))));
            survey.delayExecuteWithDialogForTopography(survey);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertTrue(waitFor(() -> shadowOf(survey).peekNextStartedActivity() != null));
            Intent next = shadowOf(survey).getNextStartedActivity();
            PointSaveActivity save = Robolectric.buildActivity(PointSaveActivity.class, next).setup().get();
            ((SettingItemEditTextBar) save.findViewById(R.id.barPointName)).setValue("W2");
            // the user waits while the three samples are taken, then saves
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            save.findViewById(R.id.btnSure).performClick();
            assertTrue(waitFor(() -> GreenDaoManager.getInstance().getSurveyBaseItemDao().count() == 1));
            SurveyBaseItem point = GreenDaoManager.getInstance().getSurveyBaseItemDao().loadAll().get(0);
            // The smoothing count lives in the extension item, loaded by the base item's id, and
            // must read 3; the depths stay 8.52 and 8.76 because setDepth was called only once, so
            // all three samples carry the same values.
            assertEquals(3, GreenDaoManager.getInstance().getSurveyExtItemDao().load(point.getSurveyBaseId()).getSmoothTimes());
            assertEquals(8.52, point.getDepthHigh(), 1e-9);
            assertEquals(8.76, point.getDepthLow(), 1e-9);
        } finally {
            collect.setSmoothPointCount(smoothing);
            controller.pause().stop().destroy();
            SurveyJobs.disconnectDemo();
        }
    }

    @Test
    public void registrationRefusesAWrongCode() throws Exception {
        DepthSounderManageActivity screen = connect();
        screen.findViewById(R.id.layout_register).performClick();
        // Clicking the register row starts SounderRegisterActivity; its intent is taken from the
        // shadow and used to build that screen.
        Intent next = shadowOf(screen).getNextStartedActivity();
        SounderRegisterActivity register = Robolectric.buildActivity(SounderRegisterActivity.class, next).setup().get();
        // the screen asks the sounder for its serial number
        assertTrue(waitFor(() -> "S0000000000001".contentEquals(((TextView) register.findViewById(R.id.TextView02)).getText())));
        // The four keys are pressed in order to enter the code that appears at the end of the
        // registration command checked below.
        for (int key : new int[]{R.id.buttonShow1, R.id.buttonShowA, R.id.buttonShow2, R.id.buttonShowB}) {
            register.findViewById(key).performClick();
        }
        register.findViewById(R.id.buttonMachineRegister).performClick();
        // Proves the entered code went out over TCP inside a "#sic,,set,device.regi" line.
        assertTrue(waitFor(() -> sounder.getReceived().contains("#sic,,set,device.regi,1A2B")));
        // One second of paused clock lets the sounder's answer be handled before the remaining
        // time is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // refused: the sounder answers FAILED, and its remaining time stays 0
        assertEquals(0, DepthSounderDataManage.GetInstance().getRemainingTime());
        assertEquals("0", ((TextView) register.findViewById(R.id.TextView06)).getText().toString());
    }

    @Test
    public void saveCommandStartsWithTheCommandPrefix() {
        // index 5 is the sounder's save command, sent as every other "#sic" line
        assertEquals("#sic,,set,device.save,1\r\n",
                new DeviceDataManage(RuntimeEnvironment.getApplication()).setValue(5, "1"));
    }

    @Test
    public void confirmRefusesAnEmptyDraft() throws Exception {
        DepthSounderManageActivity screen = connect();
        // the user clears the draft field and confirms
        ((TextView) screen.findViewById(R.id.et_value_3)).setText("");
        screen.findViewById(R.id.btSure).performClick();
        // getTextOfLatestToast returns only the newest toast, so the success toast from connect is
        // superseded by the refusal message.
        assertEquals(screen.getString(R.string.parameter_not_valid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soundSpeedCalculationTipsOnATemperatureThatIsNoNumber() {
        // Runs without calling connect, so the sound speed is computed with no sounder link.
        SoundSpeedCorrectActivity screen = Robolectric.buildActivity(SoundSpeedCorrectActivity.class).setup().get();
        ((RadioGroup) screen.findViewById(R.id.correctMode)).check(R.id.radioCalculation);
        // a lone minus sign, which the signed number field lets the user type
        ((TextView) screen.findViewById(R.id.et_temperature)).setText("-");
        ((TextView) screen.findViewById(R.id.et_salinity)).setText("35");
        screen.findViewById(R.id.btnCorrect).performClick();
        // With "-" as the temperature, no result is shown and the field stays empty.
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_soundSpeed)).getText().toString());
        ((TextView) screen.findViewById(R.id.et_temperature)).setText("10");
        screen.findViewById(R.id.btnCorrect).performClick();
        // With temperature 10 and salinity 35, the screen shows 1489 as a whole number.
        assertEquals("1489", ((TextView) screen.findViewById(R.id.tv_soundSpeed)).getText().toString());
    }
}
