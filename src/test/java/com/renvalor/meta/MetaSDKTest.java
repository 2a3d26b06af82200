package com.renvalor.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvalor.meta.database.DatabaseManager;
import com.renvalor.meta.database.model.CustomEventModel;
import com.renvalor.meta.database.model.LifeCycleInfoModel;
import com.renvalor.meta.database.model.base.BaseModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** The analytics SDK's entry: what the app reports is stored on the handset, waiting for upload. */
@RunWith(RobolectricTestRunner.class)
public class MetaSDKTest {

    /**
     * The SDK's screen record is static and Robolectric keeps it from test to test: screens that
     * earlier test classes resumed and never paused would still count as in the foreground.
     */
    @Before
    public void startsWithNoScreenResumed() throws Exception {
        Field resumed = MetaSDK.LifeCycle.class.getDeclaredField("resumedAt");
        resumed.setAccessible(true);
        ((Map<?, ?>) resumed.get(MetaSDK.getLifeCycleApi())).clear();
    }

    @Test
    public void eventIsStoredWithThePositionForUpload() {
        MetaSDK.getConfigApi().setCurrentWGS84Location(23.1, 113.3, 12.0);
        MetaSDK.getCollectEventApi().onEvent("point_survey", "collect");

        List<BaseModel> rows = DatabaseManager.getInstance().queryList(CustomEventModel.class, 50);
        assertEquals(1, rows.size());
        CustomEventModel event = (CustomEventModel) rows.get(0);
        assertEquals("point_survey", event.getEventName());
        assertEquals("collect", event.getEventValue());
        assertEquals(23.1, event.getLatitude(), 1e-9);
        assertFalse(event.isUploaded());
    }

    @Test
    public void screenTimeIsStoredWhenTheScreenPauses() {
        MetaSDK.getLifeCycleApi().onResume(MetaSDKTest.class);
        assertTrue(SessionState.getInstance().isForeground);
        MetaSDK.getLifeCycleApi().onPause(MetaSDKTest.class);
        assertFalse(SessionState.getInstance().isForeground);

        List<BaseModel> rows = DatabaseManager.getInstance().queryList(LifeCycleInfoModel.class, 20);
        assertEquals(1, rows.size());
        assertEquals(MetaSDKTest.class.getName(), ((LifeCycleInfoModel) rows.get(0)).getClassName());
    }
}
