package com.garnovex.daldelin_road;

import static com.garnovex.daldelin_road.RoadScreensTest.idle;
import static com.garnovex.daldelin_road.RoadScreensTest.open;
import static com.garnovex.daldelin_road.RoadScreensTest.start;
import static com.garnovex.daldelin_road.RoadScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.ui.BaseRoadActivity;
import com.garnovex.daldelin_road.ui.RoadPointActivity;
import com.garnovex.daldelin_road.ui.SurveyCrossSectionActivity;
import com.garnovex.device.DeviceManager;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.DemoTopIO;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.road.DesignMode;
import com.garnovex.road.Element;
import com.garnovex.road.MakeStakeType;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;

import com.renvalor.daldelin_general.survey.SurveyJobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Arrays;

import app.project.ProjectManager;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.project.CreateProjectResult;

/**
 * Setting out a road with the demo receiver connected: a road point (a stake of a chainage) and a
 * cross section at a chainage, on a road of a 200 m line north, starting 50 m south and 3 m west
 * of the receiver's fix, with stakes every 20 m. The screens show the stakeout values of the app's
 * position; unregistered, collecting a point is refused.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RoadStakeoutTest {
    private double north, east;

    @Before
    public void demoReceiverAndRoad() throws Exception {
        // a project is open, as after the app's start
        AppContextHelper.application = RuntimeEnvironment.getApplication();
        ProgramConfigWrapper.GetInstance(RuntimeEnvironment.getApplication());
        ProjectManager.getInstance().addListener(new ProjectManager.ProjectListener() {
            @Override
            public void projectOpen(int type) {
            }

            @Override
            public void onProjectClose() {
            }
        });
        ProjectConfigInfo info = new ProjectConfigInfo();
        info.setProjectName("Road" + System.nanoTime());
        CreateProjectResult created = new CreateProjectResult();
        created.setProjectInfo(info);
        assertEquals(ProjectManager.RESULT_SUCCESS, ProjectManager.getInstance().createProject(created));

        GarnoVexDecodeConfig.initGnssDecoderJava(RuntimeEnvironment.getApplication());
        // a fresh receiver device, whatever an earlier screen left behind
        TopDeviceManage top = TopDeviceManage.getInstance();
        closeLink();
        DeviceManager.initGnss(RuntimeEnvironment.getApplication(), "");
        DemoTopIO.getInstance().setB(23.125);
        DemoTopIO.getInstance().setL(113.375);
        // choosing another link and then the demo hands the demo link to the new device
        int demo = Arrays.asList(top.getAvailableLinker()).indexOf(TopDataIOFactory.DataLinkerType.DEMO);
        top.setSelectedDataLinker(demo == 0 ? 1 : 0);
        assertTrue(top.setSelectedDataLinker(demo));
        assertTrue(top.connectRtkDevice());
        assertTrue(waitFor(() -> top.GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS));
        assertTrue(waitFor(() -> SouthLocation.GetInstance().getLocation() != null
                && Math.abs(SouthLocation.GetInstance().getLocation().getLatitude() - 23.125) < 1e-6));
        north = SouthLocation.GetInstance().getNorth();
        east = SouthLocation.GetInstance().getEast();

        RoadDesignManager design = RoadDesignManager.getInstance();
        design.reset();
        design.createRoadHandle();
        design.createSettingOutHandle();
        design.setDesignMode(DesignMode.DESIGN_MODE_ELEMENT);
        design.setStartMileage(0);
        Element start = new Element();
        start.setNorth(north - 50);
        start.setEast(east - 3);
        design.addElement(start);
        Element line = new Element();
        line.setType(Element.ElementType.ELEMENT_TYPE_LINE);
        line.setLength(200);
        design.addElement(line);
        design.setStakeType(MakeStakeType.MAKE_STAKE_TYPE_SPACE);
        design.setStakeSpacing(20);
        design.validateRoad();
        design.setFilePath(ProjectManager.getInstance().getRoadDir() + "/Stake.road");
        assertTrue(design.saveRoadFile());
        // a saved road, as after the app's start: no road is open for design
        design.reset();
    }

    @After
    public void closeLink() {
        RoadScreensTest.closeScreens();
        if (DeviceManager.gnss != null) SurveyJobs.disconnectDemo();
    }

    /** From a road list: pick Stake.road, set out, turn "nearest" off, type the chainage, OK. */
    private static Activity stakeoutAt(Activity roads, String chainage) throws Exception {
        idle();
        ListView list = roads.findViewById(R.id.listViewCommonFeatureItems);
        int row = 0;
        while (!"Stake.road".equals(((BaseRoadActivity) roads).getIndexDataArray(row).get(1))) row++;
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        roads.findViewById(R.id.buttonConfirm).performClick();
        Activity set = open(roads);
        CustomSwitch nearest = set.findViewById(R.id.activity_line_stake_nearby);
        RoadScreensTest.find(nearest, CompoundButton.class).performClick();
        ((SettingItemEditTextBar) set.findViewById(R.id.activity_line_stake_mileage)).setValue(chainage);
        set.findViewById(R.id.activity_line_stake_mode_btComplete).performClick();
        return open(set);
    }

    private static double shown(DataBusKey key) {
        return Double.parseDouble(SurveyDataBus.getValue(key.name()).replaceAll("[^0-9.\\-]", ""));
    }

    /** A road that fails to open, after the open road's file was deleted, fails once and does not fall back endlessly. */
    @Test
    public void openingAMissingRoadAfterTheOpenRoadsFileWasDeleted() {
        RoadSettingOutManager roads = RoadSettingOutManager.getInstance();
        assertTrue(roads.openRoad("Stake.road"));
        assertTrue(new File(ProjectManager.getInstance().getRoadDir(), "Stake.road").delete());
        assertFalse(roads.openRoad("Missing.road"));
        roads.closeRoad();
    }

    @Test
    public void roadPointStakeoutShowsTheDistanceToTheStake() throws Exception {
        Activity survey = stakeoutAt(start(RoadPointActivity.class, null), "60");
        assertEquals(RoadDesign4SurveyActivity.class, survey.getClass());
        assertTrue(waitFor(() -> !SurveyDataBus.getValue(DataBusKey.Distance.name()).isEmpty()));
        // the stake at chainage 60 is 10 m north of the receiver's first fix (as the app gives it), 3 m west
        assertEquals(Math.hypot(north + 10 - shown(DataBusKey.North), east - 3 - shown(DataBusKey.East)), shown(DataBusKey.Distance), 2e-3);
        assertEquals("K0+060.000", SurveyDataBus.getValue(DataBusKey.Target.name()));
    }

    @Test
    public void crossSectionAtAChainageShowsTheWayToItAndRefusesToCollectUnregistered() throws Exception {
        Activity survey = stakeoutAt(start(SurveyCrossSectionActivity.class, null), "40");
        assertEquals(RoadDesign4SurveyActivity.class, survey.getClass());
        assertTrue(waitFor(() -> !SurveyDataBus.getValue(DataBusKey.Distance.name()).isEmpty()));
        // the section line is square to the road at chainage 40: the way to it runs along the road
        assertEquals(Math.abs(shown(DataBusKey.Mileage) - 40), shown(DataBusKey.Distance), 2e-3);

        survey.findViewById(R.id.btnCollect).performClick();
        idle();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(tip);
        assertEquals(survey.getString(R.string.RegisterDialogNoRegister), ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
    }
}
