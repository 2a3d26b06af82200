/*
 * Declares what the downloading page asks of its presenter: start, stop and delete tasks, refresh,
 * list them, and end its loop and handler.
 */
package com.garnovex.ui.download.mvp;

import com.arialyy.aria.core.download.DownloadEntity;

import java.util.List;

public interface DownloadIngPresenter {
    void stopLoop();

    void clearHandler();

    void startTask(DownloadEntity entity);

    void stopTask(DownloadEntity entity);

    void deleTask(DownloadEntity entity, Boolean deleteFile);

    void refreshData();

    List<DownloadEntity> getDownloadingTaskList();
}
