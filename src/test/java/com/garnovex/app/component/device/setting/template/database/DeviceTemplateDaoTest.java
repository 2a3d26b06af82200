/*
 * Checks DeviceSettingTemplateDao against an in-memory Room database that is built for each test
 * and closed after it, so no rows carry over between tests. Commands belong to a template only
 * through their refTemplateID. The tests show that lookups and deletes by template id leave other
 * templates' commands alone, and that inserting a command again under its existing id replaces it.
 */
package com.garnovex.app.component.device.setting.template.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.garnovex.app.component.device.setting.template.deviceenum.RTKCMDEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receiver setting templates: a template's commands are stored and found by its id and key. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTemplateDaoTest {
    private DeviceDataBase db;
    private DeviceSettingTemplateDao dao;

    @Before
    public void open() {
        // allowMainThreadQueries is needed because the tests call the DAO on the test thread, and
        // Room otherwise rejects queries on the main thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DeviceDataBase.class)
                .allowMainThreadQueries().build();
        dao = db.getDeviceTemplateDao();
    }

    @After
    public void close() {
        db.close();
    }

    private static RtkCommandEntity2 command(long templateId, String key, String value) {
        RtkCommandEntity2 cmd = new RtkCommandEntity2();
        cmd.setKey(key);
        cmd.setValue(value);
        cmd.setRefTemplateID(templateId);
        return cmd;
    }

    @Test
    public void templateKeepsItsCommandsUntilTheyAreDeleted() {
        DeviceSettingTemplateEntity template = new DeviceSettingTemplateEntity();
        template.setName("rover UHF");
        template.setCreateDate(1000L);
        long id = dao.insertTemplateAndGetId(template);
        dao.insertCommands(command(id, RTKCMDEnum.CUR_SYSMODE.getKey(), "ROVER"),
                command(id, RTKCMDEnum.UHF_PROTOCOL.getKey(), "FARLINK"));
        // Refers to id + 1, for which no template row exists. It is stored anyway and shows that
        // lookups by template id stay within one template.
        dao.insertCommand(command(id + 1, RTKCMDEnum.UHF_PROTOCOL.getKey(), "SOUTH"));

        DeviceSettingTemplateItem item = dao.findTemplateById(id);
        assertEquals("rover UHF", item.getTemplate().getName());
        // Two, not three: the command stored under id + 1 is not counted.
        assertEquals(2, item.getCmds().size());
        assertEquals("FARLINK", dao.findCommandByTemplateAndKey(id, "UHF.PROTOCOL").getValue());
        assertEquals("SOUTH", dao.findCommandByTemplateAndKey(id + 1, "UHF.PROTOCOL").getValue());

        // Removes only this template's commands. The template row stays, and the command under id
        // + 1 is kept.
        dao.deleteCommandsByTemplate(id);
        assertNull(dao.findCommandByTemplateAndKey(id, "UHF.PROTOCOL"));
        assertTrue(dao.findTemplateById(id).getCmds().isEmpty());
        assertEquals("SOUTH", dao.findCommandByTemplateAndKey(id + 1, "UHF.PROTOCOL").getValue());
    }

    @Test
    public void savingACommandAgainReplacesIt() {
        RtkCommandEntity2 cmd = command(7, "GNSS.CUTANGLE", "10");
        long cmdId = dao.insertCommand(cmd);
        // Setting the returned row id makes the second insert target the same row, so the value
        // becomes 15 instead of a second row being added.
        cmd.setCmdID(cmdId);
        cmd.setValue("15");
        dao.insertCommand(cmd);
        assertEquals("15", dao.findCommandById(cmdId).getValue());
        assertEquals("15", dao.findCommandByTemplateAndKey(7, "GNSS.CUTANGLE").getValue());
    }
}
