/*
 * Runs STH to RINEX conversion end to end. It writes an .sth file to a temporary directory and
 * starts RinexServiceStandIn on port 8989, set to answer those bytes with one fixed header line.
 * It supplies the file as the result of SearchFileActivity, taps transfer, and polls the export
 * directory for up to 10 s. It then checks that the service received exactly the .sth bytes and
 * that the saved .rnx holds exactly the service's answer. try-with-resources closes the service
 * even when an assertion fails.
 */
package com.renvalor.daldelin_general.tools.rinextransformation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garnovex.daldelin.filesearch.SearchFileActivity;
import com.renvalor.daldelin_general.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.project.ProjectManager;
import standin.rinex.RinexServiceStandIn;

/** STH to RINEX: the picked .sth file goes to the conversion service and its answer is saved as .rnx. */
@RunWith(RobolectricTestRunner.class)
public class RinexTransformationTest {

    @Test
    public void sthFileIsConvertedAndSaved() throws Exception {
        byte[] sth = "STH raw observations".getBytes(StandardCharsets.UTF_8);
        byte[] rinex = "     3.04           OBSERVATION DATA    M                   RINEX VERSION / TYPE\n"
                .getBytes(StandardCharsets.UTF_8);
        // The saved file is found by this base name: it must start with R0010800 and end in .rnx.
        File file = new File(Files.createTempDirectory("rinex").toFile(), "R0010800.sth");
        Files.write(file.toPath(), sth);
        // the service's address is this machine with the launcher setting device.host: its port
        try (RinexServiceStandIn service = new RinexServiceStandIn(8989)) {
            service.convertsTo(sth, rinex);
            ActivityController<RinexTransformationActivity> controller =
                    Robolectric.buildActivity(RinexTransformationActivity.class).setup();
            RinexTransformationActivity screen = controller.get();

            screen.findViewById(R.id.sitb_import_fileFormat).performClick();
            Intent search = shadowOf(screen).getNextStartedActivity();
            assertEquals(SearchFileActivity.class.getName(), search.getComponent().getClassName());
            // receiveResult returns the path under KEY_FILE_PATH, as the file picker would, before
            // transfer is tapped.
            shadowOf(screen).receiveResult(search, Activity.RESULT_OK,
                    new Intent().putExtra(SearchFileActivity.KEY_FILE_PATH, file.getAbsolutePath()));
            screen.findViewById(R.id.btn_transfer).performClick();

            File exportDir = new File(ProjectManager.getInstance().getSoftwareExportDir());
            // Each pass idles the main looper so that posted results are handled, lists the
            // matching files and sleeps 20 ms. The loop stops at the first match or at the
            // deadline, and a null from listFiles counts as no match.
            long end = System.currentTimeMillis() + 10_000;
            File[] saved;
            do {
                shadowOf(Looper.getMainLooper()).idle();
                saved = exportDir.listFiles((d, n) -> n.startsWith("R0010800") && n.endsWith(".rnx"));
                Thread.sleep(20);
            } while ((saved == null || saved.length == 0) && System.currentTimeMillis() < end);
            // Exactly one matching file is required, so a leftover .rnx with the same base name in
            // the export directory also fails the test.
            assertTrue("no .rnx saved", saved != null && saved.length == 1);
            // The first recorded upload must be the .sth bytes unchanged.
            assertArrayEquals(sth, service.getUploads().get(0));
            assertArrayEquals(rinex, Files.readAllBytes(saved[0].toPath()));
            controller.pause().stop().destroy();
        }
    }
}
