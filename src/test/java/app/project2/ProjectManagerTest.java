/*
 * Drives this package's project manager on a storage root set by StoragePaths.init. Both tests set
 * the application and the storage root before getInstance. The first test covers the full
 * lifecycle: add with folders and config, refuse a duplicate, switch back with the config read
 * from disk, refuse deletion while open, then close, delete and check it is gone. The second opens
 * a project from a bare info and checks it becomes current. Each test ends by deleting its
 * project, so a later run's add is not refused as a duplicate.
 */
package app.project2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garnovex.app.model.project.ProjectInfo;
import com.garnovex.app.model.system.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.core.AppBootstrap;

/** A project is created with its folders and config, saved, closed and opened again. */
@RunWith(RobolectricTestRunner.class)
public class ProjectManagerTest {
    @Test
    public void projectIsCreatedSavedAndReopened() {
        AppBootstrap.application = RuntimeEnvironment.getApplication();
        // The storage root name fixes where project folders go; getProjectDataDir below resolves
        // under it.
        StoragePaths.init("SurvStarTest");
        ProjectManager manager = ProjectManager.getInstance();

        ProjectInfo info = new ProjectInfo();
        info.setProjectName("Road-7");
        info.setOperator("surveyor");
        info.setDescription("bypass, section 2");
        assertTrue(manager.addProject(info));
        // the same name again is refused
        assertFalse(manager.addProject(info));

        File root = new File(StoragePaths.getProjectDataDir(), "Road-7");
        // The config file name comes from ProjectInfo.configFileName, and adding a project also
        // creates its Survey subfolder.
        assertTrue(new File(root, ProjectInfo.configFileName).isFile());
        assertTrue(new File(root, "Survey").isDirectory());

        // reopen: the config is read back from disk
        assertTrue(manager.switchProject("Road-7"));
        ProjectInfo opened = manager.getCurrentProject();
        assertEquals("Road-7", opened.getProjectName());
        assertEquals("surveyor", opened.getOperator());
        assertEquals("bypass, section 2", opened.getDescription());
        // The current folders are rooted at the project directory under the project data dir.
        assertEquals(root.getPath(), manager.getCurrentFolders().getRootPath());

        // an open project can't be deleted; closed, it can
        assertFalse(manager.deleteProject("Road-7"));
        assertTrue(manager.closeCurrentProject());
        assertTrue(manager.deleteProject("Road-7"));
        assertFalse(manager.projectExists("Road-7"));
        // Once the folder is deleted, reading the info at the old path returns null.
        assertNull(manager.readProjectInfo(root.getPath()));
    }

    @Test
    public void openedProjectBecomesTheCurrentOne() {
        AppBootstrap.application = RuntimeEnvironment.getApplication();
        StoragePaths.init("SurvStarTest");
        ProjectManager manager = ProjectManager.getInstance();

        ProjectInfo info = new ProjectInfo();
        info.setProjectName("Pipe-3");
        // An info holding only a name is enough for openProject to succeed without an earlier
        // addProject.
        assertTrue(manager.openProject(info));
        assertEquals("Pipe-3", manager.getCurrentProject().getProjectName());
        assertTrue(manager.closeCurrentProject());
        assertTrue(manager.deleteProject("Pipe-3"));
    }
}
