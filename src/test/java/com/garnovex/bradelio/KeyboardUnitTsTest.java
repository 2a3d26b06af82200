package com.garnovex.bradelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.garnovex.bradelio.WiredStation.aiming;
import static com.garnovex.bradelio.WiredStation.confirmAtmosphere;
import static com.garnovex.bradelio.WiredStation.point;
import static com.garnovex.bradelio.WiredStation.waitFor;

import android.app.Activity;
import android.os.Build;
import android.widget.TextView;

import com.garnovex.bradelio.buildstation.TSKnowPointStationActivity;
import com.garnovex.bradelio.landscape.LandscapeSurveyActivity;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.main.MenuOrderManager;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.register.RegisterManager2;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import android_serialport_api.ShadowSerialPort;
import config.AppConfig;
import standin.host.ShadowPhone;
import standin.ts.TotalStationStandIn;

/**
 * The app started as the keyboard (airborne) total-station unit (the launcher's setting): its
 * built-in station, the stand-in at its serial port, connects at start; a station is set up from
 * the Instrument page and a survey entry of its menu measures the stand-in's target.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardUnitTsTest {
    private static String display;
    private static String machineId;

    @BeforeClass
    public static void keyboardUnit() {
        display = Build.DISPLAY;
        machineId = System.getProperty("android.south.sn");
        System.setProperty(ShadowPhone.UNIT, "keyboard");
        // a new process: the unit's machine id is read afresh
        ReflectionHelpers.setStaticField(RegisterManager2.class, "instance", null);
    }

    @AfterClass
    public static void handheldAgain() {
        System.clearProperty(ShadowPhone.UNIT);
        if (machineId == null) System.clearProperty("android.south.sn");
        ReflectionHelpers.setStaticField(RegisterManager2.class, "instance", null);
    }

    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The splash starts the crash reporter, which would end the process on a stray exception. */
    private final Thread.UncaughtExceptionHandler uncaught = Thread.getDefaultUncaughtExceptionHandler();

    /** The process-wide settings the unit's start changed are the handheld's again. */
    @After
    public void closeScreens() throws InterruptedException {
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        WiredStation.unplug();
        Thread.setDefaultUncaughtExceptionHandler(uncaught);
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", display);
        DeviceFlags.Companion.detectAirborne();
        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setDeviceType(DeviceConnectType.RTK.getValue());
        SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setScreens(1);
        // the unit's pages saved as the tabs' order would hide entries from later handheld tests
        new File((String) ReflectionHelpers.getField(MenuOrderManager.Companion.getInstance(), "rtkConfigPath")).delete();
        ReflectionHelpers.setStaticField(MenuOrderManager.class, "instance", null);
        AppConfig.INSTANCE.setSurveying(false);
        AppConfig.INSTANCE.setDistanceMode(false);
        AppConfig.INSTANCE.setStakeType(TsSurveyStakeEnum.NONE);
    }

    /** The main screen's page, then its entry: the screen the entry opens, built from its intent. */
    private <T extends Activity> ActivityController<T> open(Activity main, int page, int entry, Class<T> screen) {
        return SurveyJobs.openEntry(screens, main, page, entry, screen);
    }

    @Test
    public void remoteHeightFromTheUnitsMenuMeasuresTheTarget() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            ShadowSerialPort.plug("/dev/ttyS1", ts.getPort());
            Activity main = SurveyJobs.startToMain(screens);
            assertTrue(waitFor(() -> BradeLioDeviceHelper.getInstance().isConnected()));

            // the station on the known point ST1 (0, 0, 0), the backsight BS1 due north
            ActivityController<TSKnowPointStationActivity> known = open(main, R.string.main_bottom_instrument, R.string.know_survey_build, TSKnowPointStationActivity.class);
            confirmAtmosphere(known);
            ts.setTarget(new double[]{30, 0, 0});
            assertTrue(waitFor(aiming(ts, () -> TSDataObserveHelper.getInstance().getStakeData().getSide() == 1)));
            point(known.get().findViewById(R.id.coordinateViewStart), "ST1", "0", "0", "0");
            known.get().findViewById(R.id.radioRourceBpt).performClick();
            point(known.get().findViewById(R.id.coordinateViewBack), "BS1", "30", "0", "0");
            ((SettingItemEditTextBar) known.get().findViewById(R.id.bar_instrument_height)).setValue("0");
            ((SettingItemEditTextBar) known.get().findViewById(R.id.bar_glass_height)).setValue("0");
            known.get().findViewById(R.id.btn_save).performClick();
            assertTrue(waitFor(() -> TSDataObserveHelper.getInstance().getStationItem() != null
                    && "ST1".equals(TSDataObserveHelper.getInstance().getStationItem().getBuildSiteName())));

            ActivityController<LandscapeSurveyActivity> host = open(main, R.string.main_bottom_measure, R.string.ts_remote_height, LandscapeSurveyActivity.class);
            assertEquals(TsSurveyStakeEnum.REMOTE_HEIGHT_COLLECT.ordinal(), host.get().getIntent().getIntExtra(LandscapeSurveyActivity.SURVEY_STAKE_KEY, -1));
            // the prism on the ground 20 m north; then the telescope turned up to the object 15 m above it
            ts.setTarget(new double[]{20, 0, 0});
            ((BottomLinearlayout) host.get().findViewById(R.id.layoutBottomToolbar)).getItemButton(0).performClick();
            TextView hd = host.get().findViewById(R.id.tvHD);
            TextView remote = host.get().findViewById(R.id.tvRemote);
            assertTrue(waitFor(() -> hd.getText().length() > 0 && Math.abs(Double.parseDouble(hd.getText().toString()) - 20) < 1e-3));
            ts.setTarget(new double[]{20, 0, 15});
            assertTrue(waitFor(aiming(ts, () -> Math.abs(Double.parseDouble(remote.getText().toString()) - 15) < 1e-3)));
        }
    }
}
