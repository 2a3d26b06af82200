/*
 * Runs Robolectric tests for total-station mode: instrument menu entries, the wired connect and
 * disconnect cycle, helper release on a particular display, and exporting data the instrument
 * sends. Screens opened by a test go into a shared list that the After method destroys in reverse
 * order, before unplugging the wired link and setting the device type back to RTK. The connection
 * test plugs a serial path into a local TotalStationStandIn port before the app starts. It then
 * picks Total station in the connect settings, reopens the main screen and drives the connect
 * button, waiting on the looper for the link state, button text and latest toast together. The
 * export test feeds raw text to the export singleton and reads back the file it reports.
 */
package com.garnovex.bradelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.garnovex.bradelio.WiredStation.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garnovex.bradelio.view.TsTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.renvalor.daldelin_general.device.connect.DeviceConnectActivity;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import android.os.Looper;

import com.garnovex.bradelio.buildstation.TSBSCheckActivity;
import com.garnovex.bradelio.buildstation.TSKnowPointStationActivity;
import com.garnovex.bradelio.buildstation.TSResectionStationActivity;
import com.garnovex.bradelio.buildstation.TSStationHeightActivity;
import com.garnovex.component.ModuleManager;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.daldelin.main.MenuItem2;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.device.util.TotalDataExportUtils;
import com.garnovex.main.MainMenuHelper;
import com.garnovex.tserverapp.activity.TsDeviceConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import android_serialport_api.ShadowSerialPort;
import standin.ts.TotalStationStandIn;

/**
 * In total-station mode the Instrument tab's connect entry opens the total station's connection
 * screen; its Connect opens the wired (serial) link to the instrument, here a stand-in at the end
 * of the cable (the serial port the code opens is connected to it).
 */
@RunWith(RobolectricTestRunner.class)
public class TsConnectTest {

    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @After
    public void rtkAgain() throws InterruptedException {
        // Reverse order closes later screens before the ones beneath them; the type reset then
        // keeps later tests in RTK mode.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        WiredStation.unplug();
        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setDeviceType(DeviceConnectType.RTK.getValue());
    }

    /** On an MSM8953 unit the start registers no receivers, so its helper releases without unregistering any. */
    @Test
    public void msm8953UnitReleasesItsHelper() {
        // Added to the list so the After method destroys it even if the release below throws.
        screens.add(Robolectric.buildActivity(SurvStarMainActivity.class).setup());
        String display = Build.DISPLAY;
        // Display is swapped and flags re-detected before the helper is released, and the finally
        // block restores both even on failure.
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "msm8953_64");
        try {
            DeviceFlags.Companion.detectAirborne();
            ModuleManager.instance.getModules(BradeLioModule.class).get(0).helper.release();
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "DISPLAY", display);
            DeviceFlags.Companion.detectAirborne();
        }
    }

    @Test
    public void instrumentTabEntriesOpenTheirScreens() {
        // Set before the main screen is built so the instrument menus come out as the
        // total-station ones.
        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setDeviceType(DeviceConnectType.TS.getValue());
        ActivityController<SurvStarMainActivity> main = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
        // Expected activities in menu order; this local array hides the screens field within this
        // method.
        String[] screens = {TsDeviceConnectActivity.class.getName(), TSKnowPointStationActivity.class.getName(),
                TSResectionStationActivity.class.getName(), TSBSCheckActivity.class.getName(), TSStationHeightActivity.class.getName()};
        List<MenuItem2> instrument = MainMenuHelper.getInstance().getInstrumentMenus(main.get());
        // the tab's total-station entries, then the one that edits the menu
        assertEquals(MainMenuEnum.MORE.ordinal(), instrument.get(screens.length).getMenuEventId());
        for (int i = 0; i < screens.length; i++) {
            MainMenuHelper.getInstance().handleMenuEvent(MainMenuEnum.values()[instrument.get(i).getMenuEventId()], main.get());
            // Idling lets any start the menu handler posted run before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes each intent off the queue, so every round sees only the
            // start it caused.
            assertEquals(screens[i], shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        }
        // Closed here directly because this controller was never added to the shared list.
        main.pause().stop().destroy();
    }

    /** The clickable view that holds this one (a list row holds its text). */
    private static View clickable(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    @Test
    public void aTotalStationChosenInASessionShowsItsBarConnectsAndDisconnects() throws Exception {
        try (TotalStationStandIn ts = new TotalStationStandIn(0)) {
            // Mapped before the app starts, so the port the code opens at this path reaches the
            // instrument object.
            ShadowSerialPort.plug("/dev/ttyS1", ts.getPort());
            Activity main = SurveyJobs.startToMain(screens);
            // Connect setting: the device type Total station
            ActivityController<DeviceConnectActivity> setting = SurveyJobs.openEntry(main, R.string.main_bottom_instrument, R.string.main_button_connect_setting, DeviceConnectActivity.class, screens);
            setting.get().findViewById(R.id.deviceTypeBar).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : setting.get().getSupportFragmentManager().getFragments()) {
                // The device-type chooser is shown as a dialog fragment; the row holding the label
                // is clicked, not the text view itself.
                if (f instanceof DialogFragment) clickable(SurveyJobs.findText(((DialogFragment) f).getDialog().getWindow().getDecorView(), "Total station")).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            setting.pause().stop().destroy();
            // Removed from the list because it is already destroyed and the After method must not
            // destroy it again.
            screens.remove(setting);
            // Stopping, restarting and resuming the screen at index 1 makes it go through those
            // callbacks again after the device type changed.
            screens.get(1).pause().stop().restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            // the screens get the total station's bar
            assertTrue(((TitleBarContainer) main.findViewById(R.id.titleBar)).getTitleBar() instanceof TsTitleBar);

            ActivityController<TsDeviceConnectActivity> connect = SurveyJobs.openEntry(main, R.string.main_bottom_instrument, R.string.main_button_connect_setting,
                    TsDeviceConnectActivity.class, screens);
            // The first bottom button toggles between connect and disconnect, so the same view is
            // pressed twice.
            Button first = ((BottomLinearlayout) connect.get().findViewById(R.id.bottomLinearlayout)).getItemButton(0);
            first.performClick();
            assertTrue(waitFor(() -> BradeLioDeviceHelper.getInstance().isConnected()));
            // the user sees "connected" (the link's result arrives after the button has turned) before pressing Disconnect
            assertTrue(waitFor(() -> first.getText().toString().equals(connect.get().getString(R.string.ts_disconnect))
                    && connect.get().getString(R.string.ts_connected).equals(ShadowToast.getTextOfLatestToast())));
            first.performClick();
            // the button turns at once; the link's disconnect result, and its tip, follow
            assertTrue(waitFor(() -> !BradeLioDeviceHelper.getInstance().isConnected()
                    && first.getText().toString().equals(connect.get().getString(R.string.ts_connect_button))
                    && connect.get().getString(R.string.ConnnectIsOff).equals(ShadowToast.getTextOfLatestToast())));
        }
    }

    /** Data the total station sends under a file name without a dot is still saved and exported. */
    @Test
    public void transferredFileNamedWithoutADotIsExported() throws Exception {
        // A fresh temporary directory, so the file name check below cannot match anything left
        // over.
        File dir = Files.createTempDirectory("ts").toFile();
        // A one-element array lets the anonymous listener hand the reported path back to the test.
        String[] saved = new String[1];
        TotalDataExportUtils.getInstance().setListener(new TotalDataExportUtils.TotalDataListener() {
            @Override
            public void callback(String info) {
            }

            @Override
            public void finish(String filePath) {
                saved[0] = filePath;
            }
        });
        try {
            // The 10NM line carries the job name JOB1, which has no dot, and the 08TP line carries
            // point P1 with its three values and code C1.
            TotalDataExportUtils.getInstance().parseDataToFile("10NM\\JOB1\r\n08TP P1 100.0 200.0 10.0 C1\r\n", dir.getPath());
        } finally {
            // Cleared in finally so the shared export singleton never calls this test's listener
            // again.
            TotalDataExportUtils.getInstance().setListener(null);
        }
        // Only the prefix dir/JOB1- is fixed, because the reported name continues with a varying
        // suffix; the path is also shown as the failure message.
        assertTrue(saved[0], saved[0].startsWith(new File(dir, "JOB1-").getPath()));
        // The reported path has no extension and the data is in the .txt beside it, written as
        // name, code, then the three values in input order, with a CRLF ending.
        assertEquals("P1,C1,100.0,200.0,10.0\r\n", new String(Files.readAllBytes(new File(saved[0] + ".txt").toPath()), StandardCharsets.UTF_8));
    }
}
