package com.renvalor.daldelin_general.tools.ftp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.dialog.CommonSingleChooseDialog2;
import com.garnovex.device.DeviceManager;
import com.garnovex.ftplib.FsSettings;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.tools.STHDownloadActivity;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.project.ProjectManager;
import standin.gnss.GnssReceiverStandIn;
import standin.gnss.ReceiverFtpStandIn;

/**
 * The receiver file download lists the receiver's STH folder on its FTP server (the stand-in) and
 * downloads the chosen file; the FTP setting screen's server mode serves the
 * device storage to an FTP client.
 */
@RunWith(RobolectricTestRunner.class)
public class FtpToolsTest {

    /**
     * open() inserts at index 0, so this list runs newest first and tearDown destroys the most
     * recently opened screen first.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Each AutoCloseable registered here is closed in the finally block, even when destroying a
     * screen or disconnecting throws.
     */
    private final List<AutoCloseable> closeAfter = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        try {
            for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
            // The test disconnects only when the status is SUCCESS. It then waits up to 15 s for
            // the status to leave SUCCESS, so the next test starts with no device link.
            if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS) {
                TopDeviceManage.getInstance().disconnectRtkDevice();
                waitFor(() -> TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS);
            }
        } finally {
            // the stand-ins go even when a screen's end fails: the receiver's port is the next tests' too
            for (AutoCloseable c : closeAfter) c.close();
        }
    }

    /**
     * Builds and sets up the activity, records its controller, and makes it
     * AppContextHelper.currentActivity. Because of the cast, type must be a FragmentActivity, or a
     * ClassCastException is thrown.
     */
    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        screens.add(0, controller);
        AppContextHelper.currentActivity = (FragmentActivity) controller.get();
        return controller.get();
    }

    /**
     * Polls condition every 50 ms for up to 15 s, idling the main looper before each check so that
     * work posted from other threads is delivered. After the deadline it checks once more and
     * returns that answer instead of throwing, so callers have to assert on it.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** The receiver stand-in on 127.0.0.1, linked over Wi-Fi as the download screen needs. */
    private void connectReceiverOverWifi() throws Exception {
        // The configuration, the decoder and the device manager are initialised with the
        // application context before the receiver is started and linked.
        ProgramConfigWrapper.GetInstance(RuntimeEnvironment.getApplication());
        GarnoVexDecodeConfig.initGnssDecoderJava(RuntimeEnvironment.getApplication());
        DeviceManager.initGnss(RuntimeEnvironment.getApplication(), "");
        GnssReceiverStandIn receiver = new GnssReceiverStandIn(65432, 100);
        closeAfter.add(receiver);
        receiver.setPosition(30.5, 114.25, 25.0, 4);
        TopDeviceManage top = TopDeviceManage.getInstance();
        // The final selection is Wi-Fi. indexOf yields -1 for any type that is missing from
        // getAvailableLinker().
        top.setSelectedDataLinker(Arrays.asList(top.getAvailableLinker()).indexOf(TopDataIOFactory.DataLinkerType.BLUETOOTH));
        top.setSelectedDataLinker(Arrays.asList(top.getAvailableLinker()).indexOf(TopDataIOFactory.DataLinkerType.WIFI));
        open(FragmentActivity.class); // the screen the connection is made from
        // The connected status reaches SUCCESS only later, so the test polls for it rather than
        // relying on the returned boolean alone.
        assertTrue(top.connectRtkDevice());
        assertTrue(waitFor(() -> top.GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS));
    }

    @Test
    public void receiverFileIsListedAndDownloaded() throws Exception {
        // the receiver's FTP server, on its address's port (this machine with the launcher setting device.host)
        String content = "STH raw observations 0123456789";
        // The FTP server is started and its file added before the receiver connection, so the
        // download screen finds the file when it lists STH.
        ReceiverFtpStandIn ftp = new ReceiverFtpStandIn(21);
        closeAfter.add(ftp);
        ftp.addFile("STH", "R0010800.sth", content);

        connectReceiverOverWifi();
        STHDownloadActivity screen = open(STHDownloadActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_file);
        // Listing runs in the background, so the test polls until the adapter holds exactly one
        // row.
        assertTrue("the STH folder was not listed", waitFor(() -> list.getAdapter().getItemCount() == 1));
        // The list is laid out by hand because rows exist as children only after layout; without
        // this, getChildAt(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("R0010800.sth", ((TextView) row.findViewById(R.id.tv_sth)).getText().toString());

        // Tapping the row selects the file, and download writes it to the export directory. The
        // content is ASCII, so its character count equals its UTF-8 byte length, which makes the
        // length check a completion test.
        row.findViewById(R.id.root).performClick();
        screen.findViewById(R.id.tv_download).performClick();
        File downloaded = new File(ProjectManager.getInstance().getSoftwareExportDir(), "R0010800.sth");
        assertTrue("nothing downloaded", waitFor(() -> downloaded.isFile() && downloaded.length() == content.length()));
        assertEquals(content, new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));
        // the screen's worker logs out after the file is written: the screen closes once it is done
        ExecutorService executor = ReflectionHelpers.getField(screen, "executor");
        // The private executor field is read by reflection. shutdown lets queued work finish, and
        // awaitTermination waits up to 15 s for it before the screen is destroyed.
        executor.shutdown();
        assertTrue(executor.awaitTermination(15, TimeUnit.SECONDS));
    }

    @Test
    public void serverModeServesTheDeviceStorage() throws Exception {
        // mkdirs makes sure the external storage directory exists before shared.txt is written
        // into it.
        File storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        byte[] data = "shared from the controller".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(storage, "shared.txt").toPath(), data);
        FsSettings.setPortNumber(0); // a free port

        ToolsFTPSettingActivity screen = open(ToolsFTPSettingActivity.class);
        // work mode: this device's FTP server
        screen.findViewById(R.id.ftp_work_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The choose dialog is found by type among the fragments. If several match, the last one
        // wins; if none match, dialog stays null.
        DialogFragment dialog = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonSingleChooseDialog2) dialog = (DialogFragment) f;
        }
        RecyclerView choices = dialog.requireView().findViewById(R.id.listDialogChoose);
        choices.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        choices.layout(0, 0, 800, 800);
        // Position 1 in the work-mode list is server mode, which the visible scrollViewServer
        // confirms.
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scrollViewServer).getVisibility());
        // btnUpload toggles the server: this click starts it, and the later click stops it.
        screen.findViewById(R.id.btnUpload).performClick();
        TextView address = screen.findViewById(R.id.tvStartupParams);
        assertTrue("the server did not start", waitFor(() -> address.getVisibility() == View.VISIBLE));
        // The port is read from the shown address by removing everything up to the last colon. For
        // example, a text ending in :2121 gives 2121.
        int port = Integer.parseInt(address.getText().toString().replaceAll(".*:", ""));

        FTPClient client = new FTPClient();
        client.connect("127.0.0.1", port);
        assertTrue(client.login("anonymous", "guest"));
        // Passive mode has the client open the data connection, so listing and retrieval do not
        // need the server to connect back.
        client.enterLocalPassiveMode();
        List<String> names = new ArrayList<>();
        for (FTPFile f : client.listFiles("/")) names.add(f.getName());
        assertTrue(names.toString(), names.contains("shared.txt"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(client.retrieveFile("/shared.txt", out));
        assertArrayEquals(data, out.toByteArray());
        client.logout();
        client.disconnect();

        screen.findViewById(R.id.btnUpload).performClick(); // stop
        assertTrue(waitFor(() -> address.getVisibility() == View.GONE));
        // Puts the port back to 2048 so later tests do not see 0. This runs only after every
        // assertion above has passed.
        FsSettings.setPortNumber(2048);
    }
}
