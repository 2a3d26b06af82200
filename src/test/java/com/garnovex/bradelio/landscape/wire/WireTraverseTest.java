package com.garnovex.bradelio.landscape.wire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.bradelio.R;
import com.garnovex.bradelio.landscape.wire.activity.WireBalanceCalActivity;
import com.garnovex.bradelio.landscape.wire.activity.WireControlPointActivity;
import com.garnovex.bradelio.manager.wire.WireDataManager;
import com.garnovex.bradelio.manager.wire.WirePointBean;
import com.garnovex.bradelio.manager.wire.WirePointSurvey;
import com.garnovex.bradelio.manager.wire.WireRoundSurvey;
import com.garnovex.bradelio.manager.wire.WireStationSurvey;
import com.garnovex.bradelio.manager.wire.WireSurvey;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.project.CreateProjectResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.project.ProjectManager;

/** The traverse (wire) job: a measured wire's control points entered, then its balance calculated. */
@RunWith(RobolectricTestRunner.class)
public class WireTraverseTest {

    private static WirePointBean point(String name) {
        WirePointBean point = new WirePointBean();
        point.setPointName(name);
        return point;
    }

    private static void observe(WirePointSurvey half, double back, double front, double backD, double frontD) {
        half.setBackSideHAngle(back);
        half.setFrontSideHAngle(front % 360);
        half.setBackSideHD(backD);
        half.setBackSideSD(backD);
        half.setFrontSideHD(frontD);
        half.setFrontSideSD(frontD);
    }

    /** One round on both faces: the angle front minus back, the distances to back and front. */
    private static WireStationSurvey station(String back, String at, String front, double angle, double backD, double frontD) {
        WireStationSurvey station = new WireStationSurvey();
        station.setStationPoint(point(at));
        WireRoundSurvey round = new WireRoundSurvey(point(front), point(back));
        observe(round.getLeftWirePointSurvey(), 0, angle, backD, frontD);
        observe(round.getRightWirePointSurvey(), 180, 180 + angle, backD, frontD);
        station.addWireRoundSurvey(round);
        return station;
    }

    private static void enter(Activity activity, int row, double n, double e, double z) {
        View item = activity.findViewById(row);
        ((SettingItemEditTextBar) item.findViewById(R.id.item_north)).setValue(String.valueOf(n));
        ((SettingItemEditTextBar) item.findViewById(R.id.item_earth)).setValue(String.valueOf(e));
        ((SettingItemEditTextBar) item.findViewById(R.id.item_high)).setValue(String.valueOf(z));
    }

    @Test
    public void controlPointsAndBalanceCloseTheTraverse() throws InterruptedException {
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName("wire");
        CreateProjectResult created = new CreateProjectResult();
        created.setProjectInfo(info);
        assertEquals(ProjectManager.RESULT_SUCCESS, ProjectManager.getInstance().createProject(created));
        WireDataManager.clear();
        // A-B ... C-D: B to P1 due east 100 m, P1 to C due north 100.02 m measured; the angle at
        // B is read 6" too large
        WireSurvey wire = new WireSurvey();
        wire.setWireName("W1");
        wire.addWireStationSurvey(station("A", "B", "P1", 270 + 6 / 3600.0, 100, 100));
        wire.addWireStationSurvey(station("B", "P1", "C", 90, 100, 100.02));
        wire.addWireStationSurvey(station("P1", "C", "D", 180, 100.02, 100));
        WireDataManager.getInstance(RuntimeEnvironment.getApplication()).save(wire);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), WireControlPointActivity.class).putExtra("name", "W1");
        Activity points = Robolectric.buildActivity(WireControlPointActivity.class, open).setup().get();
        assertEquals("A", ((TextView) points.findViewById(R.id.item1).findViewById(R.id.item_point_name)).getText().toString());
        assertEquals("D", ((TextView) points.findViewById(R.id.item4).findViewById(R.id.item_point_name)).getText().toString());
        enter(points, R.id.item1, 900, 1000, 10);
        enter(points, R.id.item2, 1000, 1000, 10);
        enter(points, R.id.item3, 1100, 1100, 10);
        enter(points, R.id.item4, 1200, 1100, 10);
        ((BottomLinearlayout) points.findViewById(R.id.bottom_linearlayout)).getItemButton(0).performClick();

        Intent next = shadowOf(points).getNextStartedActivity();
        assertEquals(WireBalanceCalActivity.class.getName(), next.getComponent().getClassName());
        Activity balance = Robolectric.buildActivity(WireBalanceCalActivity.class, next).setup().get();
        TextView auxiliary = balance.findViewById(R.id.tvAuxiliary);
        long end = System.currentTimeMillis() + 10_000;
        while (auxiliary.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // the 6" closure is shared out, the 0.02 m one too: C comes out where it is known
        assertTrue(auxiliary.getText().toString(), auxiliary.getText().toString().contains(
                balance.getString(R.string.angularClosure) + StationSettings.formatDouble(6 / 3600.0)));
        RecyclerView rows = balance.findViewById(R.id.rvLeftAndRight);
        assertEquals(5, rows.getAdapter().getItemCount());
        View screen = balance.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        View c = rows.getLayoutManager().findViewByPosition(3);
        assertEquals("C", ((TextView) c.findViewById(R.id.tvItemName)).getText().toString());
        assertEquals(StationSettings.formatValue(1100.0), ((TextView) c.findViewById(R.id.tvItemCoordinateX)).getText().toString());
        assertEquals(StationSettings.formatValue(1100.0), ((TextView) c.findViewById(R.id.tvItemCoordinateY)).getText().toString());
    }
}
