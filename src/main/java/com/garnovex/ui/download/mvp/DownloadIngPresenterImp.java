/*
 * Supplies the downloading screen with every task Aria knows about except those DownloadService
 * reports in state 1. getList clears and refills the single list field in place, so
 * getDownloadingTaskList returns the same object each time, holding the latest reload. The
 * constructor loads the list once, and refreshData and getDownloadingTaskList reload it.
 */
package com.garnovex.ui.download.mvp;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.blankj.utilcode.util.Utils;
import com.garnovex.ui.download.DownloadService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DownloadIngPresenterImp implements DownloadIngPresenter{
    private DownLoadIngView downLoadIngView;

    private List<DownloadEntity> list = new ArrayList<>();

    private Boolean isLoop  = true;

    public DownloadIngPresenterImp(DownLoadIngView downLoadIngView) {
        this.downLoadIngView = downLoadIngView;
        getList();
    }

    private void getList() {
        list.clear();
        // A null or empty result from Aria leaves the list empty.
        List<DownloadEntity> taskList = Aria.download(Utils.getApp()).getTaskList();
        if(taskList != null && !taskList.isEmpty()){
            for (DownloadEntity entity:taskList) {
                // The key is the same URL-and-path hash the adapters use for state lookups.
                if(DownloadService.getTaskState(Objects.hash(entity.getUrl(), entity.getFilePath())) != 1){//跳过已完成的任务
                    list.add(entity);
                }
            }
        }
    }

    @Override
    public void stopLoop() {
    }

    @Override
    public void clearHandler() {
    }

    @Override
    public void startTask(DownloadEntity entity) {
    }

    @Override
    public void stopTask(DownloadEntity entity) {
    }

    @Override
    public void deleTask(DownloadEntity entity, Boolean deleteFile) {
    }

    @Override
    public void refreshData() {
        getList();
    }

    @Override
    public List<DownloadEntity> getDownloadingTaskList(){
        getList();
        return list;
    }
}
