/*
 * Writes int, string, boolean, byte-array and Parcelable settings by key and reads each back by
 * type, then checks what remove, a null write and clear leave behind.
 */
package com.garnovex.app.model.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Point;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings are written to the app's MMKV store and read back by key and type. */
@RunWith(RobolectricTestRunner.class)
public class SettingStoreTest {
    @Test
    public void settingIsSavedAndReadBack() {
        // MMKV is initialized with the application before the store is fetched, and each test does
        // this itself.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        SettingStore store = SettingStore.getInstance();

        store.putValue("length_unit", 2);
        store.putValue("last_project", "Road-7");
        store.putValue("backup_rtk", true);
        store.putValue("key", new byte[]{1, 2, 3});

        assertEquals(Integer.valueOf(2), store.getInt("length_unit"));
        assertEquals("Road-7", store.getString("last_project"));
        assertEquals(Boolean.TRUE, store.getBoolean("backup_rtk"));
        // assertArrayEquals compares the bytes one by one.
        assertArrayEquals(new byte[]{1, 2, 3}, store.getBytes("key"));

        store.remove("last_project");
        assertEquals("", store.getString("last_project"));
        // null leaves the stored value as it is
        store.putValue("length_unit", null);
        assertEquals(Integer.valueOf(2), store.getInt("length_unit"));
        store.clear();
        // After clear the key reads back as false, not null; a null would make assertFalse fail
        // when unboxing.
        assertFalse(store.getBoolean("backup_rtk"));
    }

    @Test
    public void storedObjectIsReadBack() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        SettingStore store = SettingStore.getInstance();
        store.putParcelable("last_location", new Point(120, 45));
        // assertEquals compares with Point.equals, which checks x and y, so an equal value passes
        // whether or not it is the same instance.
        assertEquals(new Point(120, 45), store.getParcelable("last_location", Point.class));
    }
}
