package com.garnovex.library.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.device.util.ProgramConfigWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.project.ProjectManager;

/** A software setting is saved to SoftwareConfig.config and read back by a new manager. */
@RunWith(RobolectricTestRunner.class)
public class SoftwareConfigManagerTest {
    @Test
    public void settingIsSavedAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);

        SoftwareConfigManager manager = new SoftwareConfigManager();
        manager.getConfig().getSystemConfig().setAngleUnit(3);
        manager.getConfig().getSystemConfig().setLengthDigit(5);
        manager.saveConfig();
        assertTrue(new File(ProjectManager.getInstance().getSoftwareConfigDir(), "SoftwareConfig.config").isFile());

        SoftwareConfigManager reopened = new SoftwareConfigManager();
        assertEquals(3, reopened.getConfig().getSystemConfig().getAngleUnit());
        assertEquals(5, reopened.getConfig().getSystemConfig().getLengthDigit());
    }
}
