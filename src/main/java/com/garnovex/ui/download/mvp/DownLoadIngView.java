package com.garnovex.ui.download.mvp;

import com.arialyy.aria.core.download.DownloadEntity;

/**
 * The "downloading" page as its presenter and list adapter see it.
 */
public interface DownLoadIngView {
    void alert(String msg, int code);

    void deleTask(DownloadEntity task);

    void openFile(DownloadEntity task);

    void refreshData();

    void sopTask(DownloadEntity task);

    void startTask(DownloadEntity task);
}
