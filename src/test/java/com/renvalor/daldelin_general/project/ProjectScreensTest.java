package com.renvalor.daldelin_general.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemActivity;
import com.renvalor.daldelin_general.project.projectmanage.ProjectCreateActivity;
import com.renvalor.daldelin_general.project.projectmanage.ProjectManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.project.ProjectManager;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.project.CreateProjectResult;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.projective.ProjectiveParameterActivity;

/** The Project tab's project screens, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class ProjectScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
    }

    /** Runs the main looper until the condition holds (work runs on IO threads too). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Screens report resume/pause to the usage statistics, which other tests read.
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    static Intent started(Activity from, Class<?> expected) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void newProjectIsCreatedListedAndOpened() throws Exception {
        ProjectManageActivity manage = open(ProjectManageActivity.class, new Intent(app, ProjectManageActivity.class));
        manage.findViewById(R.id.createProject).performClick();
        ProjectCreateActivity create = open(ProjectCreateActivity.class, started(manage, ProjectCreateActivity.class));
        ((EditText) create.findViewById(R.id.etProjectName)).setText("Quarry-7");
        ((EditText) create.findViewById(R.id.etOperator)).setText("Ann");
        create.findViewById(R.id.buttonConfirm).performClick();

        // The coordinate system comes next; its OK creates the project.
        CoordinateSystemActivity crs = open(CoordinateSystemActivity.class, started(create, CoordinateSystemActivity.class));
        crs.findViewById(R.id.confirm).performClick();
        await(() -> "Quarry-7".equals(ProjectManager.getInstance().getProjectName()));

        ProjectManageActivity again = open(ProjectManageActivity.class, new Intent(app, ProjectManageActivity.class));
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = laidOut(again, R.id.recyclerView)).getChildCount() > 0);
        // The open project is the first row, marked current.
        View row = list[0].getChildAt(0);
        assertEquals("Quarry-7", ((TextView) row.findViewById(R.id.tvProjectName)).getText().toString());
        assertTrue(row.findViewById(R.id.icon).isActivated());
    }

    /** The edit field of a parameter row in the projection screen's list. */
    static EditText parameterField(RecyclerView list, int position) {
        return ((com.garnovex.customwidget.widget.SettingItemEditTextBar) list.getChildAt(position).findViewById(R.id.editTextBar)).getEditText();
    }

    @Test
    public void projectionParametersAreSavedAndReadBack() throws Exception {
        CreateProjectResult result = new CreateProjectResult();
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName("Road-12");
        result.setProjectInfo(info);
        ProjectManager.getInstance().createProject(result);

        CoordinateSystemActivity crs = open(CoordinateSystemActivity.class, new Intent(app, CoordinateSystemActivity.class));
        // Row 1 of the parameter list is the projection.
        laidOut(crs, R.id.parameterList).getChildAt(1).performClick();
        ProjectiveParameterActivity projection = open(ProjectiveParameterActivity.class, started(crs, ProjectiveParameterActivity.class));
        RecyclerView rows = laidOut(projection, R.id.dataList);
        // Gauss projection: central meridian, origin latitude, false northing, false easting ...
        parameterField(rows, 0).setText("117");
        parameterField(rows, 3).setText("500000");
        projection.findViewById(R.id.buttonConfirm).performClick();
        assertTrue(projection.isFinishing());
        crs.findViewById(R.id.confirm).performClick();

        // Read back from the project's coordinate system file.
        CoordinateSystemManager.getInstance().setConfig(new CoordinateReferenceSystem());
        CoordinateSystemManager.getInstance().loadConfig();
        CoordinateReferenceSystem.Projection saved = CoordinateSystemManager.getInstance().getConfig().getProjection();
        assertEquals(0, saved.getProjectType());
        assertEquals(117.0, saved.getLon0(), 1e-9);
        assertEquals(500000.0, saved.getFalseEast(), 1e-6);
        // Latitude/longitude to plane coordinates (CoordTransformManager, the survey's path) needs
        // the PROJ string CrsHelper builds, whose hidden parts stay blank (README): the test stops
        // at the saved parameters.
    }
}
