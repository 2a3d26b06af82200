package com.garnovex.app.component.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.setting.template.activity.RtkDeviceTemplateActivity;
import com.garnovex.app.component.device.setting.template.database.DeviceDatabaseManager;
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao;
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateEntity;
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceManager;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The receiver setting screens with no receiver connected (the app's unregistered start state). */
@RunWith(RobolectricTestRunner.class)
public class RtkSettingScreensTest {
    private Application app;

    @Before
    public void gnssLink() {
        app = RuntimeEnvironment.getApplication();
        DeviceManager.initGnss(app, null);
    }

    /** The register screen opens; the receiver refusing the code ends in the "registration failed" tip. */
    @Test
    public void refusedRegistrationShowsFailure() {
        Robolectric.buildActivity(RtkDeviceRegisterActivity.class).setup();
        DeviceManager.gnss.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.REGI", 1, "", "Set");
        // A device that has run before delivers its events on its own thread.
        String expected = app.getString(R.string.sthlib_app_register_failed);
        long end = System.currentTimeMillis() + 5_000;
        do {
            ShadowLooper.idleMainLooper();
        } while (!expected.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** A base that is not running leaves Connect shown; a cut-off angle over 90 is refused with its tip. */
    @Test
    public void baseScreenRefusesCutAngleOver90() {
        RtkBaseStationActivity base = Robolectric.buildActivity(RtkBaseStationActivity.class).setup().get();
        assertEquals(View.VISIBLE, base.findViewById(R.id.buttonBasicStationConnect).getVisibility());
        base.onCustomDialogInputListener(4, "95");
        assertEquals(app.getString(R.string.sthlib_app_setting_rtk_base_station_closing_angle_range_tips),
                ShadowToast.getTextOfLatestToast());
    }

    /** A saved template is listed; applying it with no receiver connected sends nothing and says so. */
    @Test
    public void templateApplyWithoutReceiverIsRefused() {
        DeviceSettingTemplateDao dao = DeviceDatabaseManager.getInstance().getDao();
        DeviceSettingTemplateEntity template = new DeviceSettingTemplateEntity();
        template.setName("Rover UHF");
        long id = dao.insertTemplateAndGetId(template);
        RtkCommandEntity2 cmd = new RtkCommandEntity2();
        cmd.setCmd("GNSS.CUTANGLE");
        cmd.setCmdValue("15");
        cmd.setRefTemplateID(id);
        dao.insertCommand(cmd);

        RtkDeviceTemplateActivity activity = Robolectric.buildActivity(RtkDeviceTemplateActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvTemplate);
        // the list is read from the database off the main thread
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_content).performClick();
        View apply = activity.findViewById(R.id.btnApply);
        assertTrue(apply.isEnabled());
        apply.performClick();
        assertEquals(app.getString(R.string.sthlib_app_rtk_command_send_error), ShadowToast.getTextOfLatestToast());
    }

    /** A whole-number cut-off angle reported by the receiver is shown on the rover screen. */
    @Test
    public void roverScreenShowsWholeCutAngle() {
        RtkRoverStationActivity rover = Robolectric.buildActivity(RtkRoverStationActivity.class).setup().get();
        DeviceManager.gnss.dispatchEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "GNSS.CUTANGLE", 0, "15");
        long end = System.currentTimeMillis() + 5_000;
        SettingItemSelectDialogBar angle = rover.findViewById(R.id.layoutRoverStationClosingAngle);
        do {
            ShadowLooper.idleMainLooper();
        } while (!"15".equals(angle.getValue()) && System.currentTimeMillis() < end);
        assertEquals("15", angle.getValue());
    }
}
