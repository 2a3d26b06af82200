package com.garnovex.daldelin_cad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.daldelin.oda.FileSearchContract;
import com.garnovex.daldelin_cad.activity.CadActivity;
import com.garnovex.daldelin_cad.activity.LayerSettingActivity;
import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.entity.LineEntity;
import com.garnovex.dxfoperate.core.entity.PointEntity;
import com.garnovex.dxfoperate.core.table.LayerTable;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.project.CreateProjectResult;
import com.garnovex.library.device.util.ProgramConfigWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.project.ProjectManager;

/** The CAD screens (Survey tab, CAD), driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class CadScreensTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHelper.application = app;
        ProgramConfigWrapper.GetInstance(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName("CadJob");
        CreateProjectResult created = new CreateProjectResult();
        created.setProjectInfo(info);
        ProjectManager.getInstance().createProject(created);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** A drawing with two layers: a point on Road, a line on Fence. */
    private File siteDxf() throws Exception {
        DxfDocument doc = DxfDocument.create();
        LayerTable road = new LayerTable("Road");
        road.setColorIndex(1);
        doc.addLayer(road);
        LayerTable fence = new LayerTable("Fence");
        fence.setColorIndex(3);
        doc.addLayer(fence);
        PointEntity p = new PointEntity(500010.0, 3400020.0, 12.0);
        p.setLayer("Road");
        doc.addEntity(p);
        LineEntity l = new LineEntity();
        l.setPosX(500000.0);
        l.setPosY(3400000.0);
        l.setEndX(500030.0);
        l.setEndY(3400040.0);
        l.setLayer("Fence");
        doc.addEntity(l);
        File f = tmp.newFile("site.dxf");
        doc.save(f.getPath(), false);
        return f;
    }

    /** Opens the CAD screen and, through Data > Import, the given drawing. */
    private CadActivity openDrawing(File dxf) throws Exception {
        CadActivity cad = open(CadActivity.class, new Intent(app, CadActivity.class));
        ShadowLooper.idleMainLooper();
        cad.findViewById(R.id.button_cad_data).performClick();
        cad.findViewById(R.id.button_cad_dxf_import).performClick();
        Intent picker = shadowOf(cad).getNextStartedActivityForResult().intent;
        shadowOf(cad).receiveResult(picker, Activity.RESULT_OK, FileSearchContract.Companion.buildIntent(true, dxf.getPath()));
        ShadowLooper.idleMainLooper();
        return cad;
    }

    private List<String> layerNames(LayerSettingActivity layers) {
        RecyclerView list = layers.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) row.findViewById(R.id.text_layer_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void openedDrawingListsItsLayers() throws Exception {
        CadActivity cad = openDrawing(siteDxf());
        cad.findViewById(R.id.button_cad_layer).performClick();
        Intent layersIntent = shadowOf(cad).getNextStartedActivityForResult().intent;
        LayerSettingActivity layers = open(LayerSettingActivity.class, layersIntent);
        assertEquals(List.of("0", "Road", "Fence"), layerNames(layers));
    }
}
