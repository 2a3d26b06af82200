/*
 * Supplies the finished-downloads screen with the tasks Aria knows about whose DownloadService
 * state is 1. The constructor fills the list and hands that same object to the view. Later getList
 * calls clear and refill it in place, so the view's reference changes along with them. Deleting
 * goes through DownloadService by entity id and then asks the view to refresh.
 */
package com.garnovex.ui.download.mvp;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.blankj.utilcode.util.Utils;
import com.garnovex.ui.download.DownloadService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DownloadSuccessPresenterImp implements DownloadSuccessPresenter{

    private DownLoadSuccessView downLoadSuccessView;

    private List<DownloadEntity> list = new ArrayList<>();

    public DownloadSuccessPresenterImp(DownLoadSuccessView downLoadSuccessView) {
        this.downLoadSuccessView = downLoadSuccessView;
        getList();
        downLoadSuccessView.initTaskListView(list);
    }

    private void getList() {
        list.clear();
        // A null or empty result from Aria leaves the list empty.
        List<DownloadEntity> taskList = Aria.download(Utils.getApp()).getTaskList();
        if(taskList != null && !taskList.isEmpty()){
            for (DownloadEntity entity:taskList) {
                if(DownloadService.getTaskState(Objects.hash(entity.getUrl(),entity.getFilePath())) == 1){//只取已完成的任务
                    list.add(entity);
                }
            }
        }
    }

    @Override
    public void deleTask(DownloadEntity entity, Boolean deleteFile) {
        // The lookup here uses the entity's own id cast to int, not the URL-and-path hash used for
        // state checks, and passes true as the second argument.
        DownloadService.deleteExistsSameTask((int)entity.getId(),true);
        downLoadSuccessView.refreshData();
    }

    @Override
    public List<DownloadEntity> getDownSuccessTaskList() {
        // The list is reloaded before it is returned, so callers get the current finished tasks in
        // the same list object.
        getList();
        return list;
    }

}
