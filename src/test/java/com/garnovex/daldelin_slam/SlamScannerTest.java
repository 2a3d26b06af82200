/*
 * Runs the SLAM screens against a scanner object listening locally on ports 8000 and 9090, using
 * real threads and draining the main looper by hand while polling. startScanner builds the scanner
 * and selects SLAM equipment model 1 in the shared connect config before each test. Each test
 * drives a screen by clicks and then checks what the screen shows (toasts, texts, fragments found
 * by tag) along with what the scanner recorded: requests, status, depth maps and control points.
 * stopScanner then destroys the recorded screens, disconnects any receiver and both SDK
 * singletons, and resets the shared device config. This matters because those singletons and
 * config managers keep their state from one test to the next.
 */
package com.garnovex.daldelin_slam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.arouter.ISlamStateServiceProvider;
import com.garnovex.daldelin_slam.wq.cloud.WqSlamCloudActivity;
import com.garnovex.daldelin_slam.wq.combine.WqCombineDialogActivity;
import com.garnovex.daldelin_slam.wq.config.SlamSettingsManager;
import com.garnovex.daldelin_slam.wq.adapter.ProjectAlbumAdapter;
import com.garnovex.daldelin_slam.wq.measure.WqSlamAlbumActivity;
import com.garnovex.daldelin_slam.wq.measure.WqSlamMainActivity;
import com.garnovex.daldelin_slam.wq.setting.WqSlamSettingActivity;
import com.garnovex.daldelin_slam.zt.config.SlamConfigStore;
import com.garnovex.daldelin_slam.zt.setting.ZtSlamSettingActivity;
import com.garnovex.daldelin_slam.zt.ui.SlamDataTransmissionActivity;
import com.garnovex.daldelin_slam.zt.ui.ZtCombineDialogActivity;
import com.garnovex.daldelin_slam.zt.ui.ZtSlamCloudActivity;
import com.garnovex.daldelin_slam.zt.ztme.ZtMeMessageActivity;
import com.garnovex.device.slam.wq.SlamSDK4WQ;
import com.garnovex.device.slam.zt.SlamSDK4ZT;
import com.garnovex.daldelin.survey.PointSaveActivity;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.renvalor.daldelin_general.device.connect.DeviceConnectActivity;
import com.renvalor.daldelin_general.survey.pointsurvey.PointSurveyActivityV2;
import com.garnovex.customwidget.widget.ItemSingleSelectDialogBar;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.project.ProjectManager;
import standin.gnss.GnssReceiverStandIn;
import standin.slam.SlamFileShareStandIn;
import standin.slam.SlamScannerStandIn;

/**
 * The SLAM scanner part against its stand-in on 127.0.0.1: from the start, Point survey's SLAM
 * combine (the scanner chosen on Connect setting) walks the scanner through its steps and starts its
 * recording, the state provider reports it and stops it; the settings screen keeps its values and formats the scanner's card only while
 * the scanner is open and idle; the data-transmission screen exports the point file and sends it to
 * the scanner's file share; the main screen's photo measurement downloads the scan's depth maps into a
 * photo project that the album lists.
 */
@RunWith(RobolectricTestRunner.class)
public class SlamScannerTest {
    /**
     * Built anew before each test and closed after it, so the ports are free for the next test.
     */
    private SlamScannerStandIn scanner;
    /**
     * Controllers that the combined-collection test opens through SurveyJobs; stopScanner destroys
     * them, newest first.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /**
     * Same polling as in the road tests: 15 s of wall-clock time, draining the main looper before
     * each check, with 20 ms between checks.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** The text of the last toast (Toaster shows its text in a view, a screen's tip as plain text). */
    private static String toast() {
        // Returns null when no toast has been shown yet, which lets a waitFor comparison simply
        // fail and retry.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        if (view == null) return ShadowToast.getTextOfLatestToast();
        // A toast with a custom view must be a TextView or contain one with id
        // android.R.id.message; otherwise getText fails with NullPointerException.
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /**
     * The combine screens show their current step as the fragment tagged slam_step; null if none
     * is attached.
     */
    private static Fragment step(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("slam_step");
    }

    /**
     * False until a step exists and its view has been created, so it can sit inside waitFor while
     * the screen is still starting.
     */
    private static boolean shows(Fragment step, String text) {
        return step != null && step.getView() != null && SurveyJobs.findText(step.getView(), text) != null;
    }

    /**
     * Runs before every test, so each test starts with a scanner that has recorded no requests.
     */
    @Before
    public void startScanner() throws Exception {
        // the scanner's address is this machine with the launcher setting device.host: its ports
        scanner = new SlamScannerStandIn(8000, 9090);
        // Every test sees this model in the shared connect config; the combine test accepts either
        // of the two combine screens it may lead to.
        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setSlamEquipmentModel(1);
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void stopScanner() throws Exception {
        // Pauses, stops and destroys each screen, newest first, so no screen keeps polling the
        // scanner once it closes.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        // Only a connected receiver is disconnected, so tests that never connected one pass
        // through.
        if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS) {
            TopDeviceManage.getInstance().disconnectRtkDevice();
        }
        // Resets the registration and the device type to RTK, which the combine test changes
        // through Connect setting.
        RegisterManager.getInstance(null).saveAuthorizationDate("");
        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setDeviceType(DeviceConnectType.RTK.getValue());
        // Both SDK singletons disconnect before the scanner closes, so neither is left connected
        // for the next test.
        SlamSDK4WQ.INSTANCE.disconnect();
        SlamSDK4ZT.INSTANCE.disconnect();
        scanner.close();
    }

    @Test
    public void combinedCollectionFromPointSurveyWalksItsStepsAndTheProviderStopsIt() throws Exception {
        // try-with-resources closes the receiver before the state-provider checks below, which
        // need only the scanner.
        try (GnssReceiverStandIn receiver = new GnssReceiverStandIn(65432, 100)) {
            // from the start: Connect setting, the device type SLAM scanner (its link is Wi-Fi), Connect
            Activity main = SurveyJobs.startToMain(screens);
            // Called after reaching the main screen and before any entry is opened.
            SurveyJobs.startBehindLicenceCheck();
            DeviceConnectActivity connect = SurveyJobs.openEntry(main, R.string.main_bottom_instrument, R.string.main_button_connect_setting,
                DeviceConnectActivity.class, screens).get();
            connect.findViewById(R.id.deviceTypeBar).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The device-type choice appears in the latest dialog, and the entry is found by its
            // visible text.
            View slam = SurveyJobs.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "SLAM scanner");
            while (!slam.isClickable()) slam = (View) slam.getParent();
            slam.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            connect.findViewById(R.id.buttonConnect).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // Point survey's toolbar button SLAM combine opens the combined collection
            PointSurveyActivityV2 survey = SurveyJobs.openEntry(main, R.string.main_bottom_measure, R.string.main_button_point_survey,
                PointSurveyActivityV2.class, screens).get();
            TextView satellites = survey.findViewById(R.id.tvSatellite);
            // Waits until the receiver has been sent the SICPST setting command.
            assertTrue(waitFor(() -> receiver.getReceived().contains("#SIC,,SET,GNSS.PSIC.SICPST,1")));
            // A second of real time, then a drain, gives the receiver time to send fixes, so the
            // 0/0 below shows that they are being held back.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            // the receiver's fixes wait for the scanner's location
            assertEquals("0/0", satellites.getText().toString());
            ((View) SurveyJobs.findText(survey.getWindow().getDecorView(), survey.getString(R.string.slam_combine)).getParent()).performClick();
            // A one-element array lets the lambda store the intent it found, since a lambda cannot
            // assign a local variable.
            Intent[] opened = new Intent[1];
            // The combine screen is started from the application context rather than the survey
            // screen, so the application's shadow is polled for it.
            assertTrue(waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
            // the scanner model's screen (WQ or ZT), both with the same three steps
            @SuppressWarnings("unchecked")
            Class<? extends FragmentActivity> combine = (Class<? extends FragmentActivity>) Class.forName(opened[0].getComponent().getClassName());
            assertTrue(combine == WqCombineDialogActivity.class || combine == ZtCombineDialogActivity.class);
            // Robolectric does not launch started activities, so the screen is built from the
            // captured intent and recorded for teardown.
            ActivityController<? extends FragmentActivity> screen = Robolectric.buildActivity(combine, opened[0]).setup();
            screens.add(screen);
            FragmentActivity activity = screen.get();

            // connected: the scanner initialises, the user keeps it level; the connect step's
            // countdown, dismissed, runs on to its end
            assertTrue(waitFor(() -> shows(step(activity), activity.getString(R.string.slam_combine_step, 2, 3))));
            // Advances the main looper's clock by 31 s so the dismissed countdown runs to its end.
            ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
            // Once initialisation finishes, step 3 of 3 shows "location unable" until the scanner
            // reports a location.
            scanner.finishInit();
            assertTrue(waitFor(() -> shows(step(activity), activity.getString(R.string.slam_combine_step, 3, 3))));
            assertTrue(shows(step(activity), activity.getString(R.string.slam_location_unable)));
            assertEquals("0/0", satellites.getText().toString()); // initialised, not located

            // located: the recording starts and the screen closes; the receiver's fix shows and is collected
            scanner.setQuality(1.0);
            assertTrue(waitFor(activity::isFinishing));
            assertTrue(waitFor(() -> "12/14".equals(satellites.getText().toString())));
            assertEquals("Fixed", ((TextView) survey.findViewById(R.id.tvStatue)).getText().toString());
            // Clears earlier start requests so the next one seen is the one caused by collecting.
            shadowOf(survey).clearNextStartedActivities();
            survey.findViewById(R.id.btnCollect).performClick();
            // Collecting opens the point-save screen; the scanner is expected to be recording by
            // then.
            assertTrue(waitFor(() -> shadowOf(survey).peekNextStartedActivity() != null));
            assertEquals(PointSaveActivity.class.getName(), shadowOf(survey).getNextStartedActivity().getComponent().getClassName());
            assertEquals("RECORDING", scanner.getStatus());
            assertTrue(scanner.getRequests().stream().anyMatch(r -> r.startsWith("GET /api/v1/record/request_start")));
        }

        // The state provider is looked up by its ARouter path, not built directly, so the test
        // sees the same instance the app uses.
        ISlamStateServiceProvider provider = (ISlamStateServiceProvider) ARouter.getInstance()
                .build("/slam/SlamStateServiceProvider").navigation();
        assertTrue(waitFor(provider::isSlamRunning));
        assertTrue(provider.isSlamConnected() && provider.isSlamInitialized() && provider.isSlamCalibrated());
        // stopRecord must bring the scanner back to IDLE and make isSlamRunning false.
        provider.stopRecord();
        assertTrue(waitFor(() -> "IDLE".equals(scanner.getStatus()) && !provider.isSlamRunning()));
    }

    @Test
    public void settingsKeepTheirValuesAndFormatOnlyAnOpenScanner() throws Exception {
        ActivityController<WqSlamSettingActivity> screen = Robolectric.buildActivity(WqSlamSettingActivity.class).setup();
        WqSlamSettingActivity activity = screen.get();
        ItemSingleSelectDialogBar format = activity.findViewById(R.id.barFormatSdcard);

        // Before connecting, formatting is refused with the "open SLAM" tip and no request.
        format.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.slam_wq_open_slam_tip), toast());

        // Formatting needs the scanner connected and initialised, so the test waits for
        // isInitialized before tapping again.
        SlamSDK4WQ.INSTANCE.connect();
        scanner.finishInit();
        assertTrue(waitFor(SlamSDK4WQ.INSTANCE::isInitialized));
        format.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The format runs only after the confirm tip dialog is accepted.
        activity.getSupportFragmentManager().findFragmentByTag("CommonTipsDialog").requireView()
                .findViewById(R.id.txtCornerDialogConfirm).performClick();
        assertTrue(waitFor(() -> activity.getString(R.string.slam_wq_setting_format_sdcard_success).equals(toast())));
        // The format request carries the card label as a query parameter.
        assertTrue(scanner.getRequests().contains("POST /api/v1/product/format_sd_card?label=LadirME"));

        ((ItemSingleSelectDialogBar) activity.findViewById(R.id.barPointCount)).setValue("2000000");
        activity.finish();
        // Checked straight after finish(), without draining the looper or destroying the screen,
        // so the value must already be stored by then.
        assertEquals(2_000_000, SlamSettingsManager.getConfig().getMaxPointCount());
        assertTrue(new File(ProjectManager.getInstance().getSoftwareConfigDir(), "WqSlamSettingConfig.xml").isFile());
    }

    @Test
    public void ztSettingsCapThePointCount() {
        // Entering 5,000,000 in the count dialog shows and stores 3,000,000 instead.
        ZtSlamSettingActivity activity = Robolectric.buildActivity(ZtSlamSettingActivity.class).setup().get();
        ItemSingleSelectDialogBar count = activity.findViewById(R.id.barPointCount);
        count.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("inputDialog").requireView();
        ((TextView) dialog.findViewById(R.id.etName)).setText("5000000");
        dialog.findViewById(R.id.buttonOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the scanner keeps at most 3,000,000 points
        assertEquals("3000000", count.getValue());
        activity.finish();
        assertEquals(3_000_000, SlamConfigStore.loadConfig().getMaxPointCount());
    }

    @Test
    public void ztSettingsKeepTheCountOnTextThatIsNoNumber() {
        // For text that is not a number, the ZT screen keeps the count it showed before.
        ZtSlamSettingActivity activity = Robolectric.buildActivity(ZtSlamSettingActivity.class).setup().get();
        ItemSingleSelectDialogBar count = activity.findViewById(R.id.barPointCount);
        String before = count.getValue();
        count.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("inputDialog").requireView();
        ((TextView) dialog.findViewById(R.id.etName)).setText("abc");
        dialog.findViewById(R.id.buttonOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, count.getValue());
    }

    @Test
    public void wqSettingsTakeTheDefaultCountForTextThatIsNoNumber() {
        // For the same text, the WQ screen sets the default count of 1500000 instead; the two
        // settings screens differ here.
        WqSlamSettingActivity activity = Robolectric.buildActivity(WqSlamSettingActivity.class).setup().get();
        ItemSingleSelectDialogBar count = activity.findViewById(R.id.barPointCount);
        count.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("inputDialog").requireView();
        ((TextView) dialog.findViewById(R.id.etName)).setText("abc");
        dialog.findViewById(R.id.buttonOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1500000", count.getValue());
    }

    @Test
    public void dataTransmissionExportsThePointFileAndSendsIt() throws Exception {
        // Opening a project gives the export something to write; the file share serves the folder
        // "scanner-settings" as share "Settings" on port 445.
        SurveyJobs.openProject("SlamJob");
        File shared = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scanner-settings");
        try (SlamFileShareStandIn share = new SlamFileShareStandIn("Settings", shared, 445)) {
            // Puts a file in the share so the listing before the upload has an entry to print.
            Files.write(new File(shared, "scan_0001.las").toPath(), new byte[]{1, 2, 3});
            ActivityController<SlamDataTransmissionActivity> screen = Robolectric.buildActivity(SlamDataTransmissionActivity.class).setup();
            SlamDataTransmissionActivity activity = screen.get();
            RecyclerView log = activity.findViewById(R.id.rv_data_list);

            // the screen lists the share's files before sending; it shows them only on the console
            PrintStream console = System.out;
            ByteArrayOutputStream listed = new ByteArrayOutputStream();
            System.setOut(new PrintStream(listed, true));
            try {
                // Tapping this button exports Point.txt and uploads it, writing each step to the
                // log list.
                activity.findViewById(R.id.btn_disconnect).performClick();
                assertTrue(waitFor(() -> log.getAdapter().getItemCount() >= 2));
            } finally {
                System.setOut(console);
            }
            assertTrue(listed.toString().contains("scan_0001.las"));
            File pointFile = new File(ProjectManager.getInstance().getSoftwareExportDir(), "Point.txt");
            assertTrue(pointFile.isFile());
            // Log entry 1 reports the upload, which must be the success text.
            assertEquals(activity.getString(R.string.FileUpLoadSuccess), ((SlamDataTransmissionActivity.LogAdapter) log.getAdapter()).getData().get(1));
            // The uploaded copy in the share must match the exported file byte for byte.
            assertArrayEquals(Files.readAllBytes(pointFile.toPath()), Files.readAllBytes(new File(shared, "Point.txt").toPath()));
        }
    }

    @Test
    public void photoMeasurementDownloadsTheScansDepthMapIntoTheProjectsAlbum() throws Exception {
        // The scanner has to be initialised and recording scan1 before photo measurement is
        // allowed.
        SurveyJobs.openProject("SlamPhotoJob");
        ActivityController<WqSlamMainActivity> screen = Robolectric.buildActivity(WqSlamMainActivity.class).setup();
        try {
            WqSlamMainActivity activity = screen.get();
            scanner.finishInit();
            scanner.startRecord("scan1");
            TextView state = activity.findViewById(R.id.txtRecordState);
            assertTrue(waitFor(() -> "RECORDING".equals(state.getText().toString())));

            activity.findViewById(R.id.layTakePhoto).performClick();
            // the download starts 200 ms after the scanner's answer: the clock moves on while waiting
            assertTrue(waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return activity.getString(R.string.success_tip).equals(toast());
            }));
            // the scanner lists the scan's depth maps; the captured one lies in the project's photo folder
            assertTrue(scanner.getRequests().contains("GET /api/v1/image_measure/get_depth_map_list?project_name=scan1"));
            // One depth map is expected; its key starts with "scan1/", which is stripped to name
            // the PNG in the project's Depth folder.
            assertEquals(1, scanner.getDepthMaps().size());
            String key = scanner.getDepthMaps().keySet().iterator().next();
            File project = new File(ProjectManager.getInstance().getCurrentProjectDir(), "WqSlamPhoto/scan1");
            File depthMap = new File(project, "Depth/" + key.substring("scan1/".length()) + ".png");
            assertArrayEquals(scanner.getDepthMaps().get(key), Files.readAllBytes(depthMap.toPath()));
            // Besides the image, the download writes DepthPose.json in the scan's photo project.
            assertTrue(new File(project, "DepthPose.json").isFile());

            // the project list opens the album, which lists the scan's photo project
            activity.findViewById(R.id.layProjectList).performClick();
            // The album is started, not launched, so it is built from the captured intent and
            // destroyed before the main screen.
            Intent album = shadowOf(activity).getNextStartedActivity();
            ActivityController<WqSlamAlbumActivity> albumScreen = Robolectric.buildActivity(WqSlamAlbumActivity.class, album).setup();
            RecyclerView projects = albumScreen.get().findViewById(R.id.rcv_album);
            // The album's first entry is the scan's photo project, named after the scan.
            assertEquals("scan1", ((ProjectAlbumAdapter) projects.getAdapter()).getData().get(0).getProjectName());
            albumScreen.destroy();
        } finally {
            // Destroyed in finally so the screen stops polling the scanner even when an assertion
            // fails.
            screen.destroy();
        }
    }

    @Test
    public void photoMeasurementNeedsARecordingScanner() throws Exception {
        // The scanner is initialised but not recording, so the screen reads IDLE.
        ActivityController<WqSlamMainActivity> screen = Robolectric.buildActivity(WqSlamMainActivity.class).setup();
        try {
            WqSlamMainActivity activity = screen.get();
            scanner.finishInit();
            TextView state = activity.findViewById(R.id.txtRecordState);
            assertTrue(waitFor(() -> "IDLE".equals(state.getText().toString())));
            activity.findViewById(R.id.layTakePhoto).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(R.string.slam_wq_open_slam_tip), toast());
            // The refused tap sends no request and downloads no depth map.
            assertTrue(scanner.getRequests().isEmpty() && scanner.getDepthMaps().isEmpty());
        } finally {
            screen.destroy();
        }
    }

    @Test
    public void dataTransmissionReportsAnUnreachableShare() throws Exception {
        // With no share listening, the upload fails to connect, and log entry 1 begins with the
        // connection-failure text.
        SurveyJobs.openProject("SlamJobNoShare");
        // no file share listens at the scanner's address: the upload reports the refusal
        SlamDataTransmissionActivity activity = Robolectric.buildActivity(SlamDataTransmissionActivity.class).setup().get();
        RecyclerView log = activity.findViewById(R.id.rv_data_list);
        activity.findViewById(R.id.btn_disconnect).performClick();
        assertTrue(waitFor(() -> log.getAdapter().getItemCount() >= 2));
        String sent = ((SlamDataTransmissionActivity.LogAdapter) log.getAdapter()).getData().get(1);
        assertTrue(sent, sent.startsWith(activity.getString(R.string.ConnectHostFail)));
        // A failed upload leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void ztCloudInsertsAControlPoint() throws Exception {
        // The ZT cloud screen sends control point K1 with a stay of 2 s, then shows a countdown
        // dialog.
        ZtSlamCloudActivity activity = Robolectric.buildActivity(ZtSlamCloudActivity.class).setup().get();
        activity.findViewById(R.id.layControlPoint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edtControlId)).setText("K1");
        ((TextView) dialog.findViewById(R.id.edtControlTime)).setText("2");
        dialog.findViewById(R.id.tv_enter).performClick();
        // Waits until the scanner has recorded K1 and the countdown dialog exists.
        assertTrue(waitFor(() -> scanner.getControlPoints().contains("K1") && activity.getCounterDownDialog() != null));
        // the scanner stays on the point for the given time, then the screen reports it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(activity.getString(R.string.slam_wq_control_point_insert_success), toast());
    }

    @Test
    public void wqCloudInsertsAControlPoint() throws Exception {
        // The WQ cloud screen sends the id and the stay time as query parameters of one insert
        // request.
        WqSlamCloudActivity activity = Robolectric.buildActivity(WqSlamCloudActivity.class).setup().get();
        activity.findViewById(R.id.layControlPoint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edtControlId)).setText("G7");
        ((TextView) dialog.findViewById(R.id.edtControlTime)).setText("3");
        dialog.findViewById(R.id.tv_enter).performClick();
        assertTrue(waitFor(() -> scanner.getRequests().contains("GET /api/v1/ctrl_point/insert?id=G7&time_stay=3")
                && activity.getCounterDownDialog() != null));
        // Five simulated seconds outlast the 3 s stay before the success toast is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(activity.getString(R.string.slam_wq_control_point_insert_success), toast());
    }

    @Test
    public void ztMeMessageShowsTheScannerState() throws Exception {
        // Tapping open fetches the scanner's serial number and battery level, which the screen
        // then shows.
        ZtMeMessageActivity activity = Robolectric.buildActivity(ZtMeMessageActivity.class).setup().get();
        activity.findViewById(R.id.layOpenSlam).performClick();
        TextView serial = activity.findViewById(R.id.txtSlamSN);
        assertTrue(waitFor(() -> "SLAM-STANDIN-01".equals(serial.getText().toString())));
        assertEquals("87%", ((TextView) activity.findViewById(R.id.txtSlamBattery)).getText().toString());
    }
}
