package com.garnovex.daldelin.bradeLio.utils;

import android.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.device.bradelio.data.TotalStationLiveData;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.device.session.SerialBradeLioBuilder;
import app.device2.DeviceManager;
import config.AppConfig;

/** A distance from the connected total station becomes a surveyed point from the station. */
@RunWith(RobolectricTestRunner.class)
public class TSDataObserveHelperTest {

    /** An earlier screen (a monitor round) may leave distance mode on, a point and the helper's heights. */
    @Before
    public void setUp() {
        AppConfig.INSTANCE.setDistanceMode(false);
        BradeLioLiveData.stakeDataLiveData.setValue(null);
        ReflectionHelpers.setStaticField(TSDataObserveHelper.class, "instance", null);
    }

    @After
    public void tearDown() {
        DeviceManager.device = null;
        AppConfig.INSTANCE.setDistanceMode(false);
        BradeLioLiveData.stakeDataLiveData.setValue(null);
        // the helper is process-wide: the station and face set here would still stand for later
        // tests, whose station set-up waits for the face to read 1
        ReflectionHelpers.setStaticField(TSDataObserveHelper.class, "instance", null);
    }

    @Test
    public void distanceInDistanceModeGivesThePointFromTheStation() {
        // The session reports the instrument through the licence manager of the screen on top.
        Robolectric.buildActivity(Activity.class).setup();
        SerialBradeLioBuilder builder = new SerialBradeLioBuilder();
        builder.configure(new DefaultContentStore());
        builder.withModel(BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LEICA);
        DeviceManager.device = builder.create();
        TSDataObserveHelper helper = TSDataObserveHelper.getInstance();
        helper.registerObservers();
        TotalStationLiveData data = BradeLioDeviceHelper.getInstance().getFacadeData();

        BradeLioNewStationItem station = new BradeLioNewStationItem();
        station.setId(1L);
        station.setBuildSiteNorth(1000);
        station.setBuildSiteEast(2000);
        station.setBuildSiteHigh(50);
        station.setDeviceH(1.5);
        helper.setStationItem(station);
        // Sighting east (Hz 90), 10 degrees above the horizon (zenith 80), face left.
        helper.getStakeData().setHorizontalAngle(90);
        helper.getStakeData().setVerticalAngle(80);
        helper.getStakeData().setSide(1);

        // Outside distance mode a distance changes nothing.
        data.distanceData.setValue(new TSDistanceData(101.54, 100, 17.63, 80, 90, 1));
        assertNull(BradeLioLiveData.stakeDataLiveData.getValue());

        AppConfig.INSTANCE.setDistanceMode(true);
        data.distanceData.setValue(new TSDistanceData(101.54, 100, 17.63, 80, 90, 1));
        MeasurementPoint point = BradeLioLiveData.stakeDataLiveData.getValue();
        assertNotNull(point);
        assertTrue(point.getValid());
        assertEquals(1000, point.getNorth(), 1e-6);
        assertEquals(2100, point.getEast(), 1e-6);
        double rise = 100 * Math.tan(Math.toRadians(10));
        assertEquals(rise, point.getVerticalDistance(), 1e-6);
        assertEquals(50 + rise + 1.5, point.getHeight(), 1e-6);
    }
}
