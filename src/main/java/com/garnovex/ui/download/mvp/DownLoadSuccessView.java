package com.garnovex.ui.download.mvp;

import com.arialyy.aria.core.download.DownloadEntity;

import java.util.List;

/**
 * The "downloaded" page as its presenter and list adapter see it.
 */
public interface DownLoadSuccessView {
    void initTaskListView(List<DownloadEntity> list);

    void refreshData();

    void openFile(DownloadEntity task);

    void deleTask(DownloadEntity task);
}
