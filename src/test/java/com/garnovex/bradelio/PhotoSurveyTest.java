/*
 * Runs a Robolectric test of photo capture on the CAD stake page of a keyboard unit. Class setup
 * sets system properties for that unit and clears the RegisterManager2 singleton, and class
 * teardown clears them again. Each screen the test opens is recorded in a shared list, which
 * closeScreens destroys before resetting the static flags, configs, menu-order file and stake type
 * the run may have changed. The test drives the UI by button label and waits on the main looper
 * for each result. It counts files in the project's PhotoSurvey folder, then checks that the photo
 * library receives them in sorted order and shows the first at the camera view's width.
 */
package com.garnovex.bradelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garnovex.bradelio.landscape.photosurvey.PhotoSurveyImagePreviewActivity;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.daldelin.main.MenuOrderManager;
import com.garnovex.daldelin_cad.activity.CadActivity;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.register.RegisterManager2;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import standin.host.ShadowPhone;

/**
 * Photo survey on the full-keyboard unit (the launcher's keyboard unit with that model's display
 * id), its USB camera the stand-in: the CAD stake page's Photo button opens the camera view, Take
 * photo saves into the project's Image/PhotoSurvey, and the Project page's Photo library shows them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSurveyTest {
    /**
     * System property key that is set for the whole class and cleared afterwards.
     */
    private static final String DISPLAY = "device.display";
    /**
     * Build.DISPLAY as it was when the class loaded, written back after each test so a changed
     * value does not carry into the next one.
     */
    private static final String display = Build.DISPLAY;

    @BeforeClass
    public static void fullKeyboardUnit() {
        System.setProperty(ShadowPhone.UNIT, "keyboard");
        System.setProperty(DISPLAY, "CT2-Bplus");
        // Nulling the cached singleton means the next access builds a new instance under the
        // properties just set, rather than reusing one from an earlier class.
        ReflectionHelpers.setStaticField(RegisterManager2.class, "instance", null);
    }

    @AfterClass
    public static void handheldAgain() {
        System.clearProperty(ShadowPhone.UNIT);
        System.clearProperty(DISPLAY);
        // Cleared again so the following test class gets a fresh instance under the default
        // properties.
        ReflectionHelpers.setStaticField(RegisterManager2.class, "instance", null);
    }

    /**
     * Screens in the order they were opened; tests and helpers append here so the After method can
     * close them.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The splash starts the crash reporter, which would end the process on a stray exception. */
    private final Thread.UncaughtExceptionHandler uncaught = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void closeScreens() {
        // Last opened is closed first, so each screen ends before the one it was opened over.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        Thread.setDefaultUncaughtExceptionHandler(uncaught);
        // Drops the listener so the database singleton no longer calls into this test's screens.
        GreenDaoManager.getInstance().setOnInsertPointDataListener(null);
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", display);
        // Must follow the DISPLAY restore: detection is re-run against the restored value, and the
        // keyboard flag is then forced off explicitly.
        DeviceFlags.Companion.detectAirborne();
        ReflectionHelpers.setStaticField(DeviceFlags.class, "sFullKeyBoardDevice", false);
        ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().setDeviceType(DeviceConnectType.RTK.getValue());
        SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setScreens(1);
        // The menu-order file path is read from the current manager instance, so the file is
        // deleted before that instance is discarded.
        new File((String) ReflectionHelpers.getField(MenuOrderManager.Companion.getInstance(), "rtkConfigPath")).delete();
        ReflectionHelpers.setStaticField(MenuOrderManager.class, "instance", null);
        AppConfig.INSTANCE.setStakeType(TsSurveyStakeEnum.NONE);
    }

    /** The main looper runs on (its clock too: the camera opens after a delay) until the condition holds. */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds, each advancing the looper clock by 50 ms and sleeping 20 ms of real
        // time, so up to 15 s of looper time and about 6 s of wall time before giving up.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Checked once more so the result reflects the state after the last round.
        return condition.getAsBoolean();
    }

    /** A toolbar button, by its label. */
    private static void press(Activity screen, String label) {
        ((View) SurveyJobs.findText(screen.getWindow().getDecorView(), label).getParent()).performClick();
    }

    private static String[] photos(File folder) {
        String[] names = folder.list();
        // File.list returns null when the folder does not exist yet, so a missing folder counts as
        // zero photos instead of throwing.
        return names == null ? new String[0] : names;
    }

    @Test
    public void photosTakenOnTheCadStakePageAreInThePhotoLibrary() throws Exception {
        Activity main = SurveyJobs.startToMain(screens);
        CadActivity cad = SurveyJobs.openEntry(main, R.string.stake_out, R.string.OdaCad, CadActivity.class, screens).get();
        cad.findViewById(R.id.button_cad_stake).performClick();
        assertTrue(waitFor(() -> SurveyJobs.findText(cad.getWindow().getDecorView(), "Photo") != null));

        press(cad, "Photo");
        assertTrue(waitFor(() -> SurveyJobs.findText(cad.getWindow().getDecorView(), "Take photo") != null));
        assertEquals(View.VISIBLE, cad.findViewById(R.id.viewPhotoSurvey).getVisibility());
        File folder = new File(app.project.ProjectManager.getInstance().getImageDir(), "PhotoSurvey");
        press(cad, "Take photo");
        // Exactly one file must appear for one press.
        assertTrue(waitFor(() -> photos(folder).length == 1));
        // photos are named by the second they are taken in
        Thread.sleep(1100);
        press(cad, "Take photo");
        // A second distinct file, not an overwrite of the first, brings the count to 2.
        assertTrue(waitFor(() -> photos(folder).length == 2));

        ActivityController<PhotoSurveyImagePreviewActivity> library = SurveyJobs.openEntry(main, R.string.main_bottom_project,
                R.string.photo_survey_photo_preview_title, PhotoSurveyImagePreviewActivity.class, screens);
        // Sorted because File.list gives no order, while the library is expected to receive the
        // paths in ascending name order.
        String[] taken = photos(folder);
        Arrays.sort(taken);
        List<String> listed = library.get().getIntent().getStringArrayListExtra(PhotoSurveyImagePreviewActivity.EXTRA_ALL_FILE_PATH);
        assertEquals(Arrays.asList(new File(folder, taken[0]).getPath(), new File(folder, taken[1]).getPath()), listed);
        // the first photo is shown: the picture the camera's view showed
        SubsamplingScaleImageView shown = library.get().findViewById(R.id.imageView);
        // The first picture's source width must equal the camera container's width.
        assertTrue(waitFor(() -> shown.getSWidth() == cad.findViewById(R.id.camera_container).getWidth()));
    }
}
