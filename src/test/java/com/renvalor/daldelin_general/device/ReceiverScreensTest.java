/*
 * Drives the receiver screens against a GNSS receiver listening on port 65432 of this machine,
 * reached over the Wi-Fi data link. The tests cover connecting, NTRIP accounts on the rover's
 * network list, base start at entered or measured coordinates, static collection and the GNSS info
 * page. open pushes each controller to the front of screens and makes it
 * AppContextHelper.currentActivity, and next follows the intent a screen just started. setUp
 * initialises the GNSS libraries, the receiver and the link type. tearDown destroys the screens,
 * disconnects, closes the receiver and clears the licence date. Most asynchronous checks go
 * through the waitFor polling loop.
 */
package com.renvalor.daldelin_general.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garnovex.customwidget.dialog.SelectInputTemplateDialog;
import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.DialogEditText;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.device.DeviceManager;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.cors.CorsClientManage;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.device.connect.DeviceConnectActivity;
import com.renvalor.daldelin_general.device.setting.SelectTemplateWithAcceptPointRefreshDialog3;
import com.renvalor.daldelin_general.device.setting.SettingPageBaseCoordinateStartActivityKt;
import com.renvalor.daldelin_general.device.setting.SettingPageBaseStationActivity;
import com.renvalor.daldelin_general.device.setting.SettingPageGnssInfoActivity2;
import com.renvalor.daldelin_general.device.setting.SettingPageRoverStationActivity;
import com.renvalor.daldelin_general.device.setting.SettingPageRtkManagerNetConfigApn;
import com.renvalor.daldelin_general.device.setting.SettingPageRtkManagerNetDataListManager;
import com.renvalor.daldelin_general.device.setting.SettingPageStaticCollectActivity;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.gnss.GnssReceiverStandIn;
import standin.ntrip.NtripCasterStandIn;

/**
 * The receiver screens of the Instrument tab against the receiver stand-in on 127.0.0.1, reached
 * over the app's Wi-Fi (TCP) data link on the receiver's socket port.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverScreensTest {

    /**
     * Created fresh in setUp and closed in tearDown; tests change what it reports with setPosition
     * and put, and read what it got with getReceived.
     */
    private GnssReceiverStandIn receiver;
    /**
     * Newest first: open inserts at index 0, so screens.get(0) is the current screen and tearDown
     * destroys in reverse opening order.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Opens a screen as its menu entry starts it; it is closed after the test. */
    private <T extends Activity> T open(Class<T> type) {
        // A null intent lets Robolectric build a default launch intent for the class.
        return open(type, null);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(0, controller);
        // The static always points at the newest screen; the cast means every screen opened here
        // must be a FragmentActivity.
        AppContextHelper.currentActivity = (FragmentActivity) controller.get();
        return controller.get();
    }

    /** Opens the screen that the given one started last. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so each started screen can be followed only
        // once; the class check fails at once if something else was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private void connectReceiver() throws InterruptedException {
        open(FragmentActivity.class); // the screen the connection is made from
        // connectRtkDevice only starts the connection; success is seen by polling the status.
        assertTrue(TopDeviceManage.getInstance().connectRtkDevice());
        assertTrue(waitFor(() -> TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS));
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 15 s, draining the main looper before each check so posted callbacks run
        // and sleeping 50 ms between checks so link threads can progress; a last check after the
        // deadline decides the result.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    @Before
    public void setUp() throws Exception {
        ProgramConfigWrapper.GetInstance(RuntimeEnvironment.getApplication());
        GarnoVexDecodeConfig.initGnssDecoderJava(RuntimeEnvironment.getApplication());
        DeviceManager.initGnss(RuntimeEnvironment.getApplication(), "");
        // setPosition gives a fix at latitude 30.5, longitude 114.25, height 25 with status 4,
        // which the Wi-Fi connect test and the info page test read back.
        receiver = new GnssReceiverStandIn(65432, 100);
        receiver.setPosition(30.5, 114.25, 25.0, 4);
        // the Wi-Fi link's receiver address (its hotspot, this machine with the launcher setting
        // device.host), chosen afresh, so the link listens to this process's receiver device
        TopDeviceManage top = TopDeviceManage.getInstance();
        // indexOf turns each link type into its position in getAvailableLinker; a type missing
        // from that list would give -1.
        top.setSelectedDataLinker(Arrays.asList(top.getAvailableLinker()).indexOf(TopDataIOFactory.DataLinkerType.BLUETOOTH));
        top.setSelectedDataLinker(Arrays.asList(top.getAvailableLinker()).indexOf(TopDataIOFactory.DataLinkerType.WIFI));
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        // Disconnects only if a test left the link up, then waits for the status to leave SUCCESS
        // so the next test's connect starts from a disconnected manager.
        if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS) {
            TopDeviceManage.getInstance().disconnectRtkDevice();
            waitFor(() -> TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS);
        }
        receiver.close();
        // Clears the licence date that gnssInfoShowsWhatTheReceiverReports stores, so later tests
        // run unregistered again.
        RegisterManager.getInstance(null).saveAuthorizationDate("");
    }

    @Test
    public void connectSettingConnectsTheReceiverOverWifi() throws Exception {
        DeviceConnectActivity activity = open(DeviceConnectActivity.class);
        SettingItemSelectDialogBar mode = activity.findViewById(R.id.communicationModeBar);
        // Wi-Fi was chosen in setUp, and the connect screen shows it as WLAN.
        assertEquals("WLAN", mode.getValue());
        activity.findViewById(R.id.buttonConnect).performClick();

        assertTrue(waitFor(() -> TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS));
        // The position arrives after the connection, once a fix is decoded; the latitude is
        // polled, and the longitude and status 4 are checked once it matches.
        assertTrue(waitFor(() -> SouthLocation.GetInstance().getLocation() != null
                && Math.abs(SouthLocation.GetInstance().getLocation().getLatitude() - 30.5) < 1e-7));
        assertEquals(114.25, SouthLocation.GetInstance().getLocation().getLongitude(), 1e-7);
        assertEquals(4, SouthLocation.GetInstance().getStatusType());
        // connected, the screen closes
        assertTrue(waitFor(activity::isFinishing));
    }

    /** Adds a CORS account on the rover's network data list and connects it. */
    private void addAndConnect(SettingPageRtkManagerNetDataListManager list, String name, int port, String password) throws Exception {
        // Add starts the account screen, followed with next; the account points at the caster on
        // this machine with user surveyor and the given password.
        list.findViewById(R.id.buttonAdd).performClick();
        SettingPageRtkManagerNetConfigApn account = next(list, SettingPageRtkManagerNetConfigApn.class);
        ((SettingItemEditTextBar) account.findViewById(R.id.netConfigNameBar)).setValue(name);
        ((SettingItemEditTextBar) account.findViewById(R.id.netConfigIPBar)).setValue("127.0.0.1");
        ((SettingItemEditTextBar) account.findViewById(R.id.netConfigPortBar)).setValue(String.valueOf(port));
        ((SettingItemEditTextBar) account.findViewById(R.id.netConfigUserBar)).setValue("surveyor");
        ((EditText) account.findViewById(R.id.editTextSettingRtkNetConfigPasswordContent)).setText(password);
        // the mount point row: its first entry asks the caster for the source table
        account.findViewById(R.id.layoutSettingRtkNetConfigAcceptPoint).performClick();
        // The mount point dialog is a fragment shown through a transaction, so the looper is
        // drained before it is looked up by its AcceptDialog tag.
        shadowOf(Looper.getMainLooper()).idle();
        SelectTemplateWithAcceptPointRefreshDialog3 dialog = (SelectTemplateWithAcceptPointRefreshDialog3)
                account.getSupportFragmentManager().findFragmentByTag("AcceptDialog");
        ListView points = dialog.getDialog().findViewById(R.id.listViewAcceptPoint);
        // Row 0 asks the caster for its source table; the wait for 2 mount points matches the two
        // points the calling test gives its caster.
        points.getAdapter().getView(0, null, points).performClick();
        assertTrue(waitFor(() -> CorsClientManage.getInstance().getMountPointList().size() == 2));
        dialog.dismiss();
        // The dialog is reopened so its list is rebuilt from the fetched table: the fetch row plus
        // two points makes 3 rows. Row 1 picks the first listed point, which may be either one,
        // hence the check for RTCM32 or CMR.
        account.findViewById(R.id.layoutSettingRtkNetConfigAcceptPoint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (SelectTemplateWithAcceptPointRefreshDialog3) account.getSupportFragmentManager().findFragmentByTag("AcceptDialog");
        points = dialog.getDialog().findViewById(R.id.listViewAcceptPoint);
        assertEquals(3, points.getAdapter().getCount());
        points.getAdapter().getView(1, null, points).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String mountPoint = ((TextView) account.findViewById(R.id.textViewSettingRtkNetConfigAcceptPointContent)).getText().toString();
        assertTrue(mountPoint, mountPoint.equals("RTCM32") || mountPoint.equals("CMR"));
        account.findViewById(R.id.buttonSure).performClick();
        assertTrue(account.isFinishing());
        // The account screen finished itself; its controller is taken off the front of screens and
        // destroyed so tearDown does not destroy it again.
        screens.remove(0).pause().stop().destroy();
        // back on the list, which reloads the accounts
        screens.get(0).pause().resume();

        ListView accounts = list.findViewById(R.id.listViewBasicNetData);
        // The new account is last in the list; the item click selects it before Connect.
        accounts.performItemClick(null, accounts.getAdapter().getCount() - 1, 0);
        list.findViewById(R.id.buttonConnect).performClick();
    }

    @Test
    public void roverNtripAccountListsMountPointsAndRefusesAWrongPassword() throws Exception {
        // the receiver takes its corrections from the handheld's network (Bluetooth data link)
        receiver.put("DEVICE.CUR_DATALINK", "BLUETOOTH");
        connectReceiver();
        // Reads the data link back from the receiver so DeviceParManage holds BLUETOOTH before the
        // rover screen opens.
        TopDeviceManage.getInstance().sendGetCommand("DEVICE.CUR_DATALINK", "");
        assertTrue(waitFor(() -> "BLUETOOTH".equals(DeviceParManage.GetInstance().getCurDataLink())));
        // The caster accepts user surveyor with password secret and lists two mount points;
        // try-with-resources closes it even when an assertion fails.
        try (NtripCasterStandIn caster = new NtripCasterStandIn("surveyor", "secret")
                .mountPoint("RTCM32", 30.51, 114.32).mountPoint("CMR", 30.6, 114.4)) {
            SettingPageRoverStationActivity rover = open(SettingPageRoverStationActivity.class);
            rover.findViewById(R.id.layoutSettingRtkNetConfig).performClick();
            SettingPageRtkManagerNetDataListManager list = next(rover, SettingPageRtkManagerNetDataListManager.class);

            addAndConnect(list, "caster", caster.getPort(), "secret");
            // A working connection shows as the Disconnect button turning enabled and as
            // CorsClientManage reporting connected.
            assertTrue(waitFor(() -> list.findViewById(R.id.buttonDisConnect).isEnabled()));
            assertTrue(CorsClientManage.getInstance().isConnected());
            // Drops the first account's connection so the second connect starts from none.
            list.findViewById(R.id.buttonDisConnect).performClick();

            // Same caster and user but the wrong password, which the caster refuses.
            addAndConnect(list, "wrong", caster.getPort(), "wrong");
            // the caster's refusal is shown as the login failure
            assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null));
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(list.getString(R.string.setting_rtk_net_login_failed), message.getText().toString());
            assertFalse(list.findViewById(R.id.buttonDisConnect).isEnabled());
            assertFalse(CorsClientManage.getInstance().isConnected());
        }
    }

    @Test
    public void baseStartsAtTheCoordinatesEntered() throws Exception {
        connectReceiver();
        SettingPageBaseStationActivity base = open(SettingPageBaseStationActivity.class);
        base.findViewById(R.id.layoutBaseStationCoordinate).performClick();
        // The coordinate screen was started for a result; the request is peeked, not consumed, so
        // next can still follow it and receiveResult can answer it.
        Intent asked = shadowOf(base).peekNextStartedActivityForResult().intent;
        SettingPageBaseCoordinateStartActivityKt coordinate = next(base, SettingPageBaseCoordinateStartActivityKt.class);
        SettingItemSelectDialogBar mode = coordinate.findViewById(R.id.baseStationModeBar);
        assertEquals(base.getString(R.string.setting_rtk_base_station_mode_manual), mode.getValue());
        ((SettingItemEditTextBar) coordinate.findViewById(R.id.edtLat)).setValue("30.123456789");
        ((SettingItemEditTextBar) coordinate.findViewById(R.id.edtLon)).setValue("114.987654321");
        ((SettingItemEditTextBar) coordinate.findViewById(R.id.edtAlt)).setValue("36.5");
        coordinate.findViewById(R.id.buttonSure).performClick();
        assertTrue(coordinate.isFinishing());
        // Robolectric does not pass results between activities by itself, so the coordinate
        // screen's result intent is handed to the base screen here.
        shadowOf(base).receiveResult(asked, Activity.RESULT_OK, shadowOf(coordinate).getResultIntent());

        base.findViewById(R.id.buttonBasicStationConnect).performClick();
        assertTrue(waitFor(() -> base.findViewById(R.id.buttonBasicStationDisConnect).getVisibility() == android.view.View.VISIBLE));
        List<String> sent = receiver.getReceived();
        // The position goes out with ten decimals for latitude and longitude and four for height:
        // 30.123456789 becomes 30.1234567890 and 36.5 becomes 36.5000.
        assertTrue(sent.toString(), sent.contains("#SIC,,SET,GNSS.BASE.START_POSITION,30.1234567890|114.9876543210|36.5000"));
        assertTrue(sent.contains("#SIC,,SET,GNSS.BASE.START_MODE,MANUAL"));
        // START_BASE must come after START_MODE,MANUAL; a missing START_BASE gives -1 and fails
        // this.
        assertTrue(sent.indexOf("#SIC,,SET,GNSS.BASE.START_BASE") > sent.indexOf("#SIC,,SET,GNSS.BASE.START_MODE,MANUAL"));
    }

    @Test
    public void baseCoordinateIsMeasuredWithTheReceiver() throws Exception {
        SurveyJobs.openProject("BaseJob");
        SurveyJobs.startBehindLicenceCheck();
        // A fix with seven decimals, so the averaged coordinates can be compared to 1e-7.
        receiver.setPosition(30.1234567, 114.7654321, 25.0, 4);
        connectReceiver();
        SettingPageBaseStationActivity base = open(SettingPageBaseStationActivity.class);
        base.findViewById(R.id.layoutBaseStationCoordinate).performClick();
        SettingPageBaseCoordinateStartActivityKt coordinate = next(base, SettingPageBaseCoordinateStartActivityKt.class);
        // the receiver icon opens the measuring dialog; Start averages the receiver's fixes
        coordinate.findViewById(R.id.imageViewGps).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog measure = ShadowDialog.getLatestDialog();
        assertTrue(measure.isShowing());
        measure.findViewById(R.id.buttonOk).performClick();
        SettingItemEditTextBar lat = coordinate.findViewById(R.id.edtLat);
        SettingItemEditTextBar lon = coordinate.findViewById(R.id.edtLon);
        // the collector takes an epoch a second (the looper's clock runs on)
        for (int i = 0; i < 100 && lat.getValue().isEmpty(); i++) {
            // Each pass moves the looper's clock by 200 ms and sleeps 20 ms for the link threads;
            // 100 passes give 20 s of looper time for epochs to fill the latitude.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertEquals(30.1234567, Double.parseDouble(lat.getValue()), 1e-7);
        assertEquals(114.7654321, Double.parseDouble(lon.getValue()), 1e-7);
    }

    @Test
    public void staticCollectionStartsUnderTheNameGiven() throws Exception {
        connectReceiver();
        SettingPageStaticCollectActivity collect = open(SettingPageStaticCollectActivity.class);
        collect.findViewById(R.id.layoutPointName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The name dialog is found by its pointNameDialog tag once the looper has run its show
        // transaction.
        SelectInputTemplateDialog name = (SelectInputTemplateDialog) collect.getSupportFragmentManager().findFragmentByTag("pointNameDialog");
        ((DialogEditText) name.getDialog().findViewById(com.garnovex.customwidget.R.id.editTextSelectTemplate)).setText("ST01");
        ((DialogBottomButtonBar) name.getDialog().findViewById(com.garnovex.customwidget.R.id.bottomButtonBar)).getButtonOk().performClick();
        // the name the receiver took
        assertTrue(waitFor(() -> "ST01".equals(((SettingItemSelectDialogBar) collect.findViewById(R.id.layoutPointName)).getValue())));

        collect.findViewById(R.id.buttonStaticCollectConnect).performClick();
        assertTrue(waitFor(() -> collect.findViewById(R.id.buttonStaticCollectDisConnect).getVisibility() == android.view.View.VISIBLE));
        List<String> sent = receiver.getReceived();
        // START_RECORD must appear after POINT_NAME,ST01 in the commands the receiver got.
        assertTrue(sent.toString(), sent.indexOf("#SIC,,SET,DEVICE.RECORD.START_RECORD") > sent.indexOf("#SIC,,SET,DEVICE.RECORD.POINT_NAME,ST01"));
    }

    @Test
    public void gnssInfoShowsWhatTheReceiverReports() throws Exception {
        // angles shown in degrees, minutes and seconds (an earlier test may leave the unit on gon)
        SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setAngleUnit(2);
        // the test starts behind the licence check (unregistered, SouthLocation hides the
        // position): the licence date that a granted activation stores
        RegisterManager.getInstance(RuntimeEnvironment.getApplication()).saveAuthorizationDate("20991231");
        connectReceiver();
        SettingPageGnssInfoActivity2 info = open(SettingPageGnssInfoActivity2.class);
        // the detail page refreshes once a second from the receiver's fix
        TextView latitude = info.findViewById(R.id.textInfo13);
        // 30.5 degrees is 30°30′00″, so in degrees, minutes and seconds with four decimal seconds
        // the row ends N30°30′00.0000″; likewise 114.25 is E114°15′00.0000″.
        assertTrue(waitFor(() -> latitude.getText().toString().endsWith("N30\u00b030\u203200.0000\u2033")));
        assertTrue(((TextView) info.findViewById(R.id.textInfo15)).getText().toString().endsWith("E114\u00b015\u203200.0000\u2033"));
        assertTrue(((TextView) info.findViewById(R.id.textInfo121)).getText().length() > 0);
    }
}
