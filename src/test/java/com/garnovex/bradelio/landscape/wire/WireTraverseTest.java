package com.garnovex.bradelio.landscape.wire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garnovex.bradelio.R;
import com.garnovex.bradelio.WiredStation;
import com.garnovex.bradelio.landscape.LandscapeSurveyActivity;
import com.garnovex.bradelio.landscape.wire.activity.CreateOrEditWireActivity;
import com.garnovex.bradelio.landscape.wire.activity.WireBalanceCalActivity;
import com.garnovex.bradelio.landscape.wire.activity.WireControlPointActivity;
import com.garnovex.bradelio.manager.wire.WireDataManager;
import com.garnovex.customwidget.widget.CommonEditText;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.daldelin.bradeLio.bean.TsSurveyStakeEnum;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.main.MainMenuHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import standin.ts.TotalStationStandIn;

/**
 * The traverse (wire) job from the menu's Traverse: a wire added, its two stations measured with the
 * stand-in (left face aimed, right face turned by the robot), its control points entered, its balance.
 */
@RunWith(RobolectricTestRunner.class)
public class WireTraverseTest {

    @After
    public void unplug() throws InterruptedException {
        WiredStation.unplug();
        AppConfig.INSTANCE.setStakeType(TsSurveyStakeEnum.NONE);
    }

    /** Waits (15 s at most), the clock running as time passes (the robot's turn and the page's pauses are timed). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void pick(int item) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A name row or the station opens the point dialog; the name typed is taken. */
    private static void name(Activity screen, int row, String name) {
        screen.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((CommonEditText) ShadowDialog.getLatestDialog().findViewById(R.id.etName)).setText(name);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        // the page's bound texts follow on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A station: back and front aimed and measured on the left face, then the right face by the robot. */
    private static void station(Activity screen, TotalStationStandIn ts, String behind, String at, String front, double[] back,
            double[] ahead) throws InterruptedException {
        name(screen, R.id.tvName, at);
        // the first station's back point is named; a later one's is the station before
        if (behind != null) name(screen, R.id.btnLeftName1, behind);
        name(screen, R.id.btnLeftName2, front);
        ts.addTarget(back);
        ts.addTarget(ahead);
        ts.setTarget(back);
        String survey = text(screen, R.id.btnLeftSurvey1);
        screen.findViewById(R.id.btnLeftSurvey1).performClick();
        // the button reads Stop while it measures
        until(() -> survey.equals(text(screen, R.id.btnLeftSurvey1)));
        ts.setTarget(ahead);
        screen.findViewById(R.id.btnLeftSurvey2).performClick();
        until(() -> survey.equals(text(screen, R.id.btnLeftSurvey2)));
        screen.findViewById(R.id.btnRightSurvey1).performClick();
        until(() -> !text(screen, R.id.tvBackAverage).isEmpty());
    }

    @Test
    public void aWireAddedAfterTheScreenIsRecreatedIsSaved() {
        WiredStation.openProject("turned");
        WireDataManager.clear();
        ActivityController<CreateOrEditWireActivity> controller = Robolectric.buildActivity(CreateOrEditWireActivity.class).setup();
        controller.recreate();
        Activity create = controller.get();
        ((TextView) create.findViewById(R.id.etMeasureName)).setText("W1");
        create.findViewById(R.id.etTimes).performClick();
        pick(0);
        ((BottomLinearlayout) create.findViewById(R.id.bottom_linearlayout)).getItemButton(0).performClick();
        assertTrue(create.isFinishing());
        assertEquals(1, WireDataManager.getInstance(create).getWireSurveys().size());
    }

    @Test
    public void aWireMeasuredFromTheListIsBalanced() throws Exception {
        TotalStationStandIn ts = new TotalStationStandIn(0);
        WiredStation.openProject("wire");
        WireDataManager.clear();
        // the keyboard unit (a CT3 on Android 11): its serial link opens the robot
        int sdk = Build.VERSION.SDK_INT;
        String display = Build.DISPLAY;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "CT3");
        try {
            WiredStation.connect(ts);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            ReflectionHelpers.setStaticField(Build.class, "DISPLAY", display);
        }
        WiredStation.knownPointStation(ts);
        SurvStarMainActivity main = Robolectric.buildActivity(SurvStarMainActivity.class).setup().get();
        MainMenuHelper.getInstance().handleMenuEvent(MainMenuEnum.TS_WIRE_SURVEY_3, main);
        Intent traverse = shadowOf(main).getNextStartedActivity();
        ActivityController<LandscapeSurveyActivity> hostScreen = Robolectric.buildActivity(LandscapeSurveyActivity.class, traverse).setup();
        Activity host = hostScreen.get();

        // Add: an empty name is refused; W1, one round
        host.findViewById(R.id.btAdd).performClick();
        hostScreen.pause();
        Activity create = Robolectric.buildActivity(CreateOrEditWireActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((BottomLinearlayout) create.findViewById(R.id.bottom_linearlayout)).getItemButton(0).performClick();
        assertTrue(!create.isFinishing());
        ((TextView) create.findViewById(R.id.etMeasureName)).setText("W1");
        create.findViewById(R.id.etTimes).performClick();
        pick(0);
        ((BottomLinearlayout) create.findViewById(R.id.bottom_linearlayout)).getItemButton(0).performClick();
        assertTrue(create.isFinishing());
        hostScreen.resume();

        // Collect: A-B-C-D, B (1000, 1100) to C due north 100 m; the stand-in stands at each station
        ListView wires = host.findViewById(R.id.listViewCommonFeatureItems);
        wires.performItemClick(null, 0, 0);
        pick(0);
        station(host, ts, "A", "B", "C", new double[]{0, -100, 1}, new double[]{100, 0, 1});
        station(host, ts, null, "C", "D", new double[]{-100, 0, 1}, new double[]{0, 100, 1});
        assertEquals(StationSettings.formatAngle(270.0), text(host, R.id.tvBackAverage));
        host.findViewById(R.id.buttonF6).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Control points: C entered 0.020 north and 0.010 east of where it was measured, D 0.010 west of due east of C
        wires = host.findViewById(R.id.listViewCommonFeatureItems);
        wires.performItemClick(null, 0, 0);
        pick(1);
        Activity points = Robolectric.buildActivity(WireControlPointActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        double[][] known = {{1000, 1000}, {1000, 1100}, {1100.020, 1100.010}, {1100.010, 1200.010}};
        int[] rows = {R.id.item1, R.id.item2, R.id.item3, R.id.item4};
        for (int i = 0; i < 4; i++) {
            ((SettingItemEditTextBar) points.findViewById(rows[i]).findViewById(R.id.item_north)).setValue(String.valueOf(known[i][0]));
            ((SettingItemEditTextBar) points.findViewById(rows[i]).findViewById(R.id.item_earth)).setValue(String.valueOf(known[i][1]));
            ((SettingItemEditTextBar) points.findViewById(rows[i]).findViewById(R.id.item_high)).setValue("10");
        }
        ((BottomLinearlayout) points.findViewById(R.id.bottom_linearlayout)).getItemButton(0).performClick();

        // Balance: azimuth C-D carried 90°, known 90°00'20.6"; the closure in X -0.020, in Y (after the
        // angle's share) 100 sin(10.3") - 0.010 = -0.005
        Activity balance = Robolectric.buildActivity(WireBalanceCalActivity.class,
                shadowOf(points).getNextStartedActivity()).setup().get();
        until(() -> !text(balance, R.id.tvAuxiliary).isEmpty());
        String closures = text(balance, R.id.tvAuxiliary);
        assertTrue(closures, closures.contains(balance.getString(R.string.angularClosure) + StationSettings.formatDouble(-Math.toDegrees(Math.atan(0.010 / 100)))));
        assertTrue(closures, closures.contains(balance.getString(R.string.coordinateIncrementClosureX) + StationSettings.formatValue(-0.020)));
        assertTrue(closures, closures.contains(balance.getString(R.string.coordinateIncrementClosureY) + StationSettings.formatValue(-0.005)));
    }
}
