/*
 * Starts DownloadService with a URL, a target file and notifications off, then reads the queued
 * task back in two ways. The first is the presenter's list of downloading tasks. The second is the
 * DownloadManagerActivity, whose rows and "downloading" page come from that list. Each test
 * initialises the utility library and grants the network and storage permissions before starting
 * the service. The second test also stops the task through the page, then deletes the task and the
 * library's cached wrapper before asserting. Each test uses its own file name so that it can pick
 * out its own task.
 */
package com.garnovex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.download.DTaskWrapper;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.manager.TaskWrapperManager;
import com.blankj.utilcode.util.Utils;
import com.garnovex.ui.download.DownloadManagerActivity;
import com.garnovex.ui.download.DownloadService;
import com.garnovex.ui.download.mvp.DownloadIngPresenterImp;
import com.garnovex.ui.download.view.DownLoadIngFrm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.Objects;

/** A download queued through the service shows in the download manager's "downloading" page. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    @Test
    public void queuedDownloadIsListed() {
        Application app = RuntimeEnvironment.getApplication();
        // The blankj utility library needs the application set before app code uses it.
        Utils.init(app);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String path = new File(app.getCacheDir(), "geoid.zip").getAbsolutePath();
        Intent intent = new Intent(app, DownloadService.class)
                .putExtra(DownloadService.EXTRA_URL, "http://127.0.0.1:9/geoid.zip")
                .putExtra(DownloadService.EXTRA_FILEPATH, path)
                .putExtra(DownloadService.EXTRA_NOTIFY, false);
        // startCommand(0, 1) passes flags 0 and start id 1, and its onStartCommand queues the
        // download from the intent's extras.
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);

        // A presenter with a null view is used here only to read the task list.
        List<DownloadEntity> list = new DownloadIngPresenterImp(null).getDownloadingTaskList();
        // Exactly one task, with the URL and path given in the intent.
        assertEquals(1, list.size());
        assertEquals("http://127.0.0.1:9/geoid.zip", list.get(0).getUrl());
        assertEquals(path, list.get(0).getFilePath());

        DownloadManagerActivity activity = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        // Idling lets the page load its list after setup.
        ShadowLooper.idleMainLooper();
        RecyclerView rows = activity.findViewById(R.id.recyclerview);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** Stop on the "downloading" page pauses the download: the task stays listed, to be started again. */
    @Test
    public void stoppedDownloadStaysListed() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String path = new File(app.getCacheDir(), "geoid2.zip").getAbsolutePath();
        Intent intent = new Intent(app, DownloadService.class)
                .putExtra(DownloadService.EXTRA_URL, "http://127.0.0.1:9/geoid2.zip")
                .putExtra(DownloadService.EXTRA_FILEPATH, path)
                .putExtra(DownloadService.EXTRA_NOTIFY, false);
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
        DownloadManagerActivity activity = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        DownLoadIngFrm page = null;
        // The "downloading" page is found among the activity's fragments by type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DownLoadIngFrm) page = (DownLoadIngFrm) f;
        }
        DownloadEntity task = null;
        // The task is matched by file path, since tasks from earlier tests may also be listed.
        for (DownloadEntity entity : new DownloadIngPresenterImp(null).getDownloadingTaskList()) {
            if (path.equals(entity.getFilePath())) task = entity;
        }

        page.sopTask(task);
        ShadowLooper.idleMainLooper();

        // The test derives the service's key as Objects.hash of the URL and the file path, and
        // asks the service whether that key is still held after the stop.
        int id = Objects.hash(task.getUrl(), task.getFilePath());
        // The result is kept before the cleanup and asserted after it, so a failing check still
        // leaves no task behind.
        boolean kept = DownloadService.isSameTaskExists(id);
        // removed for the next test, with the wrapper the download library caches under the task's
        // record id, which the next test's fresh database gives its first task again
        DownloadService.deleteExistsSameTask(id, true);
        TaskWrapperManager.getInstance().removeTaskWrapper(
                TaskWrapperManager.getInstance().getNormalTaskWrapper(DTaskWrapper.class, task.getId()));
        assertTrue(kept);
    }
}
