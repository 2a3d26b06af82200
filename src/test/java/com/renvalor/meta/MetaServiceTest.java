package com.renvalor.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvalor.meta.database.DatabaseManager;
import com.renvalor.meta.database.model.CustomEventModel;
import com.renvalor.meta.service.MetaService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudServerStandIn;

/** MetaService uploads stored events to the analytics server (the cloud stand-in on 127.0.0.1). */
@RunWith(RobolectricTestRunner.class)
public class MetaServiceTest {

    @Test
    public void eventsRefusedByTheServerStayWaitingForTheNextUpload() throws Exception {
        // the analytics server's address (ServiceHub.host, http://127.0.0.1/): this machine's HTTP port
        try (CloudServerStandIn cloud = new CloudServerStandIn(80)) {
            MetaSDK.getCollectEventApi().onEvent("stake_point");
            MetaService service = Robolectric.buildService(MetaService.class).create().get();

            // the first upload sends device info and usage time, the second the custom events
            service.uploadHandler.sendEmptyMessage(MetaService.MSG_UPLOAD);
            service.uploadHandler.sendEmptyMessage(MetaService.MSG_UPLOAD);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 100 && !cloud.getRequests().contains("/data/eventTracking/reportUse"); i++) {
                Thread.sleep(50);
            }
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(cloud.getRequests().contains("/data/eventTracking/reportUse"));
            assertEquals(1, DatabaseManager.getInstance().queryList(CustomEventModel.class, 50).size());
        }
    }
}
