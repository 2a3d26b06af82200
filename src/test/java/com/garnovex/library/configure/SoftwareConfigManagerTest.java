/*
 * Checks that SoftwareConfigManager saves settings to SoftwareConfig.config in the software config
 * folder and that a new manager loads them, keeps defaults for missing settings, and rewrites a
 * foreign file with defaults. keepFile snapshots the shared file's bytes before each test and
 * restoreFile writes them back, or deletes the file if there was none, so later tests find it
 * unchanged. Each manager reads the file when it is constructed.
 */
package com.garnovex.library.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.device.util.ProgramConfigWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import app.project.ProjectManager;

/** A software setting is saved to SoftwareConfig.config and read back by a new manager. */
@RunWith(RobolectricTestRunner.class)
public class SoftwareConfigManagerTest {
    private File file;
    /**
     * null means no settings file existed before the test, which tells restoreFile to delete the
     * file instead of rewriting it.
     */
    private byte[] before;

    /** The settings file stays in the software folder for later tests: it is put back as it was. */
    @Before
    public void keepFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
        file = new File(ProjectManager.getInstance().getSoftwareConfigDir(), "SoftwareConfig.config");
        // Stores the file's exact bytes so the restore is byte for byte.
        before = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    @After
    public void restoreFile() throws Exception {
        if (before == null) file.delete();
        else Files.write(file.toPath(), before);
    }

    @Test
    public void settingIsSavedAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);

        // Writes the settings into this manager's in-memory config first, then saves them to disk.
        SoftwareConfigManager manager = new SoftwareConfigManager();
        manager.getConfig().getSystemConfig().setAngleUnit(3);
        manager.getConfig().getSystemConfig().setLengthDigit(5);
        manager.saveConfig();
        assertTrue(new File(ProjectManager.getInstance().getSoftwareConfigDir(), "SoftwareConfig.config").isFile());

        // A new manager reads the file, so these values come from disk and not from the first
        // manager's memory.
        SoftwareConfigManager reopened = new SoftwareConfigManager();
        assertEquals(3, reopened.getConfig().getSystemConfig().getAngleUnit());
        assertEquals(5, reopened.getConfig().getSystemConfig().getLengthDigit());
    }

    @Test
    public void missingSettingsKeepTheirDefaults() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
        File file = new File(ProjectManager.getInstance().getSoftwareConfigDir(), "SoftwareConfig.config");
        // Makes sure the folder exists, since FileWriter cannot create a file inside a missing
        // folder.
        file.getParentFile().mkdirs();

        // a file from an older version holds only some settings: the others keep their defaults
        write(file, "<SoftwareConfig><SystemConfig><lengthDigit>5</lengthDigit></SystemConfig></SoftwareConfig>");
        SoftwareConfigManager manager = new SoftwareConfigManager();
        assertEquals(5, manager.getConfig().getSystemConfig().getLengthDigit());
        // Settings absent from the file keep their defaults: angle unit 2 and the update prompt
        // on.
        assertEquals(2, manager.getConfig().getSystemConfig().getAngleUnit());
        assertTrue(manager.getConfig().getConventionConfig().isSoftwareUpdatePrompt());

        // a file that is no settings file at all gives the defaults, which are written back
        write(file, "<UnknownRoot>not a settings file</UnknownRoot>");
        SoftwareConfigManager fresh = new SoftwareConfigManager();
        assertEquals(2, fresh.getConfig().getSystemConfig().getAngleUnit());
        // The unknown root is replaced on disk by a settings file written with the defaults.
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("<SoftwareConfig>"));
    }

    private static void write(File file, String text) throws Exception {
        // FileWriter replaces whatever the file held, and try-with-resources closes the file
        // before a manager reads it.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }
}
