package app.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.project.CreateProjectResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** A project is created in the software tree, closed, and opened again from its Project.configure. */
@RunWith(RobolectricTestRunner.class)
public class ProjectManagerTest {
    @Test
    public void projectIsCreatedAndReopened() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
        ProjectManager manager = ProjectManager.getInstance();

        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName("Dam-3");
        info.setOperator("surveyor");
        CreateProjectResult result = new CreateProjectResult();
        result.setProjectInfo(info);
        assertEquals(ProjectManager.RESULT_SUCCESS, manager.createProject(result));
        assertTrue(new File(manager.getProjectDataDir(), "Dam-3/Project.configure").isFile());
        // the same name again is refused
        assertEquals(ProjectManager.RESULT_ALREADY_EXISTS, manager.createProject(result));

        manager.closeProject();
        assertFalse(manager.isProjectOpened());
        assertEquals(ProjectManager.RESULT_SUCCESS, manager.openProject("Dam-3"));
        assertTrue(manager.isProjectOpened());
        assertEquals("Dam-3", manager.getProjectName());
        assertEquals("surveyor", ProjectConfigManager.getInstance().getConfig().getOperator());
        // a project that does not exist is not opened
        assertEquals(ProjectManager.RESULT_FAILED, manager.openProject("Nowhere"));
        // the refused open keeps the path it was given: later tests find the manager on a project that exists
        manager.openProject("Dam-3");
    }
}
