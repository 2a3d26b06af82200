/*
 * Forwards each download-task callback from the Aria scheduler to one DownloadService instance.
 * setListener stores the target, and every later callback relays to the service method of the same
 * name, so setListener must be called before any callback arrives.
 */
package com.garnovex.ui.download;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private DownloadService obj;

    @Override
    public void setListener(Object obj) {
        // The cast throws ClassCastException for any object other than a DownloadService.
        this.obj = (DownloadService)obj;
    }

    @Override
    public void onPre(DownloadTask task) {
        obj.onPre(task);
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        obj.onTaskCancel(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.onTaskComplete(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.onTaskFail(task, e);
    }

    @Override
    public void onTaskPre(DownloadTask task) {
        obj.onTaskPre(task);
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        obj.onTaskResume(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.onTaskRunning(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        obj.onTaskStart(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        obj.onTaskStop(task);
    }

    @Override
    public void onWait(DownloadTask task) {
        // The scheduler's onWait relays to onTaskWait, the one method here whose name differs.
        obj.onTaskWait(task);
    }
}
