/*
 * Declares what the downloaded page asks of its presenter: the finished-task list, and deleting a
 * task.
 */
package com.garnovex.ui.download.mvp;

import com.arialyy.aria.core.download.DownloadEntity;

import java.util.List;

public interface DownloadSuccessPresenter {
    void deleTask(DownloadEntity entity, Boolean deleteFile);

    List<DownloadEntity> getDownSuccessTaskList();
}
