package com.garnovex.app.component.device.setting.template.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.device.binding.CmdExeItemBinding;
import app.device.binding.RtkSettingTemplateEditBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.setting.template.database.DeviceDatabaseManager;
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateDao;
import com.garnovex.app.component.device.setting.template.database.DeviceSettingTemplateEntity;
import com.garnovex.app.component.device.setting.template.database.RtkCommandEntity2;
import com.garnovex.app.component.device.setting.template.deviceenum.CommandResourceMaps;
import com.garnovex.app.component.device.setting.template.dialog.TemplateCommandProgressDialog;
import com.garnovex.app.component.device.setting.template.view.CorsParamsEditView;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import standin.gnss.GnssReceiverStandIn;
import standin.ntrip.NtripCasterStandIn;

/** A receiver setting template made and edited through the template screens and stored with its commands. */
@RunWith(RobolectricTestRunner.class)
public class RtkDeviceSettingTemplateEditTest {
    private RtkDeviceTemplateActivity activity;
    private DeviceSettingTemplateDao dao;

    /**
     * Runs before every test, so each test starts on a freshly built template list. The command
     * resource maps are loaded before any screen or dialog reads them.
     */
    @Before
    public void openList() {
        CommandResourceMaps.Companion.load(RuntimeEnvironment.getApplication());
        // Rows a test inserts through this DAO are the rows the list shows, and
        // selectedTemplateIsAppliedToTheReceiver relies on that.
        dao = DeviceDatabaseManager.getInstance().getDao();
        activity = Robolectric.buildActivity(RtkDeviceTemplateActivity.class).setup().get();
    }

    /**
     * Clicks a button that opens the editor and idles the main looper so the fragment transaction
     * commits. It then casts whatever fragment sits in the container, so a ClassCastException
     * means the click opened some other page.
     */
    private RtkDeviceSettingTemplateEditFragment openEdit(View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
        return (RtkDeviceSettingTemplateEditFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_view);
    }

    /**
     * Idles first so the save's posted results reach the view model. An id of 0 means the template
     * was never stored, as wrongCasterPortStoresNothing checks.
     */
    private long savedTemplateId() {
        ShadowLooper.idleMainLooper();
        return new ViewModelProvider(activity).get(RTKDeviceTemplateSettingViewModel.class)
                .getTemplateItem().getValue().getTemplate().getTemplateID();
    }

    /** The template list, once its reload from the database (off the main thread) has shown a row. */
    private RecyclerView listed() {
        RecyclerView list = activity.findViewById(R.id.rvTemplate);
        // Waits for the reload for at most 100 rounds of 50 ms, which is 5 s, and stops as soon as
        // a row appears.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            // Parks for 50 ms, like a sleep but with no checked InterruptedException, so listed
            // needs no throws clause.
            LockSupport.parkNanos(50_000_000L);
        }
        // Views are only created by measure and layout; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void newBaseTemplateOverRadioIsSavedAndListed() {
        RtkDeviceSettingTemplateEditFragment edit = openEdit(activity.findViewById(R.id.btnNewTemplate));
        RtkSettingTemplateEditBinding b = edit.getBinding();
        b.workModeBar.setSelectedIndex(1);      // base
        b.dataLinkTypeBar.setSelectedIndex(4);  // UHF radio
        // Visibility is recomputed explicitly after setting the indices directly, before it is
        // checked.
        edit.updateVisibleGroups();
        assertEquals(View.VISIBLE, b.radioParamsView.getVisibility());
        assertEquals(View.GONE, b.corsParamsEdit.getVisibility());
        assertEquals(View.VISIBLE, b.baseStationGroup.getVisibility());

        b.saveButton.performClick();
        long id = savedTemplateId();
        assertTrue(id > 0);
        // A base template over UHF radio stores the mode, the link, a differential format and a
        // radio protocol as separate commands.
        assertEquals("BASE", dao.findCommandByTemplateAndKey(id, "DEVICE.CUR_SYSMODE").getValue());
        assertEquals("UHF", dao.findCommandByTemplateAndKey(id, "DEVICE.CUR_DATALINK").getValue());
        assertEquals("RTCM30", dao.findCommandByTemplateAndKey(id, "GNSS.BASE.DIFFTYPE").getValue());
        assertEquals("SOUTH", dao.findCommandByTemplateAndKey(id, "UHF.PROTOCOL").getValue());
        // Static-mode settings are not part of a base template.
        assertNull(dao.findCommandByTemplateAndKey(id, "DEVICE.RECORD.INTERVAL"));

        // Back on the list, which now shows the template (reloaded from the database off the main thread).
        assertEquals(1, listed().getAdapter().getItemCount());
    }

    @Test
    public void editingKeepsTheTemplateAndReplacesItsCommands() {
        RtkDeviceSettingTemplateEditFragment edit = openEdit(activity.findViewById(R.id.btnNewTemplate));
        edit.getBinding().workModeBar.setSelectedIndex(2);     // static
        edit.getBinding().dataLinkTypeBar.setSelectedIndex(8); // no data link
        edit.getBinding().saveButton.performClick();
        long id = savedTemplateId();
        assertEquals("STATIC", dao.findCommandByTemplateAndKey(id, "DEVICE.CUR_SYSMODE").getValue());

        RecyclerView list = listed();
        // Opens the editor on the saved row, and the editor loads that template's stored values,
        // as the index 2 assertion below shows.
        edit = openEdit(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyEdit));
        assertEquals(2, edit.getBinding().workModeBar.getSelectedIndex());
        edit.getBinding().workModeBar.setSelectedIndex(0);     // rover
        edit.getBinding().saveButton.performClick();

        // Saving again keeps the same id, so editing updates the template instead of inserting a
        // second one.
        assertEquals(id, savedTemplateId());
        assertEquals("ROVER", dao.findCommandByTemplateAndKey(id, "DEVICE.CUR_SYSMODE").getValue());
        // The static record interval is gone after the switch to rover, so the earlier commands
        // are replaced, not merged.
        assertNull(dao.findCommandByTemplateAndKey(id, "DEVICE.RECORD.INTERVAL"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void wrongCasterPortStoresNothing() {
        RtkDeviceSettingTemplateEditFragment edit = openEdit(activity.findViewById(R.id.btnNewTemplate));
        edit.getBinding().dataLinkTypeBar.setSelectedIndex(2); // cellular network
        edit.getBinding().corsParamsEdit.getBinding().serverAddress.setValue("127.0.0.1");
        // 70000 is above the largest TCP port, 65535.
        edit.getBinding().corsParamsEdit.getBinding().serverPort.setValue("70000");
        // save() reports the failure by returning false, and the template id staying 0 shows that
        // nothing was written.
        assertFalse(edit.save());
        assertEquals(0L, new ViewModelProvider(activity).get(RTKDeviceTemplateSettingViewModel.class)
                .getTemplateItem().getValue().getTemplate().getTemplateID());
    }

    @Test
    public void cutOffAngleCommandIsShownUnderItsLabel() {
        // The dialog is built directly with one command key. Its row must show the label mapped to
        // that key, not the raw key.
        TemplateCommandProgressDialog progress = new TemplateCommandProgressDialog();
        progress.setCommands(java.util.Collections.singletonList("GNSS.CUTANGLE"));
        progress.show(activity.getSupportFragmentManager(), "progress");
        ShadowLooper.idleMainLooper();
        RecyclerView rows = progress.requireView().findViewById(R.id.rvCommands);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals("Cut-off angle", CmdExeItemBinding.bind(rows.getChildAt(0)).firstText.getText().toString());
    }

    /**
     * Allows 15 s, a longer budget than listed, to cover a network connection and the sending of
     * commands.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void selectedTemplateIsAppliedToTheReceiver() throws Exception {
        DeviceSettingTemplateEntity template = new DeviceSettingTemplateEntity();
        template.setName("static 5 s");
        long id = dao.insertTemplateAndGetId(template);
        // The template is inserted directly with three commands, for static mode, a record
        // interval of 5 and a cut-off angle of 15.
        String[][] cmds = {{"DEVICE.CUR_SYSMODE", "STATIC"}, {"DEVICE.RECORD.INTERVAL", "5"}, {"GNSS.CUTANGLE", "15"}};
        for (String[] c : cmds) {
            RtkCommandEntity2 cmd = new RtkCommandEntity2();
            cmd.setKey(c[0]);
            cmd.setValue(c[1]);
            cmd.setRefTemplateID(id);
            dao.insertCommand(cmd);
        }
        GarnoVexDecodeConfig.initGnssDecoderJava(RuntimeEnvironment.getApplication());
        // try-with-resources closes the receiver's server after the test, even if an assertion
        // fails.
        try (GnssReceiverStandIn receiver = new GnssReceiverStandIn(0, 100)) {
            DefaultContentStore content = new DefaultContentStore();
            content.put("host", "127.0.0.1");
            content.put("port", receiver.getPort());
            DeviceManager.initGnss(RuntimeEnvironment.getApplication(), "");
            // The builder points the WLAN link at the receiver's loopback port; the separate
            // connect() call that follows opens the link.
            DeviceManager.gnss.connect(new DeviceManager.DeviceBuilder()
                    .withName("South").withCategory(DeviceType.Gnss).withSubType(DeviceType.WLAN).withContent(content));
            DeviceManager.gnss.connect();
            assertTrue(waitFor(() -> DeviceManager.gnss.isConnected()));

            RecyclerView list = activity.findViewById(R.id.rvTemplate);
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_content).performClick();
            activity.findViewById(R.id.btnApply).performClick();

            RTKDeviceTemplateSettingViewModel vm = new ViewModelProvider(activity).get(RTKDeviceTemplateSettingViewModel.class);
            // Applying is finished when the view model marks this template as selected, so the
            // checks on received commands run only after that.
            assertTrue(waitFor(() -> vm.getSelectedTemplateId().getValue() == id));
            assertTrue(receiver.getReceived().contains("#SIC,,SET,DEVICE.CUR_SYSMODE,STATIC"));
            assertTrue(receiver.getReceived().contains("#SIC,,SET,DEVICE.RECORD.INTERVAL,5"));
            assertTrue(receiver.getReceived().contains("#SIC,,SET,GNSS.CUTANGLE,15"));
            // START_RECORD is not among the stored commands, so applying a static template adds
            // it.
            assertTrue(receiver.getReceived().contains("#SIC,,SET,DEVICE.RECORD.START_RECORD"));
            // The Apply button is enabled again once applying has finished.
            assertTrue(activity.findViewById(R.id.btnApply).isEnabled());
        } finally {
            DeviceManager.gnss.disconnect();
            waitFor(() -> DeviceManager.gnss.isUnconnected());
            // the GNSS device is process-wide: leave a fresh one for the next test
            DeviceManager.gnss = null;
        }
    }

    @Test
    public void acceptPointsAreReadFromTheCaster() throws Exception {
        // The caster needs a login and lists one mount point at latitude 30.5 and longitude
        // 114.25.
        try (NtripCasterStandIn caster = new NtripCasterStandIn("user", "pass").mountPoint("RTCM32_GG", 30.5, 114.25)) {
            RtkDeviceSettingTemplateEditFragment edit = openEdit(activity.findViewById(R.id.btnNewTemplate));
            edit.getBinding().dataLinkTypeBar.setSelectedIndex(2); // cellular network
            edit.updateVisibleGroups();
            CorsParamsEditView cors = edit.getBinding().corsParamsEdit;
            cors.getBinding().serverAddress.setValue("127.0.0.1");
            cors.getBinding().serverPort.setValue(String.valueOf(caster.getPort()));
            cors.getBinding().sdbWiseLinkGetAcceptPoint.performClick();
            assertTrue(waitFor(() -> !cors.getAcceptPoints().isEmpty()));
            // Each accept point reads as name:latitude,longitude, with both coordinates written to
            // four decimal places.
            assertEquals("RTCM32_GG:30.5000,114.2500", cors.getAcceptPoints().get(0));
        }
    }
}
