package com.garnovex.bradelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garnovex.bradelio.WiredStation.aiming;
import static com.garnovex.bradelio.WiredStation.confirmAtmosphere;
import static com.garnovex.bradelio.WiredStation.point;
import static com.garnovex.bradelio.WiredStation.waitFor;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.bradelio.buildstation.TSKnowPointStationActivity;
import com.garnovex.bradelio.buildstation.TSStationHeightActivity;
import com.garnovex.bradelio.firmware.TSFirmwareStatusActivity;
import com.garnovex.bradelio.landscape.LandscapeSurveyActivity;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.stake.PointStakeHelper;
import com.garnovex.library.data.Coordinate;
import com.renvalor.daldelin_general.stake.pointstake.PointStakeActivity;
import com.renvalor.daldelin_general.stake.surface.SurfaceItemCreateOrEditActivity;
import com.renvalor.daldelin_general.stake.surface.SurfaceStakeActivity;
import com.renvalor.daldelin_general.stake.surface.SurfaceStakeManagerActivity;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.stake.LineStakeManage;
import com.garnovex.daldelin.stake.StakeCurveManager;
import com.renvalor.daldelin_general.stake.linestake.LineStakeActivity;
import com.renvalor.daldelin_general.stake.linestake.LineStakeByPileActivity;
import com.renvalor.daldelin_general.stake.linestake.StakeLineManageListActivity;
import com.renvalor.daldelin_general.stake.linestake.setting.LineStakeModeSettingActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.main.MenuOrderManager;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.bradeLio.view.TsDataSurveyView;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
        AppConfig.INSTANCE.setRotVersion(null);
        PointStakeHelper.getInstance().reset();
        LineStakeManage.getInstance().clearCurrentIndex();
        LineStakeManage.getInstance().clearFile();
        StakeCurveManager.getInstance().clearFile();
    }

    /**
     * The unit started with its station at the end of the cable, set up from the Instrument page
     * on the known point ST1 (10, 20, 5), instrument height 1.5, backsight BS1 (40, 60, 6): the
     * stand-in stands in the station's frame (the wired link sends it no station), so its target
     * is a point less the station.
     */
    private Activity startAndSetUp(TotalStationStandIn ts) throws Exception {
        ShadowSerialPort.plug("/dev/ttyS1", ts.getPort());
        Activity main = SurveyJobs.startToMain(screens);
        assertTrue(waitFor(() -> BradeLioDeviceHelper.getInstance().isConnected()));
        ActivityController<TSKnowPointStationActivity> known = SurveyJobs.openEntry(main, R.string.main_bottom_instrument, R.string.know_survey_build, TSKnowPointStationActivity.class, screens);
        confirmAtmosphere(known);
        ts.setTarget(new double[]{30, 40, 0});
        assertTrue(waitFor(aiming(ts, () -> TSDataObserveHelper.getInstance().getStakeData().getSide() == 1)));
        point(known.get().findViewById(R.id.coordinateViewStart), "ST1", "10", "20", "5");
        known.get().findViewById(R.id.radioRourceBpt).performClick();
        point(known.get().findViewById(R.id.coordinateViewBack), "BS1", "40", "60", "6");
        ((SettingItemEditTextBar) known.get().findViewById(R.id.bar_instrument_height)).setValue("1.5");
        ((SettingItemEditTextBar) known.get().findViewById(R.id.bar_glass_height)).setValue("0");
        known.get().findViewById(R.id.btn_save).performClick();
        assertTrue(waitFor(() -> TSDataObserveHelper.getInstance().getStationItem() != null
                && "ST1".equals(TSDataObserveHelper.getInstance().getStationItem().getBuildSiteName())));
        return main;
    }

    /** A point in the project's point library, as Point manage > Add stores it. */
    private static void libraryPoint(String name, double north, double east, double height) {
        Coordinate point = new Coordinate();
        point.setPointName(name);
        point.setNorth(north);
        point.setEast(east);
        point.setHigh(height);
        GreenDaoManager.getInstance().insertPointData(point);
    }

    /** Next point on the open Point stake screen until the point to stake is this one. */
    private static void nextPointTo(ActivityController<PointStakeActivity> stake, String name) {
        for (int i = 0; i < 6 && (PointStakeHelper.getInstance().getCurrentItem() == null
                || !name.equals(PointStakeHelper.getInstance().getCurrentItem().getPointName())); i++) {
            stake.get().findViewById(R.id.im_next_point).performClick();
        }
    }

    /** The panel's three rows (out/in, right/left, dig/fill), each as its label and value. */
    private static String stakeRows(View panel) {
        int[] ids = {R.id.textView1_1, R.id.textView1_2, R.id.textView2_1, R.id.textView2_2, R.id.textView3_1, R.id.textView3_2};
        StringBuilder rows = new StringBuilder();
        for (int id : ids) rows.append(((TextView) panel.findViewById(id)).getText()).append(' ');
        return rows.toString().trim();
    }

    /** The value the data panel shows under the title. */
    private static double shown(TsDataSurveyView panel, int title) {
        String value = panel.valueOf(panel.getContext().getString(title));
        return value == null ? Double.NaN : Double.parseDouble(value);
    }

    @Test
    public void distanceOffsetPointIsSavedAsMeasured() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            Activity main = startAndSetUp(ts);
            ActivityController<LandscapeSurveyActivity> host = SurveyJobs.openEntry(main, R.string.main_bottom_measure, R.string.ts_distance_offset, LandscapeSurveyActivity.class, screens);
            // the target 2 m right of the prism and 1 m beyond it; the prism 1.5 m above its foot
            ((EditText) host.get().findViewById(R.id.leftRightInput)).setText("2");
            ((EditText) host.get().findViewById(R.id.frontBackInput)).setText("1");
            ((EditText) host.get().findViewById(R.id.et_ts_height)).setText("1.5");
            TsDataSurveyView data = host.get().findViewById(R.id.tsDataSurveyView);
            data.setPointName("OFF1");
            // the prism on (30, 50, 7.5): 56.31° from the station, the offsets laid out from that direction
            ts.setTarget(new double[]{20, 30, 1});
            BottomLinearlayout bar = host.get().findViewById(R.id.landscapeFragmentContainer).findViewById(R.id.bottomLinearlayout);
            bar.getItemButton(0).performClick();
            assertTrue(waitFor(() -> Math.abs(shown(data, R.string.ts2_north) - 28.891) < 1e-3));
            assertEquals(51.941, shown(data, R.string.ts2_east), 1e-3);
            assertEquals(6.0, shown(data, R.string.ts2_height), 1e-3);
            long before = System.currentTimeMillis() - 60_000;
            bar.getItemButton(1).performClick();
            assertTrue(waitFor(() -> WiredStation.saved("OFF1") != null));
            SurveyBaseItem saved = WiredStation.saved("OFF1");
            assertEquals(28.891, saved.getNorth(), 1e-3);
            // stored as measured: its time, the prism's angles and the target height
            assertTrue(saved.getLocalTime() > before);
            assertEquals(Math.toDegrees(Math.atan2(30, 20)), saved.getHA(), 1e-4);
            // (the offset point's vertical angle: its elevation from the station, 1 m up)
            assertEquals(Math.toDegrees(Math.atan2(1, Math.hypot(saved.getNorth() - 10, saved.getEast() - 20))), saved.getVA(), 1e-4);
            assertEquals(1.5, saved.getTargetH(), 1e-9);
            assertNotNull(GreenDaoManager.getInstance().queryBradeLioExit(saved.getSurveyBaseId(), -1));
        }
    }

    /**
     * Stake out > Point stake, staking T1 (25, 40, 4.0): the prism at (24, 36), 2.0 m above the
     * instrument's axis, target height 2; what is left to go is worked out level from the slope
     * distance (HD 21.260, SD 21.354, turn atan2(20, 15) - atan2(16, 14)).
     */
    @Test
    public void pointStakeShowsWhatIsLeftToThePoint() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            Activity main = startAndSetUp(ts);
            libraryPoint("T1", 25, 40, 4.0);
            // the next-point button steps to T1; the screen opened again from the menu stakes it
            ActivityController<PointStakeActivity> stake = SurveyJobs.openEntry(main, R.string.stake_out, R.string.main_button_point_stake, PointStakeActivity.class, screens);
            for (int i = 0; i < 5 && (PointStakeHelper.getInstance().getCurrentItem() == null
                    || !"T1".equals(PointStakeHelper.getInstance().getCurrentItem().getPointName())); i++) {
                stake.get().findViewById(R.id.im_next_point).performClick();
            }
            screens.remove(stake);
            stake.pause().stop().destroy();
            stake = SurveyJobs.openEntry(main, R.string.stake_out, R.string.main_button_point_stake, PointStakeActivity.class, screens);
            ((EditText) stake.get().findViewById(R.id.et_ts_height)).setText("2.000");
            ts.setTarget(new double[]{14, 16, 2.0});
            stake.get().findViewById(R.id.btnCollect).performClick();
            Activity screen = stake.get();
            View panel = screen.findViewById(R.id.sidePanel);
            TextView turn = panel.findViewById(R.id.tv_h_angle_diff);
            assertTrue(waitFor(aiming(ts, () -> turn.getText().toString().startsWith("4°18′57."))));
            assertEquals("21.260 m", SurveyDataBus.getValue(DataBusKey.HorDistance.name()));
            assertEquals("21.354 m", SurveyDataBus.getValue(DataBusKey.SlopeDistance.name()));
            assertEquals("6.500 m", SurveyDataBus.getValue(DataBusKey.Height.name()));
            String[][] shown = {{screen.getString(R.string.stake_info_out), "3.669"}, {screen.getString(R.string.stake_info_go_right), "1.881"},
                    {screen.getString(R.string.stake_info_go_dig), "2.500"}};
            int[][] views = {{R.id.textView1_1, R.id.textView1_2}, {R.id.textView2_1, R.id.textView2_2}, {R.id.textView3_1, R.id.textView3_2}};
            for (int i = 0; i < views.length; i++) {
                assertEquals(shown[i][0], ((TextView) panel.findViewById(views[i][0])).getText().toString());
                assertEquals(shown[i][1], ((TextView) panel.findViewById(views[i][1])).getText().toString());
            }
        }
    }

    /**
     * The backsight check that follows the set-up measures BS1 (the prism 1.3 m above the axis):
     * Point stake opens with that reading's distances, each in its own row.
     */
    @Test
    public void pointStakeOpensWithTheBacksightChecksDistances() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            Activity main = startAndSetUp(ts);
            ActivityController<com.garnovex.bradelio.buildstation.TSBSCheckActivity> check =
                    next(screens.get(screens.size() - 1), com.garnovex.bradelio.buildstation.TSBSCheckActivity.class);
            ts.setTarget(new double[]{30, 40, 1.3});
            check.get().findViewById(R.id.btn_survey).performClick();
            TextView hd = check.get().findViewById(R.id.tvHd);
            assertTrue(waitFor(aiming(ts, () -> "50.000".equals(hd.getText().toString()))));
            check.get().findViewById(R.id.btn_sure).performClick();
            ActivityController<PointStakeActivity> stake = SurveyJobs.openEntry(main, R.string.stake_out, R.string.main_button_point_stake, PointStakeActivity.class, screens);
            View root = stake.get().getWindow().getDecorView();
            assertEquals("50.000 m", infoRow(root, stake.get().getString(R.string.GeoInfoHD)));
            assertEquals("50.017 m", infoRow(root, stake.get().getString(R.string.GeoInfoSD)));
        }
    }

    /**
     * Points chosen on the open Point stake screen: Next point steps to T2 (30, 25, 5.0),
     * then to T1 (25, 40, 4.0), and each measurement is staked to the point chosen (the prism at
     * (29, 27) 1.0 m, then at (24, 36) 2.0 m above the axis; target height 2).
     */
    @Test
    public void pointStakeFollowsThePointChosenOnTheOpenScreen() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            Activity main = startAndSetUp(ts);
            libraryPoint("T1", 25, 40, 4.0);
            libraryPoint("T2", 30, 25, 5.0);
            ActivityController<PointStakeActivity> stake = SurveyJobs.openEntry(main, R.string.stake_out, R.string.main_button_point_stake, PointStakeActivity.class, screens);
            ((EditText) stake.get().findViewById(R.id.et_ts_height)).setText("2.000");
            View panel = stake.get().findViewById(R.id.sidePanel);
            TextView turn = panel.findViewById(R.id.tv_h_angle_diff);
            nextPointTo(stake, "T2");
            ts.setTarget(new double[]{19, 7, 1.0});
            stake.get().findViewById(R.id.btnCollect).performClick();
            // 6°11′19″ to the left
            assertTrue(waitFor(aiming(ts, () -> turn.getText().toString().startsWith("353°48′40."))));
            assertEquals("T2", ((TextView) panel.findViewById(R.id.tv_target)).getText().toString());
            assertEquals("Out 0.247 Left 2.222 Dig 0.500", stakeRows(panel));
            assertEquals("20.249 m", SurveyDataBus.getValue(DataBusKey.HorDistance.name()));
            nextPointTo(stake, "T1");
            ts.setTarget(new double[]{14, 16, 2.0});
            stake.get().findViewById(R.id.btnCollect).performClick();
            assertTrue(waitFor(aiming(ts, () -> turn.getText().toString().startsWith("4°18′57."))));
            assertEquals("Out 3.669 Right 1.881 Dig 2.500", stakeRows(panel));
        }
    }

    /**
     * Line L1 A (20, 30, 4) to B (60, 30, 4) from mileage 0 (as the line form keeps it), chosen on
     * Stake out > Line stake's list: its Stake opens the line stake mode screen, which opens the
     * screen the mode asks for.
     */
    private ActivityController<LineStakeModeSettingActivity> chooseLine(Activity main) {
        tagPolylineItem line = new tagPolylineItem();
        line.setName("L1");
        line.setStartNorth(20);
        line.setStartEast(30);
        line.setStartHeight(4);
        line.setEndNorth(60);
        line.setEndEast(30);
        line.setEndHeight(4);
        line.setLength(40);
        assertTrue(LineStakeManage.getInstance().addPolylineItem(line));
        ActivityController<StakeLineManageListActivity> list = SurveyJobs.openEntry(main, R.string.stake_out, R.string.main_button_line_stake, StakeLineManageListActivity.class, screens);
        RecyclerView rows = list.get().findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        list.get().findViewById(R.id.btnSure).performClick();
        return next(list, LineStakeModeSettingActivity.class);
    }

    /** The screen the given one started, opened from its intent. */
    private <T extends Activity> ActivityController<T> next(ActivityController<? extends Activity> from, Class<T> type) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Intent started = shadowOf(from.get()).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        ActivityController<T> opened = Robolectric.buildActivity(type, started).setup().visible();
        screens.add(opened);
        return opened;
    }

    /** Next pile; a measured point not saved is left when asked (the station's last reading). */
    private static void nextPile(Activity pile) {
        pile.findViewById(R.id.im_next_point).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (asked instanceof androidx.appcompat.app.AlertDialog && asked.isShowing()) {
            ((androidx.appcompat.app.AlertDialog) asked).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /**
     * Collect on the Point stake screen stores the measured point under the name typed,
     * with the target height typed there; the same name again is refused and stores nothing.
     */
    @Test
    public void pointStakeCollectStoresThePointUnderItsName() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            Activity main = startAndSetUp(ts);
            ActivityController<PointStakeActivity> stake = SurveyJobs.openEntry(main, R.string.stake_out, R.string.main_button_point_stake, PointStakeActivity.class, screens);
            EditText name = stake.get().findViewById(R.id.et_pointName);
            ((EditText) stake.get().findViewById(R.id.et_ts_height)).setText("2.000");
            name.setText("S1");
            ts.setTarget(new double[]{14, 16, 2.0});
            stake.get().findViewById(R.id.btnCollect).performClick();
            assertTrue(waitFor(aiming(ts, () -> WiredStation.saved("S1") != null)));
            SurveyBaseItem s1 = WiredStation.saved("S1");
            assertEquals(24.0, s1.getNorth(), 1e-3);
            assertEquals(36.0, s1.getEast(), 1e-3);
            assertEquals(6.5, s1.getHigh(), 1e-3);
            int points = GreenDaoManager.getInstance().getAllSurveyBaseItem().size();
            int toasts = ShadowToast.shownToastCount();
            name.setText("S1");
            stake.get().findViewById(R.id.btnCollect).performClick();
            assertTrue(waitFor(aiming(ts, () -> ShadowToast.shownToastCount() > toasts)));
            TextView tip = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertEquals(stake.get().getString(R.string.point_name_repeated_tips), tip.getText().toString());
            assertEquals(points, GreenDaoManager.getInstance().getAllSurveyBaseItem().size());
        }
    }

    /**
     * Stake by piles every 10 m from mileage 0 on the mode screen (a start mileage past the line
     * refused): the pile screen stakes the pile at mileage 10, (30, 30, 4), measured with the prism
     * at (29, 31), 1.0 m above the axis, target height 2 (HD 21.9545, SD 21.977; turn 3°30'13" to
     * the left, shown clockwise), then the next, (40, 30, 4).
     */
    @Test
    public void lineStakeByPilesShowsWhatIsLeftToThePile() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            Activity main = startAndSetUp(ts);
            LineStakeModeSettingActivity mode = chooseLine(main).get();
            assertEquals("0.0000~40.0000", ((TextView) mode.findViewById(R.id.activity_line_stake_range)).getText().toString());
            SettingItemEditTextBar mileage = mode.findViewById(R.id.activity_line_stake_mileage);
            mileage.setValue("50");
            mode.findViewById(R.id.activity_line_stake_mode_btComplete).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(mode.getString(R.string.line_stake_mileage_error), ShadowToast.getTextOfLatestToast());
            mileage.setValue("0");
            ((CustomSwitch) mode.findViewById(R.id.activity_line_stake_mode)).setChecked(true);
            ((CustomSwitch) mode.findViewById(R.id.activity_line_stake_nearby)).setChecked(false);
            ((SettingItemSelectDialogBar) mode.findViewById(R.id.activity_line_stake_mode_space)).setValue("10");
            mode.findViewById(R.id.activity_line_stake_mode_btComplete).performClick();
            ActivityController<LineStakeByPileActivity> pile = next(screens.get(screens.size() - 1), LineStakeByPileActivity.class);
            for (int i = 0; i < 5 && StakeCurveManager.getInstance().getCurrentNode().getNorth() < 29; i++) {
                nextPile(pile.get());
            }
            tagCurveNode node = StakeCurveManager.getInstance().getCurrentNode();
            assertEquals(30, node.getNorth(), 1e-6);
            assertEquals(30, node.getEast(), 1e-6);
            // the measurement Next pile started has come in; then Collect measures the prism
            assertTrue(waitFor(() -> !AppConfig.INSTANCE.isSurveying()));
            ((EditText) pile.get().findViewById(R.id.et_ts_height)).setText("2.000");
            ts.setTarget(new double[]{19, 11, 1.0});
            pile.get().findViewById(R.id.btnCollect).performClick();
            TextView turn = pile.get().findViewById(R.id.sidePanel).findViewById(R.id.tv_h_angle_diff);
            assertTrue(waitFor(aiming(ts, () -> turn.getText().toString().startsWith("356°29′47."))));
            // (HD 21.95450, which the station reports to four places: 21.9545)
            assertEquals("21.955 m", SurveyDataBus.getValue(DataBusKey.HorDistance.name()));
            assertEquals("21.977 m", SurveyDataBus.getValue(DataBusKey.SlopeDistance.name()));
            assertEquals("Out 0.364 Left 1.366 Dig 1.500", stakeRows(pile.get().findViewById(R.id.sidePanel)));
            nextPile(pile.get());
            assertEquals(40, StakeCurveManager.getInstance().getCurrentNode().getNorth(), 1e-6);
        }
    }

    /**
     * Stake out > Line stake, L1 staked along the line (the mode screen, piles off): the prism at
     * (35, 32), 1.0 m above the axis, target height 2: the readings helper stakes it out against
     * the line (mileage 15, 2 m right), and the panel shows what is left to the line.
     */
    @Test
    public void lineStakeShowsTheMileageAndOffsetFromTheLine() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            Activity main = startAndSetUp(ts);
            ActivityController<LineStakeModeSettingActivity> mode = chooseLine(main);
            ((CustomSwitch) mode.get().findViewById(R.id.activity_line_stake_mode)).setChecked(false);
            mode.get().findViewById(R.id.activity_line_stake_mode_btComplete).performClick();
            ActivityController<LineStakeActivity> stake = next(mode, LineStakeActivity.class);
            ((EditText) stake.get().findViewById(R.id.et_ts_height)).setText("2.000");
            ts.setTarget(new double[]{25, 12, 1.0});
            stake.get().findViewById(R.id.btnCollect).performClick();
            // the panel's rows follow the data bus on the main thread, so both are waited for
            View panel = stake.get().findViewById(R.id.sidePanel);
            assertTrue(waitFor(aiming(ts, () -> "15.000 m".equals(SurveyDataBus.getValue(DataBusKey.TSMileage.name()))
                    && !stakeRows(panel).isEmpty())));
            assertEquals("27.731 m", SurveyDataBus.getValue(DataBusKey.HorDistance.name()));
            assertEquals("27.749 m", SurveyDataBus.getValue(DataBusKey.SlopeDistance.name()));
            // to the line's foot point (35, 30)
            assertEquals("In 0.865 Left 1.803 Dig 1.500", stakeRows(panel));
            // the station's info rows (the unit shows North, East, Height and the distances to A and B):
            // straight distances, the end's sign saying it lies ahead
            View root = stake.get().getWindow().getDecorView();
            assertTrue(waitFor(() -> "15.133 m".equals(infoRow(root, stake.get().getString(R.string.line_stake_info_startingDistance)))));
            assertEquals("-25.080 m", infoRow(root, stake.get().getString(R.string.line_stake_info_endingDistance)));
            assertEquals("5.500 m", infoRow(root, stake.get().getString(R.string.GeoInfoHeight)));
            // the rows the unit leaves out hold the line's offset (spatial, right positive) and mileage differences
            assertEquals("2.500 m", SurveyDataBus.getValue(DataBusKey.TSOffset.name()));
            assertEquals("15.000 m", SurveyDataBus.getValue(DataBusKey.TSMileDiffStart.name()));
        }
    }

    /**
     * Stake out > Surface stake > New surface > Three points: S1 through (20, 20, 4), (40, 20, 4),
     * (30, 40, 6), H = 4 + 0.1 (E - 20); S1 > Stake out, target height 2: the prism at (28, 32),
     * 1.0 m above the axis, measures a point 5.5 high, 0.300 above the design height 5.200 under it.
     */
    @Test
    public void surfaceStakeGivesTheDesignHeightUnderTheMeasuredPoint() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            Activity main = startAndSetUp(ts);
            ActivityController<SurfaceStakeManagerActivity> list = SurveyJobs.openEntry(main, R.string.stake_out, R.string.surface_stake, SurfaceStakeManagerActivity.class, screens);
            list.get().findViewById(R.id.btAdd).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            ActivityController<SurfaceItemCreateOrEditActivity> edit = next(list, SurfaceItemCreateOrEditActivity.class);
            ((SettingItemEditTextBar) edit.get().findViewById(R.id.edtSurfaceName)).setValue("S1");
            point(edit.get().findViewById(R.id.lyPointA), "A", "20", "20", "4");
            point(edit.get().findViewById(R.id.lyPointB), "B", "40", "20", "4");
            point(edit.get().findViewById(R.id.lyPointC), "C", "30", "40", "6");
            edit.get().findViewById(R.id.btnSave).performClick();
            shadowOf(list.get()).receiveResult(edit.get().getIntent(), Activity.RESULT_OK, null);
            RecyclerView rows = list.get().findViewById(R.id.recyclerView);
            assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1));
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 800);
            rows.getChildAt(0).performClick();
            list.get().findViewById(R.id.btnSure).performClick();
            ActivityController<SurfaceStakeActivity> stake = next(list, SurfaceStakeActivity.class);
            ((EditText) stake.get().findViewById(R.id.et_ts_height)).setText("2.000");
            ts.setTarget(new double[]{18, 12, 1.0});
            stake.get().findViewById(R.id.btnCollect).performClick();
            assertTrue(waitFor(aiming(ts, () -> "5.200 m".equals(SurveyDataBus.getValue(DataBusKey.DesignHeight.name())))));
            assertEquals("0.300 m", SurveyDataBus.getValue(DataBusKey.HeightDifferenc.name()));
        }
    }

    /** The value beside a label of the info bar (shown as "label:"), or null. */
    private static String infoRow(View v, String label) {
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (c.getId() == R.id.tvKey && c.isShown() && ((TextView) c).getText().toString().startsWith(label)) {
                    return ((TextView) g.findViewById(R.id.tvValue)).getText().toString();
                }
                String found = infoRow(c, label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The full-keyboard unit (CT2-Bplus): the mode screen opens its landscape host, which stakes
     * each reading out against the line (piles off) or its current pile (piles on).
     */
    private ActivityController<LandscapeSurveyActivity> fullKeyboardHost(TotalStationStandIn ts, boolean piles) throws Exception {
        // the unit's display id, as -Ddevice.display=CT2-Bplus gives it, read as the app's start reads it
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "CT2-Bplus");
        DeviceFlags.Companion.detectAirborne();
        Activity main = startAndSetUp(ts);
        assertTrue(DeviceFlags.Companion.isAirborneFullKeyBoard());
        ActivityController<LineStakeModeSettingActivity> mode = chooseLine(main);
        ((CustomSwitch) mode.get().findViewById(R.id.activity_line_stake_mode)).setChecked(piles);
        ((CustomSwitch) mode.get().findViewById(R.id.activity_line_stake_nearby)).setChecked(false);
        ((SettingItemSelectDialogBar) mode.get().findViewById(R.id.activity_line_stake_mode_space)).setValue("10");
        mode.get().findViewById(R.id.activity_line_stake_mode_btComplete).performClick();
        ActivityController<LandscapeSurveyActivity> host = next(mode, LandscapeSurveyActivity.class);
        ((EditText) host.get().findViewById(R.id.et_ts_height)).setText("2.000");
        return host;
    }

    @Test
    public void fullKeyboardUnitStakesTheLineInItsHost() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            ActivityController<LandscapeSurveyActivity> host = fullKeyboardHost(ts, false);
            assertEquals(TsSurveyStakeEnum.LINE_STAKE, AppConfig.INSTANCE.getStakeType());
            TsDataSurveyView data = host.get().findViewById(R.id.tsDataSurveyView);
            ts.setTarget(new double[]{25, 12, 1.0});
            ((BottomLinearlayout) host.get().findViewById(R.id.bottomLinearlayout)).getItemButton(0).performClick();
            String mileage = host.get().getString(R.string.line_stake_info_mileage);
            assertTrue(waitFor(aiming(ts, () -> "15.000 m".equals(data.valueOf(mileage)))));
            assertEquals(27.731, shown(data, R.string.ts_title_hd), 1e-3);
            assertEquals(27.749, shown(data, R.string.ts_title_sd), 1e-3);
            assertEquals("In 0.865 Left 1.803 Dig 1.500", stakeRows(host.get().findViewById(R.id.tsStakeSidePanelView)));
        }
    }

    @Test
    public void fullKeyboardUnitStakesThePilesInItsHost() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            ActivityController<LandscapeSurveyActivity> host = fullKeyboardHost(ts, true);
            host.get().findViewById(R.id.im_next_point).performClick();
            tagCurveNode node = StakeCurveManager.getInstance().getCurrentNode();
            assertEquals(30, node.getNorth(), 1e-6);
            assertEquals(30, node.getEast(), 1e-6);
            // the prism at (29, 31), 1.0 m above the axis
            ts.setTarget(new double[]{19, 11, 1.0});
            ((BottomLinearlayout) host.get().findViewById(R.id.bottomLinearlayout)).getItemButton(0).performClick();
            TextView dha = host.get().findViewById(R.id.tv_h_angle_diff);
            assertTrue(waitFor(aiming(ts, () -> dha.getText().toString().startsWith("356.4965"))));
            assertEquals("Out 0.364 Left 1.366 Dig 1.500", stakeRows(host.get().findViewById(R.id.tsStakeSidePanelView)));
            host.get().findViewById(R.id.im_next_point).performClick();
            assertEquals(40, StakeCurveManager.getInstance().getCurrentNode().getNorth(), 1e-6);
        }
    }

    @Test
    public void stationHeightShowsTheVerticalAndSlopeDistance() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            Activity main = startAndSetUp(ts);
            ActivityController<TSStationHeightActivity> height = SurveyJobs.openEntry(main, R.string.main_bottom_instrument, R.string.main_button_ts_ht, TSStationHeightActivity.class, screens);
            // the prism 1.1 m above the instrument's axis, 15 m away
            ts.setTarget(new double[]{12, -9, 1.1});
            height.get().findViewById(R.id.btn_survey).performClick();
            SettingItemTextBar vd = height.get().findViewById(R.id.tv_st_vd);
            assertTrue(waitFor(() -> vd.getValue().startsWith("1.100")));
            assertTrue(((SettingItemTextBar) height.get().findViewById(R.id.tv_st_sd)).getValue().startsWith("15.040"));
            // the title bar shows the reading's horizontal and slope distance
            assertEquals("15.000", ((TextView) height.get().findViewById(R.id.tvHd)).getText().toString());
            assertEquals("15.040", ((TextView) height.get().findViewById(R.id.tvSd)).getText().toString());
        }
    }

    @Test
    public void firmwareInfoShowsTheVersionsAskedAtStart() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            ShadowSerialPort.plug("/dev/ttyS1", ts.getPort());
            Activity main = SurveyJobs.startToMain(screens);
            // the start's set-up of the station asks for its firmware a second after the link is up
            assertTrue(waitFor(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return ts.getReceived().contains("TS,GET,FIRMWARE_VERSION");
            }));
            ActivityController<TSFirmwareStatusActivity> status = SurveyJobs.openEntry(main, R.string.main_bottom_instrument, R.string.main_button_firmware_info, TSFirmwareStatusActivity.class, screens);
            // no Get pressed: the stand-in's main board version, as the start asked for it
            SettingItemTextBar board = status.get().findViewById(R.id.mainControlBoard);
            assertTrue(waitFor(() -> "M1.0".equals(board.getValue())));
        }
    }

    @Test
    public void centrePointIsSavedWithItsTargetHeight() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            Activity main = startAndSetUp(ts);
            ActivityController<LandscapeSurveyActivity> host = SurveyJobs.openEntry(main, R.string.main_bottom_measure, R.string.ts_center_point, LandscapeSurveyActivity.class, screens);
            ((EditText) host.get().findViewById(R.id.etTsHeight)).setText("1.5");
            BottomLinearlayout bar = host.get().findViewById(R.id.landscapeFragmentContainer).findViewById(R.id.bottomLinearlayout);
            // a pillar of radius 2 about (20, 0) from the station: its two edges in sight, then the prism on its front face
            double edgeEast = 2 * Math.sqrt(396) / 20;
            for (int edge = 0; edge < 2; edge++) {
                double east = edge == 0 ? -edgeEast : edgeEast;
                ts.setTarget(new double[]{19.8, east, 0});
                double azimuth = (Math.toDegrees(Math.atan2(east, 19.8)) + 360) % 360;
                assertTrue(waitFor(aiming(ts, () -> Math.abs(TSDataObserveHelper.getInstance().getAngles()[0] - azimuth) < 1e-4)));
                bar.getItemButton(edge).performClick();
                TextView angle = host.get().findViewById(edge == 0 ? R.id.tvAAngle : R.id.tvBAngle);
                assertTrue(waitFor(aiming(ts, () -> angle.getText().length() > 0)));
            }
            ts.setTarget(new double[]{18, 0, 0});
            bar.getItemButton(2).performClick();
            assertTrue(waitFor(() -> bar.getItemButton(3).isEnabled()));
            bar.getItemButton(3).performClick();
            // the result page: the centre (30, 20) with the target height it was worked out with
            assertTrue(waitFor(() -> host.get().findViewById(R.id.tsDataSurveyView) != null));
            TsDataSurveyView data = host.get().findViewById(R.id.tsDataSurveyView);
            assertEquals(30, shown(data, R.string.ts2_north), 1e-3);
            assertEquals("1.500", ((TextView) data.findViewById(R.id.et_ts_height)).getText().toString());
            data.setPointName("C1");
            ((BottomLinearlayout) host.get().findViewById(R.id.landscapeFragmentContainer).findViewById(R.id.bottomLinearlayout)).getItemButton(1).performClick();
            assertTrue(waitFor(() -> WiredStation.saved("C1") != null));
            assertEquals(20, WiredStation.saved("C1").getEast(), 1e-3);
            assertEquals(1.5, WiredStation.saved("C1").getTargetH(), 1e-9);
        }
    }

    @Test
    public void remoteHeightFromTheUnitsMenuMeasuresTheTarget() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            Activity main = startAndSetUp(ts);
            ActivityController<LandscapeSurveyActivity> host = SurveyJobs.openEntry(main, R.string.main_bottom_measure, R.string.ts_remote_height, LandscapeSurveyActivity.class, screens);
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

    @Test
    public void pointToPlaneOnASlopeStartsTheSightAtTheAxis() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            Activity main = startAndSetUp(ts);
            ActivityController<LandscapeSurveyActivity> host = SurveyJobs.openEntry(main, R.string.main_bottom_measure, R.string.ts_point_plane, LandscapeSurveyActivity.class, screens);
            ((EditText) host.get().findViewById(R.id.PorFragmentContainer).findViewById(R.id.et_ts_height)).setText("0");
            BottomLinearlayout bar = host.get().findViewById(R.id.landscapeFragmentContainer).findViewById(R.id.bottomLinearlayout);
            TsDataSurveyView data = host.get().findViewById(R.id.tsDataSurveyView);
            // the plane Z = 5.5 + 0.5 (N - 30) through (30, 15, 5.5), (30, 25, 5.5), (36, 20, 8.5), each on the prism
            // (target height 0 typed); the stand-in's targets are taken from the instrument axis (10, 20, 6.5)
            for (double[] p : new double[][]{{20, -5, -1}, {20, 5, -1}, {26, 0, 2}}) {
                ts.setTarget(p);
                bar.getItemButton(0).performClick();
                assertTrue(waitFor(() -> Math.abs(shown(data, R.string.ts2_east) - 20 - p[1]) + Math.abs(shown(data, R.string.ts2_height) - 6.5 - p[2]) < 1e-3));
            }
            // the telescope alone on (34, 22), 1 m above the axis: a point of the plane (from the station's mark: N 30.727)
            ts.setTarget(new double[]{24, 2, 1});
            assertTrue(waitFor(aiming(ts, () -> Math.abs(shown(host.get().findViewById(R.id.tsDataSurveyView), R.string.ts2_north) - 34) < 1e-3)));
            TsDataSurveyView result = host.get().findViewById(R.id.tsDataSurveyView);
            assertEquals(22, shown(result, R.string.ts2_east), 1e-3);
            assertEquals(7.5, shown(result, R.string.ts2_height), 1e-3);
            result.setPointName("PL1");
            ((BottomLinearlayout) host.get().findViewById(R.id.landscapeFragmentContainer).findViewById(R.id.bottomLinearlayout)).getItemButton(0).performClick();
            assertTrue(waitFor(() -> WiredStation.saved("PL1") != null));
            assertEquals(7.5, WiredStation.saved("PL1").getHigh(), 1e-3);
        }
    }
}
