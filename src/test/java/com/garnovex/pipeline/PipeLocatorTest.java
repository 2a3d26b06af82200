package com.garnovex.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.project.ProjectManager;
import app.route.RoutePaths;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnovex.daldelin.base.MainMenuEnum;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.project.CreateProjectResult;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.main.MainMenuHelper;
import com.garnovex.pipeline.bluetooth.BluetoothController;
import com.garnovex.pipeline.bluetooth.BluetoothSingleton;
import com.garnovex.pipeline.connect.BluetoothPairGXYActivity;
import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.pipe.PipeLocatorStandIn;
import standin.pipe.ShadowPipeLocatorDevice;

/**
 * The Instrument tab's pipe locator entry: its connect screen lists the paired locator (the
 * stand-in at the end of the Bluetooth link) and connects to it; the pipeline survey screen then
 * shows the locator's signal and, on Read data, the depth of the located pipe. Collecting the
 * point stays behind the licence.
 */
@RunWith(RobolectricTestRunner.class)
public class PipeLocatorTest {
    private static final String ADDRESS = "00:11:22:33:44:55";
    private PipeLocatorStandIn locator;

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    @Before
    public void pairLocator() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName("SJZ-PL01");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        locator = new PipeLocatorStandIn(0);
        ShadowPipeLocatorDevice.pair(ADDRESS, locator.getPort());
    }

    @After
    public void unpair() throws Exception {
        BluetoothSingleton.getInstance(RuntimeEnvironment.getApplication()).getConnection().reconnect();
        ShadowPipeLocatorDevice.unpair(ADDRESS);
        locator.close();
    }

    @Test
    public void menuEntryConnectsThePairedLocator() throws Exception {
        ActivityController<SurvStarMainActivity> main = Robolectric.buildActivity(SurvStarMainActivity.class).setup();
        MainMenuHelper.getInstance().handleMenuEvent(MainMenuEnum.PIPE_LINE_CONNECT_2, main.get());
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(BluetoothPairGXYActivity.class.getName(), opened.getComponent().getClassName());

        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ActivityController<BluetoothPairGXYActivity> screen = Robolectric.buildActivity(BluetoothPairGXYActivity.class, opened).setup();
        RecyclerView list = screen.get().findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // the paired locator's row is touched, as on a phone, then Connect
        SurveyJobs.tap(list.getChildAt(0));
        screen.get().findViewById(R.id.buttonBlueConnect).performClick();

        BluetoothController link = BluetoothSingleton.getInstance(screen.get()).getConnection();
        assertTrue(waitFor(link::isConnected));
        assertEquals("SJZ-PL01", ((TextView) screen.get().findViewById(R.id.blueConnected)).getText().toString());

        screen.pause().stop().destroy();

        // the survey screen (its route) shows the locator's real-time signal; Read data waits for
        // the located pipe and shows its depth
        Postcard route = ARouter.getInstance().build(RoutePaths.PIPELINE_SURVEY_PATH);
        LogisticsCenter.completion(route);
        assertEquals(PipeLineSurveyActivity.class, route.getDestination());
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName("PipeJob-1");
        CreateProjectResult created = new CreateProjectResult();
        created.setProjectInfo(info);
        assertEquals(ProjectManager.RESULT_SUCCESS, ProjectManager.getInstance().createProject(created));
        ActivityController<PipeLineSurveyActivity> surveyScreen = Robolectric.buildActivity(PipeLineSurveyActivity.class).setup();
        TextView frequency = surveyScreen.get().findViewById(R.id.tvPl1);
        assertTrue(waitFor(() -> frequency.getText().toString().endsWith("33KHz")));
        SurveyToolbarView right = surveyScreen.get().findViewById(R.id.rightToolBar);
        ((android.view.ViewGroup) right.findButtonView(ControlCodeButtonId.button.getKey())).getChildAt(0).performClick();
        locator.locate(1.25, 48.0);
        TextView buryDepth = surveyScreen.get().findViewById(R.id.tvPl7);
        assertTrue(waitFor(() -> buryDepth.getText().toString().endsWith(":1.25")));

        // collecting the point with its reading is gated on the licence: unregistered, it is refused
        surveyScreen.get().findViewById(R.id.btnCollect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(surveyScreen.get().getString(R.string.RegisterDialogNoRegister),
                ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
        surveyScreen.pause().stop().destroy();
        main.pause().stop().destroy();
    }
}
