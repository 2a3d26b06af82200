package com.garnovex.pnsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.db.entity.LineConnect2;
import app.db.entity.PipeTypeDefine;
import app.db.entity.SPointOrgData;
import app.project.ProjectManager;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.project.CreateProjectResult;
import com.garnovex.pnsurvey.business.pnsurvey.statistics.PnStatisticsActivity;
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase;
import com.garnovex.pnsurvey.export.PnFileExportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The pipeline survey's own database (PNStar/pnSurvey.db of the open project) and the screens
 * that read it.
 */
@RunWith(RobolectricTestRunner.class)
public class PnSurveyTest {

    @Before
    public void openProject() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        newProject();
    }

    private static void newProject() {
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName("PipeJob-" + System.nanoTime());
        CreateProjectResult created = new CreateProjectResult();
        created.setProjectInfo(info);
        assertEquals(ProjectManager.RESULT_SUCCESS, ProjectManager.getInstance().createProject(created));
    }

    private static SPointOrgData point(long id, String name) {
        SPointOrgData point = new SPointOrgData();
        point.setRecordId(id);
        point.setPointName(name);
        point.setPipeTypeId("Sewage");
        point.setLocation(3);
        return point;
    }

    private static String cell(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsCountPointsAndLinesPerPipeType() {
        PnSurveyDatabase db = PnSurveyDatabase.getInstance();
        db.pipeTypeDefineDao().insertAll(Arrays.asList(
                new PipeTypeDefine(1L, "WS", "Sewage", "#8B4513", null, null, "2", true, 3),
                new PipeTypeDefine(2L, "JS", "Water", "#0000FF", null, null, "2", true, 3)));
        db.pointOrgDataDao().insertAll(Arrays.asList(point(1, "WS1"), point(2, "WS2")));
        LineConnect2 line = new LineConnect2();
        line.setPointNameId(1L);
        line.setLastPointNameId(2L);
        line.setLinePipeTypeId("Sewage");
        line.setLocation(4);
        line.setLineLength("12.5");
        line.setSpaceLength("12.0");
        db.sLineConnectDao().insertAll(Collections.singletonList(line));

        PnStatisticsActivity screen = Robolectric.buildActivity(PnStatisticsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = screen.findViewById(R.id.activity_com_statistics_pager);
        RecyclerView points = pager.getChildAt(0).findViewById(R.id.recycler_view);
        points.measure(0, 0);
        points.layout(0, 0, 1000, 1000);
        assertEquals("Sewage", cell(points, 0, R.id.item_activity_statistics_pipeType));
        assertEquals("2", cell(points, 0, R.id.item_activity_statistics_pointNumber));
        assertEquals("0", cell(points, 1, R.id.item_activity_statistics_pointNumber));

        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lines = pager.getChildAt(1).findViewById(R.id.recycler_view);
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 1000);
        assertEquals("1", cell(lines, 0, R.id.item_activity_statistics_lineNumber));
        assertEquals("12.5", cell(lines, 0, R.id.item_activity_statistics_lineLength));
        assertEquals("12.0", cell(lines, 0, R.id.item_activity_statistics_spaceLength));

        // another project keeps its own pipe database: nothing of this one is counted there
        newProject();
        PnStatisticsActivity other = Robolectric.buildActivity(PnStatisticsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager otherPager = other.findViewById(R.id.activity_com_statistics_pager);
        RecyclerView otherPoints = otherPager.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals(0, otherPoints.getAdapter().getItemCount());
    }

    @Test
    public void exportScreenReturnsTheChosenFileInTheExportFolder() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PnFileExportActivity.class)
                .putExtra(PnFileExportActivity.EXTRA_EXPORT_TYPE, "point")
                .putStringArrayListExtra("abbr", new ArrayList<>(Collections.singletonList("WS")));
        PnFileExportActivity screen = Robolectric.buildActivity(PnFileExportActivity.class, intent).setup().get();
        screen.findViewById(R.id.btn_export_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("point", result.getStringExtra("exportType"));
        String path = result.getStringExtra("filePathName");
        assertTrue(path, path.startsWith(ProjectManager.getInstance().getSoftwareExportDir() + "/Point_"));
        assertTrue(path, path.endsWith(".csv"));
        assertEquals(0, result.getIntExtra("fileType", -1));
        assertEquals("All", result.getStringExtra("pipeType"));
    }
}
