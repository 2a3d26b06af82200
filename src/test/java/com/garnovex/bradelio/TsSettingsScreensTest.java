/*
 * Robolectric tests that drive the total station's settings screens. Each test builds an activity
 * from the intent its caller recorded, clicks rows and buttons and idles the main looper. It then
 * reads the screen, the shared StationSettings.unitConfig or the DeviceSettings of the connected
 * instrument. Tests that need an instrument open a TotalStationStandIn and pass it to
 * WiredStation.connect; the @After method unplugs it and resets the angle unit. Because unitConfig
 * and several singletons are shared across tests, some tests put the values they change back in a
 * finally block. Dialog choices are picked through the choose helper, which lays out the dialog's
 * list so its rows exist.
 */
package com.garnovex.bradelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.bradelio.databinding.ActivitySettingsUnitZxBinding;
import com.garnovex.bradelio.databinding.ActivityZxSettingsRegisterBinding;
import com.garnovex.bradelio.databinding.ActivityPrismModuleListBinding;
import com.garnovex.bradelio.databinding.SettingApfWindowRangeBinding;
import com.garnovex.bradelio.landset.activity.APFWindowRangeActivity;
import com.garnovex.bradelio.landset.activity.AutomaticSettingActivity;
import com.garnovex.bradelio.landset.activity.PrismModuleListActivity;
import com.garnovex.bradelio.landset.activity.ZxSettingCalibrationListActivity;
import com.garnovex.bradelio.landset.activity.ZxSettingCorrectViewActivity;
import com.garnovex.bradelio.landset.activity.ZxSettingsDistanceActivity;
import com.garnovex.bradelio.landset.activity.ZxSettingsRegisterActivity;
import com.garnovex.bradelio.landset.activity.ZxSettingsUnitActivity;
import com.garnovex.bradelio.landset.fragment.FactorInputFragment;
import com.garnovex.bradelio.setting.TsPopManager;
import com.garnovex.bradelio.setting.TsPopType;
import com.garnovex.daldelin.bradeLio.utils.UnitSettings;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.setting.RemarkEditDialogFragment;
import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.device.bradelio.imp.NTSSerialPortDeviceImp;
import com.garnovex.daldelin.databinding.BaseTabLayoutActivityBinding;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.main.MainMenuHelper;
import com.garnovex.register.RegisterManager3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.LogWriter;
import app.survey2.DeviceSettings;

import standin.ts.TotalStationStandIn;

/** The total station's settings pages: the instrument registration, the units and the prisms. */
@RunWith(RobolectricTestRunner.class)
public class TsSettingsScreensTest {

    /**
     * Runs after every test in this class. It unplugs any instrument WiredStation holds, sets the
     * angle unit in the software configuration back and reloads the StationSettings units, so a
     * unit chosen in one test does not leak into the next through the shared configuration.
     */
    @After
    public void forgetRegistration() throws InterruptedException {
        WiredStation.unplug();
        // the default angle unit again (degrees, minutes, seconds) for the tests after this one
        com.garnovex.library.configure.SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setAngleUnit(2);
        // The reload must come after the configuration change; in the other order unitConfig would
        // keep the unit the last test left.
        StationSettings.loadUnits();
    }

    /**
     * Reads the activity's private field named binding by reflection. T is inferred from the
     * assignment target, so a wrong variable type fails with a ClassCastException at the caller's
     * assignment, not inside this method.
     */
    private static <T> T binding(Object activity) {
        return ReflectionHelpers.getField(activity, "binding");
    }

    /**
     * Submits a registration code that must not be accepted, then checks that the screen reports
     * an error and that the registration manager holds no valid, unexpired date.
     */
    @Test
    public void wrongRegistrationCodeIsRefused() {
        ActivityController<ZxSettingsRegisterActivity> controller = Robolectric.buildActivity(ZxSettingsRegisterActivity.class).setup();
        ZxSettingsRegisterActivity screen = controller.get();
        ActivityZxSettingsRegisterBinding b = binding(screen);
        // The code is typed straight into the edit field; button 1 of the bottom layout then
        // submits it.
        b.registerCodeEdit.setText("0123456789ABCDEF0123456789ABCDEF0123");
        b.bottomLayout.getItemButton(1).performClick();
        // Advances the paused main looper by two seconds, so work the screen posts with a delay up
        // to that long runs before the tip text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        String tip = b.registerTipText.getText().toString();
        // Either message passes: the screen's generic register error string, or text beginning
        // with ErrorCode:.
        assertTrue(tip, tip.equals(screen.getString(R.string.setting_item_register_error)) || tip.startsWith("ErrorCode:"));
        // Passes when no date check is recorded, or when one is recorded and it has expired; a
        // code wrongly accepted would leave a checked, unexpired date.
        assertTrue(!RegisterManager3.getInstance(screen).isDateChecked() || RegisterManager3.getInstance(screen).isDateExpired());
        // Each screen is driven through its teardown so no activity is left running into later
        // tests.
        controller.pause().stop().destroy();
    }

    /**
     * Picks Gon on the unit screen and leaves with OK. It then clears the in-memory index and
     * reloads before building a fresh screen, proving the choice was stored in the software
     * configuration and not only in memory.
     */
    @Test
    public void angleUnitIsSavedAndReadBack() {
        ActivityController<ZxSettingsUnitActivity> first = Robolectric.buildActivity(ZxSettingsUnitActivity.class).setup();
        ActivitySettingsUnitZxBinding b = binding(first.get());
        // Clicking the angle row opens a choice dialog as a fragment; idle lets the fragment
        // transaction run so the dialog is in the manager.
        b.llAngle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The last DialogFragment attached is taken. If none was shown, dialog stays null and the
        // lookup below fails the test with a NullPointerException.
        DialogFragment dialog = null;
        for (Fragment f : first.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        RecyclerView choices = dialog.requireView().findViewById(com.garnovex.daldelin.R.id.listDialogChoose);
        // The RecyclerView has no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition returns null. The 1600-pixel height leaves
        // room for the first rows.
        choices.measure(0, 0);
        choices.layout(0, 0, 480, 1600);
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();   // Gon
        shadowOf(Looper.getMainLooper()).idle();
        // The row label is checked before OK is pressed, so it must change as soon as the dialog
        // choice is made.
        assertEquals("Gon", b.tvAngle.getText().toString());
        b.bottomLinearlayout.getItemButton(0).performClick();                    // OK: saved on leaving
        first.pause().stop().destroy();

        // next start: the units come back from the software configuration
        StationSettings.unitConfig.angleUnitIndex = 0;
        // Index 0 is forced first, so a Gon shown next can only come from the configuration
        // loadUnits reads, not from the value the first screen left in memory.
        StationSettings.loadUnits();
        ActivityController<ZxSettingsUnitActivity> again = Robolectric.buildActivity(ZxSettingsUnitActivity.class).setup();
        TextView angle = ((ActivitySettingsUnitZxBinding) binding(again.get())).tvAngle;
        assertEquals("Gon", angle.getText().toString());
        again.pause().stop().destroy();
    }

    /**
     * Adds a prism on the list screen, selects it and confirms, then checks that unitConfig takes
     * the new prism's name and constant.
     */
    @Test
    public void distancePageAppliesANewPrism() {
        // Settings page, Distance; on its patterns-and-goals tab the prism constant row opens the prism list
        ActivityController<ZxSettingsUnitActivity> host = Robolectric.buildActivity(ZxSettingsUnitActivity.class).setup();
        // Robolectric only records the intent handleMenu asks to start. The intent is read from
        // the shadow, and the mineDistSetPage extra added to it picks the tab the distance screen
        // opens on, here 3.
        MainMenuHelper.getInstance().handleMenu(MainMenuEnum.SETTING_DISTANCE, host.get());
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        ActivityController<ZxSettingsDistanceActivity> distance = Robolectric.buildActivity(ZxSettingsDistanceActivity.class,
                opened.putExtra("mineDistSetPage", 3)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View constantRow = distance.get().findViewById(R.id.llConstant);
        constantRow.performClick();
        Intent list = shadowOf(distance.get()).getNextStartedActivity();
        assertEquals(PrismModuleListActivity.class.getName(), list.getComponent().getClassName());

        ActivityController<PrismModuleListActivity> prisms = Robolectric.buildActivity(PrismModuleListActivity.class, list).setup();
        ActivityPrismModuleListBinding b = binding(prisms.get());
        // Count before adding: afterwards the count must be one more, and the new prism is
        // expected at adapter position before, the end of the list.
        int before = b.recyclerView.getAdapter().getItemCount();
        b.bottomButtonBar.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first fragment as the add dialog, so this relies on no other fragment being
        // attached to the list screen.
        DialogFragment add = (DialogFragment) prisms.get().getSupportFragmentManager().getFragments().get(0);
        View dialog = add.requireView();
        ((TextView) dialog.findViewById(R.id.etPrismName)).setText("Mini");
        ((TextView) dialog.findViewById(R.id.etPrismConst)).setText("-17.5");
        ((DialogBottomButtonBar) dialog.findViewById(R.id.bottomButtonBar)).getButtonOk().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, b.recyclerView.getAdapter().getItemCount());

        b.recyclerView.measure(0, 0);
        // A 20000-pixel height lets layout reach the last row however many prisms the list already
        // holds, so the view holder at position before exists.
        b.recyclerView.layout(0, 0, 480, 20000);
        View row = b.recyclerView.findViewHolderForAdapterPosition(before).itemView;
        row.requestFocus();
        row.performClick();
        // Clicking the row raises a confirmation AlertDialog, and the prism is only applied
        // through its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-17.5, StationSettings.unitConfig.prismConstant, 1e-4);
        assertEquals("Mini", StationSettings.unitConfig.prismName);
        // Screens are torn down in the reverse of their opening order.
        prisms.pause().stop().destroy();
        distance.pause().stop().destroy();
        host.pause().stop().destroy();
    }

    /**
     * Types a scale factor and an elevation on the factor tab (page 1), saves, and checks that
     * unitConfig holds both plus the derived grid scale. The three original values are kept first
     * and restored in finally because unitConfig is shared by every test.
     */
    @Test
    public void combinedFactorTabSavesTheValuesTypedIn() {
        UnitSettings units = StationSettings.unitConfig;
        double scale = units.scaleFactor, elevation = units.elevation;
        float grid = units.gridScale;
        ActivityController<ZxSettingsUnitActivity> host = Robolectric.buildActivity(ZxSettingsUnitActivity.class).setup();
        MainMenuHelper.getInstance().handleMenu(MainMenuEnum.SETTING_DISTANCE, host.get());
        ActivityController<ZxSettingsDistanceActivity> distance = Robolectric.buildActivity(ZxSettingsDistanceActivity.class,
                shadowOf(host.get()).getNextStartedActivity().putExtra("mineDistSetPage", 1)).setup();
        try {
            shadowOf(Looper.getMainLooper()).idle();
            // The factor tab is found as the FactorInputFragment among the distance screen's
            // fragments. If none is attached, page stays null and the next line fails with a
            // NullPointerException.
            View page = null;
            for (Fragment f : distance.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof FactorInputFragment) page = f.requireView();
            }
            ((TextView) page.findViewById(R.id.tvScale)).setText("1.0005");
            ((TextView) page.findViewById(R.id.tvElevation)).setText("100");
            // Two seconds of looper time let any delayed handling of the typed text run before
            // Save is pressed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Save (position 1; the tab's layout does not show it)
            ((BottomLinearlayout) page.findViewById(R.id.bottomLinearlayout)).getItemButton(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1.0005, units.scaleFactor, 1e-6);
            assertEquals(100, units.elevation, 1e-6);
            // Worked value: 6372000 / (6372000 + 100), the 100 being the elevation typed in, is
            // about 0.9999843; times 1.0005 this is about 1.0004843.
            assertEquals(6372000.0 / 6372100.0 * 1.0005, units.gridScale, 1e-6);
        } finally {
            distance.pause().stop().destroy();
            host.pause().stop().destroy();
            units.scaleFactor = scale;
            units.elevation = elevation;
            units.gridScale = grid;
        }
    }

    /**
     * Shows the EDM pop over the unit screen and checks that its two radio buttons follow
     * InstViewModel's survey type: c checks continuityRadio, s checks measureRadio. The earlier
     * survey type is restored and the pop dismissed in finally.
     */
    @Test
    public void edmPopShowsTheSurveyMode() {
        ActivityController<ZxSettingsUnitActivity> host = Robolectric.buildActivity(ZxSettingsUnitActivity.class).setup();
        InstViewModel model = InstViewModel.getInstance();
        InstViewModel.surveyType mode = model.surveyTypeState.get();
        try {
            TsPopManager.INSTANCE.show(host.get(), TsPopType.TypeEdm);
            // requireView throws if the pop has no view yet, so this depends on show having
            // created the view without a looper idle.
            View pop = TsPopManager.INSTANCE.getCurrentPopFragment().requireView();
            RadioButton single = pop.findViewById(R.id.measureRadio), continuous = pop.findViewById(R.id.continuityRadio);
            model.setSurveyType(InstViewModel.surveyType.c);
            // Idle lets the survey type change reach the pop before the radios are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(continuous.isChecked() && !single.isChecked());
            model.setSurveyType(InstViewModel.surveyType.s);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(single.isChecked() && !continuous.isChecked());
        } finally {
            TsPopManager.INSTANCE.dismiss();
            model.setSurveyType(mode);
            host.pause().stop().destroy();
        }
    }

    /**
     * With an instrument connected, enters temperature and pressure on the atmosphere tab (page
     * 2). It checks that the instrument's DeviceSettings take them along with a PPM near 8.2. It
     * then reopens the tab, checks the stored values are shown and that a typed PPM reaches the
     * instrument. finally puts unitConfig back to 20, 1013 and 0.
     */
    @Test
    public void temperatureTabOpensOnTheStoredValues() throws Exception {
        // try-with-resources closes the TotalStationStandIn when the block ends; the @After method
        // then unplugs WiredStation.
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            WiredStation.connect(ts);
            ActivityController<ZxSettingsUnitActivity> host = Robolectric.buildActivity(ZxSettingsUnitActivity.class).setup();
            MainMenuHelper.getInstance().handleMenu(MainMenuEnum.SETTING_DISTANCE, host.get());
            Intent opened = shadowOf(host.get()).getNextStartedActivity().putExtra("mineDistSetPage", 2);
            ActivityController<ZxSettingsDistanceActivity> distance = Robolectric.buildActivity(ZxSettingsDistanceActivity.class, opened).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // 25 °C and 1000 hPa typed in: the instrument takes them with their PPM
            ((TextView) distance.get().findViewById(R.id.etTemperature)).setText("25");
            ((TextView) distance.get().findViewById(R.id.etAirPress)).setText("1000");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The robot held by BradeLioDeviceHelper is cast to NTSSerialPortDeviceImp to reach
            // its DeviceSettings; any other implementation fails here with a ClassCastException.
            DeviceSettings instrument = ((NTSSerialPortDeviceImp) BradeLioDeviceHelper.getInstance().getNTSRobot()).getDeviceSettings();
            assertEquals(25, instrument.getTemp(), 1e-4);
            assertEquals(1000, instrument.getPress(), 1e-4);
            // A tolerance of 0.05 leaves room for rounding in the PPM derived from 25 and 1000.
            assertEquals(8.2, instrument.getPpm(), 0.05);
            distance.pause().stop().destroy();

            // opened again, the tab shows what is stored
            ActivityController<ZxSettingsDistanceActivity> again = Robolectric.buildActivity(ZxSettingsDistanceActivity.class, opened).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // Values come back written as decimals, hence 25.0 and 1000.0 rather than the 25 and
            // 1000 typed in.
            assertEquals("25.0", ((TextView) again.get().findViewById(R.id.etTemperature)).getText().toString());
            assertEquals("1000.0", ((TextView) again.get().findViewById(R.id.etAirPress)).getText().toString());
            assertEquals("8.2", ((TextView) again.get().findViewById(R.id.etPPM)).getText().toString());
            // a PPM typed in instead reaches the instrument too
            ((TextView) again.get().findViewById(R.id.etPPM)).setText("12.5");
            // A plain idle is enough here for the typed PPM to reach the instrument's settings.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(12.5, instrument.getPpm(), 1e-4);
            again.pause().stop().destroy();
            host.pause().stop().destroy();
        } finally {
            // Written straight into unitConfig; nothing here saves them to the software
            // configuration.
            StationSettings.unitConfig.temperature = 20;
            StationSettings.unitConfig.pressure = 1013;
            StationSettings.unitConfig.correction = 0;
        }
    }

    /**
     * The SETTING_COMMUNICATION menu entry is expected to start ZxSettingCalibrationListActivity.
     * The horizontal setting's unit label must then equal StationSettings' angle unit name.
     */
    @Test
    public void calibrationEntryOpensTheCalibrationList() {
        ActivityController<ZxSettingsUnitActivity> host = Robolectric.buildActivity(ZxSettingsUnitActivity.class).setup();
        MainMenuHelper.getInstance().handleMenu(MainMenuEnum.SETTING_COMMUNICATION, host.get());
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(ZxSettingCalibrationListActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<ZxSettingCalibrationListActivity> list = Robolectric.buildActivity(ZxSettingCalibrationListActivity.class, opened).setup();
        // One second of looper time lets delayed work the list posts run before the label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // no instrument: the unit labels only
        assertEquals(StationSettings.getAngleUnitName(), ((TextView) list.get().findViewById(R.id.tvHorizonSettingUnit)).getText().toString());
        list.pause().stop().destroy();
        host.pause().stop().destroy();
    }

    /**
     * Opens the automatic settings from the menu and checks that moving the tab layout's pager to
     * page 1 shows the positioning tolerance bar.
     */
    @Test
    public void automationEntryOpensItsPages() {
        ActivityController<ZxSettingsUnitActivity> host = Robolectric.buildActivity(ZxSettingsUnitActivity.class).setup();
        MainMenuHelper.getInstance().handleMenu(MainMenuEnum.SETTING_AUTOMATIC, host.get());
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(AutomaticSettingActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<AutomaticSettingActivity> automation = Robolectric.buildActivity(AutomaticSettingActivity.class, opened).setup();
        BaseTabLayoutActivityBinding b = binding(automation.get());
        b.viewPager.setCurrentItem(1);
        // Idle lets the pager build page 1 before isShown is checked; isShown is false for a view
        // not yet attached.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(automation.get().findViewById(R.id.barPositioningTolerance).isShown());
        automation.pause().stop().destroy();
        host.pause().stop().destroy();
    }

    /**
     * With an instrument connected, opens the window range screen from page 1 of the automatic
     * settings, picks a minimum and a maximum search distance and confirms. It waits for the
     * instrument's write to be acknowledged, then reopens the screen and checks it shows 200 and 2
     * read back from the instrument.
     */
    @Test
    public void windowRangeIsSetOnTheInstrumentAndReadBack() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            WiredStation.connect(ts);
            ActivityController<ZxSettingsUnitActivity> host = Robolectric.buildActivity(ZxSettingsUnitActivity.class).setup();
            MainMenuHelper.getInstance().handleMenu(MainMenuEnum.SETTING_AUTOMATIC, host.get());
            ActivityController<AutomaticSettingActivity> automation = Robolectric.buildActivity(AutomaticSettingActivity.class,
                    shadowOf(host.get()).getNextStartedActivity()).setup();
            ((BaseTabLayoutActivityBinding) binding(automation.get())).viewPager.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            automation.get().findViewById(R.id.barAprWindowSetting).performClick();
            Intent opened = shadowOf(automation.get()).getNextStartedActivity();
            assertEquals(APFWindowRangeActivity.class.getName(), opened.getComponent().getClassName());

            ActivityController<APFWindowRangeActivity> range = Robolectric.buildActivity(APFWindowRangeActivity.class, opened).setup();
            SettingApfWindowRangeBinding b = binding(range.get());
            // the range the instrument holds first (none set)
            assertTrue(WiredStation.waitFor(() -> "0".equals(b.barMaxSearchDistance.getValue())));
            choose(range.get(), b.barMinSearchDistance, 2);        // 2 m
            choose(range.get(), b.barMaxSearchDistance, 8);        // 200 m
            // the instrument's reply lines, as the write model reads them
            List<String> lines = new ArrayList<>();
            // Each text LogWriter.lastLogText posts is appended to lines. observeForever has no
            // lifecycle owner, so the observer is removed by hand further down.
            Observer<String> replies = lines::add;
            LogWriter.lastLogText.observeForever(replies);
            b.bottomLinearlayout.getItemButton(0).performClick();  // OK: written to the instrument
            // OK finishes the screen at once; the write itself is confirmed afterwards through the
            // log lines.
            assertTrue(range.get().isFinishing());
            range.pause().stop().destroy();
            // the write acknowledged and its model done (it clears the line as it ends)
            assertTrue(WiredStation.waitFor(() -> lines.stream().anyMatch(l -> l.startsWith("55 aa 42 90"))
                    && "".equals(lines.get(lines.size() - 1))));
            LogWriter.lastLogText.removeObserver(replies);

            // opened again, the screen shows the range the instrument reports
            ActivityController<APFWindowRangeActivity> again = Robolectric.buildActivity(APFWindowRangeActivity.class, opened).setup();
            SettingApfWindowRangeBinding shown = binding(again.get());
            // The maximum is polled first; once it reads 200 the reply has been shown, and the
            // minimum is then read once without polling.
            assertTrue(WiredStation.waitFor(() -> "200".equals(shown.barMaxSearchDistance.getValue())));
            assertEquals("2", shown.barMinSearchDistance.getValue());
            // the search-window reads the stand-in leaves unanswered end at their time-out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            again.pause().stop().destroy();
            automation.pause().stop().destroy();
            host.pause().stop().destroy();
        }
    }

    /**
     * Picks Gon for angles, then position 2 for distances, and checks the program configuration
     * still holds angle unit 1, so the distance pick leaves the angle unit alone.
     */
    @Test
    public void distanceUnitLeavesTheAngleUnit() {
        ActivityController<ZxSettingsUnitActivity> screen = Robolectric.buildActivity(ZxSettingsUnitActivity.class).setup();
        ActivitySettingsUnitZxBinding b = binding(screen.get());
        choose(screen.get(), b.llAngle, 1);      // Gon
        try {
            choose(screen.get(), b.llDistance, 2);
            // 1 is the position picked for Gon just before; the wrapper is read after both picks.
            assertEquals(1, com.garnovex.library.device.util.ProgramConfigWrapper.GetInstance(null).getUnitAngle());
        } finally {
            // meters again for the tests after this one
            com.garnovex.library.configure.SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setLengthUnit(0);
            screen.pause().stop().destroy();
        }
    }

    /** A select row pressed and one of its choices picked in the dialog it opens. */
    private static void choose(FragmentActivity screen, View row, int position) {
        // Clicking the row opens a choice dialog; idle lets its fragment transaction run.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the last DialogFragment attached. If the row opens none, dialog stays null and the
        // lookup below fails with a NullPointerException.
        DialogFragment dialog = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        RecyclerView choices = dialog.requireView().findViewById(com.garnovex.daldelin.R.id.listDialogChoose);
        // Measure and layout create the list's view holders. A position beyond what 1600 pixels
        // can lay out gives null and a NullPointerException.
        choices.measure(0, 0);
        choices.layout(0, 0, 480, 1600);
        choices.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idle lets the choice close the dialog and update the row before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With an instrument connected, goes from the calibration list to the correction screen and
     * enters 1.5 in the input dialog. It checks the instrument received the command carrying 15.0
     * and the robot's gamma is 15.0, since 1.5 × 10 = 15.0.
     */
    @Test
    public void horizontalAxisErrorIsWrittenToTheInstrument() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            WiredStation.connect(ts);
            ActivityController<ZxSettingsUnitActivity> host = Robolectric.buildActivity(ZxSettingsUnitActivity.class).setup();
            MainMenuHelper.getInstance().handleMenu(MainMenuEnum.SETTING_COMMUNICATION, host.get());
            ActivityController<ZxSettingCalibrationListActivity> list = Robolectric.buildActivity(ZxSettingCalibrationListActivity.class,
                    shadowOf(host.get()).getNextStartedActivity()).setup();
            list.get().findViewById(R.id.llHorizonIndex).performClick();
            ActivityController<ZxSettingCorrectViewActivity> correct = Robolectric.buildActivity(ZxSettingCorrectViewActivity.class,
                    shadowOf(list.get()).getNextStartedActivity()).setup();
            // the horizontal-axis error typed in (seconds), sent in tenths of a second
            ((com.garnovex.daldelin.bradeLio.view.BottomLinearlayout) correct.get().findViewById(R.id.bottomLayout)).getItemButton(2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The input dialog is a plain Dialog, so it is found through ShadowDialog rather than
            // the fragment manager.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.et_input)).setText("1.5");
            dialog.findViewById(R.id.tv_enter).performClick();
            // getReceived holds the text sent to the TotalStationStandIn; the poll waits for this
            // exact command.
            assertTrue(WiredStation.waitFor(() -> ts.getReceived().contains("TS,SET,HORIZONTAL_ERROR,15.0")));
            assertEquals(15.0, BradeLioDeviceHelper.getInstance().getNTSRobot().getSetting().gamma, 1e-9);
            correct.pause().stop().destroy();
            list.pause().stop().destroy();
            host.pause().stop().destroy();
        }
    }

    /**
     * Types a lone decimal point as the speed, presses OK and checks the speed listener was never
     * called.
     */
    @Test
    public void demoModeSpeedOfALoneDecimalPointIsNotTaken() {
        ActivityController<ZxSettingsUnitActivity> host = Robolectric.buildActivity(ZxSettingsUnitActivity.class).setup();
        com.garnovex.bradelio.dialog.DemoModeInputDialog dialog = com.garnovex.bradelio.dialog.DemoModeInputDialog.newInstance();
        // A one-element array lets the lambda store the value. -1 survives only if the listener
        // never runs.
        double[] taken = {-1};
        dialog.setSpeedListener(speed -> taken[0] = speed);
        dialog.show(host.get().getSupportFragmentManager(), "demo");
        shadowOf(Looper.getMainLooper()).idle();
        // the speed field takes decimals, so a lone "." can be typed
        ((TextView) dialog.requireView().findViewById(R.id.etRotateSpeed)).setText(".");
        ((DialogBottomButtonBar) dialog.requireView().findViewById(R.id.bottomButtonBar)).getButtonOk().performClick();
        assertEquals(-1, taken[0], 0);
        host.pause().stop().destroy();
    }

    /**
     * Sets the prism value through the facade's setPrismHeight and checks that it arrives as the
     * instrument's prism constant while the temperature stays as it was.
     */
    @Test
    public void prismSettingReachesTheInstrumentAsItsConstant() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            WiredStation.connect(ts);
            DeviceSettings instrument = ((NTSSerialPortDeviceImp) BradeLioDeviceHelper.getInstance().getNTSRobot()).getDeviceSettings();
            // The temperature is read first, so the check below shows the prism call leaves it
            // unchanged.
            float temperature = instrument.getTemp();
            BradeLioDeviceHelper.getInstance().getBradeLioFacade().setPrismHeight(-17.5);
            assertEquals(-17.5, instrument.getPrismConstance(), 1e-4);
            assertEquals(temperature, instrument.getTemp(), 1e-4);
        }
    }

    /** The remark edit of the prism search filters comes back with its remark when the screen is re-created (rotation). */
    @Test
    public void remarkEditSurvivesRotation() {
        // A bare FragmentActivity hosts the dialog, so the test depends only on the dialog's own
        // state handling.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        RemarkEditDialogFragment.newInstance("north wall").show(host.get().getSupportFragmentManager(), "edit");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one from its saved state, as rotation
        // does; the fragment manager restores the dialog under its tag.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again by tag because after recreate the fragment is a new instance.
        Fragment again = host.get().getSupportFragmentManager().findFragmentByTag("edit");
        assertEquals("north wall", ((TextView) again.requireView().findViewById(R.id.etRemark)).getText().toString());
        host.pause().stop().destroy();
    }
}
