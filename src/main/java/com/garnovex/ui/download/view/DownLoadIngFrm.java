/*
 * Shows the in-progress download tasks in a vertical list and lets the user pause, resume, delete
 * or open them. The presenter supplies the tasks, which are refilled in place in one list object
 * that is handed to the adapter. A local broadcast receiver collects per-task speed figures keyed
 * by task id. Each refreshData copies the receiver's latest speeds onto the entities before the
 * adapter redraws. A task's id is Objects.hash of its URL and file path, and that same id is used
 * for service calls and for matching broadcasts.
 */
package com.garnovex.ui.download.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.garnovex.ui.R;
import com.garnovex.ui.dialog.CustomAlertDialog;
import com.garnovex.ui.download.DownloadService;
import com.garnovex.ui.download.adapter.DownloadingListAdapter;
import com.garnovex.ui.download.mvp.DownLoadIngView;
import com.garnovex.ui.download.mvp.DownloadIngPresenter;
import com.garnovex.ui.download.mvp.DownloadIngPresenterImp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownLoadIngFrm extends Fragment implements DownLoadIngView {
    private RecyclerView recyclerView;
    /**
     * Copy-on-write lets the for-each in setParam walk a snapshot of the entries even while the
     * list is cleared and refilled.
     */
    private List<DownloadEntity> list = new CopyOnWriteArrayList<>();
    private DownloadingListAdapter downloadingListAdapter;
    private DownLoadIngView downLoadIngView;
    private DownloadIngPresenter downloadIngPresenter;
    private LocalBroadcastManager localBroadcastManager;
    private DownLoadingReceiver downLoadingRecevier;

    /**
     * Must run after onCreateView, because getView() is only non-null once the layout has been
     * inflated, and onActivityCreated meets that order.
     */
    private void initView() {
        recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        downloadingListAdapter = new DownloadingListAdapter(getContext(), this, list);
        recyclerView.setAdapter(downloadingListAdapter);
    }

    @Override
    public void deleTask(final DownloadEntity task) {
        CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog.CustomAlertDialogBuilder(getContext());
        builder.setTitle("提示");
        builder.setMessage("删除");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // This is the same id scheme as startTask, sopTask and setParam, so the service
                // finds the task by its URL and file path.
                int id = Objects.hash(task.getUrl(), task.getFilePath());
                DownloadService.deleteExistsSameTask(id, true);
                // Refetching from the presenter drops the deleted task from the shown list.
                refreshData();
            }
        });
        builder.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter is created first because both the initial fill and refreshData read from
        // it, and refreshData does nothing while it is still null.
        downloadIngPresenter = new DownloadIngPresenterImp(this);
        list.clear();
        list.addAll(downloadIngPresenter.getDownloadingTaskList());

        initView();

        IntentFilter myIntentFilter = new IntentFilter();
        //添加需要监听的广播
        myIntentFilter.addAction("com.garnovex.ui.download.action");
        downLoadingRecevier = new DownLoadingReceiver();
        //使用LocalBroadcastManager不再需要更改receiver的exported属性
        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        localBroadcastManager.registerReceiver(downLoadingRecevier, myIntentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sthlib_ui_frm_download_ing, container, false);
    }

    @Override
    public void alert(String msg, int code) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //使用LocalBroadcastManager
        localBroadcastManager.unregisterReceiver(downLoadingRecevier);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void openFile(DownloadEntity task) {
        DownloadService.openFile(getContext(), task.getFilePath());
    }


    @Override
    public void refreshData() {
        if (downloadIngPresenter != null) {
            list.clear();
            list.addAll(downloadIngPresenter.getDownloadingTaskList());
            // setParam runs before notifyDataSetChanged so the freshly fetched entities already
            // carry the last received speeds when the rows rebind.
            downLoadingRecevier.setParam();
            downloadingListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void sopTask(DownloadEntity task) {
        // Pauses the task, keeping it and its file for startTask to resume; the list is not
        // refreshed.
        int id = Objects.hash(task.getUrl(), task.getFilePath());
        DownloadService.stop(id);
    }

    @Override
    public void startTask(DownloadEntity task) {
        int id = Objects.hash(task.getUrl(), task.getFilePath());
        // State 0 resumes the task, and state 2, 3 or 5 also resumes it through the final branch.
        // Any other state, for example 1 or 4, stops it, so one button toggles. Each branch asks
        // getTaskState again instead of reusing one reading.
        if (DownloadService.getTaskState(id) == 0) {
            DownloadService.resume(id);
        } else if (DownloadService.getTaskState(id) != 2
                && DownloadService.getTaskState(id) != 5
                && DownloadService.getTaskState(id) != 3) {
            DownloadService.stop(id);
        } else {
            DownloadService.resume(id);
        }
    }

    class DownLoadingReceiver extends BroadcastReceiver {
        /**
         * A raw map from the boxed task id to the last speed record received. An entry is only
         * replaced, never dropped, so the map keeps one entry per id seen.
         */
        Map params = new HashMap<>();
        DownLoadingReceiverParam param = new DownLoadingReceiverParam();

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without intTaskId is stored under id 0.
            int intTaskId = intent.getIntExtra("intTaskId", 0);
            // each task keeps its own speed entry
            param = new DownLoadingReceiverParam();
            // If strSpeed is missing, this is null, and setParam's String.valueOf turns it into
            // the text "null". A missing intSpeed becomes 0.
            param.ConvertSpeed = intent.getStringExtra("strSpeed");
            param.speed = intent.getLongExtra("intSpeed", 0);
            if (params.containsKey(intTaskId))
                params.remove(intTaskId);

            params.put(intTaskId, param);
        }

        /**
         * 数组赋值
         **/
        public void setParam() {
            DownLoadingReceiverParam param = new DownLoadingReceiverParam();
            // Entities with no matching broadcast keep whatever speed values they already had.
            for (DownloadEntity entity : list) {
                int id = Objects.hash(entity.getUrl(), entity.getFilePath());
                if (params.containsKey(id)) {
                    param = (DownLoadingReceiverParam) params.get(id);
                    entity.setConvertSpeed(String.valueOf(param.ConvertSpeed));
                    entity.setSpeed(param.speed);
                }
            }
        }

        class DownLoadingReceiverParam {
            public String ConvertSpeed;
            public long speed;
        }
    }

}
