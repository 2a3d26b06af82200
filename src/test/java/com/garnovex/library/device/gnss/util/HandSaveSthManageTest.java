/*
 * Opens project Raw-1, starts HandSaveSthManage saving, and passes raw blocks to every receiver
 * listener registered on TopDeviceManage, the same way the receiver link does. The blocks passed
 * between saveData and closeFile must end up together in a single .sth file in the project folder.
 * A block passed after closeFile must not be written.
 */
package com.garnovex.library.device.gnss.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ReceiverListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.project.ProjectManager;
import com.renvalor.daldelin_general.survey.SurveyJobs;

/** The receiver's raw stream saved on the handset into the open project, until the file is closed. */
@RunWith(RobolectricTestRunner.class)
public class HandSaveSthManageTest {

    /** What the receiver link does with each raw block (RtkOriginalDataParser). */
    private static void receive(byte[] block, int length) {
        // The listener list is copied before the loop, so a listener that adds or removes itself
        // during its callback does not disturb the iteration.
        for (ReceiverListener l : new ArrayList<>(TopDeviceManage.getInstance().getReceiverIOListener())) {
            l.onReceiverCallBack(length, block);
        }
    }

    @Test
    public void rawBlocksGoToOneFileUntilClosed() throws Exception {
        SurveyJobs.openProject("Raw-1");
        File dir = new File(ProjectManager.getInstance().getCurrentProjectDir());

        HandSaveSthManage.INSTANCE.saveData();
        assertTrue(HandSaveSthManage.INSTANCE.isOpenFile());
        // A length of 3 with five bytes given means only 1, 2 and 3 should be written.
        receive(new byte[]{1, 2, 3, 4, 5}, 3);
        receive(new byte[]{9, 8}, 2);
        HandSaveSthManage.INSTANCE.closeFile();
        assertFalse(HandSaveSthManage.INSTANCE.isOpenFile());
        receive(new byte[]{7}, 1);   // after closing nothing more is written

        // The filter keeps only .sth files, so other files in the project folder do not change the
        // count.
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".sth"));
        assertEquals(1, saved.length);
        // The blocks are written back to back in arrival order: 1, 2, 3 from the first call, then
        // 9, 8.
        assertArrayEquals(new byte[]{1, 2, 3, 9, 8}, Files.readAllBytes(saved[0].toPath()));
    }
}
